/*
 * Collects a first-visit medical record for a patient and turns it into an online inquiry. On each
 * resume it loads either the default patient or the one picked on the patient page, through
 * recordPresenter, and fills the header. The user enters hospital, visit date, diagnosis and
 * description, then either marks "no records" or picks up to eight pictures; the pictures are
 * compressed into parallel lists of remote names, local paths and Base64 strings. Submitting
 * requires a certified patient, valid fields and the consent checkbox, uploads each picture and,
 * once every upload has succeeded, calls goToNextStep. With no doctor id that opens a doctor
 * recommendation page; otherwise it checks for an existing inquiry, looks up the fee, and either
 * opens payment or creates the inquiry directly.
 */
package com.solrato.safe.mvp_view.activity.hospital;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.doctor.CashierActivity;
import com.solrato.safe.mvp_view.activity.inquiry.InquiryDetailActivity;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.FullyGridLayoutManager;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.PictureAdapter;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity.LocalMedia;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.loader.GlideImageLoader;
import com.solrato.safe.utils.PermissionUtil;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import consult.callback.InquiryCallback;
import consult.callback.PatientsCallback;
import app.presenter.ConsultationPresenter;
import consultation.ConsultationView;
import gallerypick.GalleryCallback;
import address.view.AgreementConfirmCallback;
import address.view.ConfirmDialogCallback;
import address.view.DialogTextCallback;
import listener.DialogButtonCallback;
import address.view.ItemSelectCallback;
import photopick.PhotoPickListener;
import app.photo.popup.PhotoSelectPopup;
import app.hospital.presenter.HospitalPatientPresenter;
import app.hospital.presenter.InquiryPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import solrato.entitybean.hospital.DefaultPatientsCallBackBean;
import solrato.entitybean.hospital.HadOnInquiryCallbackBean;
import solrato.entitybean.hospital.NewlyAddedInquiries;
import solrato.entitybean.hospital.NoDataCallbackBean;
import solrato.entitybean.hospital.RequestWorkflowBean;
import solrato.entitybean.personal.CheckSignatureCallBean;
import solrato.entitybean.personal.ConsultationFormNoCallBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import app.log.AppLog;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.ImageFileUtils;
import solrato.utilpackage.KeyboardUtil;
import solrato.utilpackage.OssUploader;
import solrato.utilpackage.ReceiverUtil;
import solrato.utilpackage.RegexValidator;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.TokenCodec;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.AgreementDialog;
import solrato.view.dialog.GeneralConfirmDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.MessageDialog;
import solrato.view.dialog.PermissionTipDialog;
import solrato.view.dialog.TwoChoiceDialog;
import solrato.view.dialog.WheelDatePickerDialog;
import solrato.view.roundavatar.CircleBorderTransform;
import solrato.view.scrollview.ObservableScrollView;

/**
 * desc   :收集病历
 */
public class CollectCasesActivity extends BaseActivity implements View.OnClickListener, ObservableScrollView.OnObservableScrollListener, DialogButtonCallback, ConfirmDialogCallback, DialogTextCallback, PictureAdapter.AddPicClickListener, PatientsCallback, PhotoPickListener, OssUploader.UploadCallback, ItemSelectCallback, AgreementConfirmCallback, InquiryCallback, ConsultationView {
    private ImageView backButton;//返回
    private TextView titleText;//标题
    private Toolbar toolbar;//标题栏
    private RelativeLayout titleLayout;//标题栏
    private ObservableScrollView scrollView;//可监听滑动的滚动视图
    private LinearLayout topContentLayout;//顶部内容
    /**
     * Distance in pixels over which the title bar fades in while scrolling. It is set once, after
     * the first layout, and stays 0 until then; onScrolled cannot run earlier because the scroll
     * listener is attached in that same callback.
     */
    private int topOffset;//滑动距离
    /**
     * True while the "upload records" option is selected, which is the default; false after "no
     * records" is chosen. On submit it decides whether at least one compressed picture is
     * required.
     */
    private boolean uploadMode = true;
    /**
     * Receives gallery results. It must exist before initGalleryConfig runs, because that method
     * hands it to the gallery builder.
     */
    private GalleryCallback pictureCallback; // 添加回调对象.
    private RelativeLayout patientDetailsLayout;//就诊人信息
    private ImageView patientPhoto;//就诊人头像
    private TextView patientName;//就诊人姓名
    private TextView genderText;//性别
    private TextView ageText;//年龄
    private TextView idCardText;//身份证号
    private ImageView certificationImage;//认证状态
    private TextView allergyText;//过敏史
    private TextView medicalHistoryText;//既往病史
    private TextView medicineText;//服用药物
    private EditText hospitalEdit;//首诊医院
    private LinearLayout firstVisitTimeLayout;//首诊时间
    private TextView firstVisitTimeText;//首诊时间文本
    private EditText diagnosticEdit;//首诊诊断
    private TextView diagnosticCountText;//首诊诊断输入文字统计
    private EditText descriptionEdit;//病情描述
    private TextView descriptionCountText;//病情描述统计文字
    private RelativeLayout noRecordLayout;//无病历资料
    private ImageView noRecordImage;//无病历资料勾选图片
    private TextView noRecordText;//无病历资料文本
    private ImageView uploadRecordImage;//上传病例选择图片
    private TextView uploadRecordText;//上传病例文本
    private LinearLayout authorizationLayout;//授权书布局
    private ImageView authorizationCheckImage;//授权书勾选
    private TextView authorizationLetterText;//授权书
    private RelativeLayout cancelLayout, determineLayout;//取消关闭按钮，确定提交
    private RecyclerView pictureRecycler;//显示图片
    private GalleryConfig galleryConfig;
    private PictureAdapter pictureAdapter;
    /**
     * Pictures shown in the grid adapter. The list is cleared and refilled in place, never
     * reassigned, and notifyDataSetChanged follows each refill.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();//已选择的图片
    /**
     * Plain path strings mirroring selectedMedia. They are given to the gallery as its current
     * selection and passed to the compressor.
     */
    private List<String> selectedPaths = new ArrayList<>();
    /**
     * One Base64 string per compressed picture. Submit checks only its size, and an empty list
     * there means no picture is ready.
     */
    private List<String> base64Pictures = new ArrayList<>();

    private HospitalPatientPresenter recordPresenter;
    private PhotoSelectPopup photoPopup;
    /**
     * Set once a patient is picked on the add-visitor page. From then on onResume reloads that
     * patient by id instead of asking for the default patient.
     */
    private boolean returnedFromPatientSelect = false;
    /**
     * Consent checkbox state. Tapping the checkbox row toggles it and accepting the consent dialog
     * sets it, and it must be true before any upload or next step starts.
     */
    private boolean authorizationChecked;
    private GeneralConfirmDialog confirmDialog;
    private PermissionTipDialog permissionTipDialog;
    /**
     * Copied from the loaded patient. Submitting with an uncertified patient shows a dialog that
     * leads to editing the patient, and the form is not validated.
     */
    private boolean certified;

    private WheelDatePickerDialog dateDialog;
    /**
     * Read from the launching intent. A null or empty managerId sends goToNextStep to the
     * recommendation page, because TextUtils.isEmpty treats null as empty.
     */
    private String wearUserId, doctorId = "";
    /**
     * Id of the shown patient, taken from the default-patient response or from the picker result.
     * It is sent with every inquiry request and passed to the next pages.
     */
    private int patientId;
    /**
     * Read from the intent but only logged. The fee that decides whether payment is needed comes
     * back from the server in showSignatureCheck.
     */
    private double inquiryFee;//医生发起问诊时的诊费
    public MessageDialog messageDialog;
    private TwoChoiceDialog permissionDialog;
    private List<String> permissions;
    private AgreementDialog agreementDialog;//知情同意书

    /**
     * Trimmed, validated form values captured on submit; visitTime also has the midnight time
     * appended. goToNextStep, showSignatureCheck and submitWorkflow reuse these fields later, so
     * they must be filled before any of those run.
     */
    private String hospitalName, visitTime, diagnosis, illnessDescription;
    private ConsultationPresenter inquiryStatusPresenter;
    //服务器返回信息
    private String accessKeyId, accessKeySecret, securityToken, relativeDir, relativeDirNew, ossFolder;
    /**
     * Endpoint and bucket passed to every upload, together with the temporary credentials stored
     * by onOssParameter.
     */
    private String ossEndpoint = "https://oss-cn-beijing.aliyuncs.com";//OSS 地址
    private String ossBucketName = "sample-backstage";//存储桶名
    /**
     * Remote object names and compressed local paths. The compressor appends them in pairs, so
     * index i of one list matches index i of the other. The upload loop relies on this pairing,
     * and onUploadSuccess uses remoteFileNames.size() as the number of successes it waits for.
     */
    private List<String> remoteFileNames = new ArrayList<>();//图片名称集合
    private List<String> localFilePaths = new ArrayList<>();//保存在本地的路径
    int uploadIndex = 0;
    /**
     * URLs reported by successful uploads. The list is cleared before every upload round and again
     * after an inquiry is created.
     */
    ArrayList<String> uploadedUrls = new ArrayList<>();
    private OssUploader ossUploader;
    private InquiryPresenter inquiryPresenter;
    /**
     * True only after every picture of the current round has uploaded. It decides whether image
     * URLs are attached for the next page or the workflow request, and it is reset to false at the
     * start of each round and after an inquiry is created.
     */
    private boolean hasUploadedPictures;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives exactly as long as the
     * page.
     */
    private DestroyReceiver closeReceiver;

    /**
     * 广播监听退出Activity="destroyCollectCasesActivity"
     */
    private class DestroyReceiver extends BroadcastReceiver {

        /**
         * Finishes this page when another screen sends the matching action. The action string must
         * stay identical to the one added to the filter in registerCloseReceiver.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "destroyCollectCasesActivity":
                    AppLog.debug("收集病历页面收到广播-----执行关闭");
                    CollectCasesActivity.this.finish();
                    break;
            }
        }
    }

    /**
     * 判断输入的文本是否超过最大行数
     *
     * @param editText
     * @return
     */
    private boolean isExceedingMaxLines(EditText editText) {
        // Compares the laid-out line count with the configured maximum, so the result is only
        // meaningful after the text has been laid out. For example, 5 lines against maxLines 4
        // returns true.
        int lineCount = editText.getLineCount();
        int maxLines = editText.getMaxLines();
        return lineCount > maxLines;
    }

    /**
     * Builds the compression output folder under the app-specific external files directory. mkdirs
     * creates any missing parent folders and does nothing when the folder already exists, and its
     * return value is not checked.
     */
    private String getCompressDir() {
        String dir = context.getExternalFilesDir("Sample").getAbsolutePath() + "/Luban/image/";
        File file = new File(dir);
        file.mkdirs();
        return dir;
    }

    /**
     * Only onSuccess does any work. The returned list is the complete new selection, so the media
     * list and the path list are rebuilt from it, the three upload lists are emptied, and every
     * picture is compressed again.
     */
    private void initPictureCallback() {
        pictureCallback = new GalleryCallback() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList) {
                selectedMedia.clear();
                selectedPaths.clear();
                for (int i = 0; i < photoList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoList.get(i));
                    selectedMedia.add(localMedia);
                }
                for (int i = 0; i < selectedMedia.size(); i++) {
                    selectedPaths.add(selectedMedia.get(i).getPath());
                }

                pictureAdapter.notifyDataSetChanged();
                // These lists must be emptied before compressing again, because each compressed
                // file appends one entry to each list. Without clearing, pictures selected earlier
                // would be counted and uploaded twice.
                base64Pictures.clear();
                remoteFileNames.clear();
                localFilePaths.clear();
                AppLog.debug("***************已选择图片：" + selectedPaths.size());
                compressPictures(selectedPaths);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onError() {

            }

            @Override
            public void onCancel() {

            }
        };
    }

    /**
     * Tints the white back icon by adding an offset to each colour channel. The matrix keeps red,
     * green, blue and alpha as they are and adds cyan*10 to red, magenta*10 to green and yellow*10
     * to blue, with results clamped to 0..255. For example, cyan 3 adds 30 to every pixel's red
     * value. The result is drawn into a new ARGB_8888 bitmap of the same size, which is then shown
     * on the back button.
     */
    public void applyColorFilter(int cyan, int magenta, int yellow) {
        //取返回按钮的图片进行颜色处理
        Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.back_white);

        // 创建颜色矩阵
        ColorMatrix colorMatrix = new ColorMatrix(new float[]{
                1, 0, 0, 0, cyan * 10,
                0, 1, 0, 0, magenta * 10,
                0, 0, 1, 0, yellow * 10,
                0, 0, 0, 1, 0
        });

        // 创建颜色过滤器
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(colorMatrix);

        // 创建Paint对象并应用颜色过滤器
        Bitmap filteredBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(filteredBitmap);
        Paint paint = new Paint();
        paint.setColorFilter(filter); // 设置画笔的颜色滤镜

        canvas.drawBitmap(originalBitmap, 0, 0, paint);
        // 设置ImageView的图片
        backButton.setImageBitmap(filteredBitmap);
    }

    //注册广播
    private void registerCloseReceiver() {
        // Lets other screens close this page by broadcasting one action; DestroyReceiver matches
        // the same string.
        closeReceiver = new DestroyReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("destroyCollectCasesActivity");
        ReceiverUtil.register(this, closeReceiver, filter);
    }

    /**
     * First server step when a doctor id was given. It sends the patient id, the doctor id and
     * step type 1 as a JSON string to check whether an inquiry already exists. The answer arrives
     * in onHadOnInquiry, which also hides the loading dialog shown here.
     */
    private void submitInquiry() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("patientId", patientId);
        params.put("doctorId", doctorId);
        params.put("stepType", 1);
        JSONObject jsonObject = new JSONObject(params);
        AppLog.debug("接诊参数：" + jsonObject.toString());
        showLoadingDialog();
        inquiryPresenter.checkInquiryExists(wearUserId, jsonObject.toString());
    }

    /**
     * Creates the inquiry directly when the fee is not positive. The request is built from the
     * captured form values and serialised with fastjson. Image URLs are attached only when
     * hasUploadedPictures is true, so a "no records" submission sends a note with a description
     * and no images. The reply is handled in onNewlyAddedInquiries.
     */
    private void submitWorkflow() {
        RequestWorkflowBean workflowBean = new RequestWorkflowBean();
        workflowBean.setDoctorId(doctorId + "");
        workflowBean.setPatientId(patientId);
        workflowBean.setStepType(1);
        workflowBean.setType(1);
        workflowBean.setConsultOrg(hospitalName);
        workflowBean.setConsultTime(visitTime);
        workflowBean.setConsultDiagnosis(diagnosis);
        //病历数据
        RequestWorkflowBean.MedicalNoteBean medicalNote = new RequestWorkflowBean.MedicalNoteBean();
        medicalNote.setDiseaseDescription(illnessDescription);
        if (hasUploadedPictures) {
            medicalNote.setMedicalNoteImages(uploadedUrls);
        }
        workflowBean.setMedicalNote(medicalNote);
        showLoadingDialog();
        inquiryPresenter.addInquiryFlow(wearUserId, JSON.toJSONString(workflowBean));
    }

    /**
     * 请求读写权限
     */
    private void requestStoragePermission() {
        //请求权限
        PermissionUtil.requestImagePermission(CollectCasesActivity.this, new OnPermissionCallback() {
            // Runs after the system prompt and first closes the tip dialog shown beside it. On a
            // partial grant it records that the prompt was shown and stops without opening the
            // album. With everything granted it opens the album with the camera disabled.
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                //有部分权限已授权
                if (!all) {
                    AppLog.debug("获取部分权限成功，但部分权限未正常授予");
                    SharedPrefsHelper.putBoolean("storagepermission", true);
                    return;
                }
                AppLog.debug("已授权------");
                //打开相册
                galleryConfig.getBuilder().isOpenCamera(false).build();
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(CollectCasesActivity.this);
            }

            // The stored flag tells actionAlbum what to do next time. A permanent denial keeps it
            // true, so the next tap shows the settings dialog. An ordinary denial resets it to
            // false, so the system prompt is requested again.
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                if (doNotAskAgain) {
                    AppLog.debug("被永久拒绝授权，请手动授予相关权限");
                    SharedPrefsHelper.putBoolean("storagepermission", true);
                } else {
                    AppLog.debug("获取权限失败");
                    SharedPrefsHelper.putBoolean("storagepermission", false);

                }
            }
        });
    }

    /**
     * 请求相机与读写权限
     */
    private void requestCameraPermission() {
        //请求权限
        PermissionUtil.requestCameraPermission(CollectCasesActivity.this, new OnPermissionCallback() {
            // Camera capture needs both camera and image-read access. On a partial grant, only the
            // flags for the permissions still missing are set, so the next tap sends the user to
            // the settings dialog for them. With both granted, the camera opens directly.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                //有部分权限已授权
                if (!all) {
                    AppLog.debug("获取部分权限成功，但部分权限未正常授予");
                    if (!PermissionUtil.hasCameraPermission(CollectCasesActivity.this)) {
                        SharedPrefsHelper.putBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(CollectCasesActivity.this)) {
                        SharedPrefsHelper.putBoolean("storagepermission", true);
                    }
                    return;
                }
                //已授权
                AppLog.debug("获取权限成功");
                //打开相机
                galleryConfig.getBuilder().isOpenCamera(true).build();
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(CollectCasesActivity.this);
            }

            // On a permanent denial, the flags for the still-missing permissions are set, as in
            // the partial-grant case. An ordinary denial clears only the camera flag, which is the
            // flag actionCamera reads.
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                if (doNotAskAgain) {
                    AppLog.debug("被永久拒绝授权，请手动授予相关权限");
                    //未授予的权限记录为已弹出过
                    if (!PermissionUtil.hasCameraPermission(CollectCasesActivity.this)) {
                        SharedPrefsHelper.putBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(CollectCasesActivity.this)) {
                        SharedPrefsHelper.putBoolean("storagepermission", true);
                    }
                } else {
                    AppLog.debug("获取权限失败");
                    SharedPrefsHelper.putBoolean("Photographypermission", false);
                }
            }
        });
    }

    /**
     * Compresses the given images into the folder from getCompressDir. onSuccess runs once per
     * output file. Each time, it appends, in the same order, a random remote name, the local
     * output path and the file's Base64 text to the three upload lists. A failed file appends
     * nothing, so the lists can end up shorter than the selection.
     */
    private <T> void compressPictures(List<T> imagePaths) {
        Luban.with(this)
                .load(imagePaths) // 传入要压缩的图片列表
                .ignoreBy(100)
                // 压缩后的图片路径
                .setTargetDir(getCompressDir())
                // 忽略的图片，即不压缩
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Returns false for an empty path or for any path ending in .gif, ignoring
                        // case, so "scan.GIF" counts as a gif.
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File imageFile) {
                        // The name is built at compression time, so it uses whatever relativeDir
                        // holds at that moment, followed by 16 random hex characters and ".png".
                        remoteFileNames.add(relativeDir + generateRandomName() + ".png");
                        localFilePaths.add(imageFile.getPath());
                        AppLog.debug("压缩成功的路径大小：" + localFilePaths.size());
                        AppLog.debug("图片半路径大小：" + remoteFileNames.size());
                        for (int i = 0; i < localFilePaths.size(); i++) {
                            AppLog.debug("压缩成功的路径：" + localFilePaths.get(i));
                        }
                        for (int k = 0; k < remoteFileNames.size(); k++) {
                            AppLog.debug("文件名集合：" + remoteFileNames.get(k));
                        }

                        AppLog.debug("------------------------------华丽的分割线------------------------------------");

                        // Base64 conversion happens per file, right after that file is compressed;
                        // submit checks only how many entries this list holds.
                        String base64Picture = ImageFileUtils.fileToBase64(imageFile);
                        base64Pictures.add(base64Picture);

                        AppLog.debug("已选图片" + selectedPaths.size() + "转换完成---" + base64Pictures.size());
                        // Runs after each compressed file, not once for the whole batch.
                        hideLoading();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩失败时调用
                    }
                }).launch(); // 启动图片压缩
    }

    /**
     * Creates the dialogs, the uploader and both inquiry presenters, each with this activity as
     * its callback, then starts a fetchPatientList request behind a loading dialog. The request
     * uses recordPresenter, so onCreate must create that presenter before calling this method.
     */
    private void initData() {
        permissionTipDialog = new PermissionTipDialog(this);
        permissionDialog = new TwoChoiceDialog(this, this);
        messageDialog = new MessageDialog(this, this);
        ossUploader = new OssUploader(this);
        inquiryPresenter = new InquiryPresenter(this, this);
        showLoadingDialog();
        recordPresenter.fetchPatientList("image", "agreement");
        photoPopup = PhotoSelectPopup.create(context, this);
        confirmDialog = new GeneralConfirmDialog(this, this);
        inquiryStatusPresenter = new ConsultationPresenter(this, this);
    }

    /**
     * Reads the launch extras first; every later request uses the wearer id and doctor id read
     * here. It then finds and wires the views, installs the form watchers, prepares the date
     * picker and the picture grid, and finally opens the consent dialog.
     */
    private void initView() {
        wearUserId = getIntent().getStringExtra("wearUserId");
        doctorId = getIntent().getStringExtra("managerId");
        inquiryFee = getIntent().getDoubleExtra("inquiryFee", 0);
        //返回
        backButton = findViewById(R.id.iv_hospital_left);
        backButton.setOnClickListener(this);
        backButton.setImageResource(R.mipmap.back_white);
        //标题
        titleText = findViewById(R.id.tv_hospital_middle_title);
        titleText.setText("收集病历");
        titleText.setTextColor(Color.parseColor("#FFFFFF"));
        //标题栏
        toolbar = findViewById(R.id.toolbar_activity_collect);
        //标题栏
        titleLayout = findViewById(R.id.rel_hospital_title);
        //可监听滑动的滚动视图
        scrollView = findViewById(R.id.collect_cases_scrollview);
        //顶部内容布局
        topContentLayout = findViewById(R.id.ll_collect_cases_topcontent);
        /** 设置监听 */
        topContentLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Runs after the first layout pass, when view heights are known. The listener removes
            // itself so that later layouts do not reset the offset. The first value (header height
            // minus title height) is only logged and is then replaced by the title height, which
            // is the fade distance onScrolled uses.
            @Override
            public void onGlobalLayout() {
                //移除监听，避免多次触发
                topContentLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                AppLog.debug("头部的高：" + topContentLayout.getHeight());
                AppLog.debug("标题栏高：" + titleLayout.getHeight());
                topOffset = topContentLayout.getHeight() - titleLayout.getHeight();
                AppLog.debug("获取的高：" + topOffset);
                topOffset = titleLayout.getHeight();
                // 设置滚动监听
                scrollView.setOnObservableScrollViewListener(CollectCasesActivity.this);
            }
        });

        //就诊人
        patientDetailsLayout = findViewById(R.id.rel_patient_details);
        patientDetailsLayout.setOnClickListener(this);
        //就诊人头像
        patientPhoto = findViewById(R.id.iv_patient_photo);
        //就诊人姓名
        patientName = findViewById(R.id.tv_patient_name);
        //性别
        genderText = findViewById(R.id.tv_collect_six);
        //年龄
        ageText = findViewById(R.id.tv_collect_age);
        //身份证号
        idCardText = findViewById(R.id.tv_collect_id_card);
        //认证状态
        certificationImage = findViewById(R.id.tv_collect_certification_status);
        //过敏史
        allergyText = findViewById(R.id.tv_collect_allergy_history);
        //既往病史
        medicalHistoryText = findViewById(R.id.tv_collect_medical_history);
        //服用药物
        medicineText = findViewById(R.id.tv_collect_taking_medicine);
        //首诊医院
        hospitalEdit = findViewById(R.id.et_firstVisit_hospital);
        hospitalEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Tints the submit button as active only when this field and the visit time, diagnosis
            // and description are all non-blank. The tint is only a hint: onClick checks every
            // field again on submit.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                //统计文字输入
                int inputLength = input.length();
                diagnosticCountText.setText(String.valueOf(inputLength).concat("/200"));
                if (s.length() > 0 && !TextUtils.isEmpty(firstVisitTimeText.getText().toString().trim()) && !TextUtils.isEmpty(diagnosticEdit.getText().toString().trim()) && !TextUtils.isEmpty(descriptionEdit.getText().toString().trim())) {
                    determineLayout.setBackgroundResource(R.drawable.shape_collect_cases_agree);
                } else {
                    determineLayout.setBackgroundResource(R.drawable.shape_collect_cases_unagree);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //首诊时间
        firstVisitTimeLayout = findViewById(R.id.ll_firstVisit_time);
        firstVisitTimeLayout.setOnClickListener(this);
        //首诊时间文本
        firstVisitTimeText = findViewById(R.id.tv_firstVisit_time);
        //首诊诊断
        diagnosticEdit = findViewById(R.id.et_firstVisit_diagnostic);
        //首诊诊断输入文字统计
        diagnosticCountText = findViewById(R.id.tv_firstVisit_diagnostic_number);
        diagnosticEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Shows the diagnosis length as n/200, counting untrimmed characters, so 37 typed
            // characters display "37/200". It then applies the same four-field tint check as the
            // hospital watcher.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                //统计文字输入
                int inputLength = input.length();
                diagnosticCountText.setText(String.valueOf(inputLength).concat("/200"));
                if (s.length() > 0 && !TextUtils.isEmpty(hospitalEdit.getText().toString().trim()) && !TextUtils.isEmpty(firstVisitTimeText.getText().toString().trim()) && !TextUtils.isEmpty(descriptionEdit.getText().toString().trim())) {
                    determineLayout.setBackgroundResource(R.drawable.shape_collect_cases_agree);
                } else {
                    determineLayout.setBackgroundResource(R.drawable.shape_collect_cases_unagree);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //1.构造显示日期的dialog
        dateDialog = new WheelDatePickerDialog(this, this, DialogType.DAY_DATE);
        //2.构造年份数据
        ArrayList<String> year = new ArrayList<>();
        // The year wheel gets one entry per year from 2016 up to the current year. The loop runs
        // currentYear - 2015 times and adds i + 2016, so the last entry is the current year, and
        // index year.size() - 1 preselects it.
        int currentYear = DateUtil.getCurrentYear();
        for (int i = 0; i < currentYear - 2015; i++) {
            year.add(String.valueOf(i + 2016));
        }
        //3.设置年份数据，默认选中最后一年
        dateDialog.setData(year, year.size() - 1);
        //病情描述
        descriptionEdit = findViewById(R.id.et_condition_describe);
        descriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Shows the description length against a limit of 1000. descriptionCountText is found
            // a few lines below, which works because nothing sets this field's text during
            // initView.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                //统计文字输入
                int inputLength = input.length();
                descriptionCountText.setText(String.valueOf(inputLength).concat("/1000"));
                if (s.length() > 0 && !TextUtils.isEmpty(hospitalEdit.getText().toString().trim()) && !TextUtils.isEmpty(firstVisitTimeText.getText().toString().trim()) && !TextUtils.isEmpty(diagnosticEdit.getText().toString().trim())) {
                    determineLayout.setBackgroundResource(R.drawable.shape_collect_cases_agree);
                } else {
                    determineLayout.setBackgroundResource(R.drawable.shape_collect_cases_unagree);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //病情统计
        descriptionCountText = findViewById(R.id.tv_condition_max_number);
        //无病历资料勾选图片
        noRecordImage = findViewById(R.id.iv_collect_no_record);
        noRecordImage.setOnClickListener(this);
        //无病历资料文本
        noRecordText = findViewById(R.id.tv_collect_no_record);
        noRecordText.setOnClickListener(this);
        //上传病例选择图片
        uploadRecordImage = findViewById(R.id.iv_collect_upload_medical_record);
        uploadRecordImage.setOnClickListener(this);
        //上传病例文本
        uploadRecordText = findViewById(R.id.tv_collect_upload_medical_record);
        uploadRecordText.setOnClickListener(this);

        //无病历资料
        noRecordLayout = findViewById(R.id.rel_no_record);


        //底部授权书
        authorizationLayout = findViewById(R.id.ll_bottom_authorization);
        authorizationLayout.setOnClickListener(this);
        //底部授权书勾选
        authorizationCheckImage = findViewById(R.id.iv_collect_select_authorization);
        //底部授权书文字
        authorizationLetterText = findViewById(R.id.tv_collect_letter_of_authorization);
        authorizationLetterText.setOnClickListener(this);
        //取消关闭按钮
        cancelLayout = findViewById(R.id.rel_collect_cancel);
        cancelLayout.setOnClickListener(this);
        //确定提交
        determineLayout = findViewById(R.id.rel_collect_determine);
        determineLayout.setOnClickListener(this);
        //显示图片
        pictureRecycler = findViewById(R.id.upload_medical_record_recycler);
        // Lays the pictures out in four columns.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        pictureRecycler.setLayoutManager(manager);
        // Returning true consumes every touch that reaches this listener, so the grid's own scroll
        // handling never runs and the outer scroll view moves the page.
        pictureRecycler.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // The limit of 8 matches the multi-select count and maxSize given to the gallery in
        // initGalleryConfig.
        pictureAdapter = new PictureAdapter(CollectCasesActivity.this, this, 1);
        pictureAdapter.setList(selectedMedia);
        pictureAdapter.setSelectMax(8);//最大的张数设置为8张
        pictureRecycler.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new PictureAdapter.OnItemClickListener() {

            // The adapter's isLongClick flag serves here as the add marker. When it is set, the
            // path list is rebuilt from the grid's current media and handed to the gallery config
            // as its selection. The upload lists are then cleared and every picture is compressed
            // again, so the lists hold one entry per picture.
            @Override
            public void onItemClick(int position, View v, boolean isLongClick) {
                boolean isAdd = isLongClick;
                if (isAdd) {
                    //添加
                    selectedPaths.clear();
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        selectedPaths.add(selectedMedia.get(i).getPath());
                    }
                    galleryConfig.getBuilder().pathList(selectedPaths).build();
                    base64Pictures.clear();
                    remoteFileNames.clear();
                    localFilePaths.clear();

                    compressPictures(selectedPaths);
                } else {
                    //条目
                    AppLog.debug("条目 点击-----");
                }
            }
        });

        //知情同意书
        String url = "https://app.example/internet-hospital/#/content-tys?appUserId=" + SharedPrefsHelper.getString("phone") + "&wearUserId=" + wearUserId + "&ad=" + TokenCodec.buildToken(
                SharedPrefsHelper.getString("token")) + "&type=1";
        AppLog.debug("知情同意书url：" + url);
        // The consent page address carries the stored phone, the wearer id and an encoded token;
        // accepting the dialog calls onAction. The page opens with this dialog showing; this call
        // passes true, and the later calls from onClick pass false.
        agreementDialog = new AgreementDialog(context, "互联网诊疗风险告知及知情同意书", url, this);
        agreementDialog.showWithCountdown(true);

    }


    /**
     * Runs after initPictureCallback in onCreate. In the opposite order the builder would receive
     * a null callback, and picked photos would never reach the upload lists. selectedPaths is
     * passed as the initial selection.
     */
    private void initGalleryConfig() {
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // 设置Glide图片加载器
                .iHandlerCallBack(pictureCallback)      // 关联已定义的回调(callback)接口
                .provider("com.solrato.safe.fileprovider")   // 必填: 与AndroidManifest中申明的FileProvider保持一致
                .pathList(selectedPaths)           // 记录已选的图片
                .multiSelect(false)
                .multiSelect(true, 8)          // 配置是否多选的同时配置多选数量
                .maxSize(8)
                .crop(false)
                .crop(false, 1, 1, 500, 500)         // 配置裁剪功能的参数, 裁剪比例 1:1
                .isShowCamera(true)                     // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          // 自定义路径
                .build();
    }

    /**
     * 跳转到下一步流程
     */
    private void goToNextStep() {
        // Chooses the next step by whether a doctor id came with the intent. With no id it opens
        // the recommendation page with the form values and the patient and wearer ids. The URL
        // list is added in both cases; only the isUploadPictures extra depends on
        // hasUploadedPictures. With an id, the existing-inquiry check starts.
        if (TextUtils.isEmpty(doctorId)) {
            AppLog.debug("从主页进来，跳转推荐医生页面进行选择医生");
            Intent intent = new Intent(CollectCasesActivity.this, RecommendDoctorActivity.class);
            intent.putExtra("firstVisitHospital", hospitalName);
            intent.putExtra("firstVisitTime", visitTime);
            intent.putExtra("firstVisitDiagnostic", diagnosis);
            intent.putExtra("illnessDescription", illnessDescription);
            intent.putStringArrayListExtra("caseImgUrlList", uploadedUrls);
            intent.putExtra("patientId", patientId);//就诊人id
            intent.putExtra("wearUserId", wearUserId);//手表用户id
            // 如果上传了图片则传递给下一个页面.
            if (hasUploadedPictures) {
                intent.putExtra("isUploadPictures", hasUploadedPictures);
                intent.putStringArrayListExtra("caseImgUrlList", uploadedUrls);
            }
            startActivity(intent);
        } else {
            AppLog.debug("从医生进来，医生诊费：" + inquiryFee);
            submitInquiry();
        }
    }

    /**
     * Fades the title bar as the page scrolls. At or above the top, it restores the header image
     * and a transparent title layout. Between 0 and topOffset, the alpha is scrollY / topOffset *
     * 255; for example, 60 of 120 pixels gives 127 after the int cast. Past topOffset, the bar is
     * fully opaque. The middle branch leaves the icon and the title text colour as they were.
     */
    @Override
    public void onScrolled(int l, int scrollY, int oldx, int oldy) {
        AppLog.debug("滑动的距离" + scrollY);
        // 根据滚动位置设置标题栏的透明度
        if (scrollY <= 0) {
            // 页面处于最顶部的时候,标题透明
            AppLog.debug("顶部图处于最顶部，标题透明");
            toolbar.setBackgroundColor(Color.parseColor("#188EFF"));
            titleLayout.setBackgroundColor(Color.argb(0, 24, 142, 255));
            backButton.setImageResource(R.mipmap.back_white);
            titleText.setTextColor(Color.parseColor("#FFFFFF"));
            topContentLayout.setBackgroundResource(R.mipmap.hospital_home_top_bg);
        } else if (scrollY > 0 && scrollY < topOffset) {
            // 滚动过程中按 (滚动距离/渐变距离)*255 设置透明度
            float alpha = (float) scrollY / topOffset * 255;
            AppLog.debug("滑动过程中，渐变,透明度" + alpha);
            toolbar.setBackgroundColor(Color.argb((int) alpha, 24, 142, 255));
            titleLayout.setBackgroundColor(Color.argb((int) alpha, 24, 142, 255));
            topContentLayout.setBackgroundColor(Color.argb((int) alpha, 246, 246, 246));
        } else {
            // 当滚动到过顶部区域时,标题栏定色
            AppLog.debug("过顶部区域，标题栏定色");
            toolbar.setBackgroundColor(Color.parseColor("#188EFF"));
            titleLayout.setBackgroundColor(Color.argb(255, 24, 142, 255));
            backButton.setImageResource(R.mipmap.back_white);
            titleText.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }


    /**
     * Fills the patient header from the response. A code other than 200 leaves the header
     * unchanged, but the loading dialog is hidden either way. Gender 1 is shown as male and any
     * other value as female. An empty avatar URL falls back to a built-in image chosen by gender,
     * shown through the same circular transform.
     */
    @Override
    public void onDefaultPatients(DefaultPatientsCallBackBean defaultPatientsCallBackBean) {
        hideLoading();
        if (defaultPatientsCallBackBean.getCode() == 200) {
            patientId = defaultPatientsCallBackBean.getData().getId();
            RequestBuilder requestBuilder = null;
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CircleBorderTransform());
            AppLog.debug("****头像地址：" + defaultPatientsCallBackBean.getData().getHeadPortrait());
            if (TextUtils.isEmpty(defaultPatientsCallBackBean.getData().getHeadPortrait())) {
                if (defaultPatientsCallBackBean.getData().getGender() == 1) {
                    requestBuilder = Glide.with(context) // 上下文
                            .load(R.mipmap.man)
                            .apply(requestOptions)
                            .placeholder(R.mipmap.personal_manuser);
                } else {
                    requestBuilder = Glide.with(context) // 上下文
                            .load(R.mipmap.woman)
                            .apply(requestOptions)
                            .placeholder(R.mipmap.personal_manuser);
                }
                requestBuilder.into(patientPhoto);
            } else {
                RequestBuilder requestBuilder2 = Glide.with(context).load(defaultPatientsCallBackBean.getData().getHeadPortrait()).apply(requestOptions) // 设置自定义的变换
                        .placeholder(R.mipmap.personal_manuser);
                requestBuilder2.into(patientPhoto);
            }
            if (!TextUtils.isEmpty(defaultPatientsCallBackBean.getData().getRealName())) {
                patientName.setText(defaultPatientsCallBackBean.getData().getRealName());
            } else {
                AppLog.debug("------------姓名返回空");
            }
            if (defaultPatientsCallBackBean.getData().getGender() == 1) {
                genderText.setText("男");
            } else {
                genderText.setText("女");
            }
            if (!TextUtils.isEmpty(defaultPatientsCallBackBean.getData().getAgeStr())) {
                ageText.setText(defaultPatientsCallBackBean.getData().getAgeStr());
            } else {
                AppLog.debug("年龄返回空");
            }
            if (!TextUtils.isEmpty(defaultPatientsCallBackBean.getData().getIdCard())) {
                idCardText.setText(defaultPatientsCallBackBean.getData().getIdCard());
            } else {
                AppLog.debug("身份证号返回空");
            }
            // The submit button checks this stored flag; the image below only displays it.
            certified = defaultPatientsCallBackBean.getData().isCertified();
            if (defaultPatientsCallBackBean.getData().isCertified()) {
                //已认证
                certificationImage.setBackgroundResource(R.mipmap.btn_hospital_bingli_id_authenticated);
            } else {
                //未认证
                certificationImage.setBackgroundResource(R.mipmap.btn_hospital_bingli_id_unauthorized);
            }
            //1是有过敏
            if (defaultPatientsCallBackBean.getData().getHadAllergy() == 1) {
                allergyText.setText("过敏史 有");
            } else {
                allergyText.setText("过敏史 无");
            }
            //1是有既往病史
            if (defaultPatientsCallBackBean.getData().getHadPreviousHistory() == 1) {
                medicalHistoryText.setText("过往病史 有");
            } else {
                medicalHistoryText.setText("过往病史 无");
            }
            //1是有正在服用药物
            if (defaultPatientsCallBackBean.getData().getHadTakeMedicine() == 1) {
                medicineText.setText("正在服用药物 有");
            } else {
                medicineText.setText("正在服用药物 无");
            }
        }
    }

    /**
     * A no-data response leaves the page unchanged.
     */
    @Override
    public void onNoData(NoDataCallbackBean data) {

    }

    /**
     * Only the "授权" button does anything: it opens the permission settings page for the
     * permissions list held in the field. Any other button is ignored.
     */
    @Override
    public void handleDialogResult(DialogType type, String button, Object data) {
        if ("授权".equals(button)) {
            XXPermissions.startPermissionActivity(CollectCasesActivity.this, permissions);
        }

    }

    /**
     * A UUID string has 36 characters, including four dashes. Removing the dashes leaves 32 hex
     * characters, and the first 16 are returned; for example, "123e4567-e89b-12d3-..." gives
     * "123e4567e89b12d3".
     */
    public String generateRandomName() {
        UUID uuid = UUID.randomUUID();
        String randomName = uuid.toString().replace("-", "");
        return randomName.substring(0, 16); // 返回前16个字符，作为16位随机文件名
    }

    /**
     * 权限弹窗按钮回调
     *
     * @param type
     * @param button
     * @param data
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onItemSelected(int type, String button, int data) {
        // Type 2 comes from the storage dialog in actionAlbum and type 1 from the camera dialog in
        // actionCamera. The "去授权" button of a type-2 dialog opens this app's system settings page,
        // where permissions can be granted by hand. Type 1 is only logged.
        if (type == 1) {
            AppLog.debug("-------------------用户选择了取消");
        }
        if (type == 2) {
            if ("去授权".equals(button)) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);//Android 设置界面
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        }
    }

    /**
     * Handles only the date picker's result. It fills the visit time and rechecks all four fields
     * for the button tint, because picking a date triggers none of the text watchers.
     */
    @Override
    public void onDialogText(DialogType dialogType, String text, Object data) {
        if (dialogType == DialogType.DAY_DATE) {
            AppLog.debug("首诊时间：" + text);
            firstVisitTimeText.setText(text);
            if (!TextUtils.isEmpty(hospitalEdit.getText().toString().trim())&&!TextUtils.isEmpty(firstVisitTimeText.getText().toString().trim()) && !TextUtils.isEmpty(diagnosticEdit.getText().toString().trim()) && !TextUtils.isEmpty(descriptionEdit.getText().toString().trim())) {
                determineLayout.setBackgroundResource(R.drawable.shape_collect_cases_agree);
            } else {
                determineLayout.setBackgroundResource(R.drawable.shape_collect_cases_unagree);
            }

        }
    }

    /**
     * Reached from the uncertified-patient dialog. It opens the patient editor for the current
     * patientId with the delete option hidden. onResume reloads the patient when the user returns,
     * so a new certification state shows up.
     */
    @Override
    public void commonConfirmDialogClickResult() {
        AppLog.debug("跳转编辑就诊人,就诊人ID" + patientId);
        Intent intent = new Intent(this, EditVisitorActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("showDelete", false);
        intent.putExtra("id", patientId);
        intent.putExtra("wearUserId", wearUserId);
        startActivity(intent);
    }

    /**
     * Called when the consent dialog is accepted. It only ever sets the checkbox on; tapping the
     * checkbox row in onClick is the only way to clear it.
     */
    @Override
    public void onAction() {
        authorizationChecked = true;
        // 设置授权书勾选
        authorizationCheckImage.setBackgroundResource(R.mipmap.bingli_choose_selectl_new);

    }

    /**
     * Handles the patient picker started with request code 291 in onClick. Android calls this
     * before onResume, so the flag is already set there, and onResume repeats the same
     * designated-patient request. A missing id extra gives 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 291:
                    returnedFromPatientSelect = true;
                    patientId = data.getIntExtra("patientId", 0);
                    AppLog.debug("重新选择的就诊人id：" + patientId);
                    showLoadingDialog();
                    recordPresenter.fetchDesignatedPatient(wearUserId, patientId);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Hides the keyboard so it does not cover the photo popup, and shows the popup only if it is
     * not already visible.
     */
    @Override
    public void onAddPicClick(View v) {
        // 隐藏键盘
        KeyboardUtil.hideKeyboard(this);
        if (!photoPopup.isShowing()) {
            photoPopup.showAt(v);
        }
    }

    /**
     * Album choice from the photo popup. The "storagepermission" flag records whether the system
     * prompt has already been shown. If it has, the settings dialog (type 2) appears instead of a
     * new request. If not, the flag is set before the tip dialog and the request. While permission
     * is missing the method returns, and the grant callback opens the album.
     */
    @Override
    public void actionAlbum() {
        //没有读写存储权限
        if (!PermissionUtil.hasImageReadPermission(this)) {
            boolean storageAsked = SharedPrefsHelper.getBoolean("storagepermission", false);
            AppLog.debug("顶部存储权限是否弹起过**" + storageAsked);
            if (storageAsked) {
                permissionDialog.showWithButtons(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions), "取消", "去授权", 2);
            } else {
                SharedPrefsHelper.saveBoolean("storagepermission", true);
                permissionTipDialog.showMessage(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions));
                requestStoragePermission();
            }
            return;
        }
        AppLog.debug("已授权------");
        galleryConfig.getBuilder().isOpenCamera(false).build();
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(CollectCasesActivity.this);
    }

    /**
     * Camera choice from the photo popup. Without external storage it only shows a toast. Both
     * camera and image-read access are required, and the "Photographypermission" flag chooses
     * between the settings dialog (type 1) and a new request, as actionAlbum does. With both
     * granted, the gallery config is switched to camera mode and the camera opens.
     */
    @Override
    public void actionCamera() {
        //是否有SD卡
        if (!ImageFileUtils.hasSdCard()) {
            //无SD卡
            ToastUtils.show(context, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }
        if (!(PermissionUtil.hasCameraPermission(this) && PermissionUtil.hasImageReadPermission(this))) {
            boolean cameraAsked = SharedPrefsHelper.getBoolean("Photographypermission", false);
            AppLog.debug("顶部相机弹窗是否弹起过**" + cameraAsked);
            if (cameraAsked) {
                permissionDialog.showWithButtons(getString(R.string.camera_authority_title), "“示例”想访问您的拍照与存储权限，我们会在收集病例信息时使用。", "取消", "去授权", 1);
            } else {
                SharedPrefsHelper.putBoolean("Photographypermission", true);
                permissionTipDialog.showMessage(getString(R.string.camera_authority_title), "“示例”想访问您的拍照与存储权限，我们会在收集病例信息时使用");
                requestCameraPermission();
            }
            return;
        }
        galleryConfig.getBuilder().isOpenCamera(true).build();
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(CollectCasesActivity.this);

    }

    /**
     * Handles clicks for every view that was given this activity as its listener. The two record
     * options work like radio buttons: each sets uploadMode and swaps the two check images. The
     * consent row toggles authorizationChecked.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_hospital_left://返回
                onBackPressed();
                break;
            case R.id.rel_patient_details://就诊人详情
                // 添加就诊人.
                Intent intent1 = new Intent(this, AddVisitorActivity.class);
                intent1.putExtra("wearUserId", wearUserId);
                startActivityForResult(intent1, 291);
                break;
            case R.id.ll_firstVisit_time://首诊时间

                // Shows the date picker only if it is not already showing; the picked date arrives
                // in onDialogText.
                if (!dateDialog.isShowing()) {
                    dateDialog.show();
                }
                break;
            case R.id.tv_collect_letter_of_authorization://知情同意书

                // Opens the consent dialog again so the user can read it.
                agreementDialog.showWithCountdown(false);
                break;
            case R.id.ll_bottom_authorization://底部授权

                if (authorizationChecked) {
                    // 当前授权书是被勾选状态.
                    authorizationChecked = false; // 未勾选.
                    authorizationCheckImage.setBackgroundResource(R.mipmap.bingli_choose_normal_new);
                } else {
                    // 当前授权书是未勾选状态.
                    authorizationChecked = true; // 改为勾选
                    authorizationCheckImage.setBackgroundResource(R.mipmap.bingli_choose_selectl_new);
                }
                break;
            case R.id.iv_collect_no_record://无病历资料
            case R.id.tv_collect_no_record:
                uploadMode = false;
                noRecordImage.setImageResource(R.mipmap.bingli_choose_selectl_new);
                uploadRecordImage.setImageResource(R.mipmap.bingli_choose_normal_new);
                break;
            case R.id.iv_collect_upload_medical_record://上传病历
            case R.id.tv_collect_upload_medical_record:
                uploadMode = true;
                noRecordImage.setImageResource(R.mipmap.bingli_choose_normal_new);
                uploadRecordImage.setImageResource(R.mipmap.bingli_choose_selectl_new);
                break;
            case R.id.rel_collect_cancel://取消关闭

                // Closes the page without submitting anything.
                this.finish();
                break;
            case R.id.rel_collect_determine://确定提交
                // Returns early when BaseActivity.isFastDoubleClick is true for this button id.
                if (BaseActivity.isFastDoubleClick(R.id.rel_collect_determine)) {
                    return;
                }

                // Certification is checked before any field, so an uncertified patient sees only
                // the certification dialog.
                if (!certified) {
                    confirmDialog.showTitleAndButtons("温馨提示", "当前就诊人未通过实名认证，您可以修改就诊人信息重新认证", "取消", "去认证");
                    return;
                }
                // 校验数据.
                hospitalName = hospitalEdit.getText().toString().trim();
                // Each text field is trimmed, must be non-empty and must pass
                // RegexValidator.isValidInput. The first failure shows a toast and stops the
                // submit.
                if (TextUtils.isEmpty(hospitalName)) {
                    showToast("请输入首诊机构");
                    return;
                } else if (!RegexValidator.isValidInput(hospitalName)) {
                    showToast("首诊机构输入内容不合法");
                    return;
                }
                visitTime = firstVisitTimeText.getText().toString().trim();
                if (TextUtils.isEmpty(visitTime)) {
                    showToast("请选择首诊时间");
                    return;
                }
                // Only a date is picked, so a midnight time is appended to form a date-time: a
                // picked value D becomes "D 00:00:00".
                visitTime = visitTime + " 00:00:00";
                diagnosis = diagnosticEdit.getText().toString().trim();
                if (TextUtils.isEmpty(diagnosis)) {
                    showToast("请输入首诊诊断");
                    return;
                } else if (!RegexValidator.isValidInput(diagnosis)) {
                    showToast("首诊诊断输入内容不合法");
                    return;
                }
                illnessDescription = descriptionEdit.getText().toString().trim();
                if (TextUtils.isEmpty(illnessDescription)) {
                    showToast("病情描述不能为空");
                    return;
                } else if (illnessDescription.length() < 10) {
                    showToast("病情描述至少输入10个字");
                    return;
                } else if (!RegexValidator.isValidInput(illnessDescription)) {
                    showToast("病情描述输入内容不合法");
                    return;
                }

                // Upload mode needs at least one compressed picture. With consent given, every
                // remote name is uploaded with its paired local path, and onUploadSuccess moves on
                // once all of them have succeeded. Without consent, the consent dialog opens
                // instead.
                if (uploadMode) {
                    if (base64Pictures.size() == 0) {
                        showToast("请上传病历资料");
                    } else {
                        AppLog.debug("已上传病历资料");
                        if (authorizationChecked) {
                            AppLog.debug("执行上传图片");
                            AppLog.debug("**Base64：" + base64Pictures.size() + ":文件名：" + remoteFileNames.size() + ":文件路径：" + localFilePaths.size() + ":path:" + selectedPaths.size());
                            //执行阿里云图片上传方法
                            //先清空成功地址集合
                            uploadedUrls.clear();
                            hasUploadedPictures = false;

                            // One upload call per name/path pair, all started in this loop, each
                            // using the credentials last stored by onOssParameter.
                            for (int i = 0; i < remoteFileNames.size(); i++) {
                                ossUploader.uploadFile(this, accessKeyId, accessKeySecret, securityToken,
                                        ossEndpoint, ossBucketName, remoteFileNames.get(i), localFilePaths.get(i));
                            }
                        } else {
                            agreementDialog.showWithCountdown(false);
                        }
                    }
                } else {
                    // With no records there is nothing to upload, so consent alone decides between
                    // the next step and the consent dialog.
                    if (authorizationChecked) {
                        // 已经勾选授权书
                        goToNextStep();
                    } else {
                        agreementDialog.showWithCountdown(false);
                    }
                }

                break;

        }
    }

    /**
     * Call order matters here. recordPresenter must exist before initData uses it.
     * initPictureCallback must come before initGalleryConfig. The close receiver is registered
     * once for the whole life of the page. After that the status bar is styled around the toolbar.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_cases);
        recordPresenter = new HospitalPatientPresenter(this, this);
        initView();
        initData();
        initPictureCallback();
        initGalleryConfig();
        registerCloseReceiver();
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2F).init();
    }

    /**
     * Unregisters the receiver registered in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(closeReceiver);
    }

    /**
     * Reloads patient data each time the page becomes visible, so edits made on the patient pages
     * appear on return. It loads the default patient until one has been picked, and the picked
     * patient by id after that.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!returnedFromPatientSelect) {
            AppLog.debug("请求默认患者信息");
            showLoadingDialog();
            recordPresenter.fetchDefaultPatients(wearUserId);
        } else {
            AppLog.debug("刷新就诊人");
            showLoadingDialog();
            recordPresenter.fetchDesignatedPatient(wearUserId, patientId);
        }
    }

    /**
     * Decides on payment from the server's imageAskFee, not from the fee in the intent. A positive
     * fee opens the cashier with the form values, the patient, the doctor and the fee, plus image
     * URLs when pictures were uploaded. A fee of zero or less creates the inquiry through
     * submitWorkflow. A non-200 code does nothing here.
     */
    @Override
    public void showSignatureCheck(CheckSignatureCallBean checkSignatureCallBean) {
        if (checkSignatureCallBean.getCode() == 200) {
            double imageAskFee = checkSignatureCallBean.getData().getImageAskFee();
            AppLog.debug("后台返回实付款：" + imageAskFee);
            if (imageAskFee > 0) {
                //医生诊费不为0，说明需要支付诊费
                AppLog.debug("诊费不为0，先支付再发起问诊");
                Intent intent = new Intent(CollectCasesActivity.this, CashierActivity.class);
                intent.putExtra("firstVisitHospital", hospitalName);
                intent.putExtra("firstVisitTime", visitTime);
                intent.putExtra("firstVisitDiagnostic", diagnosis);
                intent.putExtra("illnessDescription", illnessDescription);
                intent.putExtra("patientId", patientId);
                intent.putExtra("wearUserId", wearUserId);
                intent.putExtra("mManagerId", doctorId);
                intent.putExtra("mInquiryFee", imageAskFee);
                // 如果上传了图片则传递给下一个页面.
                if (hasUploadedPictures) {
                    intent.putExtra("isUploadPictures", hasUploadedPictures);
                    intent.putStringArrayListExtra("caseImgUrlList", uploadedUrls);
                }
                startActivity(intent);
            } else {
                //医生诊费为0，直接发起问诊
                submitWorkflow();
            }
        }
    }


    /**
     * Forwards to onConsultationFormNo, which does nothing.
     */
    @Override
    public void showConsultationForm(ConsultationFormNoCallBean consultationFormNoCallBean) {
        onConsultationFormNo(consultationFormNoCallBean);
    }

    @Override
    public void onConsultationFormNo(ConsultationFormNoCallBean consultationFormNoCallBean) {

    }


    /**
     * Only informs the user. A new tap on submit clears uploadedUrls and uploads every file again.
     */
    @Override
    public void onUploadError(String errorInfo) {
        AppLog.debug("阿里云上传文件失败" + errorInfo);
        showToast("上传失败，请重新尝试");
    }

    @Override
    public void onUploadSuccess(String s) {
        uploadedUrls.add(s);
        AppLog.debug("文件上传成功:" + s);
        // Completion is detected by count alone: each success adds one URL, and the next step runs
        // when there are as many URLs as remote names. onUploadError tells the user to try again, so
        // the next step starts only if every file in this round reports success.
        if (remoteFileNames.size() == uploadedUrls.size()) {
            AppLog.debug(remoteFileNames.size() + "所有的图片上传结束，执行问诊" + uploadedUrls.size());
            hasUploadedPictures = true;
            // 所有的图片上传完成.
            goToNextStep();
        }
    }

    /**
     * Stores the temporary access key, secret, token and the remote folder used for upload names.
     * A non-200 code leaves any earlier values in place.
     */
    @Override
    public void onOssParameter(OSSParameterCallbackBean ossParameterCallbackBean) {
        if (ossParameterCallbackBean.getCode() == 200) {
            accessKeyId = ossParameterCallbackBean.getData().getOssSTSBean().getAccessKeyId();
            accessKeySecret = ossParameterCallbackBean.getData().getOssSTSBean().getAccessKeySecret();
            securityToken = ossParameterCallbackBean.getData().getOssSTSBean().getSecurityToken();
            relativeDir = ossParameterCallbackBean.getData().getOssSTSBean().getRelativeDir();
            AppLog.debug("OSS相关参数：-----AccessKeyId:" + accessKeyId);
            AppLog.debug("OSS相关参数：-----accessKeySecret:***");
            AppLog.debug("OSS相关参数：-----SecurityToken:***");
            AppLog.debug("OSS相关参数：-----relativeDir:" + relativeDir);
            AppLog.debug("OSS相关参数：-----relativeDirNew:" + relativeDirNew);
            AppLog.debug("*****图片相关参数请求成功");

        } else {
            AppLog.debug("OSS相关参数：---获取失败--");
        }
    }

    /**
     * Final step of inquiry creation. A non-200 code goes through handleLoginExpired and shows the
     * server message. On success the upload state is reset, and a broadcast limited to this app's
     * package announces the new inquiry. The detail page then opens with the inquiry number, and
     * this page finishes. The local patientId only feeds the log and does not change the field.
     */
    @Override
    public void onNewlyAddedInquiries(NewlyAddedInquiries newlyAddedInquiries) {
        hideLoading();
        if (newlyAddedInquiries.getCode() != 200) {
            handleLoginExpired(newlyAddedInquiries.getCode(), newlyAddedInquiries.getMsg());
            showToast(newlyAddedInquiries.getMsg());
        } else {
            hasUploadedPictures = false;
            uploadedUrls.clear();
            AppLog.debug("新增问诊成功后，直接跳问诊详情");
            String inquiryNo = newlyAddedInquiries.getData().getInquiryNo();
            String groupId = newlyAddedInquiries.getData().getGroupId();
            int patientId = newlyAddedInquiries.getData().getPatientId();
            AppLog.debug("问诊ID:" + inquiryNo);
            AppLog.debug("群组ID:" + groupId);
            AppLog.debug("患者ID:" + patientId);
            // 跳转图文问诊 问诊详情
            Intent it_one = new Intent("Successful_consultation_getuserSign");
            it_one.setPackage(getPackageName());
            sendBroadcast(it_one);
            Intent intent = new Intent(CollectCasesActivity.this, InquiryDetailActivity.class);
            intent.putExtra("diagnoseId", inquiryNo);

            startActivity(intent);
            finish(); // 关闭当前页面
        }
    }

    /**
     * Answer to submitInquiry. With code 200 and no data, no inquiry exists yet, so the doctor's
     * info is requested next. With data present, only the server message is shown and the flow
     * stops.
     */
    @Override
    public void onHadOnInquiry(HadOnInquiryCallbackBean hadOnInquiryCallbackBean) {
        hideLoading();
        if (hadOnInquiryCallbackBean.getCode() != 200) {
            handleLoginExpired(hadOnInquiryCallbackBean.getCode(), hadOnInquiryCallbackBean.getMsg());
            showToast(hadOnInquiryCallbackBean.getMsg());
        } else {
            if (hadOnInquiryCallbackBean.getData() == null) {
                //未存在问诊单时继续查询
                inquiryStatusPresenter.queryDoctorInfo(wearUserId, doctorId);
            } else {
                showToast(hadOnInquiryCallbackBean.getMsg());
            }
        }
    }
}
