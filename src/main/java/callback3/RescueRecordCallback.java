/*
 * Single-method callback that delivers a RescueRecordCallbackBean to its implementer.
 */
package callback3;

import solrato.entitybean.help.RescueRecordCallbackBean;

/**
 * des:急救记录
 */

public interface RescueRecordCallback {
    void onRescueRecord(RescueRecordCallbackBean bean);
}
