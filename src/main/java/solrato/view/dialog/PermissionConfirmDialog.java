/*
 * Shows a centered message box in one of two modes, chosen on each show call. With
 * DialogType.CONFIM_DIALOG it shows the button bar and cancel button, and a confirm tap reports
 * true. With any other type the bar and cancel button are hidden and every tap reports false. The
 * type chosen at show time is stored and returned with the result, so one instance can serve
 * several prompts, one at a time.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import address.view.DialogBoolCallback;
import app.model.AppResources;

/**
 * 确认框
 */
public class PermissionConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView titleText;
    private TextView messageText;

    private TextView confirmButton;
    private View buttonBar;
    private TextView cancelButton;
    private DialogBoolCallback listener;
    private DialogType type;
    private String content;
    private Object extra;

    /**
     * 确认框
     *
     * @param context 上下文
     */
    public PermissionConfirmDialog(Context context, DialogBoolCallback listener) {
        super(context, AppResources.StyleIds.DIALOG_THEME_CENTER);
        // Outside taps are ignored, so the buttons are the on-screen way to close it.
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.CONFIRM_DIALOG);
        Window window = getWindow();
        WindowManager.LayoutParams ll = window.getAttributes();
        // ll is the window's attributes object, so the centering written into it applies when the
        // dialog is shown.
        ll.gravity = Gravity.CENTER;

        this.listener = listener;
        titleText = findViewById(AppResources.ViewIds.TITLE_TEXT);
        messageText = findViewById(AppResources.ViewIds.CONFIRM_MESSAGE_TEXT);
        confirmButton = findViewById(AppResources.ViewIds.CONFIRM_BUTTON);
        confirmButton.setOnClickListener(this);

        buttonBar = findViewById(AppResources.ViewIds.CONFIRM_BUTTON_BAR);
        // Only the confirm button gets its listener here; the cancel button is wired in the show
        // methods, and only in confirm mode.
        cancelButton = findViewById(AppResources.ViewIds.CONFIRM_CANCEL_BUTTON);


    }

    /**
     * 显示确认框
     */
    public void showMessage(DialogType t, String content) {
        // A call made while the dialog is visible is dropped, leaving the current type and text in
        // place.
        if (isShowing()) {
            return;
        }
        this.type = t;
        if (t == DialogType.CONFIM_DIALOG) {
            buttonBar.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(this);
        } else {
            buttonBar.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }
        messageText.setText(content);
        show();
    }

    /**
     * 显示确认框
     */
    public void showWithButtons(DialogType t, String content, String confirmName, String cancelName) {
        if (isShowing()) {
            return;
        }
        this.type = t;
        if (t == DialogType.CONFIM_DIALOG) {
            buttonBar.setVisibility(View.VISIBLE);
            cancelButton.setText(cancelName);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(this);
        } else {
            buttonBar.setVisibility(View.GONE);
            cancelButton.setVisibility(View.GONE);
        }
        // This sets the confirm label on every call but the cancel label only in confirm mode, and
        // showMessage sets neither, so labels from an earlier call remain until they are replaced.
        confirmButton.setText(confirmName);
        messageText.setText(content);
        show();
    }

    @Override
    public void onClick(View v) {
        // Example: with type CONFIM_DIALOG, a confirm tap gives (type, true, extra). A cancel tap,
        // or a confirm tap with any other type, gives (type, false, null).
        if (v.getId() == AppResources.ViewIds.CONFIRM_BUTTON && type == DialogType.CONFIM_DIALOG) {
            listener.onDialogBoolResult(type, true, extra);
        } else {
            listener.onDialogBoolResult(type, false, null);
        }
        dismiss();
    }
}
