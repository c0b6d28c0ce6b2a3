/*
 * Callbacks for device events: selection passes only a device name, while addition and removal
 * pass the stored device entity.
 */
package app.callbacks;

import solrato.realm.bean.LocalDeviceInfoEntity;

public interface DeviceListener {
    void onDeviceSelected(String deviceName);
    void onDeviceAdded(LocalDeviceInfoEntity localDeviceInfoEntity);
    void onDeviceRemoved(LocalDeviceInfoEntity localDeviceInfoEntity);
}
