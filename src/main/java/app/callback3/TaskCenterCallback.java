/*
 * Listener for the task centre, with one method per task group (first-use, daily and
 * invite-new-user), each getting a status integer and the matching bean nested in
 * MyTastCenterCallbackBean.DataBean.
 */
package app.callback3;

import solrato.entitybean.personal.MyTastCenterCallbackBean;

/**
 * 任务中心的监听类
 */
public interface TaskCenterCallback {

    void onFirstUseTaskLoaded(int currentStatusValue, MyTastCenterCallbackBean.DataBean.FirstUseTaskBean firstUseTask);

    void onDailyTaskLoaded(int currentStatusValue, MyTastCenterCallbackBean.DataBean.DailyTaskBean dailyTasks);

    void onInviteTaskLoaded(int currentStatusValue, MyTastCenterCallbackBean.DataBean.InviteNewUserTaskBean inviteNewUserTask);


}
