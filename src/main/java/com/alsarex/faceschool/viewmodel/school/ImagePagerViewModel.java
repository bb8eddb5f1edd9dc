/*
 * Holds the images and starting index for an image pager, both read once from the arguments in
 * onPrepare; onLoad does nothing.
 */
package com.alsarex.faceschool.viewmodel.school;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.model.Image;

import java.util.ArrayList;
import java.util.List;

import org.galdara.viewmodel.BaseViewModel;

public class ImagePagerViewModel extends BaseViewModel {

    public MutableLiveData<List<Image>> images = new MutableLiveData<>();
    public MutableLiveData<Integer> position = new MutableLiveData<>();

    public ImagePagerViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle args) {
        ArrayList<Image> imageList = args.getParcelableArrayList("img_list");
        images.setValue(imageList);
        // Bundle.getInt gives 0 when position is absent, so the pager starts at the first image.
        position.setValue(args.getInt("position"));
    }

    @Override
    protected void onLoad(Bundle args) {
    }
}
