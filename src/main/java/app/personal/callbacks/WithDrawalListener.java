/*
 * Callbacks for withdrawal: the loaded withdrawal data bean, and a registration-style result with
 * an integer resultType as in NotDataListener.
 */
package app.personal.callbacks;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.personal.WithDrawalCallBackBean;

public interface WithDrawalListener {
    void onWithDrawalLoaded(WithDrawalCallBackBean withdrawalCallBackBean);
    void onRegisterResult(int resultType, NotDataRegisterResponseBean notDataRegisterResponseBean);
}
