package personal;

public interface RefundReasonView {
    default void onRefundResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onRefundReasonLoaded(solrato.entitybean.new_personal.RefundReasonCallBackBean p0) { }

    default void onRefundResponse(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onRefundReasonsLoaded(solrato.entitybean.new_personal.RefundReasonCallBackBean p0) { }

    default void onNoDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }
}
