/*
 * Sends diagnosis requests through the shared network service and reports each result to the
 * DiagnosisCallback on the Android main thread. Three methods follow a single-reply pattern. The
 * caller's token string is wrapped as a JSON request body, the call runs on an IO thread, and a
 * failure becomes a locally built bean with code -1 and the exception message. requestUnderstand
 * instead reads a streamed response line by line on a new thread. It parses each non-empty line as
 * JSON and forwards every parsed object to onVoiceInteraction in arrival order, ending the stream
 * at the first line that fails to parse.
 */
package solrato.mvp_model.diagnosis;

import java.io.IOException;

import com.google.gson.Gson;

import app.view.callback3.DiagnosisCallback;
import app.network.SystemServiceHolder;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import solrato.entitybean.diagnosis.DiagnosisDataCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisImageCallBackBean;
import solrato.entitybean.diagnosis.DiagnosisVoiceBean;
import solrato.entitybean.diagnosis.VoiceInteractionParam;
import app.log.AppLog;
import app.log.AppLog2;

public class DiagnosisModel{
    /**
     * Receives results from all four methods, each through its own callback method.
     */
    private DiagnosisCallback view;

    public DiagnosisModel(DiagnosisCallback view){
       this.view = view;
    }
    public void requestDiagnosisSubmit(String sign, String time, String token){
            // The token argument becomes the entire JSON body of the request, so callers pass a
            // serialized JSON string. Sign and time are passed to the service separately.
            MediaType MEDIA_TYPE=MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody= RequestBody.create(MEDIA_TYPE, token);
            Observable<DiagnosisDataCallBackBean> observable = SystemServiceHolder.getSystemService().submitDiagnosisData(sign, time, requestBody);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<DiagnosisDataCallBackBean>() {
                            @Override
                            public void call(DiagnosisDataCallBackBean diagnosisDataCallBackBean) {
                                AppLog.logTagged("requestDiagnosisSubmitData","code");
                                view.onDiagnosisData(diagnosisDataCallBackBean);
                            }
                    }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestDiagnosisSubmitData   异常："+throwable.getMessage()+throwable.getMessage());
                                throwable.printStackTrace();
                                // Failure reaches onDiagnosisData just as a success does, with
                                // code -1 and the exception message.
                                DiagnosisDataCallBackBean backBean = new  DiagnosisDataCallBackBean();
                                backBean.setCode(-1);
                                backBean.setMsg(throwable.getMessage());
                                view.onDiagnosisData(backBean);
                            }
                    });
    }
    public void requestDiagnosisVoice(String token){
            MediaType MEDIA_TYPE=MediaType.parse("application/json; charset=utf-8");
            // No sign or time is sent for the voice request; the JSON in token is its only input.
            RequestBody requestBody= RequestBody.create(MEDIA_TYPE, token);
            Observable<DiagnosisVoiceBean> observable = SystemServiceHolder.getSystemService().getDiagnosisVoice(requestBody);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<DiagnosisVoiceBean>() {
                            @Override
                            public void call(DiagnosisVoiceBean diagnosisVoiceBean) {
                                AppLog.logTagged("requestDiagnosisVocie","code"+diagnosisVoiceBean.getCode());
                                view.onDiagnosisVoice(diagnosisVoiceBean);
                            }
                    }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                AppLog.logInfo("requestDiagnosisVocie   异常："+throwable.getMessage()+throwable.getMessage());
                                throwable.printStackTrace();
                                DiagnosisVoiceBean backBean = new  DiagnosisVoiceBean();
                                backBean.setCode(-1);
                                backBean.setMsg(throwable.getMessage());
                                view.onDiagnosisVoice(backBean);
                            }
                    });
    }
    public void requestDiagnosisImage(String sign,String time,String token){
        MediaType MEDIA_TYPE=MediaType.parse("application/json; charset=utf-8");
        // Uses the same body construction as the other single-reply requests. The image reply goes
        // to onDiagnosisImage, and failures again carry code -1.
        RequestBody requestBody= RequestBody.create(MEDIA_TYPE, token);
        Observable<DiagnosisImageCallBackBean> observable = SystemServiceHolder.getSystemService().getDiagnosisImage(sign,time,requestBody);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DiagnosisImageCallBackBean>() {
                    @Override
                    public void call(DiagnosisImageCallBackBean diagnosisImageCallBackBean) {
                        AppLog.logTagged("requestDiagnosisImage","code"+diagnosisImageCallBackBean.getCode());
                        view.onDiagnosisImage(diagnosisImageCallBackBean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        AppLog.logInfo("requestDiagnosisImage   异常："+throwable.getMessage()+throwable.getMessage());
                        throwable.printStackTrace();
                        DiagnosisImageCallBackBean backBean = new  DiagnosisImageCallBackBean();
                        backBean.setCode(-1);
                        backBean.setMsg(throwable.getMessage());
                        view.onDiagnosisImage(backBean);
                    }
                });
    }


    /**
     * 语音理解流式请求，逐行解析响应并依次回调
     */
    public void requestUnderstand(String token) {
        MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");
        // As in the other methods, token is the JSON body. The reply is taken as a raw
        // ResponseBody so it can be read while it arrives instead of being parsed whole.
        RequestBody requestBody = RequestBody.create(MEDIA_TYPE, token);

        Observable<ResponseBody> observable = SystemServiceHolder.getSystemService().understandStream(requestBody);
        // One Gson instance from the service holder parses every line. It is final so the
        // anonymous inner classes below can capture it.
        final Gson gson = SystemServiceHolder.getGson();
        // The whole read loop runs on a new thread, because reading the body blocks until the
        // server sends more data. Only the emitted items move to the main thread.
        observable.subscribeOn(Schedulers.newThread())
                .flatMap(new Func1<ResponseBody, Observable<VoiceInteractionParam>>() {
                    @Override
                    public Observable<VoiceInteractionParam> call(final ResponseBody responseBody) {
                        return Observable.create(new Observable.OnSubscribe<VoiceInteractionParam>() {
                            @Override
                            public void call(Subscriber<? super VoiceInteractionParam> subscriber) {
                                BufferedSource source = responseBody.source();
                                // Collects every line read, with newlines, only for the debug and
                                // failure logs. It grows with the length of the stream.
                                StringBuilder fullRawLog = new StringBuilder();
                                AppLog.logDebug("UnderstandStream", "流式响应开始 contentType=" + responseBody.contentType() + " contentLength=" + responseBody.contentLength());

                                // Counts every line read, empty ones included, so the logged
                                // numbers match positions in the raw stream.
                                int lineNum = 0;
                                try {
                                    // Stops at end of input, or as soon as the subscriber
                                    // unsubscribes, so an abandoned request stops reading.
                                    while (!source.exhausted() && !subscriber.isUnsubscribed()) {
                                        // readUtf8Line returns the next line without its
                                        // terminator, or null only when the source has no more
                                        // data.
                                        String value = source.readUtf8Line();
                                        lineNum++;
                                        if (value != null) {
                                            fullRawLog.append(value).append('\n');
                                            // Empty lines are logged and skipped; they are never
                                            // parsed or emitted.
                                            if (value.isEmpty()) {
                                                AppLog.logDebug("UnderstandStream", "第" + lineNum + "行: (空行)");
                                            } else {
                                                AppLog.logDebug("UnderstandStream", "第" + lineNum + "行原始数据: [" + value + "]");
                                                AppLog.logDebug("UnderstandStream", "第" + lineNum + "行是否以 data: 开头: " + value.startsWith("data:"));
                                                // The text after the data: prefix is computed only
                                                // for this log line; the parse below uses the full
                                                // line.
                                                if (value.startsWith("data:")) {
                                                    AppLog.logDebug("UnderstandStream", "第" + lineNum + "行 data: 后内容: [" + value.substring(5).trim() + "]");
                                                }
                                                VoiceInteractionParam voiceIneractionParam;
                                                try {
                                                    // Each non-empty line is parsed on its own as one
                                                    // VoiceInteractionParam. The log tolerates a null
                                                    // result, and such a null is passed to onNext as it
                                                    // is.
                                                    voiceIneractionParam = gson.fromJson(value, VoiceInteractionParam.class);
                                                    AppLog.logDebug("UnderstandStream", "第" + lineNum + "行解析成功, type=" + (voiceIneractionParam != null ? voiceIneractionParam.getType() : "null"));
                                                } catch (Exception e) {
                                                    AppLog.logTagged("UnderstandStream", "第" + lineNum + "行解析失败, 原始行: [" + value + "], 异常: " + e.toString());
                                                    AppLog.logTagged("UnderstandStream", "截至当前完整原始流:\n" + fullRawLog);
                                                    // A single bad line ends the whole stream: onError
                                                    // is sent and the return skips the rest of the loop
                                                    // and onCompleted. The finally block still closes
                                                    // the body.
                                                    subscriber.onError(new Exception("分块数据解析失败: " + value, e));
                                                    AppLog2.log("失败原因：" + e.toString());
                                                    return;
                                                }
                                                // Items reach the view in the order their lines
                                                // arrived. For example, the lines A, empty, B leave
                                                // lineNum at 3 and give two onNext calls followed by
                                                // onCompleted.
                                                subscriber.onNext(voiceIneractionParam);
                                            }
                                        } else {
                                            // A null line means the input has ended, so the loop
                                            // exits and the stream completes normally.
                                            AppLog.logDebug("UnderstandStream", "第" + lineNum + "行: null，流结束");
                                            break;
                                        }
                                    }
                                    AppLog.logDebug("UnderstandStream", "流式响应读取完成, 共" + lineNum + "行, 完整原始流:\n" + fullRawLog);
                                    // Completion is skipped when the subscriber has gone, so
                                    // nothing is sent to a disposed subscriber.
                                    if (!subscriber.isUnsubscribed()) {
                                        subscriber.onCompleted();
                                    }
                                } catch (IOException e) {
                                    // An I/O failure while reading is wrapped and reported, unless
                                    // the subscriber has already unsubscribed.
                                    if (!subscriber.isUnsubscribed()) {
                                        subscriber.onError(new Exception("流式读取失败", e));
                                    }
                                } finally {
                                    try {
                                        // Runs on every exit path, whether after success, a parse
                                        // failure or an I/O error, so the HTTP response is
                                        // released in each case.
                                        responseBody.close();
                                        source.close();
                                    } catch (IOException e) {
                                        subscriber.onError(new Exception("流式读取失败", e));
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<VoiceInteractionParam>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        AppLog2.log("requestUnderstandNew 异常：" + throwable.getMessage());
                        throwable.printStackTrace();
                        // Unlike the other requests, this fallback sets no code or message. The
                        // view gets a freshly constructed VoiceInteractionParam after any items
                        // already delivered.
                        VoiceInteractionParam backBean = new VoiceInteractionParam();
                        view.onVoiceInteraction(backBean);
                    }

                    @Override
                    public void onNext(VoiceInteractionParam mData) {
                        // Called once for each parsed line, on the main thread.
                        view.onVoiceInteraction(mData);
                    }
                });
    }
}
