/*
 * Shows a centered dialog with a title and two text buttons, reports which button was tapped
 * through the TextButtonChoiceCallback, and then closes itself. The constructor wires the three
 * clickable views to this class's onClick. The title and button texts are set only when
 * show(String, String, String) is called. The close icon dismisses without calling back.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import address.view.TextButtonChoiceCallback;
import app.model.AppResources;

public class ChoiceDialog4 extends Dialog implements View.OnClickListener {

    private TextButtonChoiceCallback callback;

    private TextView twoButton;

    private TextView threeButton;

    private ImageView closeImage;
    private TextView titleText;

    /**
     * 左右双按钮 弹窗
     *
     * @param context  上下文
     * @param callback 回调
     */
    public ChoiceDialog4(@NonNull Context context, TextButtonChoiceCallback callback) {
        super(context, AppResources.StyleIds.c);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.U);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        this.callback = callback;

       titleText = findViewById(AppResources.ViewIds.Qa);
        twoButton = findViewById(AppResources.ViewIds.Ja);
        twoButton.setOnClickListener(this);
        threeButton = findViewById(AppResources.ViewIds.Va);
        threeButton.setOnClickListener(this);
       closeImage = findViewById(AppResources.ViewIds.J3);
        closeImage.setOnClickListener(this);
    }

    public void showDialog() {
        super.show();
        // super.show() has just put the dialog on screen, so this check normally returns early;
        // the second show() runs only if the dialog is not showing.
        if (isShowing()) {
            return;
        }
        show();
    }


    public void show(String stringTitle,String stringTwo,String stringThree) {
        super.show();
        twoButton.setText(stringTwo);
        threeButton.setText(stringThree);
        titleText.setText(stringTitle);
        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {

        // The close icon dismisses without any callback. The two buttons report 1 (Ja) and 2 (Va)
        // to the callback before dismissing.
        if (v.getId() == AppResources.ViewIds.J3) {
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.Ja) {
            callback.onTextButtonChosen(1);
            dismiss();
        } else if (v.getId() == AppResources.ViewIds.Va) {
            callback.onTextButtonChosen(2);
            dismiss();
        }
    }
}
