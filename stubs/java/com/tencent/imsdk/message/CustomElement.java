// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.message.CustomElement): element kind 2
package com.tencent.imsdk.message;

public class CustomElement extends MessageBaseElement {
    public CustomElement() {
        elementType = 2;
    }
}
