package rom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The permission to show the voice window over other apps: its check, and the settings screen that grants it.
 */
final class OverlayPermission {

    private OverlayPermission() {
    }

    static boolean check(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Opens the ROM's own screen of the permission, or the system's where the ROM's is missing. */
    static void open(Context context, Intent romSettings) {
        romSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (romSettings.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(romSettings);
            return;
        }
        context.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
