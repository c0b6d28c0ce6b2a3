/*
 * Callbacks for the task center: the loaded task data bean, and a plain response for task
 * operations.
 */
package app.personal.callbacks;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.MyTastCenterCallbackBean;

public interface TaskCenterListener {
    void onTaskCenterLoaded(MyTastCenterCallbackBean myTastCenterCallbackBean);
    void onTaskResponse(NotDataResponseBean notDataResponseBean);
}
