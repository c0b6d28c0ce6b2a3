package solrato.utilpackage;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.solrato.safe.notice.NotificationCollectorService;

/**
 * Notification access of the app (its NotificationCollectorService forwards the phone's
 * notifications to the watch): whether the user granted it, the settings page to grant it, and a
 * rebind of the listener after the system dropped it.
 */
public class NotificationAccessUtils {
    private static Context asContext(Object context) {
        if (context instanceof Context) {
            return (Context) context;
        }
        if (context instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) context).requireContext();
        }
        throw new IllegalArgumentException("not a context: " + context);
    }

    public static boolean isEnabled(Object context) {
        Context target = asContext(context);
        return NotificationManagerCompat.getEnabledListenerPackages(target).contains(target.getPackageName());
    }

    public static boolean isNotificationAccessEnabled(Object context) {
        return isEnabled(context);
    }

    public static boolean isNotificationListenerEnabled(Object context) {
        return isEnabled(context);
    }

    public static void openSettings(Object context) {
        Context target = asContext(context);
        Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        if (!(target instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        target.startActivity(intent);
    }

    /** Opens the app's system settings page, where self-start (auto-launch) is granted. */
    public static void openSelfStartSettings(Object context) {
        Context target = asContext(context);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                android.net.Uri.parse("package:" + target.getPackageName()));
        if (!(target instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        target.startActivity(intent);
    }

    /** Disables and re-enables the listener component so that the system binds it again. */
    public static void refreshState(Context context) {
        if (!isEnabled(context)) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        ComponentName component = new ComponentName(context, NotificationCollectorService.class);
        packageManager.setComponentEnabledSetting(component,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        packageManager.setComponentEnabledSetting(component,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }
}
