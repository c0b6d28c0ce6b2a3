/*
 * Health monitor callbacks in two layers: onHealthMonitorResult forwards to onHealthMonitor, and
 * onOpenTemperatureServiceResult forwards to onHealthMonitorSaved. Overriding the two handlers
 * therefore catches both routes, unless a *Result method is itself overridden.
 */
package contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.HealthMonitorCallBackBean;

public interface HealthMonitorPresenterContract {
    default void onHealthMonitorResult(HealthMonitorCallBackBean healthMonitorCallBackBean) { onHealthMonitor(healthMonitorCallBackBean); }

    default void onOpenTemperatureServiceResult(NotDataResponseBean notDataResponseBean) { onHealthMonitorSaved(notDataResponseBean); }

    default void onHealthMonitor(HealthMonitorCallBackBean healthMonitorCallBackBean) { }

    default void onHealthMonitorSaved(NotDataResponseBean notDataResponseBean) { }
}
