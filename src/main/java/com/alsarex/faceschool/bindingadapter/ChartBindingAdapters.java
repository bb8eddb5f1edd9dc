package com.alsarex.faceschool.bindingadapter;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.text.TextUtils;

import com.github.mikephil.charting.c.i;
import com.github.mikephil.charting.c.j;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.d.k;
import com.github.mikephil.charting.e.e;
import com.alsarex.faceschool.model.Consumption;
import com.alsarex.faceschool.model.ExaminationResult;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Data-binding adapters that set up a LineChart completely on every binding, from styling to data.
 */
public class ChartBindingAdapters {

    @BindingAdapter(value = {"data"}, requireAll = false)
    public static void setConsumptionData(LineChart chart, List<Consumption> consumptions) {
        // Report dates must match yyyy-MM-dd. A date that does not parse gives an empty axis label
        // instead of an error.
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        // defaultCount is also passed to the X axis below, for real data as well as for the
        // placeholder.
        int defaultCount = 7;
        if (consumptions == null || consumptions.size() == 0) {
            // 无数据，显示默认
            consumptions = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            // Starts seven days back. The loop then fills the seven days that end yesterday, each
            // with amount "0", so the chart draws a flat line instead of nothing.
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
            chart.getDescription().d(false);
            chart.setDrawGridBackground(false);
            chart.setScaleEnabled(false);

            // X
            i xAxis = chart.getXAxis();
            xAxis.a(i.a_2.BOTTOM);
            xAxis.a(false);
            xAxis.b(false);
            xAxis.e(Color.parseColor("#999999"));

            final SimpleDateFormat xFormat = new SimpleDateFormat("MM-dd");
            final List<Consumption> finalConsumptions = consumptions;
            // Turns an X value back into a list index by truncation, so 2.0 gives the third
            // entry's date as MM-dd. A missing index or a bad date gives an empty label, and the
            // exception is only printed.
            final e valueFormatter = new e() {
                @Override
                public String a(float v) {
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

            // The same formatter goes to the marker, so the popup shows the same date text as the
            // axis.
            ConsumptionMarkerView mv = new ConsumptionMarkerView(chart.getContext(), valueFormatter);
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart

            xAxis.a(valueFormatter);
            xAxis.a(defaultCount, true);

            // Y
            j leftAxis = chart.getAxisLeft();
            leftAxis.a(0f);
            leftAxis.a(false);
            leftAxis.b(false);
            leftAxis.e(Color.parseColor("#999999"));

            j rightAxis = chart.getAxisRight();
            rightAxis.d(false);

            // Line
            ArrayList<com.github.mikephil.charting.d.i> values = new ArrayList<>();
            for (int i = 0; i < consumptions.size(); i++) {
                // X is the list index, which is what the formatter turns back into a date.
                float x = i;
                Consumption consumption = consumptions.get(i);
                // Every amount must parse as a float. Otherwise NumberFormatException stops the
                // binding part way.
                float y = Float.parseFloat(consumption.getSpendingAmountCNY());
                values.add(new com.github.mikephil.charting.d.i(x, y));
            }

            k set1 = new k(values, "消费记录");

            set1.c(2.5f);
            set1.d(Color.parseColor("#F86E21"));
            set1.b(false);
            set1.h(Color.parseColor("#F86E21"));
            set1.g(true);
            set1.b(4.5f);
            set1.a(Color.rgb(244, 117, 117));
            set1.i(Color.parseColor("#F86E21"));
            set1.d(true);
            set1.a(false);

            // create a data object with the datasets
            ArrayList<com.github.mikephil.charting.g.b.e> dataSets = new ArrayList<>();
            dataSets.add(set1);
            com.github.mikephil.charting.c.e legend = chart.getLegend();
            legend.a(com.github.mikephil.charting.c.e.b.NONE);
            legend.e(Color.WHITE);
            com.github.mikephil.charting.d.j data = new com.github.mikephil.charting.d.j(dataSets);

            // set data
            chart.setData(data);
            chart.postInvalidate();
        }
    }

    @BindingAdapter(value = {"scoreData"}, requireAll = false)
    public static void setScoreData(LineChart chart, List<ExaminationResult.ScoreInfo> scoreInfos) {
        // Needs at least two entries. With zero or one, the chart keeps whatever it showed before.
        if (scoreInfos != null && scoreInfos.size() > 1) {
            // Copied, so later changes to the bound list cannot shift the labels against the
            // points already drawn.
            final List<ExaminationResult.ScoreInfo> finalScoreInfos = new ArrayList<>();
            finalScoreInfos.addAll(scoreInfos);

            chart.getDescription().d(false);
            chart.setDrawGridBackground(false);
            chart.setScaleEnabled(false);

            // X
            i xAxis = chart.getXAxis();
            xAxis.a(i.a_2.BOTTOM);
            xAxis.a(false);
            xAxis.b(true);
            xAxis.b(Color.parseColor("#E8E8E8"));
            xAxis.a(finalScoreInfos.size(), true);
            xAxis.f(11f);
            xAxis.e(Color.parseColor("#999999"));

            xAxis.a(new com.github.mikephil.charting.e.e() {
                @Override
                public String a(float v) {
                    String formattedValue = "";
                    try {
                        // A subject that is missing or empty gives an empty label.
                        ExaminationResult.ScoreInfo scoreInfo = finalScoreInfos.get((int) v);
                        String category = scoreInfo.getSubject();
                        formattedValue = TextUtils.isEmpty(category) ? "" : category;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return formattedValue;
                }
            });
            xAxis.c(true);

            // Y
            j leftAxis = chart.getAxisLeft();
            leftAxis.a(0f);
            leftAxis.b(150f);
            leftAxis.a(7, true);
            leftAxis.a(true);
            leftAxis.a(new DashPathEffect(new float[]{10, 5}, 0f));
            leftAxis.a(Color.parseColor("#E8E8E8"));
            leftAxis.b(false);
            leftAxis.e(Color.parseColor("#999999"));


            j rightAxis = chart.getAxisRight();
            rightAxis.d(false);

            // Line
            ArrayList<com.github.mikephil.charting.d.i> values1 = new ArrayList<>();
            for (int i = 0; i < finalScoreInfos.size(); i++) {
                // The score and the average must both parse as floats. Both lines use the same
                // indices, so they line up point for point.
                values1.add(new com.github.mikephil.charting.d.i(i, Float.parseFloat(finalScoreInfos.get(i).getSubjectScore())));
            }
            k set1 = new k(values1, "个人成绩");

            set1.c(2f);
            set1.d(Color.parseColor("#FF7F27"));
            set1.h(Color.parseColor("#FF7F27"));
            set1.b(false);
            set1.c(true);
            set1.a(false);
            set1.a(k.a_2.CUBIC_BEZIER);

            ArrayList<com.github.mikephil.charting.d.i> values2 = new ArrayList<>();
            for (int i = 0; i < finalScoreInfos.size(); i++) {
                values2.add(new com.github.mikephil.charting.d.i(i, Float.parseFloat(finalScoreInfos.get(i).getSubjectAvgScore())));
            }
            k set2 = new k(values2, "班级平均成绩");

            set2.c(2f);
            set2.d(Color.parseColor("#69DDA5"));
            set2.h(Color.parseColor("#69DDA5"));
            set2.b(false);
            set2.c(true);
            set2.a(false);
            set2.a(k.a_2.CUBIC_BEZIER);


            com.github.mikephil.charting.d.j data = new com.github.mikephil.charting.d.j(set1, set2);

            // set data
            chart.setData(data);

            ScoreMarkerView mv = new ScoreMarkerView(chart.getContext(), leftAxis.q());
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart

            com.github.mikephil.charting.c.e legend = chart.getLegend();
            legend.a(com.github.mikephil.charting.c.e.b.NONE);
            legend.e(Color.WHITE);

            chart.a(2000, 2000);
            chart.setExtraRightOffset(25f);
        }
    }

    @BindingAdapter(value = {"compareData"}, requireAll = false)
    public static void setCompareData(LineChart chart, List<ExaminationResult> results) {
        // Needs at least two results. Otherwise the chart is left unchanged.
        if (results != null && results.size() > 1) {
            chart.getDescription().d(false);
            chart.setDrawGridBackground(false);
            chart.setScaleEnabled(false);

            // X
            i xAxis = chart.getXAxis();
            xAxis.a(i.a_2.BOTTOM);
            xAxis.a(false);
            xAxis.b(true);
            xAxis.b(Color.parseColor("#E8E8E8"));
            // The value passed is the last index, e.g. 4 for five results.
            xAxis.b((float) (results.size() - 1));
            xAxis.a(results.size(), true);
            xAxis.e(Color.parseColor("#999999"));

            // Not copied, so the labels read the bound list as it is at draw time.
            final List<ExaminationResult> erList = results;
            xAxis.a(new com.github.mikephil.charting.e.e() {
                @Override
                public String a(float v) {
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
            xAxis.e(30f);
            xAxis.c(false);

            // Y
            j leftAxis = chart.getAxisLeft();
            leftAxis.a(0f);
            leftAxis.a(true);
            leftAxis.a(new DashPathEffect(new float[]{10, 5}, 0f));
            leftAxis.a(Color.parseColor("#E8E8E8"));
            leftAxis.b(false);
            leftAxis.e(Color.parseColor("#999999"));

            j rightAxis = chart.getAxisRight();
            rightAxis.d(false);

            // Line
            ArrayList<com.github.mikephil.charting.d.i> values1 = new ArrayList<>();
            for (int i = 0; i < results.size(); i++) {
                // Each total score must parse as a float.
                values1.add(new com.github.mikephil.charting.d.i(i, Float.parseFloat(results.get(i).getTotalScore())));
            }
            k set1 = new k(values1, "个人成绩");

            set1.c(2f);
            set1.d(Color.parseColor("#FF7F27"));
            set1.h(Color.parseColor("#FF7F27"));
            set1.b(false);
            set1.c(true);
            set1.a(false);
            set1.a(k.a_2.HORIZONTAL_BEZIER);

            com.github.mikephil.charting.d.j data = new com.github.mikephil.charting.d.j(set1);

            // set data
            chart.setData(data);

            ScoreMarkerView mv = new ScoreMarkerView(chart.getContext(), leftAxis.q());
            mv.setChartView(chart); // For bounds control
            chart.setMarker(mv); // Set the marker to the chart

            com.github.mikephil.charting.c.e legend = chart.getLegend();
            legend.a(com.github.mikephil.charting.c.e.b.NONE);
            legend.e(Color.WHITE);

            chart.a(2000, 2000);
        }
    }
}
