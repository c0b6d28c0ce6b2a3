/*
 * Callbacks for two no-data responses: a toast-bearing base response and a hospital no-data
 * callback bean.
 */
package app.personal.callbacks;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.hospital.NoDataCallbackBean;

public interface NoDataToastListener {
    void onToastResponse(NotDataResponseToastBean notDataResponseToastBean);
    void onHospitalDataLoaded(NoDataCallbackBean bean);
}
