// Stand-in for the Flutter embedding (io.flutter.plugin.platform.PlatformViewRegistry), which no registry serves.
package io.flutter.plugin.platform;

public interface PlatformViewRegistry {
    /** Registers a factory for a view type; false when the type already has one. */
    boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory);
}
