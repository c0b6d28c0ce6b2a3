/*
 * Lets a user send either general feedback or a complaint, with optional images, and shows the
 * result in a dialog that closes the screen when confirmed. Picked or shot images are compressed
 * one batch at a time and turned into Base64 strings. On submit, those strings are uploaded one
 * per Handler message, each step started by the previous upload's callback, and the collected URLs
 * are joined and sent with the text. The fields shared across these steps are feedbackType,
 * selectedPaths, base64Images, pendingCompressCount, uploadIndex and uploadedUrlList. Camera and
 * album access first checks permissions and remembers in shared preferences whether the system
 * request has already been made.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.OpinionPictureAdapter;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity.LocalMedia;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.loader.GlideImageLoader;
import com.solrato.safe.utils.PermissionUtil;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;

import address.view.ConfirmDialogCallback;
import address.view.ItemSelectCallback;

import app.presenter.CommonDataPresenter;

import feedbackview.CommonDataView;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import photopick.PhotoPickListener;

import app.photo.popup.PhotoSelectPopup;

import attention.FileUploadPresenter;

import family.callback.UploadProtocolView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.UploadFileProtrolCallBackBean;
import solrato.entitybean.hospital.NoDataCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.ToastUtils;
import solrato.utilpackage.ImageFileUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.KeyboardUtil;
import solrato.utilpackage.RegexValidator;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.GeneralConfirmDialog;
import solrato.view.dialog.TwoChoiceDialog;

/**
 * @Description:意见反馈页面
 */
public class FeedbackActivity extends BaseActivity implements View.OnClickListener, TextWatcher, CommonDataView,
        OpinionPictureAdapter.OnAddPicClickListener, ItemSelectCallback,
        PhotoPickListener, UploadProtocolView, ConfirmDialogCallback {

    private EditText feedbackEdit;//反馈意见输入框
    /**
     * Uploads one Base64 image per call; its result arrives in onUploadProtocol, which drives the
     * rest of the upload chain.
     */
    private FileUploadPresenter uploadPresenter;
    /**
     * URL from the latest successful upload; each value is also appended to uploadedUrlList.
     */
    private String uploadedUrl;//上传图片的URL
    /**
     * Sends the final text plus joined URLs: fetchCommonData when feedbackType is 0,
     * updateCommonData when it is 1.
     */
    private CommonDataPresenter feedbackPresenter;
    private PhotoSelectPopup photoPopup;//拍照对话框
    private Button submitButton;//提交反馈意见按钮
    private TopMessageDialog permissionTipDialog;//权限说明框
    private TwoChoiceDialog permissionDialog;//权限对话框
    private GeneralConfirmDialog tipDialog;//提示框

    // ================= 初始化布局对象 ========================
    private ImageView backView;//返回按钮
    private TextView feedBackTab;//反馈提意见tab
    private TextView feedBackTabLine;//反馈提意见tab下划线
    private TextView reportTab;//投诉举报tab
    private TextView reportTabLine;//投诉举报tab下划线
    private TextView serviceProgress;//服务进度查询
    private TextView reportDescribe;//投诉举报描述
    private TextView infoTitle;//反馈意见描述
    private TextView uploadImageLabel;//上传图片Label
    private TextView infoCountView;//反馈意见描述字数
    private TextView imageCountView;//反馈上传截图数量统计
    private RecyclerView imageRecycler;
    private TextView reportPhone;// 投诉举报电话
    private TextView onlineCustomer;// 在线客服
    // ================= 图片选择器 ========================
    private List<LocalMedia> selectedMedia = new ArrayList<>();//已选图片
    /**
     * Passed to the adapter as its selection limit; the gallery config and the "/10" counter also
     * use 10.
     */
    private int maxImageCount = 10;// 最大图片数量
    /**
     * Rebuilt from selectedMedia before each compression pass and handed to the gallery config so
     * the picker opens with these images marked.
     */
    private List<String> selectedPaths = new ArrayList<>(); // 存储选中的图片路径
    /**
     * Filled only by compressImages callbacks, so its order follows compression completion, not
     * selection order; its size sets how many uploads run.
     */
    private List<String> base64Images = new ArrayList<>(); //处理后的base64图片集合
    private OpinionPictureAdapter imageAdapter; //图片适配器
    private GalleryConfig galleryConfig;
    private IHandlerCallBack galleryCallback;
    /**
     * Incremented by each compressImages call; a callback that captured an older value does
     * nothing.
     */
    private int compressGeneration = 0; // 当前压缩批次
    /**
     * Set to the batch size when compression starts and counted down per callback; submitFeedback
     * refuses to submit while it is above zero.
     */
    private int pendingCompressCount = 0; // 当前批次未完成的压缩数量

    private final int maxImageSize = 8;

    // ================= 统计操作对象 ========================
    private int feedbackType = 0;//0意见反馈 1投诉
    /**
     * Captured at submit time so the text is still there when the last upload finishes and
     * submitWithUploadedUrls runs.
     */
    private String feedbackContent;//用户输入的意见反馈内容

    /**
     * Index into base64Images of the image being uploaded; 0 also tells the handler that the
     * loading dialog is not yet shown.
     */
    private int uploadIndex = 0; // 当前上传的图片序号
    /**
     * Grows by one URL per successful upload; when its size reaches base64Images.size() the text
     * is submitted.
     */
    private List<String> uploadedUrlList = new ArrayList<>(); //上传图片后返回的Url列表集合

    /**
     * Runs each upload step on the main thread after a 500 ms delay; both submitFeedback and
     * sendUploadMessage post messages with what 1106 and the same string obj.
     */
    private Handler uploadHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Both the code and the string must match, so other messages to this handler are
            // ignored.
            if (msg.what == 1106 && ((String) msg.obj).equals("startuploadingpictures")) {
                // The loading dialog opens only for the first image; later steps reuse the same
                // dialog until success or failure hides it.
                if (uploadIndex == 0) {//如果是第一次进来上传 表示这是第一次上传,弹出加载dialog
                    showLoadingDialog();
                }
                // Bounds check so a stray message after the list shrinks cannot read past the end.
                if (uploadIndex < base64Images.size()) {
                    uploadPresenter.uploadBase64Image(base64Images.get(uploadIndex), "png");
                }
            }
        }
    };

    //压缩路径
    private String getCompressDir() {
        // App-specific external storage, so no storage permission is needed to write the
        // compressed files.
        String compressDir = context.getExternalFilesDir("Example").getAbsolutePath() + "/Luban/image/";
        File file = new File(compressDir);
        // Creates the whole path if missing; an existing directory is left as it is.
        file.mkdirs();
        return compressDir;
    }


    private void initGalleryCallback() {
        // Gallery result handler; the returned list is the complete new selection, not additions
        // to the old one.
        galleryCallback = new IHandlerCallBack() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(List<String> imageList) {

                // Both lists are cleared first so the gallery result replaces the previous
                // selection entirely; for example, picking 3 images after 5 leaves 3.
                selectedMedia.clear();
                selectedPaths.clear();
                for (int i = 0; i < imageList.size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(imageList.get(i));
                    selectedMedia.add(media);
                }

                // selectedPaths mirrors selectedMedia in the same order, which is the list
                // compression works from.
                for (int i = 0; i < selectedMedia.size(); i++) {
                    selectedPaths.add(selectedMedia.get(i).getPath());
                }
                // Refreshes the thumbnails before compression starts, so images appear at once
                // while Base64 data is still being made.
                imageAdapter.notifyDataSetChanged();
                updateImageCount(selectedMedia.size());// 更新图片数量统计

                // Old Base64 data must go before the new batch, or images from both selections
                // would be uploaded together.
                base64Images.clear();//清空base64集合
                // 总数已经固定开始压缩
                compressImages(selectedPaths);

                AppLog2.print("已选图片" + selectedPaths.size() + "转换完成---" + base64Images.size());
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onError() {
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Views are bound before presenters and dialogs are built, and the gallery callback exists
        // before the config takes a reference to it.
        initView();
        init();
        initGalleryCallback();
        // Must follow initGalleryCallback: the builder stores galleryCallback as it is at this
        // moment, so reversing the two calls would register null.
        initGalleryConfig();
        // Light status and navigation bars with dark status-bar text.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(false).init();
    }


    /**
     * 初始化对象
     */
    private void init() {
        // The top explanation shown while the first system permission request is in progress.
        permissionTipDialog = new TopMessageDialog(this);
        // Shown instead of a new system request once one has already been made; its buttons lead
        // to onItemSelected.
        permissionDialog = new TwoChoiceDialog(this, this);
        uploadPresenter = new FileUploadPresenter(this, this);
        feedbackPresenter = new CommonDataPresenter(context, this);
        // Camera and album choices from this popup come back through actionCamera and actionAlbum.
        photoPopup = PhotoSelectPopup.create(context, this);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        backView = (ImageView) findViewByIdGeneric(R.id.iv_back);
        backView.setOnClickListener(this);
        feedBackTab = (TextView) findViewByIdGeneric(R.id.tv_feedBack);
        feedBackTab.getPaint().setFakeBoldText(true);// 设置字体加粗
        feedBackTab.setOnClickListener(this);
        feedBackTabLine = (TextView) findViewByIdGeneric(R.id.tv_feedBack_line);
        reportTab = (TextView) findViewByIdGeneric(R.id.tv_report);
        reportTab.getPaint().setFakeBoldText(false);// 设置字体不加粗
        reportTab.setOnClickListener(this);
        reportTabLine = (TextView) findViewByIdGeneric(R.id.tv_report_line);
        serviceProgress = (TextView) findViewByIdGeneric(R.id.tv_serviceProgress);
        serviceProgress.setOnClickListener(this);
        reportDescribe = (TextView) findViewByIdGeneric(R.id.tv_reportDescribe);
        feedbackEdit = (EditText) findViewByIdGeneric(R.id.FeedbackActivity_et_FeedbackInfo);
        feedbackEdit.addTextChangedListener(this);
        // 获取Hint文字内容
        String hintText = (String) feedbackEdit.getHint();
        // Converts the XML hint to a SpannableStringBuilder and sets it back, so the hint is
        // stored as a spannable.
        SpannableStringBuilder spannedHint = new SpannableStringBuilder(hintText);
        // 设置Hint文字为富文本格式的内容
        feedbackEdit.setHint(spannedHint);
        infoTitle = (TextView) findViewByIdGeneric(R.id.tv_feedBackInfo);
        infoTitle.getPaint().setFakeBoldText(true);// 设置字体加粗
        infoCountView = (TextView) findViewByIdGeneric(R.id.FeedbackActivity_tv_FeedbackInfoCount);
        uploadImageLabel = findViewById(R.id.tv_upload_image);
        uploadImageLabel.getPaint().setFakeBoldText(true);// 设置字体加粗
        imageCountView = findViewById(R.id.FeedbackActivity_tv_FeedbackImageCount);
        imageCountView.getPaint().setFakeBoldText(true);// 设置字体加粗
        //初始化RecyclerView
        imageRecycler = findViewById(R.id.feedback_recycler);
        // Thumbnails scroll sideways in a single row.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imageRecycler.setLayoutManager(layoutManager);
        imageRecycler.setNestedScrollingEnabled(false);// 关闭RecyclerView的嵌套滚动
        imageAdapter = new OpinionPictureAdapter(this, this,
                2);
        // The adapter draws from selectedMedia, which the gallery callback and tab switches clear
        // and refill before calling notifyDataSetChanged.
        imageAdapter.setList(selectedMedia);
        imageAdapter.setSelectMax(maxImageCount);
        imageRecycler.setAdapter(imageAdapter);

        // Tapping the add tile opens the photo popup through onAddPicClick; this listener handles
        // the state around that tap.
        imageAdapter.setOnItemClickListener(new OpinionPictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v, boolean isAddItem) {
                // On the add tile, paths are rebuilt from selectedMedia, the counter is updated,
                // the gallery gets the current selection, and Base64 data is rebuilt by a fresh
                // compression batch, which also cancels any batch still running.
                if (isAddItem) {
                    //更新选中图片集合
                    selectedPaths.clear();
                    //更新选中图片集合
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        selectedPaths.add(selectedMedia.get(i).getPath());
                    }
                    // 更新图片数量统计
                    updateImageCount(selectedPaths.size());
                    //传递选中图片集合
                    galleryConfig.getBuilder().pathList(selectedPaths).build();
                    //清空base64集合
                    base64Images.clear();
                    // 总数已经固定开始压缩
                    compressImages(selectedPaths);

                    // Often logs a Base64 count of 0, because compression finishes asynchronously
                    // after this line.
                    AppLog2.print("已选图片" + selectedPaths.size() + "转换完成---" + base64Images.size());

                } else {
                    AppLog2.print("条目 点击-----");
                }
            }
        });

        reportPhone = (TextView) findViewByIdGeneric(R.id.tv_report_phone);
        onlineCustomer = (TextView) findViewByIdGeneric(R.id.tv_online_customer);
        onlineCustomer.setOnClickListener(this);
        submitButton = findViewById(R.id.FeedbackActivity_btn_Submit);
        submitButton.setOnClickListener(this);
        tipDialog = new GeneralConfirmDialog(this, this);
    }

    // 初始化图片选择器配置
    private void initGalleryConfig() {
        //创建多选
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // ImageLoader 加载框架
                .iHandlerCallBack(galleryCallback)         // 监听接口
                .provider("com.solrato.safe.fileprovider") // provider
                .pathList(selectedPaths)                // 记录已选的图片
                .multiSelect(false)                      // 是否多选
                .multiSelect(true, 10)   // 配置是否多选的同时 配置多选数量
                .maxSize(10)                             // 配置多选时 的多选数量
                .crop(false)                             // 快捷开启裁剪功能
                .crop(false, 1, 1, 500, 500)   // 配置裁剪功能的参数，裁剪比例 1:1
                .isShowCamera(true)                     // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          // 图片存放路径
                .build();
    }


    /**
     * 点击监听
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://点击返回
                onBackPressed();
                break;
            // Acts only when leaving the complaint tab; tapping the tab already shown does
            // nothing, so typed text and images stay.
            case R.id.tv_feedBack://点击反馈提意见
                //点击反馈提意见tab切换布局和数据
                if (feedbackType == 1) {
                    feedBackTab.setTextColor(Color.parseColor("#333333"));// 设置字体颜色
                    feedBackTab.getPaint().setFakeBoldText(true);// 设置字体加粗
                    feedBackTabLine.setVisibility(View.VISIBLE);// 显示反馈提意见tab下划线
                    reportTab.setTextColor(Color.parseColor("#666666"));// 设置字体颜色
                    reportTab.getPaint().setFakeBoldText(false);// 设置字体不加粗
                    reportTabLine.setVisibility(View.GONE);// 隐藏投诉举报tab下划线
                    infoTitle.setText("问题和意见");// 设置反馈意见描述
                    reportDescribe.setVisibility(View.GONE);// 隐藏投诉举报描述
                    feedbackEdit.setHint("您的意见就是我们前进的动力");// 设置反馈意见描述
                    uploadImageLabel.setText("上传凭证");
                    reportPhone.setVisibility(View.GONE);// 隐藏投诉举报电话
                    submitButton.setText("仍要提交留言");// 设置提交按钮文字
                    // Before the text, images, Base64 data and counter are reset, so nothing
                    // entered under one type is sent under the other.
                    feedbackType = 0;
                    //清空已选的图片
                    feedbackEdit.setText("");//清空反馈内容
                    selectedPaths.clear();
                    base64Images.clear();// 清空base64集合
                    //传递选中图片集合
                    galleryConfig.getBuilder().pathList(selectedPaths).build();
                    selectedMedia.clear();
                    imageAdapter.notifyDataSetChanged(); // 通知适配器刷新界面
                    updateImageCount(selectedPaths.size());// 更新图片数量统计
                }
                break;
            // Mirror of the feedback tab: acts only when switching from type 0, shows the
            // complaint description and phone, and clears all entered data.
            case R.id.tv_report://点击投诉举报tab
                //切换布局和数据
                if (feedbackType == 0) {
                    reportTab.setTextColor(Color.parseColor("#333333"));// 设置字体颜色
                    reportTab.getPaint().setFakeBoldText(true);// 设置字体加粗
                    reportTabLine.setVisibility(View.VISIBLE);// 显示投诉举报tab下划线
                    feedBackTab.setTextColor(Color.parseColor("#666666"));// 设置字体颜色
                    feedBackTab.getPaint().setFakeBoldText(false);// 设置字体不加粗
                    feedBackTabLine.setVisibility(View.GONE);// 隐藏反馈提意见tab下划线
                    infoTitle.setText("投诉描述");// 设置投诉举报描述
                    reportDescribe.setVisibility(View.VISIBLE);// 显示投诉举报描述
                    feedbackEdit.setHint("详细描述投诉理由");// 设置投诉举报描述
                    uploadImageLabel.setText("图片材料提交");
                    reportPhone.setVisibility(View.VISIBLE);// 显示投诉举报电话
                    submitButton.setText("提交");// 设置提交按钮文字
                    feedbackType = 1;
                    //清空已选的图片
                    feedbackEdit.setText("");//清空反馈内容
                    selectedPaths.clear();
                    base64Images.clear();// 清空base64集合
                    //传递选中图片集合
                    galleryConfig.getBuilder().pathList(selectedPaths).build();
                    selectedMedia.clear();
                    imageAdapter.notifyDataSetChanged(); // 通知适配器刷新界面
                    updateImageCount(selectedPaths.size());// 更新图片数量统计
                }
                break;
            // Opens the progress page in the JavaScript-enabled web view, passing the stored
            // "phone" user value as a query parameter.
            case R.id.tv_serviceProgress://点击服务进度查询
                //判断是否有网络连接
                if (!isScreenValid()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                    return;
                }
                Intent intent = new Intent(this, NewJSInterfaceWebView.class);
                intent.putExtra("url", "https://app.example/service-progress?appUserId=" + SharedPrefsHelper.getUserString("phone"));
                startActivity(intent);
                break;
            case R.id.tv_online_customer://点击在线客服
                // Each user value is URL-encoded so spaces, '&' or '=' in it cannot break the
                // query string.
                Intent customerServiceIntent = new Intent(this, PublicWebView.class);
                customerServiceIntent.putExtra("url", "https://im-hw.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID&nickName="
                        + Uri.encode(SharedPrefsHelper.getUserString("username"))
                        + "&phone=" + Uri.encode(SharedPrefsHelper.getUserString("phoneNumber")) + "&visitorId=" + Uri.encode(SharedPrefsHelper.getUserString("phone")));
                customerServiceIntent.putExtra("title", "在线客服");
                startActivity(customerServiceIntent);
                break;
            case R.id.FeedbackActivity_btn_Submit:
                //按钮防抖动处理
                if (BaseActivity.isFastDoubleClick(R.id.FeedbackActivity_btn_Submit)) {
                    // A second tap within the base class's debounce window is dropped, so the
                    // submit flow starts only once.
                    return;
                }
                //点击提交按钮
                submitFeedback();
                break;
        }

    }

    /**
     * 提交反馈内容
     */
    private void submitFeedback() {
        // The network check comes first, so nothing is read or uploaded while offline.
        if (!isScreenValid()) {
            showToast(getResources().getString(R.string.network_connect_error));
            return;
        }
        // Trimmed, so text made only of spaces counts as empty and gets the empty-content toast.
        feedbackContent = feedbackEdit.getText().toString().trim();// 获取反馈内容
        AppLog2.print("意见反馈输入内容：" + feedbackContent);
        //判断反馈内容是否为空
        if (!TextUtils.isEmpty(feedbackContent)) {

            // 检测输入内容是否合法
            if (RegexValidator.isAllowedText(feedbackContent)) {
                // Blocks submission while any image of the current batch is still compressing;
                // otherwise only part of the images would be uploaded.
                if (pendingCompressCount > 0) {
                    showToast("图片处理中，请稍后提交");
                    return;
                }
                AppLog2.print("上传图片Base64集合---" + base64Images.size());

                // With images, the text is sent later by submitWithUploadedUrls after every upload
                // succeeds; this return skips the direct submit below.
                if (base64Images.size() > 0) {
                    // Resets the chain so a retry after a failed or finished upload starts from
                    // the first image with no old URLs.
                    uploadIndex = 0;
                    uploadedUrlList.clear(); //清空上传图片的Url集合
                    Message message = Message.obtain();
                    message.what = 1106;
                    message.obj = "startuploadingpictures";
                    uploadHandler.sendMessageDelayed(message, 500);
                    return;
                }
                // Without images, the text is sent at once with an empty URL string.
                showLoadingDialog();
                AppLog2.print("反馈内容：" + feedbackContent);

                if (feedbackType == 0) {
                    // 提交留言意见
                    feedbackPresenter.fetchCommonData(feedbackContent, "");
                } else {
                    // 提交投诉内容
                    feedbackPresenter.updateCommonData(feedbackContent, "");
                }
            } else {
                showToast("输入内容不合法");
            }
        } else {
            // The empty-content message matches the current tab.
            if (feedbackType == 0) {
                showToast("反馈意见不能为空");
            } else {
                showToast("投诉描述不能为空");
            }
        }
    }


    /**
     * 拍照
     */
    @Override
    public void actionCamera() {
        //检测SD是否存在
        if (!ImageFileUtils.isExternalStorageMounted()) {
            // Camera capture needs mounted external storage; without it only a toast is shown.
            ToastUtils.show(context, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }
        //请求拍照和存储权限
        if (!PermissionUtil.canUseCamera(this)) {
            // False until the first request; set true before asking, and set back to false by
            // requestCameraPermission only on a plain denial.
            boolean isRequested = SharedPrefsHelper.getSystemBoolean("Photographypermission", false);
            AppLog2.print("顶部相机弹窗是否弹起过**" + isRequested);
            // First time: show the explanation above the system prompt and request. Later times:
            // show a two-button dialog whose "去授权" choice can open the app's settings page.
            if (!isRequested) {
                SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                permissionTipDialog.showMessage(getString(R.string.camera_authority_title), "“示例”想访问您的拍照与存储权限，我们会在上传意见反馈时使用");
                requestCameraPermission();
            } else {
                permissionDialog.showWithButtons(getString(R.string.camera_authority_title), "“示例”想访问您的拍照与存储权限，我们会在上传意见反馈时使用。",
                        "取消", "去授权", 1);
            }
            return;
        }
        // With permission in place, the shared config is switched to camera mode before
        // GalleryPick opens the camera.
        galleryConfig.getBuilder().isOpenCamera(true).build();
        GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(FeedbackActivity.this);
    }

    /**
     * 点击拍照后是否同意了手机权限
     */
    private void requestCameraPermission() {
        // Both callbacks close the explanation dialog first, since it is only for the time the
        // system prompt is visible.
        PermissionUtil.requestCameraPermission(this, new OnPermissionCallback() {

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                // Only a full grant opens the camera; with a partial grant, each missing
                // permission keeps its flag set so the next tap shows the settings dialog.
                if (allGranted) {
                    AppLog2.print("获取权限成功");
                    //同意了权限
                    galleryConfig.getBuilder().isOpenCamera(true).build();
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).openCamera(FeedbackActivity.this);

                } else {
                    AppLog2.print("获取部分权限成功，但部分权限未正常授予");
                    if (!PermissionUtil.hasCameraPermission(FeedbackActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(FeedbackActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                }
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                // Permanent denial keeps both flags true for any permission still missing, so
                // later taps go to the settings dialog because the system prompt will not appear
                // again.
                if (doNotAskAgain) {
                    AppLog2.print("被永久拒绝授权，请手动授予相关权限");
                    if (!PermissionUtil.hasCameraPermission(FeedbackActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(FeedbackActivity.this)) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                } else {
                    AppLog2.print("获取权限失败");
                    // A plain denial clears the flag, so the next camera tap shows the explanation
                    // and asks the system again.
                    SharedPrefsHelper.saveSystemBoolean("Photographypermission", false);
                }
            }
        });
    }

    @Override
    public void showToastResponse(int code, String msg, NotDataResponseToastBean notDataResponseToastBean) {
        // Closes the loading dialog for both success and error codes.
        hideLoading();
        // Any code other than 200 goes to the base class's login-expiry handling and then shows
        // the server message.
        if (code != 200) {
            handleLoginExpired(code, msg);
            showToast(msg);
        } else {
            // The optional toast text comes from data.tost and is shown only when it is not empty;
            // the dialog then uses the top-level msg.
            if (!TextUtils.isEmpty(notDataResponseToastBean.getData().getTost())) {
                showToast(notDataResponseToastBean.getData().getTost());
            }
            // Resets text and upload state; the mode-3 dialog's confirm callback,
            // commonConfirmDialogClickResult, closes the screen.
            feedbackEdit.setText("");
            uploadedUrlList.clear();
            uploadIndex = 0;
            tipDialog.showLayoutByMode("示例温馨提醒", msg, 3);
        }
    }

    /**
     * Second result path for a submission, with the same error and success handling as
     * showToastResponse but a fixed success message.
     */
    @Override
    public void showHospitalData(NoDataCallbackBean noDataCallbackBean) {
        hideLoading();
        if (noDataCallbackBean.getCode() != 200) {
            handleLoginExpired(noDataCallbackBean.getCode(), noDataCallbackBean.getMsg());
            showToast(noDataCallbackBean.getMsg());
        } else {
            feedbackEdit.setText("");
            uploadedUrlList.clear();
            uploadIndex = 0;
            tipDialog.showLayoutByMode("示例温馨提醒", "提交成功，\n我们将尽快受理。", 3);
        }
    }

    //更新字数
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counter of current length against 500, set on every edit; 12 characters show "12/500".
        infoCountView.setText(String.valueOf(s.toString().length()).concat("/500"));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        s.toString().length();
    }


    /**
     * Synchronous alternative to compressImages: decodes each path, compresses it to Base64 on the
     * calling thread, and appends in input order.
     */
    public void addBase64Images(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            // 压缩并转换为 Base64
            String base64 = ImageFileUtils.bitmapToBase64Compressed(ImageFileUtils.decodeBitmapFromPath(list.get(i)));
            base64Images.add(base64);
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String content, Object extraData) {

    }

    @Override
    public void onOssParameter(OSSParameterCallbackBean ossParameterCallback) {

    }

    @Override
    public void onUploadResult(NotDataResponseBean notDataResponseBean) {

    }

    /***
     * 图片上传
     * **/
    @Override
    public void onUploadProtocol(
            UploadFileProtrolCallBackBean uploadFileProtrolCallBackBean) {
        // Every upload of the chain ends here, success or failure.
        int code = uploadFileProtrolCallBackBean.getCode();
        if (code != 200) {
            AppLog2.print("上传图片失败，关闭加载");
            AppLog2.print("上传图片失败 index=" + uploadIndex + " code=" + code + " msg=" + uploadFileProtrolCallBackBean.getMsg());
            String msg = uploadFileProtrolCallBackBean.getMsg();
            // Converts the 0-based index to the number shown to users: a failure on the second
            // image (index 1) reports "第2张".
            int imageNo = uploadIndex + 1;
            // A message containing "413" is treated as a size rejection and names the image; any
            // other failure gets a generic retry toast.
            if (!TextUtils.isEmpty(msg) && msg.contains("413")) {
                showToast("第" + imageNo + "张图片过大，请更换或压缩后重试");
            } else {
                showToast("图片上传失败，请稍后重试");
            }
            // A failure stops the chain: no further message is posted, URLs already gathered are
            // discarded, and the next submit starts from the first image.
            uploadIndex = 0;
            uploadedUrlList.clear();
            hideLoading();
            return;
        }
        // The returned URL is recorded before checking whether more images remain.
        uploadedUrl = uploadFileProtrolCallBackBean.getData().getUrl();
        uploadedUrlList.add(uploadedUrl);
        AppLog2.print("图片上传成功-----" + uploadedUrl + "------List大小-----" + uploadedUrlList.size());
        //判断是否所有图片上传完毕
        //判断uploadedUrlList大小 与base64Images相等说明所有图片都上传完成了
        if (uploadedUrlList.size() < base64Images.size()) {
            // The next index equals the count of URLs gathered so far. With 3 images, the first
            // success gives size 1 < 3, so index 1 is uploaded next; after the third, size 3 is
            // not < 3 and the text is submitted.
            uploadIndex = uploadedUrlList.size();
            // 通过Handler发送延时消息继续上传下一张
            sendUploadMessage();
        } else {
            // 一次性拼接URL类型
            submitWithUploadedUrls();
        }
    }

    /**
     * 提交数据
     */
    private void submitWithUploadedUrls() {

        // 使用 TextUtils.join 方法将列表拼接成一个字符串
        String urls = TextUtils.join(";", uploadedUrlList);
        AppLog2.print("拼接URl参数-----" + urls);
        // Same type split as the image-free path in submitFeedback, now with URLs joined by ";",
        // for example "u1;u2;u3".
        if (feedbackType == 0) {
            // 提交留言意见
            feedbackPresenter.fetchCommonData(feedbackContent, urls);
        } else {
            // 提交投诉内容
            feedbackPresenter.updateCommonData(feedbackContent, urls);
        }
    }

    @Override
    public void onAddPicClick(View v) {
        // Hides the keyboard before the popup opens so it does not cover the popup.
        KeyboardUtil.hideSoftKeyboard(this);
        // Avoids reopening the popup while it is already shown.
        if (!photoPopup.isShowing()) {
            photoPopup.showAt(v);
        }
    }

    @Override
    public void actionAlbum() {
        //请求存储权限
        if (!PermissionUtil.hasImageReadPermission(this)) {
            // Same flow as the camera path, using the "storagepermission" flag and the image-read
            // permission.
            boolean isRequested = SharedPrefsHelper.getSystemBoolean("storagepermission", false);
            AppLog2.print("顶部存储权限是否弹起过**" + isRequested);
            // First time shows the explanation and asks the system; after that the two-button
            // dialog offers the settings page.
            if (!isRequested) {
                SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                permissionTipDialog.showMessage(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions));
                requestAlbumPermission();
            } else {
                permissionDialog.showWithButtons(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions),
                        "取消", "去授权", 2);
            }
        } else {
            AppLog2.print("已授权------");
            // Switches the shared config out of camera mode before opening the album, since a
            // camera tap sets it to true.
            galleryConfig.getBuilder().isOpenCamera(false).build();
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(FeedbackActivity.this);
        }
    }

    /**
     * 点击相册后是否同意了手机权限
     */
    private void requestAlbumPermission() {
        // The result of the system album request; the explanation dialog is closed in both
        // callbacks.
        PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                if (allGranted) {
                    AppLog2.print("已授权------");
                    //同意了权限
                    galleryConfig.getBuilder().isOpenCamera(false).build();
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(FeedbackActivity.this);

                } else {
                    AppLog2.print("获取部分权限成功，但部分权限未正常授予");
                    // A partial grant sets the flag so later taps show the settings dialog rather
                    // than asking again.
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                if (doNotAskAgain) {
                    AppLog2.print("被永久拒绝授权，请手动授予相关权限");
                    // After a permanent denial the system will not ask again, so the flag keeps
                    // later taps on the settings dialog.
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                } else {
                    AppLog2.print("获取权限失败");
                    // A plain denial clears the flag, so the next album tap shows the explanation
                    // and asks again.
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", false);
                }
            }
        });
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onItemSelected(int type, String content, int position) {
        // type 1 is logged only; type 2 with the "去授权" button opens this app's system settings
        // page.
        if (type == 1) {
            AppLog2.print("-------------------用户选择了取消");
        } else if (type == 2) {
            if ("去授权".equals(content)) { // 如果 content 为 "去授权"
                // 跳转到应用权限设置页面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package:" URI naming this app, as the application-details settings screen
                // requires.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    }

    @Override
    public void commonConfirmDialogClickResult() {
        // Confirming the success dialog closes the screen.
        finish();
    }

    /**
     * 管理 Handler 消息
     */
    private void sendUploadMessage() {
        // 延迟500毫秒给Handler发消息
        Message message = Message.obtain();
        // Same what and obj values that the handler checks; any other value would leave the chain
        // stalled.
        message.what = 1106;
        message.obj = "startuploadingpictures";
        // The 500 ms delay spaces out consecutive uploads; the handler reads uploadIndex when the
        // message runs, not when it is posted.
        uploadHandler.sendMessageDelayed(message, 500);
    }

    private void updateImageCount(int size) {
        // Shows the selection against the limit of 10: 3 images show "（3/10）".
        imageCountView.setText("（" + size + "/10）");
    }

    /**
     * `base64Images` is filled only inside the compression success callback, one entry per file,
     * in callback order. The counts logged right after this call reflect only what has been added
     * by then. A compression error adds nothing and is shown, so `base64Images` can end up
     * shorter than `selectedPaths`. Callbacks of an earlier batch are ignored.
     */
    private <T> void compressImages(List<T> list) {
        // Captures this batch's number. If the user picks 4 images (batch 1) and then 2 more
        // before they finish (batch 2), late batch-1 callbacks return early, and only batch 2
        // changes the counter and list.
        final int generation = ++compressGeneration;
        // Every file in the batch must report success or error before submission is allowed again.
        pendingCompressCount = list.size();
        // Luban compresses each path and calls the listener once per file; ignoreBy(100) leaves
        // files of 100 KB or less uncompressed.
        Luban.with(this).load(list) //多种图片类型
                .ignoreBy(100)
                .setTargetDir(getCompressDir()) //设置压缩后文件存储位置
                .filter(new CompressionPredicate() {
                    // GIFs and empty paths are excluded from compression by this predicate.
                    @Override
                    public boolean apply(String path) {
                        // gif不压缩
                        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                    }
                }).setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        if (generation != compressGeneration) {
                            return;
                        }
                        // The count drops before the Base64 data is appended.
                        pendingCompressCount--;
                        // The compressed file is read into Base64 and appended; the uploader later
                        // sends it with type "png".
                        base64Images.add(ImageFileUtils.fileToBase64(file));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (generation != compressGeneration) {
                            return;
                        }
                        // An error also reduces the count, so a failed file cannot block
                        // submission; the user is asked to choose again.
                        pendingCompressCount--;
                        showToast("部分图片处理失败，请重新选择");
                    }
                }).launch();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends page-duration tracking in Umeng analytics for this screen, paired with onPageStart
        // in onResume.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page tracking under the simple class name, the same key onPause ends.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending upload messages so a delayed step cannot run after the activity is
        // destroyed.
        uploadHandler.removeCallbacksAndMessages(null);
    }
}
