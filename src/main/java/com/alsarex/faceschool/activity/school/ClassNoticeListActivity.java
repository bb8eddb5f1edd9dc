/*
 * Shows a class notice page whose view model gets its member list from MemberListResponse events
 * and lets the user switch member through a dropdown. showDropDown sets the view model's loading
 * flag, builds one DropdownWindow over the current memberList value the first time it runs, and
 * shows it under the tapped view. The dismiss listener clears the flag again. Picking an entry
 * stores it as selectedMember, calls refresh, and updates each member's selected mark by position.
 */
package com.alsarex.faceschool.activity.school;

import io.reactivex.functions.Consumer;

import android.view.View;
import android.widget.PopupWindow;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.dropdown.DropdownWindow;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.school.ClassNoticeListViewModel;

import org.galdara.item.Item;
import org.galdara.ui.BaseActivity;

public class ClassNoticeListActivity extends BaseActivity<ClassNoticeListViewModel> {

    /**
     * Created on the first showDropDown call and reused afterwards, so setItems only ever receives
     * the memberList value held at that first call.
     */
    private DropdownWindow popupWindow;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_class_notice_list;
    }

    @Override
    protected void bindViewModel(ClassNoticeListViewModel viewModel) {
        super.bindViewModel(viewModel);
        // Each MemberListResponse delivered through the sticky event stream is passed on to the
        // view model's onMembersLoaded.
        observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
            @Override
            public void accept(MemberListResponse memberListResponse) throws Exception {
                viewModel.onMembersLoaded(memberListResponse);
            }
        });
    }

    @Override
    protected String getPageName() {
        return "班级通知";
    }

    @Override
    protected Class<ClassNoticeListViewModel> getViewModelClass() {
        return ClassNoticeListViewModel.class;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }

    public void showDropDown(View v) {
        // Set to true before the window opens; in this class only the dismiss listener below sets
        // it back to false.
        viewModel.loading.setValue(true);
        if (popupWindow == null) {
            popupWindow = new DropdownWindow.Builder<Member>(this)
                    .setItems(viewModel.memberList.getValue())
                    .setLayoutRes(R.layout.item_user_icon_drop_down)
                    .setListener(new Item.ItemClickListener<Member>() {
                        @Override
                        public void onClick2(int position, Member child) {
                            popupWindow.dismiss();
                            viewModel.selectedMember.setValue(child);
                            viewModel.refresh();
                            // Selection is matched by getPosition, not by object identity:
                            // choosing the member at position 2 marks every entry whose position
                            // is 2 and clears the flag on all the others.
                            for (Member member : viewModel.memberList.getValue()) {
                                member.setSelected(member.getPosition() == child.getPosition());
                            }
                        }
                    })
                    .setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            viewModel.loading.setValue(false);
                        }
                    })
                    .build();
        }
        // Runs on every call, so later taps re-show the window built the first time.
        popupWindow.showAsDropDown(v);
    }
}
