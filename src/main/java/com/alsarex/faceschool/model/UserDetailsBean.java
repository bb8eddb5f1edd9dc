/*
 * Plain holder for a user's profile details: phone number, image type and path, class and school
 * messages, hight, weight and a pay account state message. It does not extend Item, so it has no
 * layout or variable id.
 */
package com.alsarex.faceschool.model;

public class UserDetailsBean {


    private String phoneNumber;
    private String imgType;
    private String classNameMsg;
    private String schoolMsg;
    /**
     * hight and weight are Strings, so no units, range or numeric check applies here; an unset
     * value reads as null.
     */
    private String hight;
    private String weight;
    private String imgPath;
    private String payAccountStateMsg;

    public String getClassNameMsg() {
        return classNameMsg;
    }

    public String getHight() {
        return hight;
    }

    public String getImgPath() {
        return imgPath;
    }

    public String getImgType() {
        return imgType;
    }

    public String getPayAccountStateMsg() {
        return payAccountStateMsg;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getSchoolMsg() {
        return schoolMsg;
    }

    public String getWeight() {
        return weight;
    }

    public void setClassNameMsg(String classNameMsg) {
        this.classNameMsg = classNameMsg;
    }

    public void setHight(String hight) {
        this.hight = hight;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    public void setPayAccountStateMsg(String payAccountStateMsg) {
        this.payAccountStateMsg = payAccountStateMsg;
    }

    /**
     * Stored exactly as passed, with no format check.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setSchoolMsg(String schoolMsg) {
        this.schoolMsg = schoolMsg;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
