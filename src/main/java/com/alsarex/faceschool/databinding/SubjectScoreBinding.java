/*
 * Binds an ExaminationResult.ScoreInfo to a subject score row: the subject name, subject score,
 * average score and ranking each go into their own TextView. Two title views are found by resource
 * id instead of by binding tag and receive no values here. setScoreInfo marks dirty bit 0x1 and
 * invalidateAll marks 0x2. executeBindings swaps the bits out under the lock and, if either is
 * set, reads the four getters once and writes all four texts.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class SubjectScoreBinding extends ExaminationScoreBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are located by id rather than by tag: mapBindings puts classAvgTitle at
        // index 5 and classRankTitle at index 6 of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.classAvgTitle, 5);
        sViewsWithIds.put(R.id.classRankTitle, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView avgScoreView;
    @NonNull
    private final android.widget.TextView rankView;

    public SubjectScoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Tagged views occupy indices 0 to 4 and the id-mapped titles occupy 5 and 6, so the count
        // 7 must cover both groups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SubjectScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The setTag(null) calls cover the tagged views only; the title views at 5 and 6 are left
        // alone.
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avgScoreView = (android.widget.TextView) bindings[3];
        this.avgScoreView.setTag(null);
        this.rankView = (android.widget.TextView) bindings[4];
        this.rankView.setTag(null);
        this.gradeTimeView.setTag(null);
        this.examTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            // Id 12 is the only variable handled; the value is cast to ScoreInfo, which throws for
            // any other type.
            setScoreInfo((com.alsarex.faceschool.model.ExaminationResult.ScoreInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this returns false.
        return false;
    }

    public void setScoreInfo(@Nullable com.alsarex.faceschool.model.ExaminationResult.ScoreInfo ScoreInfo) {
        this.scoreInfo = ScoreInfo;
        synchronized(this) {
            // The bit is set under the lock that executeBindings takes; then property 12 is
            // announced and a rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textString = null;
        java.lang.String textString1 = null;
        java.lang.String textString2 = null;
        java.lang.String examTitleViewGetScoreInfoSubjectCharSequenceNull = null;
        com.alsarex.faceschool.model.ExaminationResult.ScoreInfo scoreInfo = this.scoreInfo;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null ScoreInfo all four strings remain null and are written to the views
                // as null.
                if (scoreInfo != null) {
                    textString2 = scoreInfo.getSubjectAvgScore();
                    textString1 = scoreInfo.getSubjectRanking();
                    textString = scoreInfo.getSubjectScore();
                    examTitleViewGetScoreInfoSubjectCharSequenceNull = scoreInfo.getSubject();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.avgScoreView, textString2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankView, textString1);
            // The subject score goes into gradeTimeView and the subject name into examTitleView,
            // while the average and rank go to this class's own private views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.gradeTimeView, textString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.examTitleView, examTitleViewGetScoreInfoSubjectCharSequenceNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
