/*
 * Plots motion records as bars on a 24-hour time axis, with five time labels and the start and end
 * dates underneath. setData parses the start into baseTime, builds the labels and marks the view
 * empty or not. onMeasure derives the bar band and the label spacing. onDraw then draws either a
 * scaled placeholder image, or the axis, the bars and, while a finger is down, a tooltip.
 * drawRecords refills barRects on each draw in the same order as records, and drawTooltip relies
 * on that shared index to find the record under touchX.
 */
package solrato.view.motion;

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

import java.lang.ref.SoftReference;
import java.text.ParseException;
import java.util.ArrayList;

import app.model.AppResources;

import solrato.entitybean.health.MotionDataBean;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.DateUtils;

/**
 * Description: 运动记录信息
 * <p>
 * 注：View
 */
public class MotionInfoView extends View
{
    
    private Paint textPaint, barPaint;
    
    private int viewWidth, viewHeight;
    
    private int labelWidth, labelHeight;
    
    private int columnGap, padding;
    
    private long baseTime;
    
    private String startDate;
    
    private String endDate;
    
    /**
     * Screen rectangles of the bars from the last draw, one per record at the same index.
     */
    private ArrayList<RectF> barRects;
    
    private ArrayList<MotionDataBean> records;
    
    /**
     * chartTop and chartBottom bound the bar band vertically. touchX is the finger's latest x,
     * while touchY is only refreshed on ACTION_DOWN.
     */
    private int chartTop, chartBottom, touchX, touchY;
    
    /**
     * empty starts true, so before the first setData only the placeholder image is drawn.
     */
    private boolean initialized, empty = true, touching = false;
    
    /**
     * Per instance, so each view draws the labels from its own latest setData call.
     */
    private String[] timeLabels;
    
    /**
     * Holds the scaled placeholder produced by the latest empty draw.
     */
    private SoftReference<Bitmap> cachedBitmap;
    
    private Context context;
    
    public MotionInfoView(Context context)
    {
        this(context, null);
    }
    
    public MotionInfoView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }
    
    public MotionInfoView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        // initPaints must run before initMetrics, which measures text with textPaint.
        initPaints();
        initMetrics();
    }
    
    /***
     * @description 根据传入参数展示运动数据
     */
    public void setData(boolean initSuccess, String start, String end, ArrayList<MotionDataBean> records)
    {
        try
        {
            // Labels take characters 11 to 15 of start, of start plus 6, 12 and 18 hours, and of
            // end, which is the HH:mm part of a date, space, time string. The axis then begins at
            // start itself.
            if (initSuccess)
            {
                String[] labels = new String[]{start.substring(11, 16), DateUtils.addHours(start, 6).substring(11, 16),
                        DateUtils.addHours(start, 12).substring(11, 16), DateUtils.addHours(start, 18).substring(11, 16),
                        end.substring(11, 16)};
                baseTime = DateUtils.getDateTimeFormat().parse(start).getTime();
                timeLabels = labels;
            }
            else
            {
                // In this branch start is expected to hold only a date, so it gets a fixed 13:00
                // to 13:00 axis with baseTime at 13:00 on that date.
                String[] labels = new String[]{"13:00", "19:00", "01:00", "07:00", "13:00"};
                baseTime = DateUtils.getDateTimeFormat().parse(start.concat(" ").concat(labels[0]).concat(":00")).getTime();
                timeLabels = labels;
            }
            // Characters 5 to 9, the part after the year, are shown under the first and last
            // labels.
            startDate = start.substring(5, 10);
            endDate = end.substring(5, 10);
            barRects = new ArrayList<RectF>();
            this.records = records;
            // empty is cleared only when records holds at least one item, and set again otherwise.
            if (records != null && records.size() > 0)
            {
                empty = false;
            }
            else
            {
                empty = true;
            }
            invalidate();
        }
        catch (ParseException e)
        {
            // On a parse failure nothing after the failing line runs, so the previous labels,
            // records and empty flag stay and no redraw is requested.
            e.printStackTrace();
        }
    }
    
    /***
     *@description: 绘制
     */
    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if (empty)
        {
            drawEmptyBackground(canvas);
        }
        else
        {
            drawTimeAxis(canvas);
            drawRecords(canvas);
            if (touching)
            {
                drawTooltip(canvas);
            }
        }
    }
    
    /***
     * @description 测量View宽高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        // The bar band ends one label height plus ten paddings above the bottom and is 75 dp tall.
        chartBottom = viewHeight - labelHeight - padding * 10;
        chartTop = chartBottom - DensityUtil.dpToPx(context, 75);
        // Spreads five labels over the full width: with width 1000 and labelWidth 100 the gap is
        // 125, and labels start at x = 0, 225, 450, 675 and 900.
        columnGap = (viewWidth - labelWidth * 5) / 4;
    }
    
    /***
     * @description 触摸反馈事件处理，处理后需请求刷新View用于重新绘制触摸Tip
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // Always returns true, so the view keeps receiving the move and up events of a gesture.
        switch (event.getAction())
        {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                touchX = (int)event.getX();
                touchY = (int)event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int curX = (int)event.getX();
                int curY = (int)event.getY();
                // A mostly sideways move, where the horizontal distance from the last point
                // exceeds 1.2 times the vertical distance from the down point, stops the parent
                // from taking over the gesture, so a scrolling container does not steal a drag
                // along the bars.
                if (Math.abs(curX - touchX) > Math.abs(curY - touchY) * 1.2f)
                {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                else
                {
                    touching = true;
                }
                touchX = curX;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gives interception back to the parent once the gesture ends and hides the
                // tooltip.
                getParent().requestDisallowInterceptTouchEvent(false);
                touching = false;
                break;
        }
        // Redraws after every event so the tooltip follows touchX or disappears.
        invalidate();
        return true;
    }
    
    /***
     * @description 初始化记录指标
     */
    private void initMetrics()
    {
        initialized = true;
        padding = DensityUtil.dpToPx(context, 2F);
        Rect textRect = new Rect();
        // The width of five digits is used for every time label and for the column spacing.
        String tempStr = "00000";
        textPaint.getTextBounds(tempStr, 0, tempStr.length(), textRect);
        labelWidth = textRect.width();
        labelHeight = textRect.height();
    }
    
    /***
     * @description 初始化画笔
     *
     */
    private void initPaints()
    {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(0xff1a1a1a);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DensityUtil.spToPx(context, 14F));
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        barPaint.setDither(true);
        barPaint.setColor(0xfff78ee9);
        barPaint.setStyle(Paint.Style.FILL);
    }
    
    /***
     * @description 绘制空背景
     *
     */
    private void drawEmptyBackground(Canvas canvas)
    {
        // The resource is decoded and scaled on every empty draw, to the full view width with its
        // aspect ratio kept.
        Bitmap sourceBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.motionEmptyBackground);
        float scale = viewWidth * 1.0f / sourceBitmap.getWidth();
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        cachedBitmap = new SoftReference<Bitmap>(Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(),
                                                                     sourceBitmap.getHeight(), matrix, true));
        // Centers the image in the bar band: with chartTop 100, chartBottom 300 and an image 150
        // tall, top is (200 - 150) / 2 + 100 = 125.
        int top = (chartBottom - chartTop - cachedBitmap.get().getHeight()) / 2 + chartTop;
        canvas.drawBitmap(cachedBitmap.get(), 0, top, null);
    }
    
    /***
     * @description 绘制时间轴
     *
     */
    private void drawTimeAxis(Canvas canvas)
    {
        // 绘制5个时间刻度标签
        int startX = 0;
        // Time labels sit one label height plus two paddings above the bottom, which leaves the
        // last row for the dates.
        int baseY = viewHeight - labelHeight - padding - padding;
        for (String label : timeLabels)
        {
            canvas.drawText(label, startX, baseY, textPaint);
            startX += labelWidth + columnGap;
        }
        // 绘制开始及结束日期
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate))
        {
            baseY = viewHeight - padding;
            canvas.drawText(startDate, 0, baseY, textPaint);
            // The end date starts at the x of the fifth time label.
            startX = (labelWidth + columnGap) * 4;
            canvas.drawText(endDate, startX, baseY, textPaint);
        }
    }
    
    /***
     * @description 绘制运动记录条形
     *
     */
    private void drawRecords(Canvas canvas)
    {
        // Cleared on each draw so the list never grows past records and the indexes stay matched.
        barRects.clear();
        for (MotionDataBean record : records)
        {
            try
            {
                long recStartTime = DateUtils.getDateTimeFormat().parse(record.getStartTime()).getTime();
                long recEndTime = DateUtils.getDateTimeFormat().parse(record.getEndTime()).getTime();
                // Whole minutes since baseTime. A record before baseTime gives a negative minute
                // and a bar left of the view.
                long startMinute = (recStartTime - baseTime) / 1000 / 60;
                long endMinute = (recEndTime - baseTime) / 1000 / 60;
                // Maps minutes onto the width over a 24-hour span, multiplying in long before
                // dividing: width 1080 and 360 minutes give 1080 * 360 / 1440 = 270.
                int startPos = (int)(viewWidth * startMinute / (24 * 60));
                int endPos = (int)(viewWidth * endMinute / (24 * 60));
                RectF rectF = new RectF(startPos, chartTop, endPos, chartBottom);
                barRects.add(rectF);
                canvas.drawRect(rectF, barPaint);
            }
            catch (ParseException e)
            {
                e.printStackTrace();
                // Keeps bar indexes in line with records; NaN bounds never contain a touch.
                barRects.add(new RectF(Float.NaN, Float.NaN, Float.NaN, Float.NaN));
            }
        }
    }
    
    /***
     * @description 绘制触摸Tip
     *
     */
    private void drawTooltip(Canvas canvas)
    {
        // Walks the bars in record order and shows only the first one whose horizontal span covers
        // touchX; the height of the touch is not checked.
        for (int i = 0; i < barRects.size(); i++)
        {
            RectF rectF = barRects.get(i);
            if (rectF.left <= touchX && touchX <= rectF.right)
            {
                MotionDataBean record = records.get(i);
                // Shows the record as HH:mm-HH:mm, using the same character positions as the axis
                // labels.
                String recTime = record.getStartTime().substring(11, 16).concat("-").concat(record.getEndTime().substring(11, 16));
                Rect textRect = new Rect();
                textPaint.getTextBounds(recTime, 0, recTime.length(), textRect);
                // Centered horizontally, with the baseline one label height above the bar band.
                canvas.drawText(recTime, (viewWidth - textRect.width()) / 2, chartTop - labelHeight, textPaint);
                break;
            }
        }
    }
}
