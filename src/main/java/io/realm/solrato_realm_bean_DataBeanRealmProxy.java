/*
 * Maps a DataBean model object onto a database table row with two nullable string columns and an
 * ordered list of links to InformationBean rows. Each proxy instance reads and writes its row
 * through proxyState and the column indices held in columnInfo, and both are filled from the
 * shared object context when the instance is built. The static methods bring outside data into the
 * database: copy, insert and insertOrUpdate walk a DataBean and its informations list, and pass
 * each item to the InformationBean proxy. A per-call cache maps source objects to their rows so a
 * repeated item is written once. createDetachedCopy goes the other way, building plain unmanaged
 * objects up to a chosen depth.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.DataBean;
import solrato.realm.bean.InformationBean;

public class solrato_realm_bean_DataBeanRealmProxy extends solrato.realm.bean.DataBean
        implements RealmObjectProxy, solrato_realm_bean_DataBeanRealmProxyInterface {

    /**
     * Holds the column index of each of the three DataBean properties, resolved by name against
     * the schema. Getters and setters index the row with these values instead of looking up names
     * on every access.
     */
    static final class DataBeanColumnInfo extends ColumnInfo {
        long shareUrlIndex;
        long shareVideoUrlIndex;
        long informationsIndex;

        /**
         * The capacity of 3 passed to super matches the three columns registered below. Each
         * addColumnDetails call looks up the property in the DataBean object schema and returns
         * its index.
         */
        DataBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DataBean");
            this.shareUrlIndex = this.addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            this.shareVideoUrlIndex = this.addColumnDetails("shareVideoUrl", "shareVideoUrl", objectSchemaInfo);
            this.informationsIndex = this.addColumnDetails("informations", "informations", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). It copies the three indices through
         * copy(ColumnInfo, ColumnInfo), so the new instance starts with the same column mapping as
         * src.
         */
        DataBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DataBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to DataBeanColumnInfo, so passing column info of another model
         * class fails with a ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DataBeanColumnInfo src = (DataBeanColumnInfo) rawSrc;
            final DataBeanColumnInfo dst = (DataBeanColumnInfo) rawDst;
            dst.shareUrlIndex = src.shareUrlIndex;
            dst.shareVideoUrlIndex = src.shareVideoUrlIndex;
            dst.informationsIndex = src.informationsIndex;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext. It stays null until then, so every accessor depends
     * on that call having run first.
     */
    private DataBeanColumnInfo columnInfo;
    /**
     * Carries the realm, the row and the construction flags. A non-null value also marks the
     * context as already injected.
     */
    private ProxyState<DataBean> proxyState;
    /**
     * Lazily built wrapper around the native list for informations. After the first call to
     * realmGet$informations it is reused for the life of this proxy.
     */
    private RealmList<InformationBean> informationsRealmList;

    /**
     * Relies on realm$injectObjectContext having set proxyState before this body runs. From here
     * on, setters take the managed path instead of the under-construction path.
     */
    solrato_realm_bean_DataBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded fields from the shared
     * object context that newProxyInstance prepares. The early return keeps an already set-up
     * proxy from being rebound to whatever the context holds at a later time.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$shareUrl() {
        // checkIfValid runs before the read, so a closed realm or a read from the wrong thread
        // fails here instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareUrlIndex);
    }

    /**
     * Has two paths. While the object is being constructed, it writes through the table with the
     * default flag set. Afterwards, it writes directly to the row after a validity check. A null
     * value stores null in the column rather than an empty string.
     */
    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted, such as a proxy wrapping an existing row, any value
            // assigned during construction is dropped so it cannot overwrite data already stored
            // in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks this write as a default value rather than an explicit
                // user change.
                row.getTable().setNull(columnInfo.shareUrlIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.shareUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        } else {
            // Outside construction every write checks the realm first, so writes are rejected on a
            // closed or invalid realm.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.shareUrlIndex, value);
            return;
        }
    }

    @Override
    public String realmGet$shareVideoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareVideoUrlIndex);
    }

    /**
     * Follows the same construction and managed rules as realmSet$shareUrl, but writes to the
     * shareVideoUrl column.
     */
    @Override
    public void realmSet$shareVideoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareVideoUrlIndex, row.getObjectKey(), true);
                return;
            } else {
                row.getTable().setString(columnInfo.shareVideoUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareVideoUrlIndex);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.shareVideoUrlIndex, value);
            return;
        }
    }

    /**
     * Returns a live list backed by the row's link list. Adding or removing items through it
     * changes the stored links directly, with no copying.
     */
    @Override
    public RealmList<InformationBean> realmGet$informations() {
        proxyState.getRealm$realm().checkIfValid();
        // The first call builds the wrapper and later calls return that same instance. The
        // validity check above still runs on every call.
        if (informationsRealmList != null) {
            return informationsRealmList;
        }

        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.informationsIndex);
        informationsRealmList = new RealmList<InformationBean>(InformationBean.class, osList, proxyState.getRealm$realm());
        return informationsRealmList;
    }

    /**
     * Replaces the stored links with the items of value. Every item must already be a valid object
     * in this realm when the writing loop reaches it. During construction, unmanaged items are
     * first copied into the realm, and then control falls through to the same write code.
     */
    @Override
    public void realmSet$informations(RealmList<InformationBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // An excluded field is left untouched during construction.
            // createOrUpdateUsingJsonObject relies on this so the JSON data, not a default, fills
            // the list.
            if (proxyState.getExcludeFields$realm().contains("informations")) {
                return;
            }
            // Unmanaged items are copied into the Realm before they can be linked
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<InformationBean> original = value;
                value = new RealmList<>();
                for (InformationBean item : original) {
                    // Null entries and already managed items are kept as they are. Only unmanaged
                    // items are copied, and each copy gets its own new row.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach here, so a construction-time list is written to the row exactly like a
        // later assignment.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.informationsIndex);
        // When the sizes match, links are overwritten in place. For example, setting 3 items over
        // 3 stored links makes three setRow calls. Setting 2 items over 3 stored links takes the
        // else branch instead: it removes all 3 links and then adds 2.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // A null value therefore just empties the stored list. The column itself is never set
            // to null.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Describes the table this proxy expects: a non-embedded class with 3 persisted properties and
     * 0 computed ones. It is built once in a static field and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DataBean", false, 3, 0);
        // The three false flags mark each string column as not a primary key, not indexed and not
        // required, so both strings may hold null.
        builder.addPersistedProperty(NO_ALIAS, "shareUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shareVideoUrl", RealmFieldType.STRING, false, false, false);
        // informations is a LIST link to the InformationBean table, which the proxies in this
        // package resolve by that class name.
        builder.addPersistedLinkProperty(NO_ALIAS, "informations", RealmFieldType.LIST, "InformationBean");
        return builder.build();
    }

    /**
     * Returns the single schema description built when the class was loaded. No new instance is
     * created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds fresh column info by resolving the three DataBean columns against the given schema.
     */
    public static DataBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DataBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DataBean";
    }

    public static final class ClassInfo {
        public static final String CLASS_NAME = "DataBean";
    }

    /**
     * Exposes the realm and row binding used by other proxies. Code that links to a DataBean, and
     * the insert helpers, read the object key through it.
     */
    @Override
    @SuppressWarnings("cast")
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they share the realm file path, the frozen state and the
     * snapshot version, and point at the same table and object key. The same row seen through
     * realms at different versions therefore compares unequal.
     */
    @Override
    @SuppressWarnings("unused")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_DataBeanRealmProxy aDataBean = (solrato_realm_bean_DataBeanRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aDataBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing the version ID keeps objects from two different snapshots of one file apart,
        // even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDataBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs, so this is a value comparison.
        if (proxyState.getRow$realm().getObjectKey() != aDataBean.proxyState.getRow$realm().getObjectKey())  {
            return false;
        }
        return true;
    }

    /**
     * Combines the path, the table name and the object key. It leaves out the frozen flag and the
     * version, so every pair that equals accepts still hashes alike.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its two halves. For example, key 4294967297
        // (that is, 2 to the power 32 plus 1) becomes 4294967297 XOR 1, which is 4294967296, and
        // the cast to int gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * A valid object with shareUrl "a", no video URL and two items yields DataBean =
     * proxy[{shareUrl:a},{shareVideoUrl:null},{informations:RealmList<InformationBean>[2]}]. Only
     * the list size is shown, never its items.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DataBean = proxy[");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareVideoUrl:");
        stringBuilder.append(realmGet$shareVideoUrl() != null ? realmGet$shareVideoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informations:");
        stringBuilder.append("RealmList<InformationBean>[").append(realmGet$informations().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * An unfrozen object already managed by a realm at the same path is returned unchanged. An
     * object that was already copied in this call is returned from the cache. Anything else goes
     * to copy.
     */
    public static DataBean copyOrUpdate(Realm realm, DataBeanColumnInfo columnInfo, DataBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this check and are always copied, even when they come from the same
        // file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                // Throws before any write when the source object is bound to a realm on another
                // thread.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The update flag plays no part here. A managed object at the same path is
                // returned as it is, with no field copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same unmanaged DataBean reached twice in
        // one copy maps to one row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (DataBean) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the two strings, wraps it in a proxy, and then copies or links each
     * informations item. The returned object is managed, and the source object is left unchanged.
     */
    public static DataBean copy(Realm realm, DataBeanColumnInfo columnInfo, DataBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (DataBean) realmObjectProxy;
        }

        Table table = realm.getTable(DataBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.shareUrlIndex, newObject.realmGet$shareUrl());
        builder.addString(columnInfo.shareVideoUrlIndex, newObject.realmGet$shareVideoUrl());

        solrato_realm_bean_DataBeanRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The source is registered before the list is copied. Nested copies that reach this same
        // source object during the loop then get this row instead of creating another.
        cache.put(newObject, realmObject);

        RealmList<InformationBean> informationsList = newObject.realmGet$informations();
        if (informationsList != null) {
            RealmList<InformationBean> informationsRealmList = realmObject.realmGet$informations();
            // The freshly created row's list is cleared before the items are appended in source
            // order.
            informationsRealmList.clear();
            for (int i = 0; i < informationsList.size(); i++) {
                InformationBean informationsItem = informationsList.get(i);
                InformationBean cacheinformations = (InformationBean) cache.get(informationsItem);
                if (cacheinformations != null) {
                    informationsRealmList.add(cacheinformations);
                } else {
                    // Items not yet in the cache go through InformationBean's copyOrUpdate with
                    // that class's column info. The same cache, update flag and import flags are
                    // passed along.
                    informationsRealmList.add(solrato_realm_bean_InformationBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_InformationBeanRealmProxy.InformationBeanColumnInfo) realm.getSchema().getColumnInfo(InformationBean.class), informationsItem, update, cache, flags));
                }
            }
        }

        return realmObject;
    }

    /**
     * Writes the object into a new row and returns its object key. An unfrozen object already
     * managed in a realm at the same path is not written again; its existing key is returned
     * instead.
     */
    public static long insert(Realm realm, DataBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DataBean.class);
        long tableNativePtr = table.getNativePtr();
        DataBeanColumnInfo columnInfo = (DataBeanColumnInfo) realm.getSchema().getColumnInfo(DataBean.class);
        // The key is cached right after the row is created. An item elsewhere in the graph that
        // refers back to this object can then reuse the key instead of inserting another row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$shareUrl = object.realmGet$shareUrl();
        // Null strings are skipped, which leaves the column at whatever value a new row starts
        // with.
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
        }

        String realmGet$shareVideoUrl = object.realmGet$shareVideoUrl();
        if (realmGet$shareVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, objKey, realmGet$shareVideoUrl, false);
        }

        RealmList<InformationBean> informationsList = object.realmGet$informations();
        if (informationsList != null) {
            // Appends links to the new row's list through a native list. Items not yet in the
            // cache are inserted first through InformationBean's insert, and their returned keys
            // are added in the source order.
            OsList informationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.informationsIndex);
            for (InformationBean informationsItem : informationsList) {
                Long cacheItemIndexinformations = cache.get(informationsItem);
                if (cacheItemIndexinformations == null) {
                    cacheItemIndexinformations = solrato_realm_bean_InformationBeanRealmProxy.insert(realm, informationsItem, cache);
                }
                informationsOsList.addRow(cacheItemIndexinformations);
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insert. It resolves the table and column info once and reuses them for every
     * object. Objects already in the cache are skipped, and a same-realm managed object only
     * records its existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DataBean.class);
        long tableNativePtr = table.getNativePtr();
        DataBeanColumnInfo columnInfo = (DataBeanColumnInfo) realm.getSchema().getColumnInfo(DataBean.class);
        DataBean object = null;
        while (objects.hasNext()) {
            object = (DataBean) objects.next();
            // A DataBean repeated in the iterator is written only once, because the first visit
            // has already put it in the cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$shareUrl = object.realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
                }
                String realmGet$shareVideoUrl = object.realmGet$shareVideoUrl();
                if (realmGet$shareVideoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, objKey, realmGet$shareVideoUrl, false);
                }

                RealmList<InformationBean> informationsList = object.realmGet$informations();
                if (informationsList != null) {
                    OsList informationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.informationsIndex);
                    for (InformationBean informationsItem : informationsList) {
                        Long cacheItemIndexinformations = cache.get(informationsItem);
                        if (cacheItemIndexinformations == null) {
                            cacheItemIndexinformations = solrato_realm_bean_InformationBeanRealmProxy.insert(realm, informationsItem, cache);
                        }
                        informationsOsList.addRow(cacheItemIndexinformations);
                    }
                }
            }
        }
    }

    /**
     * Always creates a new row for an object that is not already managed in this realm. Unlike
     * insert, it writes null explicitly for null strings, and it inserts or updates list items
     * through InformationBean's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, DataBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DataBean.class);
        long tableNativePtr = table.getNativePtr();
        DataBeanColumnInfo columnInfo = (DataBeanColumnInfo) realm.getSchema().getColumnInfo(DataBean.class);
        // The row is registered in the cache before its links are written, as in insert, so back
        // references resolve to this key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
        } else {
            // A null string clears the column explicitly instead of leaving it untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, objKey, false);
        }

        String realmGet$shareVideoUrl = object.realmGet$shareVideoUrl();
        if (realmGet$shareVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, objKey, realmGet$shareVideoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareVideoUrlIndex, objKey, false);
        }

        OsList informationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.informationsIndex);
        RealmList<InformationBean> informationsList = object.realmGet$informations();
        // When the source list size equals the stored list size, links are overwritten by
        // position. Otherwise the stored links are removed and the items are appended.
        if (informationsList != null && informationsList.size() == informationsOsList.size()) {
            int objects = informationsList.size();
            for (int i = 0; i < objects; i++) {
                InformationBean informationsItem = informationsList.get(i);
                Long cacheItemIndexinformations = cache.get(informationsItem);
                if (cacheItemIndexinformations == null) {
                    cacheItemIndexinformations = solrato_realm_bean_InformationBeanRealmProxy.insertOrUpdate(realm, informationsItem, cache);
                }
                informationsOsList.setRow(i, cacheItemIndexinformations);
            }
        } else {
            // When the source list is null, the stored links are removed and nothing is added, so
            // the list ends up empty.
            informationsOsList.removeAll();
            if (informationsList != null) {
                for (InformationBean informationsItem : informationsList) {
                    Long cacheItemIndexinformations = cache.get(informationsItem);
                    if (cacheItemIndexinformations == null) {
                        cacheItemIndexinformations = solrato_realm_bean_InformationBeanRealmProxy.insertOrUpdate(realm, informationsItem, cache);
                    }
                    informationsOsList.addRow(cacheItemIndexinformations);
                }
            }
        }

        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It uses a single table and column-info lookup for all objects
     * and skips those already in the cache. It writes nulls and list links by the same rules as
     * the single-object form.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(DataBean.class);
        long tableNativePtr = table.getNativePtr();
        DataBeanColumnInfo columnInfo = (DataBeanColumnInfo) realm.getSchema().getColumnInfo(DataBean.class);
        DataBean object = null;
        while (objects.hasNext()) {
            object = (DataBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$shareUrl = object.realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, objKey, false);
                }
                String realmGet$shareVideoUrl = object.realmGet$shareVideoUrl();
                if (realmGet$shareVideoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, objKey, realmGet$shareVideoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareVideoUrlIndex, objKey, false);
                }

                OsList informationsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.informationsIndex);
                RealmList<InformationBean> informationsList = object.realmGet$informations();
                if (informationsList != null && informationsList.size() == informationsOsList.size()) {
                    int objectsCount = informationsList.size();
                    for (int i = 0; i < objectsCount; i++) {
                        InformationBean informationsItem = informationsList.get(i);
                        Long cacheItemIndexinformations = cache.get(informationsItem);
                        if (cacheItemIndexinformations == null) {
                            cacheItemIndexinformations = solrato_realm_bean_InformationBeanRealmProxy.insertOrUpdate(realm, informationsItem, cache);
                        }
                        informationsOsList.setRow(i, cacheItemIndexinformations);
                    }
                } else {
                    informationsOsList.removeAll();
                    if (informationsList != null) {
                        for (InformationBean informationsItem : informationsList) {
                            Long cacheItemIndexinformations = cache.get(informationsItem);
                            if (cacheItemIndexinformations == null) {
                                cacheItemIndexinformations = solrato_realm_bean_InformationBeanRealmProxy.insertOrUpdate(realm, informationsItem, cache);
                            }
                            informationsOsList.addRow(cacheItemIndexinformations);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns a plain, unmanaged copy of realmObject that the database does not track. Links are
     * followed up to maxDepth, and null is returned for a null input or when currentDepth already
     * exceeds maxDepth. The cache keeps one copy per source object across the whole traversal.
     */
    public static DataBean createDetachedCopy(DataBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // With maxDepth 0, the top object is copied with its strings, and its informations list is
        // set to null by the branch further down.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DataBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DataBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached copy unless this visit reaches it at a shallower depth
            if (currentDepth >= cachedObject.minDepth) {
                return (DataBean) cachedObject.object;
            }
            // When the cached copy was first reached at a deeper level, it is filled again from
            // this shallower visit. Its recorded minDepth drops to currentDepth, so links that
            // were cut off before can now be followed further.
            unmanagedObject = (DataBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$shareUrl(realmObject.realmGet$shareUrl());
        unmanagedObject.realmSet$shareVideoUrl(realmObject.realmGet$shareVideoUrl());
        // At the depth limit the list is set to null rather than to an empty list. Callers can
        // therefore tell a list that was not loaded from one that has no items.
        if (currentDepth == maxDepth) {
            unmanagedObject.realmSet$informations(null);
        } else {
            RealmList<InformationBean> managedinformationsList = realmObject.realmGet$informations();
            RealmList<InformationBean> unmanagedinformationsList = new RealmList<InformationBean>();
            unmanagedObject.realmSet$informations(unmanagedinformationsList);
            // Each item is copied one level deeper. With maxDepth 1, items are copied at depth 1
            // and their own links are cut off there.
            int nextDepth = currentDepth + 1;
            int size = managedinformationsList.size();
            for (int i = 0; i < size; i++) {
                InformationBean item = solrato_realm_bean_InformationBeanRealmProxy.createDetachedCopy(managedinformationsList.get(i), nextDepth, maxDepth, cache);
                unmanagedinformationsList.add(item);
            }
        }
        return unmanagedObject;
    }

    /**
     * Builds a proxy bound to an existing row. It fills the shared object context, constructs the
     * proxy, which reads that context, and then clears the context.
     */
    static solrato_realm_bean_DataBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false turns off accepted default values. Any field values the constructor assigns are
        // therefore dropped instead of overwriting the row's stored data.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DataBean.class), false, Collections.<String>emptyList());
        solrato_realm_bean_DataBeanRealmProxy obj = new solrato_realm_bean_DataBeanRealmProxy();
        // Clearing the context afterward keeps this realm and row from being picked up by the next
        // proxy that is constructed.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a new DataBean row and fills only the keys present in json. A key that is absent
     * keeps the value set at creation, while an explicit JSON null stores null. The update flag is
     * only passed on to the InformationBean items.
     */
    public static DataBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding informations when json has that key stops a construction-time default from
        // being written to the list. The JSON array then fully defines its contents.
        if (json.has("informations")) {
            excludeFields.add("informations");
        }
        DataBean obj = realm.createObjectInternal(DataBean.class, true, excludeFields);
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                obj.realmSet$shareUrl(null);
            } else {
                obj.realmSet$shareUrl(json.getString("shareUrl"));
            }
        }
        if (json.has("shareVideoUrl")) {
            if (json.isNull("shareVideoUrl")) {
                obj.realmSet$shareVideoUrl(null);
            } else {
                obj.realmSet$shareVideoUrl(json.getString("shareVideoUrl"));
            }
        }
        if (json.has("informations")) {
            if (json.isNull("informations")) {
                // On this managed object, a null list removes all stored links, as
                // realmSet$informations does.
                obj.realmSet$informations(null);
            } else {
                obj.realmGet$informations().clear();
                JSONArray array = json.getJSONArray("informations");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element becomes its own InformationBean through that class's JSON
                    // handling, and is appended in array order after the list has been cleared.
                    InformationBean item = solrato_realm_bean_InformationBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    obj.realmGet$informations().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged DataBean, then copies the whole object into the
     * realm. It therefore returns a managed object that has a new row.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DataBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        DataBean obj = new DataBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("shareUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareUrl(null);
                } else {
                    obj.realmSet$shareUrl(reader.nextString());
                }
            } else if (name.equals("shareVideoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareVideoUrl(null);
                } else {
                    obj.realmSet$shareVideoUrl(reader.nextString());
                }
            } else if (name.equals("informations")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$informations(null);
                } else {
                    // A fresh unmanaged list is installed before reading, so items are appended to
                    // an empty list in stream order.
                    obj.realmSet$informations(new RealmList<InformationBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InformationBean item = solrato_realm_bean_InformationBeanRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmGet$informations().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown keys are skipped with their whole value, which may be nested, so the
                // reader stays in step with the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the object and its list in one step, which is why the fields above
        // could be set on a plain object.
        return realm.copyToRealm(obj);
    }
}
