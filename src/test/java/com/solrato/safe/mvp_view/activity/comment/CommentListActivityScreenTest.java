package com.solrato.safe.mvp_view.activity.comment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.doctor.DialogTexts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import solrato.realm.bean.CommentListBean;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The comment list of an article, opened as the help page opens it ("see more"). */
@RunWith(RobolectricTestRunner.class)
public class CommentListActivityScreenTest {

    /**
     * The list shows nothing while the server has no comments, lists the comments of an answer with the count, and
     * its back button marks the help page for a refresh when asked to.
     */
    @Test
    public void listsTheCommentsAndGoesBack() {
        Screens.signIn("13850000100");
        CommentListActivity a = Screens.open(CommentListActivity.class,
                new Intent().putExtra("informationId", "100").putExtra("isRefresh", true));
        assertEquals("评论", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        RecyclerView list = a.findViewById(R.id.commentlist_recyclerview);
        assertNull(list.getAdapter());

        CommentListBean answer = new CommentListBean();
        answer.setCode(200);
        CommentListBean.DataBean data = new CommentListBean.DataBean();
        CommentListBean.DataBean.CommentsBean c = new CommentListBean.DataBean.CommentsBean();
        c.setUserName("读者甲");
        c.setCommentInfo("写得很好");
        c.setCreateTime("2026-12-01 08:30:00");
        data.setComments(new ArrayList<>(Arrays.asList(c)));
        data.setTotal(1);
        answer.setData(data);
        a.onCommentResult(200, "ok", answer);
        View row = DialogTexts.firstRow(list);
        assertEquals("读者甲", Screens.text(row.findViewById(R.id.tv_comment_username)));
        assertEquals("写得很好", Screens.text(row.findViewById(R.id.tv_comment_content)));
        assertEquals("1", Screens.text(row.findViewById(R.id.tv_comment_num)));

        Screens.tap(a.findViewById(R.id.IncludeTitle_iv_Left));
        assertEquals(1, SharedPrefsHelper.getSystemInt("refreshMyUserHelpWebView"));
        assertTrue(a.isFinishing());
    }
}
