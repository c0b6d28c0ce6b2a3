package solrato.utilpackage;

public class ValidateUtil {
    public static void isAddressValid(java.lang.String p0) {
    }
}
