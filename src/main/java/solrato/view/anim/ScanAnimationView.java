/*
 * Shows an image inside a circle centred in the view, sliding it up and then back down without
 * end. An ObjectAnimator drives the currentYPosition property between the view height and 0. Each
 * set call stores the value and invalidates, and onDraw places the image's top edge at that
 * position inside the circular clip. A size change or reattach starts the animator, and detaching
 * cancels it.
 */
package solrato.view.anim;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import app.model.AppResources;

public class ScanAnimationView extends View {

    private Paint paint;
    private Bitmap bitmap;
    private float yPosition;
    private ObjectAnimator animator;

    public ScanAnimationView(Context context) {
        super(context);
        initPaint();
    }

    public ScanAnimationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public ScanAnimationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    //    获得缩放后的Bitmap对象
    private Bitmap scaleBitmap(Bitmap source, int width, int height) {
        return Bitmap.createScaledBitmap(source, width, height, false);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        bitmap = BitmapFactory.decodeResource(getResources(), AppResources.BackgroundIds.scanImage);
    }

    /**
     * Cancelling first keeps two animators from writing the position at once when the size changes
     * again.
     */
    private void startScan() {
        if (animator != null) {
            animator.cancel();
        }
        // The property name is resolved by reflection to setCurrentYPosition and
        // getCurrentYPosition, so renaming those methods breaks the animation.
        animator = ObjectAnimator.ofFloat(this, "currentYPosition", getHeight(), 0);
        animator.setDuration(1500); // 动画持续时间为1.5秒
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        // REVERSE makes each 1.5 s pass run back the other way: the image moves from the bottom
        // edge to the top and then back down.
        animator.setRepeatMode(ObjectAnimator.REVERSE);
        animator.start();
    }

    public float getCurrentYPosition() {
        return yPosition;
    }
    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 取视图较短边的一半作为圆的半径
        int radius = Math.min(getWidth(), getHeight()) / 2;

        // 计算圆心坐标
        int cX = getWidth() / 2;
        int cY = getHeight() / 2;

        // 创建一个路径作为圆形剪切区域
        Path clipPath = new Path();
        // For a 300 by 200 view, the radius is 100 and the centre is (150, 100).
        clipPath.addCircle(cX, cY, radius, Path.Direction.CW);

        // 应用剪切路径到画布
        canvas.clipPath(clipPath);

        // 绘制图像
        if (bitmap != null) {
            // The image is rescaled to a 2r square on every draw. In the 300 by 200 example it
            // covers x 50 to 250 and y from yPosition to yPosition + 200, so it fills the circle
            // at 0 and lies wholly below it at 200.
            Bitmap scaledBitmap = scaleBitmap(bitmap, radius * 2, radius * 2);
            canvas.drawBitmap(scaledBitmap, null, new RectF(cX - radius, (int) yPosition, cX + radius, (int) yPosition + radius * 2), paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // 视图尺寸变化且高度大于0时，启动扫描效果
        if (getHeight() > 0) {
            // Every size change with a height above 0 restarts the animator, which begins from
            // the new height.
            startScan();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // After a reattach with an unchanged size, onSizeChanged does not run again, so this
        // restarts the animator that onDetachedFromWindow cleared.
        if (animator == null && getHeight() > 0) {
            startScan();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    public void setCurrentYPosition(float yPosition) {
        this.yPosition = yPosition;
        invalidate();
    }
}
