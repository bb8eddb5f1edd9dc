/*
 * Fills one class-schedule row from a ClassSchedule model. setClassSchedule stores the model and
 * raises bit 0x1, invalidateAll raises bit 0x2, and both ask ViewDataBinding to rebind.
 * executeBindings then copies and clears those bits under the object lock, reads the subject,
 * course number, teacher name, site, position and last flag, and writes text, divider visibility
 * and a top margin into the views. A null model leaves every read at its default, so the views
 * still receive values. Nothing observes the model itself, so edits made to it after it is set
 * show only after setClassSchedule or invalidateAll runs again.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class ClassScheduleBinding extends com.alsarex.faceschool.databinding.ClassScheduleBindingBase
    {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

        static {
            sViewsWithIds.put(R.id.icon, 5);
        }
        @NonNull
        private final android.support.constraint.ConstraintLayout rootLayout;
                @NonNull
        private final android.view.View lastDivider;
                @NonNull
        private final android.widget.TextView teacherSiteText;

        public ClassScheduleBinding (@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 6 is the size of the bindings array, slots 0 to 5, which matches the highest index
            // the private constructor reads.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        private ClassScheduleBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Passes 0 local fields, which agrees with onFieldChange always answering false; the
            // icon, course number and subject views go to the base's public fields from slots 5, 1
            // and 2.
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
            // Each mapped view that this binding writes has its tag reset to null; the icon, found
            // by id, is not touched.
            this.courseNumText.setTag(null);
            this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.teacherSiteText = (android.widget.TextView) bindings[3];
            this.teacherSiteText.setTag(null);
            this.lastDivider = (android.view.View) bindings[4];
            this.lastDivider.setTag(null);
            this.subjectText.setTag(null);
            // Stores this binding on the root view so it can be looked up from that view later.
            setRootTag(root);
            // Marks everything dirty so the first executeBindings fills all views even if no model
            // is ever set.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Assigning instead of OR-ing drops a pending 0x1, which does not matter:
                    // executeBindings tests 0x1 and 0x2 together through the mask 0x3, so either
                    // bit triggers the same full pass.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                // True from construction, or after any setter, until executeBindings clears the
                // flags.
                return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only variable id 14 is handled. A value of another type under that id throws
            // ClassCastException, and any other id returns false with nothing changed.
            if (14 == variableId) {
                setClassSchedule((com.alsarex.faceschool.model.ClassSchedule) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setClassSchedule(@Nullable com.alsarex.faceschool.model.ClassSchedule classSchedule) {
            // The field is written before the flag is raised, so the rebind this requests reads
            // the new model; notifyPropertyChanged tells callbacks registered on this binding.
            this.classSchedule = classSchedule;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No model fields are observed, so there is never a field change to act on.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Copying and zeroing the flags under the lock means a setter that runs during the
            // rest of this method raises a fresh bit and gets its own pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            float androidDimenOrderItemDividerHeightFloat0AndroidDimenOrderItemDividerNoneFloat0 = 0;
            java.lang.String classScheduleSubject = null;
            int classSchedulePosition = 0;
            boolean androidXmlDataBindingClassSchedulePositionEq0 = false;
            boolean classScheduleLast = false;
            java.lang.String classScheduleSite = null;
            java.lang.String classTeacherAndroidXmlDataBindingClassScheduleSite = null;
            com.alsarex.faceschool.model.ClassSchedule classSchedule = this.classSchedule;
            java.lang.String classScheduleCourseNum = null;
            java.lang.String classTeacher = null;
            int classScheduleLastViewGONEViewVISIBLE = 0;

            if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model every value keeps its default: empty texts, the divider
                    // VISIBLE because last is false, and the position-0 branch taken because
                    // position is 0.
                    if (classSchedule != null) {
                        // read classSchedule.last
                        classScheduleLast = classSchedule.isLast();
                        // read classSchedule.teacherName
                        classTeacher = classSchedule.getTeacherName();
                        // read classSchedule.subject
                        classScheduleSubject = classSchedule.getSubject();
                        // read classSchedule.site
                        classScheduleSite = classSchedule.getSite();
                        // read classSchedule.position
                        classSchedulePosition = classSchedule.getPosition();
                        // read classSchedule.courseNum
                        classScheduleCourseNum = classSchedule.getCourseNum();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(classScheduleLast) {
                            // These branch bits are set only on the local copy of the flags and
                            // record which side of the last-row test was taken.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }



                    // read (classSchedule.last) ? View.GONE : View.VISIBLE
                    classScheduleLastViewGONEViewVISIBLE = ((classScheduleLast) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read classSchedule.teacherName + " "
                    classTeacher = (classTeacher) + (" ");
                    // read (classSchedule.position) == (0)
                    androidXmlDataBindingClassSchedulePositionEq0 = (classSchedulePosition) == (0);
                // Just above, the name and site are joined with + around a space, so a null part
                // becomes the text "null". For example, name "Teacher" and site "Hall 2" give
                // "Teacher Hall 2", while a null model gives "null null".
                if((dirtyFlags & 0x3L) != 0) {
                    // Position 0 picks order_item_divider_height as the root's top margin, and any
                    // other position picks order_item_divider_none; both are read as pixel floats
                    // through getDimension.
                    if(androidXmlDataBindingClassSchedulePositionEq0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                    // read classSchedule.teacherName + " " + classSchedule.site
                    classTeacherAndroidXmlDataBindingClassScheduleSite = (classTeacher) + (classScheduleSite);
                    // read (classSchedule.position) == (0) ? @dimen/order_item_divider_height : @dimen/order_item_divider_none
                    androidDimenOrderItemDividerHeightFloat0AndroidDimenOrderItemDividerNoneFloat0 = ((androidXmlDataBindingClassSchedulePositionEq0) ? (rootLayout.getResources().getDimension(R.dimen.order_item_divider_height)) : (rootLayout.getResources().getDimension(R.dimen.order_item_divider_none)));
            }

            // Views are written only when bit 0x1 or 0x2 was set, and all five are written
            // together, so one setter call refreshes the whole row.
            if ((dirtyFlags & 0x3L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.courseNumText, classScheduleCourseNum);
                org.galdara.widget.binding.ViewBindingAdapters.setLayoutMarginTop(this.rootLayout, androidDimenOrderItemDividerHeightFloat0AndroidDimenOrderItemDividerNoneFloat0);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherSiteText, classTeacherAndroidXmlDataBindingClassScheduleSite);
                // The last row hides its bottom divider with GONE, which also frees the divider's
                // space; every other row shows it.
                this.lastDivider.setVisibility(classScheduleLastViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, classScheduleSubject);
            }
        }
        /**
         * Starts with every bit set, so the binding counts as pending from the moment it exists;
         * the constructor's invalidateAll then narrows it to 0x2.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): classSchedule
            flag 1 (0x2L): null
        flag mapping end*/
    }
