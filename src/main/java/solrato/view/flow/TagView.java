/*
 * Wraps one tag view in a frame that implements Checkable and exposes its checked flag as the
 * android state_checked drawable state, so state-list drawables on the frame follow selection.
 */
package solrato.view.flow;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 流式布局的TagView
 */

public class TagView extends FrameLayout implements Checkable {

    private static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    public TagView(Context context) {
        super(context);
    }

    public View getTagView() {
        // The wrapped tag is the first child, or null when no child has been added.
        return getChildAt(0);
    }

    private boolean checked;

    @Override
    public void setChecked(boolean b) {
        if (this.checked != b) {
            this.checked = b;
            // Refreshes only on a real change, and the refresh rebuilds the state through
            // onCreateDrawableState.
            refreshDrawableState();
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // Asks for one extra slot so that state_checked can be merged into the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
}
