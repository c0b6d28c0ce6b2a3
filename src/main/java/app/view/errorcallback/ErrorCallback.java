package app.view.errorcallback;

/**
 * Three failure paths; only onFailureWithDetail carries a detail string beside code and message.
 */
public interface ErrorCallback {
    /**
     * 接口回调错误的时候返回的回调
     *
     * @param code    返回的code码
     * @param message 返回的信息
     * @param detail  返回的详细信息
     */
    void onFailureWithDetail(int code, String message, String detail);

    /**
     * 接口回调错误的时候返回的回调
     *
     * @param code    返回的code码
     * @param message 返回的信息
     */
    void onFailure(int code, String message);

    /**
     * 接口回调错误的时候返回的回调
     *
     * @param code    返回的code码
     * @param message 返回的错误信息
     */
    void onRequestError(int code, String message);
}
