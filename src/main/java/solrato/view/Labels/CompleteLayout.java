/*
 * Fills a FlowLayout with styled TextView labels taken from a LabelAdapter and reports how many
 * rows they wrapped into. rebuild replaces all children and marks a pending notification.
 * FlowLayout places the children, then onLayout counts rows by distinct child tops. It posts that
 * count to the adapter once per rebuild, not on every layout pass.
 */
package solrato.view.Labels;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import solrato.view.flow.FlowLayout;

/**
 * 自动换行的标签布局：按 LabelAdapter 的文字生成标签，排好后把行数报给 LabelChangeListener。
 */
public class CompleteLayout extends FlowLayout {

    /**
     * Static, so it is shared by every instance. A change applies only to labels built by later
     * rebuild calls.
     */
    private static int textPadding = 20;

    private LabelAdapter adapter;
    private int lineCount;
    /**
     * Set by rebuild and consumed by the next onLayout, so only the first layout after a rebuild
     * notifies the adapter.
     */
    private boolean notifyPending;

    public CompleteLayout(Context context) {
        super(context);
    }

    public CompleteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 标签文字四周的内边距（像素） */
    public static void setTextPadding(int padding) {
        textPadding = padding;
    }

    /**
     * The adapter must be non-null. It gets a reference back to this layout through attach.
     */
    public void setAdapter(LabelAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
    }

    public int getLineCount() {
        return lineCount;
    }

    void rebuild() {
        // Drops the previous labels and their click listeners before building the new set.
        removeAllViews();
        List<String> labels = adapter.getLabels();
        for (int i = 0; i < labels.size(); i++) {
            final String text = labels.get(i);
            // Copies the loop index into a final local so each click handler reports its own
            // position.
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setText(text);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(Color.parseColor("#4C4C4C"));
            label.setBackgroundColor(Color.parseColor("#F2F2F2"));
            // Vertical padding is half the horizontal padding. With the default 20, that is 20 px
            // left and right and 10 px top and bottom.
            label.setPadding(textPadding, textPadding / 2, textPadding, textPadding / 2);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Raw pixels, not dp, so the gap between labels looks smaller on denser screens.
            lp.setMargins(10, 10, 10, 10);
            label.setLayoutParams(lp);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set or replaced after the
                    // labels are built.
                    if (adapter.getLabelClickListener() != null) {
                        adapter.getLabelClickListener().onLabelClick(adapter, label, text, position);
                    }
                }
            });
            addView(label);
        }
        notifyPending = true;
        // Forces a layout pass even if the size is unchanged, so onLayout runs and delivers the
        // pending line count.
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int lines = 0;
        // Starting below any real top makes the first visible child open row 1.
        int lastTop = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Counts a new row whenever a child sits lower than the last row start. This relies on
            // FlowLayout placing children in index order. For example, tops 0, 0, 40, 40, 80 give
            // 3 rows.
            if (child.getTop() > lastTop) {
                lines++;
                lastTop = child.getTop();
            }
        }
        // Updated on every layout, so getLineCount stays current even when no notification is
        // sent.
        lineCount = lines;
        if (notifyPending && adapter != null) {
            notifyPending = false;
            // Captures this pass's count, so the posted callback reports it even if lineCount
            // changes before it runs.
            final int count = lines;
            // Posting defers the callback until this layout pass has finished, so the adapter can
            // change views or request a new layout safely.
            post(new Runnable() {
                @Override
                public void run() {
                    adapter.onLinesLaidOut(count);
                }
            });
        }
    }
}
