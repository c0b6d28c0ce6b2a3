package app.api.callbacks;

public interface NoDataResponseCallback {
    void onNoDataResponse(solrato.entitybean.base.NotDataResponseBean p0);
}
