/*
 * Fluent builder for date and time pickers. The constructor creates a PickerOptions of type 2,
 * stores the context and the time selection listener, and seeds the background and divider colors
 * from the theme's picker color. Setters fill the range, visibility flags, labels, colors and
 * listeners on that one options object and return this. The accumulated options can become either
 * a TimePickerView through build() or a PregnantDatePicker through buildPregnant().
 */
package app.view.picker;

import android.content.Context;
import android.view.ViewGroup;

import pickerconfig.PickerOptions;
import pickerlistener.OnTimeSelectChangeListener;
import listener.OnTimeSelectListener;
import pickerlistener.ResultListener;
import app.model.AppResources;

import java.util.Calendar;

import solrato.view.picker.pregnant.PregnantDatePicker;
import solrato.view.picker.wheelview.WheelView;
import solrato.view.picker.widget.TimePickerView;
import solrato.view.picker.widget.configure.TimePickerType;
import solrato.view.utils.ThemeUtils;

public class TimePickerBuilder {
    /**
     * One options object collects every setting, and both build methods pass this same instance to
     * the view they create.
     */
    private PickerOptions options;

    /**
     * 时间选择器构造函数
     *
     * @param context 上下文对象
     * @param listener 时间选择监听器
     */
    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        // 2 为时间选择器类型
        options = new PickerOptions(2);
        options.context = context;
        options.timeSelectListener = listener;
        int themeId=  AppResources.Theme.pickerColor;
        // Background and divider are resolved from the same theme id; setBgColor and
        // setDividerColor replace them later.
        options.bgColor= ThemeUtils.getThemeColor(context, themeId);
        options.dividerColor= ThemeUtils.getThemeColor(context, themeId);
    }

    /**
     * Stores the six bounds as given with no ordering check, so a startYear above endYear is
     * accepted here. This is separate from setRange, which stores Calendar bounds in startDate and
     * endDate.
     */
    public TimePickerBuilder setRangeFields(int startYear, int endYear, int startMonth,
                                            int endMonth, int startDay, int endDay) {
        options.startYear = startYear;
        options.endYear = endYear;
        options.startMonth = startMonth;
        options.endMonth = endMonth;
        options.startDay = startDay;
        options.endDay = endDay;
        return this;
    }

    public TimePickerBuilder setTimeSelectListener(OnTimeSelectChangeListener listener) {
        options.timeSelectChangeListener = listener;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int textColorOut) {
        options.textColorOut = textColorOut;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    public TimePickerBuilder setDividerColor(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    public TimePickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    /**
     * Replaces options.type with the flags obtained from the given TimePickerType, so whichever of
     * setType or setTypeFlags runs last decides the visible units.
     */
    public TimePickerBuilder setType(TimePickerType timePickerType) {
        options.type = timePickerType.getType();
        return this;
    }

    /**
     * 控制时间单位显示或隐藏
     * @param flags 依次为“年”“月”“日”“时”“分”“秒”，长度必须为6
     * @return
     */
    public TimePickerBuilder setTypeFlags(boolean ...flags) {
        // Rejects any other length before storing, so options.type holds six entries whenever it
        // is set here; for example, setTypeFlags(true, true, true, false, false, false) keeps
        // year, month and day and hides the rest.
        if (flags.length!=6){
            throw new IllegalArgumentException("控制“年”“月”“日”“时”“分”“秒”的显示或隐藏, 长度必须为6！");
        }
        // The array is stored directly, not copied, so changing the caller's array afterwards
        // changes the options.
        options.type = flags;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(options);
    }

    /**
     * Receives the same options instance as build().
     */
    public PregnantDatePicker buildPregnant(){
        return new PregnantDatePicker(options);
    }

    public TimePickerBuilder setCyclic(boolean isCyclic) {
        options.cyclic = isCyclic;
        return this;
    }


    /**
     * Stores into timeLinkage, not the linkage field used by the option picker.
     */
    public TimePickerBuilder setLinkage(boolean isLinkage) {
        options.timeLinkage = isLinkage;
        return this;
    }

    public TimePickerBuilder setCenterLabel(boolean isCenterLabel) {
        options.centerLabel = isCenterLabel;
        return this;
    }

    public TimePickerBuilder setItemsVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    public TimePickerBuilder setSelectedTextColor(int textColorCenter) {
        options.selectedTextColor = textColorCenter;
        return this;
    }

    public TimePickerBuilder setDividerWidth(int dividerType) {
        options.dividerWidth = dividerType;
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        options.submitText = text;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        options.submitColor = color;
        return this;
    }

    /**
     * Sets the initial date; the Calendar reference is kept, not copied.
     */
    public TimePickerBuilder setDate(Calendar date) {
        options.date = date;
        return this;
    }

    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public TimePickerBuilder setBackgroundId(int backgroundId) {
        options.backgroundId = backgroundId;
        return this;
    }

    public TimePickerBuilder setDividerType(WheelView.DividerType dividerType) {
        options.dividerType = dividerType;
        return this;
    }

    public TimePickerBuilder setLabelColor(int color) {
        options.labelColor = color;
        return this;
    }

    public TimePickerBuilder setLabels(String year, String month, String day,
                                  String hours, String minute, String second) {
        options.labelYear = year;
        options.labelMonth = month;
        options.labelDay = day;
        options.labelHours = hours;
        options.labelMinute = minute;
        options.labelSecond = second;
        return this;
    }

    /**
     * The code and listener are stored together, and a later call replaces both.
     */
    public TimePickerBuilder setResultListener(int code, ResultListener listener) {
        options.resultCode = code;
        options.resultListener = listener;
        return this;
    }

    public TimePickerBuilder setLineSpacing(float lineSpacing) {
        options.lineSpacing = lineSpacing;
        return this;
    }

    public TimePickerBuilder setRandomEnabled(boolean isRestoreItem) {
        options.randomEnabled = isRestoreItem;
        return this;
    }
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) {
        options.outSideCancelable = cancelable;
        return this;
    }
    /**
     * Calendar bounds, kept as given and separate from the integer fields set by setRangeFields.
     */
    public TimePickerBuilder setRange(Calendar startDate, Calendar endDate) {
        options.startDate = startDate;
        options.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setTitleBackground(int color) {
        options.titleBackground = color;
        return this;
    }

    /**
     * Overrides the theme color chosen in the constructor.
     */
    public TimePickerBuilder setBgColor(int color) {
        options.bgColor = color;
        return this;
    }
    public TimePickerBuilder setCancelText(String text) {
        options.cancelText = text;
        return this;
    }
    public TimePickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }
    /**
     * The size is stored as an int with no unit conversion in this builder.
     */
    public TimePickerBuilder setSubmitTextSize(int size) {
        options.submitTextSize = size;
        return this;
    }

}
