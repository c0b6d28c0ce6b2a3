/*
 * Registers broadcast receivers for callers that may hold a Context, a platform Fragment or an
 * androidx Fragment. Every public entry point funnels into the private register. It resolves the
 * Context, casts the receiver, and on API 33 and later passes an explicit exported or not-exported
 * flag. Only registerSystemReceiver asks for exported. The other three names all register as not
 * exported.
 */
package solrato.utilpackage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Registers broadcast receivers. Since Android 13 a receiver has to say whether other apps may
 * reach it: the app's own broadcasts are registered as not exported, system broadcasts as exported.
 */
public class ReceiverUtil {
    /**
     * Needs an attached host. A detached platform Fragment yields a null activity, and the
     * androidx branch throws IllegalStateException through requireContext. Any other type throws
     * IllegalArgumentException.
     */
    private static Context asContext(Object context) {
        if (context instanceof Context) {
            return (Context) context;
        }
        if (context instanceof android.app.Fragment) {
            return ((android.app.Fragment) context).getActivity();
        }
        if (context instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) context).requireContext();
        }
        throw new IllegalArgumentException("not a context: " + context);
    }

    private static void register(Object context, Object receiver, IntentFilter filter, boolean exported) {
        Context target = asContext(context);
        // The receiver must be a BroadcastReceiver, or this throws ClassCastException.
        BroadcastReceiver broadcastReceiver = (BroadcastReceiver) receiver;
        // The flag-taking overload exists from API 33 (TIRAMISU). Older systems register without a
        // flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            target.registerReceiver(broadcastReceiver, filter,
                    exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
        } else {
            target.registerReceiver(broadcastReceiver, filter);
        }
    }

    /**
     * Same as registerReceiver and registerAppReceiver: not exported on API 33+.
     */
    public static void register(Object context, Object receiver, IntentFilter filter) {
        register(context, receiver, filter, false);
    }

    public static void registerReceiver(Object context, Object receiver, IntentFilter filter) {
        register(context, receiver, filter, false);
    }

    public static void registerAppReceiver(Object context, Object receiver, IntentFilter filter) {
        register(context, receiver, filter, false);
    }

    public static void registerSystemReceiver(Object context, BroadcastReceiver receiver, IntentFilter filter) {
        register(context, receiver, filter, true);
    }
}
