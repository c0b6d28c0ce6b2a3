/*
 * Renders the same month calendar as a custom view, but it sizes and places every cell with
 * integer pixel arithmetic instead of float columns. Callers pass the month shape, sign data,
 * record days and a selected index through setCalendarData, which triggers remeasure and redraw.
 * onMeasure derives integer cell sizes and a height from the row count. During onDraw,
 * drawDayCells walks the days left to right, wrapping rows, and fills cellRects. The selection,
 * record-icon and sign-circle passes then index that list by day - 1, and so does the touch
 * handler, which reports the hit cell's zero-based index to the listener.
 */
package solrato.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import listener.CalendarClickListener;
import app.model.AppResources;
import solrato.entitybean.help.CalendarBean;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;

/**
 * 日历自定义控件
 */
public class CustomCalendarRecordView extends View {

    /**
     * Sign circle colors, chosen by tag "1", "2" or "3".
     */
    private int signColor1, signColor2, signColor3;
    private int dateTextColor, recordTextColor;
    private Paint datePaint, recordTextPaint;     // 日期文本Paint
    private Paint tagPaint, selectedFillPaint, selectedStrokePaint;
    /**
     * All integers: cellWidth is viewWidth / 7 truncated, so up to 6 px at the right edge fall
     * outside the grid.
     */
    private int viewWidth, viewHeight, cellWidth, textHeight, cellHeight;
    private float textOffsetY, textOffsetX;
    private static String[] WEEK_DAY_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    /**
     * firstWeekday is the column of day 1, 0 being 日. selectedIndex is a zero-based cell index.
     */
    private int daysInMonth, selectedIndex, firstWeekday;
    private Bitmap cornerBitmap;
    /**
     * Cell bounds in day order, index day-1, refilled on each drawDayCells pass.
     */
    private ArrayList<Rect> cellRects;
    private ArrayList<CalendarBean> calendarBeans;
    /**
     * 1-based day numbers that get the record icon.
     */
    private ArrayList<Integer> recordDays;
    private CalendarClickListener clickListener;

    public CustomCalendarRecordView(Context context) { this(context, null); }
    public CustomCalendarRecordView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public CustomCalendarRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initResources reads datePaint, so it must run after initPaints.
        initPaints(context);
        initResources();
    }

    /**
     * Always reports true, regardless of the actual window setting.
     */
    @Override
    public boolean isHardwareAccelerated() { return true; }

    private void initPaints(Context context) {
        // 获取颜色资源
        signColor1 = ContextCompat.getColor(context, AppResources.color.sign_color_1);
        signColor2 = ContextCompat.getColor(context, AppResources.color.sign_color_2);
        signColor3 = ContextCompat.getColor(context, AppResources.color.sign_color_3);
        dateTextColor = ContextCompat.getColor(context, AppResources.color.date_text_color);
        recordTextColor = ContextCompat.getColor(context, AppResources.color.record_text_color);

        // 预计算尺寸
        final int textSize = DensityUtil.dpToPx(context, 14);
        final int density = DensityUtil.dpToPx(context, 1);

        // 初始化画笔
        datePaint = new Paint();
        datePaint.setAntiAlias(true);
        datePaint.setDither(true);
        datePaint.setColor(dateTextColor);
        datePaint.setStyle(Paint.Style.FILL);
        datePaint.setStrokeWidth(density);
        datePaint.setTextSize(textSize);
        datePaint.setTextAlign(Paint.Align.CENTER);

        recordTextPaint = new Paint();
        recordTextPaint.setAntiAlias(true);
        recordTextPaint.setDither(true);
        recordTextPaint.setColor(recordTextColor);
        recordTextPaint.setStyle(Paint.Style.FILL);
        recordTextPaint.setStrokeWidth(density);
        recordTextPaint.setTextSize(textSize);
        recordTextPaint.setTextAlign(Paint.Align.CENTER);

        tagPaint = new Paint();
        tagPaint.setAntiAlias(true);
        tagPaint.setDither(true);
        tagPaint.setStyle(Paint.Style.FILL);

        selectedFillPaint = new Paint();
        selectedFillPaint.setColor(Color.parseColor("#E3F4FF"));
        selectedFillPaint.setStyle(Paint.Style.FILL);

        selectedStrokePaint = new Paint();
        selectedStrokePaint.setColor(Color.parseColor("#0096FF"));
        selectedStrokePaint.setStyle(Paint.Style.STROKE);
        selectedStrokePaint.setStrokeWidth(3f);
    }

    private void initResources(){
        cornerBitmap = BitmapFactory.decodeResource(getResources(), AppResources.drawable.corner_bitmap);
        // 预计算基础文本高度
        final Rect bounds = new Rect();
        // Glyph height of "日", used to centre text vertically in the header and the day cells.
        datePaint.getTextBounds(WEEK_DAY_NAMES[0],0,WEEK_DAY_NAMES[0].length(),bounds);
        textHeight = bounds.height();
        cellRects = new ArrayList<>();
    }

    // 按标记类型设置标记画笔颜色
    private void setAnalysisTagType(String analysisTag) {
        // Unknown tags keep the current tagPaint color. A null tag throws NullPointerException in
        // the String switch.
        switch (analysisTag) {
            case "1": tagPaint.setColor(signColor1); break;
            case "2": tagPaint.setColor(signColor2); break;
            case "3": tagPaint.setColor(signColor3); break;
        }
    }

    public void setCalendarData(String tagType,int weekDay, int days,
                                ArrayList<CalendarBean> signData,
                                ArrayList<Integer> records,
                                int currentDay){
        // currentDay becomes selectedIndex unchanged, so it must be a zero-based cell index. The
        // lists are stored by reference.
        setAnalysisTagType(tagType);
        firstWeekday = weekDay;
        daysInMonth = days;
        calendarBeans = signData;
        recordDays = records;
        selectedIndex = currentDay;
        cellRects.clear();  // 重置格子位置缓存
        // A new day count or start column can change the row count, hence the remeasure. cellRects
        // stays empty until the next draw.
        requestLayout();
        invalidate();
    }

    /**
     * drawRoundRect with float edges needs API 21.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        // drawDayCells must run before the selection and sign passes, because they read the
        // cellRects it rebuilds. Each later pass paints over the earlier ones.
        drawCornerBitmap(canvas);
        drawWeekHeader(canvas);
        drawDayCells(canvas);
        drawSelectionAndRecords(canvas);
        drawRecordMarks(canvas);
    }

    private void drawCornerBitmap(Canvas canvas) {
        // Places the bitmap flush with the bottom-right corner.
        final int x = viewWidth - cornerBitmap.getWidth();
        final int y = viewHeight - cornerBitmap.getHeight();
        canvas.drawBitmap(cornerBitmap, x, y, tagPaint);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void drawSelectionAndRecords(Canvas canvas) {
        // 绘制选中效果
        for (int i = 0; i < cellRects.size(); i++) {
            final Rect rect = cellRects.get(i);
            // The rounded box is inset 20 px horizontally and 5 px vertically. The number is
            // repainted on top because the fill hides the earlier one.
            if (i == selectedIndex) {
                canvas.drawRoundRect(rect.left + 20, rect.top + 5,
                        rect.right - 20, rect.bottom - 5, 10, 10, selectedFillPaint);
                canvas.drawRoundRect(rect.left + 20, rect.top + 5,
                        rect.right - 20, rect.bottom - 5, 10, 10, selectedStrokePaint);
                canvas.drawText(String.valueOf(selectedIndex + 1),
                        rect.left + textOffsetX, rect.top + textOffsetY, datePaint);
            }
            // 绘制记录标记
            if (recordDays != null && recordDays.size() > 0){
                AppLog2.debug("记录条数："+recordDays.size());
                // Cell i shows day i+1. The icon is drawn 53 px in from the cell's right edge and
                // 2 px down from its top.
                if (recordDays.contains(i + 1)){
                    Drawable drawable = getResources().getDrawable(AppResources.drawable.record_mark);
                    canvas.drawBitmap(((BitmapDrawable) drawable).getBitmap(),
                            rect.right - 53, rect.top+2, tagPaint);
                }
            }else {
                AppLog2.debug("记录条数：null");
            }

        }
    }

    private void drawWeekHeader(Canvas canvas) {
        // 绘制星期
        int xPos = 0;
        // xPos steps by whole cellWidth. The baseline y uses integer division, so with cellHeight
        // 123 and a text height of 36 it is 159/2 = 79.
        for (int i = 0; i < WEEK_DAY_NAMES.length; i++, xPos += cellWidth) {
            canvas.drawText(WEEK_DAY_NAMES[i], xPos + cellWidth/2,
                    (cellHeight + textHeight)/2, datePaint);
        }
    }

    private void drawDayCells(Canvas canvas) {
        if (daysInMonth <= 0) return;

        // 绘制日期并记录格子位置（第一行为星期标题）
        int xPos = firstWeekday * cellWidth;
        int yPos = cellHeight;
        cellRects.clear();

        for (int day = 1; day <= daysInMonth; day++) {
            canvas.drawText(String.valueOf(day), xPos + textOffsetX, yPos + textOffsetY, datePaint);
            // Rects take the same integer edges as the text position, so the cells tile exactly.
            cellRects.add(new Rect(xPos, yPos, xPos + cellWidth, yPos + cellHeight));
            xPos += cellWidth;

            // 一行排满七格后换行
            if (xPos > viewWidth - cellWidth) {
                yPos += cellHeight;
                xPos = 0;
            }
        }
    }

    private void drawRecordMarks(Canvas canvas) {
        if (calendarBeans == null || calendarBeans.size() == 0) return;
        AppLog2.info("calendarView................");
        // 预计算值
        final int halfColW = cellWidth / 2;
        final int halfRowH = cellHeight / 2;
        // Half sizes use integer division, and the radius is 27% of cellWidth, 41.58 px at 154.
        final float radius = cellWidth * 0.27f;

        for (int i = 0; i < calendarBeans.size(); i++) {
            final int day = calendarBeans.get(i).getDate();
            // getDate is taken as a 1-based day and indexes this frame's cellRects.
            final Rect rect = cellRects.get(day - 1);
            final int cx = rect.left + halfColW;
            final int cy = rect.top + halfRowH;

            // tagPaint is recolored for each bean, and the number is redrawn over the circle in
            // the record text color.
            setAnalysisTagType(calendarBeans.get(i).getSign());
            canvas.drawCircle(cx, cy, radius, tagPaint);
            canvas.drawText(String.valueOf(day), rect.left + textOffsetX, rect.top + textOffsetY, recordTextPaint);
        }
    }

    private void drawGrid(Canvas canvas) {
        // 绘制网格线
        for (int i = 1; i < WEEK_DAY_NAMES.length; i++) {
            final float offset = cellWidth * i;
            canvas.drawLine(0, offset, viewWidth, offset, tagPaint);
            canvas.drawLine(offset, 0, offset, viewHeight, tagPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 计算尺寸（整型运算）
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 1080 px wide gives cellWidth 154 and cellHeight (int)123.2 = 123.
        cellWidth = viewWidth / 7;
        cellHeight = (int)(cellWidth * 0.8f);

        if (viewHeight == 0) viewHeight = viewWidth;

        // 计算总高度
        final int totalDays = daysInMonth - (7 - firstWeekday);
        viewHeight = cellHeight * (totalDays / 7 + 2);
        if (totalDays % 7 > 0) viewHeight += cellHeight;

        // Integer division makes textOffsetX 77 for cellWidth 154. textOffsetY is 61 plus
        // textHeight/2.5 for cellHeight 123.
        textOffsetX = cellWidth / 2;
        textOffsetY = cellHeight / 2 + textHeight / 2.5f;

        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();

        // Each cell that contains the touch point is reported by its zero-based index. The
        // selection itself changes only through setCalendarData.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < cellRects.size(); i++) {
                if (cellRects.get(i).contains((int)x, (int)y)) {
                    AppLog2.debug("点击了"+i);
                    clickListener.onDayClick(i);
                    invalidate();
                }
            }
        }
        // The base View decides the return value, which controls whether the rest of the gesture
        // is delivered.
        return super.onTouchEvent(event);
    }

    public void setCalendarClickListener(CalendarClickListener listener) {
        this.clickListener = listener;
    }
}
