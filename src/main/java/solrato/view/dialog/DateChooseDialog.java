/*
 * Builds a full-width sheet at the bottom of the screen with a year wheel and a month wheel under
 * a button row. setData fills the year list and preselects the last year and the current month.
 * Confirm dismisses and reports the selected year string and two-digit month string to
 * DateSelectListener, with the dialog type given at construction.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.model.AppResources;
import solrato.view.dialog.listener.DateSelectListener;
import solrato.view.pickerview.lib.WheelView;

/**
 * 年月选择框（底部弹出）：左边选年，右边选月（01-12）。确定时把年份和两位月份报给 DateSelectListener。
 */
public class DateChooseDialog extends Dialog {

    /** setData 的类型：默认选中最后一年的当前月 */
    public static final int DEFAULT_TYPE = 0;

    private final DateSelectListener listener;
    /**
     * Fixed at construction and passed back unchanged with every selection.
     */
    private final DialogType dialogType;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    /**
     * Filled only by setData and empty until then.
     */
    private final List<String> years = new ArrayList<>();
    private final List<String> months = new ArrayList<>();

    public DateChooseDialog(Context context, DateSelectListener listener, DialogType type) {
        super(context, AppResources.StyleIds.bottom_dialog);
        this.listener = listener;
        this.dialogType = type;
        for (int i = 1; i <= 12; i++) {
            // Single digits get a leading zero, so the list runs from "01" to "12" and index i
            // holds month i+1.
            months.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        LinearLayout content = DialogViews.column(context);
        LinearLayout wheels = DialogViews.row(context);
        yearWheel = new WheelView(context);
        monthWheel = new WheelView(context);
        wheels.addView(yearWheel, new LinearLayout.LayoutParams(0, DialogViews.dp(context, 200), 1));
        wheels.addView(monthWheel, new LinearLayout.LayoutParams(0, DialogViews.dp(context, 200), 1));
        content.addView(DialogViews.buttonRow(context,
                DialogViews.button(context, "取消", false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                }),
                DialogViews.button(context, "确定", true, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                        // With no years set, confirm only closes and reports nothing.
                        if (years.isEmpty()) {
                            return;
                        }
                        DateChooseDialog.this.listener.onDateSelected(dialogType,
                                years.get(yearWheel.getCurrentItem()), months.get(monthWheel.getCurrentItem()));
                    }
                })));
        // Added after the button row, so the buttons sit above the wheels.
        content.addView(wheels);
        setContentView(content);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width together with bottom gravity makes the dialog a sheet along the bottom
            // edge.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation);
        }
    }

    /** years 为可选年份（升序）；选中最后一年和当前月份 */
    public void setData(List<String> yearList, int type) {
        // Replaces the years rather than appending them; a null list leaves them empty.
        years.clear();
        if (yearList != null) {
            years.addAll(yearList);
        }
        yearWheel.setDataWithSelection(years, years.size() - 1);
        // Calendar.MONTH counts from 0, so it is already the index of the padded label: in March
        // it is 2, which selects "03".
        monthWheel.setDataWithSelection(months, Calendar.getInstance().get(Calendar.MONTH));
    }
}
