/*
 * Reads a name and a phone number, validates them with checkInput, and on success inserts one
 * contact in a single applyBatch. That contact is a raw contact row plus a name row and a
 * mobile-number row. The outcome is shown both in the result text and in a toast.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.ContentProviderOperation;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;

import java.util.ArrayList;

import solrato.view.dialog.DialogType;

/**
 * 测试：把一个联系人（姓名和手机号）写入手机通讯录，与“家庭电话本”同步联系人时用的是同一种写法。
 */
public class InsertPhoneContactsTestActivity extends BaseActivity implements View.OnClickListener {

    private EditText nameInput;
    private EditText phoneInput;
    private TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insert_phone_contacts_test);
        nameInput = findViewById(R.id.et_insert_contact_name);
        phoneInput = findViewById(R.id.et_insert_contact_phone);
        resultText = findViewById(R.id.tv_insert_contact_result);
        Button insertButton = findViewById(R.id.btn_insert_contact);
        insertButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the insert button is handled; other views passed in are ignored.
        if (v.getId() == R.id.btn_insert_contact) {
            // Input is trimmed, so " 13800000000 " is checked and stored without its spaces.
            String name = nameInput.getText().toString().trim();
            String phone = phoneInput.getText().toString().trim();
            // A validation message appears both in the result text and as a toast, and nothing is
            // written.
            String error = checkInput(name, phone);
            if (error != null) {
                resultText.setText(error);
                showToast(error);
                return;
            }
            // False covers both a missing contacts permission and a provider failure.
            if (insertContact(name, phone)) {
                resultText.setText("已写入：" + name + " " + phone);
                showToast("写入成功");
            } else {
                resultText.setText("写入失败");
                showToast("写入失败，请检查通讯录权限");
            }
        }
    }

    /**
     * 输入检查：姓名不能为空，号码只能是数字（可带开头的 +），长度 3 到 20 位。
     *
     * @return 错误提示，输入合格时为 null
     */
    static String checkInput(String name, String phone) {
        // Name and phone are checked in order, so an empty name is reported even when the phone is
        // empty too.
        if (TextUtils.isEmpty(name)) {
            return "请输入联系人姓名";
        }
        if (TextUtils.isEmpty(phone)) {
            return "请输入手机号码";
        }
        // Only one leading "+" is removed. For example, "+8613800000000" leaves 13 digits and
        // passes, while "++123" leaves "+123" and fails the digit check.
        String digits = phone.startsWith("+") ? phone.substring(1) : phone;
        // Length 3 to 20 counts digits without the "+". "12" fails, a lone "+" leaves an empty
        // string and fails, and "123-45" fails because of the dash.
        if (digits.length() < 3 || digits.length() > 20 || !TextUtils.isDigitsOnly(digits)) {
            return "请输入正确的手机号码";
        }
        return null;
    }

    /**
     * 新建一个原始联系人，并写入姓名和手机号两条数据
     */
    private boolean insertContact(String name, String phone) {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        // The raw contact is created with no account type or name set.
        operations.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name)
                .build());
        // The number is stored as a mobile number under the same raw contact.
        operations.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                .build());
        try {
            // The three inserts go to the provider in one applyBatch call.
            getContentResolver().applyBatch(ContactsContract.AUTHORITY, operations);
            return true;
        } catch (Exception e) {
            // SecurityException without the contacts permission; RemoteException or
            // OperationApplicationException from the provider.
            return false;
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogType, String typeString, Object tag) {
    }
}
