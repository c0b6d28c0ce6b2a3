// Stand-in for the Flutter embedding (io.flutter.embedding.engine.systemchannels.NavigationChannel): keeps the
// route Dart would start on.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
    private String initialRoute;

    public NavigationChannel() {
    }

    public void setInitialRoute(String initialRoute) {
        this.initialRoute = initialRoute;
    }

    public String getInitialRoute() {
        return initialRoute;
    }
}
