/*
 * Draws a one-month calendar grid as a custom Android view in one of two modes:
 * pregnancy-preparation records or pregnancy records. One of the two public setters stores the
 * first-day column, the day count, that mode's day list and the selected index, then asks for a
 * new layout and a redraw. onMeasure derives the column width, row height and total height from
 * the view width and those values. onDraw draws the background, weekday header and day numbers,
 * and rebuilds cellRects on the way. It then overlays the current mode's markers and selection.
 * cellRects maps day index to cell bounds for later drawing steps and for onTouchEvent, which
 * reports the touched index to the listener.
 */
package solrato.view.calendar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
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
import java.util.List;

import app.model.AppResources;

import listener.CalendarClickListener;

import solrato.entitybean.help.HealthMonthPregnantRecordPregnantCallbackBean;
import solrato.entitybean.help.HealthMonthPregnantRecordPreparationCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;

/**
 * Description: 孕期记录、备孕记录自定义日历
 */

public class CustomCalendarPregnantRecordNewView extends View {


    /**
     * Measured width in pixels. onMeasure sets it from the width spec, and every column size is
     * derived from it.
     */
    private int viewWidth;
    /**
     * Height in pixels of the header row plus every date row. onMeasure computes it from daysCount
     * and firstDayOffset.
     */
    private int viewHeight;
    /**
     * Rounded column width. It is used for integer pixel offsets, while columnWidth keeps the
     * exact float value.
     */
    private int cellWidth;    //单元格宽度
    private int cellHeight;

    /**
     * Exact view width divided by 7. drawDayNumbers uses it so that cell edges do not drift from
     * rounding.
     */
    private float columnWidth;
    /**
     * Fixed at 0.9 of columnWidth, so each row is slightly shorter than a column is wide.
     */
    private float rowHeight;

    /**
     * Pixel height of one weekday glyph in weekdayPaint. It is used to vertically centre the
     * header text and the day numbers.
     */
    private int textHeight;
    /**
     * Zero-based column of day 1. A value of 3 puts day 1 under the fourth header label.
     */
    private int firstDayOffset; //一个月第一天开始的位置
    private int daysCount;      //天数
    private float textOffsetX;
    private float textOffsetY;
    /**
     * Header labels starting from Sunday. The array length of 7 also serves as the column count in
     * the loops.
     */
    private static String[] weekdayNames = new String[]{"日", "一", "二", "三", "四", "五", "六"};

    private Paint weekdayPaint;   //星期标题
    private Paint dayTextPaint;
    private Paint dayLinePaint;   //日期底部的线画笔
    private Paint specialTextPaint;
    private Paint gridPaint;
    private int dayTextColor;
    private int specialTextColor;
    private Bitmap backgroundBitmap;
    /**
     * Bounds of each day cell, where index i belongs to day i+1. drawDayNumbers clears and refills
     * it on every draw, and later steps in the same onDraw and in touch handling read it.
     */
    private ArrayList<Rect> cellRects;
    private Paint whitePaint;
    /**
     * Preparation-mode records. The drawing code takes each entry's day of month from the text
     * after the last '-' in its time value.
     */
    private List<HealthMonthPregnantRecordPreparationCallbackBean.DataBean.CalendarDataBean> preparationDays;
    private List<HealthMonthPregnantRecordPregnantCallbackBean.DataBean.CalendarDataBean> pregnancyDays;
    /**
     * Zero-based index of the highlighted day. A value outside 0..daysCount-1 highlights nothing.
     */
    private int selectedPosition;

    //颜色
    private int recordColor;//记录的颜色
    private int menstruationLineColor;//经期颜色
    private int forecastMenstruationColor;//预测经期颜色
    private int forecastOvulationColor;//预测排卵颜色

    private int ovulationBgColor;    //排卵颜色
    private int weekdayColor;   //星期的颜色
    private int pregnancyColor1;//孕期状态1颜色
    private int pregnancyColor2;//孕期状态2颜色
    private int pregnancyColor3;//孕期状态3颜色
    /**
     * Set only by the two data setters. While it is still 0, onDraw draws just the background,
     * header and numbers.
     */
    private int dataMode;       //1备孕，2孕期
    private CalendarClickListener clickListener;


    public CustomCalendarPregnantRecordNewView(Context context) {
        this(context, null);
    }

    public CustomCalendarPregnantRecordNewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCalendarPregnantRecordNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Paints must exist before initBitmapAndMetrics runs, because that method measures text
        // with weekdayPaint.
        initResourcesAndPaints(context);

        initBitmapAndMetrics();
    }


    /**
     * Always reports hardware acceleration as on to any caller that asks, whatever the window's
     * real setting.
     */
    @Override
    public boolean isHardwareAccelerated() {
        return true;
    }


    /**
     * 描述：绘制背景
     */
    private void drawBackground(Canvas canvas) {
        // Anchors the background image to the bottom-right corner. For a 1080-pixel-wide view and
        // a 300-pixel-wide image, it starts at x = 780.
        int rectW = viewWidth - backgroundBitmap.getWidth();
        int rectH = viewHeight - backgroundBitmap.getHeight();
        canvas.drawBitmap(backgroundBitmap, rectW, rectH, gridPaint);
    }


    /**
     * 描述：绘制备孕经期月经标记
     */
    private void drawPreparationMarkers(Canvas canvas) {
        // Walks the list as consecutive days starting from day 1's cell, so entry i is assumed to
        // be day i+1. A recorded period takes precedence over a forecast period, which takes
        // precedence over a forecast ovulation.
        if (preparationDays == null || preparationDays.size() == 0) {
            return;
        }
        // Starts in the first date row, one cellHeight below the header, at the column given by
        // firstDayOffset.
        int left = firstDayOffset * cellWidth;
        int top = cellHeight;

        for (int i = 0; i < preparationDays.size(); i++) {
            if (preparationDays.get(i).getIsRecordMenstruation() == 1) {
                setDaysBottomLinePaintColor(1);
                canvas.drawLine(left, top + cellHeight - 5, left + cellWidth, top + cellHeight - 5,
                        dayLinePaint);
            } else if (preparationDays.get(i).getIsForecastMenstruation() == 1) {
                setDaysBottomLinePaintColor(2);
                canvas.drawLine(left, top + cellHeight - 5, left + cellWidth, top + cellHeight - 5,
                        dayLinePaint);
            } else if (preparationDays.get(i).getIsForecastOvulation() == 1) {
                setDaysBottomLinePaintColor(3);
                canvas.drawLine(left, top + cellHeight - 5, left + cellWidth, top + cellHeight - 5,
                        dayLinePaint);
            }
            left += cellWidth;
            // Wraps to the next row after the seventh column. With cellWidth 154, left wraps back
            // to 0 when it reaches 1078.
            if (left >= cellWidth * weekdayNames.length) {
                left = 0;
                top += cellHeight;
            }
        }
    }

    /**
     * 描述：绘制孕期状态标记
     */
    private void drawPregnancyMarkers(Canvas canvas) {
        // Uses the cellRects from this frame's drawDayNumbers, so it must run after that step in
        // onDraw.
        if (pregnancyDays == null || pregnancyDays.size() == 0) {
            return;
        }

        for (int i = 0; i < pregnancyDays.size(); i++) {
            String time = pregnancyDays.get(i).getTime();
            // The day number is whatever follows the last '-'. A time ending in "-09" gives 9, and
            // that uses cellRects index 8.
            int day = Integer.parseInt(time.substring(time.lastIndexOf("-") + 1));

            // Statuses 1, 2 and 3 map to line colours 4, 5 and 6. Any other status draws no line.
            if (pregnancyDays.get(i).getPregnancyStatus() == 1) {
                setDaysBottomLinePaintColor(4);
                canvas.drawLine(cellRects.get(day - 1).left, cellRects.get(day - 1).bottom - 5, cellRects.get(day - 1).right,
                        cellRects.get(day - 1).bottom - 5, dayLinePaint);
            } else if (pregnancyDays.get(i).getPregnancyStatus() == 2) {
                setDaysBottomLinePaintColor(5);
                canvas.drawLine(cellRects.get(day - 1).left, cellRects.get(day - 1).bottom - 5, cellRects.get(day - 1).right,
                        cellRects.get(day - 1).bottom - 5, dayLinePaint);
            } else if (pregnancyDays.get(i).getPregnancyStatus() == 3) {
                setDaysBottomLinePaintColor(6);
                canvas.drawLine(cellRects.get(day - 1).left, cellRects.get(day - 1).bottom - 5, cellRects.get(day - 1).right,
                        cellRects.get(day - 1).bottom - 5, dayLinePaint);
            }

        }

    }

    /**
     * 描述：绘制分隔线
     */
    private void drawGrid(Canvas canvas) {
        // Draws 6 inner lines in each direction. Horizontal lines are also spaced by cellWidth
        // rather than by row height.
        for (int i = 1; i < weekdayNames.length; i++) {
            canvas.drawLine(0, i * cellWidth, viewWidth, i * cellWidth, gridPaint);
            canvas.drawLine(i * cellWidth, 0, i * cellWidth, viewHeight, gridPaint);
        }

    }


    /**
     * 描述：绘制备孕经期月经的场景
     */
    private void drawPreparationDays(Canvas canvas) {
        if (preparationDays == null || preparationDays.size() == 0) {
            return;
        }
        AppLog2.info("calendarView................");
        // These two rounded halves are computed but not read later in this method.
        int lineHeight = Math.round(columnWidth / 2);
        int lineWidth = Math.round(rowHeight / 2);
        int day;
        for (int i = 0; i < preparationDays.size(); i++) {
            String time = preparationDays.get(i).getTime();
            day = Integer.parseInt(time.substring(time.lastIndexOf("-") + 1));
            // Needs drawDayNumbers to have run in this frame. Day 1 is cellRects index 0.
            Rect bounds = cellRects.get(day - 1);

            //该日期在日期的位置
            int dayLeftX = bounds.left;
            boolean isRecordMenstruation = false;    //是否是经期或排卵日，决定同房图标样式
            boolean isRecordOvulationDay = false;    //是否需要绘制背景
            // A recorded or analysed period sets both flags and a period fill colour. An analysed
            // ovulation window sets only the background flag and an ovulation fill colour.
            if ((preparationDays.get(i).getIsAnalysisMenstruation() == 1)
                    || (preparationDays.get(i).getIsRecordMenstruation() == 1)) {
                isRecordMenstruation = true;
                isRecordOvulationDay = true;
                setRoundBgPaintColor(1);
            } else if (preparationDays.get(i).getIsAnalysisOvulation() == 1) {
                isRecordOvulationDay = true;
                setRoundBgPaintColor(2);
            }

            //非排卵日
            if (!(preparationDays.get(i).getIsAnalysisOvulationDate() == 1)) {
                if (isRecordOvulationDay) {
                    if ((preparationDays.get(i).getIsAnalysisMenstruation() == 1) || (preparationDays.get(i).getIsRecordMenstruation() == 1)) {
                        // Scales the period background to the cell minus 40 pixels wide and minus
                        // 30 pixels high. With a 154 by 139 cell, that gives 114 by 109, drawn at
                        // inset (20, 15) so it is centred horizontally.
                        Drawable iconDrawable = getResources().getDrawable(AppResources.DrawableIds.menstruation_day_bg);
                        Bitmap bitMap = ((BitmapDrawable) iconDrawable).getBitmap();
                        int bitmapWidth = cellWidth - 40;
                        int bitmapHeight = cellHeight - 30;
                        float scaleWidth = ((float) bitmapWidth) / bitMap.getWidth();
                        float scaleHeight = ((float) bitmapHeight) / bitMap.getHeight();
                        Matrix matrix = new Matrix();
                        matrix.postScale(scaleWidth, scaleHeight);
                        Bitmap b = Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(), bitMap.getHeight(), matrix, true);
                        //在特定坐标上绘制图标
                        canvas.drawBitmap(b, bounds.left + 20, bounds.top + 15, gridPaint);
                        canvas.drawText(String.valueOf(day), bounds.left + textOffsetX, bounds.top + textOffsetY, specialTextPaint);

                    } else {
                        //圆角矩形
                        canvas.drawRoundRect(bounds.left + 20, bounds.top + 15, bounds.right - 20, bounds.bottom - 15,
                                30.0f, 30.0f, gridPaint);
                        // Ovulation-window days get a rounded rectangle with the same 20/15
                        // insets, filled in the ovulation colour that setRoundBgPaintColor put on
                        // gridPaint.
                        canvas.drawText(String.valueOf(day), bounds.left + textOffsetX, bounds.top + textOffsetY, dayTextPaint);
                    }
                }
            } else {
                //排卵日
                if ((preparationDays.get(i).getIsAnalysisMenstruation() != 1) && (preparationDays.get(i).getIsRecordMenstruation() != 1)) {
                    Drawable iconDrawable = getResources().getDrawable(AppResources.DrawableIds.ovulation_day_bg);
                    Bitmap bitMap = ((BitmapDrawable) iconDrawable).getBitmap();
                    int bitmapWidth = cellWidth - 40;
                    int bitmapHeight = cellHeight - 30;
                    float scaleWidth = ((float) bitmapWidth) / bitMap.getWidth();
                    float scaleHeight = ((float) bitmapHeight) / bitMap.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleHeight);
                    Bitmap b = Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(), bitMap.getHeight(), matrix, true);

                    //在特定坐标上绘制图标
                    canvas.drawBitmap(b, bounds.left + 20, bounds.top + 15, gridPaint);
                    canvas.drawText(String.valueOf(day), bounds.left + textOffsetX, bounds.top + textOffsetY - 10, specialTextPaint);
                    // Makes the intercourse icon below use its marked variant, as it does on
                    // period days.
                    isRecordMenstruation = true;

                } else {
                    // An ovulation date that is also a period day is drawn with the period
                    // background and text colour instead.
                    Drawable iconDrawable = getResources().getDrawable(AppResources.DrawableIds.menstruation_day_bg);
                    Bitmap bitMap = ((BitmapDrawable) iconDrawable).getBitmap();
                    int bitmapWidth = cellWidth - 40;
                    int bitmapHeight = cellHeight - 30;
                    float scaleWidth = ((float) bitmapWidth) / bitMap.getWidth();
                    float scaleHeight = ((float) bitmapHeight) / bitMap.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleHeight);
                    Bitmap b = Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(), bitMap.getHeight(), matrix, true);

                    //在特定坐标上绘制图标
                    canvas.drawBitmap(b, bounds.left + 20, bounds.top + 15, gridPaint);
                    canvas.drawText(String.valueOf(day), bounds.left + textOffsetX, bounds.top + textOffsetY, specialTextPaint);
                }
            }

            //绘制同房图片
            if (preparationDays != null && preparationDays.size() > 0) {
                if (preparationDays.get(i).getIsTongfang() == 1) {
                    AppLog2.debug("同房日期：" + preparationDays.get(i).getTime());
                    Bitmap bitmap;
                    // Chooses the marked icon on period days and on ovulation-only dates, and the
                    // plain icon otherwise. It is drawn 8 pixels left of the cell centre and 30
                    // pixels below the cell top.
                    if (isRecordMenstruation) {
                        bitmap = ((BitmapDrawable) getResources().getDrawable(AppResources.DrawableIds.tongfang_marked_icon)).getBitmap();
                    } else {
                        bitmap = ((BitmapDrawable) getResources().getDrawable(AppResources.DrawableIds.tongfang_icon)).getBitmap();
                    }
                    canvas.drawBitmap(bitmap, bounds.left + textOffsetX - 8, bounds.top + 30, gridPaint);
                }
            }
        }
    }


    /**
     * 描述：绘制孕期记录的场景
     */
    private void drawPregnancyDays(Canvas canvas) {
        // In pregnancy mode, this pass only places intercourse icons, always in the plain variant.
        // The coloured status lines come from drawPregnancyMarkers.
        if (pregnancyDays == null || pregnancyDays.size() == 0) {
            return;
        }

        int day;
        for (int i = 0; i < pregnancyDays.size(); i++) {
            String time = pregnancyDays.get(i).getTime();
            // The day comes from the text after the last '-' in the time value, as in preparation
            // mode.
            day = Integer.parseInt(time.substring(time.lastIndexOf("-") + 1));
            Rect bounds = cellRects.get(day - 1);
            //绘制同房图片
            if (pregnancyDays != null && pregnancyDays.size() > 0) {
                if (pregnancyDays.get(i).getIsTongfang() == 1) {
                    AppLog2.debug("同房日期：" + pregnancyDays.get(i).getTime());
                    Bitmap bitmap;
                    bitmap = ((BitmapDrawable) getResources().getDrawable(AppResources.DrawableIds.tongfang_icon)).getBitmap();
                    canvas.drawBitmap(bitmap, bounds.left + textOffsetX - 8, bounds.top + 30, gridPaint);
                }
            }
        }
    }


    /**
     * 绘制日期数字，并记录每个日期的bounds
     */
    private void drawDayNumbers(Canvas canvas) {
        // A zero or negative day count leaves cellRects as it was, which setters have already
        // cleared.
        if (daysCount <= 0) {
            return;
        }

        // 每次绘制重新计算，避免重复添加
        cellRects.clear();
        for (int i = 1; i <= daysCount; i++) {
            // Worked example with firstDayOffset 3: day 1 goes to row 0, column 3, and day 5 has
            // offset 7, so it goes to row 1, column 0.
            int offset = i - 1 + firstDayOffset; // 加上前面的空格
            int row = offset / 7;               // 算出哪一行
            int column = offset % 7;             //得到第几列
            float x = columnWidth * column + textOffsetX;
            // row + 1 skips the weekday header row. The text offsets place the centre-aligned
            // baseline in the middle of the cell.
            float y = rowHeight * (row + 1) + textOffsetY;
            canvas.drawText(String.valueOf(i), x, y, dayTextPaint);
            // Edges are rounded from the exact float positions, so neighbouring cells share edges
            // without gaps.
            int left = Math.round(columnWidth * column);
            int top = Math.round(rowHeight * (row + 1));
            int right = Math.round(columnWidth * (column + 1));
            int bottom = Math.round(rowHeight * (row + 2)); //+ 2，再加上上面那一行日期星期的部分
            cellRects.add(new Rect(left, top, right, bottom));
        }
    }

    /**
     * 描述：绘制备孕选择的场景
     */
    private void drawSelectionForPreparation(Canvas canvas) {
        // The index is compared against cellRects, so the selection follows drawDayNumbers' day-1
        // indexing. The highlight is the cell minus 20 by 12 pixels, inset by 10 by 6.
        for (int i = 0; i < cellRects.size(); i++) {
            Rect bounds = cellRects.get(i);
            if (i == selectedPosition) {
                Drawable iconDrawable = getResources().getDrawable(AppResources.DrawableIds.selected_day_bg);
                Bitmap bitMap = ((BitmapDrawable) iconDrawable).getBitmap();
                int bitmapWidth = cellWidth - 20;
                int bitmapHeight = cellHeight - 12;
                float scaleWidth = ((float) bitmapWidth) / bitMap.getWidth();
                float scaleHeight = ((float) bitmapHeight) / bitMap.getHeight();
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap b = Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(), bitMap.getHeight(), matrix, true);

                //在特定坐标上绘制图标
                canvas.drawBitmap(b, bounds.left + 10, bounds.top + 6, gridPaint);

            }
        }
    }


    /**
     * 描述：绘制孕期选择的场景
     */
    private void drawSelectionForPregnancy(Canvas canvas) {
        // Draws the same highlight as preparation mode, on top of the status lines drawn earlier
        // in onDraw.
        for (int i = 0; i < cellRects.size(); i++) {
            Rect bounds = cellRects.get(i);
            if (i == selectedPosition) {
                Drawable iconDrawable = getResources().getDrawable(AppResources.DrawableIds.selected_day_bg);
                Bitmap bitMap = ((BitmapDrawable) iconDrawable).getBitmap();
                int bitmapWidth = cellWidth - 20;
                int bitmapHeight = cellHeight - 12;
                float scaleWidth = ((float) bitmapWidth) / bitMap.getWidth();
                float scaleHeight = ((float) bitmapHeight) / bitMap.getHeight();
                Matrix matrix = new Matrix();
                matrix.postScale(scaleWidth, scaleHeight);
                Bitmap b = Bitmap.createBitmap(bitMap, 0, 0, bitMap.getWidth(), bitMap.getHeight(), matrix, true);

                //在特定坐标上绘制图标
                canvas.drawBitmap(b, bounds.left + 10, bounds.top + 6, gridPaint);

            }
        }
    }

    /**
     * 描述：绘制星期日，一，二，三，四，五，六
     */
    private void drawWeekdayHeader(Canvas canvas) {
        for (int i = 0; i < weekdayNames.length; i++) {
            // x is the column centre, because weekdayPaint uses centre alignment.
            float x = columnWidth * i + columnWidth / 2;
            // Puts the baseline halfway between the row top and the glyph's own height, which
            // centres the label vertically in the first row.
            float y = (rowHeight + textHeight) / 2;
            canvas.drawText(weekdayNames[i], x, y, weekdayPaint);
        }
    }

    //初始化Bitmap和size
    private void initBitmapAndMetrics() {
        // Decoded once per view and then only read by drawBackground.
        backgroundBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.calendar_background);
        //得到文字的高度
        Rect textBounds = new Rect();
        // Measures a single header glyph at the 13dp text size. onMeasure uses the result for the
        // day-number baseline.
        weekdayPaint.getTextBounds(weekdayNames[0], 0, weekdayNames[0].length(), textBounds);
        textHeight = textBounds.height();
        cellRects = new ArrayList<>();
    }

    /**
     * 描述：初始化画笔
     */
    private void initResourcesAndPaints(Context context) {
        // Each colour is resolved once here. The two set...Color methods later copy these values
        // onto shared paints.
        recordColor = ContextCompat.getColor(context, AppResources.ColorRes.menstruation_bg);
        ovulationBgColor = ContextCompat.getColor(context, AppResources.ColorRes.ovulation_bg);

        menstruationLineColor = ContextCompat.getColor(context, AppResources.ColorRes.record_menstruation_line);
        forecastMenstruationColor = ContextCompat.getColor(context, AppResources.ColorRes.forecast_menstruation_line);
        forecastOvulationColor = ContextCompat.getColor(context, AppResources.ColorRes.forecast_ovulation_line);
        pregnancyColor1 = ContextCompat.getColor(context, AppResources.ColorRes.pregnancy_status1_line);
        pregnancyColor2 = ContextCompat.getColor(context, AppResources.ColorRes.pregnancy_status2_line);
        pregnancyColor3 = ContextCompat.getColor(context, AppResources.ColorRes.pregnancy_status3_line);
        weekdayColor = ContextCompat.getColor(context, AppResources.ColorRes.weekday_text);
        dayTextColor = ContextCompat.getColor(context, AppResources.ColorRes.day_text); //日期的颜色
        specialTextColor = ContextCompat.getColor(context, AppResources.ColorRes.special_day_text);  //经期的颜色
        // Sizes are converted from dp so that line weight and text scale with screen density.
        int strokeWidth = DensityUtil.dp2px(context, 1);
        int textSize = DensityUtil.dp2px(context, 13);
        weekdayPaint = new Paint();
        weekdayPaint.setAntiAlias(true);
        weekdayPaint.setDither(true);
        weekdayPaint.setColor(weekdayColor);
        weekdayPaint.setStyle(Paint.Style.FILL);
        weekdayPaint.setStrokeWidth(strokeWidth);
        weekdayPaint.setTextSize(textSize);
        weekdayPaint.setTextAlign(Paint.Align.CENTER);

        dayTextPaint = new Paint();
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setDither(true);
        dayTextPaint.setColor(dayTextColor);
        dayTextPaint.setStyle(Paint.Style.FILL);
        dayTextPaint.setStrokeWidth(strokeWidth);
        dayTextPaint.setTextSize(textSize);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);

        specialTextPaint = new Paint();
        specialTextPaint.setAntiAlias(true);
        specialTextPaint.setDither(true);
        specialTextPaint.setColor(specialTextColor);
        specialTextPaint.setStyle(Paint.Style.FILL);
        specialTextPaint.setStrokeWidth(strokeWidth);
        specialTextPaint.setTextSize(textSize);
        specialTextPaint.setTextAlign(Paint.Align.CENTER);

        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setDither(true);
        gridPaint.setStyle(Paint.Style.FILL);

        dayLinePaint = new Paint();
        dayLinePaint.setAntiAlias(true);
        dayLinePaint.setDither(true);
        dayLinePaint.setColor(menstruationLineColor);
        dayLinePaint.setStyle(Paint.Style.FILL);
        // Bottom-line markers are 3dp thick, which is thicker than the 1dp stroke of the text
        // paints.
        dayLinePaint.setStrokeWidth(DensityUtil.dp2px(context, 3));

        whitePaint = new Paint();
        whitePaint.setColor(Color.parseColor("#FFFFFFFF"));
        whitePaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setColor(Color.parseColor("#59ff8084"));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(3.0f);
    }

    private Paint strokePaint;

    /**
     * Recolours the shared dayLinePaint before each marker line. Flags 1 to 3 are preparation
     * colours and 4 to 6 are pregnancy statuses, and any other flag keeps the last colour.
     */
    private void setDaysBottomLinePaintColor(int flag) {
        switch (flag) {
            case 1:
                //记录经期颜色

                dayLinePaint.setColor(menstruationLineColor);
                break;
            case 2:
                //预测经期颜色
                dayLinePaint.setColor(forecastMenstruationColor);
                break;
            case 3:
                //预测排卵颜色forecastOvulationColor
                dayLinePaint.setColor(forecastOvulationColor);
                break;
            case 4:
                //孕期状态1
                dayLinePaint.setColor(pregnancyColor1);
                break;
            case 5:
                //孕期状态2
                dayLinePaint.setColor(pregnancyColor2);
                break;
            case 6:
                //孕期状态3
                dayLinePaint.setColor(pregnancyColor3);
                break;
        }
    }

    /**
     * 描述：设置圆角背景的颜色
     */
    private void setRoundBgPaintColor(int flag) {
        // Changes gridPaint, which later bitmap draws in the same frame also use. Flags other than
        // 1 and 2 keep the previous colour.
        switch (flag) {
            case 1:
                //记录经期颜色
                gridPaint.setColor(recordColor);
                break;
            case 2:
                //排卵期颜色
                gridPaint.setColor(ovulationBgColor);
                break;
        }
    }

    /**
     * Description 设置怀孕数据
     */
    public void setPregnancyData(int firstDay, int days, List<HealthMonthPregnantRecordPregnantCallbackBean.DataBean
            .CalendarDataBean> pregnancyDays, int position) {

        // Switches onDraw to the pregnancy branch. Any preparation list stays stored but is not
        // drawn.
        dataMode = 2;
        this.firstDayOffset = firstDay;
        this.daysCount = days;
        this.pregnancyDays = pregnancyDays;
        this.selectedPosition = position;

        // Until the next draw refills it, touches match no cell.
        cellRects.clear();
        // Layout is redone because the height depends on the new day count and first-day offset.
        requestLayout();
        invalidate();
    }

    /**
     * 描述：设置备孕数据
     */
    public void setPreparationData(int firstDay, int days, List<HealthMonthPregnantRecordPreparationCallbackBean.DataBean
            .CalendarDataBean> preparationDays, int position) {
        // Switches onDraw to the preparation branch.
        dataMode = 1;
        this.firstDayOffset = firstDay;
        this.daysCount = days;
        this.preparationDays = preparationDays;
        this.selectedPosition = position;

        cellRects.clear();
        requestLayout();
        invalidate();

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        //绘制背景
        drawBackground(canvas);
        //绘制星期
        drawWeekdayHeader(canvas);
        //绘制文字
        drawDayNumbers(canvas);

        // The order matters: drawDayNumbers must come before the mode steps, which look days up in
        // cellRects. The selection is drawn last so that it sits on top.
        if (dataMode == 1) {
            //绘制备孕记录
            drawPreparationDays(canvas);
            //绘制备孕选择场景
            drawSelectionForPreparation(canvas);
        } else if (dataMode == 2) {
            //绘制孕期记录
            drawPregnancyDays(canvas);
            //绘制孕期状态标记
            drawPregnancyMarkers(canvas);
            //绘制孕期选择场景
            drawSelectionForPregnancy(canvas);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is overridden below, so the view's height always comes from the month's
        // row count.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //得到视图的宽度
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        //得到列宽
        columnWidth = viewWidth / (float) 7;
        cellWidth = Math.round(columnWidth);
        rowHeight = 0.9f * columnWidth;
        cellHeight = Math.round(rowHeight);

        if (viewHeight == 0) {
            viewHeight = viewWidth;
        }

        //月份中的天数除以7等于要画几行
        int row = ((daysCount - (7 - firstDayOffset)) / 7) + 2;
        viewHeight = row * cellHeight;
        // Any leftover days need one more row. In the example, 27 % 7 = 6, so there are 6 rows in
        // total, which is 834 pixels at a cellHeight of 139.
        if (((daysCount - (7 - firstDayOffset))) % 7 > 0) {
            viewHeight += cellHeight;
        }
        textOffsetX = columnWidth / 2;
        // Puts the text baseline just below the cell's vertical middle so that digits look
        // centred.
        textOffsetY = (rowHeight / 2) + (textHeight / 2.5f);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 描述：触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float x = event.getX();
        final float y = event.getY();
        //down事件
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only ACTION_DOWN is handled. Rect.contains includes the left and top edges but not
            // the right and bottom, so a point on a shared edge matches just one cell.
            for (int i = 0; i < cellRects.size(); i++) {
                if (cellRects.get(i).contains((int) x, (int) y)) {
                    AppLog2.debug("点击了" + i);
                    // Passes the zero-based day index, so a touch on day 1 sends 0, matching
                    // selectedPosition's indexing.
                    clickListener.onDayClick(i);
                    invalidate();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Stores the receiver for taps on day cells. onTouchEvent calls it directly when a touch lands
     * in a cell.
     */
    public void setCalendarClickListener(CalendarClickListener listener) {
        clickListener = listener;
    }

}
