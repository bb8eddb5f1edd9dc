/*
 * Backs a feedback form that checks and posts the entered content, an optional phone contact, an
 * image captcha code and a chosen member as a FeedbackRequest. onLoad fetches the first captcha
 * through refreshImageCode, which stores the identifier sent with the code. Members arrive through
 * onMembersLoaded. When there are two or more, one must be picked in the bottom dialog from
 * showChoiceDialog. selectMember dismisses that dialog, so showChoiceDialog must have run first.
 * updateSubmitState derives canSubmit from the member, content and image-code rules that submit
 * also enforces.
 */
package com.alsarex.faceschool.viewmodel.settings;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.FeedbackRequest;
import com.alsarex.faceschool.request.ImgCodeRequest;
import com.alsarex.faceschool.response.FeedbackResponse;
import com.alsarex.faceschool.response.MemberListResponse;

import java.util.List;

import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;
import org.galdara.widget.dialog.CommonDialog;

public class FeedbackViewModel extends BaseViewModel {

    /**
     * Written only by updateSubmitState.
     */
    public MutableLiveData<Boolean> canSubmit = new MutableLiveData<>();
    public MutableLiveData<List<Member>> members = new MutableLiveData<>();
    public MutableLiveData<String> content = new MutableLiveData<>();
    public MutableLiveData<String> contactWay = new MutableLiveData<>();
    public MutableLiveData<String> imageCode = new MutableLiveData<>();
    public MutableLiveData<String> imgUrl = new MutableLiveData<>();
    public MutableLiveData<Member> selectedMember = new MutableLiveData<>();

    /**
     * Created in showChoiceDialog, dismissed in selectMember and dropped in onCleared.
     */
    private CommonDialog selectDialog;
    /**
     * Captcha identifier from the latest ImgCodeRequest, sent with the feedback alongside
     * imageCode.
     */
    private String identifier;

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle args) {

    }

    /**
     * Requires members to hold a non-null list and selectDialog to exist. Only list entries equal
     * to the argument end up selected, so choosing a second member clears the first mark.
     */
    public void selectMember(Member member) {

        selectedMember.setValue(member);

        List<Member> members_ = members.getValue();
        for (Member member_:members_) {
            member_.setSelected(member_.equals(member));
        }

        // Posting the same list instance still notifies observers, which redraws the selection
        // marks.
        members.setValue(members_);

        selectDialog.dismiss();

        updateSubmitState();
    }

    /**
     * Every selected flag is reset. A lone member is chosen automatically. A response with a null
     * list still posts null, while a null response leaves members unchanged.
     */
    public void onMembersLoaded(MemberListResponse response) {
        if (response != null) {
            List<Member> members_ = response.getResultList();
            if (members_ != null) {
                for (Member member_:members_) {
                    member_.setSelected(false);
                }
                if (members_.size() == 1) {
                    selectedMember.setValue(members_.get(0));
                }
            }

            members.setValue(members_);
        }
    }

    @Override
    protected void onLoad(Bundle args) {
        refreshImageCode();
    }

    public void submit() {

        // A choice is required only with two or more members. With zero, one or a null list, the
        // request goes out without member and merchant ids.
        if (members.getValue() != null &&
                members.getValue().size() > 1 &&
                selectedMember.getValue() == null) {
            showSnackbar("请选择学生");
            return;
        }

        String contact = contactWay.getValue();
        // The contact is optional. When present it must be 11 characters starting with "1", so
        // "13800000000" passes and "23800000000" or "1380000000" fail. The other characters are
        // not checked to be digits.
        if (!TextUtils.isEmpty(contact)) {
            if (contact.length() != 11 || !contact.startsWith("1")) {
                showSnackbar("请填写正确格式的手机号");
                return;
            }
        }

        String content_ = content.getValue();
        if (TextUtils.isEmpty(content_)) {
            showSnackbar("请填写反馈内容");
            return;
        }

        // length() counts UTF-16 units, and exactly 500 is still accepted.
        if (content_.length() > 500) {
            showSnackbar("反馈内容过长，字数不得超过500字");
            return;
        }

        if (TextUtils.isEmpty(imageCode.getValue())) {
            showSnackbar("请填写图形验证码");
            return;
        }

        showProgress();

        FeedbackRequest request = new FeedbackRequest(getApplication());
        if (selectedMember.getValue() != null) {
            request.setMemberId(selectedMember.getValue().getMemberId());
            request.setMerchantId(selectedMember.getValue().getMerchantId());
        }
        request.setContactWay(contactWay.getValue());
        request.setImageCode(imageCode.getValue());
        request.setContent(content.getValue());
        request.setIdentifier(identifier);

        request.call(new ResponseListener<FeedbackRequest, FeedbackResponse>() {
            @Override
            public void onSuccess(FeedbackRequest d, FeedbackResponse r) {

                showSnackbar("提交成功");
                requestClose();
            }

            @Override
            public void onFailed(FeedbackRequest d, FeedbackResponse r) {

                String msg = "提交失败";
                if (r != null && !TextUtils.isEmpty(r.getSubMessage())) {
                    msg = r.getSubMessage();
                }
                showSnackbar(msg);

                // clear image code
                imageCode.setValue(null);
                // After a failed submit, the next attempt needs the code for a new image, because
                // identifier and imgUrl are replaced together.
                refreshImageCode();
            }

            @Override
            public void onFinish(FeedbackRequest d, FeedbackResponse r) {

                // Hides the progress shown before the call.
                hideProgress();
            }
        });
    }

    public void showChoiceDialog() {
        CommonDialog.Builder builder = new CommonDialog.Builder(getApplication())
                .setLayoutRes(R.layout.dialog_feedback_choice_student)
                .setCanceledOnTouchOutside(true)
                .setGravity(Gravity.BOTTOM)
                // data-binding variable id the view model is bound to
                .setVariableId(8)
                .setVariableValue(this)
                .setClickListener(R.id.close, null);

        // Keeps a dialog built from the same builder so selectMember can dismiss it.
        selectDialog = builder.create(null);
        showDialog(builder);
    }

    /**
     * Contact format and the 500 limit are not considered, so a true canSubmit can still be
     * rejected by submit.
     */
    public void updateSubmitState() {
        if ((members.getValue() != null &&
                members.getValue().size() > 1 &&
                selectedMember.getValue() == null) ||
                content == null ||
                TextUtils.isEmpty(content.getValue()) ||
                imageCode == null ||
                TextUtils.isEmpty(imageCode.getValue())) {
            canSubmit.setValue(false);
        } else {
            canSubmit.setValue(true);
        }
    }

    /**
     * Each call makes a new ImgCodeRequest and takes both its identifier and its image URL,
     * keeping the two paired.
     */
    public void refreshImageCode() {
        ImgCodeRequest request = new ImgCodeRequest(getApplication());
        identifier = request.getIdentifier();
        imgUrl.setValue(request.getImgUrl());
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        selectDialog = null;
    }
}
