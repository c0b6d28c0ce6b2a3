/*
 * Draws a row of five star bitmaps for a float rating. Whole stars come first, then empty stars
 * fill the rest of the row, and a fractional rating gets a full-star bitmap cropped to the
 * fraction and drawn over the first empty slot. Star size comes from the full-star bitmap and sets
 * both the drawing stride and the measured content size. setRating and setEmptyStarResource only
 * change state and invalidate, and every clamp or crop happens again in onDraw.
 */
package solrato.view.star;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.model.AppResources;

public class ViewStar extends View {
    /**
     * Caps the clamped rating and sets how many star widths onMeasure reserves.
     */
    public static final int MAX_RATING = 5;

    Paint paint;
    Bitmap fullStarBitmap;
    Bitmap emptyStarBitmap;

    float rating = 2.5f; // 默认评分

    /**
     * Read from the full-star bitmap in init and used for every star position, including empty
     * ones.
     */
    int starWidth, starHeight;
    int starSpacing;

    public ViewStar(@NonNull Context context) {
        this(context, null);
    }

    public ViewStar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewStar(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, AppResources.Styleable.viewStar);
        a.recycle();

        init(); // 在对象构造时调用以进行初始化
    }

    private void init() {
        paint = new Paint();
        // Both bitmaps are decoded once at construction, and starWidth/starHeight depend on the
        // full one being loaded first.
        fullStarBitmap = BitmapFactory.decodeResource(getResources(), AppResources.BackgroundIds.fullStar);
        emptyStarBitmap = BitmapFactory.decodeResource(getResources(), AppResources.BackgroundIds.emptyStar);
        starHeight = fullStarBitmap.getHeight();
        starWidth = fullStarBitmap.getWidth();
        starSpacing = 5; // 星星之间的间距（像素）
        invalidate();
    }

    /**
     * 设置黑色星的图片id
     */
    public void setEmptyStarResource(int resourceId_full, int resourceId_empty) {
        // Only the empty-star bitmap is swapped. Sizes stay those of the full-star bitmap because
        // starWidth and starHeight are not recomputed.
        emptyStarBitmap = BitmapFactory.decodeResource(getResources(), resourceId_empty);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 限制评分在范围内
        float clampedRating = (rating < 0) ? 0 : ((rating > MAX_RATING) ? MAX_RATING : rating);

        //整数星星个数
        int fullStarX = getPaddingLeft();
        // The cast truncates, so 3.6 gives 3 full stars.
        int fullStarsCount = (int) clampedRating;
        for (int i = 0; i < fullStarsCount; i++) {
            canvas.drawBitmap(fullStarBitmap, fullStarX, getPaddingTop(), paint);
            fullStarX += starWidth + starSpacing; // 移动到下一个星星的位置
        }

        // 黑星星个数
        if (clampedRating != MAX_RATING) {
            // For example, 3.6 gives 3 full and 2 empty stars. The partial star is then drawn over
            // the first empty one at x = paddingLeft + 3*(starWidth+starSpacing).
            int emptyStarsCount = 5 - fullStarsCount;
            for (int i = 0; i < emptyStarsCount; i++) {
                canvas.drawBitmap(emptyStarBitmap, fullStarX, getPaddingTop(), paint);
                fullStarX += starWidth + starSpacing; // 移动到下一个星星的位置
            }
            // 绘制剩余的不完整星星
            float remainingRating = clampedRating - fullStarsCount;
            if (remainingRating > 0) {
                // The crop width is the fraction times the star width, truncated, so 0.6 of a 40
                // px star gives 24 px. A tiny fraction can give 0, which the next check skips.
                int partialStarsWidth = (int) ((int) (remainingRating * starWidth)); // 计算剩余星星的宽度
                if (partialStarsWidth > 0) {
                    // Cropping from x=0 keeps the left part of the full star. A new bitmap is
                    // created on each draw that has a fraction.
                    Bitmap bitmapCut = Bitmap.createBitmap(fullStarBitmap, 0, 0, partialStarsWidth, fullStarBitmap.getHeight());

                    canvas.drawBitmap(bitmapCut, getPaddingLeft() + fullStarsCount * (starWidth + starSpacing), getPaddingTop(), paint);
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int wMode = MeasureSpec.getMode(widthMeasureSpec); // 获取宽度测量模式
        int width = MeasureSpec.getSize(widthMeasureSpec); // 获取宽度数值
        int hMode = MeasureSpec.getMode(heightMeasureSpec); // 获取高度测量模式
        int height = MeasureSpec.getSize(heightMeasureSpec); // 获取高度数值
        // 计算所需的最小宽度和高度
        int totalStarsWidth = (starWidth + starSpacing) * MAX_RATING + getPaddingLeft() + getPaddingRight(); // 星星总宽度
        // For a non-EXACTLY mode the content size is five strides plus padding. With 40 px stars
        // and 5 px spacing that is 225 px wide, including the spacing after the last star.
        int totalStarsHeight = starHeight + getPaddingTop() + getPaddingBottom(); // 星星总高度
        // 根据测量模式设置测量后的宽度和高度
        setMeasuredDimension((wMode == MeasureSpec.EXACTLY) ? width : totalStarsWidth,
                (hMode == MeasureSpec.EXACTLY) ? height : totalStarsHeight);
    }

    public void setRating(float rating) {
        // Stored as given, with clamping left to onDraw.
        this.rating = rating;
        invalidate(); // 每次设置新的评分值都会重绘视图
    }

}
