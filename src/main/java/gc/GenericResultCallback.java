package gc;

public interface GenericResultCallback {
    default void onRegisterResponse(int p0, solrato.entitybean.base.NotDataRegisterResponseBean p1) { }

    default void onSimpleResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void showRegisterResult(int p0, solrato.entitybean.base.NotDataRegisterResponseBean p1) { }

    default void showResponse(solrato.entitybean.base.NotDataResponseBean p0) { }
}
