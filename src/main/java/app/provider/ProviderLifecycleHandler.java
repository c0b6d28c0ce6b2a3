package app.provider;

import android.content.ContentProvider;

import androidx.annotation.m0_2;
import androidx.lifecycle.Lifecycle;

/**
 * detach takes no arguments, so it must undo the last attach for both the provider and its
 * lifecycle.
 */
public interface ProviderLifecycleHandler {

  void attach(@m0_2 ContentProvider provider, @m0_2 Lifecycle lifecycle);

  void detach();
}
