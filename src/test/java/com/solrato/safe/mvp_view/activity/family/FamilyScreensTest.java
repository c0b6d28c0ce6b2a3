package com.solrato.safe.mvp_view.activity.family;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import attention.FamilyPresenter;
import family.callback.RoleInfoCallback;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PregnantManageSettingInfoCallBackBean;
import solrato.realm.bean.LocalRoleInfoEntity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The family screens: the family list, adding, renaming and deleting a family member, the relation and
 * country pickers, the wearer's name, ID card and profession forms, the skin picker, the service protocol page
 * and the pregnancy management list, each opened as its caller opens it, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyScreensTest {

    private static Intent extras() {
        return new Intent();
    }

    /** The family members the server keeps for the signed-in user, read through the family list's presenter. */
    public static List<LocalRoleInfoEntity> roles() {
        List<List<LocalRoleInfoEntity>> got = new ArrayList<>();
        new FamilyPresenter(RuntimeEnvironment.getApplication(), new RoleInfoCallback() {
            public void onRoleInfoLoaded(int code, String message, List<LocalRoleInfoEntity> list, int type) {
                got.add(list);
            }
            public void onRoleInfoNoData(NotDataResponseBean bean) { }
            public void onRoleInfoFailed(NotDataResponseBean bean) { }
            public void onRoleInfoListLoaded(int code, String msg, List<LocalRoleInfoEntity> data, int type) { }
        }).loadRoles(1);
        Screens.await(() -> !got.isEmpty());
        return got.get(0);
    }

    /** Adds a family member through the add screen: name typed, relation picked, confirm tapped. */
    static FamilyCreateNewBandActivity addMember(String name) {
        FamilyCreateNewBandActivity add = Screens.open(FamilyCreateNewBandActivity.class);
        ((EditText) add.findViewById(R.id.Ed_role_id)).setText(name);
        Screens.tap(add.findViewById(R.id.rel_role_relation));
        Intent picker = Screens.started(add);
        assertEquals(FamilyBandRelationActivity.class.getName(), picker.getComponent().getClassName());
        Intent picked = new Intent().putExtra("relationName", "母亲").putExtra("relationId", 2);
        shadowOf(add).receiveResult(picker, Activity.RESULT_OK, picked);
        assertEquals("母亲", Screens.text(add, R.id.tv_role_relation));
        Screens.tap(add.findViewById(R.id.Btn_True_Band));
        return add;
    }

    /** The family list shows the member the add screen posted, and its add button opens the add screen. */
    @Test
    public void familyListShowsTheAddedMemberAndOpensTheAddScreen() {
        Screens.signIn("13820000001");
        FamilyActivity empty = Screens.open(FamilyActivity.class);
        Screens.tap(empty.findViewById(R.id.CreateNewBand_Img));
        assertEquals(FamilyCreateNewBandActivity.class.getName(), Screens.startedScreen(empty));

        FamilyCreateNewBandActivity add = addMember("妈妈");
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());

        FamilyActivity family = Screens.open(FamilyActivity.class);
        RecyclerView list = family.findViewById(R.id.Family_RecyclerView_id);
        Screens.layout(list, 1920);
        assertEquals("妈妈", Screens.text(list.getChildAt(0).findViewById(R.id.Txt_callname)));
        assertTrue(list.getChildAt(0).getWidth() > family.getResources().getDisplayMetrics().widthPixels / 2);
        // one member is under the cap: the add button still opens the add screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Screens.tap(family.findViewById(R.id.CreateNewBand_Img));
        assertEquals(FamilyCreateNewBandActivity.class.getName(), Screens.startedScreen(family));
    }

    /** The add screen refuses an empty name, a one-letter name and a missing relation with their toasts. */
    @Test
    public void addScreenChecksNameAndRelation() {
        Screens.signIn("13820000002");
        FamilyCreateNewBandActivity add = Screens.open(FamilyCreateNewBandActivity.class);
        Screens.tap(add.findViewById(R.id.Btn_True_Band));
        Screens.assertToasted("请输入称呼");
        ((EditText) add.findViewById(R.id.Ed_role_id)).setText("a");
        Screens.tap(add.findViewById(R.id.Btn_True_Band));
        Screens.assertToasted("称呼为2-12位字符");
        ((EditText) add.findViewById(R.id.Ed_role_id)).setText("妈妈");
        Screens.tap(add.findViewById(R.id.Btn_True_Band));
        Screens.assertToasted("请选择关系");
        assertTrue(roles().isEmpty());
    }

    /** The relation picker preselects the passed relation and returns it on save. */
    @Test
    public void relationPickerReturnsTheSelectedRelation() {
        Screens.signIn("13820000003");
        FamilyBandRelationActivity picker = Screens.open(FamilyBandRelationActivity.class,
                extras().putExtra("relationName", "妈妈"));
        assertEquals("选择关系", Screens.text(picker, R.id.IncludeTitle_tv_CenterTitle));
        RecyclerView list = picker.findViewById(R.id.relation_RecyclerView);
        Screens.layout(list, 1920);
        assertEquals(6, list.getAdapter().getItemCount());
        Screens.tap(picker.findViewById(R.id.IncludeTitle_tv_RightOne));
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("妈妈", result.getStringExtra("relationName"));
        assertEquals(2, result.getIntExtra("relationId", 0));
    }

    /** The device detail's relation, changed in its picker (saved at once), shows when the detail loads again. */
    @Test
    public void relationChangeShowsInTheDetail() {
        Screens.signIn("13833000001");
        Screens.boundWearer("奶奶", 7, "860000000003301");
        int nickNameId = roles().get(0).getNickNameId();
        DeviceDetailActivity detail = Screens.open(DeviceDetailActivity.class, extras().putExtra("nickNameId", nickNameId));
        assertEquals("奶奶", Screens.text(detail, R.id.WearUserInfo_relation_Value));
        Screens.tap(detail.findViewById(R.id.WearUserInfo_relation_Value));
        FamilyBandRelationActivity picker = Screens.open(FamilyBandRelationActivity.class, Screens.started(detail));
        RecyclerView relations = Screens.layout(picker.findViewById(R.id.relation_RecyclerView), 1920);
        Screens.tap(relations.getChildAt(5).findViewById(R.id.MedicalHistory_Rel));
        Screens.tap(picker.findViewById(R.id.IncludeTitle_tv_RightOne));
        assertTrue(picker.isFinishing());
        detail = Screens.open(DeviceDetailActivity.class, extras().putExtra("nickNameId", nickNameId));
        assertEquals("爷爷", Screens.text(detail, R.id.WearUserInfo_relation_Value));
    }

    /** With no relation chosen save only asks for one. */
    @Test
    public void relationPickerAsksForARelation() {
        Screens.signIn("13820000004");
        FamilyBandRelationActivity picker = Screens.open(FamilyBandRelationActivity.class,
                extras().putExtra("relationName", ""));
        Screens.tap(picker.findViewById(R.id.IncludeTitle_tv_RightOne));
        Screens.assertToasted("请选择关系");
        assertTrue(!picker.isFinishing());
    }

    /** The rename screen, opened as the family list opens it, posts the new name and returns it. */
    @Test
    public void renameScreenPostsTheNewName() {
        Screens.signIn("13820000005");
        addMember("妈妈");
        LocalRoleInfoEntity role = roles().get(0);
        FamilyMotifyAndDeteleBandActivity edit = Screens.open(FamilyMotifyAndDeteleBandActivity.class, extras()
                .putExtra("nickNameId", role.getNickNameId()).putExtra("nickName", "妈妈")
                .putExtra("showRelation", true).putExtra("relationName", "母亲").putExtra("relationId", 2));
        assertEquals("妈妈", Screens.text(edit, R.id.Ed_role_id));
        assertEquals("母亲", Screens.text(edit, R.id.tv_role_relation));
        ((EditText) edit.findViewById(R.id.Ed_role_id)).setText("老妈");
        Screens.tap(edit.findViewById(R.id.Btn_True_Band));
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("老妈", shadowOf(edit).getResultIntent().getStringExtra("nickName"));
        boolean renamed = false;
        for (LocalRoleInfoEntity r : roles()) {
            renamed |= "老妈".equals(r.getNickName());
        }
        assertTrue(renamed);
    }

    /** Delete on the rename screen asks in a message dialog whose confirm removes the member on the server. */
    @Test
    public void deleteAsksAndRemovesTheMember() {
        Screens.signIn("13820000006");
        addMember("爸爸");
        LocalRoleInfoEntity role = roles().get(0);
        FamilyMotifyAndDeteleBandActivity edit = Screens.open(FamilyMotifyAndDeteleBandActivity.class, extras()
                .putExtra("nickNameId", role.getNickNameId()).putExtra("nickName", "爸爸"));
        Screens.tap(edit.findViewById(R.id.IncludeTitle_tv_RightOne));
        Dialog dialog = Screens.dialog();
        assertEquals("是否删除该角色？", Screens.text(dialog.findViewById(R.id.messageText)));
        Screens.tap(dialog.findViewById(R.id.confirmButton));
        assertTrue(edit.isFinishing());
        assertTrue(roles().isEmpty());
    }

    /** A member's row long-pressed asks to unfollow; 确定 removes the member, and the reloaded list is empty. */
    @Test
    public void longPressRemovesTheMemberFromTheList() {
        Screens.signIn("13753000001");
        addMember("外公");
        FamilyActivity family = Screens.open(FamilyActivity.class);
        RecyclerView list = family.findViewById(R.id.Family_RecyclerView_id);
        Screens.layout(list, 1920);
        list.getChildAt(0).findViewById(R.id.unband_Lin).performLongClick();
        Dialog dialog = Screens.dialog();
        Screens.tap(dialog.findViewById(R.id.confirmButton));
        Screens.layout(list, 1920);
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(roles().isEmpty());
    }

    /** The name form returns a valid name and refuses an invalid one. */
    @Test
    public void nameFormReturnsAValidName() {
        Screens.signIn("13820000007");
        UserNameUpdateActivity form = Screens.open(UserNameUpdateActivity.class, extras().putExtra("userName", "张三"));
        assertEquals("张三", Screens.text(form, R.id.Ed_UserName_id));
        ((EditText) form.findViewById(R.id.Ed_UserName_id)).setText("张 三!");
        Screens.tap(form.findViewById(R.id.Btn_True_Band));
        Screens.assertToasted("请输入正确的姓名");
        ((EditText) form.findViewById(R.id.Ed_UserName_id)).setText("李四");
        Screens.tap(form.findViewById(R.id.Btn_True_Band));
        assertEquals("李四", shadowOf(form).getResultIntent().getStringExtra("userName"));
    }

    /** The ID card form refuses a malformed number and returns a valid one. */
    @Test
    public void idCardFormChecksTheNumber() {
        Screens.signIn("13820000008");
        IdcardUpdateActivity form = Screens.open(IdcardUpdateActivity.class, extras().putExtra("idcardNumber", "123"));
        assertEquals("123", Screens.text(form, R.id.Ed_Idcard_id));
        Screens.tap(form.findViewById(R.id.Btn_True_Band));
        Screens.assertToasted("请输入正确的身份证号");
        ((EditText) form.findViewById(R.id.Ed_Idcard_id)).setText("11010519491231002X");
        Screens.tap(form.findViewById(R.id.Btn_True_Band));
        assertEquals("11010519491231002X", shadowOf(form).getResultIntent().getStringExtra("idcardNumber"));
    }

    /** The profession form refuses a one-byte profession and returns a valid one. */
    @Test
    public void professionFormChecksTheLength() {
        Screens.signIn("13820000009");
        ProfessionUpdateActicity form = Screens.open(ProfessionUpdateActicity.class, extras().putExtra("profession", "a"));
        Screens.tap(form.findViewById(R.id.Btn_True));
        Screens.assertToasted("请输入正确的职业");
        ((EditText) form.findViewById(R.id.Ed_Profession_id)).setText("教师");
        Screens.tap(form.findViewById(R.id.Btn_True));
        assertEquals("教师", shadowOf(form).getResultIntent().getStringExtra("profession"));
    }

    /** An over-long profession is cut at 16 bytes and keeps a last symbol that fits whole. */
    @Test
    public void professionFormCutsAtTheLimitKeepingAWholeSymbol() {
        Screens.signIn("13820000090");
        ProfessionUpdateActicity form = Screens.open(ProfessionUpdateActicity.class, extras().putExtra("profession", "a"));
        ((EditText) form.findViewById(R.id.Ed_Profession_id)).setText("C语言软件工程师-嵌入式");
        Screens.tap(form.findViewById(R.id.Btn_True));
        assertEquals("C语言软件工程师-", shadowOf(form).getResultIntent().getStringExtra("profession"));
    }

    /** The country picker lists the server's countries; the one tapped is marked and handed back. */
    @Test
    public void countryPickerReturnsTheMarkedCountry() {
        Screens.signIn("13820000010");
        ForeignCountryActivity picker = Screens.open(ForeignCountryActivity.class);
        assertEquals("国家", Screens.text(picker, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.IncludeTitle_tv_RightOne).getVisibility());
        View japan = Screens.row(picker.findViewById(R.id.foreignCountry_RecyclerView), 1);
        Screens.tap(japan.findViewById(R.id.ForeignCountry_Rel));
        Screens.tap(picker.findViewById(R.id.IncludeTitle_tv_RightOne));
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(2, result.getIntExtra("CountryId", 0));
        assertEquals("日本", result.getStringExtra("Country"));
    }

    /** The skin picker lists the 17 skins; a tapped skin is saved on the server, which confirms it. */
    @Test
    public void skinPickerListsSkinsAndConfirmsAnUpdate() {
        Screens.signIn("13820000011");
        SkinChangeActivity skins = Screens.open(SkinChangeActivity.class,
                extras().putExtra("wearUserId", "7").putExtra("selectedSkin", "2"));
        GridView grid = skins.findViewById(R.id.gv_skin);
        assertEquals(17, grid.getAdapter().getCount());
        grid.performItemClick(null, 5, 5);
        Screens.settle();
        Screens.assertToasted("个人动画形象更新成功！");
    }

    /** The service protocol page loads the given URL under the given title (the WebView itself renders nothing here). */
    @Test
    public void protocolPageLoadsTheUrl() {
        Screens.signIn("13820000012");
        ServiceProtocolActivity page = Screens.open(ServiceProtocolActivity.class,
                extras().putExtra("title", "服务协议").putExtra("url", "https://app.example/protocol"));
        assertEquals("服务协议", Screens.text(page, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("https://app.example/protocol",
                shadowOf((android.webkit.WebView) page.findViewById(R.id.userhelp_webview)).getLastLoadedUrl());
    }

    /**
     * The pregnancy list shows the wearer bound as a woman, not set up (未启用) until the details screen's presenter
     * saves her setting, which it then shows, and opens her details.
     */
    @Test
    public void pregnancyListShowsTheSavedSettingAndOpensIt() {
        Screens.signIn("13820000013");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860041000000013");
        PregnantManageActivity list = Screens.open(PregnantManageActivity.class);
        assertEquals("好孕管理", Screens.text(list, R.id.IncludeTitle_tv_CenterTitle));
        RecyclerView rows = list.findViewById(R.id.pregnant_manage_swiprecy);
        assertEquals("未启用", Screens.text(Screens.layout(rows, 1920).getChildAt(0).findViewById(R.id.tv_pregnant_state)));

        List<Object> got = new ArrayList<>();
        new app.presenter.PregnantManagePresenter(new stopProgressTracking.ManageCallback() {
            public void showPregnantResponse(NotDataResponseBean bean) { got.add(bean.getCode()); }
        }, RuntimeEnvironment.getApplication()).saveSettings(wearUserId, 3, "", 0, "");
        Screens.await(() -> !got.isEmpty());
        assertEquals(200, got.get(0));
        list = Screens.open(PregnantManageActivity.class);
        rows = list.findViewById(R.id.pregnant_manage_swiprecy);
        View row = Screens.layout(rows, 1920).getChildAt(0);
        assertEquals("妈妈", Screens.text(row.findViewById(R.id.pregnan_nick_name)));
        assertEquals("怀孕中", Screens.text(row.findViewById(R.id.tv_pregnant_state)));
        Screens.tap(row.findViewById(R.id.rel_normal_info));
        Intent next = Screens.started(list);
        assertEquals(PregnantManageDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(wearUserId, next.getStringExtra("wearUserId"));
    }

    /**
     * The bind-finish screen of a main account shows the medal the server granted; its button opens the medal page,
     * and back from it shows the medal, gained once, no more; 我的 then lists the medal gained.
     */
    @Test
    public void bindFinishShowsTheMedalAndOpensItsPage() {
        Screens.signIn("13820000014");
        ActivityController<FamilyBandFinishActivity> opened = Robolectric.buildActivity(FamilyBandFinishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FamilyBandFinishActivity.class)
                        .putExtra("flag", 1).putExtra("isFirstBand", 1)).setup();
        FamilyBandFinishActivity finish = opened.get();
        Screens.settle();
        Dialog medal = Screens.dialog();
        assertNotNull(medal);
        assertEquals("「初来乍到」", Screens.text(medal.findViewById(R.id.image_dialog_name)));
        Screens.tap(medal.findViewById(R.id.image_dialog_confirm));
        Intent page = Screens.started(finish);
        assertEquals(com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView.class.getName(),
                page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("medal?appUserId="));
        opened.pause().stop().restart().resume();
        Screens.settle();
        assertNull(Screens.dialog());
        com.solrato.safe.mvp_view.activity.MainActivity main = Screens.open(com.solrato.safe.mvp_view.activity.MainActivity.class);
        Screens.tap(main.findViewById(R.id.main_tab_mine));
        assertEquals("1枚勋章", Screens.text(main, R.id.tv_medal_info));
        assertEquals(View.VISIBLE, main.findViewById(R.id.img_medal_one).getVisibility());
    }

    /**
     * The medal dialog shown after a bind is wide enough for its name on one line (each of its characters a full em)
     * and shows its 确定 and close picture whole inside the screen.
     */
    @Test
    public void bindFinishMedalDialogFitsItsNameAndButtonsOnScreen() {
        Screens.signIn("13820000018");
        FamilyBandFinishActivity finish = Screens.open(FamilyBandFinishActivity.class,
                extras().putExtra("flag", 1).putExtra("isFirstBand", 1));
        Dialog medal = Screens.dialog();
        TextView name = medal.findViewById(R.id.image_dialog_name);
        assertTrue(name.getText().length() * name.getTextSize() <= name.getWidth() - name.getTotalPaddingLeft() - name.getTotalPaddingRight());
        int screenHeight = finish.getResources().getDisplayMetrics().heightPixels;
        for (int id : new int[]{R.id.image_dialog_confirm, R.id.image_dialog_close}) {
            View button = medal.findViewById(id);
            Rect shown = new Rect();
            assertTrue(button.getGlobalVisibleRect(shown) && shown.height() == button.getHeight() && shown.bottom <= screenHeight);
        }
    }

    /** Finishing a binding reloads the family list and opens the home screen. */
    @Test
    public void bindFinishButtonOpensHome() {
        Screens.signIn("13820000015");
        FamilyBandFinishActivity finish = Screens.open(FamilyBandFinishActivity.class,
                extras().putExtra("flag", 0).putExtra("isFirstBand", 2));
        assertEquals("恭喜您成为该设备子账户", Screens.text(finish, R.id.Family_Band_Success_Title));
        Screens.tap(finish.findViewById(R.id.Family_Band_Success_Butt));
        assertEquals(com.solrato.safe.mvp_view.activity.MainActivity.class.getName(), Screens.startedScreen(finish));
        assertEquals(1, solrato.utilpackage.SharedPrefsHelper.getSystemInt("finish_FamilyRelationBindActivity"));
    }

    /** The pin button of a member row asks in a tip dialog; confirming posts the pin and reloads the list. */
    @Test
    public void pinAsksAndReloadsTheList() {
        Screens.signIn("13820000016");
        addMember("奶奶");
        FamilyActivity family = Screens.open(FamilyActivity.class);
        family.onPinToTopClick(0); // as the row's pin button reports it
        Dialog pin = Screens.dialog();
        assertEquals("温馨提示", Screens.text(pin.findViewById(R.id.tv_tip_title)));
        assertEquals("置顶后，该家人将始终作为健康首页第一位家人进行展示。", Screens.text(pin.findViewById(R.id.tv_tip_message)));
        Screens.tap(pin.findViewById(R.id.btn_tip_confirm));
        assertTrue(!pin.isShowing());
        RecyclerView list = family.findViewById(R.id.Family_RecyclerView_id);
        Screens.layout(list, 1920);
        assertEquals("奶奶", Screens.text(list.getChildAt(0).findViewById(R.id.Txt_callname)));
    }

    /** The pregnancy status screen, opened from the pregnancy list, shows the wearer and opens its status picker. */
    @Test
    public void pregnancyStatusScreenOpensItsPicker() {
        Screens.signIn("13820000017");
        PregnantManageDetailsActivity details = Screens.open(PregnantManageDetailsActivity.class, extras()
                .putExtra("username", "李梅").putExtra("wearUserId", "31").putExtra("nickName", "老婆").putExtra("status", 3));
        assertEquals("状态设置", Screens.text(details, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(details.findViewById(R.id.rel_pregnant_manage_state));
        assertTrue(Screens.dialog() != null && Screens.dialog().isShowing());
    }

    /** The status wheel turned to 怀孕 and confirmed: the screen shows it and asks for the last menses. */
    @Test
    public void pregnancyStatusWheelTurnsToPregnant() throws Exception {
        Screens.signIn("13749500022");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860049500000022");
        PregnantManageDetailsActivity details = Screens.open(PregnantManageDetailsActivity.class, extras()
                .putExtra("username", "李华").putExtra("wearUserId", wearUserId).putExtra("nickName", "妈妈").putExtra("status", 0));
        assertEquals("nothing saved reads as the default state", "正常", Screens.text(details, R.id.tv_pregnant_manage_state));
        Screens.tap(details.findViewById(R.id.rel_pregnant_manage_state));
        Dialog picker = Screens.dialog();
        assertTrue(com.solrato.safe.WheelSwipe.turn(picker.findViewById(R.id.pickerWheel), "怀孕"));
        Screens.settle();
        Screens.tap(picker.findViewById(R.id.pickerConfirm));
        assertEquals("怀孕", Screens.text(details, R.id.tv_pregnant_manage_state));
        assertEquals(View.VISIBLE, details.findViewById(R.id.rel_pregnant_menstruation_lasttime).getVisibility());
    }

    /** The due-date calculator's cycle wheel turned to 忘记了 and confirmed: the calculator's cycle row shows it. */
    @Test
    public void dueDateCalculatorTakesAForgottenCycle() throws Exception {
        Screens.signIn("13749500031");
        String wearUserId = Screens.boundWoman("妈妈", 2, "860049500000031");
        PregnantManageDetailsActivity details = Screens.open(PregnantManageDetailsActivity.class, extras()
                .putExtra("username", "李华").putExtra("wearUserId", wearUserId).putExtra("nickName", "妈妈").putExtra("status", 0));
        Screens.tap(details.findViewById(R.id.rel_pregnant_manage_state));
        Dialog status = Screens.dialog();
        assertTrue(com.solrato.safe.WheelSwipe.turn(status.findViewById(R.id.pickerWheel), "怀孕"));
        Screens.settle();
        Screens.tap(status.findViewById(R.id.pickerConfirm));
        Screens.tap(details.findViewById(R.id.rel_expected_date_childbirth_calculation));
        Screens.tap(details.findViewById(R.id.rel_pregnant_calculation_menstruat));
        Dialog cycle = Screens.dialog();
        assertTrue(com.solrato.safe.WheelSwipe.turn(cycle.findViewById(R.id.pickerWheel), "忘记了"));
        Screens.settle();
        Screens.tap(cycle.findViewById(R.id.pickerConfirm));
        assertEquals("忘记了", Screens.text(details, R.id.tv_pregnant_calculation_menstruat_days));
    }

    /** Saving a woman's-version status asks in a choice dialog; confirming posts the status and closes the screen. */
    @Test
    public void pregnancyStatusSaveAsksAndPostsTheStatus() {
        Screens.signIn("13890000902");
        PregnantManageDetailsActivity details = Screens.open(PregnantManageDetailsActivity.class, extras()
                .putExtra("username", "李梅").putExtra("wearUserId", "32").putExtra("nickName", "老婆").putExtra("status", 5));
        // the stand-in keeps no woman's setting flag: the screen gets a setting of the woman's version, status 闭经
        details.showPregnantSetting(new Gson().fromJson("{code:200,data:{pregnantConfig:{womanSettingFlag:1,status:5,configParam:'{}'}}}",
                PregnantManageSettingInfoCallBackBean.class));
        Screens.tap(details.findViewById(R.id.btn_activity_pregnant_manage_save));
        Dialog ask = Screens.dialog();
        assertEquals("温馨提示", Screens.text(ask.findViewById(R.id.tv_hint_text)));
        assertTrue("only its two choices show", !ask.findViewById(R.id.tv_ok).isShown() && !ask.findViewById(R.id.btn_choice_left).isShown());
        assertEquals("请确认数据填写的正确性，修改数据会影响次日的分析结论。", Screens.text(ask.findViewById(R.id.tv_title)));
        Screens.tap(ask.findViewById(R.id.tv_right));
        assertTrue(details.isFinishing());
        // the setting the screen reads back for the wearer
        List<PregnantManageSettingInfoCallBackBean> got = new ArrayList<>();
        new app.presenter.PregnantManagePresenter(new stopProgressTracking.ManageCallback() {
            public void showPregnantSetting(PregnantManageSettingInfoCallBackBean bean) { got.add(bean); }
        }, RuntimeEnvironment.getApplication()).requestSettings("32");
        Screens.await(() -> !got.isEmpty());
        assertEquals(5, got.get(0).getData().getPregnantConfig().getStatus());
    }

    /** The family model's device info request asks the server for the device's info, not to remove an address. */
    @Test
    public void deviceInfoRequestAsksForTheDeviceInfo() throws Exception {
        Screens.signIn("13820000090");
        String phone = solrato.utilpackage.SharedPrefsHelper.getUserString("phone");
        String token = solrato.utilpackage.SharedPrefsHelper.getUserString("token");
        List<String> posted = new java.util.concurrent.CopyOnWriteArrayList<>();
        try (AutoCloseable recording = Screens.recordPosts(posted)) {
            new solrato.mvp_model.family.FamilyPeopleModel(new familyview.FamilyPeopleView() { }).getDeviceInfo(phone, token, 1);
            Screens.settle();
            assertEquals(List.of("device/getDeviceInfoList [" + phone + ", 1, " + token + "]"), posted);
        }
    }
}
