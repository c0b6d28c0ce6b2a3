// Stand-in for the Flutter embedding (io.flutter.plugin.platform.PlatformView), which no registry serves.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    default void onFlutterViewAttached(View flutterView) {
    }

    default void onFlutterViewDetached() {
    }

    void dispose();
}
