/*
 * Binds a HomeNews model's news list to a RecyclerView inside a container that is hidden when the
 * list is missing or empty. It forwards both list item clicks and clicks on the action text to the
 * model. setNews, a change in the observed list LiveData and invalidateAll set bits 0x2, 0x1 and
 * 0x4 of mDirtyFlags and request a rebind. executeBindings takes those bits and updates visibility
 * and list, and attaches the action click listener on a full refresh only. Two listeners, ids 1
 * and 2, are built with this binding as callback, and the handlers onItemClick and onIndexChange
 * read the model at click time.
 */
package com.alsarex.faceschool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.listener.ClickListener;
import com.alsarex.faceschool.listener.IndexedChangeListener;

public class HomeNewsBindingImpl extends HomeNewsBinding implements ClickListener.ClickCallback, IndexedChangeListener.IndexedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The title view found by this id fills slot 4, after the tagged views in slots 0 to 3.
        VIEWS_WITH_IDS.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.support.constraint.ConstraintLayout listContainer;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    @Nullable
    private final org.galdara.item.Item.ItemClickListener itemClickListener;

    public HomeNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the action view and [4] the title view; one local field matches the
        // single observed LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The container, not the RecyclerView, is the view whose visibility follows the list.
        this.listContainer = (android.support.constraint.ConstraintLayout) bindings[1];
        this.listContainer.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        // Id 1 is the action-text listener and id 2 the list item listener; both are created once
        // and reused on every bind.
        itemClickListener = new IndexedChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeNewsList((android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.News>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewsList(android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.News>> NewsList, int fieldId) {
        // Field id 0 means the list value changed; it sets bit 0x1, so the next pass rereads the
        // list and recomputes visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (12 == variableId) {
                setNews((com.alsarex.faceschool.model.HomeNews) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.alsarex.faceschool.model.HomeNews News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        com.alsarex.faceschool.model.HomeNews News = mNews;
        android.arch.lifecycle.MutableLiveData<java.util.List<com.alsarex.faceschool.model.News>> newsListGetValue = null;
        java.util.List<com.alsarex.faceschool.model.News> newsListGetValueBoolean = null;
        boolean newsListGetValueBooleanInt8 = false;
        int newsListGetValueBooleanInt8R = 0;
        boolean newsListGetValueBoolean1 = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (News != null) {
                    // read News.data
                    newsListGetValue = News.getData();
                }
                // Slot 0 follows the bound model's LiveData and is left empty when the model is
                // null; a null model or data leaves the list null, which hides the container.
                updateLiveDataRegistration(0, newsListGetValue);


                if (newsListGetValue != null) {
                    // read News.data.getValue()
                    newsListGetValueBoolean = newsListGetValue.getValue();
                }

                // read News.data.getValue() == null
                newsListGetValueBoolean1 = (newsListGetValueBoolean) == (null);
            // Bits 0x40 for a null list and 0x20 for a non-null list exist only in the local copy.
            // The size check below runs only when 0x20 is set, so a null list is never
            // dereferenced.
            if((dirtyFlags & 0x7L) != 0) {
                if(newsListGetValueBoolean1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if (((dirtyFlags & 0x20L) != 0)) {

                // read News.data.getValue().size() == 0
                newsListGetValueBooleanInt8 = ((newsListGetValueBoolean != null) ? newsListGetValueBoolean.size() : 0) == 0;
        }
        // Worked cases: a null list gives true and visibility 8. A list of two news items sets
        // 0x20, size 2 is not 0, so the value stays 0 and the container shows. An empty list sets
        // 0x20, size 0 gives true and 8.
        if ((dirtyFlags & 0x7L) != 0) {

                // read News.data.getValue() == null ? true : News.data.getValue().size() == 0
                if (newsListGetValueBoolean1) {
                        newsListGetValueBooleanInt8 = true;
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(newsListGetValueBooleanInt8) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // hide the list (View.GONE) when there is nothing to show
                if (newsListGetValueBooleanInt8) {
                        newsListGetValueBooleanInt8R = 8;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.listContainer.setVisibility(newsListGetValueBooleanInt8R);
            // A new linear layout manager creator is made on each pass where any source bit is
            // set; the list may be null, and the zeros and the null string are passed unchanged.
            org.galdara.widget.recyclerview.RecyclerBindingAdapters.bindRecyclerData(this.recyclerView, newsListGetValueBoolean, org.galdara.widget.recyclerview.layoutmanager.LayoutManagerFactory.createLinear(), itemClickListener, 0, 0, (java.lang.String) null);
        }
        // Only a full refresh sets 0x4, so a new model or a list change keeps the listener
        // attached on the first bind.
        if ((dirtyFlags & 0x4L) != 0) {
            org.galdara.widget.binding.ViewBindingAdapters.setThrottledOnClick(this.actionView, clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexChange(int viewId, int index, org.galdara.item.Item item) {
        com.alsarex.faceschool.model.HomeNews NewsJavaLangObjectNull = mNews;
        boolean NewsJavaLangObjectNullJavaLangObjectNull = false;

        NewsJavaLangObjectNullJavaLangObjectNull = (NewsJavaLangObjectNull) != (null);
        // The item's index and the item itself go to the model, and the view id is dropped; a null
        // model ignores the click.
        if (NewsJavaLangObjectNullJavaLangObjectNull) {
            NewsJavaLangObjectNull.onClick(index, item);
        }
    }
    @Override
    public final void onItemClick(int viewId, android.view.View v) {
        com.alsarex.faceschool.model.HomeNews NewsJavaLangObjectNull = mNews;
        boolean NewsJavaLangObjectNullJavaLangObjectNull = false;

        NewsJavaLangObjectNullJavaLangObjectNull = (NewsJavaLangObjectNull) != (null);
        // A click on the action text passes 0 and the model itself rather than a list item; a null
        // model ignores it.
        if (NewsJavaLangObjectNullJavaLangObjectNull) {
            NewsJavaLangObjectNull.onClick(0, NewsJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
