/*
 * Backs LocalRoleRelationshipEntity objects with a two-column table: a string column, name, and an
 * int column, id. The static methods set up or check that table's schema. They also fill rows from
 * JSON, from plain objects, or in bulk through native table calls. Instance accessors read and
 * write the current row through proxyState and the column indices held in columnInfo. Both of
 * those fields start null and are set only in realm$injectObjectContext, so it must run before any
 * accessor. The bulk insert methods skip objects already in the caller's cache, and copyOrUpdate
 * and copy return a cached copy when one exists.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.LocalRoleRelationshipEntity;

/**
 * Proxy subclass whose getters and setters go to a table row instead of the inherited fields;
 * equality and hashing follow the row's identity rather than its field values.
 */
@SuppressWarnings("all")
public class LocalRoleRelationshipEntityRealmProxy extends LocalRoleRelationshipEntity
    implements RealmObjectProxy, LocalRoleRelationshipEntityRealmProxyInterface {

  /**
   * Resolves name and id to column indices by calling d with the table path and the table, then
   * passes both indices to e as a two-entry map keyed by field name.
   */
  static final class LocalRoleRelationshipEntityColumnInfo extends ColumnInfo
      implements Cloneable {

    public long nameColumnIndex;
    public long idColumnIndex;

    LocalRoleRelationshipEntityColumnInfo(String path, Table table) {
      // The map is sized for the two fields, and each index is stored both in its field and in the
      // map before e is called.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
      this.nameColumnIndex = d(path, table, "LocalRoleRelationshipEntity", "name");
      indicesMap.put("name", this.nameColumnIndex);
      this.idColumnIndex = d(path, table, "LocalRoleRelationshipEntity", "id");
      indicesMap.put("id", this.idColumnIndex);

      e(indicesMap);
    }

    /**
     * Overwrites both indices with those of src and passes src's c() result to e; src must be this
     * same class, or the cast throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void b(ColumnInfo src) {
      final LocalRoleRelationshipEntityColumnInfo src_ = (LocalRoleRelationshipEntityColumnInfo) src;
      this.nameColumnIndex = src_.nameColumnIndex;
      this.idColumnIndex = src_.idColumnIndex;

      e(src_.c());
    }

    @Override
    public final LocalRoleRelationshipEntityColumnInfo clone() {
      return (LocalRoleRelationshipEntityColumnInfo) super.clone();
    }

  }
  /**
   * Set only in realm$injectObjectContext, from the context's c(); the accessors read it without a
   * null check.
   */
  private LocalRoleRelationshipEntityColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; that method's null check is its only guard against
   * being run twice.
   */
  private ProxyState<LocalRoleRelationshipEntity> proxyState;
  /**
   * Field names in the same order initTable adds the columns, name first and then id; wrapped
   * unmodifiable, so callers of getFieldNames cannot change the list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> field_names = new ArrayList<String>();
    field_names.add("name");
    field_names.add("id");
    FIELD_NAMES = Collections.unmodifiableList(field_names);
  }

  LocalRoleRelationshipEntityRealmProxy() {
    proxyState.q();
  }

  @SuppressWarnings("cast")
  @Override
  public void realm$injectObjectContext() {
    // Returning early keeps an already injected proxy bound to its first context, even if this is
    // called again.
    if (this.proxyState != null) {
      return;
    }
    // All state is read from the context returned by BaseRealm.m.get(); the cast of c() fails if
    // that context holds column info for another class.
    final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
    this.columnInfo = (LocalRoleRelationshipEntityColumnInfo) context.c();
    this.proxyState = new ProxyState<LocalRoleRelationshipEntity>(this);
    proxyState.s(context.e());
    proxyState.t(context.f());
    proxyState.p(context.b());
    proxyState.r(context.d());
  }

  @Override
  public ProxyState realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public String realmGet$name() {
    // Calls g().j() before touching the row, the same first step every direct read or write in
    // this class takes.
    proxyState.g().j();
    return (java.lang.String) proxyState.h().getString(columnInfo.nameColumnIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$name(String valueSetName) {
    // Two write paths. When j() is true, the value goes through the row's table with a final true
    // argument, and it is silently dropped when e() is false. Otherwise the row is written
    // directly after g().j().
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      // A null name is written through P0 and a non-null one through S0; both address the cell by
      // column index and row index.
      if (valueSetName == null) {
        row.getTable().P0(columnInfo.nameColumnIndex, row.getIndex(), true);
      } else {
        row.getTable().S0(columnInfo.nameColumnIndex, row.getIndex(), valueSetName, true);
      }
      return;
    }
    proxyState.g().j();
    // Returning right after setNull means setString never receives null.
    if (valueSetName == null) {
      proxyState.h().setNull(columnInfo.nameColumnIndex);
      return;
    }
    proxyState.h().setString(columnInfo.nameColumnIndex, valueSetName);
  }

  @Override
  public int realmGet$id() {
    proxyState.g().j();
    // The stored long is narrowed to int, so a value outside int range wraps: 4294967301 becomes
    // 5.
    return (int) proxyState.h().getLong(columnInfo.idColumnIndex);
  }

  @SuppressWarnings("cast")
  @Override
  public void realmSet$id(int valueSetId) {
    // Mirrors the j() branch of realmSet$name; an int has no null case, so only O0 is used.
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      row.getTable().O0(columnInfo.idColumnIndex, row.getIndex(), valueSetId, true);
      return;
    }
    proxyState.g().j();
    // The int widens to long for storage and realmGet$id narrows it back, so every int value
    // round-trips unchanged.
    proxyState.h().setLong(columnInfo.idColumnIndex, valueSetId);
  }

  @SuppressWarnings("cast")
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    // Properties are added only when d returns false for the class name; when it returns true, the
    // result of f is returned with nothing added.
    if (!realmSchema.d("LocalRoleRelationshipEntity")) {
      RealmObjectSchema realmObjectSchema = realmSchema.e("LocalRoleRelationshipEntity");
      realmObjectSchema.a(new Property("name", RealmFieldType.STRING, false, false, false));
      // The name and id properties differ only in their last boolean: false for the string and
      // true for the int.
      realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, false, false, true));
      return realmObjectSchema;
    }
    return realmSchema.f("LocalRoleRelationshipEntity");
  }

  public static Table initTable(SharedRealm sharedRealm) {
    // Columns are added only when K returns false for the table name; an existing table from G is
    // returned as it is, and its columns are checked in validateTable instead.
    if (!sharedRealm.K("class_LocalRoleRelationshipEntity")) {
      Table table = sharedRealm.G("class_LocalRoleRelationshipEntity");
      // The third argument is true for name and false for id; validateTable later requires h0 to
      // be true for name and false for id.
      table.e(RealmFieldType.STRING, "name", true);
      table.e(RealmFieldType.INTEGER, "id", false);
      table.R0("");
      return table;
    }
    return sharedRealm.G("class_LocalRoleRelationshipEntity");
  }

  public static LocalRoleRelationshipEntityColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    // The checks run in a fixed order and stop at the first mismatch, throwing
    // RealmMigrationNeededException with D() as its first argument.
    if (!sharedRealm.K("class_LocalRoleRelationshipEntity")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "The 'LocalRoleRelationshipEntity' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.G("class_LocalRoleRelationshipEntity");
    final long columnCount = table.K();
    // Fewer than two columns always fails, and more than two fails only when allowExtraColumns is
    // false. With 3 columns and allowExtraColumns true, a warning is logged and the checks go on.
    if (columnCount != 2) {
      if (columnCount < 2) {
        throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is less than expected - expected 2 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.c("Field count is more than expected - expected 2 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is more than expected - expected 2 but was " + columnCount);
      }
    }
    // Maps every column name, extras included, to its type, so the checks below find name and id
    // by name regardless of their position.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.M(i), table.N(i));
    }

    // Built before the field checks, because h0 is called with the indices it resolved.
    final LocalRoleRelationshipEntityColumnInfo columnInfo = new LocalRoleRelationshipEntityColumnInfo(sharedRealm.D(), table);

    // A table for which d0() is true is rejected, and the message names the column at index W().
    if (table.d0()) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
    }
    if (!columnTypes.containsKey("name")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("name") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'name' in existing Realm file.");
    }
    // name must have h0 true, matching the true flag initTable passes when it creates that column.
    if (!table.h0(columnInfo.nameColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'id' in existing Realm file.");
    }
    // id must have h0 false, the reverse of the name check.
    if (table.h0(columnInfo.idColumnIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
    }
    // Returned only after every check has passed.
    return columnInfo;
  }

  public static String getTableName() {
    return "class_LocalRoleRelationshipEntity";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  @SuppressWarnings("cast")
  public static LocalRoleRelationshipEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update)
      throws JSONException {
    // Uses an empty exclude list; the object comes from c1 with true as its second argument,
    // whereas copy passes false.
    final List<String> excludeFields = Collections.<String> emptyList();
    LocalRoleRelationshipEntity obj = realm.c1(LocalRoleRelationshipEntity.class, true, excludeFields);
    final LocalRoleRelationshipEntityRealmProxyInterface objProxy = (LocalRoleRelationshipEntityRealmProxyInterface) obj;
    // A missing key leaves the field as c1 created it; an explicit JSON null clears name but is
    // rejected for id.
    if (json.has("name")) {
      if (json.isNull("name")) {
        objProxy.realmSet$name(null);
      } else {
        objProxy.realmSet$name((String) json.getString("name"));
      }
    }
    if (json.has("id")) {
      if (json.isNull("id")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      } else {
        // getInt throws JSONException if the value cannot be read as a number.
        objProxy.realmSet$id((int) json.getInt("id"));
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static LocalRoleRelationshipEntity createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // Built as a plain object and filled field by field, then handed to E0 only after endObject,
    // so a stream that fails midway never reaches E0.
    LocalRoleRelationshipEntity obj = new LocalRoleRelationshipEntity();
    final LocalRoleRelationshipEntityRealmProxyInterface objProxy = (LocalRoleRelationshipEntityRealmProxyInterface) obj;
    reader.beginObject();
    // Values under keys other than name and id are skipped, so unknown JSON keys are ignored; a
    // repeated key is set again and its last value wins.
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("name")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$name(null);
        } else {
          objProxy.realmSet$name((String) reader.nextString());
        }
      } else if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before the exception is thrown.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          objProxy.realmSet$id((int) reader.nextInt());
        }
      } else {
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.E0(obj);
  }

  public static LocalRoleRelationshipEntity copyOrUpdate(Realm realm, LocalRoleRelationshipEntity object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // Rejects an object whose g() has a different a than this realm's a.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().g().a != realm.a) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
          " threads cannot be copied into this Realm instance.");
    }
    // An object whose g().M() equals this realm's M() is returned unchanged, with no copy and no
    // cache entry.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
      return object;
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.m.get();
    // A copy made earlier with the same cache is reused, so one source object yields one copy per
    // cache.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (LocalRoleRelationshipEntity) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  public static LocalRoleRelationshipEntity copy(Realm realm, LocalRoleRelationshipEntity newObject,
      boolean update,
      Map<RealmModel, RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
    if (cachedRealmObject != null) {
      return (LocalRoleRelationshipEntity) cachedRealmObject;
    } else {
      // Create and cache the managed object, then copy the field values into it
      LocalRoleRelationshipEntity realmObjectCopy =
          realm.c1(LocalRoleRelationshipEntity.class, false, Collections.<String> emptyList());
      // Caching before the fields are copied means any later lookup of newObject in this cache
      // returns this copy.
      cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

      LocalRoleRelationshipEntityRealmProxyInterface realmObjectSource = (LocalRoleRelationshipEntityRealmProxyInterface) newObject;
      LocalRoleRelationshipEntityRealmProxyInterface realmObjectCopySource = (LocalRoleRelationshipEntityRealmProxyInterface) realmObjectCopy;

      // Fields are read through the source's accessors, so a plain source supplies its own values
      // and a proxy source reads its row.
      realmObjectCopySource.realmSet$name(realmObjectSource.realmGet$name());
      realmObjectCopySource.realmSet$id(realmObjectSource.realmGet$id());

      return realmObjectCopy;
    }
  }

  public static long insert(Realm realm, LocalRoleRelationshipEntity object, Map<RealmModel, Long> cache) {
    // Returns the existing row index, writing nothing, when the object's g().M() equals this
    // realm's M().
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex();
    }
    Table table = realm.J1(LocalRoleRelationshipEntity.class);
    long tableNativePtr = table.V();
    LocalRoleRelationshipEntityColumnInfo columnInfo = (LocalRoleRelationshipEntityColumnInfo) realm.d.h(LocalRoleRelationshipEntity.class);
    // One empty row is appended per call, and its index is cached and returned; nothing is looked
    // up first, so a second call for the same object appends another row.
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
    cache.put(object, rowIndex);
    String realmGet$name = ((LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$name();
    // A null name is not written, so the cell keeps whatever value the new row starts with;
    // insertOrUpdate writes the null explicitly instead.
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, ((LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$id(), false);

    return rowIndex;
  }

  /**
   * The table, its native pointer and the column info are fetched once and reused for the whole
   * iteration.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.J1(LocalRoleRelationshipEntity.class);
    long tableNativePtr = table.V();
    LocalRoleRelationshipEntityColumnInfo columnInfo = (LocalRoleRelationshipEntityColumnInfo) realm.d.h(LocalRoleRelationshipEntity.class);
    LocalRoleRelationshipEntity object = null;
    while (objects.hasNext()) {
      // Each element is cast to LocalRoleRelationshipEntity, so any other model type throws
      // ClassCastException.
      object = (LocalRoleRelationshipEntity) objects.next();
      // Objects already in the cache are skipped, so a duplicate in the iterator gets one row, and
      // objects cached by an earlier call are not inserted again.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
          // An object with the same M() as this realm is cached with its own row index and is not
          // written.
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex());
          continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$name = ((LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, ((LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$id(), false);
      }
    }
  }

  /**
   * Same as the single insert except that a null name is written explicitly with nativeSetNull; a
   * new row is still appended on every call.
   */
  public static long insertOrUpdate(Realm realm, LocalRoleRelationshipEntity object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex();
    }
    Table table = realm.J1(LocalRoleRelationshipEntity.class);
    long tableNativePtr = table.V();
    LocalRoleRelationshipEntityColumnInfo columnInfo = (LocalRoleRelationshipEntityColumnInfo) realm.d.h(LocalRoleRelationshipEntity.class);
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
    cache.put(object, rowIndex);
    String realmGet$name = ((LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$name();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, ((LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$id(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate, with the same cache skipping as the bulk insert.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    Table table = realm.J1(LocalRoleRelationshipEntity.class);
    long tableNativePtr = table.V();
    LocalRoleRelationshipEntityColumnInfo columnInfo = (LocalRoleRelationshipEntityColumnInfo) realm.d.h(LocalRoleRelationshipEntity.class);
    LocalRoleRelationshipEntity object = null;
    while (objects.hasNext()) {
      object = (LocalRoleRelationshipEntity) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex());
          continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$name = ((LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, realmGet$name, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.nameColumnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumnIndex, rowIndex, ((LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$id(), false);
      }
    }
  }

  /**
   * Depth-limited detach that returns null when realmObject is null or currentDepth exceeds
   * maxDepth, for example at depth 2 with maxDepth 1.
   */
  public static LocalRoleRelationshipEntity createDetachedCopy(LocalRoleRelationshipEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    LocalRoleRelationshipEntity unmanagedObject;
    // On the first visit, creates an empty object and records it together with the depth it was
    // reached at.
    if (cachedObject == null) {
      unmanagedObject = new LocalRoleRelationshipEntity();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.a) {
        // When the object was seen before at the same or a smaller depth, the cached b is returned
        // as is. For example, cached at depth 1 and now reached at depth 3, it is returned without
        // copying its fields again.
        return (LocalRoleRelationshipEntity) cachedObject.b;
      } else {
        // When the object was seen before only at a greater depth, the same instance is reused,
        // its recorded depth is lowered, and its fields are copied again below.
        unmanagedObject = (LocalRoleRelationshipEntity) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    LocalRoleRelationshipEntityRealmProxyInterface unmanagedCopy = (LocalRoleRelationshipEntityRealmProxyInterface) unmanagedObject;
    LocalRoleRelationshipEntityRealmProxyInterface realmSource = (LocalRoleRelationshipEntityRealmProxyInterface) realmObject;
    // Both fields are scalars, so copying them needs no recursion, and maxDepth limits only this
    // object itself.
    unmanagedCopy.realmSet$name(realmSource.realmGet$name());
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // An invalid proxy returns a fixed string instead of reading its row.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example output for a null name and id 5: LocalRoleRelationshipEntity = [{name:null},{id:5}].
    StringBuilder stringBuilder = new StringBuilder("LocalRoleRelationshipEntity = [");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public int hashCode() {
    // The hash combines the M() string, the table name from U() and the row index, the same three
    // values equals compares, so equal proxies hash equally.
    String realmName = proxyState.g().M();
    String tableName = proxyState.h().getTable().U();
    long index = proxyState.h().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits; for index 5 the high word is 0, so the term is 5.
    result = 31 * result + (int) (index ^ (index >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another instance of this exact proxy class can be equal; a plain
    // LocalRoleRelationshipEntity never is.
    if (o == null || getClass() != o.getClass()) return false;

    LocalRoleRelationshipEntityRealmProxy aLocalRoleRelationshipEntity = (LocalRoleRelationshipEntityRealmProxy)o;

    String path = proxyState.g().M();
    String otherPath = aLocalRoleRelationshipEntity.proxyState.g().M();
    // Two null M() strings count as matching, while one null and one non-null do not.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.h().getTable().U();
    String otherTableName = aLocalRoleRelationshipEntity.proxyState.h().getTable().U();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // The same realm and table with a different row index means different objects, even when name
    // and id match.
    if (proxyState.h().getIndex() != aLocalRoleRelationshipEntity.proxyState.h().getIndex()) return false;

    return true;
  }

}
