/*
 * Shows a centred dialog with one button. Pressing the button asks DialogAndRefreshCallback to
 * refresh and then closes the dialog. Outside taps do not close it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import address.view.DialogAndRefreshCallback;
import app.model.AppResources;

/**
 * 单一按钮弹窗
 */
public class SingleButtonDialog extends Dialog implements View.OnClickListener {
    private DialogAndRefreshCallback listener;
      public SingleButtonDialog(Context context, DialogAndRefreshCallback onDialogResultListener) {
        super(context, AppResources.StyleIds.full_width_dialog);
        //1、获取布局
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_single_button);
        //2、设置位置
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        getWindow().getAttributes().gravity= Gravity.CENTER;
        //4、赋值
        listener = onDialogResultListener;
        findViewById(AppResources.ViewIds.single_button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.single_button) {
            // The refresh callback runs before dismiss, while the dialog is still showing.
            listener.onRefresh();
            dismiss();
        }
    }
}
