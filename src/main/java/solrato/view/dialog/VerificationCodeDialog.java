/*
 * Shows a centred captcha dialog with an image and, in confirm mode, a code field with a clear
 * button. showDialog stores the DialogType, which decides the mode and is passed as the first
 * argument of every callback. A click then reports a lower-cased code, reports a refresh request
 * when the image is tapped, or clears and closes. showCaptcha swaps in a new image while the
 * dialog stays open.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import address.view.VerificationCodeCallback;
import app.model.AppResources;

/**
 * 验证码弹窗
 */
public class VerificationCodeDialog extends Dialog implements View.OnClickListener {
    private VerificationCodeCallback listener;
    private TextView clearButton;
    private TextView confirmButton;
    private View inputLayout;
    private EditText codeEdit;
    private DialogType dialogType;
    private ImageView captchaImage;
    private TextView hintText;

    public VerificationCodeDialog(Context context, VerificationCodeCallback listener) {
        super(context, AppResources.StyleIds.center_dialog);
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_verification_code);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        this.listener = listener;

        clearButton = findViewById(AppResources.ViewIds.code_clear);
        confirmButton = findViewById(AppResources.ViewIds.code_confirm);
        confirmButton.setOnClickListener(this);
        inputLayout = findViewById(AppResources.ViewIds.code_input_layout);
        codeEdit = findViewById(AppResources.ViewIds.code_edit);
        captchaImage = findViewById(AppResources.ViewIds.code_image);
        captchaImage.setOnClickListener(this);
        hintText=findViewById(AppResources.ViewIds.code_hint);
    }

    public void clearInput() {
        // An already empty field returns without calling setText.
        if (TextUtils.isEmpty(codeEdit.getText().toString())) {
            return;
        }
        codeEdit.setText("");
    }

    /**显示验证码
     * @param newCaptcha 刷新的验证码图片*/
    public void showCaptcha(Bitmap newCaptcha, boolean isPopUpHint) {
        captchaImage.setImageBitmap(newCaptcha);
        // When the hint is requested, focus moves to the code field so the user can type again
        // straight away.
        if(isPopUpHint){
            codeEdit.requestFocus();
            hintText.setVisibility(View.VISIBLE);
        }else{
            hintText.setVisibility(View.GONE);
        }

    }

    public void showDialog(DialogType dialogType, Bitmap bitmap) {
        if (isShowing())
            return;

        this.dialogType = dialogType;
        captchaImage.setImageBitmap(bitmap);
        if (this.dialogType == DialogType.CONFIM_DIALOG) {
            inputLayout.setVisibility(View.VISIBLE);
            clearButton.setVisibility(View.VISIBLE);
            // The clear button gets its listener only in confirm mode, so before the first
            // confirm-mode show it does not respond.
            clearButton.setOnClickListener(this);
        } else {
            inputLayout.setVisibility(View.GONE);
            clearButton.setVisibility(View.GONE);
        }

            show();

    }

    @Override
    public void onClick(View view) {
        // Confirm acts only in confirm mode and leaves the dialog open. The code is lower-cased
        // but not trimmed, so "AbC1" is sent as "abc1".
        if (view.getId() == AppResources.ViewIds.code_confirm&&dialogType == DialogType.CONFIM_DIALOG) {
            String codeStr = codeEdit.getText().toString().toLowerCase();
            listener.onDialogResult(dialogType, codeStr, null);
        } else if (view.getId() == AppResources.ViewIds.code_image) {
            // Tapping the image sends the fixed string VerificationCodeRefresh in place of a code,
            // together with the current mode, in either mode.
            listener.onDialogResult(dialogType, "VerificationCodeRefresh", null);
        } else if (view.getId() == AppResources.ViewIds.code_clear) {
            codeEdit.setText("");
            dismiss();
        }
    }
}
