/*
 * Turns lists of numeric strings into styled MPAndroidChart line charts. Two public methods draw
 * one filled line in a fixed colour. A third draws a chain of two-point curved segments, each
 * coloured by risk band. Every path builds entries, wraps them in a LineData and passes it to
 * applyChartData, which pins the y range to -1..100, hides the legend, labels and grid, turns off
 * touch and starts a one-second x animation. Each public method returns without touching the chart
 * when the chart or the list is null.
 */
package com.solrato.safe.mvp_view.activity.help.binder;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.solrato.safe.R;

import java.util.ArrayList;
import java.util.List;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import solrato.entitybean.help.HealthHomePageStandardNewCallBack;

/**
 * 折线图数据与样式支持类：统一样式与坐标轴配置。
 */
public final class LineChartHelper {

    private static final int HEART_COLOR = Color.parseColor("#3CD1F1");
    private static final int BRAIN_COLOR = Color.parseColor("#3DA9FE");
    /**
     * The leading 00 alpha byte makes this colour fully transparent, so grid lines set to it do
     * not show.
     */
    private static final int GRID_COLOR = Color.parseColor("#00EEEEEE");
    private static final int LOW_RISK_COLOR = Color.parseColor("#33D185");
    private static final int MEDIUM_RISK_COLOR = Color.parseColor("#F8A533");
    private static final int HIGH_RISK_COLOR = Color.parseColor("#FB7F56");

    /**
     * Only static methods exist here, so the private constructor keeps the class from being
     * instantiated.
     */
    private LineChartHelper() {
    }

    /**
     * Sets the data first and then restyles the same chart each time, so a chart reused for new
     * data gets the same look again. The final invalidate forces a redraw with the new settings.
     */
    private static void applyChartData(@NonNull LineChart chart, @NonNull LineData data) {
        chart.setData(data);
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        // The left axis is disabled here but enabled again further down, so its final state is
        // enabled. It stays enabled, with no line, labels or grid, only so that its fixed minimum
        // and maximum set the vertical scale.
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setGridColor(GRID_COLOR);
        chart.getAxisLeft().setGridColor(GRID_COLOR);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setGridColor(GRID_COLOR);
        xAxis.setDrawLabels(false);
        chart.setExtraOffsets(0, 0, 0, 2);
        // Lets lines and fills be drawn outside the content area instead of being cut off at its
        // edges.
        chart.setClipValuesToContent(false);
        chart.setAutoScaleMinMaxEnabled(false);
        YAxis yAxis = chart.getAxisLeft();
        yAxis.setEnabled(true);
        // With auto-scaling off and the range fixed, a value of 50 always sits about halfway up,
        // whatever the data. A value above 100 or below -1 is placed outside the visible range.
        yAxis.setAxisMinimum(-1F);
        yAxis.setAxisMaximum(100F);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawLabels(false);
        yAxis.setDrawGridLines(false);
        yAxis.setGranularity(1F);
        chart.setScaleEnabled(false);
        chart.setDragEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setTouchEnabled(false);
        // Runs the one-second reveal along the x axis on every call.
        chart.animateX(1000);
        chart.invalidate();
    }

    /**
     * 脑部折线图样式
     */
    public static void showBrainChart(@Nullable LineChart chart, @Nullable List<String> values, @NonNull Resources resources) {
        drawLineChart(chart, values, BRAIN_COLOR, R.drawable.shape_linechart_bg_brain, resources);
    }

    /**
     * 心脏折线图样式
     */
    public static void showHeartChart(@Nullable LineChart chart, @Nullable List<String> values, @NonNull Resources resources) {
        drawLineChart(chart, values, HEART_COLOR, R.drawable.shape_linechart_bg_heart, resources);
    }

    /**
     * Assumes each value is an integer string. A non-empty value that is not one makes
     * Integer.parseInt throw NumberFormatException to the caller.
     */
    private static void drawLineChart(
            @Nullable LineChart chart,
            @Nullable List<String> values,
            int lineColor,
            @DrawableRes int bgRes,
            @NonNull Resources resources) {
        if (chart == null || values == null) {
            return;
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            String value = values.get(i);
            // Empty or null strings are skipped, but x stays the list index. For example, ["10",
            // "", "30"] gives points at x=0 and x=2, joined by one line across the gap.
            if (!TextUtils.isEmpty(value)) {
                entries.add(new Entry(i, Integer.parseInt(value)));
            }
        }

        // The label is never shown because applyChartData disables the legend.
        LineDataSet dataSet = new LineDataSet(entries, "温度趋势");
        dataSet.setColor(lineColor);
        dataSet.setLineWidth(2F);
        dataSet.setDrawCircles(false);
        dataSet.setDrawValues(false);
        // The gradient fill is applied only when the drawable resolves. Otherwise the line is
        // drawn unfilled.
        Drawable drawable = loadBackgroundDrawable(resources, bgRes);
        if (drawable != null) {
            dataSet.setFillDrawable(drawable);
            dataSet.setDrawFilled(true);
        }
        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        LineData lineData = new LineData(dataSets);
        applyChartData(chart, lineData);
    }

    /**
     * 癌症风险趋势折线图
     */
    public static void showTumorRiskChart(
            @Nullable LineChart chart,
            @Nullable
            List<HealthHomePageStandardNewCallBack.DataBean.HealthSeriousIllnessAlarmHomePageVo.CancerSeriousIllnessAlarmHomePageVoBean.OrganCancerDataChartsVoBean.DataListYBean> values,
            @NonNull Resources resources) {
        if (chart == null || values == null) {
            return;
        }
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            // Uses the same skip-empty and index-as-x rules as drawLineChart. A non-integer
            // riskValue throws NumberFormatException.
            String value = values.get(i).getRiskValue();
            if (!TextUtils.isEmpty(value)) {
                entries.add(new Entry(i, Integer.parseInt(value)));
            }
        }

        List<ILineDataSet> dataSets = new ArrayList<>();
        // One drawable instance is loaded once and shared as the fill of every segment.
        Drawable drawable = loadBackgroundDrawable(resources, R.drawable.shape_linechart_bg_tumor);
        // 每两个相邻点组成一段，按起点风险值分段着色
        for (int i = 0; i < entries.size() - 1; i++) {
            Entry start = entries.get(i);
            Entry end = entries.get(i + 1);
            List<Entry> dataList = new ArrayList<>();
            dataList.add(start);
            dataList.add(end);
            float startY = start.getY();
            // The band comes from the segment's start point. For example, 35 gives the low colour,
            // 40 the medium colour, and 50 or more the high colour.
            int lineColor = startY <= 35F ? LOW_RISK_COLOR : (startY < 50F ? MEDIUM_RISK_COLOR : HIGH_RISK_COLOR);
            LineDataSet dataSet = new LineDataSet(dataList, "");
            dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            dataSet.setCubicIntensity(0.2f);
            dataSet.setLineWidth(2F);
            dataSet.setColor(lineColor);
            dataSet.setDrawCircles(false);
            dataSet.setDrawValues(false);
            if (drawable != null) {
                dataSet.setFillDrawable(drawable);
                dataSet.setDrawFilled(true);
            }
            dataSets.add(dataSet);
        }
        // With fewer than two entries the loop adds no segment, so the chart gets an empty
        // LineData.
        LineData lineData = new LineData(dataSets);
        applyChartData(chart, lineData);
    }

    @Nullable
    private static Drawable loadBackgroundDrawable(@NonNull Resources resources, @DrawableRes int drawableRes) {
        // Resolves the drawable with no theme, so theme attributes inside it are not applied.
        return ResourcesCompat.getDrawable(resources, drawableRes, null);
    }
}
