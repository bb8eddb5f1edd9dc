/*
 * Renders one examination result row: the exam title, a status icon shown only when the result is
 * selected, a title color that depends on selection, and a top margin that differs for the first
 * row. Setting the result or invalidating marks mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the flags under the lock, computes the values and writes them through the
 * platform and library binding adapters.
 */
package com.alsarex.faceschool.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.ExaminationResult;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class ExaminationResultBindingImpl extends ExaminationResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ExaminationResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExaminationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the status ImageView and slot 1 is the title. They must reach the base
        // constructor in this order, because the setTag calls below use the inherited fields it
        // assigns.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.statusImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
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
        // Only id 12 is accepted; any other id returns false.
        if (12 == variableId) {
            setExaminationResult((ExaminationResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExaminationResult(@Nullable ExaminationResult examinationResult) {
        this.examinationResult = examinationResult;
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
        // The copy and reset happen in one locked step, so bits set by a concurrent
        // setExaminationResult survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ExaminationResult examinationResult = this.examinationResult;
        java.lang.String textColor = null;
        boolean examinationResultPositionInt0 = false;
        java.lang.String examinationResultExamTitle;
        int statusVisibility;
        float marginTop;

        if ((dirtyFlags & 0x3L) != 0) {
                boolean examinationResultSelected;
                int examinationResultPosition;
                // A null result binds as no title, position 0 and unselected, so it still gets the
                // first-row margin.
                if (examinationResult != null) {
                    // read examinationResult.examTitle
                    examinationResultExamTitle = examinationResult.getExamTitle();
                    // read examinationResult.selected
                    examinationResultSelected = examinationResult.getSelected();
                    // read examinationResult.position
                    examinationResultPosition = examinationResult.getPosition();
                }
                else {
                    examinationResultExamTitle = null;
                    examinationResultPosition = 0;
                    examinationResultSelected = false;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(examinationResultSelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // INVISIBLE rather than GONE keeps the icon's space reserved, so the title does
                // not shift when selection changes.
                statusVisibility = examinationResultSelected ? View.VISIBLE : View.INVISIBLE;
                textColor = examinationResultSelected ? "#FF921C" : "#1F1F1F";
                // Example: position 0 uses the divider-height dimension as its top margin;
                // position 3 uses the other dimension.
                examinationResultPositionInt0 = examinationResultPosition == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(examinationResultPositionInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // only the first item gets the divider height as top margin
                Resources resources = titleText.getResources();
                // getDimension returns a pixel value already scaled for the display, and that
                // value is passed on as a float.
                marginTop = examinationResultPositionInt0
                        ? resources.getDimension(R.dimen.item_select_examination_divider_height)
                        : resources.getDimension(R.dimen.order_item_divider_none);
        }
        else {
            examinationResultExamTitle = null;
            marginTop = 0f;
            // 0 equals View.VISIBLE, but these values are never written, because the final block
            // runs under the same 0x3 condition.
            statusVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.statusImage.setVisibility(statusVisibility);
            ViewBindingAdapters.setLayoutMarginTop(this.titleText, marginTop);
            TextViewBindingAdapter.setText(this.titleText, examinationResultExamTitle);
            TextViewBindingAdapters.setTextColor(this.titleText, textColor);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
