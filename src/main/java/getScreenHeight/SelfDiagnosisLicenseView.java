package getScreenHeight;

public interface SelfDiagnosisLicenseView extends contract.SelfDiagnosisView {
    default void onSelfDiagnosisResult(int p0, java.lang.String p1) { }

    default void onSelfDiagnosisLicense(solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean p0) { }

    default void onSelfDiagnosisOperate(solrato.entitybean.help.SelfDiagnosisOperateCallbackBean p0) { }

    default void onUpLoadDiagnosisRecordResult(int p0, java.lang.String p1) {
        onSelfDiagnosisResult(p0, p1);
    }

    default void onDiagnosisLicenseResult(solrato.entitybean.help.SelfDiagnosisLicenseCallbackBean p0) {
        onSelfDiagnosisLicense(p0);
    }

    default void onDiagnosisOperateResult(solrato.entitybean.help.SelfDiagnosisOperateCallbackBean p0) {
        onSelfDiagnosisOperate(p0);
    }
}
