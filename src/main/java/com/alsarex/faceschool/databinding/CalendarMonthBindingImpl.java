/*
 * Shows a month's days as a seven-column grid in a RecyclerView and routes item clicks back to the
 * bound CalendarMonth. setCalendarMonth marks the binding dirty and requests a rebind.
 * executeBindings then hands the day list and the click callback to bindRecyclerData. The callback
 * is an IndexedChangeListener that calls onIndexChange on this binding, which reads the current
 * month field at click time.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.listener.IndexedChangeListener;
import com.alsarex.faceschool.model.CalendarMonth;
import org.galdara.item.Item;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;

import java.util.List;

public class CalendarMonthBindingImpl extends CalendarMonthBinding implements IndexedChangeListener.IndexedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RecyclerView daysRecyclerView;
    @Nullable
    private final Item.ItemClickListener mCallback1;

    @Override
    public final void onIndexChange(int type, int index, Item item) {
        CalendarMonth calendarMonth = this.calendarMonth;
        if (calendarMonth != null) {
            calendarMonth.onClick(0, item);
        }
    }

    public CalendarMonthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CalendarMonthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.daysRecyclerView = (RecyclerView) bindings[1];
        this.daysRecyclerView.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll, so the first binding pass already has a
        // callback to pass to the RecyclerView; 1 is the id given to the listener.
        mCallback1 = new IndexedChangeListener(this, 1);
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
        // Only id 12 is accepted; any other id returns false and leaves the month unchanged.
        if (12 == variableId) {
            setCalendarMonth((CalendarMonth) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCalendarMonth(@Nullable CalendarMonth calendarMonth) {
        this.calendarMonth = calendarMonth;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List calendarMonthDays = null;
        CalendarMonth calendarMonth = this.calendarMonth;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null month leaves the list null, and that null is passed to bindRecyclerData
            // unchanged.
            if(calendarMonth != null) {
                // read calendarMonth.days
                calendarMonthDays = calendarMonth.getDays();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on every pass where 0x1 or 0x2 is set and builds a new 7-column grid layout
            // manager each time.
            RecyclerBindingAdapters.bindRecyclerData(this.daysRecyclerView, calendarMonthDays, LayoutManagerFactory.createGrid(7), mCallback1, 0, 0, (java.lang.String) null);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
