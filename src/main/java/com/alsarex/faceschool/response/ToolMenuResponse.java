/*
 * Carries a list of StudyTool entries in resultList with plain accessors.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.StudyTool;

import java.util.List;

public class ToolMenuResponse extends ProxyResponse<ToolMenuResponse> {
    /**
     * Null until it is set.
     */
    private List<StudyTool> resultList;

    public List<StudyTool> getResultList() {
        return resultList;
    }

    public void setResultList(List<StudyTool> resultList) {
        this.resultList = resultList;
    }
}
