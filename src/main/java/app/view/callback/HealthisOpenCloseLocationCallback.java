/*
 * Receives the reply to a request that opens or closes terminal location.
 */
package app.view.callback;

import solrato.entitybean.help.HealthisOpenCloseLocationBean;

public interface HealthisOpenCloseLocationCallback {
    void onHealthisOpenCloseLocation(HealthisOpenCloseLocationBean healthisOpenCloseLocationBean);
}
