/*
 * Shows a member's account: the member comes in through the arguments bundle, onLoad asks the
 * server for the balance, and the reply fills the member's cash and supplement balances and sets
 * the observable flags for pay mode, balance against limit and pending prepaid orders. The same
 * reply also stores the single-prepayment limit and cash balance in private fields. goToPrePay
 * forwards those, with the balance limit, to the prepay screen, so all three are null until a
 * balance reply has arrived.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.activity.PrePayActivity;
import com.alsarex.faceschool.activity.order.PrePayOrderListActivity;
import com.alsarex.faceschool.model.Member;
import com.alsarex.faceschool.request.AccountBalanceRequest;
import com.alsarex.faceschool.response.AccountBalanceResponse;

import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.BaseViewModel;

/**
 * 账户管理
 */
@SuppressWarnings("unused")
public class AccountManageViewModel extends BaseViewModel {

    /**
     * 会员信息
     */
    public MutableLiveData<Member> member = new MutableLiveData<>();

    /**
     * 学生是否开通支付方式
     */
    public MutableLiveData<Boolean> hasPayMode = new MutableLiveData<>();

    /**
     * 预付余额是否在限额之外
     */
    public MutableLiveData<Boolean> balanceSufficient = new MutableLiveData<>();

    /**
     * 学生余额限额
     */
    public MutableLiveData<String> balanceLimit = new MutableLiveData<>();

    /**
     * 是否存在预付款订单
     */
    public MutableLiveData<Boolean> hasPrepayingOrder = new MutableLiveData<>();

    /**
     * 单笔预付限额
     */
    private String singleLimit;

    /**
     * 预付余额
     */
    private String balance;

    public AccountManageViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle arguments) {
        if (arguments != null) {
            // Without arguments the member stays unset, and loadAccountBalance then returns before
            // sending any request.
            Member member = arguments.getParcelable("member");
            this.member.setValue(member);
        }
    }

    @Override
    protected void onLoad(Bundle savedInstanceState) {
        loadAccountBalance();
    }

    /**
     * 立即预付
     */
    public void goToPrePay() {
        getSavedState().putString("single_limit", singleLimit);
        getSavedState().putString("balance", balance);
        getSavedState().putString("max_limit", balanceLimit.getValue());
        // single_limit, balance and max_limit are all null unless a balance reply has already
        // arrived; they are written into the saved-state bundle, which is then handed to
        // startActivity.
        startActivity(PrePayActivity.class, getSavedState());
    }

    /**
     * 打开预付记录
     */
    public void openPrePayOrderList() {
        startActivity(PrePayOrderListActivity.class, getSavedState());
    }

    /**
     * 获取账户余额
     */
    public void loadAccountBalance() {
        Member member = this.member.getValue();
        // The request needs the member's ids, so nothing is sent until onPrepare has set a member.
        if (member == null) return;
        AccountBalanceRequest accountBalanceRequest = new AccountBalanceRequest(getApplication());
        accountBalanceRequest.setMemberId(member.getMemberId());
        accountBalanceRequest.setMerchantId(member.getMerchantId());
        // Each base override casts to the balance request and response types and forwards to the
        // matching typed method; onFinish hides the progress indicator, and a failure changes
        // nothing.
        accountBalanceRequest.call(new ResponseListener() {
            public void onBalanceFinished(AccountBalanceRequest request, AccountBalanceResponse response) {
                AccountManageViewModel.this.hideProgress();
            }

            public void onBalanceFailed(AccountBalanceRequest request, AccountBalanceResponse response) {

            }

            public void onBalanceResponse(AccountBalanceRequest request, AccountBalanceResponse response) {
                Member member = AccountManageViewModel.this.member.getValue();
                // The same Member object is changed in place and then set again, which still makes
                // LiveData notify its observers even though the reference is unchanged.
                member.setBalanceAccount(response.getCashYuanBalance());
                member.setMealAllowanceAccount(response.getSupplementYuanBalance());
                AccountManageViewModel.this.member.setValue(member);
                AccountManageViewModel.this.balanceLimit.setValue(response.getBalanceLimit());
                AccountManageViewModel.this.singleLimit = response.getSinglePrepaidLimit();
                AccountManageViewModel.this.balance = response.getCashYuanBalance();
                // Only the exact string "1" counts as an existing prepaid order; null or any other
                // value gives false.
                AccountManageViewModel.this.hasPrepayingOrder.setValue("1".equals(response.getIsExistPrepaidingOrder()));
                // Both strings are parsed before the pay-mode check, so they must be numeric even
                // when pay mode is off; Float.parseFloat throws on null or non-numeric text.
                float balance = Float.parseFloat(response.getCashYuanBalance());
                float balanceLimit = Float.parseFloat(response.getBalanceLimit());
                if ("1".equals(response.getIsExistPayMode())) {
                    AccountManageViewModel.this.hasPayMode.setValue(true);
                    // Example: balance "120.5" against limit "100" gives true, and "50" against
                    // "100" gives false; when pay mode is not "1", balanceSufficient keeps
                    // whatever value it had.
                    if (balance >= balanceLimit) {
                        AccountManageViewModel.this.balanceSufficient.setValue(true);
                    } else {
                        AccountManageViewModel.this.balanceSufficient.setValue(false);
                    }
                } else {
                    AccountManageViewModel.this.hasPayMode.setValue(false);
                }
            }

            @Override
            public void onFailed(BaseRequest request, BaseResponse response) {
                onBalanceFailed((AccountBalanceRequest) request, (AccountBalanceResponse) response);
            }

            @Override
            public void onFinish(BaseRequest request, BaseResponse response) {
                onBalanceFinished((AccountBalanceRequest) request, (AccountBalanceResponse) response);
            }

            @Override
            public void onSuccess(BaseRequest request, BaseResponse response) {
                onBalanceResponse((AccountBalanceRequest) request, (AccountBalanceResponse) response);
            }
        });
    }

}
