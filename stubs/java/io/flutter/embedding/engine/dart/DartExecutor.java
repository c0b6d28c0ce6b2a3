// Stand-in for the Flutter embedding (io.flutter.embedding.engine.dart.DartExecutor), which no registry serves.
// No Dart runs here. The executor is an in-memory BinaryMessenger: platform handlers are kept per channel, and a
// caller playing the Dart side delivers messages to them (handleMessageFromDart, invokeMethodFromDart) and gets
// the handler's reply. Messages the platform sends to Dart go to a Dart-side handler if one is set
// (setDartMessageHandler), are kept in a log of the latest 1000 (getMessagesSentToDart), and otherwise get no reply (as when Dart has
// no handler for the channel).
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.FlutterException;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMethodCodec;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    /** The log keeps the latest messages only. */
    private static final int MAX_LOGGED_MESSAGES = 1000;

    private final Map<String, BinaryMessageHandler> platformHandlers = new HashMap<>();
    private final Map<String, BinaryMessageHandler> dartHandlers = new HashMap<>();
    private final List<SentMessage> sentToDart = new ArrayList<>();
    private boolean isApplicationRunning;
    private DartEntrypoint entrypoint;

    public DartExecutor() {
    }

    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint) {
        if (isApplicationRunning) {
            return;
        }
        entrypoint = dartEntrypoint;
        isApplicationRunning = true;
    }

    public boolean isExecutingDart() {
        return isApplicationRunning;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler dartHandler;
        synchronized (this) {
            if (sentToDart.size() >= MAX_LOGGED_MESSAGES) {
                sentToDart.remove(0);
            }
            sentToDart.add(new SentMessage(channel, copy(message)));
            dartHandler = dartHandlers.get(channel);
        }
        if (dartHandler != null) {
            dartHandler.onMessage(message, callback != null ? callback : reply -> { });
        } else if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        synchronized (this) {
            if (handler == null) {
                platformHandlers.remove(channel);
            } else {
                platformHandlers.put(channel, handler);
            }
        }
    }

    /** Delivers a message from the Dart side to the platform handler of the channel; no handler replies null. */
    public void handleMessageFromDart(String channel, ByteBuffer message, BinaryReply reply) {
        BinaryMessageHandler handler;
        synchronized (this) {
            handler = platformHandlers.get(channel);
        }
        BinaryReply safeReply = reply != null ? reply : r -> { };
        if (handler == null) {
            safeReply.reply(null);
            return;
        }
        handler.onMessage(message, safeReply);
    }

    /** Calls a platform MethodChannel method as Dart would, and hands its reply to result. */
    public void invokeMethodFromDart(String channel, String method, Object arguments, final MethodChannel.Result result) {
        ByteBuffer message = StandardMethodCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments));
        handleMessageFromDart(channel, message, reply -> {
            if (result == null) {
                return;
            }
            if (reply == null) {
                result.notImplemented();
                return;
            }
            try {
                result.success(StandardMethodCodec.INSTANCE.decodeEnvelope(reply));
            } catch (FlutterException e) {
                result.error(e.code, e.getMessage(), e.details);
            }
        });
    }

    /** Registers what plays the Dart side of a channel for messages the platform sends; null removes it. */
    public void setDartMessageHandler(String channel, BinaryMessageHandler handler) {
        synchronized (this) {
            if (handler == null) {
                dartHandlers.remove(channel);
            } else {
                dartHandlers.put(channel, handler);
            }
        }
    }

    public synchronized boolean hasMessageHandler(String channel) {
        return platformHandlers.containsKey(channel);
    }

    public synchronized List<SentMessage> getMessagesSentToDart() {
        return new ArrayList<>(sentToDart);
    }

    /** The method calls sent to Dart on a channel, decoded with the standard method codec. */
    public synchronized List<MethodCall> getMethodCallsSentToDart(String channel) {
        List<MethodCall> calls = new ArrayList<>();
        for (SentMessage sent : sentToDart) {
            if (sent.channel.equals(channel) && sent.message != null) {
                try {
                    calls.add(StandardMethodCodec.INSTANCE.decodeMethodCall(sent.message.duplicate()));
                } catch (RuntimeException ignored) {
                }
            }
        }
        return calls;
    }

    private static ByteBuffer copy(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        ByteBuffer source = message.duplicate();
        source.rewind();
        ByteBuffer copy = ByteBuffer.allocate(source.remaining());
        copy.put(source);
        copy.flip();
        return copy;
    }

    public void onDetachedFromJNI() {
        isApplicationRunning = false;
        synchronized (this) {
            platformHandlers.clear();
        }
    }

    public static final class SentMessage {
        public final String channel;
        public final ByteBuffer message;

        SentMessage(String channel, ByteBuffer message) {
            this.channel = channel;
            this.message = message;
        }
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointLibrary;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this(pathToBundle, null, dartEntrypointFunctionName);
        }

        public DartEntrypoint(String pathToBundle, String dartEntrypointLibrary, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointLibrary = dartEntrypointLibrary;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("flutter_assets", "main");
        }
    }
}
