/*
 * Draws a 1dp grey line just below the bottom edge of each visible child of a RecyclerView;
 * getItemOffsets adds no space, so each line falls inside the area of whatever is laid out next.
 */
package solrato.view.sideslippingrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import solrato.utilpackage.DensityUtil;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int dividerHeight;
    private Drawable divider = new ColorDrawable(Color.parseColor("#D9D9D9"));

    public DividerDecoration(Context context) {
        dividerHeight = DensityUtil.dip2px(context, 1.0F);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        View child=parent.getChildAt(0);
        if(child!=null){
            // Left and right come from the first child once and are reused, so every divider spans
            // that child's horizontal extent.
            int left = child.getLeft();
            int right = child.getRight();
            for(int i=0; i<parent.getChildCount(); i++){
                // child holds the view at index i on each pass, since it is advanced to i + 1 at
                // the end of the previous one.
                int top = child.getBottom();
                int bottom = top + dividerHeight;
                divider.setBounds(left,top,right,bottom);
                divider.draw(c);
                child = parent.getChildAt(i + 1);
            }
        }
    }
}
