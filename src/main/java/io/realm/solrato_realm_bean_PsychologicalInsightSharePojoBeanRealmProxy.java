/*
 * Keeps a PsychologicalInsightSharePojoBean's four nullable string fields (detailUrl, shareIcon,
 * shareInfo, shareTitle) in a Realm table, redirecting each getter and setter to a native row. A
 * nested ColumnInfo holds the column keys and is handed to each proxy through the thread-local
 * object context, together with the Realm and the row. Static helpers bring data in from a
 * JSONObject, from a streaming JsonReader, from an unmanaged bean (copy, insert, insertOrUpdate)
 * or from another Realm, and createDetachedCopy takes it back out into a plain bean. Every route
 * that creates a row either goes through newProxyInstance or writes straight into the table by
 * column key, so the column keys must match the schema that createExpectedObjectSchemaInfo
 * declares.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.PsychologicalInsightSharePojoBean;

/**
 * 描述：同心理洞察pojo的realm代理类
 */
@SuppressWarnings("all")
public class solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy extends PsychologicalInsightSharePojoBean
        implements RealmObjectProxy, solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxyInterface {

    /**
     * Holds the native column key for each of the four persisted properties, resolved by property
     * name from the live schema. Adding a property means adding a field here, raising the count
     * passed to super, resolving it in the schema constructor and copying it in copy(src, dst).
     * Otherwise the snapshots made by copy(boolean) lose the new key.
     */
    static final class PsychologicalInsightSharePojoBeanColumnInfo extends ColumnInfo {
        long detailUrlIndex;
        long shareIconIndex;
        long shareInfoIndex;
        long shareTitleIndex;

        /**
         * Looks up each column by name in the schema entry for
         * "PsychologicalInsightSharePojoBean". Each returned long is a column key that the
         * getters, setters and native writes below pass unchanged to Row and Table.
         */
        PsychologicalInsightSharePojoBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the number of column entries this info will hold, one per persisted
            // property.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PsychologicalInsightSharePojoBean");
            this.detailUrlIndex = addColumnDetails("detailUrl", "detailUrl", objectSchemaInfo);
            this.shareIconIndex = addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
            this.shareInfoIndex = addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
            this.shareTitleIndex = addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
        }

        /**
         * Builds a copy with the given mutability from an existing info, then copies the four keys
         * across with copy(src, dst).
         */
        PsychologicalInsightSharePojoBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance, so a snapshot can be taken and changed without touching the
         * info it came from.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PsychologicalInsightSharePojoBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be this concrete type, or the casts throw ClassCastException. Only
         * the four column keys are copied here, and the super constructor handles the rest of the
         * base state.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PsychologicalInsightSharePojoBeanColumnInfo src = (PsychologicalInsightSharePojoBeanColumnInfo) rawSrc;
            final PsychologicalInsightSharePojoBeanColumnInfo dst = (PsychologicalInsightSharePojoBeanColumnInfo) rawDst;
            dst.detailUrlIndex = src.detailUrlIndex;
            dst.shareIconIndex = src.shareIconIndex;
            dst.shareInfoIndex = src.shareInfoIndex;
            dst.shareTitleIndex = src.shareTitleIndex;
        }
    }

    /**
     * Column keys for this proxy's table. realm$injectObjectContext sets them, and every accessor
     * reads them.
     */
    private PsychologicalInsightSharePojoBeanColumnInfo columnInfo;
    /**
     * Binds this proxy to its Realm, row, default-value flag and excluded fields. It stays null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<PsychologicalInsightSharePojoBean> proxyState;

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by all callers of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState has to be set by realm$injectObjectContext before this line, or it throws
     * NullPointerException. Once construction is marked finished, the setters write straight to
     * the row and no longer take the under-construction branch.
     */
    solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy() {
        proxyState.setConstructionFinished();

    }

    /**
     * Pulls the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context that newProxyInstance fills in just before it constructs a
     * proxy.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returning early when state is already present means a second call cannot rebind the
        // proxy to whatever row the context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread, so this has to run on the same thread that called
        // objectContext.set.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PsychologicalInsightSharePojoBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PsychologicalInsightSharePojoBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the Realm, then reads the string cell at detailUrlIndex on the bound row. A null
     * cell comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$detailUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailUrlIndex);
    }

    /**
     * While the proxy is under construction, a value is stored only when the context accepts
     * default values, and then it is written through the table with the default flag set to true;
     * otherwise it is dropped. After construction, the value, or null, goes straight into the row.
     */
    @Override
    public void realmSet$detailUrl(String value) {
        // Writes made in this phase can only reach the row through the table and object key. They
        // skip checkIfValid because construction happens inside the Realm's own object creation.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.detailUrlIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.detailUrlIndex, row.getObjectKey(), value, true);
                }
            }
            // Returning here stops a write made during construction from also running the normal
            // write below.
            return;
        }

        // Checked before every write, so a Realm that is no longer valid is reported before the
        // row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.detailUrlIndex, value);
        }
    }

    /**
     * Reads shareIcon in the same way realmGet$detailUrl reads its column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareIconIndex);
    }

    /**
     * Follows the same two-phase rule as realmSet$detailUrl, applied to the shareIcon column.
     */
    @Override
    public void realmSet$shareIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.shareIconIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.shareIconIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareIconIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shareIconIndex, value);
        }
    }

    /**
     * Reads the shareInfo cell with the same validity check as the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareInfoIndex);
    }

    /**
     * Follows the same two-phase rule as realmSet$detailUrl, applied to the shareInfo column.
     */
    @Override
    public void realmSet$shareInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.shareInfoIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.shareInfoIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareInfoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shareInfoIndex, value);
        }
    }

    /**
     * Reads the shareTitle cell with the same validity check as the other getters.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    /**
     * Follows the same two-phase rule as realmSet$detailUrl, applied to the shareTitle column.
     */
    @Override
    public void realmSet$shareTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.shareTitleIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.shareTitleIndex, row.getObjectKey(), value, true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareTitleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shareTitleIndex, value);
        }
    }

    /**
     * Declares the schema this proxy expects: one class with four string properties. The column
     * lookups in the ColumnInfo constructor depend on exactly these property names.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Room is reserved for 4 persisted properties and 0 computed ones, which matches the four
        // addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PsychologicalInsightSharePojoBean", false, 4, 0);
        // All three flags are off for each property, so the setters' null branches depend on these
        // columns accepting null.
        builder.addPersistedProperty("", "detailUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareTitle", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load, so no new schema is built on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema passed in. The result is only valid for a Realm
     * whose schema contains this class.
     */
    public static PsychologicalInsightSharePojoBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PsychologicalInsightSharePojoBeanColumnInfo(schemaInfo);
    }

    /**
     * The table's class name, identical to the name used in the schema and in ClassNameConstants.
     */
    public static String getSimpleClassName() {
        return "PsychologicalInsightSharePojoBean";
    }

    public static final class ClassNameConstants {
        public static final String className = "PsychologicalInsightSharePojoBean";
    }

    /**
     * Always creates a new row with default values accepted and no excluded fields, then copies
     * each of the four keys that the JSON contains. The update argument is not read here, so
     * calling this twice with the same JSON gives two rows.
     */
    public static PsychologicalInsightSharePojoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The returned object is already bound to a row, so the setters below write into the
        // Realm, and the caller must hold a write transaction.
        PsychologicalInsightSharePojoBean obj = realm.createObjectInternal(PsychologicalInsightSharePojoBean.class, true, excludeFields);

        // If a key is missing, its column keeps the value given at creation. If the key is present
        // with JSON null, the column is set to null explicitly.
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
     * Streams one JSON object into an unmanaged bean and then copies that bean into the Realm.
     * Keys may arrive in any order, and if a key appears twice, the last value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static PsychologicalInsightSharePojoBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // This bean is not bound to any row, so the setters below only fill it in memory until
        // copyToRealm runs.
        PsychologicalInsightSharePojoBean obj = new PsychologicalInsightSharePojoBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("detailUrl")) {
                // A JSON null must still be consumed with skipValue. Otherwise the reader would
                // stay on that token, and the next nextName call would fail.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$detailUrl((String) reader.nextString());
                } else {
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
                // Unknown keys have their value skipped whole, nested objects and arrays included,
                // so extra fields in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy is returned, not the local bean, so later changes go through the row.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object itself when it is already a live proxy of this same Realm file on this
     * thread. A live proxy from another thread throws. Anything else, including frozen objects and
     * unmanaged beans, becomes a new managed copy, with the cache consulted first.
     */
    public static PsychologicalInsightSharePojoBean copyOrUpdate(Realm realm, PsychologicalInsightSharePojoBeanColumnInfo columnInfo,
            PsychologicalInsightSharePojoBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this block, so they are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm realm1 = proxy.realmGet$proxyState().getRealm$realm();
            if (realm1 != null) {
                // A thread mismatch is caught before the path comparison, so an object from the
                // same file but another thread still throws.
                if (realm1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // A live proxy of the same file on this thread is already managed here and is
                // returned without a copy.
                if (realm1.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy already made during this operation, so the
        // same object reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PsychologicalInsightSharePojoBean) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Collects the four current field values into an OsObjectBuilder and creates the row in one
     * step, then wraps the row in a new proxy.
     */
    public static PsychologicalInsightSharePojoBean copy(Realm realm, PsychologicalInsightSharePojoBeanColumnInfo columnInfo,
            PsychologicalInsightSharePojoBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PsychologicalInsightSharePojoBean) cachedRealmObject;
        } else {
            Table table = realm.getTable(PsychologicalInsightSharePojoBean.class);
            // The flags go to the builder, which applies them when createNewObject writes the row.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.detailUrlIndex, newObject.realmGet$detailUrl());
            builder.addString(columnInfo.shareIconIndex, newObject.realmGet$shareIcon());
            builder.addString(columnInfo.shareInfoIndex, newObject.realmGet$shareInfo());
            builder.addString(columnInfo.shareTitleIndex, newObject.realmGet$shareTitle());

            // The builder creates the row first, and newProxyInstance then binds a proxy to it
            // through the thread-local context.
            solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Recording the copy before returning means a later copyOrUpdate of the same source
            // object within this operation hits the cache and does not create a second row.
            cache.put(newObject, realmObjectCopy);
            return realmObjectCopy;
        }
    }

    /**
     * Adds one row without creating a proxy and returns its object key. A live, non-frozen proxy
     * of the same Realm file is not inserted again, and its existing key is returned.
     */
    public static long insert(Realm realm, PsychologicalInsightSharePojoBean object, Map<RealmModel, Long> cache) {
        // Only the file path is compared here, not the thread, unlike copyOrUpdate.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PsychologicalInsightSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        PsychologicalInsightSharePojoBeanColumnInfo columnInfo = (PsychologicalInsightSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(PsychologicalInsightSharePojoBean.class);
        // This class has no primary key, so each call creates a new row and never looks up an
        // existing one.
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so callers that track related objects
        // can find this row by the source object.
        cache.put(object, objKey);
        String realmGet$detailUrl = object.realmGet$detailUrl();
        // A null value is skipped, not written, so that column keeps the new row's default.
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
     * Inserts many objects with one table lookup and one column-info lookup. Items already in the
     * cache are skipped, so an object listed twice becomes one row, and same-file proxies record
     * their existing key without a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PsychologicalInsightSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        PsychologicalInsightSharePojoBeanColumnInfo columnInfo = (PsychologicalInsightSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(PsychologicalInsightSharePojoBean.class);
        PsychologicalInsightSharePojoBean object = null;
        while (objects.hasNext()) {
            object = (PsychologicalInsightSharePojoBean) objects.next();
            // The cache test comes first, so an object seen earlier in this call, or put there by
            // the caller, is never written again.
            if (cache.containsKey(object)) {
                continue;
            }
            // This is the same check as the single insert, except that the existing key is put in
            // the cache here instead of being returned.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining item gets a new row, and its null fields are left at the default, as
            // in the single insert.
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
        }
    }

    /**
     * Matches insert except that null fields are written as explicit nulls rather than skipped.
     * Because there is no primary key, it still always creates a new row instead of updating one.
     */
    public static long insertOrUpdate(Realm realm, PsychologicalInsightSharePojoBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PsychologicalInsightSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        PsychologicalInsightSharePojoBeanColumnInfo columnInfo = (PsychologicalInsightSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(PsychologicalInsightSharePojoBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$detailUrl = object.realmGet$detailUrl();
        if (realmGet$detailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, objKey, realmGet$detailUrl, false);
        } else {
            // An explicit null here makes the stored cell match the source, whatever default the
            // new row started with.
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
     * The batch form of insertOrUpdate: the cache skips duplicates, same-file proxies keep their
     * key, and every other object gets a new row with all four columns written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PsychologicalInsightSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        PsychologicalInsightSharePojoBeanColumnInfo columnInfo = (PsychologicalInsightSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(PsychologicalInsightSharePojoBean.class);
        PsychologicalInsightSharePojoBean object = null;
        while (objects.hasNext()) {
            object = (PsychologicalInsightSharePojoBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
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
        }
    }

    /**
     * Copies a managed object into a plain bean. Nothing is returned past maxDepth or for null
     * input. The cache, keyed by the source object, records the shallowest depth at which each
     * bean was filled.
     */
    public static PsychologicalInsightSharePojoBean createDetachedCopy(PsychologicalInsightSharePojoBean realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // For example, with maxDepth 0, a call at depth 0 copies and a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PsychologicalInsightSharePojoBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PsychologicalInsightSharePojoBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // If the bean was cached at depth 2 and is requested again at depth 3, the cached bean
            // is returned as it is; if it is requested at depth 1, it is filled again and its
            // depth drops to 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (PsychologicalInsightSharePojoBean) cachedObject.object;
            }
            unmanagedObject = (PsychologicalInsightSharePojoBean) cachedObject.object;
            // The shallower depth is recorded before the fields are refilled, so a later request
            // at the same depth returns the cached bean.
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter here runs checkIfValid, so the source's Realm must still be valid while the
        // copy is made.
        unmanagedObject.realmSet$detailUrl(realmObject.realmGet$detailUrl());
        unmanagedObject.realmSet$shareIcon(realmObject.realmGet$shareIcon());
        unmanagedObject.realmSet$shareInfo(realmObject.realmGet$shareInfo());
        unmanagedObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());
        return unmanagedObject;
    }

    /**
     * Binds a new proxy to a row by putting the Realm, row and column info into the thread-local
     * context, constructing the proxy and clearing the context.
     */
    static solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Default values are not accepted and no fields are excluded, so any setter calls made
        // during construction are dropped instead of written.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PsychologicalInsightSharePojoBean.class), false, Collections.<String> emptyList());
        solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy obj = new solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy();
        // Clearing right after construction stops a later construction on this thread from picking
        // up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Exposes the binding that copyOrUpdate, insert and the other static helpers inspect on
     * objects passed to them.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the 17/31 scheme, so the hash
     * depends on identity, not on field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key's high and low 32 bits are XORed before the cast. Key 5 contributes 5, while key
        // 4294967297 (2^32 + 1) becomes 4294967296 after the XOR, and the cast to int makes that
        // 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the Realm path, frozen state, snapshot version, table
     * name and object key, whatever their field contents.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy aPsychologicalInsightSharePojoBean = (solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy) o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aPsychologicalInsightSharePojoBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared first. A mismatch returns false without touching versions or rows.
        if (path != null ? !path.equals(otherPath) : otherPath != null)
            return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // A live proxy and a frozen one, or two frozen proxies from different versions, are
        // unequal even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPsychologicalInsightSharePojoBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        // Object keys are compared as primitive longs, so this is an exact numeric match.
        if (proxyState.getRow$realm().getObjectKey() != aPsychologicalInsightSharePojoBean.proxyState.getRow$realm().getObjectKey())
            return false;

        return true;
    }

    /**
     * Prints each field as {name:value}, with null shown as the word null, for example
     * PsychologicalInsightSharePojoBean =
     * proxy[{detailUrl:a},{shareIcon:null},{shareInfo:b},{shareTitle:c}].
     */
    @Override
    public String toString() {
        // This is checked before any getter runs, so an invalid object prints a fixed string and
        // does not throw from checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each getter is called twice, once for the null test and once for the value, and each
        // call checks validity again.
        StringBuilder stringBuilder = new StringBuilder("PsychologicalInsightSharePojoBean = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("detailUrl");
        stringBuilder.append(":");
        stringBuilder.append(((realmGet$detailUrl() != null) ? realmGet$detailUrl() : "null"));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shareIcon");
        stringBuilder.append(":");
        stringBuilder.append(((realmGet$shareIcon() != null) ? realmGet$shareIcon() : "null"));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shareInfo");
        stringBuilder.append(":");
        stringBuilder.append(((realmGet$shareInfo() != null) ? realmGet$shareInfo() : "null"));
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shareTitle");
        stringBuilder.append(":");
        stringBuilder.append(((realmGet$shareTitle() != null) ? realmGet$shareTitle() : "null"));
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
