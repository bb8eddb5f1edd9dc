/*
 * Hosts the bill screen and drives its month picker from the view model. bindViewModel forwards a
 * sticky MemberListResponse event to onMembersLoaded and observes sectionPickerVisible; each true
 * value shows a year/month wheel picker that is built once and then reused. The picker offers the
 * three most recent months, the current one included, and reports a choice as a joined year-month
 * label, or null when delete clears it. Dismissing sets sectionPickerVisible back to false, so the
 * next true value opens it again.
 */
package com.alsarex.faceschool.activity.order;

import io.reactivex.functions.Consumer;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.response.MemberListResponse;
import com.alsarex.faceschool.viewmodel.order.MyBillViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyBillViewActivity extends BaseActivity<MyBillViewModel> {

	/**
	 * Wheel positions kept between showings; they start at the current month, the last entry of
	 * the last year.
	 */
	private int selectedYearIndex, selectedMonthIndex;
	private OptionsPickerView monthPicker;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_my_bill_view;
	}

	@Override
	protected void bindViewModel(final MyBillViewModel viewModel) {
		super.bindViewModel(viewModel);

		observeStickyEvent(MemberListResponse.class, new Consumer<MemberListResponse>() {
			@Override
			public void accept(MemberListResponse response) throws Exception {
				viewModel.onMembersLoaded(response);
			}
		});

		viewModel.sectionPickerVisible.observe(this, new Observer<Boolean>() {
			@Override public void onChanged(@Nullable Boolean visible) {
				if (visible) {
					// The lists are built once, from the clock at the first showing.
					if (monthPicker == null) {
						// 年
						final List<String> years = new ArrayList<>();
						final Calendar calendar = Calendar.getInstance();
						// 月
						final List<List<String>> monthsByYear = new ArrayList<>();
						int year = calendar.get(Calendar.YEAR), month = calendar.get(Calendar.MONTH) + 1;
						// Three months are listed counting back from the current one. In January
						// monthCount is 12 - 2 = 10, so last year gets 11月 and 12月 and this year
						// gets 1月; in February last year gets 12月 and this year gets 1月 and 2月.
						if (month < 3) {// 去年的月份和当年的月份拼接，小于3的跨年情况
							years.add((year - 1) + "年");
							List<String> monthsOfLastYear = new ArrayList<>(); // 去年的月份集合
							int monthCount = 12 - (3 - month);
							for (int i = monthCount + 1; i <= 12; i++) {
								monthsOfLastYear.add(i + "月");
							}
							monthsByYear.add(monthsOfLastYear);
							years.add(year + "年");
							List<String> monthsOfNowYear = new ArrayList<>();//当前年的月份集合
							for (int i = 1; i <= month; i++) {
								monthsOfNowYear.add(i + "月");
							}
							monthsByYear.add(monthsOfNowYear);
						} else {
							// From March on, a single year holds month - 2 through month, so May
							// lists 3月, 4月 and 5月.
							years.add(year + "年");
							List<String> months = new ArrayList<>();
							int startMonth = month - 2;
							for (int i = startMonth; i <= month; i++) {
								months.add(i + "月");
							}
							monthsByYear.add(months);
						}
						monthPicker = new OptionsPickerBuilder(MyBillViewActivity.this, new OnOptionsSelectListener() {
							@Override
							public void onOptionsSelect(int options1, int options2, int options3, View view) {
								selectedYearIndex = options1;
								selectedMonthIndex = options2;
								// The label is the year text followed directly by the month text,
								// such as the current year's label then 5月.
								viewModel.onMonthSelected(years.get(options1) + monthsByYear.get(options1).get(options2));
							}
						}).setLayoutRes(R.layout.dialog_choice_month, new CustomListener() {
							@Override public void customLayout(View view) {
								TextView commit = (TextView) view.findViewById(R.id.commit);
								TextView cancel = (TextView) view.findViewById(R.id.cancel);
								TextView delete = (TextView) view.findViewById(R.id.delete);
								TextView tv_title = (TextView) view.findViewById(R.id.title);
								tv_title.setText("选择月份");
								cancel.setOnClickListener(new View.OnClickListener() {
									@Override public void onClick(View view) {
										monthPicker.dismiss();
									}
								});
								commit.setOnClickListener(new View.OnClickListener() {
									@Override public void onClick(View view) {
										// returnData passes the current wheel positions to the
										// select listener above before the dialog closes.
										monthPicker.returnData();
										monthPicker.dismiss();
									}
								});
								delete.setOnClickListener(new View.OnClickListener() {
									@Override public void onClick(View v) {
										// Delete clears the month filter by passing null, and
										// moves the saved position back to the current month for
										// the next showing.
										monthPicker.dismiss();
										selectedYearIndex = years.size() - 1;
										selectedMonthIndex = monthsByYear.get(years.size() - 1).size() - 1;
										viewModel.onMonthSelected(null);
									}
								});
							}
						}).build();
						selectedYearIndex = years.size() - 1;
						selectedMonthIndex = monthsByYear.get(years.size() - 1).size() - 1;
						monthPicker.setPicker(years, monthsByYear);
						monthPicker.setOnDismissListener(new OnDismissListener() {
							@Override public void onDismiss(Object o) {
								viewModel.sectionPickerVisible.setValue(false);
							}
						});
					}

					// Runs before every show, so the wheels reopen at the last chosen or reset
					// position.
					monthPicker.setSelectOptions(selectedYearIndex, selectedMonthIndex);
					monthPicker.show();
				}
			}
		});
	}

	@Override
	protected String getPageTitle() {
		return "我的账单";
	}

	@Override
	protected Class<MyBillViewModel> getViewModelClass() {
		return MyBillViewModel.class;
	}

	@Override
	protected int getBindingVariableId() {
		return 8;
	}
}
