/*
 * Adds to RegisterPhoneView the registration result with its code and response bean, which
 * implementers must handle.
 */
package callback;

import app.view.errorcallback.RegisterPhoneView;
import solrato.entitybean.base.NotDataRegisterResponseBean;

public interface RegisterResponseCallback extends RegisterPhoneView {
    void onRegisterResult(int code, NotDataRegisterResponseBean responseBean);
}
