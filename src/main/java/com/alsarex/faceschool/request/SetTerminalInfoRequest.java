/*
 * Posts a member's terminal display settings and reads the reply as a ProxyResponse. These
 * settings are the photo type plus the name, class and student number to show. It shares its
 * endpoint path with TerminalinfoResquest, which fetches by GET using only memberId, while this
 * request also carries the display fields.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ProxyResponse;

public class SetTerminalInfoRequest extends PostRequest<ProxyResponse> {

    /**
     * Identifies the member whose display settings change.
     */
    private String memberId;
    /**
     * 照片设置类型
     */
    private String avatarType;

    /**
     * 消费显示名称
     */
    private String showName;

    /**
     * 班级名称
     */
    private String showClass;

    /**
     * 学号
     */
    private String showSno;

    public SetTerminalInfoRequest(Context context) {
        super(context);
    }

    public String getAvatarType() {
        return avatarType;
    }

    public String getMemberId() {
        return memberId;
    }

    @Override
    protected String getRequestMapping() {
        // This is the same path as the GET in TerminalinfoResquest. The two differ only in the
        // POST base class and the extra display fields.
        return "k12/android/v1/sign/avatar/terminalinfo";
    }

    public String getShowClass() {
        return showClass;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowSno() {
        return showSno;
    }

    public void setAvatarType(String avatarType) {
        this.avatarType = avatarType;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setShowClass(String showClass) {
        this.showClass = showClass;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowSno(String showSno) {
        this.showSno = showSno;
    }

}
