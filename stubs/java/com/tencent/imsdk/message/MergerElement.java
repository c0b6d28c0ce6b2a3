// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.message.MergerElement): element kind 10
package com.tencent.imsdk.message;

public class MergerElement extends MessageBaseElement {
    public MergerElement() {
        elementType = 10;
    }
}
