/*
 * Receives one registration result as an error code plus a response bean.
 */
package app.view.register;

import solrato.entitybean.base.NotDataRegisterResponseBean;

public interface RegisterResultCallback {
    void onRegisterResult(int errCode, NotDataRegisterResponseBean res);
}
