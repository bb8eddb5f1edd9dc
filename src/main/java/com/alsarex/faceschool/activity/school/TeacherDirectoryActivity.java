/*
 * Shows the teacher directory: the member list arrives as an event and is handed to the view
 * model, and a lazily built dropdown lets the user pick one member. Opening the dropdown raises
 * the view model's loading flag, and the window's dismiss listener clears it again, so the flag
 * marks the time the list is on screen.
 */
package com.alsarex.faceschool.activity.school;

import io.reactivex.functions.Consumer;

import android.view.View;
import android.widget.PopupWindow;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.dropdown.DropdownWindow;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.school.TeacherDirectoryViewModel;

import org.galdara.item.Item;
import org.galdara.ui.BaseActivity;

public class TeacherDirectoryActivity extends BaseActivity<TeacherDirectoryViewModel> {

	/**
	 * Null until the first showDropDown call; after that the same window, with the member list it
	 * was built from, is reused on every call.
	 */
	private DropdownWindow dropDown;

	@Override
	protected int getContentLayoutId() {
		return R.layout.activity_teacher_directory_list;
	}

	@Override
	protected void bindViewModel(final TeacherDirectoryViewModel viewModel) {
		super.bindViewModel(viewModel);
		//接收成员列表
		observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
			@Override
			public void accept(MemberListResponse memberListResponse) throws Exception {
				viewModel.onMembersLoaded(memberListResponse);
			}
		});
	}

	@Override
	protected String getPageName() {
		return "教师通讯录";
	}

	@Override
	protected Class<TeacherDirectoryViewModel> getViewModelClass() {
		return TeacherDirectoryViewModel.class;
	}

	@Override
	protected int getVariableId() {
		return 8;
	}

	public void showDropDown(View view) {
		viewModel.loading.setValue(true);
		// The items are read from memberList only here, at first build, so if memberList's value
		// is later replaced, an already built window keeps the old list.
		if (dropDown == null) {
			dropDown = new DropdownWindow.Builder<Member>(this)
					.setItems(viewModel.memberList.getValue())
					.setLayoutRes(R.layout.item_user_icon_drop_down)
					.setListener(new Item.ItemClickListener<Member>() {
						@Override
						public void onClick2(int position, Member item) {
							dropDown.dismiss();
							viewModel.selectedMember.setValue(item);
							viewModel.finishLoading();
							for (Member m : viewModel.memberList.getValue()) {
								// Marks only the members whose position equals the clicked one;
								// for example clicking the member at position 2 selects every
								// member whose getPosition() is 2 and clears all others.
								m.setSelected(m.getPosition() == item.getPosition());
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
		dropDown.showAsDropDown(view);
	}

}
