/*
 * A ViewPager subclass that only passes its two constructors through to ViewPager.
 */
package solrato.view.zommImageView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * 图片浏览用的 ViewPager（页面里是可缩放的图片）。
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    /**
     * Used when the pager is inflated from XML.
     */
    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
