/*
 * Shows the exam result list with a member dropdown. MemberListResponse events go to
 * onMembersLoaded. showDropDown sets memberLoaded to true, builds one DropdownWindow over the view
 * model's members list on first use, and shows it under the tapped view. Picking an entry stores
 * it in member, calls finishLoading and re-marks the selection by position. Dismissing sets
 * memberLoaded back to false.
 */
package com.alsarex.faceschool.activity.school;

import io.reactivex.functions.Consumer;

import android.view.View;
import android.widget.PopupWindow;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.dropdown.DropdownWindow;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.school.ExaminationResultListViewModel;

import org.galdara.item.Item;
import org.galdara.ui.BaseActivity;

public class ExaminationResultListActivity extends BaseActivity<ExaminationResultListViewModel> {

    /**
     * Created lazily in showDropDown and reused, so the members list handed to the builder on the
     * first call is the one shown from then on.
     */
    private DropdownWindow mPopupWindow;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_examination_result_list;
    }

    @Override
    protected void bindViewModel(ExaminationResultListViewModel viewModel) {
        super.bindViewModel(viewModel);
        // Each sticky MemberListResponse is handed to onMembersLoaded, which supplies the members
        // the dropdown lists.
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(MemberListResponse resp) throws Exception {
                viewModel.onMembersLoaded(resp);
            }
        });
    }

    @Override
    protected String getPageName() {
        return "成绩管理";
    }

    @Override
    protected Class<ExaminationResultListViewModel> getViewModelClass() {
        return ExaminationResultListViewModel.class;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }

    public void showDropDown(View v) {
        // On this page memberLoaded is the flag held true while the dropdown is open; the dismiss
        // listener below is the only place in this class that clears it.
        viewModel.memberLoaded.setValue(true);
        if (mPopupWindow == null) {
            mPopupWindow = new DropdownWindow.Builder<Member>(this)
                    .setItems(viewModel.members)
                    .setLayoutRes(R.layout.item_user_icon_drop_down)
                    .setListener(new Item.ItemClickListener<Member>() {
                        @Override
                        public void onClick2(int position, Member child) {
                            mPopupWindow.dismiss();
                            viewModel.member.setValue(child);
                            // finishLoading runs after the new member is stored, so it sees the
                            // picked value.
                            viewModel.finishLoading();
                            // Matching by position: picking the entry at position 0 selects every
                            // member whose position is 0 and clears the rest.
                            for (Member member : viewModel.members) {
                                member.setSelected(member.getPosition() == child.getPosition());
                            }
                        }
                    })
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            viewModel.memberLoaded.setValue(false);
                        }
                    })
                    .build();
        }
        mPopupWindow.showAsDropDown(v);
    }
}
