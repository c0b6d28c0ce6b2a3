/*
 * A centred loading dialog, full screen width and fixed height, whose image view spins with an
 * animation loaded and started in the constructor. Outside touches do not close it.
 * cancelAndDismiss stops the animation and closes the dialog, but only while it is showing.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import app.model.AppResources;
import solrato.utilpackage.DensityUtil;

/**
 * 自定义对话框Dialog
 */
public class LoadingDialog extends Dialog {

    private Animation animation; // 旋转动画

    /**
     * 构造方法
     *
     * @param context 活动上下文
     */
    public LoadingDialog(Context context) {
        super(context, AppResources.StyleIds.full_width_dialog);

        setCanceledOnTouchOutside(false);

        setContentView(AppResources.LayoutIds.dialog_loading);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowManager.getDefaultDisplay().getWidth();
        // Height is a fixed 220 passed through DensityUtil.dip2px, not wrap-content.
        lp.height = DensityUtil.dip2px(context, 220);
        window.setAttributes(lp);

        // Replaced at once by CENTER, which the next statement writes into the same attributes.
        window.setGravity(Gravity.CENTER_HORIZONTAL);

        // 设置居中
        window.getAttributes().gravity = Gravity.CENTER;

        animation = AnimationUtils.loadAnimation(context, AppResources.ModeValues.loading_rotate);

        ((ImageView) findViewById(AppResources.ViewIds.loading_image)).setAnimation(animation);

        // Started once here at construction, not when the dialog is shown.
        animation.startNow();
    }

    /**
     * 取消并释放当前的Dialog对象
     */
    public void cancelAndDismiss() {
        // 判断当前对象是否正在显示
        if (isShowing()) {
            // 取消动画执行
            animation.cancel();
            // On a hidden dialog the whole method is a no-op, leaving the animation untouched.
            dismiss();
        }
    }


}
