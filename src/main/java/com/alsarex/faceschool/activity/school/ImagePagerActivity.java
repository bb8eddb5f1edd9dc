/*
 * Hosts the photo preview page, supplying its layout, title, view model class and binding variable
 * id; the bindViewModel override only defers to the base class.
 */
package com.alsarex.faceschool.activity.school;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.school.ImagePagerViewModel;

import org.galdara.ui.BaseActivity;

/**
 * 图片预览页面
 */
public class ImagePagerActivity extends BaseActivity<ImagePagerViewModel> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_image_pager;
    }

    @Override
    protected void bindViewModel(ImagePagerViewModel viewModel1) {
        super.bindViewModel(viewModel1);
    }

    @Override
    protected String getPageName() {
        return "照片详情";
    }

    @Override
    protected Class<ImagePagerViewModel> getViewModelClass() {
        return ImagePagerViewModel.class;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }
}
