/*
 * Envelope whose business content, itself a TeacherDirectoryResponse, carries the Teacher entries
 * in resultList.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Teacher;

import java.util.List;

public class TeacherDirectoryResponse extends ProxyResponse<TeacherDirectoryResponse> {
    private List<Teacher> resultList;

    public List<Teacher> getResultList() {
        return resultList;
    }
}
