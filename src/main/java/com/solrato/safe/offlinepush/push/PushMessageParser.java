/*
 * Parses the ext text of an offline push into an OfflineMessageBean by reading the entity member
 * of a JSON root, where entity may be an object or a string holding one. A blank ext, an entity of
 * another kind, or any thrown error yields null instead of an exception. parseFromExt and
 * parseFromIntent both end in parse; parseFromIntent first has OfflineMessageParser extract ext
 * from the intent.
 */
package com.solrato.safe.offlinepush.push;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import app.log.AppLog2;
import pushparse.OfflineMessageParser;

/**
 * 解析离线推送的 ext 载荷 {"entity": {...}} 为 OfflineMessageBean。
 * entity 可以是 JSON 对象，也可以是 JSON 文本；没有 entity 或不是合法 JSON 时返回 null。
 */
public final class PushMessageParser {

    private PushMessageParser() {
    }

    @Nullable
    public static OfflineMessageBean parse(@Nullable String ext) {
        if (TextUtils.isEmpty(ext)) {
            return null;
        }
        try {
            JSONObject root = new JSONObject(ext);
            JSONObject entity = null;
            Object value = root.opt("entity");
            if (value instanceof JSONObject) {
                entity = (JSONObject) value;
            } else if (value instanceof String && ((String) value).trim().startsWith("{")) {
                entity = new JSONObject(((String) value).trim());
            }
            if (entity == null) {
                return null;
            }
            OfflineMessageBean bean = new OfflineMessageBean();
            // Missing numbers take defaults: the current version, chatType 1, action 1 and
            // sendTime 0.
            bean.version = entity.optInt("version", OfflineMessageBean.VERSION_CURRENT);
            bean.chatType = entity.optInt("chatType", 1);
            bean.action = entity.optInt("action", 1);
            bean.sender = text(entity, "sender");
            bean.nickname = text(entity, "nickname");
            bean.faceUrl = text(entity, "faceUrl");
            bean.content = text(entity, "content");
            bean.sendTime = entity.optLong("sendTime", 0L);
            // The title is the entity's own, else the one beside it in the root object.
            bean.title = text(entity, "title");
            if (TextUtils.isEmpty(bean.title)) {
                bean.title = text(root, "title");
            }
            return bean;
        } catch (Throwable e) {
            AppLog2.log("离线推送 [PushMessageParser] 解析 ext 失败: " + e.getMessage());
            return null;
        }
    }

    @Nullable
    public static OfflineMessageBean parseFromExt(@Nullable String ext) {
        return parse(ext);
    }

    @Nullable
    public static OfflineMessageBean parseFromIntent(@Nullable Intent intent) {
        return parse(OfflineMessageParser.parseOfflineMessage(intent));
    }

    /**
     * A missing key or a JSON null gives "", never the text "null".
     */
    private static String text(JSONObject object, String key) {
        // isNull is true for a missing key as well as for a JSON null, so both give an empty
        // string. A value of " a " gives a.
        if (object.isNull(key)) {
            return "";
        }
        String v = object.optString(key, "");
        return v == null ? "" : v.trim();
    }
}
