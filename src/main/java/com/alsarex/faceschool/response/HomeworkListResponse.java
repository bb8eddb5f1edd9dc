/*
 * Reply wrapping a Homework list; with no setter and a private field, it can only be filled
 * reflectively, as Gson does.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Homework;

import java.util.List;

/***
 * 作业列表response
 */

public class HomeworkListResponse extends ProxyResponse<HomeworkListResponse> {
    private List<Homework> resultList;

    public List<Homework> getResultList() {
        return resultList;
    }
}
