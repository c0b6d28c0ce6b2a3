/*
 * Single-method callback that hands one LaboratoryPregnantBean to its implementer.
 */
package callback3;

import solrato.entitybean.help.LaboratoryPregnantBean;

/**
 * des:实验室信息收集详情-孕期
 */
public interface LaboratoryPregnantCallback {
    void onLaboratoryPregnant(LaboratoryPregnantBean bean);
}
