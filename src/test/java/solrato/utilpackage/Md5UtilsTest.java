package solrato.utilpackage;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The request secret is the MD5 (32 lower-case hex digits) of uuid followed by the server key. */
public class Md5UtilsTest {

    @Test
    public void secretKeyIsTheMd5OfUuidAndServerKey() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.md5("abc"));
        assertEquals("d41d8cd98f00b204e9800998ecf8427e", Md5Utils.stringMd5(""));
        String uuid = "0f8fad5b-d9cb-469f-a165-70867728950e";
        assertEquals(Md5Utils.stringMd5(uuid + "server-key"), EncryptUtil.encrypt(uuid + "server-key"));
    }
}
