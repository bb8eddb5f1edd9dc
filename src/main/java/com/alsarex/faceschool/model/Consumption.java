/*
 * Holds one spending record: a report date and an amount in CNY, both kept as strings without
 * parsing.
 */
package com.alsarex.faceschool.model;

public class Consumption {
    private String reportDate;
    private String spendingAmountCNY;

    public String getReportDate() {
        return reportDate;
    }

    public String getSpendingAmountCNY() {
        return spendingAmountCNY;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setSpendingAmountCNY(String spendingAmountCNY) {
        this.spendingAmountCNY = spendingAmountCNY;
    }
}
