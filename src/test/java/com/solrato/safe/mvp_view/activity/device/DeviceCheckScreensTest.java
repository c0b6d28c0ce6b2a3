package com.solrato.safe.mvp_view.activity.device;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.family.FamilyBindActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import solrato.entitybean.family.BindCheckDeviceCallbackBean;
import solrato.entitybean.family.ChangeCheckDeviceCallbackBean;
import solrato.entitybean.family.ChangeDeviceCallbackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device check screen, opened as the family list opens it for a member without a device: the device
 * number and check code rules, the service notice before a first binding, the server's check answer leading to
 * the wearer form, and the dialogs its other answers raise.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceCheckScreensTest {

    private static DeviceCheckActivity open(String type) {
        Intent extras = new Intent().putExtra("RoleId", 12).putExtra("RoleName", "妈妈")
                .putExtra("Title", "绑定设备").putExtra("type", type);
        return Screens.open(DeviceCheckActivity.class, extras);
    }

    private static void enter(DeviceCheckActivity check, String deviceId, String code) {
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_DeviceIdValue)).setText(deviceId);
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_CheckCodeValue)).setText(code);
    }

    private static void next(DeviceCheckActivity check) {
        // the screen ignores a second tap on Next within 1.5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        try {
            Thread.sleep(1600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        Screens.tap(check.findViewById(R.id.CheckDevice_btn_Next));
    }

    /** A first binding shows the service notice; agreeing checks the device and opens the wearer form for the member. */
    @Test
    public void agreeingToTheNoticeChecksTheDeviceAndOpensTheWearerForm() {
        Screens.signIn("13820000101");
        DeviceCheckActivity check = open("1");
        assertEquals("绑定设备", Screens.text(check, R.id.tv_deviceCheck_Title));
        enter(check, "860000000000101", "123456");
        next(check);
        Dialog notice = Screens.dialog();
        assertEquals("示例生命预警服务须知", Screens.text(notice.findViewById(R.id.title_tv)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("我已阅读并同意", Screens.text(notice.findViewById(R.id.agree_btn)));
        assertTrue(notice.findViewById(R.id.agree_btn_layout).getWidth() > check.getResources().getDisplayMetrics().widthPixels / 2);
        Screens.tap(notice.findViewById(R.id.agree_btn_layout));
        Intent form = Screens.started(check);
        assertEquals(FamilyBindActivity.class.getName(), form.getComponent().getClassName());
        assertEquals(12, form.getIntExtra("nickNameId", 0));
    }

    /** The device number and check code are required and checked for form before any request. */
    @Test
    public void deviceNumberAndCodeAreChecked() {
        Screens.signIn("13820000102");
        DeviceCheckActivity check = open("3");
        next(check);
        Screens.assertToasted("请输入设备号");
        enter(check, "860000000000101", "");
        next(check);
        Screens.assertToasted("请输入校验码");
        enter(check, "86000", "123456");
        next(check);
        Screens.assertToasted("设备号或校验码错误，请重新输入");
    }

    /** A scanned device code whose token comes before the device number can't be read: the screen says so. */
    @Test
    public void scannedCodeWithTheTokenFirstAsksForManualInput() {
        Screens.signIn("13820000106");
        DeviceCheckActivity check = open("1");
        check.onActivityResult(1114, android.app.Activity.RESULT_OK, new Intent()
                .putExtra("codedContent", "https://qrcode.vendor.example/bind?TOKEN=123456&IMEI=860000000000106"));
        Screens.assertToasted("扫描失败，试试手动输入");
    }

    /** A 201 check answer shows the server's message in an action dialog whose button closes it. */
    @Test
    public void checkAnswer201ShowsTheTip() {
        Screens.signIn("13820000103");
        DeviceCheckActivity check = open("1");
        check.onBindCheckDevice(new Gson().fromJson("{code:201,msg:'设备已被绑定'}", BindCheckDeviceCallbackBean.class));
        Dialog tip = Screens.dialog();
        assertEquals("温馨提示", Screens.text(tip.findViewById(R.id.tv_title)));
        assertEquals("设备已被绑定", Screens.text(tip.findViewById(R.id.tv_message)));
        assertEquals("知道了", Screens.text(tip.findViewById(R.id.btn_single_submit)));
        Screens.tap(tip.findViewById(R.id.layout_single));
        assertFalse(tip.isShowing());
    }

    /** A device change that needs a transfer prompt shows the remaining days; confirming goes on to the change. */
    @Test
    public void transferPromptShowsRemainingDaysAndConfirmChanges() {
        Screens.signIn("13820000104");
        DeviceCheckActivity check = open("2");
        check.onChangeCheckDevice(new Gson().fromJson("{code:200,data:{checkDeviceBean:{needTransferPrompt:true,"
                + "transferDays:30,transferPromptContent:'剩余服务将转移'}}}", ChangeCheckDeviceCallbackBean.class));
        Dialog remain = Screens.dialog();
        assertEquals("剩余服务将转移", Screens.text(remain.findViewById(R.id.service_remain_remark)));
        assertTrue(Screens.text(remain.findViewById(R.id.service_remain_days)).contains("30"));
        Screens.tap(remain.findViewById(R.id.service_remain_confirm));
        assertFalse(remain.isShowing());
        // the change went to the server, which answered 200: the screen reports success
        Screens.assertToasted("success");
    }

    /** A 504 change answer asks to buy in a message dialog; its back button closes the screen. */
    @Test
    public void changeAnswer504OffersToBuy() {
        Screens.signIn("13820000105");
        DeviceCheckActivity check = open("2");
        check.onChangeDevice(new Gson().fromJson("{code:504,msg:'服务已到期'}", ChangeDeviceCallbackBean.class));
        Dialog buy = Screens.dialog();
        assertEquals("服务已到期", Screens.text(buy.findViewById(R.id.messageText)));
        assertEquals("去购买", Screens.text(buy.findViewById(R.id.confirmButton)));
        Screens.tap(buy.findViewById(R.id.cancelButton));
        assertTrue(check.isFinishing());
    }
}
