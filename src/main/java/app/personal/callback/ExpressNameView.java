/*
 * Callback contract for an express name list request: one method receives the loaded list bean,
 * the other a response that carries no data.
 */
package app.personal.callback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.new_personal.ExpressNameListCallBack;

public interface ExpressNameView {

    /**
     * 无数据的响应结果
     *
     * @param notDataResponseBean 无数据的响应结果
     */
    void onNoDataResponse(NotDataResponseBean notDataResponseBean);

    /**
     * 获取物流名字列表
     *
     * @param expressNameCallBackBean 物流名字列表
     */
    void onExpressNameListLoaded(ExpressNameListCallBack expressNameCallBackBean);
}
