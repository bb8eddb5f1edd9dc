/*
 * Binds a password-change screen to a ModifyPwdViewModel. The submitEnabled LiveData decides the
 * submit button's background and whether the button is clickable. The account LiveData fills the
 * title text, and passwordWatcher is attached to the password field. A tap on submit reaches
 * onItemClick, which calls the view model's submit. Changes mark bits in mDirtyFlags, and
 * executeBindings takes and clears those bits under the lock, updating only the views whose mask
 * matches.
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
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.viewmodel.settings.ModifyPwdViewModel;

import org.galdara.widget.textview.ClearEditText;
import org.galdara.widget.textview.TextViewBindingAdapters;

/**
 * Only one ClickListener exists, so onItemClick ignores the id it receives.
 */
public class ModifyPwdBinding extends ModifyPwdBindingBase implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 submit enabled, 0x2 account, 0x4 view model, 0x8 full rebind
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final ClearEditText passwordInput;
    @Nullable
    private final View.OnClickListener submitClickListener;
    
    static {
        // The two views found by id fill array slots 4 and 5; slots 0 to 3 hold tagged views.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.account, 4);
        ModifyPwdBinding.sViewsWithIds.put(R.id.new_pwd, 5);
    }
    
    public ModifyPwdBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, ModifyPwdBinding.sIncludes, ModifyPwdBinding.sViewsWithIds));
    }
    
    private ModifyPwdBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The base constructor takes topLayout, submitButton and bottomLayout in that order, so
        // slot 4, found by R.id.account, becomes topLayout and slot 5, found by R.id.new_pwd,
        // becomes bottomLayout.
        super(dataBindingComponent, view, 2, (ConstraintLayout)array[4], (Button)array[3], (ConstraintLayout)array[5]);
        // All bits stay set until invalidateAll at the end sets the full-rebind bit 0x8.
        this.mDirtyFlags = -1L;
        this.submitButton.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        (this.titleText = (TextView)array[1]).setTag((Object)null);
        (this.passwordInput = (ClearEditText)array[2]).setTag((Object)null);
        this.setRootTag(view);
        this.submitClickListener = new ClickListener((ClickListener.ClickCallback)this, 1);
        this.invalidateAll();
    }
    
    /**
     * Slot 0 holds submitEnabled; a whole-value change marks bit 0x1 and returns true so a rebind
     * is scheduled.
     */
    private boolean onEnabledChanged(final MutableLiveData<Boolean> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 1 holds account and marks bit 0x2 on a whole-value change.
     */
    private boolean onTextChanged(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * A null view model turns the tap into a no-op.
     */
    @Override
    public final void onItemClick(final int n, final View view) {
        final ModifyPwdViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.submit();
        }
    }
    
    /**
     * Bit 0x4 lies in masks 0xD, 0xE and 0xC, so a new model refreshes the button, the title and
     * the text watcher together.
     */
    public void setViewModel(@Nullable final ModifyPwdViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    /**
     * Mask 0xD (0x1, 0x4, 0x8) drives the button, 0xE (0x2, 0x4, 0x8) the title, and 0xC (0x4,
     * 0x8) the password watcher. The watcher is not LiveData, so it changes only with the model.
     */
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ModifyPwdViewModel viewModel = this.viewModel;
        boolean b;
        Drawable drawable;
        TextWatcher textWatcher;
        String s2;
        if ((0xFL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                MutableLiveData<Boolean> submitEnabled = null;
                if (viewModel != null) {
                    submitEnabled = viewModel.submitEnabled;
                }
                this.updateLiveDataRegistration(0, submitEnabled);
                // The value is compared with Boolean.TRUE, so a missing LiveData or a null value
                // counts as disabled. Example: a value of false picks the light orange drawable
                // and passes false as the clickable flag below.
                b = ((submitEnabled != null) ? submitEnabled.getValue() : null) == Boolean.TRUE;
                if ((mDirtyFlags & 0xDL) != 0x0L) {
                    long n;
                    if (b) {
                        n = 32L;
                    }
                    else {
                        n = 16L;
                    }
                    mDirtyFlags |= n;
                }
                Drawable drawableFromResource;
                if (b) {
                    drawableFromResource = this.getDrawableFromResource((View)this.submitButton, R.drawable.shape_bg_round_orange);
                }
                else {
                    drawableFromResource = this.getDrawableFromResource((View)this.submitButton, R.drawable.shape_bg_round_orange_light);
                }
                drawable = drawableFromResource;
            }
            else {
                b = false;
                drawable = null;
            }
            TextWatcher passwordWatcher;
            // With no view model the watcher stays null, and that null is still applied when bit
            // 0x4 or 0x8 is set.
            if ((mDirtyFlags & 0xCL) != 0x0L && viewModel != null) {
                passwordWatcher = viewModel.passwordWatcher;
            }
            else {
                passwordWatcher = null;
            }
            textWatcher = passwordWatcher;
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                MutableLiveData<String> account = null;
                if (viewModel != null) {
                    account = viewModel.account;
                }
                this.updateLiveDataRegistration(1, account);
                if (account != null) {
                    s2 = account.getValue();
                }
                else {
                    s2 = null;
                }
            }
            else {
                s2 = null;
            }
        }
        else {
            s2 = null;
            textWatcher = null;
            b = false;
            drawable = null;
        }
        if ((0xDL & mDirtyFlags) != 0x0L) {
            ViewBindingAdapter.setBackground((View)this.submitButton, drawable);
            // setOnClick sets the listener and makes the button clickable only when b is true, so
            // a disabled submit ignores taps while showing the lighter background.
            ViewBindingAdapter.setOnClick((View)this.submitButton, this.submitClickListener, b);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            // The title shows the account value; it becomes null when there is no model or no
            // value.
            TextViewBindingAdapter.setText(this.titleText, s2);
        }
        if ((0xCL & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapters.setTextWatcher(this.passwordInput, textWatcher);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Assigns the full-rebind bit 0x8, which all three masks in executeBindings include.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    /**
     * Slot 0 is submitEnabled and slot 1 is account, matching the registrations in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onTextChanged((MutableLiveData<String>)o, n2);
            }
            case 0: {
                return this.onEnabledChanged((MutableLiveData<Boolean>)o, n2);
            }
        }
    }
    
    /**
     * Only variable id 8, the view model, is accepted.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (8 == n) {
            this.setViewModel((ModifyPwdViewModel)o);
            return true;
        }
        return false;
    }
}
