/*
 * Binds a Menu model to a menu tile: the icon URL goes into the icon view, the name goes into a
 * text view, and the card layout gets a throttled click listener. The listener is a ClickListener
 * built with this binding as its callback. onItemClick reads the current menu when a click arrives
 * and forwards the view id and the menu to menu.onClick. setMenu marks bit 0x1 and invalidateAll
 * marks bit 0x2; executeBindings rebinds the text and icon for either bit but attaches the
 * listener only for 0x2.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsarex.faceschool.model.Menu;

public class MenuItemBinding extends AbstractMenuItemBinding implements com.alsarex.faceschool.listener.ClickListener.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout containerLayout;
    @NonNull
    private final TextView nameView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public MenuItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: the container root at 0, the card at 1, the icon at 2 and the
        // name at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            );
        this.iconView.setTag(null);
        this.containerLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.alsarex.faceschool.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 12 is recognised; the cast to Menu throws if given another type.
        if (12 == variableId) {
            setMenu((Menu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setMenu(@Nullable Menu Menu) {
        this.menu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        java.lang.String menuIconUrl = null;
        java.lang.String menuMenuName = null;
        com.alsarex.faceschool.model.Menu menu = this.menu;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null menu both values stay null, and null is passed to the icon and name
                // views.
                if (menu != null) {
                    menuIconUrl = menu.getMenuIconUrl();
                    menuMenuName = menu.getMenuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            org.galdara.widget.imageview.ImageViewBindings.bindImage(this.iconView, menuIconUrl, 0, false, 0, false, (java.lang.String) null, 0.0f, (java.lang.String) null, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, menuMenuName);
        }
        // The listener is attached only on full invalidation because it looks up this.menu at
        // click time, so replacing the menu needs no re-attach.
        if ((dirtyFlags & 0x2L) != 0) {

            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.cardLayout, this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int id, android.view.View view) {
        // Reads the field at click time, not the value seen at bind time; a click with no menu or
        // no view is ignored.
        com.alsarex.faceschool.model.Menu menu = this.menu;

        boolean menuNonNull = (menu != null);
        if (menuNonNull && view != null) {
            view.getId();
            menu.onClick(view.getId(), menu);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
