/*
 * Shows a full-screen loading overlay with an image and a message, keeping the window edge to edge
 * with transparent system bars. showWithMessage loads the image, sets the text and shows the
 * dialog. The window style is applied in onStart and again right after show, so it holds each time
 * the dialog appears.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.model.AppResources;
import solrato.glide.ImageLoader;

public class FullScreenLoadingDialog extends Dialog {

    private Context context;

    private TextView contentText;
    private ImageView mImageView;

    public FullScreenLoadingDialog(@NonNull Context context) {
        super(context, AppResources.StyleIds.h2);
        setContentView(AppResources.LayoutIds.L2);
        this.context = context;
        mImageView = findViewById(AppResources.ViewIds.s6);
        contentText = this.findViewById(AppResources.ViewIds.G3);

        // The back key can close the dialog, but a touch outside cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    // 铺满全屏，状态栏和导航栏透明
    private void applyWindowStyle() {
        Window window = getWindow();
        // getWindow() can return null; in that case no styling is applied.
        if (window == null) return;

        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.x = 0;
        lp.y = 0;
        window.setAttributes(lp);

        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);

        // Clearing the translucent-status flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // the window paint the bar colors itself, which the transparent colors below need.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }

    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }

    public boolean isDisplayed() {
        return isShowing();
    }


    public void showWithMessage(String text) {
        ImageLoader.with(context).asBitmap().placeholder(AppResources.BackgroundIds.Q3).load(AppResources.BackgroundIds.Q3).into(mImageView);
        contentText.setText(text);
        this.show();
        applyWindowStyle();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed: it dismisses a showing dialog and otherwise falls back
        // to the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isShowing()) {
                dismiss();
            } else {
                super.onBackPressed();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();
        applyWindowStyle();
    }
}
