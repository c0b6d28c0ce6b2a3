/*
 * Backs a PsychologicalInsight with a row in a Realm table: its accessors read and write that row
 * through proxyState, using column keys held in PsychologicalInsightColumnInfo. A proxy can only
 * work once the realm, row and column info have been placed in the object context held by
 * BaseRealm.objectContext, which newProxyInstance does, so that realm$injectObjectContext can pick
 * them up. The static methods move data in both directions. copy and copyOrUpdate turn an
 * unmanaged object graph into managed proxies, and insert and insertOrUpdate write rows directly
 * through native table calls. The JSON methods build objects from JSON, and createDetachedCopy
 * turns a managed object back into an unmanaged one. The copy, insert and detach walks all carry a
 * cache map keyed by source object, so a sharePojo reached twice, or through a cycle, is handled
 * once.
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

import solrato.realm.bean.PsychologicalInsight;
import solrato.realm.bean.PsychologicalInsightSharePojoBean;

public class solrato_realm_bean_PsychologicalInsightRealmProxy extends PsychologicalInsight
        implements RealmObjectProxy, solrato_realm_bean_PsychologicalInsightRealmProxyInterface {

    /**
     * Holds the table column key for each of the three properties; accessors pass these keys to
     * the row instead of looking columns up by name.
     */
    static final class PsychologicalInsightColumnInfo extends ColumnInfo {
        long sharePojoIndex;
        long titleIndex;
        long valueIndex;

        /**
         * Resolves each key from the PsychologicalInsight entry of the given schema; the count
         * passed to super matches the three addColumnDetails calls below.
         */
        PsychologicalInsightColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PsychologicalInsight");
            this.sharePojoIndex = this.addColumnDetails("sharePojo", "sharePojo", objectSchemaInfo);
            this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.valueIndex = this.addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Copy constructor: the base class receives the mutable flag, then copy(src, this) carries
         * over the three keys held by this subclass.
         */
        PsychologicalInsightColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a copy of this column info with the requested mutability, built through the
         * copy constructor.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PsychologicalInsightColumnInfo(this, mutable);
        }

        /**
         * Must assign every key field; a key left out here would stay at 0 in the copy, and
         * accessors would then use that 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PsychologicalInsightColumnInfo src = (PsychologicalInsightColumnInfo) rawSrc;
            final PsychologicalInsightColumnInfo dst = (PsychologicalInsightColumnInfo) rawDst;
            dst.sharePojoIndex = src.sharePojoIndex;
            dst.titleIndex = src.titleIndex;
            dst.valueIndex = src.valueIndex;
        }
    }

    private static final String EMPTY_ALIAS = "";
    /**
     * Column keys for this proxy's Realm, taken from the object context at injection time; null
     * until realm$injectObjectContext runs.
     */
    private PsychologicalInsightColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row; every accessor goes through it, so it must be set
     * before any getter or setter is called.
     */
    private ProxyState<PsychologicalInsight> proxyState;
    /**
     * Built once when the class loads. PsychologicalInsightColumnInfo looks up columns by these same property names.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * The superclass constructor runs before this body, and proxyState must already be injected by
     * then; marking construction finished moves later setter calls off the default-value path.
     */
    solrato_realm_bean_PsychologicalInsightRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Acts at most once per proxy: the early return stops a second call from replacing the row or
     * column info. It copies what the caller placed in the object context, including whether
     * setters accept default values and which fields they must skip.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PsychologicalInsightColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PsychologicalInsight>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns null for an empty link; otherwise asks the Realm for a
     * PsychologicalInsightSharePojoBean over the linked row, found by the key stored in the
     * sharePojo column.
     */
    @Override
    public PsychologicalInsightSharePojoBean realmGet$sharePojo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sharePojoIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(PsychologicalInsightSharePojoBean.class, proxyState.getRow$realm().getLink(columnInfo.sharePojoIndex), false, Collections.<String>emptyList());
    }

    /**
     * Takes one of two paths. While the object is still being constructed, the write counts as a
     * default value and may be dropped. Afterwards it is an ordinary checked write on the row.
     */
    @Override
    public void realmSet$sharePojo(PsychologicalInsightSharePojoBean value) {
        BaseRealm baseRealm = proxyState.getRealm$realm();
        final Realm realm = (Realm) baseRealm;

        // Defaults are ignored when the context says so, and a field listed in excludeFields is
        // left for the caller; createOrUpdateUsingJsonObject relies on this for sharePojo.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            if (proxyState.getExcludeFields$realm().contains("sharePojo")) {
                return;
            }
            // A default link target that is not yet managed is first copied into the same Realm,
            // because the link stores the target row's key.
            if (value != null) {
                final boolean isManaged = RealmObject.isManaged(value);
                if (!isManaged) {
                    value = realm.copyToRealm(value);
                }
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sharePojoIndex);
            } else {
                // checkValidObject vets the target before its key is linked; the trailing true
                // marks this write as a default value.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.sharePojoIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

        } else {
            // The Realm is checked for validity first. Unlike the construction path, an unmanaged
            // value is not copied into the Realm here before checkValidObject sees it.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.sharePojoIndex);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.sharePojoIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Reads straight from the row on each call; the proxy keeps no copy, so the result reflects
     * the row's current contents.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * During construction the write counts as a default value and is skipped when the context
     * disallows defaults; in both paths null clears the column with setNull rather than storing a
     * string.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }

        } else {
            // Outside construction the Realm is validated before the row is touched, so a failure
            // happens before any write.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Same read path as realmGet$title, against the value column.
     */
    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.valueIndex);
    }

    /**
     * Mirrors realmSet$title for the value column, including the default-value handling during
     * construction.
     */
    @Override
    public void realmSet$value(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;

            final Row row = proxyState.getRow$realm();

            if (value == null) {
                row.getTable().setNull(columnInfo.valueIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.valueIndex, row.getObjectKey(), value, true);
            }

        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.valueIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.valueIndex, value);
            }
        }
    }

    /**
     * Describes the class shape the code expects: a link named sharePojo to
     * PsychologicalInsightSharePojoBean, plus the string properties title and value.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PsychologicalInsight", false, 3, 0);

        builder.addPersistedLinkProperty("", "sharePojo", RealmFieldType.OBJECT, "PsychologicalInsightSharePojoBean");
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "value", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Takes the schema of an opened Realm, so the keys come from the actual file and not from the
     * expected schema above.
     */
    public static PsychologicalInsightColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PsychologicalInsightColumnInfo(schemaInfo);
    }

    /**
     * Returns the same name used for the schema entry and for ClassNameHelper.className; all three
     * must stay identical.
     */
    public static String getSimpleClassName() {
        return "PsychologicalInsight";
    }

    public static final class ClassNameHelper {
        public static final String className = "PsychologicalInsight";
   }

    /**
     * Builds an unmanaged copy down to maxDepth; links past that depth come back as null. The
     * cache maps each managed source to its copy and the shallowest depth at which that copy was
     * filled. For example, with maxDepth 1, a copy first filled at depth 1 has its sharePojo cut
     * at depth 2. If the same source is later met at depth 0, then 0 < 1, so the cached instance
     * is refilled and gains one more level.
     */
    public static PsychologicalInsight createDetachedCopy(PsychologicalInsight realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Null input, or a call beyond maxDepth, yields null, which the caller stores as an empty
        // link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<PsychologicalInsight> cachedObject = (CacheData) cache.get(realmObject);
        PsychologicalInsight unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PsychologicalInsight();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at this depth or shallower has at least as many levels, so it
            // is returned unchanged; a shallower visit falls through and refills the same
            // instance.
            if (currentDepth >= cachedObject.minDepth) {
                return cachedObject.object;
            }
            unmanagedObject = cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of sharePojo
        unmanagedObject.realmSet$sharePojo(solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.createDetachedCopy(realmObject.realmGet$sharePojo(), currentDepth + 1, maxDepth, cache));
        // Standard field(s)
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$value(realmObject.realmGet$value());
        return unmanagedObject;
    }

    /**
     * Fills the object context with this realm, the row and the class's column info, with defaults
     * not accepted, so that injection during construction reads them. Clearing the context
     * afterwards keeps these values from reaching the next object built.
     */
    static solrato_realm_bean_PsychologicalInsightRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PsychologicalInsight.class), false, Collections.<String>emptyList());
        solrato_realm_bean_PsychologicalInsightRealmProxy proxy = new solrato_realm_bean_PsychologicalInsightRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Returns object unchanged when it is a live, non-frozen proxy of a Realm at the same path. A
     * live proxy from a Realm on another thread is rejected. Frozen proxies and proxies from other
     * files go on to the cache check and then to copy.
     */
    public static PsychologicalInsight copyOrUpdate(Realm realm, PsychologicalInsightColumnInfo columnInfo, PsychologicalInsight object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PsychologicalInsight) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The update flag only reaches the copy of the linked sharePojo. Each call that gets past the
     * cache check creates a new row.
     */
    public static PsychologicalInsight copy(Realm realm, PsychologicalInsightColumnInfo columnInfo, PsychologicalInsight newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cache check in the case of cyclic references of two different objects.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PsychologicalInsight) cachedRealmObject;
        }

        Table table = realm.getTable(PsychologicalInsight.class);

        // The builder gathers the plain field values and writes them when the row is created, with
        // the import flags passed through.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.valueIndex, newObject.realmGet$value());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        PsychologicalInsight unmanagedSource = newObject;
        Row row = builder.createNewObject();
        // The proxy wraps the new row through the object context and is no longer under
        // construction, so the sharePojo setter below takes the ordinary checked path.
        solrato_realm_bean_PsychologicalInsightRealmProxy proxy = newProxyInstance(realm, row);
        cache.put(unmanagedSource, proxy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        PsychologicalInsightSharePojoBean psychologicalInsightSharePojoBeanObj = unmanagedSource.realmGet$sharePojo();
        // A null source link is written as an empty link. A source already copied in this walk is
        // linked to its cached proxy; otherwise it is copied or updated with the same cache and
        // flags.
        if (psychologicalInsightSharePojoBeanObj == null) {
            proxy.realmSet$sharePojo(null);
        } else {
            PsychologicalInsightSharePojoBean cache1 =  (PsychologicalInsightSharePojoBean) cache.get(psychologicalInsightSharePojoBeanObj);
            if (cache1 != null) {
                proxy.realmSet$sharePojo(cache1);
            } else {
                proxy.realmSet$sharePojo(solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.PsychologicalInsightSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(PsychologicalInsightSharePojoBean.class), psychologicalInsightSharePojoBeanObj, update, cache, flags));
            }
        }
        return proxy;
    }

    /**
     * Writes one object straight to a new row and returns its key without creating proxies. An
     * object already live in a Realm at this path is not written again; its existing key is
     * returned. Null fields are not written, so the new row keeps whatever the fresh row holds.
     */
    public static long insert(Realm realm, PsychologicalInsight object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PsychologicalInsight.class);
        long tableNativePtr = table.getNativePtr();
        PsychologicalInsightColumnInfo columnInfo = (PsychologicalInsightColumnInfo) realm.getSchema().getColumnInfo(PsychologicalInsight.class);
        long rowIndex = OsObject.createRow(table);
        // Registered before sharePojo is followed, so a cycle that leads back to this object links
        // to this row instead of inserting another.
        cache.put(object, rowIndex);

        PsychologicalInsightSharePojoBean psychologicalInsightSharePojoBeanObj = object.realmGet$sharePojo();
        if (psychologicalInsightSharePojoBeanObj != null) {
            // A sharePojo already inserted in this walk reuses its key; otherwise it is inserted
            // recursively with the shared cache.
            Long cacheItemIndexSharePojo = cache.get(psychologicalInsightSharePojoBeanObj);
            if (cacheItemIndexSharePojo == null) {
                cacheItemIndexSharePojo = solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.insert(realm, psychologicalInsightSharePojoBeanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoIndex, rowIndex, cacheItemIndexSharePojo, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert that fetches the table and column info once for all objects. Every
     * element must be a PsychologicalInsight, or the cast fails. Objects already in the cache are
     * skipped, so a duplicate in the iterator yields one row, and live objects of a Realm at this
     * path only have their key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PsychologicalInsight.class);
        long tableNativePtr = table.getNativePtr();
        PsychologicalInsightColumnInfo columnInfo = (PsychologicalInsightColumnInfo) realm.getSchema().getColumnInfo(PsychologicalInsight.class);
        PsychologicalInsight object = null;
        while (objects.hasNext()) {
            object = (PsychologicalInsight) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                PsychologicalInsightSharePojoBean psychologicalInsightSharePojoBeanObj = object.realmGet$sharePojo();
                if (psychologicalInsightSharePojoBeanObj != null) {
                    Long cacheItemIndexSharePojo = cache.get(psychologicalInsightSharePojoBeanObj);
                    if (cacheItemIndexSharePojo == null) {
                        cacheItemIndexSharePojo = solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.insert(realm, psychologicalInsightSharePojoBeanObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoIndex, rowIndex, cacheItemIndexSharePojo, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                }
            }
        }
    }

    /**
     * Works like insert, except that null fields and a missing link are written as explicit nulls,
     * and the linked object goes through insertOrUpdate. It still creates a new row on each call;
     * no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, PsychologicalInsight object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(PsychologicalInsight.class);
        long tableNativePtr = table.getNativePtr();
        PsychologicalInsightColumnInfo columnInfo = (PsychologicalInsightColumnInfo) realm.getSchema().getColumnInfo(PsychologicalInsight.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        PsychologicalInsightSharePojoBean psychologicalInsightSharePojoBeanObj = object.realmGet$sharePojo();
        if (psychologicalInsightSharePojoBeanObj != null) {
            Long cacheItemIndexSharePojo = cache.get(psychologicalInsightSharePojoBeanObj);
            if (cacheItemIndexSharePojo == null) {
                cacheItemIndexSharePojo = solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.insertOrUpdate(realm, psychologicalInsightSharePojoBeanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoIndex, rowIndex, cacheItemIndexSharePojo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sharePojoIndex, rowIndex);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$value = object.realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-path shortcut as the batch
     * insert, and explicit nulls for absent values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(PsychologicalInsight.class);
        long tableNativePtr = table.getNativePtr();
        PsychologicalInsightColumnInfo columnInfo = (PsychologicalInsightColumnInfo) realm.getSchema().getColumnInfo(PsychologicalInsight.class);
        PsychologicalInsight object = null;
        while (objects.hasNext()) {
            object = (PsychologicalInsight) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getObjectKey());
            } else {
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);

                PsychologicalInsightSharePojoBean psychologicalInsightSharePojoBeanObj = object.realmGet$sharePojo();
                if (psychologicalInsightSharePojoBeanObj != null) {
                    Long cacheItemIndexSharePojo = cache.get(psychologicalInsightSharePojoBeanObj);
                    if (cacheItemIndexSharePojo == null) {
                        cacheItemIndexSharePojo = solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.insertOrUpdate(realm, psychologicalInsightSharePojoBeanObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoIndex, rowIndex, cacheItemIndexSharePojo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sharePojoIndex, rowIndex);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$value = object.realmGet$value();
                if (realmGet$value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.valueIndex, rowIndex, realmGet$value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.valueIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Creates a new managed object and sets only the keys that appear in json. Absent keys keep
     * what the new object starts with, and an explicit JSON null clears the field. The update flag
     * is passed on only to the nested sharePojo.
     */
    public static PsychologicalInsight createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding sharePojo when json supplies it means any default link set during construction
        // is not written; only the JSON value is stored.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("sharePojo")) {
            excludeFields.add("sharePojo");
        }
        PsychologicalInsight obj = realm.createObjectInternal(PsychologicalInsight.class, true, excludeFields);

        if (json.has("sharePojo")) {
            if (json.isNull("sharePojo")) {
                obj.realmSet$sharePojo(null);
            } else {
                // The nested object is built with the same realm and update flag and then linked
                // through the ordinary setter.
                PsychologicalInsightSharePojoBean sharePojoObj = solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sharePojo"), update);
                obj.realmSet$sharePojo(sharePojoObj);
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                obj.realmSet$value(null);
            } else {
                obj.realmSet$value(json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged instance, then copies it into the
     * Realm, so each call adds a new row. The reader must be positioned at the start of the
     * object. Unknown names are skipped, and an explicit null clears the field.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static PsychologicalInsight createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        PsychologicalInsight obj = new PsychologicalInsight();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sharePojo")) {
                // A null must still be consumed with skipValue; otherwise the next nextName call
                // would meet the null token and fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sharePojo(null);
                } else {
                    // The nested call consumes the whole sharePojo object and leaves the reader at
                    // the next name of this object.
                    PsychologicalInsightSharePojoBean sharePojoObj = solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$sharePojo(sharePojoObj);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$value(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$value(null);
                }
            } else {
                // Skipping the value of an unrecognised name keeps the reader aligned on the next
                // name/value pair.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only this final step touches the Realm; if the stream throws earlier, nothing has been
        // written.
        return realm.copyToRealm(obj);
    }

    /**
     * Prints title and value as stored, with null written out, and shows the link only as its
     * class name or null, without its fields. For example, title "a" with no link and no value
     * gives PsychologicalInsight = proxy[{sharePojo:null},{title:a},{value:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PsychologicalInsight = proxy[");
        stringBuilder.append("{sharePojo:");
        stringBuilder.append(realmGet$sharePojo() != null ? "PsychologicalInsightSharePojoBean" : "null");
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
     * Hashes the Realm path, table name and object key, leaving out the version that equals also
     * compares, so equal proxies always hash alike. The key's high 32 bits are folded into the low
     * ones: key 4294967297 gives 4294967297 ^ 1 = 4294967296, which casts to int 0.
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
     * Two proxies are equal only when both have exactly this class and share the Realm path,
     * frozen state, Realm version, table name and object key. Two proxies over the same row at
     * different versions are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_PsychologicalInsightRealmProxy aPsychologicalInsight = (solrato_realm_bean_PsychologicalInsightRealmProxy)o;

        BaseRealm otherRealm = aPsychologicalInsight.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPsychologicalInsight.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() !=
                aPsychologicalInsight.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
