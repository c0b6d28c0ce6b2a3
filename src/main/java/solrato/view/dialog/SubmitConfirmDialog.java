/*
 * Shows a centered two-button confirm dialog, 80% of the screen wide, that neither the back key
 * nor an outside tap can cancel. It opens only through showWithText, which sets the texts and
 * calls Dialog.show directly, because the overridden show() throws. Button taps go to the
 * TwoActionCallbackB and do not dismiss the dialog, so it stays open unless the callback closes
 * it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

import address.view.TwoActionCallbackB;
import app.model.AppResources;
import app.model.AppResources.ViewIds;
import solrato.utilpackage.ScreenSize;

public class SubmitConfirmDialog extends Dialog implements View.OnClickListener {
  private final TextView titleText;
  private final TextView messageText;
  private final TwoActionCallbackB callback;

  public SubmitConfirmDialog(
      @NonNull Context context, TwoActionCallbackB callback) {
    super(context, AppResources.StyleIds.common_dialog);
    this.callback = callback;
    setCanceledOnTouchOutside(false);
    setCancelable(false);
    setContentView(AppResources.LayoutIds.dialog_confirm);
    Window window = this.getWindow();
    window.getAttributes().gravity = Gravity.CENTER;

    // 获取并设置对话框宽度（屏幕宽度的80%）
    WindowManager.LayoutParams layoutParams = window.getAttributes();
      // Example: a 1080 px wide screen gives 864 px, and the cast drops any fraction.
      layoutParams.width = (int) (ScreenSize.getScreenWidth(context) * 0.8);
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度自适应内容
    window.setAttributes(layoutParams);

    titleText = findViewById(ViewIds.tv_confirm_title);
    messageText = findViewById(ViewIds.tv_confirm_message);

    TextView secondaryButton = findViewById(ViewIds.tv_confirm_secondary);
    TextView primaryButton = findViewById(ViewIds.tv_confirm_primary);

    secondaryButton.setOnClickListener(this);
    primaryButton.setOnClickListener(this);

    // dialog_confirm also holds the views of ConfirmDialog and GeneralConfirmDialog: only this dialog's own show.
    List<View> ownViews = Arrays.asList(titleText, messageText, secondaryButton, primaryButton);
    // Only direct children of titleText's parent are checked. Any of them not in ownViews is set
    // GONE, so it takes no space in the layout.
    ViewGroup content = (ViewGroup) titleText.getParent();
    for (int i = 0; i < content.getChildCount(); i++) {
      View child = content.getChildAt(i);
      if (!ownViews.contains(child)) {
        child.setVisibility(View.GONE);
      }
    }
  }
  /**
   * 设置标题和消息，并显示
   *
   * @param title 标题
   * @param message 消息
   */
  public void showWithText(String title, String message) {
    // A null argument leaves that view's current text as it is, either the layout default or the
    // text from an earlier call.
    if (title != null) {
      titleText.setText(title);
    }
    if (message != null) {
      messageText.setText(message);
    }
    // Calls Dialog.show directly, bypassing this class's show override, which throws.
    super.show();
  }
  @Override
  public void onClick(View view) {
    if (view.getId() == ViewIds.tv_confirm_secondary) {
      // With a null callback both buttons do nothing and the dialog stays open.
      if (callback != null) {
        callback.onSecondaryAction();
      }
    } else if (view.getId() == ViewIds.tv_confirm_primary) {
      if (callback != null) {
        callback.onPrimaryAction();
      }
    }
  }

  @Override
  public void show() {
    // Any code that calls show() on this dialog, including generic helpers, fails here;
    // showWithText is the way to open it.
    throw new UnsupportedOperationException("请使用 show(List<String> images) 方法代替 show()");
  }
}
