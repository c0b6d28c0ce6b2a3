/*
 * The single abstract method hands over the medical history result, which every implementer must
 * handle.
 */
package familyview;

import solrato.entitybean.family.MedicalHistoryCallBack;

public interface MedicalHistoryView {
    void onMedicalHistory(MedicalHistoryCallBack callBack);
}
