/*
 * Keeps one lazily built HttpProxyCacheServer that is shared by all callers. It reports whether
 * that server's cache directory is usable. It also reports whether a URL already has a partial or
 * finished cache file.
 */
package com.solrato.safe.player.tiktok.cache;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.danikula.videocache.CacheFileUtils;

import java.io.File;

public class ProxyCacheUtils {

    /**
     * Built by the first getProxy call and reused after that, so the Context passed to later calls
     * has no effect.
     */
    private static HttpProxyCacheServer proxy;

    private ProxyCacheUtils() {
    }

    /**
     * Calling this also creates the proxy if it does not exist yet.
     */
    public static boolean isProxyAvailable(Context context) {
        HttpProxyCacheServer proxyCache = getProxy(context);
        return CacheFileUtils.isUsable(proxyCache.getCacheRoot());
    }

    public static boolean isCached(Context context, String url) {
        HttpProxyCacheServer proxy = getProxy(context);
        File cacheFile = proxy.getTempCacheFile(url);//缓存临时文件
        File cacheFull = proxy.getCacheFile(url);//缓存完成后的文件
        // True when CacheFileUtils.exists passes for either file path.
        return CacheFileUtils.exists(cacheFile.getAbsolutePath()) || CacheFileUtils.exists(cacheFull.getAbsolutePath());
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        return proxy == null ? (proxy = createProxy(context)) : proxy;
    }

    private static HttpProxyCacheServer createProxy(Context context) {
        return new HttpProxyCacheServer.Builder(context)
                .maxCacheSize(512 * 1024 * 1024)
                .build();
    }
}
