/*
 * Groups three Statistics objects named seven, thirty and today, each set and read on its own.
 */
package com.alsarex.faceschool.response;

import com.alsarex.faceschool.model.Statistics;

public class StatisticsResponse extends ProxyResponse<StatisticsResponse> {
    /**
     * Any of these three may be null when never set, so callers must check each one before use.
     */
    private Statistics seven;
    private Statistics thirty;
    private Statistics today;

    public Statistics getSeven() {
        return seven;
    }

    public Statistics getThirty() {
        return thirty;
    }

    public Statistics getToday() {
        return today;
    }

    public void setSeven(Statistics seven) {
        this.seven = seven;
    }

    public void setThirty(Statistics thirty) {
        this.thirty = thirty;
    }

    public void setToday(Statistics today) {
        this.today = today;
    }
}
