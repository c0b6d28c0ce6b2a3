/*
 * Shows short toasts from whatever the caller holds. asContext turns a Context, a Fragment of
 * either kind or a View into a Context. Each show method silently does nothing when no Context can
 * be found or the message is null or empty, so callers need no checks.
 */
package solrato.utilpackage;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Short toasts. The context may be a Context, a Fragment or a View; an empty message shows nothing.
 */
public class ToastUtils {
    /**
     * Returns null rather than throwing. This covers detached Fragments and unknown types, and the
     * show methods treat it as showing nothing.
     */
    private static Context asContext(Object context) {
        if (context instanceof Context) {
            return (Context) context;
        }
        if (context instanceof androidx.fragment.app.Fragment) {
            // getContext is null once the Fragment is detached, so late async results don't crash
            // here.
            return ((androidx.fragment.app.Fragment) context).getContext();
        }
        if (context instanceof android.app.Fragment) {
            return ((android.app.Fragment) context).getActivity();
        }
        if (context instanceof android.view.View) {
            return ((android.view.View) context).getContext();
        }
        return null;
    }

    /**
     * Rejects an empty message as well as null, so "" shows no blank toast.
     */
    public static void showToast(Object context, String message) {
        Context target = asContext(context);
        if (target == null || message == null || message.isEmpty()) {
            return;
        }
        Toast.makeText(target, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Overload for callers that already hold a Context. Same checks as showToast.
     */
    public static void show(Context context, String message) {
        showToast(context, message);
    }

    /** The same toast in the middle of the screen. */
    public static void showCustomToast(Object context, String message) {
        // Same guard as showToast, so an empty message or missing host shows nothing here either.
        Context target = asContext(context);
        if (target == null || message == null || message.isEmpty()) {
            return;
        }
        Toast toast = Toast.makeText(target, message, Toast.LENGTH_SHORT);
        // Centres the toast with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
