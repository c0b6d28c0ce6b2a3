// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.message.FaceElement): element kind 8
package com.tencent.imsdk.message;

public class FaceElement extends MessageBaseElement {
    public FaceElement() {
        elementType = 8;
    }
}
