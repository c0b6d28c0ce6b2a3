/*
 * Gives a TotalHealth record, which holds four optional links (aerobic, cancerPro, disease, step)
 * to other Realm objects, its managed form: getters and setters read and write the links on a
 * native row instead of on Java fields. TotalHealthColumnInfo resolves the column key of each link
 * from the schema, and each proxy gets those keys, its Realm and its row from the object context
 * when it is constructed. Static helpers move whole object graphs between unmanaged and managed
 * form: copy/copyOrUpdate, insert/insertOrUpdate, createDetachedCopy and the two JSON readers.
 * Each helper visits the four links in the same order and recurses into the linked classes'
 * proxies. Each helper shares one identity cache for the whole call, so an object met twice maps
 * to one row and link cycles end.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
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
import solrato.realm.bean.CancerProBean;
import solrato.realm.bean.DiseaseBean;
import solrato.realm.bean.StepBean;
import solrato.realm.bean.TotalHealth;

/**
 * Managed view of a TotalHealth row. Each of the four links is read from and written to the row
 * through the column keys in TotalHealthColumnInfo rather than through fields.
 */
@SuppressWarnings("all")
public class solrato_realm_bean_TotalHealthRealmProxy extends TotalHealth
    implements RealmObjectProxy, solrato_realm_bean_TotalHealthRealmProxyInterface {

    /**
     * Holds the native column key of each of the four link columns of table "TotalHealth", looked
     * up by property name, so proxies never depend on column positions.
     */
    static final class TotalHealthColumnInfo extends ColumnInfo {
        /**
         * Column key for the aerobic link. The next three fields hold the keys for cancerPro,
         * disease and step, and all four are filled by the schema constructor or by copy.
         */
        long aerobicColumnIndex;
        long cancerProColumnIndex;
        long diseaseColumnIndex;
        long stepColumnIndex;

        /**
         * Resolves the four keys from the live schema. Each name looked up here must exist in the
         * "TotalHealth" object schema.
         */
        TotalHealthColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four addColumnDetails calls below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TotalHealth");
            // The Java field name and the stored property name are passed as the same string, so a
            // field maps to the column of the same name.
            this.aerobicColumnIndex = addColumnDetails("aerobic", "aerobic", objectSchemaInfo);
            this.cancerProColumnIndex = addColumnDetails("cancerPro", "cancerPro", objectSchemaInfo);
            this.diseaseColumnIndex = addColumnDetails("disease", "disease", objectSchemaInfo);
            this.stepColumnIndex = addColumnDetails("step", "step", objectSchemaInfo);
        }

        /**
         * Copy constructor. super records the mutability flag, and copy(src, this) then carries
         * over all four column keys.
         */
        TotalHealthColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a copy of this column info with the requested mutability. It goes through the
         * copy constructor, so the key values stay the same.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new TotalHealthColumnInfo(this, mutable);
        }

        /**
         * Copies the four keys field by field. Both arguments are cast, so passing any other
         * ColumnInfo subtype throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final TotalHealthColumnInfo src = (TotalHealthColumnInfo) rawSrc;
            final TotalHealthColumnInfo dst = (TotalHealthColumnInfo) rawDst;
            dst.aerobicColumnIndex = src.aerobicColumnIndex;
            dst.cancerProColumnIndex = src.cancerProColumnIndex;
            dst.diseaseColumnIndex = src.diseaseColumnIndex;
            dst.stepColumnIndex = src.stepColumnIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor below
     * dereferences them.
     */
    private TotalHealthColumnInfo columnInfo;
    private ProxyState<TotalHealth> proxyState;

    /**
     * Needs proxyState to be non-null by this point. realm$injectObjectContext builds it from the
     * object context, which newProxyInstance fills before calling this constructor. Marking
     * construction finished switches the setters from their construction path to their normal
     * path.
     */
    solrato_realm_bean_TotalHealthRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row, default-value flag and excluded-field list stored in the
     * current object context. The null check makes a second call a no-op, so the binding from the
     * first call is kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context was set with TotalHealth column info, which is what
        // newProxyInstance passes.
        this.columnInfo = (TotalHealthColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TotalHealth>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws if the Realm is closed or used on the wrong thread. A null link returns
     * null. Otherwise the linked row's key is resolved to a managed AerobicBean through realm.get,
     * with default values off and no excluded fields.
     */
    @Override
    public AerobicBean realmGet$aerobic() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.aerobicColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AerobicBean.class, proxyState.getRow$realm().getLink(columnInfo.aerobicColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths. While the object is being constructed, the value is treated as a default that
     * may be ignored. After construction, the value is written straight to the row.
     */
    @Override
    public void realmSet$aerobic(AerobicBean value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, any assignment made during construction is dropped.
            // newProxyInstance passes false, so initial values set by TotalHealth's own
            // constructor never reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed as excluded is left for the caller to set afterwards.
            // createOrUpdateUsingJsonObject excludes every link that its JSON contains.
            if (proxyState.getExcludeFields$realm().contains("aerobic")) {
                return;
            }
            // An unmanaged object has no row key, so it is first copied into this Realm to obtain
            // one.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.aerobicColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The final true marks this write as a default value. It goes through the table with
            // this row's key because the proxy is still under construction.
            row.getTable().setLink(columnInfo.aerobicColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction, the Realm must be open and usable on this thread before the row is
        // touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.aerobicColumnIndex);
            return;
        }
        // Rejects a value that is not a valid managed object of this Realm. On this path an
        // unmanaged value is not copied in, so it is rejected instead of being copied as during
        // construction.
        proxyState.checkValidObject(value);
        // The link stores only the object key of the target row. The target row must already live
        // in this Realm.
        proxyState.getRow$realm().setLink(columnInfo.aerobicColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same steps as realmGet$aerobic, for the cancerPro column, resolving the link to a
     * CancerProBean.
     */
    @Override
    public CancerProBean realmGet$cancerPro() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.cancerProColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(CancerProBean.class, proxyState.getRow$realm().getLink(columnInfo.cancerProColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same construction and normal paths as realmSet$aerobic, applied to the cancerPro column and
     * the "cancerPro" exclusion name.
     */
    @Override
    public void realmSet$cancerPro(CancerProBean value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("cancerPro")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.cancerProColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.cancerProColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.cancerProColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.cancerProColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same steps as realmGet$aerobic, for the disease column, resolving the link to a DiseaseBean.
     */
    @Override
    public DiseaseBean realmGet$disease() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.diseaseColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DiseaseBean.class, proxyState.getRow$realm().getLink(columnInfo.diseaseColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$aerobic, applied to the disease column and the "disease"
     * exclusion name.
     */
    @Override
    public void realmSet$disease(DiseaseBean value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("disease")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.diseaseColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.diseaseColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.diseaseColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.diseaseColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Same steps as realmGet$aerobic, for the step column, resolving the link to a StepBean.
     */
    @Override
    public StepBean realmGet$step() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.stepColumnIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(StepBean.class, proxyState.getRow$realm().getLink(columnInfo.stepColumnIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same two paths as realmSet$aerobic, applied to the step column and the "step" exclusion
     * name.
     */
    @Override
    public void realmSet$step(StepBean value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("step")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.stepColumnIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.stepColumnIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.stepColumnIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.stepColumnIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Returns null if realm$injectObjectContext has not yet run on this instance.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the table this proxy expects: four object links, each named after its field and
     * pointing at the linked class. The names must match those looked up in TotalHealthColumnInfo.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes class "TotalHealth", sized for four persisted properties and no computed ones.
        // The four link properties below fill exactly that count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TotalHealth", false, 4, 0);
        // Each link is a single-object link. The last argument names the target table, which must
        // exist in the same schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "aerobic", RealmFieldType.OBJECT, "AerobicBean");
        builder.addPersistedLinkProperty(NO_ALIAS, "cancerPro", RealmFieldType.OBJECT, "CancerProBean");
        builder.addPersistedLinkProperty(NO_ALIAS, "disease", RealmFieldType.OBJECT, "DiseaseBean");
        builder.addPersistedLinkProperty(NO_ALIAS, "step", RealmFieldType.OBJECT, "StepBean");
        return builder.build();
    }

    /**
     * Returns the schema built once at class initialisation, so repeated calls return the same
     * instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns a fresh TotalHealthColumnInfo whose four keys are resolved from the given schema. It
     * throws if the schema has no TotalHealth class.
     */
    public static TotalHealthColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TotalHealthColumnInfo(schemaInfo);
    }

    /**
     * Must stay equal to the table name used in TotalHealthColumnInfo and in the schema builder.
     */
    public static String getSimpleClassName() {
        return "TotalHealth";
    }

    /**
     * Exposes the same table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String className = "TotalHealth";

    }

    /**
     * Returns the input unchanged if it is already a live, unfrozen proxy of a Realm with the same
     * file path. Returns the earlier copy if the cache already has one. Otherwise it makes a new
     * copy through copy.
     */
    public static TotalHealth copyOrUpdate(Realm realm, TotalHealthColumnInfo columnInfo, TotalHealth object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy from a Realm open on another thread cannot be read here, so the call fails
            // instead of copying.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file path means the object is already stored where it is being copied to. A
            // different file falls through to a real copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies for the whole operation, so an
        // object reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TotalHealth) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject, then wires each of the four links to a managed counterpart.
     * The counterpart is taken from the cache or else copied recursively, and the result is
     * returned as a bound proxy.
     */
    public static TotalHealth copy(Realm realm, TotalHealthColumnInfo columnInfo, TotalHealth newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TotalHealth) cachedRealmObject;
        }

        Table table = realm.getTable(TotalHealth.class);
        // flags are handed to the object builder together with the target table.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance finishes construction, so the setters used below take their normal,
        // validated path.
        solrato_realm_bean_TotalHealthRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects
        AerobicBean aerobicObj = newObject.realmGet$aerobic();
        // Three cases for each link. A null source clears the link. An object already in the cache
        // reuses its copy. Anything else is copied through the linked class's copyOrUpdate, which
        // adds it to the cache. For example, two links to one shared bean give one copied row.
        if (aerobicObj == null) {
            realmObjectCopy.realmSet$aerobic(null);
        } else {
            AerobicBean cacheaerobic = (AerobicBean) cache.get(aerobicObj);
            if (cacheaerobic != null) {
                realmObjectCopy.realmSet$aerobic(cacheaerobic);
            } else {
                // update and flags are passed through unchanged, so the whole graph is copied with
                // the same settings.
                realmObjectCopy.realmSet$aerobic(AerobicBeanRealmProxy.copyOrUpdate(realm, (AerobicBeanRealmProxy.AerobicBeanColumnInfo) realm.getSchema().getColumnInfo(AerobicBean.class), aerobicObj, update, cache, flags));
            }
        }

        // Same three cases for cancerPro.
        CancerProBean cancerProObj = newObject.realmGet$cancerPro();
        if (cancerProObj == null) {
            realmObjectCopy.realmSet$cancerPro(null);
        } else {
            CancerProBean cachecancerPro = (CancerProBean) cache.get(cancerProObj);
            if (cachecancerPro != null) {
                realmObjectCopy.realmSet$cancerPro(cachecancerPro);
            } else {
                realmObjectCopy.realmSet$cancerPro(CancerProBeanRealmProxy.copyOrUpdate(realm, (CancerProBeanRealmProxy.CancerProBeanColumnInfo) realm.getSchema().getColumnInfo(CancerProBean.class), cancerProObj, update, cache, flags));
            }
        }

        // Same three cases for disease.
        DiseaseBean diseaseObj = newObject.realmGet$disease();
        if (diseaseObj == null) {
            realmObjectCopy.realmSet$disease(null);
        } else {
            DiseaseBean cachedisease = (DiseaseBean) cache.get(diseaseObj);
            if (cachedisease != null) {
                realmObjectCopy.realmSet$disease(cachedisease);
            } else {
                realmObjectCopy.realmSet$disease(solrato_realm_bean_DiseaseBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_DiseaseBeanRealmProxy.DiseaseBeanColumnInfo) realm.getSchema().getColumnInfo(DiseaseBean.class), diseaseObj, update, cache, flags));
            }
        }

        // Same three cases for step.
        StepBean stepObj = newObject.realmGet$step();
        if (stepObj == null) {
            realmObjectCopy.realmSet$step(null);
        } else {
            StepBean cachestep = (StepBean) cache.get(stepObj);
            if (cachestep != null) {
                realmObjectCopy.realmSet$step(cachestep);
            } else {
                realmObjectCopy.realmSet$step(solrato_realm_bean_StepBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_StepBeanRealmProxy.StepBeanColumnInfo) realm.getSchema().getColumnInfo(StepBean.class), stepObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object straight into rows without building proxies and returns its object key. A
     * live proxy of the same Realm file just returns its existing key. Null links are not written,
     * so they keep the new row's initial value.
     */
    public static long insert(Realm realm, TotalHealth object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TotalHealth.class);
        long tableNativePtr = table.getNativePtr();
        TotalHealthColumnInfo columnInfo = (TotalHealthColumnInfo) realm.getSchema().getColumnInfo(TotalHealth.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the links are followed, so a cycle back to this object finds
        // the key instead of inserting again.
        cache.put(object, objKey);
        TotalHealth totalHealth = object;
        AerobicBean aerobicObj = totalHealth.realmGet$aerobic();
        if (aerobicObj != null) {
            // A linked object inserted earlier in the same operation is reused by key. For
            // example, two TotalHealth objects sharing one StepBean produce one StepBean row.
            Long cacheaerobic = cache.get(aerobicObj);
            if (cacheaerobic == null) {
                cacheaerobic = AerobicBeanRealmProxy.insert(realm, aerobicObj, cache);
            }
            // The final false marks this as an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.aerobicColumnIndex, objKey, cacheaerobic, false);
        }
        CancerProBean cancerProObj = totalHealth.realmGet$cancerPro();
        if (cancerProObj != null) {
            Long cachecancerPro = cache.get(cancerProObj);
            if (cachecancerPro == null) {
                cachecancerPro = CancerProBeanRealmProxy.insert(realm, cancerProObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cancerProColumnIndex, objKey, cachecancerPro, false);
        }
        DiseaseBean diseaseObj = totalHealth.realmGet$disease();
        if (diseaseObj != null) {
            Long cachedisease = cache.get(diseaseObj);
            if (cachedisease == null) {
                cachedisease = solrato_realm_bean_DiseaseBeanRealmProxy.insert(realm, diseaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.diseaseColumnIndex, objKey, cachedisease, false);
        }
        StepBean stepObj = totalHealth.realmGet$step();
        if (stepObj != null) {
            Long cachestep = cache.get(stepObj);
            if (cachestep == null) {
                cachestep = solrato_realm_bean_StepBeanRealmProxy.insert(realm, stepObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepColumnIndex, objKey, cachestep, false);
        }
        return objKey;
    }

    /**
     * Batch form of insert, sharing one cache across all elements. Each element is cast to
     * TotalHealth, so an element of another type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TotalHealth.class);
        long tableNativePtr = table.getNativePtr();
        TotalHealthColumnInfo columnInfo = (TotalHealthColumnInfo) realm.getSchema().getColumnInfo(TotalHealth.class);
        TotalHealth object = null;
        while (objects.hasNext()) {
            object = (TotalHealth) objects.next();
            // An object already in the cache, whether from this batch or from recursion, is
            // skipped, so each one gets at most one row.
            if(!cache.containsKey(object)) {
                // A live proxy of the same file only records its existing key in the cache. No row
                // is created for it.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                TotalHealth totalHealthObj = object;
                AerobicBean aerobicObj = totalHealthObj.realmGet$aerobic();
                if (aerobicObj != null) {
                    Long cacheaerobic = cache.get(aerobicObj);
                    if (cacheaerobic == null) {
                        cacheaerobic = AerobicBeanRealmProxy.insert(realm, aerobicObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.aerobicColumnIndex, objKey, cacheaerobic, false);
                }

                CancerProBean cancerProObj = totalHealthObj.realmGet$cancerPro();
                if (cancerProObj != null) {
                    Long cachecancerPro = cache.get(cancerProObj);
                    if (cachecancerPro == null) {
                        cachecancerPro = CancerProBeanRealmProxy.insert(realm, cancerProObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cancerProColumnIndex, objKey, cachecancerPro, false);
                }

                DiseaseBean diseaseObj = totalHealthObj.realmGet$disease();
                if (diseaseObj != null) {
                    Long cachedisease = cache.get(diseaseObj);
                    if (cachedisease == null) {
                        cachedisease = solrato_realm_bean_DiseaseBeanRealmProxy.insert(realm, diseaseObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.diseaseColumnIndex, objKey, cachedisease, false);
                }

                StepBean stepObj = totalHealthObj.realmGet$step();
                if (stepObj != null) {
                    Long cachestep = cache.get(stepObj);
                    if (cachestep == null) {
                        cachestep = solrato_realm_bean_StepBeanRealmProxy.insert(realm, stepObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.stepColumnIndex, objKey, cachestep, false);
                }

            }
        }
    }

    /**
     * Same flow as insert, with two differences: the links are resolved through the linked
     * classes' insertOrUpdate, and a null link is cleared explicitly. A row is created on each
     * call for any object that is not a live proxy of this file, because no existing row is looked
     * up first.
     */
    public static long insertOrUpdate(Realm realm, TotalHealth object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TotalHealth.class);
        long tableNativePtr = table.getNativePtr();
        TotalHealthColumnInfo columnInfo = (TotalHealthColumnInfo) realm.getSchema().getColumnInfo(TotalHealth.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        TotalHealth totalHealth = object;
        AerobicBean aerobicObj = totalHealth.realmGet$aerobic();
        if (aerobicObj != null) {
            Long cacheaerobic = cache.get(aerobicObj);
            if (cacheaerobic == null) {
                cacheaerobic = AerobicBeanRealmProxy.insertOrUpdate(realm, aerobicObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.aerobicColumnIndex, objKey, cacheaerobic, false);
        } else {
            // Clears the link explicitly instead of relying on the new row's initial state.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.aerobicColumnIndex, objKey);
        }
        CancerProBean cancerProObj = totalHealth.realmGet$cancerPro();
        if (cancerProObj != null) {
            Long cachecancerPro = cache.get(cancerProObj);
            if (cachecancerPro == null) {
                cachecancerPro = CancerProBeanRealmProxy.insertOrUpdate(realm, cancerProObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.cancerProColumnIndex, objKey, cachecancerPro, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.cancerProColumnIndex, objKey);
        }
        DiseaseBean diseaseObj = totalHealth.realmGet$disease();
        if (diseaseObj != null) {
            Long cachedisease = cache.get(diseaseObj);
            if (cachedisease == null) {
                cachedisease = solrato_realm_bean_DiseaseBeanRealmProxy.insertOrUpdate(realm, diseaseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.diseaseColumnIndex, objKey, cachedisease, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.diseaseColumnIndex, objKey);
        }
        StepBean stepObj = totalHealth.realmGet$step();
        if (stepObj != null) {
            Long cachestep = cache.get(stepObj);
            if (cachestep == null) {
                cachestep = solrato_realm_bean_StepBeanRealmProxy.insertOrUpdate(realm, stepObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.stepColumnIndex, objKey, cachestep, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.stepColumnIndex, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. It uses the same cache and skip rules as the batch insert, and
     * it nullifies each absent link.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TotalHealth.class);
        long tableNativePtr = table.getNativePtr();
        TotalHealthColumnInfo columnInfo = (TotalHealthColumnInfo) realm.getSchema().getColumnInfo(TotalHealth.class);
        TotalHealth object = null;
        while (objects.hasNext()) {
            object = (TotalHealth) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                TotalHealth totalHealthObj = object;
                AerobicBean aerobicObj = totalHealthObj.realmGet$aerobic();
                if (aerobicObj != null) {
                    Long cacheaerobic = cache.get(aerobicObj);
                    if (cacheaerobic == null) {
                        cacheaerobic = AerobicBeanRealmProxy.insertOrUpdate(realm, aerobicObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.aerobicColumnIndex, objKey, cacheaerobic, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.aerobicColumnIndex, objKey);
                }

                CancerProBean cancerProObj = totalHealthObj.realmGet$cancerPro();
                if (cancerProObj != null) {
                    Long cachecancerPro = cache.get(cancerProObj);
                    if (cachecancerPro == null) {
                        cachecancerPro = CancerProBeanRealmProxy.insertOrUpdate(realm, cancerProObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.cancerProColumnIndex, objKey, cachecancerPro, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.cancerProColumnIndex, objKey);
                }

                DiseaseBean diseaseObj = totalHealthObj.realmGet$disease();
                if (diseaseObj != null) {
                    Long cachedisease = cache.get(diseaseObj);
                    if (cachedisease == null) {
                        cachedisease = solrato_realm_bean_DiseaseBeanRealmProxy.insertOrUpdate(realm, diseaseObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.diseaseColumnIndex, objKey, cachedisease, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.diseaseColumnIndex, objKey);
                }

                StepBean stepObj = totalHealthObj.realmGet$step();
                if (stepObj != null) {
                    Long cachestep = cache.get(stepObj);
                    if (cachestep == null) {
                        cachestep = solrato_realm_bean_StepBeanRealmProxy.insertOrUpdate(realm, stepObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.stepColumnIndex, objKey, cachestep, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.stepColumnIndex, objKey);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links until maxDepth. Links below
     * that depth come back null. For example, with maxDepth 1 the copy at depth 0 gets its four
     * linked beans at depth 1, and the links of those beans, which would sit at depth 2, are set
     * to null.
     */
    public static TotalHealth createDetachedCopy(TotalHealth realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TotalHealth unmanagedObject;
        // On a first visit, the new copy is cached with its depth before the links are followed,
        // so a cycle back to this object returns that same copy.
        if (cachedObject == null) {
            unmanagedObject = new TotalHealth();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The earlier copy was made at the same depth or shallower, so it already holds at
                // least as much of the graph.
                return (TotalHealth) cachedObject.object;
            }
            unmanagedObject = (TotalHealth) cachedObject.object;
            // Now reached at a shallower depth, so the same instance is refilled and its links can
            // go deeper. For example, an object first copied at depth 2 and met again at depth 1
            // gets its links copied at depth 2 instead of being cut off.
            cachedObject.minDepth = currentDepth;
        }
        TotalHealth totalHealth = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of aerobic
        unmanagedObject.realmSet$aerobic(AerobicBeanRealmProxy.createDetachedCopy(totalHealth.realmGet$aerobic(), currentDepth + 1, maxDepth, cache));

        // Deep copy of cancerPro
        unmanagedObject.realmSet$cancerPro(CancerProBeanRealmProxy.createDetachedCopy(totalHealth.realmGet$cancerPro(), currentDepth + 1, maxDepth, cache));

        // Deep copy of disease
        unmanagedObject.realmSet$disease(solrato_realm_bean_DiseaseBeanRealmProxy.createDetachedCopy(totalHealth.realmGet$disease(), currentDepth + 1, maxDepth, cache));

        // Deep copy of step
        unmanagedObject.realmSet$step(solrato_realm_bean_StepBeanRealmProxy.createDetachedCopy(totalHealth.realmGet$step(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Sets the object context, constructs the proxy, which binds itself to that context, and
     * clears the context again.
     */
    static solrato_realm_bean_TotalHealthRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false drops default values set during construction, and no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TotalHealth.class), false, Collections.<String>emptyList());
        solrato_realm_bean_TotalHealthRealmProxy obj = new solrato_realm_bean_TotalHealthRealmProxy();
        // Clearing the context keeps the next proxy constructed on this thread from picking up
        // this realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a managed object from a JSON object; linked objects are created from their nested JSON objects.
     *
     * @param realm the Realm to create the object in.
     * @param json  a {@link JSONObject} containing the object data.
     * @param update passed on to the linked objects.
     * @return the created RealmObject.
     * @throws JSONException if a value could not be converted to the field type.
     */
    public static TotalHealth createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Every link key present in the JSON, including one whose value is null, is excluded from
        // defaults at creation, because the JSON value is set right after.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("aerobic")) {
            excludeFields.add("aerobic");
        }
        if (json.has("cancerPro")) {
            excludeFields.add("cancerPro");
        }
        if (json.has("disease")) {
            excludeFields.add("disease");
        }
        if (json.has("step")) {
            excludeFields.add("step");
        }
        // true accepts construction defaults, but only for the link fields whose keys are absent
        // from the JSON.
        TotalHealth obj = realm.createObjectInternal(TotalHealth.class, true, excludeFields);

        TotalHealth totalHealth = obj;
        // An absent key leaves the link as created. An explicit JSON null clears it. A nested
        // object is turned into a managed linked object first. getJSONObject throws JSONException
        // if the value is neither null nor an object.
        if (json.has("aerobic")) {
            if (json.isNull("aerobic")) {
                totalHealth.realmSet$aerobic(null);
            } else {
                AerobicBean aerobicObj = AerobicBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("aerobic"), update);
                totalHealth.realmSet$aerobic(aerobicObj);
            }
        }
        if (json.has("cancerPro")) {
            if (json.isNull("cancerPro")) {
                totalHealth.realmSet$cancerPro(null);
            } else {
                CancerProBean cancerProObj = CancerProBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("cancerPro"), update);
                totalHealth.realmSet$cancerPro(cancerProObj);
            }
        }
        if (json.has("disease")) {
            if (json.isNull("disease")) {
                totalHealth.realmSet$disease(null);
            } else {
                DiseaseBean diseaseObj = solrato_realm_bean_DiseaseBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("disease"), update);
                totalHealth.realmSet$disease(diseaseObj);
            }
        }
        if (json.has("step")) {
            if (json.isNull("step")) {
                totalHealth.realmSet$step(null);
            } else {
                StepBean stepObj = solrato_realm_bean_StepBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("step"), update);
                totalHealth.realmSet$step(stepObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a new unmanaged TotalHealth and then copies it into the Realm.
     * Unknown names are skipped, so the stream stays aligned. Each link value must be null or a
     * nested object read by the linked class's stream reader.
     */
    @TargetApi(11)
    public static TotalHealth createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        TotalHealth obj = new TotalHealth();
        TotalHealth totalHealth = obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("aerobic")) {
                // A JSON null must still be consumed from the stream before the link is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    totalHealth.realmSet$aerobic(null);
                } else {
                    AerobicBean aerobicObj = AerobicBeanRealmProxy.createUsingJsonStream(realm, reader);
                    totalHealth.realmSet$aerobic(aerobicObj);
                }
            } else if (name.equals("cancerPro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    totalHealth.realmSet$cancerPro(null);
                } else {
                    CancerProBean cancerProObj = CancerProBeanRealmProxy.createUsingJsonStream(realm, reader);
                    totalHealth.realmSet$cancerPro(cancerProObj);
                }
            } else if (name.equals("disease")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    totalHealth.realmSet$disease(null);
                } else {
                    DiseaseBean diseaseObj = solrato_realm_bean_DiseaseBeanRealmProxy.createUsingJsonStream(realm, reader);
                    totalHealth.realmSet$disease(diseaseObj);
                }
            } else if (name.equals("step")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    totalHealth.realmSet$step(null);
                } else {
                    StepBean stepObj = solrato_realm_bean_StepBeanRealmProxy.createUsingJsonStream(realm, reader);
                    totalHealth.realmSet$step(stepObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Stores the whole unmanaged graph in one step and returns the managed copy in place of
        // obj.
        obj = realm.copyToRealm(obj);
        return obj;
    }

    /**
     * Shows for each link only whether it is set, naming the linked class, never its contents. A
     * deleted object or closed Realm gives "Invalid object".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TotalHealth = proxy[");
        stringBuilder.append("{aerobic:");
        stringBuilder.append(realmGet$aerobic() != null ? "AerobicBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancerPro:");
        stringBuilder.append(realmGet$cancerPro() != null ? "CancerProBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{disease:");
        stringBuilder.append(realmGet$disease() != null ? "DiseaseBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{step:");
        stringBuilder.append(realmGet$step() != null ? "StepBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the file path, table name and object key, so two proxies of the same row have the
     * same hash. The key is folded to an int by XORing its two halves. For example, key 5
     * contributes 5, while key 4294967297, which is 2^32 + 1, contributes 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode(): 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the same file path, the same getVersion value, the
     * same shared-Realm version ID, the same table name and the same object key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means only another solrato_realm_bean_TotalHealthRealmProxy can match; an unmanaged TotalHealth
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        solrato_realm_bean_TotalHealthRealmProxy aTotalHealth = (solrato_realm_bean_TotalHealthRealmProxy)o;

        BaseRealm otherRealm = aTotalHealth.proxyState.getRealm$realm();

        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        // Because of this check and the version-ID check below, the same row read through Realms
        // at different versions compares unequal, while hashCode stays the same.
        if (realm.getVersion() != otherRealm.getVersion()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTotalHealth.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys identify rows only within one table, which is why the table names are
        // compared first.
        if (proxyState.getRow$realm().getObjectKey() != aTotalHealth.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
