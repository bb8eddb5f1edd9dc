/*
 * Builds the intro guide pages from four fixed image resources when the screen is prepared, and
 * publishes them through `guids`. Clicking the page showing the last image leaves the guide. It
 * goes to the main screen when the "is_login" preference is true, otherwise to the login screen.
 * Clicks on earlier pages do nothing.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.LoginActivity;
import com.alsarex.faceschool.activity.MainActivity;
import com.alsarex.faceschool.model.Guid;
import com.alsarex.faceschool.prefs.SharedPrefs;

import java.util.ArrayList;
import java.util.List;

import org.galdara.item.Item;
import org.galdara.viewmodel.BaseViewModel;

public class GuidViewModel extends BaseViewModel {
    /**
     * The array order is the page order, and its last entry marks the exit page.
     */
    private int[] resources = new int[]{
            R.mipmap.bg_guid_1, R.mipmap.bg_guid_2, R.mipmap.bg_guid_3,
            R.mipmap.bg_guid_4
    };
    public MutableLiveData<List<Guid>> guids = new MutableLiveData<>();

    public GuidViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onLoad(Bundle bundle) {
    }

    @Override
    protected void onPrepare(Bundle bundle) {
        List<Guid> list = new ArrayList<>();
        for (int resource : resources) {
            Guid guid = new Guid();
            guid.setResource(resource);
            list.add(guid);
        }
        guids.setValue(list);
    }

    /**
     * The clicked page is matched by its image resource, not by position.
     */
    public Item.ItemClickListener guidClickListener = new Item.ItemClickListener<Guid>() {
        @Override
        public void onClick2(int i, Guid guid) {
            // Only a click on the last guide page leaves the guide.
            if (resources[resources.length - 1] == guid.getResource()) {
                if (SharedPrefs.getBoolean(getApplication(), "is_login")) {
                    startActivity(MainActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
            }
        }
    };
}
