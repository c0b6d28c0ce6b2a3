/*
 * Shows a bottom-anchored picker built on WheelViewPregnant with a title view, and reports the
 * chosen string to PickerResultCallback.onPickerResult as DialogType.GENDER. setItems loads both
 * the local genders list and the wheel. Confirm looks up genders at the wheel's current index, so
 * setItems must run before confirm. The title view is looked up but not written here, so its text
 * comes from the layout.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import callbacks.PickerResultCallback;
import app.model.AppResources;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.Pregnant.WheelViewPregnant;

/**
 * 弹出性别弹框--wheelviewpregnant
 *
 */
public class TitledGenderPickerDialog extends Dialog implements View.OnClickListener {
    private PickerResultCallback listener;
    private TextView titleView;
    private ArrayList<String> genders;
    private WheelViewPregnant wheelView;

    public TitledGenderPickerDialog(Context context, PickerResultCallback listener) {
        super(context, AppResources.StyleIds.themeFullScreen);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(AppResources.LayoutIds.genderPicker);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = wm.getDefaultDisplay().getWidth();
        // Height is fixed via DensityUtil.dip2px of 250 while width matches the display. Gravity
        // ends as BOTTOM because the later assignment overrides CENTER_HORIZONTAL.
        lp.height = DensityUtil.dip2px(context, 250.0F);
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        dialogWindow.getAttributes().gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(AppResources.StyleIds.animationBottom);
        this.listener = listener;
        findViewById(AppResources.ViewIds.pickerCancel).setOnClickListener(this);
        findViewById(AppResources.ViewIds.pickerConfirm).setOnClickListener(this);
        wheelView = findViewById(AppResources.ViewIds.pickerWheel);
        titleView = findViewById(AppResources.ViewIds.pickerTitle);
    }

    /**
     * Only replaces the genders list with the two labels. The wheel's data is not changed and
     * stays whatever setItems last gave it.
     */
    public void populateGenders() {
        genders = new ArrayList<>();
        genders.add("男");
        genders.add("女");
    }

    /**
     * An unknown or null currentPick gives indexOf -1, so the wheel starts at 0.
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

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.pickerCancel) {
            dismiss();
        }
        if (v.getId() == AppResources.ViewIds.pickerConfirm) {
            listener.onPickerResult(DialogType.GENDER, genders.get(wheelView.getCurrentItem()), null);
        }
        // Both cancel and confirm end here, so the dialog always closes after a tap.
        dismiss();
    }
}
