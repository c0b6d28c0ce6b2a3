package rom;

import android.content.Context;
import android.content.Intent;

public class XiaomiPermission {
    /** Whether the app may show its floating window over other apps. */
    public static boolean check(Context context) {
        return OverlayPermission.check(context);
    }

    /** Opens the app's permissions in MIUI's security centre. */
    public static void guide(Context context) {
        OverlayPermission.open(context, new Intent("miui.intent.action.APP_PERM_EDITOR")
                .setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                .putExtra("extra_pkgname", context.getPackageName()));
    }
}
