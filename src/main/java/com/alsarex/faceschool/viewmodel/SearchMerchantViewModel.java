/*
 * Searches merchants by name as the user types and fills the list with the results; tapping a
 * result posts it on the RxBus and closes the screen. Each keystroke may start a request, and only
 * the response of the most recent request may change the list, so out-of-order replies cannot
 * replace newer results.
 */
package com.alsarex.faceschool.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alsarex.faceschool.model.SearchMerchantResult;
import com.alsarex.faceschool.request.SearchMerchantRequest;
import com.alsarex.faceschool.response.SearchMerchantResponse;

import org.galdara.bus.RxBus;
import org.galdara.http.ResponseListener;
import org.galdara.viewmodel.ListViewModel;

public class SearchMerchantViewModel extends ListViewModel<SearchMerchantResult> {
    /**
     * Every text change that leaves a non-empty field starts a new search.
     */
    public TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) { }
        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            searchMerchant(text);
        }
    };

    /**
     * Holds the newest request; callbacks compare against it by identity.
     */
    private SearchMerchantRequest latestRequest;

    public SearchMerchantViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void onPrepare(Bundle arg) {
    }

    @Override
    protected void onLoad(Bundle arg) {
    }

    @Override
    public void onClick2(int id, SearchMerchantResult item) {
        // Other screens receive the chosen merchant from the bus; the result is not returned
        // through a Bundle.
        RxBus.getInstance().post(item);
        requestClose();
    }

    // region private methods
    private void searchMerchant(String name) {
        // Clearing the field starts no request, so the last results stay visible. Whitespace-only
        // text passes this check and is sent trimmed to an empty name.
        if(TextUtils.isEmpty(name)) {
            return;
        }

        final SearchMerchantRequest request = new SearchMerchantRequest(getApplication());
        latestRequest = request;
        request.setMerchantName(name.trim());
        request.call(new ResponseListener<SearchMerchantRequest, SearchMerchantResponse>() {
            @Override
            public void onSuccess(SearchMerchantRequest req, SearchMerchantResponse response) {
                // Replies to superseded requests are ignored so an older, slower search cannot
                // overwrite newer results.
                if (request != latestRequest) {
                    return;
                }
                clearItems();
                appendItems(response.getResultList());
            }
            @Override
            public void onFailed(SearchMerchantRequest req, SearchMerchantResponse response) {
                if (request != latestRequest) {
                    return;
                }
                // A failed latest search empties the list instead of leaving results for an older
                // query.
                clearItems();
            }
            @Override
            public void onFinish(SearchMerchantRequest req, SearchMerchantResponse response) { }
        });
    }
    // endregion
}
