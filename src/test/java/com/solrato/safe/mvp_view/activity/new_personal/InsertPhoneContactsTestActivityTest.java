/*
 * Tests the phone-book screen's input check two ways: the static checkInput is called directly
 * with name and number pairs, then the built activity has its fields filled, its write button
 * clicked and its result text read. checkInput returns null when the input passes and otherwise
 * the message to show.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.widget.EditText;
import android.widget.TextView;

import com.solrato.safe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The phone-book test screen (opened from the mine tab) checks its two fields before it writes a
 * contact: a name, and a number of 3 to 20 digits with an optional leading +.
 */
@RunWith(RobolectricTestRunner.class)
public class InsertPhoneContactsTestActivityTest {

    @Test
    public void inputRules() {
        // The name is checked first, so an empty name gives the name message even beside a valid
        // number.
        assertEquals("请输入联系人姓名", InsertPhoneContactsTestActivity.checkInput("", "13800000000"));
        assertEquals("请输入手机号码", InsertPhoneContactsTestActivity.checkInput("妈妈", ""));
        assertEquals("请输入正确的手机号码", InsertPhoneContactsTestActivity.checkInput("妈妈", "12"));
        // Seven digits would pass on length, so this one fails on the hyphen alone.
        assertEquals("请输入正确的手机号码", InsertPhoneContactsTestActivity.checkInput("妈妈", "138-0000"));
        assertNull(InsertPhoneContactsTestActivity.checkInput("妈妈", "13800000000"));
        // After the plus there are 13 digits, which is within range.
        assertNull(InsertPhoneContactsTestActivity.checkInput("妈妈", "+8613800000000"));
    }

    @Test
    public void tappingWriteWithAWrongNumberShowsTheReason() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled.
        InsertPhoneContactsTestActivity activity = Robolectric.buildActivity(InsertPhoneContactsTestActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_insert_contact_name)).setText("妈妈");
        ((EditText) activity.findViewById(R.id.et_insert_contact_phone)).setText("12");

        activity.findViewById(R.id.btn_insert_contact).performClick();

        // The screen reports the reason in this TextView, which the test reads instead of a toast.
        assertEquals("请输入正确的手机号码", ((TextView) activity.findViewById(R.id.tv_insert_contact_result)).getText().toString());
    }
}
