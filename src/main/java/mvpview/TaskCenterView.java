/*
 * Task center view that merges MyTaskCenterView and DialogTypeCallback. It adds task-list and
 * sign-in results, each carrying a response code; both default to empty.
 */
package mvpview;

import solrato.entitybean.personal.MyTastCenterCallbackBean;
import stopProgressTracking.MyTaskCenterView;
import uicallbacks.DialogTypeCallback;

public interface TaskCenterView extends MyTaskCenterView, DialogTypeCallback {
    default void onTaskCenterLoaded(int code, String data, MyTastCenterCallbackBean bean) { }

    default void onSignInResult(int code, String msg) { }
}
