package com.alsarex.faceschool.activity.school;

import android.support.v4.widget.NestedScrollView;

import com.gyf.barlibrary.ImmersionBar;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.viewmodel.school.ExaminationResultCompareViewModel;

import org.galdara.ui.BaseActivity;
import org.galdara.util.ContextUtils;

/**
 * Shows the exam result comparison page without a top bar, with a white status bar and dark status
 * icons. While the content scrolls, the vertical offset is mapped to a ratio between 0 and 1 in
 * the view model, reaching 1 once the offset passes 50 dp.
 */
public class ExaminationResultCompareActivity extends BaseActivity<ExaminationResultCompareViewModel> {

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_examination_result_compare;
    }

    @Override
    protected int getTopBarLayoutId() {
        // Zero is returned in place of a layout id, so this page supplies no top bar layout.
        return 0;
    }

    @Override
    protected String getPageName() {
        // Empty title, since this page supplies no top bar to show one in.
        return "";
    }

    @Override
    protected void initStatusBar() {
        // Keyboard handling is enabled together with the transparent status bar, which is then
        // painted white with dark font.
        ImmersionBar.with(this)
                .transparentStatusBar().statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected void bindViewModel(ExaminationResultCompareViewModel viewModel) {
        super.bindViewModel(viewModel);
        NestedScrollView scrollView = findViewById(R.id.scrollView);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Recomputed on each scroll event; converting 50 dp to pixels lets it be compared
                // with scrollY, which NestedScrollView reports in pixels.
                float threshold = ContextUtils.dp2px(getApplicationContext(), 50.0F);
                // Beyond the threshold the ratio is held at 1 instead of growing further.
                if (scrollY > threshold) {
                    viewModel.ratio.setValue(1.f);
                } else {
                    // Below the threshold the ratio grows with the offset, for example a scroll of
                    // 25 dp gives 0.5 and scrollY 0 gives 0.
                    viewModel.ratio.setValue(scrollY / threshold);
                }
            }
        });
    }

    @Override
    protected Class<ExaminationResultCompareViewModel> getViewModelClass() {
        return ExaminationResultCompareViewModel.class;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }
}
