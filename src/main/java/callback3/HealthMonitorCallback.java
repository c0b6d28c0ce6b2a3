/*
 * Callback with one success method taking HealthMonitorCallBackBean and one error method taking
 * NotDataResponseBean.
 */
package callback3;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthMonitorCallBackBean;

/**
 * des:血样检测回调
 */
public interface HealthMonitorCallback {

    void onHealthMonitor(HealthMonitorCallBackBean bean);

    void onMonitorError(NotDataResponseBean baseException);
}
