/*
 * Receives the selected pregnant-config entry of PregnantManageCallBackBean.
 */
package app.callback4;

import solrato.entitybean.personal.PregnantManageCallBackBean;

public interface PregnantConfigListener {
    void onConfigSelected(PregnantManageCallBackBean.DataBean.PregnantConfigListBean item);
}
