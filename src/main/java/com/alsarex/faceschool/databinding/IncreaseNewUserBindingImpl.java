/*
 * Binds a view model's member LiveData and avatar flag to an avatar image, three text views, a
 * title, an action button and a second image, and sends four kinds of click back to the view
 * model. Setters and LiveData callbacks only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, recomputes only the values whose
 * inputs changed, re-registers the LiveData it read, and writes the results into views. Click
 * listeners are built once in the constructor with fixed ids, and onItemClick maps each id to a
 * view-model method, doing nothing while no view model is set.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.viewmodel.IncreaseNewUserModel;

public class IncreaseNewUserBindingImpl extends IncreaseNewUserBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 9–14, so these views are found by id; slots 0–8 have no
     * entry here and are the tagged views whose tags the constructor resets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info, 9);
        sViewsWithIds.put(R.id.img_head, 10);
        sViewsWithIds.put(R.id.tv_sign, 11);
        sViewsWithIds.put(R.id.tv_school, 12);
        sViewsWithIds.put(R.id.line_1, 13);
        sViewsWithIds.put(R.id.tv_class, 14);
    }

    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ImageView imageHead;
    @NonNull
    private final ImageView imageAction;
    // listeners
    @Nullable
    private final View.OnClickListener mSignClickListener;
    @Nullable
    private final View.OnClickListener mAvatarClickListener;
    @Nullable
    private final View.OnClickListener mVerifyClickListener;
    @Nullable
    private final View.OnClickListener mPrivacyClickListener;

    /**
     * mapBindings fills a 15-slot array (indexes 0–14) from the root's view tree, and the private
     * constructor unpacks it by index.
     */
    public IncreaseNewUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private IncreaseNewUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one slot per LiveData registered in executeBindings: slot 0
        // is avatarAllowed and slot 1 is memberLiveData.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[9], (View) bindings[13], (TextView) bindings[4], (TextView) bindings[7], (Button) bindings[8], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[5], (View) bindings[11]);
        // Each view placed by tag has its tag set back to null once it has been mapped.
        this.hintText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.imageHead = (ImageView) bindings[2];
        this.imageHead.setTag(null);
        this.imageAction = (ImageView) bindings[3];
        this.imageAction.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.captionText.setTag(null);
        this.footerText.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mSignClickListener = new ClickListener(this, 4);
        // The ids 1–4 given to these listeners are the case labels in onItemClick: 1 calls
        // onAvatarClick, 2 onVerifyClick, 3 showPrivacyPolicy and 4 onSignClick.
        mAvatarClickListener = new ClickListener(this, 1);
        mVerifyClickListener = new ClickListener(this, 2);
        mPrivacyClickListener = new ClickListener(this, 3);
        // Marks a full rebind, so the first pass sets every view, including the handlers that only
        // a full rebind installs.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them; 0x8 lies in both masks 0xe and 0xd, so the
     * next pass recomputes every value and also reinstalls the handlers guarded by 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, that is, from a change until the
     * executeBindings pass that clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 8, the same id setViewModel passes to notifyPropertyChanged; any
     * other id returns false and changes nothing, and a non-null object of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((IncreaseNewUserModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both masks 0xe and 0xd, so the next pass re-reads both LiveData fields from
     * the new view model. With null, the avatar counts as empty and the flag as false: titleText
     * is GONE, the button is light and not clickable, and imageAction is GONE.
     */
    public void setViewModel(@Nullable IncreaseNewUserModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration. Returning true asks the base
     * class for a rebind; slots other than 0 and 1 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFlagLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeMemberLiveData((MutableLiveData<Member>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets 0x1, and 0x1 is in mask 0xd alone, so only imageAction's visibility and
     * click state are recomputed.
     */
    private boolean onChangeFlagLiveData(MutableLiveData<Boolean> ViewModelAvatarAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 sets 0x2, which is in mask 0xe alone, so the member texts, the avatar image and
     * the action button refresh without touching imageAction.
     */
    private boolean onChangeMemberLiveData(MutableLiveData<Member> ViewModelMemberLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock before any view work, so a change
        // arriving during this pass sets new bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAvatarPlaceholderId = 0;
        boolean viewModelAvatarAllowedBoolean = false;
        String viewModelMemberMerchantName = null;
        String viewModelMemberMemberAvatar = null;
        int viewModelAvatarAllowedVisibility = 0;
        String viewModelMemberClass = null;
        Drawable viewModelActionButtonBackground = null;
        boolean viewModelMemberMemberAvatarIsEmptyString = false;
        boolean viewModelMemberMemberAvatarNotEmpty = false;
        Member viewModelMemberGetValue = null;
        int viewModelMemberMemberAvatarAndroidVisibilityGONEViewVISIBLE = 0;
        String viewModelMemberMemberName = null;
        MutableLiveData<Boolean> viewModelAvatarAllowed = null;
        IncreaseNewUserModel viewModel = mViewModel;
        MutableLiveData<Member> viewModelMemberLiveData = null;

        // 0xf covers all four input bits. The nested masks 0xe (member, view model, full) and 0xd
        // (flag, view model, full) limit each recomputation to the inputs it reads.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xeL) != 0) {

                // Without a view model the placeholder id stays 0 and memberLiveData stays null.
                if (viewModel != null) {
                    // read viewModel.avatarPlaceholder
                    viewModelAvatarPlaceholderId = viewModel.getAvatarPlaceholder();
                    // read viewModel.memberLiveData
                    viewModelMemberLiveData = viewModel.memberLiveData;
                }

                // Runs whether or not the LiveData is null, so slot 1 tracks whatever the view
                // model now holds; later value changes come back through onFieldChange as
                // localFieldId 1.
                updateLiveDataRegistration(1, viewModelMemberLiveData);

                if (viewModelMemberLiveData != null) {
                    // read viewModel.memberLiveData.getValue()
                    viewModelMemberGetValue = viewModelMemberLiveData.getValue();
                }

                // With no member, all four strings stay null: the three text views are cleared and
                // the avatar counts as empty.
                if (viewModelMemberGetValue != null) {
                    // read viewModel.memberLiveData.getValue().memberAvatar
                    viewModelMemberMemberAvatar = viewModelMemberGetValue.getMemberAvatar();
                    // read viewModel.memberLiveData.getValue().merchantName
                    viewModelMemberMerchantName = viewModelMemberGetValue.getMerchantName();
                    // read viewModel.memberLiveData.getValue().className
                    viewModelMemberClass = viewModelMemberGetValue.getClassName();
                    // read viewModel.memberLiveData.getValue().memberName
                    viewModelMemberMemberName = viewModelMemberGetValue.getMemberName();
                }

                // read viewModel.memberLiveData.getValue().memberAvatar.isEmpty()
                viewModelMemberMemberAvatarIsEmptyString = TextUtils.isEmpty(viewModelMemberMemberAvatar);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelMemberMemberAvatarIsEmptyString) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read !viewModel.memberLiveData.getValue().memberAvatar.isEmpty()
                viewModelMemberMemberAvatarNotEmpty = !viewModelMemberMemberAvatarIsEmptyString;

                // read viewModel.memberLiveData.getValue().memberAvatar.isEmpty() ? View.GONE : View.VISIBLE
                viewModelMemberMemberAvatarAndroidVisibilityGONEViewVISIBLE = ((viewModelMemberMemberAvatarIsEmptyString) ? (View.GONE) : (View.VISIBLE));
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelMemberMemberAvatarNotEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // read !viewModel.memberLiveData.getValue().memberAvatar.isEmpty() ? @drawable/shape_bg_round_orange : @drawable/shape_bg_round_orange_light
                viewModelActionButtonBackground = viewModelMemberMemberAvatarNotEmpty ? getDrawableFromResource(this.actionButton, R.drawable.shape_bg_round_orange) : getDrawableFromResource(this.actionButton, R.drawable.shape_bg_round_orange_light);
            }

            // Recomputed on 0x1, 0x4 or 0x8. safeUnbox turns a null LiveData or a null value into
            // false, so imageAction stays hidden and not clickable until the flag is true.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.avatarAllowed
                    viewModelAvatarAllowed = viewModel.avatarAllowed;
                }

                // Registers avatarAllowed in slot 0, matching case 0 of onFieldChange.
                updateLiveDataRegistration(0, viewModelAvatarAllowed);

                // read viewModel.avatarAllowed.getValue()
                viewModelAvatarAllowedBoolean = ViewDataBinding.safeUnbox(viewModelAvatarAllowed != null ? viewModelAvatarAllowed.getValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelAvatarAllowedBoolean) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.avatarAllowed.getValue() ? View.VISIBLE : View.GONE
                viewModelAvatarAllowedVisibility = ((viewModelAvatarAllowedBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Only a full rebind sets 0x8. setViewModel and the LiveData callbacks never set it, so
        // these two handlers and the privacy text are set by the first pass and by later
        // invalidateAll calls only.
        if ((dirtyFlags & 0x8L) != 0) {
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.imageHead, mAvatarClickListener);
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.subtitleText, mPrivacyClickListener);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextWithAspectRatio(this.subtitleText, this.subtitleText.getResources().getString(R.string.sign_privacy), 0.0f);
        }
        // Example: an avatar of "" or null gives titleText GONE, the shape_bg_round_orange_light
        // background and a non-clickable action button. Any non-empty avatar gives VISIBLE,
        // shape_bg_round_orange and a clickable button. The sign listener is attached in both
        // cases.
        if ((dirtyFlags & 0xeL) != 0) {
            // Loads memberAvatar into imageHead with the view model's placeholder id, which is 0
            // when there is no view model.
            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.imageHead, viewModelMemberMemberAvatar, viewModelAvatarPlaceholderId, ViewDataBinding.safeUnbox(true), 0, false, (String) null, 18.0f, (String) null, 0, 0);
            this.titleText.setVisibility(viewModelMemberMemberAvatarAndroidVisibilityGONEViewVISIBLE);
            ViewBindingAdapter.setBackground(this.actionButton, viewModelActionButtonBackground);
            ViewBindingAdapter.setOnClick(this.actionButton, mSignClickListener, viewModelMemberMemberAvatarNotEmpty);
            TextViewBindingAdapter.setText(this.captionText, viewModelMemberClass);
            TextViewBindingAdapter.setText(this.hintText, viewModelMemberMemberName);
            TextViewBindingAdapter.setText(this.footerText, viewModelMemberMerchantName);
        }
        // imageAction keeps mVerifyClickListener attached, but its clickable state follows
        // avatarAllowed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.imageAction.setVisibility(viewModelAvatarAllowedVisibility);
            ViewBindingAdapter.setOnClick(this.imageAction, mVerifyClickListener, viewModelAvatarAllowedBoolean);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int callbackId, View item) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelNotNull = false;
        // mViewModel is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between. A click with no view model, or an id outside 1–4,
        // does nothing.
        IncreaseNewUserModel viewModel = mViewModel;
        viewModelNotNull = (viewModel) != (null);

        switch (callbackId) {
            case 1: {
                // viewModel != null
                if (viewModelNotNull) {
                    // viewModel.onAvatarClick()
                    viewModel.onAvatarClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModelNotNull) {
                    // viewModel.onVerifyClick()
                    viewModel.onVerifyClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModelNotNull) {
                    // viewModel.showPrivacyPolicy()
                    viewModel.showPrivacyPolicy();
                }
                break;
            }
            case 4: {
                // viewModel != null
                if (viewModelNotNull) {
                    // viewModel.onSignClick()
                    viewModel.onSignClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.avatarAllowed
        0x2L: viewModel.memberLiveData
        0x4L: viewModel
        0x8L: full rebind
        0x10L / 0x20L: member avatar present false / true
        0x40L / 0x80L: viewModel.avatarAllowed.getValue() false / true
        0x100L / 0x200L: member avatar empty false / true
    flag mapping end*/
}
