/*
 * Shows a centred confirm dialog with a close icon and a confirm area, reusing a shared layout by
 * hiding every other view beside those two. Confirm calls the ChoiceConfirmCallback's onAction and
 * then dismisses; close only dismisses. Outside touches do not cancel it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.Arrays;
import java.util.List;

import app.model.AppResources;
import address.view.ChoiceConfirmCallback;

/**
 * 带关闭和确定按钮的对话框
 */
public class CloseableConfirmDialog extends Dialog implements View.OnClickListener {

    private ChoiceConfirmCallback listener;
    // 右上角关闭按钮的图标
    private ImageView closeView;
    // 确定按钮的布局
    private LinearLayout confirmLayout;

    /**
     * 构造方法
     *
     * @param context  活动上下文
     * @param listener 点击事件
     */
    public CloseableConfirmDialog(Context context, ChoiceConfirmCallback listener) {
        super(context, AppResources.StyleIds.common_dialog);

        setCanceledOnTouchOutside(false);

        setContentView(AppResources.LayoutIds.dialog_choice);

        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // 居中
        p.gravity = Gravity.CENTER;

        this.listener = listener;

        closeView = findViewById(AppResources.ViewIds.choice_close);
        closeView.setOnClickListener(this);

        confirmLayout = findViewById(AppResources.ViewIds.choice_confirm);
        confirmLayout.setOnClickListener(this);

        // dialog_choice also holds the views of ChoiceDialog, TurnOffNoticeDialog and ModalChoiceDialog: only this dialog's own show.
        List<View> ownViews = Arrays.asList(closeView, confirmLayout);
        // Only children of the close icon's parent are checked, and the two own views are spared
        // by reference through contains. Any new view placed in that parent must be added to
        // ownViews, or it is hidden.
        ViewGroup content = (ViewGroup) closeView.getParent();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (!ownViews.contains(child)) {
                child.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 显示Dialog
     */
    public void showDialog() {
        super.show();

        if (isShowing()) {
            return;
        }

        show();
    }

    @Override
    public void onClick(View view) {
        // 右上角的关闭按钮
        if (view.getId() == AppResources.ViewIds.choice_close) {
            dismiss();
        }
        // 点击了确定按钮
        else if (view.getId() == AppResources.ViewIds.choice_confirm) {
            // The callback runs before dismiss, so it executes while the dialog is still showing.
            listener.onAction();
            dismiss();
        }
    }

}
