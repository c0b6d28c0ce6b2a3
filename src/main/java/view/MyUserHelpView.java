package view;

public interface MyUserHelpView {
    default void onUserHelpLoaded(solrato.entitybean.new_personal.MyUserHelpCallBackBean p0) { }
}
