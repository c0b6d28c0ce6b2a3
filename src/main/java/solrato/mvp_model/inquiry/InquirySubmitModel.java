/*
 * Submits a new inquiry through the system service on the io scheduler and reports the outcome to
 * the given InquiryCallback on the Android main thread.
 */
package solrato.mvp_model.inquiry;

import app.inquiry.callback2.InquiryCallback;
import app.network.SystemServiceHolder;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import solrato.entitybean.inquiry.InquiryCallbackBean;

/**
 * Description: 问诊系统提交问诊的model层
 */
public class InquirySubmitModel {

    private InquiryCallback view;

    public InquirySubmitModel(InquiryCallback view) {
        this.view = view;
    }

    /** 提交问诊 */
    public void submitInquiry(String tz, String userId, String userName, int userAge, String userSex, String rowId,
                              String questionDes, String journeyReq, String inquiryType) {
        // All nine values are forwarded as given, userAge as an int; the server's
        // InquiryCallbackBean reaches callBackInquiry unchanged.
        SystemServiceHolder.getSystemService()
                .submitInquiry(tz,userId,userName,userAge, userSex,rowId, questionDes, journeyReq,inquiryType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<InquiryCallbackBean>() {
                    @Override
                    public void call(InquiryCallbackBean inquiryCallbackBean) {
                        view.callBackInquiry(inquiryCallbackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Any error becomes a local InquiryCallbackBean with code -1 and the
                        // exception message, so failures arrive through the same callBackInquiry
                        // method.
                        InquiryCallbackBean inquiryCallbackBean=new InquiryCallbackBean();
                        inquiryCallbackBean.setCode(-1);
                        inquiryCallbackBean.setMsg(throwable.getMessage());
                        view.callBackInquiry(inquiryCallbackBean);
                    }
                });
    }


}
