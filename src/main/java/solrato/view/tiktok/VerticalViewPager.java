/*
 * A ViewPager that pages up and down. Each page is moved so that it sits above or below the
 * current one. Touch coordinates are rescaled with x and y swapped before the stock horizontal
 * paging logic sees them.
 */
package solrato.view.tiktok;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 竖直翻页的 ViewPager：把触摸的横纵坐标互换，页面用变换放到上下方向。
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPageTransformer(true, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Undoes the stock sideways slide and puts the page position heights down instead;
                // at position 1 the page moves one width left, back onto the screen, and one
                // height down.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
            }
        });
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Changes the event in place: on a 1080×1920 view, (270, 480) becomes (480/1920·1080,
     * 270/1080·1920) = (270, 480) only by chance, while (540, 0) becomes (0, 960).
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Swaps back, because the same event object then goes on to the child views, which need
        // the real coordinates.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
