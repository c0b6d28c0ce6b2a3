/*
 * Callback that receives a bean describing the state of the location switch.
 */
package address.listener;

import solrato.entitybean.help.HealthisOpenCloseLocationBean;

public interface LocationCallback {

    /**
     * 定位开关状态回调
     */
    public void onLocation(HealthisOpenCloseLocationBean healthisOpenCloseLocationBean);

}
