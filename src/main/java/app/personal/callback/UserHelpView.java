package app.personal.callback;

import solrato.entitybean.new_personal.MyUserHelpCallBackBean;

/**
 * 获取使用帮助的数据
 */
public interface UserHelpView {
    /**
     * 获取使用帮助
     *
     * @param myUserHelpCallBackBean 获取使用帮助的数据
     */
    void onUserHelpLoaded(MyUserHelpCallBackBean myUserHelpCallBackBean);
}
