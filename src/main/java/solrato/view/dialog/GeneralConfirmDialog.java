/*
 * Shows a centered confirmation dialog on the dialog_confirm layout. The constructor hides every
 * sibling of the title that is not one of this dialog's eight views. The show methods switch
 * between the two-button row (layout_choices), a confirm-only row (layout_confirm) and a single
 * row (layout_single), and set the title and message. Only the confirm actions, the right button
 * or layout_confirm, call ConfirmDialogCallback. The left button and the single row just dismiss.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import address.view.ConfirmDialogCallback;
import resources.R;

/**
 * Description:通用确认弹窗
 */
public class GeneralConfirmDialog extends Dialog implements View.OnClickListener {

    private TextView tv_title;
    private TextView tv_message;
    private LinearLayout layout_left;
    private TextView btn_cancel;
    private TextView btn_confirm;
    private LinearLayout layout_confirm;
    private LinearLayout layout_single;
    private ConfirmDialogCallback listener;
    private View view_vertical;

    public GeneralConfirmDialog(Context context, ConfirmDialogCallback callback) {
        super(context, R.style.CommonDialog);
        //点击外部不取消
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_confirm);
        WindowManager.LayoutParams params = this.getWindow()
                .getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        this.listener = callback;

        this.tv_title = findViewById(R.id.tv_title);
        this.tv_message = findViewById(R.id.tv_message);
        this.layout_left = findViewById(R.id.layout_choices);
        this.btn_cancel = findViewById(R.id.btn_choice_left);
        btn_cancel.setOnClickListener(this);
        this.btn_confirm = findViewById(R.id.btn_choice_right);
        btn_confirm.setOnClickListener(this);
        this.view_vertical = findViewById(R.id.view_vertical);
        this.layout_confirm = findViewById(R.id.layout_confirm);
        layout_confirm.setOnClickListener(this);
        this.layout_single = findViewById(R.id.layout_single);
        layout_single.setOnClickListener(this);

        // dialog_confirm also holds the views of ConfirmDialog and SubmitConfirmDialog: only this dialog's own show.
        List<View> ownViews = Arrays.asList(tv_title, tv_message, layout_left, btn_cancel, btn_confirm,
                view_vertical, layout_confirm, layout_single);
        // Only the direct children of the title's parent are checked, so views nested inside one
        // of the own layouts keep their visibility. contains relies on equals, which View does not
        // override, so the check is by identity.
        ViewGroup content = (ViewGroup) tv_title.getParent();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (!ownViews.contains(child)) {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the title but leaves the button rows as the previous call left them.
     */
    public void showMessage(String message) {
        show();
        tv_title.setVisibility(View.GONE);
        tv_message.setText(message);

        if (isShowing()) {
            return;
        }
        show();
    }

    /**
     * This does not change which row layout is visible. It only sets the buttons inside
     * layout_choices. For example, leftText "" with rightText "OK" hides the cancel button and the
     * divider and labels the confirm button "OK".
     */
    public void showTitleAndButtons(String title, String message, String leftText, String rightText) {
        show();
        if (TextUtils.isEmpty(title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(title);
        }

        tv_message.setText(message);

        // An empty label hides that button together with the divider between the buttons. The
        // divider is shown again when a later call passes both labels.
        view_vertical.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(leftText)) {
            btn_cancel.setVisibility(View.GONE);
            view_vertical.setVisibility(View.GONE);
        } else {
            btn_cancel.setText(leftText);
            btn_cancel.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(rightText)) {
            btn_confirm.setVisibility(View.GONE);
            view_vertical.setVisibility(View.GONE);
        } else {
            btn_confirm.setText(rightText);
            btn_confirm.setVisibility(View.VISIBLE);
        }

        if (isShowing()) {
            return;
        }
        show();
    }

    /**
     * Shows the single row. Tapping it only dismisses and never calls the listener.
     */
    public void showThirdLayout(String message) {
        show();
        layout_left.setVisibility(View.GONE);
        layout_confirm.setVisibility(View.GONE);
        layout_single.setVisibility(View.VISIBLE);
        tv_title.setVisibility(View.GONE);
        tv_message.setText(message);

        if (isShowing()) {
            return;
        }
        show();
    }

    /**
     * type 1 shows the single row, 2 the two-button row and 3 the confirm-only row. Other values
     * keep the previous rows. Unlike showTitleAndButtons, the title is made visible even when it
     * is empty.
     */
    public void showLayoutByMode(String title, String message, int type) {
        show();
        if (type == 1) {
            layout_left.setVisibility(View.GONE);
            layout_confirm.setVisibility(View.GONE);
            layout_single.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            layout_left.setVisibility(View.VISIBLE);
            layout_confirm.setVisibility(View.GONE);
            layout_single.setVisibility(View.GONE);
        } else if (type == 3) {
            layout_left.setVisibility(View.GONE);
            layout_confirm.setVisibility(View.VISIBLE);
            layout_single.setVisibility(View.GONE);
        }
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        tv_message.setText(message);

        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {
        // The left button and the single row close the dialog without a result. The listener runs
        // before dismiss().
        if (v.getId() == R.id.btn_choice_left) {

            dismiss();
        } else if (v.getId() == R.id.layout_single) {

            dismiss();
        } else if (v.getId() == R.id.btn_choice_right || v.getId() == R.id.layout_confirm) {
            listener.commonConfirmDialogClickResult();
            dismiss();
        }
    }
}
