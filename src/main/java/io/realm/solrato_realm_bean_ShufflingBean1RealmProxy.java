/*
 * Connects the ShufflingBean1 model to a Realm table with four nullable string columns: detailUrl,
 * shareIcon, shareInfo and shareTitle. Each instance reads and writes its row through a
 * ProxyState, which holds the owning realm and row. Column keys come from
 * ShufflingBean1ColumnInfo, which is resolved from the realm's schema. Static helpers bring data
 * in from JSON objects, JSON streams or unmanaged objects (copy, copyOrUpdate, insert,
 * insertOrUpdate), and createDetachedCopy copies a managed object back out into a plain one.
 * Proxies are built only through newProxyInstance, which fills the thread-local object context
 * that realm$injectObjectContext reads.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.ShufflingBean1;

public class solrato_realm_bean_ShufflingBean1RealmProxy extends ShufflingBean1 implements RealmObjectProxy, solrato_realm_bean_ShufflingBean1RealmProxyInterface {

    /**
     * Holds the column key of each of the four columns, so accessors and bulk writers can address
     * cells without looking names up again; the 4 passed to super matches the four columns added
     * below.
     */
    static final class ShufflingBean1ColumnInfo extends ColumnInfo {
        long detailUrlIndex;
        long shareIconIndex;
        long shareInfoIndex;
        long shareTitleIndex;

        /**
         * Resolves each column against the "ShufflingBean1" entry of the live schema; the internal
         * and public column names are the same string here.
         */
        ShufflingBean1ColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShufflingBean1");
            this.detailUrlIndex = addColumnDetails("detailUrl", "detailUrl", objectSchemaInfo);
            this.shareIconIndex = addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
            this.shareInfoIndex = addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
            this.shareTitleIndex = addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
        }

        /**
         * Copy constructor. The base constructor copies the shared state, and copy(src, this) then
         * moves the four keys into the new instance.
         */
        ShufflingBean1ColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class produce a copy of this column info with the requested mutability,
         * without knowing the concrete subclass.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShufflingBean1ColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be ShufflingBean1ColumnInfo; any other ColumnInfo type fails the
         * cast with ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShufflingBean1ColumnInfo src = (ShufflingBean1ColumnInfo) rawSrc;
            final ShufflingBean1ColumnInfo dst = (ShufflingBean1ColumnInfo) rawDst;
            dst.detailUrlIndex = src.detailUrlIndex;
            dst.shareIconIndex = src.shareIconIndex;
            dst.shareInfoIndex = src.shareInfoIndex;
            dst.shareTitleIndex = src.shareTitleIndex;
        }
    }

    /**
     * Passed as the first name argument of the schema builder and of every property added in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once, when the class is initialised, and handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Pulls realm, row, column info, the accept-default flag and the exclude list from the
     * thread-local context that newProxyInstance filled. The early return makes a second call a
     * no-op, so an existing binding is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShufflingBean1ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShufflingBean1>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the realm before every read, then fetches the string stored under the detailUrl
     * column key of this proxy's row.
     */
    @Override
    public String realmGet$detailUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.detailUrlIndex);
    }

    /**
     * Takes one of two paths. While the object is still under construction, a value is written
     * only when defaults are accepted, and it goes through the table with the default flag set.
     * After construction, the realm is validated and the value is written through the row. A null
     * value becomes an explicit setNull, which the column allows because its schema flags are all
     * false.
     */
    @Override
    public void realmSet$detailUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // newProxyInstance passes false for accept-default, so a value assigned while a proxy
            // is being built for an existing row is dropped rather than overwriting stored data.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.detailUrlIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.detailUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailUrlIndex, value);
    }

    /**
     * Same validate-then-read pattern as the detailUrl getter, for the shareIcon column.
     */
    @Override
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareIconIndex);
    }

    /**
     * Follows the detailUrl setter step for step: during construction it writes only if defaults
     * are accepted; otherwise it validates and writes through the row, with null stored as an
     * explicit null.
     */
    @Override
    public void realmSet$shareIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.shareIconIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.shareIconIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareIconIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareIconIndex, value);
    }

    /**
     * Reads the shareInfo column of the bound row after validating the realm.
     */
    @Override
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareInfoIndex);
    }

    /**
     * Same two-path write as the other setters, keyed by shareInfoIndex.
     */
    @Override
    public void realmSet$shareInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.shareInfoIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.shareInfoIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareInfoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareInfoIndex, value);
    }

    /**
     * Reads the shareTitle column of the bound row after validating the realm.
     */
    @Override
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    /**
     * Same two-path write as the other setters, keyed by shareTitleIndex.
     */
    @Override
    public void realmSet$shareTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.shareTitleIndex, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.shareTitleIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareTitleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareTitleIndex, value);
    }

    /**
     * Set by realm$injectObjectContext. Every accessor depends on it to turn a field into a column
     * key.
     */
    private ShufflingBean1ColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. Accessors, equals and hashCode dereference it, so
     * they need a proxy that has been bound to a realm and row.
     */
    private ProxyState<ShufflingBean1> proxyState;

    /**
     * Relies on proxyState having been set from the object context before this body runs. Marking
     * construction finished switches the setters from the default-value path to direct row writes.
     */
    solrato_realm_bean_ShufflingBean1RealmProxy() {
        proxyState.setConstructionFinished();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates fresh column info from the given schema. Its keys are valid only for the realm that
     * schema describes.
     */
    public static ShufflingBean1ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShufflingBean1ColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ShufflingBean1";
    }

    /**
     * Table name constant, used as the class name when the expected schema is built.
     */
    public static final class ShufflingBean1Names {
        public static final String CLASS_NAME = "ShufflingBean1";

    }

    /**
     * Declares four persisted and zero computed properties, matching the four addPersistedProperty
     * calls. Each string column is marked not primary key, not indexed and not required, which is
     * why every setter accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ShufflingBean1Names.CLASS_NAME, false, 4, 0);
        builder.addPersistedProperty(NO_ALIAS, "detailUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shareIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shareInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shareTitle", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    /**
     * Creates the managed row first, with defaults accepted, and then sets only the keys present
     * in the JSON. An absent key keeps its default, while a JSON null stores null. For
     * {"detailUrl":null,"shareTitle":"x"}, detailUrl becomes null, shareTitle becomes "x", and
     * shareIcon and shareInfo are left untouched. It runs inside the caller's write transaction.
     */
    public static ShufflingBean1 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException{
            final ShufflingBean1 obj = realm.createObjectInternal(ShufflingBean1.class, true, Collections.<String>emptyList());
        if (json.has("detailUrl")) {
            if (json.isNull("detailUrl")) {
                obj.realmSet$detailUrl(null);
            } else {
                obj.realmSet$detailUrl((String) json.getString("detailUrl"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                obj.realmSet$shareIcon(null);
            } else {
                obj.realmSet$shareIcon((String) json.getString("shareIcon"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                obj.realmSet$shareInfo(null);
            } else {
                obj.realmSet$shareInfo((String) json.getString("shareInfo"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                obj.realmSet$shareTitle(null);
            } else {
                obj.realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        return obj;
    }


    /**
     * Fills an unmanaged object while streaming and persists it only at the end through
     * copyToRealm, so a read error part way through leaves no row behind. When a key repeats, the
     * last value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ShufflingBean1 createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ShufflingBean1 obj = new ShufflingBean1();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("detailUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$detailUrl((String) reader.nextString());
                } else {
                    // A JSON null token still has to be consumed, or the next nextName call would
                    // fail on the unread value.
                    reader.skipValue();
                    obj.realmSet$detailUrl(null);
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareIcon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareIcon(null);
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareInfo(null);
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareTitle(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Loads the thread-local context that realm$injectObjectContext reads while the proxy is being
     * constructed, with defaults refused and no excluded fields. Clearing it straight afterwards
     * stops a later construction on this thread from picking up a stale row.
     */
    static solrato_realm_bean_ShufflingBean1RealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ShufflingBean1.class), false, Collections.<String>emptyList());
        solrato_realm_bean_ShufflingBean1RealmProxy obj = new solrato_realm_bean_ShufflingBean1RealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live, unfrozen object owned by another thread is rejected with IllegalArgumentException.
     * One already in this realm, matched by path, is returned as is. Anything else, including an
     * object from a different realm file on the same thread, goes to copy, unless the cache shows
     * it was already copied during this operation.
     */
    public static ShufflingBean1 copyOrUpdate(Realm realm, ShufflingBean1ColumnInfo columnInfo, ShufflingBean1 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShufflingBean1) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all four string values into an OsObjectBuilder and creates the row in one step, then
     * wraps it in a proxy. Caching the source object maps it to that proxy, so a later request for
     * the same source in this operation reuses the row instead of making a duplicate.
     */
    public static ShufflingBean1 copy(Realm realm, ShufflingBean1ColumnInfo columnInfo, ShufflingBean1 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShufflingBean1) cachedRealmObject;
        }

        Table table = realm.getTable(ShufflingBean1.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.detailUrlIndex, newObject.realmGet$detailUrl());
        builder.addString(columnInfo.shareIconIndex, newObject.realmGet$shareIcon());
        builder.addString(columnInfo.shareInfoIndex, newObject.realmGet$shareInfo());
        builder.addString(columnInfo.shareTitleIndex, newObject.realmGet$shareTitle());

        solrato_realm_bean_ShufflingBean1RealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Returns the existing key for an object already managed by this realm. Otherwise it creates a
     * new row and records its key in the cache before writing any values. Only non-null values are
     * written, so a null field leaves the column at the new row's initial value.
     */
    public static long insert(Realm realm, ShufflingBean1 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ShufflingBean1.class);
        long tableNativePtr = table.getNativePtr();
        ShufflingBean1ColumnInfo columnInfo = (ShufflingBean1ColumnInfo) realm.getSchema().getColumnInfo(ShufflingBean1.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$detailUrl = object.realmGet$detailUrl();
        if (realmGet$detailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, objKey, realmGet$detailUrl, false);
        }
        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, realmGet$shareIcon, false);
        }
        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, realmGet$shareInfo, false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, realmGet$shareTitle, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache are skipped, and objects managed by this realm
     * are recorded under their existing keys without writing anything.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShufflingBean1.class);
        long tableNativePtr = table.getNativePtr();
        ShufflingBean1ColumnInfo columnInfo = (ShufflingBean1ColumnInfo) realm.getSchema().getColumnInfo(ShufflingBean1.class);
        ShufflingBean1 object = null;
        while (objects.hasNext()) {
            object = (ShufflingBean1) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$detailUrl = ((solrato_realm_bean_ShufflingBean1RealmProxyInterface) object).realmGet$detailUrl();
            if (realmGet$detailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, objKey, realmGet$detailUrl, false);
            }
            String realmGet$shareIcon = ((solrato_realm_bean_ShufflingBean1RealmProxyInterface) object).realmGet$shareIcon();
            if (realmGet$shareIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, realmGet$shareIcon, false);
            }
            String realmGet$shareInfo = ((solrato_realm_bean_ShufflingBean1RealmProxyInterface) object).realmGet$shareInfo();
            if (realmGet$shareInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, realmGet$shareInfo, false);
            }
            String realmGet$shareTitle = ((solrato_realm_bean_ShufflingBean1RealmProxyInterface) object).realmGet$shareTitle();
            if (realmGet$shareTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, realmGet$shareTitle, false);
            }
        }
    }

    /**
     * This model has no primary-key column, so this method also creates a new row on every call.
     * Unlike insert, it writes null explicitly for each null field, so every one of the four cells
     * is set.
     */
    public static long insertOrUpdate(Realm realm, ShufflingBean1 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ShufflingBean1.class);
        long tableNativePtr = table.getNativePtr();
        ShufflingBean1ColumnInfo columnInfo = (ShufflingBean1ColumnInfo) realm.getSchema().getColumnInfo(ShufflingBean1.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$detailUrl = object.realmGet$detailUrl();
        if (realmGet$detailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, objKey, realmGet$detailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlIndex, objKey, false);
        }
        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, objKey, false);
        }
        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, objKey, false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. Objects are skipped and cached just as in the bulk insert, but
     * nulls are written explicitly for each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShufflingBean1.class);
        long tableNativePtr = table.getNativePtr();
        ShufflingBean1ColumnInfo columnInfo = (ShufflingBean1ColumnInfo) realm.getSchema().getColumnInfo(ShufflingBean1.class);
        ShufflingBean1 object = null;
        while (objects.hasNext()) {
            object = (ShufflingBean1) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$detailUrl = ((solrato_realm_bean_ShufflingBean1RealmProxyInterface) object).realmGet$detailUrl();
            if (realmGet$detailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, objKey, realmGet$detailUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlIndex, objKey, false);
            }
            String realmGet$shareIcon = ((solrato_realm_bean_ShufflingBean1RealmProxyInterface) object).realmGet$shareIcon();
            if (realmGet$shareIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, realmGet$shareIcon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, objKey, false);
            }
            String realmGet$shareInfo = ((solrato_realm_bean_ShufflingBean1RealmProxyInterface) object).realmGet$shareInfo();
            if (realmGet$shareInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, realmGet$shareInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, objKey, false);
            }
            String realmGet$shareTitle = ((solrato_realm_bean_ShufflingBean1RealmProxyInterface) object).realmGet$shareTitle();
            if (realmGet$shareTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, realmGet$shareTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, objKey, false);
            }
        }
    }

    /**
     * Returns null when the depth limit is passed or the input is null. The cache is keyed by the
     * managed object and records the shallowest depth at which it was copied. For example, an
     * object cached at depth 2 and reached again at depth 3 returns the cached copy. Reached at
     * depth 1, it reuses the same unmanaged instance, lowers minDepth to 1 and refills the fields.
     * With maxDepth 0, depth 0 copies the object while depth 1 returns null.
     */
    public static ShufflingBean1 createDetachedCopy(ShufflingBean1 realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final ShufflingBean1 unmanagedObject;
        if (cachedObject == null) {
            // Allocate a new object and put it in the cache
            unmanagedObject = new ShufflingBean1();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Object was already in cache - re-use it if it was cached at the same or a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (ShufflingBean1) cachedObject.object;
            }
            unmanagedObject = (ShufflingBean1) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm liveRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        
        // All four fields are plain strings, so each value is copied directly and depth limits
        // only whether this object itself is copied.
        unmanagedObject.realmSet$detailUrl(((solrato_realm_bean_ShufflingBean1RealmProxyInterface) realmObject).realmGet$detailUrl());

        
        unmanagedObject.realmSet$shareIcon(((solrato_realm_bean_ShufflingBean1RealmProxyInterface) realmObject).realmGet$shareIcon());

        
        unmanagedObject.realmSet$shareInfo(((solrato_realm_bean_ShufflingBean1RealmProxyInterface) realmObject).realmGet$shareInfo());

        
        unmanagedObject.realmSet$shareTitle(((solrato_realm_bean_ShufflingBean1RealmProxyInterface) realmObject).realmGet$shareTitle());

        
        return unmanagedObject;
    }

    /**
     * Reports "Invalid object" once the proxy is no longer valid, instead of reading through its
     * row. Otherwise each field is read through its getter (twice when it is non-null), and null
     * is printed as the text null. For detailUrl "a" and the other fields null, the result is
     * ShufflingBean1 = proxy[{detailUrl:a},{shareIcon:null},{shareInfo:null},{shareTitle:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShufflingBean1 = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("detailUrl:");
        stringBuilder.append(realmGet$detailUrl() != null ? realmGet$detailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shareIcon:");
        stringBuilder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shareInfo:");
        stringBuilder.append(realmGet$shareInfo() != null ? realmGet$shareInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shareTitle:");
        stringBuilder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the binding so the static helpers can tell which realm, and which row, owns a given
     * object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identifies the object by realm path, table name and object key, combined with the usual 17
     * and 31 multipliers. The 64-bit key is folded into an int by XOR-ing its halves, so key
     * 0x100000002 contributes 0x100000002 ^ 0x1, which truncates to 3. Objects that are equal
     * share all three inputs, so their hashes match.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are the same proxy class and match on realm path, frozen
     * state, snapshot version, table name and object key. The version check makes the same row
     * seen through two different snapshot versions unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_ShufflingBean1RealmProxy aShufflingBean1 = (solrato_realm_bean_ShufflingBean1RealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();

        final BaseRealm otherRealm = aShufflingBean1.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShufflingBean1.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Rows are compared by object key alone at this point, since path, snapshot and table have
        // already been checked.
        if (proxyState.getRow$realm().getObjectKey() != aShufflingBean1.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
