/*
 * Shows a centred two-button choice dialog and reports the tapped button to
 * LeftRightChoiceCallback as 0 for left or 1 for right. Its title, message, image and left button
 * are configured on each showChoice call. The constructor hides every sibling of the message view
 * that this dialog does not use, so one shared layout can serve several dialogs. Either button
 * dismisses the dialog after the callback runs.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import address.view.LeftRightChoiceCallback;
import app.model.AppResources;

public class ModalChoiceDialog extends Dialog implements View.OnClickListener {
    private View titleView;
    private TextView titleText;
    private TextView contentText;
    private ImageView imageView;
    private TextView leftButton;
    private TextView rightButton;
    private LeftRightChoiceCallback listener;
    public ModalChoiceDialog(Context context, LeftRightChoiceCallback listener) {
        super(context, AppResources.StyleIds.center_dialog);
        //mark 1、获取布局
        setCanceledOnTouchOutside(false);
        setContentView(AppResources.LayoutIds.dialog_choice);
        //mark 2、设置位置
        getWindow().getAttributes().gravity= Gravity.CENTER;
        //mark 3、赋值
        this.listener=listener;
        titleView=findViewById(AppResources.ViewIds.choice_title_layout);
        titleText = findViewById(AppResources.ViewIds.choice_title);
        contentText = findViewById(AppResources.ViewIds.choice_content);
        imageView = findViewById(AppResources.ViewIds.choice_image);
        leftButton = findViewById(AppResources.ViewIds.choice_left_button);
        leftButton.setOnClickListener(this);
        rightButton = findViewById(AppResources.ViewIds.choice_right_button);
        rightButton.setOnClickListener(this);

        // dialog_choice also holds the views of ChoiceDialog, CloseableConfirmDialog and TurnOffNoticeDialog: only this dialog's own show.
        List<View> ownViews = Arrays.asList(titleView, contentText, imageView, leftButton, rightButton);
        // Only direct children of the message view's parent are checked, so views nested deeper
        // keep their layout visibility. Each child is matched by object identity.
        ViewGroup content = (ViewGroup) contentText.getParent();
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (!ownViews.contains(child)) {
                child.setVisibility(View.GONE);
            }
        }
    }
    public void showChoice(String titleStr, String contentStr, boolean isShowImage, boolean isShowLeftButton, String leftStr, String rightStr) {
        super.show();
        // TextUtils.isEmpty treats null and "" alike, so either one hides the whole title block.
        if(!TextUtils.isEmpty(titleStr)){
            titleView.setVisibility(View.VISIBLE);
        }else{
            titleView.setVisibility(View.GONE);
        }
        titleText.setText(titleStr);
        contentText.setText(contentStr);
        if(isShowImage){
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.GONE);
        }
        // The left label is set only when the button is shown, so a hidden button keeps whatever
        // text it had before.
        if(isShowLeftButton){
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftStr);
        }else{
            leftButton.setVisibility(View.GONE);
        }
        // The right button is always visible; a null rightStr leaves it with empty text.
        rightButton.setText(rightStr);
        show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.choice_left_button) {
            listener.onLeftRightChosen(0);
        } else if (view.getId() == AppResources.ViewIds.choice_right_button) {
            listener.onLeftRightChosen(1);
        }
        // Dismissal follows the callback, so the listener runs while the dialog is still showing.
        dismiss();
    }
}
