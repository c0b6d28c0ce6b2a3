/*
 * Same shape as CountListener: one method receiving the refreshed integer count.
 */
package app.callbacks;

/**
 * 刷新数量回调。
 */
public interface CountUpdateListener {
    void onCountUpdated(int count);
}
