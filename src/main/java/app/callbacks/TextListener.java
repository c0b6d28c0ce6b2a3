/*
 * Minimal callback that delivers a single string to its implementer.
 */
package app.callbacks;

/**
 * 单字符串回调。
 */
public interface TextListener {
    void onTextReceived(String text);
}
