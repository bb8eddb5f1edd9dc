/*
 * Binds one CompareColumn to a row holding a subject and up to three scores. setCompareColumn
 * stores the column, sets dirty bit 0x1 and requests a rebind. executeBindings later reads the
 * column once, copies its four strings into TextViews, and collapses the second and third score
 * views when their text is empty. The constructor calls invalidateAll, which sets bit 0x2 so the
 * first pass runs even before a column is set. The dirty word is shared between setters and the
 * bind pass and is only touched inside synchronized(this).
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.model.CompareColumn;

public class CompareColumnBinding extends AbstractCompareColumnBinding {

    @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
        private final android.widget.LinearLayout rootLayout;
    @NonNull
        private final android.widget.TextView subject;
    @NonNull
        private final android.widget.TextView firstScore;
    @NonNull
        private final android.widget.TextView secondScore;
    @NonNull
        private final android.widget.TextView thirdScore;

    public CompareColumnBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has five slots: the root LinearLayout at 0, subject at 1 and the three scores
        // at 2 to 4. All are found through binding tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompareColumnBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subject = (android.widget.TextView) bindings[1];
        this.subject.setTag(null);
        this.firstScore = (android.widget.TextView) bindings[2];
        this.firstScore.setTag(null);
        this.secondScore = (android.widget.TextView) bindings[3];
        this.secondScore.setTag(null);
        this.thirdScore = (android.widget.TextView) bindings[4];
        this.thirdScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so the all-ones start value is dropped. 0x2 still
            // matches the 0x3 check in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a set or an invalidate has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 12 is handled. Other ids return false and leave the binding unchanged.
        if (12 == variableId) {
            setCompareColumn((CompareColumn) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompareColumn(@Nullable CompareColumn CompareColumn) {
        // The field is written before the flag. executeBindings reads the field only after taking
        // the flags under the same lock, so it sees the new column.
        this.compareColumn = CompareColumn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of id 12. requestRebind only schedules
        // executeBindings; it does not run it here.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter running during this pass sets a new bit and
            // requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The column is read once into a local, so every getter below sees the same column even if
        // the setter swaps it mid-pass.
        com.alsarex.faceschool.model.CompareColumn compareColumn = this.compareColumn;
        java.lang.String comSubject = null;
        boolean javaLangStringComThirdScoreIsEmptyComThirdScore14 = false;
        java.lang.String comThirdScore = null;
        boolean javaLangStringComSecondScoreIsEmptyComSecondScore14 = false;
        java.lang.String comSecondScore = null;
        int comThirdScoreVisibility = 0;
        int comSecondScoreVisibility = 0;
        java.lang.String comFirstScore = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null column all four strings stay null. TextUtils.isEmpty treats null as
                // empty, so both optional scores collapse to GONE.
                if (compareColumn != null) {
                    // read compareColumn.subject
                    comSubject = compareColumn.getSubject();
                    // read compareColumn.firstScore
                    comFirstScore = compareColumn.getFirstScore();
                    // read compareColumn.thirdScore
                    comThirdScore = compareColumn.getThirdScore();
                    // read compareColumn.secondScore
                    comSecondScore = compareColumn.getSecondScore();
                }

                // read android.text.TextUtils.isEmpty(com.thirdScore)
                javaLangStringComThirdScoreIsEmptyComThirdScore14 = android.text.TextUtils.isEmpty(comThirdScore);
                // read android.text.TextUtils.isEmpty(com.secondScore)
                javaLangStringComSecondScoreIsEmptyComSecondScore14 = android.text.TextUtils.isEmpty(comSecondScore);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringComThirdScoreIsEmptyComThirdScore14) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringComSecondScoreIsEmptyComSecondScore14) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read android.text.TextUtils.isEmpty(com.thirdScore) ? View.GONE : View.VISIBLE
                comThirdScoreVisibility = (javaLangStringComThirdScoreIsEmptyComThirdScore14) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read android.text.TextUtils.isEmpty(com.secondScore) ? View.GONE : View.VISIBLE
                comSecondScoreVisibility = (javaLangStringComSecondScoreIsEmptyComSecondScore14) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // The subject and first score never have their visibility changed here. Only the second
        // and third scores toggle with their own text, and each gets setText before setVisibility.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.subject, comSubject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstScore, comFirstScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondScore, comSecondScore);
            this.secondScore.setVisibility(comSecondScoreVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdScore, comThirdScore);
            this.thirdScore.setVisibility(comThirdScoreVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
