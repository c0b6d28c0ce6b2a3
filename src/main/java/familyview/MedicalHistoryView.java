package familyview;

public interface MedicalHistoryView {
    void onMedicalHistory(solrato.entitybean.family.MedicalHistoryCallBack p0);
}
