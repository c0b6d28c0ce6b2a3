/*
 * Issues the main screen's background requests: IM account check and UserSign, customer-service
 * switch, holiday pop-up and click report, hospital authorization state, unread messages, a
 * guide-video dialog, Bluetooth state and report creation. Each request runs on the io scheduler
 * and reports on the main thread. Where the view needs the result, it goes to a matching
 * MainCallbackView method, with errors turned into beans with code -1 and the throwable's message.
 * Some requests only report and drop both reply and error. Four methods send a caller-built JSON
 * string as an application/json body. checkImAccountRegistered chains into the private
 * requestUserSign when its check returns code 200 and data "0".
 */
package solrato.mvp_model.main;

import app.network.PatientServiceHolder;
import app.network.SystemServiceHolder;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.doctor.HospitalAuthorizationStateCallbackBean;
import solrato.entitybean.family.FamilyPeopleCallBackBean;
import solrato.entitybean.hospital.CheckAccountCallBackBean;
import solrato.entitybean.hospital.UserSignCallbackBean;
import solrato.entitybean.main.BandCompleteVideoGuideDialogBean;
import solrato.entitybean.main.CheckCustomerServiceSwitcherCallbackBean;
import solrato.entitybean.main.HolidayPopUpWindowCallbackBean;
import solrato.entitybean.main.UnreadMessageCallbackBean;

import app.log.AppLog;
import app.log.AppLog2;

import app.main.view.MainCallbackView;

/**
 * 主页相关接口请求
 */

public class MainRequestModel {
    /**
     * Receiver for the results forwarded to the view. It is set once and used only on the main
     * thread.
     */
    private MainCallbackView callback;

    public MainRequestModel(MainCallbackView callback) {
        this.callback = callback;
    }

    /**
     * UserSign接口，获取IM的UserSign
     *
     * @param token
     * @param deviceId
     * @param jslonStr 传json字符串
     */
    private void requestUserSign(String token, String deviceId, String jslonStr) {
        // OkHttp encodes jslonStr with the charset named in the media type, UTF-8, and sends it as
        // the request body. The string is sent as given, with no validation here.
        RequestBody requestInfo = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jslonStr);
        // This method is called only from checkImAccountRegistered, after that check sees code 200
        // and data "0". It reuses the same token, deviceId and JSON string as the check.
        PatientServiceHolder.getPatientService().getUserSign(token, deviceId, requestInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserSignCallbackBean>() {
                    @Override
                    public void call(UserSignCallbackBean loginCallbackBean) {
                        callback.onUserSign(loginCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failure reaches onUserSign as a bean with code -1 and the message, like
                        // the other requests here.
                        throwable.printStackTrace();
                        UserSignCallbackBean loginCallbackBean = new UserSignCallbackBean();
                        loginCallbackBean.setCode(-1);
                        loginCallbackBean.setMsg(throwable.getMessage());
                        callback.onUserSign(loginCallbackBean);
                    }
                });
    }

    /**
     * 请求视频引导弹窗
     *
     * @param token 当前患者token
     * @param deviceId
     */
    public void getBandGuideDialog(String token, String deviceId) {
        // The guide-dialog reply goes to onBandGuideDialog unchanged.
        SystemServiceHolder.getSystemService().getBandGuideDialog(token, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BandCompleteVideoGuideDialogBean>() {
                    @Override
                    public void call(BandCompleteVideoGuideDialogBean bandCompleteVideoGuideDialogBean) {
                        callback.onBandGuideDialog(bandCompleteVideoGuideDialogBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.d("requestBandCompleteGuideVideoDialog   异常：" + throwable.getMessage());
                        throwable.printStackTrace();

                        // The failure bean also has its data set to null, so the view gets code
                        // -1, the message and no dialog data.
                        BandCompleteVideoGuideDialogBean bandCompleteVideoGuideDialogBean = new BandCompleteVideoGuideDialogBean();
                        bandCompleteVideoGuideDialogBean.setCode(-1);
                        bandCompleteVideoGuideDialogBean.setMsg(throwable.getMessage());
                        bandCompleteVideoGuideDialogBean.setData(null);

                        callback.onBandGuideDialog(bandCompleteVideoGuideDialogBean);
                    }
                });


    }

    /**
     * 上报蓝牙的状态
     * 注意：这个接口要傳輸的是字符串
     * @param id
     * @param jsonString
     */
    public void reportBluetoothState(String id, String jsonString) {

        // The JSON string is sent as given in a UTF-8 application/json body, which is the body the
        // service call takes.
        RequestBody requestInfo = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonString);

        SystemServiceHolder.getSystemService().reportBluetoothState(requestInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    // Both outcomes are dropped: success does nothing and errors are only logged.
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.info("**********************蓝牙状态请求,异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 请求客服开关
     *
     * @param token
     * @param deviceId
     * @param version
     */
    public void getCustomerServiceSwitcher(String token, String deviceId, String version) {
        // Token, device id and app version are passed through. The switch bean, or a code -1 bean
        // on error, goes to onCustomerServiceSwitcher.
        SystemServiceHolder.getSystemService().getCustomerServiceSwitcher(token, deviceId, version)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CheckCustomerServiceSwitcherCallbackBean>() {
                    @Override
                    public void call(CheckCustomerServiceSwitcherCallbackBean checkCustomerServiceSwitcherCallbackBean) {
                        callback.onCustomerServiceSwitcher(checkCustomerServiceSwitcherCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.debug("requestCustomerServiceSwitcher   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        CheckCustomerServiceSwitcherCallbackBean checkCustomerServiceSwitcherCallbackBean = new CheckCustomerServiceSwitcherCallbackBean();
                        checkCustomerServiceSwitcherCallbackBean.setCode(-1);
                        checkCustomerServiceSwitcherCallbackBean.setMsg(throwable.getMessage());
                        callback.onCustomerServiceSwitcher(checkCustomerServiceSwitcherCallbackBean);
                    }
                });
    }

    /**
     * 上报节日活動點擊量
     * @param token
     * @param deviceId
     * @param holidayName
     */
    public void reportHolidayActivityClicked(String token, String deviceId, String holidayName) {
        // Click report only: the reply is discarded and on error the view is not called, so
        // callers get no confirmation either way.
        SystemServiceHolder.getSystemService().holidayActivityClicked(token, deviceId, holidayName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<NotDataResponseBean>() {
                    @Override
                    public void call(NotDataResponseBean notDataResponseBean) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.d("requestHolidayActivityClicked   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        NotDataResponseBean notDataResponseBean = new NotDataResponseBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                    }
                });
    }

    /**
     * 查询是否有节日活動
     *
     * @param token
     * @param deviceId
     */
    public void getHolidayPopUpWindow(String token, String deviceId) {
        // Pop-up data, or a code -1 bean with the message on error, goes to onHolidayPopUp. The
        // view must check code before reading pop-up fields.
        SystemServiceHolder.getSystemService().getHolidayPopUpWindow(token, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HolidayPopUpWindowCallbackBean>() {
                    @Override
                    public void call(HolidayPopUpWindowCallbackBean holidayPopUpWindowCallbackBean) {
                        callback.onHolidayPopUp(holidayPopUpWindowCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.d("requestHolidayPopUpWindow   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        HolidayPopUpWindowCallbackBean holidayPopUpWindowCallbackBean = new HolidayPopUpWindowCallbackBean();
                        holidayPopUpWindowCallbackBean.setCode(-1);
                        holidayPopUpWindowCallbackBean.setMsg(throwable.getMessage());
                        callback.onHolidayPopUp(holidayPopUpWindowCallbackBean);
                    }
                });
    }

    /**
     * 查询医院授权状态
     *
     * @param token
     * @param deviceId
     */
    public void getHospitalAuthorizationState(String token, String deviceId) {
        // Same pattern as the holiday pop-up, except that the failure bean also has its data set
        // to null before it goes to onHospitalAuthorization.
        SystemServiceHolder.getSystemService().getHospitalAuthorizationState(token, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HospitalAuthorizationStateCallbackBean>() {
                    @Override
                    public void call(HospitalAuthorizationStateCallbackBean holidayPopUpWindowCallbackBean) {
                        callback.onHospitalAuthorization(holidayPopUpWindowCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.d("requestHospitalAuthorizationState   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        HospitalAuthorizationStateCallbackBean holidayPopUpWindowCallbackBean = new HospitalAuthorizationStateCallbackBean();
                        holidayPopUpWindowCallbackBean.setCode(-1);
                        holidayPopUpWindowCallbackBean.setMsg(throwable.getMessage());
                        holidayPopUpWindowCallbackBean.setData(null);
                        callback.onHospitalAuthorization(holidayPopUpWindowCallbackBean);
                    }
                });
    }

    /**
     * 创建或编辑报告
     *
     * @param token
     * @param deviceId 设备号
     * @param jslonStr 传json字符串
     * @param channelModelId
     * @param healthInfoID   报告ID
     */
    public void createReport(String token, String deviceId, String jslonStr, int channelModelId, String healthInfoID) {

        // Sends the report through the service's savePushId call. Token, device id, JSON string,
        // channel model id and report id go as separate parameters, not as a request body.
        SystemServiceHolder.getSystemService().savePushId(token, deviceId, jslonStr, channelModelId, healthInfoID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<FamilyPeopleCallBackBean>() {
                    // The reply is not forwarded to the view, and on error nothing reaches the
                    // view either, so the caller cannot learn the report's outcome from here.
                    @Override
                    public void call(FamilyPeopleCallBackBean notDataResponseBean) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.d("requestCreateReport   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        FamilyPeopleCallBackBean notDataResponseBean = new FamilyPeopleCallBackBean();
                        notDataResponseBean.setCode(-1);
                        notDataResponseBean.setMsg(throwable.getMessage());
                        notDataResponseBean.setData(null);

                    }
                });

    }

    /**
     * 检查IM账号是否注册接口
     *
     * @param token
     * @param deviceId
     * @param jsonObject 传json字符串
     */
    public void checkImAccountRegistered(final String token, final String deviceId, final String jsonObject) {
        // The parameters are final because the success action captures them and passes them on to
        // requestUserSign.
        RequestBody requestInfo = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject);
        // This hits the same checkAccount endpoint as checkAccount below, but the reply is handled
        // here instead of going to the view.
        PatientServiceHolder.getPatientService().checkAccount(token, deviceId, requestInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CheckAccountCallBackBean>() {
                    @Override
                    public void call(CheckAccountCallBackBean familyPeopleCallBackBean) {
                        // Code 200 with data "0" triggers requestUserSign. Code 200 with any other
                        // data, including null since "0".equals is null-safe, only logs. A null
                        // bean or any other code logs the msg. Example: code 200 with data "1"
                        // logs and stops, and code 500 logs its msg.
                        if (familyPeopleCallBackBean != null && familyPeopleCallBackBean.getCode() == 200) {
                            if ("0".equals(familyPeopleCallBackBean.getData())) {
                                AppLog2.info("是否已注册IM 此用户已注册IM帐号,请求UserSign");
                                //...调用此接口获取usersign
                                requestUserSign(token, deviceId, jsonObject);
                            } else {
                                AppLog2.info("*是否已注册IM******此用户未注册IM帐号");
                            }

                        } else {
                            //...是否已注册IM接口请求失败！
                            AppLog2.info("###--------是否已注册IM----------------请求失败" +
                                    (familyPeopleCallBackBean == null ? "" : familyPeopleCallBackBean.getMsg()));
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only logged. No UserSign request follows and the view is not
                        // told.
                        throwable.printStackTrace();
                        //...是否已注册IM接口请求失败！
                        AppLog2.info("###--------是否已注册IM----------------请求失败" + throwable.getMessage());
                    }
                });
    }

    /**
     * 请求未读的弹窗消息
     *
     * @param token
     * @param deviceId
     */
    public void getUnreadMessageCount(final String token, final String deviceId) {

        // The unread-message bean, or a code -1 bean with the message on error, goes to
        // onUnreadMessage.
        SystemServiceHolder.getSystemService().getUnreadMessageCount(token, deviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UnreadMessageCallbackBean>() {
                    @Override
                    public void call(UnreadMessageCallbackBean unreadMessageCallbackBean) {
                        callback.onUnreadMessage(unreadMessageCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.d("requestUnreadMessageCount   异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        UnreadMessageCallbackBean unreadMessageCallbackBean = new UnreadMessageCallbackBean();
                        unreadMessageCallbackBean.setCode(-1);
                        unreadMessageCallbackBean.setMsg(throwable.getMessage());
                        callback.onUnreadMessage(unreadMessageCallbackBean);
                    }
                });
    }


    /**
     * 检查账号接口
     *
     * @param token
     * @param deviceId
     * @param jslonStr 传json字符串
     */
    public void checkAccount(String token, String deviceId, String jslonStr) {
        // Unlike checkImAccountRegistered, this sends the result straight to onCheckAccount and
        // leaves interpreting code and data to the view.
        RequestBody requestInfo = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jslonStr);
        PatientServiceHolder.getPatientService().checkAccount(token, deviceId, requestInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CheckAccountCallBackBean>() {
                    @Override
                    public void call(CheckAccountCallBackBean checkAccountCallBackBean) {
                        callback.onCheckAccount(checkAccountCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors become a code -1 bean with the message, so onCheckAccount handles
                        // both paths the same way.
                        throwable.printStackTrace();
                        CheckAccountCallBackBean checkAccountCallBackBean = new CheckAccountCallBackBean();
                        checkAccountCallBackBean.setCode(-1);
                        checkAccountCallBackBean.setMsg(throwable.getMessage());
                        callback.onCheckAccount(checkAccountCallBackBean);
                    }
                });
    }
}
