package solrato.utilpackage;

public class DiagnosisStep {
    public static final int SMELLING = 1;

    public static final int EAR = 2;

    public static final int INQUIRY = 3;

    public static final int TONGUE = 4;
}
