package app.network;

import android.app.Application;
import android.content.Intent;

import com.solrato.safe.mvp_view.activity.voice.MedicationPromptActivity;
import com.solrato.safe.umlogin.login.OneKeyLoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.presenter.listener.MedicationPromptView;
import app.presenter.listener.ResponseCallback;
import app.presenter.voice.MedicationPromptPresenter;
import app.presenter.voice.VoiceSettingsPresenter;
import server.StubServer;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.device.DeviceDetailCallBackBean;
import solrato.entitybean.device.DeviceUnbindReasonCallBackBean;
import solrato.entitybean.family.FamilyBandRelationBean;
import solrato.entitybean.family.MedicalHistoryBean;
import solrato.entitybean.lease.APayOrderInfoCallbackBean;
import solrato.entitybean.lease.WeChatPayOrderInfoCallbackBean;
import solrato.entitybean.shop.HerbalTeaChoiceWearerCallBackBean;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.entitybean.voice.MedicationPromptCallbackBean;
import solrato.utilpackage.SharedPrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app against the backend stand-in: a new number registers through the register screen's
 * presenters and the password model, logs in through the login model and presenter (which store
 * the session), adds a medication prompt through the prompt-setting screen's presenter and reads
 * it back through the prompt-list screen's presenter. With the session expired on the server, the
 * prompt-list screen gets code 101 and BaseActivity.handleLoginExpired sends it back to sign-in. The family
 * member flow goes through the app's ApiService against the stand-in's own lists (relations, medical
 * histories, unbind reasons, the last location).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StubServerFlowTest {
    private static StubServer server;
    /** What the screens' callbacks received, in order. */
    private final List<Object> got = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        server = com.solrato.safe.Screens.server();
    }

    /** Runs the main looper until a callback has delivered (the models answer there from the io thread). */
    private Object next() throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; got.isEmpty() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertFalse("no callback within 15 s", got.isEmpty());
        return got.remove(0);
    }

    private void registerAndLogin(String phone) {
        com.solrato.safe.Screens.signIn(phone);
        assertFalse(SharedPrefsHelper.getUserString("token").isEmpty());
        assertEquals(phone, SharedPrefsHelper.getUserString("phoneNumber"));
    }

    @Test
    public void registeredUserAddsAndReadsBackAMedicationPrompt() throws Exception {
        registerAndLogin("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        new VoiceSettingsPresenter(new ResponseCallback() {
            public void onSuccess(NotDataResponseBean bean) { got.add(bean.getCode()); }
            public void onFailure(NotDataResponseBean bean) { got.add(bean.getCode()); }
        }, app).addMedicationPrompt("7", "", "8:30", "two tablets");
        assertEquals(200, next());
        new MedicationPromptPresenter(app, new MedicationPromptView() {
            public void onMedicationPrompt(MedicationPromptCallbackBean bean) { got.add(bean); }
            public void onNoData(NotDataResponseBean bean) { got.add(bean); }
        }).queryMedicationPrompts("7");
        MedicationPromptCallbackBean list = (MedicationPromptCallbackBean) next();
        assertEquals(200, list.getCode());
        assertEquals(1, list.getData().getMedicationList().size());
        assertEquals("8:30", list.getData().getMedicationList().get(0).getPromptTime());
        assertEquals("two tablets", list.getData().getMedicationList().get(0).getPromptMedical());
        assertFalse(list.getData().getMedicationList().get(0).getPromptId().isEmpty());
    }

    private static ApiService api() {
        return SystemServiceHolder.getSystemService();
    }

    private static String phone() {
        return SharedPrefsHelper.getUserString("phone");
    }

    private static String token() {
        return SharedPrefsHelper.getUserString("token");
    }

    private static List<LocalRoleInfoEntity> wearers() {
        return api().getFamilyRoleList(phone(), token()).toBlocking().first().getData().getLocalRoleObjList();
    }

    /** Adds two family members with relations from the server's list; their rows carry what the server adds. */
    private static List<LocalRoleInfoEntity> addTwoMembers() {
        List<FamilyBandRelationBean> relations = api().getRelationList(phone(), token()).toBlocking().first()
                .getData().getRelationshipList();
        assertEquals("爸爸", relations.get(0).getName());
        api().addNickName(phone(), token(), "Grandpa", relations.get(0).getId()).toBlocking().first();
        api().addNickName(phone(), token(), "Grandma", relations.get(1).getId()).toBlocking().first();
        return wearers();
    }

    /** Binds a device to the member with a medical history from the server's list. */
    private static LocalRoleInfoEntity bindTo(LocalRoleInfoEntity member, String deviceNumber) {
        MedicalHistoryBean history = api().getMedicalHistory(phone(), token()).toBlocking().first().getData()
                .getMedicalHistoryList().get(1);
        assertEquals(200, api().bindDevice(phone(), token(), deviceNumber, member.getNickNameId(), 1, "Li Hua", 1,
                "110101195001011234", "1950-01-01", 170, 65, "86", "13900000000", "[]",
                String.valueOf(history.getId())).toBlocking().first().getCode());
        return wearers().get(0);
    }

    @Test
    public void familyMembersAreAddedWithRelationsFromTheListAndRemovedOneByOne() {
        registerAndLogin("13800000003");
        List<LocalRoleInfoEntity> added = addTwoMembers();
        assertEquals(2, added.size());
        assertEquals(1, added.get(0).getFlag()); // no device yet
        assertEquals("妈妈", added.get(1).getRoleRelationship().getRelationshipName());
        api().removeNickName(phone(), token(), added.get(0).getNickNameId()).toBlocking().first();
        assertEquals("Grandma", wearers().get(0).getNickName());
        assertEquals(1, wearers().size());
    }

    @Test
    public void aDeviceBoundWithAMedicalHistoryShowsInItsDetailAndLocation() {
        registerAndLogin("13800000004");
        LocalRoleInfoEntity wearer = bindTo(addTwoMembers().get(0), "860000000000001");
        assertEquals(2, wearer.getFlag());
        DeviceDetailCallBackBean.wearUser detail = api().getDeviceDetail(phone(), wearer.getNickNameId(), token())
                .toBlocking().first().getData().getRoelCare();
        assertEquals(1, Integer.parseInt(detail.getIsOwnerUsername()));
        assertEquals("860000000000001", detail.getDeviceID());
        assertEquals("爸爸", detail.getRoleRelationship().getName());
        assertFalse(api().getDevicePosition(phone(), token(), detail.getDeviceID()).toBlocking().first().getData()
                .getLocationObj().getLatitude().isEmpty());
        assertEquals("30.6417", api().isOpenLocation(phone(), token(), wearer.getWearUserId(), detail.getDeviceID())
                .toBlocking().first().getData().getLocationObj().getLatitude());
    }

    @Test
    public void aDeviceIsUnboundWithAReasonFromTheList() {
        registerAndLogin("13800000005");
        LocalRoleInfoEntity wearer = bindTo(addTwoMembers().get(0), "860000000000002");
        List<DeviceUnbindReasonCallBackBean.DataBean.RemoveDeviceInfoBean> reasons = api().getUnbindReason(phone(),
                token()).toBlocking().first().getData().getRemoveDeviceInfo();
        assertEquals(3, reasons.size());
        api().removeDeviceById(phone(), wearer.getWearUserId(), String.valueOf(reasons.get(2).getId()), token())
                .toBlocking().first();
        assertEquals(1, wearers().get(0).getFlag());
        assertTrue(wearers().get(0).getDeviceId() == null || wearers().get(0).getDeviceId().isEmpty());
        assertEquals(3, api().getUnbindReason(phone(), token()).toBlocking().first().getData()
                .getRemoveDeviceInfo().size());
    }

    @Test
    public void theShopListsTheUsersWearersAndChecksThem() {
        registerAndLogin("13800000006");
        LocalRoleInfoEntity bound = bindTo(addTwoMembers().get(0), "860000000000003");
        List<HerbalTeaChoiceWearerCallBackBean.DataBean.WearUserListBean> tea = api().getHerbalTeaWearUsers(phone(),
                token()).toBlocking().first().getData().getWearUserList();
        assertEquals("Li Hua", tea.get(0).getUsername());
        assertEquals("13900000000", tea.get(0).getPhoneNum());
        assertEquals("Grandma", api().getOrganRiskWearUsers(phone(), token(), "I2018001").toBlocking().first()
                .getData().get(1).getUserName());
        assertTrue(api().checkWearUser(phone(), token(), bound.getWearUserId(), 0, bound.getDeviceId()).toBlocking()
                .first().getData().isResult());
        assertFalse(api().checkWearUser(phone(), token(), "0", 0, "860000000000999").toBlocking().first().getData()
                .isResult());
        assertEquals(1, api().getWearerInformation(phone(), token(), bound.getWearUserId(), bound.getNickNameId())
                .toBlocking().first().getData().getDeviceStatus());
        assertEquals(0, api().getWearerInformation(phone(), token(), "", wearers().get(1).getNickNameId())
                .toBlocking().first().getData().getDeviceStatus());
    }

    @Test
    public void anOrderIsPricedCreatedAndReadBackByItsNumber() throws Exception {
        registerAndLogin("13800000007");
        assertEquals(17, api().getValueAddedGoodsList(phone(), token()).toBlocking().first().getData().getGoods().size());
        assertEquals("VIP会员", api().getRechargeInfo(phone(), token(), "", "V2017701").toBlocking().first()
                .getData().getRechargeVo().getGoodsName());
        // 299 yuan less 1 yuan of health gold (as the screens post it) and the 20 yuan coupon
        assertEquals(27800, api().calcServicePrice(phone(), token(), 1, 29800, "1", 1, "", "V2017701", 1, 29900, "",
                100, 0, "", 0, "1", 1).toBlocking().first().getData().getGoodsPriceDetails().getRealPrice());
        APayOrderInfoCallbackBean.DataBean order = api().createAliPayServiceOrder(phone(), token(), 1, 29800, "1", 1,
                "", "V2017701", 1, 29900, "", 100, 0, "", 0, "1").toBlocking().first().getData();
        assertTrue(order.getOrderInfo().contains(order.getOrderFormId()));
        assertTrue(api().isAllCampServiceOrder(order.getOrderFormId(), token(), "", "").toBlocking().first().string()
                .contains("\"type\":0"));
        assertEquals(200, api().deductOrderCredits(phone(), token(), order.getOrderFormId()).toBlocking().first().getCode());
        assertEquals(201, api().deductOrderCredits(phone(), token(), "0").toBlocking().first().getCode());
        WeChatPayOrderInfoCallbackBean weChat = api().createWeChatPayGoodsOrder(phone(), token(), "", "I2018001", 1, 1,
                9900, "Li Hua", "13900000000", "武侯区", "23", "230", "2301", 0, 9900, 1000, "", "", 0, "", 0, "")
                .toBlocking().first();
        assertFalse(weChat.getSign().isEmpty());
        assertEquals(200, api().deductOrderCredits(phone(), token(), weChat.getOrderNumber()).toBlocking().first().getCode());
    }

    @Test
    public void anExpiredSessionSendsTheScreenBackToSignIn() throws Exception {
        registerAndLogin("13800000002");
        server.expireTokens();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MedicationPromptActivity.class)
                .putExtra("wearUserId", "7");
        MedicationPromptActivity screen = Robolectric.buildActivity(MedicationPromptActivity.class, open).setup().get();
        Intent next = null;
        for (long end = System.currentTimeMillis() + 15000; next == null && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
            next = shadowOf(screen).getNextStartedActivity();
        }
        // BaseActivity.handleLoginExpired: the session is cleared and the sign-in screen opens
        assertEquals(OneKeyLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SharedPrefsHelper.getUserString("token").isEmpty());
        assertTrue(screen.isFinishing());
    }
}
