package app.api.callbacks;

public interface TiktokDetailCallback {
    void onTiktokDetailLoaded(solrato.entitybean.tiktok.TiktokDetailCallbackBean p0);
}
