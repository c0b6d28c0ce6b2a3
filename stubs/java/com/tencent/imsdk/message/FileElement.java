// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.message.FileElement): element kind 6
package com.tencent.imsdk.message;

public class FileElement extends MessageBaseElement {
    public FileElement() {
        elementType = 6;
    }
}
