/*
 * Displays a single message line in a centred dialog that closes only through its own controls,
 * because outside touches are ignored. showMessage sets the text and shows the dialog. The close
 * icon just dismisses, while the action area calls the listener's onAction before dismissing.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import address.view.MessageConfirmCallback;
import app.model.AppResources;

/**
 * 消息对话框：带确认的对话框
 */
public class MessageDialog3 extends Dialog implements View.OnClickListener {

    private MessageConfirmCallback listener;
    private TextView titleView;
    private ImageView closeView;
    private LinearLayout actionLayout;


    public MessageDialog3(Context context, MessageConfirmCallback listener) {
        super(context, AppResources.StyleIds.center_dialog);
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_message);

        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.listener = listener;
        titleView = findViewById(AppResources.ViewIds.dialog_title);
        closeView = findViewById(AppResources.ViewIds.message_close);
        closeView.setOnClickListener(this);
        actionLayout = findViewById(AppResources.ViewIds.message_action);
        // The whole action layout takes the click, not a single button inside it.
        actionLayout.setOnClickListener(this);
    }

    public void showMessage(String msg) {
        super.show();
        // The text is set after show, so it replaces the message of a dialog that is already
        // visible.
        titleView.setText(msg);
        if (isShowing()) return;

        show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == closeView.getId()) {
            dismiss();
        } else if (view.getId() == actionLayout.getId()) {
            // The listener runs before dismiss, so it sees the dialog still open.
            listener.onAction();
            dismiss();
        }
    }

}
