// Stand-in for the Tencent IM SDK (imsdk-plus 8.x), not served (com.tencent.imsdk.message.MessageBaseElement):
// the SDK's internal element base, read and written by JSON adapters; elementType names the element kind (1 text ... 10 merger)
package com.tencent.imsdk.message;

public class MessageBaseElement implements java.io.Serializable {
    protected int elementType;
}
