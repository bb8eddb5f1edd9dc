/*
 * Binds a ClassScheduleDay model to one day cell: a day-time text whose background and colour
 * depend on the selected and current flags, and a week-name text. setClassScheduleDay and
 * invalidateAll raise dirty bits and request a rebind. executeBindings takes and clears those bits
 * under the lock, reads the model and writes all four view updates in one pass. With no model set,
 * the cell shows empty texts, background resource 0 and the colour for a day that is neither
 * selected nor current.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class ClassScheduleDayBinding extends com.alsarex.faceschool.databinding.ClassScheduleDayBindingBase
    {

        @Nullable
        private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        @NonNull
        private final android.support.constraint.ConstraintLayout rootLayout;

        public ClassScheduleDayBinding (@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 3 slots: the root layout in 0, the week name in 1 and the day time in 2; no view is
            // mapped by id.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        private ClassScheduleDayBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                );
            this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.dayTimeText.setTag(null);
            this.weekNameText.setTag(null);
            setRootTag(root);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Overwrites instead of OR-ing; 0x1 and 0x2 both fall under the 0x3 mask, so
                    // the pass that follows is the same.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
            // Only id 14 is handled. A value of another type under that id throws
            // ClassCastException, and any other id returns false untouched.
            if (14 == variableId) {
                setClassScheduleDay((com.alsarex.faceschool.model.ClassScheduleDay) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        public void setClassScheduleDay(@Nullable com.alsarex.faceschool.model.ClassScheduleDay classScheduleDay) {
            this.classScheduleDay = classScheduleDay;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Callbacks registered on this binding are told about id 14 before the rebind is
            // requested.
            notifyPropertyChanged(14);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Returns false because the binding observes no fields of the model.
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;
            // Taking the flags and zeroing them under the lock lets a setter called during the
            // rest of this method schedule its own pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.String classScheduleDayDayTime = null;
            java.lang.String classScheduleDayWeekName = null;
            boolean classScheduleDayCurrent = false;
            boolean classScheduleDaySelected = false;
            int classScheduleDaySelectedDrawableShapeBgOvalOrangeGradient = 0;
            com.alsarex.faceschool.model.ClassScheduleDay classScheduleDay = this.classScheduleDay;
            java.lang.String classScheduleDayCurrentColor = null;
            java.lang.String classScheduleDayTextColor = null;

            if ((dirtyFlags & 0x3L) != 0) {



                    // A null model leaves selected false, so the cell takes the not-selected
                    // branch.
                    if (classScheduleDay != null) {
                        // read classScheduleDay.dayTime
                        classScheduleDayDayTime = classScheduleDay.getDayTime();
                        // read classScheduleDay.weekName
                        classScheduleDayWeekName = classScheduleDay.getWeekName();
                        // read classScheduleDay.selected
                        classScheduleDaySelected = classScheduleDay.getSelected();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    // The selected branch sets 0x20 and 0x80 and the other sets 0x10 and 0x40; bit
                    // 0x10 is tested below to decide whether current is read at all.
                    if(classScheduleDaySelected) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read classScheduleDay.selected ? @drawable/shape_bg_oval_orange_gradient : 0
                    classScheduleDaySelectedDrawableShapeBgOvalOrangeGradient = ((classScheduleDaySelected) ? (R.drawable.shape_bg_oval_orange_gradient) : (0));
            }

            // the current-day colour is only needed when the day is not selected
            if ((dirtyFlags & 0x10L) != 0) {

                    // isCurrent is called only on this path, so a selected day never calls it; the
                    // current colour then stays null and is not used.
                    if (classScheduleDay != null) {
                        // read classScheduleDay.current
                        classScheduleDayCurrent = classScheduleDay.isCurrent();
                    }
                if((dirtyFlags & 0x10L) != 0) {
                    if(classScheduleDayCurrent) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read classScheduleDay.current ? "#F59B39" : "#000000"
                    classScheduleDayCurrentColor = ((classScheduleDayCurrent) ? ("#F59B39") : ("#000000"));
            }

            // Worked cases: selected gives "#FFFFFF"; not selected and current gives "#F59B39";
            // neither gives "#000000". The chosen string goes to setTextColor.
            if ((dirtyFlags & 0x3L) != 0) {

                    // read classScheduleDay.selected ? "#FFFFFF" : (classScheduleDay.current ? "#F59B39" : "#000000")
                    classScheduleDayTextColor = ((classScheduleDaySelected) ? ("#FFFFFF") : (classScheduleDayCurrentColor));
            }

            // All four writes happen together whenever bit 0x1 or 0x2 was set.
            if ((dirtyFlags & 0x3L) != 0) {

                    android.databinding.adapters.TextViewBindingAdapter.setText(this.dayTimeText, classScheduleDayDayTime);
                // Only a selected day passes shape_bg_oval_orange_gradient; every other day passes
                // resource id 0.
                org.galdara.widget.binding.ViewBindingAdapters.setBackgroundResource(this.dayTimeText, classScheduleDaySelectedDrawableShapeBgOvalOrangeGradient);
                org.galdara.widget.textview.TextViewBindingAdapters.setTextColor(this.dayTimeText, classScheduleDayTextColor);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.weekNameText, classScheduleDayWeekName);
            }
        }
        /**
         * Every bit starts set, so the binding is pending at once; the constructor's invalidateAll
         * then leaves only 0x2.
         */
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): classScheduleDay
            flag 1 (0x2L): null
        flag mapping end*/
    }
