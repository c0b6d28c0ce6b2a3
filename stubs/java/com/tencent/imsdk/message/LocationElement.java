// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.message.LocationElement): element kind 7
package com.tencent.imsdk.message;

public class LocationElement extends MessageBaseElement {
    public LocationElement() {
        elementType = 7;
    }
}
