/*
 * Serializable entry for one past medical history item. It holds the history text, a boolean state
 * flag, an int id and a second text field mHistory, each with a plain getter and setter.
 */
package solrato.entitybean.family;

import java.io.Serializable;

/**
 * 功能:既往病史信息集合bean
 */

public class MedicalHistoryBean implements Serializable{

    private String medicalHistory;
    private boolean medicalstate;
    private int id;

    public String getMedicalHistory() {
        return medicalHistory;
    }

    public void setMedicalHistory(String medicalHistory) {
        this.medicalHistory = medicalHistory;
    }

    public boolean isMedicalstate() {
        return medicalstate;
    }

    public void setMedicalstate(boolean medicalstate) {
        this.medicalstate = medicalstate;
    }

    private String mHistory;

    /**
     * The getter name getmHistory gives the bean property mHistory, which matches the field.
     * medicalHistory and mHistory are independent fields, and setting one does not touch the
     * other.
     */
    public String getmHistory() {
        return mHistory;
    }

    public void setmHistory(String mHistory) {
        this.mHistory = mHistory;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


}
