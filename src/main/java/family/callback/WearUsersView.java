/*
 * Reports wear-user info as a loaded bean, a no-data toast bean, or an error made of a type, a
 * message and a data string.
 */
package family.callback;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;

public interface WearUsersView {


    void onWearUsersError(int type, String msg, String data);
    void onWearUsersNoData(NotDataResponseToastBean bean);
    void onWearUsersLoaded(WearUsersInfoCallBackBean bean);
}
