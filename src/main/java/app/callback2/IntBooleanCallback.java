package app.callback2;

/**
 * 用于返回一个 int 和一个 布尔值 的回调接口
 */
public interface IntBooleanCallback {
    /**
     * Delivers a position and a boolean flag to the listener together.
     */
    void onStateChanged(int position, boolean b);
}
