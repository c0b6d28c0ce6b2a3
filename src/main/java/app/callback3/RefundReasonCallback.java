/*
 * Hands a listener a refund reason list bean together with an integer position.
 */
package app.callback3;

import solrato.entitybean.new_personal.RefundReasonCallBackBean;

public interface RefundReasonCallback {

    void onRefundReasonsLoaded(RefundReasonCallBackBean.DataBean.RefundReasonListBean refundReasonList, int refundReasonListPosition);

}
