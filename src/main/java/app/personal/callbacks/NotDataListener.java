/*
 * Callbacks for a plain response bean and for a registration result tagged with an integer
 * resultType, matching the signature used in ApplicationListener and WithDrawalListener.
 */
package app.personal.callbacks;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;

public interface NotDataListener {
    void onSimpleResponse(NotDataResponseBean notDataResponseBean);
    void onRegisterResult(int resultType, NotDataRegisterResponseBean notDataRegisterResponseBean);
}
