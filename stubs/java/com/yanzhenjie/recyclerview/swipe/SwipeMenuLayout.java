// Stand-in for SwipeRecyclerView 1.0.x (com.yanzhenjie.recyclerview.swipe): a row that slides sideways to show its
// menu buttons (right menu on a left swipe, left menu on a right swipe).
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.OverScroller;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class SwipeMenuLayout extends FrameLayout implements Closeable {

    private final SwipeMenuRecyclerView recyclerView;
    private final View contentView;
    private final LinearLayout leftMenuView;
    private final LinearLayout rightMenuView;
    private final OverScroller scroller;
    private final int touchSlop;
    private RecyclerView.ViewHolder holder;
    private float downX;
    private float downY;
    private int downScrollX;
    private boolean dragging;

    SwipeMenuLayout(Context context, SwipeMenuRecyclerView recyclerView, View contentView, SwipeMenu left, SwipeMenu right) {
        super(context);
        this.recyclerView = recyclerView;
        this.contentView = contentView;
        this.scroller = new OverScroller(context);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        ViewGroup.LayoutParams contentLp = contentView.getLayoutParams();
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                contentLp != null ? contentLp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(contentView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                contentLp != null ? contentLp.height : ViewGroup.LayoutParams.WRAP_CONTENT));
        leftMenuView = buildMenu(context, left, SwipeMenuRecyclerView.LEFT_DIRECTION);
        rightMenuView = buildMenu(context, right, SwipeMenuRecyclerView.RIGHT_DIRECTION);
        addView(leftMenuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(rightMenuView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    void bindHolder(RecyclerView.ViewHolder holder) {
        this.holder = holder;
    }

    private LinearLayout buildMenu(Context context, SwipeMenu menu, final int direction) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            LinearLayout button = new LinearLayout(context);
            button.setOrientation(LinearLayout.VERTICAL);
            button.setGravity(Gravity.CENTER);
            if (item.getBackground() != null) {
                button.setBackground(item.getBackground());
            } else {
                button.setBackgroundColor(item.getBackgroundColor());
            }
            if (item.getImage() != null) {
                ImageView image = new ImageView(context);
                image.setImageDrawable(item.getImage());
                button.addView(image);
            }
            if (item.getText() != null) {
                TextView text = new TextView(context);
                text.setText(item.getText());
                text.setTextColor(item.getTextColor());
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
                text.setGravity(Gravity.CENTER);
                button.addView(text);
            }
            final int menuPosition = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnSwipeMenuItemClickListener listener = recyclerView.getSwipeMenuItemClickListener();
                    if (listener != null && holder != null) {
                        listener.onItemClick(SwipeMenuLayout.this, holder.getAdapterPosition(), menuPosition, direction);
                    }
                }
            });
            layout.addView(button, new LinearLayout.LayoutParams(item.getWidth(), item.getHeight()));
        }
        return layout;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        contentView.layout(0, 0, width, contentView.getMeasuredHeight());
        leftMenuView.layout(-leftMenuView.getMeasuredWidth(), 0, 0, height);
        rightMenuView.layout(width, 0, width + rightMenuView.getMeasuredWidth(), height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = contentView.getMeasuredHeight();
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        leftMenuView.measure(unspecified, menuHeight);
        rightMenuView.measure(unspecified, menuHeight);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollX = getScrollX();
                dragging = false;
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                float dy = ev.getY() - downY;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
                if (getScrollX() != 0 && ev.getX() < getWidth() - getScrollX() && ev.getX() > -getScrollX()) {
                    // A tap on the content of an open row closes the menu instead of clicking the row.
                    smoothCloseMenu();
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downScrollX = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    int target = downScrollX + (int) (downX - event.getX());
                    target = Math.max(-leftMenuView.getMeasuredWidth(), Math.min(rightMenuView.getMeasuredWidth(), target));
                    scrollTo(target, 0);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int x = getScrollX();
                // The library's row also opens or closes on a fast fling; this stub decides by
                // position alone: past half the menu's width it snaps open, otherwise it closes,
                // so a 300 px right menu dragged 160 px opens and one dragged 140 px closes.
                if (x > 0 && x > rightMenuView.getMeasuredWidth() / 2) {
                    smoothScrollTo(rightMenuView.getMeasuredWidth());
                } else if (x < 0 && -x > leftMenuView.getMeasuredWidth() / 2) {
                    smoothScrollTo(-leftMenuView.getMeasuredWidth());
                } else {
                    smoothScrollTo(0);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void smoothScrollTo(int x) {
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }
}
