/*
 * Shows a scrolling list of prepay orders with a month title and a month picker. A scroll listener
 * reports the payTime of the first visible order whenever scrolling stops, so the title follows
 * the list. The refreshing LiveData also switches the picker: a true value shows a year/month
 * wheel picker, built once and reused, that covers every month from 2018 through the current one,
 * and dismissing it sets refreshing back to false. A confirmed choice and the delete button both
 * report a joined year-month label to selectMonth.
 */
package com.alsarex.faceschool.activity.order;

import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.model.PrePayOrder;
import com.alsarex.faceschool.viewmodel.order.PrePayOrderListViewModel;
import org.galdara.widget.recyclerview.adapter.DataBindingAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PrePayOrderListActivity extends BaseActivity<PrePayOrderListViewModel> {

	private OptionsPickerView monthPicker;
	/**
	 * Wheel positions restored before every showing; they default to the last month of the last
	 * year, which is the current month.
	 */
	private int selectedYearIndex, selectedMonthIndex;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_prepay_orderlist;
	}

	@Override
	protected void bindViewModel(final PrePayOrderListViewModel viewModel) {
		super.bindViewModel(viewModel);

		RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// The work waits until scrolling settles rather than running on every onScrolled
				// call.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {// 已经静止
					LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
					int positionFirstItem = linearLayoutManager.findFirstVisibleItemPosition();
					// NO_POSITION comes back when nothing is visible, such as with an empty list,
					// and the title is then left alone.
					if (positionFirstItem == RecyclerView.NO_POSITION) return;
					// Assumes a LinearLayoutManager and a DataBindingAdapter whose items are
					// PrePayOrder objects; the first visible item's payTime is passed on
					// unchanged.
					String month = ((PrePayOrder) ((DataBindingAdapter) recyclerView.getAdapter()).getItems().get(positionFirstItem)).getPayTime();
					viewModel.updateMonthTitle(month);
				}
			}

			@Override
			public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
				super.onScrolled(recyclerView, dx, dy);
			}
		});

		viewModel.refreshing.observe(this, new Observer<Boolean>() {
			@Override public void onChanged(@Nullable Boolean visible) {
				if (visible) {
					if (monthPicker == null) {
						// 年
						final List<String> years = new ArrayList<>();
						final Calendar calendar = Calendar.getInstance();
						// 月
						final List<List<String>> monthsByYear = new ArrayList<>();
						int nowYear = calendar.get(Calendar.YEAR);
						// There is one entry per year from 2018 to now. Past years get 12 months,
						// while the current year stops at the current month (Calendar.MONTH counts
						// from 0, hence the + 1), so in May the last list is 1月 to 5月.
						for (int year = 2018; year <= nowYear; year++) {
							years.add(year + "年");
							List<String> months = new ArrayList<>();
							int monthCount = year == nowYear ? calendar.get(Calendar.MONTH) + 1 : 12;
							for (int i = 1; i <= monthCount; i++) {
								months.add(i + "月");
							}
							monthsByYear.add(months);
						}

						monthPicker = new OptionsPickerBuilder(PrePayOrderListActivity.this, new OnOptionsSelectListener() {
							@Override
							public void onOptionsSelect(int options1, int options2, int options3, View view) {
								selectedYearIndex = options1;
								selectedMonthIndex = options2;
								viewModel.selectMonth(years.get(selectedYearIndex) + monthsByYear.get(selectedYearIndex).get(selectedMonthIndex));
							}
						}).setLayoutRes(R.layout.dialog_choice_month, new CustomListener() {
							@Override public void customLayout(View view) {
								TextView cancel = (TextView) view.findViewById(R.id.cancel);
								TextView delete = (TextView) view.findViewById(R.id.delete);
								TextView commit = (TextView) view.findViewById(R.id.commit);
								TextView title = (TextView) view.findViewById(R.id.title);
								title.setText("选择月份");
								cancel.setOnClickListener(new View.OnClickListener() {
									@Override public void onClick(View view) {
										monthPicker.dismiss();
									}
								});
								commit.setOnClickListener(new View.OnClickListener() {
									@Override public void onClick(View view) {
										// returnData hands the wheel positions to the select
										// listener, which records them and calls selectMonth.
										monthPicker.returnData();
										monthPicker.dismiss();
									}
								});
								delete.setOnClickListener(new View.OnClickListener() {
									@Override public void onClick(View v) {
										// Unlike MyBillViewActivity, delete does not clear the
										// filter: it resets to the current month and reports that
										// month's label.
										monthPicker.dismiss();
										selectedYearIndex = years.size() - 1;
										selectedMonthIndex = monthsByYear.get(years.size() - 1).size() - 1;
										viewModel.selectMonth(years.get(selectedYearIndex) + monthsByYear.get(selectedYearIndex).get(selectedMonthIndex));
									}
								});
							}
						}).build();
						selectedYearIndex = years.size() - 1;
						selectedMonthIndex = monthsByYear.get(years.size() - 1).size() - 1;
						monthPicker.setPicker(years, monthsByYear);
						monthPicker.setOnDismissListener(new OnDismissListener() {
							@Override public void onDismiss(Object o) {
								// Resetting refreshing on every dismissal lets the next true value
								// show the picker again.
								viewModel.refreshing.setValue(false);
							}
						});
					}

					// Applied before each show, so the wheels reopen at the last committed or
					// reset position; cancel leaves the indexes unchanged.
					monthPicker.setSelectOptions(selectedYearIndex, selectedMonthIndex);
					monthPicker.show();
				}
			}
		});
	}

	@Override
	protected String getPageTitle() {
		return "余额明细";
	}

	@Override
	protected Class<PrePayOrderListViewModel> getViewModelClass() {
		return PrePayOrderListViewModel.class;
	}

	@Override
	protected int getBindingVariableId() {
		return 8;
	}
}
