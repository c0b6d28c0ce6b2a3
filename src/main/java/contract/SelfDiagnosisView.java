package contract;

public interface SelfDiagnosisView {
    default void onUpLoadDiagnosisRecordResult(int p0, java.lang.String p1) { }

    default void onDiagnosisLicenseResult(solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean p0) { }

    default void onDiagnosisOperateResult(solrato.entitybean.help.SelfDiagnosisOperateCallbackBean p0) { }
}
