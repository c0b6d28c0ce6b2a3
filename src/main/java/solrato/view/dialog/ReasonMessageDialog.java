/*
 * A centred message dialog across the full screen width, whose text is set and shown in one call
 * to setMessage. The close view, the action view and outside touches all simply dismiss it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import app.model.AppResources;

/**
 * 居中弹出的消息对话框
 */

public class ReasonMessageDialog extends Dialog implements View.OnClickListener {

    private TextView messageView;
    private String title;
    private Context context;

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public ReasonMessageDialog(Context context) {
        super(context, AppResources.StyleIds.full_width_dialog);

        setCanceledOnTouchOutside(true);

        setContentView(AppResources.LayoutIds.dialog_message);
        // The layout's fixed-width content sits in the middle of the full-width window.
        ((FrameLayout.LayoutParams) ((View) findViewById(AppResources.ViewIds.message_close).getParent())
                .getLayoutParams()).gravity = Gravity.CENTER;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        lp.width = windowManager.getDefaultDisplay().getWidth();

        this.context = context;

        // The full width set above takes effect here; the later gravity assignment edits the same
        // attributes object directly.
        window.setAttributes(lp);

        // Overwritten by CENTER on the next statement.
        window.setGravity(Gravity.CENTER_HORIZONTAL);

        // 设置居中
        window.getAttributes().gravity = Gravity.CENTER;

        findViewById(AppResources.ViewIds.message_close).setOnClickListener(this);
        findViewById(AppResources.ViewIds.message_action).setOnClickListener(this);

        messageView = findViewById(AppResources.ViewIds.message_text);
        // Runs last in the constructor, after messageView is looked up, so code in setupContent
        // can use it.
        setupContent();
    }

    public void setupContent() {
    }

    /**
     * 设置对话框消息
     */
    public void setMessage(String message) {
        // Calling it on the same dialog just replaces the text; show() on a dialog that is already
        // showing keeps it open.
        messageView.setText(message);
        show();
    }

    @Override
    public void onClick(View view) {
        // The close view and the action area (确定) both only dismiss.
        dismiss();
    }


}
