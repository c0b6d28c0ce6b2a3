// Stand-in for the Flutter embedding (io.flutter.plugin.common.MethodCodec), which no registry serves.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MethodCodec {
    ByteBuffer encodeMethodCall(MethodCall methodCall);

    MethodCall decodeMethodCall(ByteBuffer methodCall);

    ByteBuffer encodeSuccessEnvelope(Object result);

    ByteBuffer encodeErrorEnvelope(String errorCode, String errorMessage, Object errorDetails);

    /** Decodes a reply envelope: returns the result, or throws FlutterException for an error envelope. */
    Object decodeEnvelope(ByteBuffer envelope);
}
