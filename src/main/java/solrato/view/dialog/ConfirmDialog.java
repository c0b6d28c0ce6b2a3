/*
 * Shows a centred message with one confirm button and, for the CONFIM_DIALOG type, a cancel button
 * beside it. The constructor binds views from the shared dialog_confirm layout and hides each
 * sibling that is not one of this dialog's own views. showDialog then fills the text, lays the
 * dialog out for its type and shows it. Only a confirm click in the CONFIM_DIALOG type reaches the
 * callback, passing the button text, and every handled click dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import address.view.ConfirmResultCallback;
import app.model.AppResources;

/**
 * 两类对话框：1，带取消的继续对话框，2，确认的对话框
 */
public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private ConfirmResultCallback callbackListener;
    /**
     * Set by each showDialog and read on click, so it is null until the first showDialog.
     */
    private DialogType type;

    private TextView messageView, cancelView, confirmView;
    private View divider;

    public ConfirmDialog(Context context, ConfirmResultCallback listener) {
        super(context, AppResources.StyleIds.center_dialog);
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_confirm);

        getWindow().getAttributes().gravity = Gravity.CENTER;

        this.callbackListener = listener;

        messageView = findViewById(AppResources.ViewIds.confirm_message);
        cancelView = findViewById(AppResources.ViewIds.confirm_cancel);
        confirmView = findViewById(AppResources.ViewIds.confirm_ok);

        confirmView.setOnClickListener(this);

        divider = findViewById(AppResources.ViewIds.confirm_divider);

        // dialog_confirm also holds the views of SubmitConfirmDialog and GeneralConfirmDialog: only this dialog's own show.
        List<View> ownViews = Arrays.asList(messageView, cancelView, confirmView, divider);
        // Only direct children of the divider's parent are checked, and contains compares by
        // equals, which for views means the same object.
        ViewGroup content = (ViewGroup) divider.getParent();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (!ownViews.contains(child)) {
                child.setVisibility(View.GONE);
            }
        }
    }

    public void showDialog(String message, String buttonText, DialogType type) {
        // Returns early so that a second call cannot replace the text of a dialog already on
        // screen.
        if (isShowing()) return;

        confirmView.setText(buttonText);

        this.type = type;
        if (type == DialogType.CONFIM_DIALOG) {
            divider.setVisibility(View.VISIBLE);
            cancelView.setVisibility(View.VISIBLE);

            // The cancel listener is attached only here, so in the other type the hidden cancel
            // view never gets one.
            cancelView.setOnClickListener(this);
        } else {
            divider.setVisibility(View.GONE);
            cancelView.setVisibility(View.GONE);
        }

        messageView.setText(message);
        show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == confirmView.getId()) {
            // In the other type a confirm click only dismisses and does not call the callback.
            if (type == DialogType.CONFIM_DIALOG) {
                callbackListener.onConfirmResult(type, confirmView.getText().toString(), null);
            }
        }

        // Cancel clicks fall through to here and close the dialog without a callback.
        dismiss();
    }

}
