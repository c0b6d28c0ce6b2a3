/*
 * Adds nothing to WheelView, because both constructors pass straight to the matching superclass
 * ones, so all drawing, scrolling and selection come from WheelView.
 */
package solrato.view.pickerview.Pregnant;

import android.content.Context;
import android.util.AttributeSet;

import solrato.view.pickerview.lib.WheelView;

/**
 * 孕期、日期、性别选择用的滚轮，行为与 WheelView 相同。
 */
public class WheelViewPregnant extends WheelView {

    public WheelViewPregnant(Context context) {
        super(context);
    }

    public WheelViewPregnant(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
