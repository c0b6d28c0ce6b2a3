/*
 * Downloads a URL to a local file on a new background thread and returns to the caller at once,
 * with no callback or result. The thread sends a GET with 5-second connect and read timeouts. Only
 * on a 200 response does it copy the body into the file that StorageUtil.childFile gives for
 * wavName. Any exception is printed and dropped, and the finally block closes the stream, the file
 * and the connection on every path.
 */
package solrato.utilpackage.health;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.log.AppLog2;
import solrato.utilpackage.StorageUtil;

public class FileDownloader {

    /**
     * 文件下载
     * @param url                          文件地址
     * @param wavName                      下载文件名
     * @param context                      上下文
     */
    public static void downloadFile(final String url, final String wavName, final Context context) {

        // Everything below runs off the caller's thread, so the caller cannot tell when or whether
        // the file is complete.
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection httpURLConnection = null;
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    URL url2 = new URL(url);
                    httpURLConnection = (HttpURLConnection) url2.openConnection();
                    httpURLConnection.setReadTimeout(5000);
                    httpURLConnection.setConnectTimeout(5000);
                    httpURLConnection.setRequestProperty("Charset", "UTF-8");
                    httpURLConnection.setRequestMethod("GET");
                    // Any other status, such as a redirect or 404, skips writing entirely, and no
                    // output stream is opened.
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        inputStream = httpURLConnection.getInputStream();
                        if (inputStream != null) {
                            StorageUtil storageUtil = new StorageUtil(context);
                            fileOutputStream = new FileOutputStream(storageUtil.childFile(wavName));
                            // Copies in 1024-byte chunks; read returns -1 at end of stream and may
                            // return fewer bytes than the buffer holds, so only the bytes actually
                            // read are written.
                            byte[] bArr = new byte[1024];
                            while (true) {
                                int read = inputStream.read(bArr);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(bArr, 0, read);
                            }
                        } else {
                            fileOutputStream = null;
                        }
                        if (fileOutputStream != null) {
                            fileOutputStream.flush();
                        }
                    }
                    // Logged after a non-200 response too, since it sits outside the status check;
                    // it is skipped only when an exception is thrown.
                    AppLog2.log("============================================文件下载结束----------------------===============");
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                }
            }
        }).start();

    }
}
