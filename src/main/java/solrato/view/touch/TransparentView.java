/*
 * A blank view that claims every touch that starts on it, so views underneath get none of those
 * touches.
 */
package solrato.view.touch;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 透明的遮挡层：可见时吃掉落在它上面的触摸，使下面的视图点不到。
 */
public class TransparentView extends View {

    public TransparentView(Context context) {
        super(context);
    }

    public TransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning true for the down event makes this view receive the rest of that gesture as well.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
