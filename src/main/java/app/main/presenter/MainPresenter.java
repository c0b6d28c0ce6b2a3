/*
 * Drives the main screen's launch flow: it asks MainModel for version and banner data, passing
 * itself as the MainView, and handles the results in the show methods. Version results cache a
 * pregnancy-popup flag and a voice flag in system preferences, then pass the version section to
 * VersionView. Banner results cache the launch image id, URL and click link, pick the birthday
 * image when today's month and day match the saved birthday, request it at the stored screen size,
 * and save or clear the holiday tab-bar colour and icon URLs. The decoded image, or null on
 * failure, goes to VersionView.onImageLoaded.
 */
package app.main.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.main.view.MainView;
import view.VersionView;
import solrato.entitybean.main.BannerCallbackBean;
import solrato.entitybean.main.VersionInfoCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.main.MainModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.LocalTelephone;
import solrato.utilpackage.SharedPrefsHelper;

public class MainPresenter extends BasePresenter implements MainView {


    /**
     * Final receiver of outcomes: the version section and the banner drawable, which is null when
     * the banner request fails.
     */
    private VersionView view;
    /**
     * Created in the constructor with this presenter as its MainView, and set to null by
     * onDestroy.
     */
    private MainModel model;

    private List<LocalRoleInfoEntity> roleInfoList;
    private List<LocalTelephone> telephoneList = new ArrayList<>();


    /**
     * context is inherited rather than declared here; the model gets this presenter so it can
     * report through the MainView methods.
     */
    public MainPresenter(Context mContext, VersionView view) {
        context = mContext;
        this.view = view;
        model = new MainModel(this);
        roleInfoList = new ArrayList<>();
    }

    /**
     * Nulls the model and context; after this, any request method throws NullPointerException,
     * and a banner result that reaches loadAdImage loads no image.
     */
    public void onDestroy() {
        model= null;
        context = null;
    }

    /**
     * 获取版本信息
     * @param appType app应用类型
     */
    public void requestVersionInfo(int appType) {

        // Phone comes from user preferences and the app version from system preferences; both are
        // logged and passed on unchecked.
        String phone = SharedPrefsHelper.getUserString("phone");
        String appVersionName = SharedPrefsHelper.getSystemString("appVersionName");
        AppLog2.log("请求版本信息：phoneType:" + appType + ",phone：" + phone + ",appVersion：" + appVersionName);
        model.getVersionInfo(appType, phone,appVersionName);
    }

    /**
     * 获取app版本信息结果
     *
     * @param versionInfoCallbackBean
     */
    @Override
    public void showVersionInfo(VersionInfoCallbackBean versionInfoCallbackBean) {
        // Only code 200 counts as success, and on that path getData() is assumed to be present.
        // Any other code passes the code, message and a null VersionBean to the view.
        if (versionInfoCallbackBean.getCode() == 200) {
            AppLog2.log("孕妇版上线弹窗是否展示：" + versionInfoCallbackBean.getData().isPopupPregnant());
            // Caches the server's pregnancy-popup flag under a system key, so it can be read later
            // without another request.
            SharedPrefsHelper.saveSystemBoolean("pregnant_dialog_show_backstage",versionInfoCallbackBean.getData().isPopupPregnant());

            // Only voiceBroadcast equal to 1 enables the global voice flag; 0 or any other value
            // stores false.
            if(versionInfoCallbackBean.getData().getVoiceBroadcast()==1){
                SharedPrefsHelper.saveSystemBoolean("isshow_global_voice", true);
            }else{
                SharedPrefsHelper.saveSystemBoolean("isshow_global_voice", false);
            }

            VersionInfoCallbackBean.DataBean.VersionBean versionBean = versionInfoCallbackBean.getData().getVersion();
            view.onVersionInfo(versionInfoCallbackBean.getCode(),versionInfoCallbackBean.getMsg(),versionBean);
        } else {
            view.onVersionInfo(versionInfoCallbackBean.getCode(),versionInfoCallbackBean.getMsg(),null);
        }
    }



    /**
     * 请求广告图点击告知后台
     */
    public void requestBannerClick(){
        // Phone and token are read fresh from user preferences on each call and sent as stored,
        // empty or not.
        String phone = SharedPrefsHelper.getUserString("phone");
        String token = SharedPrefsHelper.getUserString("token");
        AppLog2.log("请求了广告图点击告知后台");
        model.reportAdClicked(phone,token);
    }

    /**
     * 获取广告图信息
     */
    public void requestBannerPopup() {
        // The literal 1 is the same on every call; the banner response is handled in showBanner.
        model.getBannerInfo(1);
    }

    /**
     * 按屏幕宽高加载广告图片
     */
    public void loadAdImage(String getInitImg) {
        // After onDestroy, both model and context are null, so this early return also keeps the
        // null context from reaching loadBannerImage.
        if (model == null) {
            return;
        }
        // Sizes come from values saved in system preferences, not from the current display, so the
        // image follows whatever was stored last.
        int width = SharedPrefsHelper.getIntFrom("width", "system");
        int height = SharedPrefsHelper.getIntFrom("height", "system");

        AppLog2.log("用户端-------------------------------宽---" + width + "--用户端高---" + height + "---地址----" + getInitImg);
        model.loadBannerImage(context,getInitImg, width, height);
    }

    /**
     * 获取启动页广告图信息
     *
     * @param bannerCallbackBean
     */
    @Override
    public void showBanner(BannerCallbackBean bannerCallbackBean) {
        // Any code other than 200 skips every preference write below and reports a null drawable
        // to the view at once.
        if (bannerCallbackBean.getCode() == 200) {
            AppLog2.log("启动页广告图bannerPicture:url" + bannerCallbackBean.getData().getInitImg());
            AppLog2.log("启动页生日图bannerPicture:url" + bannerCallbackBean.getData().getInitImgBirthday());
            AppLog2.log("启动页生日图bannerPicture:资源ID" + bannerCallbackBean.getData().getInitImgId());

            // The image id and default image URL are saved on every success, even when the
            // birthday image is the one that gets loaded.
            SharedPrefsHelper.saveSystemInt("launch_init_image_id", bannerCallbackBean.getData().getInitImgId());
            SharedPrefsHelper.saveSystemString("launch_adsPicture_Url", bannerCallbackBean.getData().getInitImg());

            //根据用户的生日决定下载那个图片
            String birthday = SharedPrefsHelper.getUserString("birthday");
            AppLog2.log("是否是生日：" + birthday);
            Date date = new Date();
            // Today is formatted as yyyy-MM-dd in the default time zone, so its month-day part can
            // be compared with the birthday string.
            @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String currentDate = simpleDateFormat.format(date);
            AppLog2.log("当前日期：" + currentDate);

            // With no saved birthday, the regular ad image loads, and its link URL and title are
            // stored beside it.
            if (TextUtils.isEmpty(birthday)) {
                AppLog2.log("请求加载广告图片");
                loadAdImage(bannerCallbackBean.getData().getInitImg());
                AppLog2.log("广告图的点击链接：" + bannerCallbackBean.getData().getImgLinkUrl());
                AppLog2.log("广告图的点击链接页面title：" + bannerCallbackBean.getData().getImgLinkTitle());

                SharedPrefsHelper.saveSystemString("launch_adsPicture_linkUrl", bannerCallbackBean.getData().getImgLinkUrl());
                SharedPrefsHelper.saveSystemString("launch_adsPicture_linkTitle", bannerCallbackBean.getData().getImgLinkTitle());
            } else {
                // substring(5) drops the four-digit year and its dash, so two yyyy-MM-dd strings
                // from different years still match on MM-dd alone. This assumes the saved birthday
                // uses the same layout; a string shorter than five characters throws
                // StringIndexOutOfBoundsException.
                String birthDate = birthday.substring(5);
                String date2 = currentDate.substring(5);
                AppLog2.log("birthDate：" + birthDate + ",currentDate：" + date2);
                if (birthDate.equals(date2)) {
                    AppLog2.log("请求加载生日图片");
                    loadAdImage(bannerCallbackBean.getData().getInitImgBirthday());

                    // The birthday image has no link, so the link URL and title are blanked;
                    // otherwise a previous ad's link would remain stored.
                    SharedPrefsHelper.saveSystemString("launch_adsPicture_linkUrl", "");
                    SharedPrefsHelper.saveSystemString("launch_adsPicture_linkTitle", "");
                } else {
                    AppLog2.log("请求加载广告图片");
                    loadAdImage(bannerCallbackBean.getData().getInitImg());
                    AppLog2.log("广告图的点击链接：" + bannerCallbackBean.getData().getImgLinkUrl());
                    AppLog2.log("广告图的点击链接页面title：" + bannerCallbackBean.getData().getImgLinkTitle());

                    SharedPrefsHelper.saveSystemString("launch_adsPicture_linkUrl", bannerCallbackBean.getData().getImgLinkUrl());
                    SharedPrefsHelper.saveSystemString("launch_adsPicture_linkTitle", bannerCallbackBean.getData().getImgLinkTitle());
                }
            }

            //显示底部导航栏
            if(bannerCallbackBean.getData().getTabBar()!=null&&bannerCallbackBean.getData().getTabBar().size()>0){
                // Only the first tab-bar entry's status and colour decide the theme; its status is
                // saved here and may be reset to 0 in the clearing branch.
                SharedPrefsHelper.saveSystemInt("Holiday_tabBar_status", bannerCallbackBean.getData().getTabBar().get(0).getStatus());

                //颜色值
                String colorValue = bannerCallbackBean.getData().getTabBar().get(0).getColorValue().trim();
                AppLog2.log("颜色值："+colorValue);

                // A colour passes only as '#' plus six characters with no spaces after trimming,
                // for example '#FF5500'; '#F50' and '#FF5500AA' fail. The six characters are not
                // checked to be hex digits.
                boolean isNormalColor = false;
                if (colorValue.startsWith("#") && colorValue.length() == 7 && !colorValue.contains(" ")) {
                    isNormalColor = true;
                }
                AppLog2.log("是否是正常色值："+isNormalColor);

                //先判断操作状态是打开本节日风还是关闭本节日风
                if(bannerCallbackBean.getData().getTabBar().get(0).getStatus()==1&&isNormalColor){
                    // The theme applies only when status is 1 and the colour passed; a status of 1
                    // with a bad colour falls to the clearing branch instead.
                    SharedPrefsHelper.saveSystemString("Holiday_tabBar_selectColor", colorValue);

                    // Each entry is routed by iconName: 0 health, 1 service, 2 shopping, 3 mine;
                    // other values are skipped. A later entry with the same iconName overwrites an
                    // earlier one's URLs.
                    for(int i=0;i<bannerCallbackBean.getData().getTabBar().size();i++){
                        int iconName = bannerCallbackBean.getData().getTabBar().get(i).getIconName();
                        switch (iconName){
                            case 0:
                                //健康
                                SharedPrefsHelper.saveSystemString("Holiday_tabBar_health_selectImg", bannerCallbackBean.getData().getTabBar().get(i).getSelectionUrl());//选中后图标地址
                                SharedPrefsHelper.saveSystemString("Holiday_tabBar_health_unSelectImg", bannerCallbackBean.getData().getTabBar().get(i).getNotSelectionUrl());//未选中图标地址
                                break;
                            case 1:
                                //服务
                                SharedPrefsHelper.saveSystemString("Holiday_tabBar_service_selectImg", bannerCallbackBean.getData().getTabBar().get(i).getSelectionUrl());//选中后图标地址
                                SharedPrefsHelper.saveSystemString("Holiday_tabBar_service_unSelectImg", bannerCallbackBean.getData().getTabBar().get(i).getNotSelectionUrl());//未选中图标地址
                                break;
                            case 2:
                                //商城
                                SharedPrefsHelper.saveSystemString("Holiday_tabBar_shopping_selectImg", bannerCallbackBean.getData().getTabBar().get(i).getSelectionUrl());//选中后图标地址
                                SharedPrefsHelper.saveSystemString("Holiday_tabBar_shopping_unSelectImg", bannerCallbackBean.getData().getTabBar().get(i).getNotSelectionUrl());//未选中图标地址
                                break;
                            case 3:
                                //我的
                                SharedPrefsHelper.saveSystemString("Holiday_tabBar_mine_selectImg", bannerCallbackBean.getData().getTabBar().get(i).getSelectionUrl());//选中后图标地址
                                SharedPrefsHelper.saveSystemString("Holiday_tabBar_mine_unSelectImg", bannerCallbackBean.getData().getTabBar().get(i).getNotSelectionUrl());//未选中图标地址
                                break;
                        }
                    }

                }else{
                    //关闭节日风，清空所有数据
                    SharedPrefsHelper.saveSystemInt("Holiday_tabBar_status",0);
                    // All eight icon URLs are blanked so no earlier holiday icons survive once the
                    // theme is off.
                    SharedPrefsHelper.saveSystemString("Holiday_tabBar_health_selectImg","");
                    SharedPrefsHelper.saveSystemString("Holiday_tabBar_health_unSelectImg","");
                    SharedPrefsHelper.saveSystemString("Holiday_tabBar_service_selectImg","");
                    SharedPrefsHelper.saveSystemString("Holiday_tabBar_service_unSelectImg","");
                    SharedPrefsHelper.saveSystemString("Holiday_tabBar_shopping_selectImg","");
                    SharedPrefsHelper.saveSystemString("Holiday_tabBar_shopping_unSelectImg","");
                    SharedPrefsHelper.saveSystemString("Holiday_tabBar_mine_selectImg","");
                    SharedPrefsHelper.saveSystemString("Holiday_tabBar_mine_unSelectImg","");
                }
            }else {
                //初始化默认值0不显示节日风
                SharedPrefsHelper.saveSystemInt("Holiday_tabBar_status",0);
            }

        } else {
            // This is the only path in showBanner that reaches the view; on success the drawable
            // arrives separately through showBannerImage.
            view.onImageLoaded(null);
        }
    }

    @Override
    public void showBannerImage(BitmapDrawable bitmapDrawable) {
        // Uses the same view callback as the failure path, so the view receives either a drawable
        // or null.
        view.onImageLoaded(bitmapDrawable);
    }

}
