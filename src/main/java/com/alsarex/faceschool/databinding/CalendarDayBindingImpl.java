/*
 * Renders one calendar day into a single TextView: its text, background, color and size.
 * setCalendarDay or invalidateAll marks mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears the flags under the lock, derives the view values from the day and writes them
 * through the binding adapters. Every access to the flags is synchronized because the setters and
 * the binding pass share them.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.CalendarDay;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class CalendarDayBindingImpl extends CalendarDayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public CalendarDayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the day TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CalendarDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Together with bit 0x1 from setCalendarDay it forms
                // the 0x3 mask that executeBindings tests before writing anything.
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
        // Only id 12 is accepted; any other id leaves the binding untouched and returns false.
        if (12 == variableId) {
            setCalendarDay((CalendarDay) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCalendarDay(@Nullable CalendarDay calendarDay) {
        this.calendarDay = calendarDay;
        synchronized(this) {
            // Bit 0x1 marks the day as changed. The lock keeps this OR from racing with
            // executeBindings clearing the flags, and notifyPropertyChanged(12) then tells
            // listeners on this binding about the change.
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
            // The flags are copied and then zeroed in one locked step. A setter call that arrives
            // during the pass therefore sets fresh bits and gets its own rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarDay calendarDay = this.calendarDay;
        float textSize = 0f;
        java.lang.String textColor = null;
        boolean calendarDayAlert = false;
        java.lang.String calendarDayDay;
        boolean calendarDaySelected;
        int backgroundResource;

        if ((dirtyFlags & 0x3L) != 0) {
                int calendarDayDayInt;
                // A null day binds as null text, no background, unselected and day number 0, so it
                // gets the 21 text size.
                if (calendarDay != null) {
                    // read calendarDay.dayInt
                    calendarDayDayInt = calendarDay.getDayInt();
                    // read calendarDay.day
                    calendarDayDay = calendarDay.getDay();
                    // read calendarDay.selected
                    calendarDaySelected = calendarDay.getSelected();
                }
                else {
                    calendarDayDay = null;
                    calendarDayDayInt = 0;
                    calendarDaySelected = false;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // The bits set here only steer which branches below run. Bit 0x40 means
                    // unselected, so the month and alert flags are read only for an unselected
                    // day.
                    if(calendarDaySelected) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // Example: dayInt 1 gives a text size of 18, while dayInt 15 gives 21.
                boolean firstDay = calendarDayDayInt == 1;
                // A selected day gets the orange gradient oval; a resource id of 0 sets no
                // background resource.
                backgroundResource = calendarDaySelected ? R.drawable.shape_bg_oval_orange_gradient : 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(firstDay) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                textSize = firstDay ? 18.0f : 21.0f;
        }
        else {
            // Without 0x1 or 0x2 the final write block is skipped, so these defaults are never
            // shown.
            calendarDayDay = null;
            backgroundResource = 0;
            calendarDaySelected = false;
        }

        // the month and alert state only decide the color of an unselected day
        boolean calendarDayCurrentMonth = false;
        // Example: an unselected day in the current month shows "#666666", or "#F59B39" if its
        // alert flag is set; an unselected day in another month shows "#DDDDDD".
        if ((dirtyFlags & 0x40L) != 0) {
            if (calendarDay != null) {
                calendarDayCurrentMonth = calendarDay.isCurrentMonth();
            }
            if (calendarDayCurrentMonth) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        java.lang.String unselectedColor = null;
        // Bit 0x200 is set only for an unselected day in the current month, so the alert flag is
        // read only then.
        if ((dirtyFlags & 0x200L) != 0) {
            if (calendarDay != null) {
                calendarDayAlert = calendarDay.isAlert();
            }
            if (calendarDayAlert) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            unselectedColor = calendarDayAlert ? "#F59B39" : "#666666";
        }
        // For a selected day the 0x40 branch is skipped, so unselectedColor is null; it is not
        // used because the selected color takes over below.
        if ((dirtyFlags & 0x40L) != 0) {
            if (!calendarDayCurrentMonth) {
                unselectedColor = "#DDDDDD";
            }
        }
        else {
            unselectedColor = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Selection wins over every other state: a selected alert day still shows "#FFFFFF".
            textColor = calendarDaySelected ? "#FFFFFF" : unselectedColor;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, calendarDayDay);
            ViewBindingAdapters.setBackgroundResource(this.mboundView1, backgroundResource);
            TextViewBindingAdapters.setTextColor(this.mboundView1, textColor);
            TextViewBindingAdapters.setTextSize(this.mboundView1, textSize);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
