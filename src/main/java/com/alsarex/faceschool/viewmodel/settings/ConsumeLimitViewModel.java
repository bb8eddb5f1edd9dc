/*
 * Edits one member's parent-set spending limits: an amount per payment and an amount per day. The
 * member arrives in the arguments under "member". onLoad sets the switch from the member's status
 * and fetches fresh details; the reply replaces member and fills singleLimit and dayLimit. Turning
 * the switch off asks for confirmation and then sends a close request. validateAndSave parses both
 * amounts, checks them against each other and against the merchant limits, then saves either
 * directly or after a low-amount warning. Every request reads its ids from member, so none is sent
 * while member is null.
 */
package com.alsarex.faceschool.viewmodel.settings;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.SignCheckIDCardActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.CloseMemberConsumeLimitRequest;
import com.alsarex.faceschool.request.ConsumeLimitMemberInfoRequest;
import com.alsarex.faceschool.request.SaveConsumeLimitRequest;
import com.alsarex.faceschool.response.CloseMemberConsumeLimitResponse;
import com.alsarex.faceschool.response.ConsumeLimitMemberInfoResponse;
import com.alsarex.faceschool.response.SaveConsumeLimitResponse;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.dialog.CommonDialog;

public class ConsumeLimitViewModel extends BaseViewModel {

    /**
     * Starts as the parceled member and is replaced by the server's copy. It supplies the ids for
     * all three requests and the merchant limits checked in validateAndSave.
     */
    public MutableLiveData<Member> member = new MutableLiveData<>();

    /**
     * Changed only by updateSaveEnabled.
     */
    public MutableLiveData<Boolean> saveEnabled = new MutableLiveData<>();
    /**
     * Mirrors the switch. It is set from the status on load, set true when the switch is turned on
     * or when closing is cancelled or fails, and set false after a successful close.
     */
    public MutableLiveData<Boolean> limitEnabled = new MutableLiveData<>();

    /**
     * Entered amounts are kept as text; validateAndSave parses them as whole numbers.
     */
    public MutableLiveData<String> singleLimit = new MutableLiveData<>();
    public MutableLiveData<String> dayLimit = new MutableLiveData<>();

    public ConsumeLimitViewModel(@NonNull Application application) {
        super(application);
    }

    private void loadMemberInfo(Member member) {
        if (member == null) {
            return;
        }

        ConsumeLimitMemberInfoRequest request = new ConsumeLimitMemberInfoRequest(getApplication());
        request.setMemberId(member.getMemberId());
        request.setMerchantId(member.getMerchantId());
        request.call(new ResponseListener() {

            public void handleSuccess(ConsumeLimitMemberInfoRequest request, ConsumeLimitMemberInfoResponse response) {
                Member m = response.getBizContent();
                // The server's member replaces the parceled one, and its limits overwrite anything
                // already typed into the two fields.
                ConsumeLimitViewModel.this.member.setValue(m);
                ConsumeLimitViewModel.this.singleLimit.setValue(m.getUserSingleLimit());
                ConsumeLimitViewModel.this.dayLimit.setValue(m.getUserDayLimit());
            }

            public void handleFailed(ConsumeLimitMemberInfoRequest request, ConsumeLimitMemberInfoResponse response) {
            }

            public void handleFinish(ConsumeLimitMemberInfoRequest request, ConsumeLimitMemberInfoResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((ConsumeLimitMemberInfoRequest) request, (ConsumeLimitMemberInfoResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((ConsumeLimitMemberInfoRequest) request, (ConsumeLimitMemberInfoResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((ConsumeLimitMemberInfoRequest) request, (ConsumeLimitMemberInfoResponse) response);
            }
        });
    }


    private void saveLimit() {
        Member value = member.getValue();
        // Without a member, nothing is sent and no progress is shown.
        if (value == null) {
            return;
        }

        showProgress();

        SaveConsumeLimitRequest request = new SaveConsumeLimitRequest(getApplication());
        request.setMerchantId(value.getMerchantId());
        request.setMemberId(value.getMemberId());
        // The strings are sent as stored; every path that reaches here has already passed the
        // checks in validateAndSave.
        request.setDayLimit(dayLimit.getValue());
        request.setSingleLimit(singleLimit.getValue());
        request.call(new ResponseListener() {

            public void handleSuccess(SaveConsumeLimitRequest request, SaveConsumeLimitResponse response) {
                // On success only a message is shown; the fields keep the saved values.
                showSnackbar("消费限制设置成功");
            }

            public void handleFailed(SaveConsumeLimitRequest request, SaveConsumeLimitResponse response) {
            }

            public void handleFinish(SaveConsumeLimitRequest request, SaveConsumeLimitResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((SaveConsumeLimitRequest) request, (SaveConsumeLimitResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((SaveConsumeLimitRequest) request, (SaveConsumeLimitResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((SaveConsumeLimitRequest) request, (SaveConsumeLimitResponse) response);
            }
        });
    }

    private void closeLimit() {
        if (member.getValue() == null) {
            return;
        }

        showProgress();

        CloseMemberConsumeLimitRequest request = new CloseMemberConsumeLimitRequest(getApplication());
        request.setMemberId(member.getValue().getMemberId());
        request.setMerchantId(member.getValue().getMerchantId());
        request.call(new ResponseListener() {

            public void handleSuccess(CloseMemberConsumeLimitRequest request, CloseMemberConsumeLimitResponse response) {
                // Both fields are cleared along with the switch, so a later updateSaveEnabled
                // gives false.
                limitEnabled.setValue(false);
                singleLimit.setValue("");
                dayLimit.setValue("");
            }

            public void handleFailed(CloseMemberConsumeLimitRequest request, CloseMemberConsumeLimitResponse response) {
                // The user has already turned the switch off, so a failed close turns it back on.
                limitEnabled.setValue(true);
            }

            public void handleFinish(CloseMemberConsumeLimitRequest request, CloseMemberConsumeLimitResponse response) {
                hideProgress();
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                handleFailed((CloseMemberConsumeLimitRequest) request, (CloseMemberConsumeLimitResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                handleFinish((CloseMemberConsumeLimitRequest) request, (CloseMemberConsumeLimitResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                handleSuccess((CloseMemberConsumeLimitRequest) request, (CloseMemberConsumeLimitResponse) response);
            }
        });
    }

    @Override
    protected void onPrepare(Bundle arguments) {
        if (arguments != null) {
            // Null arguments leave member null, and onLoad then does nothing.
            member.setValue(arguments.<Member>getParcelable("member"));
        }
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        if (member.getValue() != null) {
            loadMemberInfo(member.getValue());
            // Status 1 means on and any other status means off. This uses the parceled member, and
            // the server reply does not change limitEnabled.
            limitEnabled.setValue(member.getValue().getLimitStatus() == 1);
        }
    }

    public void onLimitSwitchChanged(CompoundButton v, boolean checked) {
        if (checked) {
            // Turning the limit on only changes local state; nothing reaches the server until a
            // save.
            limitEnabled.setValue(true);
        } else {
            // Turning the switch off does not close anything yet; the confirmation dialog decides
            // that.
            showDialog(new CommonDialog.Builder(getApplication())
                    .setTitle("提示")
                    .setMessage("确定要关闭家长消费限制吗?")
                    .setSecondMessage("关闭后，学生消费时将以学校消费限制为准")
                    .setNegativeButton("取消", new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View v, CommonDialog dialog) {
                            limitEnabled.setValue(true);
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("关闭", new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View v, CommonDialog dialog) {
                            closeLimit();
                            dialog.dismiss();
                        }
                    }));
        }
    }

    public void updateSaveEnabled() {
        // Both fields must be non-empty. For example, singleLimit "5" with dayLimit "" gives
        // false.
        boolean enabled = !TextUtils.isEmpty(singleLimit.getValue())
                && !TextUtils.isEmpty(dayLimit.getValue());
        saveEnabled.setValue(enabled);
    }

    public void validateAndSave() {
        // Any amount that fails to parse stays 0 in the checks below.
        int single = 0;
        int day = 0;

        int merchantMaxSingle = 0;
        int merchantMaxDay = 0;

        try {
            // If singleLimit parses but dayLimit does not, single keeps its value and day stays 0.
            // With "5" and "abc" that gives day 0 < single 5, which shows the first error dialog.
            single = Integer.parseInt(singleLimit.getValue());
            day = Integer.parseInt(dayLimit.getValue());

            // School limits are only read once both entered limits are valid numbers
            try {
                // If member is null or its merchant limits are not numbers, both maxima stay 0, so
                // any positive amount fails the merchant-limit check.
                merchantMaxSingle = Integer.parseInt(member.getValue().getMerchantSingleLimit());
                merchantMaxDay = Integer.parseInt(member.getValue().getMerchantDayLimit());
            } catch (Exception ignore) {

            }
        } catch (Exception ignore) {

        }

        CommonDialog.Builder builder;

        // The checks run in order and the first match wins. With merchant maxima of 10 and 30:
        // single 20 with day 15 fails the first check, and single 5 with day 50 fails the second.
        // Single 0 with day 0 passes those two and fails the third. Single 5 with day 20 passes
        // all four and saves at once.
        if (day < single) {
            //单笔上限 > 当日累计消费
            builder = new CommonDialog.Builder(getApplication()).setTitle("提交失败").setMessage("单笔消费上限不得高于当日累计消费，请修改后重新提交")
                    .setPositiveButton("知道了", null);
        } else if (single > merchantMaxSingle || day > merchantMaxDay) {
            // 超过学校消费限制
            builder = new CommonDialog.Builder(getApplication())
                    .setTitle("提交失败")
                    .setMessage("单笔消费上限不得高于" + merchantMaxSingle + "元，当日累计消费不得高于" + merchantMaxDay + "元，请修改后重新提交")
                    .setPositiveButton("知道了", null);
        } else if (single == 0 || day == 0) {
            // 额度必须大于0
            builder = new CommonDialog.Builder(getApplication()).setTitle("提交失败").setMessage("单笔消费上限、日消费限额均必须大于0元")
                    .setPositiveButton("知道了", null);
        } else if (single <= 3 || day <= 10) {
            // Reached when amounts pass the earlier checks but single is at most 3 or day is at
            // most 10, for example single 2 with day 20. The user can go back or keep the amounts,
            // and only keeping them saves.
            builder = new CommonDialog.Builder(getApplication()).setTitle("消费上限过低")
                    .setMessage("为保证您的孩子正常就餐，建议不要设置过低金额")
                    .setNegativeButton("返回修改", new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View v, CommonDialog dialog) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("保留设置", new CommonDialog.ButtonClickListener() {
                        @Override
                        public void onClick3(View v, CommonDialog dialog) {
                            saveLimit();
                            dialog.dismiss();
                        }
                    });
        } else {
            saveLimit();
            // The return skips showDialog, since no builder is made on this path.
            return;
        }

        showDialog(builder);
    }

    public void openIdCardCheck() {
        startActivity(SignCheckIDCardActivity.class);
    }

    public void showLimitIntroDialog() {
        // The know button only dismisses the dialog, and the dismiss listener does nothing.
        showDialog(new CommonDialog.Builder(getApplication())
                .setWidthRatio(0.9f)
                .setLayoutRes(R.layout.dialog_limit_introduce)
                .setClickListener(R.id.know, new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View v, CommonDialog dialog) {
                        dialog.dismiss();
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                }));
    }
}
