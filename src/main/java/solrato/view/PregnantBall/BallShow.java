/*
 * Draws a set of balls on a transparent SurfaceView, each as an image with the text from setValue
 * and a fixed caption, bouncing inside the measured bounds. The constructor reads the ball
 * settings from XML attributes and registers for surface callbacks, and surfaceCreated builds the
 * balls. startRedrawThread runs a background loop that moves and repaints them every 100 ms. The
 * loop works only while the static running flag is set, and it draws only while visible is true.
 * visible is written on the UI thread by the surface and visibility callbacks and read by the loop
 * thread.
 */
package solrato.view.PregnantBall;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Random;

import app.model.AppResources;

import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;

public class BallShow extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Stays at these defaults when onMeasure gets UNSPECIFIED specs; otherwise the spec sizes
     * replace them, and updateBalls uses them as the bounce limits.
     */
    private int width = 200;//默认控件的宽度
    private int height = 100;//高度
    private Context context;
    private String value;

    private Ball[] balls;
    private int ballCount = 20;
    private int minRadius = 50;
    private int maxRadius = 70;
    private int speedY = 10;
    private int speedX = 20;
    /**
     * Static, so every instance shares it; clearing it ends the loop of every thread started by
     * startRedrawThread.
     */
    public static boolean running = true;
    private boolean visible = false;
    private Paint paint = new Paint();
    private SurfaceHolder surfaceHolder;

    public BallShow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BallShow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initHolder();

        // Puts the surface above the window, and the translucent format set in initHolder lets the
        // content behind show through where no ball is drawn.
        setZOrderOnTop(true);
        TypedArray ta = context.obtainStyledAttributes(attrs, AppResources.Styleable.ballShowAttrs, defStyleAttr, 0);
        int n = ta.getIndexCount();
        for (int i = 0; i < n; i++) {
            int attr = ta.getIndex(i);
            if (attr == AppResources.Styleable.ballShowBallCount) {
                // The default argument is read only when the attribute is present in the XML, so a
                // ball count left out of the layout keeps the field value of 20.
                ballCount = ta.getInteger(attr, 0);
            } else if (attr == AppResources.Styleable.ballShowMinRadius) {
                minRadius = ta.getInteger(attr, 50);
            } else if (attr == AppResources.Styleable.ballShowMaxRadius) {
                maxRadius = ta.getInteger(attr, 70);
            } else if (attr == AppResources.Styleable.ballShowSpeedY) {
                speedY = ta.getInteger(attr, 10);
            } else if (attr == AppResources.Styleable.ballShowSpeedX) {
                speedX = ta.getInteger(attr, 10);
            }
        }

        // Raises maxRadius so the pair never forms an empty range.
        if (minRadius > maxRadius) {
            maxRadius = minRadius;
        }
        ta.recycle();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        paint.setColor(Color.YELLOW);
        // Rebuilding on each surface creation puts every ball back at its starting point.
        initBalls();
        // A surface recreated on return from the background resumes what surfaceDestroyed stopped.
        visible = isShown();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        visible = false;
    }

    private void drawBalls(Canvas canvas) {
        for (Ball b : balls) {
            //设置透明的  不然小球 背景为圆形
            paint.setAlpha(0);
            canvas.drawCircle(b.getX(), b.getY(), b.getRadius(), paint);

            Paint mPaint;
            mPaint = new Paint();
            mPaint.setAntiAlias(true);
            mPaint.setDither(true);
            mPaint.setStyle(Paint.Style.FILL);
            // Decodes the same resource again for every ball on every frame. The image is drawn
            // with its top-left corner 70 px up and left of the ball centre.
            Bitmap ballImage = BitmapFactory.decodeResource(getResources(), AppResources.DrawableIds.ballImage);
            canvas.drawBitmap(ballImage, b.getX()-70, b.getY()-70, mPaint);

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.ballTextColor));
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(5);
            paint.setTextSize(DensityUtil.toPx(context, 15));
            paint.setTextAlign(Paint.Align.CENTER);
            // Centred on the ball's x plus 12, with the caption drawn 50 px lower in a smaller
            // text size.
            canvas.drawText(value, b.getX()+12, b.getY(), paint);


            Paint paint2 = new Paint();
            paint2.setAntiAlias(true);
            paint2.setDither(true);
            paint2.setColor(ContextCompat.getColor(context, AppResources.ColorRes.ballTextColor));
            paint2.setStyle(Paint.Style.FILL);
            paint2.setStrokeWidth(5);
            paint2.setTextSize(DensityUtil.toPx(context, 10));
            paint2.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("孕育状态", b.getX()+12, b.getY()+50, paint2);
        }
    }

    private void drawFrame() {
        if (surfaceHolder == null) {
            return;
        }
        Canvas canvas = surfaceHolder.lockCanvas();
        // lockCanvas returns null when the surface is not ready, and that frame is skipped.
        if (canvas == null) {
            return;
        }

        // The surface keeps its last frame, so it is cleared to fully transparent first; without
        // this each ball would leave a trail.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        drawBalls(canvas);

        surfaceHolder.unlockCanvasAndPost(canvas);

    }

    private void initBalls() {
        balls = new Ball[ballCount];
        for (int i = 0; i < balls.length; i++) {
            balls[i] = new Ball();
            // Every ball starts at the same point with radius 65; the radius attributes are not
            // read here.
            balls[i].setRadius(65);
            balls[i].setX(80);
            balls[i].setY(100);
            //新建 随机 数对象
            boolean flag = new Random().nextBoolean();
            // nextInt(1) is always 0, so each speed is exactly plus or minus the configured value,
            // chosen by a coin flip. The vertical speed uses speedX and the horizontal speed uses
            // speedY, so the defaults give vertical ±20 and horizontal ±10.
            int sY = flag ? new Random().nextInt(1) + speedX : -(new Random().nextInt(1) + speedX);
            boolean flag2 = new Random().nextBoolean();
            int sX = flag2 ? new Random().nextInt(1) + speedY : -(new Random().nextInt(1) + speedY);
            balls[i].setSpeedY(sY);
            balls[i].setSpeedX(sX);
            int color = new Random().nextInt(255);
            balls[i].setColor(color);

            AppLog2.log("66666666666666");

        }
    }


    public void setValue(String value) {
        this.value = value;

    }

    private void initHolder() {
        surfaceHolder = this.getHolder();
        surfaceHolder.setFormat(PixelFormat.TRANSLUCENT);//半透明，使背景可见
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wModel = MeasureSpec.getMode(widthMeasureSpec);
        if (wModel == MeasureSpec.EXACTLY || wModel == MeasureSpec.AT_MOST) {
            width = MeasureSpec.getSize(widthMeasureSpec);
        }
        int hModel = MeasureSpec.getMode(heightMeasureSpec);
        if (hModel == MeasureSpec.EXACTLY || hModel == MeasureSpec.AT_MOST) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    private void updateBalls() {
        AppLog2.log("宽:" + width);
        AppLog2.log("高:" + height);
        for (Ball b : balls) {
            if (b == null) {
                break;
            }
            // A step is taken only if the whole ball stays inside the limits. Otherwise the ball
            // stays put for this tick and its speed flips. For example, with radius 65 at x 70
            // moving -10, x would be 60, and 60 - 65 is below 0, so speedX becomes +10 and x stays
            // 70.
            int x = b.getX() + b.getSpeedX();
            int y = b.getY() + b.getSpeedY();
            AppLog2.log("X***" + x);
            AppLog2.log("Y***" + y);
            //水平方向碰撞检测
            if (x - b.getRadius() > 0 && b.getRadius() + x < this.width - 50) {
                b.setX((int) x);
            } else {
                b.setSpeedX(-b.getSpeedX());
            }
            //y方向的碰撞检测
            if (y - b.getRadius() > 0 && y - b.getRadius() < this.height - 160) {
                b.setY((int) y);
            } else {
                b.setSpeedY(-b.getSpeedY());
            }
        }
    }


    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Any state other than VISIBLE pauses the loop without ending its thread.
        visible = (visibility == View.VISIBLE);
    }

    public void startRedrawThread() {
        //启动重绘线程
        running = true;
        // Each call starts another thread. Two threads would both advance the same balls, doubling
        // their speed, and clearing running stops both.
        new Thread() {
            @Override
            public void run() {

                while (running) {
                    try {
                        if (visible) {
                            updateBalls();
                            drawFrame();

                        }
                        // Sleeping 100 ms between passes gives about ten frames a second. Any
                        // exception in a pass is printed and the loop goes on.
                        Thread.sleep(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        }.start();
    }
}
