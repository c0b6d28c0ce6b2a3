package com.solrato.safe.mvp_view.activity.family;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solrato.safe.PhoneSurface;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.bluetooth.PhoneAntiDisconnectActivity;
import com.solrato.safe.mvp_view.activity.device.DeviceCheckActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import solrato.entitybean.device.DeviceDetailCallBackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wearer's device screens: device detail, device info, unbinding, following an already bound device, the
 * wearer's phone form, medical history, related apps, the signed service agreement and the follow list, each
 * opened as its caller opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceScreensTest {

    /** The device detail asks before unbinding in a message dialog and opens the device info with the wearer. */
    @Test
    public void deviceDetailAsksBeforeUnbindAndOpensDeviceInfo() {
        Screens.signIn("13820000501");
        DeviceDetailActivity detail = Screens.open(DeviceDetailActivity.class, new Intent().putExtra("nickNameId", 61));
        Screens.tap(detail.findViewById(R.id.DeviceDetail_btn_deleteDevice));
        Dialog ask = Screens.dialog();
        assertEquals("如果您只是更换设备则无需解绑，是否仍然确认解绑？", Screens.text(ask.findViewById(R.id.messageText)));
        assertEquals("解绑", Screens.text(ask.findViewById(R.id.confirmButton)));
        Screens.tap(ask.findViewById(R.id.cancelButton));
        Screens.tap(detail.findViewById(R.id.Device_Rel));
        Intent info = Screens.started(detail);
        assertEquals(DeviceInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("设备详情", info.getStringExtra("Andun_VersionName"));
    }

    /** The device info shows the device number it was given and copies it to the clipboard. */
    @Test
    public void deviceInfoCopiesTheDeviceNumber() {
        Screens.signIn("13820000502");
        DeviceInfoActivity info = Screens.open(DeviceInfoActivity.class, new Intent().putExtra("countType", 1)
                .putExtra("Andun_VersionName", "设备详情").putExtra("wearUserId", "62")
                .putExtra("oldDeviceId", "860000000000062").putExtra("deviceId", "860000000000062"));
        assertEquals("设备详情", Screens.text(info, R.id.IncludeTitle_tv_CenterTitle));
        ((android.widget.TextView) info.findViewById(R.id.DeviceInfo_deviceNum)).setText("860000000000062");
        Screens.tap(info.findViewById(R.id.DeviceInfo_deviceNum_copy));
        Screens.assertToasted("复制成功");
        ClipboardManager clip = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("860000000000062", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /**
     * The family list shows the binding account's watch card as the main account's; unbinding it with a reason leaves
     * the member in the list without the card, and its detail without a watch number beside 无预警手表.
     */
    @Test
    public void unbindingTakesTheWatchCardFromTheFamilyList() {
        Screens.signIn("13833000002");
        String wearUserId = Screens.boundWearer("奶奶", 7, "860000000003302");
        FamilyActivity family = Screens.open(FamilyActivity.class);
        View card = Screens.layout(family.findViewById(R.id.Family_RecyclerView_id), 1920).getChildAt(0);
        assertEquals("主账户", Screens.text(card.findViewById(R.id.family_master_txt)));
        DeviceUnBindActivity unbind = Screens.open(DeviceUnBindActivity.class, new Intent().putExtra("wearUserId", wearUserId));
        RecyclerView reasons = Screens.layout(unbind.findViewById(R.id.DeviceUnbind_RecyclerView), 1920);
        Screens.tap(reasons.getChildAt(1).findViewById(R.id.UnbindReason_Rel));
        Screens.tap(unbind.findViewById(R.id.DeviceUnbind_btn_unbind));
        Screens.tap(Screens.dialog().findViewById(R.id.confirmButton));
        family = Screens.open(FamilyActivity.class);
        View row = Screens.layout(family.findViewById(R.id.Family_RecyclerView_id), 1920).getChildAt(0);
        assertEquals("奶奶", Screens.text(row.findViewById(R.id.Txt_callname)));
        assertFalse(row.findViewById(R.id.User_Name).isShown());
        assertFalse(row.findViewById(R.id.Health_state).isShown());
        DeviceDetailActivity detail = Screens.open(DeviceDetailActivity.class,
                new Intent().putExtra("nickNameId", FamilyScreensTest.roles().get(0).getNickNameId()));
        assertEquals("无预警手表", Screens.text(detail, R.id.tv_noprotective_instrument));
        assertFalse(detail.findViewById(R.id.DeviceDetail_Device_Number).isShown());
    }

    /**
     * A watch changed from the device detail (the check and the change) is the detail's watch from then on, with its
     * Bluetooth name and address for the Bluetooth details.
     */
    @Test
    public void aChangedWatchIsTheDetailsWatch() {
        Screens.signIn("13742000102");
        String wearUserId = Screens.boundWearer("外公", 3, "860042000000102");
        int nickNameId = FamilyScreensTest.roles().get(0).getNickNameId();
        DeviceCheckActivity check = Screens.open(DeviceCheckActivity.class, new Intent().putExtra("type", "2")
                .putExtra("needGoBackHomePage", false).putExtra("Title", "更换预警手表").putExtra("wearUserId", wearUserId)
                .putExtra("oldDeviceId", "860042000000102").putExtra("RoleId", nickNameId).putExtra("userName", "李华"));
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_DeviceIdValue)).setText("860042000000112");
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_CheckCodeValue)).setText("654321");
        Screens.tap(check.findViewById(R.id.CheckDevice_btn_Next));
        Screens.assertToasted("更换成功");
        DeviceDetailActivity detail = Screens.open(DeviceDetailActivity.class, new Intent().putExtra("nickNameId", nickNameId));
        assertEquals("设备编号 860042000000112", Screens.text(detail, R.id.DeviceDetail_Device_Number));
        Screens.tap(detail.findViewById(R.id.rel_bluetooth_status));
        Intent bluetooth = Screens.started(detail);
        assertEquals(BluetoothDetailsActivity.class.getName(), bluetooth.getComponent().getClassName());
        assertEquals("ANDUN-W2-0112", bluetooth.getStringExtra("watch_Bluetooth_Name"));
        assertEquals("04:20:00:00:01:12", bluetooth.getStringExtra("watchMACaddress"));
    }

    /** The watch detail's title, 删除, takes the wearer off: for the wearer's only follower it tells why it can't. */
    @Test
    public void deviceDetailTitleAsksBeforeRemovingTheWearer() {
        Screens.signIn("13742000117");
        Screens.boundWearer("奶奶", 4, "860042000000117");
        DeviceDetailActivity detail = Screens.open(DeviceDetailActivity.class,
                new Intent().putExtra("nickNameId", FamilyScreensTest.roles().get(0).getNickNameId()));
        assertEquals("删除", Screens.text(detail, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(detail.findViewById(R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("当前账户仅您本人关注，无法删除", Screens.text(Screens.dialog().findViewById(R.id.messageText)));
    }

    /** A woman wearer's watch detail shows 好孕管理, whose row opens her pregnancy settings. */
    @Test
    public void womanWearersWatchDetailOpensPregnancyManagement() {
        Screens.signIn("13742000103");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860042000000103");
        DeviceDetailActivity detail = Screens.open(DeviceDetailActivity.class,
                new Intent().putExtra("nickNameId", FamilyScreensTest.roles().get(0).getNickNameId()));
        assertTrue(detail.findViewById(R.id.rel_pregnant_management).isShown());
        Screens.tap(detail.findViewById(R.id.rel_pregnant_management));
        Intent next = Screens.started(detail);
        assertEquals(PregnantManageDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(wearUserId, next.getStringExtra("wearUserId"));
    }

    /** The device info of a bound watch shows its number, its state and its model. */
    @Test
    public void deviceInfoShowsTheBoundWatch() {
        Screens.signIn("13833000003");
        String wearUserId = Screens.boundWearer("爷爷", 8, "860000000003303");
        DeviceInfoActivity info = Screens.open(DeviceInfoActivity.class, new Intent().putExtra("countType", 1)
                .putExtra("Andun_VersionName", "设备详情").putExtra("wearUserId", wearUserId)
                .putExtra("oldDeviceId", "860000000003303").putExtra("deviceId", "860000000003303"));
        assertEquals("860000000003303", Screens.text(info, R.id.DeviceInfo_deviceNum));
        assertEquals("已激活", Screens.text(info, R.id.DeviceInfo_status));
        assertEquals("预警手表 W2", Screens.text(info, R.id.DeviceInfo_AndunVersion));
    }

    /**
     * A second account checking a bound watch is shown its wearer to follow; following it lists both accounts in the
     * wearer's related apps, the binding one first as the main account.
     */
    @Test
    public void secondAccountFollowsABoundWatch() {
        Screens.signIn("13833000004");
        String wearUserId = Screens.boundWearer("妈妈", 2, "860000000003304");
        Screens.signIn("13833000005");
        FamilyScreensTest.addMember("老妈");
        DeviceCheckActivity check = Screens.open(DeviceCheckActivity.class, new Intent()
                .putExtra("RoleId", FamilyScreensTest.roles().get(0).getNickNameId()).putExtra("RoleName", "老妈")
                .putExtra("Title", "绑定设备").putExtra("type", "1"));
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_DeviceIdValue)).setText("860000000003304");
        ((EditText) check.findViewById(R.id.AddDeviceCheckDeviceActivity_et_CheckCodeValue)).setText("123456");
        Screens.tap(check.findViewById(R.id.CheckDevice_btn_Next));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the service notice's reading time
        Screens.tap(Screens.dialog().findViewById(R.id.agree_btn_layout));
        FamilyRelationBindActivity follow = Screens.open(FamilyRelationBindActivity.class, Screens.started(check));
        assertEquals("李华", Screens.text(follow, R.id.Band_Device_RuleName));
        assertEquals("男", Screens.text(follow, R.id.Band_Device_RuleSex));
        Screens.tap(follow.findViewById(R.id.SecondBandFinish_But));
        assertEquals(FamilyBandFinishActivity.class.getName(), Screens.startedScreen(follow));

        Relevancy_AppActivity apps = Screens.open(Relevancy_AppActivity.class, new Intent()
                .putExtra("wearUserId", wearUserId).putExtra("nickNameID", 1).putExtra("userName", "李华"));
        View owner = Screens.row(apps.findViewById(R.id.App_RecyclerView_first), 0);
        assertEquals("13833000004", Screens.text(owner.findViewById(R.id.Relevancy_PhoneNum)));
        assertEquals("主账户", Screens.text(owner.findViewById(R.id.isOwnerCount)));
        View member = Screens.row(apps.findViewById(R.id.App_RecyclerView), 0);
        assertEquals("13833000005", Screens.text(member.findViewById(R.id.Relevancy_PhoneNum)));
        assertEquals("子账户", Screens.text(member.findViewById(R.id.isOwnerCount)));
    }

    /** Unbinding needs a reason first. */
    @Test
    public void unbindNeedsAReason() {
        Screens.signIn("13820000503");
        DeviceUnBindActivity unbind = Screens.open(DeviceUnBindActivity.class, new Intent().putExtra("wearUserId", "63"));
        assertEquals("解绑预警手表", Screens.text(unbind, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(unbind.findViewById(R.id.DeviceUnbind_btn_unbind));
        Screens.assertToasted("请选择解绑原因");
    }

    /** Following a bound device (as the device check opens it) binds on the server and opens the bind-finish screen. */
    @Test
    public void followingABoundDeviceOpensBindFinish() {
        Screens.signIn("13820000504");
        FamilyRelationBindActivity follow = Screens.open(FamilyRelationBindActivity.class, new Intent()
                .putExtra("deviceImage", "").putExtra("deviceName", "预警手表").putExtra("deviceId", "860000000000064")
                .putExtra("wearUserId", "64").putExtra("nickNameId", 12).putExtra("username", "张三")
                .putExtra("age", 70).putExtra("gender", 1));
        assertEquals("绑定用户", Screens.text(follow, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(follow.findViewById(R.id.SecondBandFinish_But));
        Intent finish = Screens.started(follow);
        assertEquals(FamilyBandFinishActivity.class.getName(), finish.getComponent().getClassName());
        assertEquals(2, finish.getIntExtra("isFirstBand", 0));
    }

    /** The wearer's phone form refuses a number an emergency contact has and returns a new one. */
    @Test
    public void phoneFormChecksContactsAndReturnsTheNumber() {
        Screens.signIn("13820000505");
        MotifyPhoneActivity form = Screens.open(MotifyPhoneActivity.class, new Intent().putExtra("type", 1)
                .putExtra("phoneAreaCode", "+86").putExtra("phone", "13900000001")
                .putStringArrayListExtra("concactPhone", new ArrayList<>(Arrays.asList("13900000002"))));
        assertEquals("修改手机号", Screens.text(form, R.id.IncludeTitle_tv_CenterTitle));
        EditText phone = form.findViewById(R.id.Ed_Phone_id);
        phone.setText("13900000002");
        Screens.tap(form.findViewById(R.id.Btn_True_Band));
        Screens.assertToasted("佩戴人手机号和紧急联系人手机号不得相同");
        phone.setText("13900000003");
        Screens.tap(form.findViewById(R.id.Btn_True_Band));
        assertEquals("13900000003", shadowOf(form).getResultIntent().getStringExtra("phone"));
    }

    /** The medical history, related apps and signed agreement screens open under their titles; the agreement without an image says so on save. */
    @Test
    public void historyAppsAndAgreementOpen() {
        Screens.signIn("13820000506");
        MedicalHistoryActivity history = Screens.open(MedicalHistoryActivity.class, new Intent().putExtra("medicalHistoryId", ""));
        assertEquals("既往病史", Screens.text(history, R.id.IncludeTitle_tv_CenterTitle));
        Relevancy_AppActivity apps = Screens.open(Relevancy_AppActivity.class, new Intent()
                .putExtra("wearUserId", "66").putExtra("nickNameID", 66).putExtra("userName", "张三"));
        assertEquals("关联的APP", Screens.text(apps, R.id.IncludeTitle_tv_CenterTitle));
        ServiceAgreementActivity agreement = Screens.open(ServiceAgreementActivity.class, new Intent()
                .putExtra("wearUserId", "66").putExtra("isSigned", true).putExtra("allAgreementFile", "")
                .putExtra("alreadyAgreementFile", "https://app.example/agreement"));
        Screens.tap(agreement.findViewById(R.id.btn_save_agreement));
        Screens.assertToasted("协议图片路径为空");
    }

    /** The follow list shows the members the server keeps, and its add button opens the add screen while under the limit. */
    @Test
    public void followListOpensTheAddScreen() {
        Screens.signIn("13820000507");
        FamilyScreensTest.addMember("外婆");
        FamilyPersonalActivity follow = Screens.open(FamilyPersonalActivity.class);
        RecyclerView list = follow.findViewById(R.id.Family_RecyclerView_id);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("外婆", Screens.text(Screens.row(list, 0).findViewById(R.id.Txt_callname)));
        Screens.tap(follow.findViewById(R.id.CreateNewBand_Img));
        assertEquals(FamilyCreateNewBandActivity.class.getName(), Screens.startedScreen(follow));
    }

    /** A reconnect of the owner's watch that is still down after 10 s shows the pairing help with both Bluetooth names; its button closes it. */
    @Test
    public void failedReconnectShowsThePairingHelp() {
        Screens.signIn("13890000901");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        adapter.setName("我的手机");
        shadowOf(adapter).setBondedDevices(Collections.singleton(ShadowBluetoothDevice.newInstance("AA:BB:CC:DD:EE:01")));
        DeviceDetailActivity detail = Screens.open(DeviceDetailActivity.class, new Intent().putExtra("nickNameId", 91));
        // the stand-in keeps no watch of the user: the screen gets the detail of an owner's Bluetooth watch
        detail.onDeviceDetail(new Gson().fromJson("{code:200,data:{pregnantShow:0,roelCare:{btFunction:true,"
                + "isOwnerUsername:'1',btName:'M5-Watch',btDeviceMac:'aa:bb:cc:dd:ee:01',deviceID:'860000000000091',"
                + "deviceName:'预警手表',username:'张三',nickName:'爸爸',wearUserId:'91',iDcard:'110105199001011232',"
                + "electricity:'80',realTimeStatus:'1',wearState:'佩戴中',serviceTime:'365天'}}}", DeviceDetailCallBackBean.class));
        Screens.settle();
        assertEquals("重新连接", Screens.text(detail, R.id.tv_bluetooth_status_right));
        Screens.tap(detail.findViewById(R.id.tv_bluetooth_status_right));
        assertEquals("正在连接", Screens.text(detail, R.id.tv_bluetooth_status_right));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Dialog help = Screens.dialog();
        String text = Screens.text(help.findViewById(R.id.pairingText));
        assertTrue(text, text.startsWith("请按照以下方法设置后重试："));
        assertTrue(text, text.contains("手机\"我的手机\"蓝牙") && text.contains("名为\"M5-Watch\"的设备"));
        assertEquals("重新连接", Screens.text(detail, R.id.tv_bluetooth_status_right));
        Screens.tap(help.findViewById(R.id.pairingConfirm));
        assertTrue(!help.isShowing());
    }

    /** The watch detail's 手机防断连设置 row opens the screen of that title, its guide videos on the phone's surfaces. */
    @Test
    @Config(shadows = {PhoneSurface.class, PhoneSurface.Video.class})
    public void watchDetailOpensPhoneAntiDisconnect() {
        Screens.signIn("13742000104");
        Screens.boundWearer("爷爷", 1, "860042000000104");
        DeviceDetailActivity detail = Screens.open(DeviceDetailActivity.class,
                new Intent().putExtra("nickNameId", FamilyScreensTest.roles().get(0).getNickNameId()));
        Screens.tap(detail.findViewById(R.id.ll_anti_disconnect_entry));
        Intent next = Screens.started(detail);
        assertEquals(PhoneAntiDisconnectActivity.class.getName(), next.getComponent().getClassName());
        PhoneAntiDisconnectActivity screen = Screens.open(PhoneAntiDisconnectActivity.class, next);
        assertEquals("手机防断连设置", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
    }
}
