/*
 * Lists study notices with a category filter dropdown. Sticky MemberListResponse events go to
 * onMembersLoaded, and the "refresh_leave_message" string event calls finishLoading. filterOnClick
 * sets loadingFlag, builds one dropdown over the view model's filters on first use, and shows it.
 * A pick stores selectedFilter, calls finishLoading, relabels the tapped TextView and re-marks the
 * selection by position. Dismissing clears loadingFlag.
 */
package com.alsarex.faceschool.activity.school;

import io.reactivex.functions.Consumer;

import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.dropdown.DropdownWindow;
import com.alsarex.faceschool.model.Filter;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.school.StudyNoticeListViewModel;

import org.galdara.item.Item;
import org.galdara.ui.BaseActivity;

public class StudyNoticeListActivity extends BaseActivity<StudyNoticeListViewModel> {

    /**
     * Built once in filterOnClick; the listener it holds keeps the TextView captured on that first
     * call.
     */
    private DropdownWindow popupWindow;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_study_notice_list;
    }

    @Override
    protected void bindViewModel(StudyNoticeListViewModel viewModel) {
        super.bindViewModel(viewModel);
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(MemberListResponse resp) throws Exception {
                viewModel.onMembersLoaded(resp);
            }
        });
        // The same event name the leave message pages use; here it only calls finishLoading on
        // this list.
        observeEvent(String.class, new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("refresh_leave_message".equals(s)) {
                    viewModel.finishLoading();
                }
            }
        });
    }

    @Override
    protected String getPageName() {
        return "学习通知";
    }

    @Override
    protected Class<StudyNoticeListViewModel> getViewModelClass() {
        return StudyNoticeListViewModel.class;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }

    public void filterOnClick(View v) {
        // The click target must be a TextView, because its text becomes the chosen filter's label;
        // any other view makes the cast throw.
        final TextView textView = (TextView) v;
        viewModel.loadingFlag.setValue(true);
        // Because the window is created only here, later calls skip this block and the listener
        // keeps relabelling the TextView from the first click.
        if (popupWindow == null) {
            popupWindow = new DropdownWindow.Builder<Filter>(this)
                    .setItems(viewModel.filters)
                    .setLayoutRes(R.layout.item_drop_down)
                    .setListener(new Item.ItemClickListener<Filter>() {
                        @Override
                        public void onClick2(int position, Filter child) {
                            popupWindow.dismiss();
                            // Assigned as a plain field, not through setValue, and set before
                            // finishLoading so that call sees the new filter.
                            viewModel.selectedFilter = child;
                            viewModel.finishLoading();
                            // TextUtils.isEmpty treats null and "" alike, so a filter without a
                            // msgType shows the fixed label "分类" instead of its title.
                            textView.setText(TextUtils.isEmpty(child.getMsgType()) ? "分类" : child.getMsgTitle());
                            for (Filter filter : viewModel.filters) {
                                // Position decides selection: picking the filter at position 3
                                // marks every filter at position 3 and clears the others.
                                filter.setSelected(filter.getPosition() == child.getPosition());
                            }
                        }
                    }).setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The only reset of loadingFlag in this class, so it runs on every
                            // dismissal, including the one triggered by a pick.
                            viewModel.loadingFlag.setValue(false);
                        }
                    }).build();
        }
        popupWindow.showAsDropDown(v);
    }
}
