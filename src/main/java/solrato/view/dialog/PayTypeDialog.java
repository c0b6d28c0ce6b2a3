/*
 * Shows fixed payment-method information in a dialog built in code: a title, two method lines and
 * a close button. It takes no listener and reports nothing to anyone, and closing is its only
 * action.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import app.model.AppResources;

/**
 * 支付方式说明框：列出可用的支付方式（微信、支付宝），“关闭”收起。
 */
public class PayTypeDialog extends Dialog {

    public PayTypeDialog(Context context) {
        super(context, AppResources.StyleIds.common_dialog);
        LinearLayout content = DialogViews.column(context);
        content.addView(DialogViews.text(context, "支付方式", 18));
        content.addView(DialogViews.text(context, "微信支付", 15));
        content.addView(DialogViews.text(context, "支付宝支付", 15));
        content.addView(DialogViews.buttonRow(context, DialogViews.button(context, "关闭", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        })));
        setContentView(content);
    }
}
