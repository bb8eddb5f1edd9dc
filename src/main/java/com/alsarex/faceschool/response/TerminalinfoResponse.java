/*
 * Holds four independent strings, avatarType, showClass, showName and showSno, stored and returned
 * as given.
 */
package com.alsarex.faceschool.response;

public class TerminalinfoResponse extends ProxyResponse<TerminalinfoResponse> {
    /**
     * All four fields are Strings, so values that look like flags or numbers are not converted
     * here, and each stays null until set.
     */
    private String avatarType;
    private String showClass;
    private String showName;
    private String showSno;

    public String getAvatarType() {
        return avatarType;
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
