/*
 * Binds a HomeTips model's TipsResponse LiveData to one message text view. The response supplies
 * the marquee text and whether the view is shown, and a click on the view is forwarded to the
 * model's onClick. Dirty bits are 0x1 for tips data changed, 0x2 for a new HomeTips and 0x4 for a
 * full invalidate. executeBindings takes and clears these under the lock, sets visibility and text
 * when any of them is set, and attaches the click listener only on a full invalidate.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.HomeTips;
import com.alsarex.faceschool.response.TipsResponse;

import org.galdara.widget.textview.TextViewBindingAdapters;
import org.galdara.widget.binding.ViewBindingAdapters;

public class HomeTipsBinding extends AbstractHomeTipsBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener mCallback1;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No views are found by id; mapBindings locates the root and the message view by tag in
        // two slots.
        sViewsWithIds = null;
    }

    public HomeTipsBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, HomeTipsBinding.sIncludes, HomeTipsBinding.sViewsWithIds));
    }

    private HomeTipsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        (this.rootLayout).setTag((Object) null);
        this.messageView.setTag((Object) null);
        this.setRootTag(root);
        // Source id 1 is the only click source.
        this.mCallback1 = (View.OnClickListener) new ClickListener((ClickListener.ClickCallback) this, 1);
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
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Only slot 0, the tips LiveData, is registered.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeTipsData((MutableLiveData<TipsResponse>) o, fieldId);
    }

    private boolean onChangeTipsData(final MutableLiveData<TipsResponse> tipsData, final int fieldId) {
        // Only fieldId 0 marks the view dirty; other ids return false.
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
        // When a model is bound and the view is non-null, the view's id and the model itself go to
        // onClick; otherwise the click is ignored.
        final HomeTips homeTips = this.homeTips;
        final boolean b = homeTips != null;
        if (b && view != null) {
            view.getId();
            homeTips.onClick(view.getId(), homeTips);
        }
    }

    public void setHomeTips(@Nullable final HomeTips homeTips) {
        this.homeTips = homeTips;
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
        final HomeTips homeTips = this.homeTips;
        int visiable = 0;
        String noticeMessage = null;
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            MutableLiveData<TipsResponse> data;
            if (homeTips != null) {
                data = homeTips.getData();
            } else {
                data = null;
            }
            this.updateLiveDataRegistration(0, data);
            TipsResponse value;
            if (data != null) {
                value = data.getValue();
            } else {
                value = null;
            }
            // A null response leaves shouldShowNotice false and the message null, so the view ends
            // up hidden.
            boolean shouldShowNotice = false;
            if (value != null) {
                noticeMessage = value.getNoticeMessage();
                shouldShowNotice = value.isShouldShowNotice();
            }
            // These lines set 0x10 or 0x8 on the local flags copy. Masking with 0x7 keeps only the
            // original bits, which are non-zero here, so n2 is non-zero and visibility is always
            // computed once this block runs.
            final long n = mDirtyFlags & 0x7L;
            int n2 = 0;
            if (n != 0x0L) {
                int n3;
                if (shouldShowNotice) {
                    n3 = 16;
                } else {
                    n3 = 8;
                }
                n2 = (int)((mDirtyFlags |= (long)n3) & 0x7L);
            }
            if (n2 != 0) {
                // 0 is View.VISIBLE and 8 is View.GONE; for example, shouldShowNotice false gives
                // 8, so the message takes no space.
                if (shouldShowNotice) {
                    visiable = 0;
                } else {
                    visiable = 8;
                }
            }
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            this.messageView.setVisibility(visiable);
            // Visibility is applied before the marquee text, and both follow any of the three
            // bits.
            TextViewBindingAdapters.setMarquee(this.messageView, noticeMessage);
        }
        if ((mDirtyFlags & 0x4L) != 0x0L) {
            // The click listener is fixed, so it is attached only on a full invalidate.
            ViewBindingAdapters.setThrottledOnClick(this.messageView, this.mCallback1);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Any id other than 12 returns false and leaves the model untouched.
        if (12 == variableId) {
            this.setHomeTips((HomeTips) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
