/*
 * Receives activity lifecycle events that are forwarded to it. attach binds it to an
 * ExclusiveAppComponent wrapping an Activity, together with that activity's Lifecycle, and detach
 * ends the binding. The other methods pass in create, resume, new intents, user-leave hints, state
 * saving, activity results and permission results, and the two result methods return a boolean.
 */
package app.activity.binding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.android.ExclusiveAppComponent;

/**
 * interface 实现这个方法，用于在Activity的生命周期中进行一些操作
 */
public interface ActivityLifecycleHandler {

    public void handleNewIntent(@NonNull Intent intent);

    public void userLeaveHint();

    public void saveInstanceState(@Nullable Bundle outState);

    public void detach();

    public void attach(@NonNull ExclusiveAppComponent<Activity> activityControlSurface, @NonNull Lifecycle lifecycle);

    void create(@NonNull Bundle savedInstanceState);

    boolean onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    void resume();
}
