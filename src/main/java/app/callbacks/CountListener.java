/*
 * Single-method callback that reports a new integer count to its implementer.
 */
package app.callbacks;

/**
 * 数量变化回调。
 */
public interface CountListener {
    void onCountChanged(int count);
}
