/*
 * Defines a plugin contract in which a plugin receives a FlutterPluginBinding when attached to an
 * engine and again when detached. The binding keeps final references to the application context,
 * engine, messenger, texture and platform-view registries, asset lookup and an optional engine
 * group. FlutterAssets maps asset names to file paths or URLs, optionally per package.
 */
package app.plugin;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineGroup;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.TextureRegistry;

public interface FlutterPlugin {

    /**
     * Four lookups: by asset path alone or together with a package name, each returning either a
     * file path or a URL form.
     */
    interface FlutterAssets {
        String getAssetFilePath(@NonNull String assetPath);

        String getAssetFileUrl(@NonNull String assetPath);

        String getAssetFilePathByPackage(@NonNull String assetPath, @NonNull String packageName);

        String getAssetFileUrlByPackage(@NonNull String assetPath, @NonNull String packageName);
    }

    class FlutterPluginBinding {
        private final Context applicationContext;
        private final FlutterEngine flutterEngine;
        private final BinaryMessenger binaryMessenger;
        private final TextureRegistry textureRegistry;
        private final PlatformViewRegistry platformViewRegistry;
        private final FlutterAssets flutterAssets;
        private final FlutterEngineGroup engineGroup;

        /**
         * Stores each argument as given; engineGroup is the only one declared nullable.
         */
        public FlutterPluginBinding(
                @NonNull Context applicationContext,
                @NonNull FlutterEngine flutterEngine,
                @NonNull BinaryMessenger binaryMessenger,
                @NonNull TextureRegistry textureRegistry,
                @NonNull PlatformViewRegistry platformViewRegistry,
                @NonNull FlutterAssets flutterAssets,
                @Nullable FlutterEngineGroup engineGroup
        ) {
            this.applicationContext = applicationContext;
            this.flutterEngine = flutterEngine;
            this.binaryMessenger = binaryMessenger;
            this.textureRegistry = textureRegistry;
            this.platformViewRegistry = platformViewRegistry;
            this.flutterAssets = flutterAssets;
            this.engineGroup = engineGroup;
        }

        @NonNull
        public Context getApplicationContext() {
            return this.applicationContext;
        }

        @NonNull
        public BinaryMessenger getBinaryMessenger() {
            return this.binaryMessenger;
        }

        /**
         * The only getter that may return null, when the binding was built without an engine
         * group.
         */
        @Nullable
        public FlutterEngineGroup getEngineGroup() {
            return this.engineGroup;
        }

        @NonNull
        public FlutterAssets getFlutterAssets() {
            return this.flutterAssets;
        }

        /**
         * Deprecated, so the compiler warns at each use; the messenger and registries are also
         * available through their own getters.
         */
        @NonNull
        @Deprecated
        public FlutterEngine getFlutterEngine() {
            return this.flutterEngine;
        }

        @NonNull
        public PlatformViewRegistry getPlatformViewRegistry() {
            return this.platformViewRegistry;
        }

        @NonNull
        public TextureRegistry getTextureRegistry() {
            return this.textureRegistry;
        }
    }

    /**
     * Receives the binding for the engine being attached; onDetachedFromEngine is given a binding
     * too, so teardown can reach the same context and registries.
     */
    void onAttachedToEngine(@NonNull FlutterPluginBinding binding);
    void onDetachedFromEngine(@NonNull FlutterPluginBinding binding);
}
