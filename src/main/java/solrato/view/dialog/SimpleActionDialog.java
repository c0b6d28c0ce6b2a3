/*
 * Shows a full-width bottom sheet with two buttons: Z1 closes it and runs the caller's
 * EmptyCallback, while a2 only closes it. open() just shows the dialog. setup() is called from the
 * constructor after the views are wired.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import address.view.EmptyCallback;
import app.model.AppResources;

public class SimpleActionDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private EmptyCallback callback;

    public SimpleActionDialog(@NonNull Context context, EmptyCallback callback) {
        super(context, AppResources.StyleIds.j2);
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.F0);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Full display width; the gravity set below anchors the dialog to the bottom, and taps
        // outside close it.
        p.width = m.getDefaultDisplay().getWidth();
        this.context = context;
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(AppResources.StyleIds.k2);  //添加动画
        this.callback = callback;

        findViewById(AppResources.ViewIds.a2).setOnClickListener(this);
        findViewById(AppResources.ViewIds.Z1).setOnClickListener(this);

        setup();
    }

    public void setup(){
    }

    public void open(){
        super.show();
    }

    @Override
    public void onClick(View v) {
        // For Z1, dismiss runs before onAction and again after it. For a2, only the trailing
        // dismiss runs.
        if (v.getId() == AppResources.ViewIds.Z1) {
            dismiss();
            callback.onAction();
        }
        dismiss();
    }
}
