/*
 * Binds an AerobicBean to a row of the Realm table "AerobicBean", which holds one link to an
 * AerobicStepSharePojoBean and three nullable strings. Column keys are resolved once into
 * AerobicBeanColumnInfo. Together with the owning realm and row, they are held in a per-instance
 * ProxyState that every accessor reads through. The static methods move data into and out of that
 * table: JSON parsing, copying unmanaged objects in, bulk insert, and detached copies out. Each
 * hands the sharePojo link to the matching AerobicStepSharePojoBean proxy and shares an identity
 * cache, so an object reached twice becomes one row. Setters take a different path while
 * ProxyState reports the object under construction than after construction has finished.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.AerobicBean;
import solrato.realm.bean.AerobicStepSharePojoBean;

/**
 * Managed view of one AerobicBean row; the getters and setters override the bean's own, so reads
 * and writes go to the table rather than to Java fields.
 */
public class AerobicBeanRealmProxy extends solrato.realm.bean.AerobicBean
    implements RealmObjectProxy, AerobicBeanRealmInterface {
    private static final String packageName = "";

    /**
     * Column keys for the four persisted properties, looked up by name in the schema once, so
     * accessors never search by name on each call.
     */
    static final class AerobicBeanColumnInfo extends ColumnInfo {
        long sharePojoIndex;
        long timeIndex;
        long titleIndex;
        long urlIndex;

        /**
         * Each property of the AerobicBean object schema is looked up by name; the Java name and
         * the stored column name are the same for all four.
         */
        AerobicBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for four columns, one per addColumnDetails call below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AerobicBean");
            this.sharePojoIndex = addColumnDetails("sharePojo", "sharePojo", objectSchemaInfo);
            this.timeIndex = addColumnDetails("time", "time", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
        }

        /**
         * Copy constructor; the mutable flag goes to the base class, and copy(src, this) then
         * duplicates the four keys.
         */
        AerobicBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance rather than this, so the caller can hold a copy with its own
         * mutability.
         */
        protected final ColumnInfo copy(boolean mutable) {
            return new AerobicBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be AerobicBeanColumnInfo, otherwise the casts throw
         * ClassCastException.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AerobicBeanColumnInfo src = (AerobicBeanColumnInfo) rawSrc;
            AerobicBeanColumnInfo dst = (AerobicBeanColumnInfo) rawDst;
            dst.sharePojoIndex = src.sharePojoIndex;
            dst.timeIndex = src.timeIndex;
            dst.titleIndex = src.titleIndex;
            dst.urlIndex = src.urlIndex;
        }
    }

    /**
     * Table name as a constant, matching the name used in the schema and in getSimpleClassName.
     */
    public static final class ClassInfo {
        public static final String className = "AerobicBean";
    }

    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences columnInfo and
     * proxyState without a null check.
     */
    private AerobicBeanColumnInfo columnInfo;
    private ProxyState<AerobicBean> proxyState;

    /**
     * The body reads proxyState, so the object context must already have been injected when it
     * runs. After this call, setters stop taking the construction-time path.
     */
    AerobicBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread's object context, which newProxyInstance
     * sets just before constructing and clears afterwards. The null check makes a second call a
     * no-op, so an already bound proxy keeps its realm and row.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (AerobicBeanColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    /**
     * Exposes the realm, row and flags to the static helpers and to other proxies, which read the
     * object key of a linked row through it.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns null for an empty link. Otherwise it asks the realm for a proxy of the linked
     * AerobicStepSharePojoBean row by its object key, so two calls can return two distinct
     * instances of the same row.
     */
    public AerobicStepSharePojoBean realmGet$sharePojo() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.sharePojoIndex)) {
            return null;
        }
       return this.proxyState.getRealm$realm().get(AerobicStepSharePojoBean.class, this.proxyState.getRow$realm().getLink(this.columnInfo.sharePojoIndex), false, Collections.emptyList());
    }

    /**
     * The link target must be a managed object that checkValidObject accepts. Only the
     * construction-time branch copies an unmanaged value into the realm first; after construction,
     * an unmanaged value is passed to checkValidObject as it is.
     */
    public void realmSet$sharePojo(AerobicStepSharePojoBean value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();
        // During construction the write happens only when default values are accepted and
        // sharePojo is not excluded; otherwise the value is dropped. createOrUpdateUsingJsonObject
        // excludes sharePojo so that only the JSON value reaches the link.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("sharePojo")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = realm.copyToRealm(value);
                }
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(this.columnInfo.sharePojoIndex);
                    return;
                } else {
                    this.proxyState.checkValidObject(value);
                    // Writes through the table with this row's object key and the target's object
                    // key, passing true as the final flag, as every construction-time write in
                    // this file does.
                    row.getTable().setLink(this.columnInfo.sharePojoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                    return;
                }
            }
            return;
        }
        // Past construction: the realm is checked first, null clears the link, and anything else
        // is validated and linked by object key.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.sharePojoIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.sharePojoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Null comes back when the column holds null; the schema marks all three string columns as not
     * required.
     */
    public String realmGet$time() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.timeIndex);
    }

    /**
     * Follows the same two-phase pattern as realmSet$sharePojo but needs no exclude-field check or
     * copy. realmSet$title and realmSet$url repeat it for their own columns.
     */
    public void realmSet$time(String value) {
        // During construction the value is written only when default values are accepted;
        // otherwise it is ignored without error.
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    // Writes through the table with the row's object key, the same form every
                    // construction-time write uses.
                    row.getTable().setNull(this.columnInfo.timeIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.timeIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        // After construction, null and non-null values go through separate row calls, since the
        // column holds either a string or null.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.timeIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.timeIndex, value);
        }
    }

    /**
     * Same read path as realmGet$time, on the title column.
     */
    public String realmGet$title() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.titleIndex);
    }

    /**
     * Same two-phase write as realmSet$time, on the title column.
     */
    public void realmSet$title(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.titleIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.titleIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.titleIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.titleIndex, value);
        }
    }

    /**
     * Same read path as realmGet$time, on the url column.
     */
    public String realmGet$url() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.urlIndex);
    }

    /**
     * Same two-phase write as realmSet$time, on the url column.
     */
    public void realmSet$url(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.urlIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.urlIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.urlIndex);
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.urlIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: class name AerobicBean, four persisted properties
     * and no computed ones, matching the counts passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AerobicBean", false, 4, 0);
        // Object link to the AerobicStepSharePojoBean table; an unset link reads back as null in
        // realmGet$sharePojo.
        builder.addPersistedLinkProperty("", "sharePojo", RealmFieldType.OBJECT, "AerobicStepSharePojoBean");
        RealmFieldType stringType = RealmFieldType.STRING;
        // The three false flags mark the column as not a primary key, not indexed and not
        // required, so null is a legal value. The same holds for title and url.
        builder.addPersistedProperty("", "time", stringType, false, false, false);
        builder.addPersistedProperty("", "title", stringType, false, false, false);
        builder.addPersistedProperty("", "url", stringType, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds the column keys from the given schema by property name.
     */
    public static AerobicBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AerobicBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AerobicBean";
    }

    /**
     * Creates a managed object and applies only the keys present in json. Absent keys are left as
     * created, while an explicit JSON null clears the field. A nested sharePojo object is created
     * or updated by the other proxy first and then linked. The update flag is passed only to that
     * nested call. Example: {"time":"a","url":null} sets time to a, sets url to null, and leaves
     * title and sharePojo untouched.
     */
    public static AerobicBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList<>(1);
        if (json.has("sharePojo")) {
            excludeFields.add("sharePojo");
        }
        // When the JSON carries sharePojo, it is in excludeFields, so the construction-time setter
        // skips it and only the value applied below reaches the link.
        AerobicBean obj = realm.createObjectInternal(AerobicBean.class, true, excludeFields);
        if (json.has("sharePojo")) {
            if (json.isNull("sharePojo")) {
                obj.realmSet$sharePojo(null);
            } else {
                // getJSONObject throws JSONException if the value is not a JSON object.
                obj.realmSet$sharePojo(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sharePojo"), update));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                obj.realmSet$time(null);
            } else {
                obj.realmSet$time(json.getString("time"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url(json.getString("url"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged AerobicBean and then copies it into the realm in one
     * step. Unknown keys are skipped. A nested sharePojo is parsed by the linked proxy from the
     * same reader, which leaves the reader positioned after that nested object.
     */
    @TargetApi(11)
    public static AerobicBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        AerobicBean obj = new AerobicBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sharePojo")) {
                // A JSON null must still be consumed with skipValue; otherwise the reader stays on
                // it and the next nextName call fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sharePojo(null);
                } else {
                    obj.realmSet$sharePojo(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("time")) {
                // nextString also accepts a number token and returns its text; other token types
                // make it throw.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$time(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$time(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$url(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$url(null);
                }
            } else {
                // Consumes the whole value of an unknown key, including nested objects or arrays,
                // so the loop stays aligned on names.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not the unmanaged obj that was filled above.
        return realm.copyToRealm(obj);
    }

    /**
     * Publishes realm, row and column keys in the thread's object context just long enough for the
     * constructor to pick them up. The false flag means default values are not accepted, so
     * setters called during construction do nothing.
     */
    static AerobicBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AerobicBean.class), false, Collections.emptyList());
        AerobicBeanRealmProxy obj = new AerobicBeanRealmProxy();
        // Clearing right after construction keeps a later construction on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns an object already managed by a realm at the same path unchanged. It returns the
     * earlier copy if this object was already copied in the current operation. Otherwise it makes
     * a new row through copy. Frozen objects skip the first check and are treated like unmanaged
     * ones.
     */
    public static AerobicBean copyOrUpdate(Realm realm, AerobicBeanColumnInfo columnInfo, AerobicBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live object from a realm on another thread is refused rather than copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread but a different file: control falls through, and the object is
                // copied as a new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Cache keys are the source objects, so an object reached twice in one copy operation
        // yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AerobicBean) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the three strings in one builder pass, wraps the new row in a proxy, and only then
     * sets the link. The cache entry is added before the link is followed, so a cycle that leads
     * back to newObject resolves to managedCopy instead of recursing.
     */
    public static AerobicBean copy(Realm realm, AerobicBeanColumnInfo columnInfo, AerobicBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AerobicBean) cachedRealmObject;
        }
        Table table = realm.getTable(AerobicBean.class);
        // The import flags go to the builder, which applies them when the row is created.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.timeIndex, newObject.realmGet$time());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.urlIndex, newObject.realmGet$url());
        // The new proxy finished construction inside newProxyInstance, so the realmSet$sharePojo
        // calls below take the managed path.
        AerobicBeanRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        AerobicStepSharePojoBean sharePojo = newObject.realmGet$sharePojo();
        if (sharePojo == null) {
            managedCopy.realmSet$sharePojo(null);
        } else {
            // A sharePojo already copied in this operation is reused, so two beans sharing one
            // pojo keep sharing one row.
            AerobicStepSharePojoBean cachesharePojo = (AerobicStepSharePojoBean) cache.get(sharePojo);
            if (cachesharePojo != null) {
                managedCopy.realmSet$sharePojo(cachesharePojo);
            } else {
                managedCopy.realmSet$sharePojo(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.AerobicStepSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(AerobicStepSharePojoBean.class), sharePojo, update, cache, flags));
            }
        }
        return managedCopy;
    }

    /**
     * Writes one object as a new row through native table calls, without creating proxies, and
     * returns its object key. A managed object of the same realm file is not written again; its
     * existing key is returned. Null fields are not written, so they keep whatever the new row
     * starts with.
     */
    public static long insert(Realm realm, AerobicBean object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AerobicBean.class);
        long tableNativePtr = table.getNativePtr();
        AerobicBeanColumnInfo columnInfo = (AerobicBeanColumnInfo) realm.getSchema().getColumnInfo(AerobicBean.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before following the link lets a reference cycle back to this object
        // reuse the key instead of inserting it again.
        cache.put(object, Long.valueOf(objKey));
        AerobicStepSharePojoBean aerobicStepSharePojoBeansharePojo = object.realmGet$sharePojo();
        if (aerobicStepSharePojoBeansharePojo != null) {
            // Cache values are object keys; a hit means the pojo already has a row from this
            // batch.
            Long cacheaerobicStepSharePojoBeansharePojo = (Long) cache.get(aerobicStepSharePojoBeansharePojo);
            if (cacheaerobicStepSharePojoBeansharePojo == null) {
                cacheaerobicStepSharePojoBeansharePojo = Long.valueOf(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insert(realm, aerobicStepSharePojoBeansharePojo, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoIndex, objKey, cacheaerobicStepSharePojoBeansharePojo.longValue(), false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, objKey, realmGet$time, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
        }
        return objKey;
    }
    /**
     * Bulk form: looks up the table and column keys once for all objects and skips any object
     * already in the cache, so duplicates in the iterator produce one row. Every element must be
     * an AerobicBean, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AerobicBean.class);
        long tableNativePtr = table.getNativePtr();
        AerobicBeanColumnInfo columnInfo = (AerobicBeanColumnInfo) realm.getSchema().getColumnInfo(AerobicBean.class);
        while (objects.hasNext()) {
            AerobicBean object = (AerobicBean) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Managed objects of the same file are recorded with their existing key,
                        // so later links to them point at that row.
                        cache.put(object, Long.valueOf(objectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, Long.valueOf(objKey));
                AerobicStepSharePojoBean aerobicStepSharePojoBeansharePojo = object.realmGet$sharePojo();
                if (aerobicStepSharePojoBeansharePojo != null) {
                    Long cacheaerobicStepSharePojoBeansharePojo = (Long) cache.get(aerobicStepSharePojoBeansharePojo);
                    if (cacheaerobicStepSharePojoBeansharePojo == null) {
                        cacheaerobicStepSharePojoBeansharePojo = Long.valueOf(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insert(realm, aerobicStepSharePojoBeansharePojo, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoIndex, objKey, cacheaerobicStepSharePojoBeansharePojo.longValue(), false);
                }
                String realmGet$time = object.realmGet$time();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, objKey, realmGet$time, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that every column is written even when empty:
     * a null link is nullified and null strings are set to null explicitly. The schema declares no
     * primary key, so each call that is not short-circuited creates a new row.
     */
    public static long insertOrUpdate(Realm realm, AerobicBean object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AerobicBean.class);
        long tableNativePtr = table.getNativePtr();
        AerobicBeanColumnInfo columnInfo = (AerobicBeanColumnInfo) realm.getSchema().getColumnInfo(AerobicBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, Long.valueOf(objKey));
        AerobicStepSharePojoBean aerobicStepSharePojoBeansharePojo = object.realmGet$sharePojo();
        if (aerobicStepSharePojoBeansharePojo != null) {
            Long cacheaerobicStepSharePojoBeansharePojo = (Long) cache.get(aerobicStepSharePojoBeansharePojo);
            if (cacheaerobicStepSharePojoBeansharePojo == null) {
                // The nested pojo goes through its own insertOrUpdate, matching this method.
                cacheaerobicStepSharePojoBeansharePojo = Long.valueOf(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insertOrUpdate(realm, aerobicStepSharePojoBeansharePojo, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoIndex, objKey, cacheaerobicStepSharePojoBeansharePojo.longValue(), false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sharePojoIndex, objKey);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, objKey, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, objKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache-based skipping of duplicates and of
     * same-file managed objects as the bulk insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AerobicBean.class);
        long tableNativePtr = table.getNativePtr();
        AerobicBeanColumnInfo columnInfo = (AerobicBeanColumnInfo) realm.getSchema().getColumnInfo(AerobicBean.class);
        while (objects.hasNext()) {
            AerobicBean object = (AerobicBean) objects.next();
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(objectProxy.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, Long.valueOf(objKey));
                AerobicStepSharePojoBean aerobicStepSharePojoBeansharePojo = object.realmGet$sharePojo();
                if (aerobicStepSharePojoBeansharePojo != null) {
                    Long cacheaerobicStepSharePojoBeansharePojo = (Long) cache.get(aerobicStepSharePojoBeansharePojo);
                    if (cacheaerobicStepSharePojoBeansharePojo == null) {
                        cacheaerobicStepSharePojoBeansharePojo = Long.valueOf(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insertOrUpdate(realm, aerobicStepSharePojoBeansharePojo, cache));
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoIndex, objKey, cacheaerobicStepSharePojoBeansharePojo.longValue(), false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sharePojoIndex, objKey);
                }
                String realmGet$time = object.realmGet$time();
                if (realmGet$time != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.timeIndex, objKey, realmGet$time, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.timeIndex, objKey, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
                }
                String realmGet$url = object.realmGet$url();
                if (realmGet$url != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGet$url, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth. The cache maps each managed
     * object to its copy and the shallowest depth it was reached at, so shared and cyclic
     * references map to one copy. Example with maxDepth 0: the bean is copied at depth 0, the pojo
     * call runs at depth 1, 1 > 0 returns null, and the copy has no sharePojo.
     */
    public static AerobicBean createDetachedCopy(AerobicBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        AerobicBean unmanagedObject;
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            unmanagedObject = new AerobicBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (AerobicBean) cachedObject.object;
        } else {
            // Reached now at a shallower depth than before, so the same copy is reused and
            // refilled to reach deeper. For example, an object first met at depth 2 with maxDepth
            // 3 and later at depth 1 gets links filled down to depth 3 from depth 1.
            unmanagedObject = (AerobicBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Depth grows by one for each link followed, which is what bounds the recursion.
        unmanagedObject.realmSet$sharePojo(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.createDetachedCopy(realmObject.realmGet$sharePojo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$time(realmObject.realmGet$time());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        return unmanagedObject;
    }

    /**
     * An invalid object prints fixed text without touching the row. The link is shown only as its
     * type name or null, so the linked object's fields are not printed.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AerobicBean = proxy[");
        stringBuilder.append("{sharePojo:");
        stringBuilder.append(realmGet$sharePojo() != null ? "AerobicStepSharePojoBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes identity, not content: realm path, table name and object key, combined in the
     * 17-and-31 scheme (527 is 17 times 31). The key is folded to 32 bits by XOR of its halves;
     * for key 2^32 + 1 both halves are 1, giving 0.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((527 + (realmName != null ? realmName.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objKey ^ (objKey >>> 32)));
    }

    /**
     * Equal only for proxies of the same class on the same row of the same file, in the same
     * frozen state and the same version; field values are never compared. Two proxies of one row
     * read at different versions are therefore unequal, though hashCode gives them the same value.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AerobicBeanRealmProxy aAerobicBean = (AerobicBeanRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aAerobicBean.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (this.proxyState.getRealm$realm().isFrozen() != aAerobicBean.proxyState.getRealm$realm().isFrozen()) {
            return false;
        }
        // Compares the version each realm currently reads, taken from its shared realm.
        if (!this.proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aAerobicBean.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAerobicBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Object keys identify the row within the table already matched above.
        if (this.proxyState.getRow$realm().getObjectKey() != aAerobicBean.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }
        return true;
    }
}
