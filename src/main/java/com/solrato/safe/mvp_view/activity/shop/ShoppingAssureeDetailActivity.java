/*
 * Shows and edits the profile of one wearer inside the shopping flow; the wearer is given by the
 * wearUserId intent extra. Each resume or refresh calls the presenter, and onWearUsersLoaded fills
 * the views and caches the area ids, flag, age, country and the emergency contact list. Most edits
 * open a child screen under a request code. onActivityResult writes the returned value into its
 * view, then submitWearUserInfo rebuilds the whole update from the visible texts and sends it, and
 * the save response triggers another reload. Avatar changes go from camera or album to
 * CropActivity and then to a Base64 upload, with runtime permission prompts tracked in shared
 * preferences.
 */
package com.solrato.safe.mvp_view.activity.shop;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.family.FamilyMotifyAndDeteleBandActivity;
import com.solrato.safe.mvp_view.activity.family.IdcardUpdateActivity;
import com.solrato.safe.mvp_view.activity.family.MedicalHistoryActivity;
import com.solrato.safe.mvp_view.activity.family.MotifyPhoneActivity;
import com.solrato.safe.mvp_view.activity.family.ProfessionUpdateActicity;
import com.solrato.safe.mvp_view.activity.family.UrgentContactActivity;
import com.solrato.safe.mvp_view.activity.family.UserNameUpdateActivity;
import com.solrato.safe.mvp_view.activity.personal.CropActivity;
import com.solrato.safe.mvp_view.activity.personal.UpdateAddressActivity;
import com.solrato.safe.mvp_view.activity.personal.UpdateUserHeightActivity;
import com.solrato.safe.mvp_view.activity.personal.UpdateUserWeighttActivity;
import com.solrato.safe.mvp_view.activity.public_class.NetworkSettingPromptActivity;
import com.solrato.safe.mvp_view.adapter.publictools.MarginItemDecoration;
import com.solrato.safe.mvp_view.adapter.shop.EmergencyContactAdapter;
import com.solrato.safe.utils.PermissionUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import family.callback.WearUsersView;

import address.view.ItemSelectCallback;
import address.view.DialogTextCallback;

import app.callbacks.listeners.IdCallback;
import photopick.PhotoPickListener;
import app.photo.popup.PhotoSelectPopup;
import attention.WearUserPresenter;

import solrato.entitybean.base.NotDataResponseToastBean;
import solrato.entitybean.family.WearUsersInfoCallBackBean;
import app.log.AppLog;
import app.log.AppLog2;
import solrato.utilpackage.ToastUtils;
import solrato.utilpackage.ImageFileUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.KeyboardUtil;
import solrato.utilpackage.MiscUtils;
import solrato.utilpackage.DateUtils;
import solrato.utilpackage.IdCardUtils;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.GenderPickerDialog;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;
import solrato.view.roundavatar.CircleBorderTransform;

/**
 * 购物-相关页面-投保人详情
 */
public class ShoppingAssureeDetailActivity extends BaseActivity implements View.OnClickListener,
         WearUsersView, ItemSelectCallback,
        DialogTextCallback, IdCallback, PhotoPickListener {
    private LinearLayout medicalHistoryLayout;
    /**
     * Explanation dialog shown while a permission request is pending; both callbacks of each
     * permission request dismiss it if it is still showing.
     */
    private TopMessageDialog messageDialog;
    private TextView refreshText,networkSettingText;
    /**
     * Shown instead of a new permission request once a prompt flag is already recorded; its '去授权'
     * choice is handled in onItemSelected.
     */
    private TwoChoiceDialog choiceDialog;
    private TextView phoneAreaCodeText;
    private TextView nickNameText;
    private GenderPickerDialog genderDialog;
    private LinearLayout noNetLayout;
    private TextView userInfoTitleText,emergencyTitleText;
    private LinearLayout userInfoLayout;
    private WearUserPresenter presenter;
    /**
     * wearUserId comes from the intent and keys every load, update and avatar upload.
     * medicalHistoryId is replaced by each load and by the medical-history editor result, and is
     * sent with every update.
     */
    private String wearUserId,deviceId,medicalHistoryId;
    private TextView phoneText;
    private ImageView sportsmanToggle;
    private TextView sportsmanText;
    private RecyclerView emergencyRecycler;
    private EmergencyContactAdapter emergencyAdapter;
    private TextView addEmergencyText;
    private ImageView photoImage;
    private TextView userNameText;
    private PhotoSelectPopup photoPopup;
    private TextView idCardText;
    private TextView ageText;
    private ImageView photoArrowImage;
    /**
     * File URI of the latest camera shot, kept so the 1003 result can hand it to CropActivity.
     */
    private Uri cameraImageUri;
    private TextView sexText;
    private ImageView heightArrowImage,weightArrowImage,phoneArrowImage,professionArrowImage,addressArrowImage,medicalArrowImage;
    private TextView heightText;
    private TextView weightText;
    private TextView professionText;
    private TextView medicalHistoryText;
    private TextView addressText;
    private ImageView addressGuideImage;
    private LinearLayout nickNameLayout;
    private View nickNameBottomLine;
    /**
     * newStature and newWeight hold the last height and weight editor results. country selects
     * foreign or mainland ID formatting. age is the positive server age from the last load, reused
     * when a foreign ID number is edited.
     */
    private int newStature, newWeight,country,age;
    /**
     * cityAddress and detailAddress are the first two space-separated parts of fullAddress; they
     * are passed back to UpdateAddressActivity so it opens on the current address.
     */
    private String cityAddress,detailAddress,fullAddress,userName,birthDate;
    /**
     * Area ids default to 0 and are sent with every update. flag stays -1 until the first
     * successful load, then holds the server level: 0 makes the page read-only, 1 opens every
     * field, 2 locks name, ID card, age and gender.
     */
    private int provinceId,cityId,areaId,flag = -1;
    /**
     * Per-type counts of emergency contacts for types 1, 2 and 3, recomputed from emergencyList
     * just before UrgentContactActivity is opened.
     */
    private int emergencyFamilyCount,emergencyMedicalCount,emergencyServiceCount;
    /**是否显示操作引导图**/
    private boolean showAddressGuide=false ;
    /**
     * The nickname fields are read from the intent only when showNickName is true; the nickname
     * editor result updates them without sending a profile update.
     */
    private   String nickName;
    private  int nickNameId ;
    private boolean showNickName = false ;
    /**
     * Request code for the nickname editor; its value differs from every literal request code
     * matched in onActivityResult.
     */
    private final int nickNameRequestCode = 0x166 ;
    /**
     * 0 or 1 as loaded from the server; the athlete toggle flips it locally and sends it at once.
     */
    private int isAthlete;
    private  String goodsId ;
    private final int unusedLimit = 8;
    /**
     * Reused buffers: each is cleared and refilled from emergencyList on each click, so the child
     * editors receive the current contact phone numbers.
     */
    private ArrayList<String> contactPhoneList =new ArrayList<>();
    /**
     * Contacts from the last successful load; it is cleared and refilled there, and read by the
     * click handlers and onIdSelected.
     */
    private List<WearUsersInfoCallBackBean.EmergencyBean> emergencyList=new ArrayList<>();
    private ArrayList<String> emergencyPhoneList=new ArrayList<>();

    /**
     * init runs before initView because initView reads showNickName, which init sets. Both run
     * before onResume, which needs the presenter and wearUserId from init. setupTitleBar is called
     * after initTitleBar and works on leftIcon, centerTitleText and rightOneText.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_assurer_detail);
        initTitleBar();
        init();
        setupTitleBar();
        initView();

        // Status and navigation bars use the white colour resource with dark status icons. The
        // address guide overlay changes the status bar colour, and dismissing the guide restores
        // these settings.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the analytics page opened in onResume, using the same simple class name as the page
        // key.
        MobclickAgent.onPageEnd(this.getClass().getSimpleName());
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the profile on every resume. Android delivers onActivityResult before onResume,
        // so a returning editor both submits its change and triggers this reload.
        removeWearUser(wearUserId);
        MobclickAgent.onPageStart(this.getClass().getSimpleName());
        // Closes any soft keyboard when the page comes back to the front.
        KeyboardUtil.hideSoftInput(this);

    }
    /**
     * 初始化
     */
    void init() {
        // This activity is passed as the listener to both dialogs; its onItemSelected and
        // onDialogText handle the permission choice and the picked gender.
        choiceDialog = new TwoChoiceDialog(this,this);
        messageDialog = new TopMessageDialog(this);
        showNickName=getIntent().getBooleanExtra("showNickName",false);
        // country defaults to 0, the mainland ID format, until a load replaces it with the server
        // value.
        country =getIntent().getIntExtra("country",0);
        wearUserId = getIntent().getStringExtra("wearUserId");
        goodsId=getIntent().getStringExtra("goodsId");
        deviceId=getIntent().getStringExtra("deviceId");
        // The presenter reports back to this activity through the WearUsersView callbacks.
        presenter=new WearUserPresenter(this,this);
        genderDialog = new GenderPickerDialog(this,this);
    }

    /**
     * 设置标题
     */
    void setupTitleBar() {
        // The back arrow and the address text both route to onClick.
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        addressText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_Address_Value);
        addressText.setOnClickListener(this);

        centerTitleText.setText("用户资料");
        rightOneText.setVisibility(View.GONE);


    }


    /**
     * 初始化控件
     */
    void initView() {
        addressGuideImage=(ImageView) findViewByIdGeneric(R.id.img_guide);
        addressGuideImage.setOnClickListener(this);
        // The guide overlay is shown later, in onWearUsersLoaded, only if this extra is true, the
        // address is empty and flag is not 0.
        showAddressGuide=getIntent().getBooleanExtra("showAddressGuide",false);
        userInfoTitleText=(TextView) findViewByIdGeneric(R.id.tv_userInfo_title);
        userInfoTitleText.getPaint().setFakeBoldText(true);
        emergencyTitleText=(TextView) findViewByIdGeneric(R.id.tv_userEmergencyInfo_title);
        emergencyTitleText.getPaint().setFakeBoldText(true);
        nickNameLayout = (LinearLayout) findViewByIdGeneric(R.id.ll_wearUserInfo_nickName);
        nickNameBottomLine=findViewByIdGeneric(R.id.wearUserInfo_nickName_bottomLine);
        nickNameText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_nickName_Value);
        // The nickname row keeps its layout visibility unless the caller asks for it; the id and
        // name are cached for the nickname editor.
        if(showNickName){
            nickNameId = getIntent().getIntExtra("nickNameId",0);
            nickName = getIntent().getStringExtra("nickName");
            nickNameLayout.setVisibility(View.VISIBLE);
            nickNameBottomLine.setVisibility(View.VISIBLE);
            nickNameText.setText(nickName);
        }

        photoImage=(ImageView) findViewByIdGeneric(R.id.WearUserInfo_photo_img);
        // The popup reports the user's choice through the PhotoPickListener methods actionCamera
        // and actionAlbum.
        photoPopup=PhotoSelectPopup.create(context,this);
        userNameText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_UserName_Value);
        idCardText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_IdCard_Value);
        ageText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_Age_Value);
        sexText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_Sex_Value);
        heightText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_height_Value);
        weightText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_weight_Value);
        phoneAreaCodeText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_Phone_areaCode);//手机区号
        phoneText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_Phone_Value);
        medicalHistoryText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_MedicalHistory_Value);
        professionText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_profession_Value);
        sportsmanToggle=(ImageView) findViewByIdGeneric(R.id.img_sportsman_toggle);
        sportsmanText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_sportsman_Value);
        // This is the same view looked up in setupTitleBar, and the click listener set there stays
        // on it.
        addressText=(TextView) findViewByIdGeneric(R.id.WearUserInfo_Address_Value);
        emergencyRecycler=(RecyclerView) findViewByIdGeneric(R.id.recycler_exigence);
        // Vertical scrolling is switched off, so drags over the contact list are not consumed by
        // the list itself.
        LinearLayoutManager layoutManager= new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false ;
            }
        };
        emergencyRecycler.setLayoutManager(layoutManager);
        MarginItemDecoration mDecoration = new MarginItemDecoration(7,8,1,1);
        emergencyRecycler.addItemDecoration(mDecoration);
        // emergencyList is handed to the adapter; onWearUsersLoaded refills that same list object
        // and then calls notifyDataSetChanged. This activity is also the IdCallback, so
        // onIdSelected opens the editor for a tapped position.
        emergencyAdapter=new EmergencyContactAdapter(this,emergencyList,this);
        emergencyRecycler.setAdapter(emergencyAdapter);
        addEmergencyText=(TextView) findViewByIdGeneric(R.id.tv_addEmergency);
        addEmergencyText.setOnClickListener(this);

        photoArrowImage=(ImageView) findViewByIdGeneric(R.id.iv_rightArrow_photo);
        heightArrowImage=(ImageView) findViewByIdGeneric(R.id.iv_rightArrow_height);
        weightArrowImage=(ImageView) findViewByIdGeneric(R.id.iv_rightArrow_weight);
        phoneArrowImage=(ImageView) findViewByIdGeneric(R.id.iv_rightArrow_phone);
        professionArrowImage=(ImageView) findViewByIdGeneric(R.id.iv_rightArrow_profession);
        addressArrowImage=(ImageView) findViewByIdGeneric(R.id.iv_rightArrow_address);
        medicalArrowImage=(ImageView) findViewByIdGeneric(R.id.iv_rightArrow_medicalHistory);
        medicalHistoryLayout=(LinearLayout) findViewByIdGeneric(R.id.MedicalHistory_Lin);

        sexText.setOnClickListener(this);
        heightText.setOnClickListener(this);
        weightText.setOnClickListener(this);
        phoneText.setOnClickListener(this);
        professionText.setOnClickListener(this);
        sportsmanToggle.setOnClickListener(this);
        medicalHistoryLayout.setOnClickListener(this);

        photoImage.setOnClickListener(this);
        RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2.0F, Color.WHITE));
        // A placeholder avatar is drawn with the same circular transform used for server images
        // until a load replaces it.
        Glide.with(this).load(R.mipmap.man).apply(options).into(photoImage);
        userNameText.setOnClickListener(this);
        nickNameText.setOnClickListener(this);
        idCardText.setOnClickListener(this);


        // onWearUsersLoaded swaps the no-network panel and the profile panel based on the response
        // code.
        noNetLayout=(LinearLayout) findViewByIdGeneric(R.id.DeviceDetailNoNet_Lin);
        refreshText=(TextView) findViewByIdGeneric(R.id.Refresh_text);
        refreshText.setOnClickListener(this);
        networkSettingText=(TextView) findViewByIdGeneric(R.id.networkSetting_text);
        networkSettingText.setOnClickListener(this);
        userInfoLayout=(LinearLayout) findViewByIdGeneric(R.id.User_Information);

    }

    /**
     * Applies the server flag. Values 1 and 2 both keep the avatar clickable; 1 enables name, ID
     * card, age and gender, while 2 disables them. Value 0 also disables height, weight, phone and
     * medical history, replaces the athlete toggle with its text, and hides the add-contact link
     * and every arrow. Any other value leaves the views as they are.
     */
    private void updateEditableState(int flagType) {
        AppLog2.logDebug("type" + flagType);
        if(flagType==1){
            photoImage.setClickable(true);

            userNameText.setEnabled(true);
            idCardText.setEnabled(true);
            ageText.setEnabled(true);
            sexText.setEnabled(true);
        }else if(flagType==2){
            photoImage.setClickable(true);

            userNameText.setEnabled(false);
            idCardText.setEnabled(false);
            ageText.setEnabled(false);
            sexText.setEnabled(false);

        }else if(flagType==0){
            photoImage.setClickable(false);

            userNameText.setEnabled(false);
            idCardText.setEnabled(false);

            ageText.setEnabled(false);
            sexText.setEnabled(false);

            heightText.setEnabled(false);
            weightText.setEnabled(false);

            phoneText.setEnabled(false);

            sportsmanToggle.setVisibility(View.GONE);
            sportsmanText.setVisibility(View.VISIBLE);

            medicalHistoryText.setEnabled(false);

            addEmergencyText.setVisibility(View.GONE);

            photoArrowImage.setVisibility(View.GONE);
            heightArrowImage.setVisibility(View.GONE);
            weightArrowImage.setVisibility(View.GONE);
            phoneArrowImage.setVisibility(View.GONE);
            professionArrowImage.setVisibility(View.GONE);
            addressArrowImage.setVisibility(View.GONE);
            medicalArrowImage.setVisibility(View.GONE);

            medicalHistoryLayout.setEnabled(false);


        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Dispatches by view id. Each editor launch uses a request code that onActivityResult
        // matches to write the value back.
        Intent intent;
        switch (v.getId()) {
            case R.id.WearUserInfo_Sex_Value: //编辑性别
                // Opens the picker preselected with the current gender text; the picked value
                // returns through onDialogText.
                if (!genderDialog.isShowing()) {
                    genderDialog.selectGender(sexText.getText().toString());
                }
                break;
            case R.id.IncludeTitle_iv_Left: // 返回
                onBackPressed();

                break;

            case R.id.WearUserInfo_Phone_Value://编辑电话号码
                intent=new Intent(this, MotifyPhoneActivity.class);
                intent.putExtra("type",1);
                String phoneAreaCode=phoneAreaCodeText.getText().toString();
                String phone=phoneText.getText().toString();
                intent.putExtra("phoneAreaCode",phoneAreaCode);
                intent.putExtra("phone",phone);
                // The emergency contact numbers go to the phone editor under the concactPhone key.
                contactPhoneList.clear();
                if(emergencyList!=null&&emergencyList.size()>0){
                    for (WearUsersInfoCallBackBean.EmergencyBean bean:emergencyList) {
                        contactPhoneList.add(bean.getEmergencyPhone());
                    }

                }
                intent.putStringArrayListExtra("concactPhone",contactPhoneList);
                // The 291 result writes the area code and phone back and then saves.
                startActivityForResult(intent,291);
                break;
            case R.id.MedicalHistory_Lin://编辑既往病史
                intent=new Intent(this, MedicalHistoryActivity.class);
                intent.putExtra("medicalHistoryId",medicalHistoryId);
                intent.putExtra("isForeign",false);
                startActivityForResult(intent,293);
                break;
            case R.id.WearUserInfo_height_Value://编辑身高
                intent=new Intent(this, UpdateUserHeightActivity.class);
                // The displayed height ends in 'cm', and the last two characters are cut so the
                // editor gets the bare number: '170cm' becomes '170'. An empty text sends an empty
                // string.
                String stature=heightText.getText().toString().trim();
                if(stature!=null&&stature.length()>0){
                    intent.putExtra("stature",stature.substring(0,stature.length()-2));
                }else{
                    intent.putExtra("stature","");
                }
                startActivityForResult(intent,289);
                break;

            case R.id.WearUserInfo_nickName_Value://编辑呢称
                intent = new Intent(this, FamilyMotifyAndDeteleBandActivity.class);
                intent.putExtra("hideDeleteNickNameBtn",true);
                intent.putExtra("nickNameId",nickNameId);
                intent.putExtra("nickName",nickName);
                startActivityForResult(intent,nickNameRequestCode);
                break;
            case R.id.WearUserInfo_weight_Value://编辑体重
                intent=new Intent(this, UpdateUserWeighttActivity.class);
                String weight=weightText.getText().toString().trim();
                if(weight!=null&&weight.length()>0){
                    // Same trimming as height with the 'kg' suffix: '65kg' becomes '65'.
                    intent.putExtra("weight",weight.substring(0,weight.length()-2));
                }else{
                    intent.putExtra("weight","");
                }
                startActivityForResult(intent,290);
                break;
            case R.id.WearUserInfo_photo_img://编辑头像
                // Prevents reopening the popup while it is already visible.
                if (!photoPopup.isShowing()) {
                    photoPopup.showAt(v);
                }
                break;
            case R.id.WearUserInfo_UserName_Value://编辑用户姓名
                intent=new Intent(this, UserNameUpdateActivity.class);
                intent.putExtra("userName",userNameText.getText().toString().trim());
                startActivityForResult(intent,296);
                break;
            case R.id.WearUserInfo_IdCard_Value://编辑身份证号码
                intent=new Intent(this, IdcardUpdateActivity.class);
                intent.putExtra("idcardNumber",idCardText.getText().toString().trim());
                startActivityForResult(intent,297);
                break;
            case R.id.WearUserInfo_profession_Value://编辑职业
                // With flag 0 the profession cannot be edited. The toast appears only while the
                // field is still empty; otherwise the tap does nothing.
                if(flag==0){
                    if(TextUtils.isEmpty(professionText.getText().toString())) {
                        showToast("仅主账户可设置");
                    }
                    return;
                }
                intent=new Intent(this, ProfessionUpdateActicity.class);
                intent.putExtra("profession",professionText.getText().toString().trim());
                startActivityForResult(intent,292);
                break;

            case R.id.WearUserInfo_Address_Value://编辑地址
                if(flag==0){
                    if(TextUtils.isEmpty(addressText.getText().toString())) {
                        showToast("仅主账户可设置");
                    }
                    return;
                }else{
                    intent=new Intent(this, UpdateAddressActivity.class);
                    intent.putExtra("cityAddress",cityAddress);
                    intent.putExtra("detailAddress",detailAddress);
                    // The ids are sent as strings. Before any load they are 0, which gives '0'.
                    intent.putExtra("oldProvinceId",provinceId+"");
                    intent.putExtra("oldCityId",cityId+"");
                    intent.putExtra("oldAreaId",areaId+"");
                    startActivityForResult(intent,1008);
                }

                break;

            case R.id.tv_addEmergency: //新增紧急联系人
                // The counts are reset and then recomputed from the current list. For example,
                // contacts of types 1, 1 and 3 give family 2, medical 0 and service 1. Types
                // outside 1 to 3 are not counted.
                emergencyFamilyCount=0;
                emergencyMedicalCount=0;
                emergencyServiceCount=0;
                intent=new Intent(this, UrgentContactActivity.class);
                intent.putExtra("operateWearUserInfo",true);
                intent.putExtra("wearUserId",wearUserId);
                emergencyPhoneList.clear();
                if(emergencyList!=null&&emergencyList.size()>0){
                    for (WearUsersInfoCallBackBean.EmergencyBean bean:emergencyList) {
                        emergencyPhoneList.add(bean.getEmergencyPhone());
                        if(bean.getEmergencyType()==1){
                            emergencyFamilyCount++ ;
                        }
                        if(bean.getEmergencyType()==2){
                            emergencyMedicalCount++ ;
                        }
                        if(bean.getEmergencyType()==3){
                            emergencyServiceCount++ ;
                        }

                    }
                }
                AppLog2.logDebug("添加点击:家人数量："+emergencyFamilyCount+" 医疗救护 "+emergencyMedicalCount+
                        " 服务中心 "+emergencyServiceCount);
                intent.putStringArrayListExtra("emergencyPhoneList",emergencyPhoneList);
                intent.putExtra("emergencyFamilyNumber",emergencyFamilyCount);
                intent.putExtra("emergencyMedicalRescueNumber",emergencyMedicalCount);
                intent.putExtra("emergencyServiceCenterNumber",emergencyServiceCount);
                intent.putExtra("selfPhone",phoneText.getText().toString().trim());
                startActivityForResult(intent,294);
                break;
            case R.id.img_sportsman_toggle: //运动员切换按钮

                // Flips between 0 and 1 and saves at once. The toggle image changes only when the
                // next load arrives in onWearUsersLoaded. Any other value stays as it is but is
                // still submitted.
                if (isAthlete == 0){
                    isAthlete = 1 ;
                    AppLog2.logDebug("开启运动员，switch："+isAthlete);
                }else if (isAthlete == 1){
                    isAthlete = 0 ;
                    AppLog2.logDebug("关闭运动员，switch："+isAthlete);
                }
                submitWearUserInfo();
                break;
            case R.id.img_guide: //操作引导图
                // Dismissing the guide restores the white status bar that the guide had darkened.
                addressGuideImage.setVisibility(View.GONE);
                showAddressGuide=false;
                immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white)
                    .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
                break;

            case R.id.Refresh_text://刷新
                // Refresh reuses the same call that onResume makes.
                removeWearUser(wearUserId);
                break;
            case R.id.networkSetting_text://网络设置
                startActivityByClass(NetworkSettingPromptActivity.class);
                break;

            default:
                break;
        }
    }

    private void checkWearUserInfo(WearUsersInfoCallBackBean.WearUserInfo wearUserInfo) {
        if(wearUserInfo.getStature()==0||wearUserInfo.getWeight()==0||wearUserInfo.getPhoneNum().equals("")
                ||wearUserInfo.getAddress().equals("")||wearUserInfo.getOccupation().equals(""))
        {
        }
    }
    //修改用户信息
    void updateWearUserInfo(String wearUserId, String userNameText, int sex, String idCardText, String professionText,
                            String medicalHistoryId, String fullAddress, int provinceId, int cityId, int areaId,
                            String heightStr, String weightStr, int higeht, int weight, int age, int
                                    isAthlete) {
        // Forwards all sixteen arguments unchanged, in the same order, to the presenter.
        presenter.updateWearUser( wearUserId,  userNameText,  sex,  idCardText,  professionText,
                 medicalHistoryId,  fullAddress,  provinceId,  cityId,  areaId,
                 heightStr,  weightStr,  higeht,  weight,  age,  isAthlete);
    }

    /**
     * Shows the loading dialog, then calls the presenter with wearUserId. The page uses this call
     * for every refresh: on resume, on the Refresh link, after a save response and after contact
     * edits. hideLoading is called in onWearUsersLoaded and onWearUsersError.
     */
    void removeWearUser(String wearUserId) {
        showLoadingDialog();
        presenter.removeWearUser(wearUserId);
    }

    /**
     * Called after the address is cleared; unlike removeWearUser, it shows no loading dialog.
     */
    private void fetchWearUsers() {
        presenter.fetchWearUsers(wearUserId);
    }

    //修改头像
    private void uploadHeadImage(String croppedImgPath) {
        // Reads the cropped file into a Base64 string and sends it with the format label 'png'.
        // The loading dialog shown here is hidden in onWearUsersError or onWearUsersLoaded.
        showLoadingDialog();
        String imageBase64Str = ImageFileUtils.readFileAsBase64(croppedImgPath);
        presenter.bindWearUser(  wearUserId,  imageBase64Str,  "png");
    }

    public void openCamera() {
        // The path joins the app's external files directory for 'Andun', the current milliseconds
        // and '.jpg', so each shot gets a new name. mkdirs creates the parent directory when it is
        // missing.
        File file = new File(this.context.getExternalFilesDir("Andun").getAbsolutePath() + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        Uri imgUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判断是否大于android7.0
            imgUri = FileProvider.getUriForFile(this, "com.solrato.safe.fileprovider", file);
        } else
            imgUri = Uri.fromFile(file);

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//跳转到相机界面
        // The crop step receives this file URI, not the URI handed to the camera.
        cameraImageUri=Uri.fromFile(file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        // onActivityResult handles 1003 by forwarding the shot to CropActivity.
        startActivityForResult(intent, 1003);
    }


    /**
     * Opens the contact editor for the tapped row. It passes the row's fields, its index and the
     * same per-type counts and phone list as the add path, with isUpdateInfo marking an edit. When
     * this is the only contact, isCanDelete is set to false; otherwise that extra is not set. The
     * result comes back under 294, which reloads the page.
     */
    @Override
    public void onIdSelected(int position) {
        emergencyFamilyCount=0;
        emergencyMedicalCount=0;
        emergencyServiceCount=0;
        Intent intent = new Intent(this, UrgentContactActivity.class);
        intent.putExtra("operateWearUserInfo", true);
        intent.putExtra("wearUserId", wearUserId);
        // position indexes emergencyList directly, the same list the adapter displays.
        intent.putExtra("concactName",emergencyList.get(position).getEmergencyPeople());
        intent.putExtra("concactPhoneAreaCode",emergencyList.get(position).getDiallingCode());
        intent.putExtra("concactPhone",emergencyList.get(position).getEmergencyPhone());
        intent.putExtra("concactId",emergencyList.get(position).getEmergencyId());
        intent.putExtra("whetherNotice",emergencyList.get(position).getWhetherNotice());
        intent.putExtra("emergencyType",emergencyList.get(position).getEmergencyType());
        intent.putExtra("clickonTheindex",position);
        emergencyPhoneList.clear();
        if(emergencyList!=null&&emergencyList.size()>0){
            for (WearUsersInfoCallBackBean.EmergencyBean bean:emergencyList) {
                emergencyPhoneList.add(bean.getEmergencyPhone());
                if(bean.getEmergencyType()==1){
                    emergencyFamilyCount++ ;
                }
                if(bean.getEmergencyType()==2){
                    emergencyMedicalCount++ ;
                }
                if(bean.getEmergencyType()==3){
                    emergencyServiceCount++ ;
                }
            }
        }
        intent.putStringArrayListExtra("emergencyPhoneList",emergencyPhoneList);
        intent.putExtra("emergencyFamilyNumber",emergencyFamilyCount);
        intent.putExtra("emergencyMedicalRescueNumber",emergencyMedicalCount);
        intent.putExtra("emergencyServiceCenterNumber",emergencyServiceCount);
        AppLog2.logDebug("item点击事件:家人数量："+emergencyFamilyCount+" 医疗救护 "+emergencyMedicalCount+
                " 服务中心 "+emergencyServiceCount);
        intent.putExtra("isUpdateInfo", true);
        if(emergencyList.size()==1){
            intent.putExtra("isCanDelete", false);
        }
        intent.putExtra("selfPhone",phoneText.getText().toString().trim());


        startActivityForResult(intent, 294);
    }
    /**
     * which 1 only logs. which 2 together with the tag '去授权' opens the system details page for
     * this app, where the permission can be granted by hand.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onItemSelected(int which, String tag, int position) {
        if (which == 1) {
            AppLog2.logDebug("-------------------用户选择了取消");
        } else if(which==2) {
            if ("去授权".equals(tag)) {
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package URI makes the settings page open on this app rather than a general
                // list.
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
            }
        }
    }


    /**
     * Routes child-screen results by request code. Results other than RESULT_OK are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            switch (requestCode) {
                // Camera and album both feed CropActivity under request 1005 with the same 120 and
                // 120 extras. The camera path uses the stored cameraImageUri, and the album path
                // uses the URI returned in data.
                case 1003:// 相机返回
                    AppLog.logInfo("onActivityResult    OPEN_CAMERA");


                    Intent intent = new Intent(ShoppingAssureeDetailActivity.this, CropActivity.class);
                    intent.putExtra("imgUri", cameraImageUri.toString());
                    intent.putExtra("outputX", 120);
                    intent.putExtra("outputY", 120);
                    startActivityForResult(intent, 1005);// 裁剪完返回

                    break;
                case 1004:// 相册返回
                    AppLog.logInfo("onActivityResult    OPEN_ALBUM");


                    Intent intent2 = new Intent(ShoppingAssureeDetailActivity.this, CropActivity.class);
                    intent2.putExtra("imgUri", data.getData().toString());
                    intent2.putExtra("outputX", 120);
                    intent2.putExtra("outputY", 120);
                    startActivityForResult(intent2, 1005);// 裁剪完返回
                    break;
                // A missing bundle, a missing savePath or any exception shows the same crop-failed
                // toast; only a non-null path reaches uploadHeadImage.
                case 1005:// 裁剪完返回头像
                    AppLog.logInfo("onActivityResult    CROP_PHOTO");

                    try {
                        Bundle bundle = data.getExtras();
                        if (bundle != null){
                            String savePath = bundle.getString("savePath");
                            if(savePath==null){
                                ToastUtils.showToast(this.context,"图片裁剪失败!");
                                return;
                            }
                            uploadHeadImage(savePath);
                        }else{
                            ToastUtils.showToast(this.context,"图片裁剪失败!");
                        }
                    } catch (Exception e) {
                        ToastUtils.showToast(this.context,"图片裁剪失败!");
                        e.printStackTrace();

                    }
                    break;
                // Every editor result follows the same order: write the returned value into its
                // view, then call submitWearUserInfo, which reads every field back from the views.
                // The 'cm' and 'kg' suffixes added here are the ones it strips: 170 is shown as
                // '170cm' and parsed back to 170.
                case 289: //身高返回
                    // A missing extra gives 0, which is shown as '0cm' and submitted as 0.
                    newStature=data.getIntExtra("stature",0);
                    heightText.setText(newStature+"cm");
                    submitWearUserInfo();
                    break;
                case 290: //体重返回
                    newWeight=data.getIntExtra("weight",0);
                    weightText.setText(newWeight+"kg");
                    submitWearUserInfo();
                    break;
                case 291: //手机号码返回
                    phoneAreaCodeText.setText(data.getStringExtra("phoneAreaCode"));
                    phoneText.setText(data.getStringExtra("phone"));
                    submitWearUserInfo();
                    break;
                case 292: //职业返回
                    professionText.setText(data.getStringExtra("profession"));
                    submitWearUserInfo();
                    break;
                case 293: //既往病史返回
                    // Both the display text and medicalHistoryId come from the result; the update
                    // sends the id.
                    String medicalHistory=data.getStringExtra("medicalHistory");

                    medicalHistoryText.setText(medicalHistory);
                    medicalHistoryId=data.getStringExtra("medicalHistoryId");
                    submitWearUserInfo();
                    break;
                case 1008: //地址返回

                    // showAddress is split on spaces into a region part and a detail part, so 'A
                    // B' gives region 'A' and detail 'B'. Only the first two parts are used.
                    Bundle extras = data.getExtras();
                    String showAddress=extras.getString("showAddress");
                    String addressDetail=extras.getString("detailAddress");
                    if(!TextUtils.isEmpty(showAddress)){
                        if(showAddress.contains(" ")){
                            String[] addressArr=showAddress.split(" ");
                            try {
                                // GBK uses one or two bytes per character, so more than 30 bytes
                                // means at least 16 characters and substring(0,15) stays in range.
                                // The shortened region is used both for display and for
                                // cityAddress.
                                if(addressArr[0].getBytes("gbk").length>30){
                                    addressArr[0]=addressArr[0].substring(0,15);
                                }

                                // The region and detail are shown on two lines.
                                addressText.setText(addressArr[0]+"\n"+addressArr[1]);
                                cityAddress=addressArr[0];
                                detailAddress=addressArr[1];
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }else{
                            addressText.setText(showAddress);

                        }
                        fullAddress=showAddress;
                        // The ids arrive as strings and are parsed to ints before saving; only
                        // this non-empty branch reads them.
                        provinceId=Integer.parseInt(extras.getString("provinceId"));
                        cityId=Integer.parseInt(extras.getString("cityId"));
                        areaId=Integer.parseInt(extras.getString("areaId"));

                        submitWearUserInfo();
                    }else{
                        // An empty address clears the text, the cached parts and all three ids,
                        // then reloads without submitting an update.
                        addressText.setText("");

                        fullAddress="";
                        cityAddress="";
                        detailAddress="";
                        provinceId=0;
                        cityId=0;
                        areaId=0;
                        AppLog2.logDebug("清空地址请求");
                        fetchWearUsers();
                    }
                    break;
                case 294://添加紧急联系人或者编辑紧急联系人返回
                    // No update is submitted for contacts; the page reloads to show the current
                    // list.
                    removeWearUser(wearUserId);
                    break;

                case 296: //姓名返回
                    userNameText.setText(data.getStringExtra("userName"));
                    submitWearUserInfo();
                    break;
                case 297:
//                    身份证返回
                    if (!TextUtils.isEmpty(data.getStringExtra("idcardNumber"))) {
                        // For a foreign ID (country not 0), the age text is reset from the age
                        // cached at the last load and the number gets the foreign format. A
                        // mainland number gets the mainland format, and the age text is left as it
                        // is. An empty result changes nothing and submits nothing.
                        if(country!=0){
                            ageText.setText(age + "岁");
                            idCardText.setText(MiscUtils.formatForeignIdCard(data.getStringExtra("idcardNumber")));
                        }else{
                            idCardText.setText(MiscUtils.formatIdCard(data.getStringExtra("idcardNumber")));

                        }

                        submitWearUserInfo();

                    }
                    break;
                // The nickname result only updates the text and nickName; no profile update is
                // sent.
                case nickNameRequestCode://呢称返回
                    nickName = data.getStringExtra("nickName");
                    nickNameText.setText(nickName);
                    break;

            }
        }
    }

    /**
     * hideLoading runs first for every outcome. Code 200 here is treated as a finished avatar
     * upload: url is loaded into the avatar with the circular transform, and no reload follows.
     * Any other code is logged and passed to handleLoginExpired.
     */
    @Override
    public void onWearUsersError(int errorCode, String message,String url) {
        hideLoading();
        if (errorCode == 200) {

            AppLog2.logDebug("上传头像至服务器 成功："+url);

            RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2.0F, Color.WHITE));
            Glide.with(this.context).load(url).apply(options).into(photoImage);
        } else {
            AppLog2.logError("上传头像至服务器 失败："+errorCode+"    "+message);
            handleLoginExpired(errorCode, message);
        }
    }


    /**
     * Handles the response to an update. On code 200, the optional toast text from data is shown
     * and the page reloads. On any other code, the message is shown, the page also reloads so the
     * views are refilled from the next load, and handleLoginExpired receives the code.
     */
    @Override
    public void onWearUsersNoData(NotDataResponseToastBean responseCallBackBean) {
        if (responseCallBackBean.getCode() == 200) {
            AppLog2.logDebug("完善佩戴人资料成功--------");
            if(!TextUtils.isEmpty(responseCallBackBean.getData().getTost())){
                showToast(responseCallBackBean.getData().getTost());
            }
            removeWearUser(wearUserId);
        }else{
            showToast(responseCallBackBean.getMsg());
            removeWearUser(wearUserId);
            handleLoginExpired(responseCallBackBean.getCode(), responseCallBackBean.getMsg());

        }
    }

    /**
     * Handles a load response. On code 200 the profile panel replaces the no-network panel. Every
     * view and cache is then refreshed: area ids, country, isAthlete, fullAddress, flag, contacts,
     * medical-history id and age. Finally, the editable state is applied from flag.
     */
    @Override
    public void onWearUsersLoaded(WearUsersInfoCallBackBean callBackBean) {
        hideLoading();
        if(callBackBean.getCode()==200){

            noNetLayout.setVisibility(View.GONE);
            userInfoLayout.setVisibility(View.VISIBLE);
            // The area ids are cached here because the address editor and later updates send them
            // back.
            provinceId=callBackBean.getData().getWearUserInfo().getProvinceId();
            cityId=callBackBean.getData().getWearUserInfo().getCityId();
            areaId=callBackBean.getData().getWearUserInfo().getAreaId();
            AppLog2.logDebug("佩戴人头像地址："+callBackBean.getData().getWearUserInfo().getHeadImg());

            RequestOptions options = RequestOptions.bitmapTransform(new CircleBorderTransform(0, 2.0F, Color.WHITE));
            Glide.with(this.context).load(callBackBean.getData().getWearUserInfo().getHeadImg()).apply(options).into(photoImage);
            userNameText.setText(callBackBean.getData().getWearUserInfo().getUsername());
            // The server's country replaces the intent value and selects the ID formatting here
            // and in the 297 result.
            country=callBackBean.getData().getWearUserInfo().getCountry();
            if(country!=0){
                idCardText.setText(MiscUtils.formatForeignIdCard(callBackBean.getData().getWearUserInfo().getIdcard()));
            }else{
                idCardText.setText(MiscUtils.formatIdCard(callBackBean.getData().getWearUserInfo().getIdcard()));

            }
            // Gender 1 shows '男' and 2 shows '女'; any other value leaves the previous text.
            // submitWearUserInfo maps every text except '男' to 2.
            if(callBackBean.getData().getWearUserInfo().getGender()==1){
                sexText.setText("男");
            }else if(callBackBean.getData().getWearUserInfo().getGender()==2){
                sexText.setText("女");
            }
            // A height or weight of zero leaves the text unchanged instead of showing '0cm' or
            // '0kg'; an empty text is submitted as 0.
            if(callBackBean.getData().getWearUserInfo().getStature()!=0){
                heightText.setText(callBackBean.getData().getWearUserInfo().getStature()+"cm");
            }
            if(callBackBean.getData().getWearUserInfo().getWeight()!=0){
                weightText.setText(callBackBean.getData().getWearUserInfo().getWeight()+"kg");
            }
            AppLog2.logDebug("佩戴人电话区号："+callBackBean.getData().getWearUserInfo().getDiallingCode());
            // A dialling code without '+' gets one in front, so '86' becomes '+86', while '+86' is
            // shown as is. An empty code leaves the area-code text unchanged.
            if(!TextUtils.isEmpty(callBackBean.getData().getWearUserInfo().getDiallingCode())){
                phoneAreaCodeText.setText(callBackBean.getData().getWearUserInfo().getDiallingCode());
                if(!callBackBean.getData().getWearUserInfo().getDiallingCode().contains("+")){
                    phoneAreaCodeText.setText("+"+callBackBean.getData().getWearUserInfo().getDiallingCode());
                }
            }
            phoneText.setText(callBackBean.getData().getWearUserInfo().getPhoneNum());
            professionText.setText(callBackBean.getData().getWearUserInfo().getOccupation());
            isAthlete=callBackBean.getData().getWearUserInfo().getIsAthlete();
            AppLog2.logDebug("是否是运动员："+isAthlete);
            // Only 0 and 1 change the toggle image and text; other values leave them as they were.
            if (isAthlete == 0){
                sportsmanToggle.setImageResource(R.mipmap.ios7_switch_off);
                sportsmanText.setText("否");
            }else if (isAthlete == 1){
                sportsmanToggle.setImageResource(R.mipmap.ios7_switch_on);
                sportsmanText.setText("是");
            }
            String address=callBackBean.getData().getWearUserInfo().getAddress();
            fullAddress=address;
            if(!TextUtils.isEmpty(address)){
                // Same split as the address result, but the region is cut by character count: more
                // than 15 characters keeps the first 15. cityAddress and detailAddress keep the
                // uncut parts, because they are assigned before the cut.
                if(address.contains(" ")){
                    String[] addressArr=address.split(" ");
                    cityAddress=addressArr[0];
                    detailAddress=addressArr[1];
                    if(addressArr[0].length()>15){
                        addressArr[0]=addressArr[0].substring(0,15);
                    }
                    addressText.setText(addressArr[0]+"\n"+addressArr[1]);

                }else{
                    addressText.setText(address);

                }


            }else {
                // The address guide appears only when the address is empty, the caller asked for
                // it with showAddressGuide, and flag is not 0. The status bar is darkened to match
                // the overlay.
                addressText.setText(address);
                if(showAddressGuide&&callBackBean.getData().getWearUserInfo().getFlag()!=0){
                    addressGuideImage.setVisibility(View.VISIBLE);
                    addressGuideImage.setBackgroundResource(R.mipmap.img_userinfo_address);
                    immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hui4c4c4c)
                            .navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
                }


            }

            // onClick reads the cached flag to block profession and address edits when it is 0.
            flag=callBackBean.getData().getWearUserInfo().getFlag();
            emergencyList.clear();
            // With flag 0 the adapter is told to hide its row actions. Five or more contacts hide
            // the add link, and fewer show it.
            if(callBackBean.getData().getEmergencyBeanList()!=null&&callBackBean.getData().getEmergencyBeanList().size()>0){
                emergencyList.addAll(callBackBean.getData().getEmergencyBeanList());
                if(callBackBean.getData().getWearUserInfo().getFlag()==0){
                    emergencyAdapter.setShowActions(false);
                }
                emergencyAdapter.notifyDataSetChanged();
                if(callBackBean.getData().getEmergencyBeanList().size()>=5){
                    addEmergencyText.setVisibility(View.GONE);
                }else{
                    addEmergencyText.setVisibility(View.VISIBLE);
                }
            }
            medicalHistoryText.setText(callBackBean.getData().getWearUserInfo().getMedicalHistory());
                // medicalHistoryId comes from the data level, while the displayed history text
                // comes from the wear-user info.
                medicalHistoryId=callBackBean.getData().getMedicalHistory();
            AppLog2.logDebug("后台返回Flag----"+callBackBean.getData().getWearUserInfo().getFlag()+"-----"+medicalHistoryId);



            // The editable state is applied after all texts are set.
            updateEditableState(callBackBean.getData().getWearUserInfo().getFlag());
            String idCard=callBackBean.getData().getWearUserInfo().getIdcard();
            userName=callBackBean.getData().getWearUserInfo().getUsername();

            // A positive server age is shown and cached. Otherwise, when an ID number exists, the
            // age text is derived from it by getAgeFromIdCard, and the age field keeps its earlier
            // value.
            if(callBackBean.getData().getWearUserInfo().getAge()>0){
                age=callBackBean.getData().getWearUserInfo().getAge();
                ageText.setText(callBackBean.getData().getWearUserInfo().getAge() + "岁");
            }else{
                if(!TextUtils.isEmpty(idCard)){
                    ageText.setText(getAgeFromIdCard(idCard));

                }
            }


            if(callBackBean.getData().getWearUserInfo().getFlag()!=0){
                checkWearUserInfo(callBackBean.getData().getWearUserInfo());

            }



        }else{
            // Any code other than 200 shows the no-network panel, which holds the Refresh and
            // network-setting links, in place of the profile.
            noNetLayout.setVisibility(View.VISIBLE);
            userInfoLayout.setVisibility(View.GONE);
            showToast(callBackBean.getMsg());
            handleLoginExpired(callBackBean.getCode(), callBackBean.getMsg());

        }


    }

    /**
     * Builds the full update from what the views show, so callers must write new values into their
     * views first. Gender '男' gives 1; any other text, empty included, gives 2.
     */
    private void submitWearUserInfo() {
        int gender;
        if(sexText.getText().toString().trim().equals("男")){
            gender=1;
        }else{
            gender=2;
        }
        AppLog.logTagged("Shopping_gender",""+gender);
        String heightStr = heightText.getText().toString();
        String weightStr  = weightText.getText().toString();

        int stature ;
        int weight ;
        // The height and weight texts lose their two-letter unit before parsing, so '170cm' gives
        // 170 and '65kg' gives 65; an empty text gives 0.
        if(!TextUtils.isEmpty(heightStr)){
            stature = Integer.parseInt(heightStr.substring(0,heightStr.length()-2));
        }else{
            stature=0;
        }
        if(!TextUtils.isEmpty(weightStr)){
            weight = Integer.parseInt(weightStr.substring(0,weightStr.length()-2));
        }else{
            weight=0;
        }
        // An age text such as '35岁' loses its last character, giving '35'. A text of one character
        // or less, empty included, becomes '0'.
        String age=ageText.getText().toString();
        age  = age.length()>1 ? age.substring(0,age.length()-1) : "0";
        AppLog2.logDebug("requestUpdateWearUserInfo增加age："+age);
        AppLog2.logDebug("requestUpdateWearUserInfo省id："+provinceId);
        AppLog2.logDebug("requestUpdateWearUserInfo市id："+cityId);
        AppLog2.logDebug("requestUpdateWearUserInfo区id："+areaId);
        // The remaining values come from view texts and cached fields: medicalHistoryId,
        // fullAddress, the three area ids and the current isAthlete.
        updateWearUserInfo( wearUserId, userNameText.getText().toString(), gender, idCardText.getText().toString(),
                 professionText.getText().toString(), medicalHistoryId,
                 fullAddress, provinceId, cityId, areaId,phoneAreaCodeText.getText().toString(),phoneText.getText().toString(), stature,  weight, Integer.parseInt(age), isAthlete);
    }

    @Override
    public void handleDialogResult(DialogType service, String selectedOption, Object context) {
    }


    @Override
    public void onDialogText(DialogType dialogType, String value, Object data) {
        // Only gender results are handled. The text is written first because submitWearUserInfo
        // reads the gender from sexText.
        if (dialogType == DialogType.GENDER) {
            sexText.setText(value);
            submitWearUserInfo();

        }

    }
    /**
     * Both callbacks dismiss the explanation dialog that actionCamera showed. A full grant opens
     * the camera. A partial grant or a permanent denial sets the prompt flag of each still-missing
     * permission to true, so the next tap shows the choice dialog leading to app settings. An
     * ordinary denial resets the camera flag to false, so the next tap explains and asks again.
     */
    private void requestCameraPermission() {
        PermissionUtil.requestCameraPermission(this, new OnPermissionCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onGranted(@NonNull List<String> permissionList, boolean allGranted) {
                if (messageDialog.isShowing()) {
                    messageDialog.dismiss();
                }
                if (!allGranted) {
                    AppLog2.logDebug("获取部分权限成功，但部分权限未正常授予");
                    if(!PermissionUtil.hasCameraPermission(ShoppingAssureeDetailActivity.this)){
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission",true);
                    }
                    if(!PermissionUtil.hasImageReadPermission(ShoppingAssureeDetailActivity.this)){
                        SharedPrefsHelper.saveSystemBoolean("storagepermission",true);
                    }
                    return;
                }
                AppLog2.logDebug("获取权限成功");
                openCamera();
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDenied(@NonNull List<String> permissionList, boolean doNotAskAgain) {
                if (messageDialog.isShowing()) {
                    messageDialog.dismiss();
                }
                if (doNotAskAgain) {
                    AppLog2.logDebug("被永久拒绝授权，请手动授予相关权限");
                    if(!PermissionUtil.hasCameraPermission(ShoppingAssureeDetailActivity.this)){
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission",true);
                    }
                    if(!PermissionUtil.hasImageReadPermission(ShoppingAssureeDetailActivity.this)){
                        SharedPrefsHelper.saveSystemBoolean("storagepermission",true);
                    }
                } else {
                    AppLog2.logDebug("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("Photographypermission",false);
                }
            }
        });
    }

    /**
     * Follows the camera pattern for album access. A full grant opens the system picker under
     * request 1004. A partial grant or a permanent denial sets the storage flag to true, and an
     * ordinary denial resets it to false.
     */
    private void requestStoragePermission() {
        PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {

            @Override
            public void onGranted(@NonNull List<String> permissionList, boolean allGranted) {
                if (messageDialog.isShowing()) {
                    messageDialog.dismiss();
                }
                if (!allGranted) {
                    AppLog2.logDebug("获取部分权限成功，但部分权限未正常授予");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission",true);

                    return;
                }
                AppLog2.logDebug("已授权------");
                // 跳转到系统相册
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1004);

            }



            @Override
            public void onDenied(@NonNull List<String> permissionList, boolean doNotAskAgain) {
                if (messageDialog.isShowing()) {
                    messageDialog.dismiss();
                }
                if (doNotAskAgain) {
                    AppLog2.logDebug("被永久拒绝授权，请手动授予相关权限");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission",true);

                } else {
                    AppLog2.logDebug("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission",false);
                }
            }
        });

    }

    /**
     * Requires mounted external storage, because the shot is written under the app's external
     * files directory. Without camera permission, the first attempt records the prompt flag, shows
     * the explanation and requests permission. Once the flag is true, the two-choice dialog is
     * shown instead and no request is made.
     */
    @Override
    public void actionCamera() {
        if (!ImageFileUtils.isExternalStorageMounted()) {
            ToastUtils.showToast(context,getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }
        if(!PermissionUtil.canUseCamera(this)){
            boolean asked = SharedPrefsHelper.getSystemBoolean("Photographypermission",false);
            AppLog2.logDebug("顶部相机弹窗是否弹起过**"+asked);
            if(!asked){
                SharedPrefsHelper.saveSystemBoolean("Photographypermission",true);
                messageDialog.showMessage(getString(R.string.camera_authority_title), "“安顿”想访问您的拍照与存储权限，我们会在上传头像时使用");

                requestCameraPermission();
            }else{
                choiceDialog.showWithButtons(getString(R.string.camera_authority_title), "“安顿”想访问您的拍照与存储权限，我们会在上传头像时使用。", "取消", "去授权",1);
            }
        }else{
            openCamera();
        }

    }

    /**
     * Mirrors actionCamera for the album, using the storage flag and no storage-mounted check.
     * With permission it opens the picker, whose 1004 result leads to cropping.
     */
    @Override
    public void actionAlbum() {
        if(!PermissionUtil.hasImageReadPermission(this)){
            boolean asked = SharedPrefsHelper.getSystemBoolean("storagepermission",false);
            AppLog2.logDebug("顶部存储权限是否弹起过**"+asked);
            if(!asked){
                SharedPrefsHelper.saveSystemBoolean("storagepermission",true);
                messageDialog.showMessage(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions));
                requestStoragePermission();
            }else{
                choiceDialog.showWithButtons(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions), "取消", "去授权",2);
            }
        }else{
            AppLog2.logDebug("已授权------");
            // 跳转到系统相册
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 1004);
        }
    }

    /**
     * 通过身份证算出年龄
     */
    String getAgeFromIdCard(String idCardNum){
        // A 15-digit number is first completed to 18 digits by IdCardUtils. The birth year, month
        // and day are joined with '-', stored in birthDate and parsed, and DateUtils.getAge gives
        // the age. The age is returned with '岁' appended, so an age of 35 returns '35岁'.
        String id = idCardNum;
        if(id.length() == 15){//15位转18位
            id = IdCardUtils.completeIdCard(id);
        }
        birthDate = IdCardUtils.getBirthYear(id)+"-"+IdCardUtils.getBirthMonth(id)+"-"+IdCardUtils.getBirthDay(id);
        AppLog2.logDebug("========"+birthDate);
        String age = DateUtils.getAge(DateUtils.parseDate(birthDate))+"岁";
        if(!TextUtils.isEmpty(age)){
            return age;
        }
        return "" ;
    }



}
