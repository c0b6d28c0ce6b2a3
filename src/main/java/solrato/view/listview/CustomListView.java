/*
 * Makes a ListView measure itself tall enough to show every row instead of scrolling, and only the
 * one-argument constructor adds a translucent background.
 */
package solrato.view.listview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Description: <自定义ListView><br>
 */

public class CustomListView extends ListView {

    public CustomListView(Context context) {
        super(context);
        setBackgroundColor(Color.argb(100, 00, 55, 55));
    }

    public CustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The height spec is replaced with AT_MOST a huge size so ListView measures all rows. The
     * value is shifted right by 2 because the top two bits of a MeasureSpec hold the mode.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按内容完全展开
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
