/*
 * Shows a centered dialog with four tappable text rows. The first three report a fixed value to
 * OptionPickerCallback, and every click then dismisses. The reported value is not the row
 * position: selector1 gives 1, selector2 gives 2 and selector3 gives 0. selector4 dismisses
 * without reporting. Touching outside does not cancel the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import address.view.OptionPickerCallback;
import resources.R;

/**
 * Description:选项弹窗,点击选项后回调对应的值
 */
public class EffectFeedbackDialog extends Dialog implements View.OnClickListener {

    private TextView tvSelector1;
    private TextView tvSelector2;
    private TextView tvSelector3;
    private TextView tvSelector4;
    private OptionPickerCallback listener;

    public EffectFeedbackDialog(Context context, OptionPickerCallback callback) {
        super(context, R.style.CommonDialog);
        //点击外部不取消
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_option_picker);
        WindowManager.LayoutParams params = this.getWindow()
                .getAttributes();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        this.listener = callback;

        tvSelector1 = findViewById(R.id.tv_selector1);
        tvSelector1.setOnClickListener(this);

        tvSelector2 = findViewById(R.id.tv_selector2);
        tvSelector2.setOnClickListener(this);

        tvSelector3 = findViewById(R.id.tv_selector3);
        tvSelector3.setOnClickListener(this);
        tvSelector4 = findViewById(R.id.tv_selector4);
        tvSelector4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views not matched here still reach the dismiss() below, so tv_selector4 closes the
        // dialog without a callback.
        if (v.getId() == R.id.tv_selector2) {
            listener.onIntSelected(2);
        } else if (v.getId() == R.id.tv_selector1) {
            listener.onIntSelected(1);
        } else if (v.getId() == R.id.tv_selector3) {
            listener.onIntSelected(0);
        }
        dismiss();
    }
}
