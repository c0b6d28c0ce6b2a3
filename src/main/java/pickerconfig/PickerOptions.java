package pickerconfig;

public class PickerOptions {
    public android.content.Context context;

    public pickerlistener.OnOptionsSelectListener optionsSelectListener;

    public int bgColor;

    public int dividerWidth;

    public int index1;

    public int index2;

    public int index3;

    public int textColorOut;

    public int textColorCenter;

    public int dividerColor;

    public java.lang.String titleText;

    public android.graphics.Typeface typeface;

    public boolean cyclic;

    public boolean linkage;

    public boolean centerLabel;

    public int itemsVisibleCount;

    public int selectedTextColor;

    public java.lang.String submitText;

    public int titleColor;

    public boolean centerFlag1;

    public boolean centerFlag2;

    public boolean centerFlag3;

    public android.view.ViewGroup decorView;

    public int backgroundId;

    public solrato.view.picker.wheelview.WheelView.DividerType dividerType;

    public java.lang.String label1;

    public java.lang.String label2;

    public java.lang.String label3;

    public int resultCode;

    public pickerlistener.ResultListener resultListener;

    public float lineSpacing;

    public pickerlistener.OnOptionsSelectChangeListener optionsSelectChangeListener;

    public boolean outSideCancelable;

    public int option1;

    public int option2;

    public int option3;

    public int titleBackground;

    public java.lang.String cancelText;

    public int submitColor;

    public int cancelColor;

    public listener.OnTimeSelectListener timeSelectListener;

    public int startYear;

    public int endYear;

    public int startMonth;

    public int endMonth;

    public int startDay;

    public int endDay;

    public pickerlistener.OnTimeSelectChangeListener timeSelectChangeListener;

    public boolean[] type;

    public boolean timeLinkage;

    public java.util.Calendar date;

    public int labelColor;

    public java.lang.String labelYear;

    public java.lang.String labelMonth;

    public java.lang.String labelDay;

    public java.lang.String labelHours;

    public java.lang.String labelMinute;

    public java.lang.String labelSecond;

    public boolean randomEnabled;

    public java.util.Calendar startDate;

    public java.util.Calendar endDate;

    public PickerOptions(int p0) {
    }
}
