/*
 * Shows a wearable user's inspection reports in a paged list with pull-to-refresh and load-more,
 * and uploads report photos picked from the gallery or taken with the camera. initData requests
 * storage credentials through OssPresenter and builds the presenters, adapter and dialogs, while
 * onResumeLazy and pull-down reset pageNum to 1 and request a page. onInspectionReport replaces
 * reportList for page 1 and appends to it for later pages. Each picked or taken photo gets a
 * random name under relativeDir and goes to OssUploader; once onFileUploaded has one URL per entry
 * in fileNames, the URLs and wearUserId are sent to UploadReportActivity. Shared-preference flags
 * record whether the system permission prompt was already shown, so a later request opens a
 * go-to-settings dialog instead.
 */
package com.solrato.safe.mvp_view.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.hjq.permissions.OnPermissionCallback;
import com.wildma.idcardcamera.camera.CameraActivity;
import com.wildma.idcardcamera.camera.IDCardCamera;
import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.entity.LocalMedia;
import com.solrato.safe.mvp_view.adapter.customer.upload_opinionpictures.loader.GlideImageLoader;
import com.solrato.safe.mvp_view.adapter.personal.InspectionReportAdapter;
import com.solrato.safe.utils.PermissionUtil;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import photopick.PhotoPickListener;

import address.view.ItemSelectCallback;

import app.callback4.SelectionListener;
import app.photo.popup.PhotoSelectPopup;
import app.presenter4.InspectionReportPresenter;
import app.presenter4.OssPresenter;
import app.view.diagnosis.InspectionReportListener;
import app.view.diagnosis.OssParameterListener;
import refresh.RefreshViewHolder;

import solrato.entitybean.personal.InspectionReportCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import app.log.AppLog2;
import solrato.utilpackage.ImageFileUtils;
import solrato.utilpackage.OssUploader;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.ToastUtils;
import solrato.view.bgarefresh.CustomLinearLayoutManager;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.PhotoPickDialog;
import solrato.view.dialog.TwoChoiceDialog;

/**
 * 描述：检查报告页面
 */
public class InspectionReportFragment extends LazyFragment implements View.OnClickListener, PhotoPickListener, InspectionReportListener, SelectionListener, ItemSelectCallback, OssParameterListener, OssUploader.UploadCallback, BGARefreshLayout.BGARefreshLayoutDelegate {

    /**
     * 刷新控件
     */
    private BGARefreshLayout refreshLayout;

    //  首页加载图相关参数
    private List<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Rebuilt by initGalleryConfig on every actionAlbum call, so it always carries the
     * imageSelectCallback that onResumeLazy created most recently.
     */
    private GalleryConfig galleryConfig;
    /**
     * Created in onResumeLazy by initImageCallback; only its onSuccess does work, turning a
     * gallery pick into an upload batch.
     */
    private IHandlerCallBack imageSelectCallback;
    /**
     * Refilled from each gallery result and then copied into filePaths; it is not cleared by the
     * camera path.
     */
    private List<String> selectedPaths = new ArrayList<>(); // 选中的图片路径

    /**
     * oss 配置
     */
    private String accessKeyId;
    /**
     * accessKeyId, accessKeySecret, securityToken and relativeDir stay null until onOssParameter
     * receives code 200; ossParamsReady checks accessKeyId and relativeDir before any upload
     * starts.
     */
    private String accessKeySecret;
    private String securityToken;
    /**
     * Prefix for every uploaded name: relativeDir + 16 hex characters from generateFileName +
     * ".png".
     */
    private String relativeDir;
    private String relativeDirNew;
    private String ossParamsCache;
    /**
     * Passed unchanged, together with ossBucket, to every uploadFile call.
     */
    private String ossEndpoint = "https://oss-cn-beijing.aliyuncs.com";   //地域节点
    private String ossBucket = "example-bucket";   //空间名
    /**
     * The size of fileNames defines the current batch; onFileUploaded compares it with
     * uploadedUrls.size() to decide that the batch is complete.
     */
    private List<String> fileNames = new ArrayList<>();
    private List<String> filePaths = new ArrayList<>();

    private OssUploader ossUploader;
    private OssPresenter ossPresenter;
    private InspectionReportPresenter inspectionReportPresenter;
    /**
     * Collects URLs in the order onFileUploaded receives them; it is cleared before each batch and
     * passed whole as the ImageUrls extra.
     */
    ArrayList<String> uploadedUrls = new ArrayList<>();
    /**
     * Set to false when a batch starts and to true when its last URL arrives in onFileUploaded.
     */
    private boolean allUploaded; //表示所有文件上传完成

    private InspectionReportAdapter reportAdapter;
    private SwipeMenuRecyclerView recyclerView;

    private RelativeLayout noMoreLayout;
    private RelativeLayout uploadLayout;
    private LinearLayout loadMoreLayout;
    private ImageView loadMoreImage;
    private AnimationDrawable loadMoreAnimation;
    /**
     * Shown only when the first page comes back empty, and then it replaces the whole refresh
     * layout.
     */
    public LinearLayout noReportLayout;
    private TwoChoiceDialog commonDialog;
    private PhotoSelectPopup uploadSelector;
    private PhotoPickDialog uploadMenu; // 点击上传查看报告的弹窗
    private TopMessageDialog permissionTipDialog;

    //分页参数
    private int pageNum = 1;   //当前页
    /**
     * Sent as pageSize in every request body built by requestReportList.
     */
    private int pageSize = 10;  // 每页 size
    /**
     * Becomes false when a page after the first returns no rows; after that only the second branch
     * of onBGARefreshLayoutBeginLoadingMore, which needs at least 10 rows and a hidden
     * noMoreLayout, can request more pages.
     */
    private boolean hasMoreData = true;    // 是否有更多数据可加载

    /**
     * Handed to the adapter in initData; onInspectionReport mutates this list and then calls
     * notifyDataSetChanged, and onSelectionChanged reads it by position.
     */
    private List<InspectionReportCallbackBean.ReportListBean> reportList = new ArrayList<>();
    /**
     * refreshHandler runs both hideRefreshLayoutDelayed and hideLoadMoreDelayed, and
     * loadMoreHandler runs showNoMoreDelayed; onDestroy clears both handlers.
     */
    Handler refreshHandler = new Handler();
    Handler loadMoreHandler = new Handler();

    /**
     * Called on every list reply, so the pull-down header ends one second after the response
     * rather than at once.
     */
    private void hideRefreshLayoutDelayed() {
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.endRefreshing();
            }
        }, 1000); // 延迟1秒
    }

    /**
     * Called when a page after the first comes back empty. After 290 ms it hides the footer if it
     * is visible, stops its animation and shows noMoreLayout. Because onInspectionReport queues
     * hideLoadMoreDelayed at 800 ms first, this 290 ms runnable still runs first, and the later
     * one finds the footer already gone.
     */
    private void showNoMoreDelayed() {
        loadMoreHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // 如果loadMoreLayout 是显示状态，则将其隐藏，并且停止动画
                if (loadMoreLayout.getVisibility() == View.VISIBLE) {
                    loadMoreLayout.setVisibility(View.GONE);
                    // 确保每次隐藏时停止动画
                    if (loadMoreAnimation != null && loadMoreAnimation.isRunning()) {
                        loadMoreAnimation.stop();
                    }
                }
                // Shown even when the footer was already hidden; the scroll listener in initData
                // hides it again after an upward scroll.
                noMoreLayout.setVisibility(View.VISIBLE);
            }
        }, 290);
    }

    /**
     * Runs 800 ms after each list reply. loadMoreAnimation stays null until the runnable posted by
     * showLoadMore has run at least once, which is why the null check is needed.
     */
    private void hideLoadMoreDelayed() {
        refreshHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (loadMoreLayout.getVisibility() == View.VISIBLE) {
                    loadMoreLayout.setVisibility(View.GONE);
                    // 确保每次隐藏时停止动画
                    if (loadMoreAnimation != null && loadMoreAnimation.isRunning()) {
                        loadMoreAnimation.stop();
                    }
                }
            }
        }, 800); // 延迟0.8秒
    }

    /**
     * 实例化 首页加载图回调
     */
    private void initImageCallback() {
        // Replaced on every onResumeLazy; onStart, onFinish, onCancel and onError leave all state
        // untouched.
        imageSelectCallback = new IHandlerCallBack() {

            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(List<String> photoList) {
                // Both lists are cleared so a new pick replaces the previous one instead of adding
                // to it; for example, picking 3 images leaves 3 LocalMedia entries and 3 paths.
                localMediaList.clear();
                selectedPaths.clear();
                // 从 PathList 创建 LocalMedia 实例并添加到 localMediaList 中
                for (int i = 0; i < photoList.size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(photoList.get(i));
                    localMediaList.add(localMedia);
                }

                // Copies the paths back out, so selectedPaths ends up with the same paths in the
                // same order as photoList.
                for (int i = 0; i < localMediaList.size(); i++) {
                    selectedPaths.add(localMediaList.get(i).getPath());
                }
                AppLog2.log("Fragmeng 相册已选图片" + selectedPaths.size());
                // Without credentials the pick is dropped at this point. ossParamsReady has
                // already requested them again, and nothing in onOssParameter resumes this pick,
                // so the user has to pick again.
                if (!ossParamsReady()) {
                    return;
                }

                // Clearing here removes names from an earlier batch, so fileNames.size() equals
                // this batch's count when onFileUploaded compares it.
                fileNames.clear();
                filePaths.clear();
                // 为每张图片生成上传文件名
                for (int i = 0; i < selectedPaths.size(); i++) {
                    // fileNames and filePaths are parallel, so index i of one names the upload of
                    // index i of the other. relativeDir is filled only by onOssParameter with code
                    // 200; ossParamsReady asks for it again while it is null.
                    String name = relativeDir + generateFileName() + ".png";
                    fileNames.add(name);
                    filePaths.add(selectedPaths.get(i));
                }

                AppLog2.log("相册选择：路径大小：" + filePaths.size() + "文件名大小：" + fileNames.size());

                // Reset before the loop so the count checked in onFileUploaded starts at zero for this
                // batch.
                uploadedUrls.clear();
                allUploaded = false;
                // 遍历上传
                for (int i = 0; i < fileNames.size(); i++) {
                    // Starts one upload per file. Each success comes back through onFileUploaded
                    // and each failure through onFileUploadFailed, because initData gives this
                    // fragment to OssUploader as its callback. With 3 files the batch completes on
                    // the third success; a single failure keeps the count at 2, so nothing opens.
                    ossUploader.uploadFile(requireActivity(), accessKeyId, accessKeySecret, securityToken, ossEndpoint, ossBucket, fileNames.get(i), filePaths.get(i));
                }

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError() {
            }
        };
    }

    /**
     * Registered in onCreate, before openCamera can launch it; its results are handled by
     * onCameraResult.
     */
    private ActivityResultLauncher<Intent> cameraLauncher;   // 相机

    /**
     * 拍照成功之后的回调
     */
    private void onCameraResult(ActivityResult result) {
        // Any result other than RESULT_OK, such as backing out of the camera, is ignored, and so
        // is an OK result that carries no data.
        if (result.getResultCode() == Activity.RESULT_OK) {      // 表示正常调用相机

            Intent data = result.getData();
            if (data != null) {   //获取到了图片数据
                String imgPath = IDCardCamera.getImagePath(data);

                AppLog2.log("Fragment 拍照接收图片路径：" + imgPath);
                // Same guard as the gallery path: without credentials the photo is dropped and the
                // credentials are requested again.
                if (!ossParamsReady()) {
                    return;
                }
                // 拍照成功
                fileNames.clear();
                filePaths.clear();
                // 生成上传文件名
                String name = relativeDir + generateFileName() + ".png";
                // The camera path uploads one file, so a single success in onFileUploaded completes
                // the batch.
                fileNames.add(name);
                filePaths.add(imgPath);
                AppLog2.log("拍照：路径大小：" + filePaths.size() + "文件名大小：" + fileNames.size());

                // Reset so URLs left from an earlier batch cannot push the count past
                // fileNames.size(); if they did, the equality check in onFileUploaded would never
                // match for this batch.
                uploadedUrls.clear();
                allUploaded = false;
                for (int i = 0; i < fileNames.size(); i++) {
                    ossUploader.uploadFile(requireActivity(), accessKeyId, accessKeySecret, securityToken, ossEndpoint, ossBucket, fileNames.get(i), filePaths.get(i));
                }
            }
        }
    }

    /**
     * Read from the arguments in initData; sent with every list request and passed on to
     * UploadReportActivity.
     */
    private String wearUserId;  //可穿戴设备用户ID

    // 创建并返回此碎片新实例的静态工厂方法：传入可穿戴设备用户ID
    public static InspectionReportFragment newInstance(String wearUserId) {
        // 创建一个新的Bundle来保存参数
        Bundle args = new Bundle();
        // This key must match the one initData reads back with getArguments().
        args.putString("wearUserId", wearUserId);
        // 创建一个新的InspectionReportFragment实例
        InspectionReportFragment fragment = new InspectionReportFragment();
        // 设置实例的参数
        fragment.setArguments(args);
        // 打印日志，指示创建了新实例
        AppLog2.log("InspectionReportFragment---newInstance");
        // 返回实例化的InspectionReportFragment
        return fragment;
    }

    /**
     * initView must run before initData, because initData attaches the layout manager, adapter and
     * scroll listener to the recyclerView that initView looks up.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // 设置内容布局为检查报告页面
        setContentLayout(R.layout.fragment_inspection_report);

        // 打印日志，指示调用了“onCreateViewLazy”
        AppLog2.log("onCreateViewLazy");
        initView();
        initData();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();

        // 初始化 图片回调
        initImageCallback();

        AppLog2.log("*****检查报告页面可见：---------*************");

        // Every call restarts from page 1, so onInspectionReport replaces reportList instead of
        // appending to it.
        pageNum = 1;
        requestReportList();
    }

    /**
     * Builds a JSON body with the keys pageNum, pageSize and wearUserId, for example pageNum 2 and
     * pageSize 10. The reply arrives in onInspectionReport, which reads pageNum again to choose
     * between replacing and appending, so pageNum must not change between the request and its
     * reply.
     */
    private void requestReportList() {
        Map<String, Object> maps = new HashMap<>();
        // 放入当前页
        maps.put("pageNum", pageNum);
        maps.put("wearUserId", wearUserId);
        maps.put("pageSize", pageSize);
        JSONObject jsonObject = new JSONObject(maps);
        inspectionReportPresenter.requestInspectionReport(jsonObject.toString());

    }

    /**
     * 打开相机
     */
    private void openCamera() {
        // The take_type value 5 is passed to CameraActivity as is; the photo comes back through
        // cameraLauncher to onCameraResult.
        Intent intent = new Intent(requireActivity(), CameraActivity.class);
        intent.putExtra("take_type", 5);
        cameraLauncher.launch(intent);
    }

    /**
     * 检查/申请相册权限
     */
    private void requestStoragePermission() {

        // actionAlbum shows permissionTipDialog just before calling this, so both callbacks
        // dismiss it before doing anything else.
        PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (permissionTipDialog.isShowing()) permissionTipDialog.dismiss();
                // On a partial grant the gallery does not open, and the flag is set to true; if
                // read permission is still missing on the next actionAlbum, commonDialog is shown
                // instead of the system prompt.
                if (!all) {
                    AppLog2.log("获取部分权限成功，但部分权限未正常授予");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    return;
                }

                AppLog2.log("已授权------");
                // Same build-and-open sequence as the already-granted branch of actionAlbum.
                galleryConfig.getBuilder().isOpenCamera(false).build();
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(requireActivity());
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (permissionTipDialog.isShowing()) permissionTipDialog.dismiss();
                // A permanent denial keeps the flag true, so later taps lead to the settings
                // dialog. An ordinary denial resets it to false, so the next actionAlbum asks the
                // system again.
                if (never) {
                    AppLog2.log("被永久拒绝授权，请手动授予相关权限");
                    // 记录用户的选择
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                } else {
                    AppLog2.log("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", false);
                }
            }
        });
    }

    /**
     * 检查/申请相机权限
     */
    private void requestCameraPermission() {
        // The callbacks update two flags separately, Photographypermission for the camera and
        // storagepermission for image reading, and set each one to true only while its own
        // permission is still missing.
        PermissionUtil.requestCameraPermission(InspectionReportFragment.this, new OnPermissionCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (permissionTipDialog.isShowing()) permissionTipDialog.dismiss();
                if (!all) {
                    // 部分权限没有获取到
                    AppLog2.log("获取部分权限成功，但部分权限未正常授予");
                    // Each flag is set only for a permission that is still missing, so later taps
                    // show the settings dialog only for that permission's action.
                    if (!PermissionUtil.hasCameraPermission(requireActivity())) {
                        // 记录用户的选择
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(requireActivity())) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                    return;
                }

                AppLog2.log("获取权限成功");
                // The camera opens only when every requested permission was granted.
                openCamera();    // 已授权，跳转到相机
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (permissionTipDialog.isShowing()) permissionTipDialog.dismiss();
                if (never) {
                    AppLog2.log("被永久拒绝授权，请手动授予相关权限");

                    if (!PermissionUtil.hasCameraPermission(requireActivity())) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(requireActivity())) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                } else {
                    // An ordinary denial clears only the camera flag, so the next actionCamera
                    // asks the system again while the storage flag keeps its value.
                    AppLog2.log("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("Photographypermission", false);
                }
            }
        });
    }

    /**
     * The footer becomes visible at once, but loadMoreAnimation is assigned only inside the posted
     * runnable, so a hide that runs before it sees null and skips stopping the animation.
     */
    private void showLoadMore() {
        loadMoreLayout.setVisibility(View.VISIBLE);
        // 通过 post() 在 ImageView 处理完当前消息后再启动动画
        loadMoreImage.post(new Runnable() {
            @Override
            public void run() {
                // 获取ImageView中的Drawable
                Drawable drawable = loadMoreImage.getDrawable();

                // 检查Drawable是否是AnimationDrawable
                if (drawable instanceof AnimationDrawable) {
                    // 强制类型转换为AnimationDrawable
                    loadMoreAnimation = (AnimationDrawable) drawable;

                    // 启动动画
                    if (!loadMoreAnimation.isRunning()) {
                        loadMoreAnimation.start();
                        AppLog2.log("-----加载更多动画启动");
                    }
                } else {
                    AppLog2.log("Drawable is not AnimationDrawable (check resource type)");
                }
            }
        });
    }

    /**
     * Builds a fresh config on each actionAlbum and wires in imageSelectCallback as the result
     * listener; because that callback is created in onResumeLazy, this must run after onResumeLazy
     * or a null listener is passed.
     */
    private void initGalleryConfig() {
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new GlideImageLoader())    // 自定义图片加载器
                .iHandlerCallBack(imageSelectCallback)  // 自定义监听接口
                .provider("com.solrato.safe.fileprovider")   //自定义provider
                .multiSelect(false)   // 是否多选
                .multiSelect(true, 10)
                .maxSize(10)    // 最大选择图片数目
                .crop(false)    // 是否裁剪
                .crop(false, 1, 1, 500, 500) // 配置裁剪功能:是否裁剪,裁剪比例 ,输出宽高
                .isShowCamera(false)    // 是否显示相机按钮
                .filePath("/Gallery/Pictures")          //自定义相机照片保存路径
                .build();
    }

    private void initData() {

        // Expects the arguments set by newInstance; a fragment created without arguments fails
        // here because getArguments() returns null.
        wearUserId = getArguments().getString("wearUserId");
        AppLog2.log("检查报告页面参数：wearUserId " + wearUserId);

        //  初始化 OSS 上传
        ossUploader = new OssUploader(this);
        // 请求oss 参数
        ossPresenter = new OssPresenter(requireActivity(), this);
        // The credentials and relativeDir arrive later through onOssParameter. Uploads started
        // before that ask for them again (ossParamsReady).
        ossPresenter.requestOss("image", "consult");

        // The dialogs are created here, so the permission callbacks, actionAlbum and actionCamera
        // all assume initData has already run.
        permissionTipDialog = new TopMessageDialog(requireActivity());
        uploadSelector = PhotoSelectPopup.create(hostContext, this);
        // uploadMenu is the dialog that onClick opens when the upload area is tapped.
        uploadMenu = new PhotoPickDialog(hostContext, this);
        // Button presses come back through onItemSelected with the type passed to showWithButtons:
        // 1 from actionCamera, 2 from actionAlbum.
        commonDialog = new TwoChoiceDialog(requireActivity(), this);

        inspectionReportPresenter = new InspectionReportPresenter(requireActivity(), this);
        // reportList and this fragment are handed to the adapter; tapping an item reaches
        // onSelectionChanged with a position in reportList.
        reportAdapter = new InspectionReportAdapter(requireActivity(), reportList, this);

        // 使用自定义 CustomLinearLayoutManager 作为线性布局管理器
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        recyclerView.setAdapter(reportAdapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // 检查是否滑动超过阈值，如果超过则隐藏 noMoreLayout
                if (Math.abs(dy) > scrollThreshold) {

                    // Only upward movement hides noMoreLayout. For example, dy = -30 with a
                    // threshold of 20 hides it, while dy = +30 leaves it showing.
                    if (dy <= 0) {
                        // 向上滑动时隐藏 ll_no_more_report
                        if (noMoreLayout.getVisibility() == View.VISIBLE) {
                            noMoreLayout.setVisibility(View.GONE);
                        }
                    }
                }

            }
        });
    }

    /**
     * Compared with the absolute dy of each scroll event in the listener set up by initData.
     */
    private int scrollThreshold;  // 滚动阈值

    /**
     * Must run after setContentLayout in onCreateViewLazy, because every view here is looked up in
     * that layout.
     */
    private void initView() {

        // setDelegate(this) sends pull-down to onBGARefreshLayoutBeginRefreshing and pull-up to
        // onBGARefreshLayoutBeginLoadingMore.
        refreshLayout = (BGARefreshLayout) getViewById(R.id.ll_report_refresh);

        // 设置刷新代理及是否可以下拉刷新
        refreshLayout.setDelegate(this);
        refreshLayout.setPullDownRefreshEnable(true);
        // 设置下拉刷新和上拉加载更多的风格
        RefreshViewHolder refreshViewHolder = new RefreshViewHolder(requireActivity(), true);
        // 设置正在加载更多时显示加载更多控件
        refreshLayout.setIsShowLoadingMoreView(true);
        // 设置下拉刷新和上拉加载更多的风格
        refreshLayout.setRefreshViewHolder(refreshViewHolder);
        recyclerView = (SwipeMenuRecyclerView) getViewById(R.id.rv_report);
        noMoreLayout = (RelativeLayout) getViewById(R.id.ll_no_more_report);
        noReportLayout = (LinearLayout) getViewById(R.id.no_report);
        uploadLayout = (RelativeLayout) getViewById(R.id.rel_upload_iinspection_report);
        // A tap here reaches onClick, which shows uploadMenu.
        uploadLayout.setOnClickListener(this);
        loadMoreLayout = (LinearLayout) getViewById(R.id.ll_inspection_report_loadmore);
        loadMoreImage = (ImageView) getViewById(R.id.iv_inspection_loadmore);
    }

    /**
     * 点击检查报告，打开报告详情页面
     *
     * @param selectId 被点击的列表位置
     */
    @Override
    public void onSelectionChanged(int selectId) {
        // selectId is used directly as an index, so it must be a current position in reportList; a
        // report id of 42, for example, makes the URL end in ?id=42.
        int reportId = reportList.get(selectId).getReportId();
        AppLog2.log("检查报告ID:" + reportId);
        Intent intent = new Intent(requireActivity(), NewJSInterfaceWebView.class);
        intent.putExtra("url", "https://app.report-host.example/diagnose/report?id=" + reportId);
        startActivity(intent);

    }

    /**
     * A camera dialog (type 1) closed with any button other than 去授权 is only logged. For either
     * type, 去授权 opens this app's system settings page, built from its package name. Any other
     * button on a type 2 dialog does nothing.
     */
    @Override
    public void onItemSelected(int dialogType, String clickButton, int click) {
        if (dialogType == 1 && !"去授权".equals(clickButton)) {  // 授权相机
            AppLog2.log("-------------------用户选择了取消");
        } else if (dialogType == 1 || dialogType == 2) {  // 授权相机/相册
            if ("去授权".equals(clickButton)) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);

            }
        }
    }

    /**
     * 选择相册上传图片
     */
    @Override
    public void actionAlbum() {
        // Rebuilt first so that galleryConfig exists for both the open call below and the one in
        // requestStoragePermission.
        initGalleryConfig();
        if (!PermissionUtil.hasImageReadPermission(requireContext())) {
            // 检查之前是否已经记录过用户的选择
            boolean storagePermission = SharedPrefsHelper.getSystemBoolean("storagepermission", false);
            AppLog2.log("顶部存储权限是否弹起过**" + storagePermission);

            if (!storagePermission) { // 第一次请求权限
                SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                // This top tip is shown alongside the system request and is dismissed by both
                // permission callbacks.
                permissionTipDialog.showMessage(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions));

                requestStoragePermission();
            } else {
                // 本地弹框提示，由用户决定是否去设置中授权
                commonDialog.showWithButtons(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions), "取消", "去授权", 2);
            }
        } else {
            AppLog2.log("已授权------");
            galleryConfig.getBuilder().isOpenCamera(false).build();
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(requireActivity());
        }
    }

    /**
     * 拍照上传图片
     */
    @Override
    public void actionCamera() {
        // Mounted external storage is checked before permissions; without it the method only shows
        // a toast.
        if (!ImageFileUtils.isExternalStorageMounted()) {
            ToastUtils.showToast(hostContext, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }

        // Same first-time versus later split as actionAlbum, but using the Photographypermission
        // flag and dialog type 1.
        if (!PermissionUtil.canUseCamera(requireContext())) {
            // 检查之前是否已经记录过用户的选择
            boolean cameraPermission = SharedPrefsHelper.getSystemBoolean("Photographypermission", false);
            AppLog2.log("顶部相机弹窗是否弹起过**" + cameraPermission);

            if (!cameraPermission) { // 第一次请求权限
                SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                permissionTipDialog.showMessage(getString(R.string.camera_authority_title), "“健康管家”想访问您的拍照与存储权限，我们会在上传影像报告时使用");

                requestCameraPermission();
            } else {
                // 本地弹框提示，由用户决定是否去设置中授权
                commonDialog.showWithButtons(getString(R.string.camera_authority_title), "“健康管家”想访问您的拍照与存储权限，我们会在上传影像报告时使用。", "取消", "去授权", 1);
            }
            // Returns in both branches; in the first-time branch the camera opens later, from
            // requestCameraPermission, and only when every permission is granted.
            return;
        }
        openCamera();
    }

    /**
     * Completion is decided by count, not by matching names: with 3 files, the third success makes
     * 3 == 3 and opens UploadReportActivity once. A failure keeps the count short, so nothing
     * opens for that batch.
     */
    @Override
    public void onFileUploaded(String url) {
        // 文件上传成功
        uploadedUrls.add(url);
        AppLog2.log("检查报告列表首页，文件上传成功:" + url);
        // 在所有文件上传成功后执行这里的代码
        if (fileNames.size() == uploadedUrls.size()) {

            AppLog2.log(fileNames.size() + "所有的图片上传结束，" + uploadedUrls.size());

            allUploaded = true;
            // 跳转到上传报告页面
            Intent intent = new Intent(requireActivity(), UploadReportActivity.class);
            // The whole URL list travels as the ImageUrls extra, together with wearUserId.
            intent.putStringArrayListExtra("ImageUrls", uploadedUrls);
            intent.putExtra("wearUserId", wearUserId);
            startActivity(intent);
        }
    }

    @Override
    public void onOssParameter(OSSParameterCallbackBean callbackBean) {
        // Only code 200 fills the credentials. Any other code leaves the earlier values, so if
        // they are still null, uploads keep stopping at ossParamsReady.
        if (callbackBean.getCode() == 200) {
            accessKeyId = callbackBean.getData().getOssSTSBean().getAccessKeyId();
            accessKeySecret = callbackBean.getData().getOssSTSBean().getAccessKeySecret();
            securityToken = callbackBean.getData().getOssSTSBean().getSecurityToken();
            relativeDir = callbackBean.getData().getOssSTSBean().getRelativeDir();

            AppLog2.log("OSS相关参数：-----AccessKeyId:" + accessKeyId);
            // 密钥和令牌不写入日志
            AppLog2.log("OSS相关参数：-----accessKeySecret:" + "******");
            AppLog2.log("OSS相关参数：-----SecurityToken:" + "******");
            AppLog2.log("OSS相关参数：-----relativeDir:" + relativeDir);
            AppLog2.log("OSS相关参数：-----relativeDirNew:" + relativeDirNew);
            AppLog2.log("*****图片相关参数请求成功");
        } else {
            AppLog2.log("OSS相关参数：---获取失败--");
        }
    }

    /**
     * 阿里云文件上传失败
     */
    @Override
    public void onFileUploadFailed(String error) {
        // Only a toast is shown; the batch lists are not reset here, and the next pick or photo
        // resets them when it starts a new batch.
        AppLog2.log("阿里云上传文件失败" + error);
        showToast("图片上传失败，请重试");
    }

    // OSS参数未就绪时重新请求并提示
    private boolean ossParamsReady() {
        // Checks only accessKeyId and relativeDir. When either is null it shows a toast, requests
        // new parameters and returns false, so the caller drops the current attempt.
        if (accessKeyId != null && relativeDir != null) {
            return true;
        }
        showToast("上传失败，请重新尝试");
        ossPresenter.requestOss("image", "consult");
        return false;
    }

    /**
     * 生成随机字符串
     */
    public  String generateFileName() {
        // A random UUID's 36-character text loses its 4 dashes, leaving 32 hex digits, and the
        // first 16 are kept; with relativeDir in front and .png after, this names one upload.
        return UUID.randomUUID().toString().replace("-", "").substring(0, (16));
    }

    @Override
    public void onClick(View view) {
        // Only the upload area is handled; the isShowing check keeps repeated taps from showing
        // uploadMenu twice.
        if (view.getId() == R.id.rel_upload_iinspection_report) {  // 上传影像报告
            if (!uploadMenu.isShowing()) uploadMenu.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate means the launcher exists before any openCamera call; each
        // result is handed to onCameraResult.
        cameraLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> onCameraResult(result)
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 清除 handler 中的所有回调和消息，防止内存泄漏
        loadMoreHandler.removeCallbacksAndMessages(null);
        refreshHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

        // 当下拉刷新时，获取数据从第一页开始
        pageNum = 1;
        // Resetting pageNum to 1 makes onInspectionReport replace reportList rather than append to
        // it.
        requestReportList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The first branch requests more when the row count is a multiple of 10 and hasMoreData is
        // true; for example, 20 rows asks for the next page, and 0 rows also passes. Otherwise, at
        // least 10 rows with noMoreLayout hidden, such as 25, still asks for the next page. With 7
        // rows it returns false, telling the layout that no load started.
        if (reportList.size() % 10 == 0 && hasMoreData) {
            // 当滑动到最后一个位置时加载下一页
            showLoadMore();

            // pageNum is raised before the request is sent; onInspectionReport lowers it again if
            // the reply code is not 200.
            pageNum++;
            requestReportList();

        } else {
            if (reportList.size() >= 10 && noMoreLayout.getVisibility() != View.VISIBLE) {
                showLoadMore();
                pageNum++;
                requestReportList();
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public void onInspectionReport(InspectionReportCallbackBean callbackBean) {
        // Every reply, successful or not, ends the refresh after 1 s, ends the layout's load-more
        // state and hides the footer after 0.8 s.
        dismissLoading();
        hideRefreshLayoutDelayed();
        refreshLayout.endLoadingMore();
        hideLoadMoreDelayed();

        if (callbackBean.getCode() != 200) {
            showToast(callbackBean.getMsg());
            // After a failed later page, pageNum goes back by one so the next load-more asks for
            // the same page again; a failed page 1 stays at 1.
            if (pageNum > 1) {
                pageNum--;
            }
        } else {
            List<InspectionReportCallbackBean.ReportListBean> reportListBeans = callbackBean.getData().getList();
            if (pageNum > 1) {
                if (reportListBeans.size() == 0) {// 第2页开始 为空时表示已经全部显示出来了
                    AppLog2.log("*********************第:" + pageNum + " 页数据为0");
                    // An empty later page clears hasMoreData, and 290 ms later noMoreLayout
                    // appears.
                    hasMoreData = false;
                    showNoMoreDelayed();
                } else {
                    AppLog2.log("*********************第:" + pageNum + " 页数据为" + reportListBeans.size());
                    // Later pages are appended after the rows already shown, for example 10 + 10
                    // giving 20.
                    reportList.addAll(reportListBeans);
                    reportAdapter.notifyDataSetChanged();
                }

            } else {
                // An empty first page hides the whole refresh layout and shows noReportLayout
                // instead; the list returns only when a later page-1 reply has rows, for example
                // from the next onResumeLazy.
                if (reportListBeans.size() == 0) {
                    // 检查报告 列表为空
                    noReportLayout.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                    AppLog2.log("*********************第一页请求: 无数据");
                } else {
                    noReportLayout.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);

                    // Page 1 replaces the list by clearing and then adding, so a refresh after 30
                    // rows leaves only the 10 new ones.
                    reportList.clear();
                    reportList.addAll(reportListBeans);
                    AppLog2.log("*********************第一页请求:" + reportList.size());
                    reportAdapter.notifyDataSetChanged();
                }

            }
        }
    }
}
