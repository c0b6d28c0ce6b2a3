/*
 * Single callback for requests answered by a NotDataResponseBean, such as the festival task.
 */
package app.view.callback;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * 接口数据返回是NotDataResponseBean的接口
 */
public interface NotDataResponseCallback {
    void onNotDataResponse(NotDataResponseBean notDataResponseBean);
}
