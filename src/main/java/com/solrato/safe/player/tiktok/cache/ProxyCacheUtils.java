package com.solrato.safe.player.tiktok.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.u_2;

import java.io.File;

/**
 * Holds one lazily built HttpProxyCacheServer shared by all callers. Its cache limit is 512 * 1024
 * * 1024 = 536,870,912 bytes.
 */
public class ProxyCacheUtils {

    private static HttpProxyCacheServer proxy;

    private ProxyCacheUtils() {
    }

    public static boolean isProxyAvailable(Context context) {
        HttpProxyCacheServer proxyCache = getProxy(context);
        return u_2.b(proxyCache.h());
    }

    public static boolean isCached(Context context, String url) {
        HttpProxyCacheServer proxy = getProxy(context);
        File cacheFile = proxy.m(url);//缓存临时文件
        File cacheFull = proxy.g(url);//缓存完成后的文件
        // True only when u_2.a passes for both file paths.
        return u_2.a(cacheFile.getAbsolutePath()) && u_2.a(cacheFull.getAbsolutePath());
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        // Built from the first context passed in; later contexts are ignored.
        return proxy == null ? (proxy = createProxy(context)) : proxy;
    }

    private static HttpProxyCacheServer createProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(512 * 1024 * 1024)
                .build();
    }
}
