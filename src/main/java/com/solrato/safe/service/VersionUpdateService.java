/*
 * Downloads a file from a URL into the app's external files directory, splitting it into byte
 * ranges that separate threads fetch in parallel, and lets bound clients read progress and the
 * final path. A start or bind intent with action 1100 and a url calls startDownload. Its
 * coordinator thread reads the content length, divides it into threadCount blocks and launches one
 * DownloadThread per block. Each worker writes its range into one shared target file at its own
 * offset and keeps its byte count in a per-thread .txt record so it can resume. downloadedSize and
 * runningThreads are changed only under the service's monitor, and the last worker to finish
 * deletes the records and sets apkPath.
 */
package com.solrato.safe.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import app.log.AppLog2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class VersionUpdateService extends Service {

    /**
     * Number of ranges the file is split into; the record cleanup loop in DownloadThread also
     * counts up to this value, so both sides must agree.
     */
    private static int threadCount = 3;//定义下载线程数量
    /**
     * Bytes per worker from integer division of totalSize by threadCount; the remainder goes to
     * the last worker.
     */
    private static long blockSize;//定义下载线程  下载文件大小
    private static final String DIR_PREFIX = "Andun/";// 本地下载目录名
    /**
     * Content length in bytes, -2 after an I/O failure in the coordinator, -1 after any other
     * failure, and 0 until the length is known.
     */
    private long totalSize;// 下载文件总大小
    private static final int MSG_PROGRESS = 1;
    private String apkPath;//定义apk存放路径
    private int lastProgress;//定义上次读取进度
    /**
     * Workers not yet finished; the completion block runs when this falls below 1.
     */
    private int runningThreads;// 计算当前正在下载的线程数
    /**
     * Bytes written by all workers, guarded by the service monitor; forced to totalSize on
     * completion.
     */
    private long downloadedSize;
    private static final int CONNECT_TIMEOUT_MS = 5000;
    /**
     * Static flag read by every worker's copy loop and by the handler; startDownload clears it and
     * onDestroy sets it.
     */
    private static boolean stopped;
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_PROGRESS && !stopped) {
                int progress = (int) (downloadedSize * 100 / totalSize);
                if (progress != lastProgress) {
                    lastProgress = progress;
                }
                // Re-posting itself after 2000 ms makes one MSG_PROGRESS keep polling until
                // stopped is set.
                sendEmptyMessageDelayed(MSG_PROGRESS, 2000);
            }
        }
    };

    /**
     * Takes the text after the last '/', e.g. "a/b/app.apk" gives "app.apk"; with no slash
     * lastIndexOf gives -1 and the whole string is returned.
     */
    private String buildLocalFileName(String path) {
        int fileNameStart = path.lastIndexOf("/");
        String fileName = path.substring(fileNameStart + 1);
        return fileName;// 文件已位于 getExternalFilesDir(DIR_PREFIX) 目录下
    }

//在初始化服务时，清理之前已下载的文件，并创建此次更新的存储路径
    private void prepareDownloadDir() {
        File file=getExternalFilesDir(DIR_PREFIX);
         AppLog2.log("检查前       path:"+file.getAbsolutePath()+"       exists:"+file.exists()+"        isFile:"+file.isFile()+"        isDirectory:"+ file.isDirectory());

        // 判断下载目录是否已存在
        if (file.exists()) {
            // deleteFileTree removes the directory itself as well, so mkdirs below recreates it
            // empty; any resume records from earlier runs go with it.
            deleteFileTree(file);
        }

        // 创建下载目录
        file.mkdirs();
         AppLog2.log("检查后       path:"+file.getAbsolutePath()+"       exists:"+file.exists()+"        isFile:"+file.isFile()+"        isDirectory:"+ file.isDirectory());

    }

    /**
     * 删除目录及其子目录下的所有文件
     *
     * @param file 根目录文件
     */
    private void deleteFileTree(File file) {
         AppLog2.log("fileName:" + file.getName());
        // Children are deleted before their parent because File.delete does not remove a non-empty
        // directory; a null listing is handled like an empty one.
        if (file.isFile()) {
            file.delete();
        } else if (file.isDirectory()) {
            // 获取目录下的所有子目录和文件的File对象
            File[] files = file.listFiles();
            if (files == null || files.length == 0) {
                // 说明deleteFile是目录，并且目录下不存在子目录和文件，直接删除这个目录
                file.delete();
            } else {
                // 遍历所有子目录下的文件
                for (File f : files) {
                    deleteFileTree(f);
                }
                file.delete();// 递归结束表示该目录已经是空目录了，删除这个空目录
            }
        }
    }

    private void startDownload(final String url) {

        stopped = false;

        // The length probe runs off the calling thread because lifecycle callbacks run on the main
        // thread, where Android rejects network I/O.
        new Thread() {
            @Override
            public void run() {
                HttpURLConnection con = null;
                try {
                    //以get方法访问网络下载文件资源
                    URL urls = new URL(url);
                    con = (HttpURLConnection) urls.openConnection();
                    con.setRequestMethod("GET");
                    con.setConnectTimeout(CONNECT_TIMEOUT_MS);
                    //表示网络访问成功
                    if (con.getResponseCode() / 100 == 2) {
                        totalSize = con.getContentLength();//获取下载文件总大小
                        blockSize = totalSize / threadCount;//每条线程预期下载文件的大小
                        synchronized (VersionUpdateService.this) {
                            // Adding the full count before any worker starts keeps a fast worker
                            // from seeing zero and running the completion block early.
                            runningThreads += threadCount;// 启动前统计将要运行的线程数
                        }
                        //通过for循环创建threadCount个下载线程
                        for (int i = 0; i < threadCount; i++) {
                            long startIndex = i * blockSize;//定义每条线程下载文件起始位置
                            // Ranges are inclusive. With totalSize 10 and threadCount 3, blockSize
                            // is 3 and the ranges are 0-2, 3-5 and 6-10.
                            long endIndex = (i == (threadCount - 1) ? totalSize : (i + 1) * blockSize - 1);//定义线程下载文件结束位置
                            new DownloadThread(i, startIndex, endIndex, url).start();//启动线程，完成下载功能
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    // A malformed URL is an IOException subclass, so it also ends up as -2 here.
                    totalSize = -2;
                } catch (Exception e) {
                    e.printStackTrace();
                    totalSize = -1;
                }
            }
        }.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
         AppLog2.log("VersionUpdateService   绑定服务");
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            int action = bundle.getInt("action");
            // Only action 1100 starts a download, and bind and start both accept it, so each such
            // call launches its own download.
            if (action == 1100) {
                String url = bundle.getString("url");
                startDownload(url);
            }
        }
        // The binder hands in-process clients this service instance so they can poll getProgress
        // and getApkPath.
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
         AppLog2.log("VersionUpdateService    onCreate");
        // Runs once per service instance, before any intent is handled.
        prepareDownloadDir();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
         AppLog2.log("VersionUpdateService   onDestroy");
        // Workers leave their loop after the current chunk and return before the completion block,
        // so apkPath stays unset.
        stopped = true;
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
         AppLog2.log("VersionUpdateService   启动准备");
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            int action = bundle.getInt("action");
            if (action == 1100) {
                String url = bundle.getString("url");
                startDownload(url);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public class LocalBinder extends Binder {
        public VersionUpdateService getService() {
            return VersionUpdateService.this;
        }
    }

    /**
     * 创建下载线程的内部类（通过继承Thread的方式实现，并重写run方法）
     */
    private class DownloadThread extends Thread {
        private int threadId;//定义线程ID
        private long startIndex;//定义线程下载文件起始位置
        private long endIndex;  //定义线程下载文件结束位置
        private String url;

        /**
         * 下载线程类构造函数，通过参数传入相关数据
         *
         * @param threadId   线程ID
         * @param startIndex 线程下载文件起始位置
         * @param endIndex   线程下载文件结束位置
         * @param url        更新文件存储网络路径
         */
        public DownloadThread(int threadId, long startIndex, long endIndex, String url) {
            this.threadId = threadId;
            this.startIndex = startIndex;
            this.endIndex = endIndex;
            this.url = url;
             AppLog2.log("threadId：" + threadId + "   startIndex：" + startIndex + "   endIndex：" + endIndex + "   path:" + url);
        }

        @Override
        public void run() {

            //1.确定本条线程此次下载的资源从哪里开始
            //通过线程文件判断是否曾经有过下载好的文件
            File downloadThreadFile = new File(getExternalFilesDir(DIR_PREFIX), buildLocalFileName(url) + threadId + ".txt");
            try {
                int downLoadedSize = 0;
                if (downloadThreadFile.exists()) {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(downloadThreadFile)));
                    // Resuming moves only startIndex forward while endIndex stays, so the Range
                    // request asks just for the missing part of this worker's block.
                    downLoadedSize = Integer.parseInt(reader.readLine());
                    startIndex += downLoadedSize;//累计该线程下载总量
                    reader.close();
                }

                //2.开始从startIndex位置以RandomAccessFile的形式向Response请求资源
                HttpURLConnection conn = null;
                // Starting from the saved count keeps the record cumulative across resumes.
                int total = downLoadedSize;// 记录本线程已下载文件的大小
                RandomAccessFile writeFile = null;
                InputStream is = null;
                File targetFile=null;

                try {
                URL urls = new URL(url);
                conn = (HttpURLConnection) urls.openConnection();
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Range", "bytes=" + startIndex + "-" + endIndex);
                conn.setConnectTimeout(CONNECT_TIMEOUT_MS);

                //当请求成功时，Response请求资源将返回206，而不是返回200
                if (conn.getResponseCode() / 100 == 2) {//网络访问成功
                    // Only 206 Partial Content is accepted; a plain 200 would send the whole file
                    // from byte 0, which would be written at this worker's offset, so it is thrown
                    // and the outer catch sets totalSize to -1.
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                        throw new IOException("Range not supported, response code: " + conn.getResponseCode());
                    }
                    is = conn.getInputStream();
                    //根据文件URL，创建下载目标文件
                    targetFile = new File(getExternalFilesDir(DIR_PREFIX), buildLocalFileName(url));
                    AppLog2.log("文件存储位置   path:"+   targetFile.getAbsolutePath());
                    // Each worker opens its own handle on the shared file and seeks to its own
                    // offset, so writes land in separate regions.
                    writeFile = new RandomAccessFile(targetFile, "rw");
                    writeFile.seek(startIndex);//请求文件资源从startIndex开始
                    byte[] buffer = new byte[1024 * 1024 * 1];//定义缓冲区大小为1M
                    int len = -1;
                    while ((len = is.read(buffer)) != -1 && !stopped) {//read方法不保证调用时数据全部缓冲完毕，所以返回值len才是最后读取的数据长度
                        writeFile.write(buffer, 0, len);
                        //修改线程文件
                        RandomAccessFile threadFile = new RandomAccessFile(downloadThreadFile, "rwd");
                        total += len;
                        // Several workers add to this counter, so the lock keeps increments from
                        // being lost.
                        synchronized (VersionUpdateService.this) {
                            downloadedSize += len;//下载总量
                        }
                        threadFile.write(new String(total + "").getBytes());
                        threadFile.close();
                    }
                }
                } finally {
                    // Cleanup runs even when the request or copy throws; the exception still
                    // reaches the outer catch.
                    if (writeFile != null) writeFile.close();
                    if (is != null) is.close();
                    if (conn != null) conn.disconnect();
                }
                // A stopped worker leaves its record in place and does not count itself as
                // finished.
                if (stopped) {
                    return;
                }
                AppLog2.log("第" + threadId + "线程下载完成");

                //通过线程所属的成员批量删除下载记录文件，以及在全局变量中标定下载完成，获取Apk包地址
                synchronized (VersionUpdateService.this) {
                    runningThreads--;
                    // Only the last worker to finish gets past this check, so record deletion and
                    // apkPath happen once per download.
                    if (runningThreads < 1) {
                        AppLog2.log("下载完成");

                        for (int k = 0; k < threadCount; k++) {
                            File deleteFile = new File(getExternalFilesDir(DIR_PREFIX), buildLocalFileName(url) + k + ".txt");
                            deleteFile.delete();
                        }

                        apkPath = targetFile.getAbsolutePath();//获取Apk包地址，用于界面提醒用户安装
                        // Setting the counter to the total makes getProgress report exactly 100.
                        downloadedSize = totalSize;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Worker failures use the same -1 marker as the coordinator.
                totalSize = -1;
            }
        }
    }

    //通过服务内的函数获取Apk包地址
    public String getApkPath() {
        return apkPath;
    }

    //获取当前更新包的下载进度
    public int getProgress() {
        // A zero total, before the length is known, returns 0 instead of dividing by zero; with
        // totalSize 2000 and 500 bytes done the result is 25, computed in long arithmetic.
        if (totalSize == 0)
            return (int) totalSize;
        return (int) (downloadedSize * 100 / totalSize);
    }
}
