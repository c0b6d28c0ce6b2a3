/*
 * Shows a centered version-update notice with a version label and release notes. The close,
 * confirm and cancel controls each report a label back through TwoStringDialogCallback, together
 * with the type fixed at construction. setContent sets the text and hides controls before
 * showIfNotShowing shows the dialog, and the buttonMode it stores decides whether cancel also
 * closes the dialog. With setCancelable(false) and outside taps disabled, the dialog closes only
 * through onClick or an outside dismiss call.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import address.view.TwoStringDialogCallback;
import app.model.AppResources;

/**
 * 版本信息更新提示
 */
public class VersionDialog extends Dialog implements View.OnClickListener {

    private final ImageView closeIcon;
    private final TextView versionText;
    private TextView contentText;
    private Button confirmButton;
    private Button cancelButton;

    private TwoStringDialogCallback listener;
    //提示框类型
    private DialogType type;
    private int buttonMode;
    private String extraInfo;

    /**
     * 版本信息更新提示
     *
     * @param context  上下文
     * @param listener 回调
     * @param type     类型
     */
    public VersionDialog(Context context, TwoStringDialogCallback listener, DialogType type) {
        super(context, AppResources.StyleIds.DIALOG_THEME_CENTER);
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.VERSION_DIALOG);
        Window window = getWindow();
        WindowManager.LayoutParams ll = window.getAttributes();
        ll.gravity = Gravity.CENTER;
        this.listener = listener;
        // The back key no longer closes the dialog either, so the user must act through one of its
        // controls.
        this.setCancelable(false);

        this.type = type;

        closeIcon = findViewById(AppResources.ViewIds.VERSION_CLOSE_ICON);
        closeIcon.setOnClickListener(this);
        contentText = findViewById(AppResources.ViewIds.VERSION_CONTENT_TEXT);
        confirmButton = findViewById(AppResources.ViewIds.VERSION_CONFIRM_BUTTON);
        confirmButton.setOnClickListener(this);
        cancelButton = findViewById(AppResources.ViewIds.VERSION_CANCEL_BUTTON);
        cancelButton.setOnClickListener(this);
        versionText = findViewById(AppResources.ViewIds.VERSION_TEXT);
    }

    public void onItemSelected(int position) {
    }

    //设置弹窗内容
    public void setContent(String content, String content2, boolean closeHide, int flag, String versionName) {
        this.buttonMode = flag;
        this.extraInfo = content2;
        // Every "&" in the notes becomes a line break, so "Fix crash&Faster sync" shows on two
        // lines.
        contentText.setText(content.replaceAll("&", "\n"));//换行符
        versionText.setText("V" + versionName);
        // When closeHide is false, the close icon is hidden but keeps its space, and confirm is
        // removed, leaving cancel as the only visible button. These calls only ever hide views, so
        // a later call with true does not bring them back.
        if (!closeHide) {
            closeIcon.setVisibility(View.INVISIBLE);
            confirmButton.setVisibility(View.GONE);
        }
        // flag 1 also removes the confirm button; flag 3 is stored as buttonMode and makes cancel
        // leave the dialog open.
        if (flag == 1) {
            confirmButton.setVisibility(View.GONE);
        }

    }

    /**
     * 如果没有显示，就显示
     */
    public void showIfNotShowing() {
        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.VERSION_CLOSE_ICON) {
            // The close icon reports the fixed label "关闭" rather than reading a view's text.
            listener.onDialogResult(type, null, "关闭");
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.VERSION_CONFIRM_BUTTON) {
            // The result carries the button's current label, so callers tell the buttons apart by
            // that text.
            listener.onDialogResult(type, null, confirmButton.getText().toString());
            dismiss();

        } else if (v.getId() == AppResources.ViewIds.VERSION_CANCEL_BUTTON) {
            listener.onDialogResult(type, null, cancelButton.getText().toString());
            // With buttonMode 3, a cancel tap reports its label but leaves the dialog showing; any
            // other mode dismisses it.
            if (buttonMode != 3) {
                dismiss();
            }
        }
    }

}
