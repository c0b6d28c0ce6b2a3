/*
 * Delivers the DeviceManageDialog.DeviceManageType entry that was selected.
 */
package address.view;

import solrato.view.dialog.DeviceManageDialog;

public interface DeviceManageCallback {
    void onDeviceManageSelected(DeviceManageDialog.DeviceManageType deviceManageType);
}
