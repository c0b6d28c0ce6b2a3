/*
 * Shows a full-width, 150 dp tall bottom sheet with four share options and a cancel button. Each
 * option click reports its SharePlatformType to the callback. Cancel reports nothing, and every
 * click dismisses the sheet.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import address.view.SharePlatformCallback;
import app.model.AppResources;
import solrato.utilpackage.DensityUtil;

public class ShareDialog extends Dialog implements View.OnClickListener {//分享弹窗

    private SharePlatformCallback callback;

    public ShareDialog(Context context, SharePlatformCallback listener) {
        super(context, AppResources.StyleIds.bottomDialog);
        this.setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.dialogShare);
        this.callback = listener;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        // The fixed height is converted from dp to pixels, so the sheet is the same physical size
        // on any screen density.
        layoutParams.height = DensityUtil.dpToPx(context, 150.0F);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottomDialogAnimation);
        bindClickListeners();
    }

    /**
     * 设置点击监听
     */
    private void bindClickListeners() {
        findViewById(AppResources.ViewIds.shareSina).setOnClickListener(this);
        findViewById(AppResources.ViewIds.shareWeChatFriend).setOnClickListener(this);
        findViewById(AppResources.ViewIds.shareQqFriend).setOnClickListener(this);
        findViewById(AppResources.ViewIds.shareWeChatCoterie).setOnClickListener(this);
        findViewById(AppResources.ViewIds.shareCancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each view id maps to one SharePlatformType; shareWeChatCoterie reports
        // WE_CHAT_FRIEND_COTERIE.
        if (v.getId() == AppResources.ViewIds.shareWeChatFriend) {
            callback.onSharePlatformSelected(SharePlatformType.WE_CHAT_FRIEND);
        } else if (v.getId() == AppResources.ViewIds.shareWeChatCoterie) {
            callback.onSharePlatformSelected(SharePlatformType.WE_CHAT_FRIEND_COTERIE);
        } else if (v.getId() == AppResources.ViewIds.shareQqFriend) {
            callback.onSharePlatformSelected(SharePlatformType.QQ_FRIEND);
        } else if (v.getId() == AppResources.ViewIds.shareSina) {
            callback.onSharePlatformSelected(SharePlatformType.SINA);
        }
        // Dismisses after any click, so a chosen option and cancel both close the sheet.
        dismiss();
    }

    public enum SharePlatformType {//点击项
        SINA,//新浪微博分享

        WE_CHAT_FRIEND,//微信朋友分享

        QQ_FRIEND,//QQ朋友分享

        WE_CHAT_FRIEND_COTERIE//微信朋友圈

    }
}
