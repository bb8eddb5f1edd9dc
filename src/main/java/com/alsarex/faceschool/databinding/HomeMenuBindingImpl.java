/*
 * Binds a HomeMenu model to a RecyclerView: it supplies the item list and a grid layout sized by
 * the model's grid count, and forwards item clicks to the model. It observes two LiveData, the
 * list in slot 0 and the grid count in slot 1, and each reports through onFieldChange with its own
 * dirty bit, 0x1 and 0x2. setMenu sets 0x4 and invalidateAll sets 0x8. executeBindings takes the
 * bits and rebinds list and layout together whenever any of the four is set.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.listener.IndexedChangeListener;

public class HomeMenuBindingImpl extends HomeMenuBinding implements IndexedChangeListener.IndexedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = null;
    // views
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    @Nullable
    private final org.galdara.item.Item.ItemClickListener itemClickListener;

    public HomeMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match the two observed LiveData; bindings[0] is the root layout held by
        // the base class and bindings[1] is the RecyclerView.
        super(bindingComponent, root, 2
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new IndexedChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh is 0x8 here because bits 0x1 to 0x4 are taken by the two LiveData
                // and the model.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the registration order in executeBindings: 0 for the list and 1 for the
        // grid count.
        switch (localFieldId) {
            case 0 :
                return onChangeMenuList((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Menu>>) object, fieldId);
            case 1 :
                return onChangeMenuGridCount((android.arch.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenuList(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Menu>> MenuList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMenuGridCount(android.arch.lifecycle.MutableLiveData<java.lang.Integer> MenuGridCount, int fieldId) {
        // A grid count change sets its own bit 0x2, but executeBindings tests the combined mask
        // 0xf, so the list is rebound as well.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                setMenu((com.alsarex.faceschool.model.HomeMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenu(@Nullable com.alsarex.faceschool.model.HomeMenu Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alsarex.faceschool.model.HomeMenu Menu = mMenu;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.Menu>> menuListGetValue = null;
        java.util.List<com.alsarex.faceschool.model.Menu> menuListGetValueJavaLangObject = null;
        android.arch.lifecycle.MutableLiveData<java.lang.Integer> menuGridCount = null;
        java.lang.Integer menuGridCountJavaLangObjectNull = null;
        int menuGridCountJavaLangObjectNullSafeUnbox = 0;
        org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.LayoutManagerCreator menuLayoutManager = null;

        // 0xf covers all four source bits, so a change in either LiveData, a new model or a
        // refresh rereads everything.
        if ((dirtyFlags & 0xfL) != 0) {


                if (Menu != null) {
                    // read Menu.data
                    menuListGetValue = Menu.getData();
                    // read Menu.gridCount
                    menuGridCount = Menu.gridCount;
                }
                // Both slots are re-pointed at the current model's LiveData, or left empty when
                // the model is null, so later changes reach onFieldChange from the model now
                // bound.
                updateLiveDataRegistration(0, menuListGetValue);
                updateLiveDataRegistration(1, menuGridCount);


                if (menuListGetValue != null) {
                    // read Menu.data.getValue()
                    menuListGetValueJavaLangObject = menuListGetValue.getValue();
                }


                if (menuGridCount != null) {
                    // read Menu.gridCount.getValue()
                    menuGridCountJavaLangObjectNull = menuGridCount.getValue();
                }


                // read safeUnbox(Menu.gridCount.getValue())
                menuGridCountJavaLangObjectNullSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(menuGridCountJavaLangObjectNull);
                menuLayoutManager = org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createGrid(menuGridCountJavaLangObjectNullSafeUnbox);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The list may be null here; the two zeros and the null string are passed unchanged.
            org.galdara.widget.recyclerview.RecyclerBindingAdapters.bindRecyclerData(this.recyclerView, menuListGetValueJavaLangObject, menuLayoutManager, itemClickListener, 0, 0, (java.lang.String) null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexChange(int viewId, int index, org.galdara.item.Item item) {
        com.alsarex.faceschool.model.HomeMenu MenuJavaLangObjectNull = mMenu;
        boolean MenuJavaLangObjectNullJavaLangObjectNull = false;

        MenuJavaLangObjectNullJavaLangObjectNull = (MenuJavaLangObjectNull) != (null);
        // Only the index and the item go to the model, and the listener's view id is dropped; a
        // null model ignores the click.
        if (MenuJavaLangObjectNullJavaLangObjectNull) {
            MenuJavaLangObjectNull.onClick(index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
