/*
 * Shows a titled detail text, rendered from simple HTML, with a single close button. Each public
 * constructor sets one of two listener kinds. The close button dismisses and then reports "close"
 * with the last type given to showDetail.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.model.AppResources;
import solrato.view.dialog.listener.DialogCallback;
import solrato.view.dialog.listener.DialogClickListener;

/**
 * 优惠详情弹窗：显示优惠说明（可含简单 HTML），点“我知道了”关闭并回调。
 */
public class DiscountDetailDialog extends Dialog {

    /**
     * Only one of this and callback is set, depending on the constructor, so both are checked for
     * null before use.
     */
    private DialogClickListener clickListener;
    private DialogCallback callback;
    private final TextView detailText;
    /**
     * Kept from the latest showDetail call and passed back on close.
     */
    private int type;

    public DiscountDetailDialog(Context context, DialogClickListener listener) {
        this(context);
        this.clickListener = listener;
    }

    public DiscountDetailDialog(Context context, DialogCallback callback) {
        this(context);
        this.callback = callback;
    }

    private DiscountDetailDialog(Context context) {
        super(context, AppResources.StyleIds.common_dialog);
        LinearLayout content = DialogViews.column(context);
        content.addView(DialogViews.text(context, "优惠详情", 18));
        detailText = DialogViews.text(context, "", 14);
        content.addView(detailText);
        content.addView(DialogViews.buttonRow(context, DialogViews.button(context, "我知道了", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (clickListener != null) {
                    clickListener.onDialogClick(DialogType.PROMPT_DIALOG, "close", type);
                }
                if (callback != null) {
                    callback.onDialogResult(DialogType.PROMPT_DIALOG, "close", type);
                }
            }
        })));
        setContentView(content);
    }

    /** type 为优惠类型，details 为说明文字 */
    public void showDetail(int type, String details) {
        this.type = type;
        // Null or empty details show an empty text instead of being parsed.
        detailText.setText(TextUtils.isEmpty(details) ? "" : Html.fromHtml(details));
        if (!isShowing()) {
            // A call while the dialog is open swaps the text and type in place.
            show();
        }
    }
}
