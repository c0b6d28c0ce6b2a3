/*
 * Shows a bottom sheet with one wheel whose items are supplied through setItems. On confirm it
 * reports the item under the wheel, together with the DialogType given at construction, through
 * DialogMessageCallbackB. The constructor wires the cancel and confirm views and registers a
 * listener that mirrors the wheel position into selectedIndex. setItems must be called before
 * confirm, since items is null until then.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import address.view.DialogMessageCallbackB;
import app.model.AppResources;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.lib.WheelView;

public class WheelPickerDialog2 extends Dialog implements View.OnClickListener {

    private DialogMessageCallbackB callback;

    private DialogType dialogType;

    private WheelView wheelView;

    /**
     * Last position reported by the wheel's listener or passed to setItems; onClick reads the
     * wheel directly instead.
     */
    private int selectedIndex;
    private ArrayList<String> items;
    private int startYear;
    private int endYear;
    private int selectedValue;


    public WheelPickerDialog2(@NonNull Context context, DialogMessageCallbackB callback, DialogType dialogType) {
        super(context, AppResources.StyleIds.j2);
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.x0);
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
        this.dialogType = dialogType;

        findViewById(AppResources.ViewIds.d0).setOnClickListener(this);
        findViewById(AppResources.ViewIds.e0).setOnClickListener(this);

        wheelView = findViewById(AppResources.ViewIds.j0);
        loadDateRange();
        setupWheel();
    }


    // ---------- 初始化滚轮 ----------
    private void setupWheel() {
        wheelView.setOnItemSelectedListener(idx -> selectedIndex = idx);
    }

    private void reset() {
    }


    public void loadDateRange() {
        startYear = DateUtil.getCurrentYear();
        endYear = DateUtil.getCurrentMonth();
    }

    /**
     * Keeps a reference to the caller's list, so onClick resolves the index against whatever that
     * list holds at confirm time. selection is the starting wheel position.
     */
    public void setItems(ArrayList<String> jsonArray, int selection) {
        this.items = jsonArray;
        this.selectedIndex = selection;
        wheelView.setItems(jsonArray, selection);
    }

    @Override
    public void onClick(View v) {

        // Only e0 reports a result; both d0 and e0 dismiss.
        if (v.getId() == AppResources.ViewIds.e0) {
            callback.onDialogMessage(dialogType,items.get(wheelView.getCurrentItem()));
        }
        dismiss();
    }
}
