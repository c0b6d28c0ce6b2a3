package app.view.callback2;

/**
 * 通用的 code、message 回调
 */
public interface CodeMessageCallback {
    /**
     * Single callback that carries a result code and its message text.
     */
    void onCodeResult(int errCode, String errMsg);
}
