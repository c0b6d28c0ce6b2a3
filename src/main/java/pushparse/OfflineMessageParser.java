package pushparse;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 从厂商通知点击的 Intent 中取出离线推送的 ext 载荷：
 * extras 的 "ext"，其次为 data Uri 的 ext 参数，最后为 extras 的 "entity"（包成 {"entity": ...}）；都没有时返回 ""。
 */
public class OfflineMessageParser {

    public static String parseOfflineMessage(Intent intent) {
        if (intent == null) {
            return "";
        }
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Object ext = extras.get("ext");
            if (ext != null && !TextUtils.isEmpty(String.valueOf(ext))) {
                return String.valueOf(ext);
            }
        }
        Uri data = intent.getData();
        if (data != null && data.isHierarchical()) {
            String ext = data.getQueryParameter("ext");
            if (!TextUtils.isEmpty(ext)) {
                return ext;
            }
        }
        if (extras != null) {
            Object entity = extras.get("entity");
            if (entity != null && !TextUtils.isEmpty(String.valueOf(entity))) {
                // A bare entity is wrapped, so the result has the same {"entity": ...} shape as ext.
                try {
                    String text = String.valueOf(entity).trim();
                    Object value = text.startsWith("{") ? new JSONObject(text) : text;
                    return new JSONObject().put("entity", value).toString();
                } catch (JSONException e) {
                    return String.valueOf(entity);
                }
            }
        }
        return "";
    }
}
