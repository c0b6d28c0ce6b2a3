/*
 * Static helpers that build the content of the dialogs made in code. dp converts sizes, column
 * gives the padded white container, text and button make styled TextViews, and buttonRow lays
 * buttons out in equal shares. Each call creates fresh views, so every dialog owns its own.
 */
package solrato.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the plain content of the dialogs that lay themselves out in code: a white column with a
 * title, texts and a row of buttons.
 */
final class DialogViews {

    /**
     * Also used for CaptchaDialog's input, so typed text matches the labels.
     */
    static final int TEXT_COLOR = Color.parseColor("#333333");
    static final int BUTTON_COLOR = Color.parseColor("#2F80ED");
    static final int CANCEL_COLOR = Color.parseColor("#E0E0E0");

    private DialogViews() {
    }

    static int dp(Context context, float value) {
        // The cast truncates: at a density of 2.625, 100 dp is 262.5 px and becomes 262.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        int pad = dp(context, 16);
        layout.setPadding(pad, pad, pad, pad);
        // Keeps short dialogs at least 280 dp wide, whatever their text.
        layout.setMinimumWidth(dp(context, 280));
        return layout;
    }

    static LinearLayout row(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        return layout;
    }

    static TextView text(Context context, CharSequence text, float sp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(TEXT_COLOR);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int pad = dp(context, 6);
        // Only vertical padding is added, so texts line up with the column's 16 dp inner edge.
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    /** A tappable word; the primary one is blue with white text, the other grey with dark text. */
    static TextView button(Context context, CharSequence text, boolean primary, View.OnClickListener click) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(primary ? Color.WHITE : TEXT_COLOR);
        view.setBackgroundColor(primary ? BUTTON_COLOR : CANCEL_COLOR);
        int pad = dp(context, 10);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(click);
        return view;
    }

    /** Adds the views side by side, sharing the width. */
    static LinearLayout buttonRow(Context context, View... buttons) {
        LinearLayout row = row(context);
        int gap = dp(context, 8);
        for (int i = 0; i < buttons.length; i++) {
            // Width 0 with weight 1 splits the row evenly: two buttons each get half of what
            // remains after the 8 dp gap.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
            if (i > 0) {
                // Only buttons after the first get a left margin, so the gap falls between buttons
                // and not at the start of the row.
                lp.leftMargin = gap;
            }
            row.addView(buttons[i], lp);
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(context, 12);
        // Set on the row itself, so a plain addView into the column keeps the full width and the
        // 12 dp space above.
        row.setLayoutParams(lp);
        return row;
    }
}
