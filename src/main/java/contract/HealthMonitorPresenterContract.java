package contract;

public interface HealthMonitorPresenterContract {
    default void onHealthMonitorResult(solrato.entitybean.help.HealthMonitorCallBackBean p0) { onHealthMonitor(p0); }

    default void onOpenTemperatureServiceResult(solrato.entitybean.base.NotDataResponseBean p0) { onHealthMonitorSaved(p0); }

    default void onHealthMonitor(solrato.entitybean.help.HealthMonitorCallBackBean p0) { }

    default void onHealthMonitorSaved(solrato.entitybean.base.NotDataResponseBean p0) { }
}
