/*
 * Binding for the activity_router layout: a root ConstraintLayout holding a FrameLayout that shows
 * the fragment taken from the router view model. Setting the view model marks a dirty bit and
 * requests a rebind. executeBindings then reads the view model's fragment LiveData, observes it
 * through local field slot 0, and passes its current value to FragmentBindingAdapter.bindFragment.
 * Later changes to that LiveData come back through onFieldChange, which marks a different bit and
 * causes another bind.
 */
package org.android.galdara.base.binding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import org.android.galdara.base.BindingVariables;
import org.galdara.viewmodel.RouterViewModel;

public class ActivityRouterBinding extends RouterViewModelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViewIds = null;
    private long dirtyFlags = -1L;

    public ActivityRouterBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // A count of 2 gives bindings[0] for the root ConstraintLayout and bindings[1] for the
        // FrameLayout.
        this(component, view, mapBindings(component, view, 2, includedLayouts, includedViewIds));
    }

    private ActivityRouterBinding(DataBindingComponent component, View root, Object[] bindings) {
        // One observable field slot, slot 0, is reserved for the fragment LiveData.
        super(component, root, 1, (ConstraintLayout) bindings[0], (FrameLayout) bindings[1]);
        constraintLayout.setTag(null);
        this.frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 means the fragment LiveData changed, 0x2 means the view model
                // was replaced, and 0x4 means invalidate all. All three are covered by the mask 7
                // in executeBindings.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot registered, in executeBindings.
                return onFragmentLiveDataChanged((MutableLiveData<Fragment>) object, fieldId);
        }
        return false;
    }

    private boolean onFragmentLiveDataChanged(MutableLiveData<Fragment> fragmentLiveData, int fieldId) {
        switch (fieldId) {
            // The LiveData listener reports id 0 (_all), which is turned into dirty bit 0x1 so
            // that the fragment is read again.
            case BindingVariables._all :
            {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.viewModel == variableId) {
            // The view model is exposed under the viewModel id even though the field is named
            // routerViewModel.
            setRouterViewModel((RouterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRouterViewModel(@Nullable RouterViewModel routerViewModel) {
        this.routerViewModel = routerViewModel;
        synchronized(this) {
                // Bit 0x2 makes the next executeBindings read the fragment LiveData of the new
                // view model.
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RouterViewModel routerViewModel = this.routerViewModel;
        Fragment fragment = null;
        MutableLiveData<Fragment> liveDataFragment = null;

        // Any of the three bits means the LiveData and fragment have to be read again.
        long dirtyFlagsMask = dirtyFlags & 7;
        long dirtyFlagsResult = dirtyFlags;
        if (dirtyFlagsMask != 0) {

                if (routerViewModel != null) {
                    // read routerViewModel.getFragmentEvent()
                    liveDataFragment = routerViewModel.getFragmentEvent();
                }
                // This is called even when liveDataFragment is null, so slot 0 follows the current
                // view model. When the view model is cleared, the LiveData of the old one is no
                // longer observed.
                updateLiveDataRegistration(0, liveDataFragment);


                // The fragment stays null when there is no view model or when the LiveData holds
                // no value yet.
                if (liveDataFragment != null) {
                    // read the current fragment from the live data
                    fragment = liveDataFragment.getValue();
                }
        }
        // batch finished

        if ((dirtyFlagsResult & 0x7L) != 0) {
            // Example: setting a view model whose event holds fragment F sets 0x2, the mask is
            // nonzero, and bindFragment receives the frame layout and F. A later value of G sets
            // 0x1 and binds G the same way.
            org.galdara.widget.fragment.FragmentBindingAdapter.bindFragment(this.frameLayout, fragment);
        }
    }

}
