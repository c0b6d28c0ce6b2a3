/*
 * Forwards each overload unchanged to the matching GlideApp.with, which casts Glide.with's result
 * to GlideRequests. Each request therefore follows the lifecycle Glide ties to the given context,
 * activity, fragment or view. The class holds no state and cannot be instantiated.
 */
package solrato.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Image loading of the screens: GlideApp's typed request managers under the names the screens use.
 */
public final class ImageLoader {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ImageLoader() {
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return GlideApp.with(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return GlideApp.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return GlideApp.with(activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        return GlideApp.with(fragment);
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return GlideApp.with(view);
    }

    /**
     * Same result as with(Activity); it exists as a second name for the same call.
     */
    @NonNull
    public static GlideRequests fromActivity(@NonNull Activity activity) {
        return GlideApp.with(activity);
    }
}
