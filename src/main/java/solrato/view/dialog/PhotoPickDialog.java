/*
 * Shows a bottom sheet, full display width with a slide animation, offering camera, album or
 * cancel; touching outside does not close it. Camera and album forward to PhotoPickListener, and
 * every tap, cancel included, dismisses the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import photopick.PhotoPickListener;
import res.R;

/**
 * 选择获取图片的方式
 */
public class PhotoPickDialog extends Dialog implements View.OnClickListener {

    private PhotoPickListener listener;

    public PhotoPickDialog(Context context, PhotoPickListener photoPickListener) {
        super(context, R.style.BottomDialog);
        setCanceledOnTouchOutside(false); // 设置窗口外不可点击取消
        setContentView(R.layout.activity_photopickdialog);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(p);
        window.setGravity(Gravity.BOTTOM);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(R.style.AnimBottom); // 设置动画

        listener = photoPickListener;

        findViewById(R.id.pick_camera).setOnClickListener(this);
        findViewById(R.id.pick_local).setOnClickListener(this);
        findViewById(R.id.pick_cancel).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel matches neither branch, so it falls through to dismiss with no listener call.
        if (id == R.id.pick_camera) {  // 照相
            listener.actionCamera();

        } else if (id == R.id.pick_local) {  // 相册
            listener.actionAlbum();

        }
        // Dismiss runs after the listener call, so the dialog is still showing while actionCamera
        // or actionAlbum runs.
        PhotoPickDialog.this.dismiss();
    }
}
