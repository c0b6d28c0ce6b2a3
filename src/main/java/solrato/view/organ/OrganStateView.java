/*
 * Draws a square organ-status dial with three layers: a center image chosen by the selected
 * organ's health code, one or two lines of centered text, and twelve organ images placed clockwise
 * around the edge starting from the top. Data enters through updateStandardData or
 * updatePregnantData. Each copies the organ entries into its own list, records showState,
 * currentOrder and the selected entry's name, state and description, then invalidates, and onDraw
 * later reads only these fields. sourceType alone decides which of the two lists the ring and the
 * per-organ image pickers read, so it has to agree with the update method that was called. Paints
 * and lists are created in onFinishInflate, and nothing is drawn while showState still holds its
 * starting value of 13.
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
import solrato.entitybean.help.HealthHomePageStandardCallBack;
import app.log.AppLog2;

/**
 * 自定义View：器官状态（标准首页、孕期首页）
 */

public class OrganStateView extends View {

    /**
     * Value of sourceType that selects the standard list. onDraw and every getOrganBitmapAt method
     * compare against it, and any other value selects the pregnant list instead.
     */
    private static final int STANDARD_SOURCE_TYPE = 0;

    /**
     * Set on every update call and read at draw time. Because drawing picks its list from this
     * value alone, the value passed in has to match the update method that filled the list: only 0
     * makes onDraw read organsDetails.
     */
    private int sourceType = 0; //数据来源 0:标准首页 1:孕期首页
    /**
     * Taken from the width spec in onMeasure. Both ring methods derive the circle radius from it,
     * so it has to be measured before the first ring draw.
     */
    private int viewWidth;
    /**
     * Also taken from the width spec, so it always equals viewWidth and the view is square.
     */
    private int viewHeight;
    /**
     * Integer half of viewWidth, used as both the x and the y of the dial's middle. This also
     * works for y because the measured height equals the width.
     */
    private int center;

    /**
     * Shared by the center image and all twelve organ images. It carries only anti-alias, dither
     * and fill settings, never a color.
     */
    private Paint bitmapPaint;
    /**
     * Draws the meridian name on the first line, or the single status line when showState is not
     * 1. drawStateLabel sets its color before each use in both branches.
     */
    private Paint textPaint;
    /**
     * Draws the description line. Its color is set only for states "0" to "4", so any other state
     * keeps whatever color was set last, which is red at first.
     */
    private Paint statePaint;
    /**
     * Copied from the entry at list index currentOrder only on a showState 1 update and left
     * untouched otherwise. drawStateLabel reads its length, so it has to be non-null by the time a
     * showState 1 frame is drawn.
     */
    private String collateralName;  //经络名称
    /**
     * Drives the center image and the description color. It starts at "0" and is replaced only by
     * a showState 1 update whose currentOrder falls inside the list.
     */
    private String state = "0";    //健康状态
    /**
     * Second line of center text. It is measured and drawn only when showState is 1, and its
     * length is read there, so it has to be non-null then.
     */
    private String stateName;   //健康描述
    /**
     * Copied from the incoming data on every update. 1 means organ data is present, and 2, 3 and 5
     * each pick a status text. Starting at 13 keeps the view blank until the first update replaces
     * it.
     */
    private int showState = 13;  //为13时不绘制
    /**
     * Recomputed on every ring draw from viewWidth and organ 0's image width. For example, width
     * 1080 and a 120 px image give 540 - 60 = 480, which puts organ 0's top edge on the view's top
     * edge.
     */
    private int radius; //器官图中心到控件中心的距离px

    /**
     * Persists between draws because it is assigned only for showState 2, 3 or 5. Any other non-1
     * code redraws the last text that was set, or draws nothing if no text was ever set.
     */
    private String stateText;//中心文字

    /**
     * Filled by updateStandardData and drawn only when sourceType is 0. The ring needs exactly 12
     * entries, and entry i is drawn at i o'clock with entry 0 at the top.
     */
    private List<HealthHomePageStandardCallBack.DataBean.HealthManageVo.OrganStateVO.OrganInfo.OrgansDetails> organsDetails;//器官结构集合
    /**
     * Counterpart of organsDetails for updatePregnantData. It is drawn whenever sourceType is
     * nonzero and follows the same 12-entry rule.
     */
    private List<HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.OrganStateVoDTO.OrganInfoDTO.OrgansDetailsListDTO> organsDetailsDto;//器官结构集合
    /**
     * Selected organ. The center text uses the entry at this list index, while the image pickers
     * highlight the entry whose order field equals it. The two name the same organ when each
     * entry's order equals its index. The default 13 matches none of 0 to 11, so nothing is
     * highlighted before a showState 1 update.
     */
    private int currentOrder = 13;
    /**
     * Gates most log calls in the update methods. The log at the top of drawCenterDiagram and the
     * one in the standard placeholder branch run regardless of this flag.
     */
    private boolean logEnabled = true;

    /**
     * Constructor for code-built views. Like the other two, it creates no paints or lists; those
     * appear only in onFinishInflate.
     */
    public OrganStateView(Context context) {
        super(context);
    }

    /**
     * Layout constructor; delegates to the three-argument form with a default style attribute of
     * 0.
     */
    public OrganStateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passes everything to View. Drawing state stays unset here until onFinishInflate runs.
     */
    public OrganStateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This is the only place the paints and lists are created. Both update methods and onDraw
     * dereference them, so the view works only once a layout inflation has finished and called
     * this hook.
     */
    @Override
    protected void onFinishInflate() {
        // The super call runs first, then paints, then lists; the two init steps do not depend on
        // each other.
        super.onFinishInflate();
        //初始化画笔
        initPaints();
        //初始化列表
        initLists();
    }

    /**
     * Builds three independent paints. textPaint and statePaint start red, but drawStateLabel
     * always resets textPaint's color and resets statePaint's color for states "0" to "4".
     */
    private void initPaints() {
        // 创建位图画笔
        bitmapPaint = new Paint();
        // Anti-alias and dither soften edges and color banding for everything drawn with this
        // paint.
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);
        bitmapPaint.setStyle(Paint.Style.FILL);

        // 创建文字画笔（经络名称）
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(Color.RED);
        // Center alignment makes the x given to drawText the horizontal middle of the string, so
        // passing center centers each line on the dial.
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The size is in raw pixels passed straight to the paint, so 38 px does not change with
        // screen density.
        textPaint.setTextSize(38);
        // Fake bold thickens only the name line and status line; statePaint keeps regular weight.
        textPaint.setFakeBoldText(true);


        // 创建文字画笔（健康状态）
        statePaint = new Paint();
        statePaint.setAntiAlias(true);
        statePaint.setDither(true);
        statePaint.setColor(Color.RED);
        statePaint.setTextAlign(Paint.Align.CENTER);
        statePaint.setTextSize(38);
    }

    /**
     * Created empty so the update methods can clear and refill them in place. These two fields are
     * assigned nowhere else, so the same list objects live for the whole life of the view.
     */
    private void initLists() {
        organsDetails = new ArrayList<>();
        organsDetailsDto = new ArrayList<>();
    }

    /**
     * Forces a square: the height spec is ignored, and both sides take the width spec's size
     * whatever its mode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size the superclass stores here is overwritten below, because setMeasuredDimension
        // has to be called before onMeasure returns.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //动态计算占满宽度的正方形
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Height reads widthMeasureSpec, so a width spec of 1080 yields 1080 x 1080 even when the
        // height spec offers less.
        viewHeight = MeasureSpec.getSize(widthMeasureSpec);
        // Integer half: an odd width such as 1081 gives 540, so the dial middle sits half a pixel
        // up and left of the true middle.
        center = viewWidth / 2;
        // The spec mode is never checked, so an AT_MOST or UNSPECIFIED width is used as its raw
        // size value.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 更新控件数据（标准首页）
     */
    public void updateStandardData(int sourceType, HealthHomePageStandardCallBack.DataBean.HealthManageVo.OrganStateVO data) {
        // Stored first so that the next draw reads organsDetails only when this is 0. Passing any
        // other value sends onDraw to organsDetailsDto instead.
        this.sourceType = sourceType;
        // Everything below keys off this value. Any code other than 1, including 13, takes the
        // placeholder path, and 13 still blanks the whole view in onDraw.
        showState = data.getShowState();
        if (showState == 1) { //数据正常
            // Kept in a field but read only within this block; it has to be non-null whenever
            // showState is 1.
            organInfo = data.getOrganInfo();
            // This is the only place standard data changes currentOrder. The placeholder path
            // keeps the previous value.
            currentOrder = organInfo.getCurrentOrder();
            // Cleared and refilled in place, so onDraw keeps reading the list built in initLists.
            // addAll copies references, so the entries themselves are shared with the incoming
            // data.
            organsDetails.clear();
            organsDetails.addAll(organInfo.getOrgansDetailsList());
            if (logEnabled) {
                AppLog2.log("当前监测的器官下标：" + currentOrder);
            }
            // Linear scan for list index currentOrder. If currentOrder is negative or at least the
            // list size, for example 12 on a 12-entry list, nothing matches and the name, state
            // and description keep their previous values.
            for (int i = 0; i < organsDetails.size(); i++) {
                if (i == currentOrder) {
                    // All three center-text fields come from the same entry, so the center image,
                    // name and description stay consistent with each other.
                    collateralName = organsDetails.get(i).getCollateralName();
                    state = organsDetails.get(i).getState();
                    stateName = organsDetails.get(i).getStateName();
                }
            }
            if (logEnabled) {
                AppLog2.log("********数据正常：经络名称：" + collateralName + " 健康状态：" + state + " 健康描述：" + stateName);
            }
            // Per-organ state dump, present only on the standard path.
            if (logEnabled) {
                for (int i = 0; i < organsDetails.size(); i++) {
                    AppLog2.log("器官下标：" + i + "健康状态：" + organsDetails.get(i).getState());
                }
            }

        } else {//其他情况：自行生成12个器官数据
            // Logged even when logEnabled is false.
            AppLog2.log("所有数据自己处理：");

            // Placeholder path: collateralName, state, stateName, currentOrder and organInfo all
            // keep their earlier values, so the center image still reflects the last normal
            // update.
            organsDetails.clear();
            // Exactly 12 entries, which passes the size check in drawStandardOrgans, so the ring
            // is still drawn for placeholder data.
            for (int i = 0; i < 12; i++) {
                HealthHomePageStandardCallBack.DataBean.HealthManageVo.OrganStateVO.OrganInfo.OrgansDetails organsDetailsBean = new HealthHomePageStandardCallBack.DataBean.HealthManageVo.OrganStateVO.OrganInfo.OrgansDetails();
                // Order equals index here, so isCurrentOrder and the list index agree for these
                // entries.
                organsDetailsBean.setOrder(i);
                // State "5" matches no case in the image pickers, so every organ falls through to
                // its State4 image. For example, organ 3 with currentOrder 3 is not "4", passes
                // isCurrentOrder, misses the switch and returns organ3State4.
                organsDetailsBean.setState("5");
                organsDetails.add(organsDetailsBean);
            }
        }
        if (logEnabled) {
            AppLog2.log("器官列表数据：" + organsDetails.size());
        }
        // Only schedules a redraw; onDraw runs later on the UI thread and reads the fields set
        // above, so this call belongs on that thread too.
        invalidate();//刷新界面
    }

    /**
     * 更新控件数据（孕期首页）
     */
    public void updatePregnantData(int sourceType, HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.OrganStateVoDTO data) {
        // Same contract as updateStandardData; only a nonzero sourceType makes onDraw and the
        // pickers read organsDetailsDto.
        this.sourceType = sourceType;
        showState = data.getShowState();
        if (showState == 1) { //数据正常
            // Like organInfo, read only right after assignment and has to be non-null when
            // showState is 1.
            organInfoDto = data.getOrganInfo();
            // The only path that changes currentOrder for pregnant data.
            currentOrder = organInfoDto.getCurrentOrder();
            organsDetailsDto.clear();
            // Entry references are copied into the long-lived list; any earlier placeholder
            // entries were dropped by the clear above.
            organsDetailsDto.addAll(organInfoDto.getOrgansDetailsList());
            if (logEnabled) {
                AppLog2.log("当前监测的器官下标：" + currentOrder);
            }
            // Matches on list index, not the order field. An out-of-range currentOrder leaves the
            // three center-text fields untouched.
            for (int i = 0; i < organsDetailsDto.size(); i++) {
                if (i == currentOrder) {
                    collateralName = organsDetailsDto.get(i).getCollateralName();
                    state = organsDetailsDto.get(i).getState();
                    stateName = organsDetailsDto.get(i).getStateName();
                }
            }
            // Unlike the standard path, no per-organ state dump follows.
            if (logEnabled) {
                AppLog2.log("********数据正常：经络名称：" + collateralName + " 健康状态：" + state + " 健康描述：" + stateName);
            }

        } else {//其他情况：自行生成12个器官数据
            // Mirrors the standard placeholder branch and likewise leaves currentOrder and the
            // center-text fields as they were, but logs nothing first.
            organsDetailsDto.clear();
            for (int i = 0; i < 12; i++) {
                HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.OrganStateVoDTO.OrganInfoDTO.OrgansDetailsListDTO organsDetailsBean = new HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.OrganStateVoDTO.OrganInfoDTO.OrgansDetailsListDTO();
                organsDetailsBean.setOrder(i);
                // Here too, "5" routes every organ to its State4 image, because no picker case
                // matches it.
                organsDetailsBean.setState("5");
                organsDetailsDto.add(organsDetailsBean);
            }
        }
        if (logEnabled) {
            AppLog2.log("器官列表数据：" + organsDetailsDto.size());
        }
        // Without this call, the refilled list would appear only on the next redraw triggered for
        // some other reason.
        invalidate();//刷新界面
    }

    /**
     * Layers are painted in this order: center image, then text over it, then the ring. Organ
     * images therefore cover anything beneath them near the edge.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 13 is the starting value, so a view that has never been updated draws nothing at all.
        if (showState == 13) {
            return;
        }
        //绘制中间八卦图
        drawCenterDiagram(canvas);
        //绘制中间文字
        drawStateLabel(canvas);

        // Only 0 selects the standard list. Any other value reads the pregnant list, which stays
        // empty unless updatePregnantData filled it, and an empty list draws no ring.
        if (sourceType == STANDARD_SOURCE_TYPE) {
            //绘制标准首页器官图
            drawStandardOrgans(canvas);
        } else {
            //绘制孕期首页器官图
            drawPregnantOrgans(canvas);
        }
    }

    /**
     * Decodes a fresh bitmap on every draw based on the current state, then centers it in the
     * view. The result is kept in the bitmap field only until the next call.
     */
    private void drawCenterDiagram(Canvas canvas) {
        // Logged on every draw regardless of logEnabled.
        AppLog2.log("######### 绘制中间八卦图：" + state);
        // "1" to "3" each pick their own image, while "0" and anything else, such as "4" or "5",
        // fall to the default image. A switch on a null String throws NullPointerException, so
        // state must never become null.
        switch (state) {
            case "1":
                bitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.centerState1);
                break;
            case "2":
                bitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.centerState2);
                break;
            case "3":
                bitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.centerState3);
                break;
            case "0":
            default:
                //默认
                bitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.centerState0);
                break;
        }

        // 居中绘制
        int x = (getWidth() - bitmap.getWidth()) / 2;
        // Centering uses the actual view size and the image's own size. For example, a 1080 view
        // and a 400 px image give x = y = 340. An image larger than the view gets negative offsets
        // and is cut off evenly on both sides.
        int y = (getHeight() - bitmap.getHeight()) / 2;
        canvas.drawBitmap(bitmap, x, y, bitmapPaint);
    }

    /**
     * Two layouts. With showState 1, the meridian name sits above the middle and the health
     * description below it. Otherwise a single status line is centered vertically.
     */
    private void drawStateLabel(Canvas canvas) {
        // Reused for the first line's bounds in both branches.
        Rect textFirst = new Rect();
        if (showState == 1) {
            // Colors the description by state. A state outside "0" to "4" leaves statePaint with
            // its previous color, which is red at first.
            switch (state) {
                case "1":
                    statePaint.setColor(Color.parseColor("#3EC028"));
                    break;
                case "2":
                    statePaint.setColor(Color.parseColor("#FFA621"));
                    break;
                case "3":
                    statePaint.setColor(Color.parseColor("#FA6A27"));
                    break;
                case "0":
                case "4":
                    statePaint.setColor(Color.parseColor("#2390F3"));
                    break;
            }
            // Darker gray for the name line; the other branch leaves textPaint a lighter gray, so
            // the color is set again here.
            textPaint.setColor(Color.parseColor("#666666"));

            Rect textSecond = new Rect();
            // Text bounds supply the glyph heights used for vertical placement. Both strings have
            // their length read, so neither may be null here.
            textPaint.getTextBounds(collateralName, 0, collateralName.length(), textFirst);
            statePaint.getTextBounds(stateName, 0, stateName.length(), textSecond);

            // drawText's y is the baseline. With center 540 and a name 28 px tall, the baseline is
            // 540 + 14 - 32 = 522, so the name sits above the middle.
            canvas.drawText(collateralName, center, center + textFirst.height() / 2 - 32, textPaint);
            // The second baseline adds half of each line's height plus a 12 px gap. With heights
            // 28 and 30 it lands at 540 + 15 + 14 + 12 = 581, below the middle.
            canvas.drawText(stateName, center, center + textSecond.height() / 2 + textFirst.height() / 2 + 12, statePaint);
        } else {
            // Codes 2, 3 and 5 set the text; 4, 13 and any other code leave stateText as it was.
            if (showState == 2) {
                stateText = "数据不足";
            } else if (showState == 3) {
                stateText = "建模中";
            } else if (showState == 5) {
                stateText = "已到期";
            }
            // Covers the first draw with a non-1 code outside 2, 3 and 5, when stateText is still
            // null and there is nothing to measure.
            if (TextUtils.isEmpty(stateText)) {
                return;
            }
            textPaint.setColor(Color.parseColor("#999999"));
            textPaint.getTextBounds(stateText, 0, stateText.length(), textFirst);
            // Baseline at center plus half the text height, which roughly centers the glyphs on
            // the dial's middle.
            canvas.drawText(stateText, center, center + textFirst.height() / 2, textPaint);
        }
    }

    /**
     * Lays the 12 organs out like a clock face: entry i is drawn at i o'clock, so 0 is at the top,
     * 3 at the right, 6 at the bottom and 9 at the left. Each step of 2π/12 is 30 degrees. The
     * examples below use width 1080, center 540, 120 px images and radius 480.
     */
    private void drawStandardOrgans(Canvas canvas) {
        // Any size other than exactly 12 skips the ring entirely, because indexes 0 to 11 are all
        // read below.
        if (organsDetails == null || organsDetails.size() != 12) {
            return;
        }
        //12个器官图按角度分布在圆周上

        Bitmap b0 = getOrganBitmapAt0(organsDetails.get(0).getState(), 0);
        // Each image is centered on its point by subtracting half its width. The width is also
        // used for the vertical offset, so vertical centering is exact only for square images.
        int b0BitMapDiameter = b0.getWidth();
        // Taking the radius from organ 0's size puts the outer edge of same-size images on the
        // view's edge: 1080 / 2 - 120 / 2 = 480.
        radius = viewWidth / 2 - b0BitMapDiameter / 2;
        // 3 × 30 = 90 degrees, where cos is about 0 and sin is 1. Organ 0 therefore lands at x =
        // 540 - 60 = 480 and y = 540 - 480 - 60 = 0.
        double cosAngle0 = Math.cos(2 * Math.PI / 12 * 3);
        double sinAngle0 = Math.sin(2 * Math.PI / 12 * 3);
        // Screen y grows downward, so subtracting radius × sin moves an image up. The int casts
        // truncate toward zero.
        canvas.drawBitmap(
                b0,
                (int) (center + radius * cosAngle0 - b0BitMapDiameter / 2),
                (int) (center - radius * sinAngle0 - b0BitMapDiameter / 2),
                bitmapPaint);

        // Every later image reuses the radius computed from organ 0, so an image wider than organ
        // 0's extends past the view's edge.
        Bitmap b1 = getOrganBitmapAt1(organsDetails.get(1).getState(), 1);
        int b1BitMapDiameter = b1.getWidth();
        // 60 degrees puts organ 1 at one o'clock: x = 540 + 240 - 60 = 720, and y = 540 - 415.7 -
        // 60 truncates to 64.
        double cosAngle1 = Math.cos(2 * Math.PI / 12 * 2);
        double sinAngle1 = Math.sin(2 * Math.PI / 12 * 2);
        canvas.drawBitmap(
                b1,
                (int) (center + radius * cosAngle1 - b1BitMapDiameter / 2),
                (int) (center - radius * sinAngle1 - b1BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b2 = getOrganBitmapAt2(organsDetails.get(2).getState(), 2);
        int b2BitMapDiameter = b2.getWidth();
        // 30 degrees puts organ 2 at two o'clock: x = 540 + 415.7 - 60 truncates to 895, and y =
        // 540 - 240 - 60 = 240.
        double cosAngle2 = Math.cos(2 * Math.PI / 12 * 1);
        double sinAngle2 = Math.sin(2 * Math.PI / 12 * 1);
        canvas.drawBitmap(
                b2,
                (int) (center + radius * cosAngle2 - b2BitMapDiameter / 2),
                (int) (center - radius * sinAngle2 - b2BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b3 = getOrganBitmapAt3(organsDetails.get(3).getState(), 3);
        int b3BitMapDiameter = b3.getWidth();
        // 0 degrees: sin is 0, so organ 3 sits level with the center on the right at x = 540 + 480
        // - 60 = 960, y = 480.
        double cosAngle3 = Math.cos(2 * Math.PI / 12 * 0);
        double sinAngle3 = Math.sin(2 * Math.PI / 12 * 0);
        canvas.drawBitmap(
                b3,
                (int) (center + radius * cosAngle3 - b3BitMapDiameter / 2),
                (int) (center - radius * sinAngle3 - b3BitMapDiameter / 2),
                bitmapPaint);

        // The lower half and the left side reuse the small angles with flipped signs rather than
        // larger angles. Organs are drawn 0 to 3, then 8 down to 4, then 9 to 11, an order that
        // matters only where images overlap.
        Bitmap b8 = getOrganBitmapAt8(organsDetails.get(8).getState(), 8);
        int b8BitMapDiameter = b8.getWidth();
        // Negative cos and positive sin put organ 8 left of and below the center at eight o'clock:
        // x truncates to 64, y = 540 + 240 - 60 = 720.
        double cosAngle8 = Math.cos(2 * Math.PI / 12 * 1);
        double sinAngle8 = Math.sin(2 * Math.PI / 12 * 1);
        canvas.drawBitmap(
                b8,
                (int) (center - radius * cosAngle8 - b8BitMapDiameter / 2),
                (int) (center + radius * sinAngle8 - b8BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b7 = getOrganBitmapAt7(organsDetails.get(7).getState(), 7);
        int b7BitMapDiameter = b7.getWidth();
        // Organ 7 at seven o'clock: x = 540 - 240 - 60 = 240, y truncates to 895.
        double cosAngle7 = Math.cos(2 * Math.PI / 12 * 2);
        double sinAngle7 = Math.sin(2 * Math.PI / 12 * 2);
        canvas.drawBitmap(
                b7,
                (int) (center - radius * cosAngle7 - b7BitMapDiameter / 2),
                (int) (center + radius * sinAngle7 - b7BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b6 = getOrganBitmapAt6(organsDetails.get(6).getState(), 6);
        int b6BitMapDiameter = b6.getWidth();
        // Adding radius × sin moves organ 6 straight down to six o'clock: x = 480, y = 540 + 480 -
        // 60 = 960.
        double cosAngle6 = Math.cos(2 * Math.PI / 12 * 3);
        double sinAngle6 = Math.sin(2 * Math.PI / 12 * 3);
        canvas.drawBitmap(
                b6,
                (int) (center + radius * cosAngle6 - b6BitMapDiameter / 2),
                (int) (center + radius * sinAngle6 - b6BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b5 = getOrganBitmapAt5(organsDetails.get(5).getState(), 5);
        int b5BitMapDiameter = b5.getWidth();
        // Organ 5 at five o'clock, mirroring organ 1 across the horizontal axis: x = 720, y
        // truncates to 895.
        double cosAngle5 = Math.cos(2 * Math.PI / 12 * 2);
        double sinAngle5 = Math.sin(2 * Math.PI / 12 * 2);
        canvas.drawBitmap(
                b5,
                (int) (center + radius * cosAngle5 - b5BitMapDiameter / 2),
                (int) (center + radius * sinAngle5 - b5BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b4 = getOrganBitmapAt4(organsDetails.get(4).getState(), 4);
        int b4BitMapDiameter = b4.getWidth();
        // Organ 4 at four o'clock: x truncates to 895, y = 540 + 240 - 60 = 720.
        double cosAngle4 = Math.cos(2 * Math.PI / 12 * 1);
        double sinAngle4 = Math.sin(2 * Math.PI / 12 * 1);
        canvas.drawBitmap(
                b4,
                (int) (center + radius * cosAngle4 - b4BitMapDiameter / 2),
                (int) (center + radius * sinAngle4 - b4BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b9 = getOrganBitmapAt9(organsDetails.get(9).getState(), 9);
        int b9BitMapDiameter = b9.getWidth();
        // Organ 9 at nine o'clock: x = 540 - 480 - 60 = 0, touching the left edge, with y = 480.
        double cosAngle9 = Math.cos(2 * Math.PI / 12 * 0);
        double sinAngle9 = Math.sin(2 * Math.PI / 12 * 0);
        canvas.drawBitmap(
                b9,
                (int) (center - radius * cosAngle9 - b9BitMapDiameter / 2),
                (int) (center - radius * sinAngle9 - b9BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b10 = getOrganBitmapAt10(organsDetails.get(10).getState(), 10);
        int b10BitMapDiameter = b10.getWidth();
        // Organ 10 at ten o'clock: x truncates to 64, y = 240.
        double cosAngle10 = Math.cos(2 * Math.PI / 12 * 1);
        double sinAngle10 = Math.sin(2 * Math.PI / 12 * 1);
        canvas.drawBitmap(
                b10,
                (int) (center - radius * cosAngle10 - b10BitMapDiameter / 2),
                (int) (center - radius * sinAngle10 - b10BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b11 = getOrganBitmapAt11(organsDetails.get(11).getState(), 11);
        int b11BitMapDiameter = b11.getWidth();
        // Organ 11 at eleven o'clock, next to organ 0: x = 240, y truncates to 64.
        double cosAngle11 = Math.cos(2 * Math.PI / 12 * 2);
        double sinAngle11 = Math.sin(2 * Math.PI / 12 * 2);
        canvas.drawBitmap(
                b11,
                (int) (center - radius * cosAngle11 - b11BitMapDiameter / 2),
                (int) (center - radius * sinAngle11 - b11BitMapDiameter / 2),
                bitmapPaint);
    }

    /**
     * Same layout and arithmetic as drawStandardOrgans, but reading organsDetailsDto. The image
     * pickers switch to this list as well, because sourceType is nonzero whenever this method
     * runs.
     */
    private void drawPregnantOrgans(Canvas canvas) {
        // Placeholder data from updatePregnantData has 12 entries and passes this check; a list
        // that was never filled has 0 and does not.
        if (organsDetailsDto == null || organsDetailsDto.size() != 12) {
            return;
        }
        //12个器官图按角度分布在圆周上

        Bitmap b0 = getOrganBitmapAt0(organsDetailsDto.get(0).getState(), 0);
        int b0BitMapDiameter = b0.getWidth();
        // Rewrites the shared radius field. Both ring methods set it before using it, so a value
        // left by the other path never carries over.
        radius = viewWidth / 2 - b0BitMapDiameter / 2;
        // 90 degrees places organ 0 at the top, exactly as in the standard ring.
        double cosAngle0 = Math.cos(2 * Math.PI / 12 * 3);
        double sinAngle0 = Math.sin(2 * Math.PI / 12 * 3);
        canvas.drawBitmap(
                b0,
                (int) (center + radius * cosAngle0 - b0BitMapDiameter / 2),
                (int) (center - radius * sinAngle0 - b0BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b1 = getOrganBitmapAt1(organsDetailsDto.get(1).getState(), 1);
        int b1BitMapDiameter = b1.getWidth();
        // 60 degrees: organ 1 at one o'clock.
        double cosAngle1 = Math.cos(2 * Math.PI / 12 * 2);
        double sinAngle1 = Math.sin(2 * Math.PI / 12 * 2);
        canvas.drawBitmap(
                b1,
                (int) (center + radius * cosAngle1 - b1BitMapDiameter / 2),
                (int) (center - radius * sinAngle1 - b1BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b2 = getOrganBitmapAt2(organsDetailsDto.get(2).getState(), 2);
        int b2BitMapDiameter = b2.getWidth();
        double cosAngle2 = Math.cos(2 * Math.PI / 12 * 1);
        double sinAngle2 = Math.sin(2 * Math.PI / 12 * 1);
        canvas.drawBitmap(
                b2,
                (int) (center + radius * cosAngle2 - b2BitMapDiameter / 2),
                (int) (center - radius * sinAngle2 - b2BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b3 = getOrganBitmapAt3(organsDetailsDto.get(3).getState(), 3);
        int b3BitMapDiameter = b3.getWidth();
        // 0 degrees: organ 3 on the right, level with the center.
        double cosAngle3 = Math.cos(2 * Math.PI / 12 * 0);
        double sinAngle3 = Math.sin(2 * Math.PI / 12 * 0);
        canvas.drawBitmap(
                b3,
                (int) (center + radius * cosAngle3 - b3BitMapDiameter / 2),
                (int) (center - radius * sinAngle3 - b3BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b8 = getOrganBitmapAt8(organsDetailsDto.get(8).getState(), 8);
        int b8BitMapDiameter = b8.getWidth();
        // Flipped cos sign, positive sin: organ 8 at eight o'clock.
        double cosAngle8 = Math.cos(2 * Math.PI / 12 * 1);
        double sinAngle8 = Math.sin(2 * Math.PI / 12 * 1);
        canvas.drawBitmap(
                b8,
                (int) (center - radius * cosAngle8 - b8BitMapDiameter / 2),
                (int) (center + radius * sinAngle8 - b8BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b7 = getOrganBitmapAt7(organsDetailsDto.get(7).getState(), 7);
        int b7BitMapDiameter = b7.getWidth();
        double cosAngle7 = Math.cos(2 * Math.PI / 12 * 2);
        double sinAngle7 = Math.sin(2 * Math.PI / 12 * 2);
        canvas.drawBitmap(
                b7,
                (int) (center - radius * cosAngle7 - b7BitMapDiameter / 2),
                (int) (center + radius * sinAngle7 - b7BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b6 = getOrganBitmapAt6(organsDetailsDto.get(6).getState(), 6);
        int b6BitMapDiameter = b6.getWidth();
        // Organ 6 straight below the center.
        double cosAngle6 = Math.cos(2 * Math.PI / 12 * 3);
        double sinAngle6 = Math.sin(2 * Math.PI / 12 * 3);
        canvas.drawBitmap(
                b6,
                (int) (center + radius * cosAngle6 - b6BitMapDiameter / 2),
                (int) (center + radius * sinAngle6 - b6BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b5 = getOrganBitmapAt5(organsDetailsDto.get(5).getState(), 5);
        int b5BitMapDiameter = b5.getWidth();
        double cosAngle5 = Math.cos(2 * Math.PI / 12 * 2);
        double sinAngle5 = Math.sin(2 * Math.PI / 12 * 2);
        canvas.drawBitmap(
                b5,
                (int) (center + radius * cosAngle5 - b5BitMapDiameter / 2),
                (int) (center + radius * sinAngle5 - b5BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b4 = getOrganBitmapAt4(organsDetailsDto.get(4).getState(), 4);
        int b4BitMapDiameter = b4.getWidth();
        double cosAngle4 = Math.cos(2 * Math.PI / 12 * 1);
        double sinAngle4 = Math.sin(2 * Math.PI / 12 * 1);
        canvas.drawBitmap(
                b4,
                (int) (center + radius * cosAngle4 - b4BitMapDiameter / 2),
                (int) (center + radius * sinAngle4 - b4BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b9 = getOrganBitmapAt9(organsDetailsDto.get(9).getState(), 9);
        int b9BitMapDiameter = b9.getWidth();
        // Organ 9 on the left, level with the center.
        double cosAngle9 = Math.cos(2 * Math.PI / 12 * 0);
        double sinAngle9 = Math.sin(2 * Math.PI / 12 * 0);
        canvas.drawBitmap(
                b9,
                (int) (center - radius * cosAngle9 - b9BitMapDiameter / 2),
                (int) (center - radius * sinAngle9 - b9BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b10 = getOrganBitmapAt10(organsDetailsDto.get(10).getState(), 10);
        int b10BitMapDiameter = b10.getWidth();
        double cosAngle10 = Math.cos(2 * Math.PI / 12 * 1);
        double sinAngle10 = Math.sin(2 * Math.PI / 12 * 1);
        canvas.drawBitmap(
                b10,
                (int) (center - radius * cosAngle10 - b10BitMapDiameter / 2),
                (int) (center - radius * sinAngle10 - b10BitMapDiameter / 2),
                bitmapPaint);

        Bitmap b11 = getOrganBitmapAt11(organsDetailsDto.get(11).getState(), 11);
        int b11BitMapDiameter = b11.getWidth();
        // Organ 11 at eleven o'clock, the last image painted.
        double cosAngle11 = Math.cos(2 * Math.PI / 12 * 2);
        double sinAngle11 = Math.sin(2 * Math.PI / 12 * 2);
        canvas.drawBitmap(
                b11,
                (int) (center - radius * cosAngle11 - b11BitMapDiameter / 2),
                (int) (center - radius * sinAngle11 - b11BitMapDiameter / 2),
                bitmapPaint);
    }



    /**
     * Picks organ 0's image from its state and whether it is selected. State "4" is checked first
     * and gives a selected or plain variant. For the selected organ, "1" to "3" give Selected
     * images and "0" gives the plain State0 image. For other organs, "0" to "3" give plain images.
     * Anything else, such as the placeholder "5", ends at organ0State4.
     */
    private Bitmap getOrganBitmapAt0(String state, int currentIndex) {
        // The list read here has to be the one being drawn, which holds because both ring methods
        // run only under the matching sourceType.
        if (sourceType == STANDARD_SOURCE_TYPE) { //标准首页
            // Reads the entry's state from the list rather than from the parameter; the ring
            // methods pass that same value as the parameter.
            if (organsDetails.get(currentIndex).getState().equals("4")) {
                // Selection compares the entry's order field, not currentIndex, with currentOrder.
                if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State4);
            }
            if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    // The selected branch maps "0" to the plain State0 image, so a selected organ
                    // in state "0" looks like an unselected one.
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0SelectedState3);
                    case "4":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0SelectedState4);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State3);
                }
            }
        } else {//孕期首页
            // Pregnant branch: the same decisions, reading organsDetailsDto at the same index.
            if (organsDetailsDto.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State4);
            }
            if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0SelectedState3);
                    case "4":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0SelectedState4);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State3);
                }
            }
        }
        // Fallback for states outside "0" to "4", such as the placeholder "5". It returns
        // organ0State4 whether or not the organ is selected.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ0State4);
    }

    /**
     * Organ 1, at one o'clock, follows the same decision order as organ 0. For example, state "2"
     * returns organ1SelectedState2 when the entry's order equals currentOrder, and organ1State2
     * otherwise.
     */
    private Bitmap getOrganBitmapAt1(String state, int currentIndex) {
        if (sourceType == STANDARD_SOURCE_TYPE) { //标准首页
            if (organsDetails.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State4);
            }
            if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State3);
                }
            }
        } else {//孕期首页
            if (organsDetailsDto.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State4);
            }
            // This switch lists only "0" to "3", because "4" has already returned above.
            if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State3);
                }
            }
        }
        // An empty state string also ends here, because it matches none of the cases.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ1State4);
    }

    /**
     * Organ 2, at two o'clock. For example, state "4" returns organ2SelectedState4 when the order
     * matches currentOrder and organ2State4 otherwise, before the selection switch is ever
     * reached.
     */
    private Bitmap getOrganBitmapAt2(String state, int currentIndex) {
        if (sourceType == STANDARD_SOURCE_TYPE) { //标准首页
            if (organsDetails.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State4);
            }
            if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State3);
                }
            }
        } else {//孕期首页
            // Pregnant branch, reading organsDetailsDto at index 2.
            if (organsDetailsDto.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State4);
            }
            if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State3);
                }
            }
        }
        // Placeholder and unknown states for organ 2 end on its State4 image.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ2State4);
    }

    /**
     * Organ 3, at three o'clock. State "0" returns organ3State0 whether selected or not, because
     * both switches map "0" to the plain image.
     */
    private Bitmap getOrganBitmapAt3(String state, int currentIndex) {
        if (sourceType == STANDARD_SOURCE_TYPE) { //标准首页
            if (organsDetails.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State4);
            }
            if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State3);
                }
            }
        } else {//孕期首页
            // Same checks on organsDetailsDto.
            if (organsDetailsDto.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State4);
            }
            if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State3);
                }
            }
        }

        // Default for organ 3 when no case matched.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ3State4);
    }

    /**
     * Organ 4, at four o'clock. With placeholder data its state is "5", which is not "4" and
     * matches no case, so control reaches the final return and organ4State4 is used.
     */
    private Bitmap getOrganBitmapAt4(String state, int currentIndex) {
        if (sourceType == STANDARD_SOURCE_TYPE) { //标准首页
            if (organsDetails.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State4);
            }
            if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State3);
                }
            }
        } else {//孕期首页
            // Pregnant branch for organ 4.
            if (organsDetailsDto.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State4);
            }
            if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State3);
                }
            }
        }

        // Default for organ 4.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ4State4);
    }

    /**
     * Organ 5, at five o'clock. If currentOrder is 5 and the entry's order is 5 with state "3",
     * the result is organ5SelectedState3.
     */
    private Bitmap getOrganBitmapAt5(String state, int currentIndex) {
        if (sourceType == STANDARD_SOURCE_TYPE) { //标准首页
            if (organsDetails.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State4);
            }
            if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State3);
                }
            }
        } else {//孕期首页
            // Pregnant branch for organ 5.
            if (organsDetailsDto.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State4);
            }
            if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State3);
                }
            }
        }

        // Default for organ 5.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ5State4);
    }

    /**
     * Organ 6, at the bottom. An entry at index 6 whose order field is 2 is highlighted only when
     * currentOrder is 2, even though it occupies the six o'clock slot.
     */
    private Bitmap getOrganBitmapAt6(String state, int currentIndex) {
        if (sourceType == STANDARD_SOURCE_TYPE) { //标准首页
            if (organsDetails.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State4);
            }
            if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State3);
                }
            }
        } else {//孕期首页
            // Pregnant branch for organ 6.
            if (organsDetailsDto.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State4);
            }
            if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State3);
                }
            }
        }

        // Default for organ 6.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ6State4);
    }

    /**
     * Organ 7, at seven o'clock. Both ring methods pass 7 as currentIndex; only the drawable
     * family differs from the other pickers.
     */
    private Bitmap getOrganBitmapAt7(String state, int currentIndex) {
        if (sourceType == STANDARD_SOURCE_TYPE) { //标准首页
            if (organsDetails.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State4);
            }
            if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State3);
                }
            }
        } else {//孕期首页
            // Pregnant branch for organ 7.
            if (organsDetailsDto.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State4);
            }
            if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State3);
                }
            }
        }

        // Default for organ 7.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ7State4);
    }

    /**
     * Organ 8, at eight o'clock. State "1" on an entry whose order differs from currentOrder gives
     * organ8State1.
     */
    private Bitmap getOrganBitmapAt8(String state, int currentIndex) {
        if (sourceType == STANDARD_SOURCE_TYPE) { //标准首页
            if (organsDetails.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State4);
            }
            if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State3);
                }
            }
        } else {//孕期首页
            // Pregnant branch for organ 8.
            if (organsDetailsDto.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State4);
            }
            if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State3);
                }
            }
        }

        // Default for organ 8.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ8State4);
    }

    /**
     * Organ 9, at nine o'clock. It is reached only after the ring method's 12-entry check, so
     * index 9 always exists in the list it reads.
     */
    private Bitmap getOrganBitmapAt9(String state, int currentIndex) {
        if (sourceType == STANDARD_SOURCE_TYPE) { //标准首页
            if (organsDetails.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State4);
            }
            if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State3);
                }
            }
        } else {//孕期首页
            // Pregnant branch for organ 9.
            if (organsDetailsDto.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State4);
            }
            if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State3);
                }
            }
        }

        // Default for organ 9.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ9State4);
    }

    /**
     * Organ 10, at ten o'clock. State strings are compared exactly, so values such as " 1" or "01"
     * fall through to organ10State4.
     */
    private Bitmap getOrganBitmapAt10(String state, int currentIndex) {
        if (sourceType == STANDARD_SOURCE_TYPE) { //标准首页
            if (organsDetails.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State4);
            }
            if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State3);
                }
            }
        } else {//孕期首页
            // Pregnant branch for organ 10.
            if (organsDetailsDto.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State4);
            }
            if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State3);
                }
            }
        }

        // Default for organ 10.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ10State4);
    }

    /**
     * Organ 11, at eleven o'clock, the last picker; it follows the same rules as organ 0 with
     * organ11 images.
     */
    private Bitmap getOrganBitmapAt11(String state, int currentIndex) {
        if (sourceType == STANDARD_SOURCE_TYPE) { //标准首页
            if (organsDetails.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State4);
            }
            if (isCurrentOrder(organsDetails.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State3);
                }
            }
        } else {//孕期首页
            // Pregnant branch for organ 11.
            if (organsDetailsDto.get(currentIndex).getState().equals("4")) {
                if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {
                    return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11SelectedState4);
                }
                return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State4);
            }
            if (isCurrentOrder(organsDetailsDto.get(currentIndex).getOrder())) {//是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11SelectedState1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11SelectedState2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11SelectedState3);
                }
            } else {//不是当前选中的器官
                switch (state) {
                    case "0":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State0);
                    case "1":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State1);
                    case "2":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State2);
                    case "3":
                        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State3);
                }
            }
        }

        // Default for organ 11.
        return BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.organ11State4);
    }

    /**
     * True when the given order field equals currentOrder. While currentOrder is still 13, it is
     * false for every order from 0 to 11.
     */
    private boolean isCurrentOrder(int order) {
        return currentOrder == order;
    }

    /**
     * Last decoded center image. drawCenterDiagram overwrites it on every call and uses it only
     * within that call.
     */
    private Bitmap bitmap;
    /**
     * Organ info from the standard data. It is read only inside updateStandardData, right after it
     * is assigned.
     */
    private HealthHomePageStandardCallBack.DataBean.HealthManageVo.OrganStateVO.OrganInfo organInfo;//器官信息（showState为1时赋值）
    /**
     * Pregnant counterpart of organInfo, likewise read only right after it is assigned.
     */
    private HealthHomePagePregnantCallBack.DataDTO.HealthManageVoDTO.OrganStateVoDTO.OrganInfoDTO organInfoDto;//器官信息（showState为1时赋值）

}
