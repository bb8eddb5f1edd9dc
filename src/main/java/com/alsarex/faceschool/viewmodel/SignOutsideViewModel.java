/*
 * Turns the agreement type, its description and the sign type from the launching Bundle, under the
 * keys SignCheckIDCardViewModel fills, into a status text for the outside-sign page.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.R;

import org.galdara.viewmodel.BaseViewModel;

public class SignOutsideViewModel extends BaseViewModel {

    public MutableLiveData<Integer> agreementType = new MutableLiveData<>();
    public MutableLiveData<String> agreementTypeDesc = new MutableLiveData<>();

    private String signType;

    public SignOutsideViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle arguments) {
        // Bundle.getInt falls back to 0 when the key is missing, so agreementType is never null
        // after onPrepare and the switch can unbox it.
        agreementType.setValue(arguments.getInt("agreement_type"));
        agreementTypeDesc.setValue(arguments.getString("agreement_type_desc"));
        signType = arguments.getString("sign_type");
    }

    @Override
    protected void onLoad(Bundle arguments) {

    }

    public String getSignStatusText() {
        // Type 2 or 5 picks a signed string when signType is "1" and an unsigned one otherwise;
        // any other type, such as 0, formats the unknown string with the description.
        switch (agreementType.getValue()) {
            case 2:
                if ("1".equals(signType)) {
                    return getApplication().getResources().getString(R.string.signed_outside_alipay);
                }
                return getApplication().getResources().getString(R.string.unsigned_outside_alipay);
            case 5:
                if ("1".equals(signType)) {
                    return getApplication().getResources().getString(R.string.signed_outside_wechat);
                }
                return getApplication().getResources().getString(R.string.unsigned_outside_wechat);
        }
        return String.format(getApplication().getResources().getString(R.string.sign_outside_unknown), agreementTypeDesc.getValue());
    }
}
