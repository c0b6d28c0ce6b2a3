package com.solrato.safe.mvp_view.activity.comment;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.doctor.DialogTexts;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The comment list of an article, opened as the help page opens it ("see more"). */
@RunWith(RobolectricTestRunner.class)
public class CommentListActivityScreenTest {

    /**
     * The list shows nothing while the server has no comments, lists a comment written in the article's comment box
     * with the commenter and the count, and its back button marks the help page for a refresh when asked to.
     */
    @Test
    public void listsTheCommentsAndGoesBack() {
        Screens.signIn("13850000100");
        Intent extras = new Intent().putExtra("informationId", "100").putExtra("isRefresh", true);
        CommentListActivity a = Screens.open(CommentListActivity.class, extras);
        assertEquals("评论", Screens.text(a, R.id.IncludeTitle_tv_CenterTitle));
        assertNull(((RecyclerView) a.findViewById(R.id.commentlist_recyclerview)).getAdapter());

        MyUserHelpWebView article = Screens.open(MyUserHelpWebView.class,
                new Intent().putExtra("id", 100).putExtra("url", "https://help.example/100").putExtra("userTitle", "文章"));
        Screens.tap(article.findViewById(R.id.ll_comment));
        Dialog box = Screens.dialog();
        ((EditText) box.findViewById(R.id.comment_edit)).setText("写得很好");
        Screens.tap(box.findViewById(R.id.comment_confirm_btn));

        a = Screens.open(CommentListActivity.class, extras);
        View row = DialogTexts.firstRow(a.findViewById(R.id.commentlist_recyclerview));
        assertEquals("13850000100", Screens.text(row.findViewById(R.id.tv_comment_username)));
        assertEquals("写得很好", Screens.text(row.findViewById(R.id.tv_comment_content)));
        assertEquals("1", Screens.text(row.findViewById(R.id.tv_comment_num)));

        Screens.tap(a.findViewById(R.id.IncludeTitle_iv_Left));
        assertEquals(1, SharedPrefsHelper.getSystemInt("refreshMyUserHelpWebView"));
        assertTrue(a.isFinishing());
    }

    /** An empty comment written in the article's comment box is refused, and the list stays empty. */
    @Test
    public void anEmptyCommentIsRefused() {
        Screens.signIn("13738000004");
        MyUserHelpWebView article = Screens.open(MyUserHelpWebView.class,
                new Intent().putExtra("id", 104).putExtra("url", "https://help.example/104").putExtra("userTitle", "文章"));
        Screens.tap(article.findViewById(R.id.ll_comment));
        Dialog box = Screens.dialog();
        ((EditText) box.findViewById(R.id.comment_edit)).setText(" ");
        Screens.tap(box.findViewById(R.id.comment_confirm_btn));
        Screens.assertToasted("请输入评论内容");

        CommentListActivity a = Screens.open(CommentListActivity.class, new Intent().putExtra("informationId", "104"));
        assertNull(((RecyclerView) a.findViewById(R.id.commentlist_recyclerview)).getAdapter());
    }
}
