/*
 * Callback contract for the main screen's server queries: account check, customer-service switch,
 * unread messages, user signature, holiday popup, hospital authorization and the band video-guide
 * dialog. Each method receives the response bean for one request and returns nothing, so an
 * implementation reads the result code and data from the bean itself before updating the screen.
 */
package app.main.view;

import solrato.entitybean.doctor.HospitalAuthorizationStateCallbackBean;
import solrato.entitybean.hospital.CheckAccountCallBackBean;
import solrato.entitybean.hospital.UserSignCallbackBean;
import solrato.entitybean.main.BandCompleteVideoGuideDialogBean;
import solrato.entitybean.main.CheckCustomerServiceSwitcherCallbackBean;
import solrato.entitybean.main.HolidayPopUpWindowCallbackBean;
import solrato.entitybean.main.UnreadMessageCallbackBean;

public interface MainCallbackView {
    void onCheckAccount(CheckAccountCallBackBean callbackBean);
    //查询客服是否开启
    void onCustomerServiceSwitcher(CheckCustomerServiceSwitcherCallbackBean callbackBean);

    void onUnreadMessage(UnreadMessageCallbackBean callbackBean);

    //用户签字
    void onUserSign(UserSignCallbackBean userSignCallbackBean);

    //查询是否显示假日风弹窗
    void onHolidayPopUp(HolidayPopUpWindowCallbackBean callbackBean);
    //查询医院是否显示授权
    void onHospitalAuthorization(HospitalAuthorizationStateCallbackBean callbackBean);
    //查询是否弹出视频引导弹窗
    void onBandGuideDialog(BandCompleteVideoGuideDialogBean bandCompleteVideoGuideDialogBean);
}
