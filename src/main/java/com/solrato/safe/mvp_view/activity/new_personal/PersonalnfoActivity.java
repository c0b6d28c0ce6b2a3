/*
 * Shows and edits the signed-in user's profile: avatar, name, age from birthday, gender, phone and
 * address. Values are seeded from UserPrefs and refreshed from presenter callbacks. Taps on the
 * labels open a picker dialog, a name-editing screen or an avatar popup, and their results come
 * back through dialog callbacks or onActivityResult. Most of these paths end in submitProfile or
 * uploadAvatar, which call UserInfoPresenter. The genderChanged and addressChanged flags are set
 * on a tap and cleared by submitProfile, and they decide whether a submit sends the picked value
 * or the shown label. The province, city and district ids must be filled by onAddressData, which
 * loadUserInfo triggers, before any submit parses them.
 */
package com.solrato.safe.mvp_view.activity.new_personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.personal.CropActivity;
import com.solrato.safe.utils.PermissionUtil;

import personalview.UserInfoView;

import address.listener.AddressDataCallback;
import address.presenter.AddressPresenter;
import app.photo.popup.PhotoSelectPopup;
import app.presenter.UserInfoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import photopick.PhotoPickListener;
import address.view.DialogTextCallback;
import address.view.ItemSelectCallback;
import address.view.SevenStringCallback;

import solrato.entitybean.personal.AddressDataCallbackBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.DateUtil;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.ImageFileUtils;
import solrato.utilpackage.ToastUtils;
import solrato.utilpackage.UserPrefs;
import solrato.view.dialog.AddressPickerDialog;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GenderPickerDialog;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;
import solrato.view.dialog.WheelDatePickerDialog;
import solrato.view.roundavatar.CircleBorderTransform;

/**
 * Each dialog and presenter built in init gets this instance as its callback, so every picker,
 * permission and network result arrives back on one of the interface methods below.
 */
public class PersonalnfoActivity extends BaseActivity implements View.OnClickListener, DialogTextCallback, ItemSelectCallback, SevenStringCallback, PhotoPickListener, UserInfoView, AddressDataCallback {

    private ImageView headImageView;
    private TextView nameView, ageView, sexView, phoneView, addressView;
    private TwoChoiceDialog permissionDialog;
    private GenderPickerDialog genderDialog;
    private WheelDatePickerDialog birthdayPicker;
    /**
     * Birthday as "y-m-d" text. It is read from prefs in init, replaced by the date picker value,
     * and sent on every submit.
     */
    private String birthday;
    private PhotoSelectPopup avatarPopup;
    /**
     * Set by openCamera to a file Uri of the capture target, and read after request 1003 to pass
     * the photo to the crop screen.
     */
    private Uri imageUri; // 照片URI
    private int sourceType;
    // --- 地址录入相关变量 ---
    private AddressPickerDialog addressPicker;
    /**
     * Kept as strings because the address picker returns them as strings. submitProfile parses
     * them to int, so each must hold digits by the time a submit runs.
     */
    private String provinceId, cityId, districtId;
    private TopMessageDialog permissionTipDialog;


    /**
     * email is only carried from prefs into each submit. headImageUrl is replaced after a
     * successful upload.
     */
    private String email, headImageUrl;// 邮箱，头像
    /**
     * detailAddress is filled from the seventh address picker field, and it is used as the address
     * text only on the submit right after an address tap.
     */
    private String name = "", detailAddress = "";
    private String genderText = "";
    private boolean genderChanged = false, addressChanged = false;

    private UserInfoPresenter infoPresenter;
    private AddressPresenter dataPresenter;
    /**
     * newUserName holds the name returned by the editing screen and is what each submit sends,
     * trimmed. savedUserName is the stored name shown at start.
     */
    private String newUserName = "", savedUserName = "";

    /**
     * Uses the title views that initTitleBar in the base class prepares, which is why onCreate
     * calls initTitleBar first.
     */
    void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setText("个人资料");
    }

    /**
     * Binds the value labels and makes each one tappable except the phone label, which only
     * displays the stored number. onClick dispatches these taps by view id.
     */
    void initView() {
        headImageView = findViewById(R.id.Personal_HeadImage);
        nameView = (TextView) findViewByIdGeneric(R.id.Personal_Name_Value);
        ageView = (TextView) findViewByIdGeneric(R.id.Personal_Age_Value);
        sexView = (TextView) findViewByIdGeneric(R.id.Personal_SEX_Value);
        phoneView = (TextView) findViewByIdGeneric(R.id.Personal_Phone_Value);
        addressView = (TextView) findViewByIdGeneric(R.id.Personal_Address_Value);
        headImageView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        ageView.setOnClickListener(this);
        sexView.setOnClickListener(this);
        addressView.setOnClickListener(this);
    }

    /**
     * Builds the dialogs and presenters, then fills the labels from UserPrefs. It must run after
     * initView because it writes into the bound views, and it ends by starting the address load.
     */
    void init() {
        permissionTipDialog = new TopMessageDialog(this);
        permissionDialog = new TwoChoiceDialog(this, this);
        genderDialog = new GenderPickerDialog(context, this);
        birthdayPicker = new WheelDatePickerDialog(this, this, DialogType.DAY_DATE);
        addressPicker = new AddressPickerDialog(context, this);
        avatarPopup = PhotoSelectPopup.create(context, this);
        infoPresenter = new UserInfoPresenter(context, this);
        dataPresenter = new AddressPresenter(context, this);

        // A stored gender of 1 shows 男 and 2 shows 女. Any other value shows 未设置 and leaves
        // genderText empty.
        if (UserPrefs.getUserInt("gender") == 1 || UserPrefs.getUserInt("gender") == 2) {
            sexView.setText(UserPrefs.getUserInt("gender") == 1 ? "男" : "女");
            genderText = sexView.getText().toString();
        } else {
            sexView.setText("未设置");
        }
        //获取年龄
        birthday = UserPrefs.getUserString("birthday");
        AppLog2.d("-------------------------年龄" + birthday);
        headImageUrl = UserPrefs.getUserString("headImage");
        email = UserPrefs.getUserString("email");

        // The loop runs currentYear - 1900 times, so index 0 is 1901 and the last entry is the
        // current year itself.
        ArrayList<String> years = new ArrayList<>();
        int currentYear = DateUtil.getCurrentYear();
        for (int i = 0; i < currentYear - 1900; i++) {
            years.add(String.valueOf(i + 1901));
        }
        //设置手机号码
        AppLog2.d("手机号码：" + UserPrefs.getUserString("phoneNumber"));
        phoneView.setText(UserPrefs.getUserString("phoneNumber"));
        /**
         * 设置用户名
         */
        savedUserName = UserPrefs.getUserString("username");
        nameView.setText(savedUserName);

        // With a stored birthday, the age label shows whole years and the wheel preselects that
        // date. Without one, index 80 is preselected, which is 1981 in this list (80 + 1901).
        if (!TextUtils.isEmpty(birthday)) {
            int age = DateUtils.getAge(DateUtils.parseDate(birthday));
            ageView.setText(age + "岁");
            String[] split = birthday.split("-");
            // Index i is year 1901 + i, so the birth year minus 1901 points at the birth year.
            // Month and day in "y-m-d" are 1-based, so they are shifted to 0-based
            // wheel indices. The birthday must have at least three "-" parts.
            birthdayPicker.setDataAndSelect(years, Integer.parseInt(split[0]) - 1901, Integer.parseInt(split[1]) - 1, Integer.parseInt(split[2]) - 1);
        } else {
            birthdayPicker.setData(years, 80);
        }

        addressView.setText(UserPrefs.getUserString("address"));
        AppLog2.d("设置地址---------------------111");
        // The avatar starts as a default image by gender, the male one for any value other than 2.
        // A stored URL then replaces it through Glide.
        int uSex = UserPrefs.getUserInt("gender");
        switch (uSex) {
            case 1:
                headImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.personal_man));
                break;
            case 2:
                headImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.personal_woman));
                break;
            default:
                headImageView.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.personal_man));
        }
        AppLog2.d(headImageUrl);
        if (!TextUtils.isEmpty(headImageUrl)) {
            // Same options as in showPictureUploaded, so the stored avatar and a newly uploaded
            // one are drawn the same way.
            RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2f, -1));
            Glide.with(this.context)
                    .load(headImageUrl)
                    .apply(options)
                    .into(headImageView);
        }
        // Runs on the prefs-filled labels and fires the completion task when all five labels are
        // non-empty. Placeholder text such as 未设置 counts as non-empty.
        checkProfileComplete();
        loadUserInfo();
    }

    /**
     * Requests the address area list behind a loading dialog. onAddressData hides the dialog and
     * also sets the region ids that submitProfile needs.
     */
    private void loadUserInfo() {
        showLoadingDialog();
        dataPresenter.requestAddressCities();
    }

    private final int maxLength = 8;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 291:
                //使用onactiviryResult通信
                AppLog2.d("回调后请求更新数据");
                // An OK result from the name editor must carry data with a userName extra. The new
                // name is submitted at once.
                newUserName = data.getStringExtra("userName");
                submitProfile();
                break;
            case 1003:
                AppLog.d("onActivityResult    OPEN_CAMERA");
                Intent cropIntent = new Intent(this, CropActivity.class);
                // The camera writes to the file named in openCamera, so the crop screen is given
                // that stored Uri rather than anything from data.
                cropIntent.putExtra("imgUri", imageUri.toString());
                cropIntent.putExtra("outputX", 120);
                cropIntent.putExtra("outputY", 120);
                startActivityForResult(cropIntent, 1005);
                break;
            case 1004:
                AppLog.d("onActivityResult    OPEN_ALBUM");
                AppLog2.d("选择的图片地址：" + data.getData().toString());
                Intent albumCropIntent = new Intent(this, CropActivity.class);
                // For the album, the picked content Uri from data is passed to the crop screen as
                // text.
                albumCropIntent.putExtra("imgUri", data.getData().toString());
                albumCropIntent.putExtra("outputX", 120);
                albumCropIntent.putExtra("outputY", 120);
                startActivityForResult(albumCropIntent, 1005);
                break;
            case 1005:
                AppLog.d("onActivityResult    CROP_PHOTO");
                try {

                    // The crop screen reports the saved file through a savePath extra. A missing
                    // bundle, a missing path or any exception shows the same failure toast and
                    // skips the upload.
                    Bundle extras = data.getExtras();
                    if (extras == null) {
                        ToastUtils.showToast(context, "图片裁剪失败!");
                        return;
                    }
                    String path = extras.getString("savePath");
                    if (path == null) {
                        ToastUtils.showToast(context, "图片裁剪失败!");
                        return;
                    }
                    uploadAvatar(path);
                } catch (Exception e) {
                    ToastUtils.showToast(context, "图片裁剪失败!");
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Sends the whole file as Base64 text tagged png. The result comes back in
     * showPictureUploaded, which hides the loading dialog.
     */
    private void uploadAvatar(String path) {
        showLoadingDialog();
        String Base64 = ImageFileUtils.readFileAsBase64(path);
        infoPresenter.requestUpdateField(Base64, "png");
    }

    /**
     * 第一次完成个人信息
     */
    private void checkProfileComplete() {
        String name = nameView.getText().toString();
        String age = ageView.getText().toString();
        String sex = sexView.getText().toString();
        String phone = phoneView.getText().toString();
        String address = addressView.getText().toString();
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(age) && !TextUtils.isEmpty(sex) && !TextUtils.isEmpty(phone) && !TextUtils.isEmpty(address)) {
            //调用接口
            infoPresenter.completeProfileTask("first_completion_app_data");
        }
    }

    /**
     * The gender and date pickers both report here, and each stores its value and submits at once.
     * genderText is read by submitProfile only while genderChanged is set.
     */
    @Override
    public void onDialogText(DialogType type, String value, Object tag) {
        if (type == DialogType.GENDER) {
            genderText = value;
            submitProfile();
        } else if (type == DialogType.DAY_DATE) {
            AppLog.e("DAY_DATE", value + "");
            birthday = value;
            submitProfile();
        }
    }

    @Override
    public void handleDialogResult(DialogType type, String button, Object tag) {

    }

    @Override
    @RequiresApi(api = 23)
    public void onItemSelected(int which, String text, int index) {
        // which 1 is only logged as a cancel. For which 2, only the 去授权 text opens this package's
        // app-details settings page, where the user can grant permissions by hand.
        if (which == 1) {
            AppLog2.d("-------------------用户选择了取消");
        } else if (which == 2) {
            if ("去授权".equals(text)) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }

        }
    }

    /**
     * Asks for image read permission while the top tip dialog is on screen, and both outcomes
     * dismiss that dialog. storagepermission stays true after a partial grant or a permanent
     * denial, so later album taps show the settings dialog. A plain denial resets it to false, so
     * the next tap asks the system again.
     */
    private void requestStoragePermission() {
        PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                if (!allGranted) {
                    AppLog2.d("获取部分权限成功，但部分权限未正常授予");
                    UserPrefs.saveSystemBoolean("storagepermission", true);
                    return;
                }
                AppLog2.d("已授权------");
                // A full grant goes straight on to the album picker, the same as actionAlbum does
                // when permission is already held.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setType("image/*");
                startActivityForResult(intent, 1004);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                if (doNotAskAgain) {
                    AppLog2.d("被永久拒绝授权，请手动授予相关权限");
                    UserPrefs.saveSystemBoolean("storagepermission", true);
                } else {
                    AppLog2.d("获取权限失败");
                    UserPrefs.saveSystemBoolean("storagepermission", false);
                }
            }
        });
    }


    /**
     * 提交用户更新的数据
     */
    private void submitProfile() {
        // Builds the full profile from the current state and sends it in one request. Phone and
        // token come from prefs, so the request depends on a stored login.
        String phone = UserPrefs.getUserString("phone");
        String token = UserPrefs.getUserString("token");
        String username = newUserName.trim();
        int gender = 2;
        // genderChanged is set on every tap of the gender label and cleared after one submit.
        // Later submits read the label instead. "男" is sent as 1, "女" as 2, and any other label
        // keeps the stored gender value.
        if (genderChanged) {
            gender = genderText.equals("男") ? 1 : 2;
            genderChanged = false;
        } else {
            String sexLabel = sexView.getText().toString().trim();
            gender = sexLabel.equals("男") ? 1 : sexLabel.equals("女") ? 2 : UserPrefs.getUserInt("gender");
        }
        // 地址处理也用同样的逻辑
        String addressStr;
        // A null detail text is sent as an empty string, and so is an empty label.
        if (addressChanged) {
            addressStr = TextUtils.isEmpty(detailAddress) ? "" : detailAddress;
            addressChanged = false;
        } else {
            addressStr = TextUtils.isEmpty(addressView.getText().toString()) ? "" : addressView.getText().toString();
        }
        // Each id must be a numeric string here, either from onAddressData or from the picker. A
        // null or non-numeric id makes parseInt throw before the loading dialog or the request.
        int provinceIds = Integer.parseInt(provinceId);
        int cityIds = Integer.parseInt(cityId);
        int districtIds = Integer.parseInt(districtId);

        showLoadingDialog();
        infoPresenter.requestUpdateUserInfo(phone, token, username, "", "",
                birthday, gender, email, addressStr, provinceIds, cityIds, districtIds);
    }


    /**
     * Album path of the avatar popup. Without read permission, the first attempt marks
     * storagepermission and shows the top tip and the system prompt. Once the flag is marked,
     * later attempts show the two-button dialog, whose 去授权 button leads to settings through
     * onItemSelected.
     */
    @Override
    public void actionAlbum() {
        if (!PermissionUtil.hasImageReadPermission(this)) {
            boolean b = UserPrefs.getSystemBoolean("storagepermission", false);
            AppLog2.d("顶部存储权限是否弹起过**" + b);
            if (!b) {
                UserPrefs.saveSystemBoolean("storagepermission", true);
                permissionTipDialog.showMessage(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions));
                requestStoragePermission();
            } else {
                permissionDialog.showWithButtons(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions), "取消", "去授权", 2);
            }
            return;
        }
        AppLog2.d("已授权------");
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, 1004);
    }

    /**
     * Needs mounted external storage, because openCamera writes the photo under the app's external
     * files directory. The permission flow mirrors actionAlbum, but uses the Photographypermission
     * flag.
     */
    @Override
    public void actionCamera() {
        if (!ImageFileUtils.isExternalStorageMounted()) {
            ToastUtils.showToast(context, getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }
        if (!PermissionUtil.canUseCamera(this)) {
            boolean b = UserPrefs.getSystemBoolean("Photographypermission", false);
            AppLog2.d("顶部相机弹窗是否弹起过**" + b);
            if (!b) {
                UserPrefs.saveSystemBoolean("Photographypermission", true);
                permissionTipDialog.showMessage(getString(R.string.camera_authority_title), "“安顿”想访问您的拍照与存储权限，我们会在上传头像时使用");
                requestCameraPermission();
            } else {
                permissionDialog.showWithButtons(getString(R.string.camera_authority_title), "“安顿”想访问您的拍照与存储权限，我们会在上传头像时使用。", "取消", "去授权", 1);
            }
            return;
        }
        openCamera();
    }

    /**
     * After a partial grant or a permanent denial, each flag is set only for the permission still
     * missing, so that button tap later goes to the settings dialog. A plain denial resets only
     * the camera flag.
     */
    private void requestCameraPermission() {
        PermissionUtil.requestCameraPermission(this, new OnPermissionCallback() {
            @Override
            @RequiresApi(api = 23)
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                if (!allGranted) {
                    AppLog2.d("获取部分权限成功，但部分权限未正常授予");
                    if (!PermissionUtil.hasCameraPermission(PersonalnfoActivity.this)) {
                        UserPrefs.saveSystemBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(PersonalnfoActivity.this)) {
                        UserPrefs.saveSystemBoolean("storagepermission", true);
                    }

                    return;
                }
                AppLog2.d("获取权限成功");
                openCamera();
            }

            @Override
            @RequiresApi(api = 23)
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {

                if (permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                }
                if (doNotAskAgain) {
                    AppLog2.d("被永久拒绝授权，请手动授予相关权限");
                    if (!PermissionUtil.hasCameraPermission(PersonalnfoActivity.this)) {
                        UserPrefs.saveSystemBoolean("Photographypermission", true);
                    }
                    if (!PermissionUtil.hasImageReadPermission(PersonalnfoActivity.this)) {
                        UserPrefs.saveSystemBoolean("storagepermission", true);
                    }
                } else {
                    AppLog2.d("获取权限失败");
                    UserPrefs.saveSystemBoolean("Photographypermission", false);
                }
            }
        });
    }

    public void openCamera() {
        // The file name is stamped with the current milliseconds, so each capture gets a new file.
        // mkdirs makes sure the parent directory exists before the camera writes.
        String path = context.getExternalFilesDir("Andun").getAbsolutePath() + System.currentTimeMillis() + ".jpg";
        File file = new File(path);
        file.getParentFile().mkdirs();
        Uri uri;
        // 如果 SDK 版本 >= 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0, a file Uri cannot be handed to another app, so the camera gets a
            // content Uri from the FileProvider. This authority must match the provider declared
            // for the app.
            uri = FileProvider.getUriForFile(this, "com.solrato.safe.fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // imageUri keeps the file form for the crop screen, while the camera receives uri.
        imageUri = Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, 1003);
    }


    /**
     * Code 304 refreshes the name, age, gender and address labels from prefs and rechecks
     * completion. Code 101 goes to the base class's login-expired handling, and any other code
     * shows the result text.
     */
    @Override
    public void showUserInfoResponse(int responseCode, String result) {
        // 处理响应
        hideLoading();
        AppLog2.d("返回码" + responseCode);
        if (responseCode == 304) {
            // 显示用户信息
            nameView.setText(UserPrefs.getUserString("username"));

            // The age label changes only when the stored birthday parses to a date.
            if (DateUtils.parseDate(UserPrefs.getUserString("birthday")) != null)
                ageView.setText(DateUtils.getAge(DateUtils.parseDate(UserPrefs.getUserString("birthday"))) + "岁");

            if (UserPrefs.getUserInt("gender") == 0)
                sexView.setText("未设置");
            else
                sexView.setText(UserPrefs.getUserInt("gender") == 1 ? "男" : "女");

            addressView.setText(UserPrefs.getUserString("address"));
            AppLog2.d("设置地址---------------------222");
            checkProfileComplete();
        } else if (responseCode == 101) {
            handleLoginExpired(responseCode, result);
        } else {
            showToast(result);
        }
    }

    @Override
    public void showUserInfoUpdated(int responseCode, String result) {
        // Only a 200 shows the server text. Other codes are dropped here.
        if (responseCode == 200) {
            showToast(result);
        }
    }

    /**
     * On 200, the new URL replaces headImageUrl and is loaded into the avatar. Any other code is
     * passed to handleLoginExpired with the result text.
     */
    @Override
    public void showPictureUploaded(int responseCode, String result, String url) {
        hideLoading();
        if (responseCode != 200) {
            AppLog2.d("上传头像至服务器 失败：" + responseCode + "    " + result);
            handleLoginExpired(responseCode, result);
        } else {
            AppLog2.d("上传头像至服务器 成功：" + url);
            headImageUrl = url;
            RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2f, -1));
            Glide.with(PersonalnfoActivity.this.context)
                    .load(url)
                    .apply(options)
                    .into(headImageView);
        }
    }

    @Override
    public void showAvatar(Bitmap bitmap) {

    }

    /**
     * Answers the request from loadUserInfo. It first fills the picker with the area list at a
     * 0,0,0 selection, then copies the stored region ids into the string fields. When a city and a
     * district are stored, it fills the picker again with them preselected.
     */
    @Override
    public void onAddressData(AddressDataCallbackBean addressDataCallbackBean) {
        hideLoading();
        AppLog2.d("AddressData回调成功");
        if (addressDataCallbackBean.getData().getArea() != null && addressDataCallbackBean.getData().getArea().size() > 0) {
            addressPicker.showAreas(addressDataCallbackBean.getData().getArea(), "0", "0", "0");
        }

        // String.valueOf of an int never yields null, so from here on each id is a numeric string
        // and submitProfile can parse it.
        provinceId = String.valueOf(UserPrefs.getUserInt("provinceId"));
        cityId = String.valueOf(UserPrefs.getUserInt("cityId"));
        districtId = String.valueOf(UserPrefs.getUserInt("districtId"));

        if (provinceId != null && cityId != null && districtId != null) {
            addressView.setText(UserPrefs.getUserString("address"));
        }
        // Runs only when the city and district ids are both non-zero. For example, a stored city
        // of 0 keeps the 0,0,0 selection from above.
        if (!cityId.equals("0") && !districtId.equals("0") && addressDataCallbackBean.getData().getArea() != null && addressDataCallbackBean.getData().getArea().size() > 0) {
            addressPicker.showAreas(addressDataCallbackBean.getData().getArea(), provinceId, cityId, districtId);
        }
    }

    /**
     * The gender and address taps set their changed flags before the dialog shows, so the next
     * submit sends the picked value. The request code 0x123 is the 291 handled in
     * onActivityResult.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Personal_HeadImage:

                if (!avatarPopup.isShowing()) {
                    avatarPopup.showAt(v);
                }
                break;
            case R.id.Personal_Name_Value:
                Intent intent = new Intent(PersonalnfoActivity.this, MyPublicModifyActivity.class);
                intent.putExtra("userName", nameView.getText().toString());
                startActivityForResult(intent, 0x123);
                break;
            case R.id.Personal_Age_Value:
                if (!birthdayPicker.isShowing())
                    birthdayPicker.show();
                break;
            case R.id.Personal_SEX_Value:
                // The flag is set even if the dialog is already showing. submitProfile clears it
                // on the next submit.
                genderChanged = true;
                if (!genderDialog.isShowing()) {
                    genderDialog.selectGender(sexView.getText().toString());
                }
                break;
            case R.id.IncludeTitle_iv_Left:
                onBackPressed();
                break;
            case R.id.Personal_Address_Value:
                addressChanged = true;
                if (addressPicker != null) {
                    if (!addressPicker.isShowing()) {
                        addressPicker.show();
                    }
                }
                break;
            default:
        }
    }

    /**
     * Address picker result: the first three fields are the province, city and district ids and
     * the seventh is the detail text, while s3 to s5 are not read. The fields are stored only
     * after an address tap, but a submit happens either way.
     */
    @Override
    public void onSevenFieldsResult(String s, String s1, String s2, String s3, String s4, String s5, String s6) {
        if (addressChanged) {
            provinceId = s;
            cityId = s1;
            districtId = s2;
            detailAddress = s6;
            AppLog2.d("省" + provinceId);
            AppLog2.d("市" + cityId);
            AppLog2.d("县" + districtId);
            AppLog2.d("数据" + detailAddress);
        }
        submitProfile();
    }

    /**
     * The order matters. initTitleBar must run before setupTitleBar, and initView before init,
     * because init writes into the views that initView binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mypersonalinfo);
        initTitleBar();
        setupTitleBar();
        initView();
        init();
        // immersionBar comes from BaseActivity. It sets dark status-bar text and fitsSystemWindows
        // so the layout is not drawn under the system bars.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white)

                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page span that onResume started, keyed by the class's simple name, so each
        // visible span counts as one page view in MobclickAgent.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the MobclickAgent page span that onPause closes.
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }
}
