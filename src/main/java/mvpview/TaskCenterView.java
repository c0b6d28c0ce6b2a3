package mvpview;

public interface TaskCenterView extends stopProgressTracking.MyTaskCenterView, uicallbacks.DialogTypeCallback {
    default void onTaskCenterLoaded(int p0, java.lang.String p1, solrato.entitybean.personal.MyTastCenterCallbackBean p2) { }

    default void onSignInResult(int p0, java.lang.String p1) { }
}
