/*
 * Drives the ID-card check step of signing. It listens on three channels. A change in the view
 * model's bindRequested opens an auth dialog whose returned code goes back through submitAuthCode.
 * A String event equal to sign_unsign_finish closes the screen. A SearchMerchantResult event is
 * forwarded to selectMerchant.
 */
package com.alsarex.faceschool.activity;

import io.reactivex.functions.Consumer;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.callback.AlipayAuthDialog;
import com.alsarex.faceschool.callback.CallbackHolder;
import com.alsarex.faceschool.model.SearchMerchantResult;
import com.alsarex.faceschool.viewmodel.SignCheckIDCardViewModel;

public class SignCheckIDCardActivity extends BaseActivity<SignCheckIDCardViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_idcard;
    }

    @Override
    protected void bindViewModel(final SignCheckIDCardViewModel viewModel) {
        super.bindViewModel(viewModel);

        // Any change starts verification whatever the Boolean holds, including false or null,
        // because the value is never read.
        viewModel.bindRequested.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean result) {
                startIdCardVerify();
            }
        });

        // Every String event reaches this consumer, and all but the exact text sign_unsign_finish
        // are ignored.
        subscribe(String.class, new Consumer<String>() {
            @Override
            public void accept(String message) throws Exception {
                if ("sign_unsign_finish".equals(message)) {
                    finish();
                }
            }
        });

        subscribe(SearchMerchantResult.class, new Consumer<SearchMerchantResult>() {
            @Override
            public void accept(SearchMerchantResult result) throws Exception {
                viewModel.selectMerchant(result);
            }
        });
    }

    @Override
    protected String getPageTitle() {
        return "签约";
    }

    @Override
    protected Class<SignCheckIDCardViewModel> getViewModelClass() {
        return SignCheckIDCardViewModel.class;
    }

    @Override
    protected int getBindingVariableId() {
        return 8;
    }

    /**
     * Loading is shown before the auth dialog opens and hidden in onComplete, which follows every
     * answer, a cancelled one too.
     */
    private void startIdCardVerify() {

        showLoading();

        // A new dialog is built on each request, so each bindRequested change opens its own
        // dialog.
        final AlipayAuthDialog alipayAuthDialog = new AlipayAuthDialog();
        alipayAuthDialog.setCallback(new CallbackHolder.Callback() {
            @Override
            public void onComplete() {
                hideLoading();
            }

            @Override
            public void onMessage(String message) {
                // The dialog's message is taken as the auth code. viewModel here is the inherited
                // field, since this method has no parameter of that name.
                viewModel.submitAuthCode(message);
            }
        });
        alipayAuthDialog.show(this);
    }
}
