/*
 * Adds no behaviour to RecyclerView; it only forwards the three standard constructors, so it
 * measures, scrolls and recycles exactly like its parent class.
 */
package solrato.view.headerrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 放在滚动页面头部下方的列表（页面本身负责滚动）。
 */
public class HeaderRecyclerView extends RecyclerView {

    public HeaderRecyclerView(Context context) {
        super(context);
    }

    public HeaderRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
