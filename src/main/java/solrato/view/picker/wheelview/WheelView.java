/*
 * Extends the pickerview library's WheelView with only a DividerType enum and two constructors, so
 * all behaviour comes from the parent class.
 */
package solrato.view.picker.wheelview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 时间、选项选择器用的滚轮。
 */
public class WheelView extends solrato.view.pickerview.lib.WheelView {

    /** 分割线的样式：铺满、包住文字、圆圈 */
    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
