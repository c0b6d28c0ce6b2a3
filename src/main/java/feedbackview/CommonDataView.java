/*
 * Hooks for camera and album actions, an add-picture click, and feedback and submit results. Each
 * result type also has a show… method that the matching on… method does not call, and every method
 * defaults to an empty body.
 */
package feedbackview;

import android.view.View;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.hospital.NoDataCallbackBean;

public interface CommonDataView {
    default void actionCamera() { }

    default void onFeedbackResult(int code, String msg, NotDataResponseToastBean notDataResponseToastBean) { }

    default void onSubmitResult(NoDataCallbackBean noDataCallbackBean) { }

    default void onAddPicClick(View view) { }

    default void actionAlbum() { }

    default void showToastResponse(int code, String msg, NotDataResponseToastBean notDataResponseToastBean) { }

    default void showHospitalData(NoDataCallbackBean noDataCallbackBean) { }
}
