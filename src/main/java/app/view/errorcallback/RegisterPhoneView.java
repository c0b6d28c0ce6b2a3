/*
 * One callback giving a registration request's error code and response.
 */
package app.view.errorcallback;

import solrato.entitybean.base.NotDataRegisterResponseBean;

public interface RegisterPhoneView {
    void onRegisterResult(int errCode, NotDataRegisterResponseBean res);
}
