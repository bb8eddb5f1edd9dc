/*
 * Binds a PublishLeaveMessageViewModel to a leave message layout: a YViewPager of calendar months,
 * two tab text views (confirmText shows dateText and cancelText shows timeText), and hour and
 * minute WheelViews inside a wheel container. Eight LiveData sources each own a dirty bit from 0x1
 * to 0x80, the view model owns 0x100 and invalidateAll owns 0x200. executeBindings re-reads only
 * the sources whose masks match, moves observers in slots 0 to 7 and writes the views.
 * pagerPosition decides which tab looks active and whether the divider and mask show, and
 * calendarVisible swaps bottomLayout for the wheel container. Taps call setCalendarState, and
 * wheel scrolls call setSelectedHour or setSelectedMinute.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.contrarywind.listener.OnItemSelectedListener;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.listener.WheelSelectListener;

import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.pager.ViewPagerBindingAdapters;
import org.galdara.widget.textview.TextViewBindingAdapters;

public class PublishLeaveMessageBinding3 extends PublishLeaveMessageBinding2
    implements ClickListener.ClickCallback, WheelSelectListener.WheelSelectCallback {

private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;
static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 10 to 12 come from these ids. Slots 1 to 9 hold views with bound expressions;
    // mapBindings finds them by binding tag, and the constructor clears those tags.
    sViewsWithIds.put(R.id.commit, 10);
    sViewsWithIds.put(R.id.divider, 11);
    sViewsWithIds.put(R.id.weekLayout, 12);
}

/**
 * Starts at -1 (all bits set), so hasPendingBindings reports true until the first executeBindings.
 */
private long mDirtyFlags = -1L;
@NonNull
private final ConstraintLayout rootLayout;

    /**
     * The four listeners are built once in the constructor and handed to views in executeBindings;
     * the constructor sets the id each one reports.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final OnItemSelectedListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final OnItemSelectedListener mCallback4;

/**
 * Held here rather than in the superclass. Its visibility is driven only by calendarVisible.
 */
@NonNull
private final ConstraintLayout bottomLayout;
public PublishLeaveMessageBinding3(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots hold the root in slot 0, the bound views in slots 1 to 9 and the mapped ids in
    // slots 10 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
}
private PublishLeaveMessageBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 observer slots, one for each LiveData field that onFieldChange handles, numbered 0 to 7.
    super(bindingComponent, root, 8
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[11]
        , (com.contrarywind.view.WheelView) bindings[8]
        , (com.contrarywind.view.WheelView) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        , (cn.youngkaaa.yviewpager.YViewPager) bindings[6]
        , (android.widget.LinearLayout) bindings[12]
        );
    this.divider.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.bottomLayout = (android.support.constraint.ConstraintLayout) bindings[5];
    this.bottomLayout.setTag(null);
    this.wheelFirst.setTag(null);
    this.wheelSecond.setTag(null);
    this.wheelContainer.setTag(null);
    this.confirmText.setTag(null);
    this.cancelText.setTag(null);
    this.maskView.setTag(null);
    this.pager.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 2);
    // The numeric ids are what the callback methods switch on. Ids 1 and 2 reach
    // onItemClick and ids 3 and 4 reach onWheelSelect. The field
    // suffix does not match the id, so check the id before rewiring a view.
    mCallback2 = new WheelSelectListener(this, 3);
    // mCallback3 (id 1) is set on confirmText, and a tap calls setCalendarState(0). mCallback1 (id
    // 2) is set on cancelText, and a tap calls setCalendarState(1).
    mCallback3 = new ClickListener(this, 1);
    // mCallback4 (id 4) goes to wheelSecond and calls setSelectedMinute. mCallback2 (id 3) goes to
    // wheelFirst and calls setSelectedHour.
    mCallback4 = new WheelSelectListener(this, 4);
    // Runs after all four listeners exist, so the first bind attaches non-null callbacks.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
            // 512 is 0x200. Every mask in executeBindings includes it, so a full invalidate
            // rewrites every view and reattaches the click listeners.
            mDirtyFlags = 512L;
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
    if (8 == variableId) {
        setViewModel((com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel) variable);
    }
    else {
        variableSet = false;
    }
        return variableSet;
}

public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 256 is 0x100. It is in every mask except the listener-only 0x200 check, so a new view
        // model re-reads all eight fields but leaves the click listeners as they are; those
        // listeners read this.viewModel when tapped anyway.
        mDirtyFlags |= 256L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case is the slot that executeBindings registers; the helper names do not say which
    // field is watched. The slots are: 0 minutes, 1 hours, 2 calendarVisible, 3 calendarMonths, 4
    // pageDirection, 5 dateText, 6 timeText, 7 pagerPosition.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelNames((MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        case 1 :
            return onChangeViewModelOptions((MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
        case 2 :
            return onChangeViewModelFlag((MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelMonths((MutableLiveData<java.util.List<com.alsarex.faceschool.model.CalendarMonth>>) object, fieldId);
        case 4 :
            return onChangeViewModelIndex((MutableLiveData<java.lang.Integer>) object, fieldId);
        case 5 :
            return onChangeViewModelTitle((MutableLiveData<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeViewModelHint((MutableLiveData<java.lang.String>) object, fieldId);
        case 7 :
            return onChangeViewModelPosition((MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
}
/**
 * Slot 0 watches viewModel.minutes. Bit 0x1 falls in mask 0x301, which rebinds the minute wheel.
 */
private boolean onChangeViewModelNames(MutableLiveData<java.util.List<java.lang.String>> ViewModelNames, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 1 watches viewModel.hours. Bit 0x2 falls in mask 0x302, which rebinds the hour wheel.
 */
private boolean onChangeViewModelOptions(MutableLiveData<java.util.List<java.lang.String>> ViewModelOptions, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 2 watches viewModel.calendarVisible. Bit 0x4 falls in mask 0x304, which swaps bottomLayout
 * and wheelContainer.
 */
private boolean onChangeViewModelFlag(MutableLiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 3 watches viewModel.calendarMonths. Bit 0x8 falls in mask 0x308, which calls setupPager
 * again.
 */
private boolean onChangeViewModelMonths(MutableLiveData<java.util.List<com.alsarex.faceschool.model.CalendarMonth>> ViewModelMonths, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 4 watches viewModel.pageDirection. Bit 0x10 falls in mask 0x310, which sets the current
 * pager page.
 */
private boolean onChangeViewModelIndex(MutableLiveData<java.lang.Integer> ViewModelIndex, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 5 watches viewModel.dateText. Bit 0x20 falls in mask 0x320, which sets the confirmText
 * text.
 */
private boolean onChangeViewModelTitle(MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 6 watches viewModel.timeText. Bit 0x40 falls in mask 0x340, which sets the cancelText text.
 */
private boolean onChangeViewModelHint(MutableLiveData<java.lang.String> ViewModelHint, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
}
/**
 * Slot 7 watches viewModel.pagerPosition. Bit 0x80 falls in mask 0x380, which updates the divider,
 * both tab colours and the mask.
 */
private boolean onChangeViewModelPosition(MutableLiveData<java.lang.Integer> ViewModelPosition, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a LiveData change during this pass sets new bits
    // for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int viewModelSelectedMinuteGetInGeti = 0;
    java.util.List<java.lang.String> viewModelMinutesGet = null;
    boolean viewModelCalendarVisibleBoolean = false;
    java.lang.String viewModelConfirmTextColor = null;
    int viewModelPagerPositionInt1 = 0;
    boolean viewModelPagerPositionInt3Visible = false;
    java.util.List<java.lang.String> viewModelHoursGet = null;
    int viewModelPageDirectionUnboxed = 0;
    int viewModelSelectedHoursGetInGeti = 0;
    java.lang.String viewModelDateTextGet = null;
    int viewModelMaskViewVisibility = 0;
    java.lang.String viewModelTimeTextGet = null;
    int viewModelPagerPositionInt2Visible = 0;
    int viewModelCalendarVisibleVisiblePositionVisible = 0;
    java.lang.String viewModelCancelTextColor = null;
    android.support.v4.view.ViewPager.OnPageChangeListener viewModelPageChangeListener = null;
    java.util.List<com.alsarex.faceschool.model.CalendarMonth> viewModelMonthsGet = null;
    int viewModelCalendarVisibleVisiblePositionInvisible = 0;
    boolean viewModelPagerPositionInt2 = false;

    com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel viewModel = this.viewModel;

    // 0x3ff covers bits 0 to 9, that is every source and invalidateAll.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // getSelectedMinute() is a plain getter, not LiveData. A change to it alone triggers
        // nothing; it is read again only when minutes, the view model or invalidateAll is dirty.
        if ((dirtyFlags & 0x301L) != 0) {

                // read viewModel.minutes
                MutableLiveData<java.util.List<java.lang.String>> viewModelMinutes = null;
                if (viewModel != null) {
                    viewModelMinutes = viewModel.minutes;
                    // read viewModel.getSelectedMinute()
                    viewModelSelectedMinuteGetInGeti = viewModel.getSelectedMinute();
                }
                updateLiveDataRegistration(0, viewModelMinutes);

                if (viewModelMinutes != null) {
                    // read viewModel.minutes.getValue()
                    viewModelMinutesGet = viewModelMinutes.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                // read viewModel.calendarMonths
                MutableLiveData<java.util.List<com.alsarex.faceschool.model.CalendarMonth>> viewModelCalendarMonths = null;
                // pageChangeListener is a plain field read together with calendarMonths. A new
                // listener reaches the pager only when months, the view model or invalidateAll is
                // dirty.
                if (viewModel != null) {
                    // read viewModel.pageChangeListener
                    viewModelPageChangeListener = viewModel.pageChangeListener;
                    viewModelCalendarMonths = viewModel.calendarMonths;
                }
                updateLiveDataRegistration(3, viewModelCalendarMonths);

                if (viewModelCalendarMonths != null) {
                    // read viewModel.calendarMonths.getValue()
                    viewModelMonthsGet = viewModelCalendarMonths.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                // read viewModel.hours
                MutableLiveData<java.util.List<java.lang.String>> viewModelHours = null;
                // getSelectedHour() is a plain getter as well, re-read only with the hours group.
                if (viewModel != null) {
                    viewModelHours = viewModel.hours;
                    // read viewModel.getSelectedHour()
                    viewModelSelectedHoursGetInGeti = viewModel.getSelectedHour();
                }
                updateLiveDataRegistration(1, viewModelHours);

                if (viewModelHours != null) {
                    // read viewModel.hours.getValue()
                    viewModelHoursGet = viewModelHours.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                // read viewModel.calendarVisible
                MutableLiveData<java.lang.Boolean> viewModelCalendarVisible = null;
                if (viewModel != null) {
                    viewModelCalendarVisible = viewModel.calendarVisible;
                }
                // Runs even when viewModel is null, so the observer on a previous view model's
                // LiveData is moved or dropped.
                updateLiveDataRegistration(2, viewModelCalendarVisible);

                java.lang.Boolean viewModelCalendarVisibleGet = null;
                if (viewModelCalendarVisible != null) {
                    // read viewModel.calendarVisible.getValue()
                    viewModelCalendarVisibleGet = viewModelCalendarVisible.getValue();
                }


                // read safeUnbox(viewModel.calendarVisible.getValue())
                viewModelCalendarVisibleBoolean = ViewDataBinding.safeUnbox(viewModelCalendarVisibleGet);
            if((dirtyFlags & 0x304L) != 0) {
                if(viewModelCalendarVisibleBoolean) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read safeUnbox(viewModel.calendarVisible.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelCalendarVisibleVisiblePositionVisible = ((viewModelCalendarVisibleBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.calendarVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelCalendarVisibleVisiblePositionInvisible = ((viewModelCalendarVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // read viewModel.pageDirection
                MutableLiveData<java.lang.Integer> viewModelPageDirection = null;
                if (viewModel != null) {
                    viewModelPageDirection = viewModel.pageDirection;
                }
                updateLiveDataRegistration(4, viewModelPageDirection);

                java.lang.Integer viewModelPageDirectionGet = null;
                if (viewModelPageDirection != null) {
                    // read viewModel.pageDirection.getValue()
                    viewModelPageDirectionGet = viewModelPageDirection.getValue();
                }


                // read safeUnbox(viewModel.pageDirection.getValue())
                viewModelPageDirectionUnboxed = ViewDataBinding.safeUnbox(viewModelPageDirectionGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

                // read viewModel.dateText
                MutableLiveData<java.lang.String> viewModelDateText = null;
                if (viewModel != null) {
                    viewModelDateText = viewModel.dateText;
                }
                updateLiveDataRegistration(5, viewModelDateText);

                if (viewModelDateText != null) {
                    // read viewModel.dateText.getValue()
                    viewModelDateTextGet = viewModelDateText.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                // read viewModel.timeText
                MutableLiveData<java.lang.String> viewModelTimeText = null;
                if (viewModel != null) {
                    viewModelTimeText = viewModel.timeText;
                }
                updateLiveDataRegistration(6, viewModelTimeText);

                if (viewModelTimeText != null) {
                    // read viewModel.timeText.getValue()
                    viewModelTimeTextGet = viewModelTimeText.getValue();
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {

                // read viewModel.pagerPosition
                MutableLiveData<java.lang.Integer> viewModelPagerPosition = null;
                if (viewModel != null) {
                    viewModelPagerPosition = viewModel.pagerPosition;
                }
                updateLiveDataRegistration(7, viewModelPagerPosition);

                java.lang.Integer viewModelPagerPositionInt = null;
                if (viewModelPagerPosition != null) {
                    // read viewModel.pagerPosition.getValue()
                    viewModelPagerPositionInt = viewModelPagerPosition.getValue();
                }


                // read safeUnbox(viewModel.pagerPosition.getValue())
                viewModelPagerPositionInt1 = ViewDataBinding.safeUnbox(viewModelPagerPositionInt);

                // read safeUnbox(viewModel.pagerPosition.getValue()) == 0
                viewModelPagerPositionInt2 = (viewModelPagerPositionInt1) == (0);
                // read safeUnbox(viewModel.pagerPosition.getValue()) == 1
                viewModelPagerPositionInt3Visible = (viewModelPagerPositionInt1) == (1);
            if((dirtyFlags & 0x380L) != 0) {
                if(viewModelPagerPositionInt2) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x380L) != 0) {
                if(viewModelPagerPositionInt3Visible) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (safeUnbox(viewModel.pagerPosition.getValue()) == 0) ? View.VISIBLE : View.GONE
                viewModelPagerPositionInt2Visible = ((viewModelPagerPositionInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (safeUnbox(viewModel.pagerPosition.getValue()) == 0) ? "#666666" : "#999999"
                viewModelConfirmTextColor = ((viewModelPagerPositionInt2) ? ("#666666") : ("#999999"));
                // read (safeUnbox(viewModel.pagerPosition.getValue()) == 1) ? "#666666" : "#999999"
                viewModelCancelTextColor = ((viewModelPagerPositionInt3Visible) ? ("#666666") : ("#999999"));
                // read (safeUnbox(viewModel.pagerPosition.getValue()) == 1) ? View.VISIBLE : View.GONE
                viewModelMaskViewVisibility = ((viewModelPagerPositionInt3Visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }

    // Views are written only after every dirty source has been read, so the pagerPosition results
    // computed above are complete here.
    if ((dirtyFlags & 0x380L) != 0) {

        this.divider.setVisibility(viewModelPagerPositionInt2Visible);
        TextViewBindingAdapters.setTextColor(this.confirmText, viewModelConfirmTextColor);
        TextViewBindingAdapters.setTextColor(this.cancelText, viewModelCancelTextColor);
        this.maskView.setVisibility(viewModelMaskViewVisibility);
    }
    if ((dirtyFlags & 0x304L) != 0) {

        this.bottomLayout.setVisibility(viewModelCalendarVisibleVisiblePositionVisible);
        this.wheelContainer.setVisibility(viewModelCalendarVisibleVisiblePositionInvisible);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        // Binds the hour list to wheelFirst with mCallback2 and selects the index from
        // getSelectedHour(); a scroll reports back through onWheelSelect with id 3.
        com.alsarex.faceschool.wheel.WheelBindings.bindWheel(this.wheelFirst, viewModelHoursGet, 0, mCallback2, viewModelSelectedHoursGetInGeti);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        // Binds the minute list to wheelSecond with mCallback4 and selects the index from
        // getSelectedMinute(); a scroll reports back through onWheelSelect with id 4.
        com.alsarex.faceschool.wheel.WheelBindings.bindWheel(this.wheelSecond, viewModelMinutesGet, 0, mCallback4, viewModelSelectedMinuteGetInGeti);
    }
    if ((dirtyFlags & 0x320L) != 0) {

        TextViewBindingAdapter.setText(this.confirmText, viewModelDateTextGet);
    }
    // Only the invalidateAll bit reaches this block, so click listeners are set on the first bind
    // and on later invalidateAll calls, not on every change.
    if ((dirtyFlags & 0x200L) != 0) {

        ViewBindingAdapters.setThrottledOnClick(this.confirmText, mCallback3);
        ViewBindingAdapters.setThrottledOnClick(this.cancelText, mCallback1);
    }
    if ((dirtyFlags & 0x340L) != 0) {

        TextViewBindingAdapter.setText(this.cancelText, viewModelTimeTextGet);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        // When both 0x10 and 0x08 are dirty, as after setViewModel, the current page is set here
        // before setupPager receives the months.
        ViewPagerBindingAdapters.setCurrentPage(this.pager, viewModelPageDirectionUnboxed);
    }
    if ((dirtyFlags & 0x308L) != 0) {

        // The pager gets the months list and the view model's pageChangeListener; its item click
        // listener is null.
        ViewPagerBindingAdapters.setupPager(this.pager, viewModelMonthsGet, 0.0f, 0.0f, 1, (org.galdara.item.Item.ItemClickListener) null, 0, 0, false, viewModelPageChangeListener);
    }
}


        /**
         * Reads this.viewModel at tap time, so taps do nothing while no view model is set. v is
         * unused, and ids other than 1 and 2 are ignored.
         */
        @Override
        public final void onItemClick(int id, View v) {
            // viewModel
            com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            switch(id) {
                case 2: {
                    // viewModel
                    viewModel = this.viewModel;
                    // viewModel != null

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.setCalendarState(1);
                    }
                    break;
                }
                case 1: {

                    // viewModel
                    viewModel = this.viewModel;
                    // viewModel != null

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.setCalendarState(0);
                    }
                    break;
                }
            }
        }
        /**
         * The wheel's index goes straight to the view model. It is the value that getSelectedHour
         * or getSelectedMinute returns to bindWheel on the next rebind of that wheel. Ids other
         * than 3 and 4 are ignored.
         */
        @Override
        public final void onWheelSelect(int id, int index) {
            // viewModel
            com.alsarex.faceschool.viewmodel.school.PublishLeaveMessageViewModel viewModel = this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            switch(id) {
                case 3: {
                    // viewModel
                    viewModel = this.viewModel;
                    // viewModel != null

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.setSelectedHour(index);
                    }
                    break;
                }
                case 4: {
                    // viewModel
                    viewModel = this.viewModel;
                    // viewModel != null

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {




                        viewModel.setSelectedMinute(index);
                    }
                    break;
                }
            }
        }
    /* flag mapping
        flag 0 (0x1L): viewModel.minutes
        flag 1 (0x2L): viewModel.hours
        flag 2 (0x4L): viewModel.calendarVisible
        flag 3 (0x8L): viewModel.calendarMonths
        flag 4 (0x10L): viewModel.pageDirection
        flag 5 (0x20L): viewModel.dateText
        flag 6 (0x40L): viewModel.timeText
        flag 7 (0x80L): viewModel.pagerPosition
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): safeUnbox(viewModel.pagerPosition.getValue()) != 1
        flag 11 (0x800L): safeUnbox(viewModel.pagerPosition.getValue()) == 1
        flag 12 (0x1000L): safeUnbox(viewModel.pagerPosition.getValue()) != 1
        flag 13 (0x2000L): safeUnbox(viewModel.pagerPosition.getValue()) == 1
        flag 14 (0x4000L): safeUnbox(viewModel.pagerPosition.getValue()) != 0
        flag 15 (0x8000L): safeUnbox(viewModel.pagerPosition.getValue()) == 0
        flag 16 (0x10000L): safeUnbox(viewModel.pagerPosition.getValue()) != 0
        flag 17 (0x20000L): safeUnbox(viewModel.pagerPosition.getValue()) == 0
        flag 18 (0x40000L): !safeUnbox(viewModel.calendarVisible.getValue())
        flag 19 (0x80000L): safeUnbox(viewModel.calendarVisible.getValue())
        flag 20 (0x100000L): !safeUnbox(viewModel.calendarVisible.getValue())
        flag 21 (0x200000L): safeUnbox(viewModel.calendarVisible.getValue())
    flag mapping end*/
}
