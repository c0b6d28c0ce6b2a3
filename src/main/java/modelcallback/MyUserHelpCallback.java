package modelcallback;

public interface MyUserHelpCallback extends view.MyUserHelpView {
    default void onUserHelpResult(solrato.entitybean.new_personal.MyUserHelpCallBackBean p0) { }

    default void onUserHelpLoaded(solrato.entitybean.new_personal.MyUserHelpCallBackBean p0) {
        onUserHelpResult(p0);
    }
}
