/*
 * Maps a BloodFatSharePojoBean onto a Realm table row of four nullable strings. Unmanaged beans
 * reach the table either as new proxies, through copy and copyOrUpdate, or as bare rows written by
 * native setters in the insert helpers; JSON input is read into such objects, and
 * createDetachedCopy turns a proxy back into a plain bean. A proxy is built only after
 * newProxyInstance stages the realm, row and column info in BaseRealm.objectContext, which
 * realm$injectObjectContext reads into proxyState and columnInfo. Every accessor then reads or
 * writes the bound row through those column indexes.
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed proxy for BloodFatSharePojoBean with four nullable string columns. Property names must
 * stay identical in createExpectedObjectSchemaInfo, BloodFatSharePojoBeanColumnInfo and the JSON readers.
 */
@SuppressWarnings("all")
public class solrato_realm_bean_BloodFatSharePojoBeanRealmProxy extends solrato.realm.bean.BloodFatSharePojoBean
  implements RealmObjectProxy, solrato_realm_bean_BloodFatSharePojoBeanRealmProxyInterface {

  /**
   * Passed as the prefix argument of every schema builder call; it is declared before
   * expectedObjectSchemaInfo, so it is set when that initializer runs.
   */
  private static final String tablePrefix = "";
  /**
   * Built once when the class initializes and handed out unchanged by getExpectedObjectSchemaInfo.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set only by realm$injectObjectContext; every getter and setter takes its column indexes from
   * here.
   */
  private BloodFatSharePojoBeanColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext fills it; carries the realm, row, default-value flag and
   * excluded fields that the accessors rely on.
   */
  private ProxyState<solrato.realm.bean.BloodFatSharePojoBean> proxyState;

  /**
   * Dereferences proxyState directly, so realm$injectObjectContext must already have set it from a
   * staged object context; without that, this line throws NullPointerException.
   */
  solrato_realm_bean_BloodFatSharePojoBeanRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Creates a proxy bound to row in realm, using this class's column info from the realm's schema.
   */
  static solrato_realm_bean_BloodFatSharePojoBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // Passing false for the default-value flag and no excluded fields means any setter call made
    // while the proxy is still under construction returns without writing.
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(solrato.realm.bean.BloodFatSharePojoBean.class), false, Collections.emptyList());
    solrato_realm_bean_BloodFatSharePojoBeanRealmProxy proxyObject = new solrato_realm_bean_BloodFatSharePojoBeanRealmProxy();
    // Cleared right after construction so the staged realm and row are not picked up by the next
    // object built from this context.
    objectContext.clear();
    return proxyObject;
  }

  /**
   * Writes newObject's four strings into a fresh row and returns a proxy for it; if cache already
   * maps newObject, that proxy is returned and no row is added, so one source object reached twice
   * yields one row.
   */
  public static solrato.realm.bean.BloodFatSharePojoBean copy(Realm realm,
      BloodFatSharePojoBeanColumnInfo columnInfo, solrato.realm.bean.BloodFatSharePojoBean newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (solrato.realm.bean.BloodFatSharePojoBean) cachedRealmObject;
    }

    Table table = realm.getTable(solrato.realm.bean.BloodFatSharePojoBean.class);
    // The builder gathers the values first and createNewObject inserts them as a single new row,
    // which newProxyInstance then wraps.
    OsObjectBuilder builder = new OsObjectBuilder(table, flags);

    builder.addString(columnInfo.detailUrlIndex, newObject.realmGet$detailUrl());
    builder.addString(columnInfo.shareIconIndex, newObject.realmGet$shareIcon());
    builder.addString(columnInfo.shareInfoIndex, newObject.realmGet$shareInfo());
    builder.addString(columnInfo.shareTitleIndex, newObject.realmGet$shareTitle());

    solrato_realm_bean_BloodFatSharePojoBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
    // Cached under the source object so later copies in the same operation return this proxy.
    cache.put(newObject, realmObjectCopy);
    return realmObjectCopy;
  }

  /**
   * Decides whether object needs copying: a live proxy already in a Realm with the same path is
   * returned as is, a live proxy from a Realm on another thread is rejected, and everything else,
   * including frozen proxies and proxies from a different file, goes through the cache and then
   * copy.
   */
  public static solrato.realm.bean.BloodFatSharePojoBean copyOrUpdate(Realm realm,
      BloodFatSharePojoBeanColumnInfo columnInfo, solrato.realm.bean.BloodFatSharePojoBean object, boolean update,
      Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        // The thread check comes before the path check, so a proxy from the same file but another
        // thread still throws.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other " +
              "threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A hit means this object was already copied earlier in the same operation, so its proxy is
    // reused.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (solrato.realm.bean.BloodFatSharePojoBean) cachedRealmObject;
    }

    return copy(realm, columnInfo, object, update, cache, flags);
  }

  public static BloodFatSharePojoBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new BloodFatSharePojoBeanColumnInfo(schemaInfo);
  }

  /**
   * Always creates a new managed object, then sets only the keys json contains: an explicit JSON
   * null clears that column and a missing key leaves it as created. For example
   * {"shareTitle":"x","shareIcon":null} sets shareTitle to x and shareIcon to null and leaves
   * detailUrl and shareInfo untouched.
   */
  public static solrato.realm.bean.BloodFatSharePojoBean createOrUpdateUsingJsonObject(Realm realm,
      JSONObject json, boolean update) throws JSONException {
    solrato.realm.bean.BloodFatSharePojoBean obj = realm.createObjectInternal(solrato.realm.bean.BloodFatSharePojoBean.class, true, Collections.emptyList());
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

  /**
   * Reads one JSON object into a plain, unmanaged bean and returns the managed copy made by
   * copyToRealm, not obj itself. Keys may come in any order; a repeated key keeps the last value
   * read, and a missing key leaves the field as the bean's constructor set it.
   */
  @TargetApi(11)
  public static solrato.realm.bean.BloodFatSharePojoBean createUsingJsonStream(Realm realm,
      JsonReader reader) throws IOException {
    final solrato.realm.bean.BloodFatSharePojoBean obj = new solrato.realm.bean.BloodFatSharePojoBean();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("detailUrl")) {
        // A number token is also accepted here and read in its string form; a boolean, array or
        // object makes nextString throw IllegalStateException.
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$detailUrl(reader.nextString());
        } else {
          // The null token has to be consumed before the next nextName call, otherwise the reader
          // would still be positioned on the value.
          reader.skipValue();
          obj.realmSet$detailUrl(null);
        }
      } else if (name.equals("shareIcon")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$shareIcon(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$shareIcon(null);
        }
      } else if (name.equals("shareInfo")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$shareInfo(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$shareInfo(null);
        }
      } else if (name.equals("shareTitle")) {
        if (reader.peek() != JsonToken.NULL) {
          obj.realmSet$shareTitle(reader.nextString());
        } else {
          reader.skipValue();
          obj.realmSet$shareTitle(null);
        }
      } else {
        // Unrecognised keys are skipped together with their whole value, nested objects included,
        // so extra fields in the input are tolerated.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.copyToRealm(obj);
  }

  public static String getSimpleClassName() {
    return ClassNameHelper.CLASS_NAME;
  }

  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Writes object as a new row through native setters without building a proxy and returns the new
   * object key. A live proxy already stored in a Realm with this path is not rewritten; its
   * existing key is returned. This overload does not consult cache before inserting, so calling it
   * twice with one bean adds two rows.
   */
  public static long insert(Realm realm, solrato.realm.bean.BloodFatSharePojoBean object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(solrato.realm.bean.BloodFatSharePojoBean.class);
    // The raw table pointer is fetched once and reused by every native setter below.
    long tableNativePtr = table.getNativePtr();
    BloodFatSharePojoBeanColumnInfo columnInfo = (BloodFatSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.BloodFatSharePojoBean.class);
    long rowIndex = OsObject.createRow(table);
    // Recorded before the fields are written, so a later batch call given the same cache treats
    // this object as already inserted.
    cache.put(object, rowIndex);
    String realmGet$detailUrl = object.realmGet$detailUrl();
    // A null field is skipped, leaving that column as createRow left it; insertOrUpdate writes an
    // explicit null instead.
    if (realmGet$detailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
    }
    String realmGet$shareIcon = object.realmGet$shareIcon();
    if (realmGet$shareIcon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
    }
    String realmGet$shareInfo = object.realmGet$shareInfo();
    if (realmGet$shareInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
    }
    String realmGet$shareTitle = object.realmGet$shareTitle();
    if (realmGet$shareTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
    }
    return rowIndex;
  }

  /**
   * Batch insert: table, pointer and column info are looked up once for the whole iterator.
   * Objects already in cache are skipped, so a bean appearing twice produces one row, and a live
   * proxy of this file is recorded under its existing key without writing. Each element must be a
   * BloodFatSharePojoBean, or the cast throws ClassCastException.
   */
  public static void insert(Realm realm,
      Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(solrato.realm.bean.BloodFatSharePojoBean.class);
    long tableNativePtr = table.getNativePtr();
    BloodFatSharePojoBeanColumnInfo columnInfo = (BloodFatSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.BloodFatSharePojoBean.class);
    solrato.realm.bean.BloodFatSharePojoBean object = null;
    while (objects.hasNext()) {
      object = (solrato.realm.bean.BloodFatSharePojoBean) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            // Skips row creation, since this proxy's row already exists in the file.
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$detailUrl = object.realmGet$detailUrl();
        if (realmGet$detailUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
        }
        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        }
        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        }
      }
    }
  }

  /**
   * Same as the single insert, except that each null field is written as an explicit null; a new
   * row is still created every time and never matched to an existing one. For a bean with only
   * detailUrl null, that column gets nativeSetNull while the other three get their strings.
   */
  public static long insertOrUpdate(Realm realm,
      solrato.realm.bean.BloodFatSharePojoBean object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(solrato.realm.bean.BloodFatSharePojoBean.class);
    long tableNativePtr = table.getNativePtr();
    BloodFatSharePojoBeanColumnInfo columnInfo = (BloodFatSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.BloodFatSharePojoBean.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$detailUrl = object.realmGet$detailUrl();
    if (realmGet$detailUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
    } else {
      // Explicitly nulled so the column never depends on what createRow stored initially.
      Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, false);
    }
    String realmGet$shareIcon = object.realmGet$shareIcon();
    if (realmGet$shareIcon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
    }
    String realmGet$shareInfo = object.realmGet$shareInfo();
    if (realmGet$shareInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
    }
    String realmGet$shareTitle = object.realmGet$shareTitle();
    if (realmGet$shareTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate, with the same cache and live-proxy skipping as the batch insert
   * and explicit nulls for null fields.
   */
  public static void insertOrUpdate(Realm realm,
      Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    Table table = realm.getTable(solrato.realm.bean.BloodFatSharePojoBean.class);
    long tableNativePtr = table.getNativePtr();
    BloodFatSharePojoBeanColumnInfo columnInfo = (BloodFatSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.BloodFatSharePojoBean.class);
    solrato.realm.bean.BloodFatSharePojoBean object = null;
    while (objects.hasNext()) {
      object = (solrato.realm.bean.BloodFatSharePojoBean) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
          RealmObjectProxy proxy = (RealmObjectProxy) object;
          if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
            continue;
          }
        }
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$detailUrl = object.realmGet$detailUrl();
        if (realmGet$detailUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, false);
        }
        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
        }
        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
        }
      }
    }
  }

  /**
   * Builds an unmanaged bean holding the proxy's four strings, or returns null for a null input or
   * past maxDepth. The cache maps each managed object to its copy and the shallowest depth it was
   * seen at. For example, an object first seen at depth 2 and then at depth 1 is refilled into the
   * same copy and minDepth becomes 1; meeting it again at depth 3 returns that copy unchanged.
   */
  public static solrato.realm.bean.BloodFatSharePojoBean createDetachedCopy(
      solrato.realm.bean.BloodFatSharePojoBean realmObject, int currentDepth, int maxDepth,
      Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // For example depth 3 with maxDepth 2 returns null; with maxDepth 0 only the top object at
    // depth 0 is copied.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    solrato.realm.bean.BloodFatSharePojoBean unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new solrato.realm.bean.BloodFatSharePojoBean();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (solrato.realm.bean.BloodFatSharePojoBean) cachedObject.object;
      } else {
        unmanagedObject = (solrato.realm.bean.BloodFatSharePojoBean) cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    // Each getter calls checkIfValid on the source realm before reading the row.
    unmanagedObject.realmSet$detailUrl(realmObject.realmGet$detailUrl());
    unmanagedObject.realmSet$shareIcon(realmObject.realmGet$shareIcon());
    unmanagedObject.realmSet$shareInfo(realmObject.realmGet$shareInfo());
    unmanagedObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());

    return unmanagedObject;
  }

  /**
   * Takes effect once per instance: after proxyState is set, later calls return at once. It copies
   * whatever the object context currently holds, so it binds correctly only while a caller such as
   * newProxyInstance has staged the realm, row and column info.
   */
  @Override
  @SuppressWarnings("cast")
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    this.columnInfo = (BloodFatSharePojoBeanColumnInfo) objectContext.getColumnInfo();
    this.proxyState = new ProxyState<solrato.realm.bean.BloodFatSharePojoBean>(this);
    proxyState.setRealm$realm(objectContext.getRealm());
    proxyState.setRow$realm(objectContext.getRow());
    proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Reads the bound row on every call after checking the realm; nothing is stored on the instance,
   * so the result reflects the row's current value.
   */
  @Override
  public String realmGet$detailUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.detailUrlIndex);
  }

  /**
   * During construction the write goes through the table with the final flag true and no realm
   * check; after construction the realm is checked and the row is updated through setNull or
   * setString. A null value clears the column on both paths.
   */
  @Override
  public void realmSet$detailUrl(String value) {
    if (proxyState.isUnderConstruction()) {
      // Still under construction: write through the table only when defaults are accepted.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.detailUrlIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.detailUrlIndex, row.getObjectKey(), value, true);
      }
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
   * Same read pattern as realmGet$detailUrl, for the shareIcon column.
   */
  @Override
  public String realmGet$shareIcon() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.shareIconIndex);
  }

  /**
   * Same construction and null handling as realmSet$detailUrl, for the shareIcon column.
   */
  @Override
  public void realmSet$shareIcon(String value) {
    if (proxyState.isUnderConstruction()) {
      // Still under construction: write through the table only when defaults are accepted.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.shareIconIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.shareIconIndex, row.getObjectKey(), value, true);
      }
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
   * Same read pattern as realmGet$detailUrl, for the shareInfo column.
   */
  @Override
  public String realmGet$shareInfo() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.shareInfoIndex);
  }

  /**
   * Same construction and null handling as realmSet$detailUrl, for the shareInfo column.
   */
  @Override
  public void realmSet$shareInfo(String value) {
    if (proxyState.isUnderConstruction()) {
      // Still under construction: write through the table only when defaults are accepted.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.shareInfoIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.shareInfoIndex, row.getObjectKey(), value, true);
      }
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
   * Same read pattern as realmGet$detailUrl, for the shareTitle column.
   */
  @Override
  public String realmGet$shareTitle() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
  }

  /**
   * Same construction and null handling as realmSet$detailUrl, for the shareTitle column.
   */
  @Override
  public void realmSet$shareTitle(String value) {
    if (proxyState.isUnderConstruction()) {
      // Still under construction: write through the table only when defaults are accepted.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.shareTitleIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.shareTitleIndex, row.getObjectKey(), value, true);
      }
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
   * Called once, from the static initializer of expectedObjectSchemaInfo.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    // The class name here must equal ClassNameHelper.CLASS_NAME and the name BloodFatSharePojoBeanColumnInfo looks up. Each property name
    // must match an BloodFatSharePojoBeanColumnInfo column lookup and a JSON key read above.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(tablePrefix, "BloodFatSharePojoBean", false, 4, 0);
    // Each property is a STRING column with the same three false flags; the 4 passed to the
    // builder matches the four properties added here, so adding a column means changing both.
    builder.addPersistedProperty(tablePrefix, "detailUrl", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(tablePrefix, "shareIcon", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(tablePrefix, "shareInfo", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty(tablePrefix, "shareTitle", RealmFieldType.STRING, false, false, false);
    return builder.build();
  }

  /**
   * An invalid proxy returns a fixed marker without touching any column. Otherwise each field
   * prints as {name:value}, with null shown as the text null, for example BloodFatSharePojoBean =
   * proxy[{detailUrl:a},{shareIcon:null},{shareInfo:b},{shareTitle:c}].
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("BloodFatSharePojoBean = proxy[");
    stringBuilder.append("{");
    stringBuilder.append("detailUrl");
    stringBuilder.append(":");
    // Each getter runs twice here, once for the null test and once for the value.
    stringBuilder.append(realmGet$detailUrl() != null ? realmGet$detailUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("shareIcon");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("shareInfo");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$shareInfo() != null ? realmGet$shareInfo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{");
    stringBuilder.append("shareTitle");
    stringBuilder.append(":");
    stringBuilder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Hashes row identity, not content: realm path, table name and object key are folded with
   * multiplier 31 from a seed of 17, and the 64-bit key is reduced by XOR of its two halves. For
   * example key 5 contributes 5, and key 1L<<32 contributes 1.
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
   * Equal only when both proxies share realm path, frozen state, version, table name and object
   * key; field values are never compared, so two rows holding identical strings are still unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another solrato_realm_bean_BloodFatSharePojoBeanRealmProxy can be equal; a plain BloodFatSharePojoBean never is.
    if (o == null || getClass() != o.getClass()) return false;
    solrato_realm_bean_BloodFatSharePojoBeanRealmProxy aBloodFatSharePojoBean = (solrato_realm_bean_BloodFatSharePojoBeanRealmProxy)o;

    final BaseRealm realm = proxyState.getRealm$realm();
    final BaseRealm otherRealm = aBloodFatSharePojoBean.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
    if (realm.isFrozen() != otherRealm.isFrozen()) return false;
    // Two versions of the same file compare unequal, so one row seen at different versions is not
    // equal to itself; hashCode ignores version and frozen state, which keeps equal objects
    // hashing alike.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aBloodFatSharePojoBean.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Object keys are compared as raw longs; with path, version and table already matched, an
    // equal key means the same row.
    if (proxyState.getRow$realm().getObjectKey() != aBloodFatSharePojoBean.proxyState.getRow$realm().getObjectKey()) return false;

    return true;
  }

  /**
   * Holds one column index per property, resolved by name against the schema's
   * BloodFatSharePojoBean object.
   */
  static final class BloodFatSharePojoBeanColumnInfo extends io.realm.internal.ColumnInfo {
    long detailUrlIndex;
    long shareIconIndex;
    long shareInfoIndex;
    long shareTitleIndex;

    BloodFatSharePojoBeanColumnInfo(OsSchemaInfo schemaInfo) {
      // The 4 matches the four addColumnDetails calls below.
      super(4);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("BloodFatSharePojoBean");
      // The Java field name and the column name are the same string for every property.
      this.detailUrlIndex = addColumnDetails("detailUrl", "detailUrl", objectSchemaInfo);
      this.shareIconIndex = addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
      this.shareInfoIndex = addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
      this.shareTitleIndex = addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
    }

    /**
     * Used by copy(boolean): mutable goes to the base class and the indexes are copied from src.
     */
    BloodFatSharePojoBeanColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    @Override
    protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
      return new BloodFatSharePojoBeanColumnInfo(this, mutable);
    }

    /**
     * Both arguments must be BloodFatSharePojoBeanColumnInfo, or the casts throw
     * ClassCastException; any new column index must also be copied here to survive copy(boolean).
     */
    @Override
    protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final BloodFatSharePojoBeanColumnInfo src = (BloodFatSharePojoBeanColumnInfo) rawSrc;
      final BloodFatSharePojoBeanColumnInfo dst = (BloodFatSharePojoBeanColumnInfo) rawDst;
      dst.detailUrlIndex = src.detailUrlIndex;
      dst.shareIconIndex = src.shareIconIndex;
      dst.shareInfoIndex = src.shareInfoIndex;
      dst.shareTitleIndex = src.shareTitleIndex;
    }
  }

  /**
   * CLASS_NAME must stay equal to the schema name used in createExpectedObjectSchemaInfo and BloodFatSharePojoBeanColumnInfo.
   */
  public static final class ClassNameHelper {
    public static final String CLASS_NAME = "BloodFatSharePojoBean";
  }
}
