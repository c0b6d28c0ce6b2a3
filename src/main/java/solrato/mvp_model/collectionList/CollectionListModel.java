/*
 * Fetches a user's collection list and the comments of one collected item, then delivers each
 * result to a CommentCollectionView on the Android main thread. Each request is built by the
 * shared system service, executed on the IO scheduler and observed on the main thread. On error
 * the model substitutes a bean with code -1 and the exception message, so the view always gets one
 * callback per request. Both comment methods report through onCommentList, so a view using both
 * cannot tell them apart by callback.
 */
package solrato.mvp_model.collectionList;

import app.network.SystemServiceHolder;

import app.view.CommentCollectionView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import app.log.AppLog2;
import solrato.realm.bean.CollectionBean;
import solrato.realm.bean.CommentListBean;

/**
 * 内容摘要：收藏列表界面Model
 */

public class CollectionListModel {

    /**
     * Receives both collection-list and comment-list callbacks; set only in the constructor.
     */
    private CommentCollectionView view;


    public CollectionListModel(CommentCollectionView collectionView) {
        this.view = collectionView;
    }

    /**
     * 收藏列表获取网络请求
     */
    public void requestMyCollectionList(String token, String userId, String pageIndex, String pageSize){
        // Page index and size are strings and go to the service unparsed; userId precedes token in
        // the call.
        SystemServiceHolder.getSystemService().getMyCollectionList(userId,token,pageIndex,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Action1<CollectionBean>() {
                     @Override
                     public void call(CollectionBean collectBean) {
                         view.onCollectionList(collectBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog2.logDebug( " 我的收藏列表网络请求异常---" + e.getMessage());

                         e.printStackTrace();
                         CollectionBean collectionBean = new CollectionBean();
                         collectionBean.setCode(-1);
                         collectionBean.setMsg(e.getMessage());
                         view.onCollectionList(collectionBean);
                     }
                 });
    }

    /**
     * 收藏评论获取网络请求
     */
    public void requestCollectionComments(String token, String userId, String collectid) {
        // Loads comments for one collection id without paging parameters; its result shares
        // onCommentList with requestCollectionCommentList.
        SystemServiceHolder.getSystemService().getCollectionComments(userId,token,collectid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Action1<CommentListBean>() {
                     @Override
                     public void call(CommentListBean commentBean) {
                         view.onCommentList(commentBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog2.logDebug( "收藏请求异常" + e.getMessage());

                         e.printStackTrace();
                         CommentListBean collectionBean = new CommentListBean();
                         collectionBean.setCode(-1);
                         collectionBean.setMsg(e.getMessage());
                         view.onCommentList(collectionBean);
                     }
                 });
    }
    /**
     * 收藏评论列表分页获取网络请求
     */
    public void requestCollectionCommentList(String token, String userId, String collectid, String pageIndex,
                                             String pageSize) {
        // The observable is built first and kept in a local so the arguments can be logged before
        // subscribing.
        Observable<CommentListBean> collectionBeanObservable = SystemServiceHolder.getSystemService().requestCommentList(userId,token, collectid,
                pageIndex, pageSize);
        // Logs each argument by its position, 1 to 5; the token itself is not written to the log.
        AppLog2.logDebug("1**" + userId);
        AppLog2.logDebug("2**" + "<hidden>");
        AppLog2.logDebug("3**" + collectid);
        AppLog2.logDebug("4**" + pageIndex);
        AppLog2.logDebug("5**" + pageSize);

        // Same threading and error mapping as the other requests: IO for the call, main thread for
        // the view, code -1 bean on failure.
        collectionBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new Action1<CommentListBean>() {
                     @Override
                     public void call(CommentListBean collectionBean) {
                         view.onCommentList(collectionBean);
                     }
                 }, new Action1<Throwable>() {
                     @Override
                     public void call(Throwable e) {
                         AppLog2.logDebug( "收藏请求异常" + e.getMessage());

                         e.printStackTrace();
                         CommentListBean collectionBean = new CommentListBean();
                         collectionBean.setCode(-1);
                         collectionBean.setMsg(e.getMessage());
                         view.onCommentList(collectionBean);
                     }
                 });
    }
}
