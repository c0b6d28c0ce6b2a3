/*
 * Carries an error code and message as plain mutable state, exposed only through toString.
 */
package pushutil;

/**
 * 厂商通道注册失败时交给 ChannelLauncher.setCallback 的事件：错误码与错误说明。
 */
public class ChannelEventListener implements app.channel.event.ChannelEventListener {
    private long errorCode;
    /**
     * Starts as an empty string, so toString prints nothing rather than null until a message is
     * set; errorCode starts at 0.
     */
    private String errorMessage = "";

    public void setErrorCode(long errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // Example: code 1001 and message "x" give ChannelEventListener{errorCode=1001,
        // errorMessage=x}.
        return "ChannelEventListener{errorCode=" + errorCode + ", errorMessage=" + errorMessage + "}";
    }
}
