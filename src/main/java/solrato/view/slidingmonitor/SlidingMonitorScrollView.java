/*
 * Extends ScrollView to report scroll offset changes, and reaching the top or bottom edge, to one
 * registered OnScrollListener. onOverScrolled records whether the vertical scroll was clamped at
 * offset zero or at some other offset. dispatchEdgeEvent turns that record into a top or bottom
 * callback, and onScrollChanged forwards every offset change.
 */
package solrato.view.slidingmonitor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** 滑动监听的 ScrollView，对外提供滚动状态回调。 */
public class SlidingMonitorScrollView extends ScrollView {

    private OnScrollListener listener;
    private boolean atTop = true;
    private boolean atBottom = false;

    public SlidingMonitorScrollView(Context context) {
        super(context);
    }

    public SlidingMonitorScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingMonitorScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Top takes precedence, and nothing fires when neither flag is set. Every call that finds a
     * clamped edge fires again, so a listener can get repeated edge callbacks.
     */
    private void dispatchEdgeEvent(){
        if (atTop){
            if (listener!=null){
                listener.onOverScrollTop();
            }
        }else if (atBottom){
            if (listener!=null){
                listener.onOverScrollBottom();
            }
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Offset 0 with clampedY counts as the top limit; a clamp at any other offset counts as
        // the bottom.
        if (scrollY==0){
            atTop = clampedY;
            atBottom = false;
        }else {
            atTop = false;
            atBottom = clampedY;
        }
        dispatchEdgeEvent();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener!=null){
            listener.onScrolled(l,t,oldl,oldt);
        }
    }

    /**
     * Replaces any earlier listener, and null stops all callbacks.
     */
    public void setOnScrollListener(OnScrollListener listener){
        this.listener = listener;
    }

    /** 滚动监听回调。 */
    public interface OnScrollListener {
        // 滑到顶部之后的回调
        void onOverScrollTop();
        // 滑到底部之后的回调
        void onOverScrollBottom();
        /**
         * 滚动变化回调。
         *
         * @param l 当前滚动后的视图左边界
         * @param t 当前滚动后的视图上边界
         * @param oldl 上一次的视图左边界
         * @param oldt 上一次的视图上边界
         */
        void onScrolled(int l, int t, int oldl, int oldt);
    }
}
