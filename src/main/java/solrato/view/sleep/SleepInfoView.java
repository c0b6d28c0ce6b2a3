/*
 * Plots sleep records as colored bars on a 24-hour time axis, with five time labels and the start
 * and end dates below it, or shows a scaled placeholder image when there is no data. setSleepData
 * fixes the labels and startTimeMillis, the time at the chart's left edge. onMeasure derives the
 * chart band and label spacing from the view size, and onDraw turns each record into a rectangle
 * kept in segmentRects in data order. A touch then shows the start and end times of the record
 * whose rectangle covers the finger's X.
 */
package solrato.view.sleep;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.lang.ref.SoftReference;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import resources.R;

import solrato.entitybean.health.SleepDataBean;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.DensityUtil;

/*
 * 睡眠信息视图
 */
public class SleepInfoView extends View {
    private static final int STATUS_LIGHT = 1;

    private static final int STATUS_DEEP = 2;

    private SoftReference<Bitmap> cachedBitmap;

    private Paint textPaint;

    private Paint deepPaint;

    private Paint lightPaint;

    private int viewWidth;

    private int viewHeight;

    private int labelHeight;

    /**
     * Width and height of "00000" at the text size, used as a fixed slot for each time label.
     */
    private int labelWidth;

    private int columnSpacing;

    private int smallPadding;

    /**
     * The chart band, 125dp tall, runs from chartTop down to chartBottom, above the label rows.
     */
    private int chartTop;

    private int chartBottom;

    private String[] timeLabels;

    private String dateStart;

    private String dateEnd;

    private Context context;

    private boolean isInitialized;

    /**
     * Cleared when setSleepData receives a non-empty list, and set again when it receives a null
     * or empty one.
     */
    private boolean showPlaceholder = true;

    private boolean showTouchTime = false;

    /**
     * Horizontal position matched against segmentRects; touchY serves only to tell horizontal
     * moves from vertical ones.
     */
    private int touchX;

    private int touchY;

    private ArrayList<RectF> segmentRects;

    private List<SleepDataBean> sleepData;

    /**
     * Epoch milliseconds at the left edge; each record's times become minutes after this value.
     */
    private long startTimeMillis;

    public SleepInfoView(Context context) {
        this(context, null);
    }

    public SleepInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initPaints();
        initTextMetrics();
    }

    /*
     * 初始化画笔
     */
    private void initPaints() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(0xff1a1a1a);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DensityUtil.sp2px(context, 14.0f));

        deepPaint = new Paint();
        deepPaint.setAntiAlias(true);
        deepPaint.setDither(true);
        deepPaint.setColor(ContextCompat.getColor(context, R.color.sleep_deep));
        deepPaint.setStyle(Paint.Style.FILL);

        lightPaint = new Paint();
        lightPaint.setAntiAlias(true);
        lightPaint.setDither(true);
        lightPaint.setColor(ContextCompat.getColor(context, R.color.sleep_light));
        lightPaint.setStyle(Paint.Style.FILL);
    }

    /*
     * 初始化文字度量
     */
    private void initTextMetrics() {
        isInitialized = true;
        smallPadding = DensityUtil.dip2px(context, 2.0f);
        Rect rect = new Rect();
        textPaint.getTextBounds("00000", 0, 5, rect);
        labelWidth = rect.width();
        labelHeight = rect.height();
    }

    /**
     * With hasDate, startTime and endTime are full date-time strings: characters 11 to 16 hold the
     * time and 5 to 10 the month and day. Labels fall at start, start plus 6, 12 and 18 hours, and
     * end. Without hasDate, startTime holds only the date, " 13:00:00" is appended before parsing,
     * and the chart starts at 13:00 that day.
     */
    public void setSleepData(boolean hasDate, String startTime, String endTime, List<SleepDataBean> data) {
        try {
            if (hasDate) {
                timeLabels = new String[]{startTime.substring(11, 16), DateUtils.addHours(startTime, 6).substring(11, 16), DateUtils.addHours(startTime, 12).substring(11, 16), DateUtils.addHours(startTime, 18).substring(11, 16), endTime.substring(11, 16)};
                startTimeMillis = DateUtils.getDateTimeFormat().parse(startTime).getTime();
            } else {
                timeLabels = new String[]{"13:00", "19:00", "01:00", "07:00", "13:00"};
                String midayStr = startTime.concat(" ").concat(timeLabels[0]).concat(":00");
                startTimeMillis = DateUtils.getDateTimeFormat().parse(midayStr).getTime();
            }

            // 设置起止日期
            dateStart = startTime.substring(5, 10);
            dateEnd = endTime.substring(5, 10);

            segmentRects = new ArrayList<>();
            this.sleepData = data;

            showPlaceholder = !(data != null && data.size() > 0);

            invalidate();
        } catch (ParseException e) {
            // A failed parse is only printed; fields assigned after the failing call keep their
            // previous values.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 绘制空图片占位或绘制图形
        if (showPlaceholder) {
            drawEmptyPlaceholder(canvas);
        } else {
            // Segments are drawn before the touch time because drawing them fills segmentRects,
            // which drawTouchTime searches.
            drawTimeLabels(canvas);
            drawSegments(canvas);
            if (showTouchTime) {
                drawTouchTime(canvas);
            }
        }
    }

    /*
     * 绘制时间
     */
    private void drawTimeLabels(Canvas canvas) {
        // drawText positions text by its baseline, so the label row sits labelHeight plus one
        // padding above the date row drawn at viewHeight minus padding.
        int yValue = viewHeight - labelHeight - smallPadding - smallPadding;
        int xOffset = 0;
        for (String label : timeLabels) {
            canvas.drawText(label, xOffset, yValue, textPaint);
            // With viewWidth 1080 and labelWidth 150, columnSpacing is 82 and the labels start at
            // 0, 232, 464, 696 and 928.
            xOffset += (labelWidth + columnSpacing);
        }
        if (!TextUtils.isEmpty(dateStart) && !TextUtils.isEmpty(dateEnd)) {
            yValue = viewHeight - smallPadding;
            canvas.drawText(dateStart, 0, yValue, textPaint);
            xOffset = (labelWidth + columnSpacing) * 4;
            canvas.drawText(dateEnd, xOffset, yValue, textPaint);
        }
    }

    /*
     * 绘制分段
     */
    private void drawSegments(Canvas canvas) {
        for (SleepDataBean data : sleepData) {
            switch (data.getStatus()) {
                case 2:
                    drawSegment(canvas, deepPaint, data);
                    break;

                case 1:
                    drawSegment(canvas, lightPaint, data);
                    break;

                default:
                    // 占位，保持分段区域与数据下标一致
                    segmentRects.add(new RectF(Float.NaN, Float.NaN, Float.NaN, Float.NaN));
                    break;
            }
        }
    }

    /*
     * 绘制段
     */
    private void drawSegment(Canvas canvas, Paint paint, SleepDataBean data) {
        try {
            long startTime = DateUtils.getDateTimeFormat().parse(data.getStartTime()).getTime();
            long endTime = DateUtils.getDateTimeFormat().parse(data.getEndTime()).getTime();
            // Milliseconds become whole minutes after the chart start, on the 1440-minute scale
            // used below.
            startTime = (startTime - startTimeMillis) / 1000 / 60;
            endTime = (endTime - startTimeMillis) / 1000 / 60;

            // The axis spans 1440 minutes. With a 13:00 start, a record from 01:00 to 03:00 the
            // next day sits at 720 to 840 minutes, so a 1080 px view draws it from 540 to 630.
            int left = (int) (viewWidth * startTime / 1440);
            int right = (int) (viewWidth * endTime / 1440);
            RectF rect = new RectF(left, chartTop, right, chartBottom);
            // 保存分段区域
            segmentRects.add(rect);
            // 绘制分段区域
            canvas.drawRect(rect, paint);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // The chart band ends labelHeight plus ten paddings above the bottom, leaving room for
        // both label rows.
        chartBottom = viewHeight - labelHeight - smallPadding * 10;
        chartTop = chartBottom - DensityUtil.dip2px(context, 125.0f);

        // compute the spacing between each time label
        columnSpacing = (viewWidth - labelWidth * 5) / 4;
    }

    /*
     * 绘制空的占位
     */
    private void drawEmptyPlaceholder(Canvas canvas) {
        // The resource is decoded and scaled on each draw. ratio fits the image to the view width
        // and keeps its aspect, so a 540 px wide image in a 1080 px view is doubled.
        Bitmap temp = BitmapFactory.decodeResource(getResources(), R.drawable.sleep_empty_placeholder);
        // 生成缩放比例
        float ratio = viewWidth * 1.0f / temp.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(ratio, ratio);
        cachedBitmap = new SoftReference<>(Bitmap.createBitmap(temp, 0, 0, temp.getWidth(), temp.getHeight(), matrix, true));
        // 生成位置
        int yValue = (chartBottom - chartTop - cachedBitmap.get().getHeight()) / 2 + chartTop;
        // The image is centered in the chart band: a 375 px band and a 300 px image place it at
        // chartTop plus 37.
        canvas.drawBitmap(cachedBitmap.get(), 0, yValue, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always true, so this view keeps receiving the rest of each gesture that starts on it.
        boolean handleTouch = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                showTouchTime = true;
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getX();
                int y = (int) event.getY();
                int xOffset = Math.abs(x - touchX);
                int yOffset = Math.abs(y - touchY);
                // A move counts as horizontal when 1.2 times its X change exceeds its Y change,
                // measured from the last X and the pressed Y. 10 px sideways and 11 px down gives
                // 12 over 11, so the parent is asked not to intercept and the scrub keeps going.
                if (xOffset * 1.2 > yOffset) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    showTouchTime = true;
                }
                // Only X follows the finger, so the highlighted record tracks it while touchY
                // stays at the press point.
                touchX = x;
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // Releases the parent and hides the time when the gesture ends or is cancelled.
                getParent().requestDisallowInterceptTouchEvent(false);
                showTouchTime = false;
                break;
        }
        invalidate();
        return handleTouch;
    }

    /*
     * 绘制触摸处分段的起止时间
     */
    private void drawTouchTime(Canvas canvas) {
        for (int i = 0; i < segmentRects.size(); ++i) {
            RectF segmentRect = segmentRects.get(i);
            // The first rectangle whose span contains touchX wins; its index picks the record
            // whose start and end times are shown centered above the chart.
            if (segmentRect.left <= touchX && touchX <= segmentRect.right) {
                SleepDataBean sleepDataBean = sleepData.get(i);
                String start = sleepDataBean.getStartTime().substring(11, 16);
                String end = sleepDataBean.getEndTime().substring(11, 16);
                String time = start.concat("-").concat(end);
                Rect rect = new Rect();
                textPaint.getTextBounds(time, 0, time.length(), rect);
                canvas.drawText(time, (viewWidth - rect.width()) / 2, chartTop - labelHeight, textPaint);
                return;
            }
        }
    }
}
