/*
 * Bottom-sheet picker that offers a fixed range of month labels on one wheel and reports the
 * chosen label. The constructor sizes the window, wires the cancel and confirm buttons and builds
 * the label list. showWithType loads that list into the wheel with a starting selection and shows
 * the dialog. Confirm passes the selected label to the callback, while cancel and outside touches
 * just dismiss.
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
 * 月份的滑轮选择对话框
 */
public class MonthPickerDialog extends Dialog implements View.OnClickListener {

    private DialogTextCallback callback;

    private WheelView monthWheel;
    /**
     * Built by initMonths, and the wheel's current item indexes straight into it.
     */
    private ArrayList<String> months;

    public MonthPickerDialog(Context context, DialogTextCallback callback) {
        super(context, AppResources.StyleIds.bottom_dialog);

        this.setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.dialog_month_picker);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window takes the full display width, is 220dp tall and sits at the bottom of the
        // screen.
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        layoutParams.height = DensityUtil.dpToPx(context, 220.0F);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation); // 设置进入的动画

        this.callback = callback;

        findViewById(AppResources.ViewIds.month_picker_cancel).setOnClickListener(this);
        findViewById(AppResources.ViewIds.month_picker_confirm).setOnClickListener(this);
        monthWheel = findViewById(AppResources.ViewIds.month_picker_wheel);

        initMonths();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == AppResources.ViewIds.month_picker_confirm) {
            // The label is reported under DialogType.GENDER; for example, selection index 13 gives
            // "2018年2月".
            callback.onDialogText(DialogType.GENDER, months.get(monthWheel.getCurrentItem()), null);
        }

        dismiss();
    }

    /**
     * 初始化月份数据
     */
    public void initMonths() {
        // A fresh list is made on each call, so calling again replaces the labels instead of
        // appending to them.
        months = new ArrayList<>();

        // Builds 24 entries in order: index 0 is 2017年1月, index 11 is 2017年12月 and index 12 is
        // 2018年1月.
        for (int i = 1; i <= 12; i++) {
            months.add("2017年" + i + "月");
        }
        for (int i = 1; i <= 12; i++) {
            months.add("2018年" + i + "月");
        }
    }

    /**
     * 显示对话框
     *
     * @param selectText
     */
    public void showWithType(String selectText) {
        int index = 0;

        // selectText must not be null. "测试" starts the wheel at index 0, and any other text starts
        // it at index 1 (2017年2月).
        if (selectText.equals("测试")) {
            monthWheel.setDataAndSelection(months, index);
        } else {
            monthWheel.setDataAndSelection(months, index + 1);
        }

        show();
    }

}
