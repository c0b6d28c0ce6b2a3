/*
 * Fills the health statistics card: a summary of guardian days, data volume and day counts per
 * health state, plus a 30-day vitality trend chart. The caller supplies a holder of views, any of
 * which may be null and is checked before use. bindStatistics writes the summary. bindTrendChart
 * chooses between the chart and a placeholder. When there is no usable trend data, it posts a task
 * that shrinks the container by a fixed dp amount once the container has a measured height. A
 * showState of 0 puts both methods into their collapsed form.
 */
package com.solrato.safe.mvp_view.activity.help.binder;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.solrato.safe.R;

import java.util.List;

import solrato.entitybean.help.HealthHomePageStandardNewCallBack.DataBean.HealthStatisticsVo;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.view.dashboard.HealthTrendLineView;

/**
 * 健康首页监护统计绑定：监护卡片数据与生命体征趋势。
 */
public final class StatisticsBinder {

    /** 无趋势图时容器高度收缩量（dp） */
    private static final int SHRINK_DP = 45;

    /**
     * A plain holder filled by the caller. Every field may be left null, and each one is
     * null-checked where it is used.
     */
    public static final class StatisticsViews {
        public LinearLayout container;
        public LinearLayout summaryRowOne;
        public LinearLayout summaryRowTwo;
        public TextView guardianDaysText;
        public TextView volumeText;
        public TextView volumeUnitText;
        public TextView healthDaysText;
        public TextView subHealthDaysText;
        public TextView illnessDaysText;
        public TextView unknownDaysText;
        public HealthTrendLineView trendChart;
        public TextView trendPlaceholderText;
        public LinearLayout trendPlaceholderLayout;
        public TextView trendCopywritingText;
    }

    private final StatisticsViews views;

    public StatisticsBinder(StatisticsViews views) {
        this.views = views;
    }

    /**
     * Returns without changes when the data or the container is null. In that case any earlier
     * visibility and texts stay as they were.
     */
    public void bindStatistics(@Nullable HealthStatisticsVo statisticsVo) {
        if (statisticsVo == null || views.container == null) {
            return;
        }

        // A showState of 0 hides both summary rows and the four day-count texts, and swaps in the
        // short background. The text values are left unchanged.
        if (statisticsVo.getShowState() == 0) {
            setPanelVisibility(View.GONE);
            setLegendVisibility(View.GONE);
            views.container.setBackgroundResource(R.mipmap.img_health_statistic_bg_short);
            return;
        }

        setPanelVisibility(View.VISIBLE);
        setLegendVisibility(View.VISIBLE);
        views.container.setBackgroundResource(R.mipmap.img_health_statistic_bg);

        if (views.guardianDaysText != null) {
            views.guardianDaysText.setText(String.valueOf(statisticsVo.getGuardianDays()));
        }
        setVolumeText(statisticsVo.getCollectionVolume());
        if (views.healthDaysText != null) {
            // Each count gets the day suffix appended. For example, a health value of 12 is shown
            // as 12 followed by that suffix.
            views.healthDaysText.setText(statisticsVo.getHealth() + "天");
        }
        if (views.subHealthDaysText != null) {
            views.subHealthDaysText.setText(statisticsVo.getSubHealth() + "天");
        }
        if (views.illnessDaysText != null) {
            views.illnessDaysText.setText(statisticsVo.getIllness() + "天");
        }
        if (views.unknownDaysText != null) {
            views.unknownDaysText.setText(statisticsVo.getHealthUnknown() + "天");
        }
    }

    /**
     * Each call first restores the container height to WRAP_CONTENT. This keeps an earlier shrink
     * from carrying over as the starting height when the data changes.
     */
    public void bindTrendChart(@Nullable HealthStatisticsVo statisticsVo, @Nullable Activity activity) {
        if (statisticsVo == null) {
            return;
        }

        if (views.container != null) {
            ViewGroup.LayoutParams layoutParams = views.container.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                views.container.setLayoutParams(layoutParams);
            }
        }

        // The showState 0 case shows the placeholder text but does not post a shrink, unlike the
        // three no-data cases below.
        if (statisticsVo.getShowState() == 0) {
            hideView(views.trendChart);
            showView(views.trendPlaceholderText);
            hideView(views.trendPlaceholderLayout);
            return;
        }

        hideView(views.trendPlaceholderText);
        // The placeholder layout is made visible here and is hidden again only if one of the
        // no-data checks below returns early.
        showView(views.trendPlaceholderLayout);
        if (views.trendCopywritingText != null && !android.text.TextUtils.isEmpty(statisticsVo.getTrendCopywriting())) {
            views.trendCopywritingText.setText(statisticsVo.getTrendCopywriting());
        }

        List<HealthStatisticsVo.DayHealthDetail> details = statisticsVo.getLast30DaysHealthDetaileds();
        if (details == null || details.isEmpty()) {
            hideView(views.trendChart);
            showView(views.trendPlaceholderText);
            hideView(views.trendPlaceholderLayout);
            postShrinkContainer(activity);
            return;
        }

        int len = details.size();
        // At least two days are needed to draw a trend. A single day takes the same
        // placeholder-and-shrink path as an empty list.
        if (len < 2) {
            hideView(views.trendChart);
            showView(views.trendPlaceholderText);
            hideView(views.trendPlaceholderLayout);
            postShrinkContainer(activity);
            return;
        }

        int[] lifeVitalityArray = new int[len];
        int[] numberStrArray = new int[len];
        int hasDataCount = 0;
        for (int i = 0; i < len; i++) {
            HealthStatisticsVo.DayHealthDetail day = details.get(i);
            lifeVitalityArray[i] = day.getLifeVitalityState();
            if (!android.text.TextUtils.isEmpty(day.getLifeVitalityIndex())) {
                try {
                    // The index is parsed as a float and truncated toward zero. For example,
                    // "72.9" becomes 72. Empty or unparsable text becomes 0, so the index array
                    // always has one slot per day.
                    numberStrArray[i] = (int) Float.parseFloat(day.getLifeVitalityIndex());
                } catch (NumberFormatException e) {
                    numberStrArray[i] = 0;
                }
            } else {
                numberStrArray[i] = 0;
            }
            // Only days whose state is 1, 2 or 3 count as having data. Other states still go into
            // the arrays unchanged.
            if (lifeVitalityArray[i] >= 1 && lifeVitalityArray[i] <= 3) {
                hasDataCount++;
            }
        }

        // When every day has a state outside 1..3, the chart would have nothing to plot, so the
        // placeholder is shown and the container is shrunk.
        if (hasDataCount == 0) {
            hideView(views.trendChart);
            showView(views.trendPlaceholderText);
            hideView(views.trendPlaceholderLayout);
            postShrinkContainer(activity);
            return;
        }

        hideView(views.trendPlaceholderText);
        if (views.trendChart != null) {
            views.trendChart.setVisibility(View.VISIBLE);
            // Both arrays have the same length and order as the details list, so index i in each
            // array refers to the same day.
            views.trendChart.setData(lifeVitalityArray, numberStrArray);
        }
    }

    private void setPanelVisibility(int visibility) {
        setViewVisibility(views.summaryRowOne, visibility);
        setViewVisibility(views.summaryRowTwo, visibility);
    }

    /**
     * These are the same four day-count texts that bindStatistics fills, so hiding the legend also
     * hides those values.
     */
    private void setLegendVisibility(int visibility) {
        setViewVisibility(views.healthDaysText, visibility);
        setViewVisibility(views.subHealthDaysText, visibility);
        setViewVisibility(views.illnessDaysText, visibility);
        setViewVisibility(views.unknownDaysText, visibility);
    }

    private void postShrinkContainer(@Nullable Activity activity) {
        if (views.container == null || activity == null) {
            return;
        }
        // Posting defers the shrink to the view's message queue so that the container height can
        // be read once it is available, instead of right after the layout params change.
        views.container.post(() -> shrinkContainerHeight(activity));
    }

    private void shrinkContainerHeight(Activity activity) {
        // Skips the work when the activity is already finishing, because the task may run after
        // the screen is closing.
        if (views.container == null || activity.isFinishing()) {
            return;
        }
        int height = views.container.getHeight();
        // A height of 0 means the container has not been measured yet. The shrink is logged and
        // dropped, not retried.
        if (height <= 0) {
            AppLog2.log("shrinkHealthStatisticsContainerHeight: height未就绪=" + height);
            return;
        }
        // For example, a 300px container on a screen where 45dp is 90px gets a target of 210px. A
        // target of zero or less is rejected below.
        int target = height - DensityUtil.dpToPx(activity, SHRINK_DP);
        if (target <= 0) {
            AppLog2.log("shrinkHealthStatisticsContainerHeight: 目标高度无效 target=" + target);
            return;
        }
        ViewGroup.LayoutParams layoutParams = views.container.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = target;
            views.container.setLayoutParams(layoutParams);
            AppLog2.log("shrinkHealthStatisticsContainerHeight: " + height + "px -> " + target + "px, shrinkDp=" + SHRINK_DP);
        }
    }

    private static void setViewVisibility(@Nullable View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    private static void hideView(@Nullable View view) {
        setViewVisibility(view, View.GONE);
    }

    private static void showView(@Nullable View view) {
        setViewVisibility(view, View.VISIBLE);
    }

    /**
     * Both the number view and the unit view are required. If either is null, nothing is written.
     */
    private void setVolumeText(String volume) {
        if (views.volumeText == null || views.volumeUnitText == null) {
            return;
        }
        if (TextUtils.isEmpty(volume)) {
            views.volumeText.setText("");
            views.volumeUnitText.setText("条生理数据");
        } else if (volume.contains("亿")) {
            String num = volume.replace("亿", "");
            views.volumeText.setText(num);
            views.volumeUnitText.setText("亿条生理数据");
        } else if (volume.contains("万")) {
            String num = volume.replace("万", "");
            views.volumeText.setText(num);
            views.volumeUnitText.setText("万条生理数据");
        } else {
            views.volumeText.setText(volume);
            views.volumeUnitText.setText("条生理数据");
        }
    }
}
