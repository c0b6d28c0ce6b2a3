package com.solrato.safe.mvp_view.activity.family;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.StartApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wearer form a first binding opens (from the device check): its gender, birth date and status pickers fill
 * the form, the ID number asks for identity consent, a refused women's check tells why, and a complete form asks
 * to confirm the wearer before it binds.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyBindScreensTest {

    private static FamilyBindActivity open() {
        return open(0);
    }

    /** The form as the device check opens it for a device of the given woman's setting (0 none, 1 woman's version). */
    private static FamilyBindActivity open(int womanSetting) {
        return Screens.open(FamilyBindActivity.class, new Intent().putExtra("isPregnantVersion", 0)
                .putExtra("deviceImage", "").putExtra("deviceName", "预警手表").putExtra("deviceId", "860000000000071")
                .putExtra("serviceDays", 365).putExtra("perpetual", false).putExtra("womanSettingFlag", womanSetting)
                .putExtra("nickNameId", 12));
    }

    /** The form's medical history answered 无 and its emergency contact 李四 with the given phone, as their screens return them. */
    private static void historyAndContact(FamilyBindActivity form, String contactPhone) {
        Screens.tap(form.findViewById(R.id.WearUserInfo_MedicalHistory_Value));
        shadowOf(form).receiveResult(Screens.started(form), Activity.RESULT_OK,
                new Intent().putExtra("medicalHistory", "无").putExtra("medicalHistoryId", "0"));
        Screens.tap(form.findViewById(R.id.tv_addEmergency));
        shadowOf(form).receiveResult(Screens.started(form), Activity.RESULT_OK, new Intent().putExtra("concactName", "李四")
                .putExtra("concactPhoneAreaCode", "+86").putExtra("concactPhone", contactPhone).putExtra("emergencyType", 1));
    }

    /** The form filled for 张三 (the ID number and phones given) and confirmed: the screen the bind opens. */
    private static Intent bind(FamilyBindActivity form, String idCard, String phone) {
        Screens.tap(form.findViewById(R.id.img_agreement_check));
        ((EditText) form.findViewById(R.id.Band_Rule_Name)).setText("张三");
        ((EditText) form.findViewById(R.id.Band_Rule_IdCard)).setText(idCard);
        ((EditText) form.findViewById(R.id.Band_Rule_phoneNumber)).setText(phone);
        ((EditText) form.findViewById(R.id.Band_Rule_stature)).setText("170");
        ((EditText) form.findViewById(R.id.Band_Rule_weight)).setText("60");
        historyAndContact(form, phone.substring(0, 10) + "9");
        Screens.tap(form.findViewById(R.id.Family_Band_Next_Butt));
        Screens.tap(Screens.dialog().findViewById(R.id.commonConfirm));
        return Screens.started(form);
    }

    /** The gender picker returns the chosen gender to the form; the date picker returns a birth date. */
    @Test
    public void pickersFillGenderAndBirthDate() {
        Screens.signIn("13820000601");
        FamilyBindActivity form = open();
        assertEquals("完善佩戴人信息", Screens.text(form, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(form.findViewById(R.id.Band_Rule_Sex));
        Dialog gender = Screens.dialog();
        Screens.tap(gender.findViewById(R.id.gender_confirm));
        assertFalse(gender.isShowing());
        assertEquals("女", Screens.text(form, R.id.Band_Rule_Sex));
        Screens.tap(form.findViewById(R.id.Band_Rule_Age));
        Dialog date = Screens.dialog();
        Screens.tap(date.findViewById(R.id.date_picker_confirm));
        assertFalse(date.isShowing());
        assertTrue(!Screens.text(form, R.id.Band_Rule_Age).isEmpty());
    }

    /** Submitting an empty form asks for the wearer's name. */
    @Test
    public void submitAsksForTheName() {
        Screens.signIn("13820000602");
        FamilyBindActivity form = open();
        View done = form.findViewById(R.id.Family_Band_Next_Butt);
        assertNull(StartApp.reach(done));
        Screens.tap(done);
        Screens.assertToasted("请输入佩戴人姓名");
    }

    /** A weight of eleven digits is refused with the weight range when its field loses focus. */
    @Test
    public void longWeightIsRefused() {
        Screens.signIn("13890000941");
        FamilyBindActivity form = open();
        EditText weight = form.findViewById(R.id.Band_Rule_weight);
        weight.requestFocus();
        weight.setText("12345678901");
        weight.clearFocus();
        Screens.settle();
        Screens.assertToasted("体重为10-300之间的数字");
    }

    /** Focusing the ID number first asks for consent to collect identity data; once agreed, focusing it no longer asks. */
    @Test
    public void idNumberAsksForIdentityConsentOnce() {
        Screens.signIn("13890000903");
        FamilyBindActivity form = open();
        EditText idCard = form.findViewById(R.id.Band_Rule_IdCard);
        idCard.requestFocus();
        Screens.settle();
        Dialog consent = Screens.dialog();
        assertTrue(consent != null && consent.findViewById(R.id.u7) != null && consent.findViewById(R.id.v7) != null);
        Screens.tap(consent.findViewById(R.id.w7));
        assertFalse(consent.isShowing());
        int shown = ShadowDialog.getShownDialogs().size();
        idCard.clearFocus();
        idCard.requestFocus();
        idCard.setText("1101");
        Screens.settle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(View.VISIBLE, form.findViewById(R.id.Input_AllClear_IdCard).getVisibility());
    }

    /** On a woman's-version device the status wheel offers the simple statuses; its confirm sets 正常 and shows the period rows. */
    @Test
    public void statusWheelSetsTheStatus() {
        Screens.signIn("13890000904");
        FamilyBindActivity form = open(1);
        Screens.tap(form.findViewById(R.id.WearUserInfo_pregnantStatus_Value));
        Dialog wheel = Screens.dialog();
        assertEquals("取消", Screens.text(wheel.findViewById(R.id.wheelCancel)));
        assertEquals("确定", Screens.text(wheel.findViewById(R.id.wheelConfirm)));
        Screens.tap(wheel.findViewById(R.id.wheelConfirm));
        assertFalse(wheel.isShowing());
        assertEquals("正常", Screens.text(form, R.id.WearUserInfo_pregnantStatus_Value));
        assertEquals(View.VISIBLE, form.findViewById(R.id.WearUserInfo_menstrualCycle_Value).getVisibility());
    }

    /**
     * A man's ID number on a woman's-version device: the server's women's check refuses him, and a message dialog tells
     * why; its close picture closes it, and so does its 确定 when the check refuses him again.
     */
    @Test
    public void refusedWomensCheckShowsTheReason() {
        Screens.signIn("13890000905");
        FamilyBindActivity form = open(1);
        EditText idCard = form.findViewById(R.id.Band_Rule_IdCard);
        idCard.requestFocus();
        Screens.settle();
        Screens.tap(Screens.dialog().findViewById(R.id.w7));
        idCard.setText("110105199001011232");
        idCard.clearFocus();
        Screens.settle();
        Dialog reason = Screens.dialog();
        assertEquals("该手表为女性专属，佩戴人须为女性", Screens.text(reason.findViewById(R.id.message_text)));
        Screens.tap(reason.findViewById(R.id.message_close));
        assertFalse(reason.isShowing());
        idCard.requestFocus();
        idCard.clearFocus();
        Screens.settle();
        assertTrue(reason.isShowing());
        Screens.tap(reason.findViewById(R.id.message_action));
        assertFalse(reason.isShowing());
        assertTrue(Screens.started(form) == null);
    }

    /**
     * The content's women's watch (the device check's pregnantVersion 1) for a woman, her status wheel turned to 闭经:
     * the server's women's check passes her, and confirming her binds the watch.
     */
    @Test
    public void womensWatchBindsWithItsSection() throws Exception {
        Screens.signIn("13890000909");
        FamilyBindActivity form = Screens.open(FamilyBindActivity.class, new Intent().putExtra("isPregnantVersion", 1)
                .putExtra("deviceImage", "").putExtra("deviceName", "预警手表").putExtra("deviceId", "860000000000005")
                .putExtra("serviceDays", 365).putExtra("nickNameId", 12));
        Screens.tap(form.findViewById(R.id.img_agreement_check));
        ((EditText) form.findViewById(R.id.Band_Rule_Name)).setText("王芳");
        ((EditText) form.findViewById(R.id.Band_Rule_IdCard)).setText("110105199001011240");
        ((EditText) form.findViewById(R.id.Band_Rule_phoneNumber)).setText("13890000910");
        ((EditText) form.findViewById(R.id.Band_Rule_stature)).setText("160");
        ((EditText) form.findViewById(R.id.Band_Rule_weight)).setText("50");
        historyAndContact(form, "13890000911");
        Screens.tap(form.findViewById(R.id.WearUserInfo_pregnantStatus_Value));
        Dialog status = Screens.dialog();
        assertTrue(com.solrato.safe.WheelSwipe.turn(status.findViewById(R.id.pickerWheel), "闭经"));
        Screens.settle();
        Screens.tap(status.findViewById(R.id.pickerConfirm));
        assertEquals("闭经", Screens.text(form, R.id.WearUserInfo_pregnantStatus_Value));
        Screens.tap(form.findViewById(R.id.Family_Band_Next_Butt));
        Dialog confirm = Screens.dialog();
        assertTrue(Screens.text(confirm.findViewById(R.id.commonContent)).startsWith("您将绑定的佩戴人：王芳，女，"));
        Screens.tap(confirm.findViewById(R.id.commonConfirm));
        assertEquals(FamilyBandFinishActivity.class.getName(), Screens.started(form).getComponent().getClassName());
    }

    /**
     * A non-mainland wearer: 非大陆 shows the gender and birth-date rows (hidden for 大陆), whose pickers fill what 完成
     * requires, and confirming the wearer binds.
     */
    @Test
    public void nonMainlandWearerBinds() throws Exception {
        Screens.signIn("13890000912");
        FamilyBindActivity form = open();
        TextView sex = form.findViewById(R.id.Band_Rule_Sex);
        assertFalse(sex.isShown());
        Screens.tap(form.findViewById(R.id.tv_country_foreign));
        Screens.tap(form.findViewById(R.id.img_agreement_check));
        ((EditText) form.findViewById(R.id.Band_Rule_Name)).setText("张三");
        ((EditText) form.findViewById(R.id.Band_Rule_IdCard)).setText("K1234567");
        assertTrue(sex.isShown() && "请选择性别".contentEquals(sex.getHint()));
        Screens.tap(sex);
        Dialog gender = Screens.dialog();
        assertTrue(com.solrato.safe.WheelSwipe.turn(gender.findViewById(R.id.gender_wheel), "男"));
        Screens.settle();
        Screens.tap(gender.findViewById(R.id.gender_confirm));
        Screens.tap(form.findViewById(R.id.Band_Rule_Age));
        Screens.tap(Screens.dialog().findViewById(R.id.date_picker_confirm));
        ((EditText) form.findViewById(R.id.Band_Rule_phoneNumber)).setText("13890000913");
        ((EditText) form.findViewById(R.id.Band_Rule_stature)).setText("170");
        ((EditText) form.findViewById(R.id.Band_Rule_weight)).setText("60");
        historyAndContact(form, "13890000914");
        Screens.tap(form.findViewById(R.id.Family_Band_Next_Butt));
        Dialog confirm = Screens.dialog();
        String wearer = Screens.text(confirm.findViewById(R.id.commonContent));
        assertTrue(wearer, wearer.startsWith("您将绑定的佩戴人：张三，男，") && wearer.endsWith("身份证号码：K1234567。"));
        Screens.tap(confirm.findViewById(R.id.commonConfirm));
        assertEquals(FamilyBandFinishActivity.class.getName(), Screens.started(form).getComponent().getClassName());
    }

    /**
     * A second watch bound in one run: the first bind's finish page asks its form to close, a form the main screen
     * closes without resuming it; the form opened for the next watch stays open and binds it.
     */
    @Test
    public void secondWatchBindsInOneRun() {
        Screens.signIn("13890000915");
        FamilyBindActivity first = open();
        FamilyBandFinishActivity done = Screens.open(FamilyBandFinishActivity.class, bind(first, "110105199001011232", "13890000916"));
        Screens.tap(done.findViewById(R.id.Family_Band_Success_Butt));
        FamilyBindActivity second = Screens.open(FamilyBindActivity.class, new Intent(first.getIntent()).putExtra("deviceId", "860000000000072"));
        assertFalse(second.isFinishing());
        assertEquals(FamilyBandFinishActivity.class.getName(), bind(second, "110101197001010016", "13890000917").getComponent().getClassName());
    }

    /** A complete form with the agreement ticked asks to confirm the wearer; confirming binds and opens the bind-finish screen. */
    @Test
    public void completeFormConfirmsTheWearerAndBinds() {
        Screens.signIn("13890000906");
        FamilyBindActivity form = open();
        Screens.tap(form.findViewById(R.id.img_agreement_check));
        ((EditText) form.findViewById(R.id.Band_Rule_Name)).setText("张三");
        ((EditText) form.findViewById(R.id.Band_Rule_IdCard)).setText("110105199001011232");
        ((EditText) form.findViewById(R.id.Band_Rule_phoneNumber)).setText("13890000907");
        ((EditText) form.findViewById(R.id.Band_Rule_stature)).setText("170");
        ((EditText) form.findViewById(R.id.Band_Rule_weight)).setText("60");
        historyAndContact(form, "13890000908");
        Screens.tap(form.findViewById(R.id.Family_Band_Next_Butt));
        Dialog confirm = Screens.dialog();
        assertEquals("温馨提示", Screens.text(confirm.findViewById(R.id.commonTitle)));
        String wearer = Screens.text(confirm.findViewById(R.id.commonContent));
        assertTrue(wearer, wearer.startsWith("您将绑定的佩戴人：张三，男，") && wearer.endsWith("身份证号码：110105199001011232。"));
        Screens.tap(confirm.findViewById(R.id.commonConfirm));
        assertFalse(confirm.isShowing());
        Intent finish = Screens.started(form);
        assertEquals(FamilyBandFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(1, finish.getIntExtra("isFirstBand", 0));
    }
}
