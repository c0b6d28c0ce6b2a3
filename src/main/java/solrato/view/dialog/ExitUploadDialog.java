/*
 * Shows a centered two-option choice box that reports option 1 or option 2 to the callback as an
 * int. The constructor sizes the window and routes the close icon and both option rows to one
 * click handler. display shows the dialog, and every tap closes it after any callback has run.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import address.view.OptionRowChoiceCallback;
import app.model.AppResources;
import solrato.utilpackage.ScreenSize;

/**
 * 选择对话框
 */
public class ExitUploadDialog extends Dialog implements View.OnClickListener {

    private ImageView closeButton;
    private RelativeLayout option1Layout;
    private RelativeLayout option2Layout;
    private OptionRowChoiceCallback callback;

    /**
     * 选择对话框
     *
     * @param context 上下文
     */
    public ExitUploadDialog(Context context, OptionRowChoiceCallback callback) {
        super(context, AppResources.StyleIds.DIALOG_THEME_CENTER);
        // Outside taps do not close it, so the user leaves through an option, the close icon or
        // the back key.
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.CHOICE_DIALOG);
        Window window = getWindow();
        // ll and params are the same attributes object returned by getAttributes, so the CENTER
        // gravity set here is sent out by the setAttributes call below.
        WindowManager.LayoutParams ll = window.getAttributes();
        ll.gravity = Gravity.CENTER;
        WindowManager.LayoutParams params = window.getAttributes();
        // Example: on a screen 1080 px wide the width becomes (int)(1080 * 0.9) = 972 px; the
        // height follows the content.
        params.width = (int) (ScreenSize.getScreenWidth(context) * 0.9);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        this.callback = callback;
        closeButton = findViewById(AppResources.ViewIds.CHOICE_CLOSE_BUTTON);
        closeButton.setOnClickListener(this);

        option1Layout = findViewById(AppResources.ViewIds.CHOICE_OPTION1);
        option1Layout.setOnClickListener(this);
        option2Layout = findViewById(AppResources.ViewIds.CHOICE_OPTION2);
        option2Layout.setOnClickListener(this);
    }

    /**
     * 显示对话框
     */
    public void display() {
        super.show();
        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {
        // The close icon matches neither branch, so it only dismisses and the callback is not
        // called.
        if (v.getId() == AppResources.ViewIds.CHOICE_OPTION1) {
            callback.onIntSelected(1);
        } else if (v.getId() == AppResources.ViewIds.CHOICE_OPTION2) {
            callback.onIntSelected(2);
        }

        dismiss();
    }
}
