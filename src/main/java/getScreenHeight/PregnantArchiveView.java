package getScreenHeight;

public interface PregnantArchiveView extends contract.PregnantLaboratoryView {
    default void onPregnantArchive(solrato.entitybean.help.LaboratoryPregnantBean p0) { }

    default void onPregnantLaboratoryListResult(solrato.entitybean.help.LaboratoryPregnantBean p0) {
        onPregnantArchive(p0);
    }
}
