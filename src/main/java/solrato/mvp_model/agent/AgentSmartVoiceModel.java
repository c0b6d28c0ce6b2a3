/*
 * Calls the agent backend and reports every result to one AgentCallback on the Android main
 * thread. requestChat posts JSON to a streaming endpoint, and ChunkMapper turns the single
 * ResponseBody into a ChunkOnSubscribe observable. That observable reads the body line by line on
 * a new thread, builds chunk beans through parseChunk and parseJsonObject, and ends with a
 * synthetic done chunk. Only the chat stream is kept in subscription, so a new requestChat or
 * unsubscribe stops the previous one. The other requests are one-shot calls that give the view the
 * parsed bean, or on failure a fresh bean with code -1.
 */
package solrato.mvp_model.agent;

import java.io.IOException;

import app.agent.callback.AgentCallback;
import app.network.SystemServiceHolder;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import solrato.entitybean.agent.AgentSmartVoiceChunkBean;
import solrato.entitybean.agent.ConversationDetailCallbackBean;
import solrato.entitybean.agent.ConversationListCallbackBean;
import solrato.entitybean.agent.DefaultQuestionListCallbackBean;
import solrato.entitybean.personal.OSSParameterCallbackBean;
import app.log.AppLog;
import app.log.AppLog2;

public class AgentSmartVoiceModel {
    private static final String logTag = "AgentSmartVoice";
    /**
     * Only requestChat sets this field, and the one-shot requests are not stored here, so
     * unsubscribe cannot stop them.
     */
    private Subscription subscription;
    /**
     * Receives every result on the main thread, because each request chain ends with
     * observeOn(AndroidSchedulers.mainThread()).
     */
    private AgentCallback view;

    public AgentSmartVoiceModel(AgentCallback callback) {
        this.view = callback;
    }

    public void unsubscribe() {
        // Does nothing if no stream was started or it already ended or was cancelled. Otherwise it
        // cancels the stream, which ChunkOnSubscribe detects through isUnsubscribed and then stops
        // reading.
        Subscription current = this.subscription;
        if (current != null && !current.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }

    }

    /**
     * 流式对话（SSE 分块）
     */
    public void requestChat(String json) {
        // Cancels any running stream first so chunks from two chats never reach the view
        // interleaved.
        this.unsubscribe();
        // Because the media type names a charset, okhttp encodes the JSON string as UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        Observable<ResponseBody> observable = SystemServiceHolder.getSystemService().agentSmartVoice(body);
        Gson gson = SystemServiceHolder.getGson();
        // Runs the blocking line reads on a new thread and expands the one response into many
        // chunks. The chunks are buffered without limit while the main thread catches up, then
        // delivered to the view in order.
        this.subscription = observable.subscribeOn(Schedulers.newThread()).flatMap(new ChunkMapper(this, gson)).onBackpressureBuffer().observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<AgentSmartVoiceChunkBean>() {
            public void onNext(AgentSmartVoiceChunkBean chunk) {
                AgentSmartVoiceModel.this.view.onSmartVoiceChunk(chunk);
            }

            public void onCompleted() {
                AppLog2.print("AgentSmartVoice 流式回调 onCompleted");
            }

            public void onError(Throwable error) {
                AppLog.logInfo("AgentSmartVoice 异常：" + error.getMessage());
                // A null chunk tells the view the stream failed. On success the view instead
                // receives a chunk of type done before onCompleted.
                AgentSmartVoiceModel.this.view.onSmartVoiceChunk(null);
            }
        });
    }

    /**
     * 对话详情传递参数
     */
    public void requestConversationDetail(String token, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The request runs on the io scheduler, and its subscription is not kept, so unsubscribe
        // cannot cancel it.
        SystemServiceHolder.getSystemService().conversationDetail(token, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConversationDetailCallbackBean>() {
            public void call(ConversationDetailCallbackBean result) {
                AgentSmartVoiceModel.this.view.onConversationDetail(result);
            }
        }, new Action1<Throwable>() {
            public void call(Throwable error) {
                AppLog.logInfo("requestConversationDetail 异常：" + error.getMessage());
                error.printStackTrace();
                // A failure produces an empty bean with code -1 so the view still gets a callback
                // and can tell failure apart by the code, while all other fields keep their
                // defaults. The other one-shot requests below follow the same pattern.
                ConversationDetailCallbackBean result = new ConversationDetailCallbackBean();
                result.setCode(-1);
                AgentSmartVoiceModel.this.view.onConversationDetail(result);
            }
        });
    }

    /**
     * 历史记录列表传递参数以及参数
     */
    public void requestConversationList(String token, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        SystemServiceHolder.getSystemService().conversationList(token, body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ConversationListCallbackBean>() {
            public void call(ConversationListCallbackBean result) {
                AgentSmartVoiceModel.this.view.onConversationList(result);
            }
        }, new Action1<Throwable>() {
            public void call(Throwable error) {
                AppLog.logInfo("requestConversationList 异常：" + error.getMessage());
                error.printStackTrace();
                ConversationListCallbackBean result = new ConversationListCallbackBean();
                result.setCode(-1);
                AgentSmartVoiceModel.this.view.onConversationList(result);
            }
        });
    }

    /**
     * 默认推荐问题传递参数
     */
    public void requestDefaultQuestionList(String token, String userId, String type) {
        // Sends no JSON body; token, userId and type reach the service as separate arguments.
        SystemServiceHolder.getSystemService().defaultQuestionList(token, userId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DefaultQuestionListCallbackBean>() {
            public void call(DefaultQuestionListCallbackBean result) {
                AgentSmartVoiceModel.this.view.onDefaultQuestionList(result);
            }
        }, new Action1<Throwable>() {
            public void call(Throwable error) {
                AppLog.logInfo("requestDefaultQuestionList 异常：" + error.getMessage());
                error.printStackTrace();
                DefaultQuestionListCallbackBean result = new DefaultQuestionListCallbackBean();
                result.setCode(-1);
                AgentSmartVoiceModel.this.view.onDefaultQuestionList(result);
            }
        });
    }

    /**
     * 获取上传附件阿里云OSS传递参数
     */
    public void requestOssUploadParameter(String token, String userId, String fileName, String fileType) {
        // The service receives fileType before fileName, the reverse of this method's parameter
        // order.
        SystemServiceHolder.getSystemService().getOssUploadParameter(token, userId, fileType, fileName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<OSSParameterCallbackBean>() {
            public void call(OSSParameterCallbackBean result) {
                AgentSmartVoiceModel.this.view.onOssParameter(result);
            }
        }, new Action1<Throwable>() {
            public void call(Throwable error) {
                AppLog.logInfo("requestOSSUploadParameter   异常：" + error.getMessage());
                error.printStackTrace();
                OSSParameterCallbackBean result = new OSSParameterCallbackBean();
                result.setCode(-1);
                AgentSmartVoiceModel.this.view.onOssParameter(result);
            }
        });
    }

    /**
     * ChunkOnSubscribe calls this for each raw line. It returns null for any line that should
     * produce no chunk, and the caller skips those.
     */
    final AgentSmartVoiceChunkBean parseChunk(Gson gson, String line) {
        if (line == null) {
            return null;
        } else {
            String text = line.trim();
            // Blank lines, the separators between server-sent events, and event: lines carry no
            // payload and are dropped. Lines without a data: prefix are parsed as they are.
            if (!text.isEmpty() && !text.startsWith("event:")) {
                if (text.startsWith("data:")) {
                    // 5 is the length of "data:", so data: {"content":"Hi"} becomes
                    // {"content":"Hi"}, which later yields a stream_content chunk with messages
                    // Hi.
                    text = text.substring(5).trim();
                }

                if (text.isEmpty()) {
                    return null;
                } else {
                    try {
                        // Malformed JSON makes Gson throw, and the catch below turns that into a
                        // null result instead of ending the stream.
                        JsonObject json = this.parseJsonObject(gson, text);
                        if (json == null) {
                            return null;
                        }

                        AgentSmartVoiceChunkBean chunk;
                        // Keys are tested in a fixed priority: conversationId, then nextAction,
                        // then content, then type. The first match decides the chunk, so a line
                        // carrying both conversationId and content yields only a meta chunk.
                        if (json.has("conversationId") && !json.get("conversationId").isJsonNull()) {
                            chunk = new AgentSmartVoiceChunkBean();
                            chunk.setType("meta");
                            // getAsString throws when the value is a JSON object, and the catch
                            // turns that into a skipped line.
                            chunk.setConversationId(json.get("conversationId").getAsString());
                            return chunk;
                        }

                        if (json.has("nextAction") && !json.get("nextAction").isJsonNull()) {
                            chunk = new AgentSmartVoiceChunkBean();
                            chunk.setType("next_action");
                            chunk.setNextAction(json.get("nextAction").getAsString());
                            // content and businessData are optional for a next_action chunk, and
                            // when absent the bean keeps its default values.
                            if (json.has("content") && !json.get("content").isJsonNull()) {
                                chunk.setMessages(json.get("content").getAsString());
                            }

                            if (json.has("businessData") && !json.get("businessData").isJsonNull()) {
                                chunk.setBusinessData(json.get("businessData").getAsString());
                            }

                            return chunk;
                        }

                        String content;
                        if (json.has("content")) {
                            // A null or empty content yields no chunk at all. It also keeps the
                            // type check below from running, because the content key alone selects
                            // this branch.
                            if (json.get("content").isJsonNull()) {
                                content = "";
                            } else {
                                content = json.get("content").getAsString();
                            }

                            if (content.isEmpty()) {
                                return null;
                            }

                            chunk = new AgentSmartVoiceChunkBean();
                            chunk.setType("stream_content");
                            chunk.setMessages(content);
                            return chunk;
                        }

                        if (json.has("type")) {
                            // This is reached only when none of the keys above is present, and
                            // Gson then fills the bean straight from the JSON fields.
                            return gson.fromJson(json, AgentSmartVoiceChunkBean.class);
                        }
                    } catch (Exception error) {
                        // AppLog.logTagged has an empty body, so the failed line is not written
                        // anywhere before the method returns null.
                        AppLog.logTagged("AgentSmartVoice", "分块解析失败: " + line);
                    }

                    return null;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * Accepts either a JSON object or an array whose first element is an object, so
     * [{"content":"a"},{"content":"b"}] yields only the first object. An empty array, a non-object
     * first element, or text starting with neither bracket gives null.
     */
    private JsonObject parseJsonObject(Gson gson, String text) {
        if (text.startsWith("[")) {
            JsonArray array = gson.fromJson(text, JsonArray.class);
            if (array != null && array.size() != 0) {
                JsonElement first = array.get(0);
                return first != null && first.isJsonObject() ? first.getAsJsonObject() : null;
            } else {
                return null;
            }
        } else if (text.startsWith("{")) {
            return gson.fromJson(text, JsonObject.class);
        } else {
            return null;
        }
    }

    /**
     * An inner class, so it calls parseChunk on the enclosing model and takes its Gson instance
     * from the mapper.
     */
    class ChunkOnSubscribe implements Observable.OnSubscribe<AgentSmartVoiceChunkBean> {
        private final ResponseBody body;
        final ChunkMapper mapper;

        ChunkOnSubscribe(final ChunkMapper mapper, final ResponseBody body) {
            this.mapper = mapper;
            this.body = body;
        }

        public void call(Subscriber<? super AgentSmartVoiceChunkBean> subscriber) {
            // One source serves the whole body. The finally block closes it and the body whether
            // reading ends normally, fails or is cancelled.
            BufferedSource source = this.body.source();
            AppLog2.print("AgentSmartVoice 流式响应开始 contentType=" + this.body.contentType() + " contentLength=" + this.body.contentLength());

            try {
                int lineCount = 0;

                while(true) {
                    // exhausted blocks until more bytes arrive or the server closes the stream.
                    // Checking isUnsubscribed on each pass lets requestChat or unsubscribe stop
                    // the loop between lines, but not while a read is blocked.
                    if (source.exhausted() || subscriber.isUnsubscribed()) {
                        break;
                    }

                    // Returns the line without its terminator, or null at end of stream, and a
                    // last line with no terminator is still returned.
                    String line = source.readUtf8Line();
                    // The null read is counted too, so the total logged at the end can be one more
                    // than the lines that held text.
                    ++lineCount;
                    if (line == null) {
                        AppLog2.print("AgentSmartVoice 第" + lineCount + "行: null，流结束");
                        break;
                    }

                    AppLog2.print("AgentSmartVoice 第" + lineCount + "行原始数据: [" + line + "]");
                    AgentSmartVoiceChunkBean chunk = AgentSmartVoiceModel.this.parseChunk(this.mapper.gson, line);
                    // Lines that parse to null are dropped here, so the view only receives real
                    // chunks.
                    if (chunk != null) {
                        AppLog2.print("AgentSmartVoice 第" + lineCount + "行解析结果: type=" + chunk.getType() + ", conversationId=" + chunk.getConversationId() + ", nextAction=" + chunk.getNextAction() + ", messages=" + chunk.getMessages());
                        subscriber.onNext(chunk);
                    }
                }

                // 读取结束（含读到 null 行）后补发 done
                AppLog2.print("AgentSmartVoice 流式响应读取完成, 共" + lineCount + "行");
                // The done chunk follows a normal end, reached either through exhausted or a null
                // line, and only while still subscribed. A cancelled stream gets neither done nor
                // onCompleted.
                if (!subscriber.isUnsubscribed()) {
                    AgentSmartVoiceChunkBean done = new AgentSmartVoiceChunkBean();
                    // The done chunk carries only its type, leaving conversationId, nextAction and
                    // messages unset.
                    done.setType("done");
                    AppLog2.print("AgentSmartVoice 流式响应结束, 补发 done");
                    subscriber.onNext(done);
                    subscriber.onCompleted();
                }
            } catch (IOException error) {
                // A read failure goes to onError, which the subscriber in requestChat turns into a
                // null chunk for the view, and no done chunk is sent in that case.
                AppLog.logInfo("AgentSmartVoice 流式读取失败: " + error.getMessage());
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(error);
                }
            } finally {
                try {
                    this.body.close();
                    source.close();
                } catch (IOException closeError) {
                    closeError.printStackTrace();
                }

            }

        }
    }

    /**
     * Used with flatMap in requestChat, so each ResponseBody becomes its own chunk observable.
     */
    class ChunkMapper implements Func1<ResponseBody, Observable<AgentSmartVoiceChunkBean>> {
        final AgentSmartVoiceModel model;
        final Gson gson;

        ChunkMapper(final AgentSmartVoiceModel model, final Gson gson) {
            this.model = model;
            this.gson = gson;
        }

        public Observable<AgentSmartVoiceChunkBean> call(ResponseBody response) {
            // Observable.create defers reading until subscription, which happens on the new thread
            // chosen by subscribeOn in requestChat.
            return Observable.create(new ChunkOnSubscribe(this, response));
        }
    }
}
