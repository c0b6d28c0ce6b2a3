/*
 * Shows the detail of one consultation: its progress, the doctor card, the patient's answers and
 * case pictures, plus buttons for each step's actions. On every resume it asks the presenter for
 * the detail, by chat group id when one is known and by consultation id otherwise. The presenter
 * answers through the callBack methods, which fill the views, store the detail data, the step
 * list, the credit balance and the doctor tag, and choose which buttons to show. Button handlers
 * and dialog callbacks share two fields: an action records the step index in selectedIndex and an
 * action code in pendingAction, then shows a confirm dialog, and the confirm callback dispatches
 * on that code to a presenter request. Successful replies reload the detail, and a countdown timer
 * drives the waiting-for-acceptance text.
 */
package com.solrato.safe.mvp_view.activity.inquiry;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.previewlibrary.GPreviewBuilder;
import com.tencent.qcloud.tuicore.TUICore;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.doctor.DoctorPrivateMessageActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesActivity;
import com.solrato.safe.mvp_view.activity.hospital.DoctorHomePageActivity;
import com.solrato.safe.mvp_view.activity.hospital.HealthRecordDetailActivity;
import com.solrato.safe.mvp_view.activity.hospital.PreviewWebView;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.adapter.inquiry.CasePictureAdapter;

import app.callback.doctor.ConsultCheckCallback;
import doctor.presenter.CheckConsultPresenter;
import app.inquiry.callback.InquiryOperationCallback;
import app.inquiry.presenter.InquiryManagePresenter;
import listener.InquiryOperateListener;
import listener.OnCasePictureClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import address.view.MessageConfirmCallback;
import address.view.ConfirmDialogCallback;
import address.view.DialogResultCallback;
import address.view.DialogResultCallback3;
import address.view.ReportUploadChoiceCallback;
import address.view.OptionPickerCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.CommunityDoctorCheckConsultCallback;
import solrato.entitybean.inquiry.IMReportCallBackBean;
import solrato.entitybean.inquiry.InquiryCancelCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailCallbackBean;
import solrato.entitybean.inquiry.InquiryDetailHospitalCallbackBean;
import solrato.glide.ImageLoader;
import app.log.AppLog2;
import solrato.utilpackage.UserPrefs;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.adapter.SpaceItemDecoration;
import solrato.view.dialog.HealthGoldInputDialog;
import solrato.view.dialog.ReasonInputDialog;
import solrato.view.dialog.MessageDialog3;
import solrato.view.dialog.EffectFeedbackDialog;
import solrato.view.dialog.GeneralConfirmDialog;
import solrato.view.dialog.SelectionDialog;
import solrato.view.roundavatar.CircleBorderTransform;
import solrato.view.zoom.UserViewInfo;

/**
 * 问诊详情页面
 */
public class InquiryDetailActivity extends BaseActivity implements View.OnClickListener, InquiryOperateListener, ReportUploadChoiceCallback, DialogResultCallback, OptionPickerCallback, DialogResultCallback3, InquiryOperationCallback, ConsultCheckCallback, MessageConfirmCallback, ConfirmDialogCallback, OnCasePictureClickListener {
    /**
     * Usage flag added to the medication URL as isUsed. It is static, so every instance of this
     * screen shares it. Step state 4 copies the step JSON status into it, with "2" mapped to "1".
     * States 5 and 6 force it to "1", and openMedicationDetails reads whatever the last rendered
     * detail left.
     */
    public static String medicationUsedStatus;
    /**
     * Position in diagnoseSchedules that button and dialog actions apply to. callBackInquiryDetail
     * resets it to 0, or to 1 when the first step is a placeholder with id -1. Each step-action
     * method overwrites it with its position argument before showing a dialog, and the dialog
     * results read it back when they send the request.
     */
    private int selectedIndex = 0;
    private Toolbar toolbar;
    /**
     * 标题栏
     **/
    private TextView titleView;
    /**
     * 取消按钮
     **/
    private TextView cancelView;
    /**
     * 私信按钮
     **/
    private TextView privateMessageView;
    /**
     * 健康档案按钮
     **/
    private TextView healthRecordView;
    /**
     * 问诊进度布局
     **/
    private LinearLayout progressLayout;
    /**
     * 问诊进度图标
     **/
    private ImageView statusImage;
    /**
     * 问诊进度文字
     **/
    private TextView statusText;
    /**
     * 问诊进度描述
     **/
    private TextView describeText;
    /**
     * 问诊提示描述
     **/
    private TextView reminderText;

    /**
     * 查看化验单按钮
     **/
    private TextView seeAssayView;
    /**
     * From here down to registerView are the per-step operation buttons. callBackInquiryDetail
     * hides all of them on each successful response, then shows only the ones the current step's
     * status and doctor tag allow.
     */
    private TextView uploadResultView;
    private TextView toUploadView;
    private TextView medicationDetailsView;
    private TextView startMedicineView;
    private TextView medicalEffectView;
    private TextView rewardView;

    /**
     * 打赏积分
     **/
    private LinearLayout rewardLayout;
    /**
     * Shows the awardCredits string from the step JSON once state 6 reports reward status "1".
     */
    private TextView rewardIntegrationView;
    /**
     * Shown for finished, cancelled and refused consultations. A tap opens the doctor home page
     * unless the doctor's logOffStatus is 1.
     */
    private TextView registerView;
    /**
     * Upload-result picker. Its choice reaches onOptionSelected and then onReportUploadChoice,
     * where 1 leads to the "uploaded" reminder and 0 leads to the reason input.
     */
    private SelectionDialog uploadResultDialog;
    /**
     * Effect picker whose choice comes back through onIntSelected as 0, 1 or 2.
     */
    private EffectFeedbackDialog medicalEffectDialog;
    /**
     * Text input for why a report cannot be uploaded. The text is handled in onInputDialogResult.
     */
    private ReasonInputDialog uploadReasonDialog;
    /**
     * Rebuilt with the current balance on each successful callBackInquiryDetail, so it stays null
     * until the first such response. The amount typed into it arrives in onDialogResult.
     */
    private HealthGoldInputDialog rewardDialog;
    private RelativeLayout doctorInfoLayout;
    /**
     * 医生头像
     **/
    private ImageView doctorHeadPhoto;
    /**
     * 医生名称
     **/
    private TextView doctorNameView;
    /**
     * 医生类型标签
     **/
    private TextView doctorTypeView;
    /**
     * 医生科室
     **/
    private TextView doctorDepartmentView;
    /**
     * 医生医院
     **/
    private TextView doctorHospitalView;
    /**
     * Patient fields below are filled by both detail callbacks. The hospital variant substitutes a
     * placeholder for empty values; the other variant writes the values as they come.
     */
    private TextView patientNameView;
    private TextView symptomView;
    private TextView allergyView;
    private TextView medicalHistoryView;
    private TextView takingMedicationView;
    private TextView pregnancyView;
    /**
     * Created in initPresenters with this activity as both context and callback. Every inquiry
     * request goes through it, and the results return to the callBack methods below.
     */
    private InquiryManagePresenter inquiryPresenter;

    /**
     * Base address placed in front of the doctor photo path in callBackInquiryDetail.
     */
    private String fdsUrl;
    /**
     * Consultation number. It comes from the intent, is replaced by inquiryNo in each hospital
     * detail response, serves as the lookup key when groupId is empty, and goes into the cancel
     * request and the medication URLs.
     */
    private String diagnoseId;
    /**
     * Chat group id from the intent. When it is non-empty, loadInquiryDetail looks the detail up
     * by it. It is also the chat id for the group chat button, and each hospital detail response
     * overwrites it.
     */
    private String groupId;
    /**
     * initView does not set this field. It is assigned from the patient data of a hospital detail
     * response, so requests sent before that response pass null.
     */
    private String wearUserId;
    private String patientName;
    /**
     * Step chosen by callBackInquiryDetail as the one to render. Its appOperation JSON and
     * diagnoseStatus decide the status text and which buttons appear.
     */
    private InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean currentSchedule;
    /**
     * Shown by onCheckConsult with the cost when a consultation deducts a non-zero number of
     * credits.
     */
    private MessageDialog3 consultPayDialog;
    private CheckConsultPresenter hospitalPresenter;
    /**
     * Credit cost returned by onCheckConsult. onAction compares it with the balance and passes it
     * back to the consult-status request.
     */
    private int expendCredits;
    /**
     * Used for the cancel prompt. Its confirmation arrives in commonConfirmDialogClickResult,
     * which acts only when pendingAction is 0.
     */
    private GeneralConfirmDialog confirmDialog;
    /**
     * Doctor-side status from the hospital detail. Value 30 shows the cancel button, the progress
     * block and the countdown; values 30 and 40 show the group chat button.
     */
    private int doctorFlagStatus;
    /**
     * Phone number of the user who started the consultation, taken from the detail response.
     * checkSponsorOperable, isCurrentUserSponsor and openMedicationDetails call equals on it, so a
     * detail response must arrive before any of them runs.
     */
    private String sponsorPhone;
    private int patientId;
    private String doctorId;
    /**
     * Parsed from the doctor's manager id string only when that string is non-empty. Otherwise it
     * keeps its previous value, which is 0 at first. It is sent to the doctor home page from the
     * doctor card.
     */
    private int managerId = 0;
    private RecyclerView casePictureRecycler;
    private CasePictureAdapter casePictureAdapter;
    /**
     * The same list object is handed to CasePictureAdapter and is cleared and refilled in place.
     * The adapter therefore sees updates after notifyDataSetChanged, and onPictureClicked indexes
     * into it by adapter position.
     */
    private List<String> imagePaths = new ArrayList<>();
    private TextView casePictureTitleView;
    private RelativeLayout casePictureLayout;

    /**
     * Opens the consultation chat history. It is visible only when the hospital detail reports
     * flowStatus 30.
     */
    private TextView historyRecordView;

    /**
     * Copies the view's on-screen rectangle into the preview info, so the preview knows where the
     * thumbnail sits. A null view leaves the bounds unset.
     */
    private void captureVisibleRect(View view, UserViewInfo info) {
        Rect rect = new Rect();
        if (view != null) {
            view.getGlobalVisibleRect(rect);
            info.setBounds(rect);
        }
    }

    /**
     * onCreate calls this after initView, and onResume (the first loadInquiryDetail) runs after
     * onCreate, so both presenters exist before any request is made.
     */
    private void initPresenters() {
        inquiryPresenter = new InquiryManagePresenter(this, this);
        hospitalPresenter = new CheckConsultPresenter(this, this);
    }

    /**
     * Compares the initiator phone from the detail with the phone saved for the logged-in user. On
     * a mismatch it shows a toast that only the initiator may act and returns false. Every action
     * that changes the consultation checks this first.
     */
    private boolean checkSponsorOperable() {
        String phone = UserPrefs.getUserString("phone");
        if (!sponsorPhone.equals(phone)) {
            showToast("很抱歉，仅发起人可操作");
            return false;
        }
        return true;
    }

    /**
     * Performs the same comparison as checkSponsorOperable, but only logs both phones and gives no
     * toast.
     */
    private boolean isCurrentUserSponsor() {
        String phone = UserPrefs.getUserString("phone");
        AppLog2.log("mInquirySponsor：" + sponsorPhone);
        AppLog2.log("mInquiryphone：" + phone);
        if (!sponsorPhone.equals(phone)) {
            return false;
        }
        return true;
    }

    /**
     * A non-empty groupId takes precedence over diagnoseId as the lookup key. onResume passes
     * false so that coming back to the screen refreshes quietly; the refreshes after actions pass
     * true to show a loading dialog.
     */
    private void loadInquiryDetail(boolean showLoading) {
        if (showLoading) {
            showLoadingDialog();
        }
        if (!TextUtils.isEmpty(groupId)) {
            inquiryPresenter.requestInquiryDetailByGroupId(wearUserId, groupId);
        } else {
            inquiryPresenter.requestInquiryDetailById(wearUserId, diagnoseId);
        }
    }

    /**
     * Reads the two lookup ids from the intent, binds every view, registers this activity as click
     * listener, and creates the dialogs with this activity as their callback. The reward dialog is
     * created later, because it needs the credit balance from the detail response.
     */
    private void initView() {
        diagnoseId = getIntent().getStringExtra("diagnoseId");
        groupId = getIntent().getStringExtra("groupId");

        AppLog2.log("问诊详情接收值：diagnoseId" + diagnoseId);
        AppLog2.log("问诊详情群组ID：groupId" + groupId);
        AppLog2.log("问诊详情群组ID：wearUserId" + wearUserId);

        toolbar = findViewById(R.id.toolbar_inquiryDetail);
        findViewByIdGeneric(R.id.img_inquiryDetail_back).setOnClickListener(this);
        titleView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_title);
        cancelView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_cancel);
        cancelView.setOnClickListener(this);
        privateMessageView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_privateMessage);
        privateMessageView.setOnClickListener(this);
        healthRecordView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_healthRecord);
        healthRecordView.setOnClickListener(this);

        progressLayout = findViewById(R.id.ll_inquiryProgress_status);
        statusImage = (ImageView) findViewByIdGeneric(R.id.img_inquiryProgress_status);
        statusText = (TextView) findViewByIdGeneric(R.id.tv_inquiryProgress_status);
        describeText = (TextView) findViewByIdGeneric(R.id.tv_inquiryProgress_describe);
        reminderText = (TextView) findViewByIdGeneric(R.id.tv_inquiryProgress_reminder);
        seeAssayView = (TextView) findViewByIdGeneric(R.id.tv_inquiryProgress_seeAssay);
        seeAssayView.setOnClickListener(this);

        uploadResultView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_operate_uploadResult);
        uploadResultView.setOnClickListener(this);
        toUploadView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_operate_toUpload);
        toUploadView.setOnClickListener(this);
        medicationDetailsView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_seeMedicationDetails);
        medicationDetailsView.setOnClickListener(this);
        startMedicineView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_startTakingMedicine);
        startMedicineView.setOnClickListener(this);
        medicalEffectView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_operate_medicalEffect);
        medicalEffectView.setOnClickListener(this);
        rewardView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_operate_reward);
        rewardView.setOnClickListener(this);
        rewardLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_inquiryDetail_rewardIntegration);
        rewardIntegrationView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_rewardIntegration);
        registerView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_operate_register);
        registerView.setOnClickListener(this);

        // 初始化弹窗
        uploadResultDialog = new SelectionDialog(this, this);
        medicalEffectDialog = new EffectFeedbackDialog(this, this);
        uploadReasonDialog = new ReasonInputDialog(this, this);
        doctorInfoLayout = (RelativeLayout) findViewByIdGeneric(R.id.rel_inquiryDetail_doctorInfo);
        doctorInfoLayout.setOnClickListener(this);
        doctorHeadPhoto = (ImageView) findViewByIdGeneric(R.id.img_inquiryDetail_headPhoto);
        doctorNameView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_doctorName);
        doctorTypeView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_doctorType);
        doctorDepartmentView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_doctorDepartment);
        doctorHospitalView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_doctorHospital);
        patientNameView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_patientName);
        symptomView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_symptomDescriptions);
        allergyView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_patientAllergies);
        medicalHistoryView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_patientMedicalHistory);
        takingMedicationView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_patientTakingMedication);
        pregnancyView = (TextView) findViewByIdGeneric(R.id.tv_inquiryDetail_patientPregnancyStatus);

        consultPayDialog = new MessageDialog3(this, this);
        confirmDialog = new GeneralConfirmDialog(this, this);

        // 初始化电子病历图片列表
        casePictureRecycler = findViewById(R.id.recyclerview_casepicture);
        // Case pictures scroll horizontally inside the outer page. Nested scrolling is turned off
        // so the outer scroll keeps its own gesture handling.
        casePictureRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        casePictureRecycler.setNestedScrollingEnabled(false);
        casePictureRecycler.addItemDecoration(new SpaceItemDecoration(0, 0, 10, 10));
        // The adapter receives the imagePaths reference and this activity as its click listener,
        // which routes picture taps to onPictureClicked.
        casePictureAdapter = new CasePictureAdapter(this, imagePaths, this);
        casePictureRecycler.setAdapter(casePictureAdapter);
        casePictureRecycler.setHasFixedSize(true);
        casePictureTitleView = findViewById(R.id.tv_inquiryDetail_casepicture);
        casePictureLayout = findViewById(R.id.rel_inquiry_casepicture);
        historyRecordView = findViewById(R.id.tv_history_conversation_record);
        historyRecordView.setOnClickListener(this);
    }

    /**
     * Opens the doctor home page with doctor and patient data from detailData, so a detail
     * response must have been received first. The activity finishes after the start call, so going
     * back from the home page skips this screen.
     */
    @Override
    public void openDoctorHomePage(int position) {
        AppLog2.log("进入医生详情信息页");
        Intent intent = new Intent(this, DoctorHomePageActivity.class);
        intent.putExtra("wearUserId", detailData.getPatientInfo().getWearUserId());
        intent.putExtra("managerId", detailData.getDoctorInfo().getManagerId());
        intent.putExtra("doctorName", detailData.getDoctorInfo().getName());
        intent.putExtra("mNickName", detailData.getPatientInfo().getNickName());
        // Integer.parseInt throws NumberFormatException if the core id is null or not numeric, and
        // the page is then never opened.
        intent.putExtra("mCoreId", Integer.parseInt(detailData.getPatientInfo().getCoreId()));
        intent.putExtra("tag", detailData.getDoctorInfo().getTag());
        intent.putExtra("doctorPhoto", detailData.getDoctorInfo().getPhoto());
        intent.putExtra("managerId", detailData.getDoctorInfo().getManagerId());
        startActivity(intent);
        finish();
    }

    /**
     * Maps the picked effect to a confirm dialog and an action code: status 0 → code 3, 1 → code
     * 4, 2 → code 5. handleDialogResult turns codes 3 to 5 into reward requests with levels 1 to
     * 3. Any other status is ignored, and each branch requires the initiator.
     */
    @Override
    public void onEffectFeedback(int position, int status) {
        switch (status) {
            case 0:
                if (checkSponsorOperable()) {
                    AppLog2.log("效果反馈：无效果");
                    selectedIndex = position;
                    pendingAction = 3;
                    dialogHelper.showWithSubMessage(DialogType.CONFIM_DIALOG, "确定服药后无效果？", "*此评价关系您与医生的问诊关系，请遵守康禾诚信原则。");
                }
                break;
            case 1:
                if (checkSponsorOperable()) {
                    AppLog2.log("效果反馈：有效果");
                    selectedIndex = position;
                    pendingAction = 4;
                    dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "确定服药后有效果？");
                }

                break;
            case 2:
                if (checkSponsorOperable()) {
                    AppLog2.log("效果反馈：非常好");
                    selectedIndex = position;
                    pendingAction = 5;
                    dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "确定服药后效果非常好？");
                }
                break;
        }
    }

    /**
     * Turns seconds into text, filling the days, hours and minutes fields as it goes. Example:
     * 90061 gives days 1, hours 25 % 24 = 1, minutes 1501 % 60 = 1 and seconds 1, shown as
     * "1天1小时1分1秒". A value under one day is zero-padded instead: 3725 gives "01:02:05".
     */
    public String formatCountdown(long time) {
        long second;

        days = time / 60 / 60 / 24;
        hours = (time / 60 / 60) % 24;
        minutes = (time / 60) % 60;
        second = time % 60;
        // Whole days switch to the unpadded form with unit labels. Below a day the clock form uses
        // the shared hourText, minuteText and secondText fields as scratch space.
        if (0 < days) {
            return days + "天" + hours + "小时" + minutes + "分" + second + "秒";
        } else {
            hourText = "" + hours;
            minuteText = "" + minutes;
            secondText = "" + second;
            if (hours < 10) {
                hourText = "0" + hours;
            }
            if (minutes < 10) {
                minuteText = "0" + minutes;
            }
            if (second < 10) {
                secondText = "0" + second;
            }
            return hourText + ":" + minuteText + ":" + secondText;
        }
    }

    /**
     * Confirmation of the consultation cost dialog. With enough credits it asks the consult
     * presenter again, passing the cost. Otherwise it sets action code 8, whose confirmation opens
     * the recharge page. Example: balance 30 and cost 50 show the insufficient-balance prompt. It
     * reads detailData, so a detail response is required first.
     */
    @Override
    public void onAction() {
        if (credits >= expendCredits) {
            AppLog2.log("购买咨询服务：wearUserId：" + detailData.getPatientInfo().getWearUserId() + "；managerId：" + detailData.getDoctorInfo().getManagerId() + "；expendCredits；" + expendCredits);
            showLoadingDialog();
            hospitalPresenter.loadCheckConsultStatus(detailData.getPatientInfo().getWearUserId(), detailData.getDoctorInfo().getManagerId(), expendCredits);
        } else {
            pendingAction = 8;
            dialogHelper.showAuthorize(DialogType.CONFIM_DIALOG, "健康金余额不足" + expendCredits + "\n充值后再预约", "取消", "去充值");
        }
    }

    /**
     * Opens a web page for the prescription. For tags 1 and 2 the URL is prescriptionUrl +
     * "?diagnoseId=<id>&type=1&isUsed=<flag>", and the step id is added as an extra. For tag 3
     * only the diagnoseId query is added. Any other tag starts the page with neither url nor
     * title.
     */
    @Override
    public void openMedicationDetails(int position) {
        String phone = UserPrefs.getUserString("phone");
        boolean isSponsor = sponsorPhone.equals(phone);
        AppLog2.log("H5查看药方详情url：" + prescriptionUrl);
        AppLog2.log("H5查看药方详情use：" + medicationUsedStatus);
        Intent intent = new Intent(this, PublicWebView.class);
        intent.putExtra("isSponsor", isSponsor);
        switch (doctorTag) {
            case 1:
            case 2:
                intent.putExtra("title", "用药详情");
                intent.putExtra("url", prescriptionUrl + "?diagnoseId=" + diagnoseId + "&type=1&isUsed=" + medicationUsedStatus);
                intent.putExtra("diagnoseScheduleId", diagnoseSchedules.get(position).getId());
                break;
            case 3:
                intent.putExtra("title", "膳食详情");
                intent.putExtra("url", prescriptionUrl + "?diagnoseId=" + diagnoseId);
                break;
        }
        startActivity(intent);
    }

    /**
     * Sets action code 7 for the chosen step. After confirmation, handleDialogResult sends
     * confirmTakingMedicine for it.
     */
    @Override
    public void confirmStartMedicine(int position) {
        if (checkSponsorOperable()) {
            pendingAction = 7;
            selectedIndex = position;
            dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "确定开始服药？");
        }
    }

    /**
     * Operation 0 opens the archive upload page for this step. Operation 1 asks to confirm the
     * "uploaded" reminder, which is sent with type 1. Operation 2 opens the reason input, whose
     * text is sent with type 2 from onInputDialogResult. All three require the initiator.
     */
    @Override
    public void uploadReport(int position, int operationType) {
        switch (operationType) {
            case 0:
                if (checkSponsorOperable()) {
                    Intent intent = new Intent(this, ElectronicArchivesActivity.class);
                    // Passes the step's raw appOperation JSON and step id, so the archive page can
                    // link the upload to this step.
                    intent.putExtra("Interrogation_mark", diagnoseSchedules.get(position).getAppOperation());
                    intent.putExtra("Interrogation_id", diagnoseSchedules.get(position).getId());
                    intent.putExtra("userName", detailData.getPatientInfo().getUsername());
                    intent.putExtra("wearUserId", detailData.getPatientInfo().getWearUserId());
                    intent.putExtra("nickName", detailData.getPatientInfo().getNickName());
                    startActivity(intent);
                }
                break;
            case 1:
                if (checkSponsorOperable()) {
                    pendingAction = 1;
                    selectedIndex = position;
                    int diagnoseScheduleId = diagnoseSchedules.get(position).getId();
                    dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "确定提醒医生已上传化验单？");
                }
                break;
            case 2:
                if (checkSponsorOperable()) {
                    selectedIndex = position;
                    uploadReasonDialog.show();
                }
                break;
        }
    }

    /**
     * Always sets action code 6, so confirming the top-up prompt opens the recharge page. With a
     * balance of 0 it shows that prompt at once. Otherwise it opens the amount dialog, which
     * onDialogResult handles.
     */
    @Override
    public void rewardDoctor(int position) {
        if (checkSponsorOperable()) {
            AppLog2.log("打赏健康金");
            selectedIndex = position;
            pendingAction = 6;
            if (credits == 0) {
                dialogHelper.showAuthorize(DialogType.CONFIM_DIALOG, "健康金不足，请充值后打赏医生", "取消", "去充值");
            } else {
                rewardDialog.show();
            }
        }
    }

    /**
     * A non-200 code shows the server message. A 200 code opens the private message page for this
     * doctor, built from detailData.
     */
    @Override
    public void onConsultNoData(NotDataResponseBean bean) {
        hideLoading();
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
        } else {
            Intent intent = new Intent(this, DoctorPrivateMessageActivity.class);
            intent.putExtra("doctorName", detailData.getDoctorInfo().getName());
            intent.putExtra("wearUserId", detailData.getPatientInfo().getWearUserId());
            intent.putExtra("managerId", detailData.getDoctorInfo().getManagerId());
            intent.putExtra("doctorphoto", detailData.getDoctorInfo().getPhoto());
            startActivity(intent);
        }
    }

    /**
     * Forwards picker positions 0 to 2 to onEffectFeedback for the stored step. Other values do
     * nothing.
     */
    @Override
    public void onIntSelected(int selectedItem) {
        if (selectedItem == 2) {
            onEffectFeedback(selectedIndex, 2);
        } else if (selectedItem == 1) {
            onEffectFeedback(selectedIndex, 1);
        } else if (selectedItem == 0) {
            onEffectFeedback(selectedIndex, 0);
        }
    }

    /**
     * Confirm-dialog dispatcher, keyed on pendingAction. Code 1 sends the "uploaded" reminder
     * (type 1). Code 2 checks the balance again and either opens the recharge page or sends
     * requestInquiryStartTakingMedicine. Codes 3 to 5 send reward levels 1 to 3. Codes 6 and 8
     * open the recharge page. Code 7 confirms taking medicine. The code is not cleared afterwards,
     * and every step request uses diagnoseSchedules.get(selectedIndex).
     */
    @Override
    public void handleDialogResult(DialogType type, String result, Object extra) {
        switch (pendingAction) {
            case 1:
                showLoadingDialog();
                inquiryPresenter.requestInquiryReminder(diagnoseSchedules.get(selectedIndex).getId(), 1, null);
                break;
            case 2:
                // Example: a remind price of 10 with a balance of 5 opens the recharge page
                // instead of sending the request.
                if (credits < detailData.getRemindCreditsPrice()) {
                    // 健康金不足时跳转充值页
                    Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                    intent.putExtra("url", "https://app.example/integral?phoneNum=" + UserPrefs.getUserString("phone"));
                    startActivity(intent);
                    break;
                }
                showLoadingDialog();
                inquiryPresenter.requestInquiryStartTakingMedicine(diagnoseSchedules.get(selectedIndex).getId());
                break;
            case 3:
                showLoadingDialog();
                inquiryPresenter.requestInquiryReward(diagnoseSchedules.get(selectedIndex).getId(), 1);
                break;
            case 4:
                showLoadingDialog();
                inquiryPresenter.requestInquiryReward(diagnoseSchedules.get(selectedIndex).getId(), 2);
                break;
            case 5:
                showLoadingDialog();
                inquiryPresenter.requestInquiryReward(diagnoseSchedules.get(selectedIndex).getId(), 3);
                break;
            case 6: {
                Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                intent.putExtra("url", "https://app.example/integral?phoneNum=" + UserPrefs.getUserString("phone"));
                startActivity(intent);
                break;
            }
            case 7:
                showLoadingDialog();
                inquiryPresenter.confirmTakingMedicine(diagnoseSchedules.get(selectedIndex).getId());
                break;
            case 8: {
                Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                intent.putExtra("url", "https://app.example/integral?phoneNum=" + UserPrefs.getUserString("phone"));
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_inquiryDetail_back:
                onBackPressed();
                break;
            // The doctor card uses hospitalDetailData and managerId, which only a hospital detail
            // response fills.
            case R.id.rel_inquiryDetail_doctorInfo: {
                Intent intent = new Intent(this, DoctorHomePageActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("managerId", managerId);
                intent.putExtra("doctorName", hospitalDetailData.getDoctor().getDoctorName());
                intent.putExtra("tag", doctorTag);
                intent.putExtra("doctorPhoto", hospitalDetailData.getDoctor().getHeadPortrait());
                intent.putExtra("managerId", managerId);
                intent.putExtra("inquiryFee", hospitalDetailData.getDoctor().getConsultationFee());
                startActivity(intent);
                break;
            }
            // Opens the chat history page with the record id saved from the hospital detail.
            case R.id.tv_history_conversation_record: {
                Intent intent = new Intent(this, PreviewWebView.class);
                intent.putExtra("title", "问诊记录");
                intent.putExtra("Historychat", true);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("mDiagnoseId", diagnoseRecordId);
                startActivity(intent);
                break;
            }
            // Code 0 is the only one commonConfirmDialogClickResult acts on, and mode 2 selects
            // the confirm dialog's layout.
            case R.id.tv_inquiryDetail_cancel:
                pendingAction = 0;
                confirmDialog.showLayoutByMode("温馨提示", "确定取消此次预约问诊？", 2);
                break;
            case R.id.tv_inquiryDetail_healthRecord: {
                AppLog2.log("健康档案详情页：" + patientId);
                Intent intent = new Intent(this, HealthRecordDetailActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("patientId", patientId);
                startActivity(intent);
                break;
            }
            case R.id.tv_inquiryDetail_operate_medicalEffect:
                if (checkSponsorOperable()) {
                    medicalEffectDialog.show();
                }
                break;
            case R.id.tv_inquiryDetail_operate_register:
                // A doctor with logOffStatus 1 blocks the home page and reward actions with a
                // toast. This reads detailData.
                if (detailData.getDoctorInfo().getLogOffStatus() == 1) {
                    showToast("该医生已注销！");
                    return;
                }
                openDoctorHomePage(selectedIndex);
                break;
            case R.id.tv_inquiryDetail_operate_reward:
                if (detailData.getDoctorInfo().getLogOffStatus() == 1) {
                    showToast("该医生已注销！");
                    return;
                }
                rewardDoctor(selectedIndex);
                break;
            // Goes through uploadReport operation 0, which performs the initiator check.
            case R.id.tv_inquiryDetail_operate_toUpload:
                uploadReport(selectedIndex, 0);
                break;
            case R.id.tv_inquiryDetail_operate_uploadResult:
                if (checkSponsorOperable()) {
                    uploadResultDialog.show();
                }
                break;
            // Opens the group chat through TUICore with chat type 2 and groupId. No initiator
            // check is made here.
            case R.id.tv_inquiryDetail_privateMessage: {
                // 打开问诊群聊
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 2);
                bundle.putString("chatId", groupId);
                bundle.putBoolean("isTopChat", false);
                bundle.putString("faceUrl", "");
                bundle.putString("groupType", "Work");
                TUICore.startActivity("TUIGroupChatActivity", bundle);
                break;
            }
            case R.id.tv_inquiryDetail_seeMedicationDetails:
                openMedicationDetails(selectedIndex);
                break;
            case R.id.tv_inquiryDetail_startTakingMedicine:
                confirmStartMedicine(selectedIndex);
                break;
            // Opens the archive page without step extras, so it is for viewing the reports only.
            case R.id.tv_inquiryProgress_seeAssay: {
                Intent intent = new Intent(this, ElectronicArchivesActivity.class);
                intent.putExtra("userName", detailData.getPatientInfo().getUsername());
                intent.putExtra("wearUserId", detailData.getPatientInfo().getWearUserId());
                intent.putExtra("nickName", detailData.getPatientInfo().getNickName());
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    /**
     * The content view must be set before initView looks up views, and initView must run before
     * immersionBar is bound to the toolbar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inquiry_detail);
        initView();
        initPresenters();

        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();

    }

    /**
     * countingDown becomes true on the first tick and is never reset. The timer is therefore
     * cancelled only if it has ticked at least once.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countingDown) {
            countDownTimer.cancel();
            AppLog2.log("关闭倒计时");
        }
    }


    /**
     * Ends the analytics page record that onResume opened, keyed by the simple class name.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }

    /**
     * Each return to this screen, including from the upload, recharge and web pages, reloads the
     * detail without a loading dialog.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        loadInquiryDetail(false);
    }

    /**
     * Handles the typed reward amount. Empty text shows a toast. More than the balance closes the
     * dialog and shows the top-up prompt, whose confirmation opens recharge because rewardDoctor
     * set code 6. Zero shows a toast. Any other amount is sent with requestInquiryEffectCallback.
     * Example: with 50 credits, 80 gives the prompt and 20 sends 20. Integer.parseInt throws on
     * non-numeric text.
     */
    @Override
    public void onDialogResult(DialogType type, String result, Object extra) {
        AppLog2.log("输入的打赏健康金为：" + result);
        if (TextUtils.isEmpty(result)) {
            showToast("请输入打赏健康金数");
        } else {
            int integrationNumber = Integer.parseInt(result);
            if (integrationNumber > credits) {
                rewardDialog.dismiss();
                dialogHelper.showAuthorize(DialogType.CONFIM_DIALOG, "健康金不足，请充值后打赏医生", "取消", "去充值");
            } else if (integrationNumber == 0) {
                showToast("打赏健康金不可为0，请重新输入");
            } else {
                rewardDialog.dismiss();
                showLoadingDialog();
                inquiryPresenter.requestInquiryEffectCallback(diagnoseSchedules.get(selectedIndex).getId(), integrationNumber);
            }
        }
    }

    /**
     * Sets action code 2 and shows either the insufficient-balance prompt or the cost
     * confirmation, both carrying the remind price from detailData. Either dialog's confirmation
     * reaches handleDialogResult case 2, which repeats the balance check.
     */
    @Override
    public void onRemindDoctor(int position) {
        if (checkSponsorOperable()) {
            pendingAction = 2;
            selectedIndex = position;
            if (credits < detailData.getRemindCreditsPrice()) {
                dialogHelper.showAuthorize(DialogType.CONFIM_DIALOG, "健康金余额不足" + detailData.getRemindCreditsPrice() + "，请充值后提醒医生", "取消", "去充值");
            } else {
                dialogHelper.showSimple(DialogType.CONFIM_DIALOG, "提醒医生需支付" + detailData.getRemindCreditsPrice() + "健康金，确定提醒医生？");
            }
        }
    }

    /**
     * Base URL of the prescription page, taken from the detail response.
     */
    private String prescriptionUrl;
    private String secondaryUrl;
    /**
     * Doctor type from the detail: 1 and 2 use the medication page and buttons, 3 uses the diet
     * page.
     */
    private int doctorTag = 0;
    /**
     * Credit balance. callBackInquiryDetail sets it and onCheckConsult overwrites it. Reward,
     * remind and consult checks compare against it.
     */
    private int credits = 0;
    /**
     * Code of the action waiting for confirmation. -1 means none yet; the values 0 to 8 are
     * assigned by the action methods above.
     */
    private int pendingAction = -1;

    /**
     * Code 200 reloads. Code 201 shows the message and also reloads. Any other code shows the
     * message and passes the code to handleLoginExpired.
     */
    @Override
    public void callBackInquiryCancel(NotDataResponseBean bean) {
        hideLoading();
        switch (bean.getCode()) {
            case 200:
                // 刷新问诊详情
                loadInquiryDetail(true);
                break;
            case 201:
                showToast(bean.getMsg());
                loadInquiryDetail(true);
                break;
            default:
                showToast(bean.getMsg());
                handleLoginExpired(bean.getCode(), bean.getMsg());
                break;
        }
    }

    /**
     * Only code 200 reloads the detail. Any other code shows the server message.
     */
    @Override
    public void callBackInquiryCancelHospital(InquiryCancelCallbackBean bean) {
        hideLoading();
        if (bean.getCode() == 200) {
            AppLog2.log("取消问诊成功，刷新问诊详情数据");
            // 刷新问诊详情
            loadInquiryDetail(true);
        } else {
            showToast(bean.getMsg());
        }
    }

    /**
     * Renders the step-based detail. On 200 it stores the initiator, rebuilds the step list, picks
     * the current step, hides every operation button, and then shows the status and buttons for
     * that step's state. After that it fills the doctor and patient views and stores credits, tag,
     * prescription URL and detailData. Any other code shows the message and checks for login
     * expiry.
     */
    @Override
    public void callBackInquiryDetail(InquiryDetailCallbackBean bean) {
        hideLoading();
        switch (bean.getCode()) {
            case 200:
                fdsUrl = bean.getData().getFdsUrl();
                patientName = bean.getData().getPatientInfo().getUsername();
                titleView.setText(patientName + "问诊详情");
                AppLog2.log("问诊列表回调成功");
                sponsorPhone = bean.getData().getInitiator();
                // 初始化问诊流程
                diagnoseSchedules.clear();
                // Status and buttons are rendered only when at least one step is present. The
                // doctor and patient sections below run in either case.
                if (bean.getData().getDiagnoseSchedule() != null && bean.getData().getDiagnoseSchedule().size() > 0) {
                    diagnoseSchedules.addAll(bean.getData().getDiagnoseSchedule());
                    doctorTag = bean.getData().getDoctorInfo().getTag();
                    reminderText.setVisibility(View.GONE);
                    seeAssayView.setVisibility(View.GONE);
                    uploadResultView.setVisibility(View.GONE);
                    toUploadView.setVisibility(View.GONE);
                    medicationDetailsView.setVisibility(View.GONE);
                    startMedicineView.setVisibility(View.GONE);
                    medicalEffectView.setVisibility(View.GONE);
                    privateMessageView.setVisibility(View.GONE);
                    rewardView.setVisibility(View.GONE);
                    rewardLayout.setVisibility(View.GONE);
                    registerView.setVisibility(View.GONE);
                    // 处理诊断状态
                    if (diagnoseSchedules.get(0).getId() == -1) {
                        currentSchedule = diagnoseSchedules.get(1);
                        selectedIndex = 1;
                    } else {
                        currentSchedule = diagnoseSchedules.get(0);
                        selectedIndex = 0;
                    }
                    // Unparseable appOperation falls back to an empty object, and every optString
                    // below then returns "".
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(currentSchedule.getAppOperation());
                    } catch (Exception e) {
                        jsonObject = new JSONObject();
                        AppLog2.log("JSONObject解析异常");
                        e.printStackTrace();
                    }
                    //hint文字描述
                    String hint = jsonObject.optString("hint");
                    AppLog2.log("hint：" + hint);
                    if (hint != null && !TextUtils.isEmpty(hint)) {
                        describeText.setVisibility(View.VISIBLE);
                        describeText.setText(hint);
                    }
                    // Step states 1 to 7 and 9 are handled. Any other value leaves the status icon
                    // and text as they were.
                    switch (currentSchedule.getDiagnoseStatus()) {
                        case 1: // 待接诊
                            statusImage.setImageResource(R.mipmap.inquiryprogress_wait_accept);
                            statusText.setText("待接诊");
                            reminderText.setVisibility(View.VISIBLE);
                            // Server countdown in seconds. The timer below ticks every second from
                            // time * 1000 ms.
                            long time = bean.getData().getCountdown();
                            AppLog2.log("倒计时时间" + time);
                            // An earlier timer is cancelled before a new one replaces it, so
                            // repeated reloads never leave two timers writing to the reminder.
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            countDownTimer = new CountDownTimer(time * 1000, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // The first tick shows roughly the full time. Example: 3600
                                    // seconds shows about "01:00:00" or "00:59:59", depending on
                                    // how many milliseconds have already gone by.
                                    countingDown = true;
                                    long time3 = millisUntilFinished / 1000;
                                    String time1 = formatCountdown(time3);
                                    AppLog2.log("time：" + time1);
                                    reminderText.setText("如果医生" + time1 + "后未接诊，将全额退还健康金");
                                }

                                @Override
                                public void onFinish() {
                                    // 倒计时结束后延迟刷新界面
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadInquiryDetail(true); // 刷新问诊详情
                                        }
                                    }, 2000); // 延迟 2 秒再刷新
                                }
                            };
                            countDownTimer.start();
                            break;
                        case 2: // 问诊中
                            statusImage.setImageResource(R.mipmap.inquiryprogress_inquiring);
                            statusText.setText("问诊中");
                            // The returned value is not used. The call only logs the two phones.
                            isCurrentUserSponsor();

                            break;
                        case 3: // 化验单问诊中
                            statusImage.setImageResource(R.mipmap.inquiryprogress_inquiring);
                            statusText.setText("问诊中");
                            isCurrentUserSponsor();

                            String upload = jsonObject.optString("upload");
                            String noUpload = jsonObject.optString("noupload");
                            String status = jsonObject.optString("status");
                            String reason = jsonObject.optString("reason");
                            AppLog2.log("化验单已上传的upload：" + upload);
                            AppLog2.log("化验单未上传的noupload：" + noUpload);
                            AppLog2.log("化验单上传状态status：" + status);
                            AppLog2.log("化验单无法上传原因reason：" + reason);
                            // Report status from the step JSON: "0" shows the upload buttons and a
                            // validity hint, "1" shows the view-reports link, "2" sets the
                            // description only.
                            if ("0".equals(status)) { // 未上传
                                reminderText.setVisibility(View.VISIBLE);
                                reminderText.setText("提示：影像报告3个月内，化验单1个月内即可");
                                uploadResultView.setVisibility(View.VISIBLE);
                                toUploadView.setVisibility(View.VISIBLE);
                            } else if ("1".equals(status)) { // 提醒医生已上传
                                describeText.setText("化验单上传成功，已提醒医生");
                                seeAssayView.setVisibility(View.VISIBLE);
                            } else if ("2".equals(status)) { // 化验单无法上传
                                describeText.setText("化验单无法上传，已提醒医生");
                            } else if ("3".equals(status)) {
                            }
                            break;
                        case 4: // 服药中
                            statusImage.setImageResource(R.mipmap.inquiryprogress_inquiring);
                            statusText.setText("问诊中");
                            isCurrentUserSponsor();
                            String medication = jsonObject.optString("status");
                            AppLog2.log("服药状态：" + medication);
                            // Tags 1 and 2: status "0" offers start-taking-medicine and "1" offers
                            // effect feedback, and medication details are always shown. Tag 3
                            // shows diet details and effect feedback whatever the status is.
                            switch (doctorTag) {
                                case 1: // 西医
                                case 2: // 中医
                                    if ("0".equals(medication)) {
                                        startMedicineView.setVisibility(View.VISIBLE);
                                    } else if ("1".equals(medication)) {
                                        medicalEffectView.setVisibility(View.VISIBLE);
                                    }
                                    medicationDetailsView.setVisibility(View.VISIBLE);
                                    medicationDetailsView.setText("查看用药详情");
                                    // Stores the step status as the isUsed value, but turns "2"
                                    // into "1". Example: status "2" builds a URL ending in
                                    // isUsed=1.
                                    medicationUsedStatus = medication;
                                    if ("2".equals(medication)) {
                                        medicationUsedStatus = "1";
                                    }
                                    break;
                                case 3: // 健康管理师
                                    medicationDetailsView.setVisibility(View.VISIBLE);
                                    medicationDetailsView.setText("查看膳食详情");
                                    medicalEffectView.setVisibility(View.VISIBLE);
                                    break;
                            }
                            break;
                        case 5: // 服药后
                            statusImage.setImageResource(R.mipmap.inquiryprogress_inquiring);
                            statusText.setText("问诊中");
                            isCurrentUserSponsor();
                            // In this state, effect feedback stays available only while the
                            // feedback status is "0".
                            String feedback = jsonObject.optString("status");
                            AppLog2.log("反馈状态：" + feedback);
                            switch (doctorTag) {
                                case 1: // 西医
                                case 2: // 中医
                                    medicationDetailsView.setVisibility(View.VISIBLE);
                                    medicationDetailsView.setText("查看用药详情");
                                    medicationUsedStatus = "1";
                                    if ("0".equals(feedback)) {
                                        medicalEffectView.setVisibility(View.VISIBLE);
                                    }
                                    break;
                                case 3: // 健康管理师
                                    medicationDetailsView.setVisibility(View.VISIBLE);
                                    medicationDetailsView.setText("查看膳食详情");
                                    if ("0".equals(feedback)) {
                                        medicalEffectView.setVisibility(View.VISIBLE);
                                    }
                                    break;
                            }
                            break;
                        case 6: // 问诊完成
                            statusImage.setImageResource(R.mipmap.inquiryprogress_finish);
                            statusText.setText("问诊完成");
                            switch (doctorTag) {
                                case 1: // 西医
                                case 2: // 中医
                                    medicationDetailsView.setVisibility(View.VISIBLE);
                                    medicationDetailsView.setText("查看用药详情");
                                    medicationUsedStatus = "1";
                                    registerView.setVisibility(View.VISIBLE);
                                    break;
                                case 3: // 健康管理师
                                    medicationDetailsView.setVisibility(View.VISIBLE);
                                    medicationDetailsView.setText("查看膳食详情");

                                    registerView.setVisibility(View.VISIBLE);
                                    break;
                            }
                            // Reward status "0" offers a reward; "1" shows the amount already
                            // given.
                            String reward = jsonObject.optString("status");
                            AppLog2.log("打赏状态：" + reward);
                            if ("0".equals(reward)) {
                                rewardView.setVisibility(View.VISIBLE);
                            } else if ("1".equals(reward)) {
                                String awardCredits = jsonObject.optString("awardCredits");
                                AppLog2.log("打赏健康金值：" + awardCredits);
                                rewardLayout.setVisibility(View.VISIBLE);
                                rewardIntegrationView.setText(awardCredits);
                            }
                            break;
                        case 7: // 问诊取消
                            statusImage.setImageResource(R.mipmap.inquiryprogress_cancel);
                            statusText.setText("已取消");
                            registerView.setVisibility(View.VISIBLE);
                            break;
                        case 9: // 问诊拒绝
                            statusImage.setImageResource(R.mipmap.inquiryprogress_cancel);
                            statusText.setText("已拒诊");
                            registerView.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Collects the state of each real step, leaving out the id -1 placeholder.
                    List<Integer> inquiryStatuses = new ArrayList<>();
                    for (InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean diagnoseSchedule : diagnoseSchedules) {
                        if (diagnoseSchedule.getId() != -1) {
                            inquiryStatuses.add(diagnoseSchedule.getDiagnoseStatus());
                            AppLog2.log("diagnoseStatus：" + diagnoseSchedule.getDiagnoseStatus());
                        }
                    }
                    // Once any real step has reached state 4, 5, 6, 7 or 9, the cancel button is
                    // hidden. Otherwise it is shown.
                    if (inquiryStatuses.contains(4) || inquiryStatuses.contains(5) || inquiryStatuses.contains(6) || inquiryStatuses.contains(7) || inquiryStatuses.contains(9)) {
                        cancelView.setVisibility(View.GONE);
                    } else {
                        cancelView.setVisibility(View.VISIBLE);
                    }
                }

                InquiryDetailCallbackBean.DataBean.DoctorInfoBean doctorInfo = bean.getData().getDoctorInfo();
                // The photo URL is fdsUrl followed by the photo path. It is loaded with a circle
                // crop and a default avatar as placeholder.
                ImageLoader.with(this.context).load(fdsUrl + doctorInfo.getPhoto()).transform(new jp.wasabeef.glide.transformations.CropCircleTransformation()).placeholder(R.mipmap.personal_manuser).into(doctorHeadPhoto);
                doctorNameView.setText(doctorInfo.getName());
                // Tags 1 to 4 each set a type label. Any other tag hides the label.
                switch (doctorInfo.getTag()) {
                    case 1:
                        doctorTypeView.setVisibility(View.VISIBLE);
                        doctorTypeView.setText("西医");
                        break;
                    case 2:
                        doctorTypeView.setVisibility(View.VISIBLE);
                        doctorTypeView.setText("中医");
                        break;
                    case 3:
                        doctorTypeView.setVisibility(View.VISIBLE);
                        doctorTypeView.setText("健康管理师");
                        break;
                    case 4:
                        doctorTypeView.setVisibility(View.VISIBLE);
                        doctorTypeView.setText("合伙人");
                        break;
                    default:
                        doctorTypeView.setVisibility(View.GONE);
                        break;
                }
                doctorDepartmentView.setText(doctorInfo.getDepartments() + " ｜ " + doctorInfo.getPositions());
                doctorHospitalView.setText(doctorInfo.getHospitals());
                InquiryDetailCallbackBean.DataBean.PatientInfoBean patientInfo = bean.getData().getPatientInfo();
                String sex = patientInfo.getSex();
                // Sex "1" is shown as male and any other value as female. A null sex throws
                // NullPointerException.
                sex = sex.equals("1") ? "男" : "女";
                patientNameView.setText(patientInfo.getUsername() + "  " + sex + "  " + patientInfo.getAge() + "岁");
                symptomView.setText(patientInfo.getSymptomDescriptions());
                allergyView.setText(patientInfo.getAllergicHistory());
                medicalHistoryView.setText(patientInfo.getMedicalHistory());
                takingMedicationView.setText(patientInfo.getTakeMedication());
                pregnancyView.setText(patientInfo.getPlanForPregnancy());

                // This balance is later checked by the reward, remind and consult actions.
                credits = bean.getData().getCredits();
                rewardDialog = new HealthGoldInputDialog(this, this, credits);
                doctorTag = doctorInfo.getTag();
                prescriptionUrl = bean.getData().getPrescriptionUrl();
                // detailData is assigned last, after all rendering, and most actions read it from
                // then on.
                detailData = bean.getData();
                break;
            default:
                showToast(bean.getMsg());
                handleLoginExpired(bean.getCode(), bean.getMsg());
                break;
        }
    }

    /**
     * Reply to the reward amount request. 200 reloads; other codes show the message and check for
     * login expiry.
     */
    @Override
    public void callBackInquiryEffectCallback(NotDataResponseBean bean) {
        hideLoading();
        switch (bean.getCode()) {
            case 200:
                loadInquiryDetail(true); // 刷新问诊详情
                break;
            default:
                showToast(bean.getMsg());
                handleLoginExpired(bean.getCode(), bean.getMsg());
                break;
        }
    }

    /**
     * Same pattern for the reminder requests of type 1 and 2.
     */
    @Override
    public void callBackInquiryReminderDoctor(NotDataResponseBean bean) {
        hideLoading();
        switch (bean.getCode()) {
            case 200:
                loadInquiryDetail(true); // 刷新问诊详情
                break;
            default:
                showToast(bean.getMsg());
                handleLoginExpired(bean.getCode(), bean.getMsg());
                break;
        }
    }

    /**
     * Same pattern for the report upload status request.
     */
    @Override
    public void callBackInquiryReportUploadStatus(NotDataResponseBean bean) {
        hideLoading();
        switch (bean.getCode()) {
            case 200:
                loadInquiryDetail(true); // 刷新问诊详情
                break;
            default:
                showToast(bean.getMsg());
                handleLoginExpired(bean.getCode(), bean.getMsg());
                break;
        }
    }

    /**
     * Shows a thank-you toast on 200 before reloading.
     */
    @Override
    public void callBackInquiryReward(NotDataResponseBean bean) {
        hideLoading();
        switch (bean.getCode()) {
            case 200:
                showToast("打赏成功，感谢您对康禾医生的认可");
                loadInquiryDetail(true); // 刷新问诊详情
                break;
            default:
                showToast(bean.getMsg());
                handleLoginExpired(bean.getCode(), bean.getMsg());
                break;
        }
    }

    /**
     * Same pattern for the start-taking-medicine request.
     */
    @Override
    public void callBackInquiryStartTakingMedicine(NotDataResponseBean bean) {
        hideLoading();
        switch (bean.getCode()) {
            case 200:
                loadInquiryDetail(true); // 刷新问诊详情
                break;
            default:
                showToast(bean.getMsg());
                handleLoginExpired(bean.getCode(), bean.getMsg());
                break;
        }
    }

    /**
     * Acts only on code 0. It builds a JSON object with inquiryNo set to diagnoseId and type set
     * to cancel, and sends it with wearUserId through requestInquiryReport. Key order follows the
     * HashMap, and no other code reaches a request here.
     */
    @Override
    public void commonConfirmDialogClickResult() {
        switch (pendingAction) {
            case 0: // 取消问诊
                HashMap<String, String> map = new HashMap<>();
                map.put("inquiryNo", diagnoseId);
                map.put("type", "cancel");
                JSONObject object = new JSONObject(map);
                AppLog2.log(wearUserId + "取消问诊参数：" + object.toString());
                showLoadingDialog();
                inquiryPresenter.requestInquiryReport(wearUserId, object.toString());
                break;
        }
    }

    /**
     * Both picker callbacks share one handler.
     */
    @Override
    public void onOptionSelected(int selectedItem) {
        onReportUploadChoice(selectedItem);
    }

    /**
     * Choice 1 sends the "uploaded" reminder through operation 1, and choice 0 opens the reason
     * input through operation 2. Other values do nothing.
     */
    @Override
    public void onReportUploadChoice(int selectedItem) {
        if (selectedItem == 1) {
            uploadReport(selectedIndex, 1);
        } else if (selectedItem == 0) {
            uploadReport(selectedIndex, 2);
        }
    }

    /**
     * Non-empty text closes the dialog and sends the reminder with type 2 and the reason for the
     * stored step. Empty text keeps the dialog open and shows a toast.
     */
    @Override
    public void onInputDialogResult(DialogType type, String result, Object extra) {
        AppLog2.log("化验单无法上传的原因弹框回调：" + result);
        if (!TextUtils.isEmpty(result)) {
            uploadReasonDialog.dismiss();
            showLoadingDialog();
            inquiryPresenter.requestInquiryReminder(diagnoseSchedules.get(selectedIndex).getId(), 2, result);
        } else {
            showToast("请输入无法上传原因");
        }
    }

    /**
     * 电子病历图片放大预览点击事件
     */
    @Override
    public void onPictureClicked(View view, int position) {
        // The adapter position indexes imagePaths directly, so the list must not change between
        // layout and click.
        String source = imagePaths.get(position);
        AppLog2.log("点击图片地址：" + source);
        UserViewInfo info = new UserViewInfo(source);
        captureVisibleRect(view, info);
        // Opens a single-image preview with drag turned off.
        GPreviewBuilder.from(this)
                .setSingleData(info)
                .setDrag(false)
                .start();
    }

    /**
     * Reply to the consult check. A non-200 code shows the message and stops. If credits must be
     * deducted, the cost and balance are stored: a non-zero cost opens the payment dialog, whose
     * confirmation calls onAction, and a zero cost asks again at once with 0. If no deduction is
     * needed, the private message page opens.
     */
    @Override
    public void onCheckConsult(CommunityDoctorCheckConsultCallback bean) {
        hideLoading();
        int code = bean.getCode();
        if (code != 200) {
            showToast(bean.getMsg());
            return;
        }
        if (bean.getData().isNeedDeductCredits()) {
            expendCredits = bean.getData().getExpendCredits();
            credits = bean.getData().getCredits();
            if (expendCredits != 0) {
                consultPayDialog.showMessage("本次咨询将消耗" + expendCredits + "健康金");
            } else {
                AppLog2.log("购买咨询服务：wearUserId：" + detailData.getPatientInfo().getWearUserId() + "；managerId：" + detailData.getDoctorInfo().getManagerId() + "；expendCredits；" + expendCredits);
                showLoadingDialog();
                hospitalPresenter.loadCheckConsultStatus(detailData.getPatientInfo().getWearUserId(), detailData.getDoctorInfo().getManagerId(), expendCredits);
            }
        } else {
            Intent intent = new Intent(this, DoctorPrivateMessageActivity.class);
            intent.putExtra("doctorName", detailData.getDoctorInfo().getName());
            intent.putExtra("wearUserId", detailData.getPatientInfo().getWearUserId());
            intent.putExtra("managerId", detailData.getDoctorInfo().getManagerId());
            intent.putExtra("doctorphoto", detailData.getDoctorInfo().getPhoto());
            startActivity(intent);
        }
    }

    /**
     * Detail from the last successful step-based response. It is null until then, and the action
     * methods read doctor and patient data from it.
     */
    private InquiryDetailCallbackBean.DataBean detailData;
    /**
     * Step list rebuilt on each detail response. selectedIndex indexes into it.
     */
    private List<InquiryDetailCallbackBean.DataBean.DiagnoseScheduleBean> diagnoseSchedules = new ArrayList<>();
    // 倒计时
    private CountDownTimer countDownTimer;
    private boolean countingDown = false;
    /**
     * Scratch fields used by formatCountdown for the zero-padded clock parts.
     */
    String hourText;
    String minuteText;
    String secondText;
    // 倒计时的天、时、分
    long days;
    long hours;
    long minutes;

    /**
     * 问诊记录id
     */
    private int diagnoseRecordId;
    /**
     * Hospital-style detail from the last successful response. The doctor card click reads it.
     */
    private InquiryDetailHospitalCallbackBean.DataBean hospitalDetailData;// 问诊详情数据


    /**
     * Renders the hospital-style detail. On 200 it stores the record, ids and doctor data, hides
     * the progress block and reward row, decides the history, cancel, countdown and chat buttons
     * from flowStatus and doctorFlagStatus, and fills the doctor, patient and picture sections.
     * Any other code only shows the server message.
     */
    @Override
    public void callBackInquiryDetailHospital(InquiryDetailHospitalCallbackBean bean) {
        hideLoading();
        if (bean.getCode() == 200) {
            hospitalDetailData = bean.getData();
            // Replaces the consultation number with inquiryNo, so later cancel requests and
            // medication URLs use this value.
            diagnoseId = bean.getData().getInquiryNo();
            AppLog2.log("详情页面问诊ID------->:" + diagnoseId);
            diagnoseRecordId = bean.getData().getId();
            // 初始化隐藏所有操作
            progressLayout.setVisibility(View.GONE);
            rewardLayout.setVisibility(View.GONE);
            // 获取到问诊状态
            doctorFlagStatus = bean.getData().getDoctorFlagStatus();
            AppLog2.log("###问诊状态：" + doctorFlagStatus);
            AppLog2.log("###问诊状态：" + bean.getData().getFlowStatus());

            // The history button depends only on flowStatus 30, separately from doctorFlagStatus.
            if (bean.getData().getFlowStatus() == 30) {
                historyRecordView.setVisibility(View.VISIBLE);
            } else {
                historyRecordView.setVisibility(View.GONE);
            }

            // Only doctorFlagStatus 30 shows the cancel button, the waiting status and the
            // countdown. Every other value hides the cancel button.
            if (doctorFlagStatus == 30) {
                // 待接诊时可取消
                cancelView.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.VISIBLE);
                statusImage.setImageResource(R.mipmap.inquiryprogress_wait_accept);
                statusText.setText("待接诊");
                describeText.setText("已为您通知医生接诊，请耐心等待。");
                // 待接诊时显示倒计时
                reminderText.setVisibility(View.VISIBLE);
                // The value from getShowDate().getMin() is taken as seconds, since the timer below
                // multiplies it by 1000.
                long time = bean.getData().getShowDate().getMin();
                AppLog2.log("倒计时时间" + time);

                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Same timer scheme as the step-based detail. Each tick rewrites the refund
                // reminder, and onFinish reloads after 2 seconds.
                countDownTimer = new CountDownTimer(time * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        countingDown = true;
                        long time3 = millisUntilFinished / 1000;
                        String time = formatCountdown(time3);
                        reminderText.setText("如果医生" + time + "后未回复，将全额原路退回");

                    }

                    @Override
                    public void onFinish() {
                        // 倒计时结束后延迟刷新界面
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadInquiryDetail(true); // 刷新问诊详情
                            }
                        }, 2000); // 延迟 2 秒再刷新
                    }
                };
                countDownTimer.start();
            } else {
                cancelView.setVisibility(View.GONE);
            }
            // 获取到群聊的id,用于群聊
            groupId = bean.getData().getGroupId();

            AppLog2.log("IM的groupId:" + groupId);
            // The group chat button is shown only for states 30 and 40.
            if (doctorFlagStatus == 30 || doctorFlagStatus == 40) {
                // 私信问诊
                privateMessageView.setVisibility(View.VISIBLE);
            } else {
                privateMessageView.setVisibility(View.GONE);
            }

            InquiryDetailHospitalCallbackBean.DataBean.DoctorBean bean1 = bean.getData().getDoctor();
            // 创建变换
            CircleBorderTransform roundTransform = new CircleBorderTransform();
            RequestOptions options = RequestOptions.bitmapTransform(roundTransform);
            // Loads the doctor's portrait URL directly with a circular border transform and the
            // default avatar as placeholder.
            Glide.with(this.context)
                    .load(bean1.getHeadPortrait())
                    .apply(options)
                    .placeholder(R.mipmap.personal_manuser).into(doctorHeadPhoto);
            doctorNameView.setText(bean1.getDoctorName());
            // Only tags 1 and 2 get a label here. Others hide it.
            switch (bean1.getDoctorTag()) {
                case 1:
                    doctorTypeView.setVisibility(View.VISIBLE);
                    doctorTypeView.setText("西医");
                    break;
                case 2:
                    doctorTypeView.setVisibility(View.VISIBLE);
                    doctorTypeView.setText("中医");
                    break;
                default:
                    doctorTypeView.setVisibility(View.GONE);
                    break;
            }
            doctorDepartmentView.setText(bean1.getDepartmentName() + " ｜ " + bean1.getPositionCategory_dictName());
            doctorHospitalView.setText(bean1.getHospitalName());
            InquiryDetailHospitalCallbackBean.DataBean.PatientVoBean bean2 = bean.getData().getPatientVo();
            // Gender 1 is shown as male and any other value as female.
            String sex = bean2.getGender() == 1 ? "男" : "女";
            patientNameView.setText(bean2.getRealName() + "  " + sex + "  " + bean2.getAgeStr() + "岁");
            symptomView.setText(bean.getData().getDiseaseDescription());
            // A null or empty allergy field shows a none placeholder. The same rule applies to
            // history and medication below.
            if (bean2.getAllergy() == null || (bean2.getAllergy() != null && TextUtils.isEmpty(bean2.getAllergy()))) {
                allergyView.setText("无");
            } else {
                allergyView.setText(bean2.getAllergy());
            }

            if (bean2.getPreviousHistory() == null || (bean2.getPreviousHistory() != null && TextUtils.isEmpty(bean2.getPreviousHistory()))) {
                medicalHistoryView.setText("无");
            } else {
                medicalHistoryView.setText(bean2.getPreviousHistory());
            }
            if (bean2.getTakeMedicine() == null || (bean2.getTakeMedicine() != null && TextUtils.isEmpty(bean2.getTakeMedicine()))) {
                takingMedicationView.setText("无");
            } else {
                takingMedicationView.setText(bean2.getTakeMedicine());
            }
            String planForPregnancy;
            // Flag 0 shows no pregnancy plan; any other value shows that one exists.
            if (bean2.getPreparePregnantFlag() == 0) {
                planForPregnancy = "无";
            } else {
                planForPregnancy = "有";
            }
            pregnancyView.setText(planForPregnancy);

            AppLog2.log("############" + bean1.getManagerId());
            // An empty manager id leaves managerId unchanged. A non-numeric one throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(bean1.getManagerId())) {
                managerId = Integer.parseInt(bean1.getManagerId());
            }
            AppLog2.log("医生mManagerId：" + managerId);
            doctorId = bean1.getDoctorId();
            AppLog2.log("医生mDoctorId：" + doctorId);
            doctorTag = bean1.getDoctorTag();
            // Sets wearUserId from the patient data, so later reloads and the doctor card send it.
            wearUserId = bean2.getWearUserId();
            patientId = bean.getData().getPatientId();

            // The image list must not be null, because size() is called on it.
            List<String> medicalNoteImages = bean.getData().getMedicalNoteImages();

            AppLog2.log("************图片大小：" + medicalNoteImages.size());
            // With images present, the placeholder title is hidden and the list is refilled in
            // place. Without images, the placeholder text is shown and the list row is hidden.
            if (medicalNoteImages.size() > 0) {
                AppLog2.log("展示电子病历图片：" + medicalNoteImages.size());
                casePictureTitleView.setVisibility(View.GONE);
                casePictureLayout.setVisibility(View.VISIBLE);
                // 刷新适配器
                imagePaths.clear();
                imagePaths.addAll(medicalNoteImages);
                casePictureAdapter.notifyDataSetChanged();
            } else {
                casePictureTitleView.setVisibility(View.VISIBLE);
                casePictureTitleView.setText("记录遗失/不在身边");
                casePictureLayout.setVisibility(View.GONE);
            }
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void callBackIMreportHospital(IMReportCallBackBean bean) {

    }
}
