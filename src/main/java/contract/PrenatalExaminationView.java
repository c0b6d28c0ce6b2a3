package contract;

public interface PrenatalExaminationView {
    default void onPrenatalExaminationListResult(solrato.entitybean.help.PrenatalExaminationBean p0) { }

    default void onUpdateScheduleResult(solrato.entitybean.base.NotDataResponseBean p0) { }

    default void onPrenatalExamination(solrato.entitybean.help.PrenatalExaminationBean p0) { }

    default void onNotDataResponse(solrato.entitybean.base.NotDataResponseBean p0) { }
}
