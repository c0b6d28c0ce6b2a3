/*
 * Overrides the five empty defaults of RefundReasonView and folds them into two handlers. Every
 * NotDataResponseBean call goes to onRefundError, and every RefundReasonCallBackBean call goes to
 * onRefundReasonsResult. Implementers therefore override only those two.
 */
package modelcallback;

import personal.RefundReasonView;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;

public interface RefundReasonCallback extends RefundReasonView {
    default void onRefundError(NotDataResponseBean notDataResponseBean) { }

    default void onRefundReasonsResult(RefundReasonCallBackBean refundReasonCallBackBean) { }

    /**
     * One of three NotDataResponseBean entry points, with onRefundResponse and onNoDataResponse,
     * that all end in onRefundError.
     */
    default void onRefundResult(NotDataResponseBean notDataResponseBean) {
        onRefundError(notDataResponseBean);
    }

    /**
     * One of two reason-list entry points, with onRefundReasonsLoaded, that both end in
     * onRefundReasonsResult.
     */
    default void onRefundReasonLoaded(RefundReasonCallBackBean callBackBean) {
        onRefundReasonsResult(callBackBean);
    }

    default void onRefundResponse(NotDataResponseBean notDataResponseBean) {
        onRefundError(notDataResponseBean);
    }

    default void onRefundReasonsLoaded(RefundReasonCallBackBean refundReasonCallBackBean) {
        onRefundReasonsResult(refundReasonCallBackBean);
    }

    default void onNoDataResponse(NotDataResponseBean notDataResponseBean) {
        onRefundError(notDataResponseBean);
    }
}
