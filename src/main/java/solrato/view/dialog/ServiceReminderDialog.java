/*
 * Shows a bottom-anchored, full-screen reminder whose title is picked by prompt type and whose
 * body is the caller's text. showPrompt stores the type it is given in promptType, and the confirm
 * click reads it back. Only type 2 is reported to PromptListener, while type 1 just closes.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import address.view.PromptListener;
import app.model.AppResources;

public class ServiceReminderDialog extends Dialog implements View.OnClickListener{
    private TextView titleText;
    private TextView contentText;
    private PromptListener listener;
    /**
     * Starts at 1, so a confirm before any showPrompt call closes without calling the listener.
     */
    private int promptType=1;//弹出类型1:优惠提示，2：服务期提示

    public ServiceReminderDialog(Context context, PromptListener onDialogResultListener) {
        super(context, AppResources.StyleIds.full_width_dialog);
        //1、获取布局
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_service_reminder);
        //2、设置位置
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = wm.getDefaultDisplay().getWidth();
        p.height = wm.getDefaultDisplay().getHeight();

        this.listener = onDialogResultListener;

        window.setAttributes(p);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation);
        titleText = findViewById(AppResources.ViewIds.reminder_title);
        contentText = findViewById(AppResources.ViewIds.reminder_content);
        findViewById(AppResources.ViewIds.reminder_confirm).setOnClickListener(this);
    }

    public void showPrompt(int promptType,String promptText) {
        // Returns while the dialog is visible, so the stored type and text cannot change under a
        // dialog already on screen.
        if (isShowing())
            return;

        this.promptType = promptType;
        // Only 1 and 2 set a title. Any other value leaves the previous title in place, though the
        // value is still stored and its text is still shown.
        switch (promptType){

            case 1:
                titleText.setText("老用户优惠提醒");
                break;

            case 2:
                titleText.setText("服务期提醒");
                break;

        }

         contentText.setText(promptText);

            show();

    }
    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.reminder_confirm) {
            switch (promptType){

                case 2:
                    listener.onPromptResult(2);
                    break;

            }

            // Dismissal happens for every type, after the listener when there is one.
            dismiss();
        }
    }
}
