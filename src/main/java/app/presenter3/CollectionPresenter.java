/*
 * Reads the stored phone and token and forwards collection requests to CollectionListModel, which
 * is built with this presenter as its CommentCollectionView. Comment-list and collection-list
 * replies come back through onCommentList and onCollectionList and are passed on to the
 * CollectListener given at construction.
 */
package app.presenter3;

import android.content.Context;

import callback.CollectListener;
import app.view.CommentCollectionView;
import app.log.AppLog2;
import solrato.mvp_model.collectionList.CollectionListModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.CollectionBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.CounseListBean;
import solrato.utilpackage.SharedPrefsHelper;

public class CollectionPresenter extends BasePresenter implements CommentCollectionView {

    /**
     * Receives every result this presenter relays.
     */
    private CollectListener view;
    private CollectionListModel model;

    public CollectionPresenter(Context context, CollectListener view) {
        this.context = context;
        this.view = view;
        // The model is created after view is set, so it gets a presenter that can already pass
        // results on.
        model = new CollectionListModel(this);
    }


    //取消收藏
    public void cancelCollection(String resourceId) {
        // Credentials come from shared preferences on each call, and only the phone is logged.
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("取消收藏：" + phone);
        model.requestCollectionComments(phone, token, resourceId);
    }


    //我的收藏列表
    public void requestCollectionList(String counselorId, String pageNumber) {
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("请求收藏列表参数：" + phone);
        AppLog2.log("请求收藏列表参数：" + counselorId);
        AppLog2.log("请求收藏列表参数：" + pageNumber);
        model.requestMyCollectionList(phone, token, counselorId, pageNumber);
    }


    /**
     * 评论列表返回
     */
    @Override
    public void onCommentList(CommentListBean commentListBean) {
        // Only code 200 passes the server bean through. For any other code, the listener still
        // gets the server's code and message as arguments, plus a fresh bean whose own code is
        // 100. For example, a 500 reply gives onCommentResult(500, msg, bean with code 100).
        if (commentListBean.getCode() == 200) {
            view.onCommentResult(commentListBean.getCode(), commentListBean.getMsg(), commentListBean);
        } else {
            CommentListBean counselorListBean = new CommentListBean();
            counselorListBean.setCode(100);
            counselorListBean.setMsg(commentListBean.getMsg());
            view.onCommentResult(commentListBean.getCode(), commentListBean.getMsg(), counselorListBean);
        }
    }


    /**
     * 我的收藏列表返回
     */
    @Override
    public void onCollectionList(CollectionBean collectionBean) {
        // Any code other than 200 reaches the listener with the original code and message and a
        // null bean, so listeners must null-check it.
        if (collectionBean.getCode() == 200) {
            view.onCollectionResult(collectionBean.getCode(), collectionBean.getMsg(), collectionBean);
        } else {
            CounseListBean counselorListBean = new CounseListBean();
            counselorListBean.setCode(100);
            counselorListBean.setMsg(collectionBean.getMsg());
            view.onCollectionResult(collectionBean.getCode(), collectionBean.getMsg(), null);
        }
    }
}
