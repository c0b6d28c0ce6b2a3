/*
 * Presents a bottom sheet with a WheelViewPregnant picker and returns the selected string through
 * WheelResultCallback, tagged DialogType.GENDER. Items must be supplied with setItems before the
 * dialog is confirmed, because onClick reads the genders list at the wheel's current index.
 * populateGenders only refills that list with the two gender labels and does not pass them to the
 * wheel. Tapping outside cancels.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import callbacks.WheelResultCallback;
import app.model.AppResources;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.Pregnant.WheelViewPregnant;

/**
 * 弹出性别弹框
 *
 */
public class GenderWheelDialog extends Dialog implements View.OnClickListener {
    private WheelResultCallback listener;
    private ArrayList<String> genders;
    private WheelViewPregnant wheelView;

    public GenderWheelDialog(Context context, WheelResultCallback listener) {
        super(context, AppResources.StyleIds.themeFullScreen);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(AppResources.LayoutIds.genderWheel);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = wm.getDefaultDisplay().getWidth();
        // Uses the full display width but a fixed height from DensityUtil.dip2px of 250, so only
        // the picker strip covers the bottom of the screen.
        lp.height = DensityUtil.dip2px(context, 250.0F);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(AppResources.StyleIds.animationBottom);
        this.listener = listener;
        findViewById(AppResources.ViewIds.wheelCancel).setOnClickListener(this);
        findViewById(AppResources.ViewIds.wheelConfirm).setOnClickListener(this);
        wheelView = findViewById(AppResources.ViewIds.wheelPicker);
    }

    public void populateGenders() {
        genders = new ArrayList<>();
        genders.add("男");
        genders.add("女");
    }

    /**
     * Copies items into a new list, so later changes to the caller's list do not alter what
     * confirm returns. If currentPick is not in items, the wheel starts at index 0; for example,
     * items [男, 女] with currentPick 女 selects index 1.
     */
    public void setItems(List<String> items, String currentPick) {
        genders = new ArrayList<>();
        genders.addAll(items);
        int i = items.indexOf(currentPick);
        if (i >= 0)
            wheelView.setData(genders, i);
        else
            wheelView.setData(genders, 0);
    }

    public void showDialog() {
        this.show();
    }

    /**
     * Confirm reports the picked string and then reaches the trailing dismiss, so any click closes
     * the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.wheelCancel) {
            dismiss();
        }
        if (v.getId() == AppResources.ViewIds.wheelConfirm) {
            listener.onDialogResult(DialogType.GENDER, genders.get(wheelView.getCurrentItem()), null);
        }
        dismiss();
    }
}
