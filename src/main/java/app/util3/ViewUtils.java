/*
 * Finds the Activity behind a Context, reports its current window size to a callback, and searches
 * a view tree depth-first for a view that matches a predicate. hasFocusedChild and hasChildOfClass
 * are thin predicates over findViewRecursive. That method tests the root itself first, so a
 * matching root counts as a hit.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.window.layout.WindowMetrics;
import androidx.window.layout.WindowMetricsCalculator;

public final class ViewUtils {

  public static void reportWindowMetrics(@Nullable Context context,
                                         @NonNull WindowSizeCallback callback) {
    // With no Activity, either because the context is null or because no Activity is in its
    // wrapper chain, the callback is never called.
    Activity activity = getActivity(context);
    if (activity != null) {
      WindowMetrics windowMetrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(activity);
      // Width and height are the window bounds in pixels, widened to float. Density comes from the
      // display metrics, so dividing by it gives dp, for example 1080 / 2.75 ≈ 392.7.
      callback.onWindowSize(windowMetrics.getBounds().width(),
          windowMetrics.getBounds().height(), context.getResources().getDisplayMetrics().density);
    }
  }

  public static boolean hasFocusedChild(@Nullable View rootView) {
    // View.hasFocus is true for the focused view and for each of its ancestors, so a root
    // containing focus matches at once.
    return findViewRecursive(rootView, ViewUtils::isFocused);
  }
  @Nullable
  public static Activity getActivity(@Nullable Context context) {
    // Follows getBaseContext through the ContextWrapper chain until it reaches an Activity. The
    // walk returns null when it reaches a context that is neither an Activity nor a wrapper, such
    // as the base of an application context.
    if (context == null) {
      return null;
    } else if (context instanceof Activity) {
      return (Activity) context;
    } else if (context instanceof ContextWrapper) {
      return getActivity(((ContextWrapper) context).getBaseContext());
    }

    return null;
  }

  public static boolean hasChildOfClass(@Nullable View rootView, Class<? extends View>[] clsList) {
    // A view matches if its class is, or extends, any listed class. An empty array matches
    // nothing.
    return findViewRecursive(rootView, view -> isInstanceOfAny(clsList, view));
  }

  private static boolean isFocused(View view) { return view.hasFocus(); }

  private static boolean isInstanceOfAny(Class[] clsList, View view) {
    for (int i = 0; i < clsList.length; ++i) {
      if (clsList[i].isInstance(view)) {
        return true;
      }
    }
    return false;
  }

  public static boolean findViewRecursive(@Nullable View rootView, @NonNull ViewPredicate predicate) {
    // Pre-order depth-first search: a view is tested before its children, and children are scanned
    // in index order. The first match returns true without visiting the rest of the tree.
    if (rootView == null) {
      return false;
    } else if (predicate.test(rootView)) {
      return true;
    } else if (rootView instanceof ViewGroup) {
      ViewGroup layout = (ViewGroup) rootView;
      for (int i = 0; i < layout.getChildCount(); i++) {
        View view = layout.getChildAt(i);
        if (findViewRecursive(view, predicate)) {
          return true;
        }
      }
    }

    return false;
  }

  public interface WindowSizeCallback {
    /**
     * Sizes are floats even though the window bounds are ints.
     */
    void onWindowSize(float width, float height, float density);
  }

  public interface ViewPredicate {
    boolean test(@NonNull View view);
  }
}
