/*
 * Each constant holds six column flags in the order the enum's comment lists them, and getType
 * returns a clone so callers cannot alter the shared array.
 */
package solrato.view.picker.widget.configure;

/**
 * 时间选择器显示哪些列：年、月、日、时、分、秒。
 */
public enum TimePickerType {
    ALL(true, true, true, true, true, true),
    YEAR_MONTH_DAY(true, true, true, false, false, false),
    YEAR_MONTH(true, true, false, false, false, false),
    TIMEE(false, false, false, true, true, false);

    private final boolean[] type;

    TimePickerType(boolean... type) {
        this.type = type;
    }

    public boolean[] getType() {
        return type.clone();
    }
}
