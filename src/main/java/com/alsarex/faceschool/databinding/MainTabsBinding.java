/*
 * Binds a four-tab main screen to a MainViewModel. The view model's current fragment is shown in
 * the frame layout, its page index decides which tab's icon and text color look selected, and taps
 * on any tab icon or label become selectTab calls. A change from either LiveData source, or a new
 * view model, sets bits in mDirtyFlags. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose mask matches. Click listeners are built once in the
 * constructor and attached only on a full rebind, which invalidateAll requests.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.app.Fragment;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.viewmodel.MainViewModel;

import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.fragment.FragmentBindingAdapter;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.TextViewBindingAdapters;

/**
 * Each of the eight ClickListeners carries an id from 1 to 8, and onItemClick maps the ids in
 * pairs to page indexes 0 to 3, so one callback serves every tab.
 */
public class MainTabsBinding extends MainBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 current fragment, 0x2 page index, 0x4 view model, 0x8 full rebind
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener tabMineClickListener;
    @Nullable
    private final android.view.View.OnClickListener tabOrderClickListener;
    @Nullable
    private final android.view.View.OnClickListener tabHomeClickListener;
    @Nullable
    private final android.view.View.OnClickListener tabNewsClickListener;
    @Nullable
    private final android.view.View.OnClickListener tabMineIconClickListener;
    @Nullable
    private final android.view.View.OnClickListener tabOrderIconClickListener;
    @Nullable
    private final android.view.View.OnClickListener tabNewsIconClickListener;
    @Nullable
    private final android.view.View.OnClickListener tabHomeIconClickListener;
    
    static {
        // There are no included layouts; the id table gives array slots 10 to 13 to views found by
        // id rather than by binding tag, namely the tab container and three guidelines.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.tab, 10);
        MainTabsBinding.sViewsWithIds.put(R.id.guideline0, 11);
        MainTabsBinding.sViewsWithIds.put(R.id.guideline, 12);
        MainTabsBinding.sViewsWithIds.put(R.id.guideline1, 13);
    }
    
    /**
     * mapBindings walks the inflated tree and fills a 14-slot array, slots 0 to 9 from tagged
     * views and 10 to 13 from sViewsWithIds, which the private constructor then hands out.
     */
    public MainTabsBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, MainTabsBinding.sIncludes, MainTabsBinding.sViewsWithIds));
    }
    
    private MainTabsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The 2 is the number of observed LiveData slots, matching registrations 0 and 1 in
        // executeBindings; the mapped views follow in the order the base constructor expects, and
        // slot 0 is kept here as the root layout.
        super(dataBindingComponent, view, 2, (FrameLayout)array[1], (Guideline)array[12], (Guideline)array[11], (Guideline)array[13], (ImageView)array[2], (ImageView)array[8], (ImageView)array[4], (ImageView)array[6], (ConstraintLayout)array[10], (TextView)array[3], (TextView)array[9], (TextView)array[5], (TextView)array[7]);
        // All bits stay set while the constructor runs; invalidateAll at the end replaces them
        // with the full-rebind bit 0x8.
        this.mDirtyFlags = -1L;
        // Clearing each tag removes the lookup marker that mapBindings used to find the view.
        this.frameLayout.setTag((Object)null);
        this.imageViewFirst.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        this.imageViewSecond.setTag((Object)null);
        this.imageViewThird.setTag((Object)null);
        this.imageViewFourth.setTag((Object)null);
        this.textViewFirst.setTag((Object)null);
        this.textViewSecond.setTag((Object)null);
        this.textViewThird.setTag((Object)null);
        this.textViewFourth.setTag((Object)null);
        this.setRootTag(view);
        // The second argument is the id handed back to onItemClick: 1 and 2 give page 0, 3 and 4
        // page 1, 5 and 6 page 2, 7 and 8 page 3.
        this.tabMineClickListener = new ClickListener((ClickListener.ClickCallback)this, 6);
        this.tabOrderClickListener = new ClickListener((ClickListener.ClickCallback)this, 7);
        this.tabHomeClickListener = new ClickListener((ClickListener.ClickCallback)this, 4);
        this.tabNewsClickListener = new ClickListener((ClickListener.ClickCallback)this, 5);
        this.tabMineIconClickListener = new ClickListener((ClickListener.ClickCallback)this, 2);
        this.tabOrderIconClickListener = new ClickListener((ClickListener.ClickCallback)this, 3);
        this.tabNewsIconClickListener = new ClickListener((ClickListener.ClickCallback)this, 8);
        this.tabHomeIconClickListener = new ClickListener((ClickListener.ClickCallback)this, 1);
        // Requests the first rebind, in which every binding runs because 0x8 is part of every mask
        // used in executeBindings.
        this.invalidateAll();
    }
    
    /**
     * Reached through onFieldChange for LiveData slot 0; only property id 0, the whole-value
     * change a LiveData reports, marks bit 0x1 and returns true so a rebind is scheduled, while
     * other ids return false.
     */
    private boolean onFragmentChanged(final MutableLiveData<Fragment> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Same rule for LiveData slot 1, the page index, which marks bit 0x2.
     */
    private boolean onTabIndexChanged(final MutableLiveData<Integer> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Example: a tap on the view given id 7 falls into the 7/8 case and calls selectTab(3). An
     * unknown id returns before the view model is read, and a null view model makes the tap do
     * nothing.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        final MainViewModel mainViewModel;
        final int selectTab;
        // Each tab has two click sources (icon and text) that select the same page
        switch (n) {
            case 1:
            case 2: {
                mainViewModel = this.mainViewModel;
                selectTab = 0;
                break;
            }
            case 3:
            case 4: {
                mainViewModel = this.mainViewModel;
                selectTab = 1;
                break;
            }
            case 5:
            case 6: {
                mainViewModel = this.mainViewModel;
                selectTab = 2;
                break;
            }
            case 7:
            case 8: {
                mainViewModel = this.mainViewModel;
                selectTab = 3;
                break;
            }
            default: {
                return;
            }
        }
        if (mainViewModel != null) {
            mainViewModel.selectTab(selectTab);
        }
    }
    
    /**
     * Bit 0x4 is in masks 0xD and 0xE, so the next pass re-reads both LiveData sources from the
     * new model and moves the observers onto them.
     */
    public void setViewModel(@Nullable final MainViewModel mainViewModel) {
        this.mainViewModel = mainViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    /**
     * Mask 0xD (bits 0x1, 0x4, 0x8) covers the fragment, mask 0xE (0x2, 0x4, 0x8) covers the tab
     * looks, and 0x8 alone covers the click listeners.
     */
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MainViewModel mainViewModel = this.mainViewModel;
        Fragment fragment = null;
        int homeTextColor = 0;
        int mineTextColor = 0;
        int newsTextColor = 0;
        int orderTextColor = 0;
        int homeIcon = 0;
        int mineIcon = 0;
        int newsIcon = 0;
        int orderIcon = 0;
        if ((0xFL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                MutableLiveData<Fragment> currentFragment = null;
                if (mainViewModel != null) {
                    currentFragment = mainViewModel.getCurrentFragment();
                }
                // Pointing slot 0 at whatever LiveData the model now returns, or at null, stops
                // observing the previous one, so its later changes no longer mark bit 0x1.
                this.updateLiveDataRegistration(0, currentFragment);
                if (currentFragment != null) {
                    fragment = currentFragment.getValue();
                }
            }
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                MutableLiveData<Integer> pageIndex = null;
                if (mainViewModel != null) {
                    pageIndex = mainViewModel.getPageIndex();
                }
                this.updateLiveDataRegistration(1, pageIndex);
                // safeUnbox turns a missing or null page index into 0, so with no view model the
                // home tab looks selected. Example: index 2 makes only orderSelected true.
                final int index = ViewDataBinding.safeUnbox(pageIndex != null ? pageIndex.getValue() : null);
                final boolean mineSelected = index == 3;
                final boolean orderSelected = index == 2;
                final boolean newsSelected = index == 1;
                final boolean homeSelected = index == 0;
                if ((mDirtyFlags & 0xEL) != 0x0L) {
                    if (mineSelected) {
                        mDirtyFlags = (mDirtyFlags | 0x800L) | 524288L;
                    }
                    else {
                        mDirtyFlags = (mDirtyFlags | 0x400L) | 262144L;
                    }
                }
                if ((mDirtyFlags & 0xEL) != 0x0L) {
                    if (orderSelected) {
                        mDirtyFlags = (mDirtyFlags | 0x80L) | 131072L;
                    }
                    else {
                        mDirtyFlags = (mDirtyFlags | 0x40L) | 65536L;
                    }
                }
                if ((mDirtyFlags & 0xEL) != 0x0L) {
                    if (newsSelected) {
                        mDirtyFlags = (mDirtyFlags | 0x200L) | 32768L;
                    }
                    else {
                        mDirtyFlags = (mDirtyFlags | 0x100L) | 16384L;
                    }
                }
                if ((mDirtyFlags & 0xEL) != 0x0L) {
                    if (homeSelected) {
                        mDirtyFlags = (mDirtyFlags | 0x20L) | 8192L;
                    }
                    else {
                        mDirtyFlags = (mDirtyFlags | 0x10L) | 4096L;
                    }
                }
                // A selected tab gets the select color and the _s icon, the others the normal
                // color and the _n icon; one tab is selected for indexes 0 to 3 and none for any
                // other value.
                mineTextColor = mineSelected ? R.color.tab_text_select : R.color.tab_text_normal;
                mineIcon = mineSelected ? R.mipmap.icon_tab_mine_s : R.mipmap.icon_tab_mine_n;
                orderTextColor = orderSelected ? R.color.tab_text_select : R.color.tab_text_normal;
                orderIcon = orderSelected ? R.mipmap.icon_tab_order_s : R.mipmap.icon_tab_order_n;
                newsIcon = newsSelected ? R.mipmap.icon_tab_news_s : R.mipmap.icon_tab_news_n;
                newsTextColor = newsSelected ? R.color.tab_text_select : R.color.tab_text_normal;
                homeTextColor = homeSelected ? R.color.tab_text_select : R.color.tab_text_normal;
                homeIcon = homeSelected ? R.mipmap.icon_tab_home_s : R.mipmap.icon_tab_home_n;
            }
        }
        if ((0xDL & mDirtyFlags) != 0x0L) {
            // fragment is still null here when there is no model or the LiveData holds no value.
            FragmentBindingAdapter.bindFragment(this.frameLayout, fragment);
        }
        if ((0x8L & mDirtyFlags) != 0x0L) {
            // Views are paired by the page they select: the first icon and text (ids 1, 2) select
            // page 0, the second (7, 8) page 3, the third (3, 4) page 1 and the fourth (5, 6) page
            // 2, matching the icons and colors bound below.
            ViewBindingAdapters.setThrottledOnClick((View)this.imageViewFirst, this.tabHomeIconClickListener);
            ViewBindingAdapters.setThrottledOnClick((View)this.imageViewSecond, this.tabOrderClickListener);
            ViewBindingAdapters.setThrottledOnClick((View)this.imageViewThird, this.tabOrderIconClickListener);
            ViewBindingAdapters.setThrottledOnClick((View)this.imageViewFourth, this.tabNewsClickListener);
            ViewBindingAdapters.setThrottledOnClick((View)this.textViewFirst, this.tabMineIconClickListener);
            ViewBindingAdapters.setThrottledOnClick((View)this.textViewSecond, this.tabNewsIconClickListener);
            ViewBindingAdapters.setThrottledOnClick((View)this.textViewThird, this.tabHomeClickListener);
            ViewBindingAdapters.setThrottledOnClick((View)this.textViewFourth, this.tabMineClickListener);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            // When only bit 0x1 is dirty this block is skipped, so the icon and color locals left
            // at 0 are never applied.
            ImageViewBindings.bindImage((ImageView)this.imageViewFirst, null, 0, false, 0, false, null, 0.0f, null, homeIcon, 1);
            ImageViewBindings.bindImage((ImageView)this.imageViewSecond, null, 0, false, 0, false, null, 0.0f, null, mineIcon, 1);
            ImageViewBindings.bindImage((ImageView)this.imageViewThird, null, 0, false, 0, false, null, 0.0f, null, newsIcon, 1);
            ImageViewBindings.bindImage((ImageView)this.imageViewFourth, null, 0, false, 0, false, null, 0.0f, null, orderIcon, 1);
            TextViewBindingAdapters.setTextColorRes(this.textViewFirst, homeTextColor);
            TextViewBindingAdapters.setTextColorRes(this.textViewSecond, mineTextColor);
            TextViewBindingAdapters.setTextColorRes(this.textViewThird, newsTextColor);
            TextViewBindingAdapters.setTextColorRes(this.textViewFourth, orderTextColor);
        }
    }
    
    /**
     * Returns true while any bit is set, including the all-ones value held during construction.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Assigns 0x8 rather than OR-ing it in, since a full rebind already runs every binding the
     * other bits would select.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    /**
     * n is the LiveData slot given to updateLiveDataRegistration (0 the current fragment, 1 the
     * page index), and n2 is the changed property id.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onTabIndexChanged((MutableLiveData<Integer>)o, n2);
            }
            case 0: {
                return this.onFragmentChanged((MutableLiveData<Fragment>)o, n2);
            }
        }
    }
    
    /**
     * Only variable id 8, the view model, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (8 == n) {
            this.setViewModel((MainViewModel)o);
            return true;
        }
        return false;
    }
}
