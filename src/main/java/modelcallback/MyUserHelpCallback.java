/*
 * Extends MyUserHelpView. Loaded help data goes to onUserHelpResult, the one method implementers
 * need to override.
 */
package modelcallback;

import solrato.entitybean.new_personal.MyUserHelpCallBackBean;
import view.MyUserHelpView;

public interface MyUserHelpCallback extends MyUserHelpView {
    default void onUserHelpResult(MyUserHelpCallBackBean myUserHelpCallBackBean) { }

    default void onUserHelpLoaded(MyUserHelpCallBackBean myUserHelpCallBackBean) {
        onUserHelpResult(myUserHelpCallBackBean);
    }
}
