/*
 * Draws a month as a seven-column grid with a weekday header row, in one of two modes chosen by
 * whichever setter was called last: preparing for pregnancy (1) or pregnant (2). onMeasure derives
 * the cell size from the view width and the number of rows from firstIndex and daysSize. onDraw
 * draws the header and the day numbers, recording each day's cell in rectData, then draws the
 * mode's decorations, which look up cells in rectData by day of month. A touch on a day cell is
 * mapped back through rectData and passed to the listener as a zero-based day index.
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
 * 孕产期记录日历，准备怀孕、怀孕中两种状态区分
 */
public class CustomCalendarPregnantRecordView extends View {

    /**
     * The array length (7) is the column count used throughout for cell width, row wrapping and
     * row counting; index 0 is the leftmost column.
     */
    private static String[] weekStrings = {"日", "一", "二", "三", "四", "五", "六"}; // 星期
    private int weekTextColor; // 星期文字颜色

    /**
     * Column of day 1, counted from the leftmost header column, so it is expected in 0..6.
     */
    private int firstIndex; // 第一天分布在星期哪一天
    private int dayTextColor; // 日期文字颜色
    private int highColorTextColor; // 高亮文字颜色

    private Bitmap cornerImage; // 右下角标记图片
    private Paint weekTextPaint; // 周文字画笔

    private Paint dayTextPaint; // 日数字文字画笔

    private Paint highColorTextPaint; // 高亮文字画笔

    private Paint whitePaint;// 白色画笔

    private int viewWidth;
    private int viewHeight;
    private int dayItemWidth; // 日子item宽度
    private int dayItemHeight;    // 日子item高度
    /**
     * Pixel height of the header text's bounds, used to centre both header and day numbers
     * vertically.
     */
    private int textItemHeight;     // 文字高度
    /**
     * Index i holds the cell of day i+1; rebuilt on every draw, read by the decoration passes and
     * by touch handling.
     */
    private ArrayList<Rect> rectData; // 保存日子在日期表中坐标位置集合

    private int daysSize; // 日子的个数

    private List<HealthMonthPregnantRecordPregnantCallbackBean.DataBean.CalendarDataBean> pregnancyData;
    private List<HealthMonthPregnantRecordPreparationCallbackBean.DataBean.CalendarDataBean> preparationData;

    private float textOffsetX; // 日期文字水平偏移
    private float textOffsetY; // 日期文字垂直偏移
    private Paint chooseCircleInPaint; // 选中画笔

    /**
     * Zero-based like rectData, so it selects day selectDayIndex+1; any value outside
     * 0..daysSize-1 draws no frame.
     */
    private int selectDayIndex;

    private CalendarClickListener calendarClickListener;

    private Paint roundBgPaint; // 圆形背景画笔
    /**
     * Shared between line passes: each line recolours it just before drawing, so its colour
     * carries over between calls.
     */
    private Paint bottomCirclePaint; // 经期、排卵期日期下的横线画笔

    private int menstruationBgColor;
    private int ovulationBgColor;
    private int recordMenstruationLineColor;
    private int forecastMenstruationLineColor;
    private int forecastOvulationLineColor;
    private int pregnancyStatus1LineColor;
    private int pregnancyStatus2LineColor;
    private int pregnancyStatus3LineColor;


    /**
     * 初始化画笔
     */
    private void initPaints(Context context) {
        // All colours are resolved once here; later colour switches only copy these ints into the
        // paints.
        menstruationBgColor = ContextCompat.getColor(context, AppResources.ColorRes.menstruation_bg);
        ovulationBgColor = ContextCompat.getColor(context, AppResources.ColorRes.ovulation_bg);
        recordMenstruationLineColor = ContextCompat.getColor(context, AppResources.ColorRes.record_menstruation_line);
        forecastMenstruationLineColor = ContextCompat.getColor(context, AppResources.ColorRes.forecast_menstruation_line);
        forecastOvulationLineColor = ContextCompat.getColor(context, AppResources.ColorRes.forecast_ovulation_line);
        pregnancyStatus1LineColor = ContextCompat.getColor(context, AppResources.ColorRes.pregnancy_status1_line);
        pregnancyStatus2LineColor = ContextCompat.getColor(context, AppResources.ColorRes.pregnancy_status2_line);
        pregnancyStatus3LineColor = ContextCompat.getColor(context, AppResources.ColorRes.pregnancy_status3_line);
        weekTextColor = ContextCompat.getColor(context, AppResources.ColorRes.week_text);
        dayTextColor = ContextCompat.getColor(context, AppResources.ColorRes.day_text);
        highColorTextColor = ContextCompat.getColor(context, AppResources.ColorRes.highlight_text);
        // 1dp stroke and 13dp text are converted to pixels so the three text paints look the same
        // across screen densities.
        int strokeWidth = DensityUtil.dip2px(context, 1.0f);
// 设置文本字体大小
        int textSize = DensityUtil.dip2px(context, 13.0f);
        //绘图Paint
        weekTextPaint = new Paint();
        weekTextPaint.setAntiAlias(true);
        weekTextPaint.setDither(true);
        weekTextPaint.setColor(weekTextColor);
        weekTextPaint.setStyle(Paint.Style.FILL);
        weekTextPaint.setStrokeWidth(strokeWidth);
        weekTextPaint.setTextSize(textSize);
        // Centre alignment means every x passed to drawText for text is the centre of the text,
        // not its left edge.
        weekTextPaint.setTextAlign(Paint.Align.CENTER);
        dayTextPaint = new Paint();
        dayTextPaint.setAntiAlias(true);
        dayTextPaint.setDither(true);
        dayTextPaint.setColor(dayTextColor);
        dayTextPaint.setStyle(Paint.Style.FILL);
        dayTextPaint.setStrokeWidth(strokeWidth);
        dayTextPaint.setTextSize(textSize);
        dayTextPaint.setTextAlign(Paint.Align.CENTER);
        highColorTextPaint = new Paint();
        highColorTextPaint.setAntiAlias(true);
        highColorTextPaint.setDither(true);
        highColorTextPaint.setColor(highColorTextColor);
        highColorTextPaint.setStyle(Paint.Style.FILL);
        highColorTextPaint.setStrokeWidth(strokeWidth);
        highColorTextPaint.setTextSize(textSize);
        highColorTextPaint.setTextAlign(Paint.Align.CENTER);
        roundBgPaint = new Paint();
        roundBgPaint.setAntiAlias(true);
        roundBgPaint.setDither(true);
        roundBgPaint.setStyle(Paint.Style.FILL);
        bottomCirclePaint = new Paint();
        bottomCirclePaint.setAntiAlias(true);
        bottomCirclePaint.setDither(true);
        bottomCirclePaint.setColor(recordMenstruationLineColor);
        bottomCirclePaint.setStyle(Paint.Style.FILL);
        // This stroke width is the thickness of the underline drawn under a day.
        bottomCirclePaint.setStrokeWidth(DensityUtil.dip2px(context, 3.0f));
        whitePaint = new Paint();
        whitePaint.setColor(Color.parseColor("#FFFFFFFF"));
        whitePaint.setStyle(Paint.Style.FILL);
        chooseCircleInPaint = new Paint();
        chooseCircleInPaint.setColor(Color.parseColor("#59ff8084"));
        chooseCircleInPaint.setStyle(Paint.Style.STROKE);
        chooseCircleInPaint.setStrokeWidth(3.0f);
    }

    /**
     * 初始化图片和文字大小
     */
    private void initBitmapAndTextSize() {
        // Needs weekTextPaint, so it must run after initPaints.
        cornerImage = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.calendar_corner);
        Rect tmpHeightRect = new Rect();
        // Measuring one header character gives the text height used for centring; any header
        // string of the same font and size would do.
        weekTextPaint.getTextBounds(weekStrings[0], 0, weekStrings[0].length(), tmpHeightRect);
        textItemHeight = tmpHeightRect.height();
        rectData = new ArrayList<Rect>();
    }

    /**
     * Stays 0 until a setter runs, so onDraw then draws only the header and day numbers.
     */
    private int dataViewType; // 1：准备怀孕日历；2：怀孕日历

    public CustomCalendarPregnantRecordView(Context context) {
        this(context, null);
    }

    public CustomCalendarPregnantRecordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCalendarPregnantRecordView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
// 初始化画笔
        initPaints(context);

        // Order matters: initBitmapAndTextSize measures text with a paint that initPaints creates.
        initBitmapAndTextSize();
    }

    /**
     * Switches to the pregnant mode; selectDayIndex is zero-based, so passing 0 selects day 1.
     */
    public void setPregnancyData(int firstIndex, int dayNum, List<HealthMonthPregnantRecordPregnantCallbackBean.DataBean.CalendarDataBean> pregnancyData, int selectDayIndex) {
        dataViewType = 2;

        this.firstIndex = firstIndex;
        this.daysSize = dayNum;
        this.pregnancyData = pregnancyData;
        this.selectDayIndex = selectDayIndex;

        // requestLayout is needed because the view height depends on dayNum and firstIndex;
        // invalidate redraws the decorations.
        rectData.clear();
        requestLayout();
        invalidate();

    }


    /**
     * Same as setPregnancyData but for the preparation mode; the pregnancy list is kept but no
     * longer drawn.
     */
    public void setPreparationData(int firstIndex, int dayNum, List<HealthMonthPregnantRecordPreparationCallbackBean.DataBean.CalendarDataBean> preparationData, int selectDayIndex) {
        dataViewType = 1;

        this.firstIndex = firstIndex;
        this.daysSize = dayNum;
        this.preparationData = preparationData;
        this.selectDayIndex = selectDayIndex;

        rectData.clear();
        requestLayout();
        invalidate();
    }

    @Override
    public boolean isHardwareAccelerated() {
        return true;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        // drawDaysText must precede the decoration passes, because they read the rectData it
        // rebuilds.
        drawCornerImage(canvas); // 绘制右下角图片
        drawWeekText(canvas);
        drawDaysText(canvas);
        // Preparation mode draws a selection outline only; pregnant mode also draws status
        // underlines before the frame.
        if (dataViewType == 1) {
            drawPreparationDays(canvas); // 绘制备孕日历背景
            drawChooseSelectDayOutline(canvas); // 绘制选中框
        } else if (dataViewType == 2) {
            drawPregnancyDays(canvas); // 绘制孕期日历背景
            drawPregnancyLines(canvas); // 绘制孕期等信息
            drawChooseSelectDay(canvas); // 绘制选中框
        }
    }

    /**
     * 绘制选中日期的选中框图片
     */
    private void drawChooseSelectDayOutline(Canvas canvas) {

        // Walks every recorded cell and draws the frame only on the one whose index equals
        // selectDayIndex.
        for (int i = 0; i < rectData.size(); i++) {

            Rect rect = rectData.get(i);

            if (i == selectDayIndex) {
                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(AppResources.DrawableIds.selected_day_frame)).getBitmap();
                //获取缩放的比例
                float scaleWight = (float) (dayItemWidth - 20) / bitmap.getWidth();
                // Scales the frame image to the cell minus 20px in width and 12px in height; for a
                // 140x126 cell the frame becomes 120x114.
                float scaleHeight = (float) (dayItemHeight - 12) / bitmap.getHeight();
                //创建操作图片用的Matrix对象
                Matrix matrix = new Matrix();
                //缩放图片动作
                matrix.postScale(scaleWight, scaleHeight);
                //用指定的大小和路径画一个图片
                Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The 10px and 6px offsets are half the size reductions, so the frame sits centred
                // with equal margins on each side.
                canvas.drawBitmap(resizeBitmap, rect.left + 10, rect.top + 6, roundBgPaint);

            }

        }
    }

    /**
     * 绘制选中日期的选中框图片
     */
    private void drawChooseSelectDay(Canvas canvas) {
        // Same frame drawing as in the preparation mode, used here after the pregnancy underlines
        // so it is painted over them.
        for (int i = 0; i < rectData.size(); i++) {
            Rect rect = rectData.get(i);
            if (i == selectDayIndex) {
                Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(AppResources.DrawableIds.selected_day_frame)).getBitmap();
                //获取缩放的比例
                float scaleWight = (float) (dayItemWidth - 20) / bitmap.getWidth();
                float scaleHeight = (float) (dayItemHeight - 12) / bitmap.getHeight();
                //创建操作图片用的Matrix对象
                Matrix matrix = new Matrix();
                //缩放图片动作
                matrix.postScale(scaleWight, scaleHeight);
                //用指定的大小和路径画一个图片
                Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                canvas.drawBitmap(resizeBitmap, rect.left + 10, rect.top + 6, roundBgPaint);
            }

        }
    }


    /**
     * 怀孕期各状态日期下的横线
     */
    private void drawPregnancyLines(Canvas canvas) {
        // Unlike drawPregnancyDays, this pass places entries by list position rather than by their
        // date, so entry i is assumed to be day i+1.
        if (this.pregnancyData == null || this.pregnancyData.size() == 0) return;
        // Starts at day 1's column in the first row below the header, mirroring the walk in
        // drawDaysText.
        int x = dayItemWidth * firstIndex;
        int y = dayItemHeight;

        for (int i = 0; i < pregnancyData.size(); i++) {
            boolean hasLine = true;
            // Statuses 1, 2 and 3 map to line colours 4, 5 and 6; any other status leaves the day
            // without a line.
            if (pregnancyData.get(i).getPregnancyStatus() == 1) {
                setDaysBottomLinePaintColor(4);
            } else if (pregnancyData.get(i).getPregnancyStatus() == 2) {
                setDaysBottomLinePaintColor(5);
            } else if (pregnancyData.get(i).getPregnancyStatus() == 3) {
                setDaysBottomLinePaintColor(6);
            } else {
                hasLine = false;
            }
            if (hasLine) {
                // The line spans the full cell width, 5px above the bottom of the current row (y
                // is the row's top).
                canvas.drawLine(x, y + dayItemHeight - 5, dayItemWidth + x, y + dayItemHeight - 5, bottomCirclePaint);
            }
            // Once x reaches seven cell widths the walk wraps to column 0 of the next row, as the
            // day numbers do.
            x += dayItemWidth;
            // 到一周最后一天时换行
            if (x >= dayItemWidth * weekStrings.length) {
                y += dayItemHeight;
                x = 0;
            }
        }
    }

    /**
     * 准备期月经期或者排卵期等信息
     */
    private void drawPreparationLines(Canvas canvas) {
        if (this.preparationData == null || this.preparationData.size() == 0)
            return;
        int x = dayItemWidth * firstIndex;
        int y = dayItemHeight;
        for (int i = 0; i < preparationData.size(); i++) {
            boolean hasLine = true;
            if (preparationData.get(i).getIsRecordMenstruation() == 1) {
                setDaysBottomLinePaintColor(1);
            } else if (preparationData.get(i).getIsForecastMenstruation() == 1) {
                setDaysBottomLinePaintColor(2);
            } else if (preparationData.get(i).getIsForecastOvulation() == 1) {
                setDaysBottomLinePaintColor(3);
            } else {
                hasLine = false;
            }
            if (hasLine) {
                canvas.drawLine(x, y + dayItemHeight - 5, dayItemWidth + x, y + dayItemHeight - 5, bottomCirclePaint);
            }
            x += dayItemWidth;
            // 到一周最后一天时换行
            if (x >= dayItemWidth * weekStrings.length) {
                y += dayItemHeight;
                x = 0;
            }
        }
    }


    /**
     * 绘制表格
     */
    private void drawGrid(Canvas canvas) {
        for (int i = 1; i < weekStrings.length; i++) {
            float position = dayItemWidth * i;
            // 画横线
            canvas.drawLine(0, position, viewWidth, position, roundBgPaint);
            // 画竖线
            canvas.drawLine(position, 0, position, viewHeight, roundBgPaint);
        }
    }

    /**
     * 绘制备孕日历背景：月经期、排卵期背景色设置
     */
    private void drawPreparationDays(Canvas canvas) {
        // Runs after drawDaysText, so rectData covers days 1..daysSize for this frame.
        if (this.preparationData == null || this.preparationData.size() == 0)
            return;
        AppLog2.debug("calendarView................");
        for (int i = 0; i < preparationData.size(); i++) {
            String day = preparationData.get(i).getTime();
            // Takes the digits after the last '-' of the entry's time as the day of month; a time
            // ending in "-09" gives 9, and a non-numeric tail throws NumberFormatException.
            int value = Integer.parseInt(day.substring(day.lastIndexOf("-") + 1));
            // A day below 1 or above the number of recorded cells throws
            // IndexOutOfBoundsException.
            Rect rect = rectData.get(value - 1);
            // Menstruation (analysed or recorded) takes priority over the ovulation period; only
            // menstruation sets hasImageBg before the ovulation-date check.
            boolean flag = false; // 是否有月经期或易受孕期背景
            boolean hasImageBg = false; // 是否绘制了图片背景，决定同房标记样式
            int x = rect.left;
            // 月经期标记
            if (preparationData.get(i).getIsAnalysisMenstruation() == 1 || preparationData.get(i).getIsRecordMenstruation() == 1) {
                setRoundBgPaintColor(1);
                flag = true;
                hasImageBg = true;
            } else if (preparationData.get(i).getIsAnalysisOvulation() == 1) {
                setRoundBgPaintColor(2);
                flag = true;
            }


            // 排卵日
            if (preparationData.get(i).getIsAnalysisOvulationDate() == 1) {
                // An ovulation date that is also a menstruation day keeps the menstruation image;
                // otherwise it gets its own image.
                if (preparationData.get(i).getIsAnalysisMenstruation() == 1 || preparationData.get(i).getIsRecordMenstruation() == 1) {
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(AppResources.DrawableIds.menstruation_day_bg)).getBitmap();
                    //获取缩放的比例
                    float scaleWight = (float) (dayItemWidth - 40) / bitmap.getWidth();
                    // The image is shrunk by 40px in width and 30px in height, then placed at
                    // +20/+15, centring it in the cell; a 140x126 cell gives a 100x96 image.
                    float scaleHeight = (float) (dayItemHeight - 30) / bitmap.getHeight();
                    //创建操作图片用的Matrix对象
                    Matrix matrix = new Matrix();
                    //缩放图片动作
                    matrix.postScale(scaleWight, scaleHeight);
                    //用指定的大小和路径画一个图片
                    Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    // The number is redrawn on top of the image in the highlight colour so it
                    // stays readable over the background.
                    canvas.drawBitmap(resizeBitmap, rect.left + 20, rect.top + 15, roundBgPaint);
                    canvas.drawText(String.valueOf(value), x + textOffsetX, rect.top + textOffsetY, highColorTextPaint);
                } else {
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(AppResources.DrawableIds.ovulation_date_bg)).getBitmap();
                    //获取缩放的比例
                    float scaleWight = (float) (dayItemWidth - 40) / bitmap.getWidth();
                    float scaleHeight = (float) (dayItemHeight - 30) / bitmap.getHeight();
                    //创建操作图片用的Matrix对象
                    Matrix matrix = new Matrix();
                    //缩放图片动作
                    matrix.postScale(scaleWight, scaleHeight);
                    //用指定的大小和路径画一个图片
                    Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    canvas.drawBitmap(resizeBitmap, rect.left + 20, rect.top + 15, roundBgPaint);
                    // Over the ovulation-date image the number is drawn 10px higher than the
                    // normal baseline.
                    canvas.drawText(String.valueOf(value), x + textOffsetX, rect.top + textOffsetY - 10, highColorTextPaint);
                    hasImageBg = true;
                }
            } else {
                if (flag) {
                    // Ovulation-period days get a filled rounded rectangle in the ovulation
                    // background colour; menstruation days get the image.
                    if (preparationData.get(i).getIsAnalysisMenstruation() != 1 && preparationData.get(i).getIsRecordMenstruation() != 1) {
                        // The 20px and 15px insets match the image placement, so both backgrounds
                        // occupy the same area; the corner radius is 30px.
                        canvas.drawRoundRect(rect.left + 20, rect.top + 15, rect.right - 20, rect.bottom - 15,
                                30, 30, roundBgPaint);
                        canvas.drawText(String.valueOf(value), x + textOffsetX, rect.top + textOffsetY, dayTextPaint);
                    } else {
                        Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(AppResources.DrawableIds.menstruation_day_bg)).getBitmap();
                        //获取缩放的比例
                        float scaleWight = (float) (dayItemWidth - 40) / bitmap.getWidth();
                        float scaleHeight = (float) (dayItemHeight - 30) / bitmap.getHeight();
                        //创建操作图片用的Matrix对象
                        Matrix matrix = new Matrix();
                        //缩放图片动作
                        matrix.postScale(scaleWight, scaleHeight);
                        //用指定的大小和路径画一个图片
                        Bitmap resizeBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                        canvas.drawBitmap(resizeBitmap, rect.left + 20, rect.top + 15, roundBgPaint);
                        canvas.drawText(String.valueOf(value), x + textOffsetX, rect.top + textOffsetY, highColorTextPaint);
                    }
                }
            }

            // 同房标记
            if (null != preparationData && preparationData.size() > 0) {
                if (preparationData.get(i).getIsTongfang() == 1) {
                    AppLog2.info("同房日期：" + preparationData.get(i).getTime());
                    // The highlight variant is chosen for days drawn with an image background, so
                    // the mark contrasts with it.
                    Bitmap bitmap = (hasImageBg) ?
                            ((BitmapDrawable) getResources().getDrawable(AppResources.DrawableIds.tongfang_mark_highlight)).getBitmap() :
                            ((BitmapDrawable) getResources().getDrawable(AppResources.DrawableIds.tongfang_mark)).getBitmap();
                    // The mark is placed 8px left of the text centre and 30px below the cell top.
                    canvas.drawBitmap(bitmap, x + textOffsetX - 8, rect.top + 30, roundBgPaint);
                }
            }


        }
    }

    /**
     * 绘制怀孕日历背景：怀孕日期日历
     */
    private void drawPregnancyDays(Canvas canvas) {
        // Pregnant mode draws only the intercourse marks here; underlines and the selection frame
        // come from later passes.
        if (this.pregnancyData == null || this.pregnancyData.size() == 0)
            return;
        for (int i = 0; i < pregnancyData.size(); i++) {


            String day = pregnancyData.get(i).getTime();
            int value = Integer.parseInt(day.substring(day.lastIndexOf("-") + 1));
            // Here the cell comes from the entry's date, not its list position; a day outside
            // 1..daysSize throws as in the preparation pass.
            Rect rect = rectData.get(value - 1);

            if (null != pregnancyData && pregnancyData.size() > 0) {
                if (pregnancyData.get(i).getIsTongfang() == 1) {
                    AppLog2.info("同房日期：" + pregnancyData.get(i).getTime());
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(AppResources.DrawableIds.tongfang_mark)).getBitmap();
                    // Always uses the plain mark, since this mode draws no image backgrounds under
                    // it.
                    canvas.drawBitmap(bitmap, rect.left + textOffsetX - 8, rect.top + 30, roundBgPaint);
                }
            }

        }

    }

    /**
     * Clearing first keeps rectData at exactly daysSize cells even though it is redrawn on every
     * frame.
     */
    private void drawDaysText(Canvas canvas) {
        // 每次绘制重新记录日期位置，避免重复添加
        rectData.clear();
        if (daysSize <= 0) {
            return;
        }
        // Example: with 100px cells and firstIndex 3, day 1 starts at x=300, days 1 to 4 fill
        // columns 3 to 6, and day 5 wraps to x=0 in the next row.
        int x = dayItemWidth * firstIndex;
        int y = dayItemHeight;
        for (int i = 1; i <= daysSize; i++) {
            canvas.drawText(String.valueOf(i), x + textOffsetX, y + textOffsetY, dayTextPaint);
            // Each rectangle covers the whole cell, which is what the touch handler hit-tests
            // against.
            rectData.add(new Rect(x, y, x + dayItemWidth, y + dayItemHeight));
            x += dayItemWidth;
            // 到一周最后一天时换行
            if (x >= dayItemWidth * weekStrings.length) {
                // Wrapping when x reaches seven cell widths moves to the next row of the grid.
                y += dayItemHeight;
                x = 0;
            }
        }
    }

    /**
     * 绘制表头星期
     */
    private void drawWeekText(Canvas canvas) {
        for (int i = 0, x = 0; i < weekStrings.length; i++, x += dayItemWidth) {
            // The baseline (h + textHeight)/2 centres the text vertically in the header row; with
            // h=126 and a text height of 16 the baseline is 71, so the text spans 55 to 71.
            canvas.drawText(weekStrings[i], x + dayItemWidth / 2, (dayItemHeight + textItemHeight) / 2, weekTextPaint);
        }
    }

    /**
     * 绘制右下角图标
     */
    private void drawCornerImage(Canvas canvas) {
        // Aligns the image's bottom-right corner with the view's bottom-right corner.
        int left = viewWidth - cornerImage.getWidth();
        int top = viewHeight - cornerImage.getHeight();
        canvas.drawBitmap(cornerImage, left, top, roundBgPaint);
    }

    /**
     * 设置经期面积圆背景色
     */
    private void setRoundBgPaintColor(int type) {
        // Types other than 1 and 2 leave the current colour unchanged.
        switch (type) {
            case 1:
                roundBgPaint.setColor(menstruationBgColor);
                break;
            case 2:
                roundBgPaint.setColor(ovulationBgColor);
                break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the size part of the width spec whatever its mode, so the view always fills the
        // width offered.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 每一个日子Item宽高
        dayItemWidth = viewWidth / weekStrings.length;
        // Cells are 90% as tall as wide, truncated; 142 gives 127.
        dayItemHeight = (int) (dayItemWidth * 0.9f);
// 因为表格高是根据宽度动态定的，暂时设置日期的宽高和表格宽一样
        if (viewHeight == 0) {
            viewHeight = viewWidth;
        }
        // Counts the days left after the first row, which holds 7 - firstIndex of them; it is
        // negative when the month fits in that row.
        int totalHeight = daysSize - (weekStrings.length - firstIndex);
// 表头和第一行共需要2行，它的高是item高度的2倍
        viewHeight = dayItemHeight * (totalHeight / weekStrings.length + 2);
        // Example: 31 days with firstIndex 3 leaves 27, which is 3 full rows plus a remainder; the
        // +2 and the extra row give 6 rows in all. With no data, -7 gives 1 row, only the header.
        if (totalHeight % weekStrings.length > 0) {
            viewHeight += dayItemHeight;
        }
// 竖直居中文字
        textOffsetX = dayItemWidth / 2;
        // textOffsetX centres the number horizontally; textOffsetY puts the baseline a little
        // below the cell's middle so the number looks vertically centred.
        textOffsetY = dayItemHeight / 2 + textItemHeight / 2.5f;
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float downX = event.getX();// 获取点击处坐标
        float downY = event.getY();
        // Only the down event is handled; each cell that contains the point reports its zero-based
        // index, so day 1 reports 0.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < rectData.size(); i++) {
                if (rectData.get(i).contains((int) downX, (int) downY)) {
                    AppLog2.info("点击了" + i);
                    // A listener must be set before a day is tapped, as it is called without a
                    // null check; selectDayIndex itself changes only through the data setters.
                    calendarClickListener.onDayClick(i);
                    invalidate();
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置经期下面横线的颜色
     */
    private void setDaysBottomLinePaintColor(int type) {
        // Types 1 to 3 are the preparation colours and 4 to 6 the pregnancy status colours; any
        // other type keeps the current colour.
        switch (type) {
            case 1:
                bottomCirclePaint.setColor(recordMenstruationLineColor);
                break;
            case 2:
                bottomCirclePaint.setColor(forecastMenstruationLineColor);
                break;
            case 3:
                bottomCirclePaint.setColor(forecastOvulationLineColor);
                break;
            case 4:
                bottomCirclePaint.setColor(pregnancyStatus1LineColor);
                break;
            case 5:
                bottomCirclePaint.setColor(pregnancyStatus2LineColor);
                break;
            case 6:
                bottomCirclePaint.setColor(pregnancyStatus3LineColor);
                break;

        }
    }


    /**
     * Receives the zero-based index of each tapped day.
     */
    public void setCalendarClickListener(CalendarClickListener calendarClickListener) {
        this.calendarClickListener = calendarClickListener;
    }
}
