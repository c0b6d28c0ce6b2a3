/*
 * Binds Angiosclerosis objects to rows of a Realm table with three columns: a link column
 * sharePojo pointing at an AngiosclerosisSharePojoBean row, and two nullable string columns title
 * and value. newProxyInstance installs a thread-local object context, and the constructor relies
 * on realm$injectObjectContext having read the row and column keys from it; every accessor then
 * reads or writes that row after checking that the Realm is still valid. The static methods copy
 * objects into a Realm (copy, copyOrUpdate, the JSON readers), write them as raw rows (insert,
 * insertOrUpdate) or detach them again (createDetachedCopy). Each of these recurses into the
 * AngiosclerosisSharePojoBean counterpart for the link, sharing one identity cache so that an
 * object reached twice maps to one row.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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

import solrato.realm.bean.Angiosclerosis;
import solrato.realm.bean.AngiosclerosisSharePojoBean;

public class solrato_realm_bean_AngiosclerosisRealmProxy extends Angiosclerosis
    implements RealmObjectProxy, solrato_realm_bean_AngiosclerosisRealmProxyInterface {

    /**
     * Holds the column keys of the three Angiosclerosis columns, resolved once per schema so
     * accessors can address columns by key instead of by name.
     */
    static final class AngiosclerosisColumnInfo extends ColumnInfo {
        long sharePojoIndex;
        long titleIndex;
        long valueIndex;

        /**
         * Looks up each column by name in the schema's "Angiosclerosis" object info and keeps the
         * returned key; the capacity of 3 passed to super matches the three addColumnDetails
         * calls.
         */
        AngiosclerosisColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Angiosclerosis");
            this.sharePojoIndex = addColumnDetails("sharePojo", "sharePojo", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.valueIndex = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info, possibly immutable, then copies the three keys
         * across through the copy(src, dst) override.
         */
        AngiosclerosisColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final AngiosclerosisColumnInfo srcInfo = (AngiosclerosisColumnInfo) src;
            final AngiosclerosisColumnInfo dstInfo = (AngiosclerosisColumnInfo) dst;
            dstInfo.sharePojoIndex = srcInfo.sharePojoIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.valueIndex = srcInfo.valueIndex;
        }

        @SuppressWarnings("CloneDoesntCallSuperClone")
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AngiosclerosisColumnInfo(this, mutable);
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo for comparison
     * with the real schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext; every accessor dereferences it, so it must be
     * non-null before any getter or setter runs.
     */
    private AngiosclerosisColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; it carries the Realm, the backing row, the
     * default-value flag and the excluded fields.
     */
    private ProxyState<Angiosclerosis> proxyState;

    /**
     * proxyState must already be non-null when this body runs, or this line throws
     * NullPointerException; it is filled from the context that newProxyInstance installs before
     * calling this constructor.
     */
    solrato_realm_bean_AngiosclerosisRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the state captured on the first call is never replaced.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AngiosclerosisColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<Angiosclerosis>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // While the object is still being built, writes go through the table by object key and are
        // dropped when the context does not accept default values; after construction they go
        // through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Null is stored with setNull, because the column is nullable and setString receives
            // only non-null values here.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction, the Realm is checked for validity before each write, as in the
        // getters.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    @Override
    public void realmSet$value(String value) {
        // Follows the same construction and post-construction paths as realmSet$title, applied to
        // the value column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public AngiosclerosisSharePojoBean realmGet$sharePojo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sharePojoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AngiosclerosisSharePojoBean.class, proxyState.getRow$realm().getLink(columnInfo.sharePojoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sharePojo(AngiosclerosisSharePojoBean value) {
        // The cast requires the proxy's Realm to be a Realm instance; any other BaseRealm subclass
        // would throw ClassCastException here.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
              return;
            }
            // createOrUpdateUsingJsonObject puts "sharePojo" in the excluded list when the JSON
            // supplies it, so a default written during construction is skipped and the JSON value
            // is set afterwards.
            if (proxyState.getExcludeFields$realm().contains("sharePojo")) {
                return;
            }
            // Only this construction path copies an unmanaged target into the Realm first, so the
            // link can point at a real row.
            if (value != null && !RealmObject.isManaged(value)) {
              value = realm.copyToRealm(value);
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sharePojoIndex);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.sharePojoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // After construction, no copy is made: the value is checked with checkValidObject and cast
        // to RealmObjectProxy, so it must already be a proxy object.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sharePojoIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.sharePojoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    @SuppressWarnings("unchecked")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static String getSimpleClassName() {
        return "Angiosclerosis";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares three persisted properties and no computed ones, matching the three columns
        // that AngiosclerosisColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Angiosclerosis", false, 3, 0);
        builder.addPersistedLinkProperty(NO_ALIAS, "sharePojo", RealmFieldType.OBJECT, "AngiosclerosisSharePojoBean");
        RealmFieldType stringType = RealmFieldType.STRING;
        // The three false flags leave title and value without a primary key and without an index,
        // and let them hold null, which is why the setters can store null.
        builder.addPersistedProperty(NO_ALIAS, "title", stringType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "value", stringType, false, false, false);
        return builder.build();
    }

    public static AngiosclerosisColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AngiosclerosisColumnInfo(schemaInfo);
    }

    /**
     * Creates a new row holding newObject's strings, wraps it in a proxy and then links sharePojo,
     * copying the target as well unless the cache already has it.
     */
    public static Angiosclerosis copy(Realm realm, AngiosclerosisColumnInfo columnInfo, Angiosclerosis newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A cache hit returns the object made earlier in the same operation, so an object reached
        // twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Angiosclerosis) cachedRealmObject;
        }

        // Strings are added to the builder before the row exists; the link is set afterwards
        // through the proxy setter.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(Angiosclerosis.class), flags);
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.valueIndex, newObject.realmGet$value());

        solrato_realm_bean_AngiosclerosisRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The new proxy is cached before the link is followed, so a path that leads back to
        // newObject during the nested copy finds this copy instead of recursing without end.
        cache.put(newObject, realmObject);

        AngiosclerosisSharePojoBean sharePojoObj = newObject.realmGet$sharePojo();
        if (sharePojoObj == null) {
            realmObject.realmSet$sharePojo(null);
        } else {
            // An AngiosclerosisSharePojoBean already copied in this operation is reused; otherwise
            // its copyOrUpdate runs with the same update flag, cache and import flags.
            AngiosclerosisSharePojoBean cachesharePojo = (AngiosclerosisSharePojoBean) cache.get(sharePojoObj);
            if (cachesharePojo != null) {
                realmObject.realmSet$sharePojo(cachesharePojo);
            } else {
                solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.AngiosclerosisSharePojoBeanColumnInfo sharePojoColumnInfo = (solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.AngiosclerosisSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(AngiosclerosisSharePojoBean.class);
                realmObject.realmSet$sharePojo(solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.copyOrUpdate(realm, sharePojoColumnInfo, sharePojoObj, update, cache, flags));
            }
        }
        return realmObject;
    }

    /**
     * Returns the argument itself when it already belongs to this Realm's file, the cached copy
     * when there is one, and otherwise a new copy made by copy.
     */
    public static Angiosclerosis copyOrUpdate(Realm realm, AngiosclerosisColumnInfo columnInfo, Angiosclerosis object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take the shortcut below, so they are always copied or taken from
        // the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live object of another thread's Realm is rejected with
                // IllegalArgumentException instead of being copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path mean the object is already stored here, so it is
                // returned unchanged.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lookup runs after the same-Realm checks, so an object already managed here is
        // returned before the cache is consulted.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Angiosclerosis) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds an unmanaged copy, following links up to maxDepth; with maxDepth 0 the root is copied
     * but sharePojo becomes null, because the nested call at depth 1 exceeds 0.
     */
    public static Angiosclerosis createDetachedCopy(Angiosclerosis realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input, or a depth past maxDepth, gives null rather than a copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Angiosclerosis unmanagedObject;
        // On first sight, the unmanaged object is cached with the depth it was reached at.
        if (cachedObject == null) {
            unmanagedObject = new Angiosclerosis();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object cached at depth 1 and reached again at depth 2 or more is returned as is,
            // since its links were already followed at least that deep.
            if (currentDepth >= cachedObject.minDepth) {
                return (Angiosclerosis) cachedObject.object;
            }
            // Reached at a shallower depth than before, say 1 after 3, the existing copy is reused
            // and refilled, so links are followed further this time.
            unmanagedObject = (Angiosclerosis) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of sharePojo
        unmanagedObject.realmSet$sharePojo(solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.createDetachedCopy(realmObject.realmGet$sharePojo(), currentDepth + 1, maxDepth, cache));
        // Strings are copied last; the link is filled first with its own depth bookkeeping.
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    /**
     * Wraps an existing row in a proxy by placing the Realm, row and column info in the
     * thread-local context just long enough for the constructor to read them.
     */
    static solrato_realm_bean_AngiosclerosisRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag and the empty list mean defaults are not accepted and no field is
        // excluded, so construction-time setter calls write nothing to this row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Angiosclerosis.class), false, Collections.<String>emptyList());
        solrato_realm_bean_AngiosclerosisRealmProxy obj = new solrato_realm_bean_AngiosclerosisRealmProxy();
        // Cleared right after construction so later objects on this thread do not pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a managed object, then applies only the keys present in the JSON; an absent key
     * leaves the column as createObjectInternal made it, and an explicit JSON null stores null.
     */
    public static Angiosclerosis createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 suffices, since sharePojo is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("sharePojo")) {
            excludeFields.add("sharePojo");
        }
        // The true flag asks for default values, except for any field listed in excludeFields.
        Angiosclerosis obj = realm.createObjectInternal(Angiosclerosis.class, true, excludeFields);

        // A nested JSON object is turned into an AngiosclerosisSharePojoBean by that class's own
        // JSON reader, with the same update flag.
        if (json.has("sharePojo")) {
            if (json.isNull("sharePojo")) {
                obj.realmSet$sharePojo(null);
            } else {
                AngiosclerosisSharePojoBean sharePojoObj = solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sharePojo"), update);
                obj.realmSet$sharePojo(sharePojoObj);
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            } else {
                obj.realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static Angiosclerosis createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Angiosclerosis obj = new Angiosclerosis();
        reader.beginObject();
        // The reader must be positioned at the start of an object; each name is matched in turn,
        // and a null token is consumed with skipValue before the field is set to null.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sharePojo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sharePojo(null);
                } else {
                    AngiosclerosisSharePojoBean sharePojoObj = solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$sharePojo(sharePojoObj);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$value(null);
                }
            } else {
                // Unknown keys are skipped, value and all, so extra JSON fields do not stop the
                // read.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The returned object is the managed copy, not the unmanaged obj built above.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object as a new row and returns its object key; an object already managed by a
     * Realm with the same path just returns its existing key.
     */
    public static long insert(Realm realm, Angiosclerosis object, Map<RealmModel, Long> cache) {
        // Frozen objects always get a new row, even when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Angiosclerosis.class);
        long tableNativePtr = table.getNativePtr();
        AngiosclerosisColumnInfo columnInfo = (AngiosclerosisColumnInfo) realm.getSchema().getColumnInfo(Angiosclerosis.class);
        // A row is created even when every field is null; null strings and a null link are not
        // written, so those columns keep what the new row started with.
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is followed, so a nested insert that reaches this
        // object again reuses this row.
        cache.put(object, objKey);

        AngiosclerosisSharePojoBean sharePojoObj = object.realmGet$sharePojo();
        if (sharePojoObj != null) {
            // A linked object already inserted in this operation is linked by its cached key
            // instead of being inserted twice.
            Long cachesharePojo = cache.get(sharePojoObj);
            if (cachesharePojo == null) {
                cachesharePojo = solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.insert(realm, sharePojoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoIndex, objKey, cachesharePojo, false);
        }

        // Strings are written straight through the table's native pointer, bypassing the proxy
        // setters.
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        }

        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
        }
        return objKey;
    }

    /**
     * Inserts each object as insert does, but fetches the table and column info once for the whole
     * iteration.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Angiosclerosis.class);
        long tableNativePtr = table.getNativePtr();
        AngiosclerosisColumnInfo columnInfo = (AngiosclerosisColumnInfo) realm.getSchema().getColumnInfo(Angiosclerosis.class);
        Angiosclerosis object = null;
        while (objects.hasNext()) {
            object = (Angiosclerosis) objects.next();
            // An object already in the cache, because it appeared earlier or was reached through a
            // link, is skipped, so duplicates in the iterator create no extra rows.
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    // A live object already managed in this file gets its existing key cached and
                    // no new row.
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);

                AngiosclerosisSharePojoBean sharePojoObj = object.realmGet$sharePojo();
                if (sharePojoObj != null) {
                    Long cachesharePojo = cache.get(sharePojoObj);
                    if (cachesharePojo == null) {
                        cachesharePojo = solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.insert(realm, sharePojoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoIndex, objKey, cachesharePojo, false);
                }

                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
                }

                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
                }
            }
        }
    }

    /**
     * Like insert, but null fields are written explicitly: a null link is cleared and null strings
     * are set to null, so every column of the new row reflects the object.
     */
    public static long insertOrUpdate(Realm realm, Angiosclerosis object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Angiosclerosis.class);
        long tableNativePtr = table.getNativePtr();
        AngiosclerosisColumnInfo columnInfo = (AngiosclerosisColumnInfo) realm.getSchema().getColumnInfo(Angiosclerosis.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        AngiosclerosisSharePojoBean sharePojoObj = object.realmGet$sharePojo();
        if (sharePojoObj != null) {
            Long cachesharePojo = cache.get(sharePojoObj);
            if (cachesharePojo == null) {
                cachesharePojo = solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.insertOrUpdate(realm, sharePojoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoIndex, objKey, cachesharePojo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sharePojoIndex, objKey);
        }

        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            // Null strings are written as null instead of being skipped as insert does.
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }

        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate rules to each object of the iterator, skipping
     * those already in the cache and reusing the keys of objects managed in this file.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Angiosclerosis.class);
        long tableNativePtr = table.getNativePtr();
        AngiosclerosisColumnInfo columnInfo = (AngiosclerosisColumnInfo) realm.getSchema().getColumnInfo(Angiosclerosis.class);
        Angiosclerosis object = null;
        while (objects.hasNext()) {
            object = (Angiosclerosis) objects.next();
            // The cache check makes repeated objects in the iterator map to one row.
            if(!cache.containsKey(object)){
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                AngiosclerosisSharePojoBean sharePojoObj = object.realmGet$sharePojo();
                if (sharePojoObj != null) {
                    Long cachesharePojo = cache.get(sharePojoObj);
                    if (cachesharePojo == null) {
                        cachesharePojo = solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy.insertOrUpdate(realm, sharePojoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoIndex, objKey, cachesharePojo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sharePojoIndex, objKey);
                }

                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
                }

                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, objKey, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, objKey, false);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Hashes the Realm file path, the table name and the object key, so two proxies of the
        // same row hash alike; the Realm version, which equals also checks, is not included.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 4294967297, which is 2^32+1,
        // gives (2^32+1) XOR 1 = 2^32, whose low 32 bits are 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_AngiosclerosisRealmProxy aAngiosclerosis = (solrato_realm_bean_AngiosclerosisRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aAngiosclerosis.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of one row read at different versions of the Realm are not equal either.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAngiosclerosis.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // With path, version and table matching, the object key decides.
        if (proxyState.getRow$realm().getObjectKey() != aAngiosclerosis.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public String toString() {
        // An invalid object is reported without touching its row, since the getters would fail
        // their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Angiosclerosis = proxy[");
        stringBuilder.append("{sharePojo:");
        // The link is shown only as the target class name or null, so the linked object's fields
        // are never printed; for title "a", no link and a null value the result is Angiosclerosis
        // = proxy[{sharePojo:null},{title:a},{value:null}].
        stringBuilder.append(realmGet$sharePojo() != null ? "AngiosclerosisSharePojoBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(realmGet$value() != null ? realmGet$value() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the class name as a compile-time constant, the same string used for the schema and
     * column lookups above.
     */
    public static final class ClassName {
        public static final String CLASS_NAME = "Angiosclerosis";
    }
}
