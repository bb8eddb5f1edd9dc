/*
 * Describes one notice: a message string, two integer codes for level and type, and a boolean that
 * says whether it should be shown.
 */
package com.alsarex.faceschool.response;

public class TipsResponse extends ProxyResponse<TipsResponse> {
    /**
     * noticeLevel and noticeType are plain ints with no range check here; left unset they read 0,
     * and shouldShowNotice reads false.
     */
    private int noticeLevel;
    private String noticeMessage;
    private int noticeType;
    private boolean shouldShowNotice;

    public int getNoticeLevel() {
        return noticeLevel;
    }

    public String getNoticeMessage() {
        return noticeMessage;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public boolean isShouldShowNotice() {
        return shouldShowNotice;
    }

    public void setNoticeLevel(int noticeLevel) {
        this.noticeLevel = noticeLevel;
    }

    public void setNoticeMessage(String noticeMessage) {
        this.noticeMessage = noticeMessage;
    }

    public void setNoticeType(int noticeType) {
        this.noticeType = noticeType;
    }

    public void setShouldShowNotice(boolean shouldShowNotice) {
        this.shouldShowNotice = shouldShowNotice;
    }
}
