/*
 * Draws a 24-slot bar chart that overlays two data series, a primary (blue) and a secondary
 * (green) series, on grey full-height slots. setData stores both lists. rebuildBars turns them
 * into pixel top offsets, kept in the step field of new HealthMotionData objects, and then
 * invalidates. onDraw paints rounded bars from those offsets. Offsets need a measured height, so
 * setData only stores the lists while viewHeight is 0. The rebuild then happens in onMeasure once
 * both sizes are positive.
 */
package solrato.view.sports;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.HealthMotionData;
import app.log.AppLog2;
import solrato.utilpackage.DateUtils;

/**
 * 运动健康图表绘制
 */
public class SportsHealthChart extends View {
    public SportsHealthChart(Context context) {
        super(context);
        initPaints();
    }

    public SportsHealthChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public SportsHealthChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    private int viewWidth;
    private int viewHeight;

    /**
     * Number of slot positions laid out across the width, whatever the data size.
     */
    private int barCount = 24;     // 24 条
    /**
     * Gap in pixels between slots and also before the first and after the last slot.
     */
    private int barGap = 5;        // 间隔
    private int bgColor = Color.parseColor("#F6F6F6");
    private int primaryColor = Color.parseColor("#6CA8FF");
    private int secondaryColor = Color.parseColor("#79E298"); // 绿色版本

    /**
     * All three paints are created once by initPaints from the colour fields above, so changing a
     * colour field later has no effect.
     */
    private Paint bgPaint, secondaryPaint, primaryPaint;

    // 是否开启测试日志
    private boolean isTest = false;

    private void initPaints() {
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);

        secondaryPaint = new Paint();
        secondaryPaint.setColor(secondaryColor);
        secondaryPaint.setAntiAlias(true);

        primaryPaint = new Paint();
        primaryPaint.setColor(primaryColor);
        primaryPaint.setAntiAlias(true);
    }

    /**
     * 百分比转像素高
     */
    public int percentToPixels(double proportion, int totalHeight) {
        // Treats proportion as a percentage of totalHeight and truncates the result, so 25.0 of
        // 400 gives 100 and 33.3 of 10 gives 3.
        return (int) (proportion * totalHeight / 100);
    }

    private List<HealthMotionData> sourceData;
    private List<HealthMotionData> compareData;
    private List<HealthMotionData> primaryBars;
    private List<HealthMotionData> secondaryBars;

    /**
     * 创建一个新的条形图
     */
    public void rebuildBars() {
        //存放小条
        primaryBars = new ArrayList<>();
        // The lists are replaced with new empty ones on every call, so onDraw never sees entries
        // from a previous data set.
        primaryBars.clear();

        //存放大条
        secondaryBars = new ArrayList<>();
        secondaryBars.clear();

        //两组数据都存在且数量一致时才计算条形数据
        if (sourceData != null && compareData != null && sourceData.size() == compareData.size()) {
            // If either list is null or their sizes differ, both bar lists stay empty but
            // non-null, and onDraw then paints only the grey slots.
            for (int i = 0; i < sourceData.size(); i++) {
                //分两种情况去处理
                if (sourceData.get(i).getStep() > 0 && compareData.get(i).getStep() > 0) {
                    HealthMotionData primaryData = new HealthMotionData();//一次实例化一次，信息才不会共用
                    // Both steps positive: the green top is height minus the compare height, and
                    // the blue top is the distance between that top and the primary height. With
                    // viewHeight 400, compare 50% (200 px) and source 25% (100 px), green starts
                    // at y=200 and blue at |200-100| = 100.
                    int primaryH = percentToPixels(sourceData.get(i).getProportion(), viewHeight);
                    //绿色部分存放距顶部的偏移
                    HealthMotionData secondaryData = new HealthMotionData();
                    int compareH = percentToPixels(compareData.get(i).getProportion(), viewHeight);
                    secondaryData.setStep(viewHeight - compareH);
                    secondaryBars.add(secondaryData);

                    int stepLength = Math.abs(secondaryData.getStep() - primaryH);
                    primaryData.setStep(stepLength);
                    primaryBars.add(primaryData);
                } else {//没有步数时按各自占比计算偏移
                    HealthMotionData primaryData = new HealthMotionData();
                    // At least one step is zero or less: each bar starts at height minus its own
                    // percentage height, so 25% of 400 starts at y=300.
                    int primaryH = percentToPixels(sourceData.get(i).getProportion(), viewHeight);
                    primaryData.setStep(viewHeight - primaryH);
                    primaryBars.add(primaryData);
                    HealthMotionData secondaryData = new HealthMotionData();
                    int compareH = percentToPixels(compareData.get(i).getProportion(), viewHeight);
                    secondaryData.setStep(viewHeight - compareH);
                    secondaryBars.add(secondaryData);
                }
            }

            if (isTest) {
                for (int i = 0; i < secondaryBars.size(); i++) {
                    int step = secondaryBars.get(i).getStep();
                }
                AppLog2.debug("------------------------------------------分割线");

                for (int i = 0; i < primaryBars.size(); i++) {
                    int compare = primaryBars.get(i).getStep();
                }
            }
        }

        if (isTest) {
            AppLog2.debug("-----------------------重新绘制视图");

        }
        // 触发重绘
        invalidate();

    }

    /**
     * 传入当前数据与对比数据
     *
     * @param source  当前数据
     * @param compare 对比数据
     */
    public void setData(List<HealthMotionData> source, List<HealthMotionData> compare) {
        if (isTest) {
            AppLog2.debug("********首页进来数据源" + DateUtils.formatTimestamp(System.currentTimeMillis()));
        }
        this.sourceData = source;
        this.compareData = compare;
        // A height of 0 means the view has not been measured, and offsets computed now would all
        // be 0. onMeasure rebuilds the bars from the stored lists instead.
        if (viewHeight == 0) {
            if (isTest) {
                AppLog2.debug("---------视图还正在测量，高：" + viewHeight + " 时间：" + DateUtils.formatTimestamp(System.currentTimeMillis()));
            }
            return;
        } else {
            if (isTest) {
                AppLog2.debug("如果不在测量中，直接调用 drawSportsHealth() 刷新视图，时间：" + DateUtils.formatTimestamp(System.currentTimeMillis()));
            }
            rebuildBars();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isTest) {
            AppLog2.debug("***************开始执行onDraw方法" + DateUtils.formatTimestamp(System.currentTimeMillis()));

        }

        //在创建Rect之前是需要计算出需要画的矩形的上下左右作边界值：
        //barWidth 和 barGap 自动计算偏移量
        int startX = barGap;
        // Slot width divides what the gaps leave and truncates. With width 245 and gap 5, gaps
        // take 125 px and each slot is (245-125)/24 = 5 px wide.
        int gapTotal = (barCount + 1) * barGap;
        int barWidth = (viewWidth - gapTotal) / barCount;
        int barHeight = viewHeight;

        //判断数据源是否为空，一个为空则直接返回，不执行绘制
        if (primaryBars == null || secondaryBars == null) {
            if (isTest) {
                AppLog2.debug("-------两个数据有一个数据为空，返回" + DateUtils.formatTimestamp(System.currentTimeMillis()));

            }
            return;
        }

        //画背景
        for (int i = 0; i < barCount; i++) {
            RectF rect = new RectF(startX, 0, startX + barWidth, barHeight);
            // A corner radius of half the width rounds the bar ends into pills.
            canvas.drawRoundRect(rect, barWidth / 2f, barWidth / 2f, bgPaint);
            startX += barGap + barWidth;
        }

        // 正常渲染
        startX = barGap;
        // This reads at most barCount entries and stops early when either bar list is shorter.
        int drawCount = Math.min(barCount, Math.min(primaryBars.size(), secondaryBars.size()));
        for (int i = 0; i < drawCount; i++) {
            int h0 = primaryBars.get(i).getStep();
            // The blue bar runs from its stored top offset down to the bottom edge.
            RectF priRect = new RectF(startX, h0, startX + barWidth, barHeight);

            canvas.drawRoundRect(priRect, barWidth / 2f, barWidth / 2f, primaryPaint);
            startX += barGap + barWidth;
            int h = secondaryBars.get(i).getStep();
            // startX has already moved to the next slot, so subtracting barGap and barWidth puts
            // the green bar back on the same slot. It is drawn after blue and covers it where they
            // overlap.
            RectF rect = new RectF(startX - barGap - barWidth, h, startX - barGap, barHeight);

            canvas.drawRoundRect(rect, barWidth / 2f, barWidth / 2f, secondaryPaint);
        }
        if (isTest) {
            AppLog2.debug("***************onDraw方法执行结束" + DateUtils.formatTimestamp(System.currentTimeMillis()));

        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //先调用super().onMeasure 再获取宽高
        this.viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // The spec sizes are used whatever the measure mode, and they replace the dimensions
        // super.onMeasure just set.
        this.viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
        if (isTest) {
            AppLog2.debug("******onMeasure 运动图表测量：宽：" + viewWidth + " 高 " + viewHeight);
        }

        // This is the point where data passed to setData before measuring is turned into bars.
        if (viewHeight > 0 && viewWidth > 0) {
            if (isTest) {
                AppLog2.debug("----------------测量结束了，执行一次重绘" + viewWidth + " 时间：" + DateUtils.formatTimestamp(System.currentTimeMillis()));
            }
            rebuildBars();
        }
    }

}
