/*
 * Callbacks telling a component it was attached to, reattached to or detached from an activity,
 * with detaches caused by configuration changes reported separately.
 */
package app.activity.binding;

import androidx.annotation.NonNull;

/**
 * interface 实现这个方法，用于在Activity的生命周期中进行一些操作
 */
public interface ActivityAwareListener {

    void onAttachedToActivity(@NonNull ActivityPluginBinding binding);

    void onReattachedToActivity(@NonNull ActivityPluginBinding binding);

    void onDetachedFromActivity();

    void onDetachedFromActivityForConfigChanges();
}
