/*
 * Downloads the first part of network videos into the shared proxy cache so that later playback
 * through getProxyUrl can start from local data. Requests are keyed by URL in a map, and a new
 * request either reuses an existing task of at least the requested size or cancels it and puts a
 * larger one in its place. Tasks of 512 KB, 1 MB and 3 MB run on separate executors: a
 * three-thread pool further limited by a counter, a single thread, and another single thread.
 * pausePreload and resumePreload flip a shared enabled flag and cancel or restart tasks on one
 * side of the current position, treating each task's priority as a position.
 */
package com.solrato.safe.player.tiktok.cache;

import android.content.Context;
import android.text.TextUtils;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import core.log.AppLogger;
import tiktok.TiktokVideoUtils;

public class VideoPreloadManager {

    private static VideoPreloadManager instance;

    private final HttpProxyCacheServer proxyCache;
    //单线程
    private final ExecutorService normalExecutor = Executors.newSingleThreadExecutor();
    // 大文件专用单线程
    private final ExecutorService largeExecutor = Executors.newSingleThreadExecutor();
    // 小文件使用固定数量的线程
    private final ExecutorService lightExecutor = Executors.newFixedThreadPool(MAX_LIGHT_TASKS);
    // 当前小文件任务计数
    private final AtomicInteger lightTaskCount = new AtomicInteger(0);

    /**
     * Entries stay after a task finishes and are removed only by cancelPreload or cancelAll, so a
     * repeated request finds the old task.
     */
    private final LinkedHashMap<String, PreloadTask> preloadTasks = new LinkedHashMap<>();

    //文件最大的预加载
    public static final int SIZE_3MB = 3 * 1024 * 1024;
    //默认的预加载
    public static final int SIZE_1MB = 1 * 1024 * 1024;
    //小文件的预加载
    public static final int SIZE_512KB = 512 * 1024;
    //是否开启了预加载
    private boolean preloadEnabled = true;

    // 小文件预加载最大并发数
    private final static int MAX_LIGHT_TASKS = 3;

    private VideoPreloadManager(Context context) {
        proxyCache = ProxyCacheUtils.getProxy(context);
    }

    /**
     * Stores the application context so the singleton does not hold on to the caller's Context.
     */
    public static VideoPreloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VideoPreloadManager.class) {
                if (instance == null) {
                    instance = new VideoPreloadManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * A finished cache file counts as cached unless it is under 1024 bytes, in which case it is
     * deleted and reported as missing. Otherwise a temp file counts only once its length reaches
     * fileSize. Example: a 600 KB temp file satisfies a 512 KB request but not a 1 MB one, so the
     * 1 MB request goes on to schedule a task.
     */
    private boolean isCached(String url, int fileSize) {
        File cacheFile = proxyCache.getCacheFile(url);
        if (cacheFile.exists()) {
            if (cacheFile.length() < 1024) {//说明不完整的文件
                cacheFile.delete();
                return false;
            }
            return true;
        } else {//需要进一步确认
            File tempFile = proxyCache.getTempCacheFile(url);
            if (tempFile.exists()) {
                long length = tempFile.length();
                if (length >= fileSize) {
                    return true;
                }
            }
        }
        return false;
    }

    private void submitPreload(String url, int priority, int fileSize, ExecutorService executor) {
        addPreloadTask(url, priority, fileSize, executor, null);
    }

    /***
     * 以默认大小预加载到本地
     * **/
    public void preload(String url, int priority) {
        submitPreload(url, priority, SIZE_1MB, normalExecutor);
    }

    /**
     * 以 512KB 轻量预加载，并发数受限
     */
    public void preloadLight(String url, int priority) {
        if (TextUtils.isEmpty(url) || !TiktokVideoUtils.isNetworkUrl(url)) {
            return;
        }
        if (!preloadEnabled) {
            return;
        }
        if (isCached(url, SIZE_512KB)) {
            return;
        }
        //已存在的任务
        final PreloadTask existing = preloadTasks.get(url);
        // 已有同URL更大尺寸的任务，放弃小文件预加载
        if (existing != null && existing.size >= SIZE_1MB) {
            return;
        }
        // 已有同URL的小文件任务，直接复用
        if (existing != null && existing.size >= SIZE_512KB) {
            // Restarts the existing 512 KB task on the light pool without touching lightTaskCount.
            existing.start(lightExecutor);
            return;
        }
        // 达到最大小文件预加载并发数
        if (lightTaskCount.get() >= MAX_LIGHT_TASKS) {
            return;
        }
        // 取消旧任务
        if (existing != null) {
            existing.cancel();
        }
        final PreloadTask task = new PreloadTask();
        task.url = url;
        task.priority = priority;
        task.proxy = proxyCache;
        task.size = SIZE_512KB;
        // This is the only place the light counter goes down, so the MAX_LIGHT_TASKS limit frees a
        // slot only when the task runs this Runnable.
        task.onComplete = new Runnable() {
            @Override
            public void run() {
                lightTaskCount.decrementAndGet();
            }
        };
        // Counted before start so that the next call already sees the slot as taken.
        lightTaskCount.incrementAndGet();
        AppLogger.info("addPreloadTask listLight: " + priority);
        preloadTasks.put(url, task);
        task.start(lightExecutor);
    }


    /**
     * 根据任务的预加载大小选择对应的线程池。
     */
    private ExecutorService chooseExecutor(PreloadTask chosen) {
        // Example: 1 MB is neither at least 3 MB nor at most 512 KB, so it goes to normalExecutor.
        int chosenSize = chosen.size;
        if (chosenSize >= SIZE_3MB) {
            return largeExecutor;
        } else if (chosenSize <= SIZE_512KB) {
            return lightExecutor;
        } else {
            return normalExecutor;
        }
    }

    /***
     * 添加任务，并执行
     * 避免重复添加已经完成的任务或较大文件的任务
     * **/
    private void addPreloadTask(String url, int priority, int fileSize,
                                ExecutorService executor, Runnable onComplete) {
        if (TextUtils.isEmpty(url) || !TiktokVideoUtils.isNetworkUrl(url)) {
            return;
        }
        //说明已经缓存完成
        if (isCached(url, fileSize)) {
            return;
        }
        final PreloadTask existing = preloadTasks.get(url);
        // Example: an existing 3 MB task covers a 1 MB request, and it is started on the executor
        // passed for the new request.
        if (existing != null && existing.size >= fileSize) {
            //说明已存在一个不小于新任务的任务
            if (preloadEnabled) {
                existing.start(executor);
            }
            return;
        }
        //如果老任务已存在，但是小于新任务，则切换
        if (existing != null) {
            // Example: an existing 1 MB task is cancelled, and a 3 MB task for the same URL takes
            // its map slot.
            existing.cancel();
        }
        final PreloadTask task = new PreloadTask();
        task.url = url;
        task.priority = priority;
        task.proxy = proxyCache;
        task.size = fileSize;
        // Both current callers pass null here.
        task.onComplete = onComplete;
        AppLogger.info("addPreloadTask: " + priority + " bytes=" + fileSize);
        preloadTasks.put(url, task);
        if (preloadEnabled) {
            task.start(executor);
        }
    }

    /**
     * 以 3MB 大小预加载，使用大文件专用线程
     */
    public void preloadHighPriority(String url, int priority) {
        addPreloadTask(url, priority, SIZE_3MB, largeExecutor, null);
    }

    //获取代理地址
    public String getProxyUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (!TiktokVideoUtils.isNetworkUrl(url)) {
            return url;
        }
        // Network URLs go through the local proxy, so playback reads from and fills the same cache
        // that the preload tasks write.
        return proxyCache.getProxyUrl(url);
    }

    /***
     * 暂停预加载
     * **/
    public void pausePreload(int currentPosition, boolean skipTwoPlay) {
        AppLogger.debug("pausePreload：" + currentPosition + " isReverseScroll: " + skipTwoPlay);
        preloadEnabled = false;
        for (Map.Entry<String, PreloadTask> entry : preloadTasks.entrySet()) {
            PreloadTask task = entry.getValue();
            if (skipTwoPlay) {
                if (task.priority >= currentPosition) {
                    task.cancel();
                }
            } else {
                if (task.priority <= currentPosition) {
                    task.cancel();
                }
            }
        }
    }

    /**
     * 取消预加载
     */
    public void cancelPreload(String url) {
        PreloadTask task = preloadTasks.get(url);
        if (task != null) {
            task.cancel();
            preloadTasks.remove(url);
        }
    }

    /**
     * Removes entries through the iterator so the map can be emptied while it is being iterated
     * without a ConcurrentModificationException.
     */
    public void cancelAll() {
        Iterator<Map.Entry<String, PreloadTask>> iterator = preloadTasks.entrySet().iterator();
        while (iterator.hasNext()) {
            PreloadTask task = iterator.next().getValue();
            task.cancel();
            iterator.remove();
        }
    }

    /**
     * Restarts the side opposite to the one pausePreload cancels: with skipTwoPlay true, only
     * priorities below currentPosition; otherwise only those above it. Cached tasks are skipped.
     * Example: position 5 with skipTwoPlay false restarts priority 6 and up, while 5 and below
     * stay idle.
     */
    public void resumePreload(int currentPosition, boolean skipTwoPlay) {
        AppLogger.debug("resumePreload：" + currentPosition + " isReverseScroll: " + skipTwoPlay);
        preloadEnabled = true;
        for (Map.Entry<String, PreloadTask> entry : preloadTasks.entrySet()) {
            PreloadTask task = entry.getValue();
            // The executor is picked from the task's size because the task does not record the
            // executor it was first given.
            ExecutorService executor = chooseExecutor(task);
            if (skipTwoPlay) {
                if (task.priority >= currentPosition) {
                    continue;
                }
                if (isCached(task.url, task.size)) {
                    continue;
                }
                task.start(executor);
            } else {
                if (task.priority <= currentPosition) {
                    continue;
                }
                if (isCached(task.url, task.size)) {
                    continue;
                }
                task.start(executor);
            }

        }
    }
}
