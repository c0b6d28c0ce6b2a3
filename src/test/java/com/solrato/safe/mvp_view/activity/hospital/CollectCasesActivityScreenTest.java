package com.solrato.safe.mvp_view.activity.hospital;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.Screens;
import com.solrato.safe.mvp_view.activity.doctor.AndunDoctorActivity;
import com.solrato.safe.mvp_view.activity.doctor.DialogTexts;
import com.yancy.gallerypick.activity.GalleryPickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.OutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The case form of an inquiry, opened as the hospital home opens it. */
@RunWith(RobolectricTestRunner.class)
public class CollectCasesActivityScreenTest {

    /** The form for the wearer, whose default patient the server keeps (w70's not certified, w71's certified). */
    private static CollectCasesActivity open(String phone, String wearUserId) {
        Screens.signIn(phone);
        return Screens.open(CollectCasesActivity.class, new Intent().putExtra("wearUserId", wearUserId));
    }

    /** Submitting for a patient the server reports as not real-name certified asks to certify, and opens the editor. */
    @Test
    public void uncertifiedPatientIsSentToCertify() {
        CollectCasesActivity a = open("13850000070", "w70");
        assertEquals("收集病历", Screens.text(a, R.id.tv_hospital_middle_title));
        assertEquals("郑七", Screens.text(a, R.id.tv_patient_name));
        SystemClock.sleep(1600); // the submit button drops taps within 1.5 s of the last one
        Screens.tap(a.findViewById(R.id.rel_collect_determine));
        Dialog d = DialogTexts.shown(solrato.view.dialog.GeneralConfirmDialog.class);
        assertEquals("温馨提示", Screens.text(d.findViewById(R.id.tv_title)));
        assertEquals("当前就诊人未通过实名认证，您可以修改就诊人信息重新认证", Screens.text(d.findViewById(R.id.tv_message)));
        assertEquals("去认证", Screens.text(d.findViewById(R.id.btn_choice_right)));
        assertEquals(d.findViewById(R.id.layout_choices), d.findViewById(R.id.btn_choice_right).getParent());
        assertEquals(false, d.findViewById(R.id.layout_confirm).isShown() || d.findViewById(R.id.confirm_cancel).isShown());
        Screens.tap(d.findViewById(R.id.btn_choice_right));
        Intent next = Screens.started(a);
        assertEquals(EditVisitorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("type", -1));
        assertEquals(false, next.getBooleanExtra("showDelete", true));
        assertEquals("w70", next.getStringExtra("wearUserId"));
    }

    /**
     * The hospital's 复诊 sends a wearer with a watch (as the doctors' wearer list says) to the case form, whose patient
     * is that wearer, certified as its name and ID number are well formed, so submitting goes on to the form's fields.
     */
    @Test
    public void aWearersOwnPatientGoesOn() {
        Screens.signIn("13742000103");
        String wearUserId = Screens.boundWearer("外婆", 4, "860042000000103");
        AndunDoctorActivity doctors = Screens.open(AndunDoctorActivity.class,
                new Intent().putExtra("pageType", 1).putExtra("hospitalClicktype", 3));
        View row = DialogTexts.firstRow(doctors.findViewById(R.id.recycler_andunDoctor_familyUser));
        Screens.tap(row.findViewById(R.id.ll_andunDoctor_userItem));
        Intent next = Screens.started(doctors);
        assertEquals(CollectCasesActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(wearUserId, next.getStringExtra("wearUserId"));
        CollectCasesActivity a = Screens.open(CollectCasesActivity.class, next);
        assertEquals("李华", Screens.text(a, R.id.tv_patient_name));
        SystemClock.sleep(1600);
        Screens.tap(a.findViewById(R.id.rel_collect_determine));
        Screens.assertToasted("请输入首诊机构");
    }

    /**
     * An inquiry with a picture: the form's 添加图片 and its 拍照 open the picker's camera, whose picture (written where
     * the picker asked, through the content resolver) is uploaded when the filled form is submitted, and the case
     * goes on to the recommended doctors with the picture's address.
     */
    @Test
    public void anInquiryWithAPictureGoesOnToTheDoctors() throws Exception {
        Screens.signIn("13740010002");
        String wearUserId = Screens.boundWearer("外婆", 4, "860040100000002");
        CollectCasesActivity a = Screens.open(CollectCasesActivity.class, new Intent().putExtra("wearUserId", wearUserId));
        ((EditText) a.findViewById(R.id.et_firstVisit_hospital)).setText("人民医院");
        ((TextView) a.findViewById(R.id.tv_firstVisit_time)).setText("2026-12-01");
        ((EditText) a.findViewById(R.id.et_firstVisit_diagnostic)).setText("高血压");
        ((EditText) a.findViewById(R.id.et_condition_describe)).setText("头晕两周，血压偏高，夜里睡不好");
        Screens.tap(a.findViewById(R.id.ll_bottom_authorization));

        // the phone's storage is mounted, and the user allowed the camera and the pictures
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        Screens.tap(Screens.row(a.findViewById(R.id.upload_medical_record_recycler), 0));
        Screens.tap(shadowOf(a.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.open_camera));
        GalleryPickActivity picker = Screens.open(GalleryPickActivity.class, Screens.started(a));
        Intent camera = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        try (OutputStream out = a.getContentResolver().openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class))) {
            Bitmap.createBitmap(720, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).receiveResult(camera, Activity.RESULT_OK, null);
        Screens.settle();

        SystemClock.sleep(1600);
        Screens.tap(a.findViewById(R.id.rel_collect_determine));
        Intent[] next = new Intent[1];
        Screens.await(() -> (next[0] = Screens.started(a)) != null);
        assertEquals(RecommendDoctorActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("人民医院", next[0].getStringExtra("firstVisitHospital"));
        assertEquals(1, next[0].getStringArrayListExtra("caseImgUrlList").size());
        assertTrue(next[0].getBooleanExtra("isUploadPictures", false));
    }

    /** 暂无病历 submits the filled form without pictures: the case goes on to the recommended doctors. */
    @Test
    public void noRecordGoesOnWithoutPictures() {
        Screens.signIn("13740010003");
        String wearUserId = Screens.boundWearer("外婆", 4, "860040100000003");
        CollectCasesActivity a = Screens.open(CollectCasesActivity.class, new Intent().putExtra("wearUserId", wearUserId));
        ((EditText) a.findViewById(R.id.et_firstVisit_hospital)).setText("人民医院");
        ((TextView) a.findViewById(R.id.tv_firstVisit_time)).setText("2026-12-01");
        ((EditText) a.findViewById(R.id.et_firstVisit_diagnostic)).setText("高血压");
        ((EditText) a.findViewById(R.id.et_condition_describe)).setText("头晕两周，血压偏高，夜里睡不好");
        Screens.tap(a.findViewById(R.id.ll_bottom_authorization));
        Screens.tap(a.findViewById(R.id.tv_collect_no_record));
        SystemClock.sleep(1600);
        Screens.tap(a.findViewById(R.id.rel_collect_determine));
        Intent next = Screens.started(a);
        assertEquals(RecommendDoctorActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getStringArrayListExtra("caseImgUrlList").size());
    }

    /** A certified patient shows on the form; submitting without the first-visit institution is refused. */
    @Test
    public void institutionIsRequired() {
        CollectCasesActivity a = open("13850000071", "w71");
        assertEquals("吴六", Screens.text(a, R.id.tv_patient_name));
        assertEquals("男", Screens.text(a, R.id.tv_collect_six));
        SystemClock.sleep(1600);
        Screens.tap(a.findViewById(R.id.rel_collect_determine));
        Screens.assertToasted("请输入首诊机构");
    }

    /** The illness description must be at least 10 characters. */
    @Test
    public void descriptionNeedsTenCharacters() {
        CollectCasesActivity a = open("13850000072", "w71");
        ((EditText) a.findViewById(R.id.et_firstVisit_hospital)).setText("人民医院");
        ((TextView) a.findViewById(R.id.tv_firstVisit_time)).setText("2026-12-01");
        ((EditText) a.findViewById(R.id.et_firstVisit_diagnostic)).setText("感冒");
        ((EditText) a.findViewById(R.id.et_condition_describe)).setText("咳嗽三天");
        SystemClock.sleep(1600);
        Screens.tap(a.findViewById(R.id.rel_collect_determine));
        Screens.assertToasted("病情描述至少输入10个字");
    }

    /** A case picture the object store refuses (OssUploader's failure for it) is told to the user, who can submit again. */
    @Test
    public void aRefusedPictureUploadIsTold() {
        CollectCasesActivity a = open("13850000074", "w71");
        a.onFileUploadFailed("HTTP 403");
        Screens.assertToasted("上传失败，请重新尝试");
    }

    /** The patient row opens the visitor list for a result (request 291). */
    @Test
    public void patientRowPicksAVisitor() {
        CollectCasesActivity a = open("13850000073", "w70");
        Screens.tap(a.findViewById(R.id.rel_patient_details));
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(AddVisitorActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(291, pick.requestCode);
        assertEquals("w70", pick.intent.getStringExtra("wearUserId"));
    }
}
