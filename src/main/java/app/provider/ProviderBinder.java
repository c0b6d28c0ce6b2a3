package app.provider;

import androidx.annotation.m0_2;

/**
 * unbind takes no source, so it must release whatever bind was given.
 */
public interface ProviderBinder {

  void bind(@m0_2 ProviderSource source);

  void unbind();
}
