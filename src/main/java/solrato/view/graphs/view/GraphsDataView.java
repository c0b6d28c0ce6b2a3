/*
 * Draws a horizontally scrollable chart of heart-rate, blood-oxygen or blood-pressure readings
 * above a row of six time labels, with a bitmap marker and text over one selected reading. Each
 * data setter picks the target, sets the point colours, tells the parent GraphsView, stores the
 * list and scrolls to the first point. onSizeChanged turns the view size into the baseline,
 * vertical scale and scroll limit that every drawing method reads. onDraw paints the axis, then
 * the curve for the current target, then the marker, so each later layer sits on top.
 */
package solrato.view.graphs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.model.AppResources;

import solrato.entitybean.health.BPGraphsBean;
import solrato.entitybean.health.HRGraphsBean;
import solrato.entitybean.health.OxyGraphsBean;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.DateUtils;
import solrato.view.graphs.utils.MonitorTarget;

import config.GraphsConfig;

public class GraphsDataView extends View {

    private static final int M = 1;

    private static final int N = 600;
    private static final int O = 30; // delay between scroll steps in milliseconds

    /**
     * Size from the last onSizeChanged call; both stay 0 until the view is first laid out.
     */
    private int viewWidth;
    private int viewHeight;
    /**
     * Number of coordinate units the chart can hold; it is multiplied by pixelsPerUnit to get the
     * scroll range.
     */
    private int contentWidth;   //显示内容宽度
    /**
     * Largest scroll offset in pixels. It is 0 before the first layout, so a setter called earlier
     * scrolls to 0.
     */
    private int maxScrollX;
    private int extraTop;
    private int extraBottom;
    private int extraRight;
    private int extraLeft;
    /**
     * Pixel height between the top and bottom margins; it spans the value range 0 to 200.
     */
    private int gridHeight;
    /**
     * Y pixel of the value 0, which is the bottom of the grid; larger values are drawn higher, at
     * smaller y.
     */
    private int baseline;
    /**
     * Y pixel of the top of the grid, used to clamp values above 200 so they do not go past the
     * grid.
     */
    private int topLimit;
    private int pixelsPerUnit; //坐标刻度宽度
    /**
     * Pixels per unit of measured value, worked out as gridHeight / 200.
     */
    private float scaleY;
    /**
     * X position, in pixels, used to pick the nearest reading; it is divided by pixelsPerUnit to
     * give a data coordinate.
     */
    private int dataWidth;
    /**
     * Shift, in pixels, applied to the info text when the left-edge marker is used.
     */
    private float markerOffset;
    /**
     * Pixels still to scroll and frames still to run in the stepped scroll that scrollHandler
     * drives.
     */
    private int scrollRemaining;
    private int scrollFrames;
    private int pointRadius;
    private long lastUpdateTime;
    /**
     * Chooses which list onDraw plots and which selection the marker shows; the data setters
     * overwrite it.
     */
    public MonitorTarget target;

    private Bitmap leftMarkerBitmap;
    private Bitmap rightMarkerBitmap;
    private Paint axisPaint;
    private Paint textPaint;
    private Paint heartLinePaint;
    private Paint oxygenLinePaint;
    private Paint diastolicLinePaint;
    private Paint systolicLinePaint;
    private Paint pointPaint;
    private Paint bitmapPaint;
    private Paint diastolicPointPaint;

    /**
     * Lists are kept by reference, so changes the caller makes later appear on the next redraw.
     */
    private ArrayList<HRGraphsBean> hrList;
    private ArrayList<OxyGraphsBean> oxyList;
    private ArrayList<BPGraphsBean> bpList;

    /**
     * Reading under the marker for each target; each data setter clears its own selection to null.
     */
    private HRGraphsBean selectedHrBean;
    private OxyGraphsBean selectedOxyBean;
    private BPGraphsBean selectedBpBean;

    /**
     * Without a Looper argument, the Handler is bound to the thread that builds the view, so the
     * scroll steps run on that thread.
     */
    private Handler scrollHandler = new Handler() {
        //通过Handler控制图表滚动
        @Override
        public void handleMessage(Message message) {
            if (message.what == M) {
                // Once the offset reaches either bound, the scroll snaps to that bound and no
                // further message is posted, which ends the animation.
                if (getScrollX() <= 0) {
                    scrollTo(0, 0);
                } else if (getScrollX() >= maxScrollX) {
                    scrollTo(maxScrollX, 0);
                } else {
                    // Each frame moves an equal share of what is left. For example, remaining 300
                    // with frames 4 gives three steps of 100, and the final frame moves the rest,
                    // here 0.
                    if (--scrollFrames > 0) {
                        int count = scrollRemaining / scrollFrames;
                        scrollBy(count, 0);
                        scrollRemaining -= count;
                        scrollHandler.sendEmptyMessageDelayed(M, O);
                    } else {
                        scrollBy(scrollRemaining, 0);
                    }
                }
            }
        }
    };

    public GraphsDataView(Context context) {
        this(context, null);
    }

    public GraphsDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads two XML attributes, then sets up bitmaps and paints. The data setters use these
     * paints, so this must finish before any data is set.
     */
    public GraphsDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray arrays =
                context.obtainStyledAttributes(attrs, AppResources.Styleable.GraphsDataView);
        if (arrays != null) {
            // An attribute value of 1 selects blood pressure; any other value, or a missing one,
            // selects heart rate.
            target =
                    1 == arrays.getInt(AppResources.Styleable.GraphsDataView_monitorTarget, 0)
                            ? MonitorTarget.BLOOD_PRESSURE : MonitorTarget.HEART_RATE;
            // The dimension is truncated to whole pixels, and it defaults to 5 when the attribute
            // is not set.
            pixelsPerUnit =
                    (int) (arrays.getDimension(AppResources.Styleable.GraphsDataView_coordinateWidth, 5.0F));
        }
        arrays.recycle();
        loadResources(context);
        initPaints(context);
    }

    //根据x坐标寻找间距小于5的最近数据点
    private void findNearestBeans() {
        // Turns the pixel position into a data coordinate. For example, dataWidth 250 with
        // pixelsPerUnit 5 gives coordinate 50.
        int coordinate = dataWidth / pixelsPerUnit;

        if (target == MonitorTarget.HEART_RATE && hrList != null && hrList.size() > 0) {
            // An exact match ends the search at once. Otherwise the closest reading less than 5
            // units away wins, and on a tie the earlier one is kept. If nothing is in range, the
            // previous selection stays.
            int distance = 5;
            for (int i = 0; i < hrList.size(); ++i) {
                HRGraphsBean hrGraphsBean = hrList.get(i);
                int count = Math.abs(coordinate - hrGraphsBean.getCoordinate());
                if (count == 0) {
                    selectedHrBean = hrGraphsBean;
                    break;
                } else if (count < 5) {
                    if (distance > count) {
                        selectedHrBean = hrGraphsBean;
                        distance = count;
                    }
                }
            }
        } else if (target == MonitorTarget.OXYGEN && oxyList != null && oxyList.size() > 0) {
            int distance = 5;
            for (int i = 0; i < oxyList.size(); ++i) {
                OxyGraphsBean oxyGraphsBean = oxyList.get(i);
                int count = Math.abs(coordinate - oxyGraphsBean.getCoordinate());
                if (count == 0) {
                    selectedOxyBean = oxyGraphsBean;
                    break;
                } else if (count < 5) {
                    if (distance > count) {
                        selectedOxyBean = oxyGraphsBean;
                        distance = count;
                    }
                }
            }
        } else if (target == MonitorTarget.BLOOD_PRESSURE && bpList != null && bpList.size() > 0) {
            int distance = 5;
            for (int i = 0; i < bpList.size(); ++i) {
                BPGraphsBean bpGraphsBean = bpList.get(i);
                int count = Math.abs(coordinate - bpGraphsBean.getCoordinate());
                if (count == 0) {
                    selectedBpBean = bpGraphsBean;
                    break;
                } else if (count < 5) {
                    if (distance > count) {
                        selectedBpBean = bpGraphsBean;
                        distance = count;
                    }
                }
            }
        }
        invalidate();
    }

    private void drawTimeAxis(Canvas canvas) {
        axisPaint.setColor(0x00000000);
        Rect rect = new Rect(0, 0, viewWidth, viewHeight);
        canvas.drawRect(rect, axisPaint);
        axisPaint.setColor(0xffd9d9d9);

        textPaint.setTextSize(GraphsView.labelSize);
        // Splits the width into six label slots. For example, a width of 600 gives slots of 97
        // pixels.
        int disWidth = (viewWidth / 6) - 3;
        rect = new Rect();
        // Text bounds are measured on a sample label from GraphsConfig, not on the labels actually
        // drawn, so every label gets the same centring offset.
        textPaint.getTextBounds(GraphsConfig.timeLabels[0], 0, GraphsConfig.timeLabels[0].length(), rect);
        String res[] = new String[6];
        String currentTime = DateUtils.getDateTimeFormat().format(DateUtils.now());

        AppLog2.log("TimeUtilTimeUtil " + DateUtils.minusMinutes(currentTime, 6).substring(11, 16));

        // The labels run from 50 minutes ago up to now in 10-minute steps. Characters 11 to 15 of
        // each formatted date string are used as the label text.
        res[0] = DateUtils.minusMinutes(currentTime, 50).substring(11, 16);
        res[1] = DateUtils.minusMinutes(currentTime, 40).substring(11, 16);
        res[2] = DateUtils.minusMinutes(currentTime, 30).substring(11, 16);
        res[3] = DateUtils.minusMinutes(currentTime, 20).substring(11, 16);
        res[4] = DateUtils.minusMinutes(currentTime, 10).substring(11, 16);
        res[5] = currentTime.substring(11, 16);

        // Adding getScrollX keeps the labels and ticks fixed on screen while the content
        // underneath scrolls. Labels are centred on the tick by subtracting half the sample width.
        int locationLeft = disWidth - rect.width() / 2 - (int) GraphsView.strokeWidth + getScrollX();
        int locationRight = disWidth - (int) GraphsView.strokeWidth + getScrollX();
        int locationBottom = viewHeight - GraphsView.bottomMargin + GraphsView.labelSize;
        AppLog2.log("customView" + viewHeight + "bottom" + GraphsView.bottomMargin);
        // Each tick rises 3dp above the bottom margin line.
        int distance = DensityUtil.dip2px(getContext(), 3.0F);
        for (int i = 0; i <= 5; ++i) {
            canvas.drawText(res[i], locationLeft, locationBottom, textPaint);
            canvas.drawLine(locationRight, viewHeight - GraphsView.bottomMargin, locationRight,
                    viewHeight - GraphsView.bottomMargin - distance, axisPaint);
            locationLeft += disWidth;
            locationRight += disWidth;
        }
    }

    /**
     * Plots two polylines from the same list, systolic and diastolic, with a dot at each reading.
     * The caller must pass a non-empty bpList.
     */
    private void drawBloodPressureCurve(Canvas canvas) {
        float beanX;
        float diastolicY;
        float systolicY;
        float preX;
        float preDiastolicY;
        float preSystolicY;
        BPGraphsBean bpGraphsBean;
        bpGraphsBean = bpList.get(0);
        // X is the reading's coordinate times pixelsPerUnit, so x is in content pixels and
        // scrolling moves it.
        preX = (float) (bpGraphsBean.getCoordinate() * pixelsPerUnit);
        preSystolicY = baseline - scaleY * bpGraphsBean.getBloodPressureSP();  //收缩
        preDiastolicY = baseline - scaleY * bpGraphsBean.getBloodPressureDP();   //舒张
        // Only the systolic value is clamped to the top of the grid; the diastolic value is drawn
        // as computed.
        if (topLimit > preSystolicY) preSystolicY = topLimit;
        canvas.drawCircle(preX, preSystolicY, pointRadius, pointPaint);
        canvas.drawCircle(preX, preDiastolicY, pointRadius, diastolicPointPaint);
        // Each pass draws the segment from the previous reading to this one, then this reading's
        // dot. Dots are drawn after lines so they sit on top.
        for (int i = 0; i < bpList.size() - 1; ++i) {
            bpGraphsBean = bpList.get(i + 1);
            beanX = (float) (bpGraphsBean.getCoordinate() * pixelsPerUnit);
            systolicY = baseline - scaleY * bpGraphsBean.getBloodPressureSP();
            diastolicY = baseline - scaleY * bpGraphsBean.getBloodPressureDP();
            if (topLimit > systolicY) systolicY = topLimit;
            canvas.drawLine(preX, preSystolicY, beanX, systolicY, systolicLinePaint);
            canvas.drawCircle(beanX, systolicY, pointRadius, pointPaint);
            canvas.drawLine(preX, preDiastolicY, beanX, diastolicY, diastolicLinePaint);
            canvas.drawCircle(beanX, diastolicY, pointRadius, diastolicPointPaint);
            preX = beanX;
            preSystolicY = systolicY;
            preDiastolicY = diastolicY;
        }
    }

    /**
     * Writes two lines of text under the top edge of the marker: the time, and then the value. The
     * text is centred across the right marker bitmap's width, starting at beanX.
     */
    private void drawSelectedInfo(Canvas canvas, float beanX, float beanY) {
        textPaint.setTextSize(GraphsView.largeLabelSize);
        if (target == MonitorTarget.HEART_RATE && selectedHrBean != null) {
            Rect rect = new Rect();
            String str = selectedHrBean.getTime().substring(11, 16);
            textPaint.getTextBounds(str, 0, str.length(), rect);
            // Line spacing is 1.7 times the text height. For example, a height of 20 gives 34, so
            // the time is drawn at beanY+34 and the value at beanY+68.
            int distance = (int) (rect.height() + rect.height() * 0.7f);
            canvas.drawText(str,
                    (rightMarkerBitmap.getWidth() - rect.width()) / 2 + beanX, beanY + distance,
                    textPaint);
            str = "心率：" + String.valueOf(selectedHrBean.getHeartRate());
            textPaint.getTextBounds(str, 0, str.length(), rect);
            canvas.drawText(str,
                    beanX + (rightMarkerBitmap.getWidth() - rect.width()) / 2,
                    beanY + distance + distance, textPaint);
        } else if (target == MonitorTarget.OXYGEN && selectedOxyBean != null) {
            Rect rect = new Rect();
            String str = selectedOxyBean.getTime().substring(11, 16);
            textPaint.getTextBounds(str, 0, str.length(), rect);
            int distance = (int) (rect.height() + rect.height() * 0.7f);
            canvas.drawText(str,
                    (rightMarkerBitmap.getWidth() - rect.width()) / 2 + beanX, beanY + distance,
                    textPaint);
            str = "血氧：" + String.valueOf(selectedOxyBean.getOxygen()) + "%";
            textPaint.getTextBounds(str, 0, str.length(), rect);
            canvas.drawText(str,
                    beanX + (rightMarkerBitmap.getWidth() - rect.width()) / 2, beanY + distance + distance,
                    textPaint);
        } else if (target == MonitorTarget.BLOOD_PRESSURE && selectedBpBean != null) {
            Rect rect = new Rect();
            String str = selectedBpBean.getTime().substring(11, 16);
            textPaint.getTextBounds(str, 0, str.length(), rect);
            int distance = (int) (rect.height() + rect.height() * 0.7f);
            canvas.drawText(str,
                    (rightMarkerBitmap.getWidth() - rect.width()) / 2 + beanX,
                    beanY + distance, textPaint);
            str = "血压：" + selectedBpBean.getBloodPressureSP() + "/" +
                    selectedBpBean.getBloodPressureDP();
            textPaint.getTextBounds(str, 0, str.length(), rect);
            canvas.drawText(str,
                    beanX + (rightMarkerBitmap.getWidth() - rect.width()) / 2, beanY + distance + distance,
                    textPaint);
        }
    }

    /**
     * Needs a non-empty hrList. For example, with a grid height of 440, baseline 460 and scaleY
     * 2.2, a heart rate of 80 is drawn at y 284. A rate of 250 would compute to -90, which is
     * clamped to topLimit.
     */
    private void drawHeartRateCurve(Canvas canvas) {
        float beanY;
        float beanX;
        float preX;
        float preY;
        HRGraphsBean hrGraphsBean = hrList.get(0);
        AppLog2.log("CoordinateCoordinate" + hrGraphsBean.getCoordinate());
        preX = (float) (hrGraphsBean.getCoordinate() * pixelsPerUnit); //坐标映射屏幕，一个坐标设置点宽度
        preY = baseline - scaleY * hrGraphsBean.getHeartRate(); //心率转化为坐标点
        if (topLimit > preY) preY = topLimit;
        canvas.drawCircle(preX, preY, pointRadius, pointPaint);
        for (int i = 0; i < hrList.size() - 1; ++i) {
            hrGraphsBean = hrList.get(i + 1);
            beanX = (float) (hrGraphsBean.getCoordinate() * pixelsPerUnit);
            beanY = baseline - scaleY * hrGraphsBean.getHeartRate();
            if (topLimit > beanY) beanY = topLimit;
            canvas.drawLine(preX, preY, beanX, beanY, heartLinePaint);
            canvas.drawCircle(beanX, beanY, pointRadius, pointPaint);
            preX = beanX;
            preY = beanY;
        }
    }

    /**
     * Same polyline approach as the heart-rate curve, but the y values are not clamped to
     * topLimit.
     */
    private void drawOxygenCurve(Canvas canvas) {
        float beanX;
        float preX;
        float beanY;
        float preY;
        OxyGraphsBean oxyGraphsBean = oxyList.get(0);
        preX = (float) (oxyGraphsBean.getCoordinate() * pixelsPerUnit);
        preY = baseline - scaleY * (oxyGraphsBean.getOxygen());
        canvas.drawCircle(preX, preY, pointRadius, pointPaint);
        for (int i = 0; i < oxyList.size() - 1; ++i) {
            oxyGraphsBean = oxyList.get(i + 1);
            beanX = (float) (oxyGraphsBean.getCoordinate() * pixelsPerUnit);
            beanY = baseline - scaleY * (oxyGraphsBean.getOxygen());
            canvas.drawLine(preX, preY, beanX, beanY, oxygenLinePaint);
            canvas.drawCircle(beanX, beanY, pointRadius, pointPaint);
            preX = beanX;
            preY = beanY;
        }
    }

    private void drawSelectedMarker(Canvas canvas) {
        float beanX;
        // Nothing is drawn when the current heart-rate, oxygen or blood-pressure target has no
        // selection.
        if (target == MonitorTarget.HEART_RATE && selectedHrBean == null ||
                target == MonitorTarget.OXYGEN && selectedOxyBean == null ||
                target == MonitorTarget.BLOOD_PRESSURE && selectedBpBean == null)
            return;
        int width = rightMarkerBitmap.getWidth();
        int height = rightMarkerBitmap.getHeight();
        float beanY;
        if (target == MonitorTarget.HEART_RATE) {
            beanX = selectedHrBean.getCoordinate() * pixelsPerUnit;
            // Subtracting the bitmap height places the marker directly above the reading's point.
            // Blood pressure anchors to the systolic value.
            beanY = baseline - scaleY * selectedHrBean.getHeartRate() - (float) height;
        } else if (target == MonitorTarget.OXYGEN) {
            beanX = selectedOxyBean.getCoordinate() * pixelsPerUnit;
            beanY = baseline - scaleY * selectedOxyBean.getOxygen() - (float) height;
        } else {
            beanX = selectedBpBean.getCoordinate() * pixelsPerUnit;
            beanY = baseline - scaleY * selectedBpBean.getBloodPressureSP() - (float) height;
        }

        // If the marker would start above the view, it is moved up against the grid top instead.
        if (beanY < 0) beanY = topLimit - (float) height;

        // Readings within half a marker width of the left edge get the left-anchored bitmap, drawn
        // starting at the point. Every other reading gets the right bitmap, shifted left by half
        // its width so it is centred on the point.
        if (beanX <= (float) (width / 2)) {
            canvas.drawBitmap(leftMarkerBitmap, beanX, beanY, bitmapPaint);
            //盒子居中
            beanX += markerOffset / 2;
        } else {
            beanX -= (float) (width / 2);
            canvas.drawBitmap(rightMarkerBitmap, beanX, beanY, bitmapPaint);
        }
        drawSelectedInfo(canvas, beanX, beanY);
    }

    private void loadResources(Context context) {
        // Fixed content length in coordinate units.
        contentWidth = 1380;
        pointRadius = DensityUtil.dip2px(context, 2.0F);
        markerOffset = DensityUtil.dip2px(context, 5.0F);
        leftMarkerBitmap =
                BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.graph_marker_left);
        rightMarkerBitmap =
                BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.graph_marker_right);
    }

    private void initPaints(Context context) {
        // One dp in pixels, shared as the stroke width for lines, points and the bitmap paint.
        int bestWidth = DensityUtil.dip2px(context, 1.0F);
        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setDither(true);
        axisPaint.setStyle(Paint.Style.FILL);
        axisPaint.setStrokeWidth(GraphsView.strokeWidth);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(0xc84d4d4d);
        textPaint.setStyle(Paint.Style.FILL);

        heartLinePaint = new Paint();
        heartLinePaint.setAntiAlias(true);
        heartLinePaint.setDither(true);
        heartLinePaint.setColor(0xff3fa0ef);
        heartLinePaint.setStyle(Paint.Style.STROKE);
        heartLinePaint.setStrokeWidth(bestWidth);

        oxygenLinePaint = new Paint();
        oxygenLinePaint.setAntiAlias(true);
        oxygenLinePaint.setDither(true);
        oxygenLinePaint.setColor(0xff4ea5e8);
        oxygenLinePaint.setStyle(Paint.Style.STROKE);
        oxygenLinePaint.setStrokeWidth(bestWidth);

        diastolicLinePaint = new Paint();
        diastolicLinePaint.setAntiAlias(true);
        diastolicLinePaint.setDither(true);
        diastolicLinePaint.setColor(0xffbb79ff);
        diastolicLinePaint.setStrokeWidth(bestWidth);

        systolicLinePaint = new Paint();
        systolicLinePaint.setAntiAlias(true);
        systolicLinePaint.setDither(true);
        systolicLinePaint.setColor(0xfffcab53);
        systolicLinePaint.setStrokeWidth(bestWidth);

        // The setters assign this colour for each target. diastolicPointPaint gets its colour only
        // in setBPGraphsData.
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);
        pointPaint.setDither(true);
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeWidth(bestWidth);

        diastolicPointPaint = new Paint();
        diastolicPointPaint.setAntiAlias(true);
        diastolicPointPaint.setDither(true);
        diastolicPointPaint.setStyle(Paint.Style.FILL);
        diastolicPointPaint.setStrokeWidth(bestWidth);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setStyle(Paint.Style.STROKE);
        bitmapPaint.setColor(0xff46e2a5);
        bitmapPaint.setStrokeWidth(bestWidth);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The time axis is drawn first so the curve and the marker paint over it.
        drawTimeAxis(canvas);
        if (target == MonitorTarget.HEART_RATE) {
            if (hrList != null && hrList.size() > 0) {
                drawHeartRateCurve(canvas);
            }
        } else if (target == MonitorTarget.OXYGEN) {
            if (oxyList != null && oxyList.size() > 0) {
                drawOxygenCurve(canvas);
            }
        } else if (bpList != null && bpList.size() > 0) {
            drawBloodPressureCurve(canvas);
        }
        drawSelectedMarker(canvas);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        AppLog2.log("onMeasure");
    }

    //控件宽高发生改变
    @Override
    protected void onSizeChanged(int width, int height, int h1, int h2) {
        super.onSizeChanged(width, height, h1, h2);
        viewWidth = width;   //view的宽高度
        viewHeight = height;
        //控制滚动区域
        maxScrollX = contentWidth * pixelsPerUnit + GraphsView.rightMargin;
        // For example, a height of 500 with a top margin of 20 and a bottom margin of 40 gives
        // gridHeight 440, baseline 460, scaleY 2.2 and topLimit 20.
        gridHeight = height - GraphsView.topMargin - GraphsView.bottomMargin;
        baseline = height - GraphsView.bottomMargin;
        scaleY = ((float) gridHeight / 200);
        topLimit = baseline - gridHeight;
    }

    /**
     * The view's parent must be a GraphsView; otherwise the cast fails. Setting the list clears
     * the old selection and scrolls so the first reading sits at the left edge.
     */
    public void setBPGraphsData(ArrayList<BPGraphsBean> list) {
        target = MonitorTarget.BLOOD_PRESSURE;
        pointPaint.setColor(0xfffcab53);
        diastolicPointPaint.setColor(0xffbb79ff);
        ((GraphsView) getParent()).setMonitorTarget(target);
        bpList = list;
        selectedBpBean = null;
        if (list != null && list.size() > 0) {
            // For example, a first coordinate of 100 with pixelsPerUnit 5 scrolls to 500, capped
            // at maxScrollX.
            int coordinate = list.get(0).getCoordinate() * pixelsPerUnit;
            scrollTo(coordinate > maxScrollX ? maxScrollX : coordinate, 0);
        }

        invalidate();
    }

    public void setHRGraphsData(ArrayList<HRGraphsBean> list) {
        target = MonitorTarget.HEART_RATE;
        // Only the point colour changes here, because the heart-rate line colour is fixed in
        // initPaints.
        pointPaint.setColor(0xff3fa0ef);
        ((GraphsView) getParent()).setMonitorTarget(target);
        hrList = list;
        selectedHrBean = null;
        if (list != null && list.size() > 0) {
            int coordinate = list.get(0).getCoordinate() * pixelsPerUnit;
            scrollTo(coordinate > maxScrollX ? maxScrollX : coordinate, 0);
        }
        invalidate();
    }

    public void setOxyGraphsData(ArrayList<OxyGraphsBean> list) {
        target = MonitorTarget.OXYGEN;
        pointPaint.setColor(0xff4ea5e8);
        ((GraphsView) getParent()).setMonitorTarget(target);
        oxyList = list;
        selectedOxyBean = null;
        // An empty or null list leaves the scroll position as it was, but the view still redraws,
        // showing only the axis.
        if (list != null && list.size() > 0) {
            int coordinate = list.get(0).getCoordinate() * pixelsPerUnit;
            scrollTo(coordinate > maxScrollX ? maxScrollX : coordinate, 0);
        }
        invalidate();
    }

}
