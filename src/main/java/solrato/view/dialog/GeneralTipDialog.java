/*
 * Shows a centered tip with a title, an optional subtitle, and either a two-button row or a
 * single-button row; touching outside does not cancel it. Each show variant displays the dialog
 * and then sets the texts and visibilities for that call. Only the right button reports back
 * through ConfirmDialogCallback; the left button and the single-button row just dismiss.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import address.view.ConfirmDialogCallback;
import res.R;

/**
 * 通用提示弹窗
 */
public class GeneralTipDialog extends Dialog implements View.OnClickListener {
    /**
     * 回调监听
     */
    private ConfirmDialogCallback listener;

    private TextView titleView;
    private TextView leftButton;
    private TextView subtitleView;
    private TextView rightButton;
    private LinearLayout twoButtonLayout;
    private LinearLayout singleButtonLayout;

    public GeneralTipDialog(Context context, ConfirmDialogCallback listener) {
        super(context, R.style.AlphaDialog);
        setCanceledOnTouchOutside(false); // 设置窗口外不可点击取消
        setContentView(R.layout.layout_tipdialog);

        getWindow().getAttributes().gravity = Gravity.CENTER;

        this.listener = listener;

        titleView = findViewById(R.id.tip_title_view);

        leftButton = findViewById(R.id.tip_left_btn);
        leftButton.setOnClickListener(this);

        rightButton = findViewById(R.id.tip_right_btn);
        rightButton.setOnClickListener(this);

        subtitleView = findViewById(R.id.subtitle_view);

        twoButtonLayout = findViewById(R.id.two_button_layout);
        singleButtonLayout = findViewById(R.id.single_button_layout);
        // The whole single-button layout is the click target, not a child view.
        singleButtonLayout.setOnClickListener(this);
    }

    public void showText(String text) {
        super.show();
        // The button rows stay as the previous call set them, so after showSingleButton this still
        // shows the single button.
        subtitleView.setVisibility(View.GONE);
        titleView.setText(text);
        if (isShowing()) {
            return;
        }

        show();
    }

    /**
     * 显示标题
     */
    public void showTextOnly(String tipText) {
        super.show();
        subtitleView.setVisibility(View.GONE);
        titleView.setText(tipText);
        if (isShowing()) {
            return;
        }
        show();
    }

    /**
     * 只显示确认按钮
     */
    public void showSingleButton(String tipText) {
        super.show();
        // Hides the two-button row. Only showWithSubtitle with mode 2 makes it visible again;
        // showText and showTextOnly leave it hidden.
        twoButtonLayout.setVisibility(View.GONE);
        singleButtonLayout.setVisibility(View.VISIBLE);
        subtitleView.setVisibility(View.GONE);
        titleView.setText(tipText);
        if (isShowing()) {
            return;
        }
        show();
    }

    /**
     * @param subTip  标题上面的提示
     * @param title   标题内容
     */
    public void showWithSubtitle(String subTip, String title, int mode) {
        super.show();
        // Mode 1 shows only the confirm row and mode 2 shows cancel and confirm. Any other value
        // keeps the rows from the previous call, and the subtitle is made visible in every case.
        if (mode == 1) { // 单个按钮（确认）
            twoButtonLayout.setVisibility(View.GONE);
            singleButtonLayout.setVisibility(View.VISIBLE);
        } else if (mode == 2) { // 两个按钮（取消，确认）
            twoButtonLayout.setVisibility(View.VISIBLE);
            singleButtonLayout.setVisibility(View.GONE);
        }
        subtitleView.setVisibility(View.VISIBLE);
        subtitleView.setText(subTip);
        titleView.setText(title);

        if (isShowing()) {
            return;
        }

        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tip_left_btn) {  // 取消
            GeneralTipDialog.this.dismiss();
        } else if (v.getId() == R.id.single_button_layout) { // 单个按钮确认
            GeneralTipDialog.this.dismiss();
        } else if (v.getId() == R.id.tip_right_btn) { // 确认
            // The callback runs before dismiss; cancel and the single button never call it.
            listener.commonConfirmDialogClickResult();
            GeneralTipDialog.this.dismiss();
        }
    }
}
