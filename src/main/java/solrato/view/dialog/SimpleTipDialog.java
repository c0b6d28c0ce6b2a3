/*
 * Shows a centered tip dialog whose close text dismisses it; outside taps do not close it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.model.AppResources;
import app.model.AppResources.ViewIds;

/**
 * 提示Dialog
 */
public class SimpleTipDialog extends Dialog implements View.OnClickListener {
  private TextView closeButton;

  public SimpleTipDialog(@NonNull Context context) {
    super(context, AppResources.StyleIds.common_dialog);
    setCanceledOnTouchOutside(false);
    setContentView(AppResources.LayoutIds.dialog_simple_tip);
    Window window = this.getWindow();
    window.getAttributes().gravity = Gravity.CENTER;
    closeButton = findViewById(ViewIds.tv_tip_close);
    closeButton.setOnClickListener(this);
  }

  public void showIfNotShowing() {
    // Skips show while the dialog is visible, so repeated triggers do not call show again.
    if (isShowing()) return;
    show();
  }
  @Override
  public void onClick(View view) {
    // The id check limits dismissal to the close text, the only view registered with this
    // listener.
    if (view.getId() == ViewIds.tv_tip_close) {
      dismiss();
    }
  }
}
