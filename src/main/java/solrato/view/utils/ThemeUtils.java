package solrato.view.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Reads values from the current theme.
 */
public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The colour the theme gives the attribute attrId, or 0 when the theme does not set it. */
    public static int getThemeColor(Context context, int attrId) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attrId, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return context.getResources().getColor(value.resourceId, context.getTheme());
            }
        }
        return 0;
    }
}
