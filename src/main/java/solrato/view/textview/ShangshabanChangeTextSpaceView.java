/*
 * Widens the gaps between characters by putting a no-break space between each pair and scaling
 * every inserted space horizontally by (spacing + 1) / 10. setText and setSpacing both store their
 * value and rebuild the displayed spannable text, while getText returns the stored text without
 * the spaces.
 */
package solrato.view.textview;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ScaleXSpan;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文本字与字之间的间距控件
 */
public class ShangshabanChangeTextSpaceView extends TextView {
    /**
     * The default of 0 gives a scale of 0.1, so the inserted spaces are narrow.
     */
    private float spacing = Defaults.DEFAULT_SPACING;
    private CharSequence text;

    public ShangshabanChangeTextSpaceView(Context context) {
        super(context);
    }

    public ShangshabanChangeTextSpaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShangshabanChangeTextSpaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void applySpacing() {
        // Before any text has been stored there is nothing to rebuild.
        if (this.text == null) return;
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < this.text.length(); i++) {
            builder.append(this.text.charAt(i));
            if (i + 1 < this.text.length()) {
                // A no-break space is used so a line break is not taken between two letters.
                builder.append("\u00A0");
            }
        }
        SpannableString finalText = new SpannableString(builder.toString());
        if (builder.toString().length() > 1) {
            // The inserted spaces sit at odd indices: "abc" becomes a space b space c with length
            // 5, and spans go on indices 1 and 3.
            for (int i = 1; i < builder.toString().length(); i += 2) {
                // Example scales: spacing 0 gives 0.1, spacing 9 gives 1.0 (normal width), and
                // spacing 19 gives 2.0.
                finalText.setSpan(new ScaleXSpan((spacing + 1) / 10), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Calling super avoids this class's setText override, which would overwrite the stored
        // text with the spaced version and rebuild again.
        super.setText(finalText, BufferType.SPANNABLE);
    }

    public float getSpacing() {
        return this.spacing;
    }

    @Override
    public CharSequence getText() {
        // Returns the text without the inserted spaces, not what is displayed.
        return text;
    }

    public void setSpacing(float spacing) {
        this.spacing = spacing;
        applySpacing();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The given BufferType is ignored; applySpacing always sets a spannable.
        this.text = text;
        applySpacing();
    }

    public class Defaults {
        public static final float DEFAULT_SPACING = 0.0f;
    }
}
