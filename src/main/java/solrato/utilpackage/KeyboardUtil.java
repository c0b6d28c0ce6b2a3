package solrato.utilpackage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard of a screen: show it for the focused field, hide it, and tell whether it is up
 * (the visible part of the window is more than a quarter shorter than the window).
 */
public class KeyboardUtil {
    private static Activity asActivity(Object owner) {
        if (owner instanceof Activity) {
            return (Activity) owner;
        }
        if (owner instanceof androidx.fragment.app.Fragment) {
            return ((androidx.fragment.app.Fragment) owner).getActivity();
        }
        if (owner instanceof View && ((View) owner).getContext() instanceof Activity) {
            return (Activity) ((View) owner).getContext();
        }
        return null;
    }

    private static View focusOrDecor(Activity activity) {
        View focus = activity.getCurrentFocus();
        return focus != null ? focus : activity.getWindow().getDecorView();
    }

    public static void showKeyboard(Object owner) {
        Activity activity = asActivity(owner);
        if (activity == null) {
            return;
        }
        View view = owner instanceof View ? (View) owner : focusOrDecor(activity);
        view.requestFocus();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void openKeyboard(Object owner) {
        showKeyboard(owner);
    }

    public static void hideKeyboard(Object owner) {
        Activity activity = asActivity(owner);
        if (activity == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focusOrDecor(activity).getWindowToken(), 0);
    }

    public static void hide(Object owner) {
        hideKeyboard(owner);
    }

    public static void hideSoftKeyboard(Object owner) {
        hideKeyboard(owner);
    }

    public static void hideSoftInput(Object owner) {
        hideKeyboard(owner);
    }

    public static boolean isKeyboardShown(Object owner) {
        Activity activity = asActivity(owner);
        if (activity == null) {
            return false;
        }
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        return height > 0 && height - visible.height() > height / 4;
    }

    public static boolean isKeyboardVisible(Object owner) {
        return isKeyboardShown(owner);
    }

    public static boolean isKeyboardOpen(Object owner) {
        return isKeyboardShown(owner);
    }

    public static boolean isKeyboardHidden(Object owner) {
        return !isKeyboardShown(owner);
    }
}
