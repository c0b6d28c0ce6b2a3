package app.api.callbacks;

public interface EmptyResponseCallback extends saveVideoList.NotDataView {
    default void onEmptyResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onConfirm() { }

    default void showNotData(solrato.entitybean.base.NotDataResponseBean p0) {
        onEmptyResponse(p0);
    }
}
