/*
 * Callback that receives a HealthDataListCallbackBean; HealthDataPresenter forwards its list
 * results here.
 */
package callback3;

import solrato.entitybean.help.HealthDataListCallbackBean;

public interface HealthDataListCallback {
    void onHealthDataList(HealthDataListCallbackBean healthDataListCallbackBean);
}
