/*
 * Shows a centered confirmation with an optional title, a message and one confirm area; touching
 * outside does not cancel it. showWithContent stores a boolean, and the confirm tap hands it back
 * through BooleanObjectCallback before dismissing.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import address.view.BooleanObjectCallback;
import res.R;

/**
 * 通用提示弹窗，标题可隐藏
 */
public class OneButtonConfirmDialog extends Dialog implements View.OnClickListener {
    /**
     * 回调监听
     */
    private BooleanObjectCallback listener;

    /**
     * Set on every showWithContent and read on confirm, so it reflects the most recent show call.
     */
    private boolean checkedFlag;


    private TextView  titleView;
     private TextView  messageView;
    private LinearLayout confirmLayout;

    public OneButtonConfirmDialog(Context context, BooleanObjectCallback listener ) {
        super(context, R.style.AlphaDialog);
        setCanceledOnTouchOutside(false); // 设置窗口外不可点击取消
        setContentView(R.layout.layout_confirmdialog);

        getWindow().getAttributes().gravity = Gravity.CENTER;

        this.listener = listener;

       titleView = findViewById(R.id.confirm_title);
       messageView = findViewById(R.id.confirm_message);

        confirmLayout = findViewById(R.id.button_layout);
        confirmLayout.setOnClickListener(this);
    }


    /**
     * 修改内容
     */
    public void showWithContent(boolean showTitle, String title, String content,boolean checkFlag) {
        super.show();

        checkedFlag = checkFlag;

        if (showTitle) {
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // The title text is set even while the title is hidden, so it is current if a later call
        // shows it.
        titleView.setText(title);
        messageView.setText(content);

        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_layout) {
            // Hands back the flag passed to showWithContent; for example, passing true there gives
            // onBooleanResult(true).
            listener.onBooleanResult(checkedFlag);
            OneButtonConfirmDialog.this.dismiss();

        }
    }
}
