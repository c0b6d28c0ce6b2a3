/*
 * Shows a centered result box after a lab sheet upload. showResult sets the message and icon for
 * success (1) or failure (2) and then shows the box. A tap on the upload button hands the clicked
 * view to the listener before the box closes. The success icon is captured from the layout at
 * construction, so it can be put back after a failure has replaced it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import address.view.LaboratoryUploadCallback;
import app.model.AppResources;

/**
 * 上传化验单成功与失败弹窗
 */
public class UploadResultDialog extends Dialog implements View.OnClickListener {

    private LaboratoryUploadCallback listener;
    private LinearLayout uploadButton;
    private RelativeLayout cancelLayout;
    private ImageView icon;
    private Drawable successBackground;
    private TextView statusText;
    private DialogType type;
    /**
     * Holds the last code passed to showResult; any int is stored, though only 1 and 2 change the
     * view.
     */
    private int state;//状态 1 成功 2 失败

    /**
     * 上传化验单成功与失败弹窗
     *
     * @param context 上下文
     */
    public UploadResultDialog(Context context, LaboratoryUploadCallback listener) {
        super(context, AppResources.StyleIds.DIALOG_THEME_CENTER);
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.UPLOAD_RESULT_DIALOG);
        Window window = getWindow();
        WindowManager.LayoutParams ll = window.getAttributes();
        ll.gravity = Gravity.CENTER;

        this.listener = listener;
        uploadButton = findViewById(AppResources.ViewIds.UPLOAD_BUTTON);
        uploadButton.setOnClickListener(this);
        cancelLayout = findViewById(AppResources.ViewIds.UPLOAD_CANCEL_LAYOUT);
        cancelLayout.setOnClickListener(this);
        icon = findViewById(AppResources.ViewIds.UPLOAD_ICON);
        // Taken before any showResult call, this is the layout's own background, and it is reused
        // for every success.
        successBackground = icon.getBackground();
        statusText = findViewById(AppResources.ViewIds.TITLE_TEXT);
    }

    /**
     * 显示结果
     *
     * @param result 结果如下：
     *               1 成功
     *               2 失败
     * @param msg    提示信息
     */
    public void showResult(DialogType t, int result, String msg) {
        // A call made while the box is visible is ignored, so the type, state and text from the
        // first call remain.
        if (isShowing()) {
            return;
        }
        this.type = t;
        this.state = result;
        // A code other than 1 or 2 leaves the message and icon from the previous call, and the box
        // is still shown.
        if (result == 1) {
            statusText.setText(msg);
            icon.setBackground(successBackground);
        } else if (result == 2) {
            statusText.setText(msg);
            // The error icon is set only on a failure; a success restores the layout's original icon.
            icon.setBackgroundResource(AppResources.DrawableIds.UPLOAD_ERROR_ICON);
        }
        show();
    }

    @Override
    public void onClick(View v) {
        // The cancel layout matches no branch, so it only dismisses.
        if (v.getId() == AppResources.ViewIds.UPLOAD_BUTTON) {
            listener.clickResultUploadLaboratory(v);
        }
        dismiss();
    }
}
