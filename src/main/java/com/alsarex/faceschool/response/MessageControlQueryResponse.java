/*
 * Reply reporting two notice switches, one for consumption and one for school-gate entry and exit,
 * each kept as a String rather than a boolean. Callers must compare the text, and unset values are
 * null.
 */
package com.alsarex.faceschool.response;

/**
 * 消费通知控制 查询
 */
public class MessageControlQueryResponse extends ProxyResponse<MessageControlQueryResponse> {
    private String receiveConsumeMessage; //是否接收消费通知
    private String receiveDoorMessage; //是否接收进出校门

    public String getReceiveConsumeMessage() {
        return receiveConsumeMessage;
    }

    public String getReceiveDoorMessage() {
        return receiveDoorMessage;
    }

    public void setReceiveConsumeMessage(String receiveConsumeMessage) {
        this.receiveConsumeMessage = receiveConsumeMessage;
    }

    public void setReceiveDoorMessage(String receiveDoorMessage) {
        this.receiveDoorMessage = receiveDoorMessage;
    }
}
