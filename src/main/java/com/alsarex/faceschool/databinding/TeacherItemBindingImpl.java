/*
 * Renders a teacher row and routes taps from two of its views back to the Teacher model.
 * setTeacher stores the model, sets dirty bit 0x1, notifies property 12 and requests a rebind;
 * invalidateAll sets 0x2 instead. When 0x1 or 0x2 is set, executeBindings reads phone, position
 * name, position and name, hides a plain View when the position is 0, and fills three TextViews.
 * The two click callbacks are attached only on 0x2. Taps arrive in onItemClick, which passes the
 * tapped view's id and the teacher to Teacher.onClick.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.listener.ClickListener;
import org.galdara.widget.binding.ViewBindingAdapters;

public class TeacherItemBindingImpl extends TeacherItemBinding implements ClickListener.ClickCallback {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView1;
    
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    
    public TeacherItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: the root at 0, a plain View at 1, nameView at 2, positionView at
        // 3, phoneView at 4 and dialView at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TeacherItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.dialView.setTag(null);
        this.positionView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.nameView.setTag(null);
        this.phoneView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        // Each callback is built with this binding as its target; the index it carries is what
        // onItemClick switches on.
        mCallback1 = new ClickListener(this, 1);
        // The full invalidate makes the first pass attach both click callbacks and fill the texts.
        // Callback 2 goes to dialView and callback 1 to phoneView.
        invalidateAll();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Assigns 0x2 outright, so it also clears a pending 0x1; the full pass redoes every text
        // and both listeners anyway.
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void onItemClick(int index, android.view.View view) {
        // Index 1 comes from phoneView's listener and index 2 from dialView's. Both pass the
        // tapped view's id along with the teacher.
        switch(index) {
            // Both cases do the same thing; they differ only in which view's listener fired.
            case 1:
                {
                    // teacher != null
                    boolean teacherJavaLangObjectNull = false;
                    // view != null
                    boolean viewJavaLangObjectNull = false;
                    // teacher != null && view != null
                    boolean teacherJavaLangObjectNullViewJavaLangObjectNull = false;
                    
                    
        
                    teacherJavaLangObjectNull = (this.teacher) != (null);
                    viewJavaLangObjectNull = (view) != (null);
                    teacherJavaLangObjectNullViewJavaLangObjectNull = (teacherJavaLangObjectNull) && (viewJavaLangObjectNull);
        
        
                    // A tap with no teacher bound, or with a null view, is dropped.
                    if (teacherJavaLangObjectNullViewJavaLangObjectNull) {
                        com.alsarex.faceschool.model.Teacher teacher = this.teacher;
                        
                        // Passing view.getId() lets Teacher.onClick tell phoneView from dialView.
                        teacher.onClick(view.getId(), teacher);
                    }
                    break;
                }
            case 2:
                {
                    // teacher != null
                    boolean teacherJavaLangObjectNull = false;
                    // view != null
                    boolean viewJavaLangObjectNull = false;
                    // teacher != null && view != null
                    boolean teacherJavaLangObjectNullViewJavaLangObjectNull = false;
                    
                    
        
                    teacherJavaLangObjectNull = (this.teacher) != (null);
                    viewJavaLangObjectNull = (view) != (null);
                    teacherJavaLangObjectNullViewJavaLangObjectNull = (teacherJavaLangObjectNull) && (viewJavaLangObjectNull);
        
        
                    if (teacherJavaLangObjectNullViewJavaLangObjectNull) {
                        com.alsarex.faceschool.model.Teacher teacher = this.teacher;
                        
                        // Same call as in case 1; an index other than 1 or 2 matches no case and
                        // does nothing.
                        teacher.onClick(view.getId(), teacher);
                    }
                    break;
                }
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 12 maps to setTeacher here; in the image bindings the same id routes to setImage.
            case 12 :
                setTeacher((com.alsarex.faceschool.model.Teacher) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }
    
    public void setTeacher(@Nullable com.alsarex.faceschool.model.Teacher teacher) {
        this.teacher = teacher;
        synchronized(this) {
            // This lock pairs with the one in executeBindings, so the bit is either taken by a
            // pass already running or kept for the next one.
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
        java.lang.String teacherPositionNameJavaLangString = null;
        java.lang.String teacherNameJavaLangString = null;
        int teacherPositionVISIBLEViewGONEViewVISIBLE = 0;
        java.lang.String teacherPhoneJavaLangString = null;
        int teacherPositionInt0Integer = 0;
        boolean teacherPositionInt0 = false;
        com.alsarex.faceschool.model.Teacher teacher = this.teacher;
    
        if ((dirtyFlags & 0x3L) != 0) {
    
                // teacher != null
                boolean teacherJavaLangObjectNull = false;
    
    
                // With a null teacher all strings stay null and the position int stays 0.
                teacherJavaLangObjectNull = (teacher) != (null);
                if (teacherJavaLangObjectNull) {
    
    
                    teacherPhoneJavaLangString = teacher.getPhone();
                    teacherPositionNameJavaLangString = teacher.getPositionName();
                    teacherPositionInt0Integer = teacher.getPosition();
                    teacherNameJavaLangString = teacher.getName();
                }
    
    
                // Example: a position of 0, or no teacher at all, gives true and hides
                // mboundView1; a position of 3 gives false and shows it.
                teacherPositionInt0 = (teacherPositionInt0Integer) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 go only into the local copy, marking which side of the position
                // test was taken.
                if(teacherPositionInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
    
    
                // a position of 0 hides the separator view
                teacherPositionVISIBLEViewGONEViewVISIBLE = ((teacherPositionInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {
    
                // The listeners do not depend on the teacher, so a later setTeacher, which sets
                // only 0x1, leaves them as they are.
                ViewBindingAdapters.setThrottledOnClick(this.dialView, mCallback2);
                ViewBindingAdapters.setThrottledOnClick(this.phoneView, mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
    
                    // Each text is set from the value read above, so a null teacher clears all
                    // three TextViews.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.positionView, teacherPositionNameJavaLangString);
            this.mboundView1.setVisibility(teacherPositionVISIBLEViewGONEViewVISIBLE);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, teacherNameJavaLangString);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, teacherPhoneJavaLangString);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
