/*
 * A bottom-anchored, full-width dialog that explains how to retry a failed watch pairing. The
 * constructor builds the window and binds the single confirm button, and showPairingError fills
 * the text with the phone and device names and shows it. Any click dismisses it, and tapping
 * outside also cancels it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import resources.R;

/**
 * Describe：绑定蓝牙的提示框
 */
public class BluetoothPairingDialog extends Dialog implements View.OnClickListener {

    private String text;//要显示的文本
    private TextView textView;

    public BluetoothPairingDialog(Context context) {
        super(context, R.style.dialogTheme);
        this.setCanceledOnTouchOutside(true);
        setContentView(R.layout.bluetoothPairingLayout);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Window width is the full default display width in pixels; height stays as the theme or
        // layout defines it.
        lp.width = windowManager.getDefaultDisplay().getWidth(); // 宽度
        this.context = context;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        // Assigning gravity on the same attributes object replaces the CENTER_HORIZONTAL just set
        // by setGravity, so BOTTOM is the value left in place.
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM; // 此处可以设置dialog显示的位置
        dialogWindow.setWindowAnimations(R.style.windowAnimation); // 添加动画效果

        findViewById(R.id.pairingConfirm).setOnClickListener(this);
        textView = findViewById(R.id.pairingText);

        setupViews();
    }

    private Context context;

    public void setupViews() {
    }

    /**
     * Both names are concatenated as given into the fixed instructions, so a null name appears as
     * the text null. Each call rebuilds the whole message and shows the dialog again.
     */
    public void showPairingError(String phoneName, String deviceName) {
        text = "请按照以下方法设置后重试：" +
                "\n1、请确保配对的整个过程，所绑定手表在手机\"" + phoneName + "\"蓝牙的通信范围内，手表和手机的距离不要超过2米。"
                + "\n2、请尝试开关一次手机蓝牙。"
                + "\n3、请检查手机系统蓝牙列表，选择其中名为\"" + deviceName + "\"的设备，并将其取消配对，然后重新配对。"
                + "\n4、请确认手表蓝牙已开启。";
        textView.setText(text);
        show();
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button has this listener, so any click here just closes the dialog.
        dismiss();
    }
}
