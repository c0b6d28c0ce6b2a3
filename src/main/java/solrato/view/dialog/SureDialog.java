/*
 * Shows a fixed order-confirmation prompt with one button. That button only dismisses the dialog
 * and passes no result back.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.model.AppResources;

/**
 * 下单确认提示框：提示文字和“确定”。
 */
public class SureDialog extends Dialog {

    public SureDialog(Context context) {
        super(context, AppResources.StyleIds.common_dialog);
        // Views are built in code through DialogViews rather than inflated from a layout.
        LinearLayout content = DialogViews.column(context);
        content.addView(DialogViews.text(context, "请确认订单信息", 16));
        content.addView(DialogViews.buttonRow(context, DialogViews.button(context, "确定", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        })));
        setContentView(content);
    }
}
