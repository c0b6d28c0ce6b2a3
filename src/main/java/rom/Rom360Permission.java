package rom;

import android.content.Context;
import android.content.Intent;

public class Rom360Permission {
    /** Whether the app may show its floating window over other apps. */
    public static boolean check(Context context) {
        return OverlayPermission.check(context);
    }

    /** Opens the overlay settings of the 360 phone. */
    public static void guide(Context context) {
        OverlayPermission.open(context, new Intent().setClassName("com.android.settings",
                "com.android.settings.Settings$OverlaySettingsActivity"));
    }
}
