/*
 * Five empty-default callbacks for refund requests: three carry a NotDataResponseBean, two a
 * refund reason list bean. RefundReasonCallback overrides all five to funnel them into two
 * handlers.
 */
package personal;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;

public interface RefundReasonView {
    default void onRefundResult(NotDataResponseBean notDataResponseBean) { }

    default void onRefundReasonLoaded(RefundReasonCallBackBean callBackBean) { }

    default void onRefundResponse(NotDataResponseBean notDataResponseBean) { }

    default void onRefundReasonsLoaded(RefundReasonCallBackBean refundReasonCallBackBean) { }

    default void onNoDataResponse(NotDataResponseBean notDataResponseBean) { }
}
