package app.provider;

import android.content.ContentProvider;

import androidx.annotation.m0_2;

/**
 * Supplies the ContentProvider that a ProviderBinder receives through bind.
 */
public interface ProviderSource {

  @m0_2 ContentProvider getProvider();
}
