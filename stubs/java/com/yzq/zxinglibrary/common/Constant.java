// Stand-in for the yzq zxing capture library (com.yzq.zxinglibrary): intent keys of the capture screens.
package com.yzq.zxinglibrary.common;

public final class Constant {
    /** Extra carrying the screen's ZxingConfig. */
    public static final String INTENT_ZXING_CONFIG = "zxingConfig";
    /** Result extra carrying the decoded text. */
    public static final String CODED_CONTENT = "codedContent";

    private Constant() {
    }
}
