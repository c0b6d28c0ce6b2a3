package solrato.glide;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module. Glide's annotation processor would generate GlideApp, GlideRequests,
 * GlideRequest, GlideOptions and com.bumptech.glide.GeneratedAppGlideModuleImpl from it; here
 * those are written by hand. Manifest parsing stays off, as for every AppGlideModule.
 */
@GlideModule
public final class SafeGlideModule extends AppGlideModule {
    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
