package com.solrato.safe.umlogin;

/**
 * Settings of the one-key sign-in page.
 */
public class UMConstant {

    /** Key of the one-key sign-in service (placeholder, set for a release build). */
    public static final String UM_VERIFY_SECRET = "YOUR_UMVERIFY_SECRET";

    /** How the sign-in page is laid out. */
    public enum UI_TYPE {
        FULL_PORT,
        FULL_LAND,
        DIALOG_PORT,
        DIALOG_LAND,
        DIALOG_BOTTOM,
        CUSTOM_VIEW,
        CUSTOM_XML
    }
}
