/*
 * Shows a bottom-anchored wheel picker with the two gender labels and reports the chosen label
 * through DialogTextCallback. The constructor only builds the label list. selectGender loads that
 * list into the wheel with a preselected index and then shows the dialog, so selectGender, not
 * plain show, is the entry point. Confirm sends the label at the wheel's current index, while
 * cancel just closes.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import address.view.DialogTextCallback;
import app.model.AppResources;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.lib.WheelView;

/**
 * 选择性别选择器
 */
public class GenderPickerDialog extends Dialog implements View.OnClickListener {
    private WheelView wheelView;
    private ArrayList<String> genderItems;
    private DialogTextCallback listener;
    public GenderPickerDialog(Context context, DialogTextCallback listener) {
        super(context, AppResources.StyleIds.full_width_dialog);
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.dialog_gender_picker);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = wm.getDefaultDisplay().getWidth();
        // Height is fixed at 220 dp converted to pixels, while the width spans the display.
        p.height = DensityUtil.dip2px(context, 220.0F);
        window.setAttributes(p);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation);
        this.listener = listener;

        findViewById(AppResources.ViewIds.gender_cancel).setOnClickListener(this);
        findViewById(AppResources.ViewIds.gender_confirm).setOnClickListener(this);
        wheelView = findViewById(AppResources.ViewIds.gender_wheel);
        initItems();
    }

    public void initItems() {
        genderItems = new ArrayList<>();
        genderItems.add("男");
        genderItems.add("女");
    }

    public void selectGender(String genderStr) {
        // Only an exact match with the male label selects index 0. Any other string, including an
        // empty one, selects index 1, and null throws NullPointerException.
        if (genderStr.equals("男")) {
            wheelView.setItems(genderItems, 0);
        } else {
            wheelView.setItems(genderItems, 1);
        }
        show();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == AppResources.ViewIds.gender_confirm) {
            listener.onDialogText(DialogType.GENDER, genderItems.get(wheelView.getCurrentItem()), null);
        }
        // Runs after every click, so cancel closes the dialog without calling the listener.
        dismiss();
    }
}
