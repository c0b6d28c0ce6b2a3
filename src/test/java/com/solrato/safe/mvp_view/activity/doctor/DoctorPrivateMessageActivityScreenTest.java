package com.solrato.safe.mvp_view.activity.doctor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import app.model.AppResources;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The leave-message chat with a doctor, opened as the doctor's home page opens it. */
@RunWith(RobolectricTestRunner.class)
public class DoctorPrivateMessageActivityScreenTest {

    private static DoctorPrivateMessageActivity open(String phone) {
        Screens.signIn(phone);
        Intent extras = new Intent().putExtra("doctorName", "孙").putExtra("wearUserId", "w30")
                .putExtra("managerId", 31).putExtra("doctorphoto", "");
        return Screens.open(DoctorPrivateMessageActivity.class, extras);
    }

    /** The chat is titled after the doctor and lists the two messages sent in it, all on a phone's screen. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void listsTheMessages() {
        DoctorPrivateMessageActivity a = open("13850000030");
        assertEquals("孙医生", Screens.text(a, R.id.includeTitle_tv_centertitle_leav));
        assertTrue(a.findViewById(R.id.includeTitle_tv_centertitle_leav).getGlobalVisibleRect(new Rect()));

        a.onSendText("医生您好");
        Screens.settle();
        a.onSendText("头疼两天了");
        Screens.settle();
        RecyclerView list = a.findViewById(R.id.rec_leavinglistactivity);
        // from the chat's first message, the one under its time (a rerun's chat also holds the earlier run's after it)
        list.scrollToPosition(0);
        Screens.settle();
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(R.id.tv_user_msg);
            if (text.getGlobalVisibleRect(new Rect())) {
                shown.add(Screens.text(text));
            }
        }
        assertEquals(java.util.List.of("医生您好", "头疼两天了"), shown.subList(0, Math.min(shown.size(), 2)));
    }

    /**
     * A consultation granted, the health report bar shows the wearer the chat is for: its name, gender, age, height,
     * weight and history.
     */
    @Test
    public void reportBarShowsTheWearer() {
        Screens.signIn("13850000034");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860000000003313");
        DoctorPrivateMessageActivity a = Screens.open(DoctorPrivateMessageActivity.class, new Intent()
                .putExtra("doctorName", "孙").putExtra("wearUserId", wearUserId).putExtra("managerId", 31)
                .putExtra("doctorphoto", ""));
        Screens.tap(a.findViewById(R.id.rel_continue_consulting));
        assertEquals("李华的健康解析报告", Screens.text(a, R.id.tv_health_name));
        assertEquals("男 " + (java.time.LocalDate.now().getYear() - 1950) + "岁 170cm 65kg 病史:糖尿病",
                Screens.text(a, R.id.tv_health_gender) + " " + Screens.text(a, R.id.tv_health_age) + " "
                        + Screens.text(a, R.id.tv_health_height) + " " + Screens.text(a, R.id.tv_health_weight) + " "
                        + Screens.text(a, R.id.tv_health_medical_history));
    }

    /** 留言 brings up its field; a message typed there is left with the doctor by 留言提交 and shows last in the chat. */
    @Test
    public void leavingMessageFieldSendsWhatIsTyped() {
        DoctorPrivateMessageActivity a = open("13850000035");
        Screens.tap(a.findViewById(R.id.rel_leavingmessage));
        // typed as StartApp types a name=value step: only into a view that takes typing
        EditText field = (EditText) a.findViewById(R.id.tv_leavingmessage);
        field.setText(" 还有点发烧 ");
        Screens.tap(a.findViewById(R.id.rel_leaving_submission));
        assertEquals("", Screens.text(field));
        RecyclerView list = a.findViewById(R.id.rec_leavinglistactivity);
        View last = Screens.row(list, list.getAdapter().getItemCount() - 1);
        assertEquals("还有点发烧", Screens.text(last.findViewById(R.id.tv_user_msg)));
    }

    /** A recorded voice, once uploaded, is left with the doctor and shows last in the chat with its length. */
    @Test
    public void uploadedVoiceShowsInTheChat() throws Exception {
        DoctorPrivateMessageActivity a = open("13850000036");
        for (String[] field : new String[][]{{"mediaType", "voice"}, {"voiceObjectKey", "consult/voice1.amr"}}) {
            Field f = DoctorPrivateMessageActivity.class.getDeclaredField(field[0]);
            f.setAccessible(true);
            f.set(a, field[1]);
        }
        Field duration = DoctorPrivateMessageActivity.class.getDeclaredField("voiceDuration");
        duration.setAccessible(true);
        duration.set(a, 3000L);
        a.onFileUploaded("https://oss.example/consult/voice1.amr");
        Screens.settle();
        RecyclerView list = a.findViewById(R.id.rec_leavinglistactivity);
        View last = Screens.row(list, list.getAdapter().getItemCount() - 1);
        assertEquals("3\"", Screens.text(last.findViewById(R.id.tv_right_voice_duration)));
    }

    /** A typed message must not be empty and must hold only allowed characters. */
    @Test
    public void refusesEmptyAndInvalidText() {
        DoctorPrivateMessageActivity a = open("13850000031");
        a.onSendText("  ");
        Screens.assertToasted("请输入内容");
        a.onSendText("\uD83D\uDE00");
        Screens.assertToasted("输入内容不合法");
    }

    /** The manual input dialog sends its text to the server, and the screen then reloads the chat. */
    @Test
    public void inputDialogSendsTheMessage() throws Exception {
        DoctorPrivateMessageActivity a = open("13850000032");
        Field f = DoctorPrivateMessageActivity.class.getDeclaredField("inputDialog");
        f.setAccessible(true);
        solrato.view.dialog.GenderInputDialog input = (solrato.view.dialog.GenderInputDialog) f.get(a);
        input.showAndFocus();
        EditText edit = input.findViewById(AppResources.ViewIds.input_edit);
        assertEquals("请输入您要表达的内容", String.valueOf(edit.getHint()));
        shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();
        edit.setText("头疼两天了");
        Screens.tap(input.findViewById(AppResources.ViewIds.input_submit));
        assertEquals("", edit.getText().toString());
        // the server took the message (200) and the chat was read again, which announces the unread update
        Screens.await(() -> {
            for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
                if ("update_message_home_top".equals(i.getAction())) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * A consultation that costs health gold asks first; with too little gold, going on offers a recharge,
     * whose button opens the recharge page.
     */
    @Test
    public void costlyConsultationAsksAndOffersARecharge() {
        DoctorPrivateMessageActivity a = open("13850000033");
        CommunityDoctorCheckConsultCallback check = new CommunityDoctorCheckConsultCallback();
        check.setCode(200);
        CommunityDoctorCheckConsultCallback.DataBean data = new CommunityDoctorCheckConsultCallback.DataBean();
        data.setNeedDeductCredits(true);
        data.setExpendCredits(5);
        data.setCredits(3);
        check.setData(data);
        a.onCheckConsult(check);
        Dialog hint = DialogTexts.shown(solrato.view.dialog.MessageDialog3.class);
        assertEquals("本次咨询将消耗5健康金", Screens.text(hint.findViewById(AppResources.ViewIds.dialog_title)));
        Screens.tap(hint.findViewById(AppResources.ViewIds.message_action));

        Dialog recharge = DialogTexts.shown(solrato.view.dialog.MessageDialog.class);
        assertTrue(DialogTexts.all(recharge).contains("健康金余额不足5\n充值后再预约"));
        Screens.tap(DialogTexts.button(recharge, "去充值"));
        Intent next = Screens.started(a);
        assertEquals(NewJSInterfaceWebView.class.getName(), next.getComponent().getClassName());
        // the session keeps the user's app id under "phone"
        assertTrue(next.getStringExtra("url"), next.getStringExtra("url").endsWith("/integral?phoneNum="
                + solrato.utilpackage.SharedPrefsHelper.getUserString("phone")));
    }
}
