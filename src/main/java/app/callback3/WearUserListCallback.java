/*
 * Delivers a loaded wear user list bean to a single listener method.
 */
package app.callback3;

import solrato.entitybean.new_personal.MsgManagementCallBackBean;

public interface WearUserListCallback {

    void onWearUsersLoaded(MsgManagementCallBackBean.DataBean.WearUserListBean wearUserList);


}
