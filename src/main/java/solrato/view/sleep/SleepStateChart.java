/*
 * Draws one horizontal bar split into colored sleep-stage segments, each as wide as its stage's
 * share of total sleep time. setData stores the input list chosen by dataType and invalidates.
 * Each onDraw then calls refreshRects, which turns times into proportions in a copy list, scales
 * those to pixel widths against viewWidth, and passes them through SleepDataUtils to get
 * finalRectParams. viewWidth and viewHeight come from onMeasure, which the framework runs before
 * drawing. Segments are laid left to right, and the ends of the bar get rounded corners.
 */
package solrato.view.sleep;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthHomePageStandardCallBack;
import solrato.entitybean.help.HealthSleepChartRectParameter;
import app.log.AppLog2;
import solrato.utilpackage.SleepDataUtils;
import solrato.utilpackage.SleepDateUtil;

/**
 * 睡眠阶段分布条形图
 */
public class SleepStateChart extends View {
    // 所有的矩形参数
    private List<HealthSleepChartRectParameter> rectParams;
    //原本
    private List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> standardSleepList;
    private List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> pregnantSleepList;
    //算出来的
    private List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> standardSleepCopy=new ArrayList<>();
    /**
     * These copies are rebuilt on every refresh and carry only proportion and status, never time.
     */
    private List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> pregnantSleepCopy=new ArrayList<>();


    //当前展示的类型，0 标准数据，其它为孕期数据
    private int dataType;
    // 矩形画笔类
    private Paint paint;

    // 圆角
    private float cornerRadius;

    // 视图的宽度和高度
    private int viewWidth;
    private int viewHeight;

    // 最终矩形参数
    private List<HealthSleepChartRectParameter> finalRectParams;
    /**
     * Gates every AppLog2 call here except the empty-result message in onDraw.
     */
    private boolean isDebug = false;

    public SleepStateChart(Context context) {
        super(context);
    }

    public SleepStateChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SleepStateChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


// 添加标准矩形（width 为 viewWidth）
    private void addStandardRects( List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> sleepLists,int width) {
        // Each entry becomes one segment in input order: its proportion is scaled against width by
        // SleepDataUtils.scaleByPercent, and its status is kept for coloring. Results are appended
        // to rectParams, so the caller must reset that list first.
        for (int idx = 0; idx < sleepLists.size(); idx++) {
            HealthSleepChartRectParameter param = new HealthSleepChartRectParameter();
            double proportion = sleepLists.get(idx).getProportion();
            double scaledWidth = SleepDataUtils.scaleByPercent(proportion, width);
            param.setRectwidch(scaledWidth);
            param.setStatus(sleepLists.get(idx).getStatus());
            rectParams.add(param);
        }
        // 调用时注意属性相对应
        SleepDataUtils.sumRectWidth(rectParams, "rectwidch");
    }


    // 添加怀孕矩形（width 为 viewWidth）
    private void addPregnantRects( List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> sleepLists,int width) {
        for (int idx = 0; idx < sleepLists.size(); idx++) {
            HealthSleepChartRectParameter param = new HealthSleepChartRectParameter();
            double proportion = sleepLists.get(idx).getProportion();
            double scaledWidth = SleepDataUtils.scaleByPercent(proportion, width);
            param.setRectwidch(scaledWidth);
            param.setStatus(sleepLists.get(idx).getStatus());
            rectParams.add(param);
        }
        // Same steps as addStandardRects apart from the input type, so the two must be changed
        // together.
        SleepDataUtils.sumRectWidth(rectParams, "rectwidch");
    }


    /**
     * Runs on every draw and rebuilds all derived lists from the current source list, so nothing
     * computed for an earlier setData call survives. The order matters: rect widths need the
     * proportions and viewWidth, and the final list needs rectParams.
     */
    private void refreshRects(){
        rectParams = new ArrayList<>();
        finalRectParams = new ArrayList<>();
        // 矩形画笔类
        paint = new Paint();
        // 判断类型
        if (dataType == 0) {
            // The compute methods append, so without this clear each redraw would add another full
            // set of segments.
            standardSleepCopy.clear();
            // 标准
            computeStandardProportions(standardSleepList);
        }else {
            // 怀孕
            pregnantSleepCopy.clear();
            // The list picked by dataType is read without a null check here; onDraw skips drawing
            // while it is still null.
            computePregnantProportions(pregnantSleepList);
        }
        // 圆角
        cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        rectParams.clear();
        if (isDebug){
            AppLog2.log("实际的宽是："+"--------------------"+viewWidth);
        }
        if (dataType == 0) {
            // 添加标准矩形（width 为 viewWidth）
            addStandardRects(standardSleepCopy,viewWidth);
        }else {
            // 添加怀孕矩形（width 为 viewWidth）
            addPregnantRects(pregnantSleepCopy,viewWidth);
        }
        if (isDebug){
            AppLog2.log("矩形参数大小："+rectParams.size());
        }
        finalRectParams.clear();
        // finalRectParams is replaced by whatever SleepDataUtils.clampMinimumWidth returns, and
        // onDraw checks that result for null.
        finalRectParams = SleepDataUtils.clampMinimumWidth(rectParams);
        if (isDebug){
            AppLog2.log("最终参数大小："+finalRectParams.size());
        }

    }

    /**
     * 设置数据
     * @param dataType  类型：0 标准数据，其它为孕期数据
     * @param dataBeans
     * @param sleepLists
     */
    public void setData(int dataType,List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> dataBeans,List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> sleepLists){
        // Only the list that matches dataType is read, so the other may be null. References are
        // stored as given, and all computation waits for onDraw via invalidate.
        this.dataType=dataType;
        this.standardSleepList=dataBeans;
        this.pregnantSleepList=sleepLists;
        // 触发整个view的重绘
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skips drawing until the list selected by dataType has been set, which also keeps
        // refreshRects from reading a null list.
        if (dataType == 0 ? standardSleepList == null : pregnantSleepList == null) {
            return;
        }
        refreshRects();
        if (finalRectParams == null) {
            AppLog2.log("***********************"+"睡眠数据为空，返回了");
            return;
        }
        // 所有矩形的width之和
        double totalWidth = 0;
        // Widths are scaled against their own sum rather than against viewWidth, so the segments
        // span the bar even if clamping changed their total.
        for (int i = 0; i < finalRectParams.size(); i++) {
            totalWidth += finalRectParams.get(i).getRectwidch();
        }
        if (isDebug){
            AppLog2.log("计算所有矩形的宽度的和："+totalWidth);
        }

        if (totalWidth < 0) {
            return;
        }
        int rectCount = finalRectParams.size();
        if (rectCount > 0) {
            int layoutRight = 0;
            int rectTop = 0;
            int rectBottom = viewHeight;

            // 矩形
            for (int i = 0; i < rectCount; i++) {
                // 按宽度占比计算矩形的左右边界
                int rectLeft = layoutRight;
                // Each right edge is the previous edge plus this segment's share of viewWidth,
                // truncated to int. Example: widths 30, 60 and 10 with viewWidth 200 give the
                // spans 0–60, 60–180 and 180–200.
                int rectRight = (int) (((float) finalRectParams.get(i).getRectwidch() / totalWidth) * viewWidth) + rectLeft;
                // Status picks the fill color. A status outside 0 to 4 keeps the paint's last
                // color, which is the previous segment's, or Paint's default for the first
                // segment.
                int status = finalRectParams.get(i).getStatus();
                if (status == 1) {
                    paint.setColor(Color.parseColor("#B9CCFF"));
                } else if (status == 2) {
                    paint.setColor(Color.parseColor("#5B55FF"));
                } else if (status == 3) {
                    paint.setColor(Color.parseColor("#AAEDFF"));
                } else if (status == 4) {
                    paint.setColor(Color.parseColor("#FFFFFF"));
                } else if (status ==0) {
                    paint.setColor(Color.parseColor("#C8F6DD"));
                }
                // With a single segment only this branch runs, so only its left corners are
                // rounded.
                if (i == 0) {
                    // 第一个矩形设置左圆角
                    Path path = new Path();
                    RectF rect = new RectF(0, rectTop, rectRight, rectBottom);
                    // Radii are x/y pairs for top-left, top-right, bottom-right and bottom-left,
                    // so only the two left corners get cornerRadius.
                    path.addRoundRect(rect, new float[]{cornerRadius, cornerRadius, 0, 0, 0, 0, cornerRadius, cornerRadius}, Path.Direction.CW);
                    canvas.drawPath(path, paint);
                } else if (i == rectCount - 1) {
                    // 最后一个矩形设置右圆角
                    Path path = new Path();
                    RectF rect = new RectF(rectLeft, rectTop, rectRight, rectBottom);
                    // Here only the top-right and bottom-right pairs get cornerRadius.
                    path.addRoundRect(rect, new float[]{0, 0, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0, 0}, Path.Direction.CW);
                    canvas.drawPath(path, paint);
                } else {
                    // 普通矩形
                    canvas.drawRect(rectLeft, rectTop, rectRight, rectBottom, paint);
                }
                // The next segment starts where this one ended, so neighbouring segments share an
                // edge.
                layoutRight = rectRight;
            }
        }
    }


    /**
     * 计算标准数据占比
     * @param dataBeans
     */
    private void computeStandardProportions( List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList> dataBeans){
        // 睡眠总秒数
        int tallSec = SleepDataUtils.sumSleepTime(dataBeans, "time");
        if (isDebug){
            AppLog2.log("总秒数："+tallSec);
        }

        // 逐个计算占比
        for (int idx = 0; idx < dataBeans.size(); idx++) {
            // The total comes from SleepDataUtils.sumSleepTime over the time property. Each
            // entry's time becomes its share of that total through percentOf, and a new SleepList
            // holding only that proportion and the status is appended to standardSleepCopy.
            HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList sleepPart = new HealthHomePageStandardCallBack.DataBean.HealthManageVo.HealthManageSleepVo.HomePageSleepDetailVo.SleepList();
            int currentTime = dataBeans.get(idx).getTime();
            double propor = SleepDataUtils.percentOf(currentTime, tallSec);
            sleepPart.setProportion(propor);
            sleepPart.setStatus(dataBeans.get(idx).getStatus());
            standardSleepCopy.add(sleepPart);
        }

    }


    /**
     * 孕妇数据计算占比
     * @param sleepList
     */
    private void computePregnantProportions(List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList> sleepList){
        // 睡眠总秒数
        int tallSec = SleepDateUtil.sumSleepTime(sleepList, "time");
        if (isDebug){
            AppLog2.log("总秒数："+tallSec);
        }

        // 逐个计算占比
        for (int idx = 0; idx < sleepList.size(); idx++) {
            // Same as the standard path, but uses SleepDateUtil.sumSleepTime and calcPercent in
            // place of the SleepDataUtils methods.
            HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList sleepPart = new HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.HealthManageSleepVoDTO.HomePageSleepDetailVo.SleepList();
            int currentTime = sleepList.get(idx).getTime();
            double propor = SleepDateUtil.calcPercent(currentTime, tallSec);
            sleepPart.setProportion(propor);
            sleepPart.setStatus(sleepList.get(idx).getStatus());
            pregnantSleepCopy.add(sleepPart);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size from super is overwritten below with the raw spec sizes, whatever the spec
        // mode. These fields are the only size source for refreshRects and onDraw.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 测量宽度和高度
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // 保存视图的宽度和高度
        viewWidth = widthSize;
        viewHeight = heightSize;
        // 设置视图的测量尺寸
        setMeasuredDimension((int) viewWidth, (int) viewHeight);
        if (isDebug){
            AppLog2.log("--------onMeasure:"+"宽："+viewWidth+"  "+"高："+viewHeight);
        }

    }


}
