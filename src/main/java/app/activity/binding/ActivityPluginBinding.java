/*
 * Gives an activity-attached component the Activity plus paired listener registration. Each add
 * method registers a callback for window focus changes, activity results, new intents, user-leave
 * hints, state saving or permission results, and the matching remove method unregisters it. Most
 * listener types come from Flutter's PluginRegistry, while SaveStateListener is declared here.
 */
package app.activity.binding;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.PluginRegistry;

public interface ActivityPluginBinding {

    @NonNull
    Activity getActivity();

    void addOnWindowFocusListener(@NonNull PluginRegistry.WindowFocusChangedListener listener);
    void removeOnWindowFocusListener(@NonNull PluginRegistry.WindowFocusChangedListener listener);
    void addActivityResultListener(@NonNull PluginRegistry.ActivityResultListener listener);
    void removeActivityResultListener(@NonNull PluginRegistry.ActivityResultListener listener);
    void addOnNewIntentListener(@NonNull PluginRegistry.NewIntentListener listener);
    void removeOnNewIntentListener(@NonNull PluginRegistry.NewIntentListener listener);
    void addOnPictureInPictureModeListener(@NonNull PluginRegistry.UserLeaveHintListener listener);
    void removeOnPictureInPictureModeListener(@NonNull PluginRegistry.UserLeaveHintListener listener);
    void addOnSaveStateListener(@NonNull ActivityPluginBinding.SaveStateListener listener);
    void removeOnSaveStateListener(@NonNull ActivityPluginBinding.SaveStateListener listener);

    /**
     * Typed as Object, so callers must cast the lifecycle to the type they expect.
     */
    @NonNull
    Object getLifecycle();

    void addRequestPermissionsResultListener(@NonNull PluginRegistry.RequestPermissionsResultListener listener);
    void removeRequestPermissionsResultListener(@NonNull PluginRegistry.RequestPermissionsResultListener listener);

    /**
     * Lets a component write its state into the outgoing Bundle and read it back, and restoreState
     * may receive null.
     */
    public interface SaveStateListener {
        void saveState(@NonNull Bundle outState);

        void restoreState(@Nullable Bundle savedState);
    }
}
