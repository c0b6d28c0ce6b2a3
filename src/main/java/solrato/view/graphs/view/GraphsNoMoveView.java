/*
 * Draws a one-hour heart-rate line chart inside a GraphsView parent and shows a bubble with the
 * time and rate of the point the user taps. setHeartRateData turns each HeartRate record into an
 * HRGraphsBean whose coordinate is its minute offset from the window start. onDraw then draws the
 * time axis, the polyline and the selected bubble in that order. onSizeChanged derives the pixel
 * scales from the view size, while margins, text sizes and stroke widths come from GraphsView's
 * static fields, so a GraphsView must be constructed first. setHeartRateData must run before the
 * first draw, because drawTimeAxis reads startTime.
 */
package solrato.view.graphs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import io.realm.RealmList;

import java.util.ArrayList;

import app.model.AppResources;

import solrato.entitybean.health.HRGraphsBean;
import app.log.AppLog2;
import solrato.realm.bean.HeartRate;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.DateUtils;
import solrato.view.graphs.utils.MonitorTarget;

import config.GraphsConfig;

//宫格折线图View
public class GraphsNoMoveView extends View {
    /**
     * Set to HEART_RATE in the constructor; the selection, bubble and label code only acts for
     * that target.
     */
    public MonitorTarget monitorTarget;
    private int startY;
    private int startX;
    private int downX;
    private int downY;
    private long downTime;
    private int pointRadius;//!!属性值：折线点圆点半径

    private int scrollPositon;//!!属性值：点击位置的x坐标
    private int chartTop;//!!属性值：底部标刻上部区域的top位置
    private int chartHeight;//!!属性值：顶部标刻到底部区域的高
    private int baseline;//!!属性值：底部标刻上部区域的Y坐标值
    private final static int DEFAULT_SPAN = 30;
    private final static int MIN_STEP = 1;
    private final static int MAX_SPAN = 600;
    private Bitmap rightBitmap;//!提示泡泡图样
    private Bitmap leftBitmap;//!提示泡泡图样
    private float bitmapGap;//提示图样中心点和锚点的差距
    private int endHour;//!!属性值：表格对应的开始小时，整点
    private int startHour;//!!属性值：表格对应的结束小时，整点
    private int endMinute;//!!属性值：表格对应的开始分钟
    private String startTime;//!!属性值：心率表格最后一个点对应的时间
    /**
     * drawHeartRateLine takes its segment count from this list while reading graphBeans, and
     * setHeartRateData adds one bean per record, so the two lists stay the same length.
     */
    private RealmList<HeartRate> heartRates;//!!属性值：心率表格数据对应的实体类
    private Paint axisPaint;
    private Paint textPaint;
    private Paint fillPaint;
    private Paint linePaint;
    private Paint strokePaint;
    private Paint accentPaint;
    private Paint warningPaint;
    private Paint pointPaint;//!xy画笔，折线图画笔，心率画笔，圆点画笔
    private Paint bitmapPaint;//!提示气泡画笔

    private float valueScale;//!!属性值：每单位心率对应的像素
    private int minuteWidth;//!!属性值：每1分钟对应的宽度
    private int maxTimeOffset;//!!属性值：最大时间偏移（分钟）
    private ArrayList<HRGraphsBean> graphBeans; //!!属性值：心率数据表格对应实体类集合
    private HRGraphsBean selectedBean;//!!属性值：心率数据表格点对应实体类对象
    private int viewWidth;
    private int viewHeight;

    public GraphsNoMoveView(Context context) {
        this(context, null);
    }

    /**
     * 根据点击位置选中最近的心率点
     */
    private void selectBeanAtScroll() {
        //!!scrollPositon:折线图上的点击位置
        //!!viewWidth:控件宽度
        int position = scrollPositon / minuteWidth;
        Log.e("CustomView", "Position" + position + "  " + minuteWidth);
        // position is the tapped minute: x divided by pixels per minute. With viewWidth 303 that
        // is 5 px, so a tap at x = 123 gives minute 24.
        if (monitorTarget == MonitorTarget.HEART_RATE && graphBeans != null && graphBeans.size() > 0) {
            // span starts at about the number of minutes across the width and shrinks to the best
            // distance found. An exact minute match ends the search at once. Otherwise only beans
            // one minute away can win, and the first of them is kept because later ties are not
            // strictly smaller. If nothing qualifies, the previous selection stays and is simply
            // redrawn.
            int span = (viewWidth - 1) / 60;
            for (int i = 0; i < graphBeans.size(); ++i) {
                HRGraphsBean checkBean = graphBeans.get(i);
                int checkSpan = Math.abs(position - checkBean.getCoordinate());
                if (checkSpan == 0) {
                    selectedBean = checkBean;
                    break;
                }
                if (checkSpan < 2) {
                    if (span > checkSpan) {
                        selectedBean = checkBean;
                        span = checkSpan;
                    }
                }
            }
        }
        invalidate();
    }

    public GraphsNoMoveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GraphsNoMoveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The minuteWidth attribute, default 5, is only a starting value; onSizeChanged replaces
        // it with the width spread over 60 minutes.
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.GraphsNoMoveView);
        if (null != a) {

            //minuteWidth定义的是每分钟的宽度
            minuteWidth = (int) a.getDimension(AppResources.Styleable.GraphsNoMoveView_minuteWidth, 5.0f);
            monitorTarget = MonitorTarget.HEART_RATE;
        }
        a.recycle();
        // Bitmaps and paints are created once here, before any draw; setHeartRateData later
        // recolours pointPaint.
        loadResources(context);
        initPaints(context);
        // setHeartRateData clears and refills this list on each call.
        graphBeans = new ArrayList<>();
    }

    private void drawTimeAxis(Canvas canvas) {
        axisPaint.setColor(Color.TRANSPARENT);//透明
        // With the default blend mode a transparent fill leaves the canvas unchanged, so the
        // parent's grid stays visible underneath.
        canvas.drawRect(new Rect(0, 0, viewWidth, viewHeight), axisPaint);
        axisPaint.setColor(0xffd9d9d9);
        textPaint.setTextSize(GraphsView.labelSize);

        // Six ticks are spaced tick apart, for example width 303 gives 303 / 6 - 3 = 47 px, so
        // ticks fall at 47, 94 and so on up to 282.
        int tick = (viewWidth) / 6 - 3;//X轴小刻度线的间距
        Rect bounds = new Rect();
        textPaint.getTextBounds(GraphsConfig.xLabels[0], 0, GraphsConfig.xLabels[0].length(), bounds);
        String[] xlabels = new String[6];
        String t = startTime;
        AppLog2.log("TimeUtilTimeUtil" + DateUtils.minusMinutes(t, 6).substring(11, 16));

        // Labels run from 50 minutes before startTime up to startTime itself in 10-minute steps,
        // each cut to the hour-and-minute slice at characters 11 to 15.
        xlabels[0] = DateUtils.minusMinutes(t, 50).substring(11, 16);
        xlabels[1] = DateUtils.minusMinutes(t, 40).substring(11, 16);
        xlabels[2] = DateUtils.minusMinutes(t, 30).substring(11, 16);
        xlabels[3] = DateUtils.minusMinutes(t, 20).substring(11, 16);
        xlabels[4] = DateUtils.minusMinutes(t, 10).substring(11, 16);
        xlabels[5] = t.substring(11, 16);

        /*横轴标刻时间*/
        float startX = tick - bounds.width() / 2 - GraphsView.strokeWidth;

        float baseY = viewHeight - GraphsView.bottomMargin + GraphsView.labelSize;
        float baseXLine = tick - GraphsView.strokeWidth;
        float baseYLine = viewHeight - GraphsView.bottomMargin;
        AppLog2.log("customView" + this.viewHeight + "bottom" + GraphsView.bottomMargin);

        // Tick marks rise 3 dp upward from the bottom-margin line.
        float baseYLineStop = baseYLine - DensityUtil.dip2px(getContext(), 3.0f);
        //底部标刻上边的一条线的图样
        for (int i = 0; i <= 5; i++) {
            canvas.drawText(xlabels[i], startX, baseY, textPaint);
            canvas.drawLine(baseXLine, baseYLine, baseXLine, baseYLineStop, axisPaint);
            startX += tick;
            baseXLine += tick;
        }
    }

    /**
     * Writes two centred lines inside the bubble whose top-left corner is (x, y): the selected
     * bean's hour and minute, then its rate. Line spacing is 1.7 times the text height, so a text
     * height of 10 puts the baselines at y + 17 and y + 34. Centring uses rightBitmap's width for
     * both bubble shapes.
     */
    private void drawSelectedLabel(Canvas canvas, float x, float y) {
        textPaint.setTextSize(GraphsView.largeLabelSize);
        if (monitorTarget == MonitorTarget.HEART_RATE && selectedBean != null) {
            Rect rect = new Rect();
            String s = selectedBean.getTime().substring(11, 16);
            textPaint.getTextBounds(s, 0, s.length(), rect);
            int lineHeight = (int)(rect.height() + rect.height() * 0.7f);
            canvas.drawText(s, (rightBitmap.getWidth() - rect.width()) / 2 + x, y + lineHeight, textPaint);
            s = "心率：" + selectedBean.getHeartRate();
            textPaint.getTextBounds(s, 0, s.length(), rect);
            canvas.drawText(s, x + (rightBitmap.getWidth() - rect.width()) / 2, y + lineHeight * 2, textPaint);
        }
    }

    /**
     * x is coordinate times minuteWidth and y is baseline minus rate times valueScale, clamped to
     * chartTop so rates above the scale sit on the top edge. For example, valueScale 2 draws a
     * rate of 75 150 px above baseline. The caller must make sure graphBeans is not empty, because
     * index 0 is read first.
     */
    private void drawHeartRateLine(Canvas canvas) {
        HRGraphsBean firstBean = graphBeans.get(0);
        float startX = firstBean.getCoordinate() * minuteWidth;
        float startY = baseline - firstBean.getHeartRate() * valueScale;
        if (chartTop > startY)
            startY = chartTop;
        canvas.drawCircle(startX, startY, pointRadius, pointPaint);
        for (int max = 0; max < (heartRates.size() - 1); max++) {

            HRGraphsBean bean = graphBeans.get(max + 1);
            float endX = bean.getCoordinate() * minuteWidth;
            float endY = baseline - bean.getHeartRate() * valueScale;
            if (chartTop > endY)
                endY = chartTop;
            canvas.drawLine(startX, startY, endX, endY, linePaint);
            canvas.drawCircle(endX, endY, pointRadius, pointPaint);//!划点
            startX = endX;
            startY = endY;
        }
    }

    /**
     * Places the bubble so its bottom edge sits at the point's y; if that would rise above the
     * view, the bubble is pinned just above chartTop. When the point lies within half a bubble
     * width of the left edge, the left bubble starts at the point and the text shifts right by
     * half of bitmapGap. Elsewhere the right bubble is centred on the point.
     */
    private void drawSelectedBitmap(Canvas canvas) {
        if (monitorTarget == MonitorTarget.HEART_RATE && selectedBean == null)
            return;

        int bitmapWidth = rightBitmap.getWidth();
        int bitmapHeight = rightBitmap.getHeight();

        float maxX = 0;
        float maxY = 0;
        if (monitorTarget == MonitorTarget.HEART_RATE) {
            maxX = selectedBean.getCoordinate() * minuteWidth;
            maxY = baseline - selectedBean.getHeartRate() * valueScale - bitmapHeight;
        }
        if (maxY < 0) {
            maxY = chartTop - bitmapHeight;
        }
        if (maxX <= bitmapWidth / 2) {
            canvas.drawBitmap(leftBitmap, maxX, maxY, bitmapPaint);
            maxX += bitmapGap / 2;
        } else {
            maxX -= bitmapWidth / 2;
            canvas.drawBitmap(rightBitmap, maxX, maxY, bitmapPaint);
        }
        drawSelectedLabel(canvas, maxX, maxY);
    }

    /**
     * @param h1
     * @param m1
     * @param h2
     * @param h
     * @param m
     * @return !!h:当前时间的小时，m：当前时间的分钟 ！！h1,m1:开始数据时间的小时和分钟  h2:开始数据的结束小时
     */
    private int minuteOffset(int h1, int m1, int h2, int h, int m) {
        // Returns minutes after the window start h1:m1, where the window ends in hour h2. For
        // example, a window from 09:25 to 10:25 gives h1 9, m1 25 and h2 10. Then 09:40 maps to 15
        // and 10:10 maps to 60 - 25 + 10 = 45. A time in any other hour maps to 0, the left edge.
        if (h == h1) {//与开始小时相同
            return m - m1;
        }
        if (h == h2) {//与结束小时相同
            return 60 - m1 + m;
        }
        return 0;

    }

    /**
     * 加载资源，初始化默认大小
     *
     * @param context
     */
    private void loadResources(Context context) {
        maxTimeOffset = 1380;
        // The dot radius also serves as the tap tolerance in onTouchEvent.
        pointRadius = DensityUtil.dip2px(context, 2.0f);
        bitmapGap = DensityUtil.dip2px(context, 5.0f);
        // The bubbles are decoded once; their pixel sizes drive the bubble placement and text
        // centring.
        leftBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.bubbleLeft);
        rightBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.bubbleRight);
    }

    /**
     * 初始化画笔 1，刻度画笔，2，折线画笔，四条收缩舒张血氧点线画笔，3，心率点画笔，一个折线点画笔
     *
     * @param context
     */
    private void initPaints(Context context) {
        // A 1 dp stroke width is shared by all the line and point paints below.
        float lineSize = DensityUtil.dip2px(context, 1.0f);
        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setDither(true);
        axisPaint.setStyle(Paint.Style.FILL);//填充 1，刻度画笔
        axisPaint.setStrokeWidth(GraphsView.strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(0xc84d4d4d);
        textPaint.setStyle(Paint.Style.FILL);//填充画笔


        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setColor(Color.parseColor("#3FA0EF"));
        linePaint.setStyle(Paint.Style.STROKE);//不填充
        linePaint.setStrokeWidth(lineSize);

        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(0xff4ea5e8);
        strokePaint.setStyle(Paint.Style.STROKE);//不填充 2，折线画笔，不填充描边
        strokePaint.setStrokeWidth(lineSize);

        accentPaint = new Paint();
        accentPaint.setAntiAlias(true);
        accentPaint.setDither(true);
        accentPaint.setColor(0xffbb79ff);
        accentPaint.setStrokeWidth(lineSize);//收缩舒张血氧点线画笔

        warningPaint = new Paint();
        warningPaint.setAntiAlias(true);
        warningPaint.setDither(true);
        warningPaint.setColor(0xfffcab53);
        warningPaint.setStrokeWidth(lineSize);//收缩舒张血氧点线画笔

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setDither(true);
        pointPaint.setStyle(Paint.Style.FILL);//填充画笔 3，心率画笔，一个折线点画笔
        pointPaint.setStrokeWidth(lineSize);


        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(lineSize);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setStyle(Paint.Style.STROKE);//不填充
        bitmapPaint.setColor(0xff46e2a5);
        bitmapPaint.setStrokeWidth(lineSize);
    }

    /**
     * @param time 数据表格最后一个点对应的时间
     */
    private void setstandardTime(String time) {
        // Subtracting 60 minutes gives the window start, which goes into endHour and endMinute,
        // while startHour takes the hour of the last point. For example, 10:25 gives endHour 9,
        // endMinute 25 and startHour 10.
        endHour = Integer.parseInt(DateUtils.minusMinutes(time, 60).substring(11, 13));//数据表格对应的开始小时，整点
        endMinute = Integer.parseInt(DateUtils.minusMinutes(time, 60).substring(14, 16));//数据表格对应的开始分钟
        startHour = Integer.parseInt(time.substring(11, 13));//数据表格对应的结束小时
    }

    /**
     * 接收监测数据界面，传过来的这段时间内的心率数据
     *
     * @param heartRates 这段时间内的心率数据
     * @param time       最后一个点的时间
     */
    public void setHeartRateData(RealmList<HeartRate> heartRates, String time) {
        pointPaint.setColor(0xff3fa0ef);
        ((GraphsView) getParent()).setMonitorTarget(MonitorTarget.HEART_RATE);

        this.heartRates = heartRates;//接收的心率数据
        this.startTime = time;

        setstandardTime(time);//数据表格开始和结束的时间

        // The beans are rebuilt from scratch so points from an earlier call never mix with the new
        // set.
        graphBeans.clear();

        for (int i = 0; i < heartRates.size(); i++) {

            // Record times arrive in a compact form and are reformatted so the hour and minute sit
            // at fixed positions 11–12 and 14–15.
            String time2 = DateUtils.getDateTimeFormat().format(DateUtils.parseCompactDateTime(heartRates.get(i).getTime()));
            int hour = Integer.parseInt(time2.substring(11, 13));
            int minute = Integer.parseInt(time2.substring(14, 16));
            //表格中每个点对应的数据内容（时间、横坐标位置、心率、标签）
            int coord = minuteOffset(endHour, endMinute, startHour, hour, minute);
            HRGraphsBean boo = new HRGraphsBean();
            boo.setHeartRate(heartRates.get(i).getCount());

            boo.setCoordinate(coord);


            boo.setHint("test");
            boo.setTime(time2);

            graphBeans.add(boo);

        }
        // Clearing the selection hides any bubble left over from the previous data set.
        selectedBean = null;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The axis is drawn first and the bubble last, so the bubble covers the line where they
        // overlap.
        drawTimeAxis(canvas);//!绘制游标时间。x轴
        if (heartRates != null && heartRates.size() > 0) {
            drawHeartRateLine(canvas);//!绘制测量数据折线图
        }
        drawSelectedBitmap(canvas);//!绘制点击某个点后，气泡信息
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Sixty minutes span the width: w 303 gives (303 - 3) / 60 = 5 px per minute, so minute 60
        // lands at x 300, still inside the view.
        minuteWidth = (int) ((viewWidth - 3) / 60);
        chartHeight = h - GraphsView.topMargin - GraphsView.bottomMargin;//!!属性值：顶部标刻到底部区域的高
        baseline = h - GraphsView.bottomMargin;//!!属性值：底部标刻上部区域的Y坐标值，即数轴
        // Rates from 0 to 200 map onto chartHeight, so chartTop is the 200 level and higher rates
        // are clamped there when drawn.
        valueScale = chartHeight / 200.0f;//!!属性值：每单位心率对应的像素
        chartTop = baseline - chartHeight;//!!属性值：底部标刻上部区域的top位置
    }

    //!触摸事件，为了获取点击坐标值
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // startX records where the press began; a release within pointRadius of it counts
                // as a tap rather than a drag.
                startX = downX = (int) event.getX();
                downY = (int) event.getY();
                downTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float dx = Math.abs(startX - event.getX());
                if (dx < pointRadius) {
                    // Adding getScrollX converts the touch position into content coordinates
                    // before the minute is worked out.
                    scrollPositon = (int) (getScrollX() + event.getX());//获取点击位置
                    selectBeanAtScroll();//选中离点击位置最近的心率点
                }
                break;
        }
        // Returning true for every event keeps the UP and CANCEL events coming after a DOWN.
        return true;
    }
}
