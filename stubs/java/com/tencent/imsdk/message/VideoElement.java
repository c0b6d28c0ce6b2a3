// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.message.VideoElement): element kind 5
package com.tencent.imsdk.message;

public class VideoElement extends MessageBaseElement {
    public VideoElement() {
        elementType = 5;
    }
}
