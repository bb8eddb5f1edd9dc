/*
 * Sends a member's dining terminal display settings and fetches the current ones. onPrepare keeps
 * the Member from the bundle. setTerminalDisplay puts only the non-empty arguments into a request,
 * and loadTerminalInfo passes the caller's listener to a terminal info request. Both methods do
 * nothing while no member was prepared.
 */
package com.alsarex.faceschool.viewmodel.information;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.SetTerminalInfoRequest;
import com.alsarex.faceschool.request.TerminalinfoResquest;
import com.alsarex.faceschool.response.ProxyResponse;

import org.galdara.http.BaseRequest;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

public class DiningTerminalDisplayViewModel extends BaseViewModel {

    private Member member;
    private Application application;

    public DiningTerminalDisplayViewModel(@NonNull Application application) {
        super(application);
        this.application=application;
    }

    @Override
    protected void onPrepare(Bundle bundle) {
        if (bundle!=null){
            member=bundle.getParcelable("member");
        }
    }

    /**
     * Returns when member is null or all four arguments are empty. Otherwise each non-empty
     * argument is set and the empty ones are left out, e.g. ("2", "", null, "1") sets only
     * avatarType and showSno. The values are sent as given.
     */
    public void setTerminalDisplay(String avatarType,String showName,String showClass, String showSno) {

        if (member == null) {
            return;
        }
        if ((!TextUtils.isEmpty(avatarType))||(!TextUtils.isEmpty(showName))
                ||(!TextUtils.isEmpty(showClass))||(!TextUtils.isEmpty(showSno))){
            SetTerminalInfoRequest request = new SetTerminalInfoRequest(application);
            if (!TextUtils.isEmpty(avatarType)){
                request.setAvatarType(avatarType);
            }
            if (!TextUtils.isEmpty(showName)){
                request.setShowName(showName);

            }
            if (!TextUtils.isEmpty(showClass)){
                request.setShowClass(showClass);

            }
            if (!TextUtils.isEmpty(showSno)){
                request.setShowSno(showSno);

            }
            // The member id is always added, whichever display fields were chosen.
            request.setMemberId(member.getMemberId());
            request.call(new ResponseListener<BaseRequest, ProxyResponse>() {
                @Override
                public void onSuccess(BaseRequest request, ProxyResponse response) {
                    // The success message needs a non-null response; the returned code is read but
                    // not checked.
                    if(response!=null){
                        response.getCode();
                        showSnackbar("设置成功！");
                    }
                }

                @Override
                public void onFailed(BaseRequest request, ProxyResponse response) {

                }

                @Override
                public void onFinish(BaseRequest request, ProxyResponse response) {

                }
            });
        }
    }

    /**
     * With no member it returns without calling the listener, so the caller gets no callback at
     * all.
     */
    public void loadTerminalInfo(ResponseListener success) {
        if (member == null) {
            return;
        }
        TerminalinfoResquest resquest=new TerminalinfoResquest(getApplication());
        resquest.setMemberId(member.getMemberId());
        resquest.call(success);
    }

    @Override
    protected void onLoad(Bundle bundle) {

    }
}
