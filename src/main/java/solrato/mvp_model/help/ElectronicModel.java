/*
 * Fetches electronic records, either by a start and end time or by token and user id, and reports
 * them to an ElectronicPresenterContract. Each query is subscribed on RxJava's io scheduler and
 * observed on the Android main thread. Both queries, on success and on failure, deliver to the
 * same onElectronic method. As a result the view cannot tell from the callback alone which query a
 * bean answers. A failure is turned into an ElectronicBean with code -1 and the throwable's
 * message.
 */
package solrato.mvp_model.help;

import contract.ElectronicPresenterContract;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.ElectronicBean;
import app.log.AppLog;

public class ElectronicModel {

    private ElectronicPresenterContract view;

    public ElectronicModel(ElectronicPresenterContract view) {
        this.view = view;
    }


    /**
     * Sends only the time range to the service, with no token or user id.
     */
    public void queryElectronic(String startTime, String endTime) {
        SystemServiceHolder.getSystemService().
                queryElectronic(startTime, endTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ElectronicBean>() {
                            @Override
                            public void call(ElectronicBean electronicBean) {

                                view.onElectronic(electronicBean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // For example, an error with message "timeout" reaches
                                // onElectronic as code -1 and msg "timeout". If the message is
                                // null, msg is null.
                                ElectronicBean electronicBean = new ElectronicBean();
                                electronicBean.setCode(-1);
                                electronicBean.setMsg(throwable.getMessage());

                                view.onElectronic(electronicBean);
                            }
                        }
                );
    }

    /**
     * Queries by token and user id instead of a time range. The result still arrives through
     * onElectronic.
     */
    public void queryElectronicInfo(String token, String userId) {
        SystemServiceHolder.getSystemService().
                queryElectronicInfo( token, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ElectronicBean>() {
                            @Override
                            public void call(ElectronicBean electronicBean) {

                                view.onElectronic(electronicBean);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // A failure here produces the same code -1 bean shape as a failed
                                // queryElectronic.
                                ElectronicBean electronicBean = new ElectronicBean();
                                electronicBean.setCode(-1);
                                electronicBean.setMsg(throwable.getMessage());

                                view.onElectronic(electronicBean);
                            }
                        }
                );
    }



}
