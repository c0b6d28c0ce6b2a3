package getScreenHeight;

public interface ElectronicArchiveView extends contract.LaboratoryView {
    default void onLaboratoryResult(solrato.entitybean.help.LaboratoryBean p0) { }

    default void onLaboratoryListResult(solrato.entitybean.help.LaboratoryBean p0) {
        onLaboratoryResult(p0);
    }
}
