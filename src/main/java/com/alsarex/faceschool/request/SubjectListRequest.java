/*
 * Fetches by GET the list of exam subjects. It has no parameters, so every instance uses the same
 * fixed path.
 */
package com.alsarex.faceschool.request;

import android.content.Context;

import com.alsarex.faceschool.response.SubjectListResponse;

public class SubjectListRequest extends GetRequest<SubjectListResponse> {

    public SubjectListRequest(Context context) {
        super(context);
    }

    @Override
    protected String getRequestMapping() {
        return "k12/android/v1/edu/manage/exam/subject";
    }

}
