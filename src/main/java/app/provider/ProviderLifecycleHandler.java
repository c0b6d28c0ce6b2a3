/*
 * A contract for tying handling to a ContentProvider and a Lifecycle, and releasing that link with
 * detach.
 */
package app.provider;

import android.content.ContentProvider;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

public interface ProviderLifecycleHandler {

  void attach(@NonNull ContentProvider provider, @NonNull Lifecycle lifecycle);

  void detach();
}
