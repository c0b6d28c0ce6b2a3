// Stand-in for the Flutter embedding (io.flutter.embedding.android.FlutterActivity), which no registry serves.
// Hosts an engine (cached by id from the intent, else a new one), lets the subclass configure it, shows a
// FlutterView attached to it, and reports the renderer's first frame through onFlutterUiDisplayed. No Dart
// runs: the back key asks popSystemNavigator and finishes when it declines.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener;

/**
 * Unlike Flutter's FlutterActivity, whose default configureFlutterEngine registers the generated
 * plugins, this stub's default does nothing, so only what a subclass registers there reaches the
 * engine.
 */
public class FlutterActivity extends Activity {
    public static final int FLUTTER_VIEW_ID = View.generateViewId();

    private FlutterEngine flutterEngine;
    private FlutterView flutterView;
    private final FlutterUiDisplayListener flutterUiDisplayListener = new FlutterUiDisplayListener() {
        @Override
        public void onFlutterUiDisplayed() {
            FlutterActivity.this.onFlutterUiDisplayed();
        }

        @Override
        public void onFlutterUiNoLongerDisplayed() {
            FlutterActivity.this.onFlutterUiNoLongerDisplayed();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFlutterEngine();
        configureFlutterEngine(flutterEngine);
        // The view always uses a FlutterTextureView here, even when getRenderMode answers surface;
        // Flutter's own activity builds a FlutterSurfaceView for surface mode.
        flutterView = new FlutterView(this, new FlutterTextureView(this));
        flutterView.setId(FLUTTER_VIEW_ID);
        flutterEngine.getRenderer().addIsDisplayingFlutterUiListener(flutterUiDisplayListener);
        flutterView.attachToFlutterEngine(flutterEngine);
        setContentView(flutterView);
    }

    private void setupFlutterEngine() {
        String cachedEngineId = getCachedEngineId();
        if (cachedEngineId != null) {
            flutterEngine = FlutterEngineCache.getInstance().get(cachedEngineId);
            if (flutterEngine == null) {
                throw new IllegalStateException(
                        "The requested cached FlutterEngine did not exist in the FlutterEngineCache: '"
                                + cachedEngineId + "'");
            }
            return;
        }
        flutterEngine = new FlutterEngine(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        DartExecutor executor = flutterEngine.getDartExecutor();
        if (!executor.isExecutingDart()) {
            flutterEngine.getNavigationChannel().setInitialRoute(getInitialRoute());
            executor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (flutterEngine != null) {
            flutterEngine.getRenderer().removeIsDisplayingFlutterUiListener(flutterUiDisplayListener);
            if (flutterView != null) {
                flutterView.detachFromFlutterEngine();
            }
            if (shouldDestroyEngineWithHost()) {
                flutterEngine.destroy();
                if (getCachedEngineId() != null) {
                    FlutterEngineCache.getInstance().remove(getCachedEngineId());
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back key goes straight to popSystemNavigator here; in Flutter it is first sent to
        // Dart as popRoute, and popSystemNavigator runs only when the Dart side asks to leave its
        // last route.
        if (!popSystemNavigator()) {
            super.onBackPressed();
        }
    }

    /** Lets the subclass register its channels on the engine before the view shows. */
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    public String getCachedEngineId() {
        return getIntent().getStringExtra(FlutterActivityLaunchConfigs.EXTRA_CACHED_ENGINE_ID);
    }

    public boolean shouldDestroyEngineWithHost() {
        boolean defaultValue = getCachedEngineId() == null;
        return getIntent().getBooleanExtra(
                FlutterActivityLaunchConfigs.EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, defaultValue);
    }

    public String getInitialRoute() {
        String route = getIntent().getStringExtra(FlutterActivityLaunchConfigs.EXTRA_INITIAL_ROUTE);
        return route != null ? route : FlutterActivityLaunchConfigs.DEFAULT_INITIAL_ROUTE;
    }

    protected FlutterActivityLaunchConfigs.BackgroundMode getBackgroundMode() {
        String mode = getIntent().getStringExtra(FlutterActivityLaunchConfigs.EXTRA_BACKGROUND_MODE);
        return mode != null
                ? FlutterActivityLaunchConfigs.BackgroundMode.valueOf(mode)
                : FlutterActivityLaunchConfigs.BackgroundMode.opaque;
    }

    public RenderMode getRenderMode() {
        return getBackgroundMode() == FlutterActivityLaunchConfigs.BackgroundMode.opaque
                ? RenderMode.surface
                : RenderMode.texture;
    }

    /** Dart asked to leave the app's last route: true when the host handled it. */
    public boolean popSystemNavigator() {
        return false;
    }

    public void onFlutterUiDisplayed() {
    }

    public void onFlutterUiNoLongerDisplayed() {
    }

    public static class CachedEngineIntentBuilder {
        private final Class<? extends FlutterActivity> activityClass;
        private final String cachedEngineId;
        private boolean destroyEngineWithActivity = false;
        private String backgroundMode = FlutterActivityLaunchConfigs.BackgroundMode.opaque.name();

        public CachedEngineIntentBuilder(Class<? extends FlutterActivity> activityClass, String engineId) {
            this.activityClass = activityClass;
            this.cachedEngineId = engineId;
        }

        public CachedEngineIntentBuilder destroyEngineWithActivity(boolean destroyEngineWithActivity) {
            this.destroyEngineWithActivity = destroyEngineWithActivity;
            return this;
        }

        public CachedEngineIntentBuilder backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode backgroundMode) {
            this.backgroundMode = backgroundMode.name();
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, activityClass)
                    .putExtra(FlutterActivityLaunchConfigs.EXTRA_CACHED_ENGINE_ID, cachedEngineId)
                    .putExtra(FlutterActivityLaunchConfigs.EXTRA_DESTROY_ENGINE_WITH_ACTIVITY, destroyEngineWithActivity)
                    .putExtra(FlutterActivityLaunchConfigs.EXTRA_BACKGROUND_MODE, backgroundMode);
        }
    }
}
