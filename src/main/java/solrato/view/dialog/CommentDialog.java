/*
 * Shows a comment input at the bottom of the screen, full display width and 140 dp tall; touching
 * outside cancels it. Confirm trims the text and checks it with RegexValidator.isAllowedText. On
 * success it passes the text to the DialogTextCallback, clears the field and dismisses; on failure
 * it shows a centered toast and stays open. The back-key callback from BackEditText forwards a
 * fixed marker string with a true flag through the same callback, and the cancel button dismisses
 * without calling it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import address.view.DialogTextCallback;
import res.R;
import app.log.AppLog2;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.RegexValidator;
import solrato.view.hideedittext.BackEditText;

/**
 * 评论输入弹窗
 */
public class CommentDialog extends Dialog implements View.OnClickListener, BackEditText.OnBackListener {
    private Context context;

    /**
     * 回调监听
     */
   private DialogTextCallback listener;

    private TextView confirmView;
   private BackEditText inputEdit;
   /**
    * Static, so one Toast is shared by every instance. It is built on the application context, so
    * it is not tied to the Activity that hosted the dialog.
    */
   private static Toast toast; // 提示框
    private ArrayList<String> commentList;

    /**
     * onBack always passes this as the flag, while a valid confirm passes null, so the callback
     * can tell the two paths apart.
     */
    private Boolean isBack=true;// 返回键回调时传出的标志

    public CommentDialog(Context context, String hint, DialogTextCallback listener) {
        super(context, R.style.Translucent);
        this.context = context;
        setCanceledOnTouchOutside(true); // 设置窗口外可点击取消
        setContentView(R.layout.layout_dialog_comment);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width is the full display width in pixels; the height converts 140 dp to pixels for the
        // current density.
        p.width = wm.getDefaultDisplay().getWidth();
        p.height = DensityUtil.dp2px( context, 140f);
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;// 设置重力
        window.setWindowAnimations(R.style.AnimBottom);

        this.listener = listener;

        View closeImg = findViewById(R.id.comment_cancel_btn);
        closeImg.setOnClickListener(this);
        confirmView = findViewById(R.id.comment_confirm_btn);
        confirmView.setOnClickListener(this);

       inputEdit =  findViewById(R.id.comment_edit);

       // A non-empty hint relabels the confirm button and shows the hint in a light colour. A null
       // or empty hint leaves the layout's defaults.
       if (!TextUtils.isEmpty(hint)) {
           confirmView.setText("确定");
           inputEdit.setHint(hint);
           inputEdit.setHintTextColor(Color.parseColor("#FFCCCCCC"));
       }

        inputEdit.setBackListener(this);

    }

    /**
     * 显示软键盘，弹出聚焦
     */
    public static void showKeyboard(View view) {
        // Static helper for any view: it focuses the view and asks the input method to show the
        // keyboard. It does nothing if no InputMethodManager is returned.
        InputMethodManager inputManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            AppLog2.debug("执行-----------");
                view.requestFocus();
                inputManager.showSoftInput(view, 0);
        }

    }

    @Override
    public void onBack(TextView tv_title) {
        listener.onDialogText(DialogType.GENDER, "fanhui",isBack);
    }


    public void showAndFocus(){
        show();
        // Only moves focus to the edit field; showing the keyboard is left to showKeyboard.
        inputEdit.requestFocus();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.comment_confirm_btn) {
                if (!RegexValidator.isAllowedText(inputEdit.getText().toString().trim())) {
                    // The first failure creates the toast, and later failures reuse it through
                    // setText, so repeated taps replace the message instead of queueing new
                    // toasts. Empty trimmed text gets the enter-content message, and anything else
                    // gets the not-allowed message.
                    if (toast == null) {
                        if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                            toast = Toast.makeText(context.getApplicationContext(), "请输入评论内容", Toast.LENGTH_LONG);
                        } else {
                            toast = Toast.makeText(context.getApplicationContext(), "输入内容不合法", Toast.LENGTH_LONG);
                        }
                    } else {
                        if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                            toast.setText("请输入评论内容");
                        } else {
                            toast.setText("输入内容不合法");
                        }
                    }
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    // Returning here skips the dismiss below, keeping the dialog open for
                    // correction.
                    return;
                }
                listener.onDialogText(DialogType.GENDER, inputEdit.getText().toString().trim(),null);
            // Clearing after the callback means a later show starts with an empty field.
            inputEdit.setText("");
        }
        // Reached on a valid confirm and on cancel, so both close the dialog.
        CommentDialog.this.dismiss();
    }
}
