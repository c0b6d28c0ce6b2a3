/*
 * Shows a centred image dialog that closes through its close icon, because outside taps are
 * disabled; callers open it with showSafely.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import app.model.AppResources;

public class CloseableImageDialog extends Dialog implements View.OnClickListener {

    private ImageView closeImage;

    public CloseableImageDialog(Context context) {
        super(context, AppResources.StyleIds.center_dialog);
        //mark 1、获取布局
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_image);
        //mark 2、设置位置
        getWindow().getAttributes().gravity= Gravity.CENTER;
        //mark 3、赋值
        closeImage = findViewById(AppResources.ViewIds.image_close);
        closeImage.setOnClickListener(this);
    }

    /**
     * Skips show when the dialog is already visible, so a second call while it is on screen does
     * nothing.
     */
    public void showSafely() {
        if (isShowing())
            return;
        show();
    }

    @Override
    public void onClick(View view) {
            // The close icon is the only view given this listener, so every click dismisses.
            dismiss();
    }
}
