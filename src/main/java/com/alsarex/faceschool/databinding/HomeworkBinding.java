/*
 * Binds a Homework model to a homework row: title, subject, content, teacher, publish time, an
 * avatar image, a status icon and a badge. setHomework or setVariable stores the model, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later
 * takes and clears the dirty bits under the object lock. If either bit was set, it reads the nine
 * getters once and pushes the values into the views. The status icon and badge visibility are
 * derived from validStatus and position, which default to 0 when there is no model.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Homework;

public class HomeworkBinding extends AbstractHomeworkBinding  {

    /**
     * With no includes and no id-only views, mapBindings finds all nine views by their binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root's view tree and returns the nine tagged views in an array, which
     * the private constructor casts and distributes.
     */
    public HomeworkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeworkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that index in the layout, or construction throws
        // ClassCastException; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.contentView.setTag(null);
        this.badgeView.setTag(null);
        this.avatarView.setTag(null);
        this.subjectView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIconView.setTag(null);
        this.teacherView.setTag(null);
        this.publishTimeView.setTag(null);
        this.titleView.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in; executeBindings treats this like a model
                // change because it tests the mask 0x3.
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
        // Only id 12 is handled; the cast to Homework throws for another type, and any other id
        // returns false without changing state.
        if (12 == variableId) {
            setHomework((Homework) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHomework(@Nullable Homework Homework) {
        this.homework = Homework;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses to swap out the flags, so a
            // bind running at the same time either sees this bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step; a setter called after this point
            // queues another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeworkSubject = null;
        java.lang.String homeworkContent = null;
        java.lang.String homeworkPublishTime = null;
        java.lang.String homeworkLastTwoName = null;
        java.lang.String homeworkTeacherName = null;
        boolean homeworkValidStatusEq1 = false;
        java.lang.String homeworkTitle = null;
        java.lang.String homeworkPersonalizedAvatar = null;
        boolean homeworkPositionEq0 = false;
        int homeworkValidStatus = 0;
        int homeworkPositionEq0BadgeVisibility = 0;
        int homeworkPosition = 0;
        int homeworkValidStatusEq1StatusIconRes = 0;
        com.alsarex.faceschool.model.Homework homework = this.homework;

        // With a null model every string stays null, and validStatus and position stay 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (homework != null) {
                    // read homework.subject
                    homeworkSubject = homework.getSubject();
                    // read homework.content
                    homeworkContent = homework.getContent();
                    // read homework.publishTime
                    homeworkPublishTime = homework.getPublishTime();
                    // read homework.lastTwoName
                    homeworkLastTwoName = homework.getLastTwoName();
                    // read homework.teacherName
                    homeworkTeacherName = homework.getTeacherName();
                    // read homework.title
                    homeworkTitle = homework.getTitle();
                    // read homework.personalizedAvatar
                    homeworkPersonalizedAvatar = homework.getPersonalizedAvatar();
                    // read homework.validStatus
                    homeworkValidStatus = homework.getValidStatus();
                    // read homework.position
                    homeworkPosition = homework.getPosition();
                }


                // read homework.validStatus == 1
                homeworkValidStatusEq1 = (homeworkValidStatus) == (1);
                // read homework.position == 0
                homeworkPositionEq0 = (homeworkPosition) == (0);
            // These bits mark the chosen branch in the local copy only; the field was already
            // cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(homeworkValidStatusEq1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(homeworkPositionEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read homework.validStatus == 1 ? @mipmap/icon_homework_doing : @mipmap/icon_homework_passed
                homeworkValidStatusEq1StatusIconRes = ((homeworkValidStatusEq1) ? (R.mipmap.icon_homework_doing) : (R.mipmap.icon_homework_passed));
                // read homework.position == 0 ? View.GONE : View.VISIBLE
                homeworkPositionEq0BadgeVisibility = ((homeworkPositionEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: validStatus 1 with position 3 gives icon_homework_doing and a visible badge;
        // validStatus 2 with position 0 gives icon_homework_passed and a gone badge, and a null
        // model gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, homeworkContent);
            this.badgeView.setVisibility(homeworkPositionEq0BadgeVisibility);
            // The avatar view receives the personalizedAvatar URL, the
            // shape_bg_oval_orange_gradient drawable and the lastTwoName text through the
            // imageview library's bindImage, with the other arguments fixed.
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.avatarView, homeworkPersonalizedAvatar, R.drawable.shape_bg_oval_orange_gradient, safeUnbox(true), 0, false, homeworkLastTwoName, 16.0f, (java.lang.String) null, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subjectView, homeworkSubject);
            org.galdara.widget.imageview.ImageViewBindings.bindSrc(this.statusIconView, homeworkValidStatusEq1StatusIconRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherView, homeworkTeacherName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publishTimeView, homeworkPublishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, homeworkTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homework
        flag 1 (0x2L): null
        flag 2 (0x4L): homework.position == 0 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): homework.position == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): homework.validStatus == 1 ? @mipmap/icon_homework_doing : @mipmap/icon_homework_passed
        flag 5 (0x20L): homework.validStatus == 1 ? @mipmap/icon_homework_doing : @mipmap/icon_homework_passed
    flag mapping end*/
}
