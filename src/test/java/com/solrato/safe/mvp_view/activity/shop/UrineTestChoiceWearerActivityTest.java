/*
 * Tests the urine-test wearer choice screen under Robolectric. Each test signs in as a phone
 * number and opens the screen with goods extras. Most tests then pass an answer built here
 * straight to onUrineTestChoiceWearerResult, lay out the list and click the first row. The next
 * started activity, or its absence, shows where the click led.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import solrato.entitybean.shop.UrineTestChoiceWearerCallBackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The urine-test wearer choice opens from a goods page with the goods extras, lists the wearers
 * the server answers, refuses a second urine device for a wearer who has one, and otherwise opens
 * the down-order screen with the goods and the wearer's address.
 */
@RunWith(RobolectricTestRunner.class)
public class UrineTestChoiceWearerActivityTest {

    /**
     * Signing in first makes the screen open as that user. Only goodsId changes between tests;
     * price 199 is put as an int and read back later as one.
     */
    private UrineTestChoiceWearerActivity open(String phone, String goodsId) {
        Screens.signIn(phone);
        Intent intent = new Intent();
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("goodsName", "尿检服务");
        intent.putExtra("price", 199);
        intent.putExtra("fdsUrl", "http://127.0.0.1/");
        return Screens.open(UrineTestChoiceWearerActivity.class, intent);
    }

    /**
     * Builds a code-200 answer with one wearer, w1, whose address is 幸福路1号. isUrinalysis is stored
     * as given, and both tests that use this answer pass 1.
     */
    private UrineTestChoiceWearerCallBackBean answer(int isUrinalysis) {
        UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean wearer = new UrineTestChoiceWearerCallBackBean.DataBean.WearUserListBean();
        wearer.setWearUserId("w1");
        wearer.setUsername("赵叔叔");
        wearer.setPhoneNum("13800000000");
        wearer.setAddress("幸福路1号");
        wearer.setIsUrinalysis(isUrinalysis);
        UrineTestChoiceWearerCallBackBean.DataBean data = new UrineTestChoiceWearerCallBackBean.DataBean();
        data.setWearUserList(new ArrayList<>(Arrays.asList(wearer)));
        UrineTestChoiceWearerCallBackBean bean = new UrineTestChoiceWearerCallBackBean();
        bean.setCode(200);
        bean.setData(data);
        return bean;
    }

    private void tapFirstRow(UrineTestChoiceWearerActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView_urineTest);
        // Robolectric does not lay views out by itself. Measuring with 0 (UNSPECIFIED) and laying
        // out in a 1080x1920 box makes the adapter bind rows, so getChildAt(0) is not null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.rel_baseService_User).performClick();
    }

    @Test
    public void aWearerOpensTheDownOrderScreenWithTheGoodsAndAddress() {
        UrineTestChoiceWearerActivity activity = open("13860000079", "I2021002");
        // The callback is called directly with the built answer, without waiting for a server
        // reply, so the list shows exactly the one wearer.
        activity.onUrineTestChoiceWearerResult(answer(1));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.recyclerView_urineTest).getVisibility());

        tapFirstRow(activity);
        // The row click must start the urine-test down-order screen with the goodsId and price
        // from open and the wearer's id and address.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingDownOrderUrineTestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("I2021002", next.getStringExtra("goodsId"));
        assertEquals(199, next.getIntExtra("price", 0));
        assertEquals("w1", next.getStringExtra("wearUserId"));
        assertEquals("幸福路1号", next.getStringExtra("addressDetail"));
    }

    @Test
    public void theUrineDeviceIsSoldOnceAWearer() {
        // The wearer is the same as above and isUrinalysis is again 1, but goodsId is I2021001.
        // Tapping the row starts nothing, so the next started activity is null.
        UrineTestChoiceWearerActivity activity = open("13860000059", "I2021001");
        activity.onUrineTestChoiceWearerResult(answer(1));
        tapFirstRow(activity);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anExpiredLoginSendsTheUserToSignIn() {
        UrineTestChoiceWearerActivity activity = open("13860000058", "I2021002");
        UrineTestChoiceWearerCallBackBean expired = new UrineTestChoiceWearerCallBackBean();
        // A 401 answer sends the user to the one-key login screen, which is checked by its class
        // name as a string.
        expired.setCode(401);
        expired.setMsg("登录过期");
        activity.onUrineTestChoiceWearerResult(expired);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.solrato.safe.umlogin.login.OneKeyLoginActivity", next.getComponent().getClassName());
    }

    /** A user without wearers gets an empty list from the server. */
    @Test
    public void anEmptyListShowsTheNoDataView() {
        // No answer is passed in, so only what the screen loads itself decides the outcome. The
        // list is gone and the no-data view is visible.
        UrineTestChoiceWearerActivity activity = open("13860000057", "I2021002");
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView_urineTest).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_noData).getVisibility());
    }
}
