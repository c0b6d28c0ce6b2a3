/*
 * Cell helpers shared by the two filter adapters. inflate creates a cell from the given layout
 * and, when no TextView exists anywhere inside it, appends a centred, full-width one. findText
 * searches depth-first for the first TextView, and bind sets that TextView's text and the cell's
 * selected state. Because bind looks the TextView up again on each call, it works the same on
 * fresh and recycled cells.
 */
package filteradapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The label cell of the filter grids: the item layout's first TextView, or a centred TextView
 * added to the layout when it has none.
 */
final class LabelViews {
    private LabelViews() {
    }

    static View inflate(Context context, int layoutId, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // Only a ViewGroup root can take a new child, so a root that is neither a TextView nor a
        // ViewGroup comes back with no label, and bind then sets only its selection.
        if (findText(view) == null && view instanceof ViewGroup) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            ((ViewGroup) view).addView(text, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // The search is depth-first in child order, so a TextView nested in the first child
            // wins over a direct TextView in a later child.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void bind(View view, String label, boolean selected) {
        TextView text = findText(view);
        if (text != null) {
            text.setText(label);
        }
        view.setSelected(selected);
    }
}
