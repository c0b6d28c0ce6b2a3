/*
 * Shows a centered dialog with three option rows and reports a pick through OptionIndexCallback.
 * The first two rows map to the same result, 0, and the third maps to 1. Every tap closes the
 * dialog before calling back.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import address.view.OptionIndexCallback;
import app.model.AppResources;

public class PickOptionDialog extends Dialog implements View.OnClickListener {

    private RelativeLayout optionOne;
    private RelativeLayout optionTwo;
    private RelativeLayout optionThree;

    private OptionIndexCallback callback;


    /**
     * 选择弹窗
     *
     * @param context  上下文
     * @param callback 回调接口
     */
    public PickOptionDialog(@NonNull Context context, OptionIndexCallback callback) {
        super(context, AppResources.StyleIds.c);
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.X);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        this.callback = callback;
        optionOne = findViewById(AppResources.ViewIds.u7);
        optionOne.setOnClickListener(this);

        optionTwo = findViewById(AppResources.ViewIds.v7);
        optionTwo.setOnClickListener(this);
        optionThree = findViewById(AppResources.ViewIds.w7);
        optionThree.setOnClickListener(this);

    }

    public void showDialog() {
        super.show();
        // super.show() has just displayed the dialog, so this normally returns early; show() below
        // runs only if the dialog is not showing.
        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {

        // Example: tapping v7 dismisses and then reports 0. Tapping w7, the only other registered
        // row, reports 1.
        if (v.getId() == AppResources.ViewIds.u7 || v.getId() == AppResources.ViewIds.v7) {
            dismiss();
            callback.onOptionPicked(0);
        } else {
            dismiss();
            callback.onOptionPicked(1);
        }
    }
}
