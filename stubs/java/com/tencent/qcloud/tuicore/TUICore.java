// Stand-in for TUIKit's tuicore (not served): com.tencent.qcloud.tuicore.TUICore, the registry of TUIKit services
// and events, and the page router that opens an Activity by its simple name.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUICore {
    private static final Map<String, ITUIService> services = new HashMap<>();
    private static final Map<String, List<ITUINotification>> events = new HashMap<>();
    /** TUIKit pages the stand-in provides, by the names callers use. */
    private static final Map<String, String> pages = new HashMap<>();

    static {
        pages.put("TUIGroupChatActivity", "com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIGroupChatActivity");
        pages.put("TUIC2CChatActivity", "com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatActivity");
    }

    public static void registerService(String serviceName, ITUIService service) {
        services.put(serviceName, service);
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        List<ITUINotification> list = events.computeIfAbsent(key + "/" + subKey, k -> new ArrayList<>());
        if (!list.contains(notification)) list.add(notification);
    }

    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = events.get(key + "/" + subKey);
        if (list == null) return;
        for (ITUINotification n : new ArrayList<>(list)) n.onNotifyEvent(key, subKey, param);
    }

    public static void startActivity(String activityName, Bundle param) {
        startActivity(ServiceInitializer.getAppContext(), activityName, param);
    }

    /**
     * Opens the page named activityName: a TUIKit page of the stand-in, else the app's Activity (from its manifest)
     * with that simple name. Nothing opens when no context is known or no page has the name.
     */
    public static void startActivity(Context context, String activityName, Bundle param) {
        if (context == null) context = ServiceInitializer.getAppContext();
        if (context == null || activityName == null) return;
        String className = pages.get(activityName);
        if (className == null) className = findActivity(context, activityName);
        if (className == null) return;
        Intent intent = new Intent();
        intent.setClassName(context, className);
        if (param != null) intent.putExtras(param);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String findActivity(Context context, String simpleName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (info.activities == null) return null;
            for (ActivityInfo activity : info.activities) {
                String name = activity.name;
                if (name.equals(simpleName) || name.endsWith("." + simpleName)) return name;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return null;
    }
}
