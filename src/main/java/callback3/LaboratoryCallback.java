/*
 * Callback that passes a result code and a message alongside the LaboratoryBean.
 */
package callback3;

import solrato.entitybean.help.LaboratoryBean;

/**
 * des:实验室信息收集详情
 */
public interface LaboratoryCallback {
    void onLaboratory(int code, String msg,  LaboratoryBean laboratoryBean);
}
