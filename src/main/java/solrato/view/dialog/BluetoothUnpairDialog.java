/*
 * Shows a full-width sheet that tells the user to unpair a named device from the system Bluetooth
 * list, and reports a confirm tap to the callback. The constructor sets up the window and routes
 * both buttons to onClick. showUnpairTip fills in the device name and shows the dialog. onClick
 * forwards the confirm choice and then closes the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import address.view.BluetoothUnpairCallback;
import app.model.AppResources;

/**
 * 取消配对弹窗
 */
public class BluetoothUnpairDialog extends Dialog implements View.OnClickListener {
    private BluetoothUnpairCallback listener;
    private Button cancelButton;
    private TextView messageText;
    private Context context;

    public BluetoothUnpairDialog(Context context, BluetoothUnpairCallback listener) {
        super(context, AppResources.StyleIds.DIALOG_THEME_FULL);
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.BLUETOOTH_UNPAIR_DIALOG);
        // The width comes from the default display, so the sheet spans the whole screen;
        // window.setAttributes below has to run after lp.width is assigned for that width to go
        // out.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        this.context = context;
        window.setAttributes(lp);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        // This writes the gravity field of the attributes object directly, overwriting the
        // CENTER_HORIZONTAL that setGravity stored just above, so the sheet ends up bottom-aligned
        // once the dialog is shown.
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.DIALOG_ANIMATION);
        this.listener = listener;
        findViewById(AppResources.ViewIds.UNPAIR_CANCEL_BUTTON).setOnClickListener(this);
        findViewById(AppResources.ViewIds.UNPAIR_CONFIRM_BUTTON).setOnClickListener(this);
        messageText = findViewById(AppResources.ViewIds.UNPAIR_MESSAGE_TEXT);

        refresh();
    }

    public void refresh() {
    }

    /**
     * 取消配对弹窗
     *
     * @param name 设备名称
     */
    public void showUnpairTip(String name) {
        // The text is rebuilt on every call, so one instance can be reused for different devices;
        // string concatenation turns a null name into the text "null".
        messageText.setText("请在系统蓝牙配对列表中，点击已配对的设备“" + name + "”进行取消配对。");
        show();
    }

    @Override
    public void onClick(View v) {
        // Confirm calls onUnpairConfirmed first, then both buttons close the dialog.
        if (v.getId() == AppResources.ViewIds.UNPAIR_CONFIRM_BUTTON) {
            // The listener is called with no null check, so the constructor must be given a
            // non-null callback before any confirm tap.
            listener.onUnpairConfirmed();
        }
        dismiss();
    }

}
