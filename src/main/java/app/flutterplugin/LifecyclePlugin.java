/*
 * Meets the engine plugin interface without keeping any binding, so attaching and detaching leave
 * nothing to clean up.
 */
package app.flutterplugin;

import androidx.annotation.NonNull;

import app.plugin.FlutterPlugin;

/**
 * Plugin whose engine callbacks do nothing.
 */
public class LifecyclePlugin implements FlutterPlugin {

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    }
}
