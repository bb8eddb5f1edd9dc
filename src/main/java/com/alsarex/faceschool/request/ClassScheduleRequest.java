/*
 * Holds a class id, school id, week type and school year id for the course schedule lookup. The
 * GetRequest base implements doRequest by calling doGet, and this class supplies only the endpoint
 * path.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.ClassScheduleResponse;

/**
 * Description: 课程列表
 */
public class ClassScheduleRequest extends GetRequest<ClassScheduleResponse>{

    private String classId;//班级id
    private String merchantId;//学校id
    /**
     * weekType is kept as a free String that no setter checks against any set of values. All four
     * fields stay null until set.
     */
    private String weekType;//周类型
    private String yearId;//学年id

    public ClassScheduleRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/course/schedule";
    }

    public String getClassId() {
        return classId;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getWeekType() {
        return weekType;
    }

    public String getYearId() {
        return yearId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setWeekType(String weekType) {
        this.weekType = weekType;
    }

    public void setYearId(String yearId) {
        this.yearId = yearId;
    }
}
