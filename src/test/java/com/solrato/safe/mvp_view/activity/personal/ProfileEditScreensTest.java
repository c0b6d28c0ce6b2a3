/*
 * Robolectric tests drive the height, weight, address and photo-crop editors. Each test opens an
 * editor with string extras built by extras(), types into an EditText with type(), and taps the
 * submit view. It then reads the result the screen set, or the refusal toast it raised. Both range
 * tests probe one step below the lower bound. The weight test and the address-clear test show that
 * submission can stop at a confirmation: the screen keeps running until the confirm callback or
 * button ends it. The address tests also feed a region list straight into the screen and check how
 * the picked region is joined.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import solrato.entitybean.personal.AddressDataCallbackBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The height, weight and address editors the insured person's details screen opens for a result. */
@RunWith(RobolectricTestRunner.class)
public class ProfileEditScreensTest {

    /**
     * Builds an intent from alternating key/value strings, for example extras("stature", "170")
     * gives one extra, stature=170. An odd count fails at kv[k + 1] with
     * ArrayIndexOutOfBoundsException, and no arguments give an empty intent.
     */
    private static Intent extras(String... kv) {
        Intent i = new Intent();
        for (int k = 0; k < kv.length; k += 2) {
            i.putExtra(kv[k], kv[k + 1]);
        }
        return i;
    }

    /**
     * Sets the text directly with no key events, and the cast fails if the id is not an EditText.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Height: shows the given height and returns the new one as an int result. */
    @Test
    public void heightReturnsTheNewHeight() {
        // The height arrives as the string "170", but the result below is read back as an int.
        UpdateUserHeightActivity screen = Screens.open(UpdateUserHeightActivity.class, extras("stature", "170"));
        assertEquals("修改身高", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("170", Screens.text(screen, R.id.Ed_stature_id));
        type(screen, R.id.Ed_stature_id, "175");
        Screens.tap(screen.findViewById(R.id.Btn_True));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // With 175 typed, the result holds the int 175, and the default 0 would mean the extra was
        // missing.
        assertEquals(175, shadowOf(screen).getResultIntent().getIntExtra("stature", 0));
        assertTrue(screen.isFinishing());
    }

    /** Height: a value under 100 is refused with the range hint. */
    @Test
    public void heightOutOfRangeIsRefused() {
        // Starts from an empty height, then types 99, one below the lower bound of 100.
        UpdateUserHeightActivity screen = Screens.open(UpdateUserHeightActivity.class, extras("stature", ""));
        type(screen, R.id.Ed_stature_id, "99");
        Screens.tap(screen.findViewById(R.id.Btn_True));
        Screens.assertToasted("身高为100-300之间的数字");
        // A refusal keeps the editor open and sets no result.
        assertFalse(screen.isFinishing());
    }

    /** Weight: 100 kg or more asks for confirmation first, and confirming returns it. */
    @Test
    public void heavyWeightIsConfirmedThenReturned() {
        UpdateUserWeighttActivity screen = Screens.open(UpdateUserWeighttActivity.class, extras("weight", "65"));
        assertEquals("修改体重", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("65", Screens.text(screen, R.id.Ed_weight_id));
        type(screen, R.id.Ed_weight_id, "120");
        Screens.tap(screen.findViewById(R.id.Btn_True));
        // 120 is at least 100, so the tap only asks for confirmation and the screen stays open.
        assertFalse(screen.isFinishing());
        // Calls the confirm dialog's callback on the activity directly instead of tapping a dialog
        // button. Only after this are the result and the finish seen.
        screen.commonConfirmDialogClickResult();
        assertEquals(120, shadowOf(screen).getResultIntent().getIntExtra("weight", 0));
        assertTrue(screen.isFinishing());
    }

    /** Weight: a one-digit value is refused with the range hint. */
    @Test
    public void weightOutOfRangeIsRefused() {
        // "9" has one digit and is below the lower bound of 10, so the range toast is shown.
        UpdateUserWeighttActivity screen = Screens.open(UpdateUserWeighttActivity.class, extras("weight", ""));
        type(screen, R.id.Ed_weight_id, "9");
        Screens.tap(screen.findViewById(R.id.Btn_True));
        Screens.assertToasted("体重为10-300之间的数字");
    }

    /** Address: shows the given region and detail and returns them joined, with the region ids. */
    @Test
    public void addressReturnsRegionAndDetail() {
        Screens.signIn("13880000010");
        // The region ids are passed as strings: province 23, city 230, area 2301.
        UpdateAddressActivity screen = Screens.open(UpdateAddressActivity.class, extras("cityAddress", "四川省 成都市 武侯区",
                "detailAddress", "天府大道1号", "oldProvinceId", "23", "oldCityId", "230", "oldAreaId", "2301"));
        assertEquals("修改地址", Screens.text(screen, R.id.IncludeTitle_tv_CenterTitle));
        assertEquals("四川省 成都市 武侯区", Screens.text(screen, R.id.UpdateAddressActivity_tv_AreaValue));
        assertEquals("天府大道1号", Screens.text(screen, R.id.UpdateAddressActivity_et_DetailAddress));
        Screens.tap(screen.findViewById(R.id.Btn_updateAddress));
        Intent result = shadowOf(screen).getResultIntent();
        // With nothing re-picked, the result joins the region and the detail with one space, and
        // cityId is the oldCityId passed in.
        assertEquals("四川省 成都市 武侯区 天府大道1号", result.getStringExtra("showAddress"));
        assertEquals("230", result.getStringExtra("cityId"));
        assertTrue(screen.isFinishing());
    }

    /** Address: with no region picked, submitting asks for the region. */
    @Test
    public void addressWithoutRegionIsRefused() {
        Screens.signIn("13880000011");
        // An empty region with all ids "0" counts as no region picked.
        UpdateAddressActivity screen = Screens.open(UpdateAddressActivity.class, extras("cityAddress", "",
                "detailAddress", "", "oldProvinceId", "0", "oldCityId", "0", "oldAreaId", "0"));
        Screens.tap(screen.findViewById(R.id.Btn_updateAddress));
        Screens.assertToasted("请选择所在地区");
        assertFalse(screen.isFinishing());
    }

    /** Address: "清空" asks first, and confirming returns an empty address with ids "0". */
    @Test
    public void addressClearIsConfirmedThenReturnsEmpty() {
        Screens.signIn("13880000012");
        UpdateAddressActivity screen = Screens.open(UpdateAddressActivity.class, extras("cityAddress", "四川省 成都市 武侯区",
                "detailAddress", "天府大道1号", "oldProvinceId", "23", "oldCityId", "230", "oldAreaId", "2301"));
        // The right-hand title text is the clear action, and it opens a confirm dialog before
        // anything is returned.
        Screens.tap(screen.findViewById(R.id.IncludeTitle_tv_RightOne));
        Dialog ask = Screens.dialog();
        assertEquals("请确认要清空地址吗？", Screens.text(ask.findViewById(R.id.messageText)));
        Screens.tap(ask.findViewById(R.id.confirmButton));
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("", result.getStringExtra("showAddress"));
        // Clearing returns an empty showAddress and resets the ids to "0", as areaId shows.
        assertEquals("0", result.getStringExtra("areaId"));
        assertTrue(screen.isFinishing());
    }

    /** Address: a city with no districts under it can be picked; the region shows province and city. */
    @Test
    public void addressCityWithoutDistrictsIsPicked() {
        Screens.signIn("13880000013");
        UpdateAddressActivity screen = Screens.open(UpdateAddressActivity.class, extras("cityAddress", "",
                "detailAddress", "", "oldProvinceId", "0", "oldCityId", "0", "oldAreaId", "0"));
        // the server's region list where 东莞市 has no districts
        screen.onAddressData(Screens.bean("{\"code\":200,\"data\":{\"area\":[{\"id\":\"19\",\"areaParentId\":\"0\",\"areaName\":\"广东省\"},"
                + "{\"id\":\"1919\",\"areaParentId\":\"19\",\"areaName\":\"东莞市\"}]}}", AddressDataCallbackBean.class));
        Screens.tap(screen.findViewById(R.id.UpdateAddressActivity_tv_AreaValue));
        Screens.tap(Screens.dialog().findViewById(R.id.address_confirm));
        // The picked region is joined with no separator, "广东省" plus "东莞市", unlike the
        // space-separated text passed in.
        assertEquals("广东省东莞市", Screens.text(screen, R.id.UpdateAddressActivity_tv_AreaValue));
    }

    /** Crop: shows the picked photo and "确定" returns the saved crop's path to the profile screen. */
    @Test
    public void cropReturnsTheSavedImage() throws Exception {
        // Writes a real 200 by 200 PNG into the cache directory so the crop screen has a file to
        // load.
        java.io.File photo = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // The URI is passed as a string, and the output size is 120 by 120.
        Intent extras = new Intent().putExtra("imgUri", android.net.Uri.fromFile(photo).toString())
                .putExtra("outputX", 120).putExtra("outputY", 120);
        CropActivity screen = Screens.open(CropActivity.class, extras);
        assertEquals("确定", Screens.text(screen, R.id.IncludeTitle_tv_RightOne));
        View crop = screen.findViewById(R.id.CropActivity_civ_Image);
        // Measures and lays out the crop view at exactly 1080 by 1080 pixels so it has a definite
        // size when "确定" is tapped.
        crop.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY));
        crop.layout(0, 0, 1080, 1080);
        Screens.tap(screen.findViewById(R.id.IncludeTitle_tv_RightOne));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The returned savePath must name a file that exists on disk, not just a path string.
        assertTrue(new java.io.File(shadowOf(screen).getResultIntent().getStringExtra("savePath")).exists());
        assertTrue(screen.isFinishing());
    }
}
