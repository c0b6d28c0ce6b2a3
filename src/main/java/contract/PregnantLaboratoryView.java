package contract;

public interface PregnantLaboratoryView {
    default void onPregnantLaboratoryListResult(solrato.entitybean.help.LaboratoryPregnantBean p0) { }
}
