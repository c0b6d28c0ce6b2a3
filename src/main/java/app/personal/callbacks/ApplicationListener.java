/*
 * Result callbacks for an application request. Success, failure and completion all carry the same
 * NotDataResponseBean type, while the registration and text results add an integer resultType.
 * onResultWithText also passes a token string.
 */
package app.personal.callbacks;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;

public interface ApplicationListener {
    void onSuccess(NotDataResponseBean notDataResponseBean);
    void onFailure(NotDataResponseBean notDataResponseBean);
    void onComplete(NotDataResponseBean notDataResponseBean);
    void onRegisterResult(int resultType, NotDataRegisterResponseBean notDataRegisterResponseBean);
    void onResultWithText(int resultType, String result, String token);
}
