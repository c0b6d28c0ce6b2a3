package com.solrato.safe.mvp_view.activity.help;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.umeng.analytics.MobclickAgent;
import com.solrato.safe.R;
import com.solrato.safe.base.BaseActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.PhotoClipActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.utils.ImagePathResolver;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.ResultActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.VinActivity;
import com.solrato.safe.mvp_view.activity.help.electricreport_camera.VinVideoReportActivity;
import com.solrato.safe.mvp_view.adapter.health.ElectronicTitleAdapter;
import com.solrato.safe.mvp_view.adapter.health.ImagesAdapter;
import com.solrato.safe.mvp_view.adapter.health.PhotosAdapter;
import com.solrato.safe.utils.PermissionUtil;

import app.callbacks.CountListener;
import app.callbacks.StepListener;
import app.help.presenter.ElectronicPhotoPresenter;
import app.help.presenter.ElectronicPresenter;
import app.log.AppLog;
import app.log.AppLog2;
import app.photo.popup.PhotoSelectPopup;
import callback3.ElectronicCallback;
import callback3.ElectronicPhotosCallback;
import photopick.PhotoPickListener;
import address.view.ItemSelectCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.ElectronicBean;
import solrato.entitybean.help.ElectronicPhotosBean;
import solrato.utilpackage.ImageFileUtils;
import solrato.utilpackage.SharedPrefsHelper;
import solrato.utilpackage.ToastUtils;
import solrato.view.dialog.DialogType;
import solrato.view.dialog.TopMessageDialog;
import solrato.view.dialog.TwoChoiceDialog;
import solrato.view.gridviewe.GridViewForScrollView;

/**
 * 电子档案--分类和图片--界面
 */

public class ElectronicArchivesPhotosActivity extends BaseActivity implements View.OnClickListener, ItemSelectCallback, PhotoPickListener, CountListener, StepListener, ElectronicCallback, ElectronicPhotosCallback {

    private RecyclerView typeRecycler;//选择化验单类型
    private ElectronicTitleAdapter typeAdapter;
    private RecyclerView photoRecycler;//上传的图片
    private Button updatePhotoButton;//上传报告单
    /**
     * These lists, the flag and the adapters are static because the static setupPhotoGrid and its
     * click listener read and write them. They therefore outlive this screen, which is why
     * editMode is reset in onDestroy and on back.
     */
    private static Button deletePhotosButton;//删除图片
    /**
     * One entry per image group of the current type. selectedGroups and expandStates are kept
     * index-aligned with it.
     */
    private static List<ElectronicPhotosBean.DataBean.ErecordImgsBean> photoGroups=new ArrayList<>();
    private static PhotosAdapter photoAdapter;
    private static ImagesAdapter gridAdapter;
    private PhotoSelectPopup photoPopup;//选择拍照或者从相册导入
    private int currentCid;
    private ElectronicPresenter archivesPresenter;
    private ElectronicPhotoPresenter photoPresenter;
    private List<ElectronicBean.DataBean.ErecordTypeBean> typeList=new ArrayList<>();
    private List<Boolean> expandStates=new ArrayList<>();
    private String wearUserId;
    /**
     * selectedGroups.get(i) is true only while every erecordId of photoGroups.get(i) is in
     * selectedIds. Its size must equal photoGroups.size() before any group is toggled.
     */
    private static List<Boolean> selectedGroups=new ArrayList<>();
    private List<Boolean> tempSelections;
    private static boolean editMode;
    /**
     * erecordIds marked for deletion, across all groups. The add paths check contains first, so
     * each id appears at most once.
     */
    private static List<String> selectedIds=new ArrayList<>();
    private TwoChoiceDialog authDialog;
    private TopMessageDialog permissionTipDialog;
    private String deleteIds;
    /**
     * The two request codes must differ so onActivityResult can tell the album result from the
     * crop result.
     */
    private final int REQUEST_ALBUM_CODE = 1004;//选中相册中的一张图片
    private final int REQUEST_CROP_CODE = 1005;//裁剪图片
    private final int maxCount=8;

    public ElectronicArchivesPhotosActivity() {
        // -1 means no type has been chosen yet. onResume skips reloading until onElectronic sets a
        // real cid.
        currentCid=-1;
        tempSelections=new ArrayList<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_electronic_photos);
        initTitleBar();
        setupTitleBar();
        // initView must run before init, because init calls archivesPresenter, which initView
        // creates.
        initView();
        init();
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.hinttext_color_white).navigationBarColor(R.color.hinttext_color_white).fitsSystemWindows(true).init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        editMode=false;
        photoGroups.clear();
        selectedGroups.clear();
        selectedIds.clear();
        deletePhotosButton=null;
        photoAdapter=null;
        gridAdapter=null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getSimpleName());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current type each time the screen returns, for example after an upload on
        // the camera or result screens. On first start currentCid is still -1, so the first load
        // comes from onElectronic instead.
        if(currentCid!=-1)requestPhotos(currentCid);
        MobclickAgent.onPageStart(getClass().getSimpleName());
    }

    private void requestPhotos(int cid){
        showLoadingDialog();
        photoPresenter.requestPhotos(wearUserId,cid);
    }

    private void setupTitleBar() {
        leftIcon.setVisibility(View.VISIBLE);
        leftIcon.setOnClickListener(this);
        centerTitleText.setVisibility(View.VISIBLE);
        centerTitleText.setText("上传的图片");
        rightOneText.setVisibility(View.VISIBLE);
        rightOneText.setText("编辑");
        rightOneText.setTextColor(Color.parseColor("#0096FF"));
        rightOneText.setOnClickListener(this);
    }

    private void init() {
        permissionTipDialog=new TopMessageDialog(this);
        authDialog = new TwoChoiceDialog(this, this);
        showLoadingDialog();
        archivesPresenter.requestElectronicList();
    }

    private void initView() {
        wearUserId=getIntent().getStringExtra("wearUserId");
        typeRecycler =findViewByIdGeneric(R.id.recycle_electronicArchivesType);
        LinearLayoutManager typeLayoutManager=new LinearLayoutManager(this);
        typeLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        typeRecycler.setLayoutManager(typeLayoutManager);
        typeRecycler.setHasFixedSize(true);
        photoRecycler =findViewByIdGeneric(R.id.recycle_electronicPhotos);
        photoRecycler.setLayoutManager(new LinearLayoutManager(this));
        photoAdapter=new PhotosAdapter(this,this);
        photoRecycler.setAdapter(photoAdapter);
        updatePhotoButton =findViewByIdGeneric(R.id.electronicPhotos_btn_updatePhoto);
        updatePhotoButton.setOnClickListener(this);
        deletePhotosButton =findViewByIdGeneric(R.id.electronicPhotos_btn_deletePhotos);
        deletePhotosButton.setOnClickListener(this);

        photoPopup = PhotoSelectPopup.create(context, this);
        archivesPresenter=new ElectronicPresenter(this,this);
        photoPresenter=new ElectronicPhotoPresenter(this,this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.IncludeTitle_iv_Left://返回
                editMode=false;
                onBackPressed();
                break;
            case R.id.IncludeTitle_tv_RightOne://编辑
                // Edit mode can only be entered while the current type has at least one group. An
                // empty type greys the label and this tap does nothing.
                if(photoGroups.size()>0){
                    String rightText= rightOneText.getText().toString();
                    // The label text itself holds the edit state: "编辑" enters selection mode and
                    // "完成" leaves it.
                    if(rightText.equals("编辑")){
                        editMode=true;
                        rightOneText.setText("完成");
                        updatePhotoButton.setVisibility(View.GONE);
                        deletePhotosButton.setVisibility(View.VISIBLE);
                        deletePhotosButton.setBackgroundResource(R.drawable.selector_half_buttonhui);
                        // The delete button stays grey and unclickable until setupPhotoGrid finds
                        // at least one selected id.
                        deletePhotosButton.setClickable(false);
                        // The type bar is locked while selecting, so the category cannot change
                        // under a pending selection.
                        typeAdapter.setClickable(false);
                        // Starts every group unselected, one false per group, so selectedGroups
                        // lines up with photoGroups.
                        selectedGroups.clear();
                        for(int i=0;i<photoGroups.size();i++){
                            selectedGroups.add(false);
                        }
                        photoAdapter.setSelectionMode(editMode);
                        selectedIds.clear();
                        photoAdapter.updateSelectedStates(selectedGroups);
                    }else if(rightText.equals("完成")){
                        editMode=false;
                        rightOneText.setText("编辑");
                        updatePhotoButton.setVisibility(View.VISIBLE);
                        deletePhotosButton.setVisibility(View.GONE);
                        typeAdapter.setClickable(true);
                        photoAdapter.setSelectionMode(editMode);
                        photoAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.electronicPhotos_btn_updatePhoto: // 通过照片选择上传照片
                if (!photoPopup.isShowing()) {
                    photoPopup.showAt(view);
                }
                break;
            case R.id.electronicPhotos_btn_deletePhotos: //删除照片
                AppLog2.logMessage("图片-选择删除的数量："+selectedIds.size());
                deleteIds="";
                // Builds a comma-separated id list. For ids 12 and 37 the loop gives ",12,37", and
                // substring(1) trims it to "12,37".
                for(String str:selectedIds){
                    AppLog2.logMessage("图片-删除id："+str);
                    deleteIds=deleteIds+","+str;
                }
                // Needs at least one id: on an empty string substring(1) throws. The button is
                // only made clickable while selectedIds is non-empty.
                deleteIds=deleteIds.substring(1);
                AppLog2.logMessage("图片删除erecordIds："+deleteIds);
                // The request is sent from handleDialogResult once the user confirms. deleteIds
                // must still hold this list then.
                dialogHelper.showSimple(DialogType.CONFIM_DIALOG,"确认删除"+selectedIds.size()+"个项目？");
                break;
        }
    }

    /***
     * 电子档案分类
     *
     * @param code
     * @param message
     * @param responseBean
     */
    @Override
    public void onElectronic(int code, String message, ElectronicBean responseBean) {
        hideLoading();
        if(code==200){
            AppLog2.logMessage("电子档案标题--请求成功++++"+responseBean.getData().getErecordType().size());
            typeList.clear();
            typeList.addAll(responseBean.getData().getErecordType());
            if(typeList.size()>0){
                typeAdapter=new ElectronicTitleAdapter(this,typeList,this);
                typeRecycler.setAdapter(typeAdapter);
                // The first type becomes current and its photos load right away. If the server
                // returns no types, nothing loads and currentCid stays -1.
                currentCid=typeList.get(0).getCid();
                requestPhotos(typeList.get(0).getCid());
            }
        }
    }

    /**
     * 删除图片的结果，成功后重新请求当前类型的图片
     */
    @Override
    public void onPhotosError(NotDataResponseBean bean) {
        hideLoading();
        if(bean.getCode()==200){
            showToast(bean.getMsg());
            requestPhotos(currentCid);
        }else {
            showToast(bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        }
    }

    /***
     * 电子档案类型 包含的图片
     *
     * @param bean
     */
    @Override
    public void onPhotosLoaded(ElectronicPhotosBean bean) {
        hideLoading();
        if(bean.getCode()==200){
            if(bean.getData().getErecordImgs()!=null && bean.getData().getErecordImgs().size()>0){
                // All four lists are rebuilt together so their indices stay aligned with the new
                // groups.
                photoGroups.clear();
                expandStates.clear();
                selectedGroups.clear();
                selectedIds.clear();
                photoGroups.addAll(bean.getData().getErecordImgs());
                for(int i=0;i<bean.getData().getErecordImgs().size();i++){
                        // Only the first group opens expanded; for 3 groups expandStates is [true,
                        // false, false].
                        if(i==0){
                        expandStates.add(true);
                    }else {
                        expandStates.add(false);
                    }
                }
                for(int i=0;i<photoGroups.size();i++){
                    selectedGroups.add(false);
                }
                // A reload always leaves edit mode, because the old selection refers to groups
                // that were replaced.
                editMode=false;
                rightOneText.setText("编辑");
                rightOneText.setTextColor(Color.parseColor("#0096FF"));
                updatePhotoButton.setVisibility(View.VISIBLE);
                deletePhotosButton.setVisibility(View.GONE);
                typeAdapter.setClickable(true);
                photoAdapter.setSelectionMode(editMode);
                photoAdapter.setData(photoGroups,expandStates);
            }else{
                // Empty result: the list is emptied and the edit label is greyed. selectedGroups
                // and selectedIds are left as they were.
                photoGroups.clear();
                expandStates.clear();
                editMode=false;
                rightOneText.setText("编辑");
                rightOneText.setTextColor(Color.parseColor("#808080"));
                updatePhotoButton.setVisibility(View.VISIBLE);
                deletePhotosButton.setVisibility(View.GONE);
                typeAdapter.setClickable(true);
                photoAdapter.setSelectionMode(editMode);
                photoAdapter.notifyDataSetChanged();
            }
        }else{
            showToast(bean.getMsg());
            handleLoginExpired(bean.getCode(), bean.getMsg());
        }
    }

    /***
     * 图片展开或关闭
     *
     * @param position
     */
    @Override
    public void onStepStarted(int position) {
        // Flips only the tapped group. Every other entry is written back unchanged, so several
        // groups can be open at once.
        for(int i=0;i<expandStates.size();i++){
            if(i==position){
                //如果这张图片被点击，取反
                expandStates.set(i,!expandStates.get(i));
            }else{
                expandStates.set(i,expandStates.get(i));
            }
        }
        photoAdapter.setData(photoGroups,expandStates);
    }

    /***
     * 权限授权弹框的按钮回调
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onItemSelected(int type, String item, int position) {
        // type 1 is the cancel button. For type 2 only the "去授权" item opens this app's system
        // settings page, where a permanently denied permission can be granted.
        if (type == 1) {
            AppLog2.logMessage("-------------------用户选择了取消");
        } else if (type == 2) {
            if("去授权".equals(item)){
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
            }
        }
    }

    /***
     * 更改化验类型类型
     *
     * @param position
     */
    @Override
    public void onCountChanged(int position) {
        AppLog2.logMessage("请求化验单类别图片集的化验单类型 cid："+typeList.get(position).getCid());
        AppLog2.logMessage("化验单点击了："+typeList.get(position).getName()+"，cid："+typeList.get(position).getCid());
        // Clears the old type's groups first, so they are not shown while the new type loads.
        photoGroups.clear();
        expandStates.clear();
        photoAdapter.notifyDataSetChanged();
        // currentCid must follow the tapped type, because onResume, delete and the camera and crop
        // flows all use it.
        currentCid=typeList.get(position).getCid();
        AppLog2.logMessage("mCurrentCid"+currentCid);
        requestPhotos(typeList.get(position).getCid());
    }

    /***
     * 是否选中这一组图片
     *
     * @param position
     */
    @Override
    public void onStepFinished(int position) {
        // Builds the new states in tempSelections and swaps them in at the end. At i == position
        // the new value is the last element added, so tempSelections.get(position) reads it.
        tempSelections.clear();
        for(int i=0;i<selectedGroups.size();i++){
            if(i==position){
                tempSelections.add(!selectedGroups.get(i));
                if(tempSelections.get(position)){//本组全部选中
                    // Selecting a group adds each of its ids once. Ids from other groups stay
                    // selected.
                    for(int j=0;j<photoGroups.get(position).getImages().size();j++){
                        if(!selectedIds.contains(photoGroups.get(position).getImages().get(j).getErecordId())){
                            selectedIds.add(photoGroups.get(position).getImages().get(j).getErecordId());
                        }
                    }
                }else{//本组全部取消选中
                    // Unselecting a group removes only that group's ids.
                    for(int j=0;j<photoGroups.get(position).getImages().size();j++){
                        if(selectedIds.contains(photoGroups.get(position).getImages().get(j).getErecordId())){
                            selectedIds.remove(photoGroups.get(position).getImages().get(j).getErecordId());
                        }
                    }
                }
            }else{
                tempSelections.add(selectedGroups.get(i));
            }
        }
        selectedGroups.clear();
        selectedGroups.addAll(tempSelections);
        photoAdapter.updateSelectedStates(selectedGroups);
    }

    /***
     * 设置一组图片的网格，并处理单击图片
     */
    public static void setupPhotoGrid(GridViewForScrollView gridView, Context context, List<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean> images, int parentPosition) {
        gridAdapter = new ImagesAdapter(context, images,parentPosition);
        AppLog2.logMessage("编辑状态："+editMode);
        // Outside edit mode the grid is built without selection marks.
        if(editMode){
            AppLog2.logMessage("图片集的选择状态："+selectedGroups.get(parentPosition));
            AppLog2.logMessage("图片集的选择个数："+selectedIds.size());
            gridAdapter.updateSelection(editMode,selectedIds);
        }
        gridView.setAdapter(gridAdapter);

        // 设置网格列数，实现每行多个图片的效果
        gridView.setNumColumns(3); // 可以根据需要调整列数
        gridView.setVerticalSpacing(20);
        gridView.setHorizontalSpacing(30);
        // 清除选中时的灰色背景
        // 使用颜色值（ARGB格式）完全透明
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the group index from the grid's tag, not from the method argument. The tag
                // must hold an Integer, or the cast fails.
                int parentPosition=(int)parent.getTag();
                AppLog2.logMessage("图片点击 parentPosition："+parentPosition+"，potion："+position);
                if(editMode){
                    // A tap toggles one image's id in or out of selectedIds.
                    if(selectedIds.contains(photoGroups.get(parentPosition).getImages().get(position).getErecordId())){
                        selectedIds.remove(photoGroups.get(parentPosition).getImages().get(position).getErecordId());
                    }else {
                        selectedIds.add(photoGroups.get(parentPosition).getImages().get(position).getErecordId());
                    }
                    gridAdapter.updateSelection(editMode,selectedIds);
                    List<String> list=new ArrayList<>();
                    // Recomputes every group's flag from selectedIds, so a group reads as selected
                    // exactly when all its ids are chosen. containsAll on an empty list is true,
                    // so a group with no images counts as selected.
                    for(int i=0;i<photoGroups.size();i++){//全部取消或选中
                        list.clear();
                        for(int index=0;index<photoGroups.get(i).getImages().size();index++){
                            list.add(photoGroups.get(i).getImages().get(index).getErecordId());
                        }
                        if(selectedIds.containsAll(list)){
                            selectedGroups.set(i,true);
                        }else{
                            selectedGroups.set(i,false);
                        }
                    }
                    photoAdapter.updateSelectedStates(selectedGroups);
                }else{
                    // Outside edit mode a tap opens the viewer with a copy of the group's images
                    // and the tapped index.
                    Intent intent=new Intent(context, ElectronicArchivesPhotoInfoActivity.class);
                    List<ElectronicPhotosBean.DataBean.ErecordImgsBean.ImagesBean> list=new ArrayList<>();
                    list.addAll(photoGroups.get(parentPosition).getImages());
                    intent.putExtra("imgList",(Serializable) list);
                    intent.putExtra("position",position);
                    context.startActivity(intent);
                }
            }
        });
        // The delete button is enabled here, from the selection count at the moment this grid is
        // bound.
        if(selectedIds.size()>0){
            deletePhotosButton.setBackgroundResource(R.drawable.selector_half_button);
            deletePhotosButton.setClickable(true);
        }else{
            deletePhotosButton.setBackgroundResource(R.drawable.selector_half_buttonhui);
            deletePhotosButton.setClickable(false);
        }
    }

    /***
     * 确认删除弹框，单击了删除
     */
    @Override
    public void handleDialogResult(DialogType dialogType, String result, Object object) {
        AppLog2.logMessage("图片删除erecordIds："+deleteIds);
        showLoadingDialog();
        // Sends the ids built in onClick. The result arrives in onPhotosError.
        photoPresenter.requestPhotoDetail(deleteIds);
    }

    /**
     * 请求存储权限
     */
    private void requestStoragePermission() {
        PermissionUtil.requestImagePermission(this, new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if(permissionTipDialog.isShowing()){
                    permissionTipDialog.dismiss();
                }
                // With only part of the permissions granted, the album is not opened. The flag is
                // set so the next tap shows the settings dialog instead of asking again.
                if (!all) {
                    AppLog2.logMessage("获取部分权限成功，但部分权限未正常授予");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    return;
                }
                AppLog2.logMessage("已授权------");
                Intent openAlbum = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(openAlbum, REQUEST_ALBUM_CODE);
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if(permissionTipDialog.isShowing()){
                    permissionTipDialog.dismiss();
                }
                // Permanent denial sets the flag so later taps go to the settings dialog. A plain
                // denial clears it so the next tap asks again.
                if (never) {
                    AppLog2.logMessage("被永久拒绝授权，请手动授予相关权限");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                } else {
                    AppLog2.logMessage("获取权限失败");
                    SharedPrefsHelper.saveSystemBoolean("storagepermission", false);
                }
            }
        });
    }

    /**
     * 请求相机权限
     */
    private void requestCameraPermission() {
        PermissionUtil.requestCameraPermission(this, new OnPermissionCallback() {
            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if(permissionTipDialog.isShowing()){
                    permissionTipDialog.dismiss();
                }
                if (!all) {
                    AppLog2.logMessage("获取部分权限成功，但部分权限未正常授予");
                    // Each flag is set only for a permission still missing, so a granted one does
                    // not force the settings route.
                    if(!PermissionUtil.hasCameraPermission(ElectronicArchivesPhotosActivity.this)){
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }
                    if(!PermissionUtil.hasImageReadPermission(ElectronicArchivesPhotosActivity.this)){
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                    return;
                }
                AppLog2.logMessage("获取权限成功");
                // Only cid 1 and cid 2 have a capture screen. For any other cid, granting the
                // permission opens nothing.
                if (currentCid == 1) {
                    Intent intent = new Intent(ElectronicArchivesPhotosActivity.this, VinActivity.class);
                    intent.putExtra("wearUserId",wearUserId);
                    intent.putExtra("cid",currentCid);
                    startActivity(intent);
                }else if(currentCid == 2) {
                    Intent intent = new Intent(ElectronicArchivesPhotosActivity.this, VinVideoReportActivity.class);
                    intent.putExtra("wearUserId",wearUserId);
                    intent.putExtra("cid",currentCid);
                    startActivity(intent);
                }
            }

            @RequiresApi(api = Build.VERSION_CODES.M)
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if(permissionTipDialog.isShowing()){
                    permissionTipDialog.dismiss();
                }
                if (never) {
                    AppLog2.logMessage("被永久拒绝授权，请手动授予相关权限");
                    if(!PermissionUtil.hasCameraPermission(ElectronicArchivesPhotosActivity.this)){
                        SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                    }
                    if(!PermissionUtil.hasImageReadPermission(ElectronicArchivesPhotosActivity.this)){
                        SharedPrefsHelper.saveSystemBoolean("storagepermission", true);
                    }
                } else {
                    AppLog2.logMessage("获取权限失败");
                    // A plain denial clears only the camera flag, so the next tap asks for the
                    // camera again.
                    SharedPrefsHelper.saveSystemBoolean("Photographypermission", false);
                }
            }
        });
    }

    /****
     * 单击了相册
     *
     */
    @Override
    public void actionAlbum() {
        if(!PermissionUtil.hasImageReadPermission(this)){
            // A false flag means the in-app explanation and system request have not been shown
            // yet. Once shown, later taps open the dialog that leads to system settings.
            boolean storagepermission=SharedPrefsHelper.getSystemBoolean("storagepermission", false);
            AppLog2.logMessage("顶部存储权限是否弹起过**"+storagepermission);
            if (!storagepermission) {
                SharedPrefsHelper.saveSystemBoolean("storagepermission",true);
                permissionTipDialog.showMessage(getString(R.string.storage_authority_title),getString(R.string.get_photo_albums_and_storage_permissions));
                requestStoragePermission();
            } else {
                authDialog.showWithButtons(getString(R.string.storage_authority_title), getString(R.string.get_photo_albums_and_storage_permissions), "取消", "去授权",2);
            }
        }else{
            AppLog2.logMessage("已授权------");
            Intent openAlbum = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(openAlbum, REQUEST_ALBUM_CODE);
        }
    }

    /**
     * 单击了拍照
     */
    @Override
    public void actionCamera() {
        // Without mounted external storage, no permission is asked and no screen is opened.
        if (!ImageFileUtils.isExternalStorageMounted()) {
            ToastUtils.showToast(this.context,
                    getResources().getString(R.string.sd_card_does_not_exist));
            return;
        }
        if(!PermissionUtil.canUseCamera(this)){
            boolean photographypermission=SharedPrefsHelper.getSystemBoolean("Photographypermission",false);
            AppLog2.logMessage("顶部相机弹窗是否弹起过**"+photographypermission);
            // Same once-only rule as the album path: the first tap explains and requests, and
            // later taps go to the settings dialog.
            if (!photographypermission) {
                SharedPrefsHelper.saveSystemBoolean("Photographypermission", true);
                permissionTipDialog.showMessage(getString(R.string.camera_authority_title),"“悦康”想访问您的拍照与存储权限，我们会在上传电子化验单时使用");
                requestCameraPermission();
            } else {
                authDialog.showWithButtons(getString(R.string.camera_authority_title), "“悦康”想访问您的拍照与存储权限，我们会在上传电子化验单时使用。", "取消", "去授权",1);
            }
        }else{
            // Routes by type: cid 1 opens VinActivity and cid 2 opens VinVideoReportActivity. Any
            // other cid does nothing.
            if (currentCid == 1) {
                Intent intent = new Intent(ElectronicArchivesPhotosActivity.this, VinActivity.class);
                intent.putExtra("wearUserId",wearUserId);
                intent.putExtra("cid",currentCid);
                startActivity(intent);
            }else if(currentCid == 2) {
                Intent intent = new Intent(ElectronicArchivesPhotosActivity.this, VinVideoReportActivity.class);
                intent.putExtra("wearUserId",wearUserId);
                intent.putExtra("cid",currentCid);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so backing out of the album or the crop leaves
        // the screen unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ALBUM_CODE:
                    AppLog.logInfo("onActivityResult    OPEN_ALBUM");
                    ImagePathResolver pathUtils = new ImagePathResolver(this);
                    // 获取选中图片的路径
                    String cropImagePath = pathUtils.getPath(data);
                    ImagePathResolver.logPath(ImagePathResolver.normalizePath(cropImagePath));
                    AppLog2.logMessage("相相册选中路径  = "+cropImagePath);
                    Intent intent1 = new Intent(this, PhotoClipActivity.class);
                    intent1.putExtra("path", cropImagePath);
                    // The flow is album pick, then crop, then ResultActivity. The crop screen must
                    // return its output under "path".
                    startActivityForResult(intent1, REQUEST_CROP_CODE);
                    break;
                case REQUEST_CROP_CODE:
                    AppLog.logInfo("onActivityResult    CROP_PHOTO");
                    AppLog2.logMessage("裁剪返回  = ");
                    String image = data.getStringExtra("path");
                    // A missing "path" extra is treated as a failed crop, and ResultActivity is
                    // not opened.
                    if (image == null) {
                        ToastUtils.showToast(this.context, "图片裁剪失败!");
                    } else {
                        Intent intent2 = new Intent(this, ResultActivity.class);
                        intent2.putExtra("wearUserId",wearUserId);
                        intent2.putExtra("cid",currentCid);
                        intent2.putExtra("image", image);
                        startActivity(intent2);
                    }
                    break;
            }
        }
    }
}
