/*
 * Carries the values for one workflow step: identifiers for an order, a doctor and a patient,
 * consultation text fields, two integer type codes and a nested note made of free text plus image
 * strings. Values go in only through setters and come back unchanged from the getters, and nothing
 * is checked or derived.
 */
package solrato.entitybean.hospital;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields changes the computed value and breaks
 * reading instances serialized before the change.
 */
public class RequestWorkflowBean implements Serializable {

    private String consultDiagnosis;
    private String consultOrg;
    private String consultTime;
    /**
     * doctorId is a String while patientId is an int, so the two identifiers cannot be compared or
     * swapped without conversion. An unset patientId reads as 0.
     */
    private String doctorId;
    private MedicalNoteBean medicalNote;
    private String orderNo;
    private int patientId;
    /**
     * stepType and type both default to 0, so a request built without setting them carries 0 for
     * each.
     */
    private int stepType;
    private int type;

    public String getConsultDiagnosis() {
        return consultDiagnosis;
    }

    public String getConsultOrg() {
        return consultOrg;
    }

    public String getConsultTime() {
        return consultTime;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public MedicalNoteBean getMedicalNote() {
        return medicalNote;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getPatientId() {
        return patientId;
    }

    public int getStepType() {
        return stepType;
    }

    public int getType() {
        return type;
    }

    public void setConsultDiagnosis(String consultDiagnosis) {
        this.consultDiagnosis = consultDiagnosis;
    }

    public void setConsultOrg(String consultOrg) {
        this.consultOrg = consultOrg;
    }

    public void setConsultTime(String consultTime) {
        this.consultTime = consultTime;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setMedicalNote(MedicalNoteBean medicalNote) {
        this.medicalNote = medicalNote;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPatientId(int patientId) {
        this.patientId = patientId;
    }

    public void setStepType(int stepType) {
        this.stepType = stepType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Static nested and Serializable, so it can be serialized as part of the request or built
     * alone.
     */
    public static class MedicalNoteBean implements Serializable {

        private String diseaseDescription;
        /**
         * Null until set, not an empty list. The setter stores the caller's list itself, so later
         * changes to that list show through getMedicalNoteImages.
         */
        private List<String> medicalNoteImages;

        public String getDiseaseDescription() {
            return diseaseDescription;
        }

        public List<String> getMedicalNoteImages() {
            return medicalNoteImages;
        }

        public void setDiseaseDescription(String diseaseDescription) {
            this.diseaseDescription = diseaseDescription;
        }

        public void setMedicalNoteImages(List<String> medicalNoteImages) {
            this.medicalNoteImages = medicalNoteImages;
        }
    }
}
