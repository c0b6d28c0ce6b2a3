/*
 * Callbacks for the service record screen: no-data and seek-medical results, pull-to-refresh and
 * load-more, taps on records, questions and service records, and comment submission. Every method
 * has a default, so implementers override only what they handle.
 */
package listener;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorSeekMedicalCallbackBean;
import solrato.view.dialog.DialogType;

public interface ServiceRecordListener {
    default void onNotDataResponse(NotDataResponseBean callbackBean) { }

    default void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) { }

    /**
     * Defaults to false; a screen that loads further pages must override this to return its own
     * answer.
     */
    default boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    default void onSeekMedical(CommunityDoctorSeekMedicalCallbackBean bean) { }

    default void onSeekMedicalError(NotDataResponseBean bean) { }

    default void onRecordClick(String recordId) { }

    default void onQuestionClick(String reservationId) { }

    default void onCommentSubmit(DialogType dialogType, String value, Object extra) { }

    default void onServiceRecordClick(String diagnoseId) { }
}
