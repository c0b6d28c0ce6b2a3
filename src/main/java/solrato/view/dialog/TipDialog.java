/*
 * A centred tip dialog that shows one message and cannot be closed by touching outside. The close
 * icon just dismisses it, while tapping the content area calls TipClickCallback.onAction and then
 * dismisses it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.AppResources;
import address.view.TipClickCallback;

public class TipDialog extends Dialog implements View.OnClickListener {

    private LinearLayout contentLayout;

    private TextView messageView;

    private ImageView closeIcon;

    private TipClickCallback callback;

    public TipDialog(Context context, TipClickCallback callback) {
        super(context, AppResources.StyleIds.dialogStyle);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(AppResources.LayoutIds.tipLayout);
        this.getWindow().getAttributes().gravity = Gravity.CENTER;
        this.callback = callback;
        this.closeIcon = this.findViewById(AppResources.ViewIds.tipCloseIcon);
        this.closeIcon.setOnClickListener(this);
        this.messageView = this.findViewById(AppResources.ViewIds.tipMessage);
        this.contentLayout = this.findViewById(AppResources.ViewIds.tipContentLayout);
        this.contentLayout.setOnClickListener(this);
    }

    public void showMessage(String message) {
        // super.show() opens the dialog before the text is set, so the isShowing check below
        // normally returns.
        super.show();
        this.messageView.setText(message);
        if (this.isShowing())
            return;
        this.show();
    }

    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.tipCloseIcon) {
            dismiss();
        } else if (view.getId() == AppResources.ViewIds.tipContentLayout) {
            // onAction runs before dismiss, so the callback sees the dialog still open.
            this.callback.onAction();
            dismiss();
        }
    }
}
