/*
 * Plain holder for a list of Consumption records and a total amount kept as a String, so no
 * parsing or summing of the list happens here; both start null.
 */
package com.alsarex.faceschool.model;

import java.util.List;

public class Statistics {
    private List<Consumption> resultList;

    private String totalAmountCNY;

    public List<Consumption> getResultList() {
        return resultList;
    }

    public String getTotalAmountCNY() {
        return totalAmountCNY;
    }

    public void setResultList(List<Consumption> resultList) {
        this.resultList = resultList;
    }

    public void setTotalAmountCNY(String totalAmountCNY) {
        this.totalAmountCNY = totalAmountCNY;
    }

}
