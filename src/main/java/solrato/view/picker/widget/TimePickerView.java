/*
 * Builds a bottom Dialog in code with a bar holding cancel, title and submit, placed above up to
 * six wheels, one for each Calendar field from year to second. fill rebuilds each wheel's labels
 * from a calendar, limited to the range between start() and end(), and values keeps the number
 * behind each label so a wheel index maps back to a field value. show fills the wheels from the
 * initial date after clamping it into range. Turning the year, month or day wheel refills all six;
 * submit reads the wheels through selected() and reports the Date. Hidden wheels are still created
 * and filled, and selected() reads them as well.
 */
package solrato.view.picker.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.model.AppResources;
import pickerconfig.PickerOptions;
import solrato.view.pickerview.lib.WheelView;

/**
 * 时间选择器（底部弹出）：按 PickerOptions.type 显示年、月、日、时、分、秒各列，
 * 范围为 startDate 到 endDate，初始为 date（没有则为现在）。确定时把选中的时间报给 timeSelectListener。
 */
public class TimePickerView {

    /**
     * UNITS and FIELDS are parallel arrays: index i names the same column in wheels, values and
     * shown.
     */
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    protected final PickerOptions options;
    private final Dialog dialog;
    /**
     * All six wheels are always created; shown decides only which ones are added to the row.
     */
    private final WheelView[] wheels = new WheelView[6];
    /**
     * values.get(i) holds the field value behind each label of wheel i; for example, months are
     * stored as Calendar's 0–11 while the labels show 01–12.
     */
    private final List<List<Integer>> values = new ArrayList<>();
    private final boolean[] shown;

    public TimePickerView(PickerOptions options) {
        this(options, options.type);
    }

    protected TimePickerView(PickerOptions options, boolean[] columns) {
        this.options = options;
        // Anything other than a six-element array falls back to year, month and day only.
        this.shown = columns != null && columns.length == 6 ? columns : new boolean[]{true, true, true, false, false, false};
        Context context = options.context;
        dialog = new Dialog(context, AppResources.StyleIds.bottom_dialog);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        // Null or empty cancel and submit texts fall back to the default labels; a null title
        // becomes empty.
        TextView cancel = barText(context, TextUtils.isEmpty(options.cancelText) ? "取消" : options.cancelText);
        TextView title = barText(context, options.titleText == null ? "" : options.titleText);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, TextUtils.isEmpty(options.submitText) ? "确定" : options.submitText);
        submit.setTextColor(Color.parseColor("#2F80ED"));
        bar.addView(cancel);
        // The title takes the spare width with weight 1, which pushes submit to the right edge.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        content.addView(bar);

        LinearLayout row = new LinearLayout(context);
        // Wheels are 200dp tall and each has weight 1, so the shown columns share the width
        // equally.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, context.getResources().getDisplayMetrics());
        for (int i = 0; i < 6; i++) {
            values.add(new ArrayList<Integer>());
            wheels[i] = new WheelView(context);
            if (shown[i]) {
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, height, 1));
            }
        }
        content.addView(row);
        dialog.setContentView(content);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is read after dismiss; the wheels still hold their values at that
                // point.
                dialog.dismiss();
                if (TimePickerView.this.options.timeSelectListener != null) {
                    TimePickerView.this.options.timeSelectListener.onTimeSelect(selected().getTime(), v);
                }
            }
        });
        // Only the year, month and day wheels trigger a refill. Hour, minute and second changes
        // leave the other wheels as they are, and selected() still clamps the final result into
        // range.
        for (int i = 0; i < 3; i++) {
            wheels[i].setOnItemSelectedListener(new picker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    // Rebuilds from the current choice: moving from March 31 to February makes
                    // selected() cap the day at 28 or 29, and fill then shortens the day list to
                    // match.
                    fill(selected());
                }
            });
        }
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation);
        }
    }

    private static TextView barText(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    public void show() {
        Calendar initial = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        // An initial date outside the range opens at the nearest edge.
        fill(clamp(initial));
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * With no startDate set, the range starts at 1900-01-01 00:00:00; Calendar months are 0-based,
     * so 0 is January. Milliseconds keep their current-time value, and a set startDate is returned
     * by reference, not copied.
     */
    private Calendar start() {
        if (options.startDate != null) {
            return options.startDate;
        }
        Calendar c = Calendar.getInstance();
        c.set(1900, 0, 1, 0, 0, 0);
        return c;
    }

    /**
     * With no endDate set, the range ends at 2100-12-31 23:59:59, with month 11 being December.
     */
    private Calendar end() {
        if (options.endDate != null) {
            return options.endDate;
        }
        Calendar c = Calendar.getInstance();
        c.set(2100, 11, 31, 23, 59, 59);
        return c;
    }

    /**
     * Returns a clone of the bound when out of range, so callers can change the result without
     * touching the option's calendar; a date in range comes back as the same object.
     */
    private Calendar clamp(Calendar c) {
        if (c.before(start())) {
            return (Calendar) start().clone();
        }
        if (c.after(end())) {
            return (Calendar) end().clone();
        }
        return c;
    }

    /** 把各列的数值填成 c 所在位置可选的范围，并选中 c */
    private void fill(Calendar c) {
        c = clamp(c);
        Calendar start = start();
        Calendar end = end();
        for (int i = 0; i < 6; i++) {
            int min;
            int max;
            // A field's lower limit is the start's value only when every higher field matches the
            // start; otherwise it is the field's own minimum. Example: with start 2020-05-10, the
            // day list begins at 10 while c is in May 2020 and at 1 once c is in June. For the
            // year, i is 0, so both flags stay true and the range runs from the start year to the
            // end year.
            boolean sameAbove = true;
            for (int j = 0; j < i; j++) {
                sameAbove &= c.get(FIELDS[j]) == start.get(FIELDS[j]);
            }
            boolean sameAboveEnd = true;
            for (int j = 0; j < i; j++) {
                sameAboveEnd &= c.get(FIELDS[j]) == end.get(FIELDS[j]);
            }
            min = sameAbove ? start.get(FIELDS[i]) : c.getActualMinimum(FIELDS[i]);
            // The upper limit works the same way: with end 2021-03-15, days stop at 15 in March
            // 2021 and at getActualMaximum, 28, in February 2021.
            max = sameAboveEnd ? end.get(FIELDS[i]) : c.getActualMaximum(FIELDS[i]);
            List<Integer> list = values.get(i);
            list.clear();
            List<String> labels = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                list.add(v);
                // Month labels add one to Calendar's 0-based value, and every field except the
                // year gets a leading zero: month 0 shows "01月" and minute 5 shows "05分".
                int shownValue = i == 1 ? v + 1 : v;
                labels.add((shownValue < 10 && i > 0 ? "0" + shownValue : String.valueOf(shownValue)) + UNITS[i]);
            }
            // List.indexOf takes an Object, so the boxed value is matched; a value not found
            // becomes the first entry.
            int index = Math.max(0, list.indexOf(c.get(FIELDS[i])));
            wheels[i].setDataWithSelection(labels, index);
        }
    }

    private Calendar selected() {
        // Starts from now with milliseconds zeroed, and each filled column then overwrites its
        // field.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.MILLISECOND, 0);
        // The day is set to 1 before the year and month, so a month change cannot overflow; for
        // example, on the 31st, choosing April would otherwise roll over into May.
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            List<Integer> list = values.get(i);
            // Lists are empty only before the first fill, and those fields keep the current time.
            if (list.isEmpty()) {
                continue;
            }
            // min guards against a current item beyond the end of a list that has just become
            // shorter.
            int value = list.get(Math.min(wheels[i].getCurrentItem(), list.size() - 1));
            if (i == 2) {
                // Caps the day at the chosen month's length, so 31 in February 2023 becomes 28.
                value = Math.min(value, c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
            c.set(FIELDS[i], value);
        }
        // Clamping catches combinations outside the range, such as an hour earlier than the start
        // when only the date wheels triggered a refill.
        return clamp(c);
    }
}
