/*
 * Turns an object into bytes with Java serialization through an in-memory ObjectOutputStream. Any
 * IOException, including one for a non-serializable object, is swallowed and null is returned.
 */
package solrato.utilpackage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class SerializeUtil {

    /**
     * 序列化对象，失败时返回null
     */
    public static byte[] serialize(Object person) {
        byte[] serializedBytes = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            oos.writeObject(person);
            oos.flush();
            oos.close();
            bos.close();
            serializedBytes = bos.toByteArray();
        } catch (IOException ex) {
        }
        return serializedBytes;
    }

}
