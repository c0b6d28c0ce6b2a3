/*
 * Lets a user collect report images, send them for analysis and wait for the result. Images come
 * from the camera (cameraLauncher, then onCameraResult) or the gallery picker (galleryCallback),
 * and each file is uploaded to OSS with the temporary credentials that onOssParameter stores. Each
 * returned URL is appended to imageUrls, which backs the three-column grid; dragging an item onto
 * the delete area removes it. Submitting posts the URL list through reportPresenter, then the
 * returned taskId is polled every five seconds by startCountDown and queryReportStatus until the
 * task completes (report page opens) or fails (page closes). pickType, set by actionCamera or
 * actionAlbum, decides how upload callbacks refresh the grid.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.wildma.idcardcamera.camera.CameraActivity;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity.LocalMedia;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.loader.GlideImageLoader;
import com.solrato.safe.mvp_view.adapter.personal.UploadImageAdapter;
import com.solrato.safe.mvp_view.adapter.service.GridEdgeSpacingDecoration;
import com.solrato.safe.utils.PermissionUtil;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import app.personal.callback.UploadReportView;
import app.presenter.personal.UploadReportPresenter;
import app.photo.popup.PhotoSelectPopup;
import photopick.PhotoPickListener;
import app.view.diagnosis.OssParameterListener;
import app.log.AppLog2;
import app.presenter4.OssPresenter;
import address.view.ItemSelectCallback;
import address.view.OptionRowChoiceCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import solrato.entitybean.new_personal.UploadReportCallBackBean;
import solrato.entitybean.new_personal.UploadReportStatusCallBackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import solrato.utilpackage.ImageFileUtils;
import solrato.utilpackage.OssUploader;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.DateFormatUtil;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.PhotoDialog;
import solrato.view.dialog.ExitUploadDialog;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.PhotoPickDialog;
import solrato.view.dialog.TwoChoiceDialog;

/**
 * 上传报告页面，实现上传图片功能
 */

public class UploadReportActivity extends BaseActivity implements View.OnClickListener, UploadImageAdapter.OnAddClickListener, ItemSelectCallback, OptionRowChoiceCallback, UploadReportView, OssParameterListener, PhotoPickListener, OssUploader.UploadCallback {

    private RecyclerView recyclerView;
    private UploadImageAdapter imageAdapter;
    /**
     * Holds the OSS URLs shown in the grid. initData replaces it with the intent's list, uploads
     * append to it, a drop on the delete area removes from it, and submit sends it whole.
     */
    private List<String> imageUrls = new ArrayList<>(); // 存储图片URL
    /**
     * Fixed cell width in dp; the layout listener in initView turns it into pixels to size the
     * gaps between columns.
     */
    private int itemSizeDp = 104; // 每个item的大小（dp）

    private GalleryConfig galleryConfig;
    private IHandlerCallBack galleryCallback;
    private ActivityResultLauncher<Intent> cameraLauncher; // 启动相机拍照

    //删除布局操作：底部删除图片区域布局
    private RelativeLayout deleteArea;
    /**
     * Starting "+" visibility handed to the adapter in initData.
     */
    private boolean isAddVisible = true; // 控制"+"的显示/隐藏
    private TextView titleText; // 页面标题
    private RelativeLayout submitButton;

    private ImageView leftBackIcon;
    private Toolbar toolbar;

    // 上传图片[相册 拍照 OSS 通用]接口使用的参数：类型
    private OssPresenter imageUploader;
    private String accessKeyId; // 阿里云OSS的Access Key ID
    private String accessKeySecret; // 阿里云OSS的Access Key Secret
    private String securityToken; // 阿里云OSS的Security Token
    /**
     * Endpoint and bucket are fixed here; only the keys, token and folder come from the server
     * response.
     */
    private String ossEndpoint = "https://oss-cn-beijing.aliyuncs.com"; // 阿里云OSS的Endpoint
    private String ossBucket = "demo-backstage"; // 阿里云OSS的Bucket名称
    /**
     * Folder prefix from the OSS parameter response, prepended to every generated file name. It
     * stays null until onOssParameter succeeds, and ossParamsReady refuses uploads while it is
     * null.
     */
    private String ossRelativeDir;
    private String ossCallbackUrl;
    private OssUploader ossUploader;

    private TwoChoiceDialog permissionDialog;  // 显示两个按钮的对话框
    private TopMessageDialog permissionRequestDialog;  // 显示消息的对话框

    // 追踪图片上传OSS的文件名与本地路径
    private List<String> uploadFileNames = new ArrayList<>();
    /**
     * Parallel to uploadFileNames: index i in both lists describes the same file. Both are rebuilt
     * at the start of each camera shot or album batch.
     */
    private List<String> uploadFilePaths = new ArrayList<>();
    /**
     * Set before any upload starts and read by onFileUploaded and onFileUploadFailed to choose
     * per-file refresh (1) or per-batch refresh (2).
     */
    private int pickType; //自定义：0:默认选择照片状态，1:拍照，2:相册
    private List<LocalMedia> localMediaList = new ArrayList<>(); //相册选择的图片文件路径集合
    private List<String> selectedPaths = new ArrayList<>(); //相册选择：最后的路径字符串
    private PhotoPickDialog addImageDialog; //选择照片，对话框
    /**
     * Set to false when a batch starts and to true only when an album batch ends with no failures.
     */
    private boolean allUploaded; //是否选择的相册全部上传成功
    /**
     * Successful URLs of the current album batch only. Its size plus failedUploads is compared
     * with uploadFileNames.size() to detect the end of the batch.
     */
    ArrayList<String> uploadedUrls = new ArrayList<>(); //上传oss服务器成功的图片
    private int failedUploads; //相册选择：本批上传失败的图片数
    private PhotoSelectPopup shareManager; //底部选择弹窗
    private ExitUploadDialog titleBarDialog; //标题左上角退出按钮，弹窗提示
    private String wearUserId;

    /**
     * Upper bound used by onAddClick, by the picker's remaining-count limit and by
     * refreshImageList to decide whether "+" is shown.
     */
    private int maxImageCount = 20;  // 最大上传图片数量
    private int minImageCount = 1;   // 最小上传图片数量

    private String ossFilePrefix;
    //上传图片，请求algorithm，参数，返回结果
    private UploadReportPresenter reportPresenter;
    /**
     * Set by onUploadReportLoaded and sent with every status query.
     */
    private String taskId; //检查报告上传时，默认返回的ID
    private PhotoDialog reportPollingDialog; //轮询检查报告数据时显示的弹窗

    /**
     * Created once in startCountDown and reused for every polling round.
     */
    private CountDownTimer countDownTimer; // 请求内容后5秒自动访问
    private boolean isCountingDown = false; // 标记是否正在倒计时


    /**
     * Order matters: the camera launcher must be registered before the activity starts, initView
     * must find recyclerView and deleteArea before initData sets the adapter and initDragListener
     * attaches to deleteArea, and galleryCallback must exist before configGallery runs in
     * actionAlbum.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_report);

        // 注册ActivityResultLauncher
        registerCameraLauncher();

        initView();
        initData();

        // 初始化拖拽删除图片的监听
        initDragListener();
        initGalleryCallback();

        // 状态栏适配 Toolbar
        immersionBar.titleBar(toolbar).init();
        // 状态栏设置
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    /**
     * Binds views and click handlers and sets up a three-column grid whose spacing is computed
     * once the RecyclerView has a real width.
     */
    private void initView() {
        titleText = findViewById(R.id.tv_upload_report_title);
        titleText.setOnClickListener(this);

        leftBackIcon = findViewById(R.id.upload_report_title_iv_left);
        leftBackIcon.setOnClickListener(this);
        titleBarDialog = new ExitUploadDialog(this, this);

        submitButton = findViewById(R.id.rel_upload_report_submit);
        submitButton.setOnClickListener(this);

        toolbar = findViewById(R.id.toolbar_upload_report);

        recyclerView = findViewById(R.id.rv_images);
        deleteArea = findViewById(R.id.rel_delete);
        // 计算 Item 间距（dp 转 px） 这样就实现了每行3个等宽的布局。
        // 计算间隔：dp 转 px，增加四舍五入处理
        final float density = getResources().getDisplayMetrics().density;
        int spanCount = 3; // 3列
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        recyclerView.setLayoutManager(layoutManager);

        // Width is zero before the first layout pass, so the spacing is computed in a global
        // layout callback.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing itself first makes the computation run once, so later layouts do not
                // redo it.
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // 2. 计算可用宽度
                int paddingStart = recyclerView.getPaddingLeft();
                int paddingEnd = recyclerView.getPaddingRight();
                int availableWidth = recyclerView.getWidth() - paddingStart - paddingEnd;
                int totalItemWidth = 3 * dpToPx(itemSizeDp);
                // 3. 计算间距（四舍五入）
                int spacingPx = Math.round((availableWidth - totalItemWidth) / 2.0f);

                // 4. 安全地更新装饰项
                if (recyclerView.getItemDecorationCount() > 0) {
                    // Drops any earlier decoration so spacing is not applied twice.
                    recyclerView.removeItemDecorationAt(0);
                }
                // 5. 添加新的装饰项
                if (recyclerView.getAdapter() != null) {
                    recyclerView.getAdapter().notifyDataSetChanged(); // 先确保数据已更新
                }
                // spacingPx becomes the gap used by the grid decoration.
                recyclerView.addItemDecoration(new GridEdgeSpacingDecoration(spanCount, spacingPx, false));
            }
        });

    }


    /**
     * Expects the caller to pass an "ImageUrls" list, because its size is logged right away;
     * "wearUserId" is kept for status queries.
     */
    private void initData() {
        imageUrls = getIntent().getStringArrayListExtra("ImageUrls");
        wearUserId = getIntent().getStringExtra("wearUserId");
        AppLog2.info("接收到图片地址集合：" + imageUrls.size());
        AppLog2.info("接收到wearUserId：" + wearUserId);

        reportPollingDialog = new PhotoDialog(this); //轮询检查报告数据时显示的弹窗

        reportPresenter = new UploadReportPresenter(this, this);

        imageUploader = new OssPresenter(this, this);  // 初始化 OssPresenter，并传入 context 和 listener
        // Starts the asynchronous credential fetch. Until onOssParameter stores the result,
        // ossParamsReady rejects uploads and fetches again.
        imageUploader.requestOss("image", "consult");  // 请求 OSS 参数
        shareManager = PhotoSelectPopup.create(context, this); //自定义底部弹窗

        permissionDialog = new TwoChoiceDialog(this, this);  // 显示两个按钮的对话框
        permissionRequestDialog = new TopMessageDialog(this);  // 显示消息的对话框
        ossUploader = new OssUploader(this); //上传OSS文件服务器
        addImageDialog = new PhotoPickDialog(this, this); //自定义弹窗（上传相册，底部显示）

        // 初始化 Adapter：
        imageAdapter = new UploadImageAdapter(this, imageUrls, isAddVisible, this);
        // From here the grid shows imageUrls and reports "+" taps to onAddClick.
        recyclerView.setAdapter(imageAdapter);
    }

    /**
     * 相册参数配置信息
     */
    private void configGallery() {
        // 正确配置方式：链式调用需要在最后才调用build()
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader()) // 你的自定义图片加载器
                .iHandlerCallBack(galleryCallback) // 事件回调监听
                .provider("com.solrato.safe.fileprovider") // 图片选择的保存路径：provider
                .multiSelect(false) // 配置是否多选：先关闭多选功能，再开启多选
                .multiSelect(true, maxImageCount - imageUrls.size()) // 配置是否多选 的同时 配置多选数量
                .maxSize(maxImageCount - imageUrls.size()) // 配置多选时 的多选数量[最大数量]
                .crop(false) // 快速开启裁剪功能
                .crop(false, 1, 1, 500, 500) // 配置裁剪功能的参数
                .isShowCamera(false) // 是否现实相机按钮
                .filePath("/Gallery/Pictures") // 图片存放路径
                .build();
    }

    /**
     * 重点代码：获取相册成功后回调interface到UploadReportActivity中
     */
    private void initGalleryCallback() {
        // Receives the paths picked in the gallery and starts one OSS upload per path, forming one
        // album batch.
        galleryCallback = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> photoList) {
                // Earlier selections are cleared so only this pick is uploaded.
                localMediaList.clear();
                selectedPaths.clear();
                // 处理返回的本地媒体文件列表
                for (int i = 0; i < photoList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoList.get(i));
                    localMediaList.add(localMedia);
                }

                for (int i = 0; i < localMediaList.size(); i++) {
                    selectedPaths.add(localMediaList.get(i).getPath());
                }
                AppLog2.info("uploadReportActivity 相册已选图片" + selectedPaths.size());
                // Without credentials the whole selection is dropped; ossParamsReady shows a toast
                // and refetches, and the user must pick again.
                if (!ossParamsReady()) {
                    return;
                }

                uploadFileNames.clear();
                uploadFilePaths.clear();
                for (int i = 0; i < selectedPaths.size(); i++) {
                    // Name is folder prefix + 16 random hex characters + ".png", e.g.
                    // "<relativeDir>3f9a0c1b7d2e4a56.png", whatever the source format.
                    uploadFileNames.add(ossRelativeDir + generateRandomId() + ".png"); // 为OSS 准备生成文件名
                    uploadFilePaths.add(selectedPaths.get(i)); // 为OSS 准备文件的本地路径
                }
                AppLog2.info("相册选择：路径大小：" + uploadFilePaths.size() + "文件名大小：" + uploadFileNames.size());
                uploadedUrls.clear();
                failedUploads = 0;
                // uploadedUrls and failedUploads are cleared above so the completion check in
                // onFileUploaded and onFileUploadFailed counts only this batch.
                allUploaded = false;
                // Uploads start together, so results may arrive in any order. Each one ends in
                // onFileUploaded or onFileUploadFailed, which count toward the batch total.
                for (int i = 0; i < uploadFileNames.size(); i++) {
                    // OSS文件上传到服务器
                    ossUploader.uploadFile(context, accessKeyId, accessKeySecret, securityToken, ossEndpoint, ossBucket, uploadFileNames.get(i), uploadFilePaths.get(i));
                }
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

    private void initDragListener() {
        // 设置拖拽监听（底部图片删除布局）
        setDragListener();
    }

    private void setDragListener() {
        deleteArea.setOnDragListener(deleteAreaListener);
    }

    /**
     * 注册拍照结果回调
     */
    private void registerCameraLauncher() {
        // Registration happens in onCreate because an activity-result launcher has to be
        // registered before the activity is started.
        cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    }

    /**
     * Only an OK result with data carries a photo; a cancelled capture returns without changes.
     */
    private void onCameraResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent intent = result.getData();
            if (intent != null) {
                // The camera library reads the saved image path out of the result intent.
                String filePath = IDCardCamera.getImagePath(intent);
                // 处理图片路径（上传）
                AppLog2.info("uploadReportActivity 拍照 接收图片路径：" + filePath);
                // With missing credentials the shot is discarded after a toast and a new
                // credential request.
                if (!ossParamsReady()) {
                    return;
                }

                // The camera path sends one file, and uploadedUrls is not touched because
                // onFileUploaded refreshes per file when pickType is 1.
                uploadFileNames.clear();
                uploadFilePaths.clear();
                uploadFileNames.add(ossRelativeDir + generateRandomId() + ".png"); // 为OSS 准备生成文件名
                uploadFilePaths.add(filePath);// 为OSS 准备文件的本地路径
                AppLog2.info("拍照：路径大小：" + uploadFilePaths.size() + "文件名大小：" + uploadFileNames.size());

                // A one-file batch: onFileUploaded appends the URL and refreshes at once because
                // pickType is 1.
                allUploaded = false;
                for (int i = 0; i < uploadFileNames.size(); i++) {
                    // OSS文件上传到服务器
                    ossUploader.uploadFile(this, accessKeyId, accessKeySecret, securityToken, ossEndpoint, ossBucket, uploadFileNames.get(i), uploadFilePaths.get(i));
                }

            }
        }
    }

    /**
     * 图片拖拽删除
     */
    private final View.OnDragListener deleteAreaListener = (v, event) -> {
        // Handles drags started by the grid adapter, which puts the dragged item's index in the
        // drag's local state.
        switch (event.getAction()) {
            // Returning true only for an Integer local state makes this view receive the rest of
            // that drag; any other drag is ignored.
            case DragEvent.ACTION_DRAG_STARTED:
                AppLog2.info("-------------拖拽开始");
                // 检查是否是从RecyclerView拖拽的对象（通过Adapter中设置的）
                return event.getLocalState() instanceof Integer;

            case DragEvent.ACTION_DRAG_LOCATION:
                // Turns the area red while the item is held over it.
                deleteArea.setBackgroundColor(Color.parseColor("#FC463F"));
                return true;

            case DragEvent.ACTION_DROP:
                // 从LocalState中获取被拖拽item位置（索引）
                int position = (int) event.getLocalState();
                // The index comes from the local state checked as an Integer in
                // ACTION_DRAG_STARTED.
                AppLog2.info("-------------松手删除图片" + position + "列表图片大小：" + imageUrls.size());
                // 位置合法性检查：必须是有效选中项
                if (position >= 0 && position < imageUrls.size()) {
                    // 列表刷新UI界面：position实际上是被拖拽的item索引
                    imageUrls.remove(position);
                    // Redraws the grid and keeps "+" visible while fewer than 20 images remain.
                    imageAdapter.refreshImages(imageUrls, imageUrls.size() < 20);

                    Toast.makeText(this, "图片已删除", Toast.LENGTH_SHORT).show();
                }
                // 恢复删除按钮状态
                deleteArea.setBackgroundColor(Color.parseColor("#FFA1A4"));
                // Returning true reports the drop as handled.
                return true;

            // Restores the idle color whether the drag ended in a drop or elsewhere.
            case DragEvent.ACTION_DRAG_ENDED:
                deleteArea.setBackgroundColor(Color.parseColor("#FFA1A4"));
                return true;
        }
        // Other drag actions, such as entering or leaving the area, are not handled.
        return false;
    };

    private void refreshImageList() {
        // onFileUploaded calls this from the upload callback, so the adapter update is posted to the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // "+" appears only below maxImageCount, so with 20 images it is hidden.
                imageAdapter.refreshImages(imageUrls, imageUrls.size() < maxImageCount);
            }
        });
    }


    //-------------------------上传接口：请求检查报告
    /**
     * 查询报告状态：传递taskId、wearUserId
     */
    private void queryReportStatus() {
        // Sends taskId and wearUserId as a JSON object; the answer comes back in
        // onUploadReportStatusLoaded.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("taskId", taskId);
        params.put("wearUserId", wearUserId);

        JSONObject jsonObject = new JSONObject(params);
        reportPresenter.queryReportStatus(jsonObject.toString());
    }

    /**
     * 检查报告状态后的处理
     *
     * @param uploadReportStatusCallBackBean
     */
    @Override
    public void onUploadReportStatusLoaded(UploadReportStatusCallBackBean uploadReportStatusCallBackBean) {
        // A non-200 code ends the flow: the message is shown and the page closes.
        if (uploadReportStatusCallBackBean.getCode() != 200) {
            showToast(uploadReportStatusCallBackBean.getMsg());
            finish();
        } else {
            // The status decides the next step: "completed" opens the report, "failed" closes the
            // page, and anything else, empty included, polls again.
            String taskStatus = uploadReportStatusCallBackBean.getData().getTaskStatus(); // 当前状态

            AppLog2.info("当前状态：" + taskStatus);
            // 添加状态判断逻辑
            if (!TextUtils.isEmpty(taskStatus) && "completed".equals(taskStatus)) {
                AppLog2.info("检查报告ID:" + uploadReportStatusCallBackBean.getData().getReportId());
                // The polling dialog is dismissed and the timer cancelled before leaving, so no
                // further query fires.
                if (reportPollingDialog.isShowing()) {
                    reportPollingDialog.dismiss();
                }
                cancelCountDown();

                AppLog2.info("检查报告ID:" + uploadReportStatusCallBackBean.getData().getReportId());
                Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                // The report page gets the returned reportId as its id query parameter.
                intent.putExtra("url", "https://app.reports.example/diagnose/report?id=" + uploadReportStatusCallBackBean.getData().getReportId());
                startActivity(intent);
                finish();
            } else if (!TextUtils.isEmpty(taskStatus) && "failed".equals(taskStatus)) {
                // Failure path: dismiss the dialog, show the server's error text, stop polling and
                // close.
                if (reportPollingDialog.isShowing()) {
                    reportPollingDialog.dismiss();
                }
                showToast(uploadReportStatusCallBackBean.getData().getErrorMessage());
                cancelCountDown();
                finish();
            } else {
                // 其他状态继续轮询
                AppLog2.info("继续启动倒计时：");
                // Schedules another query five seconds later, which loops back here.
                startCountDown();
            }
        }
    }

    // 启动倒计时
    private void startCountDown() {
        // The flag keeps a second response from restarting a wait that is already running, and
        // isDestroyed keeps a response that comes after the page is gone from starting one.
        if (isCountingDown || isDestroyed()) {
            return; // 防止重复启动
        }
        // The timer is built once; later calls reuse it and cancel it before restarting.
        if (countDownTimer == null) {
            // Runs for 5 seconds with 1-second ticks that do nothing; only onFinish acts.
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    // 倒计时结束时执行请求
                    isCountingDown = false;
                    // 倒计时5秒结束后，自动发起检查报告数据
                    AppLog2.info("5秒倒计时结束：" + "Time " + DateFormatUtil.format(DateFormatUtil.formatter.get()));

                    // The response comes back to onUploadReportStatusLoaded, which may call
                    // startCountDown again, forming the polling loop.
                    queryReportStatus();
                }
            };
        } else {
            // 如果已存在计时器，先取消
            countDownTimer.cancel();
        }
        // Marked before start so a second response arriving during the wait is ignored.
        isCountingDown = true;
        AppLog2.info("-------启动倒计时成功");
        countDownTimer.start();
    }

    // 取消倒计时
    private void cancelCountDown() {
        // Cancels only a timer that is running and clears the flag so polling can start again
        // later.
        if (isCountingDown && countDownTimer != null) {
            countDownTimer.cancel();
            isCountingDown = false;
            AppLog2.info("**********倒计时已停止 " + "Time " + DateFormatUtil.format(DateFormatUtil.formatter.get()));
        }
    }

    @Override
    protected void onDestroy() {
        // Stops a pending poll; responses that arrive after this are kept from restarting the
        // timer by the isDestroyed check in startCountDown.
        super.onDestroy();
        cancelCountDown();
        if(galleryConfig!=null){
            AppLog2.info("Activity 销毁时不为空");
        }
    }

    /**
     * 相册弹窗：分类：拍照，相册
     */
    @Override
    public void actionAlbum() {
        // Marks the coming uploads as an album batch, refreshed once all results are in.
        pickType = 2;   //0:默认选择照片状态，1:拍照，2:相册
        // Rebuilt on every open because the picker limit is maxImageCount minus the images already
        // shown, e.g. 20 − 7 = 13.
        configGallery(); //每次获取相册文件集合前，需要提前配置数量

        // 检查基础相册权限:  针对选择照片和相册
        if (!PermissionUtil.hasImageReadPermission(this)) {
            // The saved flag records whether the explanation banner has already been shown. The
            // first time, the banner appears and the system request runs; after that, a two-button
            // dialog with type 2 offers to open the settings page.
            boolean storagepermission = SharedPrefsHelper.getSystemBoolean("storagepermission", false);
            AppLog2.info("顶部存储权限是否弹起过**" + storagepermission);
            if (!storagepermission) {
                SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                permissionRequestDialog.showMessage(getString(R.string.storage_authority_title),
                        getString(R.string.get_photo_albums_and_storage_permissions));
                requestStoragePermission();
            } else {
                // 显示自定义对话框
                permissionDialog.showWithButtons(
                        getString(R.string.storage_authority_title),
                        getString(R.string.get_photo_albums_and_storage_permissions),
                        "取消", "去授权",
                        2);
            }
        } else {
            AppLog2.info("已授权------");
            // 参数配置完毕后再打开相册,不需要配置相机拍照的权限
            galleryConfig.getBuilder().isOpenCamera(false).build();
            // With read permission already granted, the picker opens directly.
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);

        }
    }

    /**
     * 动态请求存储权限
     */
    private void requestStoragePermission() {
        // Asks for image read permission; the result decides whether the picker opens and what the
        // saved flag holds.
        PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (permissionRequestDialog.isShowing()) {
                    permissionRequestDialog.dismiss();
                }

                // A partial grant does not open the picker and leaves the flag set, so the next
                // tap shows the settings dialog.
                if (!all) {
                    AppLog2.info("获取部分权限成功，但部分权限未正常授予");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    return;
                }
                AppLog2.info("已授权------");
                // 参数配置完毕后再打开相册,不需要配置相机拍照的权限
                galleryConfig.getBuilder().isOpenCamera(false).build();
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(UploadReportActivity.this);

            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (permissionRequestDialog.isShowing()) {
                    permissionRequestDialog.dismiss();
                }

                // A permanent denial keeps the flag set so later taps lead to settings; a plain
                // denial clears it so the next tap explains and asks again.
                if (never) {
                    AppLog2.info("被永久拒绝授权，请手动授予相关权限");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                } else {
                    AppLog2.info("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", false);
                }
            }
        });
    }

    /**
     * 相机弹窗：分类：拍照，相册
     */
    @Override
    public void actionCamera() {
        // Marks the coming upload as a single camera shot, refreshed per file.
        pickType = 1;   //0:默认选择照片状态，1:拍照，2:相册
        //--1.判断SD卡是否存在
        if (!ImageFileUtils.isExternalStorageMounted()) {
            // Capture stops here when no external storage is mounted.
            ToastUtils.showToast(context, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }

        // 检查相机权限
        if (!PermissionUtil.canUseCamera(this)) {
            // Same pattern as the album flag: the first time shows the banner and asks the system,
            // later times show the settings dialog with type 1.
            boolean Photographypermission = SharedPrefsHelper.getSystemBoolean("Photographypermission", false);
            AppLog2.info("顶部相机弹窗是否弹起过**" + Photographypermission);
            if (!Photographypermission) {
                SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                permissionRequestDialog.showMessage(getString(R.string.camera_authority_title),
                        "“康途”想访问您的拍照与存储权限，我们会在上传影像报告时使用");
                requestCameraPermission();
            } else {
                // 显示自定义对话框
                permissionDialog.showWithButtons(
                        getString(R.string.camera_authority_title),
                        "“康途”想访问您的拍照与存储权限，我们会在上传影像报告时使用。",
                        "取消", "去授权",
                        1);
            }
        } else {
            // 已有权限，直接拍照
            openCamera();

        }
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        // Requests the camera permission group and opens the camera only when every requested
        // permission is granted.
        PermissionUtil.requestCameraPermission(this, new OnPermissionCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (permissionRequestDialog.isShowing()) {
                    permissionRequestDialog.dismiss();
                }

                // On a partial grant, each permission still missing sets its own flag, so the next
                // tap of either action goes to the settings dialog.
                if (!all) {
                    AppLog2.info("获取部分权限成功，但部分权限未正常授予");
                    if (!PermissionUtil.hasCameraPermission(UploadReportActivity.this)) { //拍照权限关闭
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }

                    if (!PermissionUtil.hasImageReadPermission(UploadReportActivity.this)) {  //相册权限关闭
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }

                    return;
                }
                AppLog2.info("获取权限成功");
                openCamera();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (permissionRequestDialog.isShowing()) {
                    permissionRequestDialog.dismiss();
                }

                // A permanent denial marks whichever permission is still missing; a plain denial
                // clears only the camera flag.
                if (never) {
                    AppLog2.info("被永久拒绝授权，请手动授予相关权限");
                    if (!PermissionUtil.hasCameraPermission(UploadReportActivity.this)) { //拍照权限关闭
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }

                    if (!PermissionUtil.hasImageReadPermission(UploadReportActivity.this)) {  //相册权限关闭
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                } else {
                    AppLog2.info("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("Photographypermission", false);
                }
            }
        });
    }

    /**
     * 调用相机拍照的打开
     */
    private void openCamera() {
        // 使用ActivityResult API启动相机
        Intent takeIntent = new Intent(UploadReportActivity.this, CameraActivity.class);
        takeIntent.putExtra("take_type", 5);
        // The result comes back to onCameraResult through the launcher registered in onCreate.
        cameraLauncher.launch(takeIntent);
    }

    /**
     * OSS文件上传成功回调
     *
     * @param ossFileUrl
     */
    @Override
    public void onFileUploaded(String ossFileUrl) {

        // Called once per uploaded file, for both camera and album uploads.
        AppLog2.info("***********上传报告页面，文件上传成功:" + ossFileUrl);
        AppLog2.info("***********添加前数据大小:" + imageUrls.size());
        // Every success is appended at once, but for album batches the grid is redrawn only when
        // the batch is complete.
        imageUrls.add(ossFileUrl); // 将上传成功后的图片路径保存到列表中
        // 0:默认选择照片状态，1:拍照，2:相册
        if (pickType == 1) {
            refreshImageList();
        } else if (pickType == 2) {
            uploadedUrls.add(ossFileUrl);
            // Album uploads refresh the grid once per batch. Example: 3 selected files refresh
            // after the third answer. A file that fails is counted by onFileUploadFailed, which
            // refreshes instead when its failure is the batch's last answer.
            if (uploadFileNames.size() == uploadedUrls.size() + failedUploads) {
                AppLog2.info(uploadFileNames.size() + "所有的图片上传结束，" + uploadedUrls.size());
                // Example: 4 files with 1 failure ends with 3 + 1 = 4, leaving allUploaded false.
                allUploaded = failedUploads == 0; //相册选择的图片是否全部上传成功；本批都有结果后，刷新图片数据到view上
                refreshImageList();
            }
        }
        AppLog2.info("***********添加后数据大小:" + imageUrls.size());
    }

    /**
     * 上传OSS文件请求数据解析
     *
     * @param bean 解析后的实体类数据
     */
    @Override
    public void onOssParameter(OSSParameterCallbackBean bean) {
        // On success the keys, token and folder are stored for later uploads; on failure they keep
        // their earlier values, null on the first call, so ossParamsReady keeps refusing.
        if (bean.getCode() == 200) {
            accessKeyId = bean.getData().getOssSTSBean().getAccessKeyId();
            accessKeySecret = bean.getData().getOssSTSBean().getAccessKeySecret();
            securityToken = bean.getData().getOssSTSBean().getSecurityToken();
            ossRelativeDir = bean.getData().getOssSTSBean().getRelativeDir();
            AppLog2.info("*****OSS相关参数请求成功");
        } else {
            AppLog2.info("OSS相关参数：---获取失败--");
        }
    }

    /**
     * 使用 UUID 生成 16 位随机 ID，用作上传文件名
     *
     * @return 16 位随机 ID
     */
    public String generateRandomId() {
        // A UUID string without hyphens has 32 hex digits; the first 16 are kept, e.g.
        // "3f9a0c1b7d2e4a56".
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }


    private int dpToPx(float dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 104 dp at density 2.75
        // gives 286.0 + 0.5, which is 286.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f); // 四舍五入
    }


    /**
     * 设置是否显示"+"并刷新列表
     *
     * @param showAdd
     */
    public void setAddEnabled(boolean showAdd) {
        // Updates the field and asks the adapter to redraw.
        isAddVisible = showAdd; // 更新显示状态
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged(); // 刷新 Adapter
        }
    }

    /**
     * 添加图片列表数据
     */
    @Override
    public void onAddClick(View view) {
        // 弹出底部选择窗口：判断是否已达到最大数量
        if (imageUrls.size() < maxImageCount) {
            // The picker dialog opens only below the limit and is not stacked if already visible.
            if (!addImageDialog.isShowing()) {
                addImageDialog.show();
            }
        } else {
            showToast("最多上传" + maxImageCount + "张报告");
        }
    }

    /**
     * 授权弹窗 用户点击按钮回调
     *
     * @param key      1：取消，2：确认
     * @param msg      按钮名称
     * @param position 弹窗类型
     */
    @Override
    public void onItemSelected(int key, String msg, int position) {
        // key 1 means cancel and does nothing; key 2 opens this app's system settings page, but
        // only when the button text is "去授权". position is not used.
        if (key == 1) {
            AppLog2.info("-------------------用户选择了取消");  // 用户选择了“取消”
        } else if (key == 2) {
            if ("去授权".equals(msg)) {
                // 打开应用设置页面，引导用户授权
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onFileUploadFailed(String message) {
        AppLog2.info("阿里云上传文件失败" + message);
        showToast("上传失败，请重新尝试");
        // The pre-increment counts this failure before comparing. Example: 3 files, 2 successes,
        // then this failure gives 3 == 2 + 1, so the grid refreshes. Camera failures only show the
        // toast.
        if (pickType == 2 && uploadFileNames.size() == uploadedUrls.size() + ++failedUploads) {
            refreshImageList();
        }
    }

    // OSS参数未就绪时重新请求并提示
    private boolean ossParamsReady() {
        // Both the access key id and the folder must be set; otherwise the caller drops the upload
        // and credentials are requested again.
        if (accessKeyId != null && ossRelativeDir != null) {
            return true;
        }
        showToast("上传失败，请重新尝试");
        imageUploader.requestOss("image", "consult");
        return false;
    }

    //----------标题左上方返回弹窗回调
    @Override
    public void onIntSelected(int selectedValue) {
        // Value 1 from the exit dialog confirms leaving; other values keep the user on the page.
        if (selectedValue == 1) {
            onBackPressed();
        }
    }

    @Override
    public void handleDialogResult(DialogType dialogId, String itemName, Object result) {
    }

    @Override
    public void onClick(View view) {
        // Handles submit and the back icon; other registered views, such as the title, fall
        // through.
        int i = view.getId();
        if (i == R.id.rel_upload_report_submit) {
            // Submit needs at least one uploaded image; otherwise only a reminder toast appears.
            if (imageUrls != null && imageUrls.size() > 0) {
                // 将 List<String> 转换为 String[]
                String[] imageArray = imageUrls.toArray(new String[imageUrls.size()]);
                HashMap<String, Object> params = new HashMap<String, Object>();
                // The key is sent spelled exactly as written.
                params.put("filrUrlList", imageArray);

                JSONObject jsonObject = new JSONObject(params);
                // The loading dialog stays up until onUploadReportLoaded hides it.
                showLoadingDialog();
                reportPresenter.uploadReport(jsonObject.toString());
            } else {
                showToast("请上传检查报告");
            }

        } else if (i == R.id.upload_report_title_iv_left) {
            // With no images there is nothing to lose, so the page closes without asking.
            if (imageUrls.size() == 0) {
                onBackPressed();
            } else {
                //显示Title标题左上方，退出提醒弹窗
                titleBarDialog.display();
            }
        }
    }

    @Override
    public void onUploadReportLoaded(UploadReportCallBackBean uploadReportCallBackBean) {
        // Hides the loading dialog shown on submit, whatever the result.
        hideLoading();
        if (uploadReportCallBackBean.getCode() == 200) {

            // 轮询查询状态
            AppLog2.info("任务ID:" + uploadReportCallBackBean.getData().getTaskId());
            // Kept for queryReportStatus; the first image is shown in the polling dialog and the
            // first query runs after five seconds.
            taskId = uploadReportCallBackBean.getData().getTaskId();
            //展示加载弹窗
            reportPollingDialog.showImage(imageUrls.get(0));
            // 启动5秒倒计时后轮询
            startCountDown();
        } else {
            // A failed submission shows the server message and stays on the page, so the user can
            // submit again.
            showToast(uploadReportCallBackBean.getMsg());
        }
    }
}
