/*
 * Only forwards its two constructors to WheelView, so it measures, draws, scrolls and reports
 * selection exactly as WheelView does.
 */
package solrato.view.pickerview.lib;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 最高/最低值滚轮：与 WheelView 相同的滚轮，惯性滚动由 MaxLowWheelFlingTask 推动。
 */
public class MaxLowWheelView extends WheelView {

    public MaxLowWheelView(Context context) {
        super(context);
    }

    public MaxLowWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
