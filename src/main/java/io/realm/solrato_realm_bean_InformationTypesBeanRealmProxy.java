/*
 * Binds an InformationTypesBean (int id, two nullable strings typeImg and typeName, boolean
 * isSelect) to a row in a Realm table. Static methods write plain objects or JSON into rows: copy
 * and copyOrUpdate go through OsObjectBuilder and return proxies, insert and insertOrUpdate call
 * native table setters and return object keys, and the JSON readers build objects field by field.
 * createDetachedCopy reads a row back into a plain object. newProxyInstance fills the thread's
 * object context so realm$injectObjectContext can hand a new proxy its realm, row and column keys
 * before the constructor finishes. The getters and setters then work on that row through the
 * column keys held in ColumnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.InformationTypesBean;

public class solrato_realm_bean_InformationTypesBeanRealmProxy extends InformationTypesBean
        implements RealmObjectProxy, solrato_realm_bean_InformationTypesBeanRealmProxyInterface {

    /**
     * Built once when the class loads and returned as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";
    /**
     * Column keys for this instance's table, taken from the object context during injection; every
     * getter and setter indexes the row with them.
     */
    private ColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags; it stays null until realm$injectObjectContext
     * runs, so any getter or setter called before then fails with a NullPointerException.
     */
    private ProxyState<InformationTypesBean> proxyState;

    solrato_realm_bean_InformationTypesBeanRealmProxy() {
         // proxyState must already exist here, so injection has to have run with a filled object
         // context; marking construction finished moves the setters from the default-value path to
         // direct, validity-checked row writes.
         proxyState.setConstructionFinished();
    }

    public static InformationTypesBean copy(Realm realm, ColumnInfo columnInfo, InformationTypesBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source object met twice within one copy operation maps to the same proxy instead of a
        // second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InformationTypesBean) cachedRealmObject;
        }

        Table table = realm.getTable(InformationTypesBean.class);
        // The four values are collected in the builder and are only written when createNewObject
        // creates the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.typeImgIndex, newObject.realmGet$typeImg());
        builder.addString(columnInfo.typeNameIndex, newObject.realmGet$typeName());
        builder.addBoolean(columnInfo.isSelectIndex, newObject.realmGet$isSelect());

        // Caching the new proxy right after creation lets later references to the same source
        // object reuse it.
        solrato_realm_bean_InformationTypesBeanRealmProxy realmObjectCopy = (solrato_realm_bean_InformationTypesBeanRealmProxy) newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A live, non-frozen proxy already managed by a realm at the same path is returned unchanged.
     * A managed proxy from another thread is rejected. Anything else, such as an unmanaged object,
     * a frozen one or a proxy from another file, becomes a new row unless the cache already holds
     * its copy.
     */
    public static InformationTypesBean copyOrUpdate(Realm realm, ColumnInfo columnInfo, InformationTypesBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // refused even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InformationTypesBean) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // The column keys come from the schema of an opened realm, so they match that realm's
        // table.
        return new ColumnInfo(schemaInfo);
    }

    /**
     * A call with currentDepth greater than maxDepth gets null, so with maxDepth 0 only the top
     * object is copied and a depth-1 call returns null. Cache entries remember the smallest depth
     * at which they were filled.
     */
    public static InformationTypesBean createDetachedCopy(InformationTypesBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InformationTypesBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject =  new InformationTypesBean();
            cache.put(realmObject, new CacheData<>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an entry filled at minDepth 2 and met again at depth 3 is returned as
                // it is, since 3 >= 2.
                return (InformationTypesBean) cachedObject.object;
            } else {
                // Example: an entry with minDepth 2 met at depth 1 keeps the same instance, lowers
                // minDepth to 1 and has its fields copied again below.
                unmanagedObject =  (InformationTypesBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm  = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // All four fields are plain values, not links, so nothing here recurses and currentDepth
        // only matters for the cache.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$typeImg(realmObject.realmGet$typeImg());
        unmanagedObject.realmSet$typeName(realmObject.realmGet$typeName());
        unmanagedObject.realmSet$isSelect(realmObject.realmGet$isSelect());
        return unmanagedObject;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four properties added below; getSimpleClassName, ClassNames and
        // ColumnInfo use the same class name.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InformationTypesBean", false, 4, 0);
        // id and isSelect pass true in the last flag and the strings pass false. The rest of the
        // code follows the same split: only the string setters take null, and the JSON readers
        // reject null only for id and isSelect.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "typeImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSelect", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static InformationTypesBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
         // A managed row is created before any JSON is read. Keys missing from the JSON leave that
         // row's values untouched.
         InformationTypesBean obj = realm.createObjectInternal(InformationTypesBean.class, true, Collections.emptyList());
         if (json.has("id")) {
                  if (json.isNull("id")) {
                      throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                  } else {
                      // org.json's getInt also converts a numeric string or a double, so "7" and
                      // 7.9 both store 7.
                      obj.realmSet$id((int) json.getInt("id"));
                  }
              }
         if (json.has("typeImg")) {
                  if (json.isNull("typeImg")) {
                      // JSON null is stored as null for the nullable string columns.
                      obj.realmSet$typeImg(null);
                  } else {
                      obj.realmSet$typeImg((String) json.getString("typeImg"));
                  }
              }
         if (json.has("typeName")) {
                  if (json.isNull("typeName")) {
                      obj.realmSet$typeName(null);
                  } else {
                      obj.realmSet$typeName((String) json.getString("typeName"));
                  }
              }
         if (json.has("isSelect")) {
                  if (json.isNull("isSelect")) {
                      throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
                  } else {
                      obj.realmSet$isSelect((boolean) json.getBoolean("isSelect"));
                  }
              }
        return obj;
    }

    /**
     * Fields are parsed into an unmanaged object, and copyToRealm is only reached after endObject.
     * A parse error thrown midway therefore adds no row. If a key repeats, its last value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static InformationTypesBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
         InformationTypesBean obj = new InformationTypesBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null before the throw, so the reader is left past
                    // that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("typeImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$typeImg(null);
                } else {
                    obj.realmSet$typeImg((String) reader.nextString());
                }
            } else if (name.equals("typeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$typeName(null);
                } else {
                    obj.realmSet$typeName((String) reader.nextString());
                }
            } else if (name.equals("isSelect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
                } else {
                    obj.realmSet$isSelect((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped whole, including any nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "InformationTypesBean";
    }

    /**
     * Writes one object without creating a proxy and returns its object key. A live proxy already
     * in a realm at the same path returns its existing key and nothing is written. Every other
     * call creates a new row.
     */
    public static long insert(Realm realm, InformationTypesBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InformationTypesBean.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(InformationTypesBean.class);
        long objKey = OsObject.createRow(table);
        // The key is recorded against the source object so the caller can map that object to its
        // row.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        String realmGet$typeImg = object.realmGet$typeImg();
        // A null string is not written, so the column keeps the value the new row starts with.
        if (realmGet$typeImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeImgIndex, objKey, realmGet$typeImg, false);
        }
        String realmGet$typeName = object.realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, objKey, realmGet$typeName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, objKey, object.realmGet$isSelect(), false);
        return objKey;
    }

    /**
     * Same flow as insert, except null strings are written explicitly as null. The schema declares
     * no primary key, so an unmanaged object always gets a new row, not an update of an existing
     * one.
     */
    public static long insertOrUpdate(Realm realm, InformationTypesBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InformationTypesBean.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(InformationTypesBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        String realmGet$typeImg = object.realmGet$typeImg();
        if (realmGet$typeImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeImgIndex, objKey, realmGet$typeImg, false);
        } else {
            // Writing null explicitly means the column ends up null whatever value a new row
            // starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeImgIndex, objKey, false);
        }
        String realmGet$typeName = object.realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, objKey, realmGet$typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, objKey, object.realmGet$isSelect(), false);
        return objKey;
    }

    static solrato_realm_bean_InformationTypesBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The context must be filled before construction because realm$injectObjectContext reads
        // it. acceptDefaultValue is false, so setter calls made while the proxy is built do not
        // write to the row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
            realm.getSchema().getColumnInfo(InformationTypesBean.class),
            false, Collections.<String>emptyList());
        solrato_realm_bean_InformationTypesBeanRealmProxy obj = new solrato_realm_bean_InformationTypesBeanRealmProxy();
        // Clearing right after construction keeps a later proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; a plain InformationTypesBean never
        // is.
        if (o == null || getClass() != o.getClass()) return false;
        solrato_realm_bean_InformationTypesBeanRealmProxy aInformationTypesBean = (solrato_realm_bean_InformationTypesBeanRealmProxy)o;
        BaseRealm otherRealm = aInformationTypesBean.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen snapshot and a live proxy of the same row are not equal, and neither are two
        // proxies at different versions.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Object keys are only unique within one table, so the table name is compared before the
        // key.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInformationTypesBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getObjectKey() != aInformationTypesBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // The hash uses path, table name and key, which equals also compares, so equal proxies
        // hash alike. Example fold: key 5 adds 5, while key 4294967297 (2^32 + 1) gives (2^32 + 1)
        // ^ 1 = 2^32, whose int value is 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        // Once set, the state is never replaced, so a second call cannot move the proxy to another
        // row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<InformationTypesBean>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    @Override
    public int realmGet$id() {
        // The validity check runs before the row is touched, so reads through an unusable realm
        // fail early.
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast keeps its low 32 bits, matching the int values that
        // the setters and insert paths store.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public boolean realmGet$isSelect() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectIndex);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$typeImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeImgIndex);
    }

    @Override
    public String realmGet$typeName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeNameIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // While under construction, a value is written only when acceptDefaultValue is set, and
        // then through the table with the default flag true. Otherwise it is dropped, so values
        // set while a proxy built by newProxyInstance is created leave the row as it is.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row =  proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
        } else {
            // After construction every write checks the realm first and then goes straight to the
            // row.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.idIndex,  value);
        }
    }

    @Override
    public void realmSet$isSelect(boolean value) {
        // The two phases work as in realmSet$id: table writes flagged as default while under
        // construction, checked row writes afterwards.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row =  proxyState.getRow$realm();
                row.getTable().setBoolean(columnInfo.isSelectIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.isSelectIndex,  value);
        }
    }

    @Override
    public void realmSet$typeImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row =  proxyState.getRow$realm();
                // The string columns are nullable, so null becomes setNull rather than a string
                // write.
                if (value == null) {
                    row.getTable().setNull(columnInfo.typeImgIndex,  row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.typeImgIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeImgIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeImgIndex, value);
            }
        }
    }

    @Override
    public void realmSet$typeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row =  proxyState.getRow$realm();
                // Null is handled as in realmSet$typeImg, in both phases.
                if (value == null) {
                    row.getTable().setNull(columnInfo.typeNameIndex,  row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.typeNameIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeNameIndex, value);
            }
        }
    }

    @Override
    public String toString() {
        // A deleted row or closed realm yields this fixed text, so no getter runs on an invalid
        // object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: InformationTypesBean =
        // proxy[{id:3},{typeImg:null},{typeName:news},{isSelect:false}].
        StringBuilder stringBuilder = new StringBuilder("InformationTypesBean = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("typeImg:");
        stringBuilder.append(realmGet$typeImg() != null ? realmGet$typeImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("typeName:");
        stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isSelect:");
        stringBuilder.append(realmGet$isSelect());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Batch form of insert. The table, native pointer and column keys are looked up once for all
     * objects. An object already in the cache is skipped, so an object repeated in the iterator
     * gets one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InformationTypesBean.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(InformationTypesBean.class);
        InformationTypesBean object = null;
        while (objects.hasNext()) {
            object = (InformationTypesBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A live proxy from the same realm path records its existing key and
                        // writes nothing.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
                String realmGet$typeImg = object.realmGet$typeImg();
                if (realmGet$typeImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeImgIndex, objKey, realmGet$typeImg, false);
                }
                String realmGet$typeName = object.realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, objKey, realmGet$typeName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, objKey, object.realmGet$isSelect(), false);
            }
        }
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-realm checks as the batch insert
     * but with null strings written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InformationTypesBean.class);
        long tableNativePtr = table.getNativePtr();
        ColumnInfo columnInfo = (ColumnInfo) realm.getSchema().getColumnInfo(InformationTypesBean.class);
        InformationTypesBean object = null;
        while (objects.hasNext()) {
            object = (InformationTypesBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
                String realmGet$typeImg = object.realmGet$typeImg();
                if (realmGet$typeImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeImgIndex, objKey, realmGet$typeImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeImgIndex, objKey, false);
                }
                String realmGet$typeName = object.realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, objKey, realmGet$typeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, objKey, object.realmGet$isSelect(), false);
            }
        }
    }

    public static final class ClassNames {
        /**
         * Same name as getSimpleClassName and the schema entry that ColumnInfo looks up.
         */
        public static final String SIMPLE_NAME = "InformationTypesBean";
    }

    /**
     * Maps each property to its column key in the opened realm's table. These four keys are what
     * every getter, setter and insert path indexes with.
     */
    static final class ColumnInfo extends io.realm.internal.ColumnInfo {
        long idIndex;
        long typeImgIndex;
        long typeNameIndex;
        long isSelectIndex;

        ColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the four columns registered below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InformationTypesBean");
            // Each key is found by property name in the InformationTypesBean schema; the Java
            // field name and the column name are the same here.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeImgIndex = addColumnDetails("typeImg", "typeImg", objectSchemaInfo);
            this.typeNameIndex = addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.isSelectIndex = addColumnDetails("isSelect", "isSelect", objectSchemaInfo);
        }

        /**
         * Builds a copy through copy(src, this), with the mutable flag passed on to the base
         * class.
         */
        ColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new ColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both casts assume instances of this ColumnInfo; any other subtype throws
            // ClassCastException.
            final ColumnInfo src = (ColumnInfo) rawSrc;
            final ColumnInfo dst = (ColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeImgIndex = src.typeImgIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.isSelectIndex = src.isSelectIndex;
        }
    }
}
