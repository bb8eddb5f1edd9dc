/*
 * Favourites list page that refreshes through its view model once data loading starts. It forwards
 * every ArticleRead event from the bus to the view model, so an article read on another page can
 * update this list while it is open.
 */
package com.alsarex.faceschool.activity;

import io.reactivex.functions.Consumer;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.ArticleRead;
import com.alsarex.faceschool.viewmodel.FavoritesViewModel;

public class FavoriteNewsActivity extends BaseActivity<FavoritesViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_favorites;
    }

    @Override
    protected void onViewModelReady(FavoritesViewModel viewModel) {
        super.onViewModelReady(viewModel);
        subscribe(ArticleRead.class, new Consumer<ArticleRead>() {
            @Override
            public void accept(ArticleRead data) throws Exception {
                // Each event is passed on as is, with no null or duplicate check here.
                viewModel.onArticleRead(data);
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "我的收藏";
    }

    @Override
    protected Class<FavoritesViewModel> getViewModelClass() {
        return FavoritesViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        viewModel.refresh();
    }
}
