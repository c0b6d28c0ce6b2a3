/*
 * Draws a smoothed line chart of psychological assessment scores and colours each point and
 * segment by which of four horizontal bands around a dashed centre line it falls in.
 * setPsychologyData loads a list of y strings from one of two response beans. It drops empty
 * entries, keeps each remaining value's original 1-based position as its x, and requests a redraw.
 * onDraw converts those strings to pixels using scale factors derived from the size stored in
 * onMeasure. It then draws the centre line, one cubic curve per pair of neighbouring points with a
 * band-coloured gradient, and a dot on each point. It also computes where a fixed diagonal crosses
 * three horizontal lines and keeps those crossings in fields.
 */
package solrato.view.psychology;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthHomePageStandardCallBack;
import app.log.AppLog2;

/**
 * 心理评估波动视图
 */
public class PsychologyAssessView extends View {
    /**
     * Reset at the start of every onDraw; each curve segment is built in its own local Path
     * instead.
     */
    private Path path;// 波动
    private Paint gridPaint = null;//网格画笔
    private Paint dotPaint;//点画笔
    /**
     * The four band colours, ordered from the top band (highest values) to the bottom band;
     * Color.parseColor turns them into ints on every use.
     */
    private String colorGreen = "#3EC028";
    private String colorLimeGreen = "#90C91C";
    private String colorOrange = "#F49201";
    private String colorRed = "#FA6A27";
    private Paint debugPaint;
    /**
     * Ends of a diagonal running from (boundLeft, boundTop) to (boundRight, boundBottom); onDraw
     * sets them just before the intersectLine methods read them.
     */
    private float boundLeft, boundTop, boundRight, boundBottom;
    /**
     * Crossings of that diagonal with the horizontal lines at centerY-100 (1), centerY (2) and
     * centerY+100 (3), written by intersectLine1/2/3; a call that returns false leaves the earlier
     * values, which start at 0.
     */
    private float crossX1, crossY1;
    private float crossX2, crossY2;
    private float crossX3, crossY3;
    /**
     * Filled in onSizeChanged from getLeft/getTop/getRight/getBottom, so these are positions in
     * the parent's coordinates.
     */
    private int viewLeft;   // 控件左边缘的 X 坐标
    private int viewTop;    // 控件顶部的 Y 坐标
    private int viewRight;  // 控件右边缘的 X 坐标
    private int viewBottom; // 控件底部的 Y 坐标
    /**
     * Both counters only feed debug logging.
     */
    private int measureCount;//测量次数
    private int drawCount;//绘制次数
    /**
     * Taken from the measure spec sizes in onMeasure; scaling and the centre line use these rather
     * than getWidth/getHeight.
     */
    private int viewWidth;//组件宽
    private int viewHeight;//组件高
    /**
     * y轴的数据 x轴的数据
     */
    private List<String> yValues;
    /**
     * Parallel to yValues: each entry is the value's 1-based position in the received list, as a
     * string.
     */
    private List<String> xValues;


    /**
     * Pixel distance from centerY to the upper and lower band lines, giving four zones: y <=
     * centerY-85, (centerY-85, centerY], (centerY, centerY+85] and y > centerY+85.
     */
    private int bandHeight = 85; // 调整波带宽度的阈值

    // 定义一个类来表示点的坐标
    public class AssessPoint {
        public float x;
        public float y;

        public AssessPoint() {

        }

        public AssessPoint(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Rebuilt on every onDraw from pointCoords and read by index when each curve segment is built.
     */
    private List<AssessPoint> points = new ArrayList<>();
    private Paint paint;
    /**
     * Gates the verbose logs only; the unmatched-segment log and the skipped-value log in
     * setPsychologyData are written either way.
     */
    private boolean debugEnabled = false; // 添加调试开关

    /**
     * Every constructor calls initPaints, so the lists and paints exist before setPsychologyData
     * or onDraw run.
     */
    public PsychologyAssessView(Context context) {
        super(context);
        initPaints();

    }


    // 求解边界线与从 startX 到控件右边缘、高度为 lineY 的水平线的交点
    //交点3;
    private boolean intersectLine3(float startX, float lineY) {
        // Uses the determinant formula for the intersection of two infinite lines: the diagonal
        // and the horizontal from (startX, lineY) to (getWidth(), lineY). Because the second line
        // is flat, py always equals lineY. The denominator reduces to
        // -(boundTop-boundBottom)*(startX-getWidth()), so it is zero only for a flat diagonal or
        // when startX equals the width. The result may lie outside both segments.
        float x1 = boundLeft;
        float y1 = boundTop;
        float x2 = boundRight;
        float y2 = boundBottom;
        float x3 = startX;
        float y3 = lineY;
        float x4 = getWidth();
        float y4 = lineY;

        float denom = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);

        if (denom == 0) {
            return false; // 平行线，不相交
        }

        float px = ((x1 * y2 - y1 * x2) * (x3 - x4) - (x1 - x2) * (x3 * y4 - y3 * x4)) / denom;
        float py = ((x1 * y2 - y1 * x2) * (y3 - y4) - (y1 - y2) * (x3 * y4 - y3 * x4)) / denom;

        crossX3 = px;
        crossY3 = py;
        return true;
    }

    //交点1;
    private boolean intersectLine1(float startX, float lineY) {
        // Same formula as intersectLine3, stored in crossX1/crossY1. With width 380 and centerY
        // 165 the diagonal runs from (50,-35) to (280,365). Against y=65: denom = -152000,
        // numerator = 28050*(-380) - (-230)*(-24700) = -16340000, so px = 107.5 and py = 65.
        float x1 = boundLeft;
        float y1 = boundTop;
        float x2 = boundRight;
        float y2 = boundBottom;
        float x3 = startX;
        float y3 = lineY;
        float x4 = getWidth();
        float y4 = lineY;

        float denom = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);

        if (denom == 0) {
            return false;
        }

        float px = ((x1 * y2 - y1 * x2) * (x3 - x4) - (x1 - x2) * (x3 * y4 - y3 * x4)) / denom;
        float py = ((x1 * y2 - y1 * x2) * (y3 - y4) - (y1 - y2) * (x3 * y4 - y3 * x4)) / denom;

        crossX1 = px;
        crossY1 = py;
        return true;
    }

    // 求解交点2
    private boolean intersectLine2(float startX, float lineY) {
        // Same formula again, stored in crossX2/crossY2.
        float x1 = boundLeft;
        float y1 = boundTop;
        float x2 = boundRight;
        float y2 = boundBottom;
        float x3 = startX;
        float y3 = lineY;
        float x4 = getWidth();
        float y4 = lineY;

        float denom = (x1 - x2) * (y3 - y4) - (y1 - y2) * (x3 - x4);

        if (denom == 0) {
            return false;
        }

        float px = ((x1 * y2 - y1 * x2) * (x3 - x4) - (x1 - x2) * (x3 * y4 - y3 * x4)) / denom;
        float py = ((x1 * y2 - y1 * x2) * (y3 - y4) - (y1 - y2) * (x3 * y4 - y3 * x4)) / denom;

        crossX2 = px;
        crossY2 = py;
        return true;
    }

    /**
     * Creates the empty data lists and all shared paints once; only the colour or shader of paint
     * and dotPaint changes later, per segment and per dot.
     */
    private void initPaints() {
        yValues = new ArrayList<>();
        xValues = new ArrayList<>();

        // 初始化画笔0
        gridPaint = new Paint();//初始化画笔
        // Light grey 2 px stroke, dashed as 10 px drawn then 10 px gap; used for the centre line.
        gridPaint.setColor(Color.parseColor("#EDEDED"));  // 灰色
        gridPaint.setStyle(Paint.Style.STROKE);//设置画笔样式
        //设置虚线线条
        gridPaint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));  // 设置为虚线
        gridPaint.setStrokeWidth(2);//设置画笔宽度


        debugPaint = new Paint();
        debugPaint.setColor(Color.BLUE);
        debugPaint.setStyle(Paint.Style.STROKE);
        debugPaint.setStrokeWidth(5);


        // 绘制线条
        paint = new Paint();//初始化画笔
        // Curve paint: 5 px anti-aliased stroke whose colour comes from the LinearGradient set for
        // each segment in onDraw.
        paint.setStyle(Paint.Style.STROKE);//设置画笔样式

        paint.setStrokeWidth(5); // 设置线条宽度
        paint.setAntiAlias(true);

        // 绘制圆形
        dotPaint = new Paint();
        // Filled circles; their colour is set for each dot from its band.
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setStrokeWidth(5);

        path = new Path();
    }

    /**
     * Replaces both lists with nine fixed pairs; the x values jump from 1 to 5, so the chart shows
     * a gap there.
     */
    private void initSampleData() {//初始化假数据
        yValues = new ArrayList<>();
        yValues.add("-60");
        yValues.add("60");
        yValues.add("-60");
        yValues.add("-60");
        yValues.add("-30");
        yValues.add("30");
        yValues.add("60");
        yValues.add("60");
        yValues.add("30");

        xValues = new ArrayList<>();
        xValues.add("1");
        xValues.add("5");
        xValues.add("6");
        xValues.add("7");
        xValues.add("8");
        xValues.add("9");
        xValues.add("10");
        xValues.add("11");
        xValues.add("12");

        if (debugEnabled) {
            AppLog2.debug("后台返回数据Y轴数据" + yValues.size());
            AppLog2.debug("后台返回数据X轴数据" + xValues.size());
        }
    }

    /**
     * One row per point holding its pixel x and y as ints, recomputed on every onDraw.
     */
    private int[][] pointCoords;
    private double scaleX;
    private double scaleY;//X轴 Y轴的系数

    /**
     * 将数据转换为像素坐标
     *
     * @param xValues x轴数据
     * @param yValues y轴数据
     * @return 每个点的像素坐标
     */
    public int[][] toPixelCoords(List<String> xValues, List<String> yValues) {
        // x pixel = value * scaleX + 1, truncated. y pixel = viewHeight/2 - value * scaleY, so
        // positive values rise above the middle. With scaleX 30, scaleY 2.5 and height 330,
        // ("5","60") maps to (151, 15). Integer.parseInt throws NumberFormatException on decimals
        // or blanks, and yValues must hold at least as many entries as xValues.
        int[][] coords = new int[xValues.size()][2];
        //封装坐标点
        for (int i = 0; i < xValues.size(); i++) {

            coords[i][0] = (int) (Integer.parseInt(xValues.get(i)) * scaleX + 1);
            coords[i][1] = viewHeight / 2 - (int) (Integer.parseInt(yValues.get(i)) * scaleY);
        }
        return coords;
    }

    /**
     * @param number   总数据
     * @param baseNumber 基数
     */
    public double roundRatio(int number, int baseNumber) {
        // Locale.ROOT symbols make the decimal separator '.', so Double.parseDouble can read the
        // text back on any device locale. HALF_UP keeps at most two decimals: 310/12 = 25.8333
        // gives 25.83, and 360/12 formats as "30" and parses to 30.0.
        DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT)); // 保留两位小数
        df.setRoundingMode(RoundingMode.HALF_UP);
        double ratio = (double) number / baseNumber;
        return Double.parseDouble(df.format(ratio));
    }




    /**
     * Page 0 reads the y list from the first bean and any other page reads it from the second, so
     * only the chosen bean is read.
     */
    public void setPsychologyData(int page, HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManagePiVO.HomePagePsychologicalDetailsVo healthManagePiVO, HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManagePiVoDTO.HomePagePsychologicalDetailsVo healthManagePiVoDTO) {
        yValues.clear();
        xValues.clear();
        if (page == 0) {
            yValues.addAll(healthManagePiVO.getDataListY());
        }else {
            yValues.addAll(healthManagePiVoDTO.getDataListY());
        }

        if(debugEnabled){
            for (int k = 0;k<yValues.size();k++){
                AppLog2.debug("后台返回Y轴坐标："+yValues.get(k));
            }
        }

        List<String> yValuesOne = new ArrayList<>();

        // TextUtils.isEmpty is true for null and "", so those entries are dropped but later values
        // keep their original positions. For example ["10", "", "-20"] gives x ["1","3"] and y
        // ["10","-20"], leaving a one-column gap where the missing value would be.
        for (int x = 0;x<yValues.size();x++){//如果y轴没有数据，则过滤，压缩x轴
            if (!TextUtils.isEmpty(yValues.get(x))){
                xValues.add(""+(x+1));
                yValuesOne.add(yValues.get(x));
            }else {
                AppLog2.debug("此时间未出心理数据，跳过" + x);
            }
        }
        // The field now refers to the filtered list, so xValues and yValues have equal length, as
        // toPixelCoords needs.
        yValues = yValuesOne;//将本地更新到数据

        if (debugEnabled) {
            for (int w = 0; w < yValues.size(); w++) {
                AppLog2.debug(" 最终Y值：" + yValues.get(w));
            }

            for (int j = 0; j < xValues.size(); j++) {
                AppLog2.debug(" 最终x值：" + xValues.get(j));
            }
        }


        // Only schedules onDraw; all pixel conversion happens there using the current size.
        invalidate(); // 触发重新绘制
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawCount = drawCount + 1;
        if (debugEnabled) {
            AppLog2.debug("onDraw方法执行次数：" + drawCount);
        }

        path.reset();
        if (debugEnabled) {
            AppLog2.debug("宽***" + viewWidth + " 高***" + viewHeight);
        }



        // Twelve x units are spread over the width minus 20 px: width 380 gives 30.0, so x 12
        // lands at 361. 120 y units (values -60 to 60) are spread over the height minus 30 px:
        // height 330 gives 2.5.
        scaleX = roundRatio(viewWidth - 20, 12);//计算X轴的系数
        scaleY = roundRatio(viewHeight-30, 120);
        // Coordinates come from the current lists on every draw, so changed data or size needs
        // only an invalidate.
        pointCoords = toPixelCoords(xValues, yValues);


        if (debugEnabled) {
            AppLog2.debug("X轴系数：" + scaleX + " Y轴系数 " + scaleY + " 总共画圆的大小 " + pointCoords.length);
        }

        if (debugEnabled) {//查看拿到的坐标是多少
            for (int i = 0; i < pointCoords.length; i++) {
                AppLog2.debug("第" + i + "个圆X：" + pointCoords[i][0] + "  Y: " + pointCoords[i][1]);
            }
        }

        // Cleared first so that a shorter data set leaves no points from the previous draw.
        points.clear();//先清除集合
        for (int i = 0; i < pointCoords.length; i++) {
            int x = pointCoords[i][0];
            int y = pointCoords[i][1];

            AssessPoint point = new AssessPoint();
            point.x = x;
            point.y = y;
            points.add(point);
        }

        if (debugEnabled) {
            AppLog2.debug("圆坐标数据大小：" + points.size());
            for (int i = 0; i < points.size(); i++) {
                AppLog2.debug("转换后坐标x：" + points.get(i).x + "  y:" + points.get(i).y);
            }
        }

        int topPadding = getPaddingTop();
        int bottomPadding = getPaddingBottom();
        if (debugEnabled) {
            AppLog2.debug("距顶部距离" + topPadding + "距底部距离" + bottomPadding);
        }

        // Includes top and bottom padding; with zero padding it equals viewHeight/2, the row where
        // toPixelCoords places a value of 0.
        int centerY = topPadding + (viewHeight - topPadding - bottomPadding) / 2;
        int centerB = viewWidth;

        if (debugEnabled) {
            AppLog2.debug("中间虚线起点X坐标:" + 0 + "Y坐标：" + centerY + "中间虚线终点X坐标" + centerB + "Y坐标：" + centerY);
        }

        //在中间绘制一条水平虚线，横跨整个控件宽度
        canvas.drawLine(0, centerY, centerB, centerY, gridPaint);

        if (pointCoords == null) {
            return;
        }

        for (int i = 0; i < pointCoords.length; i++) {
            int x = pointCoords[i][0];//拿到第一个X坐标点
            int y = pointCoords[i][1];//拿到第一个Y坐标点

            // The last point has no successor, so n points give n-1 segments, and zero or one
            // point draws no curve.
            if (i < pointCoords.length - 1) {

                int nextX = pointCoords[i + 1][0];//拿到下一个X坐标点
                int nextY = pointCoords[i + 1][1];//拿到下个Y坐标点

                // With a positive scaleX, neighbouring x positions differ, so the distance is
                // non-zero there.
                double distance = Math.sqrt(Math.pow(nextX - x, 2) + Math.pow(nextY - y, 2)); // 计算两圆心之间的距离

                // 计算偏移量，使连接线段末尾到圆的边缘
                double offsetX = y + (10 * ((nextY - y) / distance));
                double offsetY = nextY - (10 * ((nextY - y) / distance));

                int startY = (int) offsetX;
                int endY = (int) offsetY;


                // The first four cases keep both ends in one band and use a single colour twice.
                // The rest cross one, two or three band lines, with the band colours listed in
                // travel order. Because the crossing cases use strict comparisons, an end exactly
                // on centerY or on a band line can match no case.
                if (startY <= centerY - bandHeight && endY <= centerY - bandHeight) {// 上面  上面

                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线1颜色 position:" + i + " 区域，开始结束，都在第一段");
                    }

                    int[] colors1 = {Color.parseColor(colorGreen), Color.parseColor(colorGreen)};

                    // The gradient spans the real point centres, not the shifted ends; with null
                    // positions the colours are spaced evenly, and CLAMP holds the end colours
                    // beyond them.
                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);


                } else if (startY > centerY - bandHeight && startY <= centerY && endY > centerY - bandHeight && endY <= centerY) {// 第二段 第二段

                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线2颜色 position:" + i + " 区域，开始结束，都在第二段");
                    }

                    int[] colors1 = {Color.parseColor(colorLimeGreen), Color.parseColor(colorLimeGreen)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);
                } else if (startY <= centerY + bandHeight && startY > centerY && endY <= centerY + bandHeight && endY > centerY) { // 第三段 第三段

                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线3颜色 position:" + i + " 区域：开始结束，都在第三段");
                    }

                    int[] colors1 = {Color.parseColor(colorOrange), Color.parseColor(colorOrange)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);

                } else if (startY > centerY + bandHeight && endY > centerY + bandHeight) {//  第四段 第四段
                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线4颜色 position:" + i + " 区域，开始结束，都在第四段");
                    }

                    int[] colors1 = {Color.parseColor(colorRed), Color.parseColor(colorRed)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);

                } else if (startY < centerY - bandHeight && endY > centerY - bandHeight && endY < centerY) { //区域  跨上面1条线 从上到下


                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线5颜色 position:" + i + " 区域，跨上面1条线 从上到下");
                    }
                    int[] colors1 = {Color.parseColor(colorGreen), Color.parseColor(colorLimeGreen)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);

                } else if (startY > centerY - bandHeight && startY < centerY && endY < centerY - bandHeight) {//区域 跨上面1条线 从下到上


                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线6颜色 position:" + i + " 区域 跨上面1条线 从下到上");
                    }
                    int[] colors1 = {Color.parseColor(colorLimeGreen), Color.parseColor(colorGreen)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);


                } else if (startY > centerY - bandHeight && startY < centerY && endY < centerY + bandHeight && endY > centerY) { //区域，跨第2条线，从上往下

                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线7颜色 position:" + i + " 区域，跨第2条线，从上往下");
                    }
                    int[] colors1 = {Color.parseColor(colorLimeGreen), Color.parseColor(colorOrange)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);
                } else if (startY < centerY + bandHeight && startY > centerY && endY > centerY - bandHeight && endY < centerY) { //区域 跨第2条线 从下往上

                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线8颜色 position:" + i + " 区域，跨第2条线，从下往上");
                    }
                    int[] colors1 = {Color.parseColor(colorOrange), Color.parseColor(colorLimeGreen)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);


                } else if (startY > centerY && startY < centerY + bandHeight && endY > centerY + bandHeight) { // 区域 跨第3条线 从上往下

                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线9颜色 position:" + i + " 区域 跨第3条线，从上往下");
                    }

                    int[] colors1 = {Color.parseColor(colorOrange), Color.parseColor(colorRed)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);


                } else if (startY > centerY + bandHeight && endY < centerY + bandHeight && endY > centerY) {//区域 跨第3条线 从下往上
                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线10颜色 position:" + i + " 区域 跨第3条线，从下往上");
                    }
                    int[] colors1 = {Color.parseColor(colorRed), Color.parseColor(colorOrange)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);

                } else if (startY < centerY - bandHeight && endY < centerY + bandHeight && endY > centerY) {//区域 跨第1、2  由上到下
                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线11颜色 position:" + i + " 区域，跨1、2  由上到下");
                    }
                    int[] colors1 = {Color.parseColor(colorGreen), Color.parseColor(colorLimeGreen), Color.parseColor(colorOrange)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);
                } else if (startY > centerY && startY < centerY + bandHeight && endY < centerY - bandHeight) {//区域 跨第1 2 下到上
                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线12颜色 position:" + i + " 区域，跨1、2  下到上");
                    }
                    int[] colors1 = {Color.parseColor(colorOrange), Color.parseColor(colorLimeGreen), Color.parseColor(colorGreen)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);
                } else if (startY < centerY && startY > centerY - bandHeight && endY > centerY + bandHeight) { // 跨 2  3  上到下
                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线13颜色 position:" + i + " 区域 跨2、3  上到下");
                    }
                    int[] colors1 = {Color.parseColor(colorLimeGreen), Color.parseColor(colorOrange), Color.parseColor(colorRed)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);

                } else if (startY > centerY + bandHeight && endY < centerY && endY > centerY - bandHeight) { //跨2 3  下到上
                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线14颜色 position:" + i + " 区域 跨2、3  下到上");
                    }
                    int[] colors1 = {Color.parseColor(colorRed), Color.parseColor(colorOrange), Color.parseColor(colorLimeGreen)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);

                } else if (startY < centerY - bandHeight && endY > centerY + bandHeight) { //跨1 2 3  上到下
                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线15颜色 position:" + i + " 区域，跨1、2、3  上到下");
                    }
                    int[] colors1 = {Color.parseColor(colorGreen), Color.parseColor(colorLimeGreen), Color.parseColor(colorOrange), Color.parseColor(colorRed)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);

                } else if (startY > centerY + bandHeight && endY < centerY - bandHeight) {//跨1 2 3  下到上
                    if (debugEnabled) {
                        AppLog2.debug("**************设置连接线16颜色 position:" + i + " 区域 跨1、2、3  下到上");
                    }
                    int[] colors1 = {Color.parseColor(colorRed), Color.parseColor(colorOrange), Color.parseColor(colorLimeGreen), Color.parseColor(colorGreen)};

                    Shader shader = new LinearGradient(x, y, nextX, nextY, colors1, null, Shader.TileMode.CLAMP);

                    paint.setShader(shader);
                } else {
                    // No shader is set here, so the segment uses the shader last given to paint;
                    // before any match that is none, which leaves Paint's default black.
                    AppLog2.debug("*****没有判断到的区域 startY " + startY + "endY " + endY + " 中间线条坐标：" + centerY);
                }
                //画线

                Path path = new Path();
                AssessPoint start = points.get(i);
                AssessPoint end = points.get(i + 1);
                AssessPoint control1 = new AssessPoint();
                AssessPoint control2 = new AssessPoint();
                control1.x = (start.x + end.x) / 2; // 第一控制点的 x 坐标为两点中心的 x 坐标
                control1.y = start.y; // 第一控制点的 y 坐标为前一个点的 y 坐标
                control2.x = (start.x + end.x) / 2; // 第二控制点的 x 坐标为两点中心的 x 坐标
                control2.y = end.y; // 第二控制点的 y 坐标为后一个点的 y 坐标

                // 绘制曲线
                path.moveTo(start.x, start.y);
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, end.x, end.y);
                canvas.drawPath(path, paint);
            }
        }

        // 绘制圆形
        for (int i = 0; i < pointCoords.length; i++) {
            int x = pointCoords[i][0];
            int y = pointCoords[i][1];


            // 按点所在的区域设置颜色
            if (y <= centerY - bandHeight) { //区域1
                dotPaint.setColor(Color.parseColor(colorGreen));
            } else if (y > centerY - bandHeight && y <= centerY) { // 区域2
                dotPaint.setColor(Color.parseColor(colorLimeGreen));
            } else if (y > centerY && y <= centerY + bandHeight) { // 区域3
                dotPaint.setColor(Color.parseColor(colorOrange));
            } else if (y > centerY + bandHeight) { // 区域4
                dotPaint.setColor(Color.parseColor(colorRed));
            }

            canvas.drawCircle(x, y, 8, dotPaint);     // 绘制圆心
        }

        if (debugEnabled) {
            AppLog2.debug("--------------------华丽的分割线-----------------------------------");
        }
        // The box is centred on centerY, so its diagonal runs from (50, centerY-200) to
        // (viewWidth-100, centerY+200).
        boundLeft = 50;
        boundTop = centerY - 200;
        boundRight = viewWidth - 100;
        boundBottom = centerY + 200;

        // For width 380 and centerY 165 this gives crossing 1 at (107.5, 65).
        if (intersectLine1(0, centerY - 100)) {

            // Gradient from green to lime running from the diagonal's top-left end to crossing 1.
            Paint paint = new Paint();
            paint.setColor(Color.RED);

            paint.setStyle(Paint.Style.FILL);

            // 定义两个颜色
            int[] colors1 = {Color.parseColor(colorGreen), Color.parseColor(colorLimeGreen)};


            // 创建 LinearGradient 着色器
            Shader shader = new LinearGradient(boundLeft, boundTop, crossX1, crossY1, colors1, null, Shader.TileMode.CLAMP);

            // 将着色器应用到画笔上
            paint.setShader(shader);

            paint.setStrokeWidth(10);

        }


        // The box is symmetric about centerY, so crossing 2 is the diagonal's midpoint: (165, 165)
        // for width 380.
        if (intersectLine2(0, centerY)) {

            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.FILL);

        }

        // By the same symmetry, crossing 3 is at (222.5, 265) for width 380 and centerY 165.
        if (intersectLine3(0, centerY + 100)) {

            Paint paint = new Paint();
            paint.setColor(Color.RED);
            paint.setStyle(Paint.Style.FILL);

        }

        // Gradient from lime to orange between crossings 1 and 3, read from the fields, which keep
        // older values if an intersectLine call returned false.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);

        // 定义两个颜色
        int[] colors1 = {Color.parseColor(colorLimeGreen), Color.parseColor(colorOrange)};


        // 创建 LinearGradient 着色器
        Shader shader = new LinearGradient(crossX1, crossY1, crossX3, crossY3, colors1, null, Shader.TileMode.CLAMP);

        // 将着色器应用到画笔上
        paint.setShader(shader);

        paint.setStrokeWidth(10);

        // Gradient from orange to red from crossing 3 to the diagonal's bottom-right end.
        Paint paint9 = new Paint();
        paint9.setStyle(Paint.Style.FILL);

        // 定义两个颜色
        int[] colors2 = {Color.parseColor(colorOrange), Color.parseColor(colorRed)};


        // 创建 LinearGradient 着色器
        Shader shader2 = new LinearGradient(crossX3, crossY3, boundRight, boundBottom, colors2, null, Shader.TileMode.CLAMP);

        // 将着色器应用到画笔上
        paint9.setShader(shader2);

        paint9.setStrokeWidth(10);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size chosen by super is overwritten with the raw spec sizes, so wrap_content takes
        // the whole size the parent allows; these values drive scaling and the centre line.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measureCount = measureCount + 1;
        if (debugEnabled) {
            AppLog2.debug("onMeasure执行次数" + measureCount);
        }
        //获取测量的宽高，然后使用setMeasuredDimension方法保存
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (debugEnabled) {
            AppLog2.debug("onMeasure 宽*************" + viewWidth);
            AppLog2.debug("onMeasure 高*************" + viewHeight);
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Records the view's edges in parent coordinates; here they are only logged.
        super.onSizeChanged(w, h, oldw, oldh);
        // 获取控件左边缘的 X 坐标
        viewLeft = getLeft();
        // 获取控件顶部的 Y 坐标
        viewTop = getTop();
        // 获取控件右边缘的 X 坐标
        viewRight = getRight();
        // 获取控件底部的 Y 坐标
        viewBottom = getBottom();

        int width = getWidth();
        int height = getHeight();

        if (debugEnabled) {
            AppLog2.debug("左边缘的 X 坐标:" + viewLeft);
            AppLog2.debug("顶部的 Y 坐标:" + viewTop);
            AppLog2.debug("右边缘的 X 坐标:" + viewRight);
            AppLog2.debug("底部的 Y 坐标:" + viewBottom);


            AppLog2.debug("宽：*************" + width);
            AppLog2.debug("高*************" + height);
        }
    }


    /**
     * Used when inflating from layout XML; it prepares paints and lists like the other
     * constructors.
     */
    public PsychologyAssessView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public PsychologyAssessView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }


}
