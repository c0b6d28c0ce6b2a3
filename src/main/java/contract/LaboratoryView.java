package contract;

public interface LaboratoryView {
    default void onLaboratoryListResult(solrato.entitybean.help.LaboratoryBean p0) { }
}
