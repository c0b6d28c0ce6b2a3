/*
 * Callback handing the loaded withdrawal record bean to the implementer.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.WithDrawalRecordCallBackBean;

public interface WithDrawalRecordListener {
    void onWithDrawalRecordLoaded(WithDrawalRecordCallBackBean withDrawalRecordCallBackBean);
}
