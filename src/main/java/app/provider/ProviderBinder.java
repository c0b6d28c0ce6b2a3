/*
 * A contract for attaching to a ProviderSource with bind and releasing it with unbind.
 */
package app.provider;

import androidx.annotation.NonNull;

public interface ProviderBinder {

  void bind(@NonNull ProviderSource source);

  void unbind();
}
