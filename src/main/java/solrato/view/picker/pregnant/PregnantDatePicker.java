/*
 * A TimePickerView that ignores options.type and always shows only the year, month and day wheels.
 */
package solrato.view.picker.pregnant;

import pickerconfig.PickerOptions;
import solrato.view.picker.widget.TimePickerView;

/**
 * 孕期日期选择器（末次月经、预产期、宝宝生日）：只选年、月、日。
 */
public class PregnantDatePicker extends TimePickerView {

    public PregnantDatePicker(PickerOptions options) {
        super(options, new boolean[]{true, true, true, false, false, false});
    }
}
