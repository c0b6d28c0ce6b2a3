/*
 * Single callback that hands a bare NotDataResponseBean to its implementer.
 */
package app.personal.callbacks;

import solrato.entitybean.base.NotDataResponseBean;

public interface NotDataResponseListener {
    void onResponse(NotDataResponseBean notDataResponseBean);
}
