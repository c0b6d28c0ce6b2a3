/*
 * Callbacks a main-screen presenter uses to hand results to its view: user sign, holiday pop-up,
 * doctor consultation authorization, account check, band video guide dialog, and errors.
 */
package view;

import solrato.entitybean.doctor.HospitalAuthorizationStateCallbackBean;
import solrato.entitybean.hospital.CheckAccountCallBackBean;
import solrato.entitybean.hospital.UserSignCallbackBean;
import solrato.entitybean.main.BandCompleteVideoGuideDialogBean;
import solrato.entitybean.main.HolidayPopUpWindowCallbackBean;

public interface MainView
{
    void onUserSign(UserSignCallbackBean userSignCallbackBean);
    void onHolidayPopup(HolidayPopUpWindowCallbackBean holidayPopUpWindowCallbackBean); //节日宣传回调
    void onHospitalAuthorizationState(HospitalAuthorizationStateCallbackBean hospitalAuthorizationStateCallbackBean);//医生端有关问诊授权
    void onCheckAccount(CheckAccountCallBackBean checkAccountCallBackBean);//回调验证该账号是否注册过（校验账号）
    void onBandGuideDialog(BandCompleteVideoGuideDialogBean bandCompleteVideoGuideDialogBean);  //完整视频指导弹窗
    /**
     * Error path that reports a numeric code and a message instead of a result bean.
     */
    void onError2(int code, String msg);
}
