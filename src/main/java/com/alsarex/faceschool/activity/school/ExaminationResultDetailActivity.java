/*
 * Shows exam result details, choosing the body layout from the view model's examType. When
 * examType changes to "single" or "multiple", the matching data-binding layout is inflated, tied
 * to this activity's lifecycle, given the same view model and added to the ScrollView. Any other
 * value inflates nothing.
 */
package com.alsarex.faceschool.activity.school;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.viewmodel.school.ExaminationResultDetailViewModel;

public class ExaminationResultDetailActivity extends BaseActivity<ExaminationResultDetailViewModel> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_examination_result_detail;
    }

    @Override
    protected void bindViewModel(ExaminationResultDetailViewModel viewModel) {
        super.bindViewModel(viewModel);
        final ScrollView scrollView = findViewById(R.id.scrollView);
        viewModel.examType.observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String type) {
                // Zero means no layout matched; a type other than the two cases keeps it at 0 and
                // the inflation step is skipped.
                int layoutId = 0;
                switch (type) {
                    case "single":
                        layoutId = R.layout.layout_examination_result_detail_single;
                        break;

                    case "multiple":
                        layoutId = R.layout.layout_examination_result_detail_multi;
                        break;
                }
                if (layoutId != 0) {
                    // The ScrollView is passed as parent only for layout parameters;
                    // attachToParent is false, so the view is added explicitly further down.
                    ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(ExaminationResultDetailActivity.this),
                            layoutId, scrollView, false);
                    if (binding != null) {
                        // The lifecycle owner lets LiveData expressions in the inflated layout
                        // update while this page is active.
                        binding.setLifecycleOwner(ExaminationResultDetailActivity.this);
                        // The inflated layout receives the view model under the id from
                        // getVariableId(), so its expressions read the same state as the rest of
                        // the page.
                        binding.setVariable(getVariableId(), viewModel);
                        View child = binding.getRoot();
                        scrollView.addView(child);
                    }
                }
            }
        });
    }

    @Override
    protected String getPageName() {
        return "考试详情";
    }

    @Override
    protected Class<ExaminationResultDetailViewModel> getViewModelClass() {
        return ExaminationResultDetailViewModel.class;
    }
}
