// Stand-in for AndroidVideoCache (com.danikula.videocache): no local proxy runs here, so getProxyUrl returns the given
// URL; the cache file locations are still computed (md5 of the URL under the cache root).
package com.danikula.videocache;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HttpProxyCacheServer {

    private final File cacheRoot;
    private final long maxCacheSize;

    private HttpProxyCacheServer(Builder builder) {
        this.cacheRoot = builder.cacheRoot;
        this.maxCacheSize = builder.maxCacheSize;
    }

    public String getProxyUrl(String url) {
        return url;
    }

    public File getCacheRoot() {
        return cacheRoot;
    }

    /** The file a fully cached URL would be stored in. */
    public File getCacheFile(String url) {
        return new File(cacheRoot, fileName(url));
    }

    /** The file a URL is written to while it is being cached. */
    public File getTempCacheFile(String url) {
        return new File(cacheRoot, fileName(url) + ".download");
    }

    private static String fileName(String url) {
        String extension = "";
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        if (dot > slash && url.length() - dot <= 5) {
            extension = url.substring(dot);
        }
        return md5(url) + extension;
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes());
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(s.hashCode());
        }
    }

    public static final class Builder {
        private final File cacheRoot;
        private long maxCacheSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            File base = context.getExternalCacheDir();
            if (base == null) {
                base = context.getCacheDir();
            }
            this.cacheRoot = new File(base, "video-cache");
        }

        public Builder maxCacheSize(long bytes) {
            this.maxCacheSize = bytes;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
