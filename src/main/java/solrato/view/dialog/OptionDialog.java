/*
 * Shows a centred dialog with a bold title, an option area and an icon, and reports which of the
 * two was tapped to OptionDialogCallback before closing. Tapping the option area sends 0 and
 * tapping the icon sends 1. Outside taps do not close it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import address.view.OptionDialogCallback;
import app.model.AppResources;

/**
 * Description： 两个按钮的对话框
 */

public class OptionDialog extends Dialog implements View.OnClickListener{
    private TextView titleText;
    private LinearLayout optionLayout;
    private ImageView iconView;
    private OptionDialogCallback listener;

    public OptionDialog(Context context,  OptionDialogCallback callbackListener) {
        super(context, AppResources.StyleIds.center_dialog);
        //1、获取布局
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_option);
        //2、设置位置
        getWindow().getAttributes().gravity= Gravity.CENTER;
        //4、赋值
        this.listener= callbackListener;
        iconView = findViewById(AppResources.ViewIds.option_icon);
        iconView.setOnClickListener(this);
        titleText = findViewById(AppResources.ViewIds.option_title);
        // Fake bold makes the paint draw the title heavier without needing a bold typeface.
        titleText.getPaint().setFakeBoldText(true);
        optionLayout = findViewById(AppResources.ViewIds.option_layout);
        optionLayout.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // Each branch calls the listener before dismissing. A click from any view not matched here
        // neither reports nor closes.
        if (v.getId() == AppResources.ViewIds.option_layout) {
            listener.onIntSelected(0);
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.option_icon) {
          listener.onIntSelected(1);
            dismiss();
        }
    }
}
