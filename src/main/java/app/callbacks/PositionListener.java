/*
 * One-method callback that reports a changed position or index as an int.
 */
package app.callbacks;

/**
 * 位置或下标回调。
 */
public interface PositionListener {
    void onPositionChanged(int position);
}
