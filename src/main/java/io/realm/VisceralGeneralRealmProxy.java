/*
 * Binds VisceralGeneral model objects to Realm's native table storage: three nullable string
 * columns and one list of links to HeartRate rows. Each proxy instance reads and writes through a
 * Row that realm$injectObjectContext takes from the thread-local BaseRealm.objectContext, which
 * newProxyInstance fills just before construction and clears right after. The static helpers move
 * data the other way: copy and copyOrUpdate build rows through OsObjectBuilder, insert and
 * insertOrUpdate write through native Table calls, and createDetachedCopy builds unmanaged
 * objects. Every helper hands HeartRate list items to the matching HeartRateRealmProxy method with
 * the same cache map, so an object reached twice is written or copied only once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.HeartRate;
import solrato.realm.bean.VisceralGeneral;

/**
 * 器官信息
 */
@SuppressWarnings("all")
public class VisceralGeneralRealmProxy extends VisceralGeneral
        implements RealmObjectProxy, VisceralGeneralRealmInterface {

    /**
     * Passed as the alias argument to every builder call in createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Holds the native column keys of the four VisceralGeneral properties, looked up by name so
     * the accessors never search by name at run time.
     */
    static final class VisceralGeneralColumnInfo extends ColumnInfo {
        long conclusionColKey;
        long visceraNameColKey;
        long timeColKey;
        long hearRateListColKey;

        VisceralGeneralColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 4 matches the four addColumnDetails calls below; a new property needs
            // both a new key field and a larger count.
            super(4);
            // Every key below is resolved against this one table schema, so a property name
            // missing from the schema fails here rather than on first access.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("VisceralGeneral");
            this.conclusionColKey = this.addColumnDetails("conclusion", "conclusion", objectSchemaInfo);
            this.visceraNameColKey = this.addColumnDetails("visceraName", "visceraName", objectSchemaInfo);
            this.timeColKey = this.addColumnDetails("time", "time", objectSchemaInfo);
            this.hearRateListColKey = this.addColumnDetails("hearRateList", "hearRateList", objectSchemaInfo);
        }

        /**
         * Makes a copy with its own mutability flag; the copy call moves the four key values over
         * from src.
         */
        VisceralGeneralColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new VisceralGeneralColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the two ColumnInfo objects came from this class; ColumnInfo of
            // another model class would throw ClassCastException here.
            final VisceralGeneralColumnInfo src = (VisceralGeneralColumnInfo) rawSrc;
            final VisceralGeneralColumnInfo dst = (VisceralGeneralColumnInfo) rawDst;
            // Each key field must be listed here, or a copied ColumnInfo would keep a zero key for
            // that column.
            dst.conclusionColKey = src.conclusionColKey;
            dst.visceraNameColKey = src.visceraNameColKey;
            dst.timeColKey = src.timeColKey;
            dst.hearRateListColKey = src.hearRateListColKey;
        }
    }

    /**
     * Set only by realm$injectObjectContext and shared by every accessor to turn a property into a
     * column key.
     */
    private VisceralGeneralColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; holds the realm, row, default-value flag and
     * excluded field names for this proxy.
     */
    private ProxyState<VisceralGeneral> proxyState;
    /**
     * Filled lazily by realmGet$hearRateList so repeated reads return the same RealmList wrapper
     * over the native list.
     */
    private RealmList<HeartRate> hearRateListCache;

    VisceralGeneralRealmProxy() {
        // proxyState must already be set when this runs, by realm$injectObjectContext reading the
        // context newProxyInstance prepares; otherwise this line throws NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes the call idempotent: a second call keeps the first realm and row instead of
        // rebinding to whatever context is current.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local, so this reads what the calling thread set, as
        // newProxyInstance does right before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (VisceralGeneralColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<VisceralGeneral>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the realm first so a read on a closed realm or from the wrong thread fails in
     * checkIfValid before the row is touched.
     */
    @Override
    public String realmGet$conclusion() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.conclusionColKey);
    }

    @Override
    public void realmSet$conclusion(String value) {
        // During construction, setter calls come from the model's own initialisation; they are
        // dropped unless the context allowed default values.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes go through the Table with the row's object key and a final true flag, which
            // is a different write path from the plain row setters used after construction.
            Row row = this.proxyState.getRow$realm();
            // A null value clears the column rather than storing a string, which the schema
            // permits because the column is not required.
            if (value == null) {
                row.getTable().setNull(this.columnInfo.conclusionColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.conclusionColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        // After construction every write checks the realm's validity first; an invalid realm stops
        // the write before the row is changed.
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.conclusionColKey);
            return;
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.conclusionColKey, value);
            return;
        }
    }

    @Override
    public String realmGet$visceraName() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.visceraNameColKey);
    }

    /**
     * Follows the same construction-time and normal write rules as realmSet$conclusion, for the
     * visceraName column.
     */
    @Override
    public void realmSet$visceraName(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.visceraNameColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.visceraNameColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.visceraNameColKey);
            return;
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.visceraNameColKey, value);
            return;
        }
    }

    @Override
    public String realmGet$time() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.timeColKey);
    }

    /**
     * Follows the same construction-time and normal write rules as realmSet$conclusion, for the
     * time column.
     */
    @Override
    public void realmSet$time(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.timeColKey, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(this.columnInfo.timeColKey, row.getObjectKey(), value, true);
                return;
            }
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.timeColKey);
            return;
        } else {
            this.proxyState.getRow$realm().setString(this.columnInfo.timeColKey, value);
            return;
        }
    }

    @Override
    public RealmList<HeartRate> realmGet$hearRateList() {
        // The validity check runs even when the cached list is returned, so a stale realm is still
        // reported.
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.hearRateListCache != null) {
            return this.hearRateListCache;
        } else {
            // The native list is read only once per proxy; later calls reuse hearRateListCache,
            // which stays bound to this row.
            OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.hearRateListColKey);
            this.hearRateListCache = new RealmList<HeartRate>(HeartRate.class, osList, this.proxyState.getRealm$realm());
            return this.hearRateListCache;
        }
    }

    @Override
    public void realmSet$hearRateList(RealmList<HeartRate> value) {
        // Runs after construction in all cases; during construction it runs only when defaults are
        // accepted and hearRateList is not in the excluded fields, as
        // createOrUpdateUsingJsonObject arranges when the JSON supplies its own list.
        if (!this.proxyState.isUnderConstruction() || this.proxyState.getAcceptDefaultValue$realm() &&
                !this.proxyState.getExcludeFields$realm().contains("hearRateList")) {
            // Only during construction are unmanaged items copied into the realm; the new
            // RealmList keeps items that are null or already managed as they are.
            if (this.proxyState.isUnderConstruction() && value != null && !value.isManaged()) {
                final Realm realm = (Realm) this.proxyState.getRealm$realm();
                final RealmList<HeartRate> original = value;
                value = new RealmList<HeartRate>();
                for (HeartRate item : original) {
                    if (!(item == null || RealmObject.isManaged(item))) {
                        // Each unmanaged HeartRate becomes a new managed copy, so later changes to
                        // the caller's object do not reach the stored row.
                        value.add(realm.copyToRealm(item));
                        continue;
                    }
                    value.add(item);
                }
            }
            this.proxyState.getRealm$realm().checkIfValid();
            OsList osList = this.proxyState.getRow$realm().getModelList(this.columnInfo.hearRateListColKey);
            // When sizes differ, or value is null, the native list is rebuilt: e.g. 3 stored links
            // and 2 new items give removeAll, then two addRow calls.
            if (value == null || value.size() != osList.size()) {
                osList.removeAll();
                if (value == null) {
                    // A null value leaves the list empty, since removeAll has already run.
                    return;
                }
                int _size = value.size();
                for (int i = 0; i < _size; i++) {
                    final HeartRate linkedObject = value.get(i);
                    // Each item is validated before its row key is read; the cast to
                    // RealmObjectProxy on the next line needs an item that is already managed.
                    this.proxyState.checkValidObject(linkedObject);
                    osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            } else {
                // Equal sizes overwrite in place: e.g. 3 stored and 3 new items give setRow at
                // positions 0, 1 and 2, with no removal.
                int _size = value.size();
                for (int i = 0; i < _size; i++) {
                    final HeartRate linkedObject = value.get(i);
                    this.proxyState.checkValidObject(linkedObject);
                    osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object is reported by this fixed text instead of reading columns, which would
        // throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("VisceralGeneral = proxy[");
        stringBuilder.append("{conclusion:");
        stringBuilder.append(realmGet$conclusion() != null ? realmGet$conclusion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visceraName:");
        stringBuilder.append(realmGet$visceraName() != null ? realmGet$visceraName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time() != null ? realmGet$time() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hearRateList:");
        // Only the list size is printed, e.g. RealmList<HeartRate>[3], so the text stays short and
        // no HeartRate row is read.
        stringBuilder.append("RealmList<HeartRate>[").append(realmGet$hearRateList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int hashCode() {
        // The hash combines realm path, table name and object key, the same identity that equals
        // compares.
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();

        // Uses the 17 and 31 accumulation, with a zero term for a null path or table name.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its upper and lower halves: a key of 5 adds
        // 5, while a key of 2^32 adds 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Equality is by stored row, not by field values: two proxies of the same row are equal
        // even if created separately.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VisceralGeneralRealmProxy aVisceralGeneral = (VisceralGeneralRealmProxy) o;

        BaseRealm otherRealm = aVisceralGeneral.proxyState.getRealm$realm();
        BaseRealm thisRealm = this.proxyState.getRealm$realm();
        String otherRealmName = otherRealm.getPath();
        String realmName = thisRealm.getPath();
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        // A frozen and a live view of the same row are unequal, as are two views of the same realm
        // at different version IDs.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aVisceralGeneral.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last check: after realm and table match, the object keys decide.
        if (this.proxyState.getRow$realm().getObjectKey() != aVisceralGeneral.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Returns the model name that the schema, the column lookups and ClassNameHelper all use.
     */
    public static String getSimpleClassName() {
        return "VisceralGeneral";
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 4 matches the four properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "VisceralGeneral", false, 4, 0);
        // The three string properties are added with all three flags false, which leaves them
        // nullable, as the null writes in the setters need.
        builder.addPersistedProperty(NO_ALIAS, "conclusion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "visceraName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "time", RealmFieldType.STRING, false, false, false);
        // Declares hearRateList as a LIST of links to the HeartRate table; its rows are written by
        // HeartRateRealmProxy.
        builder.addPersistedLinkProperty(NO_ALIAS, "hearRateList", RealmFieldType.LIST, "HeartRate");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Resolves the four column keys against the given schema; the keys are valid only for the
     * realm that schema came from.
     */
    public static VisceralGeneralColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new VisceralGeneralColumnInfo(schemaInfo);
    }

    /**
     * Returns the object as it is when it is a live proxy of a realm with the same path on the
     * same thread; other inputs go through the cache and then copy.
     */
    public static VisceralGeneral copyOrUpdate(Realm realm, VisceralGeneralColumnInfo columnInfo, VisceralGeneral object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip this branch and are copied like unmanaged objects, so they always
        // produce a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread is checked before path: a proxy from another thread throws even if its
                // realm has the same path.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                } else if (baseRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = io.realm.BaseRealm.objectContext.get();
        // A hit means this object was already copied earlier in the same call tree, e.g. reached
        // twice through HeartRate links, and that copy is reused.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VisceralGeneral) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static VisceralGeneral copy(Realm realm, VisceralGeneralColumnInfo columnInfo, VisceralGeneral newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here so a direct call to copy also reuses an earlier result instead of
        // creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (VisceralGeneral) cachedRealmObject;
        }

        Table table = realm.getTable(VisceralGeneral.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The three string values are staged in the builder and written together when
        // createNewObject runs.
        builder.addString(columnInfo.conclusionColKey, newObject.realmGet$conclusion());
        builder.addString(columnInfo.visceraNameColKey, newObject.realmGet$visceraName());
        builder.addString(columnInfo.timeColKey, newObject.realmGet$time());

        UncheckedRow row = builder.createNewObject();
        VisceralGeneralRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before the list is copied, so a link chain that comes back to newObject resolves
        // to this copy rather than recursing without end.
        cache.put(newObject, realmObjectCopy);

            // The list is filled after the row exists, since linking needs the managed list of the
            // new object.
            RealmList<HeartRate> hearRateListList = newObject.realmGet$hearRateList();
            if (hearRateListList != null) {
                RealmList<HeartRate> hearRateListRealmList = realmObjectCopy.realmGet$hearRateList();
                // Clears the new list first so only the source items remain, in their source
                // order.
                hearRateListRealmList.clear();
                for (int i = 0; i < hearRateListList.size(); i++) {
                    HeartRate hearRateListItem = hearRateListList.get(i);
                    // A HeartRate already copied in this call is linked again rather than copied
                    // twice.
                    HeartRate cachehearRateList = (HeartRate) cache.get(hearRateListItem);
                    if (cachehearRateList != null) {
                        hearRateListRealmList.add(cachehearRateList);
                    } else {
                        // Uncached items are copied or reused by HeartRateRealmProxy with the same
                        // update flag, cache and flags.
                        hearRateListRealmList.add(HeartRateRealmProxy.copyOrUpdate(realm, (HeartRateRealmProxy.HeartRateColumnInfo) realm.getSchema().getColumnInfo(HeartRate.class), hearRateListItem, update, cache, flags));
                    }
                }
            }

        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row and returns its key; a live proxy of a realm with the same
     * path is not written again and its existing key is returned.
     */
    public static long insert(Realm realm, VisceralGeneral object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisceralGeneral.class);
        long tableNativePtr = table.getNativePtr();
        VisceralGeneralColumnInfo columnInfo = (VisceralGeneralColumnInfo) realm.getSchema().getColumnInfo(VisceralGeneral.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the list is written so links that lead back to this object find its key
        // in the cache.
        cache.put(object, rowIndex);
        String realmGet$conclusion = object.realmGet$conclusion();
        // Null strings are skipped and the new row keeps its initial value for that column, unlike
        // insertOrUpdate, which writes null explicitly.
        if (realmGet$conclusion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conclusionColKey, rowIndex, realmGet$conclusion, false);
        }
        String realmGet$visceraName = object.realmGet$visceraName();
        if (realmGet$visceraName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visceraNameColKey, rowIndex, realmGet$visceraName, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowIndex, realmGet$time, false);
        }

        RealmList<HeartRate> hearRateListList = object.realmGet$hearRateList();
        if (hearRateListList != null) {
            // Wraps the list column of the new row so links can be appended by row key.
            OsList hearRateListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hearRateListColKey);
            for (HeartRate hearRateListItem : hearRateListList) {
                // The cache value is a row key: a HeartRate already written in this call is linked
                // again instead of inserted twice.
                Long cacheItemIndexhearRateList = cache.get(hearRateListItem);
                if (cacheItemIndexhearRateList == null) {
                    cacheItemIndexhearRateList = HeartRateRealmProxy.insert(realm, hearRateListItem, cache);
                }
                hearRateListOsList.addRow(cacheItemIndexhearRateList);
            }
        }
        return rowIndex;
    }

    /**
     * Batch form of insert: looks up the table, native pointer and column keys once, then writes
     * each object from the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisceralGeneral.class);
        long tableNativePtr = table.getNativePtr();
        VisceralGeneralColumnInfo columnInfo = (VisceralGeneralColumnInfo) realm.getSchema().getColumnInfo(VisceralGeneral.class);
        VisceralGeneral object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only VisceralGeneral objects; any other model
            // type throws ClassCastException.
            object = (VisceralGeneral) objects.next();
            // Objects already written in this batch, directly or through a link, are skipped, so
            // duplicates in the iterator give one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live proxy of a realm with the same path is not written; only its key is
                    // cached so later links can point at it.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$conclusion = object.realmGet$conclusion();
            if (realmGet$conclusion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conclusionColKey, rowIndex, realmGet$conclusion, false);
            }
            String realmGet$visceraName = object.realmGet$visceraName();
            if (realmGet$visceraName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visceraNameColKey, rowIndex, realmGet$visceraName, false);
            }
            String realmGet$time = object.realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowIndex, realmGet$time, false);
            }

            RealmList<HeartRate> hearRateListList = object.realmGet$hearRateList();
            if (hearRateListList != null) {
                OsList hearRateListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.hearRateListColKey);
                for (HeartRate hearRateListItem : hearRateListList) {
                    Long cacheItemIndexhearRateList = cache.get(hearRateListItem);
                    if (cacheItemIndexhearRateList == null) {
                        cacheItemIndexhearRateList = HeartRateRealmProxy.insert(realm, hearRateListItem, cache);
                    }
                    hearRateListOsList.addRow(cacheItemIndexhearRateList);
                }
            }
        }
    }

    /**
     * Like insert, except that null strings are written as explicit nulls and list items go
     * through HeartRateRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, VisceralGeneral object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(VisceralGeneral.class);
        long tableNativePtr = table.getNativePtr();
        VisceralGeneralColumnInfo columnInfo = (VisceralGeneralColumnInfo) realm.getSchema().getColumnInfo(VisceralGeneral.class);
        // A new row is created for each object written here; the only existing rows reused are
        // those of same-path live proxies returned above.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$conclusion = object.realmGet$conclusion();
        if (realmGet$conclusion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.conclusionColKey, rowIndex, realmGet$conclusion, false);
        } else {
            // Writes null explicitly, so every column holds a set value after this call.
            Table.nativeSetNull(tableNativePtr, columnInfo.conclusionColKey, rowIndex, false);
        }
        String realmGet$visceraName = object.realmGet$visceraName();
        if (realmGet$visceraName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.visceraNameColKey, rowIndex, realmGet$visceraName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.visceraNameColKey, rowIndex, false);
        }
        String realmGet$time = object.realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowIndex, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, rowIndex, false);
        }

            long hearRateListOffset = columnInfo.hearRateListColKey;
            OsList hearRateListOsList = new OsList(table.getUncheckedRow(rowIndex), hearRateListOffset);
            RealmList<HeartRate> hearRateListList = object.realmGet$hearRateList();
            // Equal sizes overwrite positions in place with setRow; e.g. a null source list fails
            // this test and leads to removeAll with nothing added.
            if (hearRateListList != null && hearRateListList.size() == hearRateListOsList.size()) {
                int objects = hearRateListList.size();
                for (int i = 0; i < objects; i++) {
                    HeartRate hearRateListItem = hearRateListList.get(i);
                    Long cacheItemIndexhearRateList = cache.get(hearRateListItem);
                    if (cacheItemIndexhearRateList == null) {
                        cacheItemIndexhearRateList = HeartRateRealmProxy.insertOrUpdate(realm, hearRateListItem, cache);
                    }
                    hearRateListOsList.setRow(i, cacheItemIndexhearRateList);
                }
            } else {
                // Different sizes, or a null source list, empty the native list first, then the
                // items are appended in source order.
                hearRateListOsList.removeAll();
                if (hearRateListList != null) {
                    for (HeartRate hearRateListItem : hearRateListList) {
                        Long cacheItemIndexhearRateList = cache.get(hearRateListItem);
                        if (cacheItemIndexhearRateList == null) {
                            cacheItemIndexhearRateList = HeartRateRealmProxy.insertOrUpdate(realm, hearRateListItem, cache);
                        }
                        hearRateListOsList.addRow(cacheItemIndexhearRateList);
                    }
                }
            }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: skips objects already in the cache, records keys of same-path
     * live proxies, and writes every other object as a new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(VisceralGeneral.class);
        long tableNativePtr = table.getNativePtr();
        VisceralGeneralColumnInfo columnInfo = (VisceralGeneralColumnInfo) realm.getSchema().getColumnInfo(VisceralGeneral.class);
        VisceralGeneral object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only VisceralGeneral objects.
            object = (VisceralGeneral) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$conclusion = object.realmGet$conclusion();
            if (realmGet$conclusion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.conclusionColKey, rowIndex, realmGet$conclusion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.conclusionColKey, rowIndex, false);
            }
            String realmGet$visceraName = object.realmGet$visceraName();
            if (realmGet$visceraName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.visceraNameColKey, rowIndex, realmGet$visceraName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.visceraNameColKey, rowIndex, false);
            }
            String realmGet$time = object.realmGet$time();
            if (realmGet$time != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, rowIndex, realmGet$time, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, rowIndex, false);
            }

            long hearRateListOffset = columnInfo.hearRateListColKey;
            // The list column is wrapped once per object, on the row just created.
            OsList hearRateListOsList = new OsList(table.getUncheckedRow(rowIndex), hearRateListOffset);
            RealmList<HeartRate> hearRateListList = object.realmGet$hearRateList();
            // Same rule as the single-object form: equal sizes use setRow by position, anything
            // else is rebuilt with removeAll and addRow.
            if (hearRateListList != null && hearRateListList.size() == hearRateListOsList.size()) {
                int size = hearRateListList.size();
                for (int i = 0; i < size; i++) {
                    HeartRate hearRateListItem = hearRateListList.get(i);
                    Long cacheItemIndexhearRateList = cache.get(hearRateListItem);
                    if (cacheItemIndexhearRateList == null) {
                        cacheItemIndexhearRateList = HeartRateRealmProxy.insertOrUpdate(realm, hearRateListItem, cache);
                    }
                    hearRateListOsList.setRow(i, cacheItemIndexhearRateList);
                }
            } else {
                hearRateListOsList.removeAll();
                if (hearRateListList != null) {
                    for (HeartRate hearRateListItem : hearRateListList) {
                        Long cacheItemIndexhearRateList = cache.get(hearRateListItem);
                        if (cacheItemIndexhearRateList == null) {
                            cacheItemIndexhearRateList = HeartRateRealmProxy.insertOrUpdate(realm, hearRateListItem, cache);
                        }
                        hearRateListOsList.addRow(cacheItemIndexhearRateList);
                    }
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth levels of links; the cache keeps one copy per
     * source object and records the shallowest depth at which it was filled.
     */
    public static VisceralGeneral createDetachedCopy(VisceralGeneral realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the depth limit, or for a null source, the result is null, which a caller stores as
        // a null list entry.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        VisceralGeneral unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new VisceralGeneral();
            // A new copy is cached before its fields are filled so a cycle back to this object
            // returns this same instance.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy made at the same or a shallower depth is reused: e.g. minDepth 1 and
            // currentDepth 2 returns the cached copy unchanged.
            if (currentDepth >= cachedObject.minDepth) {
                return (VisceralGeneral) cachedObject.object;
            }
            // Reached from a shallower depth than before, e.g. minDepth 2 and currentDepth 1, the
            // same instance is filled again so its list can go one level deeper.
            unmanagedObject = (VisceralGeneral) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$conclusion(realmObject.realmGet$conclusion());
        unmanagedObject.realmSet$visceraName(realmObject.realmGet$visceraName());
        unmanagedObject.realmSet$time(realmObject.realmGet$time());

        // At the last allowed level the list is set to null rather than left holding links that
        // were not copied.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$hearRateList(null);
        } else {
                RealmList<HeartRate> managedhearRateListList = realmObject.realmGet$hearRateList();
                RealmList<HeartRate> unmanagedhearRateListList = new RealmList<HeartRate>();
                // The empty list is attached before filling, and the items added below go into
                // this same list.
                unmanagedObject.realmSet$hearRateList(unmanagedhearRateListList);
                int nextDepth = currentDepth + 1;
                int size = managedhearRateListList.size();
                for (int i = 0; i < size; i++) {
                    // Each item is copied one level deeper through the shared cache; since
                    // currentDepth is below maxDepth here, nextDepth never passes the limit.
                    HeartRate item = HeartRateRealmProxy.createDetachedCopy(managedhearRateListList.get(i), nextDepth, maxDepth, cache);
                    unmanagedhearRateListList.add(item);
                }
            }

        return unmanagedObject;
    }

    /**
     * Creates a proxy bound to an existing row: the thread-local context supplies realm, row and
     * column info, with default values refused and no excluded fields.
     */
    static VisceralGeneralRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(VisceralGeneral.class),
                false, Collections.<String>emptyList());
        VisceralGeneralRealmProxy obj = new VisceralGeneralRealmProxy();
        // Clearing right after construction keeps this context from being used by the next object
        // built on the same thread.
        objectContext.clear();
        return obj;
    }

    public static VisceralGeneral createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Naming hearRateList as excluded keeps the construction-time list write out of the way
        // when the JSON carries its own list.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("hearRateList")) {
            excludeFields.add("hearRateList");
        }
        // The object is created managed at once, so each setter below writes straight to its row.
        VisceralGeneral obj = realm.createObjectInternal(VisceralGeneral.class, true, excludeFields);

        // Only keys present in the JSON are written; a missing key leaves the value the row got
        // when created.
        if (json.has("conclusion")) {
            if (json.isNull("conclusion")) {
                obj.realmSet$conclusion(null);
            } else {
                obj.realmSet$conclusion((String) json.getString("conclusion"));
            }
        }
        if (json.has("visceraName")) {
            if (json.isNull("visceraName")) {
                obj.realmSet$visceraName(null);
            } else {
                obj.realmSet$visceraName((String) json.getString("visceraName"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                obj.realmSet$time(null);
            } else {
                obj.realmSet$time((String) json.getString("time"));
            }
        }
        if (json.has("hearRateList")) {
            if (json.isNull("hearRateList")) {
                // A JSON null for the list empties the managed list through realmSet$hearRateList.
                obj.realmSet$hearRateList(null);
            } else {
                // Existing links are cleared before the array is read, so the stored list holds
                // exactly the array elements in array order.
                obj.realmGet$hearRateList().clear();
                JSONArray array = json.getJSONArray("hearRateList");
                for (int i = 0; i < array.length(); i++) {
                    // Each element becomes a HeartRate through HeartRateRealmProxy, which receives
                    // the same update flag.
                    HeartRate item = HeartRateRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$hearRateList().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance and copies it into the realm only after the
     * closing brace has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static VisceralGeneral createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Because the object is unmanaged while parsing, an IOException partway through leaves
        // nothing written to the realm.
        VisceralGeneral obj = new VisceralGeneral();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("conclusion")) {
                // A null token still has to be consumed with skipValue so the reader moves on to
                // the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$conclusion(null);
                } else {
                    obj.realmSet$conclusion((String) reader.nextString());
                }
            } else if (name.equals("visceraName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$visceraName(null);
                } else {
                    obj.realmSet$visceraName((String) reader.nextString());
                }
            } else if (name.equals("time")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$time(null);
                } else {
                    obj.realmSet$time((String) reader.nextString());
                }
            } else if (name.equals("hearRateList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$hearRateList(null);
                } else {
                    // The list is attached empty before reading, and each item is appended through
                    // realmGet$hearRateList.
                    obj.realmSet$hearRateList(new RealmList<HeartRate>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each array element is parsed by HeartRateRealmProxy from the same
                        // reader, which must be positioned at that element's opening brace.
                        HeartRate item = HeartRateRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$hearRateList().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped whole, nested values included, so extra JSON fields do
                // not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the object, its HeartRate items included, and returns the managed
        // object.
        return realm.copyToRealm(obj);
    }

    public static final class ClassNameHelper {
        /**
         * Holds the same model name that getSimpleClassName returns and the schema uses.
         */
        public static final String INTERNAL_CLASS_NAME = "VisceralGeneral";
    }
}
