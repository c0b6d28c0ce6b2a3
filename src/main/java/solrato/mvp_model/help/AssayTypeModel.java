/*
 * Sends the chosen assay type for a user to the service and reports the answer to an
 * AssayTypePresenterContract. The call runs on RxJava's io scheduler and is observed on the
 * Android main thread. A failure becomes a ChoiceTypeofassayBean with code -1 and the error
 * message, passed to the same onChooseAssayType method.
 */
package solrato.mvp_model.help;

import contract.AssayTypePresenterContract;
import app.network.SystemServiceHolder;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import solrato.entitybean.help.ChoiceTypeofassayBean;
import app.log.AppLog;

public class AssayTypeModel {

    private AssayTypePresenterContract view;

    public AssayTypeModel(AssayTypePresenterContract view) {
        this.view = view;

    }


    /**
     * hospitalId is a boxed Integer, so null can be passed through to the service. dataType is a
     * primitive int and always carries a value.
     */
    public void chooseAssayType(String token, String userId, int dataType, String remark, Integer hospitalId) {
        SystemServiceHolder.getSystemService().
                chooseAssayType(token, userId, dataType, remark, hospitalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ChoiceTypeofassayBean>() {
                            @Override
                            public void call(ChoiceTypeofassayBean choiceTypeofassayBean) {
                                view.onChooseAssayType(choiceTypeofassayBean);

                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestLogin   异常：" + throwable.getMessage());
                                throwable.printStackTrace();
                                // For example, an error with message "timeout" reaches
                                // onChooseAssayType as code -1 with msg "timeout".
                                ChoiceTypeofassayBean choiceTypeofassayBean = new ChoiceTypeofassayBean();
                                choiceTypeofassayBean.setCode(-1);
                                choiceTypeofassayBean.setMsg(throwable.getMessage());

                                view.onChooseAssayType(choiceTypeofassayBean);
                            }
                        }
                );
    }
}
