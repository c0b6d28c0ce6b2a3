package com.solrato.safe.mvp_view.activity.personal;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.new_personal.MyUserHelpWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The feedback screen (opened from the "mine" tab) and the about screen (opened from the settings). */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndAboutScreensTest {

    /** Feedback: a typed opinion is posted, the server's answer shows in the confirmation, and confirming closes the screen. */
    @Test
    public void feedbackIsPostedAndConfirmed() {
        Screens.signIn("13880000020");
        FeedbackActivity screen = Screens.open(FeedbackActivity.class);
        ((EditText) screen.findViewById(R.id.FeedbackActivity_et_FeedbackInfo)).setText("手表续航很好");
        Screens.tap(screen.findViewById(R.id.FeedbackActivity_btn_Submit));
        Dialog done = Screens.dialog();
        assertEquals("success", Screens.text(done.findViewById(R.id.tv_message)));
        assertEquals("", Screens.text(screen, R.id.FeedbackActivity_et_FeedbackInfo));
        screen.commonConfirmDialogClickResult();
        assertTrue(screen.isFinishing());
    }

    /** Feedback: the complaint tab posts a complaint and confirms with the fixed text. */
    @Test
    public void complaintIsPostedAndConfirmed() {
        Screens.signIn("13880000021");
        FeedbackActivity screen = Screens.open(FeedbackActivity.class);
        Screens.tap(screen.findViewById(R.id.tv_report));
        assertEquals("投诉描述", Screens.text(screen, R.id.tv_feedBackInfo));
        assertEquals("提交", Screens.text(screen, R.id.FeedbackActivity_btn_Submit));
        ((EditText) screen.findViewById(R.id.FeedbackActivity_et_FeedbackInfo)).setText("快递太慢");
        Screens.tap(screen.findViewById(R.id.FeedbackActivity_btn_Submit));
        assertEquals("提交成功，\n我们将尽快受理。", Screens.text(Screens.dialog().findViewById(R.id.tv_message)));
    }

    /** Feedback: an empty opinion is refused with its own text and nothing is posted. */
    @Test
    public void emptyFeedbackIsRefused() {
        Screens.signIn("13880000022");
        FeedbackActivity screen = Screens.open(FeedbackActivity.class);
        Screens.tap(screen.findViewById(R.id.FeedbackActivity_btn_Submit));
        Screens.assertToasted("反馈意见不能为空");
        assertNull(Screens.dialog());
    }

    /** About: shows the stored version and opens the privacy policy and the fund page with their extras. */
    @Test
    public void aboutShowsVersionAndOpensPages() {
        Screens.signIn("13880000023");
        SharedPrefsHelper.saveSystemString("appVersionName", "3.2.1");
        SharedPrefsHelper.saveUserString("andunFundUrl", "https://h5.example/fund");
        AboutAndunActivity screen = Screens.open(AboutAndunActivity.class);
        assertEquals("关于云帆", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("3.2.1", Screens.text(screen, R.id.tv_versionValue));

        Screens.tap(screen.findViewById(R.id.tv_privacy_policy));
        Intent page = Screens.started(screen);
        assertEquals(PublicWebView.class.getName(), page.getComponent().getClassName());
        assertEquals("隐私政策", page.getStringExtra("title"));

        Screens.tap(screen.findViewById(R.id.AboutAndunActivity_tv_fund));
        Intent fund = Screens.started(screen);
        assertEquals(MyUserHelpWebView.class.getName(), fund.getComponent().getClassName());
        assertEquals("https://h5.example/fund", fund.getStringExtra("url"));
        assertEquals("云帆基金", fund.getStringExtra("userTitle"));
    }
}
