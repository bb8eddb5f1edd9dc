/*
 * Backs the leave-request detail screen. onPrepare seeds leaveMessage from the "leave_message"
 * extra, and onLoad fetches the full record using that message's class, leave and merchant ids.
 * The response replaces the seeded value, fills images and sets the action button's label and
 * enabled state. onActionClick then reads the refreshed approval status and either confirms and
 * sends a cancel request or opens the publish screen with the current message for editing. Both
 * requests show progress before the call and hide it in onFinish.
 */
package com.alsarex.faceschool.viewmodel.school;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.alsarex.faceschool.activity.school.ImagePagerActivity;
import com.alsarex.faceschool.activity.school.PublishLeaveMessageActivity;
import com.alsarex.faceschool.model.Image;
import com.alsarex.faceschool.model.LeaveMessage;
import com.alsarex.faceschool.model.Process;
import com.alsarex.faceschool.request.LeaveMessageCancelRequest;
import com.alsarex.faceschool.request.LeaveMessageDetailRequest;
import com.alsarex.faceschool.response.LeaveMessageCancelResponse;
import com.alsarex.faceschool.response.LeaveMessageDetailResponse;

import java.util.ArrayList;
import java.util.List;

import org.galdara.bus.RxBus;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.dialog.CommonDialog;

public class LeaveMessageDetailViewModel extends BaseViewModel {

    /**
     * Starts as the passed-in summary and is replaced by the fetched detail; every other method
     * reads its current value.
     */
    public MutableLiveData<LeaveMessage> leaveMessage = new MutableLiveData<>();
    /**
     * Set only by a successful detail load, and left unset when the response has no picture paths.
     */
    public MutableLiveData<ArrayList<Image>> images = new MutableLiveData<>();
    /**
     * This and actionEnabled are set only by the status switch in the detail callback; a status
     * outside 1–4, or status 1 with an approval step past 1, leaves both untouched.
     */
    public MutableLiveData<String> buttonText = new MutableLiveData<>();
    public MutableLiveData<Boolean> actionEnabled = new MutableLiveData<>();

    public LeaveMessageDetailViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle extras) {
        // Assumes extras is non-null; a missing key leaves leaveMessage null, which makes
        // loadDetail and onActionClick return early.
        LeaveMessage message = extras.getParcelable("leave_message");
        leaveMessage.setValue(message);
    }

    @Override
    protected void onLoad(Bundle extras) {
        loadDetail();
    }

    /**
     * 获取详情
     */
    private void loadDetail() {

        // Without the seeded message there are no ids to send, so neither the request nor the
        // progress indicator starts.
        if (leaveMessage.getValue() == null) return;

        // Held as final so the callback can copy its class id onto the fetched record.
        final LeaveMessage message = leaveMessage.getValue();

        showProgress();

        LeaveMessageDetailRequest request = new LeaveMessageDetailRequest(getApplication());

        request.setClassId(message.getClassId());
        request.setLeaveId(message.getLeaveId());
        request.setMerchantId(message.getMerchantId());

        request.call(new ResponseListener<LeaveMessageDetailRequest, LeaveMessageDetailResponse>() {

            @Override
            public void onSuccess(LeaveMessageDetailRequest req, LeaveMessageDetailResponse response) {

                LeaveMessage msg = response.getBizContent();

                // The fetched record's class id is overwritten with the one the screen was opened
                // with, so a later edit carries that class.
                msg.setClassId(message.getClassId());
                leaveMessage.setValue(msg);

                List<String> paths = msg.getPicPath();
                List<String> relativePaths = msg.getRelativePicPath();
                // URLs and relative paths pair by index, e.g. paths [a, b] with relative paths [x,
                // y] give images (a, x) and (b, y); the relative list is read once per URL, so it
                // must be at least as long.
                if(paths != null) {
                    ArrayList<Image> images = new ArrayList<>();
                    int i = 0;
                    for(String path : paths) {
                        Image image = new Image();
                        image.setUrl(path);
                        image.setPath(relativePaths.get(i));
                        // Detail images are view-only.
                        image.setCanDelete(false);

                        images.add(image);

                        i++;
                    }
                    LeaveMessageDetailViewModel.this.images.setValue(images);
                }

                // hasApproval turns true as soon as any approval step reports a status above 1.
                List<Process> processes = msg.getApprovalInfo();
                boolean hasApproval = false;
                if(processes != null) {
                    for(Process p : processes) {
                        if(p.getApprovalStatus() > 1) {
                            hasApproval = true;
                            break;
                        }
                    }
                }

                // Status 1 offers cancel only while no step is past 1; status 2 disables the
                // action and keeps the label; 3 and 4 offer resubmission. These are the codes the
                // manage screen's status filter labels pending, approved, rejected and cancelled.
                switch (msg.getApprovalStatus()) {
                    case 1: {
                        if(!hasApproval) {
                            buttonText.setValue("撤销请假");
                            actionEnabled.setValue(true);
                        }
                        break;
                    }
                    case 2: {
                        actionEnabled.setValue(false);
                        break;
                    }
                    case 3:
                    case 4: {
                        buttonText.setValue("重新发起");
                        actionEnabled.setValue(true);
                        break;
                    }
                }

            }

            // A failed load changes no state; only hideProgress in onFinish runs.
            @Override
            public void onFailed(LeaveMessageDetailRequest req, LeaveMessageDetailResponse response) {

            }

            @Override
            public void onFinish(LeaveMessageDetailRequest req, LeaveMessageDetailResponse response) {
                hideProgress();
            }

        });
    }

    /**
     * 处理按钮点击事件
     */
    public void onActionClick() {

        // Mirrors the switch in loadDetail: 1 asks to cancel, 3 and 4 open the edit page, and 2 or
        // any other status does nothing.
        if(leaveMessage.getValue() == null) return;

        switch (leaveMessage.getValue().getApprovalStatus()) {
            case 1: {
                showCancelConfirm();
                break;
            }
            case 3:
            case 4: {
                openEditPage();
                break;
            }
            default:
                break;
        }
    }

    /**
     * The pager's start index comes from image.getPosition(), and the full images list goes along
     * under "img_list".
     */
    public void openImagePager(int position, Image image) {

        Bundle bundle = new Bundle();
        bundle.putInt("position", image.getPosition());
        bundle.putParcelableArrayList("img_list", images.getValue());

        startActivity(ImagePagerActivity.class, bundle);
    }

    /**
     * 弹出取消请假对话框
     */
    private void showCancelConfirm() {
        // The prompt names the member from the current message; only the positive button goes on
        // to cancelLeave, after dismissing the dialog.
        showDialog(new CommonDialog.Builder(getApplication())
                .setTitle("提示")
                .setMessage("确定要撤销" + leaveMessage.getValue().getMemberName() + "的请假申请吗?")
                .setPositiveButton("确定", new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View v, CommonDialog dialog) {
                        dialog.dismiss();

                        cancelLeave();
                    }
                })
                .setNegativeButton("取消", new CommonDialog.ButtonClickListener() {
                    @Override
                    public void onClick3(View v, CommonDialog dialog) {
                        dialog.dismiss();
                    }
                }));
    }

    /**
     * 取消请假, 撤销请假申请
     */
    private void cancelLeave() {

        LeaveMessage message = leaveMessage.getValue();
        // Checked again because this runs later, from the dialog's button callback.
        if(message == null) return;

        showProgress();

        LeaveMessageCancelRequest request = new LeaveMessageCancelRequest(getApplication());
        // The cancel request carries only the leave and merchant ids, not the class id.
        request.setLeaveId(message.getLeaveId());
        request.setMerchantId(message.getMerchantId());

        request.call(new ResponseListener<LeaveMessageCancelRequest, LeaveMessageCancelResponse>() {
            @Override
            public void onSuccess(LeaveMessageCancelRequest req, LeaveMessageCancelResponse response) {

                showSnackbar("撤销成功");
                // Two refresh event names are posted on RxBus before requestClose, so any
                // subscriber to either can reload.
                RxBus.getInstance().post("refresh_leave_message");
                RxBus.getInstance().post("refresh_study_notice");

                requestClose();
            }

            @Override
            public void onFailed(LeaveMessageCancelRequest req, LeaveMessageCancelResponse response) {

            }

            @Override
            public void onFinish(LeaveMessageCancelRequest req, LeaveMessageCancelResponse response) {
                hideProgress();
            }
        });
    }

    /**
     * 跳转到编辑页面
     */
    private void openEditPage() {

        Bundle bundle = new Bundle();
        // Sends the fetched detail, with its overwritten class id, under the same key onPrepare
        // reads.
        bundle.putParcelable("leave_message", leaveMessage.getValue());
        startActivity(PublishLeaveMessageActivity.class, bundle);
    }
}
