/*
 * Callbacks for a report: the report bean itself, and the face and tongue picture bean.
 */
package app.personal.callbacks;

import solrato.entitybean.personal.FaceTonguePicBean;
import solrato.entitybean.personal.GetReportBean;

public interface ReportListener {
    void onReportLoaded(GetReportBean getReportBean);
    void onFaceTonguePicLoaded(FaceTonguePicBean faceTonguePicBean);
}
