/*
 * Puts one local file into an object store bucket with a single signed HTTP PUT and reports the
 * outcome through UploadCallback. uploadFile checks the file, builds the object URL from endpoint,
 * bucket and key, and signs a canonical string with the secret. It then sends the request
 * asynchronously on a shared OkHttpClient. Every outcome, including failures found before any
 * request is sent, is posted to the main looper. So the callback never runs inside uploadFile
 * itself, and always runs on the UI thread.
 */
package solrato.utilpackage;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import java.io.File;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a local file to Aliyun OSS with the temporary (STS) credentials the server hands out:
 * one signed PUT of the object to https://bucket.endpoint-host/objectKey (OSS header signature:
 * HMAC-SHA1 of verb, content type, date, the security-token header and the resource). The
 * callback hears about each file on the main thread: onFileUploaded with the object's URL, or
 * onFileUploadFailed with the reason.
 */
public class OssUploader {
    /**
     * One client for all uploaders, so uploads share its connection pool and dispatcher threads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    /** Results of the uploads; a screen overrides the pair it uses. */
    public interface UploadCallback {
        /**
         * Default routing: a screen that overrides only onUploadSuccess still hears successes
         * reported through onFileUploaded.
         */
        default void onFileUploaded(String url) {
            onUploadSuccess(url);
        }

        /**
         * A failure calls both onUploadError and then onUploadFailure. A screen that overrides
         * both hears every failure twice.
         */
        default void onFileUploadFailed(String error) {
            onUploadError(error);
            onUploadFailure(error);
        }

        default void onUploadSuccess(String url) {
        }

        default void onUploadError(String error) {
        }

        default void onUploadFailure(String error) {
        }
    }

    private final UploadCallback callback;
    /**
     * Bound to the main looper, so deliverSuccess and deliverError move OkHttp's background-thread
     * results onto the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OssUploader(UploadCallback callback) {
        this.callback = callback;
    }

    public void upload(Object context, String accessKeyId, String accessKeySecret, String securityToken,
                       String endpoint, String bucket, String objectKey, String localPath) {
        uploadFile(context, accessKeyId, accessKeySecret, securityToken, endpoint, bucket, objectKey, localPath);
    }

    public void uploadFile(Object context, String accessKeyId, String accessKeySecret, String securityToken,
                           String endpoint, String bucket, String objectKey, String localPath) {
        // A null path, a missing path or a directory fails before any signing or network work. The
        // error is still posted, not thrown.
        File file = localPath == null ? null : new File(localPath);
        if (file == null || !file.isFile()) {
            deliverError("file not found: " + localPath);
            return;
        }
        String host = endpoint.replaceFirst("^https?://", "").replaceAll("/+$", "");
        // the safe.server setting points the store's address at this machine, as it does the app's servers
        final String url = app.network.ApiConfig.resolve("https://" + bucket + "." + host + "/" + objectKey);
        String contentType = "application/octet-stream";
        String date = httpDate();
        // The empty line after PUT is the unused Content-MD5 slot. The content type and date here
        // must be the same strings sent as headers below, and the token line appears only when the
        // header is sent. Otherwise the server's signature check fails.
        String stringToSign = "PUT\n\n" + contentType + "\n" + date + "\n"
                + (securityToken == null || securityToken.isEmpty() ? "" : "x-oss-security-token:" + securityToken + "\n")
                + "/" + bucket + "/" + objectKey;
        String signature;
        try {
            signature = hmacSha1Base64(accessKeySecret, stringToSign);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            deliverError(e.getMessage());
            return;
        }
        // Date and Content-Type reuse the exact values that were signed. The Authorization value
        // has the form "OSS <keyId>:<base64 signature>".
        Request.Builder request = new Request.Builder()
                .url(url)
                .put(RequestBody.create(OCTET_STREAM, file))
                .header("Date", date)
                .header("Content-Type", contentType)
                .header("Authorization", "OSS " + accessKeyId + ":" + signature);
        // Same empty-or-null test as in the signed string, so the header is present exactly when
        // it was signed.
        if (securityToken != null && !securityToken.isEmpty()) {
            request.header("x-oss-security-token", securityToken);
        }
        // enqueue returns at once. Both callbacks below run on an OkHttp thread.
        CLIENT.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (response.isSuccessful()) {
                        // Reports the resolved URL, the address actually written to, not the raw
                        // bucket URL.
                        deliverSuccess(url);
                    } else {
                        deliverError("HTTP " + response.code());
                    }
                } finally {
                    // Closing in finally releases the connection back to the pool even when the
                    // body is never read.
                    response.close();
                }
            }
        });
    }

    /**
     * Builds an RFC 1123 style date such as "Tue, 04 Mar ... GMT", always in GMT.
     */
    static String httpDate() {
        // Locale.US keeps day and month names in English on any device locale. A new formatter per
        // call is used because SimpleDateFormat is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /**
     * Both secret and text are taken as UTF-8 bytes. The raw HMAC-SHA1 digest is then
     * Base64-encoded.
     */
    static String hmacSha1Base64(String secret, String text) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(secret.getBytes(java.nio.charset.StandardCharsets.UTF_8), "HmacSHA1"));
        // NO_WRAP keeps the result on one line, since a line break would corrupt the Authorization
        // header.
        return Base64.encodeToString(mac.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    private void deliverSuccess(final String url) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFileUploaded(url);
            }
        });
    }

    private void deliverError(final String error) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onFileUploadFailed(error);
            }
        });
    }
}
