/*
 * Shows a screen-sized dialog with a text field and a live character counter. Confirm passes the
 * trimmed text to DialogResultCallback with DialogType.PROMPT_DIALOG and an empty third argument.
 * Cancel dismisses. Confirm leaves the dialog open. Touching outside does not cancel the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import address.view.DialogResultCallback;
import resources.R;

public class ReasonInputDialog extends Dialog implements View.OnClickListener {

    private EditText et_input;
    private DialogResultCallback listener;
    private TextView tv_count;

    public ReasonInputDialog(Context context, DialogResultCallback callback) {
        super(context, R.style.FullScreenDialog);
        //点击外部不取消
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_input);

        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = m.getDefaultDisplay().getWidth(); // 宽度
        lp.height = m.getDefaultDisplay().getHeight(); // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);

        WindowManager.LayoutParams params = this.getWindow()
                .getAttributes();
        // Centered gravity replaces the CENTER_HORIZONTAL that setGravity just set on the same
        // attributes object.
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        this.listener = callback;

        et_input = findViewById(R.id.et_input);
        tv_count = findViewById(R.id.tv_count);

        findViewById(R.id.btn_input_cancel).setOnClickListener(this);
        findViewById(R.id.btn_input_confirm).setOnClickListener(this);

        // On every change the counter is recomputed from the field's whole length as length/50, so
        // 12 characters show "12/50".
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当有变化的时候
                tv_count.setText(et_input.length() + "/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_input_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_input_confirm) {
            // Trimming removes leading and trailing spaces, so input made only of spaces arrives
            // as an empty string.
            String relation = et_input.getText().toString().trim();
            //提示弹窗
            listener.onInputDialogResult(DialogType.PROMPT_DIALOG, relation, "");
        }
    }
}
