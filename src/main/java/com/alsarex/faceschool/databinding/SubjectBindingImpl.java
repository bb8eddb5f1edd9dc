/*
 * Renders one subject choice: the name text, plus a border background and text color that switch
 * with the subject's selected flag. setSubject or invalidateAll marks mDirtyFlags and requests a
 * rebind. executeBindings takes and clears the flags under the lock, resolves the border drawable
 * from resources, and writes the background, text and color.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Subject;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class SubjectBindingImpl extends SubjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView nameText;

    public SubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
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
            setSubject((Subject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubject(@Nullable Subject subject) {
        this.subject = subject;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subjectSubjectName = null;
        Subject subject = this.subject;
        Drawable subjectBackground = null;
        java.lang.String subjectSelectedFF921C333333 = null;
        boolean subjectSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null subject shows null text with the unselected gray border and "#333333"
                // color.
                if (subject != null) {
                    // read subject.subjectName
                    subjectSubjectName = subject.getSubjectName();
                    // read subject.selected
                    subjectSelected = subject.getSelected();
                }
                // These bits are only local markers of the branch taken and are discarded with
                // dirtyFlags when the pass ends.
                if((dirtyFlags & 0x3L) != 0) {
                    if(subjectSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read subject.selected ? #FF921C : #333333
                subjectSelectedFF921C333333 = ((subjectSelected) ? ("#FF921C") : ("#333333"));
            // Example: selected true gives the orange border drawable with "#FF921C" text, while
            // false gives the gray border with "#333333".
            if(subjectSelected) {
                    // The drawable is resolved through mboundView0, which the constructor assigns
                    // before invalidateAll schedules the first pass.
                    subjectBackground = getDrawableFromResource(mboundView0, R.drawable.shape_bg_rect_boder_orange);
            }
            else {
                    subjectBackground = getDrawableFromResource(mboundView0, R.drawable.shape_bg_rect_boder_gray);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The background goes on the whole root layout, not only on the name text.
            ViewBindingAdapter.setBackground(this.mboundView0, subjectBackground);
            TextViewBindingAdapter.setText(this.nameText, subjectSubjectName);
            TextViewBindingAdapters.setTextColor(this.nameText, subjectSelectedFF921C333333);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
