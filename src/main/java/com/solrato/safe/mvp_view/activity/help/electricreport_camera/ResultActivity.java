/*
 * Shows a photographed report, lets the user rotate it, then uploads it as Base64 and either only
 * attaches it to a record or sends it for text recognition. Intent extras read at start fix the
 * report type (cid), the subtype, the viewed user and the flow. The same image file is decoded at
 * start, overwritten after every rotation and read again at upload, so the upload carries the
 * orientation last shown. A click sets operationMode and calls uploadImageFile; onUploadProtocol
 * then uses operationMode, reportType and subType to pick one presenter request. Recognition
 * answers come back through onIdentifyComplete and onImageReport, which open a success or failure
 * screen or keep the returned data for the confirm dialog that handleDialogResult handles.
 */
package com.solrato.safe.mvp_view.activity.help.electricreport_camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesIdentifySuccessActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicArchivesPhotosActivity;
import com.solrato.safe.mvp_view.activity.help.ElectronicPhotoIdentifyFailActivity;
import com.solrato.safe.mvp_view.activity.help.ImageReportSuccessActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.help.presenter.ElectronicIdentifyPresenter;
import app.log.AppLog2;
import attention.FileUploadPresenter;
import callback3.ElectronicIdentifyCallback;
import family.callback.UploadProtocolView;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;
import solrato.entitybean.help.ElectronicIdentifyDropdownBean;
import solrato.entitybean.help.ElectronicIdentifySuccessBean;
import solrato.entitybean.help.ElectronicPhotoUploadBean;
import solrato.entitybean.help.ElectronidSavedSuccessfully;
import solrato.entitybean.help.ImageReportBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.utilpackage.ImageFileUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.DialogType;

/**
 * 功能：图片识别界面
 * 1.图片化验单识别
 * 2.图片影像报告识别
 */
public class ResultActivity extends BaseActivity implements View.OnClickListener, UploadProtocolView, ElectronicIdentifyCallback {

    /**
     * 拍照成功之后的照片的文件路径
     */
    private String imagePath;

    /**
     * The decoded image now on screen; each rotation replaces it with a new rotated copy, which is
     * also written back to imagePath.
     */
    private Bitmap bitmap;//原图

    private ImageView resultImage;//图片
    private Button updatePhotoButton;//底部单个按钮
    private ImageView rotateLeftView;//左旋转
    private ImageView rotateRightView;//右旋转
    private LinearLayout identifyButtonsLayout;//底部布局
    private Button identifyButton;//识别
    private TextView updatePhotoText;//仅上传图片

    /**
     * Made visible when a recognition request is sent, and hidden again at the start of
     * onIdentifyComplete and onImageReport, whatever code the answer has.
     */
    private TextView identifyingReminderView;//识别中提示

    /**
     * Sends the Base64 image; this activity is its UploadProtocolView, so the answer arrives in
     * onUploadProtocol.
     */
    private FileUploadPresenter imageUploader;//上传图片API
    /**
     * Carries the update-only request and the four recognition requests; its answers arrive in the
     * ElectronicIdentifyCallback methods of this activity.
     */
    private ElectronicIdentifyPresenter electronicReportPresenter;//检测报告API

    private String wearUserId;//被查看人id
    private String subjectIdText;//科目id
    private String userName;//被查看人名字
    /**
     * Read from the "cid" extra with default 0. With 0, readIntentExtras sets no report title, and
     * onUploadProtocol sends no recognition request; only the update-only path does anything.
     */
    private int reportType;//报告类型，1是化验单，2是影像报告，3是孕产档案
    /**
     * Full image URL from a code-200 upload answer, set in onUploadProtocol before any recognition
     * request is sent, so later callbacks can forward it as "imgUrl".
     */
    private String uploadedImageUrl;//图片路径
    /**
     * Second URL from the same upload answer, forwarded as "fdsUrl" to every next screen this
     * activity opens.
     */
    private String fdsUrl;
    /**
     * Shown only in the tab flow, that is, when a user name came with the intent.
     */
    private TextView reminderText;
    /**
     * 操作模式：需要区别，是只想更新图片（mode为1），还是同时想识别图片中的文字（mode为2）
     * updateOnly = 1
     * recognize = 2
     */
    private int operationMode;

    /**
     * 标识流程：
     * guide = 1
     * tab = 2
     */
    private int flowMode;
    //标识是否选择退出
    private boolean exitConfirmed = false;
    //是否是首绑
    private boolean firstBand = false;

    /**
     * 提交电子图片
     *
     * @param wearUserId 用户id
     * @param filePath   图片路径
     * @param cid        1化验2影像
     */
    private void submitPhotoForUpload(String wearUserId, String filePath, int cid) {
        // Update-only path, reached from onUploadProtocol when operationMode is 1. The loading
        // dialog that was hidden after the upload is shown again here, and onPhotoUploaded hides
        // it.
        showLoadingDialog();
        AppLog2.log("图片化验单信息-确认提交：" + "wearUserId：" + wearUserId + "，filePath：" + filePath + "，cid：" + cid);

        //图片更新/上传
        electronicReportPresenter.requestIdentifyRemove(wearUserId, filePath, cid);

    }

    /**
     * 影像报告识别
     *
     * @param wearUserId       用户id
     * @param filePath         图片路径
     * @param erecordSubjectId 科目id
     */
    private void submitBandImageIdentify(String wearUserId, String filePath, String erecordSubjectId) {
        // Imaging-report path, reached for cid 2, or for cid 3 with subType 2. The reminder stays
        // visible until a recognition answer arrives.
        identifyingReminderView.setVisibility(View.VISIBLE);
        AppLog2.log("图片化验单信息-确认提交：" + "wearUserId：" + wearUserId + "，filePath：" + filePath + "，erecordSubjectId：" + erecordSubjectId);
        // A first bind uses a request that gets no wearUserId; any other case sends the user id
        // with the image URL and subject id.
        if (firstBand) {
            electronicReportPresenter.requestIdentifyDetail(filePath, erecordSubjectId);
        } else {
            electronicReportPresenter.requestIdentifyCategory(wearUserId, filePath, erecordSubjectId);
        }


    }

    /**
     * 将 Bitmap 保存到文件
     *
     * @param bitmap  要保存的 Bitmap 对象
     * @param outPath 输出文件路径
     * @return 是否保存成功
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String outPath) {
        // A null bitmap or path returns false at once, before any file is opened.
        if (bitmap == null || outPath == null) {
            return false; // 参数错误，返回失败
        }

        FileOutputStream fos = null;
        File file = new File(outPath);

        try {
            // Opening the stream truncates any existing file, so the image at outPath is replaced
            // by the new pixels.
            fos = new FileOutputStream(file);
            // Writes JPEG at quality 100. The result is compress's own boolean, so false can come
            // back without an exception. The finally block still runs after this return.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
            return false; // 保存失败，返回失败
        } finally {
            // fos is still null if the constructor threw, for example when the folder is missing,
            // so only an opened stream is closed. Close errors are printed and do not change the
            // returned value.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * From the "mOldStatus" extra; only forwarded to the imaging success screen, on direct success
     * and on "continue" from the dialog.
     */
    private int oldStatus;//原先的状态
    /**
     * From the "status" extra, default 0, and used the same way as oldStatus.
     */
    private int status;//要切换的状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        initTitleBar();

        // Must run before initView, which reads the userName set here to choose between the single
        // button and the button row.
        readIntentExtras();

        initView();

        // Status and navigation bars get a white color with dark status icons. fitsSystemWindows
        // keeps the layout clear of the status bar.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }


    /**
     * Kept at 0 when the "Interrogation_id" extra is absent, and forwarded unchanged to both
     * success screens.
     */
    private int Interrogation_id = 0;
    //是否是好孕设置电子化验单识别
    private boolean Pregnant_Electronic;

    /**
     * Only consulted when reportType is 3: subType 1 routes like a lab sheet (cid 1) and subType 2
     * like an imaging report (cid 2).
     */
    private int subType;//孕妇版用的标识

    /**
     * 读取Intent的Extras
     */
    private void readIntentExtras() {
        centerTitleText.setVisibility(View.VISIBLE);//标题设置与显示
        leftIcon.setVisibility(View.VISIBLE);
        // The activity itself handles the left icon click in onClick.
        leftIcon.setOnClickListener(this);

        // The field's current value, 0, is the default when the extra is missing.
        Interrogation_id = getIntent().getIntExtra("Interrogation_id", Interrogation_id);
        AppLog2.log("识别页面ID-------------------------------------------" + Interrogation_id);
        //1.read extras
        userName = getIntent().getStringExtra("userName");
        reportType = getIntent().getIntExtra("cid", 0);//cid:1是化验单报告，2是影像报告，3是孕产档案
        subType = getIntent().getIntExtra("subType", 0);//孕妇版用的标识
        Pregnant_Electronic = getIntent().getBooleanExtra("Pregnant_Electronic", false);//是否是好孕设置电子化验单识别
        firstBand = getIntent().getBooleanExtra("firstBand", false);//是否是首绑
        oldStatus = getIntent().getIntExtra("mOldStatus", 0);//原先的状态
        status = getIntent().getIntExtra("status", 0);//要切换的状态

        AppLog2.log("---------------要切换的状态" + status);
        AppLog2.log("---------------原先的状态" + oldStatus);
        AppLog2.log("---------------孕妇版请求接口标识" + subType);
        AppLog2.log("---------------是否来自于好孕设置页面" + Pregnant_Electronic);
        AppLog2.log("---------------是否是首绑" + firstBand);
        //2.set activity title and determine the <flow> according to above <userName>
        if (TextUtils.isEmpty(userName)) {//no userName(guide flow)
            centerTitleText.setText("上传图片");
            flowMode = 1;
        } else {//userName present(tab flow)，按reportType区分化验单/影像报告
            if (reportType == 1) {//化验单报告
                centerTitleText.setText(userName + "的化验单识别");
            } else if (reportType == 2) {//影像报告
                centerTitleText.setText(userName + "的影像报告识别");
            } else if (reportType == 3) {//孕产档案识别
                if (subType == 1) {//化验单报告
                    centerTitleText.setText(userName + "的化验单识别");
                } else if (subType == 2) {//影像报告
                    centerTitleText.setText(userName + "的影像报告识别");
                }
            }
            // flowMode 2 later makes onPhotoUploaded open the photo archive list before this
            // screen closes.
            flowMode = 2;
        }
    }

    /**
     * initialize the view
     */
    private void initView() {

        // Passed on as read; a missing extra leaves it null.
        wearUserId = getIntent().getStringExtra("wearUserId");
        // The int extra is turned into text, for example 12 becomes "12" and a missing extra
        // becomes "0". Because it always comes from an int, the later Integer.parseInt calls turn
        // it back without a format error.
        subjectIdText = String.valueOf(getIntent().getIntExtra("erecordSubjectId", 0));
        reminderText = findViewByIdGeneric(R.id.tv_reminderTxt);//提示信息

        resultImage = findViewById(R.id.img_result);

        this.imagePath = getIntent().getStringExtra("image");

        AppLog2.log("图片地址：---------------------------------------" + imagePath);
        // Decoded at full size from the file the camera wrote. Later rotations work on this
        // bitmap.
        this.bitmap = BitmapFactory.decodeFile(imagePath);

        //图片方向还原逻辑
        if (getIntent().getBooleanExtra("autoRightRotate", false)) {//需要自动右转时，旋转后重新写入本地
            Matrix matrix = new Matrix();
            matrix.reset();
            matrix.setRotate(90f);
            // With a 90-degree matrix, createBitmap swaps the sides, so a 4000x3000 image becomes
            // 3000x4000. The true flag turns on filtering while the pixels are transformed.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            resultImage.setImageBitmap(bitmap);
            //默认自动右转后保存图片（旋转不会修改图片本身，需要重新保存才可以更改图片本身方向）
            this.saveBitmapToFile(bitmap, this.imagePath);

        } else {
            resultImage.setImageBitmap(bitmap);
        }

        this.rotateLeftView = findViewByIdGeneric(R.id.img_reportResult_leftRotate);
        this.rotateLeftView.setOnClickListener(this);

        this.rotateRightView = findViewByIdGeneric(R.id.img_reportResult_rightRotate);
        this.rotateRightView.setOnClickListener(this);

        //底部布局和按钮
        this.updatePhotoButton = findViewByIdGeneric(R.id.resultReportImg_btn_updatePhoto);
        this.updatePhotoButton.setOnClickListener(this);

        this.identifyButtonsLayout = findViewByIdGeneric(R.id.ll_identify_btns);
        this.identifyButton = findViewByIdGeneric(R.id.resultReportImg_btn_identify);
        this.identifyButton.setOnClickListener(this);

        this.updatePhotoText = findViewByIdGeneric(R.id.resultReportImg_tv_updatePhoto);
        this.updatePhotoText.setOnClickListener(this);

        this.identifyingReminderView = findViewByIdGeneric(R.id.tv_identifying_reminder);
        //底部初始显示，根据flow模式确定按钮显示
        if (TextUtils.isEmpty(userName)) {//只显示单个按钮
            reminderText.setVisibility(View.GONE);
            updatePhotoButton.setVisibility(View.VISIBLE);
            identifyButtonsLayout.setVisibility(View.GONE);
        } else {
            //显示多个按钮
            reminderText.setVisibility(View.VISIBLE);
            updatePhotoButton.setVisibility(View.GONE);
            identifyButtonsLayout.setVisibility(View.VISIBLE);

        }

        // Both presenters are created only here, after the views exist, with this activity as the
        // callback target for their answers.
        imageUploader = new FileUploadPresenter(this, this);//图片上传
        electronicReportPresenter = new ElectronicIdentifyPresenter(this, this);

    }

    /**
     * 化验单识别
     *
     * @param wearUserId 用户id
     * @param filePath   图片路径
     * @param subjectId  科目id
     */
    private void submitElectronicIdentify(String wearUserId, String filePath, String subjectId) {
        // Lab-sheet path, reached for cid 1, or for cid 3 with subType 1. The reminder is hidden
        // when the answer arrives.
        identifyingReminderView.setVisibility(View.VISIBLE);
        AppLog2.log("图片化验单信息-确认提交：" + "wearUserId：" + wearUserId + "，filePath：" + filePath + "，erecordSubjectId：" + subjectId);
        // As in submitBandImageIdentify, a first bind uses a request that gets no wearUserId.
        if (firstBand) {
            electronicReportPresenter.requestIdentifyLog(filePath, subjectId);
        } else {
            electronicReportPresenter.requestIdentifyCheck(wearUserId, filePath, subjectId);
        }

    }

    /**
     * 上传图片
     *
     * @param filePath 本地图片路径
     */
    private void uploadImageFile(String filePath) {
        // Start of every upload. The dialog shown here is hidden in onUploadProtocol.
        showLoadingDialog();
        AppLog2.log("图片-上传：" + "filePath：" + filePath);
        // Reads the file again from disk instead of using the bitmap field. This works because
        // every rotation has already saved to imagePath. This local variable hides the field.
        Bitmap bitmap = ImageFileUtils.decodeBitmapFromPath(filePath);
        // The compressed Base64 text is sent with "jpg" as its type, and its answer goes to
        // onUploadProtocol.
        String base64Image = ImageFileUtils.bitmapToBase64Compressed(bitmap);//图片转Base64格式
        imageUploader.uploadBase64Image(base64Image, "jpg");//不做网络判断

    }

    //上传图片返回接口
    @Override
    public void onUploadProtocol(UploadFileProtrolCallBackBean uploadfileprotocolcallbackbean) {
        // The loading dialog is hidden first, whatever code came back.
        hideLoading();
        // Only code 200 goes on. Any other code shows the server message and passes the code to
        // handleLoginExpired, and the user stays on this screen.
        if (uploadfileprotocolcallbackbean.getCode() == 200) {

            AppLog2.log("图片-上传返回的后台图片路径：" + uploadfileprotocolcallbackbean.getData().getUrl());
            this.uploadedImageUrl = uploadfileprotocolcallbackbean.getData().getUrl();
            this.fdsUrl = uploadfileprotocolcallbackbean.getData().getFdsUrl();
            AppLog2.log("图片半路径" + fdsUrl);
            // operationMode holds the last click in onClick: 1 for either update-only control, 2
            // for the identify button.
            if (operationMode == 1) {//只需要更新图片（不需要做识别）
                submitPhotoForUpload(wearUserId, uploadfileprotocolcallbackbean.getData().getUrl(), reportType);
            }//需要做识别的
            else {
                // Routing: cid 1 goes to lab recognition and cid 2 to imaging recognition, while
                // cid 3 follows subType. For example, cid 3 with subType 2 calls
                // submitBandImageIdentify. Any other combination sends nothing after the upload.
                if (reportType == 1) {//化验单识别
                    submitElectronicIdentify(wearUserId, uploadfileprotocolcallbackbean.getData().getUrl(), subjectIdText);
                } else if (reportType == 2) {//影像报告识别
                    submitBandImageIdentify(wearUserId, uploadfileprotocolcallbackbean.getData().getUrl(), subjectIdText);
                } else if (reportType == 3) {//孕产档案识别
                    AppLog2.log("孕产化验单识别");
                    if (subType == 1) {//化验单报告
                        AppLog2.log("-----走化验单识别接口");
                        submitElectronicIdentify(wearUserId, uploadfileprotocolcallbackbean.getData().getUrl(), subjectIdText);
                    } else if (subType == 2) {//影像报告
                        AppLog2.log("-----走影像报告识别接口");
                        submitBandImageIdentify(wearUserId, uploadfileprotocolcallbackbean.getData().getUrl(), subjectIdText);
                    }


                }
            }
        } else {
            showToast(uploadfileprotocolcallbackbean.getMsg());
            handleLoginExpired(uploadfileprotocolcallbackbean.getCode(), uploadfileprotocolcallbackbean.getMsg());
        }
    }

    /**
     * Part of the callback interface; this screen does nothing with the answer.
     */
    @Override
    public void onIdentifyDropdown(ElectronicIdentifyDropdownBean bean) {
    }

    /**
     * Part of the callback interface and left empty.
     */
    @Override
    public void onUploadResult(NotDataResponseBean bean) {
    }


    /**
     * 对弹窗进行处理
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String btnText, Object data) {
        // btnText holds which side of the confirm dialog was pressed. "left" stores a finish flag
        // in system preferences for cid 1 or cid 2, then closes this screen.
        if(btnText.equals("left")){
            if(reportType==1){
                SharedPrefsHelper.saveSystemInt("LaboratoryStatisticsActivityFinish",1);
            }else if(reportType==2){
                SharedPrefsHelper.saveSystemInt("ImageReportDetailsActivityFinish",1);
            }
            finish();
        }else if(btnText.equals("right")){
            // When exitConfirmed is set, "right" clears it and closes without opening another
            // screen.
            if (exitConfirmed) {
                exitConfirmed = false;
                finish();
            } else {
                AppLog2.log(subType+"孕检档案标明识"+reportType);
                // In all other cases, "right" forwards the data kept from a 103/105/106/107
                // answer. The lab branch is tested first, so cid 1 or subType 1 wins. For example,
                // cid 3 with subType 1 opens the lab success screen with electronicArchiveData.
                if (reportType == 1||subType==1) {//化验单报告
                    Intent intent = new Intent(this, ElectronicArchivesIdentifySuccessActivity.class);
                    // These extras repeat the code-200 path of onIdentifyComplete, but they come
                    // from the stored electronicArchiveData instead of a new answer.
                    intent.putExtra("ResultActivity", electronicArchiveData);
                    intent.putExtra("abnormal", electronicArchiveData.getResponseData().isAbnormal());
                    intent.putExtra("applyDate", electronicArchiveData.getResponseData().getApplyDate());//申请日期
                    intent.putExtra("assayDate", electronicArchiveData.getResponseData().getAssayDate());//检测日期
                    intent.putExtra("checkCategory", electronicArchiveData.getResponseData().getCheckCategory());//化验单名称
                    intent.putExtra("hospital", electronicArchiveData.getResponseData().getHospital());//医院名称
                    intent.putExtra("name", electronicArchiveData.getResponseData().getName());//姓名
                    intent.putExtra("receivingDate", electronicArchiveData.getResponseData().getReceivingDate());//收件日期
                    intent.putExtra("receivingTime", electronicArchiveData.getResponseData().getReceivingTime());//收件时间
                    intent.putExtra("remark", electronicArchiveData.getResponseData().getRemark());//备注
                    intent.putExtra("reportDate", electronicArchiveData.getResponseData().getReportDate());//报告日期
                    intent.putExtra("reportTime", electronicArchiveData.getResponseData().getReportTime());//报告时间
                    intent.putExtra("samplingDate", electronicArchiveData.getResponseData().getSamplingDate());//取样日期
                    intent.putExtra("samplingTime", electronicArchiveData.getResponseData().getSamplingTime());//取样时间
                    intent.putExtra("specimenSpecies", electronicArchiveData.getResponseData().getSpecimenSpecies());
                    intent.putExtra("seterecordId", electronicArchiveData.getErecordId());//电子档案ID
                    intent.putExtra("wearUserId", wearUserId);//被查看人id
                    intent.putExtra("userName", userName);
                    intent.putExtra("imgUrl", uploadedImageUrl);//图片路径
                    intent.putExtra("fdsUrl", fdsUrl);
                    intent.putExtra("cid", reportType);
                    // Safe to parse, because subjectIdText always comes from String.valueOf of an
                    // int.
                    intent.putExtra("erecordSubjectId", Integer.parseInt(subjectIdText));
                    intent.putExtra("checkIdentifyCategory", electronicArchiveData.getResponseData().getCheckIdentifyCategory());
                    intent.putExtra("Interrogation_id", Interrogation_id);
                    intent.putExtra("Pregnant_Electronic", Pregnant_Electronic);
                    intent.putExtra("firstBand", firstBand);

                    intent.putExtra("gestationalWeeks", electronicArchiveData.getResponseData().getGestationalWeeks());
                    intent.putExtra("earlyPregnancy", electronicArchiveData.getResponseData().getEarlyPregnancy());
                    //孕妇版请求接口标识
                    intent.putExtra("subType", subType);
                    startActivity(intent);
                    finish();
                } else if (reportType == 2||subType==2) {//影像报告
                    Intent intent = new Intent(this, ImageReportSuccessActivity.class);
                    intent.putExtra("ResultActivity", imageReportData.getResponseData());
                    intent.putExtra("imgUrl", imageReportData.getImgUrl());
                    intent.putExtra("fdsUrl", fdsUrl);
                    AppLog2.log("电子化验单图片地址:" + imageReportData.getImgUrl());
                    intent.putExtra("erecordId", imageReportData.getErecordId());
                    intent.putExtra("wearUserId", wearUserId);
                    intent.putExtra("userName", userName);
                    intent.putExtra("cid", reportType);
                    intent.putExtra("erecordSubjectId", Integer.parseInt(subjectIdText));
                    intent.putExtra("Interrogation_id", Interrogation_id);
                    intent.putExtra("Pregnant_Electronic", Pregnant_Electronic);
                    intent.putExtra("firstBand", firstBand);
                    intent.putExtra("gestationalWeeks", imageReportData.getResponseData().getGestationalWeeks());
                    intent.putExtra("earlyPregnancy", imageReportData.getResponseData().getEarlyPregnancy());
                    intent.putExtra("mOldStatus", oldStatus);
                    intent.putExtra("status", status);

                    startActivity(intent);
                    finish();
                }
            }
        }
    }

    /**
     * 仅上传图片的返回
     */
    @Override
    public void onPhotoUploaded(ElectronicPhotoUploadBean bean) {
        // Answer to submitPhotoForUpload; hides the loading dialog that method showed.
        hideLoading();
        // A failure shows the message, checks for an expired login and keeps this screen open.
        if (bean.getCode() != 200) {
            showToast(bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        } else {
            //显示提示信息
            showToast(bean.getMsg());
            // The tab flow opens the photo archive list for the same user and stores a finish
            // flag. The guide flow only closes this screen.
            if (flowMode == 2) {//tab流程：进入图片档案列表
                Intent intent = new Intent(this, ElectronicArchivesPhotosActivity.class);
                intent.putExtra("wearUserId", wearUserId);
                startActivity(intent);
                SharedPrefsHelper.saveSystemInt("LaboratoryStatisticsActivityFinish", 1);
            }
            finish();
        }
    }

    @Override
    public void onOssParameter(OSSParameterCallbackBean bean) {
    }

    @Override
    public void onSaveError(NotDataResponseBean bean) {
    }

    @Override
    public void onClick(View v) {
        // The rotate buttons change the picture, and the other three buttons set operationMode and
        // start the upload.
        switch (v.getId()) {
            case R.id.IncludeTitle_iv_Left:
                finish();
                break;
            // A left turn is -90 degrees, that is, counterclockwise. Each click works on the
            // current bitmap and writes the file again, so four clicks bring back the first
            // orientation.
            case R.id.img_reportResult_leftRotate:
                // 左旋转（90度）
                Matrix matrix = new Matrix();
                matrix.reset();
                matrix.setRotate(-90f);
                this.bitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(),
                        this.bitmap.getHeight(), matrix, true);
                this.resultImage.setImageBitmap(this.bitmap);
                this.saveBitmapToFile(this.bitmap, this.imagePath);//保存旋转后的图片
                break;
            // Same as the left turn but +90 degrees. A left and then a right click give the
            // starting orientation again.
            case R.id.img_reportResult_rightRotate:
                // 右旋转（90度）
                Matrix matrix2 = new Matrix();
                matrix2.reset();
                matrix2.setRotate(90f);
                this.bitmap = Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(),
                        this.bitmap.getHeight(), matrix2, true);
                this.resultImage.setImageBitmap(this.bitmap);
                this.saveBitmapToFile(this.bitmap, this.imagePath);//保存旋转后的图片
                break;
            // Mode 2 makes onUploadProtocol send a recognition request after the upload.
            case R.id.resultReportImg_btn_identify:
                // 上传并识别
                operationMode = 2;
                uploadImageFile(imagePath);
                break;
            // The single button of the guide flow and the text link of the tab flow both use mode
            // 1.
            case R.id.resultReportImg_btn_updatePhoto:
                // 仅上传图片
                operationMode = 1;
                uploadImageFile(imagePath);
                break;
            case R.id.resultReportImg_tv_updatePhoto:
                // 仅上传图片
                operationMode = 1;
                uploadImageFile(imagePath);
                break;
        }
    }

    @Override
    public void onSavedSuccessfully(ElectronidSavedSuccessfully bean) {
    }

    @Override
    public void onIdentifyResult(ElectronicIdentifySuccessBean bean) {
    }

    //以下是图片识别返回接口
    @Override
    public void onIdentifyComplete(ElectronicIdentifySuccessBean electronicIdentifySuccessBean) {
        // The reminder is hidden first, whatever code came back.
        identifyingReminderView.setVisibility(View.GONE);
        //根据返回码区分几种情况
        switch (electronicIdentifySuccessBean.getCode()) {
            case 101:
                handleLoginExpired(electronicIdentifySuccessBean.getCode(), electronicIdentifySuccessBean.getMsg());
                break;

            // The data is kept in electronicArchiveData because the "continue" choice in
            // handleDialogResult needs it after this callback has returned.
            case 103:
                electronicArchiveData = electronicIdentifySuccessBean.getData();
                dialogHelper.showWithButtons(DialogType.CONFIM_DIALOG,electronicIdentifySuccessBean.getMsg(),"退出","继续",true);

                break;
            case 105:
                electronicArchiveData = electronicIdentifySuccessBean.getData();
                dialogHelper.showWithButtons(DialogType.CONFIM_DIALOG,electronicIdentifySuccessBean.getMsg(),"退出","继续",true);
                break;
            case 106:
                electronicArchiveData = electronicIdentifySuccessBean.getData();
                dialogHelper.showWithButtons(DialogType.CONFIM_DIALOG,electronicIdentifySuccessBean.getMsg(),"退出","继续",true);
                break;
            case 107:
                electronicArchiveData = electronicIdentifySuccessBean.getData();
                dialogHelper.showWithButtons(DialogType.CONFIM_DIALOG,electronicIdentifySuccessBean.getMsg(),"退出","继续",true);
                break;

            // The failure screen gets the uploaded URLs and cid. This screen then closes, so going
            // back does not return here.
            case 102://识别失败，跳转到识别失败界面
            {
                Intent intent2 = new Intent(this, ElectronicPhotoIdentifyFailActivity.class);
                intent2.putExtra("wearUserId", wearUserId);
                intent2.putExtra("userName", userName);
                intent2.putExtra("imgUrl", uploadedImageUrl);//图片路径
                intent2.putExtra("fdsUrl", fdsUrl);//图片半路径
                intent2.putExtra("cid", reportType);
                startActivity(intent2);
                finish();
            }
            break;

            // Forwards the recognized lab fields straight from this answer to the success screen,
            // then closes this screen.
            case 200://识别成功
                AppLog2.log("--------识别成功");
                AppLog2.log("--------图片地址：" + uploadedImageUrl);
                Intent intent = new Intent(this, ElectronicArchivesIdentifySuccessActivity.class);//化验单识别成功界面
                intent.putExtra("ResultActivity", electronicIdentifySuccessBean.getData());
                intent.putExtra("abnormal", electronicIdentifySuccessBean.getData().getResponseData().isAbnormal());
                intent.putExtra("applyDate", electronicIdentifySuccessBean.getData().getResponseData().getApplyDate());//申请日期
                intent.putExtra("assayDate", electronicIdentifySuccessBean.getData().getResponseData().getAssayDate());//检测日期
                intent.putExtra("checkCategory", electronicIdentifySuccessBean.getData().getResponseData().getCheckCategory());//化验单名称
                intent.putExtra("hospital", electronicIdentifySuccessBean.getData().getResponseData().getHospital());//医院名称
                intent.putExtra("name", electronicIdentifySuccessBean.getData().getResponseData().getName());//姓名
                intent.putExtra("receivingDate", electronicIdentifySuccessBean.getData().getResponseData().getReceivingDate());//收件日期
                intent.putExtra("receivingTime", electronicIdentifySuccessBean.getData().getResponseData().getReceivingTime());//收件时间
                intent.putExtra("remark", electronicIdentifySuccessBean.getData().getResponseData().getRemark());//备注
                intent.putExtra("reportDate", electronicIdentifySuccessBean.getData().getResponseData().getReportDate());//报告日期
                intent.putExtra("reportTime", electronicIdentifySuccessBean.getData().getResponseData().getReportTime());//报告时间
                intent.putExtra("samplingDate", electronicIdentifySuccessBean.getData().getResponseData().getSamplingDate());//取样日期
                intent.putExtra("samplingTime", electronicIdentifySuccessBean.getData().getResponseData().getSamplingTime());//取样时间
                intent.putExtra("specimenSpecies", electronicIdentifySuccessBean.getData().getResponseData().getSpecimenSpecies());
                intent.putExtra("seterecordId", electronicIdentifySuccessBean.getData().getErecordId());//电子档案ID
                intent.putExtra("wearUserId", wearUserId);//被查看人id
                intent.putExtra("userName", userName);
                intent.putExtra("imgUrl", uploadedImageUrl);//图片路径
                intent.putExtra("fdsUrl", fdsUrl);//图片半路径
                intent.putExtra("cid", reportType);
                // Safe to parse, for the same reason as in handleDialogResult.
                intent.putExtra("erecordSubjectId", Integer.parseInt(subjectIdText));
                intent.putExtra("checkIdentifyCategory", electronicIdentifySuccessBean.getData().getResponseData().getCheckIdentifyCategory());
                intent.putExtra("Interrogation_id", Interrogation_id);
                intent.putExtra("Pregnant_Electronic", Pregnant_Electronic);
                intent.putExtra("firstBand", firstBand);

                intent.putExtra("gestationalWeeks", electronicIdentifySuccessBean.getData().getResponseData().getGestationalWeeks());
                intent.putExtra("earlyPregnancy", electronicIdentifySuccessBean.getData().getResponseData().getEarlyPregnancy());
                //孕妇版请求接口标识
                intent.putExtra("subType", subType);
                startActivity(intent);
                finish();
                break;
        }

    }

    /**
     * Part of the callback interface and left empty.
     */
    @Override
    public void onIdentifyError(NotDataResponseBean bean) {
    }

    /**
     * Kept from a 103/105/106/107 lab answer until the dialog's "right" choice reads it.
     */
    private ElectronicIdentifySuccessBean.DataBean electronicArchiveData;
    /**
     * Kept from a 103/105/106/107 imaging answer for the same dialog step.
     */
    private ImageReportBean.DataBean imageReportData;

    /**
     * 影像报告识别的回调
     *
     * @param imgeReportBean 识别结果
     */
    @Override
    public void onImageReport(ImageReportBean imgeReportBean) {
        // Same code handling as onIdentifyComplete, but it stores into imageReportData and opens
        // the imaging screens.
        identifyingReminderView.setVisibility(View.GONE);
        //根据返回码区分几种情况
        switch (imgeReportBean.getCode()) {
            case 101:
                handleLoginExpired(imgeReportBean.getCode(), imgeReportBean.getMsg());
                break;

            case 103:
                imageReportData = imgeReportBean.getData();
                dialogHelper.showWithButtons(DialogType.CONFIM_DIALOG,imgeReportBean.getMsg(),"退出","继续",true);

                break;
            case 105:
                imageReportData = imgeReportBean.getData();
                dialogHelper.showWithButtons(DialogType.CONFIM_DIALOG,imgeReportBean.getMsg(),"退出","继续",true);
                break;
            case 106:
                imageReportData = imgeReportBean.getData();
                dialogHelper.showWithButtons(DialogType.CONFIM_DIALOG,imgeReportBean.getMsg(),"退出","继续",true);
                break;
            case 107:
                imageReportData = imgeReportBean.getData();
                dialogHelper.showWithButtons(DialogType.CONFIM_DIALOG,imgeReportBean.getMsg(),"退出","继续",true);
                break;
            // Same failure screen and extras as the lab case.
            case 102://识别失败，跳转到识别失败界面
                Intent intent2 = new Intent(this, ElectronicPhotoIdentifyFailActivity.class);
                intent2.putExtra("wearUserId", wearUserId);
                intent2.putExtra("userName", userName);
                intent2.putExtra("imgUrl", uploadedImageUrl);//图片路径
                intent2.putExtra("fdsUrl", fdsUrl);//图片半路径
                intent2.putExtra("cid", reportType);
                startActivity(intent2);
                finish();

                break;

            // On success, "imgUrl" comes from the answer and not from uploadedImageUrl. mOldStatus
            // and status are forwarded, which the lab success path does not do.
            case 200://识别成功
                AppLog2.log("识别成功,图片地址:" + imgeReportBean.getData().getImgUrl());//识别成功后的图片地址

                Intent intent = new Intent(this, ImageReportSuccessActivity.class);//影像报告识别成功界面
                intent.putExtra("ResultActivity", imgeReportBean.getData().getResponseData());
                intent.putExtra("imgUrl", imgeReportBean.getData().getImgUrl());//图片路径
                intent.putExtra("fdsUrl", fdsUrl);
                intent.putExtra("erecordId", imgeReportBean.getData().getErecordId());//电子档案ID
                intent.putExtra("wearUserId", wearUserId);//被查看人id
                intent.putExtra("userName", userName);
                intent.putExtra("cid", reportType);
                intent.putExtra("erecordSubjectId", Integer.parseInt(subjectIdText));
                intent.putExtra("Interrogation_id", Interrogation_id);
                intent.putExtra("Pregnant_Electronic", Pregnant_Electronic);
                intent.putExtra("firstBand", firstBand);

                intent.putExtra("gestationalWeeks", imgeReportBean.getData().getResponseData().getGestationalWeeks());
                intent.putExtra("earlyPregnancy", imgeReportBean.getData().getResponseData().getEarlyPregnancy());
                //状态切换
                intent.putExtra("mOldStatus", oldStatus);
                intent.putExtra("status", status);
                startActivity(intent);
                finish();
                break;
        }

    }


}
