/*
 * Callback with a success method taking PrenatalExaminationBean and an error method taking
 * NotDataResponseBean.
 */
package callback3;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.PrenatalExaminationBean;

/**
 * des:专科
 */

public interface PrenatalExaminationCallback {
    void onPrenatalExamination(PrenatalExaminationBean bean);

    void onPrenatalError(NotDataResponseBean baseException);
}
