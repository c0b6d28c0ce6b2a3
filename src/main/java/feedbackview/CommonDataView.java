package feedbackview;

public interface CommonDataView {
    default void actionCamera() { }

    default void onFeedbackResult(int p0, java.lang.String p1, solrato.entitybean.base.NotDataResponseToastBean p2) { }

    default void onSubmitResult(solrato.entitybean.hospital.NoDataCallbackBean p0) { }

    default void onAddPicClick(android.view.View p0) { }

    default void actionAlbum() { }

    default void showToastResponse(int p0, java.lang.String p1, solrato.entitybean.base.NotDataResponseToastBean p2) { }

    default void showHospitalData(solrato.entitybean.hospital.NoDataCallbackBean p0) { }
}
