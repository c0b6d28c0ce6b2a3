// Stand-in for the atomicengine native library (libatomicengine.so, not served; it needs the chat and call cloud,
// which can't be had): the JNI side of EngineBridge's native methods. It answers EngineBridge's API names from the
// in-memory IM client and cloud (the V2TIMManager stand-in) and emits the engine's events through
// EngineBridge.shared.onEvent, with results through EngineBridge.nativeCallback. LoginModule is answered in full
// (login state first, then the call's result); any other module's call succeeds with an empty result, as there
// is no live, room or call cloud here; queries answer "".
package io.trtc.tuikit.atomicxcore.engine;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeEngine {
    private static final Gson GSON = new Gson();
    private static final AtomicLong viewPointers = new AtomicLong(1);
    private static final Map<Long, Object> views = new HashMap<>();
    private static final List<String> calls = new ArrayList<>();

    private NativeEngine() {
    }

    /** Stands in for System.loadLibrary("atomicengine"). */
    public static void loadLibrary() {
    }

    public static void initEngine() {
    }

    public static void uninitEngine() {
    }

    /** API names called so far, oldest first (tests). */
    public static synchronized List<String> callLog() {
        return new ArrayList<>(calls);
    }

    /**
     * The id argument is ignored here, so calls are routed by apiName alone; each name is logged
     * before dispatch.
     */
    public static void callAPI(String apiName, String paramsJson, String id, long callbackId) {
        synchronized (NativeEngine.class) {
            calls.add(apiName);
        }
        Map<String, Object> params = parse(paramsJson);
        switch (apiName) {
            case "LoginModule.login":
                login(params, callbackId);
                break;
            case "LoginModule.logout":
                V2TIMManager.getInstance().logout(null);
                emitLoginState(3, null);
                complete(callbackId, 0, "", "{}");
                break;
            case "LoginModule.setSelfInfo":
                setSelfInfo(params, callbackId);
                break;
            default:
                complete(callbackId, 0, "", "{}");
                break;
        }
    }

    public static String queryAPI(String apiName, String params, String context) {
        return "";
    }

    /**
     * Pointers here are sequential counters starting at 1 that key the views map, so releasing one
     * only removes that entry.
     */
    public static long viewToPointer(Object view) {
        long pointer = viewPointers.getAndIncrement();
        synchronized (views) {
            views.put(pointer, view);
        }
        return pointer;
    }

    public static void releaseViewPointer(long pointer) {
        synchronized (views) {
            views.remove(pointer);
        }
    }

    private static void login(Map<String, Object> params, long callbackId) {
        String userID = params.get("userID") instanceof String ? (String) params.get("userID") : "";
        String userSig = params.get("userSig") instanceof String ? (String) params.get("userSig") : "";
        V2TIMManager.getInstance().login(userID, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                emitLoginState(1, V2TIMManager.getInstance().getLoginUser());
                complete(callbackId, 0, "", "{}");
            }

            @Override
            public void onError(int code, String desc) {
                // A failed login completes with the IM error code and emits no login-state event.
                complete(callbackId, code, desc, "");
            }
        });
    }

    private static void setSelfInfo(Map<String, Object> params, long callbackId) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        if (params.get("nickname") instanceof String) info.setNickName((String) params.get("nickname"));
        if (params.get("avatarURL") instanceof String) info.setFaceUrl((String) params.get("avatarURL"));
        if (params.get("selfSignature") instanceof String) info.setSelfSignature((String) params.get("selfSignature"));
        if (params.get("gender") instanceof Number) info.setGender(((Number) params.get("gender")).intValue());
        if (params.get("role") instanceof Number) info.setRole(((Number) params.get("role")).intValue());
        if (params.get("level") instanceof Number) info.setLevel(((Number) params.get("level")).intValue());
        if (params.get("birthday") instanceof Number) info.setBirthday(((Number) params.get("birthday")).longValue());
        if (params.get("allowType") instanceof Number) info.setAllowType(((Number) params.get("allowType")).intValue());
        if (params.get("customInfo") instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) params.get("customInfo")).entrySet()) {
                info.getCustomInfo().put(String.valueOf(e.getKey()), java.util.Base64.getDecoder().decode(String.valueOf(e.getValue())));
            }
        }
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                emitLoginState(1, V2TIMManager.getInstance().getLoginUser());
                complete(callbackId, 0, "", "{}");
            }

            @Override
            public void onError(int code, String desc) {
                complete(callbackId, code, desc, "");
            }
        });
    }

    /** LoginModule.onLoginStateChanged: {loginStatus, loginUserInfo} (1 logged in, 3 logged out). */
    private static void emitLoginState(int status, String userID) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("loginStatus", status);
        if (userID != null) {
            List<V2TIMUserFullInfo> found = new ArrayList<>();
            V2TIMManager.getInstance().getUsersInfo(java.util.Collections.singletonList(userID), new com.tencent.imsdk.v2.V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                @Override
                public void onSuccess(List<V2TIMUserFullInfo> list) {
                    found.addAll(list);
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
            Map<String, Object> user = new LinkedHashMap<>();
            user.put("userID", userID);
            if (!found.isEmpty()) {
                V2TIMUserFullInfo info = found.get(0);
                user.put("nickname", info.getNickName());
                user.put("avatarURL", info.getFaceUrl());
                user.put("selfSignature", info.getSelfSignature());
                user.put("gender", info.getGender());
                user.put("role", info.getRole());
                user.put("level", info.getLevel());
                user.put("birthday", info.getBirthday());
                user.put("allowType", info.getAllowType());
                Map<String, String> custom = new LinkedHashMap<>();
                for (Map.Entry<String, byte[]> e : info.getCustomInfo().entrySet()) {
                    custom.put(e.getKey(), java.util.Base64.getEncoder().encodeToString(e.getValue()));
                }
                user.put("customInfo", custom);
            }
            data.put("loginUserInfo", user);
        }
        EngineBridge.shared.onEvent("LoginModule.onLoginStateChanged", "", GSON.toJson(data));
    }

    private static void complete(long callbackId, int code, String desc, String result) {
        // A negative callbackId gets no callback at all.
        if (callbackId >= 0) EngineBridge.nativeCallback(callbackId, code, desc, result);
    }

    private static Map<String, Object> parse(String json) {
        try {
            // Malformed or null JSON gives an empty map, so every handler's lookups just miss.
            Map<String, Object> map = GSON.fromJson(json, new TypeToken<Map<String, Object>>() {}.getType());
            return map == null ? new HashMap<>() : map;
        } catch (RuntimeException e) {
            return new HashMap<>();
        }
    }
}
