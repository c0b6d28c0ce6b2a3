/*
 * Shows a centered dialog with a text field and two actions: view a report, or create one from the
 * typed text. Each action reports a DialogType to the listener, along with the trimmed text for
 * create. Every tap, including the close icon, clears the field and dismisses, so the next opening
 * starts empty.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import address.view.DialogMessageCallback;
import app.model.AppResources;

/**
 * 创建报告对话框
 */
public class ReportDialog extends Dialog implements View.OnClickListener {

    private final ImageView closeIcon;
    private final TextView lookReportButton;
    private final TextView createReportButton;
    private final EditText reportInput;
    private DialogMessageCallback listener;

    /**
     * 创建报告对话框
     *
     * @param context 上下文
     */
    public ReportDialog(Context context, DialogMessageCallback listener) {
        super(context, AppResources.StyleIds.DIALOG_THEME_CENTER);
        // Outside taps do not close it, which leaves the close icon, the two actions and the back
        // key as ways out; only the tap handler clears the field.
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.REPORT_DIALOG);
        Window window = getWindow();
        WindowManager.LayoutParams ll = window.getAttributes();
        ll.gravity = Gravity.CENTER;

        this.listener = listener;
        closeIcon = findViewById(AppResources.ViewIds.REPORT_CLOSE_ICON);
        reportInput = findViewById(AppResources.ViewIds.REPORT_INPUT);
        lookReportButton = findViewById(AppResources.ViewIds.LOOK_REPORT_BUTTON);
        createReportButton = findViewById(AppResources.ViewIds.CREATE_REPORT_BUTTON);

        closeIcon.setOnClickListener(this);
        lookReportButton.setOnClickListener(this);
        createReportButton.setOnClickListener(this);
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
        if (v.getId() == AppResources.ViewIds.LOOK_REPORT_BUTTON) {
            listener.onDialogMessage(DialogType.LOOK_REPORT, null);
        } else if (v.getId() == AppResources.ViewIds.CREATE_REPORT_BUTTON) {
            // The text is trimmed before it is sent, so "  weekly summary " arrives as "weekly
            // summary"; a blank field sends an empty string, not null.
            String content = reportInput.getText().toString().trim();
            listener.onDialogMessage(DialogType.CREATE_REPORT, content);
        }

        // Clearing runs after the callbacks have read the text, and it runs for the close icon
        // too.
        reportInput.setText("");
        dismiss();
    }
}
