/*
 * Passes every scroll change, after ScrollView has handled it, to at most one listener. Here l and
 * t are the new horizontal and vertical offsets, and oldl and oldt are the previous ones.
 */
package solrato.view.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可以监听滚动位置的 ScrollView：每次滚动把新旧位置报给 OnObservableScrollListener。
 */
public class ObservableScrollView extends ScrollView {

    public interface OnObservableScrollListener {
        void onScrolled(int l, int t, int oldl, int oldt);
    }

    private OnObservableScrollListener listener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any earlier listener, and passing null stops the reports.
     */
    public void setOnObservableScrollViewListener(OnObservableScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first so ScrollView's own handling is done before the listener sees the
        // change.
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrolled(l, t, oldl, oldt);
        }
    }
}
