/*
 * Edits a member's weight and height. onPrepare reads a Member from the bundle and shows its
 * values in two LiveData fields with unit suffixes added. ok strips those suffixes, sends an
 * update request, and on success posts the sent values on RxBus and asks to close. The member
 * field set in onPrepare is what ok later reads its id from.
 */
package com.alsarex.faceschool.viewmodel.information;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.model.UserDetailsBean;
import com.alsarex.faceschool.request.UpdateMemberInfoRequest;
import com.alsarex.faceschool.response.UpdateMemberInfoResponse;

import org.galdara.bus.RxBus;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

public class BasicInformationViewModel extends BaseViewModel {
    /**
     * Holds the weight as shown, with a "kg" suffix, e.g. "60kg"; ok removes the suffix before
     * sending.
     */
    public MutableLiveData<String> weightText = new MutableLiveData<>();
    public MutableLiveData<String> heightText = new MutableLiveData<>();
    private Member member;
    private Application application;

    public BasicInformationViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    @Override
    protected void onPrepare(Bundle bundle) {
        member = bundle.getParcelable("member");
        if (member != null) {
            // When the bundle has no member, both fields stay null, so ok stops at its guard and
            // shows the prompt.
            weightText.setValue(member.getWeight() + "kg");
            heightText.setValue(member.getHeight() + "cm");
        }
    }

    @Override
    protected void onLoad(Bundle bundle) {

    }

    public void ok(View view) {
        String weight = weightText.getValue();
        String height = heightText.getValue();
        // Goes on only when a member id, a weight and a height are set
        if (member == null || TextUtils.isEmpty(member.getMemberId()) || TextUtils.isEmpty(weight) || TextUtils.isEmpty(height)) {
            showSnackbar("请选择新的身高或体重！");
            return;
        }

        UpdateMemberInfoRequest request=new UpdateMemberInfoRequest(application);
        request.setMemberId(member.getMemberId());
        // The unit is removed and the rest trimmed, e.g. "170 cm" becomes "170"; the same happens
        // for weight on the next line.
        request.setHeight(height.replace("cm","").trim());
        request.setWeight(weight.replace("kg","").trim());
        showProgress();
        request.call(
                new ResponseListener<UpdateMemberInfoRequest, UpdateMemberInfoResponse>() {
                    @Override
                    public void onSuccess(UpdateMemberInfoRequest request, UpdateMemberInfoResponse response) {
                        // The bean is filled from the request, not the response, so subscribers
                        // get exactly the values that were sent.
                        UserDetailsBean bean=new UserDetailsBean();
                        bean.setHight(request.getHeight());
                        bean.setWeight(request.getWeight());
                        RxBus.getInstance().post(bean);
                        requestClose();
                    }

                    @Override
                    public void onFailed(UpdateMemberInfoRequest request, UpdateMemberInfoResponse response) {
                    }

                    @Override
                    public void onFinish(UpdateMemberInfoRequest request, UpdateMemberInfoResponse response) {
                       // Closes the progress opened just before the call.
                       hideProgress();
                    }
                }
        );
    }

}
