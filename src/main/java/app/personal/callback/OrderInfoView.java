package app.personal.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.MyOrderInfoNewCallback;
import solrato.entitybean.new_personal.MyOrderinfoItemCallback;

/**
 * 订单详细
 */
public interface OrderInfoView {

    /**
     * 获取订单详细的数据
     *
     * @param code              返回参数
     * @param msg               返回文字
     * @param myOrderInfoBackBean 返回的bean
     */
    void onOrderInfoItemLoaded(int code, String msg, MyOrderinfoItemCallback myOrderInfoBackBean);

    /**
     * Takes the same code and msg pair as onOrderInfoItemLoaded, but receives only the inner
     * DataBean instead of the whole response bean.
     */
    void onOrderInfoNewLoaded(int code, String msg, MyOrderInfoNewCallback.DataBean data);

    /**
     * 无数据的响应结果
     *
     * @param notDataResponseBean 无数据的响应结果
     */
    void onNoDataResponse(NotDataResponseBean notDataResponseBean);
}
