/*
 * Shows a full-width bottom sheet with three actions, each mapped to a DeviceManageType. Every
 * click reports its type to the callback and then dismisses the sheet. Outside touches also
 * dismiss it, but they report nothing.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import address.view.DeviceManageCallback;
import app.model.AppResources;

public class DeviceManageDialog extends Dialog implements View.OnClickListener {//设备管理弹窗

    private DeviceManageCallback callback;

    public DeviceManageDialog(Context context, DeviceManageCallback listener) {
        super(context, AppResources.StyleIds.bottomDialog);
        this.setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.dialogDeviceManage);
        this.callback = listener;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottomDialogAnimation);
        bindClickListeners();
    }

    /**
     * 设置点击监听
     */
    void bindClickListeners() {
        findViewById(AppResources.ViewIds.changeDevice).setOnClickListener(this);
        findViewById(AppResources.ViewIds.dismissDevice).setOnClickListener(this);
        findViewById(AppResources.ViewIds.removeDevice).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.changeDevice) {
            callback.onDeviceManageSelected(DeviceManageType.CHANGE_DEVICE);
        } else if (v.getId() == AppResources.ViewIds.dismissDevice) {
            // The cancel option is still reported to the callback, as DISMISS, before the sheet
            // closes.
            callback.onDeviceManageSelected(DeviceManageType.DISMISS);
        } else if (v.getId() == AppResources.ViewIds.removeDevice) {
            callback.onDeviceManageSelected(DeviceManageType.REMOVE_DEVICE);
        }
        // Dismisses after every click, including after reporting a choice.
        dismiss();
    }

    public enum DeviceManageType {//点击项
        REMOVE_DEVICE,//移除

        CHANGE_DEVICE,//更换

        DISMISS//取消

    }
}
