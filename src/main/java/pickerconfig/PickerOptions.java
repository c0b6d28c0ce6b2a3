/*
 * Plain holder of wheel picker settings: listeners, colors, texts, labels, visible item count,
 * selected indexes, and year, month and day bounds plus Calendar ranges. Everything is a public
 * field, and the class holds no logic.
 */
package pickerconfig;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import java.util.Calendar;
import listener.OnTimeSelectListener;
import pickerlistener.OnOptionsSelectChangeListener;
import pickerlistener.OnOptionsSelectListener;
import pickerlistener.OnTimeSelectChangeListener;
import pickerlistener.ResultListener;
import solrato.view.picker.wheelview.WheelView;

public class PickerOptions {
    public Context context;

    public OnOptionsSelectListener optionsSelectListener;

    public int bgColor;

    public int dividerWidth;

    public int index1;

    public int index2;

    public int index3;

    public int textColorOut;

    public int textColorCenter;

    public int dividerColor;

    public String titleText;

    public Typeface typeface;

    public boolean cyclic;

    public boolean linkage;

    public boolean centerLabel;

    public int itemsVisibleCount;

    public int selectedTextColor;

    public String submitText;

    public int titleColor;

    public boolean centerFlag1;

    public boolean centerFlag2;

    public boolean centerFlag3;

    public ViewGroup decorView;

    public int backgroundId;

    public WheelView.DividerType dividerType;

    public String label1;

    public String label2;

    public String label3;

    public int resultCode;

    public ResultListener resultListener;

    public float lineSpacing;

    public OnOptionsSelectChangeListener optionsSelectChangeListener;

    public boolean outSideCancelable;

    public int option1;

    public int option2;

    public int option3;

    public int titleBackground;

    public String cancelText;

    public int submitColor;

    public int cancelColor;

    public int submitTextSize;

    public OnTimeSelectListener timeSelectListener;

    public int startYear;

    public int endYear;

    public int startMonth;

    public int endMonth;

    public int startDay;

    public int endDay;

    public OnTimeSelectChangeListener timeSelectChangeListener;

    /**
     * Null until assigned, so reading its elements requires a caller to set an array first.
     */
    public boolean[] type;

    public boolean timeLinkage;

    public Calendar date;

    public int labelColor;

    public String labelYear;

    public String labelMonth;

    public String labelDay;

    public String labelHours;

    public String labelMinute;

    public String labelSecond;

    public boolean randomEnabled;

    public Calendar startDate;

    public Calendar endDate;

    /**
     * buildType is accepted but not stored. Every field keeps its Java default (0, false or null),
     * so callers must set each value they rely on, including the Calendar fields before they are
     * dereferenced.
     */
    public PickerOptions(int buildType) {
    }
}
