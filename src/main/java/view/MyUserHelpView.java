package view;

import solrato.entitybean.new_personal.MyUserHelpCallBackBean;

public interface MyUserHelpView {
    default void onUserHelpLoaded(MyUserHelpCallBackBean myUserHelpCallBackBean) { }
}
