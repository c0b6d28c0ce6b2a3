/*
 * Backs the SleepSharePojoBean model with a Realm table of four string columns: detailUrl,
 * shareIcon, shareInfo and shareTitle. Static helpers bring plain objects into a Realm
 * (copyOrUpdate falling through to copy), write them straight to native rows (insert,
 * insertOrUpdate), build them from JSON, or make detached unmanaged copies. A proxy instance is
 * made only through newProxyInstance, which parks the realm, row and column info in the
 * thread-local object context so realm$injectObjectContext can bind them to proxyState. The
 * instance getters and setters then read and write that bound row through the column keys held in
 * SleepSharePojoBeanColumnInfo.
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

import solrato.realm.bean.SleepSharePojoBean;

public class solrato_realm_bean_SleepSharePojoBeanRealmProxy extends SleepSharePojoBean implements RealmObjectProxy, solrato_realm_bean_SleepSharePojoBeanRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Passed as the public-name argument for the class and for each property in the schema
     * builder.
     */
    private static final String NO_ALIAS = "";

    /**
     * Assigned in realm$injectObjectContext from the object context; every getter and setter
     * addresses its column through the keys held here.
     */
    private SleepSharePojoBeanColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; that method returns early once this is set, so
     * each instance is bound to its realm and row only once.
     */
    private ProxyState<SleepSharePojoBean> proxyState;

    /**
     * The body dereferences proxyState, so proxyState must already be non-null when it runs or
     * this throws a NullPointerException; newProxyInstance fills the thread-local context before
     * construction for that reason. Until setConstructionFinished is called, the setters take
     * their under-construction branch.
     */
    solrato_realm_bean_SleepSharePojoBeanRealmProxy()
    {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Returns the proxy already made for this source object in the current pass if the cache has
     * one, so a source reached twice yields one row. Otherwise all four strings go into a new row
     * and the source is mapped to the new proxy.
     */
    @SuppressWarnings("cast")
    public static SleepSharePojoBean copy(Realm realm, SleepSharePojoBeanColumnInfo columnInfo, SleepSharePojoBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null)
        {
            return (SleepSharePojoBean)cachedRealmObject;
        }
        else
        { //create new object

            Table table = realm.getTable(SleepSharePojoBean.class);

            // The builder gathers the four values by column key first, and createNewObject then
            // makes the row with them already set.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.detailUrlColKey,newObject.realmGet$detailUrl());
            builder.addString(columnInfo.shareIconColKey,newObject.realmGet$shareIcon());
            builder.addString(columnInfo.shareInfoColKey,newObject.realmGet$shareInfo());
            builder.addString(columnInfo.shareTitleColKey,newObject.realmGet$shareTitle());
            solrato_realm_bean_SleepSharePojoBeanRealmProxy realmObject = newProxyInstance(realm,builder.createNewObject());
            // Registering the source before returning means a later lookup of the same object in
            // this pass returns this proxy instead of creating a second row.
            cache.put(newObject, realmObject);

            return realmObject;

        }

    }

    /**
     * A live proxy of a Realm at the same path is returned unchanged, a live proxy from a Realm on
     * another thread is rejected, and anything else is served from the cache or copied. Example: a
     * managed object from a different Realm file on the same thread has a different path, so it
     * falls through and is copied into a new row here.
     */
    public static SleepSharePojoBean copyOrUpdate(Realm realm, SleepSharePojoBeanColumnInfo columnInfo, SleepSharePojoBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags)
    {

        // Frozen objects and proxies with no realm attached count as outside this Realm, so they
        // are always copied.
        boolean alreadyInRealm = (object instanceof RealmObjectProxy)
                && !RealmObject.isFrozen(object) &&
                ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null;
        if (alreadyInRealm)
        {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // Checked before the path test, so a cross-thread object throws even when both Realms
            // use the same file.
            if (otherRealm.threadId != realm.threadId)
            {
                throw new IllegalArgumentException(
                        "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread: the object already lives here, so no row is written.
            if (otherRealm.getPath().equals(realm.getPath()))
            {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null)
        {
            return (SleepSharePojoBean)cachedRealmObject;
        }
        else
        {
            return copy(realm, columnInfo, object, update, cache, flags);
        }

    }

    /**
     * Resolves the four column keys from the given schema; see the SleepSharePojoBeanColumnInfo
     * constructor.
     */
    public static SleepSharePojoBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SleepSharePojoBeanColumnInfo(schemaInfo);
    }

    /**
     * Describes the table this proxy expects: class name from ClassNameHelper and four persisted
     * properties, matching the 4 passed to the builder.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
    {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, ClassNameHelper.INTERNAL_CLASS_NAME, false, 4, 0);

        // Each column is a STRING; the three false flags leave it without primary key, index or
        // required constraint, so null can be stored.
        builder.addPersistedProperty(NO_ALIAS, "detailUrl", RealmFieldType.STRING,false,false,false);
        builder.addPersistedProperty(NO_ALIAS, "shareIcon", RealmFieldType.STRING,false,false,false);
        builder.addPersistedProperty(NO_ALIAS, "shareInfo", RealmFieldType.STRING,false,false,false);
        builder.addPersistedProperty(NO_ALIAS, "shareTitle", RealmFieldType.STRING,false,false,false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
    {
        return expectedObjectSchemaInfo;
    }
    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its
     * unmanaged copy and the smallest depth it was filled at. Example: first reached at depth 2,
     * it is created and filled with minDepth 2; reached again at depth 1, 1 is below 2 so the same
     * copy is refilled and minDepth becomes 1; reached later at depth 3, 3 is at least 1 so the
     * cached copy is returned unchanged.
     */
    public static SleepSharePojoBean createDetachedCopy(SleepSharePojoBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache)
    {
        if (currentDepth > maxDepth || realmObject == null)
        {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SleepSharePojoBean unmanagedObject;
        if (cachedObject == null)
        { //didn't find it in cache
            unmanagedObject = new SleepSharePojoBean();
            // The copy is cached before its fields are filled, so any repeat lookup of this object
            // finds the same instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        else
        {
            //found it in cache but need to update it
            if (currentDepth >= cachedObject.minDepth)
            {
                return (SleepSharePojoBean)cachedObject.object;
            }
            unmanagedObject = (SleepSharePojoBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();

        // Each getter reads the managed row, so these lines need a valid Realm on the current
        // thread.
        unmanagedObject.realmSet$detailUrl(realmObject.realmGet$detailUrl());
        unmanagedObject.realmSet$shareIcon(realmObject.realmGet$shareIcon());
        unmanagedObject.realmSet$shareInfo(realmObject.realmGet$shareInfo());
        unmanagedObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());

        return unmanagedObject;
    }

    /**
     * Creates a managed object first and then applies only the keys present in the JSON: an absent
     * key leaves its column as created, a JSON null stores null, and any other value is stored as
     * a string. Keys other than the four columns are ignored. Example: {"shareTitle": null, "x":
     * 1} yields a new row whose shareTitle is null, with "x" never read.
     */
    public static SleepSharePojoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException
    {
        // The row exists before any key is read, so a JSONException on a later key leaves a row
        // holding only the keys applied before it.
        SleepSharePojoBean obj = realm.createObjectInternal(SleepSharePojoBean.class, true, Collections.<String>emptyList());
        if (json.has("detailUrl"))
        {
            if (json.isNull("detailUrl"))
            {
                obj.realmSet$detailUrl(null);
            }
            else
            {
                obj.realmSet$detailUrl((String)json.getString("detailUrl"));
            }
        }
        if (json.has("shareIcon"))
        {
            if (json.isNull("shareIcon"))
            {
                obj.realmSet$shareIcon(null);
            }
            else
            {
                obj.realmSet$shareIcon((String)json.getString("shareIcon"));
            }
        }
        if (json.has("shareInfo"))
        {
            if (json.isNull("shareInfo"))
            {
                obj.realmSet$shareInfo(null);
            }
            else
            {
                obj.realmSet$shareInfo((String)json.getString("shareInfo"));
            }
        }
        if (json.has("shareTitle"))
        {
            if (json.isNull("shareTitle"))
            {
                obj.realmSet$shareTitle(null);
            }
            else
            {
                obj.realmSet$shareTitle((String)json.getString("shareTitle"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged SleepSharePojoBean and then copies
     * it into the Realm. A null token is consumed with skipValue before null is set, keeping the
     * reader positioned on the next name. JsonReader.nextString returns a number as its string
     * form and throws IllegalStateException for an object or array value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SleepSharePojoBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException
    {

        // Values are gathered on a plain instance, so nothing is written to the Realm until
        // copyToRealm at the end.
        SleepSharePojoBean obj = new SleepSharePojoBean();

        reader.beginObject();
        while (reader.hasNext())
        {
            String name = reader.nextName();
            if (name.equals("detailUrl"))
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    obj.realmSet$detailUrl((String)reader.nextString());
                }
                else
                {
                    // A null token must still be consumed, or the following nextName call would
                    // fail on it.
                    reader.skipValue();
                    obj.realmSet$detailUrl(null);
                }
            }
            else if (name.equals("shareIcon"))
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    obj.realmSet$shareIcon((String)reader.nextString());
                }
                else
                {
                    reader.skipValue();
                    obj.realmSet$shareIcon(null);
                }
            }
            else if (name.equals("shareInfo"))
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    obj.realmSet$shareInfo((String)reader.nextString());
                }
                else
                {
                    reader.skipValue();
                    obj.realmSet$shareInfo(null);
                }
            }
            else if (name.equals("shareTitle"))
            {
                if (reader.peek() != JsonToken.NULL)
                {
                    obj.realmSet$shareTitle((String)reader.nextString());
                }
                else
                {
                    reader.skipValue();
                    obj.realmSet$shareTitle(null);
                }
            }
            else
            {
                // Unknown keys are skipped whole, including nested objects or arrays, so they
                // never break parsing.
                reader.skipValue();
            }

        }
        reader.endObject();
        // copyToRealm creates the row and returns the managed proxy; the plain instance built
        // above is not that result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the existing object key for a live proxy of a Realm at the same path without writing
     * anything. Otherwise it creates a row, records its key in the cache and writes only the
     * non-null strings; a null field leaves the new row's column as created. Example: with only
     * detailUrl set, one nativeSetString call runs and the other three columns are untouched.
     */
    public static long insert(Realm realm, SleepSharePojoBean object, Map<RealmModel, Long> cache)
    {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
        {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
            {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SleepSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        SleepSharePojoBeanColumnInfo columnInfo = (SleepSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(SleepSharePojoBean.class);

        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so callers can look up this object's
        // row as soon as it exists.
        cache.put(object, objKey);

        // Null is skipped here because the row is brand new; insertOrUpdate instead writes null
        // explicitly.
        String realmGet$detailUrl = object.realmGet$detailUrl();
        if (realmGet$detailUrl != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlColKey, objKey, realmGet$detailUrl, false);
        }

        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, realmGet$shareIcon, false);
        }

        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, realmGet$shareInfo, false);
        }

        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, realmGet$shareTitle, false);
        }
        return objKey;
    }
    /**
     * Table, native pointer and column info are fetched once and shared by every element. Each
     * element is cast to SleepSharePojoBean, so an element of another model type throws
     * ClassCastException. Same-path live proxies only have their existing key cached; every other
     * element gets a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
    {
        Table table = realm.getTable(SleepSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        SleepSharePojoBeanColumnInfo columnInfo = (SleepSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(SleepSharePojoBean.class);

        SleepSharePojoBean object = null;
        while (objects.hasNext())
        {
            object = (SleepSharePojoBean) objects.next();
            // An object already present as a cache key is skipped, so an element repeated in the
            // iterator produces only one row.
            if(cache.containsKey(object))
            {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
            {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
                {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }

            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            String realmGet$detailUrl = object.realmGet$detailUrl();
            if (realmGet$detailUrl != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.detailUrlColKey, objKey, realmGet$detailUrl, false);
            }

            String realmGet$shareIcon = object.realmGet$shareIcon();
            if (realmGet$shareIcon != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, realmGet$shareIcon, false);
            }

            String realmGet$shareInfo = object.realmGet$shareInfo();
            if (realmGet$shareInfo != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, realmGet$shareInfo, false);
            }

            String realmGet$shareTitle = object.realmGet$shareTitle();
            if (realmGet$shareTitle != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, realmGet$shareTitle, false);
            }

        }
    }

    /**
     * Same shape as the single-object insert, except every column is written, with nativeSetNull
     * for null values. No lookup of an existing row happens, so each object not already managed in
     * this Realm gets a fresh row from createRow.
     */
    public static long insertOrUpdate(Realm realm, SleepSharePojoBean object, Map<RealmModel, Long> cache)
    {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
        {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
            {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SleepSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        SleepSharePojoBeanColumnInfo columnInfo = (SleepSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(SleepSharePojoBean.class);

        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        String realmGet$detailUrl = object.realmGet$detailUrl();
        if (realmGet$detailUrl != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlColKey, objKey, realmGet$detailUrl, false);
        }
        else
        {
            // Writing null explicitly keeps every column set from the object, null fields
            // included.
            Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlColKey, objKey, false);
        }

        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, realmGet$shareIcon, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconColKey, objKey, false);
        }

        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, realmGet$shareInfo, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoColKey, objKey, false);
        }

        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null)
        {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, realmGet$shareTitle, false);
        }
        else
        {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert; each new row
     * has all four columns written, null or not.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
    {
        Table table = realm.getTable(SleepSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        SleepSharePojoBeanColumnInfo columnInfo = (SleepSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(SleepSharePojoBean.class);

        SleepSharePojoBean object = null;
        while (objects.hasNext())
        {
            object = (SleepSharePojoBean) objects.next();
            if(cache.containsKey(object))
            {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object))
            {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))
                {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }

            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            String realmGet$detailUrl = object.realmGet$detailUrl();
            if (realmGet$detailUrl != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.detailUrlColKey, objKey, realmGet$detailUrl, false);
            }
            else
            {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlColKey, objKey, false);
            }
            String realmGet$shareIcon = object.realmGet$shareIcon();
            if (realmGet$shareIcon != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, realmGet$shareIcon, false);
            }
            else
            {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareIconColKey, objKey, false);
            }
            String realmGet$shareInfo = object.realmGet$shareInfo();
            if (realmGet$shareInfo != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, realmGet$shareInfo, false);
            }
            else
            {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoColKey, objKey, false);
            }
            String realmGet$shareTitle = object.realmGet$shareTitle();
            if (realmGet$shareTitle != null)
            {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, realmGet$shareTitle, false);
            }
            else
            {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleColKey, objKey, false);
            }

        }
    }

    /**
     * The object context is thread-local: it is filled before the constructor runs so
     * realm$injectObjectContext can read it, and cleared afterwards so its values do not carry
     * into the next proxy built on this thread. The false passed here means setter calls made
     * while the proxy is under construction are dropped.
     */
    static solrato_realm_bean_SleepSharePojoBeanRealmProxy newProxyInstance(BaseRealm realm, Row row)
    {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SleepSharePojoBean.class), false, Collections.<String> emptyList());
        solrato_realm_bean_SleepSharePojoBeanRealmProxy obj = new solrato_realm_bean_SleepSharePojoBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns early when proxyState is already set, so a second call keeps the original binding.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        columnInfo = (SleepSharePojoBeanColumnInfo) objectContext.getColumnInfo();
        this.proxyState = new ProxyState<SleepSharePojoBean>(this);
        proxyState.setRealm$realm(objectContext.getRealm());
        proxyState.setRow$realm(objectContext.getRow());
        // Decides whether setter calls made during construction write to the row or are ignored.
        proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
    }

    /**
     * checkIfValid runs before every read, so a closed or otherwise invalid Realm fails instead of
     * the row being read.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$detailUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.detailUrlColKey);
    }

    /**
     * While under construction, the value is dropped unless default values are accepted; when they
     * are, it is written through the Table with the trailing true marking it as a default value.
     * After construction the Realm is checked and the value goes through the Row, with null turned
     * into setNull. Example: proxies from newProxyInstance accept no defaults, so a detailUrl
     * assignment during construction leaves the row unchanged.
     */
    @Override
    public void realmSet$detailUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.detailUrlColKey, row.getObjectKey(), value, true);
            return;
        }
        // Only reached once construction is finished, so this path needs a valid Realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailUrlColKey, value);
    }

    /**
     * Same validity check and column read as the detailUrl getter, on shareIconColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareIconColKey);
    }

    /**
     * Same construction and null rules as the detailUrl setter, applied to shareIconColKey.
     */
    @Override
    public void realmSet$shareIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareIconColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareIconColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareIconColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareIconColKey, value);
    }

    /**
     * Same validity check and column read as the detailUrl getter, on shareInfoColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareInfoColKey);
    }

    /**
     * Same construction and null rules as the detailUrl setter, applied to shareInfoColKey.
     */
    @Override
    public void realmSet$shareInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareInfoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareInfoColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareInfoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareInfoColKey, value);
    }

    /**
     * Same validity check and column read as the detailUrl getter, on shareTitleColKey.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareTitleColKey);
    }

    /**
     * Same construction and null rules as the detailUrl setter, applied to shareTitleColKey.
     */
    @Override
    public void realmSet$shareTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareTitleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareTitleColKey, value);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static String getSimpleClassName() {
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Holds the native column keys for the four properties, resolved by name from the Realm
     * schema; the copy methods keep copies in step with the source.
     */
    static final class SleepSharePojoBeanColumnInfo extends ColumnInfo
    {
        long detailUrlColKey;
        long shareIconColKey;
        long shareInfoColKey;
        long shareTitleColKey;

        SleepSharePojoBeanColumnInfo(OsSchemaInfo schemaInfo)
        {
            // 4 matches the number of column keys this class resolves.
            super(4);
            // The lookup name equals ClassNameHelper.INTERNAL_CLASS_NAME, the name used when the
            // expected schema is built.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SleepSharePojoBean");
            this.detailUrlColKey = addColumnDetails("detailUrl", "detailUrl", objectSchemaInfo);
            this.shareIconColKey = addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
            this.shareInfoColKey = addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
            this.shareTitleColKey = addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
        }

        /**
         * Makes a copy of an existing column info; copy(src, this) moves the four key fields after
         * the base class copies its own state.
         */
        SleepSharePojoBeanColumnInfo(ColumnInfo src, boolean mutable){
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable){
            return new SleepSharePojoBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst){
            final SleepSharePojoBeanColumnInfo src = (SleepSharePojoBeanColumnInfo) rawSrc;
            final SleepSharePojoBeanColumnInfo dst = (SleepSharePojoBeanColumnInfo) rawDst;
            // Every key field must be copied here, or a copied SleepSharePojoBeanColumnInfo would address the wrong column.
            dst.detailUrlColKey = src.detailUrlColKey;
            dst.shareIconColKey = src.shareIconColKey;
            dst.shareInfoColKey = src.shareInfoColKey;
            dst.shareTitleColKey = src.shareTitleColKey;
        }
    }
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SleepSharePojoBean";
    }
    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Proxies are equal only when the Realm path, frozen state, snapshot version,
        // table name and object key all match.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_SleepSharePojoBeanRealmProxy aSleepSharePojoBean = (solrato_realm_bean_SleepSharePojoBeanRealmProxy)o;

        BaseRealm proxyRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSleepSharePojoBean.proxyState.getRealm$realm();
        String path = proxyRealm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (proxyRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Differing version IDs mean the two proxies see different snapshots, so they are unequal
        // even when they point at the same row.
        if (!proxyRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID()))
        {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSleepSharePojoBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        return proxyState.getRow$realm().getObjectKey() == aSleepSharePojoBean.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Mixes path, table name and object key, a subset of what equals compares, so equal proxies
     * always share a hash; a frozen and a live view of one row may share a hash yet be unequal.
     */
    @Override
    public int hashCode()
    {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves; example: key 5 has
        // a zero high half, so it contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * An invalid object returns a fixed text without touching its row. Otherwise the result looks
     * like SleepSharePojoBean =
     * proxy[{detailUrl:a},{shareIcon:null},{shareInfo:b},{shareTitle:c}]; a stored null and the
     * literal string "null" print the same, and each non-null getter is called twice.
     */
    @Override
    public String toString()
    {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SleepSharePojoBean = proxy[");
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
}
