/*
 * Same full-height GridView as GridViewForScrollView, but it also declines touches, so it acts as
 * a fixed display inside its scrolling parent.
 */
package solrato.view.gridviewe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class GridViewForScrollViewForHelpFragment extends GridView {
    public GridViewForScrollViewForHelpFragment(Context context) {
        super(context);
    }

    public GridViewForScrollViewForHelpFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForScrollViewForHelpFragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Same large AT_MOST height spec as GridViewForScrollView, giving the grid its full
        // content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    /**
     * 重写该方法，不处理任何触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the down event unconsumed, so the rest of the gesture goes to the
        // parent and the grid's own touch scrolling and item clicks do not run.
        return false;
    }
}
