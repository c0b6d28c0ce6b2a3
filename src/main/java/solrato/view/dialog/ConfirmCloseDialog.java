/*
 * Shows a centred confirmation dialog that outside touches cannot cancel. The close icon only
 * dismisses it, while the confirm area calls the callback's onSearch and then dismisses.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import address.view.SearchCallback;
import app.model.AppResources;

//确认关闭Dialog
public class ConfirmCloseDialog extends Dialog implements View.OnClickListener {
    private LinearLayout confirmLayout;
    private ImageView closeButton;
    private SearchCallback callback;

    public ConfirmCloseDialog(Context context, SearchCallback listener) {
        super(context, AppResources.StyleIds.centerDialog);
        this.setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialogConfirmClose);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;


        this.callback = listener;
        closeButton = findViewById(AppResources.ViewIds.confirmCloseClose);
        closeButton.setOnClickListener(this);
        confirmLayout = findViewById(AppResources.ViewIds.confirmCloseConfirm);
        confirmLayout.setOnClickListener(this);
    }

    /**
     * 显示弹窗
     */
    public void showDialog() {
        super.show();
        if (isShowing()) return;
        show();

    }

    @Override
    public void onClick(View v) {

        if (v.getId() == AppResources.ViewIds.confirmCloseClose) {

            dismiss();
        }
        if (v.getId() == AppResources.ViewIds.confirmCloseConfirm) {
            // The callback runs before dismiss, so it sees the dialog still showing.
            callback.onSearch();
            dismiss();

        }

    }


}
