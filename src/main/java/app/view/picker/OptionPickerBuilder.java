/*
 * Fluent builder for an option-wheel picker. The constructor creates a PickerOptions of type 1,
 * stores the context and the OnOptionsSelectListener, and seeds the background and divider colors
 * from the theme's picker color. Each setter writes one or a few fields of that same options
 * object and returns this for chaining, so a later call overwrites the same field from an earlier
 * one. build() hands that options object to a new OptionsPickerView.
 */
package app.view.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;

import pickerconfig.PickerOptions;
import pickerlistener.OnOptionsSelectChangeListener;
import pickerlistener.OnOptionsSelectListener;
import pickerlistener.ResultListener;
import app.model.AppResources;

import solrato.view.picker.wheelview.WheelView;
import solrato.view.picker.widget.OptionsPickerView;
import solrato.view.utils.ThemeUtils;

public class OptionPickerBuilder {
    /**
     * A single mutable options object shared by all setters; building twice passes the same
     * instance to both views.
     */
    private PickerOptions options;

    public OptionPickerBuilder(Context context, OnOptionsSelectListener listener) {
        // 1 为选项选择器类型
        options = new PickerOptions(1);
        options.context = context;
        options.optionsSelectListener = listener;
        int themeId=  AppResources.Theme.pickerColor;
        // Background and divider are both resolved from the same theme id, until setBgColor or
        // setDividerColor replaces them.
        options.bgColor= ThemeUtils.getThemeColor(context, themeId);
        options.dividerColor= ThemeUtils.getThemeColor(context, themeId);
    }

    /**
     * index1 to index3 are stored as given with no bounds check; they are separate from the
     * option1 to option3 fields written by the setSelected methods.
     */
    public OptionPickerBuilder setIndexes(int index1, int index2, int index3) {
        options.index1 = index1;
        options.index2 = index2;
        options.index3 = index3;
        return this;
    }

    public OptionPickerBuilder setTextColorOut(int textColorOut) {
        options.textColorOut = textColorOut;
        return this;
    }

    public OptionPickerBuilder setTextColorCenter(int textColorCenter) {
        options.textColorCenter = textColorCenter;
        return this;
    }

    /**
     * Overrides the theme-derived divider color set in the constructor.
     */
    public OptionPickerBuilder setDividerColor(int dividerColor) {
        options.dividerColor = dividerColor;
        return this;
    }

    /**
     * Writes titleText, the same field setTitleText writes, so whichever of the two is called last
     * wins.
     */
    public OptionPickerBuilder setLabelText(String text) {
        options.titleText = text;
        return this;
    }

    public OptionPickerBuilder setTypeface(Typeface typeface) {
        options.typeface = typeface;
        return this;
    }

    /**
     * T is fixed by the caller's assignment; the builder itself holds no item type.
     */
    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(options);
    }

    public OptionPickerBuilder setCyclic(boolean isCyclic) {
        options.cyclic = isCyclic;
        return this;
    }


    public OptionPickerBuilder setLinkage(boolean isLinkage) {
        options.linkage = isLinkage;
        return this;
    }

    public OptionPickerBuilder setCenterLabel(boolean isCenterLabel) {
        options.centerLabel = isCenterLabel;
        return this;
    }

    public OptionPickerBuilder setItemsVisibleCount(int count) {
        options.itemsVisibleCount = count;
        return this;
    }

    public OptionPickerBuilder setSelectedTextColor(int textColorCenter) {
        options.selectedTextColor = textColorCenter;
        return this;
    }

    public OptionPickerBuilder setDividerWidth(int dividerType) {
        options.dividerWidth = dividerType;
        return this;
    }

    public OptionPickerBuilder setTitleText(String text) {
        options.titleText = text;
        return this;
    }

    public OptionPickerBuilder setTitleColor(int color) {
        options.titleColor = color;
        return this;
    }

    public OptionPickerBuilder setTextCenterFlags(boolean label1, boolean label2, boolean label3) {
        options.centerFlag1 = label1;
        options.centerFlag2 = label2;
        options.centerFlag3 = label3;
        return this;
    }

    public OptionPickerBuilder setDecorView(ViewGroup decorView) {
        options.decorView = decorView;
        return this;
    }

    public OptionPickerBuilder setBackgroundId(int backgroundId) {
        options.backgroundId = backgroundId;
        return this;
    }

    /**
     * The enum goes to dividerType, distinct from the int stored by setDividerWidth.
     */
    public OptionPickerBuilder setDividerType(WheelView.DividerType dividerType) {
        options.dividerType = dividerType;
        return this;
    }

    public OptionPickerBuilder setLabels(String label1, String label2, String label3) {
        options.label1 = label1;
        options.label2 = label2;
        options.label3 = label3;
        return this;
    }

    /**
     * Stores the code and listener together, so passing a null listener still overwrites any
     * earlier one.
     */
    public OptionPickerBuilder setResultListener(int code, ResultListener listener) {
        options.resultCode = code;
        options.resultListener = listener;
        return this;
    }

    public OptionPickerBuilder setLineSpacing(float lineSpacing) {
        options.lineSpacing = lineSpacing;
        return this;
    }

    public OptionPickerBuilder setOptionsSelectListener(OnOptionsSelectChangeListener listener) {
        options.optionsSelectChangeListener = listener;
        return this;
    }

    public OptionPickerBuilder setRandomEnabled(boolean isRestoreItem) {
        options.randomEnabled = isRestoreItem;
        return this;
    }

    /**
     * Sets only option1; option2 and option3 keep whatever earlier calls stored.
     */
    public OptionPickerBuilder setSelectedIndex(int option1) {
        options.option1 = option1;
        return this;
    }

    /**
     * Leaves option3 untouched, so a value from an earlier three-argument call stays.
     */
    public OptionPickerBuilder setSelectedIndexes(int option1,int option2) {
        options.option1 = option1;
        options.option2 = option2;
        return this;
    }

    public OptionPickerBuilder setSelectedIndexes(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        return this;
    }

    public OptionPickerBuilder setTitleBackground(int color) {
        options.titleBackground = color;
        return this;
    }

    /**
     * Overrides the theme color chosen in the constructor.
     */
    public OptionPickerBuilder setBgColor(int color) {
        options.bgColor = color;
        return this;
    }
    public OptionPickerBuilder setCancelText(String text) {
        options.cancelText = text;
        return this;
    }
    public OptionPickerBuilder setSubmitColor(int color) {
        options.submitColor = color;
        return this;
    }
    public OptionPickerBuilder setCancelColor(int color) {
        options.cancelColor = color;
        return this;
    }

}
