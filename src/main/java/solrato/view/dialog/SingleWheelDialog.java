/*
 * Shows a bottom sheet with one scrolling wheel over a caller-supplied string list, and on confirm
 * reports the string under the wheel to a DialogTextCallback. setSelected fills the wheel,
 * positions it and shows the dialog, so it is the call that opens it. The confirm button K reports
 * the choice, and any registered tap closes the dialog.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import address.view.DialogTextCallback;
import app.model.AppResources;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.lib.WheelView;

public class SingleWheelDialog extends Dialog implements View.OnClickListener {

    private DialogTextCallback callback;

    private WheelView wheelView;

    private ArrayList<String> items;

    public SingleWheelDialog(@NonNull Context context, ArrayList<String> items, DialogTextCallback callback) {
        super(context, AppResources.StyleIds.j2);
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.J0);
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = m.getDefaultDisplay().getWidth();
        // Full display width and 220dp high; the gravity set below anchors the dialog to the
        // bottom.
        p.height = DensityUtil.dpToPx(context, 220.0F);
        dialogWindow.setAttributes(p);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(AppResources.StyleIds.k2);  //添加动画

        this.callback = callback;

        findViewById(AppResources.ViewIds.I).setOnClickListener(this);
        findViewById(AppResources.ViewIds.K).setOnClickListener(this);

        wheelView = findViewById(AppResources.ViewIds.M);
        this.items = items;
    }


    // ---------- 滚动到当前值 ----------
    public void setSelected(String text) {
        // Empty or null text starts the wheel at the first item. Otherwise indexOf gives the start
        // position, which is -1 when the text is not in the list and is passed on unchanged.
        if(TextUtils.isEmpty(text)){
            wheelView.setItems(items, 0);
        }else {
            wheelView.setItems(items, items.indexOf(text));
        }
        this.show();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == AppResources.ViewIds.K) {
            // The result is always tagged DialogType.MONTH_DAY with null as the third argument.
            // For example, items ["A","B"] with the wheel on 1 report "B".
            callback.onDialogText(DialogType.MONTH_DAY,items.get(wheelView.getCurrentItem()),null);
        }
        dismiss();
    }
}
