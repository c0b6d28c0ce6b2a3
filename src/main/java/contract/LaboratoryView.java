/*
 * Laboratory list result callback. It is a no-op until an implementer overrides it.
 */
package contract;

import solrato.entitybean.help.LaboratoryBean;

public interface LaboratoryView {
    default void onLaboratoryListResult(LaboratoryBean laboratoryBean) { }
}
