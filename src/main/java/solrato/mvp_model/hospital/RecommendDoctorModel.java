/*
 * Requests recommended doctors for a hospital department from the system service and returns them
 * through RecommendDoctorCallback. The call runs on the io scheduler and the callback fires on the
 * Android main thread. Success and failure both reach onRecommendDoctor, and a failure comes back
 * as a bean with code -1 and the throwable's message.
 */
package solrato.mvp_model.hospital;

import app.hospital.callback.RecommendDoctorCallback;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.hospital.RecommendDocotCallBackBean;
import app.log.AppLog2;

/**
 * Discription: 请求问诊推荐医生model
 */
public class RecommendDoctorModel {

    private RecommendDoctorCallback view; // 定义View层的接口

    public RecommendDoctorModel(RecommendDoctorCallback recommendDoctorCallback) {
        this.view = recommendDoctorCallback; // 通过构造方法获取View层接口对象
    }

    /**
     * 请求问诊推荐医生
     *
     * @param userId
     *         用户Id（自己的id）
     * @param appkey
     *         请求token
     */
    public void requestRecommendDoctors(String userId, String appkey, String hospitalId,String departmentId) {
        // The service is called with appkey first and userId second, the reverse of this method's
        // parameter order; hospitalId and departmentId follow unchanged.
        SystemServiceHolder.getSystemService().getRecommendDoctors( appkey, userId,hospitalId,departmentId) // 获取网络访问接口对象，调用接口方法，传入访问参数
                .subscribeOn(Schedulers.io()) // 网络请求执行对线程

                .observeOn(AndroidSchedulers.mainThread()) // 网络请求完成后走向
                .subscribe(new Action1<RecommendDocotCallBackBean>() {
                    @Override
                    public void call(RecommendDocotCallBackBean recommendDocotCallBackBean) {
                        AppLog2.logMessage("请求问诊推荐医生成功");
                        view.onRecommendDoctor(recommendDocotCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog2.logMessage("请求问诊推荐医生失败");
                        throwable.printStackTrace();

                        // Failure bean: code -1 marks it as an error, and msg comes from
                        // getMessage, which may be null, before it goes to the view.
                        RecommendDocotCallBackBean recommendDocotCallBackBean = new RecommendDocotCallBackBean();
                        recommendDocotCallBackBean.setCode(-1);
                        recommendDocotCallBackBean.setMsg(throwable.getMessage());
                        view.onRecommendDoctor(recommendDocotCallBackBean); // 返回给View层
                    }
                });
    }
}
