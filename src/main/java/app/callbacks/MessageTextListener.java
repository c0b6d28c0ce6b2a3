/*
 * One-method callback that hands a received message string to its implementer.
 */
package app.callbacks;

/**
 * 带消息文本的回调。
 */
public interface MessageTextListener {
    void onMessageReceived(String message);
}
