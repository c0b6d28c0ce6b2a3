/*
 * Result callback for the pregnancy laboratory list. It is a no-op until overridden.
 */
package contract;

import solrato.entitybean.help.LaboratoryPregnantBean;

public interface PregnantLaboratoryView {
    default void onPregnantLaboratoryListResult(LaboratoryPregnantBean laboratoryPregnantBean) { }
}
