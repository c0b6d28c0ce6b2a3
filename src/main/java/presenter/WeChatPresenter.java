/*
 * Drives WeChat sign-in for a login screen. It exchanges the authorization code for an access
 * token, fetches the WeChat user profile, then logs in or binds a phone number with that profile.
 * Each request goes to ThirdPartyLoginModel, which receives this presenter as its WeChatCallback,
 * and each result is forwarded to the view. The presenter does not chain the steps itself; the
 * view must call the next method with data from the previous result. A successful login result
 * also stores the user profile in user preferences.
 */
package presenter;

import android.content.Context;

import callback.LoginCallback;
import callback2.WeChatCallback;
import solrato.entitybean.login.AccessTokenBean;
import solrato.entitybean.login.LoginCallbackBean;
import solrato.entitybean.login.WeCharUserInfo;
import app.log.AppLog2;
import solrato.mvp_model.login.ThirdPartyLoginModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 微信开放平台登录
 */
public class WeChatPresenter extends BasePresenter implements WeChatCallback {

    /**
     * Built in the constructor with this presenter as its callback.
     */
    private ThirdPartyLoginModel model;
    /**
     * Typed as callback.LoginCallback, a different interface from the callback2.LoginCallback that
     * LoginPresenter implements.
     */
    private LoginCallback view;

    /**
     * Assigns context, view and model. The model gets this presenter so its results come back to
     * the on... methods.
     */
    public WeChatPresenter(Context context, LoginCallback view) {
        this.context = context;
        this.view = view;
        this.model = new ThirdPartyLoginModel(this);
    }

    /**
     * 第一步：通过code获取access_token
     */
    public void getAccessToken(String appId, String secret, String code) {
        // The secret is masked in the log, while appId and code are printed.
        AppLog2.debug("appid:-------------------" + appId);
        AppLog2.debug("secret:----------------***");
        AppLog2.debug("code:-----------------" + code);
        // The grant type is fixed to authorization_code for the code exchange, while
        // refreshAccessToken takes it from the caller.
        model.getAccessToken(appId, secret, code, "authorization_code");
    }

    /**
     * 第一步回调
     */
    @Override
    public void onAccessToken(AccessTokenBean responseBean) {
        // The token bean reaches the view unchanged, and nothing is stored here.
        view.callBackAccessToken(responseBean);
    }

    /**
     * 通过refresh_token刷新access_token
     *
     * @param grantType     填写为refresh_token
     * @param refresh_token 填写通过access_token获取到的refresh_token参数
     */
    public void refreshAccessToken(String appId, String grantType, String refresh_token) {
        AppLog2.debug("appid:-------------------" + appId);
        AppLog2.debug("grant_type:----------------" + grantType);
        AppLog2.debug("refresh_token:-----------------***");
        // grantType is forwarded as given, so the caller must supply refresh_token.
        model.refreshAccessToken(appId, grantType, refresh_token);
    }

    /**
     * 微信第三方登录
     */
    public void wechatLogin(int type, String phoneBrand, String phoneUnique, String appVersion, String openId, String unionId, String nickName, String email, String gender, String province, String city, String headImg) {
        AppLog2.debug("微信登录：type:-------------------" + type);
        AppLog2.debug("微信登录：phoneBrand:-------------------" + phoneBrand);
        AppLog2.debug("微信登录：uniqueId:-------------------" + phoneUnique);
        AppLog2.debug("微信登录：appVersion:-------------------" + appVersion);
        AppLog2.debug("微信登录：platformId:-------------------" + openId);
        AppLog2.debug("微信登录：platformSource:-------------------" + unionId);
        AppLog2.debug("微信登录：platformNickname:-------------------" + nickName);
        AppLog2.debug("微信登录：platformEmail:-------------------" + email);
        AppLog2.debug("微信登录：platformSex:-------------------" + gender);
        AppLog2.debug("微信登录：platformProvince:-------------------" + province);
        AppLog2.debug("微信登录：platformCity:-------------------" + city);
        AppLog2.debug("微信登录：platformHeadimgurl:-------------------" + headImg);
        // All twelve values are passed through in the logged order with no checks. Gender stays a
        // string here, while the stored profile gender is saved as an int.
        model.loginWithWeChat(type, phoneBrand, phoneUnique, appVersion, openId, unionId, nickName, email, gender, province, city, headImg);
    }

    /**
     * 第二步：拉取用户信息
     *
     * @param access_token 获取到的access_token
     * @param openid       获取到的openid
     */
    public void getWeChatUserInfo(String access_token, String openid) {
        AppLog2.debug("请求用户信息access_token:-------------------***");
        AppLog2.debug("请求用户信息openid:----------------" + openid);
        model.getWeChatUserInfo(access_token, openid);
    }

    /**
     * 第二步获取用户信息回调
     */
    @Override
    public void onWeCharUserInfo(WeCharUserInfo responseBean) {
        // The user info bean is forwarded without reading any of its fields.
        view.callBackWeChatUserInfo(responseBean);
    }

    /**
     * 第三步微信第三方登录并注册用户信息的回调
     */
    @Override
    public void onWeChatLoginResult(LoginCallbackBean responseBean) {
        // Uses the same success codes, 300 and 314, and writes the same keys as
        // LoginPresenter.onLoginResult, except that the combined userInfo string is not saved
        // here.
        if(responseBean.getCode()==300 || responseBean.getCode()==314){
            //保存用户登陆信息:token
            LoginCallbackBean.DataBean.UserObjBean user = responseBean.getData().getUserObj();
            SharedPrefsHelper.saveUserString("token", responseBean.getData().getToken());

            //保存用户信息:用户昵称
            SharedPrefsHelper.saveUserString("username", user.getUsername());
            //保存用户信息:手机号区号
            SharedPrefsHelper.saveUserString("phoneNumberAreaCode", user.getDiallingCode());
            //保存用户信息:手机号
            SharedPrefsHelper.saveUserString("phoneNumber", user.getPhoneNum());
            //保存用户唯一标识
            SharedPrefsHelper.saveUserString("phone", user.getAppUserId());
            //保存用户信息:头像地址
            SharedPrefsHelper.saveUserString("headImage", user.getHeadImg());
            //保存用户信息：生日
            SharedPrefsHelper.saveUserString("birthday", user.getBirthday());
            //保存用户信息:性别
            SharedPrefsHelper.saveUserInt("gender", user.getGender());
            //保存用户信息:省Id
            SharedPrefsHelper.saveUserInt("provinceId", user.getProvinceId());
            //保存用户信息:市Id
            SharedPrefsHelper.saveUserInt("cityId", user.getCityId());
            //保存用户信息:区/县Id
            SharedPrefsHelper.saveUserInt("districtId", user.getAreaId());
            //保存用户信息:联系地址
            SharedPrefsHelper.saveUserString("address", user.getAddress());
            //保存用户的座右铭
            SharedPrefsHelper.saveUserString("motto", user.getIdiograph());
            //保存用户信息:邮箱
            SharedPrefsHelper.saveUserString("email", user.getEmail());
            //保存用户信息:邀请码
            SharedPrefsHelper.saveUserString("invitationCode", user.getInviteCode());
            // 保存用户信息：推送开关
            SharedPrefsHelper.saveUserInt("pushSwitch",user.getPushSign());
            // 保存用户信息：短信开关
            SharedPrefsHelper.saveUserInt("smsSwitch",user.getMessageSign());
        }

        // Called for every code, after saving on success, so the view gets the full bean and
        // decides what the failure codes mean.
        view.callBackLogin(responseBean);
    }

    /**
     * 微信第三方登录绑定手机号
     */
    public void bindWeChat(String areaCode, String phoneNum, String checkCode,int type, String phoneBrand, String phoneUnique, String appVersion, String openId, String unionId, String nickName, String email, String gender, String province, String city, String headImg) {
        AppLog2.debug("微信绑定：areaCode:-------------------" + areaCode);
        AppLog2.debug("微信绑定：phoneNum:-------------------" + phoneNum);
        AppLog2.debug("微信绑定：checkCode:-------------------" + checkCode);
        AppLog2.debug("微信绑定：type:-------------------" + type);
        AppLog2.debug("微信绑定：phoneBrand:-------------------" + phoneBrand);
        AppLog2.debug("微信绑定：uniqueId:-------------------" + phoneUnique);
        AppLog2.debug("微信绑定：appVersion:-------------------" + appVersion);
        AppLog2.debug("微信绑定：platformId:-------------------" + openId);
        AppLog2.debug("微信绑定：platformSource:-------------------" + unionId);
        AppLog2.debug("微信绑定：platformNickname:-------------------" + nickName);
        AppLog2.debug("微信绑定：platformEmail:-------------------" + email);
        AppLog2.debug("微信绑定：platformSex:-------------------" + gender);
        AppLog2.debug("微信绑定：platformProvince:-------------------" + province);
        AppLog2.debug("微信绑定：platformCity:-------------------" + city);
        AppLog2.debug("微信绑定：platformHeadimgurl:-------------------" + headImg);
        
        // Strips every '+' from the area code, e.g. "+86" to "86". Only this method changes an
        // argument before sending it.
        areaCode = areaCode.replace("+", "");
        AppLog2.debug("请求接口传递的区号："+  areaCode);
        // Sends the phone number and check code ahead of the same twelve fields that wechatLogin
        // sends.
        model.register(areaCode, phoneNum,checkCode, type,phoneBrand, phoneUnique, appVersion, openId, unionId, nickName, email, gender, province, city, headImg);
    }
}
