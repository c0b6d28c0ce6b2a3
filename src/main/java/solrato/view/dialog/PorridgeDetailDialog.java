/*
 * Reuses TeaDetailDialog as is, adding only a constructor that passes the context.
 */
package solrato.view.dialog;

import android.content.Context;

/**
 * 药膳粥详情，与茶饮详情显示相同的字段。
 */
public class PorridgeDetailDialog extends TeaDetailDialog {

    public PorridgeDetailDialog(Context context) {
        super(context);
    }
}
