/*
 * Builds a centered text prompt whose title, close control, extra section and body text are set on
 * each call to showWithOptions, so one instance can be reused with different text. The constructor
 * inflates the layout and wires the close, cancel and confirm areas to this dialog's onClick.
 * Close and cancel simply dismiss, and only confirm reaches the ConfirmDialogCallback before
 * dismissing. Touches outside the window do not cancel it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import address.view.ConfirmDialogCallback;
import app.model.AppResources;

/**
 * 主要用于文字提示弹框
 *
 */
public class CommonConfirmDialog extends Dialog implements View.OnClickListener {
    private TextView titleView, contentView;
    private ConfirmDialogCallback listener;
    private RelativeLayout cancelLayout, confirmLayout, closeLayout;
    private LinearLayout extraLayout;

    /**
     * The callback is stored as given and called only from onClick on confirm, so it must be
     * non-null before confirm can be tapped.
     */
    public CommonConfirmDialog(Context context, ConfirmDialogCallback listener) {
        super(context, AppResources.StyleIds.themeCentered);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(AppResources.LayoutIds.commonConfirm);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        this.listener = listener;
        titleView = findViewById(AppResources.ViewIds.commonTitle);
        closeLayout = (RelativeLayout) findViewById(AppResources.ViewIds.commonClose);
        closeLayout.setOnClickListener(this);
        contentView = (TextView) findViewById(AppResources.ViewIds.commonContent);
        extraLayout = findViewById(AppResources.ViewIds.commonExtra);
        cancelLayout = findViewById(AppResources.ViewIds.commonCancel);
        cancelLayout.setOnClickListener(this);
        confirmLayout = (RelativeLayout) findViewById(AppResources.ViewIds.commonConfirm);
        confirmLayout.setOnClickListener(this);
    }

    /**
     * Shows the dialog first, then applies the options. An empty or null title hides the title
     * row, and layoutType values other than 1 or 2 leave the extra section as the last call left
     * it.
     */
    public void showWithOptions( boolean showClose,String title, String content, int layoutType) {
        super.show();
        // Only type 2 shows extraLayout; type 1 hides it again for reused instances.
        switch (layoutType) {
            case 1:
                extraLayout.setVisibility(View.GONE);
                break;
            case 2:
                extraLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the close area's space, so the surrounding layout keeps
        // the same spacing whether or not close is offered.
        if ( showClose) {
            closeLayout.setVisibility(View.VISIBLE);
        } else {
            closeLayout.setVisibility(View.INVISIBLE);
        }

        contentView.setText(content);
        // super.show() above has already made the dialog visible, so this check normally returns
        // before a second show.
        if (isShowing())
            return;
        this.show();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.commonCancel
                || v.getId() == AppResources.ViewIds.commonClose) {
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.commonConfirm) {
            listener.commonConfirmDialogClickResult();
            dismiss();
        }
    }
}
