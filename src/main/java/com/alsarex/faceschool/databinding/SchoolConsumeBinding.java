/*
 * Binds the views of one screen to a SchoolConsumeViewModel. Four LiveData values (a title amount,
 * a member list, a collapse ratio and a card list) are observed through slots 0–3. Each change
 * sets one bit in mDirtyFlags, and executeBindings later clears the flags and re-applies only the
 * view updates whose masks overlap them. The app bar's scroll offset and the back icon's clicks go
 * back to the view model through onOffsetChange and onItemClick. Bit 16 marks a new view model and
 * bit 32 a full invalidation; every update mask holds both, so either one refreshes every view.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.listener.OffsetChangeListener;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.tab.TabBindings;
import com.alsarex.faceschool.ui.appbar.AppBarBindingAdapters;
import com.alsarex.faceschool.viewmodel.SchoolConsumeViewModel;
import org.galdara.item.Item;
import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;

import java.util.List;

public class SchoolConsumeBinding extends SchoolConsumeBindingBase implements ClickListener.ClickCallback, OffsetChangeListener.OffsetChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have ids but no binding expressions; each value is the view's slot in the
        // array from mapBindings, so 12 is the last of the 13 slots the public constructor asks
        // for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.today, 10);
        sViewsWithIds.put(R.id.totalConsume, 11);
        sViewsWithIds.put(R.id.topbar, 12);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppBarLayout appBarLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    @NonNull
    private final TabLayout tabLayout;
    @NonNull
    private final RecyclerView memberList;
    @NonNull
    private final View divider;
    @Nullable
    private final View.OnClickListener mCallback;
    @Nullable
    private final AppBarLayout.OnOffsetChangedListener offsetListener;
    /**
     * Pending-change bits, guarded by synchronized(this): 1 title, 2 members, 4 collapse ratio, 8
     * cards, 16 view model, 32 full invalidation. The field starts at -1 (every bit set), but the
     * constructor's invalidateAll narrows it to 32.
     */
    private long mDirtyFlags = -1L;

    public SchoolConsumeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The inflated views are gathered into a 13-slot array, and the private constructor casts
        // each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private SchoolConsumeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observation slots, matching cases 0–3 in onFieldChange.
        super(bindingComponent, root, 4
                , (ImageView) bindings[8]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[11]
        );
        // The tags mapBindings uses to find views are cleared once each view is held in a field;
        // setRootTag then ties the root to this binding.
        this.backIcon.setTag((Object) null);
        this.backgroundView.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag((Object) null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag((Object) null);
        this.tabLayout = (TabLayout) bindings[5];
        this.tabLayout.setTag((Object) null);
        this.memberList = (RecyclerView) bindings[6];
        this.memberList.setTag((Object) null);
        this.divider = (View) bindings[7];
        this.divider.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.setRootTag(root);
        // The 2 and the 1 come back as the index argument of onItemClick and onOffsetChange;
        // neither callback reads it.
        this.mCallback = new ClickListener(this, 2);
        this.offsetListener = new OffsetChangeListener(this, 1);
        // Schedules the first executeBindings, so every view gets its initial state even before a
        // view model is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because bit 32 alone is enough: every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is handled; false tells the caller that this binding has no variable
        // with that id.
        if (8 == variableId) {
            this.setViewModel((SchoolConsumeViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable SchoolConsumeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 16 makes the next pass re-read every LiveData from the new view model and move
            // the four observers onto it.
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 members, 2
        // collapse ratio, 3 cards. Any other slot reports no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeViewModelMembers((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeViewModelProgress((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeViewModelRecords((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelTitle(MutableLiveData<String> ViewModelTitle, int fieldId) {
        // Only fieldId 0 sets the bit and returns true, which lets the caller schedule a rebind;
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelMembers(MutableLiveData<List<Member>> ViewModelMembers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelProgress(MutableLiveData<Float> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 4 drives the back icon, the subtitle color and the background and divider
                // alphas.
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModelRecords(MutableLiveData<List<Item>> ViewModelRecords, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SchoolConsumeViewModel viewModel = this.viewModel;

        List<Member> members = null;
        List<Item> cards = null;

        String title = null;
        TabLayout.OnTabSelectedListener tabSelectedListener = null;
        int backIconSrc = 0;
        float collapseAlpha = 0.0F;
        String subtitleTextColor = null;
        float backViewAlpha = 0.0F;
        boolean membersNull = false;
        float tabLayoutMinHeight = 0.0F;
        int tabLayoutVisibility = 0;

        // 63 is the union of bits 1 through 32; when none of them is dirty, all the view-model
        // reads are skipped.
        if ((63L & dirtyFlags) != 0L) {
            if ((49L & dirtyFlags) != 0L) {
                // With no view model every LiveData is null, so the registration call drops the
                // old observer and title stays null.
                MutableLiveData<String> titleLiveData = viewModel != null ? viewModel.billTotalAmount : null;
                this.updateLiveDataRegistration(0, titleLiveData);
                if (titleLiveData != null) {
                    title = titleLiveData.getValue();
                }
            }

            if ((48L & dirtyFlags) != 0L) {
                tabSelectedListener = viewModel != null ? viewModel.tabListener : null;
            }

            if ((50L & dirtyFlags) != 0L) {
                MutableLiveData<List<Member>> membersLiveData = viewModel != null ? viewModel.members : null;
                this.updateLiveDataRegistration(1, membersLiveData);
                if (membersLiveData != null) {
                    members = membersLiveData.getValue();
                }

                // Bit 2048 records a null list and bit 1024 a non-null one; only 1024 is read
                // again, to decide below whether the list size is checked.
                membersNull = members == null;
                if ((dirtyFlags & 50L) != 0L) {
                    if (membersNull) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
            }

            if ((52L & dirtyFlags) != 0L) {
                MutableLiveData<Float> collapseRatioLiveData = viewModel != null ? viewModel.collapseRatio : null;
                this.updateLiveDataRegistration(2, collapseRatioLiveData);
                Float collapseRatio = collapseRatioLiveData != null ? collapseRatioLiveData.getValue() : null;

                // safeUnbox turns a missing ratio into 0, so with no value the bar is treated as
                // expanded.
                collapseAlpha = ViewDataBinding.safeUnbox(collapseRatio);
                // Example: a ratio of 0.5 makes collapsed true and isCollapse false, which gives
                // icon_back instead of icon_back_white, background alpha 1 and divider alpha 0.5;
                // only exactly 1.0 counts as fully collapsed.
                boolean collapsed = collapseAlpha > 0.3F;
                boolean isCollapse = collapseAlpha == 1.0F;
                // The bits set here, and in the branch just below, only record which way the
                // branch went; nothing later in this method reads them.
                if ((dirtyFlags & 52L) != 0L) {
                    if (collapsed) {
                        dirtyFlags |= 512L;
                        dirtyFlags |= 32768L;
                    } else {
                        dirtyFlags |= 256L;
                        dirtyFlags |= 16384L;
                    }
                }

                if ((dirtyFlags & 52L) != 0L) {
                    if (isCollapse) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                subtitleTextColor = collapsed ? "" : "";
                backIconSrc = collapsed ? R.mipmap.icon_back : R.mipmap.icon_back_white;
                // The background is hidden only once the bar is fully collapsed
                backViewAlpha = isCollapse ? 0.0F : 1.0F;
            }

            if ((56L & dirtyFlags) != 0L) {
                // The card list feeds the RecyclerView held in memberList, not the tabs.
                MutableLiveData<List<Item>> cardsLiveData = viewModel != null ? viewModel.cards : null;
                this.updateLiveDataRegistration(3, cardsLiveData);
                if (cardsLiveData != null) {
                    cards = cardsLiveData.getValue();
                }

            }
        }

        // A missing or empty member list shrinks the header and hides the tabs
        boolean membersEmpty = (dirtyFlags & 1024L) != 0L && (members != null ? members.size() : 0) == 0;
        // Example: an empty list sets 1024 and its size check yields true, so contentLayout gets
        // consume_tab_min_height and the tabs become GONE (8). A null list reaches the same result
        // through membersNull. A list of three members gives consume_tab_max_height and VISIBLE
        // (0).
        if ((dirtyFlags & 50L) != 0L) {
            if (membersNull) {
                membersEmpty = true;
            }
            if ((dirtyFlags & 50L) != 0L) {
                if (membersEmpty) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 65536L;
                }
            }

            tabLayoutMinHeight = membersEmpty ? this.contentLayout.getResources().getDimension(R.dimen.consume_tab_min_height) : this.contentLayout.getResources().getDimension(R.dimen.consume_tab_max_height);
            tabLayoutVisibility = membersEmpty ? 8 : 0;
        }

        // Only invalidateAll sets bit 32, so the click listener, the offset listener and the
        // divider color are bound once per full invalidation, not on each view-model change.
        if ((32L & dirtyFlags) != 0L) {
            ViewBindingAdapters.setThrottledOnClick(this.backIcon, this.mCallback);
            AppBarBindingAdapters.bindOffsetChangedListener(this.appBarLayout, this.offsetListener);
            ViewBindingAdapters.setBackgroundColor(this.divider, "");
        }

        if ((52L & dirtyFlags) != 0L) {
            ImageViewBindings.bindSrc(this.backIcon, backIconSrc);
            TextViewBindingAdapters.setTextColor(this.subtitleText, subtitleTextColor);
            // View.setAlpha exists only from API 11, which is why the call is guarded.
            if (getBuildSdkInt() >= 11) {
                this.backgroundView.setAlpha(backViewAlpha);
                // The divider fades in step with the collapse ratio, while the background switches
                // only between fully shown and hidden.
                this.divider.setAlpha(collapseAlpha);
            }
        }

        if ((dirtyFlags & 50L) != 0L) {
            ViewBindingAdapters.setMinHeight(this.contentLayout, tabLayoutMinHeight);
            this.tabLayout.setVisibility(tabLayoutVisibility);
            // The tabs are rebuilt from the member list, one layout_school_consume_member_item per
            // member; a null list is passed through as it is.
            TabBindings.bindTabs(this.tabLayout, members, R.layout.layout_school_consume_member_item, 0);
        }

        // The tab listener is a plain field rather than LiveData, so it is rebound only for a new
        // view model or a full invalidation.
        if ((dirtyFlags & 48L) != 0L) {
            TabBindings.bindOnTabSelected(this.tabLayout, tabSelectedListener);
        }

        if ((dirtyFlags & 56L) != 0L) {
            // The cards are bound with a new linear layout manager and no item click listener.
            RecyclerBindingAdapters.bindRecyclerData(this.memberList, cards, LayoutManagerFactory.createLinear(), (Item.ItemClickListener) null, 0, 0, (String) null);
        }

        if ((49L & dirtyFlags) != 0L) {
            // The value from the view model's billTotalAmount is passed to animateIncrease rather
            // than set directly on titleText.
            TextViewBindingAdapters.animateIncrease(this.titleText, title);
        }

    }

    @Override
    public final void onOffsetChange(int index, AppBarLayout layout, int verticalOffset) {
        SchoolConsumeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.updateCollapseRatio(layout, verticalOffset);
        }

    }

    @Override
    public final void onItemClick(int index, View v) {
        SchoolConsumeViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.showLoading();
        }

    }
}
