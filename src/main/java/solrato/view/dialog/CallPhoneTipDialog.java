/*
 * A centred tip dialog that outside touches cannot close, whose buttons and labels one of three
 * show methods sets up before each show, according to a DialogType. The constructor puts its
 * content argument into the title view and wires only the confirm button; the cancel button gets
 * its listener only when a show method makes it visible. The last type and dialogType are kept in
 * fields and read by onClick. onClick reports a confirm press to the DialogTextCallback only for
 * CALL_PHONE and dismisses on any click.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import app.model.AppResources;
import address.view.DialogTextCallback;
import solrato.utilpackage.MiscUtils;

/**
 * 居中弹出提示框
 */
public class CallPhoneTipDialog extends Dialog implements View.OnClickListener {

    /**
     * Defaults to 1 and only showWithType changes it, so showPhoneDialog reports whatever type an
     * earlier showWithType left, or 1.
     */
    private int type = 1;
    private DialogTextCallback callback;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelButton;
    private TextView confirmButton;
    private View divider;
    private String extraText;
    private Object extraData;
    /**
     * Read by onClick to decide whether confirm reports anything; each show method overwrites it.
     */
    private DialogType dialogType;
    private String label;

    /**
     * 构造方法
     *
     * @param context  上下文
     * @param callback 点击事件监听器
     */
    public CallPhoneTipDialog(Context context, final DialogTextCallback callback, DialogType dialogType, String content) {
        super(context, AppResources.StyleIds.common_dialog);

        setCanceledOnTouchOutside(false);

        setContentView(AppResources.LayoutIds.dialog_tip);

        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // 居中
        p.gravity = Gravity.CENTER;

        this.callback = callback;
        this.dialogType = dialogType;

        titleView = findViewById(AppResources.ViewIds.tip_title);
        // The constructor's content argument goes to the title view; the show methods set the
        // message body later.
        titleView.setText(content);

        contentView = findViewById(AppResources.ViewIds.tip_content);

        confirmButton = findViewById(AppResources.ViewIds.tip_confirm);
        confirmButton.setOnClickListener(this);

        divider = findViewById(AppResources.ViewIds.tip_divider);

        // No listener here: the show methods attach one only in the branches that make this button
        // visible.
        cancelButton = findViewById(AppResources.ViewIds.tip_cancel);

    }

    /**
     * 显示不同类型的Dialog
     *
     * @param content
     * @param type
     * @param dialogType
     */
    public void showWithType(String content, int type, DialogType dialogType) {
        // Returns early while already showing, so a second call changes neither the texts nor type
        // and dialogType.
        if (isShowing()) {
            return;
        }

        this.dialogType = dialogType;
        // CALL_PHONE relabels both buttons. CONFIM_DIALOG keeps the layout's button texts but
        // shows the cancel side. Any other type hides the divider and the cancel button, leaving a
        // single confirm.
        if (dialogType == DialogType.CALL_PHONE) {
            confirmButton.setText("去处理");
            cancelButton.setText("取消");
            divider.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(this);
        } else if (dialogType == DialogType.CONFIM_DIALOG) {
            divider.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(this);
        } else {
            divider.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }
        this.type = type;
        contentView.setText(content);

        show();
    }

    /**
     * 显示额外的文字(显示标签)
     *
     * @param content
     * @param extraText
     * @param extraData
     * @param dialogType
     */
    public void showWithExtra(String content, String extraText, Object extraData, DialogType dialogType) {
        if (isShowing()) {
            return;
        }

        this.dialogType = dialogType;
        // Same visibility rules as showWithType, without the CALL_PHONE relabelling; the extra
        // values are only stored.
        if (dialogType == DialogType.CONFIM_DIALOG) {
            divider.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(this);
        } else {
            divider.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }
        this.extraText = extraText;
        this.extraData = extraData;
        contentView.setText(content);

        show();
    }

    /**
     * 弹出拨打电话对话框
     *
     * @param dialogType
     * @param content
     */
    public void showPhoneDialog(DialogType dialogType, String content, int phoneType) {
        if (isShowing()) {
            return;
        }
        this.dialogType = dialogType;
        if (dialogType == DialogType.CALL_PHONE) {

            // Content containing a digit always gets 拨打/取消. Otherwise phoneType picks the labels:
            // 1 gives 确定/取消, 3 gives 拨打/取消, and any other value gives 开启/不开启. For example, content
            // without digits and phoneType 2 shows 开启 and 不开启.
            if (MiscUtils.containsDigit(content)) {
                confirmButton.setText("拨打");
                cancelButton.setText("取消");
            } else {
                if (phoneType == 1) {
                    confirmButton.setText("确定");
                    cancelButton.setText("取消");
                } else if (phoneType == 3) {
                    confirmButton.setText("拨打");
                    cancelButton.setText("取消");
                } else {
                    confirmButton.setText("开启");
                    cancelButton.setText("不开启");
                }
            }

            divider.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(this);
        } else {
            divider.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }

        contentView.setText(content);
        // Called after setText, so it sees the final content.
        MiscUtils.adjustTextGravity(contentView);
        show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.tip_confirm) {
            // Only a CALL_PHONE confirm reaches the callback, passing the shown content text and
            // the stored type; cancel and every other type just dismiss below.
            if (dialogType == DialogType.CALL_PHONE) {
                callback.onDialogText(dialogType, contentView.getText().toString(), type);
            }
        }

        dismiss();
    }

}
