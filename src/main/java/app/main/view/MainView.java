/*
 * Result callbacks for version info, launch banner data and the decoded banner image, which
 * MainPresenter implements.
 */
package app.main.view;

import android.graphics.drawable.BitmapDrawable;

import solrato.entitybean.main.BannerCallbackBean;
import solrato.entitybean.main.VersionInfoCallbackBean;

public interface MainView {
    void showVersionInfo(VersionInfoCallbackBean versionCallbackBean);

    void showBanner(BannerCallbackBean bannerCallbackBean);

    void showBannerImage(BitmapDrawable bitmapDrawable);
}
