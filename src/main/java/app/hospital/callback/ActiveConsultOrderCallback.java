/*
 * Callback implemented by ActiveConsultOrderPresenter, which hands itself to
 * BuildConsultOrderModel to receive the built active consult order.
 */
package app.hospital.callback;

import solrato.entitybean.hospital.BuildActiveConsultOrderCallbackBean;

public interface ActiveConsultOrderCallback {
    void onActiveConsultOrder(BuildActiveConsultOrderCallbackBean result);
}
