/*
 * Receives the value-added service banner bean through a single abstract method.
 */
package app.api.callbacks;

import solrato.realm.bean.ValueaddedServiceBannerBean;

public interface ValueaddedBannerCallback {
    void onBannerLoaded(ValueaddedServiceBannerBean valueaddedServiceBannerBean);
}
