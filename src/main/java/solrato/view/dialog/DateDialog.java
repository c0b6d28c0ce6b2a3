/*
 * Shows a bottom-sheet picker with a caller-supplied first column, an hour column (0 to 23) and a
 * minute column (00 or 30), and reports the confirmed choice as one dash-joined string. setItems
 * or setItemsAt must run before confirm, because they create years, months and days and set the
 * indexes that onClick reads. The wheels display copies with a unit suffix added by appendUnit,
 * while the fields keep the bare values used to build the result. The dialog type given at
 * construction is passed back unchanged with the result.
 */
package solrato.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;

import picker.OnItemSelectedListener;
import app.model.AppResources;
import address.view.DialogTextCallback;
import app.log.AppLog2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DensityUtil;
import solrato.view.pickerview.Pregnant.WheelViewPregnant;

public class DateDialog extends Dialog implements View.OnClickListener {

    private WheelViewPregnant yearWheel;

    private WheelViewPregnant monthWheel;

    private WheelViewPregnant dayWheel;

    private DialogTextCallback callback;

    private DialogType dialogType;

    /**
     * Values of the first column exactly as supplied; onClick takes the confirmed entry from here.
     */
    private ArrayList<String> years;

    /**
     * Holds the hour strings "0" through "23", without the unit suffix.
     */
    private ArrayList<String> months;

    /**
     * Holds the two minute strings "00" and "30", without the unit suffix.
     */
    private ArrayList<String> days;

    private int currentYear;

    private int currentMonth;

    private int currentDay;

    /**
     * Index into years; selectedMonth indexes the hour list and selectedDay the minute list.
     */
    private int selectedYear;

    private int selectedMonth;

    private int selectedDay;

    /**
     * Full display width, 335 dp high, pinned to the bottom with a slide animation.
     */
    public DateDialog(Context context, DialogTextCallback callback, DialogType type) {
        super(context, AppResources.StyleIds.bottomDialogTheme);
        this.setCanceledOnTouchOutside(true);
        this.setContentView(AppResources.LayoutIds.dateLayout);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = windowManager.getDefaultDisplay().getWidth();
        layoutParams.height = DensityUtil.dpToPx(context, 335.0F);
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        this.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        this.getWindow().setWindowAnimations(AppResources.StyleIds.bottomSlideAnimation);
        this.callback = callback;
        this.dialogType = type;
        this.findViewById(AppResources.ViewIds.dateCancelButton).setOnClickListener(this);
        this.findViewById(AppResources.ViewIds.dateConfirmButton).setOnClickListener(this);
        this.yearWheel = this.findViewById(AppResources.ViewIds.yearWheelView);
        this.monthWheel = this.findViewById(AppResources.ViewIds.monthWheelView);
        this.dayWheel = this.findViewById(AppResources.ViewIds.dayWheelView);
        this.loadCurrentDate();
        this.bindListeners();
    }

    // Changing an outer wheel rebuilds the inner wheels and resets their selection
    private void bindListeners() {
        this.yearWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(int index) {
                // Hour and minute contents do not depend on the year, so a year change only
                // rebuilds those wheels and resets their stored indexes.
                DateDialog.this.selectedYear = index;
                DateDialog.this.updateTimeWheels();
                DateDialog.this.selectedMonth = 0;
                DateDialog.this.selectedDay = 0;
            }
        });
        this.monthWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(int index) {
                DateDialog.this.selectedMonth = index;
                // updateDays rebuilds only the minute wheel; the stored minute index then goes
                // back to 0 to match it.
                DateDialog.this.updateDays();
                DateDialog.this.selectedDay = 0;
            }
        });
        this.dayWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(int index) {
                DateDialog.this.selectedDay = index;
            }
        });
    }

    private void updateDays() {
        this.days.clear();
        this.days.add("00");
        this.days.add("30");
        this.dayWheel.setData(appendUnit(this.days, "分"));
    }

    private void updateTimeWheels() {
        // months and days are cleared in place, so they must already exist; setItemsAt creates
        // them.
        this.months.clear();
        for (int i = 0; i < 24; i++)
            this.months.add("" + i);
        this.monthWheel.setData(appendUnit(this.months, "时"));
        this.days.clear();
        this.days.add("00");
        this.days.add("30");
        this.dayWheel.setData(appendUnit(this.days, "分"));
    }

    /**
     * Returns a new list with unit appended to each entry, so ["00", "30"] with unit u gives
     * ["00u", "30u"]. A null or empty input is returned as it is, not copied.
     */
    public ArrayList<String> appendUnit(ArrayList<String> list, String unit) {
        if (list == null || list.size() == 0)
            return list;
        ArrayList<String> arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++)
            arrayList.add(list.get(i) + unit);
        return arrayList;
    }

    public void loadCurrentDate() {
        this.currentYear = DateUtil.getCurrentYear();
        this.currentMonth = DateUtil.getCurrentMonth();
        this.currentDay = DateUtil.getCurrentDayOfMonth();
    }

    /**
     * Selects yearIndex and puts the hour and minute wheels at their first entries.
     */
    public void setItems(ArrayList<String> items, int yearIndex) {
        setItemsAt(items, yearIndex, 0, 0);
    }

    /**
     * The indexes are not checked; they go to the wheels and later to onClick's list lookups as
     * given.
     */
    public void setItemsAt(ArrayList<String> items, int yearIndex, int monthIndex, int dayIndex) {
        AppLog2.info("二" + yearIndex + "三" + monthIndex + "四" + dayIndex);
        this.years = items;
        this.selectedYear = yearIndex;
        this.yearWheel.setDataWithSelection(items, yearIndex);
        this.months = new ArrayList();
        for (int i = 0; i < 24; i++)
            this.months.add("" + i);
        this.selectedMonth = monthIndex;
        this.monthWheel.setDataWithSelection(appendUnit(this.months, "时"), this.selectedMonth);
        this.days = new ArrayList();
        this.days.add("00");
        this.days.add("30");
        this.selectedDay = dayIndex;
        this.dayWheel.setDataWithSelection(appendUnit(this.days, "分"), this.selectedDay);
    }

    public void onClick(View view) {
        AppLog2.debug("Year:" + this.selectedYear + "    Month:" + this.selectedMonth);
        if (view.getId() == AppResources.ViewIds.dateConfirmButton) {
            StringBuffer stringBuffer = new StringBuffer();
            // Builds year-hour-minute from the bare lists: year index 0, hour index 9 and minute
            // index 1 give years.get(0) + "-9-30".
            stringBuffer.append(this.years.get(this.selectedYear));
            stringBuffer.append("-");
            stringBuffer.append(this.months.get(this.selectedMonth));
            stringBuffer.append("-");
            stringBuffer.append(this.days.get(this.selectedDay));
            AppLog2.info("点击时" + stringBuffer.toString() + "类型" + this.dialogType);
            // The third argument is always null here.
            this.callback.onDialogText(this.dialogType, stringBuffer.toString(), null);
        }
        // Cancel also ends here, so both buttons close the dialog and only confirm reports a
        // result.
        this.dismiss();
    }
}
