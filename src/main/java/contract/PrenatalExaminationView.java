/*
 * Callbacks for the prenatal examination list and for schedule updates.
 * onPrenatalExaminationListResult and onPrenatalExamination take the same bean but are
 * independent.
 */
package contract;

import solrato.entitybean.base.NotDataResponseBean;
import solrato.entitybean.help.PrenatalExaminationBean;

public interface PrenatalExaminationView {
    default void onPrenatalExaminationListResult(PrenatalExaminationBean callbackBean) { }

    default void onUpdateScheduleResult(NotDataResponseBean notDataResponseBean) { }

    default void onPrenatalExamination(PrenatalExaminationBean prenatalExaminationBean) { }

    /**
     * Shares its signature with HealthTipsView and PayOrderCallback.
     */
    default void onNotDataResponse(NotDataResponseBean notDataResponseBean) { }
}
