/*
 * Lets the user pick height and weight on the basic information form. selectHight and selectWeight
 * are click handlers. On first use each one builds an OptionsPickerView with a custom
 * single-column dialog layout and keeps it in a field, so later clicks reuse the same picker and
 * its list. Confirming writes the chosen label into the view model's heightText or weightText.
 */
package com.alsarex.faceschool.activity.information;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.viewmodel.information.BasicInformationViewModel;

import java.util.ArrayList;
import java.util.List;

public class BasicInformationActivity extends BaseActivity<BasicInformationViewModel> {

    /**
     * Both pickers are null until their first click and are reused afterwards. Each holds its own
     * label list captured by its selection listener.
     */
    private OptionsPickerView weightPicker;
    private OptionsPickerView heightPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_basic_information;
    }

    @Override
    protected void bindViewModel(BasicInformationViewModel viewModel) {
        super.bindViewModel(viewModel);
    }

    @Override
    protected String getPageTitle() {
        return "基础信息";
    }

    @Override
    protected Class<BasicInformationViewModel> getViewModelClass() {
        return BasicInformationViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    /**
     * Builds the height picker once, then shows it on this and every later call.
     */
    public void selectHight(View view) {
        if (heightPicker == null) {
            final List<String> heights = new ArrayList<>();
            // The bounds give 100cm to 200cm inclusive, 101 labels in all. Index 0 is 100cm, so a
            // selection at index 70 stores "170cm".
            for (int i = 100; i < 201; i++) {
                heights.add(i + "cm");
            }

            heightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    // Only options1 matters, because setPicker receives a single list. It indexes
                    // straight into heights.
                    viewModel.heightText.setValue(heights.get(options1));
                }
            }).setLayoutRes(R.layout.dialog_choice_single, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    // The dialog_choice_single layout must contain views with the ids cancel,
                    // commit and title for these lookups and casts to succeed.
                    TextView cancelButton = (TextView) v.findViewById(R.id.cancel);
                    TextView commitButton = (TextView) v.findViewById(R.id.commit);
                    TextView title = (TextView) v.findViewById(R.id.title);
                    title.setText("选择身高");

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The field is read at click time, after build() has returned and been
                            // assigned, so it is set by then.
                            heightPicker.dismiss();
                        }
                    });

                    commitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Commit calls returnData() before dismiss(). Cancel calls only dismiss(), so
                            // the selection callback is left to this path.
                            heightPicker.returnData();
                            heightPicker.dismiss();
                        }
                    });
                }
            }).build();

            // The list is attached after build(). Without it the wheel would have no rows to
            // choose from.
            heightPicker.setPicker(heights);
        }

        heightPicker.show();
    }

    public void selectWeight(View view) {
        if (weightPicker == null) {
            final List<String> weights = new ArrayList<>();
            // The bounds give 20kg to 100kg inclusive, 81 labels in all. Index 0 is 20kg, so index
            // 45 stores "65kg".
            for (int i = 20; i < 101; i++) {
                weights.add(i + "kg");
            }

            weightPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    viewModel.weightText.setValue(weights.get(options1));
                }
            }).setLayoutRes(R.layout.dialog_choice_single, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView cancelButton = (TextView) v.findViewById(R.id.cancel);
                    TextView commitButton = (TextView) v.findViewById(R.id.commit);
                    TextView title = (TextView) v.findViewById(R.id.title);
                    title.setText("选择体重");

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            weightPicker.dismiss();
                        }
                    });

                    commitButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // As with height, only Commit calls returnData, so weightText changes
                            // only on confirmation.
                            weightPicker.returnData();
                            weightPicker.dismiss();
                        }
                    });
                }
            }).build();

            weightPicker.setPicker(weights);
        }

        weightPicker.show();
    }
}
