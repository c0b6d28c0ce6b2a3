/*
 * Shows a full-screen dialog whose only control is a close button. Tapping that button dismisses
 * the dialog, and taps outside the content do nothing.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.model.AppResources;

/**
 * 单一按钮弹窗
 */
public class CloseDialog extends Dialog implements View.OnClickListener {
    public CloseDialog(Context context) {
        super(context, AppResources.StyleIds.full_width_dialog);
        //mark 1、获取布局
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_close);
        //mark 2、设置位置
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width and height are both taken from the default display, so the window covers the whole
        // screen and the layout positions its own content inside it.
        p.width = wm.getDefaultDisplay().getWidth();
        p.height = wm.getDefaultDisplay().getHeight();
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        // This direct write to the attributes object comes after setGravity, so CENTER is the
        // gravity left in place.
        window.getAttributes().gravity= Gravity.CENTER;
        //mark 3、赋值
        findViewById(AppResources.ViewIds.close_button).setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.close_button) {
            dismiss();
        }
    }
}
