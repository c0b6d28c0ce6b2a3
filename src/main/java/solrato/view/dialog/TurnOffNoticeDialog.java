/*
 * Shows a centered yes/no notice built on the shared choice layout. The left button answers false
 * and the right answers true through BooleanCallback.onToggle. Every click, including the close
 * icon, then dismisses the dialog. The constructor bolds two fixed ranges of the layout's text and
 * hides the layout children that are not this dialog's own.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import address.view.BooleanCallback;
import app.model.AppResources;
import app.model.AppResources.ViewIds;

public class TurnOffNoticeDialog extends Dialog implements View.OnClickListener {
  private Context context;
  private ImageView closeButton;
  private BooleanCallback callback;
  private TextView contentText;
  private Button leftButton;
  private Button rightButton;

  public TurnOffNoticeDialog(Context context, BooleanCallback callback) {
    super(context, AppResources.StyleIds.common_dialog);
    this.context = context;
    setCanceledOnTouchOutside(false);
    setContentView(AppResources.LayoutIds.dialog_choice);
    Window window = this.getWindow();
    window.getAttributes().gravity = Gravity.CENTER;
    this.callback = callback;
    closeButton = findViewById(ViewIds.iv_choice_close);
    closeButton.setOnClickListener(this);
    leftButton = findViewById(ViewIds.btn_choice_left);
    rightButton = findViewById(ViewIds.btn_choice_right);
    leftButton.setOnClickListener(this);
    rightButton.setOnClickListener(this);

    contentText = findViewById(ViewIds.tv_choice_content);
    // The span offsets below index into this trimmed layout text, so changing that string means
    // moving them.
    String trim = contentText.getText().toString().trim();

    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(trim);

    // Bolds characters 15 to 26 (12 characters) and 50 to 54 (5 characters); the text must be at
    // least 55 characters long after trimming, or setSpan throws.
    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 15, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 50, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    contentText.setText(spannableStringBuilder);

    // dialog_choice also holds the views of ChoiceDialog, CloseableConfirmDialog and ModalChoiceDialog: only this dialog's own show.
    List<View> ownViews = Arrays.asList(closeButton, leftButton, rightButton, contentText);
    // Only direct children of the close button's parent are checked; any not in ownViews is set
    // GONE.
    ViewGroup content = (ViewGroup) closeButton.getParent();
    for (int i = 0; i < content.getChildCount(); i++) {
      View child = content.getChildAt(i);
      if (!ownViews.contains(child)) {
        child.setVisibility(View.GONE);
      }
    }
  }

  public void showIfNotShowing() {
    // Skips show while the dialog is visible.
    if (isShowing()) return;
    show();
  }
  @Override
  public void onClick(View view) {
    // The callback runs before dismissing; the close icon matches neither branch, so it only
    // dismisses without an answer.
    if (view.getId() == ViewIds.btn_choice_left) {
      callback.onToggle(false);
    } else if (view.getId() == ViewIds.btn_choice_right) {
      callback.onToggle(true);
    }
    dismiss();
  }
}
