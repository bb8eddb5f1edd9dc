/*
 * Binds a CompareHeader to a header layout of three column titles and three matching score cells.
 * setCompareHeader stores the header, marks bit 0x1 dirty and schedules a rebind. executeBindings
 * later copies the six strings into TextViews. Each optional pair's visibility depends on the
 * column title alone: an empty second or third title hides both that title and its score, whatever
 * the score holds. mDirtyFlags is only read or written under synchronized(this).
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.CompareHeader;

public class CompareHeaderBinding extends AbstractCompareHeaderBinding {

    @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // titleLayout has no binding expression, so it is found by id and placed in slot 7, after
        // the tagged views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 7);
    }
    // views
    @NonNull
        private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
        private final android.widget.TextView firstColumn;
    @NonNull
        private final android.widget.TextView secondColumn;
    @NonNull
        private final android.widget.TextView thirdColumn;
    @NonNull
        private final android.widget.TextView firstScore;
    @NonNull
        private final android.widget.TextView secondScore;
    @NonNull
        private final android.widget.TextView thirdScore;

    public CompareHeaderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 to 6 tagged by binding expressions and 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CompareHeaderBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-only titleLayout from slot 7 goes to the base class, which exposes it as a public
        // field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slots 1 to 3 hold the column titles and 4 to 6 the scores. Each setTag(null) clears the
        // tag mapBindings used to find that view.
        this.firstColumn = (android.widget.TextView) bindings[1];
        this.firstColumn.setTag(null);
        this.secondColumn = (android.widget.TextView) bindings[2];
        this.secondColumn.setTag(null);
        this.thirdColumn = (android.widget.TextView) bindings[3];
        this.thirdColumn.setTag(null);
        this.firstScore = (android.widget.TextView) bindings[4];
        this.firstScore.setTag(null);
        this.secondScore = (android.widget.TextView) bindings[5];
        this.secondScore.setTag(null);
        this.thirdScore = (android.widget.TextView) bindings[6];
        this.thirdScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 overwrites the initial all-ones word. It falls inside the 0x3 mask, so the first
            // pass rewrites every view even with no header set.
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
        // Only variable id 12 is bound here; other ids report false.
        if (12 == variableId) {
            setCompareHeader((CompareHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCompareHeader(@Nullable CompareHeader CompareHeader) {
        // The field is set before the flag. executeBindings takes the flags under the lock and
        // then reads the field, so it sees this header.
        this.compareHeader = CompareHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // The flags are copied and cleared atomically. A setter that runs after this point
            // raises a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy means all six getters read one consistent header.
        com.alsarex.faceschool.model.CompareHeader compareHeader = this.compareHeader;
        java.lang.String compFirstScore = null;
        java.lang.String compThirdScore = null;
        java.lang.String compFirstColumn = null;
        java.lang.String comSecondScore = null;
        java.lang.String comThirdColumn = null;
        java.lang.String comSecondColumn = null;
        boolean javaLangStringComThirdColumnIsEmptyComThirdColumn14 = false;
        boolean javaLangStringComSecondColumnIsEmptyComSecondColumn14 = false;
        int comSecondColumnVisibility = 0;
        int comThirdColumnVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null header leaves every string null. Since isEmpty(null) is true, the second
                // and third pairs are both hidden.
                if (compareHeader != null) {
                    // read compareHeader.thirdColumn
                    comThirdColumn = compareHeader.getThirdColumn();
                    // read compareHeader.firstScore
                    compFirstScore = compareHeader.getFirstScore();
                    // read compareHeader.thirdScore
                    compThirdScore = compareHeader.getThirdScore();
                    // read compareHeader.firstColumn
                    compFirstColumn = compareHeader.getFirstColumn();
                    // read compareHeader.secondColumn
                    comSecondColumn = compareHeader.getSecondColumn();
                    // read compareHeader.secondScore
                    comSecondScore = compareHeader.getSecondScore();
                }

                // read android.text.TextUtils.isEmpty(com.thirdColumn)
                javaLangStringComThirdColumnIsEmptyComThirdColumn14 = android.text.TextUtils.isEmpty(comThirdColumn);
                // read android.text.TextUtils.isEmpty(com.secondColumn)
                javaLangStringComSecondColumnIsEmptyComSecondColumn14 = android.text.TextUtils.isEmpty(comSecondColumn);
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringComThirdColumnIsEmptyComThirdColumn14) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangStringComSecondColumnIsEmptyComSecondColumn14) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read android.text.TextUtils.isEmpty(com.thirdColumn) ? View.GONE : View.VISIBLE
                comThirdColumnVisibility = (javaLangStringComThirdColumnIsEmptyComThirdColumn14) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read android.text.TextUtils.isEmpty(com.secondColumn) ? View.GONE : View.VISIBLE
                comSecondColumnVisibility = (javaLangStringComSecondColumnIsEmptyComSecondColumn14) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Each score reuses its column's visibility, so a title and its score appear or vanish
        // together. The first title and first score are never hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstColumn, compFirstColumn);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondColumn, comSecondColumn);
            this.secondColumn.setVisibility(comSecondColumnVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdColumn, comThirdColumn);
            this.thirdColumn.setVisibility(comThirdColumnVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstScore, compFirstScore);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.secondScore, comSecondScore);
            // This uses the second column's visibility, not a check on the score's own text.
            this.secondScore.setVisibility(comSecondColumnVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.thirdScore, compThirdScore);
            this.thirdScore.setVisibility(comThirdColumnVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
