/*
 * Forwards PregnantLaboratoryView's list result to onPregnantArchive, so implementers override
 * only that method.
 */
package getScreenHeight;

import contract.PregnantLaboratoryView;
import solrato.entitybean.help.LaboratoryPregnantBean;

public interface PregnantArchiveView extends PregnantLaboratoryView {
    default void onPregnantArchive(LaboratoryPregnantBean laboratoryPregnantBean) { }

    default void onPregnantLaboratoryListResult(LaboratoryPregnantBean archiveBean) {
        onPregnantArchive(archiveBean);
    }
}
