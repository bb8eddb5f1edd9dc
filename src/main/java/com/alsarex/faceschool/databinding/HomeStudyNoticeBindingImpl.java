/*
 * Binds a HomeStudyNotice to a title, a summary and a recycler list of notices. The notice's
 * response LiveData supplies the list, plus a red-mark flag that decides whether the summary shows
 * a red dot drawable. Title clicks and list item clicks both come back through callbacks on this
 * class and are forwarded to the notice's onClick. Dirty bits are 0x1 for response data changed,
 * 0x2 for a new notice and 0x4 for a full invalidate; executeBindings consumes the bits set by the
 * setter and the LiveData callback.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.listener.IndexedChangeListener;
import com.alsarex.faceschool.model.HomeStudyNotice;
import com.alsarex.faceschool.response.HomeStudyNoticeListResponse;

import org.galdara.item.Item;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;
import org.galdara.widget.textview.TextViewBindingAdapters;
import org.galdara.widget.binding.ViewBindingAdapters;

import java.util.List;

public class HomeStudyNoticeBindingImpl extends HomeStudyNoticeBinding implements ClickListener.ClickCallback, IndexedChangeListener.IndexedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final RecyclerView studyNoticeList;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final Item.ItemClickListener mCallback2;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are located by id, so mapBindings finds all four by tag.
        sViewsWithIds = null;
    }

    public HomeStudyNoticeBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                HomeStudyNoticeBindingImpl.sIncludes, HomeStudyNoticeBindingImpl.sViewsWithIds));
    }

    private HomeStudyNoticeBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slots 2 and 1 go to the base class; slot 0 is the root layout and slot 3 is the notice
        // list, both held privately here.
        super(bindingComponent, root, 1, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        (this.rootLayout).setTag((Object) null);
        this.studyNoticeList = (RecyclerView) bindings[3];
        (this.studyNoticeList).setTag((Object) null);
        this.textTitle.setTag((Object) null);
        this.textSummary.setTag((Object) null);
        this.setRootTag(root);
        // Source ids 1 and 2 separate the title click listener from the list's item listener; each
        // callback method below serves only one of them.
        this.mCallback1 = (View.OnClickListener) new ClickListener((ClickListener.ClickCallback) this, 1);
        this.mCallback2 = (Item.ItemClickListener) new IndexedChangeListener((IndexedChangeListener.IndexedChangeCallback) this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone is enough here because each branch of executeBindings tests a mask that
            // includes it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Only slot 0 is registered, for the response LiveData; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeNoticeData((MutableLiveData<HomeStudyNoticeListResponse>) o, fieldId);
    }

    private boolean onChangeNoticeData(final MutableLiveData<HomeStudyNoticeListResponse> noticeData, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // With no notice bound, the click is dropped; otherwise the clicked view's id and the
        // notice itself are passed on.
        final HomeStudyNotice studyNotice = this.notice;
        final boolean b = studyNotice != null;
        if (b && view != null) {
            view.getId();
            studyNotice.onClick(view.getId(), studyNotice);
        }
    }

    @Override
    public final void onIndexChange(final int currentIndex, final int lastIndex, final Item object) {
        // A list item pick passes 0 in place of a view id, together with the picked item; the two
        // indexes are not forwarded.
        final HomeStudyNotice studyNotice = this.notice;
        final boolean b = studyNotice != null;
        if (b) {
            studyNotice.onClick(0, object);
        }
    }

    public void setStudyNotice(@Nullable final HomeStudyNotice notice) {
        this.notice = notice;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Id 12 matches the id setVariable accepts.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HomeStudyNotice notice = this.notice;
        List msgStudyNoticeList = null;
        int drawableResId = 0;
        // 0x7 covers data, notice and invalidate; each of these needs the LiveData re-registered
        // and the list and drawable recomputed.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            MutableLiveData<HomeStudyNoticeListResponse> data;
            if (notice != null) {
                data = notice.getData();
            } else {
                data = null;
            }
            this.updateLiveDataRegistration(0, data);
            HomeStudyNoticeListResponse value;
            if (data != null) {
                value = data.getValue();
            } else {
                value = null;
            }
            // A null response leaves the list null and the red mark at 0.
            if (value != null) {
                msgStudyNoticeList = value.getMsgStudyNoticeList();
            }
            boolean b = false;
            int int1 = 0;
            if (value != null) {
                int1 = value.getHasRedMark();
            }
            // Only a red mark of exactly 1 shows the dot; 0, 2 or a missing response all give
            // drawable id 0, which clears it.
            final boolean b2 = int1 == 1;
            // Sets 0x10 or 0x8 on the local copy only; later checks test 0x7 and 0x4, so these
            // bits do not change what gets bound.
            if ((mDirtyFlags & 0x7L) != 0x0L) {
                if (b2) {
                    mDirtyFlags |= 0x10L;
                } else {
                    mDirtyFlags |= 0x8L;
                }
            }
            if (b2) {
                b = true;
            }
            if (b) {
                drawableResId = R.drawable.shape_bg_red_point;
            }
        }
        if ((0x7L & mDirtyFlags) != 0x0L) {
            // Rebinds the list with a linear layout manager, the item_home_study_notice row layout
            // and the index callback; drawableResId goes in the third drawable position of the
            // summary.
            RecyclerBindingAdapters.bindRecyclerData(this.studyNoticeList, msgStudyNoticeList, LayoutManagerFactory.createLinear(), this.mCallback2, R.layout.item_home_study_notice, 0, (String) null);
            TextViewBindingAdapters.setDrawables(this.textSummary, 0, 0, drawableResId, 0);
        }
        // The title click listener is fixed, so it is attached only on a full invalidate.
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            ViewBindingAdapters.setThrottledOnClick(this.textTitle, this.mCallback1);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for any id other than 12, so the caller knows this layout does not take
        // that variable.
        boolean variableSet = true;
        if (12 == variableId) {
            this.setStudyNotice((HomeStudyNotice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
