/*
 * Connects a RegisterViewModel to the registration screen's views: each view model LiveData gets a
 * dirty bit, and executeBindings pushes the changed values into the views. A LiveData change
 * arrives through onFieldChange and sets its bit, setViewModel sets bit 0x800, and invalidateAll
 * sets 0x1000; each then requests a rebind that later runs executeBindings. executeBindings takes
 * and clears mDirtyFlags, rereads only the values whose bits are set, and applies backgrounds,
 * text handling, the register button state, the countdown and the image. Clicks and focus changes
 * come back as small integer ids through onItemClick and onFocusChange2 and are forwarded to view
 * model methods.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.listener.FocusChangeListener;
import com.alsarex.faceschool.viewmodel.RegisterViewModel;

import org.galdara.widget.binding.ViewBindingAdapters;
import org.galdara.widget.imageview.ImageViewBindings;
import org.galdara.widget.textview.ClearEditText;
import org.galdara.widget.textview.TextViewBindingAdapters;

/**
 * Acts as the click and focus callback for its own listener objects; each listener carries a fixed
 * id that the switch statements at the end map to a view model call.
 */
public class RegisterBindingImpl extends RegisterBinding implements ClickListener.ClickCallback, FocusChangeListener.FocusChangeCallback {

    /**
     * Null, so mapBindings gets no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that are looked up by resource id instead of by binding tag; only the title
     * view, at index 15, is found this way.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 15 becomes bindings[15], passed to the superclass as a TextView, and no expression
        // in executeBindings targets it.
        sViewsWithIds.put(R.id.title, 15);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The text field at index 11; it gets the sms code watcher, clears together with index 8, and
     * reports focus with id 7.
     */
    @NonNull
    private final ClearEditText mboundView11;
    /**
     * Text view at index 14 that shows the privacy string and calls openPrivacyPolicy through
     * click id 10.
     */
    @NonNull
    private final TextView mboundView14;
    /**
     * Text field at index 3; it holds the phone watcher and its focus callback id 2 calls
     * setLoading.
     */
    @NonNull
    private final ClearEditText mboundView3;
    /**
     * Text field at index 5; it holds the password watcher and switches its input mode through
     * setPassword when agreementChecked changes.
     */
    @NonNull
    private final ClearEditText mboundView5;
    /**
     * Text field at index 8; it holds the image code watcher and clears whenever imgCodeLoading is
     * rebound.
     */
    @NonNull
    private final ClearEditText mboundView8;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each listener field is created once in the constructor and bound only on passes where bit
     * 0x1000 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnFocusChangeListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnFocusChangeListener mCallback2;
    @Nullable
    private final View.OnFocusChangeListener mCallback5;
    @Nullable
    private final View.OnFocusChangeListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback6;

    /**
     * Public entry point; mapBindings fills a 16 slot array, indexes 0 to 15, with the views of
     * the root layout.
     */
    public RegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of LiveData slots that onFieldChange handles, ids 0 to 10; the
        // casts must match the view types at each index or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 11
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (Button) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[6]
            );
        // Each bound view has its tag cleared after it has been located, so the tag no longer
        // holds lookup data.
        this.headerLayout.setTag(null);
        this.avatarView.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (ClearEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (ClearEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ClearEditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ClearEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.photoLayout.setTag(null);
        this.nameLayout.setTag(null);
        this.registerButton.setTag(null);
        this.tipView.setTag(null);
        this.bottomLayout.setTag(null);
        this.scanView.setTag(null);
        this.closeView.setTag(null);
        // Stores this binding on the root so the root view can be linked back to it.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // The second argument is the id that comes back in onItemClick or onFocusChange2; click
        // ids 1, 4, 6, 8, 9, 10 and focus ids 2, 3, 5, 7 must stay unique to keep the switch
        // statements correct.
        mCallback10 = new ClickListener(this, 10);
        mCallback9 = new ClickListener(this, 9);
        mCallback4 = new ClickListener(this, 4);
        mCallback7 = new FocusChangeListener(this, 7);
        mCallback8 = new ClickListener(this, 8);
        mCallback2 = new FocusChangeListener(this, 2);
        mCallback5 = new FocusChangeListener(this, 5);
        mCallback3 = new FocusChangeListener(this, 3);
        mCallback6 = new ClickListener(this, 6);
        // Must run after all listeners exist, because the first pass binds them. It also replaces
        // the all ones initial value of mDirtyFlags with 0x1000.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1000. Every mask in executeBindings includes that bit, so one pass rebinds
     * every view and attaches every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so bits already pending are dropped; 0x1000 covers
                // them all anyway.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted; any other id returns false and leaves the binding unchanged.
     * A value of the wrong type fails with a ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is part of every mask, so a new view model, or null, rereads all LiveData fields
     * and reregisters each observer that the next pass reaches.
     */
    public void setViewModel(@Nullable RegisterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Id 8 is the same id that setVariable accepts, so observers of this binding learn that
        // the variable changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot used in updateLiveDataRegistration, not a view id. Slot n sets bit
     * 1 << n, for example slot 6 sets 0x40. An unknown slot returns false, which requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneFocused((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelImgCodeUrl((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPasswordValid((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSmsCodeFocused((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsCodeValid((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelPasswordFocused((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCountingDown((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelImgCodeFocused((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelPhoneValid((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelClearCode((MutableLiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelPasswordVisible((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Any other fieldId is ignored and returns
     * false; every handler below follows the same rule with its own bit.
     */
    private boolean onChangeViewModelPhoneFocused(MutableLiveData<Boolean> ViewModelPhoneFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 triggers rebinding of the scanView image only.
     */
    private boolean onChangeViewModelImgCodeUrl(MutableLiveData<String> ViewModelImgCodeUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the register button state through mask 0x1914.
     */
    private boolean onChangeViewModelPasswordValid(MutableLiveData<Boolean> ViewModelPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsCodeFocused(MutableLiveData<Boolean> ViewModelSmsCodeFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 also feeds mask 0x1914, so a change to smsCodeValid alone recomputes the button.
     */
    private boolean onChangeViewModelSmsCodeValid(MutableLiveData<Boolean> ViewModelSmsCodeValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordFocused(MutableLiveData<Boolean> ViewModelPasswordFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 restarts or stops the tipView countdown.
     */
    private boolean onChangeViewModelCountingDown(MutableLiveData<Boolean> ViewModelCountingDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgCodeFocused(MutableLiveData<Boolean> ViewModelImgCodeFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is the first step in the chain phone, password, sms code that decides
     * registerEnabled.
     */
    private boolean onChangeViewModelPhoneValid(MutableLiveData<Boolean> ViewModelPhoneValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 causes both code fields to run clearText again.
     */
    private boolean onChangeViewModelClearCode(MutableLiveData<Boolean> ViewModelClearCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 switches the password field mode and the closeView icon.
     */
    private boolean onChangeViewModelPasswordVisible(MutableLiveData<Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind request, where data binding executes it. Each section below runs only
     * when the bits in its mask are set, and any local variable whose section was skipped is set
     * to a neutral value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = this.viewModel;
        TextWatcher viewModelSmsCodeWatcher;
        TextWatcher viewModelPasswordWatcher;
        TextWatcher viewModelPhoneWatcher;
        TextWatcher viewModelImgCodeWatcher;
        Drawable smsCodeBackground;
        Drawable passwordBackground;
        boolean clearCode;
        boolean phoneValid;
        String imgCodeUrl;
        int passwordIconRes;
        boolean passwordVisible;
        Drawable phoneBackground;
        Drawable imgCodeBackground;
        boolean countingDown;

        // 0x1fff covers bits 0x1 to 0x1000. If none of them is set, the else branch resets every
        // local variable and only the chained bits could be left, which are never set on entry.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Watchers are fields read directly, not LiveData, so only a new view model or a full
            // rebind (0x1800) refreshes them.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                viewModelSmsCodeWatcher = viewModel.smsCodeWatcher;
                viewModelPasswordWatcher = viewModel.passwordWatcher;
                viewModelPhoneWatcher = viewModel.phoneWatcher;
                viewModelImgCodeWatcher = viewModel.imgCodeWatcher;
            } else {
                viewModelSmsCodeWatcher = null;
                viewModelPasswordWatcher = null;
                viewModelPhoneWatcher = null;
                viewModelImgCodeWatcher = null;
            }
            // Each mask is a data bit plus 0x1800. For example 0x1801 is loading, the view model,
            // and a full rebind.
            long phoneFocusedFlags = dirtyFlags & 0x1801L;
            if (phoneFocusedFlags != 0) {
                MutableLiveData<Boolean> viewModelPhoneFocused;
                if (viewModel != null) {
                    viewModelPhoneFocused = viewModel.loading;
                } else {
                    viewModelPhoneFocused = null;
                }
                // Switches the observer in slot 0 to the current loading LiveData, or drops it
                // when the view model is null.
                updateLiveDataRegistration(0, viewModelPhoneFocused);
                // safeUnbox turns a null or missing value into false, so a null view model gives
                // the gray border.
                boolean phoneFocused = ViewDataBinding.safeUnbox(viewModelPhoneFocused != null ? viewModelPhoneFocused.getValue() : null);
                if (phoneFocusedFlags != 0) {
                    // These high bits record the branch taken, 0x4000 for orange and 0x2000 for
                    // gray; within this method only 0x40000 and 0x10000000 are read later.
                    dirtyFlags |= phoneFocused ? 0x4000L : 0x2000L;
                }
                if (phoneFocused) {
                    phoneBackground = getDrawableFromResource(this.headerLayout, R.drawable.shape_bg_round_border_orange);
                } else {
                    phoneBackground = getDrawableFromResource(this.headerLayout, R.drawable.shape_bg_round_border_gray);
                }
            } else {
                phoneBackground = null;
            }
            // Unlike the boolean fields, the URL is passed through as is, so a null value reaches
            // bindImage as null.
            if ((dirtyFlags & 0x1802L) != 0) {
                MutableLiveData<String> viewModelImgCodeUrl;
                if (viewModel != null) {
                    viewModelImgCodeUrl = viewModel.imgCodeUrl;
                } else {
                    viewModelImgCodeUrl = null;
                }
                updateLiveDataRegistration(1, viewModelImgCodeUrl);
                if (viewModelImgCodeUrl != null) {
                    imgCodeUrl = viewModelImgCodeUrl.getValue();
                } else {
                    imgCodeUrl = null;
                }
            } else {
                imgCodeUrl = null;
            }
            // errorVisible drives the photoLayout border, orange when true and gray otherwise.
            long smsCodeFocusedFlags = dirtyFlags & 0x1808L;
            if (smsCodeFocusedFlags != 0) {
                MutableLiveData<Boolean> viewModelSmsCodeFocused;
                if (viewModel != null) {
                    viewModelSmsCodeFocused = viewModel.errorVisible;
                } else {
                    viewModelSmsCodeFocused = null;
                }
                updateLiveDataRegistration(3, viewModelSmsCodeFocused);
                boolean smsCodeFocused = ViewDataBinding.safeUnbox(viewModelSmsCodeFocused != null ? viewModelSmsCodeFocused.getValue() : null);
                if (smsCodeFocusedFlags != 0) {
                    dirtyFlags |= smsCodeFocused ? 0x4000000L : 0x2000000L;
                }
                smsCodeBackground = smsCodeFocused ? getDrawableFromResource(this.photoLayout, R.drawable.shape_bg_round_border_orange)
                        : getDrawableFromResource(this.photoLayout, R.drawable.shape_bg_round_border_gray);
            } else {
                smsCodeBackground = null;
            }
            // showImgCode drives the nameLayout border, orange when true.
            long passwordFocusedFlags = dirtyFlags & 0x1820L;
            if (passwordFocusedFlags != 0) {
                MutableLiveData<Boolean> viewModelPasswordFocused;
                if (viewModel != null) {
                    viewModelPasswordFocused = viewModel.showImgCode;
                } else {
                    viewModelPasswordFocused = null;
                }
                updateLiveDataRegistration(5, viewModelPasswordFocused);
                boolean passwordFocused = ViewDataBinding.safeUnbox(viewModelPasswordFocused != null ? viewModelPasswordFocused.getValue() : null);
                if (passwordFocusedFlags != 0) {
                    dirtyFlags |= passwordFocused ? 0x100000L : 0x80000L;
                }
                passwordBackground = passwordFocused ? getDrawableFromResource(this.nameLayout, R.drawable.shape_bg_round_border_orange)
                        : getDrawableFromResource(this.nameLayout, R.drawable.shape_bg_round_border_gray);
            } else {
                passwordBackground = null;
            }
            // smsSent, with false as the default, becomes the countdown switch for tipView.
            if ((dirtyFlags & 0x1840L) != 0) {
                MutableLiveData<Boolean> viewModelCountingDown;
                if (viewModel != null) {
                    viewModelCountingDown = viewModel.smsSent;
                } else {
                    viewModelCountingDown = null;
                }
                updateLiveDataRegistration(6, viewModelCountingDown);
                countingDown = ViewDataBinding.safeUnbox(viewModelCountingDown != null ? viewModelCountingDown.getValue() : null);
            } else {
                countingDown = false;
            }
            // registerEnabled LiveData only colors bottomLayout here. The register button uses the
            // value computed later from phoneValid, passwordValid and smsCodeValid.
            long imgCodeFocusedFlags = dirtyFlags & 0x1880L;
            if (imgCodeFocusedFlags != 0) {
                MutableLiveData<Boolean> viewModelImgCodeFocused;
                if (viewModel != null) {
                    viewModelImgCodeFocused = viewModel.registerEnabled;
                } else {
                    viewModelImgCodeFocused = null;
                }
                updateLiveDataRegistration(7, viewModelImgCodeFocused);
                boolean imgCodeFocused = ViewDataBinding.safeUnbox(viewModelImgCodeFocused != null ? viewModelImgCodeFocused.getValue() : null);
                if (imgCodeFocusedFlags != 0) {
                    dirtyFlags |= imgCodeFocused ? 0x400000L : 0x200000L;
                }
                ConstraintLayout imgCodeLayout;
                int imgCodeBackgroundRes;
                if (imgCodeFocused) {
                    imgCodeLayout = this.bottomLayout;
                    imgCodeBackgroundRes = R.drawable.shape_bg_round_border_orange;
                } else {
                    imgCodeLayout = this.bottomLayout;
                    imgCodeBackgroundRes = R.drawable.shape_bg_round_border_gray;
                }
                imgCodeBackground = getDrawableFromResource(imgCodeLayout, imgCodeBackgroundRes);
            } else {
                imgCodeBackground = null;
            }
            // 0x1914 joins phoneValid (0x100), smsCodeValid (0x10), passwordValid (0x4) and
            // 0x1800, so a change to any of the three reruns the whole chain starting here.
            long phoneValidFlags = dirtyFlags & 0x1914L;
            if (phoneValidFlags != 0) {
                MutableLiveData<Boolean> viewModelPhoneValid;
                if (viewModel != null) {
                    viewModelPhoneValid = viewModel.phoneValid;
                } else {
                    viewModelPhoneValid = null;
                }
                updateLiveDataRegistration(8, viewModelPhoneValid);
                // A strict comparison with Boolean.TRUE, so null and false both count as invalid.
                phoneValid = (viewModelPhoneValid != null ? viewModelPhoneValid.getValue() : null) == Boolean.TRUE;
                if (phoneValidFlags != 0) {
                    if (phoneValid) {
                        // Bit 0x40000 is what allows the passwordValid block below to run.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                phoneValid = false;
            }
            // imgCodeLoading decides whether both code fields are cleared.
            if ((dirtyFlags & 0x1a00L) != 0) {
                MutableLiveData<Boolean> viewModelClearCode;
                if (viewModel != null) {
                    viewModelClearCode = viewModel.imgCodeLoading;
                } else {
                    viewModelClearCode = null;
                }
                updateLiveDataRegistration(9, viewModelClearCode);
                clearCode = ViewDataBinding.safeUnbox(viewModelClearCode != null ? viewModelClearCode.getValue() : null);
            } else {
                clearCode = false;
            }
            // agreementChecked selects both the password field mode and the icon, for example true
            // gives icon_pwd_show.
            long passwordVisibleFlags = dirtyFlags & 0x1c00L;
            if (passwordVisibleFlags != 0) {
                MutableLiveData<Boolean> viewModelPasswordVisible;
                if (viewModel != null) {
                    viewModelPasswordVisible = viewModel.agreementChecked;
                } else {
                    viewModelPasswordVisible = null;
                }
                updateLiveDataRegistration(10, viewModelPasswordVisible);
                passwordVisible = ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.getValue() : null);
                if (passwordVisibleFlags != 0) {
                    dirtyFlags |= passwordVisible ? 0x10000L : 0x8000L;
                }
                passwordIconRes = passwordVisible ? R.mipmap.icon_pwd_show : R.mipmap.icon_pwd_hide;
            } else {
                passwordVisible = false;
                // A resource id of 0 is paired with visible false when this section is skipped;
                // that pair is applied only if mask 0x1c00 matches, which cannot happen in that
                // case.
                passwordIconRes = 0;
            }
        } else {
            // No relevant bits are set here, and the later sections are guarded by the same masks,
            // so these values are never applied to views.
            phoneBackground = null;
            viewModelSmsCodeWatcher = null;
            viewModelPasswordWatcher = null;
            viewModelPhoneWatcher = null;
            viewModelImgCodeWatcher = null;
            smsCodeBackground = null;
            passwordBackground = null;
            imgCodeBackground = null;
            imgCodeUrl = null;
            passwordVisible = false;
            passwordIconRes = 0;
            countingDown = false;
            clearCode = false;
            phoneValid = false;
        }
        // the password flag is only read once the phone is valid
        boolean passwordValid;
        // For example, with phoneValid false bit 0x20000 is set instead, this block is skipped,
        // and passwordValid stays false.
        if ((dirtyFlags & 0x40000L) != 0) {
            MutableLiveData<Boolean> viewModelPasswordValid;
            if (viewModel != null) {
                viewModelPasswordValid = viewModel.passwordValid;
            } else {
                viewModelPasswordValid = null;
            }
            // Slot 2 is reregistered only on passes that reach this block, so the passwordValid
            // observer follows the phone check.
            updateLiveDataRegistration(2, viewModelPasswordValid);
            passwordValid = (viewModelPasswordValid != null ? viewModelPasswordValid.getValue() : null) == Boolean.TRUE;
        } else {
            passwordValid = false;
        }
        // Repeats the 0x1914 check, so passwordValid here means phone valid and password valid.
        long registerFlags = dirtyFlags & 0x1914L;
        if (registerFlags != 0) {
            if (!phoneValid) {
                passwordValid = false;
            }
            if (registerFlags != 0) {
                if (passwordValid) {
                    // Bit 0x10000000 lets the sms code block below run; 0x8000000 leaves it
                    // skipped.
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            passwordValid = false;
        }
        // the sms code flag is only read once phone and password are valid
        boolean registerEnabled;
        // Reached only when phone and password are both valid. For example phone true, password
        // true, sms null gives registerEnabled false, because null is not Boolean.TRUE.
        if ((dirtyFlags & 0x10000000L) != 0) {
            MutableLiveData<Boolean> viewModelSmsCodeValid;
            if (viewModel != null) {
                viewModelSmsCodeValid = viewModel.smsCodeValid;
            } else {
                viewModelSmsCodeValid = null;
            }
            // Slot 4 is registered only once the first two checks have passed, which follows from
            // the bit chain above.
            updateLiveDataRegistration(4, viewModelSmsCodeValid);
            if ((viewModelSmsCodeValid != null ? viewModelSmsCodeValid.getValue() : null) == Boolean.TRUE) {
                registerEnabled = true;
            } else {
                registerEnabled = false;
            }
        } else {
            registerEnabled = false;
        }
        // The result is registerEnabled = phoneValid and passwordValid and smsCodeValid, each
        // compared strictly with TRUE.
        long registerBackgroundFlags = dirtyFlags & 0x1914L;
        Drawable registerBackground;
        if (registerBackgroundFlags != 0) {
            if (!passwordValid) {
                registerEnabled = false;
            }
            if (registerBackgroundFlags != 0) {
                dirtyFlags |= registerEnabled ? 0x1000000L : 0x800000L;
            }
            Button button;
            int registerBackgroundRes;
            if (registerEnabled) {
                button = this.registerButton;
                registerBackgroundRes = R.drawable.shape_bg_round_orange;
            } else {
                button = this.registerButton;
                registerBackgroundRes = R.drawable.shape_bg_round_orange_light;
            }
            // The solid orange shape is used when enabled and the light orange shape otherwise.
            registerBackground = getDrawableFromResource(button, registerBackgroundRes);
        } else {
            registerBackground = null;
            registerEnabled = false;
        }
        // batch finished

        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBindingAdapter.setBackground(this.headerLayout, phoneBackground);
        }
        // The writes to views start here, each gated by the same mask that computed its value, so
        // a view is touched only when its inputs changed.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners and the privacy text do not depend on data, so they are applied only on
            // the full rebind bit 0x1000.
            ViewBindingAdapters.setThrottledOnClick(this.avatarView, mCallback1);
            TextViewBindingAdapters.setOnFocus(this.mboundView11, mCallback7);
            ViewBindingAdapters.setThrottledOnClick(this.mboundView14, mCallback10);
            // The privacy text comes from resources, and the last argument passes a 0.0 ratio.
            TextViewBindingAdapters.setTextWithAspectRatio(this.mboundView14, this.mboundView14.getResources().getString(R.string.register_privacy), 0.0F);
            TextViewBindingAdapters.setOnFocus(this.mboundView3, mCallback2);
            TextViewBindingAdapters.setOnFocus(this.mboundView5, mCallback3);
            TextViewBindingAdapters.setOnFocus(this.mboundView8, mCallback5);
            ViewBindingAdapters.setThrottledOnClick(this.tipView, mCallback8);
            ViewBindingAdapters.setThrottledOnClick(this.scanView, mCallback6);
            ViewBindingAdapters.setThrottledOnClick(this.closeView, mCallback4);
        }
        // Whenever this runs, both code fields get the same clearCode value.
        if ((dirtyFlags & 0x1a00L) != 0) {
            TextViewBindingAdapters.clearText(this.mboundView11, clearCode);
            TextViewBindingAdapters.clearText(this.mboundView8, clearCode);
        }
        // A null view model gives null watchers here, and each field is given null.
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapters.setSearchWatcher(this.mboundView11, viewModelSmsCodeWatcher);
            TextViewBindingAdapters.setSearchWatcher(this.mboundView3, viewModelPhoneWatcher);
            TextViewBindingAdapters.setSearchWatcher(this.mboundView5, viewModelPasswordWatcher);
            TextViewBindingAdapters.setSearchWatcher(this.mboundView8, viewModelImgCodeWatcher);
        }
        // The same agreementChecked value sets the input mode of field 5 and the closeView icon.
        if ((dirtyFlags & 0x1c00L) != 0) {
            TextViewBindingAdapters.setPassword(this.mboundView5, passwordVisible);
            ImageViewBindings.bindSrc(this.closeView, passwordIconRes);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            ViewBindingAdapter.setBackground(this.photoLayout, smsCodeBackground);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewBindingAdapter.setBackground(this.nameLayout, passwordBackground);
        }
        if ((dirtyFlags & 0x1914L) != 0) {
            ViewBindingAdapter.setBackground(this.registerButton, registerBackground);
            // The click listener is passed together with registerEnabled, so the button's click
            // state follows the three step check above.
            ViewBindingAdapter.setOnClick(this.registerButton, mCallback9, registerEnabled);
        }
        // countingDown is false whenever smsSent is null or the view model is missing.
        if ((dirtyFlags & 0x1840L) != 0) {
            // smsSent drives the countdown on tipView, whose click calls sendSmsCode.
            ViewBindingAdapters.startCountDown(this.tipView, this.tipView.getResources().getString(R.string.timing), 0, (String) null, countingDown);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            ViewBindingAdapter.setBackground(this.bottomLayout, imgCodeBackground);
        }
        // Rebinds the scanView image whenever the URL, the view model or a full rebind is dirty.
        if ((dirtyFlags & 0x1802L) != 0) {
            ImageView imageView = this.scanView;
            // Unboxing a constant TRUE always gives true; the value goes into bindImage's sixth
            // parameter.
            boolean alwaysTrue = ViewDataBinding.safeUnbox(Boolean.TRUE);
            String noText = (String) null;
            // The null strings and zero numbers fill bindImage's remaining parameters.
            ImageViewBindings.bindImage(imageView, imgCodeUrl, 0, false, 0, alwaysTrue, noText, 0.0F, noText, 0, 0);
        }
    }

    /**
     * The item is the id given to ClickListener in the constructor. Each case does nothing while
     * viewModel is null, and unknown ids fall through to default.
     */
    @Override
    public final void onItemClick(int item, View view) {
        switch(item) {
        case 1:
            if (viewModel != null) viewModel.requestClose();
            break;
        case 4:
            if (viewModel != null) viewModel.toggleAgreement();
            break;
        case 6:
            if (viewModel != null) viewModel.loadImgCode();
            break;
        case 8:
            if (viewModel != null) viewModel.sendSmsCode();
            break;
        case 9:
            if (viewModel != null) viewModel.register();
            break;
        case 10:
            if (viewModel != null) viewModel.openPrivacyPolicy();
            break;
        default:
            break;
        }
    }

    /**
     * The focus ids are 2 for field 3, 3 for field 5, 5 for field 8 and 7 for field 11. hasFocus
     * is forwarded unchanged, and a null view model ignores the event.
     */
    @Override
    public final void onFocusChange2(int item, View view, boolean hasFocus) {
        switch(item) {
        case 2:
            if (viewModel != null) viewModel.setLoading(hasFocus);
            break;
        case 3:
            if (viewModel != null) viewModel.setShowImgCode(hasFocus);
            break;
        case 5:
            if (viewModel != null) viewModel.setRegisterEnabled(hasFocus);
            break;
        case 7:
            if (viewModel != null) viewModel.setErrorVisible(hasFocus);
            break;
        default:
            break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
