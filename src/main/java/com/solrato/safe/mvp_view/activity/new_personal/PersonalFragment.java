/*
 * Drives the personal-center ("mine") tab. initView binds every widget and routes their clicks to
 * this fragment. While this tab is the current one, each resume, and each time the fragment is
 * shown again, asks PersonalCenterPresenter for the personal-center data and FamilyPresenter for
 * page 1 of the follow list. Their answers come back through showPersonalCenter and
 * onRoleInfoLoaded, which fill in the credits, medals, coupon count, QR-scan switch and family
 * row, and save share data to user preferences. onClick usually checks the network, logs an
 * analytics event and opens a web page, Flutter route or activity keyed by the stored phone. QR
 * login runs through the camera-permission flow, openScanner and onActivityResult.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.barlibrary.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.LazyFragment;
import com.solrato.safe.flutter.FlutterHostActivity;
import com.solrato.safe.flutter.FlutterImRoutes;
import com.solrato.safe.mvp_view.activity.MainActivity;
import com.solrato.safe.mvp_view.activity.diagnosis.WaitRecognizeActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyActivity;
import com.solrato.safe.mvp_view.activity.hospital.HealthRecordsActivity;
import com.solrato.safe.mvp_view.activity.personal.FeedbackActivity;
import com.solrato.safe.mvp_view.activity.personal.MessageNewActivity;
import com.solrato.safe.mvp_view.activity.personal.MyCollectActivity;
import com.solrato.safe.mvp_view.activity.personal.MyCouponActivity;
import com.solrato.safe.mvp_view.activity.public_class.NewJSInterfaceWebView;
import com.solrato.safe.mvp_view.activity.public_class.PublicWebView;
import com.solrato.safe.mvp_view.activity.shop.CounselliingListActivity;
import com.solrato.safe.mvp_view.adapter.health.FamilyDeviceAdapter;
import com.solrato.safe.utils.PermissionUtil;
import com.hjq.permissions.XXPermissions;

import com.yzq.zxinglibrary.fullscreenscan.android.CaptureAndunActivity;
import com.yzq.zxinglibrary.fullscreenscan.bean.ZxingConfig;

import personalview.PersonalCenterView;

import java.util.ArrayList;
import java.util.List;

import family.callback.RoleInfoCallback;

import address.view.ItemSelectCallback;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.personal.PersonalCenterCallbackBean;
import app.log.AppLog2;
import app.network.ApiConfig;
import app.presenter.PersonalCenterPresenter;
import attention.FamilyPresenter;
import solrato.glide.ImageLoader;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.utilpackage.Md5Utils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;
import solrato.view.roundavatar.CircleBorderTransform;

/**
 * desc   : 我的界面
 */
public class PersonalFragment extends LazyFragment implements View.OnClickListener, PersonalCenterView, ItemSelectCallback, RoleInfoCallback {

    private Toolbar toolbar;
    private ImageView headImage;

    private TextView userName;      //用户名
    private TextView plusMemberTag;
    private RelativeLayout personalTopView;
    private RelativeLayout medalLayout;     //勋章

    private ImageView medalOne;
    private ImageView medalTwo;
    private ImageView medalThree;
    private TextView medalInfo;
    private LinearLayout familyLayout;      //家庭
    private RecyclerView familyList;        //家庭成员

    private FamilyDeviceAdapter familyAdapter;      //家庭成员
    private TextView serviceManagement;     //服务管理
    private ImageView serviceManagementLine;
    private TextView integral;      //积分
    private TextView score;         //健康金
    private TextView taskPoints;    //做任务得到
    private TextView signInPoints;  //任务赢取健康金
    private TextView myOrder;       //我的订单
    private TextView myCommunity;   //我的社区
    private TextView afterSales;    //售后服务
    private TextView myCollection;  //个人管理-我的收藏
    private LinearLayout couponLayout;      //个人管理-优惠券
    private TextView healthRecords;         //个人管理-就诊档案
    private TextView myInquiry;             //个人管理-我的问诊
    private TextView consultationCoupon;    //个人管理-问诊劵
    private TextView prescriptionManagement;//个人管理-处方管理
    private TextView drugOrder;             //个人管理-药品订单
    private TextView feedback;              //个人管理-反馈
    private TextView operateGuide;          //个人管理-操作指南
    private TextView customerService;       //个人管理-我的客服
    private TextView systemSetting;         //个人管理-系统设置
    private TextView couponNumber;
    private LinearLayout onlineCustomerLayout;  //在线客服
    private EditText phoneInput;                       //测试插入手机通讯录的手机号码
    private TextView testButton;
    private TextView testYunBo;
    private TextView testLogout;
    private TextView testInsertPhone;
    private TextView testBlueTooth;
    private TextView titleText;
    /**
     * Set in onResumeLazy: a stored gender of 1 or 0 gives 1, and any other value gives 2. It
     * picks the fallback avatar when loading the custom head image fails.
     */
    private int genderType;     //性别---1：男，2：女

    private PersonalCenterPresenter healthGoldPresenter;    //个人中心

    private FamilyPresenter familyPresenter;                //我的关注

    private String creditsRecords;                          //健康金记录

    private String shareTitle;
    private String shareInfo;
    private String shareIcon;
    private LinearLayout scanQrCodeLayout;                      //扫二维码 点击响应

    /**
     * The same list instance is passed to FamilyDeviceAdapter in initView. onRoleInfoLoaded
     * therefore clears and refills it in place rather than replacing it, otherwise the adapter
     * would keep showing the old list.
     */
    private List<LocalRoleInfoEntity> familyMembers = new ArrayList<>();    //家庭成员列表

    /**
     * The request code passed to startActivityForResult by openScanner. onActivityResult matches
     * on it to recognise the scanner's result.
     */
    private int scanRequestCode = 111;

    /**
     * Shown on the first scan tap, while the permission request is pending. Both permission
     * callbacks dismiss it if it is still showing.
     */
    private TopMessageDialog permissionTipDialog;        //提示权限的Dialog

    /**
     * Built with this fragment as its ItemSelectCallback, so its button presses arrive in
     * onItemSelected with itemCode 1 or 2.
     */
    private TwoChoiceDialog permissionConfirmDialog;

    /**
     * Filled from each successful personal-center response; it holds the latest rule text from the
     * server.
     */
    private String creditsRule;                         //积分规则

    /**
     * 页面控件初始化
     */
    private void initView() {
        // Both dialogs and both presenters use requireActivity(), so initView must run only while
        // the fragment is attached. onCreateViewLazy guarantees this by calling it after the
        // layout is set.
        permissionTipDialog = new TopMessageDialog(requireActivity());
        permissionConfirmDialog = new TwoChoiceDialog(requireActivity(), this);
        toolbar = (Toolbar) getViewById(R.id.toolbar_personalFragment);
        toolbar.setBackgroundResource(R.mipmap.toolbar_personal_fragment);

        // Passes this fragment as the view, so the presenter's result comes back through
        // showPersonalCenter.
        healthGoldPresenter = new PersonalCenterPresenter(requireActivity(), this);

        // Passes this fragment as the RoleInfoCallback, so follow-list results arrive in
        // onRoleInfoLoaded and the other onRoleInfo* methods.
        familyPresenter = new FamilyPresenter(requireActivity(), this);

        titleText = (TextView) getViewById(R.id.tv_personalTitle);
        titleText.getPaint().setFakeBoldText(true);

        headImage = (ImageView) getViewById(R.id.PersonalFragment_rbv_HeadImage);

        userName = (TextView) getViewById(R.id.Personal_UserName);
        plusMemberTag = (TextView) getViewById(R.id.tv_plus_member_tag);
        personalTopView = (RelativeLayout) getViewById(R.id.PersonalTop_view);
        personalTopView.setOnClickListener(this);

        medalLayout = (RelativeLayout) getViewById(R.id.ll_medal);
        medalLayout.setOnClickListener(this);

        medalOne = (ImageView) getViewById(R.id.img_medal_one);
        // All three medal images start hidden. showPersonalCenter reveals as many as the response
        // has medals, up to three.
        medalOne.setVisibility(View.GONE);
        medalTwo = (ImageView) getViewById(R.id.img_medal_two);
        medalTwo.setVisibility(View.GONE);
        medalThree = (ImageView) getViewById(R.id.img_medal_three);
        medalThree.setVisibility(View.GONE);
        medalInfo = (TextView) getViewById(R.id.tv_medal_info);

        familyLayout = (LinearLayout) getViewById(R.id.ll_personal_family);
        familyLayout.setOnClickListener(this);
        familyList = (RecyclerView) getViewById(R.id.rv_family);
        // Lays the family members out in a single horizontal row.
        familyList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        // The adapter gets the familyMembers reference itself, not a copy, which is why that list
        // is only ever mutated in place.
        familyAdapter = new FamilyDeviceAdapter(getContext(), familyMembers);
        familyList.setAdapter(familyAdapter);
        // Nested scrolling is turned off and the size is fixed, so the row scrolls on its own
        // horizontally without passing vertical scrolls to the parent.
        familyList.setNestedScrollingEnabled(false);
        familyList.setHasFixedSize(true);

        serviceManagement = (TextView) getViewById(R.id.tv_service_management);
        serviceManagement.setOnClickListener(this);
        serviceManagementLine = (ImageView) getViewById(R.id.iv_service_management_line);

        integral = (TextView) getViewById(R.id.tv_personal_integral);
        integral.setOnClickListener(this);
        score = (TextView) getViewById(R.id.tv_myScore);
        score.setOnClickListener(this);
        taskPoints = (TextView) getViewById(R.id.tv_personal_DoTheTaskAndGetPoints);
        taskPoints.setOnClickListener(this);
        signInPoints = (TextView) getViewById(R.id.tv_personal_SignInAndGetPoints);
        signInPoints.setOnClickListener(this);

        myOrder = (TextView) getViewById(R.id.tv_personal_MyOrder);
        myOrder.setOnClickListener(this);
        myCommunity = (TextView) getViewById(R.id.tv_personal_MyCommunity);
        myCommunity.setOnClickListener(this);
        afterSales = (TextView) getViewById(R.id.tv_personal_afterSales);
        afterSales.setOnClickListener(this);
        myCollection = (TextView) getViewById(R.id.tv_personal_MyCollection);
        myCollection.setOnClickListener(this);
        couponLayout = (LinearLayout) getViewById(R.id.ll_my_coupon);
        couponLayout.setOnClickListener(this);
        healthRecords = (TextView) getViewById(R.id.tv_personal_HealthRecords);
        healthRecords.setOnClickListener(this);
        myInquiry = (TextView) getViewById(R.id.tv_personal_myInquiry);
        myInquiry.setOnClickListener(this);
        consultationCoupon = (TextView) getViewById(R.id.tv_personal_consultationCoupon);
        consultationCoupon.setOnClickListener(this);
        prescriptionManagement = (TextView) getViewById(R.id.tv_personal_prescriptionManagement);
        prescriptionManagement.setOnClickListener(this);
        drugOrder = (TextView) getViewById(R.id.tv_personal_drugOrder);
        drugOrder.setOnClickListener(this);
        feedback = (TextView) getViewById(R.id.tv_personal_Feedback);
        feedback.setOnClickListener(this);
        operateGuide = (TextView) getViewById(R.id.tv_personal_operateGuide);
        operateGuide.setOnClickListener(this);
        customerService = (TextView) getViewById(R.id.tv_personal_myCustomerService);
        customerService.setOnClickListener(this);
        systemSetting = (TextView) getViewById(R.id.tv_personal_SystemSetting);
        systemSetting.setOnClickListener(this);
        // Shown with a count by showPersonalCenter when there are unused coupons, and made
        // invisible otherwise.
        couponNumber = (TextView) getViewById(R.id.tv_personal_coupon_number);

        phoneInput = (EditText) getViewById(R.id.et_input_phone);

        testButton = (TextView) getViewById(R.id.mytest);
        testButton.setOnClickListener(this);

        testYunBo = (TextView) getViewById(R.id.mytest_yunbo);
        testYunBo.setOnClickListener(this);

        testLogout = (TextView) getViewById(R.id.mytest_logout);
        testLogout.setOnClickListener(this);

        testBlueTooth = (TextView) getViewById(R.id.mytest_blueTooth);
        testBlueTooth.setOnClickListener(this);

        testInsertPhone = (TextView) getViewById(R.id.mytest_insert_phone);
        testInsertPhone.setOnClickListener(this);

        scanQrCodeLayout = (LinearLayout) getViewById(R.id.ll_andun_capture);
        scanQrCodeLayout.setOnClickListener(this);

        onlineCustomerLayout = (LinearLayout) getViewById(R.id.ll_online_customer);
        onlineCustomerLayout.setOnClickListener(this);

        // The online-customer entry appears only when the system preference
        // "CustomerServiceSwitcher" is exactly 1; any other value, including the default, hides
        // it.
        if (SharedPrefsHelper.getSystemInt("CustomerServiceSwitcher") == 1) {
            onlineCustomerLayout.setVisibility(View.VISIBLE);
        } else {
            onlineCustomerLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 测试删除手机通讯录中的联系人
     *
     * @param name 联系人姓名
     */
    private void deleteContactByName(String name) {
        // Looks up the raw contact id whose display name equals name. It then deletes the matching
        // raw_contacts rows and every data-table row of that id. When several contacts share the
        // name, only the first id's data rows are removed.
        Uri uri = ContactsContract.RawContacts.CONTENT_URI;
        ContentResolver cResolver = requireActivity().getContentResolver();
        // 首先.要先大手机的联系人表中找出id号码, 然后根据id号从data表中删除相关的数据.
        // name= ?代表要为占位符赋值
        Cursor cursor = cResolver.query(uri, new String[]{ContactsContract.RawContacts._ID}, "display_name" + "=?",
                new String[]{name}, null);
        // When no contact matches, nothing is deleted, but the cursor is still closed and the
        // toast below still reports success.
        if (cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            AppLog2.d("要删除的ID---" + id);
            // 把raw_contacts表和data表中的关于联系人的数据全部删除
            cResolver.delete(uri, "display_name" + "=?", new String[]{name});
            // The data table holds the contact's phone numbers and other details. They are removed
            // by raw_contact_id, taken from the id read before the raw contact row was deleted.
            uri = ContactsContract.Data.CONTENT_URI;
            cResolver.delete(uri, "raw_contact_id=?", new String[]{id + ""});
        }
        cursor.close();
        Toast.makeText(requireActivity(), "Success", Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开扫描器
     */
    private void openScanner() {
        // 动态申请相机权限
        XXPermissions.with(this).permission(Manifest.permission.CAMERA).request(new OnPermissionCallback() {
            // Camera access was granted: opens the full-screen scanner. Its result comes back to
            // onActivityResult under scanRequestCode.
            @Override
            public void onGranted(List<String> grantedPermissions, boolean allGranted) {
                // 相机权限申请成功回调。
                Intent intent = new Intent(requireActivity(), CaptureAndunActivity.class);
                // Configures the scanner. The config travels to the scanner activity under the
                // "zxingConfig" extra.
                ZxingConfig config = new ZxingConfig();
                /*是否全屏扫码 true开启 false关闭 */
                config.setFullScreenScan(true);
                intent.putExtra("zxingConfig", config);
                startActivityForResult(intent, scanRequestCode);

            }

            @Override
            public void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                // 相机权限申请失败回调。
                final Uri packageURI = Uri.parse("package:" + requireActivity().getPackageName());
                // Camera access was refused: opens this app's system details page so the user can
                // grant it by hand. A toast explains why.
                final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                showToast("没有权限无法扫描呦");
            }
        });
    }

    /**
     * The index and the lazy-load flag go into the fragment's arguments under the keys "index" and
     * "intent_boolean_lazyLoad". Arguments, unlike constructor parameters, are restored if the
     * fragment is recreated.
     */
    public static PersonalFragment newInstance(int index, boolean lazyLoad) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putBoolean("intent_boolean_lazyLoad", lazyLoad);
        PersonalFragment fragment = new PersonalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 获取相机权限
     */
    private void requestCameraPermission() {
        // Asks for camera access through PermissionUtil. The outcome is written to the system
        // flags "Photographypermission" and "storagepermission"; onClick reads the first flag to
        // choose between asking again and pointing the user to settings.
        PermissionUtil.requestCameraPermission(this, new OnPermissionCallback() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                // Each outcome first removes the tip dialog that onClick showed before this
                // request.
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                // Only a full grant goes on to openScanner. A partial grant opens nothing and just
                // records which permission is still missing.
                if (allGranted) {
                    AppLog2.d("获取权限成功");
                    openScanner();
                } else {
                    AppLog2.d("获取部分权限成功，但部分权限未正常授予");
                    // 如果是被拒绝的，那么就需要提示用户同意相机权限，才可以正常扫描二维码
                    if (!PermissionUtil.hasCameraPermission(requireContext())) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(requireContext())) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                }
            }

            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                // Same cleanup as in onGranted: the tip dialog is removed whatever the outcome.
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                // A permanent refusal sets the flags, so later taps go to the settings dialog. A
                // plain refusal clears "Photographypermission", so the next tap shows the tip and
                // asks again.
                if (never) {
                    AppLog2.d("被永久拒绝授权，请手动授予相关权限");
                    if (!PermissionUtil.hasCameraPermission(requireContext())) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(requireContext())) {
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                } else {
                    AppLog2.d("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("Photographypermission", false);
                }
            }
        });
    }


    /**
     * Renders the personal-center response. Code 200 fills the credits, medals, scan entry, member
     * tag, coupon count and share data. Any other code shows the server message and passes the
     * code to handleTokenExpired.
     */
    @Override
    public void showPersonalCenter(PersonalCenterCallbackBean personalCenterCallbackBean) {
        if (personalCenterCallbackBean.getCode() == 200) {
            PersonalCenterCallbackBean.DataBean data = personalCenterCallbackBean.getData();
            score.setText(data.getCredits() + "");          //积分（健康金）
            creditsRule = personalCenterCallbackBean.getData().getCreditsRule();
            creditsRecords = personalCenterCallbackBean.getData().getCreditsRecords();

            // An empty medal list hides all three images and shows the no-medal text.
            if (personalCenterCallbackBean.getData().getMedalList().size() > 0) {
                List<PersonalCenterCallbackBean.DataBean.MedalListBean> medalList = personalCenterCallbackBean.getData().getMedalList();
                // With one or two medals, that many images are shown. Three or more always fills
                // all three. For example, five medals take the default branch, loading medals 0, 1
                // and 2 into the three images.
                switch (medalList.size()) {
                    case 1:
                        medalOne.setVisibility(View.VISIBLE);
                        medalTwo.setVisibility(View.GONE);
                        medalThree.setVisibility(View.GONE);
                        // Each medal image is loaded with a white circular border: width 2, radius
                        // parameter 0.
                        RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2, Color.WHITE));
                        Glide.with(requireActivity()).load(medalList.get(0).getMedalImgFinish()).apply(options).into(medalOne);
                        break;
                    case 2:
                        medalOne.setVisibility(View.VISIBLE);
                        medalTwo.setVisibility(View.VISIBLE);
                        medalThree.setVisibility(View.GONE);
                        RequestOptions options2 = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2, Color.WHITE));
                        Glide.with(requireActivity()).load(medalList.get(0).getMedalImgFinish()).apply(options2).into(medalOne);
                        Glide.with(requireActivity()).load(medalList.get(1).getMedalImgFinish()).apply(options2).into(medalTwo);
                        break;
                    default:
                        medalOne.setVisibility(View.VISIBLE);
                        medalTwo.setVisibility(View.VISIBLE);
                        medalThree.setVisibility(View.VISIBLE);
                        RequestOptions options1 = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2, Color.WHITE));
                        Glide.with(requireActivity()).load(medalList.get(0).getMedalImgFinish()).apply(options1).into(medalOne);
                        Glide.with(requireActivity()).load(medalList.get(1).getMedalImgFinish()).apply(options1).into(medalTwo);
                        Glide.with(requireActivity()).load(medalList.get(2).getMedalImgFinish()).apply(options1).into(medalThree);
                        break;
                }

                // Counts above three get a "等" prefix, because only three are visible. Five medals
                // give "等5枚勋章"; exactly three give "3枚勋章".
                if (medalList.size() > 3) {
                    medalInfo.setText("等" + medalList.size() + "枚勋章");
                } else {
                    medalInfo.setText(medalList.size() + "枚勋章");
                }

            } else {
                medalOne.setVisibility(View.GONE);
                medalTwo.setVisibility(View.GONE);
                medalThree.setVisibility(View.GONE);
                medalInfo.setText("暂无勋章");
            }

            // The server decides whether the QR-scan entry is shown.
            if (personalCenterCallbackBean.getData().isScanQrCodeSwitch()) {
                scanQrCodeLayout.setVisibility(View.VISIBLE);
            } else {
                scanQrCodeLayout.setVisibility(View.GONE);
            }


            AppLog2.d("后台返回优惠券数量：" + data.getUnusedCouponCount());

            // Shows the member tag only for plus users. The null check leaves the rest of the
            // rendering running if this view was not found.
            if (plusMemberTag != null) {
                plusMemberTag.setVisibility(data.isPlusUser() ? View.VISIBLE : View.GONE);
            }

            // Zero or a negative count makes the badge INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            if (data.getUnusedCouponCount() > 0) {     //总优惠卷数(可用）
                couponNumber.setVisibility(View.VISIBLE);
                couponNumber.setText(personalCenterCallbackBean.getData().getUnusedCouponCount() + "张");
            } else {
                couponNumber.setVisibility(View.INVISIBLE);
            }

            // Saves the partner share title, text and icon from the response into fields of this
            // fragment.
            shareTitle = personalCenterCallbackBean.getData().getPartnerShareInfo().getShareTitle();

            shareInfo = personalCenterCallbackBean.getData().getPartnerShareInfo().getShareInfo();

            shareIcon = personalCenterCallbackBean.getData().getPartnerShareInfo().getShareIcon();

            //基金 详情url 分享标题 简介 图标
            SharedPrefsHelper.saveUserString("andunFundUrl", personalCenterCallbackBean.getData().getShuffling().getDetailUrl());
            // The detail URL and share title, text and icon from the response are saved as user
            // strings under the "andunFund" keys, so they outlast this response.
            SharedPrefsHelper.saveUserString("andunFundShareTitle", personalCenterCallbackBean.getData().getShuffling().getShareTitle());
            SharedPrefsHelper.saveUserString("andunFundShareInfo", personalCenterCallbackBean.getData().getShuffling().getShareInfo());
            SharedPrefsHelper.saveUserString("andunFundShareIcon", personalCenterCallbackBean.getData().getShuffling().getShareIcon());


        } else {
            // A failed response gets its message toasted, and its code goes to the base class's
            // token-expiry handling.
            showToast(personalCenterCallbackBean.getMsg());
            handleTokenExpired(personalCenterCallbackBean.getCode());
        }
    }


    /**
     * Handles the follow-list result requested with page 1. Code 101 is the only failure that also
     * calls handleTokenExpired; every other failure just shows the error.
     */
    @Override
    public void onRoleInfoLoaded(int code, String error, List<LocalRoleInfoEntity> followList, int pageIndex) {
        if (code != 200) { //数据请求失败
            // On failure the list and the adapter keep their previous contents.
            AppLog2.d("关注--数据请求失败" + familyMembers.size());
            if (code == 101) {
                showToast(error);
                handleTokenExpired(code);
            } else {
                showToast(error);
            }
        } else {    //数据请求成功
            // Rebuilds the shown list from this response, keeping only entries with a non-empty
            // wear user id. For example, three followed roles where one has an empty id leave two
            // members shown.
            familyMembers.clear();
            for (LocalRoleInfoEntity item : followList) {
                if (!TextUtils.isEmpty(item.getWearUserId())) {
                    familyMembers.add(item);
                }
            }

            AppLog2.d("关注---------数据请求成功" + familyMembers.size());
            // The adapter's list was mutated in place, so it must be told to redraw. An empty
            // result hides the row entirely.
            familyAdapter.notifyDataSetChanged();
            if (familyMembers.size() > 0) {
                familyList.setVisibility(View.VISIBLE);
            } else {
                familyList.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Required by RoleInfoCallback; this screen takes no action for this result.
     */
    @Override
    public void onRoleInfoListLoaded(int code, String error, List<LocalRoleInfoEntity> followList, int role) {
    }


    /**
     * Required by RoleInfoCallback; a no-data result leaves the family row as it was.
     */
    @Override
    public void onRoleInfoNoData(NotDataResponseBean notData) {
    }

    /**
     * Required by RoleInfoCallback; a failure here leaves the family row as it was.
     */
    @Override
    public void onRoleInfoFailed(NotDataResponseBean notData) {
    }


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        // The layout must be set before initView, because every getViewById lookup there searches
        // this content.
        setContentLayout(R.layout.fragment_new_personal);
        initView();
    }

    @Override
    protected void onFragmentStartLazy() {
        super.onFragmentStartLazy();
    }

    /**
     * Ends the "user" page session that onResumeLazy started, keeping the analytics start and end
     * calls paired.
     */
    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        MobclickAgent.onPageEnd("user");
        MobclickAgent.onPause(hostContext);

    }

    @Override
    protected void onResumeLazy() {
        // Several tab fragments can be resumed together while stacked. Work is done only when this
        // tab is the current one; otherwise it only logs, and super.onResumeLazy and the analytics
        // start are skipped as well.
        if (MainActivity.currentTab == MainActivity.TAB_MINE) {
            if (!TextUtils.isEmpty(SharedPrefsHelper.getUserString("username"))) {
                userName.setText(SharedPrefsHelper.getUserString("username"));//用户名
            }

            // A stored gender of 1 or 0 shows the male default avatar; any other value shows the
            // female one. The choice is remembered in genderType.
            if (SharedPrefsHelper.getUserInt("gender") == 1 || SharedPrefsHelper.getUserInt("gender") == 0) {
                //男
                genderType = 1;
                RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2, Color.WHITE));
                Glide.with(getContext()).load(R.mipmap.personal_man_new).apply(options).into(headImage);
            } else {
                genderType = 2;
                RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2, Color.WHITE));
                Glide.with(getContext()).load(R.mipmap.personal_woman_new).apply(options).into(headImage);
            }

            String userImageUrl = SharedPrefsHelper.getUserString("headImage");
            AppLog2.d("更改的头像：" + userImageUrl);
            // A saved head image URL replaces the default avatar. If it fails to load, the gender
            // default set just above is shown instead.
            if (!TextUtils.isEmpty(userImageUrl)) {
                RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2, Color.WHITE));
                ImageLoader.with(getContext()).asBitmap().load(userImageUrl).apply(options).error(genderType == 1 ? R.mipmap.personal_man_new : R.mipmap.personal_woman_new).into(headImage);
            }

            AppLog2.d("-------------请求个人中心健康金");
            // Both requests run on every qualifying resume. Their answers arrive later through
            // showPersonalCenter and onRoleInfoLoaded.
            healthGoldPresenter.requestPersonalCenter();         //请求个人中心---币币

            familyPresenter.requestFollowList(1);    //关注

            super.onResumeLazy();
            MobclickAgent.onPageStart("user");
            MobclickAgent.onResume(hostContext);
            MobclickAgent.onEvent(hostContext, "user");
        } else {
            AppLog2.d("------------我的页面走OnResume，但并没显示在首层（fragment叠加显示在底下）");
        }

    }


    /**
     * Button result from permissionConfirmDialog. Code 1 only logs the cancel. Code 2 with the
     * "去授权" label opens this app's system settings page. The tag value is not used.
     */
    @Override
    public void onItemSelected(int itemCode, String itemString, int tag) {
        if (itemCode == 1) {
            AppLog2.d("-------------------用户选择了取消");
        } else if (itemCode == 2) {
            if ("去授权".equals(itemString)) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", requireActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for scanRequestCode is handled. A cancelled scan or a null
        // intent does nothing.
        if (requestCode == scanRequestCode && resultCode == Activity.RESULT_OK) {
            if (null != data) {
                String content = data.getStringExtra("codedContent");
                // The scanned text must contain "login?authToken=" and pass isAppPage. Anything
                // else, including an empty scan, only shows the toast asking for the app's own QR
                // code.
                if (!TextUtils.isEmpty(content) && content.contains("login?authToken=") && isAppPage(content)) {
                    String userhoneNumber = SharedPrefsHelper.getUserString("phone");

                    //截取authToken
                    //当截取的小字符串在大字符串里第一次出现的位置后,再加上截取的小字符串长度
                    int valueStart = content.indexOf("authToken=");
                    // The prefix before "authToken=" has length valueStart, so adding 10, the
                    // length of "authToken=", lands on the first character of the value. For
                    // "…/login?authToken=abc", the value read below is "abc". Anything after it,
                    // such as "&x=1", stays in the token.
                    int valueEnd = content.substring(0, valueStart).length() + 10;
                    //这样可以得到value值在整个字符串中开始的位置
                    String authToken = content.substring(valueEnd, content.length());

                    // The signature is the upper-case MD5 of the stored phone, the token and a
                    // fixed suffix, joined with underscores.
                    String stringAuth = userhoneNumber + "_" + authToken + "_YOUR_SIGN_SALT";
                    String signstr = Md5Utils.stringMd5(stringAuth).toUpperCase();

                    // Appends the phone as userId, the signature and type=1 to the scanned URL.
                    // The page opens in the plain web view titled for authorised login.
                    String url = content + "&userId=" + userhoneNumber + "&sign=" + signstr + "&type=1";

                    Intent intent = new Intent(requireActivity(), PublicWebView.class);
                    intent.putExtra("title", "授权登录");
                    intent.putExtra("url", url);
                    startActivity(intent);
                } else {
                    showToast("请扫描悦康二维码");
                }
            }
        }
    }


    /**
     * 扫到的是否为应用自己的登录页：与本页打开的 H5 页面或应用的 H5 根地址（及其配置的服务器）同一主机，
     * 只有这样才带上手机号和登录签名打开
     */
    private boolean isAppPage(String pageUrl) {
        return ApiConfig.isAppPage(pageUrl, "https://app.service.example");
    }

    @Override
    public void onClick(View view) {
        // Each case below matches one view id registered in initView. Most cases check the network
        // first and only toast the error when offline.
        switch (view.getId()) {

            // Without camera access, the first tap sets the flag, shows the tip and requests
            // permission. Later taps, once the flag is set, show the two-choice dialog, whose
            // "去授权" button is handled in onItemSelected. The return skips openScanner until access
            // exists.
            case R.id.ll_andun_capture:                //扫描二维码
                if (!PermissionUtil.canUseCamera(requireContext())) {//没有相机权限
                    boolean isblPhotography = SharedPrefsHelper.getSystemBoolean("Photographypermission", false);
                    AppLog2.d("顶部相机弹窗是否弹起过**" + isblPhotography);
                    if (!isblPhotography) {
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                        permissionTipDialog.showMessage(getString(R.string.camera_authority_title), "“悦康”想访问您的拍照与存储权限，我们会在登录其他终端设备时使用");
                        requestCameraPermission();
                    } else {
                        //跳去授权页面
                        permissionConfirmDialog.showWithButtons(getString(R.string.camera_authority_title), "“悦康”想访问您的拍照与存储权限，我们会在登录其他终端设备时使用。",
                                "取消", "去授权", 1);
                    }
                    return;
                }
                openScanner();
                break;

            // The medal page is a JS-bridge web view identified by the stored phone, passed as
            // appUserId.
            case R.id.ll_medal:            //勋章
                MobclickAgent.onEvent(hostContext, "user_medal");
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    Intent mitent = new Intent(requireActivity(), NewJSInterfaceWebView.class);
                    mitent.putExtra("url", "https://app.service.example/medal?appUserId=" + SharedPrefsHelper.getUserString("phone"));
                    startActivity(mitent);
                }
                break;

            // The family entry opens the family activity after logging its analytics event.
            case R.id.ll_personal_family: //家庭menber
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_family");
                    startActivity(new Intent(requireActivity(), FamilyActivity.class));// 家庭
                }
                break;

            // Records that service management was opened before loading its web page.
            case R.id.tv_service_management:   //服务管理
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_ViewService");
                    SharedPrefsHelper.saveUserBoolean("isclickServiceManagement", true);

                    Intent mitent = new Intent(requireActivity(), NewJSInterfaceWebView.class);
                    mitent.putExtra("url", "https://app.service.example/service/manage?appUserId=" + SharedPrefsHelper.getUserString("phone"));
                    startActivity(mitent);
                }
                break;

            // The integral and health-gold entries share one handler. Their page takes the phone
            // as phoneNum instead of appUserId.
            case R.id.tv_personal_integral:    //积分
            case R.id.tv_myScore:          //健康金
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_gold");

                    Intent mitent = new Intent(requireActivity(), NewJSInterfaceWebView.class);
                    mitent.putExtra("url", "https://app.service.example/integral?phoneNum=" + SharedPrefsHelper.getUserString("phone"));
                    startActivity(mitent);
                }
                break;
            // Both task entries open the same task centre.
            case R.id.tv_personal_DoTheTaskAndGetPoints:   //做任务得到【健康金】
            case R.id.tv_personal_SignInAndGetPoints:    //任务赢取【健康金】
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_tasks");
                    startTargetActivity(MyTaskCenterActivity.class);     //任务中心
                }
                break;

            case R.id.tv_personal_MyOrder:                 //我的订单
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_order");
                    Intent mintent = new Intent(requireActivity(), NewJSInterfaceWebView.class);
                    mintent.putExtra("url", "https://app.service.example/order?appUserId=" + SharedPrefsHelper.getUserString("phone"));
                    startActivity(mintent);
                }
                break;

            // The community page is a Flutter route built from the stored phone.
            case R.id.tv_personal_MyCommunity:             //我的社区
                if (!isNetworkAvailable()) {
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    String userPhone = SharedPrefsHelper.getUserString("phone");
                    FlutterHostActivity.start(requireContext(), FlutterImRoutes.communityMine(userPhone));
                }
                break;

            // After-sales, coupons, online service, health records and inquiries open without a
            // network check.
            case R.id.tv_personal_afterSales:              //售后服务
                Intent intent4 = new Intent(requireActivity(), NewJSInterfaceWebView.class);
                intent4.putExtra("url", "https://app.service.example/fault-repair?appUserId=" + SharedPrefsHelper.getUserString("phone"));
                startActivity(intent4);
                break;

            case R.id.tv_personal_MyCollection:            //我的收藏
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_collection");
                    startTargetActivity(MyCollectActivity.class);     //我的收藏
                }
                break;

            case R.id.ll_my_coupon:            //我的优惠券
                MobclickAgent.onEvent(hostContext, "user_coupon");
                startActivity(new Intent(requireActivity(), MyCouponActivity.class));
                break;

            // Each user value is passed through Uri.encode, so names or numbers with special
            // characters cannot break the query string.
            case R.id.ll_online_customer:      //在线客服
                MobclickAgent.onEvent(hostContext, "user_online");
                Intent onlineIntent = new Intent(requireActivity(), PublicWebView.class);
                onlineIntent.putExtra("url", "https://im-hw.7x24cc.com/phone_webChat.html?accountId=YOUR_ACCOUNT_ID&chatId=YOUR_CHAT_ID&nickName="
                        + Uri.encode(SharedPrefsHelper.getUserString("username")) + "&phone=" + Uri.encode(SharedPrefsHelper.getUserString("phoneNumber")) + "&visitorId=" + Uri.encode(SharedPrefsHelper.getUserString("phone")));
                onlineIntent.putExtra("title", "在线客服");
                startActivity(onlineIntent);
                break;

            case R.id.tv_personal_HealthRecords:           //就诊档案
                MobclickAgent.onEvent(hostContext, "user_records");
                startActivity(new Intent(requireActivity(), HealthRecordsActivity.class));
                break;
            // Opens the Flutter route for ongoing consultations with the filter "all".
            case R.id.tv_personal_myInquiry:           //我的问诊
                MobclickAgent.onEvent(hostContext, "user_consultation");
                FlutterHostActivity.start(requireContext(), FlutterImRoutes.ongoingConsultations("all"));
                break;
            // The consultation coupons page gets an explicit title and the stored phone as
            // appUserId.
            case R.id.tv_personal_consultationCoupon:      //问诊券
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    String userPhone = SharedPrefsHelper.getUserString("phone");
                    Intent intent28 = new Intent(requireActivity(), NewJSInterfaceWebView.class);
                    intent28.putExtra("title", "新用户问诊劵");
                    intent28.putExtra("url", "https://app.service.example/internet-hospital/patient/consult-coupons?appUserId=" + userPhone);
                    startActivity(intent28);
                }
                break;
            // Prescriptions and drug orders open Flutter routes that take no arguments.
            case R.id.tv_personal_prescriptionManagement:    //处方管理
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_prescription");
                    FlutterHostActivity.start(requireContext(), FlutterImRoutes.prescriptionList());
                }
                break;
            case R.id.tv_personal_drugOrder:   //药品订单
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_drug");
                    FlutterHostActivity.start(requireContext(), FlutterImRoutes.medicineOrderList());
                }
                break;

            case R.id.tv_personal_Feedback:                //反馈
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_feedback");
                    startTargetActivity(FeedbackActivity.class);     //反馈
                }
                break;

            case R.id.tv_personal_operateGuide:            //操作指南
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_guide");
                    Intent intent2 = new Intent(requireActivity(), CounselliingListActivity.class);
                    // The operate-guide list is opened with id "3" and its own title.
                    intent2.putExtra("id", "3");
                    intent2.putExtra("title", "操作指南");
                    startActivity(intent2);
                }
                break;

            case R.id.tv_personal_myCustomerService:       //我的客服
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_help");
                    startTargetActivity(MyCustomerServiceActivity.class);     //我的客服
                }
                break;

            case R.id.tv_personal_SystemSetting:           //系统设置
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_system");
                    startTargetActivity(MySettingActivity.class);     //系统设置
                }
                break;

            case R.id.PersonalTop_view:                    //个人信息
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    MobclickAgent.onEvent(hostContext, "user_edit");
                    startTargetActivity(PersonalnfoActivity.class);     //个人信息
                }
                break;

            // This entry only reports being offline; online it does nothing.
            case R.id.mytest_yunbo:
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                }
                break;

            case R.id.mytest_blueTooth:
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                } else {
                    startActivity(new Intent(requireActivity(), MessageNewActivity.class));
                }
                break;

            // Opens the recognition-waiting activity without any network check.
            case R.id.mytest:  //测试首页
                Intent intent = new Intent(requireActivity(), WaitRecognizeActivity.class);
                startActivity(intent);
                String myPhone = SharedPrefsHelper.getUserString("phone");
                String token = SharedPrefsHelper.getUserString("token");
                break;

            // Like the entry above it, this only reports being offline.
            case R.id.mytest_logout:
                if (!isNetworkAvailable()) {//无网异常
                    showToast(getResources().getString(R.string.network_connect_error));
                }

                break;

            // Opens the contact-insertion test activity.
            case R.id.mytest_insert_phone:
                Intent data2 = new Intent(requireActivity(), InsertPhoneContactsTestActivity.class);
                startActivity(data2);

                break;

            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            AppLog2.d("我的页面可见----点击");
            AppLog2.d("-------------请求个人中心健康金");
            healthGoldPresenter.requestPersonalCenter();         //请求个人中心---币币

            familyPresenter.requestFollowList(1);    //关注
        } else {
            AppLog2.d("我的页面隐藏---点击");
        }
    }


    /**
     * 测试修改手机通讯录中联系人的手机号码
     *
     * @param name     联系人姓名
     * @param newPhone 新的手机号码
     * @throws Exception
     */
    public void updateContactPhone(String name, String newPhone) throws Exception {
        // Finds the first raw contact whose display name equals name. It then sets data1 to
        // newPhone on every phone_v2 data row of that contact, so a contact with several numbers
        // ends up with the same number in all of them.
        Uri uri = ContactsContract.RawContacts.CONTENT_URI;
        ContentResolver cResolver = requireActivity().getContentResolver();
        // name= ?代表要为占位符赋值
        Cursor cursor = cResolver.query(uri, new String[]{ContactsContract.RawContacts._ID}, "display_name" + "=?",
                new String[]{name}, null);
        // When no contact matches, nothing is updated; the cursor is closed either way.
        if (cursor.moveToFirst()) {
            int id = cursor.getInt(0);
            AppLog2.d("要修改的ID---" + id);
            // uri一定是com.android.contacts,而不是contacts,data表裏面存放有关的所有数据(包括联系人姓名,电话号码等等)
            uri = Uri.parse("content://com.android.contacts/data");
            cResolver = requireActivity().getContentResolver();
            ContentValues values = new ContentValues();
            // 修改手机号码用mimetype=vnd.android.cursor.item/phone_v2标记字段
            values.put("data1", newPhone);
            cResolver.update(uri, values, "mimetype=? and raw_contact_id=?", new String[]{
                    "vnd.android.cursor.item/phone_v2", id + ""});
        }
        cursor.close();
    }


    /**
     * Places the toolbar below the status bar through the base class's immersionBar. It then
     * switches the status bar to dark text, with a 0.2 fallback alpha for devices that cannot show
     * dark text.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        AppLog2.d("initImmersionBar-----------------PersonalFragment---------------------调用");
        immersionBar.titleBar(toolbar).init();
        ImmersionBar.with(requireActivity()).statusBarDarkFont(true, 0.2f).init();
    }


    @Override
    protected boolean needsImmersionBar() {
        return true;
    }


}
