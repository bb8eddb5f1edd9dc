/*
 * Lists the user's Alipay accounts in two ListViews and lets the user bind a new account or unbind
 * one. After the view model is bound, loadAccounts fetches the list through it, and refreshLists
 * splits the result by isSigned into boundAccounts and unboundAccounts, toggles the tip views and
 * sets a fresh adapter on each ListView. The bind button opens an auth dialog whose message is
 * sent as an auth code, and a row's unbind button sends an unbind request. A success in either
 * path posts the "bind_unbind_alipay" string on RxBus and reloads the accounts.
 */
package com.alsarex.faceschool.activity.settings;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alsarex.faceschool.R;
import com.alsarex.faceschool.activity.BaseActivity;
import com.alsarex.faceschool.callback.AlipayAuthDialog;
import com.alsarex.faceschool.callback.CallbackHolder;
import com.alsarex.faceschool.model.UserDetailsBean;
import com.alsarex.faceschool.request.AuthTokenRequest;
import com.alsarex.faceschool.request.UnbindPayAccountRequest;
import com.alsarex.faceschool.response.AuthTokenResponse;
import com.alsarex.faceschool.response.UnbindPayAccountResponse;
import com.alsarex.faceschool.response.getAlipayAccountsResponse;
import com.alsarex.faceschool.viewmodel.settings.AliPayBindingViewModel;

import java.util.ArrayList;
import java.util.List;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.ResponseListener;

/**
 * 绑定支付宝状态 未绑定支付宝，已绑定支付宝
 */

public class AliPayBindingctivity extends BaseActivity<AliPayBindingViewModel> {

    private TextView bindButton;
    /**
     * Both split lists are created once, then cleared and refilled on each refresh, so every
     * adapter built in refreshLists shows these same list objects.
     */
    private List<getAlipayAccountsResponse.ResultListBean> boundAccounts = new ArrayList<>();
    private List<getAlipayAccountsResponse.ResultListBean> unboundAccounts =
            new ArrayList<>();
    private AccountListAdapter boundAdapter;
    private AccountListAdapter unboundAdapter;
    /**
     * The view model given to bindViewModel, kept so that loadAccounts can run later from the
     * request callbacks.
     */
    private AliPayBindingViewModel bindingViewModel;
    private TextView boundCountView;
    private TextView tipView;
    private TextView unboundTipView;
    private ListView boundListView;
    private ListView unboundListView;



    //已绑定账号的实体和未绑定账号列表实体
    public List<getAlipayAccountsResponse.ResultListBean> accountList;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ali_pay_bindingctivity;
    }

    @Override
    protected void bindViewModel(AliPayBindingViewModel viewModel) {
        super.bindViewModel(viewModel);


        // Must be set before loadAccounts runs below, because that method reads this field.
        this.bindingViewModel = viewModel;
        // The views are looked up before loadAccounts because refreshLists writes to all of them
        // once the response arrives.
        bindButton = (TextView) findViewById(R.id.tv_bingdingalipay);
        boundCountView = (TextView) findViewById(R.id.tv);
        tipView = (TextView) findViewById(R.id.tv_tip);
        unboundTipView = (TextView) findViewById(R.id.tv2);
        boundListView = (ListView) findViewById(R.id.lv);
        unboundListView = (ListView) findViewById(R.id.lv2);

        bindButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlipayAuthDialog alipayAuthDialog = new AlipayAuthDialog();
                alipayAuthDialog.setCallback(new CallbackHolder.Callback() {
                    @Override
                    public void onMessage(String msg) {
                        // The dialog's message is used as the auth code for the token request.
                        bindAlipay(msg);

                    }

                    @Override
                    public void onComplete() {
                    }
                });
                alipayAuthDialog.show(AliPayBindingctivity.this);
            }
        });

        loadAccounts();

    }

    @Override
    protected String getPageName() {
        return "绑定支付宝";
    }

    @Override
    protected Class<AliPayBindingViewModel> getViewModelClass() {
        return AliPayBindingViewModel.class;
    }

    @Override
    protected int getVariableId() {
        return 8;
    }

    /**
     * Exchanges the auth code for a token. On success it toasts, posts the string event that
     * SettingsActivity listens for, and reloads this screen; on failure nothing happens and the
     * lists stay as they are.
     */
    private void bindAlipay(String autoCode) {

        AuthTokenRequest request = new AuthTokenRequest(this.getApplicationContext());
        request.setAuthCode(autoCode);
        request.call(new ResponseListener<AuthTokenRequest, AuthTokenResponse>() {
            @Override
            public void onSuccess(AuthTokenRequest request, AuthTokenResponse response) {
                showToast("绑定成功");
                RxBus.getInstance().post("bind_unbind_alipay");
                loadAccounts();
            }
            @Override
            public void onFailed(AuthTokenRequest request, AuthTokenResponse response) {
            }

            @Override
            public void onFinish(AuthTokenRequest request, AuthTokenResponse response) {
            }
        });
    }

    /**
     * onFinish hides the loading indicator, and onFailed does nothing, so a failed load keeps the
     * lists already shown.
     */
    private void loadAccounts() {
        bindingViewModel.loadAlipayAccounts(new ResponseListener<BaseRequest, getAlipayAccountsResponse>() {
            @Override
            public void onSuccess(BaseRequest request, getAlipayAccountsResponse response) {
                accountList = response.getResultList();
                refreshLists();
            }

            @Override
            public void onFailed(BaseRequest request, getAlipayAccountsResponse response) {
            }

            @Override
            public void onFinish(BaseRequest request, getAlipayAccountsResponse response) {
                hideLoading();
            }
        });
    }

    /**
     * Rebuilds both lists from accountList and skips null entries. For example [signed A, null,
     * unsigned B, unsigned C] gives boundAccounts [A] and unboundAccounts [B, C], so the count
     * view, the tip and the second tip all become visible.
     */
    private void refreshLists() {
        boundAccounts.clear();
        unboundAccounts.clear();
        if (accountList != null && accountList.size() > 0) {
            for (getAlipayAccountsResponse.ResultListBean account : accountList) {
                if (account != null) {
                    if (account.isSigned()) {
                        boundAccounts.add(account);
                    } else {
                        unboundAccounts.add(account);
                    }
                }
            }
        }

        // The count and tip views show only when there is at least one bound account.
        if (boundAccounts.size() <= 0) {
            boundCountView.setVisibility(View.GONE);
            tipView.setVisibility(View.GONE);
        } else {
            boundCountView.setVisibility(View.VISIBLE);
            tipView.setVisibility(View.VISIBLE);
        }

        if (unboundAccounts.size() <= 0) {
            unboundTipView.setVisibility(View.GONE);
        } else {
            unboundTipView.setVisibility(View.VISIBLE);
        }


        // New adapters are made on each refresh over the same two lists. The flag decides whether
        // the unbind button shows: the bound list gets false, so its rows hide the button, and the
        // unbound list gets true, so its rows show it.
        boundAdapter = new AccountListAdapter(this, false, boundAccounts);
        boundListView.setAdapter(boundAdapter);
        unboundAdapter = new AccountListAdapter(this, true, unboundAccounts);
        unboundListView.setAdapter(unboundAdapter);
    }

    /**
     * Adapter for one of the two account lists. Each row shows the account's logon id, and the
     * signed flag only decides whether the row's unbind button is visible.
     */
    public class AccountListAdapter extends BaseAdapter {

        private Context context;
        private boolean signed;
        private List<getAlipayAccountsResponse.ResultListBean> accounts;
        private LayoutInflater inflater;

        public AccountListAdapter(Context context, boolean signed, List<getAlipayAccountsResponse.ResultListBean> accounts) {
            this.context = context;
            this.signed = signed;
            this.accounts = accounts;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return accounts.size();
        }

        @Override
        public Object getItem(int position) {
            return accounts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;

            // Inflates the row only when no recycled view is given, and keeps its two views in a
            // ViewHolder stored as the tag, so a recycled row skips findViewById.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.layoutalipayaccounlist_item, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.title = (TextView) convertView.findViewById(R.id.tv);
                viewHolder.unbindButton = (Button) convertView.findViewById(R.id.bt);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            final getAlipayAccountsResponse.ResultListBean account = accounts.get(position);
            if (signed) {
                viewHolder.unbindButton.setVisibility(View.VISIBLE);
            } else {
                viewHolder.unbindButton.setVisibility(View.GONE);
            }

            viewHolder.title.setText(account.getAlipayLogonId());
            // The listener is replaced on each bind, so a recycled row unbinds the account now at
            // its position and not the one it showed before.
            viewHolder.unbindButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    unbindAccount(account);
                }
            });
            return convertView;
        }

        private class ViewHolder {

            TextView title;
            Button unbindButton;
        }

        /**
         * Sends the unbind request for one account; the Alipay user id is set only when the
         * account is non-null and the id is non-empty.
         */
        private void unbindAccount(getAlipayAccountsResponse.ResultListBean account) {
            UnbindPayAccountRequest request = new UnbindPayAccountRequest(getApplication());
            if (account != null && !TextUtils.isEmpty(account.getAlipayUserId())) {
                request.setAlipayUserId(account.getAlipayUserId());
            }
            request.call(new ResponseListener<BaseRequest, UnbindPayAccountResponse>() {
                @Override
                public void onSuccess(BaseRequest request, UnbindPayAccountResponse response) {
                    // A successful response can still carry a false result; then only a non-empty
                    // server message is toasted and the lists are not reloaded.
                    if (response.isResult()) {
                        showToast("解除成功！");
                        // Posts a UserDetailsBean carrying the new account state message, then the
                        // shared string event, then reloads this screen.
                        UserDetailsBean userDetail = new UserDetailsBean();
                        userDetail.setPayAccountStateMsg("已解除");
                        RxBus.getInstance().post(userDetail);
                        RxBus.getInstance().post("bind_unbind_alipay");
                        loadAccounts();
                    } else {
                        if (!TextUtils.isEmpty(response.getMessage())) {
                            showToast(response.getMessage());
                        }
                    }
                }

                @Override
                public void onFailed(BaseRequest request, UnbindPayAccountResponse response) {
                    showToast(response.getMessage());
                }

                @Override
                public void onFinish(BaseRequest request, UnbindPayAccountResponse response) {
                    hideLoading();
                }
            });
        }
    }
}
