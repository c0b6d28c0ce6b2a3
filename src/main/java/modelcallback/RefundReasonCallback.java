package modelcallback;

public interface RefundReasonCallback extends personal.RefundReasonView {
    default void onRefundError(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onRefundReasonsResult(solrato.entitybean.new_personal.RefundReasonCallBackBean p0) { }

    default void onRefundResult(solrato.entitybean.base.NotDataResponseBean p0) {
        onRefundError(p0);
    }

    default void onRefundReasonLoaded(solrato.entitybean.new_personal.RefundReasonCallBackBean p0) {
        onRefundReasonsResult(p0);
    }

    default void onRefundResponse(solrato.entitybean.base.NotDataResponseBean p0) {
        onRefundError(p0);
    }

    default void onRefundReasonsLoaded(solrato.entitybean.new_personal.RefundReasonCallBackBean p0) {
        onRefundReasonsResult(p0);
    }

    default void onNoDataResponse(solrato.entitybean.base.NotDataResponseBean p0) {
        onRefundError(p0);
    }
}
