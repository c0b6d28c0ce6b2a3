// Stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngineGroup): engines spawned from one
// group. Only the type is used.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngineGroup {
    public FlutterEngineGroup(Context context) {
    }

}
