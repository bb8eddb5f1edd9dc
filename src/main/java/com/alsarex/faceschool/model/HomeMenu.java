/*
 * Home-screen menu item holding a LiveData of menus and a derived column count. Reading the menus
 * through getData also recomputes gridCount, so the count is only current after getData has run.
 */
package com.alsarex.faceschool.model;

import android.arch.lifecycle.MutableLiveData;

import com.alsarex.faceschool.R;

import java.util.List;

import org.galdara.item.Item;

public class HomeMenu extends Item {
    public MutableLiveData<List<Menu>> data;
    /**
     * Created eagerly, unlike data, so getData can always write to it.
     */
    public MutableLiveData<Integer> gridCount = new MutableLiveData<>();

    public MutableLiveData<List<Menu>> getData() {
        // The count is the menu size capped at 5, so 3 menus give 3 and 8 give 5; a null LiveData,
        // null value or empty list gives 0. LiveData.setValue must run on the main thread.
        if (null != data && null != data.getValue() && data.getValue().size() > 0) {
            int size = data.getValue().size();
            if (size < 5) {
                gridCount.setValue(size);
            } else {
                gridCount.setValue(5);
            }
        } else {
            gridCount.setValue(0);
        }
        return data;
    }

    @Override
    public int getVariableId() {
        return 12;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_home_menu;
    }

    public void setData(MutableLiveData<List<Menu>> data) {
        this.data = data;
    }

}
