/*
 * Hands the clicked doctor's list entry to the implementer, which must handle it.
 */
package doctorlistener;

import solrato.entitybean.doctor.DoctorSearchCallbackbean;

public interface DoctorItemClickListener {
    void onDoctorClick(DoctorSearchCallbackbean.DataBean.DocListBean docListBean);
}
