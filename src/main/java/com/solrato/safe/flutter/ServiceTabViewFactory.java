/*
 * Creates service tab platform views for Flutter. Creation arguments are decoded with
 * StandardMessageCodec, and each view receives the messenger, its view id and the decoded
 * arguments.
 */
package com.solrato.safe.flutter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * 持有 BinaryMessenger，每次 create() 时构造新的 ServiceTabPlatformView。
 */
public class ServiceTabViewFactory extends PlatformViewFactory {

    private final BinaryMessenger messenger;
    private final Context appContext;

    public ServiceTabViewFactory(@NonNull BinaryMessenger messenger, @NonNull Context appContext) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
        // Only the application context is kept, so the factory holds no activity.
        this.appContext = appContext.getApplicationContext();
    }

    @NonNull
    @Override
    public PlatformView create(Context context, int viewId, @Nullable Object args) {
        // Falls back to the application context when the platform passes a null context.
        Context safeContext = (context != null) ? context : appContext;
        return new ServiceTabPlatformView(safeContext, messenger, viewId, args);
    }
}
