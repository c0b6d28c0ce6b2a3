/*
 * Shows a bottom-anchored year-month picker whose wheel lists every month from a stored history
 * start to an end chosen by request type, with the last month selected. showHistoryRange builds
 * labels such as 2024年2月 and must run before confirm, because onClick reads monthItems. Confirm
 * splits the selected label back into year and month strings and passes them, with the DialogType
 * given to the constructor, to the callback. Every click dismisses the dialog, and outside taps
 * cancel it.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Date;

import address.view.TwoStringDialogCallbackB;
import picker.OnItemSelectedListener;
import app.model.AppResources;
import app.model.AppResources.ViewIds;
import app.log.AppLog2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.DensityUtil;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.pickerview.lib.WheelView;

public class YearMonthPickerDialog extends Dialog implements View.OnClickListener {
    /** 截止到当前年月 */
    public static int TYPE_START;
    /** 加载到健康历史时间 */
    public static int TYPE_HEALTH_HISTORY = 1;
    /** 加载到癌筛历史时间 */
    public static int TYPE_CANCER = 2;

    private WheelView yearMonthWheel;
    private WheelView dayWheel;
    private TwoStringDialogCallbackB callback;
    private DialogType type;
    /**
     * Holds the generated labels once showHistoryRange has run; onClick indexes into it by the
     * wheel position.
     */
    private ArrayList<String> monthItems;
    private ArrayList<String> dayItems;
    /**
     * Set to the last entry by showHistoryRange and then updated by the wheel listener; confirm
     * reads the wheel's current item instead.
     */
    private int selectedMonthIndex;
    private int pendingIndex;
    /**
     * Cached once by loadCurrentDate in the constructor.
     */
    private int currentYear, currentMonth;

    public YearMonthPickerDialog(Context context, TwoStringDialogCallbackB callback, DialogType type) {
        super(context, AppResources.StyleIds.bottom_dialog);
        setCanceledOnTouchOutside(true);
        setContentView(AppResources.LayoutIds.dialog_month_picker);

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        layoutParams.height = DensityUtil.dpToPx(context, 220);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.getAttributes().gravity = Gravity.BOTTOM;
        window.setWindowAnimations(AppResources.StyleIds.bottom_dialog_anim);

        this.callback = callback;
        this.type = type;
        View cancelButton = findViewById(ViewIds.btn_month_cancel);
        cancelButton.setOnClickListener(this);
        View sumbitButton = findViewById(ViewIds.btn_month_confirm);
        sumbitButton.setOnClickListener(this);

        yearMonthWheel = findViewById(ViewIds.wheel_year_month);
        dayWheel = findViewById(ViewIds.wheel_month_day);

        loadCurrentDate();
        bindWheelListener();
    }

    /**
     * 获取当前年份是否等于选择的年份
     */
    private int getMaxMonth() {
        // 当前年份
        int currentYear = this.currentYear;
        // 当前月份
        int currentMonth = this.currentMonth;

        // 选择的年份
        int selectYear = Integer.parseInt(monthItems.get(selectedMonthIndex));

        // 如果选择的年份等于当前年份，月份最大到当前月份，否则为12
        int maxMonth = currentYear == selectYear ? currentMonth : 12;
        return maxMonth;
    }

    //月份滚动监听
    private void bindWheelListener() {
        // Mirrors each wheel selection into selectedMonthIndex.
        yearMonthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedMonthIndex = index;
            }
        });
    }

    /**
     * 刷新第二个滚轮的月份数据
     */
    private void updateDays() {
        //获取月份最大数
        int currentMonth = getMaxMonth();

        dayItems.clear();
        for (int i = 0; i < currentMonth; i++) {
            if (i >= 9) {
                dayItems.add(String.valueOf(i + 1));
            } else {
                dayItems.add("0" + String.valueOf(i + 1));
            }
        }
        dayWheel.setData(dayItems);
    }

    /**
     * 获取当前日期
     */
    public void loadCurrentDate() {
        currentYear = DateUtil.getCurrentYear();
        currentMonth = DateUtil.getCurrentMonth();
    }

    /**
     * 根据类型生成从开始时间到截止时间的年月列表，并默认选中最后一条
     */
    public void showHistoryRange(ArrayList<String> dates, int requestType) {
        monthItems = dates;
        // The stored start falls back to today formatted by DateUtils. The substrings below assume
        // the year in characters 0 to 3 and the month in 5 to 6, so 2022-11 gives 2022 and 11; a
        // shorter or non-numeric value throws.
        String moudleStartYearMonth = SharedPrefsHelper.getSystemString("historyDataStartTime");
        if (TextUtils.isEmpty(moudleStartYearMonth)) {
            moudleStartYearMonth = DateUtils.getDateFormat().format(new Date());
        }
        int startYear = Integer.parseInt(moudleStartYearMonth.substring(0, 4));
        int startMonth = Integer.parseInt(moudleStartYearMonth.substring(5, 7));
        AppLog2.log("历史数据开始时间：" + startYear + "-" + startMonth);
        int endYear;
        int endMonth;
        // TYPE_START has no initializer, so it holds 0, and request type 0 ends at the current
        // month. Types 1 and 2 start from the current month but take a stored end date when one is
        // present; any other value keeps the current month.
        if (requestType == TYPE_START) {
            endYear = DateUtil.getCurrentYear();
            endMonth = DateUtil.getCurrentMonth();
        } else {
            endYear = DateUtil.getCurrentYear();
            endMonth = DateUtil.getCurrentMonth();

            String historyEndDate = "";
            if (requestType == TYPE_HEALTH_HISTORY) {
                historyEndDate = SharedPrefsHelper.getSystemString("historyHealthEndTime");
            } else if (requestType == TYPE_CANCER) {
                historyEndDate = SharedPrefsHelper.getSystemString("cancerEndTime");
            }
            if (historyEndDate != null && !TextUtils.isEmpty(historyEndDate)) {
                endYear = Integer.parseInt(historyEndDate.substring(0, 4));
                endMonth = Integer.parseInt(historyEndDate.substring(5, 7));
            }
        }
        // An end before the start is moved to the start. Example: start 2024-05 and end 2024-03
        // give end 2024-05, so the list holds one entry.
        if (endYear < startYear || (endYear == startYear && endMonth < startMonth)) {
            endYear = startYear;
            endMonth = startMonth;
        }
        AppLog2.log("历史数据终止时间：" + endYear + "-" + endMonth);

        ArrayList<String> list = new ArrayList<>();

        // i counts years back from endYear. The first year starts at startMonth and the last ends
        // at endMonth. Example: start 2022-11 and end 2024-02 give 2022年11月, 2022年12月, all of
        // 2023, 2024年1月 and 2024年2月, 16 entries. If the end was before the start, it has been
        // moved to the start month above, so the list holds one entry.
        for (int i = endYear - startYear; i >= 0; i--) {
            int startM = 1;
            int endM = 12;
            // When start and end fall in the same year, i is 0 on the first pass, so both bounds
            // apply; 2024-03 to 2024-07 gives 5 entries.
            if (i == endYear - startYear) {
                startM = startMonth;
            }
            if (i == 0) {
                endM = endMonth;
            }
            for (int j = startM; j <= endM; j++) {
                // Months are not zero-padded, so February gives 2024年2月.
                list.add((endYear - i) + "年" + j + "月");
            }
        }

        monthItems = list;
        // Selects the last entry, which is the end month.
        selectedMonthIndex = list.size() - 1;
        yearMonthWheel.setItems(monthItems, selectedMonthIndex);
    }

    @Override
    public void onClick(View v) {
        // Requires showHistoryRange to have run. Example: 2024年2月 has 年 at index 4 and 月 at index
        // 6, giving year 2024 and month 2, with no padding. Cancel only dismisses.
        if (v.getId() == ViewIds.btn_month_confirm) {
            String date = monthItems.get(yearMonthWheel.getCurrentItem());
            AppLog2.log("类型" + type + "数据年" + date.substring(0, date.indexOf("年")) + "月"
                + date.substring(date.indexOf("年") + 1, date.indexOf("月")));
            callback.onDialogResult(type, date.substring(0, date.indexOf("年")), date.substring(date.indexOf("年") + 1, date.indexOf("月")));
        }
        dismiss();
    }
}
