/*
 * Draws an icon with a title to its right, and optionally a second line under the title that ends
 * in a day suffix, centered as one block in a view of fixed size. The constructor reads the XML
 * attributes, then builds the paint and works out every draw position once in computeLayout.
 * onMeasure reports that fixed size and onDraw only reads the stored positions. setDetailInfo
 * changes the second line's text later and asks for a redraw without recomputing the layout.
 */
package solrato.view.healthstatus;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import app.model.AppResources;

import solrato.utilpackage.DensityUtil;

/**
 * 健康风险预警指标的状态指示工具类
 */
public class HealthStatusView extends View {
    private String title; //标题
    private String detailInfo; //细峰预警提醒
    /**
     * Pixel size from getDimension; when the attribute is unset it falls back to 15 px, not 15 sp.
     */
    private int textSize; //标题大小
    private int textColor; // 标题颜色
    private Bitmap iconBitmap; //图标

    private int viewWidth;  // 总宽度
    private int viewHeight;     //总高度

    private Paint paint; //文本画笔

    /**
     * Filled by computeLayout; its width centers the block and its height spaces the detail line
     * below the title.
     */
    private Rect textBounds;

    private int gap; // 图标和标题的间距

    private int padding;  //标题和细峰预警之间的间距

    private int iconX;  //图标绘制的起始位置X
    private int iconY;   //图标绘制的起始位置Y

    private int textX; //文本绘制的起始位置X
    /**
     * A text baseline for drawText, not the top edge of the text.
     */
    private int textY; //文本绘制的起始位置Y

    private boolean showDetail; //是否显示细峰预警


    public HealthStatusView(Context context) {
        this(context,null);
    }

    public HealthStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HealthStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array=context.obtainStyledAttributes(attrs, AppResources.Styleable.HealthStatusView);
        if (array!=null){
            title=array.getString(AppResources.Styleable.HealthStatusView_title);
            if (title==null){
                title="";
            }
            textSize=(int)array.getDimension(AppResources.Styleable.HealthStatusView_textSize,15);
            textColor=array.getColor(AppResources.Styleable.HealthStatusView_textColor,0xff4c4c4c);
            // With no icon attribute a 1x1 bitmap stands in, so the layout math can read a width
            // and height without null checks.
            BitmapDrawable drawable=(BitmapDrawable) array.getDrawable(AppResources.Styleable.HealthStatusView_icon);
            iconBitmap=drawable!=null?drawable.getBitmap():Bitmap.createBitmap(1,1,Bitmap.Config.ALPHA_8);
            showDetail=array.getBoolean(AppResources.Styleable.HealthStatusView_showDetail,false);
        }
        array.recycle();

        //初始化画笔
      initPaint(context);
        // 初始化 绘图的成员变量
     computeLayout(context);
    }

    /**
     * Must run before computeLayout, which measures text with this paint's size.
     */
    private void initPaint(Context context) {
        paint = new Paint();
        paint.setAntiAlias( true ); //设置抗锯齿
        paint.setDither( true );
        paint.setFlags( Paint.ANTI_ALIAS_FLAG );
        paint.setTextAlign( Paint.Align.LEFT ); // 由左至右绘制文本
        paint.setColor( textColor ); //设置文本颜色
        paint.setTextSize( textSize ); //设置文本大小
        paint.setStyle( Paint.Style.FILL ); // 设置绘图样式为填充式

    }

    /**
     * Sizes come from the screen width and fixed dp values, never from the parent's measure specs.
     */
    private void computeLayout(Context context) {

        int lineHeight = DensityUtil.dip2px(context,1);
        // 获取屏幕宽度
        int screenWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth() - lineHeight;
        // Half the screen width after taking off 1 dp, e.g. a 1080 px screen at density 3 gives
        // (1080 - 3) / 2 = 538.
        viewWidth = screenWidth / 2;
        viewHeight =DensityUtil.dip2px(context,75);
        gap = DensityUtil.dip2px(context,10);
        padding = DensityUtil.dip2px(context,5);
        //获取标题宽高
        String text ;
        // Titles shorter than 3 characters are measured as a fixed string rather than as
        // themselves, so only the positions change; the real title is still what gets drawn.
        if (title.length() < 3) {
            text = "预警手表";
        } else {
            text = title;
        }
        textBounds = new Rect();
        // The block of icon, gap and text is centered horizontally, e.g. viewWidth 538, icon 60,
        // gap 30 and text width 120 give iconX = (538 - 210) / 2 = 164 and textX = 164 + 60 + 30 =
        // 254.
        paint.getTextBounds( text, 0, text.length(), textBounds );
        //开始绘图的x坐标
        iconX = (viewWidth - (iconBitmap.getWidth() + gap + textBounds.width())) / 2;
        // Centers the icon vertically, e.g. a 225 px height and a 60 px icon give (225 - 60) / 2 =
        // 82.
        iconY = (viewHeight - iconBitmap.getHeight()) / 2;
        //文本的x坐标
        textX = iconX + iconBitmap.getWidth() + gap;
        // With a detail line the title baseline sits padding above the middle to leave room below;
        // without one it sits padding below, e.g. 112 - 15 = 97 or 112 + 15 = 127.
        if (showDetail) {
            textY = viewHeight / 2 - padding;
        } else {
            textY = viewHeight / 2 + padding;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The specs passed in are ignored, so layout_width and layout_height cannot resize this
        // view.
        setMeasuredDimension(viewWidth, viewHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制图标
        drawIcon(canvas);
        // The title is drawn in both branches; only the detail line depends on showDetail.
        if (showDetail) {
            //绘制标题
            drawTitle(canvas);
            //绘制细峰预警
            drawDetailText(canvas);
        } else {
            //绘制标题
            drawTitle(canvas);
        }

    }

    /**
     * 绘制图标
     *
     * @param canvas
     */
    private void drawIcon(Canvas canvas) {

        canvas.drawBitmap(iconBitmap, iconX, iconY, paint);
    }

    /**
     * 绘制标题
     *
     * @param canvas
     */
    private void drawTitle(Canvas canvas) {

        // Uses the same paint as the icon, so text color and size are those set in initPaint.
        canvas.drawText(title, textX, textY, paint);
    }

    //绘制细峰预警
    private void drawDetailText(Canvas canvas) {

        String text;
        // A null or empty detailInfo draws a fixed dash text with the day suffix instead.
        if(detailInfo!=null&&detailInfo.length()>0){

            text = detailInfo+"天";
        }else {

            text = "- - 天";

        }
        //细峰预警绘制起始
        int textYDetail = textY + textBounds.height() + padding;
        // The detail baseline is one measured text height plus padding under the title baseline,
        // e.g. 97 + 40 + 15 = 152.
        canvas.drawText(text, textX, textYDetail, paint);
    }

    /**
     * postInvalidate lets this be called off the UI thread; the text only shows when showDetail is
     * true.
     */
    public void setDetailInfo(String detailInfo) {
        this.detailInfo = detailInfo;
        postInvalidate();
    }
}
