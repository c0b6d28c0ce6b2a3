/*
 * Builds a bottom-anchored, full-width menu dialog with camera, album and cancel entries, and
 * reports the chosen photo source as an int to a PhotoSourceCallback. The constructor sets the
 * window size, position and animation, then wires the three click targets. onClick turns each tap
 * into a code and closes the dialog. A static helper can focus any view and ask for the soft
 * keyboard.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;
import app.model.AppResources;
import app.log.AppLog2;
import address.view.PhotoSourceCallback;
import solrato.utilpackage.DensityUtil;

/**
 * 底部弹出的菜单对话框
 */
public class BottomMenuDialog extends Dialog implements View.OnClickListener {

    private PhotoSourceCallback listener;
    private android.content.Context context;
    private static Toast toast;

    public BottomMenuDialog(Context context, PhotoSourceCallback listener) {
        super(context, AppResources.StyleIds.common_dialog);

        this.context = context;

        setCanceledOnTouchOutside(true);

        setContentView(AppResources.LayoutIds.dialog_bottom_menu);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Width is the full display width in pixels, so the sheet spans the screen edge to edge.
        lp.width = windowManager.getDefaultDisplay().getWidth();

        // Height is a fixed 280 passed through DensityUtil.dip2px rather than wrap-content, so the
        // menu layout must fit inside it.
        lp.height = DensityUtil.dip2px(context, 280);

        window.setAttributes(lp);

        // This gravity is replaced straight away: the next statement writes BOTTOM into the same
        // attributes object, so the final gravity is bottom.
        window.setGravity(Gravity.CENTER_HORIZONTAL);

        // 设置居底部
        window.getAttributes().gravity = Gravity.BOTTOM;

        window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation);

        this.listener = listener;

        findViewById(AppResources.ViewIds.menu_cancel).setOnClickListener(this);
        findViewById(AppResources.ViewIds.menu_camera).setOnClickListener(this);
        findViewById(AppResources.ViewIds.menu_album).setOnClickListener(this);
    }

    /**
     * 打开软键盘
     */
    public static void showKeyboard(final View view) {
        // 获取InputMethodManager
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Does nothing when the input service is unavailable; otherwise focus is requested first
        // so the keyboard has a target view.
        if (null != imm) {
            AppLog2.debug("执行-----------");
            view.requestFocus();
            // 打开软键盘
            imm.showSoftInput(view, 0);
        }


    }

    public void showMenu() {
        show();
    }

    @Override
    public void onClick(View view) {
        //照相
        if (view.getId() == AppResources.ViewIds.menu_camera) {
            // Camera maps to 1 and album to 2; the cancel entry matches no callback branch and
            // only dismisses.
            listener.onIntResult(1);
        }
        //相册
        else if (view.getId() == AppResources.ViewIds.menu_album) {
            listener.onIntResult(2);
        }
        // Every click, including cancel, closes the dialog, after any callback has returned.
        dismiss();
    }

}
