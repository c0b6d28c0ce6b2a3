package com.solrato.safe.mvp_view.activity.new_personal;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.personal.CropActivity;
import com.solrato.safe.mvp_view.activity.personal.FeedbackActivity;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.OutputStream;

import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "mine" tab of the main screen and the profile screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabAndProfileScreensTest {

    /** Profile: shows the account's name and number; a name edited in the name editor is saved on the server and shown. */
    @Test
    public void profileNameIsEditedAndSaved() {
        Screens.signIn("13880000070");
        PersonalnfoActivity screen = Screens.open(PersonalnfoActivity.class);
        assertEquals("个人资料", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("13880000070", Screens.text(screen, R.id.Personal_Name_Value));
        assertEquals("13880000070", Screens.text(screen, R.id.Personal_Phone_Value));

        Screens.tap(screen.findViewById(R.id.Personal_Name_Value));
        Intent editor = Screens.started(screen);
        assertEquals(MyPublicModifyActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals("13880000070", editor.getStringExtra("userName"));

        shadowOf(screen).receiveResult(editor, Activity.RESULT_OK, new Intent().putExtra("userName", "小明"));
        Screens.settle();
        assertEquals("小明", Screens.text(screen, R.id.Personal_Name_Value));
        assertEquals("小明", SharedPrefsHelper.getUserString("username"));
    }

    /** Profile: a user with no gender set who edits only the name keeps no gender set. */
    @Test
    public void profileEditKeepsAnUnsetGender() {
        Screens.signIn("13880000079");
        PersonalnfoActivity screen = Screens.open(PersonalnfoActivity.class);
        assertEquals("未设置", Screens.text(screen, R.id.Personal_SEX_Value));
        Screens.tap(screen.findViewById(R.id.Personal_Name_Value));
        shadowOf(screen).receiveResult(Screens.started(screen), Activity.RESULT_OK, new Intent().putExtra("userName", "小红"));
        Screens.settle();
        assertEquals("小红", SharedPrefsHelper.getUserString("username"));
        assertEquals(0, SharedPrefsHelper.getUserInt("gender"));
        assertEquals("未设置", Screens.text(screen, R.id.Personal_SEX_Value));
    }

    /** Profile: every field filled (name, birthday, address) fulfils the task centre's newbie task 完善个人信息 and its gold. */
    @Test
    public void profileFilledFulfilsTheNewbieTask() {
        Screens.signIn("13746000003");
        PersonalnfoActivity screen = Screens.open(PersonalnfoActivity.class);
        Screens.tap(screen.findViewById(R.id.Personal_Name_Value));
        shadowOf(screen).receiveResult(Screens.started(screen), Activity.RESULT_OK, new Intent().putExtra("userName", "小明"));
        Screens.settle();
        Screens.tap(screen.findViewById(R.id.Personal_Age_Value));
        Screens.tap(Screens.dialog().findViewById(R.id.date_picker_confirm));
        Screens.settle();
        Screens.tap(screen.findViewById(R.id.Personal_Address_Value));
        Screens.tap(Screens.dialog().findViewById(R.id.address_confirm));
        Screens.settle();

        MyTaskCenterActivity centre = Screens.open(MyTaskCenterActivity.class);
        Screens.dialog().dismiss();
        assertEquals("30", Screens.text(centre, R.id.tv_mytaskcenter_integralnum));
        Screens.tap(centre.findViewById(R.id.rel_newbie_task));
        View profile = Screens.row(centre.findViewById(R.id.rv_firsttask), 0);
        assertEquals("完善个人信息", Screens.text(profile.findViewById(R.id.tv_mytaskcenterfirst_title)));
        assertEquals("已完成", Screens.text(profile.findViewById(R.id.tv_mytaskcenterfirst_dotasks)));
    }

    /**
     * Profile: 拍照 for the head picture opens the camera with an output it writes through the content resolver (the
     * app's file provider), and the picture taken there goes to the crop screen.
     */
    @Test
    public void headPictureIsTakenWithTheCamera() throws Exception {
        Screens.signIn("13740010003");
        PersonalnfoActivity screen = Screens.open(PersonalnfoActivity.class);
        // the phone's storage is mounted, and the user allowed the camera
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.tap(screen.findViewById(R.id.Personal_HeadImage));
        Screens.tap(shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.open_camera));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (OutputStream out = screen.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
            Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertTrue(new File(Uri.parse(crop.getStringExtra("imgUri")).getPath()).length() > 0);
    }

    /**
     * Mine tab: shows the signed-in name, the health gold of the day's sign-in (the task centre signs in when it opens),
     * the unused coupons and the server's (empty) medal list, and "反馈" opens the feedback screen.
     */
    @Test
    public void mineTabShowsTheAccountAndOpensFeedback() {
        Screens.signIn("13880000071");
        Screens.open(MyTaskCenterActivity.class);
        MainActivity main = Screens.open(MainActivity.class);
        Screens.tap(main.findViewById(R.id.main_tab_mine));
        PersonalFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                mine = (PersonalFragment) f;
            }
        }
        View tab = mine.getView();
        assertEquals("13880000071", Screens.text(tab.findViewById(R.id.Personal_UserName)));
        assertEquals("暂无勋章", Screens.text(tab.findViewById(R.id.tv_medal_info)));
        assertEquals("10", Screens.text(tab.findViewById(R.id.tv_myScore)));
        assertEquals("2张", Screens.text(tab.findViewById(R.id.tv_personal_coupon_number)));

        Screens.tap(tab.findViewById(R.id.tv_personal_Feedback));
        assertEquals(FeedbackActivity.class.getName(), Screens.startedScreen(main));
    }

    /** A scanned sign-in code opens its page with the user's sign only on the app's own host; a foreign host's opens nothing. */
    @Test
    public void scannedSignInCodeOpensOnlyTheAppsOwnPage() {
        Screens.signIn("13880000072");
        MainActivity main = Screens.open(MainActivity.class);
        Screens.tap(main.findViewById(R.id.main_tab_mine));
        PersonalFragment mine = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PersonalFragment) {
                mine = (PersonalFragment) f;
            }
        }
        while (Screens.started(main) != null) {
            // the screens the main screen opened itself
        }
        mine.onActivityResult(111, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://other.example/login?authToken=t1"));
        assertNull(Screens.started(main));
        mine.onActivityResult(111, Activity.RESULT_OK, new Intent().putExtra("codedContent", "https://app.service.example/login?authToken=t1"));
        Intent page = Screens.started(main);
        assertEquals(PublicWebView.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("https://app.service.example/login?authToken=t1&userId="));
    }
}
