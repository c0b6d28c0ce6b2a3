/*
 * Receives the loaded medical-history bean for display.
 */
package family.callback;

import solrato.entitybean.family.MedicalHistoryCallBack;

public interface MedicalHistoryView {

    void showMedicalHistory(MedicalHistoryCallBack medicalHistoryCallBack);


}
