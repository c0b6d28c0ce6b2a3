/*
 * Gets the AndroidX Lifecycle from an activity plugin binding by casting its lifecycle object to
 * Flutter's HiddenLifecycleReference and unwrapping it.
 */
package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

import app.activity.binding.ActivityPluginBinding;

public class LifecycleHelper {
    @NonNull
    public static Lifecycle extractLifecycle(@NonNull final ActivityPluginBinding binding) {
        // The cast throws ClassCastException if getLifecycle returns any other type.
        return ((HiddenLifecycleReference) binding.getLifecycle()).getLifecycle();
    }
}
