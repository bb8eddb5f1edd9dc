/*
 * Keeps an accumulating item list and republishes it through the items LiveData after each change.
 * Subclasses append pages, clear the list or re-notify, and handle item clicks through onClick2.
 */
package org.galdara.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.galdara.item.Item;

public abstract class ListViewModel<T extends Item> extends BaseViewModel implements Item.ItemClickListener<T> {

    public MutableLiveData<List<Item>> items = new MutableLiveData<>();
    /**
     * The same list instance is published every time, so observers receive one reference whose
     * contents change.
     */
    private List<Item> itemList = new ArrayList<>();

    public ListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A null list leaves the stored items as they are and publishes null instead of the list.
     */
    protected void appendItems(List<T> list) {
        if (list != null)
            itemList.addAll(list);
        items.setValue(list == null ? null : itemList);
    }

    protected void notifyItems() {
        items.setValue(itemList);
    }

    protected void clearItems() {
        itemList.clear();
        items.setValue(itemList);
    }

    public MutableLiveData<List<Item>> getItems() {
        return items;
    }

    @Override
    public abstract void onClick2(@IdRes int viewId, T item);
}
