// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.message.GroupTipsElement): element kind 9
package com.tencent.imsdk.message;

public class GroupTipsElement extends MessageBaseElement {
    public GroupTipsElement() {
        elementType = 9;
    }
}
