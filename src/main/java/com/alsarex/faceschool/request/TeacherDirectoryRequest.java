/*
 * Fetches by GET the teacher phone book for a class within a merchant, keyed by classId and
 * merchantId, and reads a TeacherDirectoryResponse.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.TeacherDirectoryResponse;

public class TeacherDirectoryRequest extends GetRequest<TeacherDirectoryResponse> {

    private String merchantId;
    private String classId;

    public TeacherDirectoryRequest(Context context) {
        super(context);
    }

    public String getClassId() {
        return classId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    @Override
    protected String getRequestMapping() {
        // The path is constant, so which class is listed depends only on the two id fields.
        return "k12/android/v1/edu/manage/teacher/phonebook";
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

}
