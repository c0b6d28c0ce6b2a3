/*
 * Full-screen popup built from dialog_photo_select, whose camera, album and cancel views all route
 * to onClick. Callers use create, which inflates the layout, then showAt to place the popup at the
 * bottom of the anchor's window.
 */
package app.photo.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import appres.R;
import photopick.PhotoPickListener;

public class PhotoSelectPopup extends PopupWindow implements View.OnClickListener {
    private PhotoPickListener listener;

    private PhotoSelectPopup(Context context, View contentView, PhotoPickListener listener) {
        // Both dimensions are MATCH_PARENT, so the popup and its background cover the whole
        // window.
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0x55555555));
        setAnimationStyle(R.style.bottom_dialog_animation);
        this.listener = listener;

        // 点击监听事件
        contentView.findViewById(R.id.open_camera).setOnClickListener(this);
        contentView.findViewById(R.id.open_pics).setOnClickListener(this);
        contentView.findViewById(R.id.cancel).setOnClickListener(this);

    }

    /**
     * 创建弹窗
     */
    public static PhotoSelectPopup create(Context context, PhotoPickListener listener) {
        // Inflated with a null root, so the popup size comes only from the constructor's
        // MATCH_PARENT values.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_photo_select, null);
        return new PhotoSelectPopup(context, contentView, listener);
    }

    /**
     * 在底部显示
     */
    public void showAt(View anchor) {
        // Calling showAt again while the popup is open does nothing.
        if (isShowing()) {
            return;
        }
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // 处理点击事件
        int id = v.getId();
        // Camera and album call the listener before the popup closes; cancel calls nothing.
        if (id == R.id.open_camera) {
            listener.actionCamera();

        } else if (id == R.id.open_pics) {
            listener.actionAlbum();
        }
        // Every click closes the popup, including cancel and any id not matched above.
        dismiss();
    }
}
