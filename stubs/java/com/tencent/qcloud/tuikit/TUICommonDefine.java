// Stand-in for TUIKit's common definitions (not served): com.tencent.qcloud.tuikit.TUICommonDefine
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {

    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }

    /** A call room: a number or a string ID. */
    public static class RoomId {
        public int intRoomId;
        public String strRoomId = "";

        @Override
        public String toString() {
            return strRoomId != null && !strRoomId.isEmpty() ? strRoomId : String.valueOf(intRoomId);
        }
    }
}
