package rom;

import android.content.Context;
import android.content.Intent;

public class OppoPermission {
    /** Whether the app may show its floating window over other apps. */
    public static boolean check(Context context) {
        return OverlayPermission.check(context);
    }

    /** Opens the floating window list of ColorOS's security centre. */
    public static void guide(Context context) {
        OverlayPermission.open(context, new Intent().setClassName("com.coloros.safecenter",
                "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
    }
}
