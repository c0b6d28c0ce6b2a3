/*
 * Builds the right-side swipe menu for each row of the family member list. The dp sizes are turned
 * into pixels each time a menu is made. The second item is added only in mode 2, which shifts the
 * item indexes.
 */
package swipemenu;

import android.content.Context;
import android.graphics.Color;

import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;

import solrato.utilpackage.DensityUtil;

/**
 * Right-hand swipe menu of the family member list. Mode 2 (owner) offers "设为主账户" (index 0)
 * and "解绑" (index 1); mode 1 offers "解绑" alone. Item width and height are given in dp.
 */
public class SideMenuCreator implements SwipeMenuCreator {
    private final Context context;
    private final int widthDp;
    private final int heightDp;
    private final int mode;

    /**
     * widthDp and heightDp are in dp and are converted per menu; mode picks which items are shown.
     */
    public SideMenuCreator(Context context, int widthDp, int heightDp, int mode) {
        this.context = context;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.mode = mode;
    }

    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
        // Each item gets the same converted width and height.
        int width = DensityUtil.dip2px(context, widthDp);
        int height = DensityUtil.dip2px(context, heightDp);
        // Any mode other than 2, not only 1, gives the unbind item alone at index 0. In mode 2
        // unbind moves to index 1, so click handlers must read the index with the mode in mind.
        if (mode == 2) {
            swipeRightMenu.addMenuItem(item("设为主账户", Color.parseColor("#FFA726"), width, height));
        }
        swipeRightMenu.addMenuItem(item("解绑", Color.parseColor("#F44336"), width, height));
    }

    /**
     * Builds a white, size-14 label on the given background colour with the given pixel size.
     */
    private SwipeMenuItem item(String text, int color, int width, int height) {
        return new SwipeMenuItem(context)
                .setBackgroundColor(color)
                .setText(text)
                .setTextColor(Color.WHITE)
                .setTextSize(14)
                .setWidth(width)
                .setHeight(height);
    }
}
