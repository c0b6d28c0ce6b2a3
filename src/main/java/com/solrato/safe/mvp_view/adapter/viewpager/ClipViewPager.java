/*
 * Extends ViewPager so that lifting a finger over a page other than the current one selects that
 * page. On each ACTION_UP, dispatchTouchEvent asks findChildUnder for the child whose on-screen
 * horizontal span and the pager's top and bottom contain the touch point. It then switches to that
 * child's index before handing the event to normal ViewPager handling.
 */
package com.solrato.safe.mvp_view.adapter.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.log.AppLog;

public class ClipViewPager extends ViewPager {
    private int touchIndex=-1;


    public ClipViewPager(Context context) {
        super(context);
    }

    public ClipViewPager(Context context, AttributeSet attrs) {
        super(context,attrs);
    }


    /**
     重写dispatchTouchEvent，根据event对象的ontouchevent事件拿到event的x,y
     尝试所有的childview,如果此childview的坐标区间包含这个x,y则返回这个childview
     (后加的view在最上面)
     */

    private View findChildUnder(@NonNull final MotionEvent event) {
        // Children are scanned in index order and the first match is returned, so where two
        // children overlap the one with the lower index wins.
        final int childCount = getChildCount();
        final int[] location = new int[2];

        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            child.getLocationOnScreen(location);
            final int minX = location[0];
            final int minY = getTop();
            final int maxX = location[0] + child.getWidth();
            final int maxY = getBottom();
            final float x = event.getX();
            final float y = event.getY();
            AppLog.logTagged("ontouchEv", "minX:" + minX + "minY:" + minY + "maxX:" + maxX + "maxY:" + maxY + "allx:" + x + "ally" + y);
            // All four bounds are exclusive, so a touch exactly on an edge matches no child, and
            // null means no page change. Example: a child at screen left 100 with width 300
            // accepts x values strictly between 100 and 400.
            if (x > minX && x < maxX && y > minY && y < maxY) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View view = findChildUnder(ev);
            if (view != null) {
                int index = indexOfChild(view);
                if (getCurrentItem() != index) {
                    // The selection is made before super dispatch, so ViewPager then handles this
                    // ACTION_UP with the new current item already set.
                    setCurrentItem(indexOfChild(view));
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }


}
