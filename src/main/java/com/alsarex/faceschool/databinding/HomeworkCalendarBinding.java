/*
 * Binds a homework calendar screen to HomeworkManageViewModel: a pager of calendar months, a
 * header title text, the pager's current page, and previous and next image buttons. Three LiveData
 * values are observed, in slots 0 to 2. setViewModel, or a change in any of them, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits under the lock and
 * refreshes only the views whose masks match. Clicks on the two buttons come back through
 * onItemClick with source ids 1 and 2 and call into the view model.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;

import org.galdara.item.Item;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.pager.ViewPagerBindingAdapters;

/**
 * Inherits weekText, viewPager, viewModel and the other passed views from
 * HomeworkManageBaseBinding.
 */
public class HomeworkCalendarBinding extends HomeworkManageBaseBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 12 come from these IDs. Slots 1 to 4 are tagged views with no entry here, and
        // slot 0 is the root, for 13 slots in all.
        sViewsWithIds.put(R.id.cancel, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.commit, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.optionspicker, 9);
        sViewsWithIds.put(R.id.clear, 10);
        sViewsWithIds.put(R.id.monthLayout, 11);
        sViewsWithIds.put(R.id.weekLayout, 12);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView prevButton;
    @NonNull
    private final android.widget.ImageView nextButton;
    // listeners
    private final android.view.View.OnClickListener prevListener;
    private final android.view.View.OnClickListener nextListener;

    public HomeworkCalendarBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeworkCalendarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 for calendarMonths, 1 for headerTitle and 2 for selectedTab,
        // matching onFieldChange. The ten views go to the base class in its parameter order, not
        // in slot order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (cn.youngkaaa.yviewpager.YViewPager) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The prev and next buttons are private to this class; they only ever receive click
        // listeners.
        this.prevButton = (android.widget.ImageView) bindings[2];
        this.prevButton.setTag(null);
        this.nextButton = (android.widget.ImageView) bindings[3];
        this.nextButton.setTag(null);
        // weekText and viewPager are inherited fields holding tagged views, so their binding tags
        // are cleared as well.
        this.weekText.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        prevListener = new ClickListener(this, 1);
        nextListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask (0x19, 0x1a, 0x1c) and is the only bit that
                // attaches the click listeners, so those are attached only on a full rebind.
                mDirtyFlags = 0x10L;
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
        // Only id 8 is accepted, as the view model; any other id returns false.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.school.HomeworkManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.school.HomeworkManageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three data masks but is not the 0x10 listener bit. Swapping the
            // view model therefore rebinds the months, title and page but leaves the click
            // listeners alone, and those read the view model only when clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot; unknown slots return false and do not trigger a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onMonthsChanged((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.CalendarMonth>>) object, fieldId);
            case 1 :
                return onTitleChanged((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onWeekChanged((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onMonthsChanged(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.CalendarMonth>> ViewModelCalendarMonths, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; for the month list this marks bit
        // 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelHeaderTitle, int fieldId) {
        // Title changes mark bit 0x2, so only weekText is refreshed: 0x2 passes 0x1a but not 0x19
        // or 0x1c.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWeekChanged(android.arch.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedTab, int fieldId) {
        // Selected-tab changes mark bit 0x4, which passes only 0x1c, so only the current page
        // moves.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and zero under the lock, so changes made during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.alsarex.faceschool.model.CalendarMonth> viewModelCalendarMonthsGetValue = null;
        int viewModelSelectedTabUnbox = 0;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.CalendarMonth>> viewModelCalendarMonths = null;
        ViewPager.OnPageChangeListener viewModelPageChangeListener = null;
        java.lang.Integer viewModelSelectedTabGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedTab = null;
        // Read once, so the whole pass works on one view model.
        com.alsarex.faceschool.viewmodel.school.HomeworkManageViewModel viewModel = this.viewModel;
        java.lang.String viewModelHeaderTitleGetValue = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelHeaderTitle = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers the months, view model and invalidate bits. pageChangeListener is a
            // plain field read only here, so a new listener is picked up only when the months
            // change, the view model is set or everything is invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pageChangeListener
                        viewModelPageChangeListener = viewModel.pageChangeListener;
                        // read viewModel.calendarMonths
                        viewModelCalendarMonths = viewModel.calendarMonths;
                    }
                    // Registering on each pass moves the observer to the current view model's
                    // LiveData, or drops it when that value is null.
                    updateLiveDataRegistration(0, viewModelCalendarMonths);


                    if (viewModelCalendarMonths != null) {
                        // read viewModel.calendarMonths.getValue()
                        viewModelCalendarMonthsGetValue = viewModelCalendarMonths.getValue();
                    }
            }
            // Mask 0x1a covers the title, view model and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.headerTitle
                        viewModelHeaderTitle = viewModel.headerTitle;
                    }
                    updateLiveDataRegistration(1, viewModelHeaderTitle);


                    if (viewModelHeaderTitle != null) {
                        // read viewModel.headerTitle.getValue()
                        viewModelHeaderTitleGetValue = viewModelHeaderTitle.getValue();
                    }
            }
            // Mask 0x1c covers the selected tab, view model and invalidate bits.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedTab
                        viewModelSelectedTab = viewModel.selectedTab;
                    }
                    updateLiveDataRegistration(2, viewModelSelectedTab);


                    if (viewModelSelectedTab != null) {
                        // read viewModel.selectedTab.getValue()
                        viewModelSelectedTabGetValue = viewModelSelectedTab.getValue();
                    }


                    // safeUnbox turns a null tab into 0, so a missing value (for example, no view
                    // model) moves the pager to page 0.
                    viewModelSelectedTabUnbox = ViewDataBinding.safeUnbox(viewModelSelectedTabGetValue);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners never change, so they are attached only under the invalidate bit.
            ViewBindingAdapters.setThrottledOnClick(this.prevButton, this.prevListener);
            ViewBindingAdapters.setThrottledOnClick(this.nextButton, this.nextListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null title is passed on as null text.
            TextViewBindingAdapter.setText(this.weekText, viewModelHeaderTitleGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // On a full rebind the page is set before setupPager below receives the months; a tab
            // change alone (flags 0x4) sets only the page.
            ViewPagerBindingAdapters.setCurrentPage(this.viewPager, viewModelSelectedTabUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Passes the month list and the view model's page-change listener, with no item click
            // listener.
            ViewPagerBindingAdapters.setupPager(this.viewPager, viewModelCalendarMonthsGetValue, (float) 0, (float) 0, 1, (Item.ItemClickListener) null, 0, 0, false, viewModelPageChangeListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.alsarex.faceschool.viewmodel.school.HomeworkManageViewModel viewModel = this.viewModel;



        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectModeZero();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectModeTwo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.calendarMonths
        flag 1 (0x2L): viewModel.headerTitle
        flag 2 (0x4L): viewModel.selectedTab
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
