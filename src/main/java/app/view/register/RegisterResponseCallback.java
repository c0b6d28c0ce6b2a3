/*
 * Receives registration request outcomes: a response bean on success or on failure, or an error
 * code and two messages through onRequestFailed.
 */
package app.view.register;

import solrato.entitybean.base.NotDataResponseBean;

public interface RegisterResponseCallback {
    void onSuccessResponse(NotDataResponseBean bean);
    void onFailureResponse(NotDataResponseBean bean);
    void onRequestFailed(int errCode, String errMsg, String msg);
}
