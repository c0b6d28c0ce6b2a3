package solrato.utilpackage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;

import java.util.HashMap;
import java.util.Map;

public class ContactUtil {
    /**
     * The query parameters of a URL, decoded; an empty map when it has none. A parameter given twice keeps its
     * first value.
     */
    public static Map<String, String> parseUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        Uri uri = Uri.parse(url);
        if (uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }

    /**
     * The display name the contacts give the phone number, or null when no contact has it or the contacts can't
     * be read (no permission).
     */
    public static String getContactName(Context context, String phoneNumber) {
        Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        try (Cursor cursor = context.getContentResolver().query(lookup,
                new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (SecurityException e) {
            return null;
        }
        return null;
    }

    public static String getDeviceInfo(Context context) {
        return "model:" + Build.MODEL + " manufacturer:" + Build.MANUFACTURER
                + " release:" + Build.VERSION.RELEASE + " sdk:" + Build.VERSION.SDK_INT
                + " package:" + context.getPackageName();
    }
}
