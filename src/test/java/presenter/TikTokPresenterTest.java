/*
 * Checks which screen callback TikTokPresenter calls for each server answer. A recording
 * VideoCommentCallback appends a label with the bean's code on every call. Six presenter result
 * methods are then called directly, in order, and the labels are compared by position.
 */
package presenter;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.callback5.VideoCommentCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.tiktok.TiktokCallBackBean;
import solrato.realm.bean.CommentListBean;
import solrato.realm.bean.FabulousBean;
import solrato.realm.bean.VideoCommentShareCountBean;

import static org.junit.Assert.assertEquals;

/**
 * The short-video screen reads each server answer on its own callback: a like on
 * onFabulousWithCode, an unlike on onFabulousResult, a collect on onCommentListWithCode, a
 * published comment on onLikeError and a deleted one on onCommentError, with the server's code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TikTokPresenterTest {

    @Test
    public void eachAnswerReachesItsScreenCallback() {
        // Labels go in call order, so each assert at an index ties one presenter method to one
        // callback.
        final List<String> calls = new ArrayList<>();
        // The callbacks labelled share checked, counts and videos must not fire here; if any did,
        // every later position would shift.
        TikTokPresenter presenter = new TikTokPresenter(RuntimeEnvironment.getApplication(), new VideoCommentCallback() {
            @Override
            public void onCommentError(int code, String message) {
                calls.add("deleted " + code);
            }

            @Override
            public void onNotData(NotDataResponseBean bean) {
                calls.add("share checked " + bean.getCode());
            }

            @Override
            public void onLikeError(int code, String message) {
                calls.add("published " + code);
            }

            @Override
            public void onCommentListResult(CommentListBean bean) {
                calls.add("comments " + bean.getCode());
            }

            @Override
            public void onFabulousWithCode(int code, String msg, FabulousBean bean) {
                calls.add("liked " + code);
            }

            @Override
            public void onShareCountResult(VideoCommentShareCountBean bean) {
                calls.add("counts");
            }

            @Override
            public void onCommentListWithCode(int code, String msg, CommentListBean bean) {
                calls.add("collected " + code);
            }

            @Override
            public void onFabulousResult(int code, String msg, FabulousBean bean) {
                calls.add("unliked " + code);
            }

            @Override
            public void onTiktokCallback(TiktokCallBackBean bean) {
                calls.add("videos");
            }
        });

        FabulousBean like = new FabulousBean();
        like.setCode(200);
        // onFabulousUpdated must pass code 200 on to onFabulousWithCode.
        presenter.onFabulousUpdated(like);
        FabulousBean unlike = new FabulousBean();
        unlike.setCode(-1);
        // A negative code, -1, must reach onFabulousResult unchanged.
        presenter.onFabulousCancelled(unlike);
        CommentListBean collect = new CommentListBean();
        collect.setCode(200);
        // onCommentsAppended must go to onCommentListWithCode, labelled collected.
        presenter.onCommentsAppended(collect);
        CommentListBean published = new CommentListBean();
        published.setCode(500);
        // Code 500 must reach onLikeError as 500, labelled published.
        presenter.onCommentsLoaded(published);
        CommentListBean deleted = new CommentListBean();
        deleted.setCode(200);
        // onCommentsFiltered must go to onCommentError, labelled deleted.
        presenter.onCommentsFiltered(deleted);
        CommentListBean page = new CommentListBean();
        page.setCode(200);
        // onCommentsRefreshed must pass the bean itself to onCommentListResult, whose label reads
        // its code.
        presenter.onCommentsRefreshed(page);

        // Each index matches the order of the six calls above.
        assertEquals("liked 200", calls.get(0));
        assertEquals("unliked -1", calls.get(1));
        assertEquals("collected 200", calls.get(2));
        assertEquals("published 500", calls.get(3));
        assertEquals("deleted 200", calls.get(4));
        assertEquals("comments 200", calls.get(5));
    }
}
