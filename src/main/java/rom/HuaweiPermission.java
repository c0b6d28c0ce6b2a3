package rom;

import android.content.Context;
import android.content.Intent;

public class HuaweiPermission {
    /** Whether the app may show its floating window over other apps. */
    public static boolean check(Context context) {
        return OverlayPermission.check(context);
    }

    /** Opens the floating window settings of Huawei's phone manager. */
    public static void guide(Context context) {
        OverlayPermission.open(context, new Intent().setClassName("com.huawei.systemmanager",
                "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
    }
}
