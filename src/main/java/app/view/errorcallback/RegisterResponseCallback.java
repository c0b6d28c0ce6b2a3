/*
 * Hands back a registration reply together with a separate int code.
 */
package app.view.errorcallback;

import solrato.entitybean.base.NotDataRegisterResponseBean;

/**
 * 接口数据返回是NotDataRegisterResponseBean的接口
 */
public interface RegisterResponseCallback {
    void onRegisterResult(int code, NotDataRegisterResponseBean notDataRegisterResponseBean);
}
