package solrato.utilpackage;

/**
 * 诊断步骤（diagnosisType）
 */
public enum DiagnosisStep {
    SMELLING(1),

    EAR(2),

    INQUIRY(3),

    TONGUE(4);

    private final int step;

    DiagnosisStep(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }
}
