/*
 * Custom ImageView that paints a bitmap clipped to a circle and draws a stroked ring over it. All
 * sizes come from the layout_width and layout_height written in XML, not from measurement. The
 * constructor reads the attributes, computes the centre and radius, builds the border paint and
 * then calls setImageBitmap, which scales the bitmap to the view width. onDraw draws the circular
 * image first and the border second. Neither override hands the image or the drawing to ImageView.
 */
package solrato.view.roundavatar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.model.AppResources;
import solrato.utilpackage.DensityUtil;

/**
 * 带边框的圆形图片
 */
public class RoundBorderView extends ImageView {
    private Context context;
    private int borderColor;
    private float borderWidth;
    private Paint borderPaint;
    /**
     * The circle radius in pixels: half the shorter view side, less the border width.
     */
    private int radius;
    private int viewWidth;
    private int viewHeight;
    /**
     * The source bitmap scaled to the view width. It is the only image that onDraw paints.
     */
    private Bitmap roundBitmap;
    private int centerX;/*圆心*/
    private int centerY;/*圆心*/

    public RoundBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // This is the only constructor, so the view can be created only with an AttributeSet, as
        // when inflated from XML.
        readAttributes(attrs);
    }

    /**
     * 简单绘制圆形图片
     *
     * @param canvas 画布
     */
    private void drawRoundBitmap(Canvas canvas) {
        // The offscreen bitmap matches the scaled image. For example, a 240x300 source in a 120 px
        // wide view gives a 120x150 bitmap, and a circle centred at (60, 60) covers its top
        // square.
        Bitmap output = Bitmap.createBitmap(roundBitmap.getWidth(),
                roundBitmap.getHeight(), Bitmap.Config.ARGB_8888); /*创建画板*/
        Canvas canvasPic = new Canvas(output); /*创建画布 将图片画到画板上*/
        Paint paint = new Paint(); /*创建画笔*/
        paint.setAntiAlias(true); /*抗锯齿*/
        paint.setColor(Color.parseColor("#ffffff"));
        canvasPic.drawCircle(centerX, centerY, radius, paint); /*画圆*/
        // SRC_IN keeps image pixels only where the white circle is already opaque, so everything
        // outside the circle stays transparent.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvasPic.drawBitmap(roundBitmap, 0, 0, paint);
        canvas.drawBitmap(output, 0f, 0f, null);
    }

    /**
     * 绘制圆形图片外面的圆形边框
     *
     * @param canvas 画布
     */
    private void drawBorder(Canvas canvas) {
        // The stroke is centred on radius, so half the border overlaps the image edge and half
        // lies outside it. Subtracting the full border width from radius keeps that outer half
        // within the view.
        canvas.drawCircle(centerX, centerY, radius, borderPaint);
    }

    /**
     * 读取自定义属性
     *
     * @param attrs
     */
    private void readAttributes(AttributeSet attrs) {
        String mWidth = null, mHeight = null;
        // The layout sizes are read as the literal XML strings, so they are known inside the
        // constructor before any measurement.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeName(i).equals("layout_width")) {
                mWidth = attrs.getAttributeValue(i);
            } else if (attrs.getAttributeName(i).equals("layout_height")) {
                mHeight = attrs.getAttributeValue(i);
            }
        }


        // The default avatar, kept when roundBorderSrc is not set.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.defaultAvatar);

        // 初始化属性值
        TypedArray a = context.obtainStyledAttributes(attrs,AppResources.Styleable.roundBorderView, 0, 0);
        borderColor = a.getColor(AppResources.Styleable.roundBorderColor, Color.parseColor("#FFFFFF"));
        // The default 2.5 is returned as given and so means 2.5 pixels, while an XML value is
        // converted to pixels.
        borderWidth = a.getDimension(AppResources.Styleable.roundBorderWidth, 2.5f);
        Drawable drawable = a.getDrawable(AppResources.Styleable.roundBorderSrc);
        // The drawable is cast to BitmapDrawable, so roundBorderSrc is expected to name a bitmap.
        if (drawable != null)
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        a.recycle();

        // Takes the number before "dip", e.g. "60dip" gives 60, and passes it to
        // DensityUtil.dip2px. Both sizes must be written in this dip form for the parse to
        // succeed.
        viewWidth = DensityUtil.dip2px(context, (float) Double.parseDouble(mWidth.substring(0, mWidth.indexOf("dip"))));
        viewHeight = DensityUtil.dip2px(context, (float) Double.parseDouble(mHeight.substring(0, mHeight.indexOf("dip"))));
        centerX = viewWidth / 2;
        centerY = viewHeight / 2;
        // Example: 120x100 px with a 2.5 px border gives a centre of (60, 50) and a radius of
        // (int) 47.5 = 47.
        radius = (int) (Math.min(centerX, centerY) - borderWidth);

        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setDither(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        // This goes through the overridden setImageBitmap, which needs viewWidth, so it must stay
        // after the size calculation.
        setImageBitmap(bitmap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawRoundBitmap(canvas);
        // The border is drawn after the image so the ring lies on top of the image's edge.
        drawBorder(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // 对Bitmap 进行缩放
        float scale = viewWidth * 1.0f / bitmap.getWidth();
        Matrix m = new Matrix();
        // Scales uniformly by width only, so height keeps the aspect ratio, e.g. 240x300 becomes
        // 120x150 for a 120 px view.
        m.postScale(scale, scale);
        roundBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), m, true);
        // The bitmap is not passed to ImageView. invalidate just makes onDraw repaint from
        // roundBitmap.
        invalidate();
    }
}
