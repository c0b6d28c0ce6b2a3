package solrato.utilpackage;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small helpers of the screens: URL query parsing, hex dumps of watch commands, masking of ID
 * and phone numbers, month labels and process checks.
 */
public class MiscUtils {
    private static final Pattern DIGIT_RUN = Pattern.compile("[0-9]+");

    /** Query parameters of a URL ("a?x=1&y=2") in their order; a key without "=" maps to "". */
    public static Map<String, String> parseUrlParams(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (url == null) {
            return params;
        }
        int start = url.indexOf('?');
        String query = start >= 0 ? url.substring(start + 1) : url;
        int fragment = query.indexOf('#');
        if (fragment >= 0) {
            query = query.substring(0, fragment);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            if (eq < 0) {
                params.put(pair, "");
            } else {
                params.put(pair.substring(0, eq), Uri.decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }

    public static Map<String, String> parseSingleUrlParam(String url) {
        return parseUrlParams(url);
    }

    /** Lines of one or two lines are centred, longer ones start at the left. */
    public static void adjustTextGravity(final TextView textView) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                textView.setGravity(textView.getLineCount() > 2 ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.CENTER);
            }
        });
    }

    /** The part after the last '.' (a class name without its package). */
    public static String getLastSegment(String name) {
        if (name == null) {
            return "";
        }
        return name.substring(name.lastIndexOf('.') + 1);
    }

    public static String removeWhitespace(String text) {
        return text == null ? "" : text.replaceAll("\\s+", "");
    }

    public static boolean containsDigit(String text) {
        return text != null && text.matches(".*[0-9].*");
    }

    /** "05" becomes "5"; "0" stays "0". */
    public static String removeLeadingZeros(String text) {
        if (text == null) {
            return "";
        }
        String stripped = text.replaceFirst("^0+", "");
        return stripped.isEmpty() && !text.isEmpty() ? "0" : stripped;
    }

    public static String formatMonth(String month) {
        return removeLeadingZeros(month);
    }

    /** part as a percentage of total, 0 when total is 0. */
    public static double getPercent(int part, int total) {
        if (total == 0) {
            return 0d;
        }
        return part * 100d / total;
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(String.format("%02X", bytes[i] & 0xFF));
        }
        return builder.toString();
    }

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xFF));
        }
        return builder.toString();
    }

    private static String mask(String text, int head, int tail) {
        if (text == null) {
            return "";
        }
        if (text.length() <= head + tail) {
            return text;
        }
        StringBuilder builder = new StringBuilder(text.substring(0, head));
        for (int i = head; i < text.length() - tail; i++) {
            builder.append('*');
        }
        return builder.append(text.substring(text.length() - tail)).toString();
    }

    /** 13812345678 -> 138****5678. */
    public static String maskPhone(String phone) {
        return mask(phone, 3, 4);
    }

    /** Keeps the first 3 and the last 4 characters of an ID number. */
    public static String maskIdCard(String idCard) {
        return mask(idCard, 3, 4);
    }

    /** Keeps the region code (6) and the last 4 characters of a resident ID number. */
    public static String formatIdCard(String idCard) {
        return mask(idCard, 6, 4);
    }

    /** Foreign and other ID numbers: the first 2 and the last 2 characters stay. */
    public static String formatForeignIdCard(String idCard) {
        return mask(idCard, 2, 2);
    }

    /** Shows the digits of the text in blue. */
    public static void setBlueNumberText(String text, TextView textView) {
        if (text == null) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = DIGIT_RUN.matcher(text);
        while (matcher.find()) {
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#1E88E5")), matcher.start(), matcher.end(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    /** The uid of an installed package, or -1. */
    public static int getAppUid(Object context, String packageName) {
        try {
            ApplicationInfo info = ((Context) context).getPackageManager().getApplicationInfo(packageName, 0);
            return info.uid;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    public static boolean isAppRunning(Object context, String packageName) {
        ActivityManager manager = (ActivityManager) ((Context) context).getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a service of the given uid runs. */
    public static boolean isServiceRunning(Object context, int uid) {
        ActivityManager manager = (ActivityManager) ((Context) context).getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(200);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo service : services) {
                if (service.uid == uid) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The contact name saved for a phone number, or the number itself. */
    public static String queryContactName(Context context, String phoneNumber) {
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri,
                    new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (SecurityException e) {
            return phoneNumber;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return phoneNumber;
    }
}
