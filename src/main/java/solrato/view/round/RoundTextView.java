/*
 * Draws a coloured oval with a centred icon and one or two centred text lines below it, the whole
 * block centred vertically. setInfo sets an optional title, a value and the default colour,
 * showing an empty value as "无". setDataInfo maps states 1 to 3 to a label and colour, and any
 * other state to "无". Both then call measureContent to recompute contentHeight, which onDraw uses
 * to place the block within the sizes recorded by onMeasure. The icon comes only from the icon
 * attribute and is dereferenced when measuring and drawing, so it has to be set.
 */
package solrato.view.round;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.model.AppResources;
import app.log.AppLog;
import solrato.utilpackage.DensityUtil;

/**
 * @Description 圆形状态显示
 */

public class RoundTextView extends View {

    // 颜色
    private int color;

    private String title;

    private String text;

    // 图标
    private Bitmap icon;

    /**
     * backgroundPaint gets its colour only from setInfo or setDataInfo. titlePaint and textPaint
     * take the colour and sizes read from the attributes.
     */
    private Paint backgroundPaint, titlePaint, textPaint;

    // 距离上边最上边的距离
    private int beginY;

    // 视图的宽
    private int viewWidth;

    // 视图的高
    private int viewHeight;

    // 标题字体大小
    private float titleSize;

    // 文本字体大小
    private float textSize;

    // 图标的下边到文字间的距离
    private int spacing;

    // 当前状态 1：健康 2：亚健康 3：疾病
    private int currentState;

    /**
     * Corner radii for the background, set in onMeasure to half the width and half the height.
     */
    private int radiusX;

    private int radiusY;

    // 中间的内容的总高度
    private int contentHeight;

    private int minRadius;

    private Context context;

    /**
     * Only this constructor exists, so the view is built with an AttributeSet, as in layout
     * inflation. If attrs is null, the colour and both text sizes stay 0.
     */
    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        spacing = DensityUtil.dpToPx(context, 2.0f);
        readAttributes(attrs);
    }

    /**
     * 计算中间内容的高度
     */
    private void measureContent() {
        // 图标的高度
        int iconHeight = icon.getHeight();
        // The title is measured with titlePaint and the text with textPaint. The content is
        // icon + text height (+ title height) + 2 * spacing.
        Rect titleRect = new Rect();
        // 测文本的高矮
        textPaint.getTextBounds(text, 0, text.length(), titleRect);
        int textHeight;
        if (TextUtils.isEmpty(title)) {
            textHeight = titleRect.height();
        } else {
            Rect rect = new Rect();
            titlePaint.getTextBounds(title, 0, title.length(), rect);
            textHeight = titleRect.height() + rect.height();
        }

        // For example: icon 48, text and title heights 14 each, spacing 4 gives 48 + 28 + 8 = 84.
        contentHeight = iconHeight + textHeight + spacing + spacing;
    }

    /**
     * 绘制背景
     */
    private void drawBackground(Canvas canvas) {
        // With rx and ry at half the size, the rounded corners meet and the background becomes an
        // ellipse, or a circle when the view is square.
        canvas.drawRoundRect(new RectF(0, 0, viewWidth, viewHeight), radiusX, radiusY, backgroundPaint);
    }

    /**
     * 布局内容
     */
    private void layoutContent() {
        // 图标的高度
        int iconHeight = icon.getHeight();
        Rect titleRect = new Rect();
        // 测文本的高矮
        textPaint.getTextBounds(text, 0, text.length(), titleRect);
        int textHeight;
        if (TextUtils.isEmpty(title)) {
            textHeight = titleRect.height();
        } else {
            textHeight = titleRect.height() + titleRect.height();
        }
        beginY = (viewHeight - (iconHeight + textHeight + spacing + spacing)) / 2;
        AppLog.logInfo("iconHeight:" + iconHeight + "    textHeight:" + textHeight + "    spacing:" + spacing + "    mBeginY:" + beginY);
    }

    /**
     * 绘制文本
     */
    private void drawText(Canvas canvas) {
        int beginX;
        // Text starts below the icon plus spacing. This local beginY tracks each baseline and
        // shadows the field.
        int beginY = this.beginY + icon.getHeight() + spacing;
        if (!TextUtils.isEmpty(title)) {
            Rect titleRect = new Rect();
            titlePaint.getTextBounds(title, 0, title.length(), titleRect);
            beginX = (viewWidth - titleRect.width()) / 2;
            // Baselines follow the measured bounds. With the block top at 10, an icon of 48 and
            // spacing of 4, a 14 px title gets its baseline at 62 + 14 = 76, and a 14 px text line
            // gets its baseline at 76 + 14 + 4 = 94.
            beginY += titleRect.height();
            canvas.drawText(title, beginX, beginY, titlePaint);
        }
        Rect textRect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), textRect);
        beginX = (viewWidth - textRect.width()) / 2;
        beginY += textRect.height() + spacing;
        canvas.drawText(text, beginX, beginY, textPaint);
    }

    /**
     * 绘制图标
     */
    private void drawIcon(Canvas canvas) {
        int beginX = (viewWidth - icon.getWidth()) / 2;
        canvas.drawBitmap(icon, beginX, beginY, textPaint);
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources.Styleable.RoundTextView, 0, 0);
            color = typedArray.getColor(AppResources.Styleable.RoundTextView_color, Color.WHITE);
            titleSize = typedArray.getDimension(AppResources.Styleable.RoundTextView_titleSize, DensityUtil.dpToPx(context, 12.0f));
            textSize = typedArray.getDimension(AppResources.Styleable.RoundTextView_textSize, DensityUtil.dpToPx(context, 10.0f));
            Drawable drawable = typedArray.getDrawable(AppResources.Styleable.RoundTextView_icon);
            if (drawable != null) {
                // The drawable is cast to BitmapDrawable, so the attribute has to reference a
                // bitmap resource.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                icon = bitmapDrawable.getBitmap();
            }
            typedArray.recycle();
        }
        // Runs even without attributes, so the paints exist before setInfo or setDataInfo use
        // backgroundPaint.
        initPaints();
    }

    private void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setDither(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setDither(true);
        titlePaint.setColor(color);
        titlePaint.setTextSize(titleSize);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setColor(color);
        textPaint.setTextSize(textSize);
    }

    public int getCurrentState() {
        return currentState;
    }

    /**
     * 设置信息
     */
    public void setInfo(String title, String value) {
        // The default colour is applied on every call, replacing any state colour set by
        // setDataInfo.
        backgroundPaint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorDefault));
        this.title = title;
        this.text = value;
        // Null or empty values become "无", so onDraw always has text to draw after this call.
        if (TextUtils.isEmpty(value)) {
            this.text = "无";
        }
        // 计算中间内容的高度
        measureContent();
        // Before the first measure both sizes are 0 and no redraw is requested; the first draw
        // after layout picks up the new content.
        if (viewWidth != 0 && viewHeight != 0) {
            invalidate();
        }
    }

    public void setViceDataInfo(String value) {
        setInfo(null, value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // text stays null until setInfo or setDataInfo is called, and before that nothing is
        // drawn, not even the background.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // For example, a viewHeight of 120 and a contentHeight of 84 put the icon top at 18.
        beginY = (viewHeight - contentHeight) / 2;
        drawBackground(canvas);
        drawIcon(canvas);
        drawText(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are taken as they are in any mode, so wrap_content gets the full space
        // the parent offers.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        radiusX = viewWidth / 2;
        radiusY = viewHeight / 2;
        minRadius = Math.min(radiusX, radiusY);
        spacing = DensityUtil.dpToPx(context, 2.0f);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 设置数据对应的信息
     */
    public void setDataInfo(int state) {
        // getCurrentState returns this value, including states outside 1 to 3.
        this.currentState = state;
        // Clearing the title makes measureContent and drawText treat the content as a single text
        // line.
        title = null;
        switch (state) {
            case 1:
                // 健康
                text = "健康";
                backgroundPaint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorHealthy));
                break;
            case 2:
                // 亚健康
                text = "亚健康";
                backgroundPaint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorSubHealthy));
                break;
            case 3:
                // 疾病
                text = "疾病";
                backgroundPaint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorDisease));
                break;
            default:
                // 无
                text = "无";
                backgroundPaint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.colorNone));
                break;
        }
        // 计算中间内容的高度
        measureContent();
        if (viewWidth != 0 && viewHeight != 0) {
            invalidate();
        }
    }

}
