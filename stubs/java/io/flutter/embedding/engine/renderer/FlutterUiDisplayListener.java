// Stand-in for the Flutter embedding (io.flutter.embedding.engine.renderer.FlutterUiDisplayListener).
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onFlutterUiDisplayed();

    void onFlutterUiNoLongerDisplayed();
}
