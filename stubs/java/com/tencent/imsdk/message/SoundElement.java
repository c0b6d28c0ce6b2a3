// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.message.SoundElement): element kind 4
package com.tencent.imsdk.message;

public class SoundElement extends MessageBaseElement {
    public SoundElement() {
        elementType = 4;
    }
}
