/*
 * Shows a centered dialog with a title and three tappable option rows whose texts are supplied by
 * setTexts, which also displays the dialog. Tapping either of the first two rows only closes the
 * dialog. The third row closes it and then asks the caller to refresh through RefreshCallback.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import address.view.RefreshCallback;
import app.model.AppResources;

public class InfoOptionDialog extends Dialog implements View.OnClickListener {

    private TextView titleText;

    private RelativeLayout optionOne;
    private TextView oneText;
    private TextView twoText;
    private RelativeLayout optionTwo;
    private RelativeLayout optionThree;

    private RefreshCallback callback;

    private TextView threeText;


    /**
     * 选择弹窗
     *
     * @param context  上下文
     * @param callback 回调接口
     */
    public InfoOptionDialog(@NonNull Context context, RefreshCallback callback) {
        super(context, AppResources.StyleIds.c);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.W);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        this.callback = callback;
        titleText = findViewById(AppResources.ViewIds.ya);

        optionOne = findViewById(AppResources.ViewIds.r7);
        optionOne.setOnClickListener(this);
        oneText = findViewById(AppResources.ViewIds.xa);
        twoText = findViewById(AppResources.ViewIds.ab);
        threeText = findViewById(AppResources.ViewIds.Wa);

        optionTwo = findViewById(AppResources.ViewIds.s7);
        optionTwo.setOnClickListener(this);
        optionThree = findViewById(AppResources.ViewIds.t7);
        optionThree.setOnClickListener(this);

    }

    /**
     * 赋值并显示
     * @param title 标题
     * @param one 第一段文字
     * @param two 第二段文字
     * @param three 第三段文字
     */
    public void setTexts(String title,String one, String two,String three) {
        // The texts are written before the dialog is shown. After super.show() the isShowing check
        // normally returns early, so the second show() runs only if the dialog is not yet on
        // screen.
        titleText.setText(title);
        oneText.setText(one);
        twoText.setText(two);
        threeText.setText(three);
        super.show();
        if (isShowing()) {
            return;
        }
        show();
    }

    @Override
    public void onClick(View v) {

        // Only r7, s7 and t7 are registered, so the else branch is reached by t7. There, dismiss
        // runs before onRefresh.
        if (v.getId() == AppResources.ViewIds.r7 || v.getId() == AppResources.ViewIds.s7) {
            dismiss();
        } else {
            dismiss();
            callback.onRefresh();
        }
    }
}
