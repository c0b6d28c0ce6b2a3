package app.api.callbacks;

public interface CounselorCallback {
    default void onCounselorListRefreshed(solrato.realm.bean.CounseListBean p0) { }

    default void onCounselTitleListLoaded(solrato.realm.bean.CounseTitleListBean p0) { }
}
