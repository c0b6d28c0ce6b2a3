package rom;

import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Tells FloatWindowManager which overlay-permission path the phone takes: Meizu's Flyme has its own permission
 * check and guide (MeizuPermission); every other phone uses the system's overlay settings.
 */
public class RomUtils {
    public static boolean isGenericPhone() {
        String manufacturer = TextUtils.isEmpty(Build.MANUFACTURER) ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        String display = TextUtils.isEmpty(Build.DISPLAY) ? "" : Build.DISPLAY.toLowerCase(Locale.ROOT);
        return manufacturer.contains("meizu") || display.contains("flyme");
    }
}
