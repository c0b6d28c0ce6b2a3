package stopProgressTracking;

public interface MyTaskCenterView {
    default void onTaskResponse(int p0, java.lang.String p1) { }

    default void onTaskCenterLoaded(int p0, java.lang.String p1, solrato.entitybean.personal.MyTastCenterCallbackBean p2) { }
}
