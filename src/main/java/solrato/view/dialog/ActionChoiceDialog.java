/*
 * Shows a centered modal dialog with a message, an optional warning line and one of four button
 * rows: a two-choice row, a single full-width row, a pair row or a triple row. Each show method
 * calls show() first, then sets which row is visible and fills in the texts, so one instance can
 * be reshown with a different layout. A click is turned into a fixed index for the
 * ChoiceIndexCallback: 0 and 1 for the choice row, 2 for the single row, and 3 and 4 for the left
 * and right buttons of both the pair and triple rows. The dialog then dismisses itself.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import address.view.ChoiceIndexCallback;
import resources.R;

/**
 * Description:多种按钮布局的选择弹窗,点击后回调所点按钮的序号
 */
public class ActionChoiceDialog extends Dialog implements View.OnClickListener {

    private TextView tv_message;
    private TextView tv_warning;
    private LinearLayout layout_choices;
    private TextView btn_choice_left;
    private TextView btn_choice_right;
    private LinearLayout layout_single;
    private TextView btn_single_submit;
    private LinearLayout layout_pair_choices;
    private TextView btn_left;
    private TextView btn_right;
    /**
     * onClick calls this with the pressed button's index, before the dialog dismisses.
     */
    private ChoiceIndexCallback listener;
    private LinearLayout layout_triple_choices;
    private TextView btn_left2;
    private TextView btn_right2;

    public ActionChoiceDialog(Context context, ChoiceIndexCallback listener) {
        super(context, R.style.CommonDialog);
        //点击外部不取消
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_action_choice);
        WindowManager.LayoutParams params = getWindow()
                .getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        this.listener = listener;

        tv_message = findViewById(R.id.tv_message);
        // The view with id tv_title is used as the warning line above the message, not as a title.
        tv_warning = findViewById(R.id.tv_title);

        layout_choices = findViewById(R.id.layout_choices);
        btn_choice_left = findViewById(R.id.btn_choice_left);
        btn_choice_left.setOnClickListener(this);
        btn_choice_right = findViewById(R.id.btn_choice_right);
        btn_choice_right.setOnClickListener(this);

        layout_single = findViewById(R.id.layout_single);
        // The click listener is on the whole layout_single container rather than on
        // btn_single_submit, so a tap anywhere in that row yields index 2. btn_single_submit only
        // carries the label.
        layout_single.setOnClickListener(this);
        btn_single_submit = findViewById(R.id.btn_single_submit);

        layout_pair_choices = findViewById(R.id.layout_pair_choices);
        btn_left = findViewById(R.id.btn_pair_left);
        btn_left.setOnClickListener(this);
        btn_right = findViewById(R.id.btn_pair_right);
        btn_right.setOnClickListener(this);

        layout_triple_choices = findViewById(R.id.layout_triple_choices);
        btn_left2 = findViewById(R.id.btn_triple_left);
        btn_left2.setOnClickListener(this);
        btn_right2 = findViewById(R.id.btn_triple_right);
        btn_right2.setOnClickListener(this);
    }

    /**
     * Shows the two-choice row with the given labels. The warning line is hidden even if an
     * earlier call showed it.
     */
    public void showChoices(String message, String leftBtnText, String rightBtnText) {
        show();
        tv_warning.setVisibility(View.GONE);
        tv_warning.setTextColor(Color.parseColor("#FFFF7581"));
        tv_message.setText(message);

        layout_choices.setVisibility(View.VISIBLE);
        layout_single.setVisibility(View.GONE);
        layout_pair_choices.setVisibility(View.GONE);
        layout_triple_choices.setVisibility(View.GONE);

        btn_choice_left.setText(leftBtnText);
        btn_choice_right.setText(rightBtnText);

        if (isShowing()) {
            return;
        }
        show();
    }

    /**
     * displayMode 1 and 4 both select the single row and differ only in its fixed label. Mode 2
     * selects the choice row, whose labels are whatever the last showChoices call set. Mode 3
     * selects the pair row. Any other value leaves row visibility as the previous call left it.
     * For example, showWithMode("", "msg", 3) shows the pair row with the warning hidden.
     */
    public void showWithMode(String warningStr, String messageStr, int displayMode) {
        show();
        if (displayMode == 1 || displayMode == 4) {
            layout_choices.setVisibility(View.GONE);
            layout_single.setVisibility(View.VISIBLE);
            layout_pair_choices.setVisibility(View.GONE);
            layout_triple_choices.setVisibility(View.GONE);
            if (displayMode == 1) {
                btn_single_submit.setText("知道了");
            } else {
                btn_single_submit.setText("好的，谢谢");
            }
        } else if (displayMode == 2) {
            layout_choices.setVisibility(View.VISIBLE);
            layout_single.setVisibility(View.GONE);
            layout_pair_choices.setVisibility(View.GONE);
            layout_triple_choices.setVisibility(View.GONE);
        } else if (displayMode == 3) {
            layout_choices.setVisibility(View.GONE);
            layout_single.setVisibility(View.GONE);
            layout_pair_choices.setVisibility(View.VISIBLE);
            layout_triple_choices.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty is true for both null and "", so either one hides the warning line.
        if (!TextUtils.isEmpty(warningStr)) {
            tv_warning.setVisibility(View.VISIBLE);
            tv_warning.setText(warningStr);
            tv_warning.setTextColor(Color.parseColor("#FFFF7581"));
        } else {
            tv_warning.setVisibility(View.GONE);
        }
        tv_message.setText(messageStr);

        if (isShowing()) {
            return;
        }
        show();
    }

    /**
     * Shows the pair row. A left click reports 3 and a right click reports 4.
     */
    public void showPairButtons(String warningStr, String messageStr, String leftText, String rightText) {
        show();
        if (!TextUtils.isEmpty(warningStr)) {
            tv_warning.setVisibility(View.VISIBLE);
            tv_warning.setText(warningStr);
            tv_warning.setTextColor(Color.parseColor("#FFFF7581"));
        } else {
            tv_warning.setVisibility(View.GONE);
        }
        tv_message.setText(messageStr);

        layout_choices.setVisibility(View.GONE);
        layout_single.setVisibility(View.GONE);
        layout_pair_choices.setVisibility(View.VISIBLE);
        layout_triple_choices.setVisibility(View.GONE);

        btn_left.setText(leftText);
        btn_right.setText(rightText);

        if (isShowing()) {
            return;
        }
        show();
    }

    /**
     * The triple row's buttons report the same indices 3 and 4 as the pair row, so the callback
     * cannot tell which row was used. Here the warning line gets a different color than in the
     * other show methods.
     */
    public void showTripleButtons(String warningStr, String messageStr, String leftText, String rightText) {
        show();
        if (!TextUtils.isEmpty(warningStr)) {
            tv_warning.setVisibility(View.VISIBLE);
            tv_warning.setText(warningStr);
            tv_warning.setTextColor(Color.parseColor("#2390F3"));
        } else {
            tv_warning.setVisibility(View.GONE);
        }
        tv_message.setText(messageStr);

        layout_choices.setVisibility(View.GONE);
        layout_single.setVisibility(View.GONE);
        layout_pair_choices.setVisibility(View.GONE);
        layout_triple_choices.setVisibility(View.VISIBLE);

        btn_left2.setText(leftText);
        btn_right2.setText(rightText);

        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_choice_left) {
            listener.onIntSelected(0);
            dismiss();
        } else if (v.getId() == R.id.btn_choice_right) {
            listener.onIntSelected(1);
            dismiss();
        } else if (v.getId() == R.id.layout_single) {
            listener.onIntSelected(2);
            dismiss();
        } else if (v.getId() == R.id.btn_pair_left || v.getId() == R.id.btn_triple_left) {
            listener.onIntSelected(3);
            dismiss();
        } else if (v.getId() == R.id.btn_pair_right || v.getId() == R.id.btn_triple_right) {
            listener.onIntSelected(4);
            dismiss();
        }
    }
}
