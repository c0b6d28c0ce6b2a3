package app.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

import app.activity.binding.c_2;

/**
 * Assumes binding.getLifecycle() returns a HiddenLifecycleReference. Any other type fails the cast
 * with ClassCastException.
 */
public class LifecycleHelper {
    @NonNull
    public static Lifecycle extractLifecycle(@NonNull final c_2 binding) {
        return ((HiddenLifecycleReference) binding.getLifecycle()).getLifecycle();
    }
}
