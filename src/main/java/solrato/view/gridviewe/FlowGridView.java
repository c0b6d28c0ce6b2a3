/*
 * A FlowLayout of plain TextView buttons that callers add one at a time with addItem. setAdapter
 * links a FlowGridController to this view in both directions. The controller may supply a view
 * binder, run on each new button, and a click listener. Button padding is a static value, so it is
 * shared by every instance and applies only to buttons added after it changes.
 */
package solrato.view.gridviewe;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import app.model.AppResources;
import solrato.view.flow.FlowLayout;

/**
 * 按行自动换行的文字按钮组，由 FlowGridController 提供文字和点击回调。
 */
public class FlowGridView extends FlowLayout {

    /**
     * Static, so every FlowGridView in the process shares it.
     */
    private static int textPadding = 20;

    private FlowGridController controller;

    public FlowGridView(Context context) {
        super(context);
    }

    public FlowGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 每个文字按钮四周的内边距（像素），对之后加入的按钮生效 */
    public static void setTextPadding(int padding) {
        textPadding = padding;
    }

    public void setAdapter(FlowGridController controller) {
        this.controller = controller;
        controller.setGridView(this);
        // setAdapter removes all buttons, so items must be added after it is called.
        removeAllViews();
    }

    /** 在 position 处加入一个文字按钮，selected 决定背景和文字颜色 */
    public void addItem(final String text, boolean selected, final int position) {
        final TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // The vertical padding is half the horizontal padding: a value of 20 gives 20px left and
        // right and 10px top and bottom.
        button.setPadding(textPadding, textPadding / 2, textPadding, textPadding / 2);
        button.setBackgroundResource(selected ? AppResources.BackgroundIds.SELECTED : AppResources.BackgroundIds.UNSELECTED);
        button.setTextColor(selected ? Color.WHITE : Color.parseColor("#4c4c4c"));
        MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // These margins are raw pixels, not dp.
        lp.setMargins(10, 10, 10, 10);
        button.setLayoutParams(lp);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (controller != null && controller.getItemClickListener() != null) {
                    // The index is looked up when the click happens, so it reflects inserts and
                    // removals made since the button was added, unlike the position given to the
                    // binder.
                    controller.getItemClickListener().onItemClick(controller, button, text, indexOfChild(button));
                }
            }
        });
        // The binder runs before the button is attached, so at that point the view has no parent.
        if (controller != null && controller.getViewBinder() != null) {
            controller.getViewBinder().bind(controller, button, text, position);
        }
        // A position past the end appends, and a negative position becomes an index of -1, which
        // addView also treats as appending.
        addView(button, Math.min(position, getChildCount()));
    }

    /** 移除 position 处的按钮 */
    public void removeItemAt(int position) {
        // Positions out of range are ignored without an error.
        if (position >= 0 && position < getChildCount()) {
            removeViewAt(position);
        }
    }

    /** 移除全部按钮 */
    public void removeAllItems() {
        removeAllViews();
    }
}
