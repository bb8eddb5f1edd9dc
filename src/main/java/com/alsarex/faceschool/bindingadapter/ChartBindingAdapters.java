/*
 * Configures MPAndroidChart line charts from data-binding attributes. "data" draws a daily
 * spending line, "scoreData" draws a personal-score line and a class-average line per subject, and
 * "compareData" draws a total-score line per exam. Each adapter styles the chart, axes and legend,
 * and builds entries whose x is the list index. It then installs an x-axis ValueFormatter that
 * turns that index back into the list element for the label, and attaches a marker view. Because x
 * is only an index, labels and markers depend on the list keeping the order it had when the
 * entries were built.
 */
package com.alsarex.faceschool.bindingadapter;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.text.TextUtils;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.alsarex.faceschool.model.Consumption;
import com.alsarex.faceschool.model.ExaminationResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChartBindingAdapters {

    /**
     * A null or empty list is replaced by seven placeholder days with amount "0". The calendar
     * starts seven days back and advances one day after each entry, so if today is the 10th the
     * placeholders run from the 3rd to the 9th, ending yesterday.
     */
    @BindingAdapter(value = {"data"}, requireAll = false)
    public static void setConsumptionData(LineChart chart, List<Consumption> consumptions) {
        // This pattern has two uses. It writes the placeholder report dates, and inside the axis
        // formatter it parses every reportDate. Real data must use the same pattern, or its labels
        // come out empty when parsing fails.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // defaultCount sets the number of placeholder days. The X axis below gets one label per
        // entry.
        int defaultCount = 7;
        if (consumptions == null || consumptions.size() == 0) {
            // 无数据，显示默认
            consumptions = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_MONTH, -defaultCount);
            for (int i = 0; i < defaultCount; i++) {
                Consumption consumption = new Consumption();
                consumption.setReportDate(format.format(calendar.getTime()));
                consumption.setSpendingAmountCNY("0");
                consumptions.add(consumption);

                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }

        if (consumptions != null) {
            chart.getDescription().setEnabled(false);
            chart.setDrawGridBackground(false);
            // Scaling is turned off, so pinch gestures cannot stretch the axis that has one label
            // per day.
            chart.setScaleEnabled(false);

            // X
            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(false);
            xAxis.setTextColor(Color.parseColor("#999999"));

            final SimpleDateFormat xFormat = new SimpleDateFormat("MM-dd");
            // The formatter holds the caller's list itself, not a copy, so it reads whatever that
            // list contains when labels are drawn.
            final List<Consumption> finalConsumptions = consumptions;
            // Turns an x value back into a label. The float is truncated to a list index, and that
            // entry's reportDate is parsed and printed again as month-day only. An index outside
            // the list or an unparsable date is caught and gives an empty label instead of failing
            // the draw.
            final ValueFormatter valueFormatter = new ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    String formattedValue = "";
                    try {
                        Consumption consumption = finalConsumptions.get((int) v);
                        Date date = format.parse(consumption.getReportDate());
                        formattedValue = xFormat.format(date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return formattedValue;
                }
            };

            // The marker gets this same formatter, so the date in the popup matches the axis label
            // under the highlighted point.
            ConsumptionMarkerView mv = new ConsumptionMarkerView(chart.getContext(), valueFormatter);
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart

            xAxis.setValueFormatter(valueFormatter);
            // Forcing the count spreads labels evenly from the first x to the last. With seven
            // entries at x 0 to 6, that puts exactly one label on each index. Forcing is skipped
            // for a single entry, where the first and last x are the same.
            xAxis.setLabelCount(consumptions.size(), consumptions.size() > 1);

            // Y
            YAxis leftAxis = chart.getAxisLeft();
            // Pinning the minimum at zero keeps an all-zero placeholder series on the bottom edge;
            // the maximum is left to auto-scale.
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(false);
            leftAxis.setDrawAxisLine(false);
            leftAxis.setTextColor(Color.parseColor("#999999"));

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(false);

            // Line
            ArrayList<com.github.mikephil.charting.data.Entry> values = new ArrayList<>();
            // x is the list index, which matches the formatter's lookup. Each amount string is
            // parsed as a float, and a non-numeric amount throws NumberFormatException out of the
            // adapter.
            for (int i = 0; i < consumptions.size(); i++) {
                float x = i;
                Consumption consumption = consumptions.get(i);
                float y = Float.parseFloat(consumption.getSpendingAmountCNY());
                values.add(new com.github.mikephil.charting.data.Entry(x, y));
            }

            LineDataSet set1 = new LineDataSet(values, "消费记录");

            set1.setLineWidth(2.5f);
            set1.setColor(Color.parseColor("#F86E21"));
            set1.setDrawCircleHole(false);
            set1.setCircleColor(Color.parseColor("#F86E21"));
            set1.setHighlightEnabled(true);
            set1.setCircleRadius(4.5f);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setFillColor(Color.parseColor("#F86E21"));
            set1.setDrawFilled(true);
            // Point values are not drawn, so amounts appear only in the marker.
            set1.setDrawValues(false);

            // create a data object with the datasets
            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            // The legend draws no form symbol, and its text is white.
            com.github.mikephil.charting.components.Legend legend = chart.getLegend();
            legend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.NONE);
            legend.setTextColor(Color.WHITE);
            com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(dataSets);

            // set data
            chart.setData(data);
            // Requests a redraw so the chart shows the data just set.
            chart.postInvalidate();
        }
    }

    /**
     * Does nothing unless there are at least two subjects; with null, empty or one-element input
     * the chart keeps its previous state. The list is copied, so later changes to the caller's
     * list cannot shift the labels the formatter reads.
     */
    @BindingAdapter(value = {"scoreData"}, requireAll = false)
    public static void setScoreData(LineChart chart, List<ExaminationResult.ScoreInfo> scoreInfos) {
        if (scoreInfos != null && scoreInfos.size() > 1) {
            final List<ExaminationResult.ScoreInfo> finalScoreInfos = new ArrayList<>();
            finalScoreInfos.addAll(scoreInfos);

            chart.getDescription().setEnabled(false);
            chart.setDrawGridBackground(false);
            chart.setScaleEnabled(false);

            // X
            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setAxisLineColor(Color.parseColor("#E8E8E8"));
            // With n subjects at x 0 to n-1, n forced labels fall one on each index.
            xAxis.setLabelCount(finalScoreInfos.size(), true);
            xAxis.setTextSize(11f);
            xAxis.setTextColor(Color.parseColor("#999999"));

            // Maps a truncated x index to that subject's name. A missing or empty name, or a
            // failed lookup, gives an empty label.
            xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    String formattedValue = "";
                    try {
                        ExaminationResult.ScoreInfo scoreInfo = finalScoreInfos.get((int) v);
                        String category = scoreInfo.getSubject();
                        formattedValue = TextUtils.isEmpty(category) ? "" : category;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return formattedValue;
                }
            });
            xAxis.setAvoidFirstLastClipping(true);

            // Y
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setAxisMinimum(0f);
            // The axis is fixed from 0 to 150, and seven forced labels split it into steps of 25:
            // 0, 25, 50, 75, 100, 125, 150. Scores above 150 fall outside this range.
            leftAxis.setAxisMaximum(150f);
            leftAxis.setLabelCount(7, true);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5}, 0f));
            leftAxis.setGridColor(Color.parseColor("#E8E8E8"));
            leftAxis.setDrawAxisLine(false);
            leftAxis.setTextColor(Color.parseColor("#999999"));


            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(false);

            // Line
            ArrayList<com.github.mikephil.charting.data.Entry> values1 = new ArrayList<>();
            for (int i = 0; i < finalScoreInfos.size(); i++) {
                // Personal scores. Each subjectScore must parse as a float, or the adapter throws.
                values1.add(new com.github.mikephil.charting.data.Entry(i, Float.parseFloat(finalScoreInfos.get(i).getSubjectScore())));
            }
            LineDataSet set1 = new LineDataSet(values1, "个人成绩");

            set1.setLineWidth(2f);
            set1.setColor(Color.parseColor("#FF7F27"));
            set1.setCircleColor(Color.parseColor("#FF7F27"));
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(true);
            set1.setDrawValues(false);
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);

            ArrayList<com.github.mikephil.charting.data.Entry> values2 = new ArrayList<>();
            for (int i = 0; i < finalScoreInfos.size(); i++) {
                // Class averages use the same x indices, so each subject has both of its points at
                // one x.
                values2.add(new com.github.mikephil.charting.data.Entry(i, Float.parseFloat(finalScoreInfos.get(i).getSubjectAvgScore())));
            }
            LineDataSet set2 = new LineDataSet(values2, "班级平均成绩");

            set2.setLineWidth(2f);
            set2.setColor(Color.parseColor("#69DDA5"));
            set2.setCircleColor(Color.parseColor("#69DDA5"));
            set2.setDrawCircleHole(false);
            set2.setDrawCircles(true);
            set2.setDrawValues(false);
            set2.setMode(LineDataSet.Mode.CUBIC_BEZIER);


            // set1 becomes data-set index 0 and set2 becomes index 1. ScoreMarkerView picks its
            // background by that index, so this order decides which line gets which marker
            // background.
            com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(set1, set2);

            // set data
            chart.setData(data);

            // The marker formats the y value with the left axis's formatter, so the number in the
            // popup matches the axis labels.
            ScoreMarkerView mv = new ScoreMarkerView(chart.getContext(), leftAxis.getValueFormatter());
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart

            com.github.mikephil.charting.components.Legend legend = chart.getLegend();
            legend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.NONE);
            legend.setTextColor(Color.WHITE);

            // Both axes animate in over 2000 ms each time this binding sets data.
            chart.animateXY(2000, 2000);
            chart.setExtraRightOffset(25f);
        }
    }

    /**
     * Draws one point per exam at its total score, only when there are two or more results.
     */
    @BindingAdapter(value = {"compareData"}, requireAll = false)
    public static void setCompareData(LineChart chart, List<ExaminationResult> results) {
        if (results != null && results.size() > 1) {
            chart.getDescription().setEnabled(false);
            chart.setDrawGridBackground(false);
            chart.setScaleEnabled(false);

            // X
            XAxis xAxis = chart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setDrawGridLines(false);
            xAxis.setDrawAxisLine(true);
            xAxis.setAxisLineColor(Color.parseColor("#E8E8E8"));
            // The x range is capped at the last index. With four results the axis spans 0 to 3,
            // and four forced labels fall on 0, 1, 2 and 3.
            xAxis.setAxisMaximum((float) (results.size() - 1));
            xAxis.setLabelCount(results.size(), true);
            xAxis.setTextColor(Color.parseColor("#999999"));

            // The formatter holds the caller's list, not a copy. Each label is that exam's title,
            // or empty when the title is missing or the lookup fails.
            final List<ExaminationResult> erList = results;
            xAxis.setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
                @Override
                public String getFormattedValue(float v) {
                    String formattedValue = "";
                    try {
                        ExaminationResult result = erList.get((int) v);
                        String category = result.getExamTitle();
                        formattedValue = TextUtils.isEmpty(category) ? "" : category;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return formattedValue;
                }
            });
            xAxis.setLabelRotationAngle(30f);
            xAxis.setAvoidFirstLastClipping(false);

            // Y
            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setAxisMinimum(0f);
            leftAxis.setDrawGridLines(true);
            leftAxis.setGridDashedLine(new DashPathEffect(new float[]{10, 5}, 0f));
            leftAxis.setGridColor(Color.parseColor("#E8E8E8"));
            leftAxis.setDrawAxisLine(false);
            leftAxis.setTextColor(Color.parseColor("#999999"));

            YAxis rightAxis = chart.getAxisRight();
            rightAxis.setEnabled(false);

            // Line
            ArrayList<com.github.mikephil.charting.data.Entry> values1 = new ArrayList<>();
            for (int i = 0; i < results.size(); i++) {
                // Total scores are parsed from strings, and a non-numeric total throws
                // NumberFormatException.
                values1.add(new com.github.mikephil.charting.data.Entry(i, Float.parseFloat(results.get(i).getTotalScore())));
            }
            LineDataSet set1 = new LineDataSet(values1, "个人成绩");

            set1.setLineWidth(2f);
            set1.setColor(Color.parseColor("#FF7F27"));
            set1.setCircleColor(Color.parseColor("#FF7F27"));
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(true);
            set1.setDrawValues(false);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            // With only one data set, every highlight has data-set index 0, so ScoreMarkerView
            // uses its first background here.
            com.github.mikephil.charting.data.LineData data = new com.github.mikephil.charting.data.LineData(set1);

            // set data
            chart.setData(data);

            ScoreMarkerView mv = new ScoreMarkerView(chart.getContext(), leftAxis.getValueFormatter());
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart

            com.github.mikephil.charting.components.Legend legend = chart.getLegend();
            legend.setForm(com.github.mikephil.charting.components.Legend.LegendForm.NONE);
            legend.setTextColor(Color.WHITE);

            chart.animateXY(2000, 2000);
        }
    }
}
