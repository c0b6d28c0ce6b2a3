/*
 * Declares a registry in which plugins are added as instances, singly or as a set, but checked,
 * fetched and removed by class. getPlugin may return null, and destroy takes no arguments.
 */
package app.plugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Set;

public interface PluginRegistry {
    void addPlugin(@NonNull FlutterPlugin plugin);

    void addPlugins(@NonNull Set<FlutterPlugin> plugins);

    boolean hasPlugin(@NonNull Class<? extends FlutterPlugin> pluginClass);

    @Nullable
    FlutterPlugin getPlugin(@NonNull Class<? extends FlutterPlugin> pluginClass);

    void removePlugin(@NonNull Class<? extends FlutterPlugin> pluginClass);

    void removePlugins(@NonNull Set<Class<? extends FlutterPlugin>> pluginClasses);

    void destroy();
}
