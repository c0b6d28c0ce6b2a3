/*
 * Supplies a non-null ContentProvider to whatever the source is bound to.
 */
package app.provider;

import android.content.ContentProvider;

import androidx.annotation.NonNull;

public interface ProviderSource {

  @NonNull ContentProvider getProvider();
}
