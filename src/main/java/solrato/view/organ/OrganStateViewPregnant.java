/*
 * Draws a square status dial with three layers: a center image chosen by the monitored organ's
 * health state, a name and description or a status message over that image, and twelve organ icons
 * placed like the hours of a clock around it. Callers push data through updateOrganState or
 * updatePregnantState. Each one stores a list, the highlighted order, the text fields, showState
 * and dataType, then calls invalidate. onDraw reads those same fields, and dataType chooses which
 * list and which ring routine are used. Each list position goes to its own icon loader, which
 * picks artwork from the organ's state and from whether its order equals currentOrder.
 */
package solrato.view.organ;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.model.AppResources;

import solrato.entitybean.help.HealthHomePagePregnantCallBack;
import solrato.entitybean.help.HealthHomePageStandardNewCallBack;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;

/**
 * Description：孕期器官状态视图
 */
public class OrganStateViewPregnant extends View {
    /**
     * Read by onDraw and by every icon loader to choose between organDetailsList and
     * organDetailsDtoList. Each update method overwrites it with whatever its caller passes,
     * whichever list that method fills.
     */
    private int dataType = 0; // 0：使用标准版数据，其他：使用孕期版数据
    /**
     * Created in initPaints. textPaint gets its color set again on every text draw. subTextPaint's
     * color changes only when a normal-state draw sees a state code from 0 to 4.
     */
    private Paint fillPaint, textPaint, subTextPaint;
    /**
     * Decoded again from resources on every drawCenterImage call according to state, so it only
     * ever holds the image from the latest draw.
     */
    private Bitmap centerBitmap;
    /**
     * Half the measured width in pixels. It serves as both the x and the y of the center because
     * onMeasure makes the view square, so a 720-pixel width gives 360.
     */
    private int centerOffset;   // 圆心坐标
    /**
     * Filled only by updateOrganState, either with the server's organs or with twelve generated
     * ones. drawOrganRing draws nothing unless the list holds exactly twelve entries, and it puts
     * position i at i o'clock.
     */
    private List<HealthHomePageStandardNewCallBack.DataBean.HealthManageVo.OrganStateVO.OrganInfo.OrgansDetails> organDetailsList;    // 器官列表
    /**
     * Plays the same role as organDetailsList for the pregnancy data. It is filled by
     * updatePregnantState and drawn when dataType is nonzero.
     */
    private List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.OrganStateVoDTO.OrganInfoDTO.OrgansDetailsListDTO> organDetailsDtoList;    // 孕期器官列表
    /**
     * Both are set in onMeasure, and the height always copies the width.
     */
    private int viewWidth, viewHeight;  //  View 的宽高
    /**
     * String code of the monitored organ, copied during a normal-state update. It picks the center
     * image and the description color, and it keeps its last value when an update arrives in a
     * non-normal state.
     */
    private String state = "0";         // 当前器官的健康状态
    /**
     * Assigned only for showState 2, 3 or 5. For any other non-normal value, drawStatusText draws
     * whatever text was assigned earlier, if any.
     */
    private String statusText;          // 非正常显示时的提示文字
    /**
     * Copied from the list entry whose position equals currentOrder, and drawn only while
     * showState is 1.
     */
    private String collateralName, stateName;       //  经络名称  状态描述
    /**
     * Distance from the dial center to each icon's center. Both ring routines recompute it from
     * the first icon's width so that the outermost edge of the top icon meets the view edge.
     */
    private int organRadius;            // 器官图标所在圆的半径
    /**
     * Starts at 13, which lies outside the orders 0 to 11 given to generated entries, so no icon
     * is highlighted until a normal-state update sets it from the server.
     */
    private int currentOrder = 13;      // 当前监测的器官下标
    /**
     * 13 is the not-yet-set value that makes onDraw skip everything. Updates replace it with the
     * server's showState, where 1 means normal display and 2, 3 or 5 select a status message.
     */
    private int showState = 13;         // 显示状态
    /**
     * Holds the info object from the last normal-state update of its kind, and is read right after
     * being assigned in that update.
     */
    private HealthHomePageStandardNewCallBack.DataBean.HealthManageVo.OrganStateVO.OrganInfo organInfo;
    private HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.OrganStateVoDTO.OrganInfoDTO organInfoDto;
    /**
     * Gates only the extra logging in the update methods. The log in drawCenterImage and the one
     * in the non-normal branch of updateOrganState run regardless of it.
     */
    private boolean debugEnabled = true;

    /**
     * Does not create the paints or lists. Those come from onFinishInflate, so a view built with
     * only this constructor and never inflated still has null paints and lists when an update or
     * draw reaches them.
     */
    public OrganStateViewPregnant(Context context) {
        super(context);
    }

    /**
     * XML inflation calls this constructor, and it forwards a default style attribute of 0 to the
     * three-argument one.
     */
    public OrganStateViewPregnant(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only passes its arguments to View. The view's own setup waits for onFinishInflate.
     */
    public OrganStateViewPregnant(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        // Runs once the view has been inflated from XML. The paints and both lists are created
        // here, so updates and draws that come after inflation find them ready.
        super.onFinishInflate();
        initPaints();
        initLists();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses only the size part of the width spec and ignores the height spec entirely.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Forcing the height to equal the width keeps the dial square: a width size of 720 gives a
        // 720 by 720 view.
        viewHeight = viewWidth;
        // Integer halving means an odd width such as 721 gives 360, so the center sits half a
        // pixel up and to the left of the exact middle.
        centerOffset = viewWidth / 2;
        // Replaces the dimensions that the super call stored just above with the square size.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 尚未设置数据时不绘制
        if (showState == 13) {
            // showState stays 13 until the first update call, so a freshly inflated view draws
            // nothing rather than reading empty lists and null text.
            return;
        }

        // 绘制中间八卦图及文字
        drawCenterImage(canvas);
        // Text is drawn after the center image so that it paints over the image rather than under
        // it.
        drawStatusText(canvas);

        // 绘制器官布局
        if (dataType == 0) {
            // A dataType of 0 reads the standard list and any other value reads the pregnancy
            // list, no matter which update method was called last.
            drawOrganRing(canvas);
        } else {
            drawOrganRingPregnant(canvas);
        }
    }


    /**
     * 初始化画笔
     */
    private void initPaints() {
        // 图片画笔
        fillPaint = new Paint();
        // One fill paint is shared by the center image and every organ icon. For bitmaps, only its
        // anti-alias, dither and style settings have any effect.
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);

        // 文字画笔
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        // Red is only the starting color, because drawStatusText sets this paint's color before
        // each use.
        textPaint.setColor(Color.RED);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size goes through DensityUtil.toPx, while the vertical offsets in drawStatusText
        // are raw pixel numbers.
        textPaint.setTextSize(DensityUtil.toPx(18));
        textPaint.setFakeBoldText(true);

        // 文字画笔 描述内容
        subTextPaint = new Paint();
        subTextPaint.setAntiAlias(true);
        subTextPaint.setDither(true);
        // Stays red until a normal-state draw with a state code from 0 to 4 sets it. Any other
        // code leaves the last color set in place.
        subTextPaint.setColor(Color.RED);
        subTextPaint.setTextAlign(Paint.Align.CENTER);
        subTextPaint.setTextSize(DensityUtil.toPx(16));
    }

    /**
     * 初始化列表
     */
    private void initLists() {
        // Both lists are created from inflation on, even if only one data type is ever used,
        // because each update clears its list before filling it.
        organDetailsList = new ArrayList<>();
        organDetailsDtoList = new ArrayList<>();
    }

    /**
     * 绘制中间八卦图
     */
    private void drawCenterImage(Canvas canvas) {
        // This log runs on every draw and is not gated by debugEnabled.
        AppLog2.debug("######### 绘制中间八卦图：" + state);
        // 根据状态显示不同资源的八卦图
        switch (state) {
            // State 0 and every code without its own case, such as 4 or 5, end up with the same
            // default center artwork.
            case "0":
                centerBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.center_default);
                break;
            case "1":
                centerBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.centerState1);
                break;
            case "2":
                centerBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.center_state2);
                break;
            case "3":
                centerBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.center_state3);
                break;
            default:
                centerBitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.center_default);
                break;
        }

        // 将八卦图片居中绘制
        int left = (this.getWidth() - centerBitmap.getWidth()) / 2;
        // Centers the bitmap on the view's actual size. With a 600-pixel view and a 200-pixel
        // bitmap, left and top both come out as 200, matching centerOffset because the view is
        // square.
        int top = (this.getHeight() - centerBitmap.getHeight()) / 2;
        canvas.drawBitmap(centerBitmap, left, top, fillPaint);
    }

    /**
     * 绘制八卦中间的文字：正常显示时为经络名称和状态描述，其他状态为提示文字
     */
    private void drawStatusText(Canvas canvas) {
        // The rect is filled by getTextBounds with the ink bounds of the text it measures. Only
        // its height feeds the baseline arithmetic, and only one branch below uses it on a given
        // draw.
        Rect rect = new Rect();
        if (showState == 1) { // 状态 1: 正常显示 ，2:数据不足，3:建模中，5:已到期
            // 状态描述文字颜色
            switch (this.state) {
                // Only codes 0 to 4 set a color here, with 0 and 4 sharing one. Any other code
                // leaves subTextPaint with the color from an earlier draw.
                case "0":
                case "4":
                    subTextPaint.setColor(Color.parseColor("#2390F3"));
                    break;
                case "1":
                    subTextPaint.setColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    subTextPaint.setColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    subTextPaint.setColor(Color.parseColor("#FA6A27"));
                    break;
            }

            // 经络名称 颜色
            textPaint.setColor(Color.parseColor("#666666"));
            Rect subRect = new Rect();
            // Both texts are measured before drawing so the two baselines can be placed around the
            // center from their heights.
            textPaint.getTextBounds(collateralName, 0, collateralName.length(), rect);
            subTextPaint.getTextBounds(stateName, 0, stateName.length(), subRect);
            // The name's baseline sits half its text height below the center, then 32 pixels up.
            // For a 40-pixel text height at center 300 that is 300 + 20 - 32 = 288.
            canvas.drawText(collateralName, centerOffset, centerOffset + rect.height() / 2 - 32, textPaint);
            // The description's baseline goes below the center by half its own height plus half
            // the name's height plus 12 pixels. With heights 34 and 40 at center 300 that is 300 +
            // 17 + 20 + 12 = 349, which puts the two lines one above the other around the center.
            canvas.drawText(stateName, centerOffset, centerOffset + subRect.height() / 2 + rect.height() / 2 + 12, subTextPaint);

        } else {
            // Codes 2, 3 and 5 each map to a fixed message. Code 4, or any other code, keeps
            // whatever statusText held from an earlier draw.
            if (showState == 2) {
                statusText = "数据不足";
            } else if (showState == 3) {
                statusText = "建模中";
            } else if (showState == 5) {
                statusText = "已到期";
            }

            // If no message has ever been assigned, statusText is null and isEmpty returns true,
            // so an unmapped code on first use draws no text.
            if (TextUtils.isEmpty(statusText)) {
                return;
            }

            // 提示文字 颜色
            textPaint.setColor(Color.parseColor("#999999"));
            textPaint.getTextBounds(statusText, 0, statusText.length(), rect);
            // Draws one line, centered horizontally by the paint's CENTER alignment, with its
            // baseline half the text height below the center. A 30-pixel-high message at center
            // 300 has its baseline at 315.
            canvas.drawText(statusText, centerOffset, centerOffset + (rect.height() / 2), textPaint);
        }
    }

    /**
     * 绘制器官布局（根据状态显示不同样式），标准版数据
     */
    private void drawOrganRing(Canvas canvas) {
        // Draws only when the list holds exactly twelve entries, so any other size, including an
        // empty server list, leaves the ring blank while the center is still drawn. List position
        // i goes at i o'clock, clockwise from the top.
        if (organDetailsList != null && organDetailsList.size() == 12) {
            // 加载第一个图标，并以其宽度确定图标所在圆的半径
            Bitmap loadOrganIconF = loadOrganIconF(organDetailsList.get(0).getState(), 0);
            // The radius comes from the first icon alone, so the top icon's outer edge touches the
            // view edge. With centerOffset 300 and an 80-pixel icon the radius is 300 - 40 = 260,
            // and the other eleven icons are placed as if they shared that width.
            organRadius = centerOffset - loadOrganIconF.getWidth() / 2;

            // Angles are measured from the positive x-axis. Because screen y grows downward,
            // subtracting radius times sine moves an icon up. Only 0, pi/6, pi/3 and pi/2 are
            // used, and the signs in each placement choose the quadrant.
            double radian = Math.PI / 2;
            // 计算相应角度的正弦值和余弦值
            double sinF = Math.sin(radian);
            // The cosine of pi/2 is a tiny nonzero double rather than exactly 0, but it shifts x
            // by far less than the int cast below can register.
            double cosF = Math.cos(radian);

            // 计算图标中心位置
            double iconXF = centerOffset + organRadius * cosF;
            // In the running example, position 0 lands at (300, 40). Both offsets subtract half
            // the icon width, which centers the icon on that point when the artwork is square, so
            // its top-left is (260, 0).
            double iconYF = centerOffset - organRadius * sinF;

            // 绘制图标（让图标的中心点落在计算出的坐标上）
            canvas.drawBitmap(loadOrganIconF, (int) (iconXF - loadOrganIconF.getWidth() / 2), (int) (iconYF - loadOrganIconF.getWidth() / 2), fillPaint);

            // Position 1 belongs at one o'clock, 60 degrees up from the right-hand axis.
            double radian1 = Math.PI / 3;
            double sinH = Math.sin(radian1);
            double cosH = Math.cos(radian1);

            //  加载图标
            Bitmap loadOrganIconH = loadOrganIconH(organDetailsList.get(1).getState(), 1);
            //  计算图标中心位置
            double iconXH = centerOffset + organRadius * cosH;
            // With radius 260, x = 300 + 130 = 430 and y = 300 - 225.2 = 74.8. The top-left
            // becomes (390, 34) after the int cast truncates.
            double iconYH = centerOffset - organRadius * sinH;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconH, (int) (iconXH - loadOrganIconH.getWidth() / 2), (int) (iconYH - loadOrganIconH.getWidth() / 2), fillPaint);


            // Position 2 belongs at two o'clock, 30 degrees above the right-hand axis.
            double radian2 = Math.PI / 6;
            // 计算相应角度的正弦值和余弦值
            double sinK = Math.sin(radian2);
            double cosK = Math.cos(radian2);

            // 加载图标
            Bitmap loadOrganIconK = loadOrganIconK(organDetailsList.get(2).getState(), 2);
            // 计算图标中心位置
            double iconXK = centerOffset + organRadius * cosK;
            // In the example, x = 300 + 225.2 = 525.2 and y = 300 - 130 = 170, so the icon is
            // drawn from (485, 130).
            double iconYK = centerOffset - organRadius * sinK;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconK, (int) (iconXK - loadOrganIconK.getWidth() / 2), (int) (iconYK - loadOrganIconK.getWidth() / 2), fillPaint);


            // Position 3 sits on the right-hand axis, where cosine is 1 and sine is 0, so its
            // center is (centerOffset + radius, centerOffset).
            double radian3 = 0;
            // 计算相应角度的正弦值和余弦值
            double sinJ = Math.sin(radian3);
            double cosJ = Math.cos(radian3);

            // 加载图标
            Bitmap loadOrganIconJ = loadOrganIconJ(organDetailsList.get(3).getState(), 3);
            // 计算图标中心位置
            double iconXJ = centerOffset + organRadius * cosJ;
            // In the example the center is (560, 300) and the top-left is (520, 260), so the
            // icon's right edge meets the view's right edge.
            double iconYJ = centerOffset - organRadius * sinJ;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconJ, (int) (iconXJ - loadOrganIconJ.getWidth() / 2), (int) (iconYJ - loadOrganIconJ.getWidth() / 2), fillPaint);

            // Position 8 reuses the 30-degree angle mirrored into the lower-left quadrant. x
            // subtracts the cosine part and y adds the sine part, which places it at eight
            // o'clock.
            double radian4 = Math.PI / 6;
            // 计算相应角度的正弦值和余弦值
            double sinO = Math.sin(radian4);
            double cosO = Math.cos(radian4);

            // 加载图标
            Bitmap loadOrganIconO = loadOrganIconE(organDetailsList.get(8).getState(), 8);
            // 计算图标中心位置
            double iconXO = centerOffset - organRadius * cosO;
            // In the example, x = 300 - 225.2 = 74.8 and y = 300 + 130 = 430, so the icon is drawn
            // from (34, 390).
            double iconYO = centerOffset + organRadius * sinO;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconO, (int) (iconXO - loadOrganIconO.getWidth() / 2), (int) (iconYO - loadOrganIconO.getWidth() / 2), fillPaint);


            // Position 7 at seven o'clock uses the 60-degree components, mirrored the same way:
            // left by half the radius and down by 0.866 of it.
            double radian5 = Math.PI / 3;
            // 计算相应角度的正弦值和余弦值
            double sinE = Math.sin(radian5);
            double cosE = Math.cos(radian5);

            // 加载图标
            Bitmap loadOrganIconE = loadOrganIconM(organDetailsList.get(7).getState(), 7);
            // 计算图标中心位置
            double iconXE = centerOffset - organRadius * cosE;
            // From here the list is read in the order 8, 7, 6, 5, 4, and only then 9, 10, 11. The
            // order decides only which icon paints on top where two icons would overlap.
            double iconYE = centerOffset + organRadius * sinE;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconE, (int) (iconXE - loadOrganIconE.getWidth() / 2), (int) (iconYE - loadOrganIconE.getWidth() / 2), fillPaint);

            // Position 6 sits at the bottom, because adding radius times the sine of pi/2 moves
            // the center a full radius down.
            double radian6 = Math.PI / 2;
            // 计算相应角度的正弦值和余弦值
            double sinD = Math.sin(radian6);
            double cosD = Math.cos(radian6);

            // 加载图标
            Bitmap loadOrganIconD = loadOrganIconG(organDetailsList.get(6).getState(), 6);
            // 计算图标中心位置
            double iconXD = centerOffset + organRadius * cosD;
            // In the example the center is (300, 560) and the top-left is (260, 520), so the lower
            // edge meets the bottom of a 600-pixel view.
            double iconYD = centerOffset + organRadius * sinD;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconD, (int) (iconXD - loadOrganIconD.getWidth() / 2), (int) (iconYD - loadOrganIconD.getWidth() / 2), fillPaint);

            // Position 5 belongs at five o'clock, right by half the radius and down by 0.866 of
            // it.
            double radian7 = Math.PI / 3;
            // 计算相应角度的正弦值和余弦值
            double sinP = Math.sin(radian7);
            double cosP = Math.cos(radian7);

            // 加载图标
            Bitmap loadOrganIconP = loadOrganIconN(organDetailsList.get(5).getState(), 5);
            // 计算图标中心位置
            double iconXP = centerOffset + organRadius * cosP;
            // In the example, x = 300 + 130 = 430 and y = 300 + 225.2 = 525.2.
            double iconYP = centerOffset + organRadius * sinP;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconP, (int) (iconXP - loadOrganIconP.getWidth() / 2), (int) (iconYP - loadOrganIconP.getWidth() / 2), fillPaint);

            // Position 4 belongs at four o'clock, 30 degrees below the right-hand axis.
            double radian8 = Math.PI / 6;
            // 计算相应角度的正弦值和余弦值
            double sinL = Math.sin(radian8);
            double cosL = Math.cos(radian8);

            // 加载图标
            Bitmap loadOrganIconL = loadOrganIconO(organDetailsList.get(4).getState(), 4);
            // 计算图标中心位置
            double iconXL = centerOffset + organRadius * cosL;
            // In the example, x = 525.2 and y = 430, mirroring position 2 across the horizontal
            // axis.
            double iconYL = centerOffset + organRadius * sinL;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconL, (int) (iconXL - loadOrganIconL.getWidth() / 2), (int) (iconYL - loadOrganIconL.getWidth() / 2), fillPaint);

            // Position 9 sits on the left-hand axis, where x subtracts the full radius.
            double radian0 = 0;
            // 计算相应角度的正弦值和余弦值
            double sinZ = Math.sin(radian0);
            double cosZ = Math.cos(radian0);

            // 加载图标
            Bitmap loadOrganIconZ = loadOrganIconI(organDetailsList.get(9).getState(), 9);
            // 计算图标中心位置
            double iconXZ = centerOffset - organRadius * cosZ;
            // In the example the center is (40, 300) and the top-left is (0, 260), so the icon
            // touches the left edge.
            double iconYZ = centerOffset - organRadius * sinZ;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconZ, (int) (iconXZ - loadOrganIconZ.getWidth() / 2), (int) (iconYZ - loadOrganIconZ.getWidth() / 2), fillPaint);

            // Position 10 belongs at ten o'clock, 30 degrees above the left-hand axis.
            double radianA = Math.PI / 6;
            // 计算相应角度的正弦值和余弦值
            double sinA = Math.sin(radianA);
            double cosA = Math.cos(radianA);

            // 加载图标
            Bitmap loadOrganIconA = loadOrganIconL(organDetailsList.get(10).getState(), 10);
            // 计算图标中心位置
            double iconXA = centerOffset - organRadius * cosA;
            // In the example, x = 300 - 225.2 = 74.8 and y = 300 - 130 = 170.
            double iconYA = centerOffset - organRadius * sinA;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconA, (int) (iconXA - loadOrganIconA.getWidth() / 2), (int) (iconYA - loadOrganIconA.getWidth() / 2), fillPaint);

            // Position 11 belongs at eleven o'clock and closes the ring next to position 0.
            double radianB = Math.PI / 3;
            // 计算相应角度的正弦值和余弦值
            double sinB = Math.sin(radianB);
            double cosB = Math.cos(radianB);

            // 加载图标
            Bitmap loadOrganIconB = loadOrganIconP(organDetailsList.get(11).getState(), 11);
            // 计算图标中心位置
            double iconXB = centerOffset - organRadius * cosB;
            // In the example, x = 170 and y = 74.8. Neighboring centers are about 0.52 times the
            // radius apart, which is 134 pixels here, so 80-pixel icons leave a gap between them.
            double iconYB = centerOffset - organRadius * sinB;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconB, (int) (iconXB - loadOrganIconB.getWidth() / 2), (int) (iconYB - loadOrganIconB.getWidth() / 2), fillPaint);
        }
    }

    /**
     * 绘制器官布局（根据状态显示不同样式），孕期版数据
     */
    private void drawOrganRingPregnant(Canvas canvas) {
        // Uses the same twelve-position clock layout as drawOrganRing, but reads the entries from
        // organDetailsDtoList. The loaders look up each position in whichever list dataType names,
        // and onDraw calls this routine only when dataType is nonzero, so they read this list as
        // well.
        if (organDetailsDtoList != null && organDetailsDtoList.size() == 12) {
            // 加载第一个图标，并以其宽度确定图标所在圆的半径
            Bitmap loadOrganIconF = loadOrganIconF(organDetailsDtoList.get(0).getState(), 0);
            // Writes the same organRadius field as the standard routine, using the same formula. A
            // 400-pixel view with a 60-pixel first icon gives 200 - 30 = 170.
            organRadius = centerOffset - loadOrganIconF.getWidth() / 2;

            // Position 0 at the top. With the 400-pixel example its center is (200, 30) and its
            // top-left is (170, 0).
            double radian = Math.PI / 2;
            // 计算相应角度的正弦值和余弦值
            double sinF = Math.sin(radian);
            double cosF = Math.cos(radian);

            // 计算图标中心位置
            double iconXF = centerOffset + organRadius * cosF;
            double iconYF = centerOffset - organRadius * sinF;

            // 绘制图标（让图标的中心点落在计算出的坐标上）
            canvas.drawBitmap(loadOrganIconF, (int) (iconXF - loadOrganIconF.getWidth() / 2), (int) (iconYF - loadOrganIconF.getWidth() / 2), fillPaint);

            double radian1 = Math.PI / 3;
            double sinH = Math.sin(radian1);
            double cosH = Math.cos(radian1);

            //  加载图标
            Bitmap loadOrganIconH = loadOrganIconH(organDetailsDtoList.get(1).getState(), 1);
            //  计算图标中心位置
            double iconXH = centerOffset + organRadius * cosH;
            // Position 1 with radius 170 gets its center at (200 + 85, 200 - 147.2) = (285, 52.8).
            double iconYH = centerOffset - organRadius * sinH;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconH, (int) (iconXH - loadOrganIconH.getWidth() / 2), (int) (iconYH - loadOrganIconH.getWidth() / 2), fillPaint);


            double radian2 = Math.PI / 6;
            // 计算相应角度的正弦值和余弦值
            double sinK = Math.sin(radian2);
            double cosK = Math.cos(radian2);

            // 加载图标
            Bitmap loadOrganIconK = loadOrganIconK(organDetailsDtoList.get(2).getState(), 2);
            // 计算图标中心位置
            double iconXK = centerOffset + organRadius * cosK;
            // Position 2 gets its center at (200 + 147.2, 200 - 85) = (347.2, 115).
            double iconYK = centerOffset - organRadius * sinK;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconK, (int) (iconXK - loadOrganIconK.getWidth() / 2), (int) (iconYK - loadOrganIconK.getWidth() / 2), fillPaint);


            double radian3 = 0;
            // 计算相应角度的正弦值和余弦值
            double sinJ = Math.sin(radian3);
            double cosJ = Math.cos(radian3);

            // 加载图标
            Bitmap loadOrganIconJ = loadOrganIconJ(organDetailsDtoList.get(3).getState(), 3);
            // 计算图标中心位置
            double iconXJ = centerOffset + organRadius * cosJ;
            // Position 3 gets its center at (370, 200), so its right edge meets the view's right
            // edge.
            double iconYJ = centerOffset - organRadius * sinJ;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconJ, (int) (iconXJ - loadOrganIconJ.getWidth() / 2), (int) (iconYJ - loadOrganIconJ.getWidth() / 2), fillPaint);

            double radian4 = Math.PI / 6;
            // 计算相应角度的正弦值和余弦值
            double sinO = Math.sin(radian4);
            double cosO = Math.cos(radian4);

            // 加载图标
            Bitmap loadOrganIconO = loadOrganIconE(organDetailsDtoList.get(8).getState(), 8);
            // 计算图标中心位置
            double iconXO = centerOffset - organRadius * cosO;
            // Position 8, mirrored into the lower left, gets its center at (200 - 147.2, 200 + 85)
            // = (52.8, 285).
            double iconYO = centerOffset + organRadius * sinO;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconO, (int) (iconXO - loadOrganIconO.getWidth() / 2), (int) (iconYO - loadOrganIconO.getWidth() / 2), fillPaint);


            double radian5 = Math.PI / 3;
            // 计算相应角度的正弦值和余弦值
            double sinE = Math.sin(radian5);
            double cosE = Math.cos(radian5);

            // 加载图标
            Bitmap loadOrganIconE = loadOrganIconM(organDetailsDtoList.get(7).getState(), 7);
            // 计算图标中心位置
            double iconXE = centerOffset - organRadius * cosE;
            // Position 7 gets its center at (200 - 85, 200 + 147.2) = (115, 347.2).
            double iconYE = centerOffset + organRadius * sinE;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconE, (int) (iconXE - loadOrganIconE.getWidth() / 2), (int) (iconYE - loadOrganIconE.getWidth() / 2), fillPaint);

            double radian6 = Math.PI / 2;
            // 计算相应角度的正弦值和余弦值
            double sinD = Math.sin(radian6);
            double cosD = Math.cos(radian6);

            // 加载图标
            Bitmap loadOrganIconD = loadOrganIconG(organDetailsDtoList.get(6).getState(), 6);
            // 计算图标中心位置
            double iconXD = centerOffset + organRadius * cosD;
            // Position 6 gets its center at (200, 370) and its top-left at (170, 340).
            double iconYD = centerOffset + organRadius * sinD;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconD, (int) (iconXD - loadOrganIconD.getWidth() / 2), (int) (iconYD - loadOrganIconD.getWidth() / 2), fillPaint);

            double radian7 = Math.PI / 3;
            // 计算相应角度的正弦值和余弦值
            double sinP = Math.sin(radian7);
            double cosP = Math.cos(radian7);

            // 加载图标
            Bitmap loadOrganIconP = loadOrganIconN(organDetailsDtoList.get(5).getState(), 5);
            // 计算图标中心位置
            double iconXP = centerOffset + organRadius * cosP;
            // Position 5 gets its center at (285, 347.2), mirroring position 7 across the vertical
            // axis.
            double iconYP = centerOffset + organRadius * sinP;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconP, (int) (iconXP - loadOrganIconP.getWidth() / 2), (int) (iconYP - loadOrganIconP.getWidth() / 2), fillPaint);

            double radian8 = Math.PI / 6;
            // 计算相应角度的正弦值和余弦值
            double sinL = Math.sin(radian8);
            double cosL = Math.cos(radian8);

            // 加载图标
            Bitmap loadOrganIconL = loadOrganIconO(organDetailsDtoList.get(4).getState(), 4);
            // 计算图标中心位置
            double iconXL = centerOffset + organRadius * cosL;
            // Position 4 gets its center at (347.2, 285).
            double iconYL = centerOffset + organRadius * sinL;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconL, (int) (iconXL - loadOrganIconL.getWidth() / 2), (int) (iconYL - loadOrganIconL.getWidth() / 2), fillPaint);

            double radian0 = 0;
            // 计算相应角度的正弦值和余弦值
            double sinZ = Math.sin(radian0);
            double cosZ = Math.cos(radian0);

            // 加载图标
            Bitmap loadOrganIconZ = loadOrganIconI(organDetailsDtoList.get(9).getState(), 9);
            // 计算图标中心位置
            double iconXZ = centerOffset - organRadius * cosZ;
            // Position 9 gets its center at (30, 200) and its top-left at (0, 170).
            double iconYZ = centerOffset - organRadius * sinZ;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconZ, (int) (iconXZ - loadOrganIconZ.getWidth() / 2), (int) (iconYZ - loadOrganIconZ.getWidth() / 2), fillPaint);

            double radianA = Math.PI / 6;
            // 计算相应角度的正弦值和余弦值
            double sinA = Math.sin(radianA);
            double cosA = Math.cos(radianA);

            // 加载图标
            Bitmap loadOrganIconA = loadOrganIconL(organDetailsDtoList.get(10).getState(), 10);
            // 计算图标中心位置
            double iconXA = centerOffset - organRadius * cosA;
            // Position 10 gets its center at (52.8, 115).
            double iconYA = centerOffset - organRadius * sinA;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconA, (int) (iconXA - loadOrganIconA.getWidth() / 2), (int) (iconYA - loadOrganIconA.getWidth() / 2), fillPaint);

            double radianB = Math.PI / 3;
            // 计算相应角度的正弦值和余弦值
            double sinB = Math.sin(radianB);
            double cosB = Math.cos(radianB);

            // 加载图标
            Bitmap loadOrganIconB = loadOrganIconP(organDetailsDtoList.get(11).getState(), 11);
            // 计算图标中心位置
            double iconXB = centerOffset - organRadius * cosB;
            // Position 11 gets its center at (200 - 85, 200 - 147.2) = (115, 52.8), the last of
            // the twelve.
            double iconYB = centerOffset - organRadius * sinB;

            // 绘制图标
            canvas.drawBitmap(loadOrganIconB, (int) (iconXB - loadOrganIconB.getWidth() / 2), (int) (iconYB - loadOrganIconB.getWidth() / 2), fillPaint);
        }
    }


    /**
     * 加载器官图标(根据器官下标，状态)
     * <p>
     * 当前监测的器官使用高亮图标
     */
    private Bitmap loadOrganIconF(String state, int currentIndex) {
        // Picks artwork for list position 0 from the organ0 resources. Both ring routines pass the
        // entry's own state, so the state parameter equals the value read here again. The entry is
        // also read for its order, which is compared with currentOrder to decide whether to
        // highlight.
        if (dataType == 0) {
            // 状态为 "4" 时优先处理
            if (organDetailsList.get(currentIndex).getState().equals("4")) {
                // State 4 is tested before any switch and has its own highlighted and plain
                // images, so it never reaches the per-state cases.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state4);
                }
            } else {
                // Highlighted branch: states 1 to 3 return the _current images, while state 0
                // returns the same organ0_state0 image as the plain branch.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state3_current);
                        case "4":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state4_current);
                    }
                } else {
                    // Plain branch, taken when the entry's order differs from currentOrder, for
                    // example every entry while currentOrder still holds its initial 13.
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state3);
                    }
                }
            }
        } else {
            // The same decision tree runs against organDetailsDtoList when dataType is nonzero.
            if (organDetailsDtoList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state4);
                }
            } else {
                // Example: with currentOrder 0, an entry of order 0 and state 1 returns
                // organ0_state1_current.
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state3_current);
                        case "4":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state4_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state3);
                    }
                }
            }
        }
        // Reached for any code outside 0 to 4, such as the 5 given to generated entries. A
        // non-normal update therefore shows this organ with its plain state-4 image whatever
        // currentOrder holds.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0_state4);
    }

    /**
     * Serves list position 1 from the organ1 resources, using the same order of tests: state 4
     * first, then a highlighted or plain switch on the state.
     */
    private Bitmap loadOrganIconH(String state, int currentIndex) {
        if (dataType == 0) {
            // 状态为 "4" 时优先处理
            if (organDetailsList.get(currentIndex).getState().equals("4")) {
                // Example: if currentOrder is 1 and this entry has order 1 and state 4, the
                // organ1_state4_current image comes back.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state4);
                }
            } else {
                // Example: an order equal to currentOrder with state 2 gives
                // organ1_state2_current. State 0 gives organ1_state0 in either branch.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state3);
                    }
                }
            }


        } else {
            // The pregnancy branch reads the same position from organDetailsDtoList and applies
            // identical rules.
            if (organDetailsDtoList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state4);
                }
            } else {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state3);
                    }
                }
            }
        }
        // Fallback for codes outside 0 to 4, including the generated 5.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1_state4);
    }

    /**
     * Serves list position 2, drawn at two o'clock, from the organ2 resources.
     */
    private Bitmap loadOrganIconK(String state, int currentIndex) {
        if (dataType == 0) {
            // 状态为 "4" 时优先处理
            if (organDetailsList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state4);
                }
            } else {
                // Only an entry whose order field equals currentOrder takes this branch. Its list
                // position plays no part in the comparison.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state3_current);
                    }
                } else {
                    // Example: state 3 with a non-matching order gives organ2_state3.
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state3);
                    }
                }
            }


        } else {
            // Pregnancy data follows the same path for position 2.
            if (organDetailsDtoList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state4);
                }
            } else {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state3);
                    }
                }
            }
        }
        // Fallback image for unlisted codes at position 2.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2_state4);
    }

    /**
     * Serves list position 3, on the right-hand axis, from the organ3 resources.
     */
    private Bitmap loadOrganIconJ(String state, int currentIndex) {
        if (dataType == 0) {
            // 状态为 "4" 时优先处理
            if (organDetailsList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state4);
                }
            } else {
                // Highlighted images exist for states 1 to 4, while state 0 shares its image
                // between both branches.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state3);
                    }
                }
            }
        } else {
            // Pregnancy data follows the same path for position 3.
            if (organDetailsDtoList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state4);
                }
            } else {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state3);
                    }
                }
            }
        }
        // Fallback for codes outside 0 to 4, drawn plain even when this entry is the current one.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3_state4);
    }


    /**
     * Serves list position 9, on the left-hand axis; both ring routines pass index 9 here, and the
     * artwork comes from the organ9 resources.
     */
    private Bitmap loadOrganIconI(String state, int currentIndex) {
        if (dataType == 0) {
            // 状态为 "4" 时优先处理
            if (organDetailsList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state4);
                }
            } else {
                // Example: currentOrder 9 with an entry of order 9 and state 1 yields
                // organ9_state1_current.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state3);
                    }
                }
            }
        } else {
            // Pregnancy data follows the same path for position 9.
            if (organDetailsDtoList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state4);
                }
            } else {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state3);
                    }
                }
            }
        }
        // Fallback for unlisted codes at position 9.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9_state4);
    }

    /**
     * Serves list position 6, at the bottom of the dial, from the organ6 resources.
     */
    private Bitmap loadOrganIconG(String state, int currentIndex) {
        if (dataType == 0) {
            // 状态为 "4" 时优先处理
            if (organDetailsList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state4);
                }
            } else {
                // An entry is highlighted only when its order equals the order the server reported
                // as current.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state3);
                    }
                }
            }
        } else {
            // Pregnancy data follows the same path for position 6.
            if (organDetailsDtoList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state4);
                }
            } else {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state3);
                    }
                }
            }
        }
        // Fallback for unlisted codes at position 6.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6_state4);
    }


    /**
     * Serves list position 8, at eight o'clock, from the organ8 resources.
     */
    private Bitmap loadOrganIconE(String state, int currentIndex) {
        if (dataType == 0) {
            // 状态为 "4" 时优先处理
            if (organDetailsList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state4);
                }
            } else {
                // Example: a state of 2 whose order does not match currentOrder skips this branch
                // and returns organ8_state2 below.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state3);
                    }
                }
            }


        } else {
            // Pregnancy data follows the same path for position 8.
            if (organDetailsDtoList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state4);
                }
            } else {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state3);
                    }
                }
            }
        }
        // Fallback for unlisted codes at position 8.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8_state4);
    }


    /**
     * Serves list position 7, at seven o'clock, from the organ7 resources.
     */
    private Bitmap loadOrganIconM(String state, int currentIndex) {
        if (dataType == 0) {
            // 状态为 "4" 时优先处理
            if (organDetailsList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state4);
                }
            } else {
                // States 1 to 3 have highlighted variants here. State 4 was already handled above.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state3);
                    }
                }
            }
        } else {
            // Pregnancy data follows the same path for position 7.
            if (organDetailsDtoList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state4);
                }
            } else {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state3);
                    }
                }
            }
        }
        // Fallback for unlisted codes at position 7.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7_state4);
    }

    /**
     * Serves list position 5, at five o'clock, from the organ5 resources.
     */
    private Bitmap loadOrganIconN(String state, int currentIndex) {
        if (dataType == 0) {
            // 状态为 "4" 时优先处理
            if (organDetailsList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state4);
                }
            } else {
                // Example: currentOrder 5, order 5 and state 3 yield organ5_state3_current.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state3);
                    }
                }
            }
        } else {
            // Pregnancy data follows the same path for position 5.
            if (organDetailsDtoList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state4);
                }
            } else {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state3);
                    }
                }
            }
        }
        // Fallback for unlisted codes at position 5.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5_state4);
    }

    /**
     * Serves list position 4, at four o'clock, from the organ4 resources.
     */
    private Bitmap loadOrganIconO(String state, int currentIndex) {
        if (dataType == 0) {
            // 状态为 "4" 时优先处理
            if (organDetailsList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state4);
                }
            } else {
                // Example: currentOrder 4 with an entry of order 4 and state 0 still returns
                // organ4_state0, the image shared by both branches.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state3);
                    }
                }
            }
        } else {
            // Pregnancy data follows the same path for position 4.
            if (organDetailsDtoList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state4);
                }
            } else {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state3);
                    }
                }
            }
        }
        // Fallback for unlisted codes at position 4.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4_state4);
    }

    /**
     * Serves list position 11, at eleven o'clock, from the organ11 resources.
     */
    private Bitmap loadOrganIconP(String state, int currentIndex) {
        if (dataType == 0) {
            // 状态为 "4" 时优先处理
            if (organDetailsList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state4);
                }
            } else {
                // Example: an entry of order 11 and state 2 while currentOrder is 11 returns
                // organ11_state2_current.
                if (currentOrder == organDetailsList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state3);
                    }
                }
            }
        } else {
            // Pregnancy data follows the same path for position 11.
            if (organDetailsDtoList.get(currentIndex).getState().equals("4")) {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state4_current);
                } else {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state4);
                }
            } else {
                if (currentOrder == organDetailsDtoList.get(currentIndex).getOrder()) {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state1_current);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state2_current);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state3_current);
                    }
                } else {
                    switch (state) {
                        case "0":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state0);
                        case "1":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state1);
                        case "2":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state2);
                        case "3":
                            return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state3);
                    }
                }
            }
        }
        // Fallback for unlisted codes at position 11.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11_state4);
    }

    /**
     * Same selection rules as loadOrganIconP, using the index 10 artwork set.
     */
    private Bitmap loadOrganIconL(String state, int currentIndex) {
        // Reads the state and order once from whichever list dataType names, then runs the
        // selection a single time instead of once per list.
        String organState = dataType == 0 ? organDetailsList.get(currentIndex).getState() : organDetailsDtoList.get(currentIndex).getState();
        int order = dataType == 0 ? organDetailsList.get(currentIndex).getOrder() : organDetailsDtoList.get(currentIndex).getOrder();
        // True when the entry's order equals currentOrder. For generated entries, whose orders
        // equal their positions, currentOrder 10 would select this one.
        boolean current = currentOrder == order;
        // State 4 is settled before the switch, with a selected and a plain image.
        if (organState.equals("4")) {
            return BitmapFactory.decodeResource(getResources(), current ? AppResources.DrawableIds.organ10SelectedState4 : AppResources.DrawableIds.organ10State4);
        }
        switch (state) {
            case "0":
                // State 0 has one image, whether or not the entry is current.
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State0);
            case "1":
                return BitmapFactory.decodeResource(getResources(), current ? AppResources.DrawableIds.organ10SelectedState1 : AppResources.DrawableIds.organ10State1);
            case "2":
                return BitmapFactory.decodeResource(getResources(), current ? AppResources.DrawableIds.organ10SelectedState2 : AppResources.DrawableIds.organ10State2);
            case "3":
                return BitmapFactory.decodeResource(getResources(), current ? AppResources.DrawableIds.organ10SelectedState3 : AppResources.DrawableIds.organ10State3);
        }
        // Any code outside 0 to 4, such as a generated 5, falls through to the plain state-4
        // image.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State4);
    }

    /**
     * Compares a value with currentOrder, which holds the server's order value. The loaders
     * perform the same comparison inline against each entry's order field.
     */
    private boolean isCurrentOrder(int index) {
        return currentOrder == index;
    }

    /**
     * 更新器官状态（标准版数据）
     */
    public void updateOrganState(int dataType, HealthHomePageStandardNewCallBack.DataBean.HealthManageVo.OrganStateVO organStateVO) {
        // The caller's dataType is stored before anything else. The list filled here is drawn only
        // when that value is 0.
        this.dataType = dataType;
        // showState picks the branch below, and it later decides in onDraw and drawStatusText
        // whether anything is drawn and which text appears.
        showState = organStateVO.getShowState();
        if (showState == 1) { // 状态 1: 正常显示 ，2:数据不足，3:建模中，5:已到期
            organInfo = organStateVO.getOrganInfo();
            // currentOrder is compared with list positions when the text is picked below, but with
            // each entry's order field when the icons choose highlighted artwork. Both pick the
            // same organ when every order equals its position.
            currentOrder = organInfo.getCurrentOrder();
            // Clearing before addAll replaces the old entries instead of appending to them, so the
            // twelve-entry check in drawOrganRing sees only this response.
            organDetailsList.clear();
            organDetailsList.addAll(organInfo.getOrgansDetailsList());
            if (debugEnabled) {
                AppLog2.debug("当前监测的器官下标：" + currentOrder);
            }
            // 取当前监测器官的经络名称、状态和状态描述
            for (int i = 0; i < organDetailsList.size(); i++) {
                // Matches by position: with currentOrder 3, entry 3 supplies the name, state and
                // description. If no position matches, for example because currentOrder is 12 or
                // more, the three fields keep their earlier values.
                if (i == currentOrder) {
                    collateralName = organDetailsList.get(i).getCollateralName();
                    state = organDetailsList.get(i).getState();
                    stateName = organDetailsList.get(i).getStateName();
                }
            }
            if (debugEnabled) {
                AppLog2.debug("********数据正常：经络名称：" + collateralName + " 健康状态：" + state + " 健康描述：" + stateName);
            }
            if (debugEnabled) {
                // Logs each position's state in list order, and only while debugEnabled is true.
                for (int i = 0; i < organDetailsList.size(); i++) {
                    AppLog2.debug("器官下标：" + i + "健康状态：" + organDetailsList.get(i).getState());
                }
            }
        } else { // 其他状态：生成 12 个状态为 "5" 的默认器官
            // This log is not gated by debugEnabled.
            AppLog2.debug("所有数据自己处理：");
            organDetailsList.clear();
            // Builds exactly twelve entries so that the ring's size check passes. Each one gets an
            // order equal to its position and state 5, which every icon loader turns into its
            // plain state-4 image.
            for (int key = 0; key < 12; key++) {
                HealthHomePageStandardNewCallBack.DataBean.HealthManageVo.OrganStateVO.OrganInfo.OrgansDetails gan = new HealthHomePageStandardNewCallBack.DataBean.HealthManageVo.OrganStateVO.OrganInfo.OrgansDetails();
                gan.setOrder(key); // 第几个位置
                // The text fields and state are left alone here, so the center image keeps the
                // last normal state, and the default 0 if none has arrived yet.
                gan.setState("5");
                organDetailsList.add(gan);
            }
        }

        if (debugEnabled) {
            AppLog2.debug("器官列表数据：" + organDetailsList.size());
        }
        // Schedules a redraw. onDraw then reads every field set above, the list size included.
        invalidate();
    }

    /**
     * 更新器官状态（孕期版数据）
     */
    public void updatePregnantState(int dataType, HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.OrganStateVoDTO organStateVO) {
        // Works the same way as updateOrganState, but fills the pregnancy list. The ring is drawn
        // from this list only when the caller passes a nonzero dataType.
        this.dataType = dataType;
        showState = organStateVO.getShowState();
        if (showState == 1) { // 状态 1: 正常显示 ，2:数据不足，3:建模中，5:已到期
            organInfoDto = organStateVO.getOrganInfo();
            // Holds the server's current order, which is matched against positions for the text
            // below and against order fields for the icon highlight.
            currentOrder = organInfoDto.getCurrentOrder();
            organDetailsDtoList.clear();
            // Replacing rather than appending keeps the list at the response's own size, so
            // drawOrganRingPregnant draws only if the server sent twelve entries.
            organDetailsDtoList.addAll(organInfoDto.getOrgansDetailsList());
            if (debugEnabled) {
                AppLog2.debug("当前监测的器官下标：" + currentOrder);
            }
            // 取当前监测器官的经络名称、状态和状态描述
            for (int i = 0; i < organDetailsDtoList.size(); i++) {
                // Example: currentOrder 7 copies the name, state and description of entry 7. An
                // out-of-range value leaves the previous text in place.
                if (i == currentOrder) {
                    collateralName = organDetailsDtoList.get(i).getCollateralName();
                    state = organDetailsDtoList.get(i).getState();
                    stateName = organDetailsDtoList.get(i).getStateName();
                }
            }
            if (debugEnabled) {
                AppLog2.debug("********数据正常：经络名称：" + collateralName + " 健康状态：" + state + " 健康描述：" + stateName);
            }
        } else { // 其他状态：生成 12 个状态为 "5" 的默认器官
            organDetailsDtoList.clear();
            // Twelve generated entries with orders 0 to 11 and state 5 make every pregnancy icon
            // fall back to its plain state-4 image, while the center and text fields stay as they
            // were.
            for (int key = 0; key < 12; key++) {
                HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.OrganStateVoDTO.OrganInfoDTO.OrgansDetailsListDTO gan = new HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.OrganStateVoDTO.OrganInfoDTO.OrgansDetailsListDTO();
                gan.setOrder(key); // 第几个位置
                gan.setState("5");
                organDetailsDtoList.add(gan);
            }
        }
        if (debugEnabled) {
            AppLog2.debug("器官列表数据：" + organDetailsDtoList.size());
        }
        // The redraw picks up the new showState, which for 2, 3 or 5 replaces the name and
        // description with a status message.
        invalidate();
    }


}
