/*
 * Shows a full-width bottom sheet with cancel and confirm buttons. showWithIndex stores an index
 * before showing, and confirm passes that index to the callback's onIntSelected. Both buttons
 * dismiss the sheet.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import address.view.SelectIndexCallback;
import app.model.AppResources;

public class SelectIndexDialog extends Dialog implements View.OnClickListener {

    private SelectIndexCallback callback;
    private Context context;
    /**
     * Stays 0 if show() is called directly instead of showWithIndex, and keeps its last value
     * between showings.
     */
    private int selectedIndex;

    public SelectIndexDialog(Context context, SelectIndexCallback listener) {
        super(context, AppResources.StyleIds.bottomDialog);
        this.setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.dialogSelectIndex);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        this.context = context;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottomDialogAnimation);

        this.callback = listener;
        findViewById(AppResources.ViewIds.selectIndexCancel).setOnClickListener(this);
        findViewById(AppResources.ViewIds.selectIndexConfirm).setOnClickListener(this);
    }

    public void showWithIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        show();
    }

    @Override
    public void onClick(View v) {
        // Only confirm reports the index; cancel just falls through to dismiss.
        if (v.getId() == AppResources.ViewIds.selectIndexConfirm) {
            callback.onIntSelected(selectedIndex);
        }
        dismiss();
    }
}
