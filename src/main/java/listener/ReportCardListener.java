/*
 * Single callback receiving the metadata bean of the report card whose detail was tapped.
 */
package listener;

import solrato.entitybean.agent.ReportCardMetadataBean;

public interface ReportCardListener {
    void onReportDetailClick(ReportCardMetadataBean reportCardMetadataBean);
}
