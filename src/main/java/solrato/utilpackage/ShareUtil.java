package solrato.utilpackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class ShareUtil {
    /**
     * Text to share: the phone's maker, model and system version.
     */
    public static String getShareInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }

    /**
     * Opens the system share sheet with the text as plain text.
     */
    public static void share(String text, Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, null);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
