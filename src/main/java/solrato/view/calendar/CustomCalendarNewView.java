/*
 * Draws a month calendar grid: a row of week names, the day numbers laid out from the first day's
 * column, colored dots for the days listed in calendarBeans, and an icon in the bottom-right
 * corner. setCalendarData stores the month and requests layout and drawing, and onMeasure derives
 * the cell sizes and row count that the draw methods use. drawDayNumbers rebuilds dayRects on each
 * draw; drawSigns and the touch handler both look days up there, where index i is day i + 1.
 */
package solrato.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

import res.R;

import listener.CalendarClickListener;

import solrato.entitybean.help.CalendarBean;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;

/**
 * 自定义日历
 */

public class CustomCalendarNewView extends View {
    private CalendarClickListener clickListener;
    private Paint textPaint;
    private Paint highlightTextPaint;

    private Paint tagPaint;
    private Bitmap iconBitmap;  // 右下角的图标

    private int viewWidth, viewHeight; // 整个日历控件的总宽高
    private float cellWidth, cellHeight; // 单个格子宽高（浮点型）
    private int roundCellWidth, roundCellHeight; // 格子宽高的四舍五入整型值

    private float textOffsetX; // 日期文字在格子中心的横向偏移
    private float textOffsetY; // 日期文字在格子中心的纵向偏移

    private int firstDayOffset; // 月度第一天所在的列偏移（0-6）
    private int dayCount; // 当前月度总天数
    private int textHeight; // 星期标题文字高度

    // 存放每天格子的 Rect 区域，方便点击判断
    private ArrayList<Rect> dayRects;
    // 星期标题
    private static String[] weekNames = new String[]{"日", "一", "二", "三", "四", "五", "六"};
    // 各标记类型的圆点颜色以及普通文字颜色
    private int tagColor0, tagColor1, tagColor2, tagColor3, textColor;

    /**
     * Marked days with their 1-based date and sign string; while null or empty no dots are drawn.
     */
    private ArrayList<CalendarBean> calendarBeans;

    public CustomCalendarNewView(Context context) {
        this(context, null);
    }

    public CustomCalendarNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCalendarNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStylesAndPaints(context);
        // Runs after the paints exist, since textHeight is measured with textPaint as the height
        // of the first week name.
        initBitmapAndMetrics();

    }

    private void initStylesAndPaints(Context context) {
        tagColor1 = ContextCompat.getColor(context, R.color.calendar_tag_1);
        tagColor2 = ContextCompat.getColor(context, R.color.calendar_tag_2);
        tagColor3 = ContextCompat.getColor(context, R.color.calendar_tag_3);
        textColor = ContextCompat.getColor(context, R.color.calendar_text);
        tagColor0 = ContextCompat.getColor(context, R.color.calendar_tag_0);

        // 像素转换：画笔粗细和文字大小
        int padding = DensityUtil.dpToPx(context, 1);
        int textSize = DensityUtil.dpToPx(context, 14);

        // 画普通日期文字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(padding);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 画高亮日期文字
        highlightTextPaint = new Paint();
        highlightTextPaint.setAntiAlias(true);
        highlightTextPaint.setDither(true);
        highlightTextPaint.setColor(tagColor0);
        highlightTextPaint.setStyle(Paint.Style.FILL);
        highlightTextPaint.setStrokeWidth(padding);
        highlightTextPaint.setTextSize(textSize);
        highlightTextPaint.setTextAlign(Paint.Align.CENTER);

        // 画圆点
        tagPaint = new Paint();
        tagPaint.setAntiAlias(true);
        tagPaint.setDither(true);
        tagPaint.setStyle(Paint.Style.FILL);
    }

    private void initBitmapAndMetrics() {
        iconBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.calendar_icon);

        Rect rect = new Rect();
        textPaint.getTextBounds(weekNames[0], 0, weekNames[0].length(), rect);
        textHeight = rect.height();

        dayRects = new ArrayList<>();
    }

    /**
     * 根据标记类型设置圆点画笔颜色
     */
    private void setAnalysisTagType(String type) {
        // Only "0" to "3" change the dot color; any other string leaves the previous color in
        // place.
        switch (type) {
            case "0":
                tagPaint.setColor(tagColor0);
                break;
            case "1":
                tagPaint.setColor(tagColor1);
                break;
            case "2":
                tagPaint.setColor(tagColor2);
                break;
            case "3":
                tagPaint.setColor(tagColor3);
                break;
        }
    }

    /**
     * 初始化日历数据
     *
     * @param tagType       标记类型（"0"-"3"）
     * @param firstDay      当月第一天在星期中的位置（0=周日，6=周六）
     * @param monthBean     当月总天数
     * @param calendarBeans 每日标记状态对象 List<CalendarBean>
     */
    public void setCalendarData(String tagType, int firstDay, int monthBean, ArrayList<CalendarBean> calendarBeans) {
        // The tag type only sets the dot color until drawSigns sets it again for each entry.
        setAnalysisTagType(tagType);
        this.firstDayOffset = firstDay;
        this.dayCount = monthBean;
        this.calendarBeans = calendarBeans;
        dayRects.clear();
        // Layout is requested because the view height depends on dayCount and firstDayOffset.
        requestLayout(); // 通知重新布局
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // drawDayNumbers must run before drawSigns, which reads the dayRects it has just rebuilt.
        drawIcon(canvas);        // 绘制图标
        drawWeekHeader(canvas);   // 绘制星期栏
        drawDayNumbers(canvas);   // 绘制日期数字
        drawSigns(canvas);        // 绘制状态圆点
    }
    // 绘制状态圆点（根据 calendarBeans 中的数据显示不同颜色）
    private void drawSigns(Canvas canvas) {
        if (calendarBeans == null || calendarBeans.size() == 0) {
            return;
        }

        AppLog2.info("calendarView................");
        int globlex = Math.round(cellWidth / 2);
        int lobley = Math.round(cellHeight / 2);
        // The dot radius is 27% of the cell width, and the dot sits at the center of the day's
        // cell.
        float radius = cellWidth * 0.27f;

        for (int sign = 0; sign < calendarBeans.size(); sign++) {
            int date = calendarBeans.get(sign).getDate();
            // date must lie in 1..dayCount, because dayRects holds one rect per day in day order.
            Rect rect = dayRects.get(date - 1);
            int callx = rect.left + globlex;
            int cally = rect.top + lobley;
            // Each dot takes its color from the entry's sign, and the day number is drawn again on
            // top of it: sign "0" in the normal text color, other signs in tagColor0.
            AppLog2.debug("------------------------------------------------" + calendarBeans.get(sign).getSign());
            // 根据标记设置圆点颜色
            setAnalysisTagType(calendarBeans.get(sign).getSign());
            // 绘制圆点
            canvas.drawCircle(callx, cally, radius, tagPaint);
            // 绘制文字
            if (calendarBeans.get(sign).getSign().equals("0")) {
                canvas.drawText(String.valueOf(date), rect.left + textOffsetX, rect.top + textOffsetY, textPaint);
            } else {
                canvas.drawText(String.valueOf(date), rect.left + textOffsetX, rect.top + textOffsetY, highlightTextPaint);
            }

        }
    }


    /**
     * 绘制星期标题（日 一 二 三 四 五 六）
     */
    private void drawWeekHeader(Canvas canvas) {
        for (int i = 0; i < weekNames.length; i++) {
            // Row 0 holds the week names; CENTER alignment puts each at its column's middle, and a
            // baseline at (cellHeight + textHeight) / 2 centers the glyphs vertically.
            canvas.drawText(weekNames[i],
                    i * cellWidth + cellWidth / 2,
                    (cellHeight + textHeight) / 2, // 垂直居中
                    textPaint);
        }
    }

    /**
     * 绘制每一个日期数字，并记录其位置（用于点击识别）
     */
    private void drawDayNumbers(Canvas canvas) {
        dayRects.clear();
        if (dayCount <= 0) return;

        for (int day = 1; day <= dayCount; day++) {
            // pos counts cells from the top-left of the day area, and row + 1 skips the header
            // row. Example: firstDayOffset 3 and day 5 give pos 7, so row 1 and col 0.
            int pos = firstDayOffset + (day - 1);
            int row = pos / 7;  // 行：第几周
            int col = pos % 7;  // 列：星期几（0-6）

            float x = col * cellWidth + textOffsetX;
            float y = (row + 1) * cellHeight + textOffsetY;
            canvas.drawText(String.valueOf(day), x, y, textPaint);

            // Edges are rounded from the float grid so neighboring rects share borders; rects are
            // added in day order.
            Rect rect = new Rect(Math.round(col * cellWidth), Math.round((row + 1) * cellHeight),
                    Math.round((col + 1) * cellWidth), Math.round((row + 2) * cellHeight));
            dayRects.add(rect);
        }
    }

    /**
     * 绘制右下角的图标
     */
    private void drawIcon(Canvas canvas) {
        // The bitmap's right and bottom edges meet the view's, using the sizes stored in
        // onMeasure.
        int x = viewWidth - iconBitmap.getWidth();
        int y = viewHeight - iconBitmap.getHeight();
        canvas.drawBitmap(iconBitmap, x, y, tagPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 宽度由父布局给定
        int width = MeasureSpec.getSize(widthMeasureSpec);
        viewWidth = width;

        // 单元格宽高
        cellWidth = width / 7f;
        cellHeight = cellWidth * 0.8f;

        // 四舍五入
        roundCellWidth = Math.round(cellWidth);
        roundCellHeight = Math.round(cellHeight);

        // 高度未确定时先取宽度
        if (viewHeight == 0) {
            viewHeight = width;
        }

        // 计算总行数：头行（星期）+首行+完整周行+剩余天数行
        int otherDay = dayCount - (7 - firstDayOffset);
        // otherDay counts the days after the first week; rows are the header, the first week, the
        // full weeks and one more for a partial week. Example: 31 days from offset 5 give 29, so 4
        // + 2 rows plus one for the remainder, 7 rows, and a 700-pixel width makes that 7 × 80 =
        // 560 pixels. With no data yet (0 days, offset 0) the height is one row.
        viewHeight = (otherDay / 7 + 2) * roundCellHeight;
        if (otherDay % 7 > 0) {
            viewHeight += roundCellHeight;
        }

        // 日期文字偏移
        textOffsetX = cellWidth / 2;
        // The baseline sits below the cell center by textHeight / 2.5 so the digits look centered.
        textOffsetY = cellHeight / 2 + textHeight /2.5f;

        // 设置最终宽高
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // Only ACTION_DOWN is checked; the listener gets the 0-based index, so the day is index +
        // 1, and a listener must be set before the first touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 遍历所有日期格子，判断点击点是否在其范围内
            for (int i = 0; i < dayRects.size(); i++) {
                Rect rect = dayRects.get(i);
                if (rect.contains((int) x, (int) y)) {
                    AppLog2.debug("点击了" + i);
                    clickListener.onDayClick(i);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置点击监听器（提供点击INDEX）
     */
    public void setCalendarClickListener(CalendarClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
