/*
 * Binds the four nullable string fields of UricAcidSharePojoBean to columns of a Realm table. The
 * nested column-info class resolves each field name to a column key from the schema, and the proxy
 * reads and writes through those keys on the row held in proxyState. Static helpers bring plain
 * objects into a Realm: copy and copyOrUpdate go through an object builder, the JSON readers fill
 * fields from JSON, and insert and insertOrUpdate write rows with native table calls.
 * createDetachedCopy turns a managed object back into a plain one. newProxyInstance sets the
 * thread-local object context, and realm$injectObjectContext reads it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

import solrato.realm.bean.UricAcidSharePojoBean;

/**
 * Subclasses the model so callers can treat a proxy as a UricAcidSharePojoBean, while every
 * overridden accessor goes to the database row instead of the inherited fields.
 */
public class solrato_realm_bean_UricAcidSharePojoBeanRealmProxy extends UricAcidSharePojoBean
    implements RealmObjectProxy, solrato_realm_bean_UricAcidSharePojoBeanRealmProxyInterface {

    /**
     * UricAcidSharePojoBeanColumnInfo holds the column keys of the four string fields: e for detailUrl, f for shareIcon, g for
     * shareInfo and h for shareTitle.
     */
    static final class UricAcidSharePojoBeanColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Resolved once by addColumnDetails in the schema constructor, or taken from another
         * instance by copy; every getter, setter and insert path passes one of these keys.
         */
        long detailUrlColKey;
        long shareIconColKey;
        long shareInfoColKey;
        long shareTitleColKey;

        UricAcidSharePojoBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls below.
            super(4);
            // This class name must be the same string as in ClassNameHelper.INTERNAL_CLASS_NAME, getSimpleClassName and the
            // schema builder, or the lookups resolve against another class.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UricAcidSharePojoBean");
            this.detailUrlColKey = this.addColumnDetails("detailUrl", "detailUrl", objectSchemaInfo);
            this.shareIconColKey = this.addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
            this.shareInfoColKey = this.addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
            this.shareTitleColKey = this.addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
        }

        /**
         * Copy constructor; the keys are taken from src through d, so src must be a UricAcidSharePojoBeanColumnInfo.
         */
        UricAcidSharePojoBeanColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Runs after super so that the four keys are overwritten with src's values.
            copy(src, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            // Produces an instance with the requested mutability that holds the same four keys as
            // this one.
            return new UricAcidSharePojoBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            // Both arguments are cast first, so column info of another model throws
            // ClassCastException before any key is copied.
            final UricAcidSharePojoBeanColumnInfo src = (UricAcidSharePojoBeanColumnInfo) rawSrc;
            final UricAcidSharePojoBeanColumnInfo dst = (UricAcidSharePojoBeanColumnInfo) rawDst;
            dst.detailUrlColKey = src.detailUrlColKey;
            dst.shareIconColKey = src.shareIconColKey;
            dst.shareInfoColKey = src.shareInfoColKey;
            dst.shareTitleColKey = src.shareTitleColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo always returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in realm$injectObjectContext; every accessor dereferences it without a null check.
     */
    private UricAcidSharePojoBeanColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the accept-default flag and the excluded fields for this proxy.
     * Every accessor and equals go through it.
     */
    private ProxyState<UricAcidSharePojoBean> proxyState;

    solrato_realm_bean_UricAcidSharePojoBeanRealmProxy() {
        // proxyState must already have been set by realm$injectObjectContext when this runs, or
        // this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A later call keeps the state from the first one, so a proxy is bound to a row at most
        // once.
        if (this.proxyState != null) {
            return;
        }
        // Thread-local, so it must have been filled on this same thread, as newProxyInstance does,
        // or the getters below return nothing usable.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info must be a UricAcidSharePojoBeanColumnInfo for this model, or the cast throws.
        this.columnInfo = (UricAcidSharePojoBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UricAcidSharePojoBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides what setters do while construction is unfinished. If false, their
        // values are dropped; if true, they are written through the table with the trailing true
        // argument.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$detailUrl() {
        // The Realm is checked before the row is read, so an invalid Realm is reported here rather
        // than inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.detailUrlColKey);
    }

    @Override
    public void realmSet$detailUrl(String value) {
        // Under construction, writes go through row.getTable() with the extra true argument
        // instead of through the row, and are skipped entirely when default values are not
        // accepted.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailUrlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.detailUrlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction the Realm is checked first. Null then goes to setNull and any other
        // value to setString, because each is a separate column write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailUrlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.detailUrlColKey, value);
        }
    }

    @Override
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareIconColKey);
    }

    @Override
    public void realmSet$shareIcon(String value) {
        // Same construction-time flag and null handling as realmSet$detailUrl, applied to the
        // shareIcon column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareIconColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shareIconColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareIconColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shareIconColKey, value);
        }
    }

    @Override
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareInfoColKey);
    }

    @Override
    public void realmSet$shareInfo(String value) {
        // Same construction-time flag and null handling as realmSet$detailUrl, applied to the
        // shareInfo column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareInfoColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shareInfoColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareInfoColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shareInfoColKey, value);
        }
    }

    @Override
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareTitleColKey);
    }

    @Override
    public void realmSet$shareTitle(String value) {
        // Same construction-time flag and null handling as realmSet$detailUrl, applied to the
        // shareTitle column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareTitleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shareTitleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareTitleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shareTitleColKey, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name here must match getSimpleClassName and INTERNAL_CLASS_NAME, and the 4
        // matches the four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UricAcidSharePojoBean", false, 4, 0);
        // All four properties are STRING with the three boolean flags false. The setNull branches
        // in the setters and in insertOrUpdate write null to these columns.
        builder.addPersistedProperty(NO_ALIAS, "detailUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shareIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shareInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shareTitle", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    // Builds the column info for this class from the schema.
    public static UricAcidSharePojoBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UricAcidSharePojoBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UricAcidSharePojoBean";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "UricAcidSharePojoBean";
    }

    // Creates a managed object and fills it from the JSON object.
    public static UricAcidSharePojoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is created before any field is read. A key missing from json leaves that
        // field as created, and a key present with JSON null sets the field to null. For example,
        // {"detailUrl":null} sets detailUrl to null and leaves shareIcon, shareInfo and shareTitle
        // untouched.
        UricAcidSharePojoBean obj = realm.createObjectInternal(UricAcidSharePojoBean.class, true, excludeFields);
        if (json.has("detailUrl")) {
            if (json.isNull("detailUrl")) {
                obj.realmSet$detailUrl(null);
            } else {
                obj.realmSet$detailUrl(json.getString("detailUrl"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                obj.realmSet$shareIcon(null);
            } else {
                obj.realmSet$shareIcon(json.getString("shareIcon"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                obj.realmSet$shareInfo(null);
            } else {
                obj.realmSet$shareInfo(json.getString("shareInfo"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                obj.realmSet$shareTitle(null);
            } else {
                obj.realmSet$shareTitle(json.getString("shareTitle"));
            }
        }
        return obj;
    }

    // Reads an unmanaged object from the JSON stream and copies it into the Realm.
    @TargetApi(11)
    public static UricAcidSharePojoBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered on an unmanaged object, and the Realm is only touched by copyToRealm
        // after endObject. If the stream throws IOException partway, this method has created no
        // object.
        UricAcidSharePojoBean obj = new UricAcidSharePojoBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("detailUrl")) {
                // A JSON null token must be consumed with skipValue, because nextString does not
                // accept a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$detailUrl(null);
                } else {
                    obj.realmSet$detailUrl(reader.nextString());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareIcon(null);
                } else {
                    obj.realmSet$shareIcon(reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareInfo(null);
                } else {
                    obj.realmSet$shareInfo(reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareTitle(null);
                } else {
                    obj.realmSet$shareTitle(reader.nextString());
                }
            } else {
                // Unknown names have their value skipped too, so extra keys in the stream are
                // ignored and the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    // Returns the object itself when it already belongs to this Realm, otherwise a managed copy.
    public static UricAcidSharePojoBean copyOrUpdate(Realm realm, UricAcidSharePojoBeanColumnInfo columnInfo, UricAcidSharePojoBean object, boolean update,
                                                     Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Unmanaged and frozen objects skip this block and go on to the cache check and copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object from another thread is rejected before its path is compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this Realm file, so it is
                // returned unchanged and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A hit means this source object was already copied in the current pass, so it maps to one
        // managed object rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UricAcidSharePojoBean) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Creates a managed copy of the object's field values.
    public static UricAcidSharePojoBean copy(Realm realm, UricAcidSharePojoBeanColumnInfo columnInfo, UricAcidSharePojoBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The same cache check as copyOrUpdate, so copy also returns an earlier copy when called
        // directly.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (UricAcidSharePojoBean) realmObjectProxy;
        }

        Table table = realm.getTable(UricAcidSharePojoBean.class);
        // Values are gathered in the builder, and the row is created and filled in one step by
        // createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.detailUrlColKey, newObject.realmGet$detailUrl());
        builder.addString(columnInfo.shareIconColKey, newObject.realmGet$shareIcon());
        builder.addString(columnInfo.shareInfoColKey, newObject.realmGet$shareInfo());
        builder.addString(columnInfo.shareTitleColKey, newObject.realmGet$shareTitle());

        // The new row is wrapped in a proxy, and the pair is cached so later references to
        // newObject in this pass get this proxy.
        solrato_realm_bean_UricAcidSharePojoBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    // Inserts a new row, leaving null fields unset.
    public static long insert(Realm realm, UricAcidSharePojoBean object, Map<RealmModel, Long> cache) {
        // An unfrozen object already managed by this Realm returns its own key. No row is added
        // and, unlike the new-row path below, nothing is put in the cache.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)  && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UricAcidSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.UricAcidSharePojoBeanColumnInfo columnInfo = (solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.UricAcidSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(UricAcidSharePojoBean.class);
        // The row is created and its key cached before values are written. Null strings are
        // skipped, so those columns keep whatever a newly created row starts with.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String real$detailUrl = object.realmGet$detailUrl();
        if (real$detailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlColKey, objKey, real$detailUrl, false);
        }
        String real$shareIcon = object.realmGet$shareIcon();
        if (real$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, real$shareIcon, false);
        }
        String real$shareInfo = object.realmGet$shareInfo();
        if (real$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, real$shareInfo, false);
        }
        String real$shareTitle = object.realmGet$shareTitle();
        if (real$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, real$shareTitle, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column info are looked up once for the whole iterator instead
        // of once per object.
        Table table = realm.getTable(UricAcidSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.UricAcidSharePojoBeanColumnInfo columnInfo = (solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.UricAcidSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(UricAcidSharePojoBean.class);
        UricAcidSharePojoBean object = null;
        while (objects.hasNext()) {
            object = (UricAcidSharePojoBean) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator produces one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)  && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this Realm records its existing key in the cache instead
                    // of getting a new row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String real$detailUrl = object.realmGet$detailUrl();
                if (real$detailUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailUrlColKey, objKey, real$detailUrl, false);
                }
                String real$shareIcon = object.realmGet$shareIcon();
                if (real$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, real$shareIcon, false);
                }
                String real$shareInfo = object.realmGet$shareInfo();
                if (real$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, real$shareInfo, false);
                }
                String real$shareTitle = object.realmGet$shareTitle();
                if (real$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, real$shareTitle, false);
                }
            }
        }
    }

    // Inserts a new row, writing null fields explicitly.
    public static long insertOrUpdate(Realm realm, UricAcidSharePojoBean object, Map<RealmModel, Long> cache) {
        // An object not managed by this Realm always gets a new row here; no existing row is
        // looked up.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UricAcidSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.UricAcidSharePojoBeanColumnInfo columnInfo = (solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.UricAcidSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(UricAcidSharePojoBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String real$detailUrl = object.realmGet$detailUrl();
        if (real$detailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlColKey, objKey, real$detailUrl, false);
        } else {
            // Unlike insert, null is written explicitly, so the column is set to null rather than
            // left as the new row had it.
            Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlColKey, objKey, false);
        }
        String real$shareIcon = object.realmGet$shareIcon();
        if (real$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, real$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconColKey, objKey, false);
        }
        String real$shareInfo = object.realmGet$shareInfo();
        if (real$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, real$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoColKey, objKey, false);
        }
        String real$shareTitle = object.realmGet$shareTitle();
        if (real$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, real$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Same per-object rules as the iterator form of insert, except that null fields are
        // written with nativeSetNull.
        Table table = realm.getTable(UricAcidSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.UricAcidSharePojoBeanColumnInfo columnInfo = (solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.UricAcidSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(UricAcidSharePojoBean.class);
        UricAcidSharePojoBean object = null;
        while (objects.hasNext()) {
            object = (UricAcidSharePojoBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)  && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String real$detailUrl = object.realmGet$detailUrl();
                if (real$detailUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailUrlColKey, objKey, real$detailUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlColKey, objKey, false);
                }
                String real$shareIcon = object.realmGet$shareIcon();
                if (real$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, real$shareIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareIconColKey, objKey, false);
                }
                String real$shareInfo = object.realmGet$shareInfo();
                if (real$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, real$shareInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoColKey, objKey, false);
                }
                String real$shareTitle = object.realmGet$shareTitle();
                if (real$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, real$shareTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleColKey, objKey, false);
                }
            }
        }
    }

    // Creates an unmanaged copy, reusing cached copies made at a lower depth.
    public static UricAcidSharePojoBean createDetachedCopy(UricAcidSharePojoBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth or for null input no copy is made. For example, with maxDepth 0 a call at
        // depth 0 copies and a call at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UricAcidSharePojoBean standaloneObject;
        if (cachedObject == null) {
            standaloneObject = new UricAcidSharePojoBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, standaloneObject));
        } else {
            // A copy cached at the same or a shallower depth is returned without refilling. For
            // example, a copy cached at depth 1 and reached again at depth 2 is returned as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (UricAcidSharePojoBean) cachedObject.object;
            } else {
                // Reached at a shallower depth than before, so the same instance is refilled and
                // minDepth is lowered; later visits compare against this new depth.
                standaloneObject = (UricAcidSharePojoBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the managed row through realmObject's proxy, so realmObject must be a
        // proxy, as the cast above also requires, and its Realm must still be valid.
        standaloneObject.realmSet$detailUrl(realmObject.realmGet$detailUrl());
        standaloneObject.realmSet$shareIcon(realmObject.realmGet$shareIcon());
        standaloneObject.realmSet$shareInfo(realmObject.realmGet$shareInfo());
        standaloneObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());
        return standaloneObject;
    }

    // Creates a proxy bound to the given row.
    static solrato_realm_bean_UricAcidSharePojoBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is filled before the constructor runs so that realm$injectObjectContext can
        // take realm, row and column info from it on this thread.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UricAcidSharePojoBean.class), false, Collections.<String> emptyList());
        solrato_realm_bean_UricAcidSharePojoBeanRealmProxy obj = new solrato_realm_bean_UricAcidSharePojoBeanRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread cannot pick up
        // this row.
        objectContext.clear();
        return obj;
    }


    @Override
    public int hashCode() {
        // Combines the Realm path, table name and object key, which equals also compares, so equal
        // proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its two halves. For example, key 1 gives 1,
        // and key 2^32 also gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object prints this fixed text without reading any column.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // For example, with detailUrl "a" and the rest null the result is UricAcidSharePojoBean =
        // proxy[{detailUrl:a},{shareIcon:null},{shareInfo:null},{shareTitle:null}].
        StringBuilder stringBuilder = new StringBuilder("UricAcidSharePojoBean = proxy[");
        stringBuilder.append("{detailUrl:");
        stringBuilder.append(realmGet$detailUrl() != null ? realmGet$detailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareIcon:");
        stringBuilder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareInfo:");
        stringBuilder.append(realmGet$shareInfo() != null ? realmGet$shareInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareTitle:");
        stringBuilder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another solrato_realm_bean_UricAcidSharePojoBeanRealmProxy can be equal; an unmanaged UricAcidSharePojoBean with the same values
        // is not.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_UricAcidSharePojoBeanRealmProxy aUricAcidSharePojoBean = (solrato_realm_bean_UricAcidSharePojoBeanRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aUricAcidSharePojoBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths may both be null, which counts as a match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // The same row seen at different Realm versions is not equal, and neither is a frozen view
        // compared with a live one.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUricAcidSharePojoBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only after Realm, version and table all match does the object key decide equality.
        if (proxyState.getRow$realm().getObjectKey() != aUricAcidSharePojoBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
