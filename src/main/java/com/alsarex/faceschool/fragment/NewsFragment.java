/*
 * Binds fragment_news to a NewsViewModel and routes two event types into it. Each ArticleRead
 * event is handed to updateVisitCount, and a MemberListResponse from the base class's sticky
 * subscription goes to onMemberListLoaded. The fragment keeps no state of its own, so all handling
 * lives in the view model.
 */
package com.alsarex.faceschool.fragment;

import io.reactivex.functions.Consumer;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.ArticleRead;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.NewsViewModel;
import org.galdara.ui.BaseFragment;

public class NewsFragment extends BaseFragment<NewsViewModel> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }

    @Override
    protected Class<NewsViewModel> getViewModelClass() {
        return NewsViewModel.class;
    }

    @Override
    protected String getPageName() {
        return null;
    }

    @Override
    protected void bindViewModel(final NewsViewModel viewModel) {
        super.bindViewModel(viewModel);
        // ArticleRead is registered with observeEvent rather than observeStickyEvent and is passed
        // on unchanged.
        observeEvent(ArticleRead.class, new Consumer<ArticleRead>() {
            @Override
            public void accept(ArticleRead articleRead) throws Exception {
                viewModel.updateVisitCount(articleRead);
            }
        });
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(final MemberListResponse listResponse) throws Exception {
                viewModel.onMemberListLoaded(listResponse);
            }
        });
    }
}
