/*
 * Callback that passes eight values in one call: several identifiers, a date range, a page number
 * and an indicator.
 */
package callback3;

/**
 * intent传值回调
 */
public interface HealthParamsCallback {
    void onHealthParams(String wearUserId, String startDate, String endDate, int currentPage, String bluetoothMac, String devicesKeyId, String deviceId, int indicators);
}
