package app.api.callbacks;

public interface ValueaddedBannerCallback {
    void onBannerLoaded(solrato.realm.bean.ValueaddedServiceBannerBean p0);
}
