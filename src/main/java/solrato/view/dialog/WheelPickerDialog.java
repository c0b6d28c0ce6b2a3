/*
 * Shows a bottom sheet with a single wheel, as wide as the display and 220dp tall. Confirm reports
 * the wheel's current index to DialogIntCallback tagged DialogType.MONTH_COUNT, and every click
 * dismisses. setItems must be called to fill the wheel, which then starts at the first entry.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import address.view.DialogIntCallback;
import app.model.AppResources;
import app.model.AppResources.ViewIds;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.lib.WheelView;

/** 滚轮dialog */
public class WheelPickerDialog extends Dialog implements View.OnClickListener {

  private WheelView wheelView;
  private DialogIntCallback callback;
  private ArrayList<String> items;

  public WheelPickerDialog(Context context, DialogIntCallback callback) {
    super(context, AppResources.StyleIds.bottom_dialog);
    setCanceledOnTouchOutside(false);
    setContentView(AppResources.LayoutIds.dialog_wheel_picker);

    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Window window = this.getWindow();
    WindowManager.LayoutParams params = window.getAttributes();
    // Width is the default display's width in pixels.
    params.width = wm.getDefaultDisplay().getWidth();
    params.height = DensityUtil.dpToPx(context, 220);
    window.setAttributes(params);
    window.setGravity(Gravity.CENTER_HORIZONTAL);
    // This write to the attributes object replaces the CENTER_HORIZONTAL gravity set just before,
    // so the stored gravity ends up as BOTTOM.
    window.getAttributes().gravity = Gravity.BOTTOM;
    window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_anim);

    this.callback = callback;
    View cancelButton = findViewById(ViewIds.btn_wheel_cancel);
    cancelButton.setOnClickListener(this);
    View sumbitButton = findViewById(ViewIds.btn_wheel_confirm);
    sumbitButton.setOnClickListener(this);

    wheelView = findViewById(ViewIds.wheel_picker);
  }

  public void setItems(ArrayList<String> items) {
    this.items = items;
    // Selection resets to index 0 each time new items are set.
    wheelView.setItems(items, 0);
  }

  @Override
  public void onClick(View view) {
    // Reports the index, not the string, so the caller maps it back into its own list. Cancel
    // matches no branch and only dismisses; the callback runs before dismissing.
    if (view.getId() == ViewIds.btn_wheel_confirm) {
      callback.onDialogIntResult(DialogType.MONTH_COUNT, wheelView.getCurrentItem());
    }
    this.dismiss();
  }
}
