// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.message.ImageElement): element kind 3
package com.tencent.imsdk.message;

public class ImageElement extends MessageBaseElement {
    public ImageElement() {
        elementType = 3;
    }
}
