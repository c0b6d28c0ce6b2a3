/*
 * Maps the StepBean model onto a Realm table with four columns: a link to an
 * AerobicStepSharePojoBean and three nullable strings. A proxy instance is bound to one row.
 * newProxyInstance fills the thread-local object context, realm$injectObjectContext pulls the
 * realm, row and column keys from it, and the realmGet$/realmSet$ accessors then read and write
 * that row directly. Static helpers build rows from a JSON object or stream, copy unmanaged
 * objects in with copyOrUpdate and copy, bulk-write through native table calls with insert and
 * insertOrUpdate, and make unmanaged copies with createDetachedCopy. Identity caches passed into
 * these helpers make an object reached twice map to a single row or copy.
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

import solrato.realm.bean.AerobicStepSharePojoBean;
import solrato.realm.bean.StepBean;

/**
 * Extends StepBean so that a managed object can stand wherever a StepBean is expected, while its
 * field access is routed to the bound row.
 */
public class solrato_realm_bean_StepBeanRealmProxy extends StepBean implements RealmObjectProxy, solrato_realm_bean_StepBeanRealmProxyInterface {

    /**
     * Prepended to each internal column name that StepBeanColumnInfo registers.
     */
    private static final String tablePrefix = "";
    /**
     * Built once at class initialisation, after tablePrefix is set, and returned as the same
     * instance by every getExpectedObjectSchemaInfo call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Holds the internal class name of StepBean.
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "StepBean";

    }

    // Column keys of the StepBean fields: e = sharePojo, f = stepNumber, g = title, h = url.
    static final class StepBeanColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Column keys are resolved by name from the schema the Realm opened with, and every
         * accessor and native write below addresses its column through one of them.
         */
        long sharePojoColKey;
        long stepNumberColKey;
        long titleColKey;
        long urlColKey;

        StepBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The base is sized for exactly the four columns registered below, so adding a field
            // means raising this count together with the builder's property count.
            super(4);
            // Looks up the StepBean class in the schema; each addColumnDetails call then ties a
            // Java field name to its internal column name and returns that column's key.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("StepBean");
            this.sharePojoColKey = addColumnDetails("sharePojo", tablePrefix+"sharePojo", objectSchemaInfo);
            this.stepNumberColKey = addColumnDetails("stepNumber", tablePrefix+"stepNumber", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", tablePrefix+"title", objectSchemaInfo);
            this.urlColKey = addColumnDetails("url", tablePrefix+"url", objectSchemaInfo);

        }

        StepBeanColumnInfo(io.realm.internal.ColumnInfo other, boolean mutable) {
            // The base constructor takes the mutable flag, then copy(other, this) carries the four
            // keys across.
            super(other, mutable);
            copy(other, this);
        }

        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new StepBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(io.realm.internal.ColumnInfo other, io.realm.internal.ColumnInfo dest) {
            // Both casts assume StepBeanColumnInfo on each side; any other ColumnInfo subtype
            // throws ClassCastException.
            final StepBeanColumnInfo src = (StepBeanColumnInfo) other;
            final StepBeanColumnInfo dst = (StepBeanColumnInfo) dest;
            dst.sharePojoColKey = src.sharePojoColKey;
            dst.stepNumberColKey = src.stepNumberColKey;
            dst.titleColKey = src.titleColKey;
            dst.urlColKey = src.urlColKey;

        }
    }

    /**
     * Stays null until realm$injectObjectContext runs; it then holds the Realm, the bound row, the
     * accept-default flag and the excluded fields that every accessor consults.
     */
    private ProxyState<StepBean> proxyState;
    private solrato_realm_bean_StepBeanRealmProxy.StepBeanColumnInfo columnInfo;

    solrato_realm_bean_StepBeanRealmProxy() {
        // proxyState is only assigned in realm$injectObjectContext, so that method must already
        // have run when this line executes. Marking construction finished moves the setters off
        // their under-construction branch onto ordinary row writes.
        proxyState.setConstructionFinished();
    }

    public void realm$injectObjectContext() {
        // Returning early means a second call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Depends on newProxyInstance having filled the thread-local context on this thread just
        // before construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (solrato_realm_bean_StepBeanRealmProxy.StepBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<StepBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    public java.lang.String realmGet$stepNumber() {
        // The validity check runs before the row is touched; a null cell comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.stepNumberColKey);
    }

    public void realmSet$stepNumber(java.lang.String value) {
        // During construction, writes go straight to the table with true as the last argument, and
        // they are dropped entirely when acceptDefaultValue is false. After construction they go
        // through the row, following a validity check.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.stepNumberColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.stepNumberColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.stepNumberColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.stepNumberColKey, value);
        }
    }

    /**
     * Reads the title column after the same validity check as realmGet$stepNumber.
     */
    public java.lang.String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    /**
     * Uses the same two-phase write as realmSet$stepNumber, applied to the title column.
     */
    public void realmSet$title(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
        }
    }

    /**
     * Reads the url column after the same validity check as the other getters.
     */
    public java.lang.String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlColKey);
    }

    /**
     * Uses the same two-phase write as realmSet$stepNumber, applied to the url column.
     */
    public void realmSet$url(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urlColKey, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urlColKey, value);
        }
    }

    public AerobicStepSharePojoBean realmGet$sharePojo() {
        proxyState.getRealm$realm().checkIfValid();
        // Checking isNullLink first keeps getLink off an empty link. Otherwise the linked object
        // key is wrapped as a managed AerobicStepSharePojoBean with no excluded fields.
        if (proxyState.getRow$realm().isNullLink(columnInfo.sharePojoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AerobicStepSharePojoBean.class, proxyState.getRow$realm().getLink(columnInfo.sharePojoColKey), false, Collections.<String>emptyList());
    }

    public void realmSet$sharePojo(AerobicStepSharePojoBean value) {
        // The cast assumes the proxy belongs to a Realm rather than another BaseRealm kind.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes sharePojo when the JSON carries it, so that
            // its own value is applied after creation instead of here.
            if (proxyState.getExcludeFields$realm().contains("sharePojo")) {
                return;
            }
            // A link can only point at a stored row, so an unmanaged value is first copied into
            // this Realm, and the copy rather than the caller's object is what gets linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sharePojoColKey);
            } else {
                // checkValidObject runs before the target's object key is read from its own proxy
                // state.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.sharePojoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction an unmanaged value is not copied in; it goes straight to
        // checkValidObject.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sharePojoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.sharePojoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 equals the number of properties added below and the super(4) in StepBeanColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "StepBean", false, 4, 0);
        // The link's target is named by class string, which must match the internal name of the
        // AerobicStepSharePojoBean table.
        builder.addPersistedLinkProperty("", "sharePojo", RealmFieldType.OBJECT, "AerobicStepSharePojoBean"
        );
        // The three false flags leave each string column as neither primary key, indexed nor
        // required, which matches the null branches in the setters.
        builder.addPersistedProperty("", "stepNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);

        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "StepBean";
    }

    // Creates the column info of StepBean from the schema.
    public static StepBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new StepBeanColumnInfo(schemaInfo);
    }

    // Creates a managed StepBean from a JSON object.
    public static StepBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // When the JSON carries sharePojo, it is excluded at creation so that createObjectInternal
        // leaves the link unset; the link is then filled from the nested JSON below. A capacity of
        // 1 fits the only possible entry.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("sharePojo")) {
            excludeFields.add("sharePojo");
        }
        // The true argument lets the new object take default values while it is built.
        StepBean obj = realm.createObjectInternal(StepBean.class, true, excludeFields);

        // A key absent from the JSON leaves its column as created, while an explicit JSON null
        // clears it. For example, {"title":null} sets title to null and leaves url untouched.
        if (json.has("sharePojo")) {
            if (json.isNull("sharePojo")) {
                obj.realmSet$sharePojo(null);
            } else {
                // The nested object is built recursively with the same update flag and is then
                // linked.
                AerobicStepSharePojoBean sharePojoObj = solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sharePojo"), update);
                obj.realmSet$sharePojo(sharePojoObj);
            }
        }
        if (json.has("stepNumber")) {
            if (json.isNull("stepNumber")) {
                obj.realmSet$stepNumber(null);
            } else {
                obj.realmSet$stepNumber((String) json.getString("stepNumber"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        return obj;
    }

    // Reads a StepBean from a JSON stream and copies it into the Realm.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static StepBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fields are gathered on an unmanaged StepBean, and nothing is stored until copyToRealm at
        // the end.
        StepBean obj = new StepBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The nested object is read from the reader's current position. A NULL token must
            // still be consumed with skipValue to keep the reader aligned.
            if (name.equals("sharePojo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sharePojo(null);
                } else {
                    AerobicStepSharePojoBean sharePojoObj = solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$sharePojo(sharePojoObj);
                }
            } else if (name.equals("stepNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$stepNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$stepNumber(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("url")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$url((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$url(null);
                }
            } else {
                // Unknown keys are skipped, so extra JSON properties do not stop parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the gathered object together with what it references and returns the
        // managed copy.
        return realm.copyToRealm(obj);
    }

    // Returns the object itself if it already belongs to this Realm, else copies it in.
    public static StepBean copyOrUpdate(Realm realm, StepBeanColumnInfo columnInfo, StepBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A frozen proxy is never returned as is here; it falls through to the cache lookup and
        // copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // A proxy tied to a Realm on another thread is rejected instead of being read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
                }
                // The same path on the same thread means the object already lives in this Realm,
                // so it is returned unchanged; a proxy from a different file gets copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied during this operation returns its earlier copy, so a graph that
        // reaches it twice produces one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StepBean) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    // Copies an unmanaged StepBean into the Realm.
    public static StepBean copy(Realm realm, StepBeanColumnInfo columnInfo, StepBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (StepBean) cachedRealmObject;
        }

        Table table = realm.getTable(StepBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Only the string columns go through the builder; the link is set after the row exists,
        // because its target may need its own copy first.
        builder.addString(columnInfo.stepNumberColKey, newObject.realmGet$stepNumber());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.urlColKey, newObject.realmGet$url());

        // createNewObject writes the row, and newProxyInstance binds a fresh proxy to it.
        solrato_realm_bean_StepBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the link is followed, so a sharePojo graph that refers back to
        // this StepBean resolves to this copy instead of copying it again.
        cache.put(newObject, realmObjectCopy);

        AerobicStepSharePojoBean sharePojoObj = newObject.realmGet$sharePojo();
        if (sharePojoObj == null) {
            realmObjectCopy.realmSet$sharePojo(null);
        } else {
            AerobicStepSharePojoBean cachesharePojo = (AerobicStepSharePojoBean) cache.get(sharePojoObj);
            if (cachesharePojo != null) {
                realmObjectCopy.realmSet$sharePojo(cachesharePojo);
            } else {
                // Without a cached copy, the target's column info is fetched from the schema, and
                // copyOrUpdate either reuses a same-Realm object or copies it in.
                solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.AerobicStepSharePojoBeanColumnInfo sharePojoColumnInfo = (solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.AerobicStepSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(AerobicStepSharePojoBean.class);
                realmObjectCopy.realmSet$sharePojo(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.copyOrUpdate(realm, sharePojoColumnInfo, sharePojoObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    // Inserts a single StepBean and returns its object key.
    public static long insert(Realm realm, StepBean object, Map<RealmModel,Long> cache) {
        // A live proxy already stored in this Realm file is not written again; its existing object
        // key is returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StepBean.class);
        long tableNativePtr = table.getNativePtr();
        StepBeanColumnInfo columnInfo = (StepBeanColumnInfo) realm.getSchema().getColumnInfo(StepBean.class);
        // The cache entry is made right after the row is created and before the link is followed,
        // so a link back to this object finds its key.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        AerobicStepSharePojoBean sharePojoObj = object.realmGet$sharePojo();
        if (sharePojoObj != null) {
            // A target already written in this operation is linked by its cached key rather than
            // inserted a second time.
            Long cacheObj = cache.get(sharePojoObj);
            if (cacheObj == null) {
                cacheObj = solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insert(realm, sharePojoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoColKey, objKey, cacheObj, false);
        }

        String realmGet$stepNumber = object.realmGet$stepNumber();
        // Null strings are not written, so those cells keep whatever createRow gave them;
        // insertOrUpdate writes nulls explicitly instead.
        if (realmGet$stepNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stepNumberColKey, objKey, realmGet$stepNumber, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        }
        return objKey;

    }

    // Inserts a single StepBean, writing nulls as well, and returns its object key.
    public static long insertOrUpdate(Realm realm, StepBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(StepBean.class);
        long tableNativePtr = table.getNativePtr();
        StepBeanColumnInfo columnInfo = (StepBeanColumnInfo) realm.getSchema().getColumnInfo(StepBean.class);
        // A new row is created here just as in insert; what differs below is that absent values
        // become explicit nulls.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        AerobicStepSharePojoBean sharePojoObj = object.realmGet$sharePojo();
        if (sharePojoObj != null) {
            // cascade update
            Long cacheObj = cache.get(sharePojoObj);
            if (cacheObj == null) {
                cacheObj = solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insertOrUpdate(realm, sharePojoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoColKey, objKey, cacheObj, false);
        } else {
            // A null sharePojo clears the link explicitly instead of leaving it as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sharePojoColKey, objKey);
        }

        String realmGet$stepNumber = object.realmGet$stepNumber();
        if (realmGet$stepNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.stepNumberColKey, objKey, realmGet$stepNumber, false);
        } else {
            // A null string is written as an explicit null, and the same holds for title and url
            // below.
            Table.nativeSetNull(tableNativePtr, columnInfo.stepNumberColKey, objKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$url = object.realmGet$url();
        if (realmGet$url != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are fetched once for the whole batch
        // rather than once per object.
        Table table = realm.getTable(StepBean.class);
        long tableNativePtr = table.getNativePtr();
        StepBeanColumnInfo columnInfo = (StepBeanColumnInfo) realm.getSchema().getColumnInfo(StepBean.class);
        StepBean object = null;
        while (objects.hasNext()) {
            object = (StepBean) objects.next();
            // Objects already in the cache, whether from earlier in this batch or from a nested
            // call, are skipped, so a duplicate in the iterator produces one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A stored proxy is recorded under its existing key, so later links from other
                    // objects can point at it without a new row.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            // Caching happens before the link is followed, for the same reason as in the
            // single-object insert.
            cache.put(object, objKey);

            AerobicStepSharePojoBean sharePojoObj = object.realmGet$sharePojo();
            if (sharePojoObj != null) {
                Long cacheObj = cache.get(sharePojoObj);
                if (cacheObj == null) {
                    cacheObj = solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insert(realm, sharePojoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoColKey, objKey, cacheObj, false);
            }

            String realmGet$stepNumber = object.realmGet$stepNumber();
            if (realmGet$stepNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stepNumberColKey, objKey, realmGet$stepNumber, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            }
            String realmGet$url = object.realmGet$url();
            // As in the single-object insert, null strings are left unwritten.
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            }
        }
    }

    /**
     * Like insert, but nulls and a missing link are written explicitly, and nested sharePojo
     * objects go through solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.h. Each object that is neither cached nor already stored gets a new
     * row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(StepBean.class);
        long tableNativePtr = table.getNativePtr();
        StepBeanColumnInfo columnInfo = (StepBeanColumnInfo) realm.getSchema().getColumnInfo(StepBean.class);
        StepBean object = null;
        while (objects.hasNext()) {
            object = (StepBean) objects.next();
            // The skip-if-cached rule works as in the bulk insert.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A stored proxy is recorded under its existing key and is not rewritten.
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            AerobicStepSharePojoBean sharePojoObj = object.realmGet$sharePojo();
            if (sharePojoObj != null) {
                Long cacheObj = cache.get(sharePojoObj);
                if (cacheObj == null) {
                    // A target not yet written is stored through its insertOrUpdate, which shares
                    // this cache.
                    cacheObj = solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.insertOrUpdate(realm, sharePojoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoColKey, objKey, cacheObj, false);
            } else {
                // Each object without a sharePojo gets its link cleared explicitly.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sharePojoColKey, objKey);
            }

            String realmGet$stepNumber = object.realmGet$stepNumber();
            if (realmGet$stepNumber != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.stepNumberColKey, objKey, realmGet$stepNumber, false);
            } else {
                // Null strings are written as explicit nulls for every object in the batch.
                Table.nativeSetNull(tableNativePtr, columnInfo.stepNumberColKey, objKey, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
            }
            String realmGet$url = object.realmGet$url();
            if (realmGet$url != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlColKey, objKey, realmGet$url, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlColKey, objKey, false);
            }
        }
    }

    // Creates an unmanaged copy of a StepBean up to the given depth.
    public static StepBean createDetachedCopy(StepBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The copy stops at null past maxDepth or on a null link. For example, with maxDepth 0 a
        // top-level StepBean is copied at depth 0, its sharePojo is asked for at depth 1, and it
        // comes back null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        StepBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (StepBean)cachedObject.object;
            }
            // When an object is reached again at a smaller depth, the same unmanaged instance is
            // refilled and minDepth is lowered, so deeper links now fit. Example with maxDepth 2:
            // an object first met at depth 2 had its sharePojo cut off at depth 3; met again at
            // depth 1, its sharePojo is copied at depth 2.
            unmanagedObject = (StepBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new StepBean();
            // The object is cached before recursion, so a link back to it reuses this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each link followed adds one to the depth.
        unmanagedObject.realmSet$sharePojo(solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy.createDetachedCopy(realmObject.realmGet$sharePojo(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$stepNumber(realmObject.realmGet$stepNumber());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$url(realmObject.realmGet$url());
        return unmanagedObject;
    }

    // Creates a proxy bound to the given row.
    static solrato_realm_bean_StepBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context is set just before construction and cleared just after, so the new proxy's
        // realm$injectObjectContext picks up this realm, row and column info. The false argument
        // makes the setters ignore writes during construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(StepBean.class), false, Collections.<String> emptyList());
        solrato_realm_bean_StepBeanRealmProxy obj = new solrato_realm_bean_StepBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash mixes the Realm path, the table name and the object key, so proxies for the
        // same row hash alike; this fits equals, which also checks these three. The key's high 32
        // bits are folded into its low ones, so a key of 5 adds 5.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Only proxies of exactly this class can be equal.
        if (getClass() != o.getClass()) return false;

        solrato_realm_bean_StepBeanRealmProxy aStepBean = (solrato_realm_bean_StepBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aStepBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row are unequal, as are proxies read at different
        // Realm versions.
        if (proxyState.getRealm$realm().isFrozen() != aStepBean.proxyState.getRealm$realm().isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aStepBean.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aStepBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Once path, state, version and table all agree, the object key decides.
        return proxyState.getRow$realm().getObjectKey() == aStepBean.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public String toString() {
        // An invalid object prints a fixed marker instead of reading its columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StepBean = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("sharePojo:");
        // The link is shown only as its class name or null, so toString never descends into the
        // linked object.
        stringBuilder.append(realmGet$sharePojo() != null ? "AerobicStepSharePojoBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("stepNumber:");
        stringBuilder.append(realmGet$stepNumber() != null ? realmGet$stepNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
