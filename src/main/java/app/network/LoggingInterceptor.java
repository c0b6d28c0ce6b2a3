/*
 * Wraps each OkHttp call. It adds a user-agent built from the device, times the rest of the chain,
 * and buffers the whole response body as a String. When AppLog's level is above zero it logs the
 * result, in full when the request header isPrintLog is "true" and as a JSON error digest
 * otherwise. The three network failures are logged and rethrown with a fixed message, and any
 * other exception comes out as ConnectException.
 */
package app.network;

import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.log.AppLog;
import app.log.AppLog2;
import solrato.log.logger.PrettyLogger;

/**
 * description ：日志拦截器
 */
public class LoggingInterceptor implements Interceptor {


    /**
     * 获取UA
     */
    private String userAgent() {
        // Yields text such as acme app-<model>-<release>-<brand>, with each part read from
        // android.os.Build at call time.
        return "acme app-" +
                Build.MODEL +
                "-" +
                Build.VERSION.RELEASE +
                "-" +
                Build.BRAND;
    }

    /**
     * @description ：打印数据，超长时分段输出
     */
    public static void printLong(String TAG, String value) {
        // Chunk size shrinks by the tag length: a 12-character tag gives 1989, so a 5000-character
        // value is logged as 1989, 1989 and 1022 characters. The tag must be shorter than 2001
        // characters for the chunk size to be positive.
        int maxLogSize = 2001 - TAG.length();
        for (; value.length() > maxLogSize; value = value.substring(maxLogSize)) {
            AppLog.logTagged(TAG, value.substring(0, maxLogSize));
        }
        AppLog.logTagged(TAG, value);
    }


    /**
     * 日志输出：请求头 isPrintLog 为 "true" 时输出
     */
    private boolean isPrintLogEnabled(Response httpResponse) {
        // The match is exact and case-sensitive, so a missing header or a value such as TRUE
        // selects the JSON digest branch.
        return "true".equals(httpResponse.request().header("isPrintLog"));

    }

    private void logResponse(Request httpRequest, Response httpResponse, long startTime, long endTime, MediaType mediaType, String content) {


        if (isPrintLogEnabled(httpResponse)) {
            if (httpRequest.body() != null) {
                AppLog2.log("请求方式：%s   请求数据类型：%s   请求头：%s%n" +
                        "请求路径：%s%nHttp响应码：%s    响应数据类型：%s   请求耗时：%.3fms" +
                        "请求方式" + httpRequest.method());
                // Times are in nanoseconds, so dividing by 1e6 gives milliseconds: 12,345,678 ns
                // prints as 12.346ms.
                PrettyLogger.logInfo("请求方式：%s   请求数据类型：%s   请求头：%s%n" +
                                "请求路径：%s%nHttp响应码：%s    响应数据类型：%s   请求耗时：%.3fms",
                        httpRequest.method(),
                        httpRequest.body().contentType(),
                        httpRequest.headers(),
                        httpRequest.url(),
                        httpResponse.code(),
                        mediaType,
                        (endTime - startTime) / 1e6d
                );
                PrettyLogger.logXml(content);
                AppLog2.log("网络响应数据" + content);
            } else {
                // A request without a body, such as a GET, lands here, and the request content
                // type is left out because body() is null.
                PrettyLogger.logInfo("：%s   请求头：%s%n" +
                                "请求路径：%s%nHttp响应码：%s    响应数据类型：%s   请求耗时：%.3fms",
                        httpRequest.method(),
                        httpRequest.headers(),
                        httpRequest.url(),
                        httpResponse.code(),
                        mediaType,
                        (endTime - startTime) / 1e6d);
            }
        } else {
            try {
                JSONObject age = new JSONObject(content);
                // The raw text is logged before code and msg are read, so it still appears when
                // either key is missing and getInt or getString throws.
                AppLog.logTagged("json_Content", "json-data" + content);
                AppLog2.log("后台反回Json数据----" + content.toString());
                int status = age.getInt("code");
                //判断错误信息是否为空
                String msg = age.getString("msg");
                // For {"code":401,"msg":"expired"} this logs expired ---> (401); an empty msg logs
                // nothing.
                if (!TextUtils.isEmpty(msg)) { //拼接错误信息
                    AppLog2.logError(age.getString("msg") + " ---> (" + status + ")");
                }
            } catch (JSONException e) {
                // 非 JSON 响应，不输出
            }
        }
    }


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url().newBuilder().build();
        Request newRequest = request.newBuilder()
                .addHeader("user-agent", userAgent())
                .url(url).build();
        long startTime = System.nanoTime();
        try {
            Response response = chain.proceed(newRequest);
            MediaType mediaType = response.body().contentType();
            // string() consumes and closes the body, so a new body is built from result before
            // returning; the whole body is held in memory.
            String result = response.body().string();
            if (AppLog.getLogLevel() > 0) {
                long endTime = System.nanoTime();
                // Passes the original request rather than newRequest, so the logged headers lack
                // the added user-agent; endTime is taken only when logging is on.
                logResponse(request, response, startTime, endTime, mediaType, result);
            }
            return response.newBuilder().body(ResponseBody.create(mediaType, result)).build();
        } catch (ConnectException e) {
            AppLog2.logError("拦截器   ConnectException异常 ：message:" + e.getMessage());
            // The new exception keeps the type but not the cause, so only the log line records the
            // original message.
            throw new ConnectException("当前网络不可用，请检查网络设置");
        } catch (UnknownHostException e) {
            AppLog2.logError("拦截器   UnknownHostException异常 ：message:" + e.getMessage());
            throw new UnknownHostException("当前网络不可用，请检查网络设置");
        } catch (SocketTimeoutException e) {
            AppLog2.logError("拦截器   SocketTimeoutException ：message:" + e.getMessage());
            throw new SocketTimeoutException("当前网络不可用，请检查网络设置");
        } catch (Exception e) {
            AppLog2.logError("拦截器   Exception:" + e.toString());
            throw new ConnectException("(当前网络不可用，请检查网络设置)");
        }
    }
}
