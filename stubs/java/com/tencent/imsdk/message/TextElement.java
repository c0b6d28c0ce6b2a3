// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.message.TextElement): element kind 1
package com.tencent.imsdk.message;

public class TextElement extends MessageBaseElement {
    public TextElement() {
        elementType = 1;
    }
}
