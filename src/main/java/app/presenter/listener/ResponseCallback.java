/*
 * Shared listener for requests with no payload: the same NotDataResponseBean type reaches either
 * onSuccess or onFailure.
 */
package app.presenter.listener;

import solrato.entitybean.base.NotDataResponseBean;

/**
 * Function description:公共的接口请求回调
 */
public interface ResponseCallback {
    void onSuccess(NotDataResponseBean notDataResponseBean);

    void onFailure(NotDataResponseBean notDataResponseBean);
}
