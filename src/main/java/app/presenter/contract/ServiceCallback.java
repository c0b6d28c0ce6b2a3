/*
 * Implementers receive a NotDataResponseBean through onCommandSucceeded or onCommandFailed.
 */
package app.presenter.contract;

import solrato.entitybean.base.NotDataResponseBean;

public interface ServiceCallback {
    void onCommandSucceeded(NotDataResponseBean bean);
 void onCommandFailed(NotDataResponseBean bean);
}
