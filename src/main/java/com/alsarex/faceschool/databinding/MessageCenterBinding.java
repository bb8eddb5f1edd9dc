/*
 * Binds a message-settings screen with two switches to a MessageCenterViewModel. Two string
 * LiveData fields, each read as on only when equal to "1", drive the checked state:
 * doorMessageEnabled sets switchFirst and consumeMessageEnabled sets switchSecond. User toggles go
 * through CheckedChangeListener back to the view model's onSwitchChanged. The tips text and the
 * listeners are set only on a full rebind. Changes set bits in mDirtyFlags, and executeBindings
 * takes and clears those bits under the lock.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.CheckedChangeListener;
import com.alsarex.faceschool.viewmodel.settings.MessageCenterViewModel;

import org.galdara.widget.textview.TextViewBindingAdapters;

/**
 * Both listener ids lead to the same onSwitchChanged call, so the view model tells the switches
 * apart by the button passed in, not by id.
 */
public class MessageCenterBinding extends MessageCenterBindingBase implements CheckedChangeListener.CheckedChangeCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 0x1 first live data, 0x2 second live data, 0x4 view model, 0x8 full rebind
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView tipsText;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener firstCheckedListener;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener secondCheckedListener;
    
    static {
        // Only the divider is found by id, landing in array slot 4; slots 0 to 3 hold tagged
        // views.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.divider, 4);
    }
    
    public MessageCenterBinding(@Nullable final DataBindingComponent dataBindingComponent, @NonNull final View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, MessageCenterBinding.sIncludes, MessageCenterBinding.sViewsWithIds));
    }
    
    private MessageCenterBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The base constructor takes divider, switchFirst and switchSecond in that order, so slot
        // 3 becomes switchFirst and slot 1 switchSecond; 2 is the number of observed LiveData
        // slots.
        super(dataBindingComponent, view, 2, (View)array[4], (Switch)array[3], (Switch)array[1]);
        this.mDirtyFlags = -1L;
        this.switchFirst.setTag((Object)null);
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        (this.tipsText = (TextView)array[2]).setTag((Object)null);
        this.switchSecond.setTag((Object)null);
        this.setRootTag(view);
        // firstCheckedListener carries id 2 and is attached to switchFirst; secondCheckedListener
        // carries id 1 and goes on switchSecond.
        this.firstCheckedListener = new CheckedChangeListener((CheckedChangeListener.CheckedChangeCallback)this, 2);
        this.secondCheckedListener = new CheckedChangeListener((CheckedChangeListener.CheckedChangeCallback)this, 1);
        this.invalidateAll();
    }
    
    /**
     * LiveData slot 0 holds consumeMessageEnabled; a whole-value change (property id 0) marks bit
     * 0x1.
     */
    private boolean onFirstValueChanged(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Slot 1 holds doorMessageEnabled and marks bit 0x2 the same way.
     */
    private boolean onSecondValueChanged(final MutableLiveData<String> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Ids 1 and 2 both forward the switch and its new checked state when a view model is set. Any
     * other id, or a null view model, leaves b2 false and nothing happens.
     */
    @Override
    public final void onCheckedChange(final int n, final CompoundButton compoundButton, final boolean b) {
        MessageCenterViewModel viewModel = null;
        boolean b2 = false;
        switch (n) {
            case 2: {
                final MessageCenterViewModel viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    b2 = true;
                }
                viewModel = viewModel2;
                break;
            }
            case 1: {
                final MessageCenterViewModel viewModel3 = this.viewModel;
                b2 = (viewModel3 != null);
                viewModel = viewModel3;
                break;
            }
        }
        if (b2) {
            viewModel.onSwitchChanged(compoundButton, b);
        }
    }
    
    /**
     * Bit 0x4 makes the next pass re-read both LiveData fields from the new model and re-register
     * their observers; notifyPropertyChanged(8) reports the change under the variable id that
     * setVariable accepts.
     */
    public void setViewModel(@Nullable final MessageCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final MessageCenterViewModel viewModel = this.viewModel;
        boolean b2 = false;
        boolean b;
        if ((0xFL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                MutableLiveData<String> consumeMessageEnabled = null;
                if (viewModel != null) {
                    consumeMessageEnabled = viewModel.consumeMessageEnabled;
                }
                this.updateLiveDataRegistration(0, consumeMessageEnabled);
                // Only the exact string "1" checks the switch; null, "0" or any other text leaves
                // it off. Example: a value of "1" sets b to true, and switchSecond is checked
                // below.
                b = "1".equals(consumeMessageEnabled != null ? consumeMessageEnabled.getValue() : null);
                if ((mDirtyFlags & 0xDL) != 0x0L) {
                    mDirtyFlags |= b ? 0x20L : 0x10L;
                }
            }
            else {
                b = false;
            }
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                MutableLiveData<String> doorMessageEnabled = null;
                if (viewModel != null) {
                    doorMessageEnabled = viewModel.doorMessageEnabled;
                }
                this.updateLiveDataRegistration(1, doorMessageEnabled);
                b2 = "1".equals(doorMessageEnabled != null ? doorMessageEnabled.getValue() : null);
                if ((mDirtyFlags & 0xEL) != 0x0L) {
                    mDirtyFlags |= b2 ? 0x80L : 0x40L;
                }
            }
        }
        else {
            b = false;
        }
        // switchFirst follows doorMessageEnabled under mask 0xE, while switchSecond follows
        // consumeMessageEnabled under 0xD, so a change to one field touches only its own switch.
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked((CompoundButton)this.switchFirst, b2);
        }
        if ((0x8L & mDirtyFlags) != 0x0L) {
            // The listeners and the tips string never depend on the model, so they are applied
            // only when bit 0x8 is set; the null means no inverse binding listener is installed.
            CompoundButtonBindingAdapter.setListeners((CompoundButton)this.switchFirst, this.firstCheckedListener, (InverseBindingListener)null);
            TextViewBindingAdapters.setTextWithAspectRatio(this.tipsText, this.tipsText.getResources().getString(R.string.tips_school_msg), 0.0f);
            CompoundButtonBindingAdapter.setListeners((CompoundButton)this.switchSecond, this.secondCheckedListener, (InverseBindingListener)null);
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            CompoundButtonBindingAdapter.setChecked((CompoundButton)this.switchSecond, b);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    /**
     * Assigns the full-rebind bit 0x8, which every mask in executeBindings includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
    
    /**
     * Slot 1 maps to the door field and slot 0 to the consume field, in the same order that
     * executeBindings registers them.
     */
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onSecondValueChanged((MutableLiveData<String>)o, n2);
            }
            case 0: {
                return this.onFirstValueChanged((MutableLiveData<String>)o, n2);
            }
        }
    }
    
    /**
     * Variable id 8 selects the view model; any other id is refused with false.
     */
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        if (8 == n) {
            this.setViewModel((MessageCenterViewModel)o);
            return true;
        }
        return false;
    }
}
