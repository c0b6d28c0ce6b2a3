/*
 * Warms the video cache for one URL by reading roughly size bytes through the proxy's local
 * address and discarding them. start and run share the running flag: start refuses a second
 * submission while one is active, and run clears the flag in finally, so every outcome allows a
 * new start. cancel only sets a flag, which run checks before connecting and between reads.
 */
package com.solrato.safe.player.tiktok.cache;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

import core.log.AppLogger;

/**
 * One preload of a video URL: reads the first {@code size} bytes through the proxy cache so the
 * cache file fills, then stops. A task runs at most once at a time; cancel stops the read loop.
 */
public class PreloadTask implements Runnable {

    /** 原始视频地址 */
    public String url;
    /** 在列表中的位置，用于暂停/恢复时按位置筛选 */
    public int priority;
    public HttpProxyCacheServer proxy;
    /** 预加载字节数 */
    public int size;
    /** 完成（或取消、出错）后回调，可为空 */
    public Runnable onComplete;

    private volatile boolean cancelled = false;
    private volatile boolean running = false;

    /**
     * 提交到线程池执行；正在执行时不重复提交
     */
    public synchronized void start(ExecutorService executor) {
        // The method is synchronized, so the check and the set happen together and two callers
        // cannot both submit.
        if (running) {
            return;
        }
        // A cancel left from an earlier run is cleared here, so a restarted task reads again.
        cancelled = false;
        running = true;
        executor.execute(this);
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isRunning() {
        return running;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            if (cancelled) {
                return;
            }
            String proxyUrl = proxy.getProxyUrl(url);
            connection = (HttpURLConnection) new URL(proxyUrl).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[8192];
            int total = 0;
            int read;
            // Reads in 8192-byte chunks and may pass size by up to one chunk. With size 100000,
            // twelve full chunks give 98304, so reading stops at 106496 bytes at most.
            while (!cancelled && total < size && (read = in.read(buffer)) != -1) {
                total += read;
            }
            in.close();
            AppLogger.debug("preload done: " + priority + " bytes=" + total);
        } catch (Exception e) {
            AppLogger.debug("preload failed: " + priority + " " + e.getMessage());
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            running = false;
            // onComplete runs on the worker thread after running is cleared, also after a failure
            // or a cancel.
            if (onComplete != null) {
                onComplete.run();
            }
        }
    }
}
