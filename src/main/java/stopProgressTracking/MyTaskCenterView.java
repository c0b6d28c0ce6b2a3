/*
 * Callbacks for the task center, each an empty default.
 */
package stopProgressTracking;

import solrato.entitybean.personal.MyTastCenterCallbackBean;

public interface MyTaskCenterView {
    default void onTaskResponse(int code, String data) { }

    default void onTaskCenterLoaded(int code, String data, MyTastCenterCallbackBean bean) { }
}
