/*
 * Shows the class schedule page with a member dropdown, following the same flow as the class
 * notice page. MemberListResponse events reach the view model through onMembersLoaded.
 * showDropDown sets the loading flag, builds one DropdownWindow over the view model's memberList
 * list on first use, and shows it under the tapped view. A pick stores selectedMember, calls
 * refresh and re-marks the selected entry by position. Dismissing clears the loading flag.
 */
package com.alsarex.faceschool.activity.school;

import io.reactivex.functions.Consumer;

import android.view.View;
import android.widget.PopupWindow;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.dropdown.DropdownWindow;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.school.ClassScheduleViewModel;

import org.galdara.item.Item;
import org.galdara.ui.BaseActivity;

public class ClassScheduleActivity extends BaseActivity<ClassScheduleViewModel> {

    /**
     * Built once in showDropDown and kept for the life of the activity, so the same list object
     * passed to setItems backs every later showing.
     */
    private DropdownWindow mPopupWindow;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_class_schedule;
    }

    @Override
    protected void bindViewModel(ClassScheduleViewModel viewModel) {
        super.bindViewModel(viewModel);
        // The sticky MemberListResponse event is forwarded to onMembersLoaded, which fills the
        // view model's member data used by the dropdown.
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(MemberListResponse resp) throws Exception {
                viewModel.onMembersLoaded(resp);
            }
        });
    }

    @Override
    protected String getPageName() {
        return "课程表";
    }

    @Override
    protected Class<ClassScheduleViewModel> getViewModelClass() {
        return ClassScheduleViewModel.class;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }

    public void showDropDown(View v) {
        viewModel.loading.setValue(true);
        if (mPopupWindow == null) {
            mPopupWindow = new DropdownWindow.Builder<Member>(this)
                    .setItems(viewModel.memberList)
                    .setLayoutRes(R.layout.item_user_icon_drop_down)
                    .setListener(new Item.ItemClickListener<Member>() {
                        @Override
                        public void onClick2(int position, Member child) {
                            mPopupWindow.dismiss();
                            viewModel.selectedMember.setValue(child);
                            viewModel.refresh();
                            // A member counts as chosen when its position equals the picked one:
                            // with position 1 picked, entries at 1 become selected and all others
                            // are cleared.
                            for (Member member : viewModel.memberList) {
                                member.setSelected(member.getPosition() == child.getPosition());
                            }
                        }
                    })
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            // The only place in this class that resets loading, so any way the
                            // window closes brings the flag back to false.
                            viewModel.loading.setValue(false);
                        }
                    })
                    .build();
        }
        mPopupWindow.showAsDropDown(v);
    }
}
