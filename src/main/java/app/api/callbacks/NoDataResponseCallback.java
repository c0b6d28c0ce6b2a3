/*
 * Receives a NotDataResponseBean; it has one abstract method, so a lambda can implement it.
 */
package app.api.callbacks;

import solrato.entitybean.base.NotDataResponseBean;

public interface NoDataResponseCallback {
    void onNoDataResponse(NotDataResponseBean notDataResponseBean);
}
