package app.personal.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.RefundReasonCallBackBean;

/**
 * 退款原因
 */
public interface RefundReasonView {

    /**
     * 无数据的响应结果
     *
     * @param notDataResponseBean 无数据的响应结果
     */
    void onNoDataResponse(NotDataResponseBean notDataResponseBean);

    /**
     * 退款原因列表
     *
     * @param refundReasonCallBackBean 退款原因列表
     */
    void onRefundReasonLoaded(RefundReasonCallBackBean refundReasonCallBackBean);
}
