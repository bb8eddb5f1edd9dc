/*
 * Backs the paged list of consumption notices. onPrepare reads member_id and msg_id from the
 * launch bundle, and both request builders send them with the page number. The result list of each
 * response becomes the page's items. Tapping one opens the order detail screen with its order,
 * member and merchant ids. Each showLoading call also posts a "refresh_consume_notice" event on
 * the RxBus.
 */
package com.alsarex.faceschool.viewmodel.school;

import android.app.Application;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.alsarex.faceschool.activity.order.OrderDetailsActivity;
import com.alsarex.faceschool.model.Order;
import com.alsarex.faceschool.request.ConsumeNoticeListRequest;
import com.alsarex.faceschool.response.ConsumeNoticeListResponse;

import java.util.List;

import org.galdara.bus.RxBus;
import org.galdara.http.BaseRequest;
import org.galdara.http.BaseResponse;
import org.galdara.item.Item;
import org.galdara.viewmodel.RefreshViewModel;

/**
 * 消费通知列表的ViewModel
 */

public class ConsumeNoticeListViewModel extends
        RefreshViewModel {
    /**
     * Passed unchanged to setMemberIds on every page request.
     */
    private String memberId;
    private String msgId;

    public ConsumeNoticeListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 创建消费记录第一页的请求实例
     */
    protected ConsumeNoticeListRequest createFirstPageRequest() {
        ConsumeNoticeListRequest request = new ConsumeNoticeListRequest(getApplication());

        request.setMemberIds(memberId);
        request.setMsgId(msgId);
        request.setPage(1);

        return request;
    }

    /**
     * 创建消费通知的请求实例
     */
    protected ConsumeNoticeListRequest createPageRequest(int page) {
        // Carries the same member and message ids as the first page; only the page number differs.
        ConsumeNoticeListRequest request = new ConsumeNoticeListRequest(getApplication());

        request.setMemberIds(memberId);
        request.setMsgId(msgId);
        request.setPage(page);

        return request;
    }

    /**
     * 解析返回的消费记录列表
     */
    public List<Order> parseOrders(ConsumeNoticeListResponse response) {
        // The response's result list is returned unchanged as the page's items.
        return response.getResultList();
    }

    @Override
    public List fetchItems(BaseResponse response) {
        return parseOrders((ConsumeNoticeListResponse) response);
    }

    public void openOrderDetail(int position, Order item) {
        // A new bundle is used, so only these three ids reach the detail screen.
        Bundle state = new Bundle();
        state.putString("order_id", item.getOrderId());
        state.putString("member_id", item.getMemberId());
        state.putString("merchant_id", item.getMerchantId());

        startActivity(OrderDetailsActivity.class, state);
    }

    @Override
    public void onClick2(int position, Item item) {
        // The cast assumes every row in this list is an Order.
        openOrderDetail(position, (Order) item);
    }

    @Override
    protected void onPrepare(Bundle state) {
        super.onPrepare(state);

        // Read after the base class has prepared, and before any request is built from these
        // fields.
        memberId = state.getString("member_id");
        msgId = state.getString("msg_id");
    }

    @Override
    protected void onLoad(Bundle state) {
        // Only delegates; the first page is requested by the base class through
        // createFirstRequest.
        super.onLoad(state);
    }

    @Override
    protected BaseRequest createFirstRequest() {
        return createFirstPageRequest();
    }

    @Override
    protected BaseRequest createRequest(int page) {
        return createPageRequest(page);
    }

    @Override
    public void showLoading() {
        // The event is posted after the base class's handling, on every call, so other subscribers
        // are told to refresh consumption notices as well.
        super.showLoading();

        // 发送刷新消费通知的事件
        RxBus.getInstance().post("refresh_consume_notice");
    }
}
