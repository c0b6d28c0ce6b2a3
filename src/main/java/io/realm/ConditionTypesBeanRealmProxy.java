/*
 * Maps the ConditionTypesBean model (an int id, two nullable strings typeImg and typeName, and a
 * boolean isSelect) onto the Realm table "class_ConditionTypesBean". createRealmObjectSchema and
 * initTable create the schema entry and table when absent, and validateTable checks an existing
 * table and returns a ConditionTypesBeanColumnInfo holding each field's column index. A proxy
 * instance must get realm$injectObjectContext before any accessor runs, because the accessors
 * dereference the columnInfo and proxyState fields it fills and read or write the backing row at
 * those indices. Static helpers copy plain objects into a Realm, add rows in bulk through native
 * Table calls, build objects from JSON, and make detached copies. equals and hashCode identify a
 * proxy by Realm path, table name and row index, not by field values.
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

import solrato.realm.bean.ConditionTypesBean;

public class ConditionTypesBeanRealmProxy extends ConditionTypesBean
    implements RealmObjectProxy, ConditionTypesBeanRealmProxyInterface {

  /**
   * Holds the table column index of each of the four fields, so accessors address columns by
   * number instead of looking names up on every call.
   */
  static final class ConditionTypesBeanColumnInfo extends ColumnInfo implements Cloneable {

    /**
     * Set by the constructor or copied by b(); accessors and the native insert helpers pass these
     * values straight to Row and Table calls.
     */
    public long idIndex;
    public long typeImgIndex;
    public long typeNameIndex;
    public long isSelectIndex;

    /**
     * Resolves each field's column index with d() on the given table, in the same order as
     * FIELD_NAMES. It also collects the name-to-index pairs in a map sized for exactly the four
     * fields and hands that map to e().
     */
    ConditionTypesBeanColumnInfo(String path, Table table) {
      final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
      this.idIndex = d(path, table, "ConditionTypesBean", "id");
      indicesMap.put("id", this.idIndex);
      this.typeImgIndex = d(path, table, "ConditionTypesBean", "typeImg");
      indicesMap.put("typeImg", this.typeImgIndex);
      this.typeNameIndex = d(path, table, "ConditionTypesBean", "typeName");
      indicesMap.put("typeName", this.typeNameIndex);
      this.isSelectIndex = d(path, table, "ConditionTypesBean", "isSelect");
      indicesMap.put("isSelect", this.isSelectIndex);
      e(indicesMap);
    }

    /**
     * Overwrites all four indices and the name map with those of another instance. The cast throws
     * ClassCastException if other is a ColumnInfo of a different model class.
     */
    @Override
    public final void b(ColumnInfo other) {
      final ConditionTypesBeanColumnInfo otherInfo = (ConditionTypesBeanColumnInfo) other;
      this.idIndex = otherInfo.idIndex;
      this.typeImgIndex = otherInfo.typeImgIndex;
      this.typeNameIndex = otherInfo.typeNameIndex;
      this.isSelectIndex = otherInfo.isSelectIndex;
      e(otherInfo.c());
    }

    /**
     * Narrows super.clone() to this type so callers get a ConditionTypesBeanColumnInfo without
     * casting. All four index fields are primitive longs, so the shallow copy carries their
     * values.
     */
    @Override
    public final ConditionTypesBeanColumnInfo clone() {
      return (ConditionTypesBeanColumnInfo) super.clone();
    }
  }

  /**
   * Field names in column order, wrapped unmodifiable so callers of getFieldNames cannot change
   * the list every proxy shares.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("id");
    fieldNames.add("typeImg");
    fieldNames.add("typeName");
    fieldNames.add("isSelect");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Stays null until realm$injectObjectContext runs; accessors read it without a null check, so
   * they depend on that call coming first.
   */
  private ConditionTypesBeanColumnInfo columnInfo;
  /**
   * Stays null until realm$injectObjectContext runs. equals, hashCode and every accessor
   * dereference it without a check.
   */
  private ProxyState<ConditionTypesBean> proxyState;

  ConditionTypesBeanRealmProxy() {
    proxyState.q();
  }

  /**
   * Fills columnInfo and proxyState from the context that BaseRealm.m.get() returns. The early
   * return makes a second call a no-op, so an already-bound proxy keeps its state.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    // The column info is taken from the context and cast, not rebuilt here. This cast fails if the
    // context carries column info of another model class.
    final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
    this.columnInfo = (ConditionTypesBeanColumnInfo) context.c();
    this.proxyState = new ProxyState<ConditionTypesBean>(this);
    proxyState.s(context.e());
    proxyState.t(context.f());
    proxyState.p(context.b());
    proxyState.r(context.d());
  }

  /**
   * Every getter first calls proxyState.g().j(), then reads the column at its cached index from
   * the row that proxyState.h() returns.
   */
  @Override
  @SuppressWarnings("cast")
  public int realmGet$id() {
    proxyState.g().j();
    // The column is read as a long and narrowed to int, which keeps only the low 32 bits. For
    // example, a stored 4294967297 (2^32 + 1) reads back as 1.
    return (int) proxyState.h().getLong(columnInfo.idIndex);
  }

  /**
   * Every setter has two write paths, chosen by proxyState.j(). When j() is true and e() is false,
   * the value is dropped without error. When both are true, the value is written through the row's
   * Table with the row's index and a trailing true. Otherwise the setter calls g().j() and writes
   * through the Row itself.
   */
  @Override
  public void realmSet$id(int value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      // The int widens to long here, so every id value round-trips through the getter unchanged.
      row.getTable().O0(columnInfo.idIndex, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      proxyState.h().setLong(columnInfo.idIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$typeImg() {
    proxyState.g().j();
    return proxyState.h().getString(columnInfo.typeImgIndex);
  }

  /**
   * A null value is written as an explicit null (P0 or setNull) rather than passed to a string
   * setter. This is possible because initTable creates this column with its nullable flag true.
   */
  @Override
  public void realmSet$typeImg(String value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      if (value == null) {
        row.getTable().P0(columnInfo.typeImgIndex, row.getIndex(), true);
      } else {
        row.getTable().S0(columnInfo.typeImgIndex, row.getIndex(), value, true);
      }
    } else {
      // This path mirrors the first one but writes directly on the Row, again splitting null from
      // non-null values.
      proxyState.g().j();
      if (value == null) {
        proxyState.h().setNull(columnInfo.typeImgIndex);
      } else {
        proxyState.h().setString(columnInfo.typeImgIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$typeName() {
    proxyState.g().j();
    return proxyState.h().getString(columnInfo.typeNameIndex);
  }

  /**
   * Follows exactly the same null-splitting and two-path logic as realmSet$typeImg, applied to the
   * typeName column.
   */
  @Override
  public void realmSet$typeName(String value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      if (value == null) {
        row.getTable().P0(columnInfo.typeNameIndex, row.getIndex(), true);
      } else {
        row.getTable().S0(columnInfo.typeNameIndex, row.getIndex(), value, true);
      }
    } else {
      proxyState.g().j();
      if (value == null) {
        proxyState.h().setNull(columnInfo.typeNameIndex);
      } else {
        proxyState.h().setString(columnInfo.typeNameIndex, value);
      }
    }
  }

  @Override
  @SuppressWarnings("cast")
  public boolean realmGet$isSelect() {
    proxyState.g().j();
    return proxyState.h().getBoolean(columnInfo.isSelectIndex);
  }

  /**
   * Takes the primitive boolean, so there is no null case, unlike the two string setters.
   */
  @Override
  public void realmSet$isSelect(boolean value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      row.getTable().J0(columnInfo.isSelectIndex, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      proxyState.h().setBoolean(columnInfo.isSelectIndex, value);
    }
  }

  /**
   * Adds the class and its four properties only when realmSchema.d reports the class is absent;
   * otherwise it returns the existing entry from f(), leaving its properties unchanged.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.d("ConditionTypesBean")) {
      RealmObjectSchema realmObjectSchema = realmSchema.e("ConditionTypesBean");
      // The last Property flag is true for the two primitive fields (id, isSelect) and false for
      // the two String fields, matching the nullability that initTable and validateTable apply.
      realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("typeImg", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("typeName", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("isSelect", RealmFieldType.BOOLEAN, false, false, true));
      return realmObjectSchema;
    }
    return realmSchema.f("ConditionTypesBean");
  }

  /**
   * Creates the table and its four columns only when sharedRealm.K reports it missing; an existing
   * table is returned as is. Column order here sets the indices that ConditionTypesBeanColumnInfo
   * later resolves.
   */
  public static Table initTable(SharedRealm sharedRealm) {
    if (!sharedRealm.K("class_ConditionTypesBean")) {
      Table table = sharedRealm.C("class_ConditionTypesBean");
      // The boolean passed with each column is false for id and isSelect and true for both
      // strings. validateTable later requires the same pattern from h0.
      table.e(RealmFieldType.INTEGER, "id", false);
      table.e(RealmFieldType.STRING, "typeImg", true);
      table.e(RealmFieldType.STRING, "typeName", true);
      table.e(RealmFieldType.BOOLEAN, "isSelect", false);
      // no primary key
      table.R0("");
      return table;
    }
    return sharedRealm.C("class_ConditionTypesBean");
  }

  /**
   * Any mismatch with the expected layout throws RealmMigrationNeededException, with
   * sharedRealm.z() as its first argument. On success it returns the resolved column indices for
   * use in later accessors.
   */
  public static ConditionTypesBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.K("class_ConditionTypesBean")) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "The 'ConditionTypesBean' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.C("class_ConditionTypesBean");
    final long columnCount = table.K();
    // Fewer than 4 columns always throws. More than 4 throws unless allowExtraColumns is set, in
    // which case it is only logged. For example, 5 columns with allowExtraColumns true logs
    // "expected 4 but was 5" and validation continues.
    if (columnCount != 4) {
      if (columnCount < 4) {
        throw new RealmMigrationNeededException(sharedRealm.z(), "Field count is less than expected - expected 4 but was " + columnCount);
      }
      if (!allowExtraColumns) {
        throw new RealmMigrationNeededException(sharedRealm.z(), "Field count is more than expected - expected 4 but was " + columnCount);
      }
      RealmLog.c("Field count is more than expected - expected 4 but was %1$d", columnCount);
    }
    // Builds a name-to-type map over every column, including any extras, so each field below is
    // checked by name whatever its position.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.M(i), table.N(i));
    }

    // Column info is resolved before the nullability checks because those checks pass its indices
    // to table.h0.
    final ConditionTypesBeanColumnInfo columnInfo = new ConditionTypesBeanColumnInfo(sharedRealm.z(), table);

    // Fails whenever table.d0() is true, naming the column at table.W(), because this model
    // declares no primary key.
    if (table.d0()) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
    }

    // Each field gets three checks in turn: it must exist, it must have the expected
    // RealmFieldType, and it must have the expected nullability. The first failure throws.
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Invalid type 'int' for field 'id' in existing Realm file.");
    }
    // The primitive fields id and isSelect must not be nullable (h0 false). The String fields must
    // be nullable (h0 true), which is the reverse test used at the typeImg and typeName checks.
    if (table.h0(columnInfo.idIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("typeImg")) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Missing field 'typeImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("typeImg") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Invalid type 'String' for field 'typeImg' in existing Realm file.");
    }
    if (!table.h0(columnInfo.typeImgIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Field 'typeImg' is required. Either set @Required to field 'typeImg' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("typeName")) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Missing field 'typeName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("typeName") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Invalid type 'String' for field 'typeName' in existing Realm file.");
    }
    if (!table.h0(columnInfo.typeNameIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Field 'typeName' is required. Either set @Required to field 'typeName' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("isSelect")) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Missing field 'isSelect' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isSelect") != RealmFieldType.BOOLEAN) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Invalid type 'boolean' for field 'isSelect' in existing Realm file.");
    }
    if (table.h0(columnInfo.isSelectIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.z(), "Field 'isSelect' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSelect' or migrate using RealmObjectSchema.setNullable().");
    }

    return columnInfo;
  }

  public static String getTableName() {
    return "class_ConditionTypesBean";
  }

  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Returns the object itself when it already belongs to a Realm with the same path. Otherwise it
   * returns a copy already recorded in cache, or makes one with copy().
   */
  public static ConditionTypesBean copyOrUpdate(Realm realm, ConditionTypesBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    // Throws when the object's managing Realm has a different a value than the target realm.a.
    // This check runs before the path comparison, so even an object from the same file is rejected
    // when a differs.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().g().a != realm.a) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().g().P().equals(realm.P())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
    // The cache lookup lets one source object that appears several times in a single operation map
    // to one managed copy.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (ConditionTypesBean) cachedRealmObject;
    }
    return copy(realm, object, update, cache);
  }

  /**
   * Creates a new managed object through realm.n1 and copies all four fields into it through the
   * proxy interfaces.
   */
  public static ConditionTypesBean copy(Realm realm, ConditionTypesBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ConditionTypesBean) cachedRealmObject;
    }

    ConditionTypesBean realmObject = realm.n1(ConditionTypesBean.class, false, Collections.<String>emptyList());
    // The new object is cached before its fields are set, so any later lookup of the same source
    // during this operation returns this object.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    ConditionTypesBeanRealmProxyInterface realmObjectSource = (ConditionTypesBeanRealmProxyInterface) newObject;
    ConditionTypesBeanRealmProxyInterface realmObjectCopy = (ConditionTypesBeanRealmProxyInterface) realmObject;

    // Each field goes through the normal proxy setter, so a null typeImg or typeName is stored as
    // null, not skipped.
    realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
    realmObjectCopy.realmSet$typeImg(realmObjectSource.realmGet$typeImg());
    realmObjectCopy.realmSet$typeName(realmObjectSource.realmGet$typeName());
    realmObjectCopy.realmSet$isSelect(realmObjectSource.realmGet$isSelect());
    return realmObject;
  }

  /**
   * Writes one object straight into the table through native calls, without creating a proxy, and
   * returns its row index. An object already managed by a Realm with the same path yields its
   * existing row index and nothing is written.
   */
  public static long insert(Realm realm, ConditionTypesBean object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().g() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().g().P().equals(realm.P())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex();
    }
    Table table = realm.Q1(ConditionTypesBean.class);
    long tableNativePtr = table.V();
    ConditionTypesBeanColumnInfo columnInfo = (ConditionTypesBeanColumnInfo) realm.d.h(ConditionTypesBean.class);
    // Always appends a new row, since the table has no primary key to match against.
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ConditionTypesBeanRealmProxyInterface) object).realmGet$id(), false);
    String realmGet$typeImg = ((ConditionTypesBeanRealmProxyInterface) object).realmGet$typeImg();
    // A null string is not written, so that column keeps whatever value the fresh row starts with.
    // insertOrUpdate writes an explicit null here instead.
    if (realmGet$typeImg != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeImgIndex, rowIndex, realmGet$typeImg, false);
    }
    String realmGet$typeName = ((ConditionTypesBeanRealmProxyInterface) object).realmGet$typeName();
    if (realmGet$typeName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, realmGet$typeName, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowIndex, ((ConditionTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insert that looks up the table, its native pointer and the column info once for
   * the whole iterator.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.Q1(ConditionTypesBean.class);
    long tableNativePtr = table.V();
    ConditionTypesBeanColumnInfo columnInfo = (ConditionTypesBeanColumnInfo) realm.d.h(ConditionTypesBean.class);
    ConditionTypesBean object = null;
    while (objects.hasNext()) {
      object = (ConditionTypesBean) objects.next();
      // An object already in cache is skipped, so an object that appears twice in the iterator
      // produces only one row.
      if(!cache.containsKey(object)) {
        // Objects already managed by a Realm with the same path are recorded with their existing
        // row index and not copied.
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().g() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().g().P().equals(realm.P())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex());
          continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ConditionTypesBeanRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$typeImg = ((ConditionTypesBeanRealmProxyInterface) object).realmGet$typeImg();
        if (realmGet$typeImg != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeImgIndex, rowIndex, realmGet$typeImg, false);
        }
        String realmGet$typeName = ((ConditionTypesBeanRealmProxyInterface) object).realmGet$typeName();
        if (realmGet$typeName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, realmGet$typeName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowIndex, ((ConditionTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
      }
    }
  }

  /**
   * Like insert, it always appends a new row and returns its index; it does not look up an
   * existing row. The only difference from insert is that null strings are written as explicit
   * nulls.
   */
  public static long insertOrUpdate(Realm realm, ConditionTypesBean object, Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().g() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().g().P().equals(realm.P())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex();
    }
    Table table = realm.Q1(ConditionTypesBean.class);
    long tableNativePtr = table.V();
    ConditionTypesBeanColumnInfo columnInfo = (ConditionTypesBeanColumnInfo) realm.d.h(ConditionTypesBean.class);
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
    cache.put(object, rowIndex);
    Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ConditionTypesBeanRealmProxyInterface) object).realmGet$id(), false);
    String realmGet$typeImg = ((ConditionTypesBeanRealmProxyInterface) object).realmGet$typeImg();
    // Null strings go through nativeSetNull, so the row ends up with a null rather than an
    // untouched value.
    if (realmGet$typeImg != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeImgIndex, rowIndex, realmGet$typeImg, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeImgIndex, rowIndex, false);
    }
    String realmGet$typeName = ((ConditionTypesBeanRealmProxyInterface) object).realmGet$typeName();
    if (realmGet$typeName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, realmGet$typeName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, rowIndex, false);
    }
    Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowIndex, ((ConditionTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
    return rowIndex;
  }

  /**
   * Bulk form of insertOrUpdate. It skips cached objects and objects already managed by a Realm
   * with the same path, just as the bulk insert does.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
    Table table = realm.Q1(ConditionTypesBean.class);
    long tableNativePtr = table.V();
    ConditionTypesBeanColumnInfo columnInfo = (ConditionTypesBeanColumnInfo) realm.d.h(ConditionTypesBean.class);
    ConditionTypesBean object = null;
    while (objects.hasNext()) {
      object = (ConditionTypesBean) objects.next();
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().g() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().g().P().equals(realm.P())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex());
          continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((ConditionTypesBeanRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$typeImg = ((ConditionTypesBeanRealmProxyInterface) object).realmGet$typeImg();
        if (realmGet$typeImg != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeImgIndex, rowIndex, realmGet$typeImg, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeImgIndex, rowIndex, false);
        }
        String realmGet$typeName = ((ConditionTypesBeanRealmProxyInterface) object).realmGet$typeName();
        if (realmGet$typeName != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowIndex, realmGet$typeName, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowIndex, ((ConditionTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
      }
    }
  }

  /**
   * Creates a managed object with realm.n1 before reading any JSON, then sets only the keys
   * present in the JSON object. Absent keys leave the new object's defaults in place. The update
   * flag is not read.
   */
  public static ConditionTypesBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // The object is created before the JSON is read, so a later exception for a null id or
    // isSelect happens after this call has run.
    ConditionTypesBean obj = realm.n1(ConditionTypesBean.class, true, Collections.<String>emptyList());
    final ConditionTypesBeanRealmProxyInterface objProxy = (ConditionTypesBeanRealmProxyInterface) obj;
    // JSON null is rejected for id and isSelect because they are primitives, but accepted for
    // typeImg and typeName, which are stored as null.
    if (json.has("id")) {
      if (json.isNull("id")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      } else {
        objProxy.realmSet$id((int) json.getInt("id"));
      }
    }
    if (json.has("typeImg")) {
      if (json.isNull("typeImg")) {
        objProxy.realmSet$typeImg(null);
      } else {
        objProxy.realmSet$typeImg((String) json.getString("typeImg"));
      }
    }
    if (json.has("typeName")) {
      if (json.isNull("typeName")) {
        objProxy.realmSet$typeName(null);
      } else {
        objProxy.realmSet$typeName((String) json.getString("typeName"));
      }
    }
    if (json.has("isSelect")) {
      if (json.isNull("isSelect")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
      } else {
        objProxy.realmSet$isSelect((boolean) json.getBoolean("isSelect"));
      }
    }
    return obj;
  }

  /**
   * Reads one JSON object from the stream into a plain ConditionTypesBean, then passes it to
   * realm.I0 and returns that call's result.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static ConditionTypesBean createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain instance is filled first, so the stream is read completely before realm.I0 is
    // called.
    ConditionTypesBean obj = new ConditionTypesBean();
    final ConditionTypesBeanRealmProxyInterface objProxy = (ConditionTypesBeanRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      // Keys are matched exactly and case-sensitively; for example, "ID" falls through to the
      // final skipValue branch.
      if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          // The null token is consumed before throwing, as it is in the typeImg and typeName
          // branches, which then store null.
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          objProxy.realmSet$id((int) reader.nextInt());
        }
      } else if (name.equals("typeImg")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$typeImg(null);
        } else {
          objProxy.realmSet$typeImg((String) reader.nextString());
        }
      } else if (name.equals("typeName")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$typeName(null);
        } else {
          objProxy.realmSet$typeName((String) reader.nextString());
        }
      } else if (name.equals("isSelect")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
        } else {
          objProxy.realmSet$isSelect((boolean) reader.nextBoolean());
        }
      } else {
        // Unknown keys and their whole values, including nested objects or arrays, are skipped, so
        // extra fields in the JSON are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    return realm.I0(obj);
  }

  /**
   * Returns an unmanaged copy of realmObject, or null when realmObject is null or currentDepth is
   * past maxDepth. cache maps each source to its copy and the depth stored with that copy.
   */
  public static ConditionTypesBean createDetachedCopy(ConditionTypesBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ConditionTypesBean unmanagedObject;
    // Worked case: an entry stored at depth 2, reached again at depth 3, is returned as is.
    // Reached at depth 1, it is refilled and its stored depth drops to 1.
    if (cachedObject != null) {
      // Reuse the cached copy unless it was detached at a greater depth than now
      if (currentDepth >= cachedObject.a) {
        return (ConditionTypesBean) cachedObject.b;
      }
      unmanagedObject = (ConditionTypesBean) cachedObject.b;
      // Lowering the stored depth means a later, deeper visit of the same source takes the early
      // return.
      cachedObject.a = currentDepth;
    } else {
      // New copies are cached before their fields are filled, keyed by the managed source object.
      unmanagedObject = new ConditionTypesBean();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    ConditionTypesBeanRealmProxyInterface unmanagedCopy = (ConditionTypesBeanRealmProxyInterface) unmanagedObject;
    ConditionTypesBeanRealmProxyInterface realmSource = (ConditionTypesBeanRealmProxyInterface) realmObject;
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$typeImg(realmSource.realmGet$typeImg());
    unmanagedCopy.realmSet$typeName(realmSource.realmGet$typeName());
    unmanagedCopy.realmSet$isSelect(realmSource.realmGet$isSelect());
    return unmanagedObject;
  }

  /**
   * Prints fields in column order, with "null" for null strings. For example, id 3, typeImg null,
   * typeName "a" and isSelect true gives ConditionTypesBean =
   * [{id:3},{typeImg:null},{typeName:a},{isSelect:true}]. An object for which RealmObject.isValid
   * returns false prints only "Invalid object".
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ConditionTypesBean = [");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{typeImg:");
    stringBuilder.append(realmGet$typeImg() != null ? realmGet$typeImg() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{typeName:");
    stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isSelect:");
    stringBuilder.append(realmGet$isSelect());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Combines Realm path, table name and row index with the 17/31 scheme, using the same three
   * values that equals compares, so equal proxies hash alike. Field values play no part.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.g().P();
    String tableName = proxyState.h().getTable().U();
    long rowIndex = proxyState.h().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into 32 bits. For example, row 2^32 + 1 has high word 1 and low
    // word 1, which XOR to 0, so it hashes the same as row 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal only when they have the same Realm path, the same table name and the
   * same row index. Field values are not compared.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() comparison means a plain ConditionTypesBean never equals a proxy, even with
    // identical field values.
    if (o == null || getClass() != o.getClass()) return false;

    ConditionTypesBeanRealmProxy aConditionTypesBean = (ConditionTypesBeanRealmProxy)o;

    String path = proxyState.g().P();
    String otherPath = aConditionTypesBean.proxyState.g().P();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.h().getTable().U();
    String otherTableName = aConditionTypesBean.proxyState.h().getTable().U();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Compared last, once path and table name match, because a row index identifies the object
    // only within a single table.
    if (proxyState.h().getIndex() != aConditionTypesBean.proxyState.h().getIndex()) return false;

    return true;
  }
}
