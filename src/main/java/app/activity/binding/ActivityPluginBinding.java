package app.activity.binding;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.o_2;

public interface ActivityPluginBinding {

    @NonNull
    Activity getActivity();

    /**
     * Registrations come in add/remove pairs; removal takes the same listener instance that was
     * added.
     */
    void addOnWindowFocusListener(@NonNull o_2.d_2 listener);
    void removeOnWindowFocusListener(@NonNull o_2.d_2 listener);
    void addActivityResultListener(@NonNull o_2.c_2 listener);
    void removeActivityResultListener(@NonNull o_2.c_2 listener);
    void addOnNewIntentListener(@NonNull o_2.b_2 listener);
    void removeOnNewIntentListener(@NonNull o_2.b_2 listener);
    void addOnPictureInPictureModeListener(@NonNull o_2.e_2 listener);
    void removeOnPictureInPictureModeListener(@NonNull o_2.e_2 listener);
    void addOnSaveStateListener(@NonNull ActivityPluginBinding.SaveStateListener listener);
    void removeOnSaveStateListener(@NonNull ActivityPluginBinding.SaveStateListener listener);

    /**
     * Typed as Object, so callers must cast to the lifecycle type they expect.
     */
    @NonNull
    Object getLifecycle();

    void addRequestPermissionsResultListener(@NonNull o_2.a_2 listener);
    void removeRequestPermissionsResultListener(@NonNull o_2.a_2 listener);

    /**
     * saveState always gets a bundle to write into; restoreState must cope with a null bundle.
     */
    public interface SaveStateListener {
        void saveState(@NonNull Bundle outState);

        void restoreState(@Nullable Bundle savedState);
    }
}
