/*
 * Shows a bottom date picker with year, month and day wheels. On confirm it returns the text
 * year-MM-dd to DialogTextCallback, with the year string as given and the month and day
 * zero-padded to two digits. The caller supplies the year strings through setYears,
 * setDataWithIndexes or refreshYears. Month and day lists are built from those strings and today's
 * date, so the current year stops at today's month and the current month stops at today's day.
 * Wheel listeners keep the three indices in step and rebuild the dependent lists when the year or
 * month changes. Years must be set before any wheel event or confirm, and each entry must parse as
 * an int.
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
import picker.OnItemSelectedListener;
import resources.R;
import app.log.AppLog2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.Pregnant.WheelViewPregnant;

/**
 * Description:日期选择弹窗
 */
public class DatePickerDialog extends Dialog implements View.OnClickListener {

    private DialogTextCallback listener;
    private ArrayList<String> years;
    private ArrayList<String> months;
    private ArrayList<String> days;
    /**
     * Today's date, captured by loadCurrentDate. It is the upper bound used by getMaxMonth and
     * getMaxDay.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private WheelViewPregnant wheel_year;
    private WheelViewPregnant wheel_month;
    private WheelViewPregnant wheel_day;
    /**
     * Passed back unchanged in the callback, so one callback can serve several pickers.
     */
    private DialogType pickerType;

    /**
     * These are positions into years, months and days. onClick reads all three to build the
     * result.
     */
    private int yearIndex, monthIndex, dayIndex;

    public DatePickerDialog(Context context, DialogTextCallback callback, DialogType type) {
        super(context, R.style.FullScreenDialog);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(R.layout.dialog_date_picker);

        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width = m.getDefaultDisplay().getWidth(); // 宽度
        // The height is fixed at 335 dp, converted to pixels for this context.
        lp.height = DensityUtil.dp2px(context, 335.0F); // 高度
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);

        WindowManager.LayoutParams params = this.getWindow()
                .getAttributes();
        params.gravity = Gravity.BOTTOM;
        dialogWindow.setWindowAnimations(R.style.BottomDialogAnimation);

        this.listener = callback;
        this.pickerType = type;

        this.findViewById(R.id.btn_date_cancel).setOnClickListener(this);
        this.findViewById(R.id.btn_date_confirm).setOnClickListener(this);

        wheel_year = findViewById(R.id.wheel_year);
        wheel_month = findViewById(R.id.wheel_month);
        wheel_day = findViewById(R.id.wheel_day);

        // initData only registers the wheel listeners. The wheels stay empty until year data is
        // supplied.
        loadCurrentDate();
        initData();
    }

    @Override
    public void onClick(View v) {
        // Every click, including cancel, ends in dismiss(). Only confirm reports a value. For
        // example, years ["2023","2024"] with indices 1, 2 and 4 produce "2024-03-05".
        AppLog2.info("Year:" + yearIndex + "    Month:" + monthIndex);
        if (v.getId() == R.id.btn_date_confirm) {
            StringBuffer sb = new StringBuffer();
            sb.append(years.get(yearIndex)).append("-").append(months.get(monthIndex)).append("-").append(days.get(dayIndex));
            AppLog2.debug("点击时" + sb.toString() + "类型" + pickerType);
            listener.onDialogText(pickerType, sb.toString(), null);
        }
        dismiss();
    }

    /**
     * Called again by refreshYears, so the month and day caps follow the date at that moment.
     */
    public void loadCurrentDate() {
        currentYear = DateUtil.getCurrentYear();
        currentMonth = DateUtil.getCurrentMonth();
        currentDay = DateUtil.getCurrentDayOfMonth();
    }

    /**
     * The parameter named currentYear is passed as the year index, not a year value. Month and day
     * start at index 0.
     */
    public void setYears(ArrayList<String> years, int currentYear) {
        setDataWithIndexes(years, currentYear, 0, 0);
    }

    /**
     * Order matters here: yearIndex must be stored before getMaxMonth runs, and monthIndex before
     * getMaxDay, because both read these fields. The month and day indices are not checked against
     * the list sizes.
     */
    public void setDataWithIndexes(ArrayList<String> years, int yearIndex, int monthIndex, int dayIndex) {
        AppLog2.debug("二" + yearIndex + "三" + monthIndex + "四" + dayIndex);
        this.years = years;
        this.yearIndex = yearIndex;
        wheel_year.setDataWithPosition(appendUnit(this.years, "年"), this.yearIndex);

        months = new ArrayList<String>();
        int maxMonth = getMaxMonth();
        for (int i = 0; i < maxMonth; i++) {
            // Index 9 and above gives "10" to "31" unpadded. Lower indices give "01" to "09".
            if (i >= 9) {
                months.add(String.valueOf(i + 1));
            } else {
                months.add("0" + String.valueOf(i + 1));
            }

        }
        this.monthIndex = monthIndex;
        wheel_month.setDataWithPosition(appendUnit(this.months, "月"), this.monthIndex);

        int maxDay = getMaxDay();
        days = new ArrayList<String>();
        for (int i = 0; i < maxDay; i++) {
            if (i >= 9) {
                days.add(String.valueOf(i + 1));
            } else {
                days.add("0" + String.valueOf(i + 1));
            }

        }
        this.dayIndex = dayIndex;
        wheel_day.setDataWithPosition(appendUnit(this.days, "日"), this.dayIndex);

    }

    private void initData() {
        wheel_year.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                yearIndex = index;
                // The month and day lists are replaced first. The indices are then re-read from
                // the wheels instead of being kept.
                updateMonthsAndDays();
                monthIndex = wheel_month.getCurrentItem();
                dayIndex = wheel_day.getCurrentItem();
            }
        });

        wheel_month.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                monthIndex = index;
                updateDays();
                dayIndex = wheel_day.getCurrentItem();
            }
        });

        wheel_day.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayIndex = index;
            }
        });
    }

    /**
     * Uses the newly selected yearIndex. getMaxDay runs after monthIndex is re-read, so the day
     * count matches the month wheel's current item.
     */
    private void updateMonthsAndDays() {
        int maxMonth = getMaxMonth();
        months.clear();
        for (int i = 0; i < maxMonth; i++) {
            if (i >= 9) {
                months.add(String.valueOf(i + 1));
            } else {
                months.add("0" + String.valueOf(i + 1));
            }
        }
        wheel_month.setData(appendUnit(months, "月"));
        monthIndex = wheel_month.getCurrentItem();

        int maxDay = getMaxDay();
        days.clear();
        for (int i = 0; i < maxDay; i++) {
            if (i >= 9) {
                days.add(String.valueOf(i + 1));
            } else {
                days.add("0" + String.valueOf(i + 1));
            }
        }
        wheel_day.setData(appendUnit(days, "日"));
    }

    // 选中当前年份时,月份最多只到本月
    private int getMaxMonth() {
        // For example, if the selected year equals currentYear and currentMonth is 5, the month
        // wheel offers 01 to 05.
        if (currentYear == Integer.parseInt(years.get(yearIndex))) {
            return currentMonth;
        }
        return 12;
    }

    private void updateDays() {
        int maxDay = getMaxDay();
        days.clear();
        for (int i = 0; i < maxDay; i++) {
            if (i >= 9) {
                days.add(String.valueOf(i + 1));
            } else {
                days.add("0" + String.valueOf(i + 1));
            }
        }
        wheel_day.setData(appendUnit(days, "日"));
    }

    // 选中当前年月时,日期最多只到今天;否则按月份和闰年计算天数
    private int getMaxDay() {
        if (currentYear == Integer.parseInt(years.get(yearIndex))
                && currentMonth == monthIndex + 1) {
            return currentDay;
        } else {
            // monthIndex is 0-based, so adding 1 gives the calendar month. The default branch is
            // not reached for months 1 to 12. For example, year 1900 gives 28 days in February and
            // year 2000 gives 29.
            switch (monthIndex + 1) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    return 31;
                case 4:
                case 6:
                case 9:
                case 11:
                    return 30;
                case 2:
                    // February has 29 days in leap years: divisible by 4, except centuries not divisible by 400.
                    int year = Integer.parseInt(years.get(yearIndex));
                    if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
                        return 29;
                    } else {
                        return 28;
                    }
                default:
                    return 31;
            }
        }
    }

    /**
     * Returns a new list with the unit appended and leaves items unchanged, so the stored lists
     * keep bare numbers for onClick to join. A null or empty input is returned as is.
     */
    public ArrayList<String> appendUnit(ArrayList<String> items, String unit) {
        if (items == null || items.size() == 0) {
            return items;
        }

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String result = items.get(i);
            result += unit;
            list.add(result);
        }

        return list;

    }

    /**
     * Replaces the years but keeps the previous yearIndex, monthIndex and dayIndex, so these must
     * still be valid for the new lists.
     */
    public void refreshYears(ArrayList<String> years) {
        loadCurrentDate();
        this.years = years;
        wheel_year.setDataWithPosition(appendUnit(this.years, "年"), yearIndex);

        months = new ArrayList<String>();
        int maxMonth = getMaxMonth();
        for (int i = 0; i < maxMonth; i++) {
            if (i >= 9) {
                months.add(String.valueOf(i + 1));
            } else {
                months.add("0" + String.valueOf(i + 1));
            }

        }
        wheel_month.setDataWithPosition(appendUnit(this.months, "月"), monthIndex);

        int maxDay = getMaxDay();
        days = new ArrayList<String>();
        for (int i = 0; i < maxDay; i++) {
            if (i >= 9) {
                days.add(String.valueOf(i + 1));
            } else {
                days.add("0" + String.valueOf(i + 1));
            }

        }
        wheel_day.setDataWithPosition(appendUnit(this.days, "日"), dayIndex);
    }
}
