/*
 * Describes the notification-settings query call, a GetRequest subclass holding two String
 * switches and the query endpoint path. MessageControlSetRequest has the same two fields; only the
 * endpoint path differs.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.MessageControlQueryResponse;

public class MessageControlQueryRequest extends GetRequest<MessageControlQueryResponse>{
    public MessageControlQueryRequest(Context context) {
        super(context);
    }

    //门禁消息通知
    private String receiveDoorMessage;

    //消费消息通知
    private String receiveConsumeMessage;

    /**
     * The switches are Strings rather than booleans, so no fixed set of values is enforced here;
     * the accessors pass them through unchanged and both are null until set.
     */
    public String getReceiveConsumeMessage() {
        return receiveConsumeMessage;
    }

    public void setReceiveConsumeMessage(String receiveConsumeMessage) {
        this.receiveConsumeMessage = receiveConsumeMessage;
    }

    public String getReceiveDoorMessage() {
        return receiveDoorMessage;
    }

    public void setReceiveDoorMessage(String receiveDoorMessage) {
        this.receiveDoorMessage = receiveDoorMessage;
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/door/controll/query";
    }
}
