/*
 * Edits what the dining terminal shows for a member: the avatar type and three show flags behind
 * the check boxes. bindViewModel reads the Member from the intent extras, wires each box to a
 * "1"/"0" string field, and loads the current terminal info to preset the header text and boxes.
 * selectShow opens a bottom dialog whose avatar choices depend on the member's isK12 value. ok
 * sends the collected values to setTerminalDisplay.
 */
package com.alsarex.faceschool.activity.information;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.response.TerminalinfoResponse;
import com.alsarex.faceschool.viewmodel.information.DiningTerminalDisplayViewModel;

import org.galdara.http.BaseRequest;
import org.galdara.http.ResponseListener;
import org.galdara.widget.dialog.CommonDialog;

public class DiningTerminalDisplayActivity extends BaseActivity<DiningTerminalDisplayViewModel> {

    private CheckBox showNameBox;
    private CheckBox showClassBox;
    private CheckBox showSnoBox;
    private TextView headerText;

    /**
     * Holds the avatar type picked in the selectShow dialog, "0", "1" or "2". Loading terminal
     * info sets only headerText, never this field, so it stays null until the user picks.
     */
    private String selectedAvatarType;
    /**
     * Each of these three is "1" or "0" and is written only by its check box listener. Each stays
     * null until its box changes state.
     */
    private String showNameValue;
    private String showClassValue;
    private String showSnoValue;

    private DiningTerminalDisplayViewModel viewModel;
    /**
     * The member is read from the "member" parcelable extra. Without extras it stays null, and
     * selectShow then does nothing.
     */
    private Member member;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dining_terminal_display;
    }

    @Override
    protected void bindViewModel(DiningTerminalDisplayViewModel viewModel) {
        super.bindViewModel(viewModel);

        this.viewModel = viewModel;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            member = (Member) bundle.getParcelable("member");
        }

        headerText = (TextView) findViewById(R.id.tv_header);
        showNameBox = (CheckBox) findViewById(R.id.check);
        showClassBox = (CheckBox) findViewById(R.id.check2);
        showSnoBox = (CheckBox) findViewById(R.id.check3);
        // The listeners are attached before terminal info loads, so setChecked(true) in onSuccess
        // fires them when a box changes state. For example, a box that starts unchecked while
        // showName is "1" makes showNameValue "1".
        showNameBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showNameValue = isChecked ? "1" : "0";
            }
        });
        showClassBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showClassValue = isChecked ? "1" : "0";
            }
        });
        showSnoBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showSnoValue = isChecked ? "1" : "0";
            }
        });

        // The loading indicator shown here is hidden in the request's onFinish.
        showLoading();
        viewModel.loadTerminalInfo(new ResponseListener<BaseRequest, TerminalinfoResponse>() {
            @Override
            public void onSuccess(BaseRequest request, TerminalinfoResponse response) {
                if (response != null) {
                    String avatarType = response.getAvatarType();
                    String showClass = response.getShowClass();
                    String showName = response.getShowName();
                    String showSno = response.getShowSno();

                    // Avatar types other than "0", "1" and "2" leave headerText as laid out.
                    if (!TextUtils.isEmpty(avatarType)) {
                        if ("0".equals(avatarType)) {
                            headerText.setText("不展示");
                        } else if ("1".equals(avatarType)) {
                            headerText.setText("用户照片");
                        } else if ("2".equals(avatarType)) {
                            headerText.setText("个性化头像");
                        }
                    }
                    // Only the exact string "1" checks a box. Other values leave the box as it is
                    // and never uncheck it.
                    if (!TextUtils.isEmpty(showName) && "1".equals(showName)) {
                        showNameBox.setChecked(true);
                    }
                    if (!TextUtils.isEmpty(showClass) && "1".equals(showClass)) {
                        showClassBox.setChecked(true);
                    }
                    if (!TextUtils.isEmpty(showSno) && "1".equals(showSno)) {
                        showSnoBox.setChecked(true);
                    }
                }
            }

            @Override
            public void onFailed(BaseRequest request, TerminalinfoResponse response) {

            }

            @Override
            public void onFinish(BaseRequest request, TerminalinfoResponse response) {
                hideLoading();
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "就餐终端显示信息";
    }

    @Override
    protected Class<DiningTerminalDisplayViewModel> getViewModelClass() {
        return DiningTerminalDisplayViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    public void ok(View view) {
        // Sends the values as they stand, nulls included. If the user only confirms after loading,
        // the avatar type is null, and a flag is null if its box never changed state.
        viewModel.setTerminalDisplay(selectedAvatarType, showNameValue, showClassValue, showSnoValue);
    }

    public void selectShow(View view) {
        // Without a member extra there is nothing to decide the dialog layout from, so no dialog
        // opens.
        if (member == null) {
            return;
        }
        CommonDialog.Builder dialogBuilder;
        // Members whose isK12 is "1" get a layout without the member photo choice, so only types
        // "0" and "2" can be picked. Others can also pick "1".
        if ("1".equals(member.getIsK12())) {
            dialogBuilder = new CommonDialog.Builder(this)
                    .setLayoutRes(R.layout.dialog_terminal_header_k12)
                    .setGravity(Gravity.BOTTOM)
                    .setClickListener(R.id.hide, new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View presented, CommonDialog dialog) {
                            selectedAvatarType = "0";
                            headerText.setText("不展示");
                            dialog.dismiss();
                        }
                    })
                    .setClickListener(R.id.smallProgramAvatar, new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View presented, CommonDialog dialog) {
                            selectedAvatarType = "2";
                            headerText.setText("个性化头像");
                            dialog.dismiss();
                        }
                    })
                    .setClickListener(R.id.cancel, new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View presented, CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(true);
        } else {
            dialogBuilder = new CommonDialog.Builder(this)
                    .setLayoutRes(R.layout.dialog_terminal_header_normal)
                    .setGravity(Gravity.BOTTOM)
                    .setClickListener(R.id.hide, new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View presented, CommonDialog dialog) {
                            selectedAvatarType = "0";
                            headerText.setText("不展示");
                            dialog.dismiss();
                        }
                    })
                    .setClickListener(R.id.memberAvatar, new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View presented, CommonDialog dialog) {
                            selectedAvatarType = "1";
                            headerText.setText("用户照片");
                            dialog.dismiss();
                        }
                    })
                    .setClickListener(R.id.smallProgramAvatar, new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View presented, CommonDialog dialog) {
                            selectedAvatarType = "2";
                            headerText.setText("个性化头像");
                            dialog.dismiss();
                        }
                    })
                    .setClickListener(R.id.cancel, new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View presented, CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setCanceledOnTouchOutside(true);
        }
        // Whichever builder was chosen is shown through the base class's showDialog.
        showDialog(dialogBuilder);
    }
}
