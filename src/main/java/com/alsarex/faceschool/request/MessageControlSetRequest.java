/*
 * Describes the notification-settings update call with the same two String switches as
 * MessageControlQueryRequest but a different endpoint path. Although it changes settings, it
 * extends GetRequest rather than PostRequest, so it is sent by the doRequest that GetRequest
 * defines.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.MessageControlSetResponse;

public class MessageControlSetRequest extends GetRequest<MessageControlSetResponse>{
    public MessageControlSetRequest(Context context) {
        super(context);
    }

    //门禁消息通知
    private String receiveDoorMessage;

    //消费消息通知
    private String receiveConsumeMessage;

    /**
     * Values pass through unchanged; a switch never set stays null, and no fixed set of values is
     * enforced here.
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
        return "k12/android/v1/door/controll/setmessage";
    }
}
