/*
 * Binds a HomeStudyTool's LiveData list of StudyTool items into a recycler shown as a grid, and
 * forwards item picks back to the HomeStudyTool. Dirty bits are 0x1 for list LiveData changed, 0x2
 * for a new HomeStudyTool and 0x4 for a full invalidate. The setter and the LiveData callback only
 * set bits and request a rebind. executeBindings clears the bits, re-registers the LiveData and
 * rebinds the list whenever any of the three is set.
 */
package com.alsarex.faceschool.databinding;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.IndexedChangeListener;
import com.alsarex.faceschool.model.HomeStudyTool;
import com.alsarex.faceschool.model.StudyTool;

import org.galdara.item.Item;
import org.galdara.widget.recyclerview.RecyclerBindingAdapters;
import org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory;

import java.util.List;

public class HomeStudyToolBinding extends AbstractHomeStudyToolBinding implements IndexedChangeListener.IndexedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RecyclerView studyToolList;
    @Nullable
    private final Item.ItemClickListener mCallback1;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title is found by id into slot 2; slot 0 (root layout) and slot 1 (list) come by
        // tag.
        HomeStudyToolBinding.sViewsWithIds.put(R.id.title, 2);
    }

    public HomeStudyToolBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, HomeStudyToolBinding.sIncludes, HomeStudyToolBinding.sViewsWithIds));
    }

    private HomeStudyToolBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // localFieldCount 1 gives one observable slot, used for the list LiveData.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        (this.studyToolList = (RecyclerView) bindings[1]).setTag((Object) null);
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Source id 1 belongs to the only index listener, so onIndexChange does not check it.
        this.mCallback1 = (Item.ItemClickListener) new IndexedChangeListener((IndexedChangeListener.IndexedChangeCallback) this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any bit in 0x7 triggers the list rebind, so 0x4 alone covers the first pass.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Only slot 0, the list LiveData, is ever registered.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeStudyTools((MutableLiveData<List<StudyTool>>) o, fieldId);
    }

    private boolean onChangeStudyTools(final MutableLiveData<List<StudyTool>> studyTools, final int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexChange(final int currentIndex, final int lastIndex, final Item object) {
        // Passes lastIndex and the picked item to onClick and does not forward currentIndex;
        // nothing happens when no HomeStudyTool is bound.
        final HomeStudyTool homeStudyTool = this.homeStudyTool;
        final boolean b = homeStudyTool != null;
        if (b) {
            homeStudyTool.onClick(lastIndex, object);
        }
    }

    public void setHomeStudyTool(@Nullable final HomeStudyTool homeStudyTool) {
        this.homeStudyTool = homeStudyTool;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Id 12 matches the id setVariable accepts.
        this.notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HomeStudyTool homeStudyTool = this.homeStudyTool;
        List<StudyTool> studyTools = null;
        // Any of bits 0x1, 0x2 or 0x4 leads here. For example, a new HomeStudyTool (0x2) drops the
        // old LiveData registration and observes the new one, while a null HomeStudyTool
        // unregisters slot 0 and leaves the list null.
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            MutableLiveData<List<StudyTool>> data;
            if (homeStudyTool != null) {
                data = homeStudyTool.getData();
            } else {
                data = null;
            }
            this.updateLiveDataRegistration(0, data);
            if (data != null) {
                studyTools = data.getValue();
            }
        }
        if ((0x7L & mDirtyFlags) != 0x0L) {
            // Builds the grid with 4, item layout 0 and the index callback; the list is rebound on
            // every pass that reaches this line, even when only the LiveData value changed.
            RecyclerBindingAdapters.bindRecyclerData(this.studyToolList, studyTools, LayoutManagerFactory.createGrid(4), this.mCallback1, 0, 0, (String) null);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (12 == variableId) {
            this.setHomeStudyTool((HomeStudyTool) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
