/*
 * Turns login, registration and SMS-code requests from an account screen into LoginModel calls,
 * and relays the model's results back to that screen. The password and code login methods gather
 * the same extras first: a push token for HONOR devices only, the stored secret key and app
 * version, and the device id. They then strip '+' from the area code. The presenter passes itself
 * to LoginModel as its LoginCallback, so results arrive through the four callback methods. On a
 * successful login, the user profile is written to user preferences before the view is told.
 */
package presenter;

import android.content.Context;

import app.account.callback.AccountCallback;
import callback2.LoginCallback;
import solrato.entitybean.base.NotDataRegisterResponseBean;
import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.login.LoginCallbackBean;
import app.log.AppLog2;
import solrato.mvp_model.login.LoginModel;
import solrato.mvp_presenter.base.BasePresenter;
import solrato.utilpackage.DeviceIdUtil;
import solrato.utilpackage.SharedPrefsHelper;

/**
 * 描述:登录相关的业务逻辑P层类
 */
public class LoginPresenter extends BasePresenter implements LoginCallback {

    /**
     * Created once in the constructor with this presenter as its callback. Every request method
     * below goes through it.
     */
    private LoginModel model;
    /**
     * Screen that receives every result. It is assigned only in the constructor.
     */
    private AccountCallback view;

    /**
     * Sets the context field inherited from BasePresenter. The login methods pass it to
     * DeviceIdUtil to read the device id.
     */
    public LoginPresenter(Context context,AccountCallback view) {
        this.context = context;
        this.view = view;
        this.model = new LoginModel(this);
    }

    /**
     * 验证码登录
     *
     * @param phoneBrand 手机厂商
     */
    public void verifyCodeLogin(String areaCode, String phoneNum, String password, String phoneBrand) {
        AppLog2.debug("手机相关信息areaCode-----" + areaCode);
        AppLog2.debug("手机相关信息phoneNum-----" + phoneNum);
        AppLog2.debug("手机相关信息phoneBrand-----" + phoneBrand);
        String hmsPushToken = "";
        // Only an HONOR brand, compared case-insensitively, gets the stored push token; any other
        // brand sends an empty string. phoneBrand must not be null, or equalsIgnoreCase throws.
        if (phoneBrand.equalsIgnoreCase("HONOR")) {
            hmsPushToken = SharedPrefsHelper.getSystemString("hmsPushToken");
        }
        String secretKey = SharedPrefsHelper.getSystemString("secretKey");
        String appVersion = SharedPrefsHelper.getSystemString("appVersionName");

        AppLog2.info("appVersionappVersion" + appVersion + "---hmsPushToken---" + hmsPushToken);
        //获取设备的唯一标识
        String uniqueId = DeviceIdUtil.getDeviceId(context);
        AppLog2.debug("验证码登录设备的唯一标识：" + uniqueId);
        
        // Removes every '+' so the request carries digits only, e.g. "+86" becomes "86". areaCode
        // must not be null.
        areaCode = areaCode.replace("+", "");
        AppLog2.debug("请求接口传递的区号："+  areaCode);


        model.loginByVerifyCode(areaCode, phoneNum, password, uniqueId, phoneBrand, hmsPushToken, appVersion, secretKey);

    }

    /**
     * 发送短信验证码
     *
     * @param phoneNum 手机号
     */
    public void checkPhone(String phoneNum) {
        // Sends only the bare phone number, with no area code or code type, unlike sendVerifyCode.
        model.requestSmsCode(phoneNum);
    }


    /**
     * 密码登录
     */
    public void passwordLogin(String areaCode, String phoneNum, String password, String phoneBrand) {
        AppLog2.debug("手机相关信息-----" + phoneBrand);
        String hmsPushToken = "";
        // Same brand rule as the code login: only HONOR devices send a push token.
        if (phoneBrand.equalsIgnoreCase("HONOR")) {
            hmsPushToken = SharedPrefsHelper.getSystemString("hmsPushToken");
        }
        String secretKey = SharedPrefsHelper.getSystemString("secretKey");
        String appVersion = SharedPrefsHelper.getSystemString("appVersionName");

        AppLog2.info("appVersionappVersion" + appVersion + "---hmsPushToken---" + hmsPushToken);
        //获取设备的唯一标识
        String uniqueId = DeviceIdUtil.getDeviceId(context);
        AppLog2.debug("密码登录设备的唯一标识：" + uniqueId);
        
        areaCode = areaCode.replace("+", "");
        AppLog2.debug("请求接口传递的区号："+  areaCode);


        // Takes the same eight arguments in the same order as loginByVerifyCode; only the model
        // method differs.
        model.login(areaCode, phoneNum, password, uniqueId, phoneBrand, hmsPushToken, appVersion, secretKey);
    }


    /**
     * 友盟一键登录
     *
     * @param token      友盟一键登录的token
     */
    public void oneKeyLogin(String token, String phoneBrand) {
        String hmsPushToken = "";
        if (phoneBrand.equalsIgnoreCase("HONOR")) {
            hmsPushToken = SharedPrefsHelper.getSystemString("hmsPushToken");
        }
        String secretKey = SharedPrefsHelper.getSystemString("secretKey");
        String appVersion = SharedPrefsHelper.getSystemString("appVersionName");

        //获取手机的唯一标识
        String uniqueId = DeviceIdUtil.getDeviceId(context);

        AppLog2.debug("友盟一键登录手机相关信息-----" + phoneBrand);
        AppLog2.debug("友盟一键登录版本信息-----" + appVersion);
        // The token is masked in the log rather than printed.
        AppLog2.debug("友盟一键登录umengToken-----***");
        AppLog2.debug("友盟一键登录唯一标识-----" + uniqueId);
        model.loginQuick(phoneBrand, appVersion, token, uniqueId);
    }


    /**
     * 请求发送手机验证码
     * @param phoneNumAreaCode 手机号区号
     * @param phoneNum 手机号
     * @param checkCodeType 验证码类型
     */
    public void sendVerifyCode(String phoneNumAreaCode, String phoneNum, int checkCodeType, String smsTemplateId) {
        AppLog2.debug("phoneNum:" + phoneNum);
        AppLog2.debug("checkCodeType:" + checkCodeType);
        AppLog2.debug("secretKey:***");
        // The area code loses its '+' as in the login methods. checkCodeType and smsTemplateId are
        // passed through unchanged.
        phoneNumAreaCode = phoneNumAreaCode.replace("+", "");
        AppLog2.debug("请求接口传递的区号："+  phoneNumAreaCode);
        model.sendRegisterCheckCode(phoneNumAreaCode, phoneNum, checkCodeType, smsTemplateId);
    }

    /**
     * 登录结果回调
     */
    @Override
    public void onLoginResult(LoginCallbackBean responseBean) {
        AppLog2.info("appVersion  appVersion"+responseBean.getCode() );
        // Codes 300 and 314 are the two values this presenter treats as a logged-in result. Only
        // then is the profile stored; other codes go straight to the view.
        if(responseBean.getCode()==300 || responseBean.getCode()==314){
            // The whole user object's toString output is kept under userInfo, alongside the
            // separate fields below.
            String userInfo = responseBean.getData().getUserObj().toString();
            AppLog2.debug("userInfo："+ userInfo);
            SharedPrefsHelper.saveUserString("userInfo", userInfo);
            //保存用户登陆信息:token
            LoginCallbackBean.DataBean.UserObjBean user = responseBean.getData().getUserObj();
            // Each save below overwrites its key, so the latest successful login defines the
            // stored profile. Int fields use saveUserInt and the rest use saveUserString.
            SharedPrefsHelper.saveUserString("token", responseBean.getData().getToken());
            AppLog2.info("登录成功logintoken  ***");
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
        // Runs for every code, after any saving, so any preference the view reads is already
        // written. It dereferences getData() on every code, so the response must carry data even
        // on non-success codes.
        view.callBackPerfectInfo(responseBean.getCode(),responseBean.getData().getErrorCode(),responseBean.getMsg(),responseBean.getData().getPasswordCheck());
    }

    @Override
    public void onRegisterResult(int code, NotDataRegisterResponseBean notDataRegisterResponseBean) {
        // Passes the code and response to the view unchanged.
        view.callBackRegister(code,notDataRegisterResponseBean);
    }

    @Override
    public void onFailure(int code, String errorMessage,String url) {
        // Every failure, whatever request caused it, is routed to callBackPasswordReset with its
        // code, message and request url.
        view.callBackPasswordReset(code,errorMessage,url);

    }

    /**
     * 无数据回调
     */
    @Override
    public void onNotDataResult(NotDataResponseBean notDataResponseBean) {
        // Unpacks only the code and message; the bean itself does not reach the view.
        view.callBackAccountCheck(notDataResponseBean.getCode(),notDataResponseBean.getMsg());
    }


}
