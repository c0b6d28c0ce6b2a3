package solrato.utilpackage;

public class AddressValidator {
    public static void isValid(java.lang.String p0) {
    }

    public static void isValidDetailAddress(java.lang.String p0) {
    }

    public static java.lang.String extractPhoneNumber(java.lang.String p0) {
        return null;
    }
}
