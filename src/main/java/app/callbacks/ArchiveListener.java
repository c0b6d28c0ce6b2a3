/*
 * Callback passing a selected laboratory archive bean, its list position and relaCode.
 */
package app.callbacks;

import solrato.entitybean.help.LaboratoryBean;

public interface ArchiveListener {
    void onArchiveSelected(LaboratoryBean.DataBean.ArchivesboBean archivesboBean, int pos, String relaCode);
}
