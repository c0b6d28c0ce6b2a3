/*
 * Centred dialog that states how many days of watch service remain, with a remark, and reports a
 * yes or no answer. showRemain fills both texts and shows the dialog unless it is already visible.
 * Confirm reports true and cancel reports false through onBooleanResult, and the close area
 * reports nothing. Every handled click dismisses the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import address.view.BooleanResultCallback;
import app.model.AppResources;

/**
 * 手表剩余服务期对话框
 */
public class ServiceRemainDialog extends Dialog implements View.OnClickListener {

    private BooleanResultCallback listener;
    private TextView dayCountView, remarkView;
    private LinearLayout cancelLayout, confirmLayout;
    private RelativeLayout closeLayout;

    public ServiceRemainDialog(Context context, BooleanResultCallback listener) {
        super(context, AppResources.StyleIds.center_dialog);
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_service_remain);

        getWindow().getAttributes().gravity = Gravity.CENTER;

        this.listener = listener;
        cancelLayout = findViewById(AppResources.ViewIds.service_remain_cancel);
        cancelLayout.setOnClickListener(this);

        confirmLayout = findViewById(AppResources.ViewIds.service_remain_confirm);
        confirmLayout.setOnClickListener(this);

        dayCountView = findViewById(AppResources.ViewIds.service_remain_days);
        closeLayout = findViewById(AppResources.ViewIds.service_remain_close);
        closeLayout.setOnClickListener(this);
        remarkView = findViewById(AppResources.ViewIds.service_remain_remark);
    }

    public void showRemain(int dayCount, String description) {
        // A visible dialog keeps its texts, so a second call changes nothing.
        if (isShowing()) return;
        StringBuilder builder = new StringBuilder();
        // For example, dayCount 30 yields "手表剩余服务期30天". The number is written as given, including
        // negative values.
        builder.append("手表剩余服务期").append(dayCount).append("天");
        dayCountView.setText(builder.toString());

        remarkView.setText(description);

        show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == confirmLayout.getId()) {
            // The second argument is always null here.
            listener.onBooleanResult(true, null);
        } else if (view.getId() == cancelLayout.getId()) {
            listener.onBooleanResult(false, null);
        }

        // Close clicks reach only this line.
        dismiss();
    }

}
