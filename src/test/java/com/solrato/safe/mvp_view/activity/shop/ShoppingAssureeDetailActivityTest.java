package com.solrato.safe.mvp_view.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.family.UrgentContactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import solrato.entitybean.family.WearUsersInfoCallBackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The insured person's details, opened as the VIP beneficiary choice opens it: the server's wearer answer fills the
 * profile, a viewer without owner rights may not set the address, and the name opens its editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingAssureeDetailActivityTest {

    private static ShoppingAssureeDetailActivity open(String phone) {
        Screens.signIn(phone);
        return Screens.open(ShoppingAssureeDetailActivity.class, new Intent().putExtra("wearUserId", "7").putExtra("type", 1)
                .putExtra("goodsId", "V2017701").putExtra("deviceId", "d1").putExtra("userName", "Grandma").putExtra("source", 0));
    }

    /** The server's wearer answer shows the profile; with no owner rights an empty address may not be set. */
    @Test
    public void showsTheProfileAndRefusesTheAddressToAViewer() {
        ShoppingAssureeDetailActivity a = open("13860000098");
        assertEquals(View.VISIBLE, a.findViewById(R.id.User_Information).getVisibility());
        Screens.tap(a.findViewById(R.id.WearUserInfo_Address_Value));
        Screens.assertToasted("仅主账户可设置");
    }

    /** A bound wearer's details show what its binding posted and the emergency contact added for it. */
    @Test
    public void showsTheBoundWearerAndItsContact() {
        Screens.signIn("13833000006");
        String wearUserId = Screens.boundWearer("爸爸", 1, "860000000003306");
        UrgentContactActivity form = Screens.open(UrgentContactActivity.class, new Intent()
                .putExtra("operateWearUserInfo", true).putExtra("wearUserId", wearUserId));
        ((EditText) form.findViewById(R.id.UrgentConcact_Name)).setText("张三");
        ((EditText) form.findViewById(R.id.UrgentConcact_Phone)).setText("13912345678");
        Screens.tap(form.findViewById(R.id.UrgentConcact_Commit));
        ShoppingAssureeDetailActivity a = Screens.open(ShoppingAssureeDetailActivity.class,
                new Intent().putExtra("wearUserId", wearUserId));
        assertEquals("李华", Screens.text(a, R.id.WearUserInfo_UserName_Value));
        assertEquals("11**************39", Screens.text(a, R.id.WearUserInfo_IdCard_Value));
        assertEquals("13900000000", Screens.text(a, R.id.WearUserInfo_Phone_Value));
        View contact = Screens.row(a.findViewById(R.id.recycler_exigence), 0);
        assertEquals("张三", Screens.text(contact.findViewById(R.id.assureDetail_exigenceName)));
        assertEquals("+86 13912345678", Screens.text(contact.findViewById(R.id.assureDetail_exigencePhone)));
    }

    /**
     * The wearer's profile as edited here is what the server reads back: a profession and a height handed back by their
     * editors, while the masked ID number the form sends back with them leaves the bound one as it was.
     */
    @Test
    public void editsAreReadBack() {
        Screens.signIn("13742000101");
        String wearUserId = Screens.boundWearer("姥姥", 4, "860042000000101");
        Intent extras = new Intent().putExtra("wearUserId", wearUserId);
        ShoppingAssureeDetailActivity a = Screens.open(ShoppingAssureeDetailActivity.class, extras);
        Screens.tap(a.findViewById(R.id.WearUserInfo_profession_Value));
        shadowOf(a).receiveResult(Screens.started(a), Activity.RESULT_OK, new Intent().putExtra("profession", "教师"));
        Screens.settle();
        Screens.tap(a.findViewById(R.id.WearUserInfo_height_Value));
        shadowOf(a).receiveResult(Screens.started(a), Activity.RESULT_OK, new Intent().putExtra("stature", 172));
        Screens.settle();
        ShoppingAssureeDetailActivity again = Screens.open(ShoppingAssureeDetailActivity.class, extras);
        assertEquals("教师", Screens.text(again, R.id.WearUserInfo_profession_Value));
        assertEquals("172cm", Screens.text(again, R.id.WearUserInfo_height_Value));
        assertEquals("11**************39", Screens.text(again, R.id.WearUserInfo_IdCard_Value));
    }

    /** An address handed back by its editor without a space between region and detail is shown as it came. */
    @Test
    public void addressWithoutASpaceIsShown() {
        Screens.signIn("13742000197");
        String wearUserId = Screens.boundWearer("姥爷", 4, "860042000000197");
        ShoppingAssureeDetailActivity a = Screens.open(ShoppingAssureeDetailActivity.class, new Intent().putExtra("wearUserId", wearUserId));
        Screens.tap(a.findViewById(R.id.WearUserInfo_Address_Value));
        shadowOf(a).receiveResult(Screens.started(a), Activity.RESULT_OK, new Intent().putExtra("showAddress", "北京市东城区")
                .putExtra("detailAddress", "").putExtra("provinceId", "1").putExtra("cityId", "2").putExtra("areaId", "3"));
        Screens.settle();
        assertEquals("北京市东城区", Screens.text(a, R.id.WearUserInfo_Address_Value));
    }

    /** The wearer's name opens the name editor with the name. */
    @Test
    public void nameOpensItsEditor() {
        ShoppingAssureeDetailActivity a = open("13860000099");
        a.onWearUsersLoaded(new Gson().fromJson("{code:200,data:{wearUserInfo:{username:'赵叔叔',gender:1,flag:1,provinceId:23,cityId:230,areaId:2301,stature:170,weight:60,country:0,isAthlete:0,"
                + "phoneNum:'13860000099',address:'',occupation:'',idcard:''}}}", WearUsersInfoCallBackBean.class));
        assertEquals("赵叔叔", Screens.text(a, R.id.WearUserInfo_UserName_Value));
        Screens.tap(a.findViewById(R.id.WearUserInfo_UserName_Value));
        Intent next = Screens.started(a);
        assertTrue(next.getComponent().getClassName().endsWith("UserNameUpdateActivity"));
        assertEquals("赵叔叔", next.getStringExtra("userName"));
    }
}
