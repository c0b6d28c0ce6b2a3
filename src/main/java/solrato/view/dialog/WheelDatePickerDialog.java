/*
 * Bottom-sheet date picker with year, month and day wheels that never offers a date after today.
 * Callers supply the year labels through setData or setDataAndSelect, which build month and day
 * lists capped by the current date and select entries. Wheel listeners rebuild the months and days
 * as the year or month changes and keep the three indexes in step. Confirm joins the selected
 * unit-free entries as year-month-day and passes them, with the constructor's type, to the
 * callback.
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
import picker.OnItemSelectedListener;
import app.log.AppLog2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.lib.WheelView;

/**
 * 日期的滑轮选择对话框
 */
public class WheelDatePickerDialog extends Dialog implements View.OnClickListener {

    private DialogTextCallback callback;
    /**
     * Fixed at construction and passed back with every confirmed date.
     */
    private DialogType type;

    private WheelView yearWheel, monthWheel, dayWheel;
    private ArrayList<String> years, months, days;
    /**
     * These track the wheels' selections and index the unit-free lists that onClick reads.
     */
    private int yearIndex, monthIndex, dayIndex;

    // 当前日期，作为可选的最大日期
    private int currentYear, currentMonth, currentDay;

    /**
     * 构造函数
     *
     * @param context
     * @param listener
     */
    public WheelDatePickerDialog(Context context, DialogTextCallback listener, DialogType type) {
        super(context, AppResources.StyleIds.bottom_dialog); // 加载dialog风格配置数据
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.dialog_date_picker); // 设定视图

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        layoutParams.height = DensityUtil.dpToPx(context, 220.0F);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_animation); // 设置进入的动画

        this.callback = listener;
        this.type = type;

        // 对话框上取消按钮
        findViewById(AppResources.ViewIds.date_picker_cancel).setOnClickListener(this);
        // 对话框上确认按钮
        findViewById(AppResources.ViewIds.date_picker_confirm).setOnClickListener(this);
        yearWheel = findViewById(AppResources.ViewIds.date_picker_year);
        monthWheel = findViewById(AppResources.ViewIds.date_picker_month);
        dayWheel = findViewById(AppResources.ViewIds.date_picker_day);

        // The current date is read before any data is set. setData must still run before show,
        // because years, months and days start out null.
        loadCurrentDate();

        setListeners();
    }

    /**
     * Returns the day count for the selected year and month, where the month number is monthIndex
     * + 1 because the month lists always start at 01. If the selection is the current month of the
     * current year, the count stops at today, so on the 15th it is 15.
     */
    private int getDaysInMonth() {
        int len = 0;
        if (currentYear == Integer.parseInt(years.get(yearIndex)) && currentMonth == monthIndex + 1) {
            len = currentDay;
        } else {
            switch (monthIndex + 1) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                // Any other month number also gets 31.
                default:
                    len = 31;
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    len = 30;
                    break;
                case 2:
                    // February has 29 days in leap years: divisible by 4, except centuries not divisible by 400.
                    int year = Integer.parseInt(years.get(yearIndex));
                    // For example, 2000 and 2024 give 29, while 1900 and 2023 give 28.
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0)
                        len = 29;
                    else
                        len = 28;
                    break;
            }
        }

        return len;
    }

    private int getMaxMonth() {
        // The current year offers months up to the current one, and any other year offers all 12.
        return (currentYear == Integer.parseInt(years.get(yearIndex))) ? currentMonth : 12;
    }

    private void setListeners() {
        yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                yearIndex = index;
                // updateMonths replaces the month and day data, so both indexes are read back from
                // the wheels rather than kept.
                updateMonths();
                monthIndex = monthWheel.getCurrentItem();
                dayIndex = dayWheel.getCurrentItem();
            }
        });

        monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                monthIndex = index;
                // A new month changes the day count, so the day index is read back after the days
                // are replaced.
                updateDays();
                dayIndex = dayWheel.getCurrentItem();
            }
        });

        dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayIndex = index;
            }
        });
    }

    /**
     * Rebuilds the unit-free day list in place for the selected month and shows a copy with 日
     * appended.
     */
    private void updateDays() {
        int days = getDaysInMonth();
        this.days.clear();
        for (int i = 0; i < days; i++) {
            // Numbers below 10 get a leading zero: i = 8 adds "09" and i = 9 adds "10".
            if (i >= 9) {
                this.days.add(String.valueOf(i + 1));
            } else {
                this.days.add("0".concat(String.valueOf(i + 1)));
            }
        }
        dayWheel.setData(appendUnit(this.days, "日"));
    }

    private void updateMonths() {
        int currentYear = this.currentYear;
        // Applies the same cap as getMaxMonth; in March of the current year this gives 01 to 03.
        int maxMonth = (currentYear == Integer.parseInt(this.years.get(yearIndex))) ? this.currentMonth : 12;
        this.months.clear();
        for (int i = 0; i < maxMonth; i++) {
            if (i >= 9) {
                this.months.add(String.valueOf(i + 1));
            } else {
                this.months.add("0".concat(String.valueOf(i + 1)));
            }
        }
        this.monthWheel.setData(appendUnit(this.months, "月"));
        // Read back before getDaysInMonth, which needs the month that the wheel now shows.
        this.monthIndex = this.monthWheel.getCurrentItem();

        int days = getDaysInMonth();
        this.days.clear();
        for (int i = 0; i < days; i++) {
            if (i >= 9) {
                this.days.add(String.valueOf(i + 1));
            } else {
                this.days.add("0".concat(String.valueOf(i + 1)));
            }
        }
        this.dayWheel.setData(appendUnit(this.days, "日"));
    }

    /**
     * Returns a new list with the unit appended to each entry, and returns a null or empty list as
     * it is. Only these copies go to the wheels, so the stored lists stay free of units.
     */
    public ArrayList<String> appendUnit(ArrayList<String> list, String unit) {
        if (null != list && list.size() != 0) {
            ArrayList<String> result = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                result.add(list.get(i) + unit);
            }
            return result;
        }
        return list;
    }

    /**
     * 加载当前日期时间
     */
    public void loadCurrentDate() {
        currentYear = DateUtil.getCurrentYear();
        currentMonth = DateUtil.getCurrentMonth();
        currentDay = DateUtil.getCurrentDayOfMonth();
    }

    /**
     * 设置年份数据，月、日默认选中最后一项
     *
     * @param data        年份数据
     * @param selectIndex 年度的索引
     */
    public void setData(ArrayList<String> data, int selectIndex) {
        // Passing -1 for both month and day selects the last month and the last day, which is the
        // latest allowed date in that year.
        setDataAndSelect(data, selectIndex, -1, -1);
    }

    /**
     * @param data        数据
     * @param yearIndex   年度的索引
     * @param monthIndex  月份的索引
     * @param selectIndex 日的索引
     */
    public void setDataAndSelect(ArrayList<String> data, int yearIndex, int monthIndex, int selectIndex) {
        AppLog2.info("二" + yearIndex + "三" + monthIndex + "四" + selectIndex);
        // Kept by reference, and later lookups parse these entries with Integer.parseInt, so each
        // entry must be a plain number.
        this.years = data;
        this.yearIndex = yearIndex;
        yearWheel.setDataAndSelection(appendUnit(this.years, "年"), this.yearIndex);

        months = new ArrayList<>();
        int max = getMaxMonth();
        for (int i = 0; i < max; i++) {
            if (i >= 9) {
                months.add(String.valueOf(i + 1));
            } else {
                months.add("0".concat(String.valueOf(i + 1)));
            }
        }
        this.monthIndex = monthIndex;
        // -1 selects the last month; for example, the current year in March gives months 01 to 03
        // and monthIndex 2.
        if (monthIndex == -1) {
            this.monthIndex = months.size() - 1;
        }
        monthWheel.setDataAndSelection(appendUnit(months, "月"), this.monthIndex);

        // Must follow the month setup, because the day count depends on monthIndex.
        int days = getDaysInMonth();
        this.days = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            if(i >= 9) {
                this.days.add(String.valueOf(i + 1));
            }else{
                this.days.add("0".concat(String.valueOf(i + 1)));
            }
        }
        this.dayIndex = selectIndex;
        if (selectIndex == -1) {
            // -1 selects the last day, for example index 14 when today is the 15th of the current
            // month.
            this.dayIndex = this.days.size() - 1;
        }
        dayWheel.setDataAndSelection(appendUnit(this.days, "日"), this.dayIndex);
    }

    @Override
    public void onClick(View v) {
        AppLog2.debug("Year:" + yearIndex + "    Month:" + monthIndex);
        if (v.getId() == AppResources.ViewIds.date_picker_confirm) { // 确认按钮
            StringBuffer buffer = new StringBuffer();
            // For example, the years entry "2024", months entry "03" and days entry "15" give
            // "2024-03-15".
            buffer.append(years.get(yearIndex));
            buffer.append("-");
            buffer.append(months.get(monthIndex));
            buffer.append("-");
            buffer.append(days.get(dayIndex));

            AppLog2.info("点击时"+buffer.toString()+"类型"+type);
            callback.onDialogText(type, buffer.toString(), null);
        }

        // Cancel clicks and outside touches dismiss without a callback.
        dismiss();
    }

    /**
     * Replaces the year labels and rebuilds the months and days against a freshly read current
     * date, keeping the previously stored indexes as the selections.
     */
    public void refreshData(ArrayList<String> data) {
        loadCurrentDate();

        this.years = data;

        yearWheel.setDataAndSelection(appendUnit(this.years, "年"), this.yearIndex);

        months = new ArrayList<>();
        int max = getMaxMonth();
        for (int i = 0; i < max; i++) {
            if (i >= 9) {
                months.add(String.valueOf(i + 1));
            } else {
                months.add("0".concat(String.valueOf(i + 1)));
            }
        }
        this.monthWheel.setDataAndSelection(appendUnit(this.months, "月"), this.monthIndex);

        int days = getDaysInMonth();
        this.days = new ArrayList<>();
        for (int i = 0; i < days; i++) {
            if (i >= 9) {
                this.days.add(String.valueOf(i + 1));
            } else {
                this.days.add("0".concat(String.valueOf(i + 1)));
            }
        }
        this.dayWheel.setDataAndSelection(appendUnit(this.days, "日"), this.dayIndex);
    }
}
