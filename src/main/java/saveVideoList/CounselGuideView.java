/*
 * Both methods are abstract, so every implementer must handle the list and titles results.
 */
package saveVideoList;

/**
 * 咨询指南页面回调：标题与列表
 */
public interface CounselGuideView {
    void showCounselList(int code, java.lang.String message, solrato.realm.bean.CounseListBean counseListBean);

    void showCounselTitles(int code, java.lang.String message, solrato.realm.bean.CounseTitleListBean counseTitleListBean);
}
