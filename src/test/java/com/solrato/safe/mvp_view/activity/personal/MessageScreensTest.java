/*
 * Robolectric tests drive three message screens through the shared Screens helper. Each test opens
 * an activity with intent extras, taps its views, and then checks the texts shown, the toasts
 * raised and the intent the screen started. The list tests open the screen with messages() and
 * reach a row with row(). The prize test feeds a beneficiary answer into the detail screen between
 * its two taps on the same action. The first tap meets an empty list and the second finds a
 * beneficiary, so the order of these steps decides which branch each tap reaches.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import solrato.entitybean.personal.SelectBeneficiariesCallbackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The message list, a message's detail (with the prize beneficiary dialog) and a pushed notice's detail. */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest {

    /** List: shows the server's messages of its type, "一键已读" says there is nothing unread, and a row opens its detail. */
    @Test
    public void messageListShowsTheMessagesAndOpensDetail() {
        // Each test signs in with its own phone number before it opens a screen.
        Screens.signIn("13880000030");
        MessageActivity screen = messages();
        assertEquals("系统消息", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle_message));
        // The empty-list placeholder being GONE shows that the list opened with at least one
        // message.
        assertEquals(View.GONE, screen.findViewById(R.id.no_message).getVisibility());

        // The one-tap read action only toasts here and starts no screen.
        Screens.tap(screen.findViewById(R.id.tv_message_sos_oneclick_read));
        Screens.assertToasted("暂无未读消息");

        // Tapping row 0 must start MessageDetailActivity with the message's content and uuid
        // passed as extras.
        Screens.tap(row(screen, 0));
        Intent detail = Screens.started(screen);
        assertEquals(MessageDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen gets the "messageActivity" marker as both the key and the value of one
        // extra.
        assertEquals("messageActivity", detail.getStringExtra("messageActivity"));
        assertEquals("今晚升级", detail.getStringExtra("content"));
        assertEquals("m1", detail.getStringExtra("uuid"));
    }

    /** A message linking goods (type 12 in its URL's query) opens the goods page. */
    @Test
    public void goodsMessageOpensTheGoodsPage() {
        Screens.signIn("13880000039");
        MessageActivity screen = messages();
        Screens.tap(row(screen, 1));
        Intent page = Screens.started(screen);
        assertEquals(NewJSInterfaceWebView.class.getName(), page.getComponent().getClassName());
        // The goods id is expected at the end of the URL exactly as "G 1", with its space and
        // without encoding.
        assertTrue(page.getStringExtra("url").endsWith("&goodsId=G 1"));
    }

    private static MessageActivity messages() {
        // The "title" extra is what the list's title bar shows (checked above), and msgTypeId 3 is
        // the type the list is opened with.
        return Screens.open(MessageActivity.class, new Intent().putExtra("title", "系统消息").putExtra("msgTypeId", 3));
    }

    private static View row(MessageActivity screen, int position) {
        // Finds the list view, takes the row at the given position, then narrows to the row's
        // inner item view, which is the view the tests tap.
        return Screens.row(screen.findViewById(R.id.messageactivity), position).findViewById(R.id.ll_public_message_list_item);
    }

    /** Detail of a prize notice: shows the message, "去使用" opens the beneficiary dialog, and confirming sends the prize to the chosen one. */
    @Test
    public void prizeNoticeChoosesABeneficiary() {
        Screens.signIn("13880000031");
        // jumpParam is a JSON string that carries the wearer id w1 and prize history id 5.
        // isNeedUpdateReadState is 1.
        Intent extras = new Intent().putExtra("messageActivity", "messageActivity").putExtra("isNeedUpdateReadState", 1)
                .putExtra("title", "获奖通知").putExtra("content", "恭喜获奖").putExtra("createTime", "2024-01-01")
                .putExtra("uuid", "m2").putExtra("jumpParam", "{\"wearUserId\":\"w1\",\"prizeHistoryId\":5}");
        MessageDetailActivity screen = Screens.open(MessageDetailActivity.class, extras);
        // The title bar shows the fixed "消息详情", while the "title" extra appears in the body's own
        // title view.
        assertEquals("消息详情", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("获奖通知", Screens.text(screen, R.id.MessageDetailActivity_tv_Title));
        assertEquals("恭喜获奖", Screens.text(screen, R.id.MessageDetailActivity_tv_Describe));
        assertEquals("去使用", Screens.text(screen, R.id.tv_see_detail));

        // no beneficiary on the server yet: the action says so
        Screens.tap(screen.findViewById(R.id.rel_see_health_gold));
        Screens.assertToasted("暂无可选择受益人");

        // the server's beneficiary list answer
        SelectBeneficiariesCallbackBean answer = new SelectBeneficiariesCallbackBean();
        answer.setCode(200);
        SelectBeneficiariesCallbackBean.DataBean data = new SelectBeneficiariesCallbackBean.DataBean();
        SelectBeneficiariesCallbackBean.DataBean.EntryListBean one = new SelectBeneficiariesCallbackBean.DataBean.EntryListBean();
        one.setTWearUserId("w1");
        data.setEntryList(Collections.singletonList(one));
        answer.setData(data);
        // The answer is handed to the screen directly, with code 200 and one entry for wearer w1.
        // This must happen after the first tap and before the second.
        screen.showSelectedBeneficiaries(answer);

        Screens.tap(screen.findViewById(R.id.rel_see_health_gold));
        Dialog dialog = Screens.dialog();
        // The dialog is matched by its fully qualified class name, and its title must not be
        // empty.
        assertTrue(dialog instanceof solrato.view.dialog.BeneficiaryListDialog);
        assertTrue(Screens.text(dialog.findViewById(R.id.tv_beneficiary_title)).length() > 0);
        // Clears the toasts Robolectric has recorded so far, including the earlier "暂无可选择受益人",
        // before confirming.
        ShadowToast.reset();
        Screens.tap(dialog.findViewById(R.id.btn_beneficiary_confirm));
        // Confirming closes the dialog and then toasts "success".
        assertFalse(dialog.isShowing());
        Screens.assertToasted("success");
    }

    /** Pushed notice: shows the notice's texts, and a comparison reminder opens the blood-pressure explanation. */
    @Test
    public void pushedNoticeShowsAndOpensTheComparisonPage() {
        // With icon "3" and a title, the comparison row is shown and can be tapped.
        Intent extras = new Intent().putExtra("icon", "3").putExtra("notifyTitle", "血压对比提醒")
                .putExtra("notifyTime", "2024-01-01").putExtra("notifyContent", "请对比血压");
        MessageJPushDetailActivity screen = Screens.open(MessageJPushDetailActivity.class, extras);
        assertEquals("血压对比提醒", Screens.text(screen, R.id.MessageDetailActivity_tv_Title));
        assertEquals("请对比血压", Screens.text(screen, R.id.MessageDetailActivity_tv_Describe));
        Screens.tap(screen.findViewById(R.id.rel_see_ComparisonMethod));
        Intent page = Screens.started(screen);
        assertEquals(PublicWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("血压答疑", page.getStringExtra("title"));
    }

    /** A pushed notice without a title still opens, with its text and no comparison row. */
    @Test
    public void pushedNoticeWithoutTitleOpens() {
        // This notice has no notifyTitle or notifyTime, and its icon is "5". The screen still
        // shows the content, and the comparison row is GONE.
        Intent extras = new Intent().putExtra("icon", "5").putExtra("notifyContent", "请按时服药");
        MessageJPushDetailActivity screen = Screens.open(MessageJPushDetailActivity.class, extras);
        assertEquals("请按时服药", Screens.text(screen, R.id.MessageDetailActivity_tv_Describe));
        assertEquals(View.GONE, screen.findViewById(R.id.rel_see_ComparisonMethod).getVisibility());
    }
}
