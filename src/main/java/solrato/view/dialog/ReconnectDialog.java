/*
 * A centered error prompt offering cancel or reconnect, filled and shown by showError with a
 * callback for each showing. The constructor hides the subtitle, shows the footer and labels both
 * buttons. onClick closes the dialog and then reports which button was pressed.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import resources.R;
import solrato.utilpackage.MiscUtils;

/**
 * 重新连接的弹窗
 */
public class ReconnectDialog extends Dialog implements View.OnClickListener {

    private final TextView titleView;
    private final TextView cancelView;
    private final TextView reconnectView;
    private ReconnectCallback callback;

    public interface ReconnectCallback {
        void onReconnect();
        void onCancel();
    }

    public ReconnectDialog(Context context) {
        super(context, R.style.centerDialogTheme);
        this.setCanceledOnTouchOutside(false);
        setContentView(R.layout.reconnectLayout);
        Window window = getWindow();
        // The window and the subtitle and footer views are checked for null before use; the title
        // and the two buttons are not checked.
        if (window != null) {
            window.getAttributes().gravity = Gravity.CENTER;
        }
        this.titleView = findViewById(R.id.reconnectTitle);
        TextView subtitleView = findViewById(R.id.reconnectSubtitle);
        if (subtitleView != null) {
            subtitleView.setVisibility(View.GONE);
        }
        View footerView = findViewById(R.id.reconnectFooter);
        if (footerView != null) {
            footerView.setVisibility(View.VISIBLE);
        }
        this.cancelView = findViewById(R.id.reconnectCancel);
        this.reconnectView = findViewById(R.id.reconnectConfirm);
        cancelView.setVisibility(View.VISIBLE);
        cancelView.setText("取消");
        reconnectView.setText("重新连接");

        cancelView.setOnClickListener(this);
        reconnectView.setOnClickListener(this);
    }

    public void showError(String errorMessage, ReconnectCallback callback) {
        // While the dialog is already visible, a second call is ignored entirely, so the first
        // caller's message and callback stay in effect.
        if (this.isShowing()) {
            return;
        }
        this.callback = callback;
        titleView.setText(errorMessage);
        MiscUtils.adjustTextGravity(titleView);
        // Button labels are reset on each show to the same values the constructor set.
        cancelView.setText("取消");
        reconnectView.setText("重新连接");
        this.show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        ReconnectCallback callback = this.callback;
        // Dismissing before notifying means the callback runs with the dialog already closed, so
        // it can call showError again without hitting the early return.
        dismiss();
        // With no callback, a click still closes the dialog.
        if (callback == null) {
            return;
        }
        if (id == R.id.reconnectCancel) {
            callback.onCancel();
        } else if (id == R.id.reconnectConfirm) {
            callback.onReconnect();
        }
    }
}
