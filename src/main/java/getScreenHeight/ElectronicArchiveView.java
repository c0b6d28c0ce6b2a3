/*
 * Forwards LaboratoryView's list result to onLaboratoryResult, which implementers override.
 */
package getScreenHeight;

import contract.LaboratoryView;
import solrato.entitybean.help.LaboratoryBean;

public interface ElectronicArchiveView extends LaboratoryView {
    default void onLaboratoryResult(LaboratoryBean laboratoryBean) { }

    default void onLaboratoryListResult(LaboratoryBean archiveBean) {
        onLaboratoryResult(archiveBean);
    }
}
