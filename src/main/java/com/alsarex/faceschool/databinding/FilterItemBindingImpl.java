/*
 * Binds one Filter to a row with a name and an icon. setFilter, or setVariable with id 14, stores
 * the filter, marks bit 0x1 and requests a rebind, and invalidateAll marks bit 0x2.
 * executeBindings copies and clears the flags under the instance lock. On either bit it reads
 * msgTitle and selected, then sets the name text, a name colour that depends on selected, and the
 * icon's visibility.
 */
package com.alsarex.faceschool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FilterItemBindingImpl extends FilterItemBinding  {

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public FilterItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has three slots, and because viewsWithIds is null, no view is fetched by
        // resource id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    /**
     * Slot 2 must be an ImageView for the icon, slot 1 a TextView for the name, and slot 0 the
     * root ConstraintLayout.
     */
    private FilterItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 triggers the same full refresh as a filter change.
                dirtyFlags = 0x2l;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted, and its value must be a Filter or null. Any other id returns
        // false.
        if (14 == variableId) {
            setFilter((com.alsarex.faceschool.model.Filter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(@Nullable com.alsarex.faceschool.model.Filter Filter) {
        // A null filter is accepted and later shows as an unselected row with no text.
        this.filter = Filter;
        synchronized(this) {
            dirtyFlags |= 0x1l;
        }
        // Announces id 14 and schedules the update for the next executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed inside the lock, so a setter that runs during binding
        // schedules its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.alsarex.faceschool.model.Filter filter = this.filter;
        java.lang.String ImageviewrectanglecopycopyMsgTitle = null;
        boolean ImageviewrectanglecopycopySelected = false;
        int ImageviewrectanglecopycopySelected1 = 0;
        java.lang.String textColorCmsFdCmsColorTextColor0 = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null filter skips both reads, leaving the title null and selected false.
                if (filter != null) {
                    // read filter.msgTitle
                    ImageviewrectanglecopycopyMsgTitle = filter.getMsgTitle();
                    // read filter.selected
                    ImageviewrectanglecopycopySelected = filter.getSelected();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(ImageviewrectanglecopycopySelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
                // read filter.selected ? "#F86E21" : "#333333"
                textColorCmsFdCmsColorTextColor0 = ImageviewrectanglecopycopySelected ? "#F86E21" : "#333333";
                // read filter.selected ? View.VISIBLE : View.GONE
                ImageviewrectanglecopycopySelected1 = ImageviewrectanglecopycopySelected ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: selected true makes the icon VISIBLE and colours the name "#F86E21", while
        // selected false or a null filter makes it GONE and uses "#333333". The colour is passed
        // as a hex string to setTextColor.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconView.setVisibility(ImageviewrectanglecopycopySelected1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, ImageviewrectanglecopycopyMsgTitle);
            org.galdara.widget.textview.TextViewBindingAdapters.setTextColor(this.nameView, textColorCmsFdCmsColorTextColor0);
        }
    }
    // dirty flags: 0x1 filter changed, 0x2 rebind everything
    private  long dirtyFlags = 0xffffffffffffffffL;

    /**
     * These statics are declared after the instance code but are still initialized when the class
     * loads, before any constructor passes them to mapBindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
}
