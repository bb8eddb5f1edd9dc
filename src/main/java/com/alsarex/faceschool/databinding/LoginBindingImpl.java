/*
 * Keeps the login screen's views in step with a LoginViewModel and sends the views' clicks and
 * focus changes back to it. Setting the view model or a change in one of its five observed
 * LiveData flags sets bits in mDirtyFlags and requests a rebind. executeBindings then reads only
 * the values whose bits are set and pushes the results to the affected views. The constructor
 * builds seven ClickListener and FocusChangeListener objects, each with a source id, and hands
 * them to the views. Their events come back through onItemClick and onFocusChange2, which switch
 * on that id and call the matching view model method.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.listener.FocusChangeListener;
import com.alsarex.faceschool.viewmodel.LoginViewModel;

import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.ClearEditText;
import org.galdara.widget.textview.TextViewBindingAdapters;

/**
 * Implements both callback interfaces so that every listener built in the constructor reports back
 * to this instance.
 */
public class LoginBindingImpl extends LoginBinding implements ClickListener.ClickCallback, FocusChangeListener.FocusChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The welcome view takes slot 10 of the binding array even though no expression binds it,
        // so it can still be passed to the base class.
        sViewsWithIds.put(R.id.welcome, 10);
    }

    /**
     * Bits 0x1 to 0x10 mark the five LiveData slots, 0x20 a new view model and 0x40 a full rebind.
     * Higher bits are set only inside executeBindings to record which way each value resolved.
     */
    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ScrollView scrollView;
    @NonNull
    private final ClearEditText phoneEditText;
    @NonNull
    private final ClearEditText passwordEditText;
    @NonNull
    private final TextView submitTextView;
    @NonNull
    private final TextView registerTextView;

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 11 views of this layout into an array indexed by binding slot,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching ids 0 to 4 in onFieldChange and
        // in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[10]
        );
        // field setter
        this.balanceLayout.setTag(null);
        // Each captured view has its tag cleared once it is stored in a field.
        this.balanceText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.phoneEditText = (ClearEditText) bindings[2];
        this.phoneEditText.setTag(null);
        this.passwordEditText = (ClearEditText) bindings[4];
        this.passwordEditText.setTag(null);
        this.submitTextView = (TextView) bindings[7];
        this.submitTextView.setTag(null);
        this.registerTextView = (TextView) bindings[9];
        this.registerTextView.setTag(null);
        this.memberLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        // root tag
        setRootTag(root);

        // callback
        mClickCallback5 = new ClickListener(this, 5);
        // callback
        mClickCallback3 = new ClickListener(this, 3);
        // callback
        mFocusCallback2 = new FocusChangeListener(this, 2);
        // callback
        mClickCallback6 = new ClickListener(this, 6);
        // callback
        mClickCallback4 = new ClickListener(this, 4);
        // callback
        mClickCallback7 = new ClickListener(this, 7);
        // callback
        mFocusCallback1 = new FocusChangeListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass sets up every view and
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one that arrived while a pass was running, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x40 is part of every mask that executeBindings
            // tests, so earlier bits are covered anyway.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Slot 0 is the view model's loginEnabled flag, and its bit feeds the 0x61 mask for the phone
     * layout border. Only fieldId 0 marks it dirty; any other id returns false.
     */
    private boolean onChangeModelFlag0(MutableLiveData<Boolean> ModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is passwordValid; its bit sits in the 0x6a mask that drives the login button.
     */
    private boolean onChangeModelFlag1(MutableLiveData<Boolean> ModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is agreementChecked; its bit sits in the 0x64 mask for the password layout border.
     */
    private boolean onChangeModelFlag2(MutableLiveData<Boolean> ModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is phoneValid, also in the 0x6a mask, so a change to it recomputes whether login is
     * enabled.
     */
    private boolean onChangeModelFlag3(MutableLiveData<Boolean> ModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is passwordVisible; its bit sits in the 0x70 mask for the password input mode and the
     * toggle icon.
     */
    private boolean onChangeModelFlag4(MutableLiveData<Boolean> ModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and it is the same id setViewModel notifies. Any other
        // id returns false so the caller knows nothing was set.
        if (8 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mLoginViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask except 0x7f's narrower subsets, so a new view model
            // refreshes all model-driven views and re-registers all five LiveData slots.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot number given to updateLiveDataRegistration in
        // executeBindings, so each case casts to the LiveData kept in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFlag0((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeModelFlag1((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeModelFlag2((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeModelFlag3((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeModelFlag4((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LoginViewModel viewModel = mLoginViewModel;
        Drawable phoneLayoutBackground;
        TextWatcher passwordTextWatcher;
        TextWatcher phoneTextWatcher;
        Drawable passwordLayoutBackground;
        boolean phoneValid;
        boolean passwordVisible;
        int passwordToggleIcon;
        // If none of the seven low bits is set, every derived value falls back to null, false or
        // 0, and none of the later view updates runs.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is the loginEnabled slot, the view model bit and the full-rebind bit.
            long phoneHighlightedFlags = dirtyFlags & 0x61L;
            if (phoneHighlightedFlags != 0L) {
                MutableLiveData<Boolean> phoneHighlighted;
                if (viewModel != null) {
                    phoneHighlighted = viewModel.loginEnabled;
                } else {
                    phoneHighlighted = null;
                }
                // Registering slot 0 with the current LiveData, or with null when there is no view
                // model, keeps onFieldChange observing the object the view is bound to.
                updateLiveDataRegistration(0, phoneHighlighted);
                boolean highlighted = ViewDataBinding.safeUnbox(phoneHighlighted != null ? phoneHighlighted.getValue() : null);
                if (phoneHighlightedFlags != 0L) {
                    // Records the branch taken; 0x100 means the highlighted border was chosen.
                    dirtyFlags |= highlighted ? 0x100L : 0x80L;
                }
                phoneLayoutBackground = highlighted
                        ? getDrawableFromResource(this.balanceLayout, R.drawable.shape_bg_round_border_orange)
                        : getDrawableFromResource(this.balanceLayout, R.drawable.shape_bg_round_border_gray);
            } else {
                phoneLayoutBackground = null;
            }
            // The watchers are plain fields of the view model, so only a new view model or a full
            // rebind reloads them.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                passwordTextWatcher = viewModel.passwordWatcher;
                phoneTextWatcher = viewModel.phoneWatcher;
            } else {
                passwordTextWatcher = null;
                phoneTextWatcher = null;
            }
            // 0x64 covers agreementChecked, and its value picks the orange or gray border for
            // memberLayout.
            long passwordHighlightedFlags = dirtyFlags & 0x64L;
            if (passwordHighlightedFlags != 0L) {
                MutableLiveData<Boolean> passwordHighlighted;
                if (viewModel != null) {
                    passwordHighlighted = viewModel.agreementChecked;
                } else {
                    passwordHighlighted = null;
                }
                updateLiveDataRegistration(2, passwordHighlighted);
                boolean highlighted = ViewDataBinding.safeUnbox(passwordHighlighted != null ? passwordHighlighted.getValue() : null);
                if (passwordHighlightedFlags != 0L) {
                    dirtyFlags |= highlighted ? 0x4000L : 0x2000L;
                }
                passwordLayoutBackground = highlighted
                        ? getDrawableFromResource(this.memberLayout, R.drawable.shape_bg_round_border_orange)
                        : getDrawableFromResource(this.memberLayout, R.drawable.shape_bg_round_border_gray);
            } else {
                passwordLayoutBackground = null;
            }
            long phoneValidFlags = dirtyFlags & 0x6aL;
            if (phoneValidFlags != 0L) {
                MutableLiveData<Boolean> phoneValidData;
                if (viewModel != null) {
                    phoneValidData = viewModel.phoneValid;
                } else {
                    phoneValidData = null;
                }
                updateLiveDataRegistration(3, phoneValidData);
                // A null LiveData or a null value counts as false.
                phoneValid = (phoneValidData != null ? phoneValidData.getValue() : null) == Boolean.TRUE;
                if (phoneValidFlags != 0L) {
                    // 0x1000 is set only when phoneValid is true. It is the bit that gates reading
                    // passwordValid below.
                    dirtyFlags |= phoneValid ? 0x1000L : 0x800L;
                }
            } else {
                phoneValid = false;
            }
            long passwordVisibleFlags = dirtyFlags & 0x70L;
            if (passwordVisibleFlags != 0L) {
                MutableLiveData<Boolean> passwordVisibleData;
                if (viewModel != null) {
                    passwordVisibleData = viewModel.passwordVisible;
                } else {
                    passwordVisibleData = null;
                }
                updateLiveDataRegistration(4, passwordVisibleData);
                // safeUnbox turns a null value into false, so a missing view model shows the
                // password hidden.
                passwordVisible = ViewDataBinding.safeUnbox(passwordVisibleData != null ? passwordVisibleData.getValue() : null);
                if (passwordVisibleFlags != 0L) {
                    dirtyFlags |= passwordVisible ? 0x400L : 0x200L;
                }
                passwordToggleIcon = passwordVisible ? R.mipmap.icon_pwd_show : R.mipmap.icon_pwd_hide;
            } else {
                passwordToggleIcon = 0;
                passwordVisible = false;
            }
        } else {
            phoneLayoutBackground = null;
            passwordLayoutBackground = null;
            passwordTextWatcher = null;
            phoneTextWatcher = null;
            phoneValid = false;
            passwordToggleIcon = 0;
            passwordVisible = false;
        }
        // the password state is only read once the phone is valid
        boolean loginEnabled;
        // Example: only passwordValid changes (0x2) while phoneValid holds true. 0x2 & 0x6a is
        // nonzero, so phoneValid is re-read and 0x1000 is set, and this block then reads
        // passwordValid.
        if ((dirtyFlags & 0x1000L) != 0L) {
            MutableLiveData<Boolean> passwordValidData;
            if (viewModel != null) {
                passwordValidData = viewModel.passwordValid;
            } else {
                passwordValidData = null;
            }
            // Slot 1 is registered only on this path. While phoneValid is false, passwordValid's
            // slot is not refreshed during the pass.
            updateLiveDataRegistration(1, passwordValidData);
            loginEnabled = (passwordValidData != null ? passwordValidData.getValue() : null) == Boolean.TRUE;
        } else {
            loginEnabled = false;
        }
        long loginButtonFlags = dirtyFlags & 0x6aL;
        Drawable loginButtonBackground;
        if (loginButtonFlags != 0L) {
            // Login stays disabled whenever the phone is not valid, whatever passwordValid holds.
            if (!phoneValid) {
                loginEnabled = false;
            }
            if (loginButtonFlags != 0L) {
                dirtyFlags |= loginEnabled ? 0x10000L : 0x8000L;
            }
            // A full orange background marks an enabled login button, and the light variant a
            // disabled one.
            loginButtonBackground = getDrawableFromResource(this.balanceText,
                    loginEnabled ? R.drawable.shape_bg_round_orange : R.drawable.shape_bg_round_orange_light);
        } else {
            loginButtonBackground = null;
            loginEnabled = false;
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0L) {
            // Applied only when one of its inputs changed, so a pass triggered by another slot
            // leaves this background untouched.
            ViewBindingAdapter.setBackground(this.balanceLayout, phoneLayoutBackground);
        }
        if ((dirtyFlags & 0x6aL) != 0L) {
            ViewBindingAdapter.setBackground(this.balanceText, loginButtonBackground);
            // The third argument sets the view's clickable state, so balanceText accepts the login
            // click only while loginEnabled is true.
            ViewBindingAdapter.setOnClick(this.balanceText, mClickCallback4, loginEnabled);
        }
        // Listeners and static text depend on nothing dirty, so they are attached only on a full
        // rebind, meaning the first pass after construction or a later invalidateAll.
        if ((dirtyFlags & 0x40L) != 0L) {
            TextViewBindingAdapters.setOnFocus(this.phoneEditText, mFocusCallback1);
            TextViewBindingAdapters.setOnFocus(this.passwordEditText, mFocusCallback2);
            ViewBindingAdapters.setThrottledOnClick(this.submitTextView, mClickCallback5);
            ViewBindingAdapters.setThrottledOnClick(this.registerTextView, mClickCallback7);
            // Fills the register view from the login_privacy string resource.
            TextViewBindingAdapters.setTextWithAspectRatio(this.registerTextView, registerTextView.getResources().getString(R.string.login_privacy), 0.0F);
            ViewBindingAdapters.setThrottledOnClick(this.nameText, mClickCallback6);
            ViewBindingAdapters.setThrottledOnClick(this.avatarImage, mClickCallback3);
        }
        // Attached on a new view model or a full rebind, with null when the view model is null.
        if ((dirtyFlags & 0x60L) != 0L) {
            TextViewBindingAdapters.setTextWatcher(this.phoneEditText, phoneTextWatcher);
            TextViewBindingAdapters.setTextWatcher(this.passwordEditText, passwordTextWatcher);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // The same passwordVisible value sets the password field's visibility and the icon
            // shown on avatarImage.
            TextViewBindingAdapters.setPassword(this.passwordEditText, passwordVisible);
            ImageViewBindings.bindSrc(this.avatarImage, passwordToggleIcon);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The border chosen from agreementChecked, which the password field's focus callback
            // feeds.
            ViewBindingAdapter.setBackground(this.memberLayout, passwordLayoutBackground);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;
        // loginViewModel
        LoginViewModel loginViewModel = mLoginViewModel;



        // The source ids are those given to each ClickListener in the constructor. The view model
        // is read once into a local, and a click with no view model set does nothing.
        switch(sourceId) {
            case 5: {
                // loginViewModel != null
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                // loginViewModel != null
                if (loginViewModelJavaLangObjectNull) {


                    // Id 5 is the listener on submitTextView.
                    loginViewModel.openForgotPassword();
                }
                break;
                }
            case 3: {
                // loginViewModel != null
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                // loginViewModel != null
                if (loginViewModelJavaLangObjectNull) {


                    // Id 3 is avatarImage, which shows the password toggle icon.
                    loginViewModel.togglePasswordVisible();
                }
                break;
                }
            case 6: {
                // loginViewModel != null
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                // loginViewModel != null
                if (loginViewModelJavaLangObjectNull) {


                    // Id 6 is the listener on nameText.
                    loginViewModel.openRegister();
                }
                break;
                }
            case 4: {
                // loginViewModel != null
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                // loginViewModel != null
                if (loginViewModelJavaLangObjectNull) {


                    // Id 4 is balanceText, which is clickable only while login is enabled.
                    loginViewModel.login();
                }
                break;
                }
            case 7: {
                // loginViewModel != null
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                // loginViewModel != null
                if (loginViewModelJavaLangObjectNull) {


                    // Id 7 is registerTextView, which shows the login_privacy text.
                    loginViewModel.showPrivacyPolicy();
                }
                break;
                }
        }
    }
    // callback impls
    @Override
    public final void onFocusChange2(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // loginViewModel
        LoginViewModel loginViewModel = mLoginViewModel;
        // loginViewModel != null
        boolean loginViewModelJavaLangObjectNull = false;



        // Id 1 is the phone field's focus listener and id 2 the password field's. callbackArg_1 is
        // the new has-focus state.
        switch(sourceId) {
            case 2: {

                // loginViewModel != null
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                // loginViewModel != null
                if (loginViewModelJavaLangObjectNull) {



                    // Passes the password field's focus state to setAgreementChecked, and the
                    // agreementChecked flag it reads back drives memberLayout's border.
                    loginViewModel.setAgreementChecked(callbackArg_1);
                }
                break;
                }
            case 1: {

                // loginViewModel != null
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                // loginViewModel != null
                if (loginViewModelJavaLangObjectNull) {



                    // Passes the phone field's focus state to setLoginEnabled, and the
                    // loginEnabled flag it reads back drives balanceLayout's border.
                    loginViewModel.setLoginEnabled(callbackArg_1);
                }
                break;
                }
        }
    }

    // Listeners
    // callbacks
    private final View.OnClickListener mClickCallback5;
    // callbacks
    private final View.OnClickListener mClickCallback3;
    // callbacks
    private final View.OnFocusChangeListener mFocusCallback2;
    // callbacks
    private final View.OnClickListener mClickCallback6;
    // callbacks
    private final View.OnClickListener mClickCallback4;
    // callbacks
    private final View.OnClickListener mClickCallback7;
    // callbacks
    private final View.OnFocusChangeListener mFocusCallback1;
}
