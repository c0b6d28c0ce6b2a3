package com.solrato.safe.mvp_view.activity.family;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.solrato.safe.R;
import com.solrato.safe.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import solrato.view.dialog.EmergencyContactTypeDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The emergency contact form: adding a contact for a wearer posts it, the type and notice dialogs set what the
 * form returns, and the name and phone rules refuse bad input.
 */
@RunWith(RobolectricTestRunner.class)
public class UrgentContactScreensTest {

    private static void fill(UrgentContactActivity form, String name, String phone) {
        ((EditText) form.findViewById(R.id.UrgentConcact_Name)).setText(name);
        ((EditText) form.findViewById(R.id.UrgentConcact_Phone)).setText(phone);
    }

    /** For a wearer (as the insured-person screen opens it) the type dialog sets the type and commit posts the contact. */
    @Test
    public void addingAContactForTheWearerPostsIt() {
        Screens.signIn("13820000401");
        UrgentContactActivity form = Screens.open(UrgentContactActivity.class, new Intent()
                .putExtra("operateWearUserInfo", true).putExtra("wearUserId", "51"));
        assertEquals("添加紧急联系人", Screens.text(form, R.id.IncludeTitle_tv_CenterTitle));
        Screens.tap(form.findViewById(R.id.ll_updateName_type));
        EmergencyContactTypeDialog types = (EmergencyContactTypeDialog) Screens.dialog();
        types.onStatusResult(1, "服务中心"); // the row the list reports as tapped
        Screens.tap(types.findViewById(R.id.Y1));
        assertEquals("服务中心", Screens.text(form, R.id.tv_emergency_type));
        assertEquals("服务中心", Screens.text(form, R.id.tv_contact_type_name));
        fill(form, "北京服务中心", "13912345678");
        Screens.tap(form.findViewById(R.id.UrgentConcact_Commit));
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
    }

    /** Switching notification off asks in a choice dialog; its left button turns it off in the returned contact. */
    @Test
    public void noticeOffIsAskedAndReturned() {
        Screens.signIn("13820000402");
        UrgentContactActivity form = Screens.open(UrgentContactActivity.class, new Intent()
                .putExtra("selfPhone", "13900000000").putExtra("emergencyPhoneList", new ArrayList<String>()));
        Screens.tap(form.findViewById(R.id.ll_contacts_not_choice));
        Dialog ask = Screens.dialog();
        assertTrue("another dialog's view shows", !ask.findViewById(R.id.tv_ok).isShown());
        Screens.tap(ask.findViewById(R.id.btn_choice_left));
        fill(form, "王小明", "13912345678");
        Screens.tap(form.findViewById(R.id.UrgentConcact_Commit));
        Intent result = shadowOf(form).getResultIntent();
        assertEquals(0, result.getIntExtra("whetherNotice", 1));
        assertEquals("王小明", result.getStringExtra("concactName"));
        assertEquals("13912345678", result.getStringExtra("concactPhone"));
    }

    /** Editing a +86 contact (as the wearer form opens it): the name must be 2-15 characters, the phone valid and not the wearer's own. */
    @Test
    public void nameAndPhoneAreChecked() {
        Screens.signIn("13820000403");
        UrgentContactActivity form = Screens.open(UrgentContactActivity.class, new Intent()
                .putExtra("concactName", "李四").putExtra("concactPhoneAreaCode", "+86").putExtra("concactPhone", "13800000000")
                .putExtra("whetherNotice", 1).putExtra("emergencyType", 1).putExtra("selfPhone", "13912345678"));
        assertEquals("李四", Screens.text(form, R.id.UrgentConcact_Name));
        fill(form, "王", "13912345678");
        Screens.tap(form.findViewById(R.id.UrgentConcact_Commit));
        Screens.assertToasted("限制2-15个字");
        fill(form, "王小明", "123");
        Screens.tap(form.findViewById(R.id.UrgentConcact_Commit));
        Screens.assertToasted("请输入正确的手机号");
        fill(form, "王小明", "13912345678");
        Screens.tap(form.findViewById(R.id.UrgentConcact_Commit));
        Screens.assertToasted("紧急联系人手机号和佩戴人手机号不得相同");
    }
}
