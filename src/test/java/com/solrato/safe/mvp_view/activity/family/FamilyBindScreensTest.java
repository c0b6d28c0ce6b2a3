package com.solrato.safe.mvp_view.activity.family;

import android.app.Dialog;
import android.content.Intent;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The wearer form a first binding opens (from the device check): its gender and birth date pickers fill the
 * form and its submit asks for the wearer's name first.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyBindScreensTest {

    private static FamilyBindActivity open() {
        return Screens.open(FamilyBindActivity.class, new Intent().putExtra("isPregnantVersion", 0)
                .putExtra("deviceImage", "").putExtra("deviceName", "预警手表").putExtra("deviceId", "860000000000071")
                .putExtra("serviceDays", 365).putExtra("perpetual", false).putExtra("womanSettingFlag", 0)
                .putExtra("nickNameId", 12));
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
        Screens.tap(form.findViewById(R.id.Family_Band_Next_Butt));
        Screens.assertToasted("请输入佩戴人姓名");
    }
}
