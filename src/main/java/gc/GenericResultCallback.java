/*
 * Receives register and plain no-data responses. Each has an on… and a show… variant that do not
 * call each other, and all four default to empty.
 */
package gc;

import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;

public interface GenericResultCallback {
    default void onRegisterResponse(int code, NotDataRegisterResponseBean notDataRegisterResponseBean) { }

    default void onSimpleResponse(NotDataResponseBean genericBean) { }

    default void showRegisterResult(int state, NotDataRegisterResponseBean notDataResponseBean) { }

    default void showResponse(NotDataResponseBean notDataSMSLoginResponseBean) { }
}
