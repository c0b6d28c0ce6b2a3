/*
 * Announces an earned medal with a square image loaded by Glide from a URL, the medal name, and
 * one button. The button closes the dialog and reports the name to the listener as PROMPT_DIALOG
 * with a null third argument.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import app.model.AppResources;
import solrato.view.dialog.listener.MedalDialogListener;

/**
 * 获得勋章的弹框：勋章图片和名称，“我知道了”关闭。
 */
public class MedalDialog extends Dialog {

    private final MedalDialogListener listener;
    private final ImageView medalImage;
    private final TextView medalName;

    public MedalDialog(Context context, MedalDialogListener listener) {
        super(context, AppResources.StyleIds.common_dialog);
        this.listener = listener;
        LinearLayout content = DialogViews.column(context);
        content.addView(DialogViews.text(context, "恭喜获得勋章", 18));
        medalImage = new ImageView(context);
        int size = DialogViews.dp(context, 120);
        content.addView(medalImage, new LinearLayout.LayoutParams(size, size));
        medalName = DialogViews.text(context, "", 16);
        content.addView(medalName);
        content.addView(DialogViews.buttonRow(context, DialogViews.button(context, "我知道了", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read from the view at click time, so it is whatever the last
                // show(String, String) call set.
                dismiss();
                MedalDialog.this.listener.onDialogAction(DialogType.PROMPT_DIALOG, medalName.getText().toString(), null);
            }
        })));
        setContentView(content);
    }

    /**
     * Overloads Dialog.show. The text is set and the image load is started before showing, and a
     * call while visible just replaces both. The bare show() below is Dialog's own.
     */
    public void show(String imageUrl, String name) {
        medalName.setText(name);
        Glide.with(getContext()).load(imageUrl).into(medalImage);
        if (!isShowing()) {
            show();
        }
    }
}
