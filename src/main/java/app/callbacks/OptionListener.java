/*
 * One-method callback carrying the integer position of a selected option.
 */
package app.callbacks;

/**
 * 单个选项回调。
 */
public interface OptionListener {
    void onOptionSelected(int position);
}
