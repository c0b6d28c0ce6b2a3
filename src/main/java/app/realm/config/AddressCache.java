/*
 * Loads a semicolon- and comma-separated address list from the assets file address.txt, turning
 * each record into an AddressEntity, and separately queries stored AddressEntity rows by parentId
 * through the default Realm.
 */
package app.realm.config;

import android.content.Context;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import solrato.realm.bean.AddressEntity;

/**
 * 地址缓存表
 */
public class AddressCache {

    /**
     * 读取区域地址信息文件
     */
    private static String readAddressFile(Context context) {
        // 读取地址文件 txt
        InputStream is = null;
        //想要返回的文件内容
        StringBuffer stringBuffer = new StringBuffer();
        // Any failure while opening or reading is printed and swallowed, so the method returns
        // whatever text was read before it, possibly an empty string.
        try {
            is = context.getResources().getAssets().open("address.txt");
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            // 将数据读入
            char[] buffer = new char[1024];
            while (true) {
                // Reads up to 1024 chars per call; -1 marks the end of the stream.
                int index = br.read(buffer);
                if (index != -1) { // -1表示已经读完
                    String chunk = new String(buffer, 0, index);
                    stringBuffer.append(chunk);
                } else {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return stringBuffer.toString();
    }

    /**
     * 查询地址表
     */
    public static RealmResults<AddressEntity> queryAddressesByParent(String parentId) {
        // The returned results are live and usable only while this Realm instance stays open; the
        // method does not close it.
        Realm realm = Realm.getDefaultInstance();
        return realm.where(AddressEntity.class).equalTo("parentId", parentId).findAll();
    }

    public static void importAddresses(Context context) {
        // 读取地址
        String txt = readAddressFile(context);
        ArrayList<AddressEntity> datas = new ArrayList<>();
        String[] arr = txt.split(";");
        for (String item : arr) {
            // Each record needs at least three comma-separated fields or the indexing throws;
            // "a,b,c;d,e,f" yields two entities, and a trailing ";" adds no record because split
            // drops trailing empty strings.
            String[] itemArray = item.split(",");
            AddressEntity addressEntity = new AddressEntity(itemArray[0], itemArray[1], itemArray[2]);
            datas.add(addressEntity);
        }
    }
}
