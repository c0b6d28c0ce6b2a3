// OPPO (HeyTap) push client. The HeyTap push SDK is not served, so this keeps the registration locally: no push
// service answers here, no registerID arrives and the callback is not called (a registerID reaches the app by
// calling its OppoPushResultCallback.onRegister directly).
package oppopush;

import android.content.Context;

import oppocallback.OppoPushResultCallback;

public class OppoPushClient {
    private static volatile Context context;
    private static volatile boolean debug;
    private static volatile String appKey;
    private static volatile OppoPushResultCallback callback;

    public static void init(Context context, boolean debug) {
        OppoPushClient.context = context == null ? null : context.getApplicationContext();
        OppoPushClient.debug = debug;
    }

    /** Only after init, and only on the brands that carry the OPPO push service. */
    public static boolean isSupportPush(Context context) {
        if (OppoPushClient.context == null) {
            return false;
        }
        String m = android.os.Build.MANUFACTURER == null ? "" : android.os.Build.MANUFACTURER.toLowerCase();
        return m.equals("oppo") || m.equals("realme") || m.equals("oneplus");
    }

    public static void register(Context context, String appKey, String appSecret, OppoPushResultCallback callback) {
        OppoPushClient.appKey = appKey;
        OppoPushClient.callback = callback;
    }
}
