/*
 * Binds an AvatarViewModel to an avatar screen made of a crop image view, firstButton and
 * secondButton, and observes four LiveData fields of the view model as local fields 0 to 3.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, and recomputes and applies only
 * the view properties whose bits are set. Clicks travel through two ClickListener objects tagged 1
 * and 2 back into onItemClick, which calls the view model. The constructor ends with invalidateAll
 * so that the first pass attaches the listeners and fills every view.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alsarex.faceschool.R;

public class AvatarBindingImpl extends AbstractAvatarBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout ids of views that have no binding expressions to their slot in the bindings
     * array. R.id.bottom lands in slot 4, which becomes the ConstraintLayout handed to the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.bottom, 4);
    }
    /**
     * Holds the pending-change bits and is guarded by this: 0x1 allowCustomAvatar, 0x2 avatarUrl,
     * 0x4 member, 0x8 terminalAvatarType (each a LiveData change), 0x10 a new view model and 0x20
     * a full invalidate. It starts at -1, so hasPendingBindings already reports true before the
     * constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final com.yalantis.ucrop.view.GestureCropImageView cropView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private final android.view.View.OnClickListener clickListener2;

    public AvatarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: slots 0 to 3 hold the root, the crop view and the two buttons,
        // matched by binding tag, and slot 4 holds the bottom view, matched by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private AvatarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData local fields, ids 0 to 3 in onFieldChange. The slot
        // order must match the parent constructor: bindings[4] is the bottom layout, [2] is
        // firstButton and [3] is secondButton.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clears the tag that mapBindings used to match this view to its slot.
        this.firstButton.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cropView = (com.yalantis.ucrop.view.GestureCropImageView) bindings[1];
        this.cropView.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        clickListener2 = new com.alsarex.faceschool.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x20 instead of ORing it in. Every mask tested against the
        // stored flags includes 0x20, so the next pass recomputes every view property and also
        // repeats the one-time listener and rotation setup.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true while any change bit is still waiting for executeBindings to consume it.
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
        // 8 is the viewModel variable id, the same id notified in setViewModel. Any other id
        // returns false to show the binding ignored it. A value of the wrong type throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setViewModel((com.alsarex.faceschool.viewmodel.AvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x10, which lies in masks 0x31, 0x32 and 0x3c. That makes
     * the next pass re-read every LiveData and move each observer registration to the new object.
     * A null view model is accepted: the pass then registers null LiveData, hides both toggled
     * buttons and binds a null image URL.
     */
    public void setViewModel(@Nullable com.alsarex.faceschool.viewmodel.AvatarViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id under which executeBindings registered each LiveData: 0
        // allowCustomAvatar, 1 avatarUrl, 2 member, 3 terminalAvatarType. A true result tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((android.arch.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMember((android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member>) object, fieldId);
            case 3 :
                return onChangeViewModelSubtitle((android.arch.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, which executeBindings registers for viewModel.allowCustomAvatar.
     * fieldId 0 means the LiveData value itself changed, and bit 0x1 selects only the secondButton
     * visibility block.
     */
    private boolean onChangeViewModelSelected(android.arch.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, the viewModel.avatarUrl registration. Bit 0x2 re-runs only the crop
     * view image binding.
     */
    private boolean onChangeViewModelTitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, viewModel.member. Bit 0x4 reaches the firstButton visibility (mask
     * 0x3c) but not its text, colour or background (mask 0x38).
     */
    private boolean onChangeViewModelMember(android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> ViewModelMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, viewModel.terminalAvatarType. Bit 0x8 is in both 0x3c and 0x38, so
     * the visibility, text, colour and background of firstButton are all recomputed.
     */
    private boolean onChangeViewModelSubtitle(android.arch.lifecycle.MutableLiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means LiveData changes that arrive during
        // this pass set fresh bits for a following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTerminalAvatarTypeValue = null;
        boolean viewModelTerminalAvatarTypeEqualsOne = false;
        int terminalAvatarButtonVisibility = 0;
        java.lang.String viewModelAvatarUrlValue = null;
        boolean viewModelTerminalAvatarTypeNotNull = false;
        java.lang.Boolean viewModelAllowCustomAvatarValue = null;
        boolean viewModelAllowCustomAvatarBoolean = false;
        com.alsarex.faceschool.model.Member viewModelMemberValue = null;
        boolean viewModelMemberNotK12 = false;
        boolean terminalAvatarButtonVisible = false;
        android.arch.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllowCustomAvatar = null;
        com.alsarex.faceschool.viewmodel.AvatarViewModel viewModel = this.viewModel;
        int viewModelAllowCustomAvatarViewVISIBLEViewGONE = 0;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelTerminalAvatarType = null;
        android.graphics.drawable.Drawable terminalAvatarButtonBackground = null;
        android.arch.lifecycle.MutableLiveData<java.lang.String> viewModelAvatarUrl = null;
        android.arch.lifecycle.MutableLiveData<com.alsarex.faceschool.model.Member> viewModelMember = null;
        java.lang.String terminalAvatarButtonText = null;
        java.lang.String terminalAvatarButtonTextColor = null;

        // Reads are grouped by mask: 0x31 covers allowCustomAvatar, 0x32 avatarUrl, 0x3c the
        // inputs to firstButton visibility, and 0x38 its appearance. Each block re-registers its
        // LiveData so that the observer follows the current view model.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.allowCustomAvatar
                        viewModelAllowCustomAvatar = viewModel.allowCustomAvatar;
                    }
                    updateLiveDataRegistration(0, viewModelAllowCustomAvatar);


                    if (viewModelAllowCustomAvatar != null) {
                        // read viewModel.allowCustomAvatar.getValue()
                        viewModelAllowCustomAvatarValue = viewModelAllowCustomAvatar.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset allowCustomAvatar
                    // makes secondButton GONE.
                    viewModelAllowCustomAvatarBoolean = ViewDataBinding.safeUnbox(viewModelAllowCustomAvatarValue);

                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelAllowCustomAvatarBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.allowCustomAvatar.getValue() ? VISIBLE : GONE
                    viewModelAllowCustomAvatarViewVISIBLEViewGONE = ((viewModelAllowCustomAvatarBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelAvatarUrl = viewModel.avatarUrl;
                    }
                    updateLiveDataRegistration(1, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrl.getValue()
                        viewModelAvatarUrlValue = viewModelAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x3cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.terminalAvatarType
                        viewModelTerminalAvatarType = viewModel.terminalAvatarType;
                    }
                    updateLiveDataRegistration(3, viewModelTerminalAvatarType);


                    if (viewModelTerminalAvatarType != null) {
                        // read viewModel.terminalAvatarType.getValue()
                        viewModelTerminalAvatarTypeValue = viewModelTerminalAvatarType.getValue();
                    }


                    // read viewModel.terminalAvatarType.getValue() != null
                    viewModelTerminalAvatarTypeNotNull = (viewModelTerminalAvatarTypeValue) != (null);
                if((dirtyFlags & 0x3cL) != 0) {
                    if(viewModelTerminalAvatarTypeNotNull) {
                            // 0x20000 is a local-only bit. It tells the member block below that
                            // the left operand of the visibility && was true, so member is neither
                            // read nor registered while the type value is null.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModelTerminalAvatarTypeValue != null) {
                            // read viewModel.terminalAvatarType.getValue().equals("1")
                            viewModelTerminalAvatarTypeEqualsOne = viewModelTerminalAvatarTypeValue.equals("1");
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelTerminalAvatarTypeEqualsOne) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.terminalAvatarType.getValue().equals("1") ? cancel text : set text
                        terminalAvatarButtonText = ((viewModelTerminalAvatarTypeEqualsOne) ? ("\u53d6\u6d88\u7ec8\u7aef\u70b9\u9910\u5934\u50cf") : ("\u8bbe\u4e3a\u7ec8\u7aef\u70b9\u9910\u5934\u50cf"));
                        // read viewModel.terminalAvatarType.getValue().equals("1") ? gray : orange
                        terminalAvatarButtonTextColor = ((viewModelTerminalAvatarTypeEqualsOne) ? ("#999999") : ("#F59B39"));
                        // read viewModel.terminalAvatarType.getValue().equals("1") ? @drawable/shape_bg_check_unselect : @drawable/shape_bg_check_select
                        terminalAvatarButtonBackground = ((viewModelTerminalAvatarTypeEqualsOne) ? (getDrawableFromResource(firstButton, R.drawable.shape_bg_check_unselect)) : (getDrawableFromResource(firstButton, R.drawable.shape_bg_check_select)));
                }
            }
        }

        // This block can run only after a non-null type value, because 0x20000 is never stored in
        // mDirtyFlags.
        if ((dirtyFlags & 0x20000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.member
                    viewModelMember = viewModel.member;
                }
                updateLiveDataRegistration(2, viewModelMember);


                if (viewModelMember != null) {
                    // read viewModel.member.getValue()
                    viewModelMemberValue = viewModelMember.getValue();
                }


                // read !("1").equals(viewModel.member.getValue().isK12)
                viewModelMemberNotK12 = !("1").equals((viewModelMemberValue != null) ? (viewModelMemberValue.getIsK12()) : (null));
        }
        // For example, type "0" with isK12 "0" gives true && true, so firstButton is VISIBLE. Type
        // "0" with isK12 "1", or a null type, gives GONE.
        if ((dirtyFlags & 0x3cL) != 0) {

                // read (viewModel.terminalAvatarType.getValue() != null) && !("1".equals(viewModel.member.getValue().isK12))
                terminalAvatarButtonVisible = ((viewModelTerminalAvatarTypeNotNull) && (viewModelMemberNotK12));
            if((dirtyFlags & 0x3cL) != 0) {
                if(terminalAvatarButtonVisible) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (viewModel.terminalAvatarType.getValue() != null) && !("1".equals(viewModel.member.getValue().isK12)) ? View.VISIBLE : View.GONE
                terminalAvatarButtonVisibility = ((terminalAvatarButtonVisible) ? (View.VISIBLE) : (View.GONE));
        }

        // Appearance is applied only when the type or the view model changed (0x38). A member
        // change alone leaves the text, colour and background as they were.
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.firstButton, terminalAvatarButtonBackground);
            TextViewBindingAdapter.setText(this.firstButton, terminalAvatarButtonText);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextColor(this.firstButton, terminalAvatarButtonTextColor);
        }
        // Bit 0x20 appears only after invalidateAll, so the throttled click adapters and the
        // disabling of crop rotation run once per invalidation, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.firstButton, clickListener);
            this.cropView.setRotateEnabled(((boolean) false));
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.secondButton, clickListener2);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                this.firstButton.setVisibility(terminalAvatarButtonVisibility);
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // Receives the current URL value, which is null when the view model or avatarUrl
                // is missing. Every other adapter argument is fixed at zero, false or null.
                org.galdara.widget.imageview.ImageViewBindings.bindImage(this.cropView, viewModelAvatarUrlValue, 0, false, 0, false, (java.lang.String) null, 0.0f, (java.lang.String) null, 0, 0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.secondButton.setVisibility(viewModelAllowCustomAvatarViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.alsarex.faceschool.viewmodel.AvatarViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source id 1 comes from clickListener on firstButton, and 2 from clickListener2 on
        // secondButton. The view model is read once into a local, so a concurrent setViewModel
        // cannot swap it between the null check and the call. With no view model, or with any
        // other id, the click does nothing.
        switch(sourceId)
        {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleTerminalAvatar();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.startAvatarVerification();
                }
                break;
            }
        }
    }

}
