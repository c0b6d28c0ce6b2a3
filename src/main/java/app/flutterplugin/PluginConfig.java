/*
 * Compile-time constants that mark a release build with debugging off and give the plugin's name.
 */
package app.flutterplugin;

public final class PluginConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String PLUGIN_NAME = "io.flutter.plugins.flutter_plugin_android_lifecycle";
}
