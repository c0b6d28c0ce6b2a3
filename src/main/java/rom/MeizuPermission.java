package rom;

import android.content.Context;
import android.content.Intent;

public class MeizuPermission {
    /** Whether the app may show its floating window over other apps. */
    public static boolean check(Context context) {
        return OverlayPermission.check(context);
    }

    /** Opens the app's permissions in Meizu's security centre. */
    public static void guide(Context context) {
        OverlayPermission.open(context, new Intent("com.meizu.safe.security.SHOW_APPSEC")
                .setClassName("com.meizu.safe", "com.meizu.safe.security.AppSecActivity")
                .putExtra("packageName", context.getPackageName()));
    }
}
