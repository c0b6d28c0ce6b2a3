/*
 * Only stores the PickerOptions passed to its constructor and declares no other methods.
 */
package solrato.view.picker.widget;

import pickerconfig.PickerOptions;

/**
 * 选项选择器，按 OptionPickerBuilder 填好的 PickerOptions 创建。
 */
public class OptionsPickerView<T> {

    private final PickerOptions options;

    public OptionsPickerView(PickerOptions options) {
        this.options = options;
    }
}
