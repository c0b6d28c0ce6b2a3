/*
 * Backs DataBean objects with rows of the class_DataBean table, which holds two nullable string
 * columns and a list of links to InformationBean rows. An instance gets its column indices, row
 * and owning Realm through realm$injectObjectContext, and its realmGet$/realmSet$ accessors then
 * read and write that row directly. Static helpers create and check the table and schema, build
 * objects from JSON, copy unmanaged objects in, bulk-insert rows through native table calls and
 * make detached copies, passing the informations elements to InformationBeanRealmProxy. Identity
 * maps passed as cache stop a shared or repeated object from being copied or inserted twice.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.DataBean;
import solrato.realm.bean.InformationBean;

public class DataBeanRealmProxy extends DataBean
        implements RealmObjectProxy, DataBeanRealmProxyInterface {

  /**
   * Holds the column index of each DataBean field, looked up by name once per table, so accessors
   * never search columns by name.
   */
  static final class DataBeanColumnInfo extends ColumnInfo implements Cloneable {

    /**
     * Column index of shareUrl in class_DataBean, filled by the constructor or by
     * copyColumnInfoFrom.
     */
    public long shareUrlIndex;
    public long shareVideoUrlIndex;
    public long informationsIndex;

    /**
     * Each index is resolved with getValidColumnIndex and stored both in its own field and in the
     * name-to-index map handed to the ColumnInfo base class, so both views stay in step.
     */
    DataBeanColumnInfo(String path, Table table) {
      // Sized for the three fields that are stored.
      final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
      indicesMap.put("shareUrl", shareUrlIndex = getValidColumnIndex(path, table, "DataBean", "shareUrl"));
      indicesMap.put("shareVideoUrl", shareVideoUrlIndex = getValidColumnIndex(path, table, "DataBean", "shareVideoUrl"));
      indicesMap.put("informations", informationsIndex = getValidColumnIndex(path, table, "DataBean", "informations"));

      setIndicesMap(indicesMap);
    }

    @Override
    public final void copyColumnInfoFrom(ColumnInfo other) {
      // The cast means other must be a DataBeanColumnInfo; passing any other ColumnInfo subclass
      // throws ClassCastException.
      final DataBeanColumnInfo src = (DataBeanColumnInfo) other;
      shareUrlIndex = src.shareUrlIndex;
      shareVideoUrlIndex = src.shareVideoUrlIndex;
      informationsIndex = src.informationsIndex;

      // The map is taken over from src as well, so it stays in step with the three copied index
      // fields.
      setIndicesMap(src.getIndicesMap());
    }

    @Override
    public final DataBeanColumnInfo clone() {
      // Delegates to ColumnInfo.clone, so the copy starts with the same index values as this
      // instance.
      return (DataBeanColumnInfo) super.clone();
    }

  }
  /**
   * Field names in column order, wrapped unmodifiable so callers of getFieldNames cannot change
   * the shared list.
   */
  private static final List<String> FIELD_NAMES;
  static {
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("shareUrl");
    fieldNames.add("shareVideoUrl");
    fieldNames.add("informations");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * Set only by realm$injectObjectContext; every accessor reads indices from here.
   */
  private DataBeanColumnInfo columnInfo;
  /**
   * Null until realm$injectObjectContext runs; it carries the row, the Realm and the construction
   * flags that the setters test.
   */
  private ProxyState<DataBean> proxyState;
  /**
   * Lazily built wrapper around the informations link list, reused by later realmGet$informations
   * calls on this proxy.
   */
  private RealmList<InformationBean> informationsRealmList;

    DataBeanRealmProxy() {
        // After this call the setters stop taking their under-construction branch and use the
        // checked path that validates the Realm first.
        proxyState.setConstructionFinished();
    }

    @SuppressWarnings("cast")
  @Override
  public void realm$injectObjectContext() {
    // Returning early keeps the call idempotent, so a second call cannot replace the row or column
    // info already bound to this proxy.
    if (this.proxyState != null) {
      return;
    }

        // Everything needed to bind the proxy (column info, row, excluded fields, default-value
        // flag, Realm) comes from this context object, so it must be filled in before the proxy is
        // constructed.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DataBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRow(context.getRow());
        proxyState.setExcludeFields(context.getExcludeFields());
        proxyState.setAcceptDefaultValue(context.getAcceptDefaultValue());
        proxyState.setRealm(context.getRealm());
    }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$shareUrl() {
    // Checks the Realm first, so reading from a closed or otherwise invalid Realm fails here
    // instead of reaching the row.
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.shareUrlIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$shareUrl(String value) {
    // While the object is being built, a field initializer may call this setter; those values are
    // written only when the Realm asked for defaults, and the Realm validity check is skipped.
    if (proxyState.isUnderConstruction()) {
      // Without default values accepted the initializer's value is dropped, and the column keeps
      // whatever createObjectInternal put there.
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      // Writes go through the row's table with the row index rather than through the row setters
      // used below, and pass the trailing flag as true.
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.shareUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.shareUrlIndex, row.getIndex(), value, true);
      }
      return;
    }
    // Normal path after construction: a null value clears the column, anything else stores the
    // string.
    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.shareUrlIndex);
    } else {
      proxyState.getRow().setString(columnInfo.shareUrlIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$shareVideoUrl() {
    proxyState.getRealm().checkIfValid();
    return (java.lang.String) proxyState.getRow().getString(columnInfo.shareVideoUrlIndex);
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$shareVideoUrl(String value) {
    // Same construction-time handling as realmSet$shareUrl, applied to the shareVideoUrl column.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      final Row row = proxyState.getRow();
      if (value == null) {
        row.getTable().setNull(columnInfo.shareVideoUrlIndex, row.getIndex(), true);
      } else {
        row.getTable().setString(columnInfo.shareVideoUrlIndex, row.getIndex(), value, true);
      }
      return;
    }
    // Checks the Realm before writing, as the shareUrl setter does.
    proxyState.getRealm().checkIfValid();
    if (value == null) {
      proxyState.getRow().setNull(columnInfo.shareVideoUrlIndex);
    } else {
      proxyState.getRow().setString(columnInfo.shareVideoUrlIndex, value);
    }
  }

  @Override
  @SuppressWarnings("cast")
  public RealmList<InformationBean> realmGet$informations() {
    // Validity is checked on every call, including when the cached list is returned.
    proxyState.getRealm().checkIfValid();
    // use the cached value if available
    if (informationsRealmList != null) {
      return informationsRealmList;
    } else {
      // First call only: wraps the row's LinkView in a RealmList bound to this Realm; the wrapper
      // is stored so every later call returns the same instance.
      LinkView linkView = proxyState.getRow().getLinkList(columnInfo.informationsIndex);
      informationsRealmList = new RealmList<InformationBean>(InformationBean.class, linkView, proxyState.getRealm());
      return informationsRealmList;
    }
  }

  @Override
  @SuppressWarnings("cast")
  public void realmSet$informations(RealmList<InformationBean> value) {
    // During construction the list default is applied only if defaults are accepted and the field
    // is not listed in the excluded fields.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.acceptDefaultValue()) {
        return;
      }
      // createOrUpdateUsingJsonObject adds informations to the excluded fields when the JSON
      // carries that key, so the initializer's list is not written before the JSON list.
      if (proxyState.getExcludeFields().contains("informations")) {
        return;
      }
      // An unmanaged list cannot be linked as it is, so a new list is built: null and managed
      // items go in unchanged, and each unmanaged item is replaced by the managed copy that
      // copyToRealm returns.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm();
        final RealmList<InformationBean> original = value;
        value = new RealmList<InformationBean>();
        for (InformationBean item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Both the construction path and the normal path end up here, replacing the whole link list.
    proxyState.getRealm().checkIfValid();
    LinkView links = proxyState.getRow().getLinkList(columnInfo.informationsIndex);
    // The old links are cleared before the null check, so passing null leaves the list empty, not
    // unchanged.
    links.clear();
    if (value == null) {
      return;
    }
    for (RealmModel linkedObject : value) {
      // Each element must already be a managed, valid object; an unmanaged element here throws
      // instead of being copied in.
      if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      }
      // Compares Realm instances by reference, so an object from another Realm instance is
      // rejected even when it looks equal.
      if (((RealmObjectProxy) linkedObject).realmGet$proxyState().getRealm() != proxyState.getRealm()) {
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      }
      // Stores only the target's row index; the link points at the existing InformationBean row.
      links.add(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow().getIndex());
    }
  }

  /**
   * Returns the DataBean schema, creating it first when it is missing; an existing schema is
   * returned as found and not checked.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    if (!realmSchema.contains("DataBean")) {
      RealmObjectSchema realmObjectSchema = realmSchema.create("DataBean");
      // Both string properties are added with all three flags false.
      realmObjectSchema.add(new Property("shareUrl", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.add(new Property("shareVideoUrl", RealmFieldType.STRING, false, false, false));
      // InformationBean's schema must exist before the LIST property below, because that property
      // takes realmSchema.get("InformationBean") as its element type.
      if (!realmSchema.contains("InformationBean")) {
        InformationBeanRealmProxy.createRealmObjectSchema(realmSchema);
      }
      realmObjectSchema.add(new Property("informations", RealmFieldType.LIST, realmSchema.get("InformationBean")));
      return realmObjectSchema;
    }
    return realmSchema.get("DataBean");
  }

  @SuppressWarnings("cast")
  public static Table initTable(SharedRealm sharedRealm) {
    // Only a missing table is built; an existing class_DataBean table is returned untouched and
    // its columns are left to validateTable.
    if (!sharedRealm.hasTable("class_DataBean")) {
      Table table = sharedRealm.getTable("class_DataBean");
      // Strings are added as nullable columns, which is what validateTable later requires for
      // shareUrl and shareVideoUrl.
      table.addColumn(RealmFieldType.STRING, "shareUrl", true);
      table.addColumn(RealmFieldType.STRING, "shareVideoUrl", true);
      // The link column needs its target table, so class_InformationBean is set up first when it
      // is absent.
      if (!sharedRealm.hasTable("class_InformationBean")) {
        InformationBeanRealmProxy.initTable(sharedRealm);
      }
      table.addColumnLink(RealmFieldType.LIST, "informations", sharedRealm.getTable("class_InformationBean"));
      table.setPrimaryKey("");
      return table;
    }
    return sharedRealm.getTable("class_DataBean");
  }

  @SuppressWarnings("cast")
  public static DataBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
    if (!sharedRealm.hasTable("class_DataBean")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'DataBean' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.getTable("class_DataBean");
    final long columnCount = table.getColumnCount();
    // Too few columns always fails; too many only logs when allowExtraColumns is true. Example: 4
    // columns with allowExtraColumns true logs the count and goes on checking; with false it
    // throws.
    if (columnCount != 3) {
      if (columnCount < 3) {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 3 but was " + columnCount);
      }
      if (allowExtraColumns) {
        RealmLog.c("Field count is more than expected - expected 3 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 3 but was " + columnCount);
      }
    }
    // Column types are keyed by name, so the checks below do not depend on column order and extra
    // columns are simply ignored.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
        columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    }

    // Built before the field checks, because the nullability and link-target checks need the
    // resolved column indices.
    final DataBeanColumnInfo columnInfo = new DataBeanColumnInfo(sharedRealm.getPath(), table);

    // This class declares no primary key, so any primary key on the table counts as a schema
    // difference.
    if (table.hasPrimaryKey()) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
    }

    // Each string field is checked in turn for presence, then STRING type, then nullability.
    if (!columnTypes.containsKey("shareUrl")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("shareUrl") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareUrl' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.shareUrlIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareUrl' is required. Either set @Required to field 'shareUrl' or migrate using RealmObjectSchema.setNullable().");
    }

    if (!columnTypes.containsKey("shareVideoUrl")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shareVideoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("shareVideoUrl") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shareVideoUrl' in existing Realm file.");
    }
    if (!table.isColumnNullable(columnInfo.shareVideoUrlIndex)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shareVideoUrl' is required. Either set @Required to field 'shareVideoUrl' or migrate using RealmObjectSchema.setNullable().");
    }

    // The link field must exist, be a LIST, and its target table must be present.
    if (!columnTypes.containsKey("informations")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'informations'");
    }
    if (columnTypes.get("informations") != RealmFieldType.LIST) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'InformationBean' for field 'informations'");
    }
    if (!sharedRealm.hasTable("class_InformationBean")) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_InformationBean' for field 'informations'");
    }
    Table table_2 = sharedRealm.getTable("class_InformationBean");
    // The checked target is the one linked from the informations column, which must have the same
    // schema as class_InformationBean.
    if (!table.getLinkTarget(columnInfo.informationsIndex).hasSameSchema(table_2)) {
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'informations': '" + table.getLinkTarget(columnInfo.informationsIndex).getName() + "' expected - was '" + table_2.getName() + "'");
    }
    // Callers keep this object as the column info for DataBean proxies.
    return columnInfo;
  }

  public static String getTableName() {
    // Matches the table name used in initTable and validateTable.
    return "class_DataBean";
  }

  /**
   * Returns the shared unmodifiable list, in the same order as the table's columns.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  @SuppressWarnings("cast")
  public static DataBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
      throws JSONException {
    // Holds informations only when json has that key, so the default list is skipped just when the
    // JSON is going to supply the list.
    final List<String> excludeFields = new ArrayList<String>(1);
    if (json.has("informations")) {
      excludeFields.add("informations");
    }
    // Passing true lets field initializers write their defaults into the new row.
    DataBean obj = realm.createObjectInternal(DataBean.class, true, excludeFields);

    if (json.has("shareUrl")) {
      if (json.isNull("shareUrl")) {
        ((DataBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
      } else {
        ((DataBeanRealmProxyInterface) obj).realmSet$shareUrl((String) json.getString("shareUrl"));
      }
    }
    if (json.has("shareVideoUrl")) {
      if (json.isNull("shareVideoUrl")) {
        ((DataBeanRealmProxyInterface) obj).realmSet$shareVideoUrl(null);
      } else {
        ((DataBeanRealmProxyInterface) obj).realmSet$shareVideoUrl((String) json.getString("shareVideoUrl"));
      }
    }
    if (json.has("informations")) {
      if (json.isNull("informations")) {
        ((DataBeanRealmProxyInterface) obj).realmSet$informations(null);
      } else {
        ((DataBeanRealmProxyInterface) obj).realmGet$informations().clear();
        // Each array element becomes an InformationBean through its own proxy, with update passed
        // on, and is appended in array order; a non-object element makes getJSONObject throw
        // JSONException.
        JSONArray array = json.getJSONArray("informations");
        for (int i = 0; i < array.length(); i++) {
          InformationBean item = InformationBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((DataBeanRealmProxyInterface) obj).realmGet$informations().add(item);
        }
      }
    }
    return obj;
  }

  @SuppressWarnings("cast")
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static DataBean createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain DataBean, not a proxy, so these setters only fill Java fields.
    final DataBean obj = new DataBean();
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("shareUrl")) {
        // A JSON null must still be consumed with skipValue, or the reader would stay positioned
        // on it.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((DataBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
        } else {
          ((DataBeanRealmProxyInterface) obj).realmSet$shareUrl((String) reader.nextString());
        }
      } else if (name.equals("shareVideoUrl")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((DataBeanRealmProxyInterface) obj).realmSet$shareVideoUrl(null);
        } else {
          ((DataBeanRealmProxyInterface) obj).realmSet$shareVideoUrl((String) reader.nextString());
        }
      } else if (name.equals("informations")) {
        // A non-null value must be an array; its elements are read one by one as InformationBean
        // objects from the same reader.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((DataBeanRealmProxyInterface) obj).realmSet$informations(null);
        } else {
          ((DataBeanRealmProxyInterface) obj).realmSet$informations(new RealmList<InformationBean>());
          reader.beginArray();
          while (reader.hasNext()) {
            InformationBean item = InformationBeanRealmProxy.createUsingJsonStream(realm, reader);
            ((DataBeanRealmProxyInterface) obj).realmGet$informations().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown keys are skipped, so extra properties in the input are ignored.
        reader.skipValue();
      }
    }
    reader.endObject();
    // copyToRealm takes the whole object graph, including the unmanaged InformationBean items read
    // above.
    return realm.copyToRealm(obj);
  }

  /**
   * Returns a managed DataBean for object, reusing what is already managed or cached and copying
   * everything else.
   */
  public static DataBean copyOrUpdate(Realm realm, DataBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // Objects managed by a Realm on another thread are rejected before any copy is made.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().threadId != realm.threadId) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // An object already managed by a Realm with the same path is returned as it is, with no copy.
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
      return object;
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // A source already copied during this operation maps to its managed copy, so shared references
    // stay shared.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (DataBean) cachedRealmObject;
    } else {
      return copy(realm, object, update, cache);
    }
  }

  @SuppressWarnings("cast")
  public static DataBean copy(Realm realm, DataBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // Checked again here because copy is also reached from other proxies without going through
    // copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (DataBean) cachedRealmObject;
    }

    // Creates the managed object without accepting default values.
    DataBean realmObject = realm.createObjectInternal(DataBean.class, false, Collections.<String>emptyList());
    // Caching before the list is copied means that if the graph leads back to newObject, the
    // lookup finds this managed object instead of copying it again.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    ((DataBeanRealmProxyInterface) realmObject).realmSet$shareUrl(((DataBeanRealmProxyInterface) newObject).realmGet$shareUrl());
    ((DataBeanRealmProxyInterface) realmObject).realmSet$shareVideoUrl(((DataBeanRealmProxyInterface) newObject).realmGet$shareVideoUrl());

    // A null source list leaves the managed list as createObjectInternal made it, without
    // defaults.
    RealmList<InformationBean> livequsetionsbeansList = ((DataBeanRealmProxyInterface) newObject).realmGet$informations();
    if (livequsetionsbeansList != null) {
      RealmList<InformationBean> livequsetionsbeansRealmList = ((DataBeanRealmProxyInterface) realmObject).realmGet$informations();
      for (int i = 0; i < livequsetionsbeansList.size(); i++) {
        InformationBean livequsetionsbeansItem = livequsetionsbeansList.get(i);
        // Items already copied are linked again; any other item goes through
        // InformationBeanRealmProxy.copyOrUpdate with the same cache and update flag.
        InformationBean cacheinformations = (InformationBean) cache.get(livequsetionsbeansItem);
        if (cacheinformations != null) {
          livequsetionsbeansRealmList.add(cacheinformations);
        } else {
          livequsetionsbeansRealmList.add(InformationBeanRealmProxy.copyOrUpdate(realm, livequsetionsbeansList.get(i), update, cache));
        }
      }
    }

    return realmObject;
  }

  /**
   * Adds one row for object through native table calls and returns its row index; an object
   * already managed by a Realm with this path adds nothing and returns its own row index.
   */
  public static long insert(Realm realm, DataBean object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
    }
    long tableNativePtr = realm.getTable(DataBean.class).getNativePtr();
    DataBeanColumnInfo columnInfo = (DataBeanColumnInfo) realm.schema.getColumnInfo(DataBean.class);
    // The new row is cached before the links are written, so a reference back to object during the
    // loop resolves to this row.
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
    cache.put(object, rowIndex);

    String realmGet$shareUrl = ((DataBeanRealmProxyInterface)object).realmGet$shareUrl();
    // Null strings are skipped, leaving those columns as the new empty row has them.
    if (realmGet$shareUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
    }

    String realmGet$shareVideoUrl = ((DataBeanRealmProxyInterface)object).realmGet$shareVideoUrl();
    if (realmGet$shareVideoUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, rowIndex, realmGet$shareVideoUrl, false);
    }

    RealmList<InformationBean> livequsetionsbeansList = ((DataBeanRealmProxyInterface) object).realmGet$informations();
    if (livequsetionsbeansList != null) {
      // Each item's row index comes from the cache or from inserting it now, then is appended, so
      // an item listed twice gets two links to one row.
      long informationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationsIndex, rowIndex);
      for (InformationBean livequsetionsbeansItem : livequsetionsbeansList) {
        Long cacheItemIndexinformations = cache.get(livequsetionsbeansItem);
        if (cacheItemIndexinformations == null) {
          cacheItemIndexinformations = InformationBeanRealmProxy.insert(realm, livequsetionsbeansItem, cache);
        }
        LinkView.nativeAdd(informationsNativeLinkViewPtr, cacheItemIndexinformations);
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of insert: each object not yet in cache gets a new row, and the column info and
   * table pointer are fetched once for the whole batch.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    long tableNativePtr = realm.getTable(DataBean.class).getNativePtr();
    DataBeanColumnInfo columnInfo = (DataBeanColumnInfo) realm.schema.getColumnInfo(DataBean.class);
    DataBean object = null;
    while (objects.hasNext()) {
      object = (DataBean) objects.next();
      // Objects already in cache are skipped, so the same instance appearing twice in the iterator
      // inserts one row.
      if(!cache.containsKey(object)) {
        // Objects already managed here are not inserted; their existing row index is cached so
        // later links to them resolve.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
          continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$shareUrl = ((DataBeanRealmProxyInterface)object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        }

        String realmGet$shareVideoUrl = ((DataBeanRealmProxyInterface)object).realmGet$shareVideoUrl();
        if (realmGet$shareVideoUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, rowIndex, realmGet$shareVideoUrl, false);
        }

        RealmList<InformationBean> livequsetionsbeansList = ((DataBeanRealmProxyInterface) object).realmGet$informations();
        if (livequsetionsbeansList != null) {
          long informationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationsIndex, rowIndex);
          for (InformationBean livequsetionsbeansItem : livequsetionsbeansList) {
            Long cacheItemIndexinformations = cache.get(livequsetionsbeansItem);
            if (cacheItemIndexinformations == null) {
              cacheItemIndexinformations = InformationBeanRealmProxy.insert(realm, livequsetionsbeansItem, cache);
            }
            LinkView.nativeAdd(informationsNativeLinkViewPtr, cacheItemIndexinformations);
          }
        }

      }
    }
  }

  /**
   * Like insert, but writes null explicitly for null strings and clears the link list before
   * filling it. A new row is still added on every call, since nothing here looks for an existing
   * row.
   */
  public static long insertOrUpdate(Realm realm, DataBean object, Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex();
    }
    long tableNativePtr = realm.getTable(DataBean.class).getNativePtr();
    DataBeanColumnInfo columnInfo = (DataBeanColumnInfo) realm.schema.getColumnInfo(DataBean.class);
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
    cache.put(object, rowIndex);
    String realmGet$shareUrl = ((DataBeanRealmProxyInterface)object).realmGet$shareUrl();
    if (realmGet$shareUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
    } else {
      // Unlike insert, a null field is written as null instead of being left out.
      Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
    }

    String realmGet$shareVideoUrl = ((DataBeanRealmProxyInterface)object).realmGet$shareVideoUrl();
    if (realmGet$shareVideoUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, rowIndex, realmGet$shareVideoUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareVideoUrlIndex, rowIndex, false);
    }

    // Clear the current links and re-add them one by one.
    long informationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationsIndex, rowIndex);
    // The list is emptied first, so the links end up exactly matching the object's list, or empty
    // when that list is null.
    LinkView.nativeClear(informationsNativeLinkViewPtr);
    RealmList<InformationBean> livequsetionsbeansList = ((DataBeanRealmProxyInterface) object).realmGet$informations();
    if (livequsetionsbeansList != null) {
      for (InformationBean livequsetionsbeansItem : livequsetionsbeansList) {
        Long cacheItemIndexinformations = cache.get(livequsetionsbeansItem);
        if (cacheItemIndexinformations == null) {
          // Items are handed to InformationBeanRealmProxy.insertOrUpdate, so the update form
          // reaches the whole graph.
          cacheItemIndexinformations = InformationBeanRealmProxy.insertOrUpdate(realm, livequsetionsbeansItem, cache);
        }
        LinkView.nativeAdd(informationsNativeLinkViewPtr, cacheItemIndexinformations);
      }
    }

    return rowIndex;
  }

  /**
   * Batch form of insertOrUpdate with the same per-object steps, skipping objects already cached
   * and caching managed ones without adding rows.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
    long tableNativePtr = realm.getTable(DataBean.class).getNativePtr();
    DataBeanColumnInfo columnInfo = (DataBeanColumnInfo) realm.schema.getColumnInfo(DataBean.class);
    DataBean object = null;
    while (objects.hasNext()) {
      object = (DataBean) objects.next();
      // An object seen earlier in this batch or graph is not written again.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow().getIndex());
          continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$shareUrl = ((DataBeanRealmProxyInterface)object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }

        String realmGet$shareVideoUrl = ((DataBeanRealmProxyInterface)object).realmGet$shareVideoUrl();
        if (realmGet$shareVideoUrl != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, rowIndex, realmGet$shareVideoUrl, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shareVideoUrlIndex, rowIndex, false);
        }

        // Clear the current links and re-add them one by one.
        long informationsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationsIndex, rowIndex);
        // Cleared before adding links, as in the single-object form.
        LinkView.nativeClear(informationsNativeLinkViewPtr);
        RealmList<InformationBean> livequsetionsbeansList = ((DataBeanRealmProxyInterface) object).realmGet$informations();
        if (livequsetionsbeansList != null) {
          for (InformationBean livequsetionsbeansItem : livequsetionsbeansList) {
            Long cacheItemIndexinformations = cache.get(livequsetionsbeansItem);
            if (cacheItemIndexinformations == null) {
              cacheItemIndexinformations = InformationBeanRealmProxy.insertOrUpdate(realm, livequsetionsbeansItem, cache);
            }
            LinkView.nativeAdd(informationsNativeLinkViewPtr, cacheItemIndexinformations);
          }
        }

      }
    }
  }

  /**
   * Copies a managed DataBean into plain objects down to maxDepth levels, sharing one copy per
   * source through cache; it returns null beyond maxDepth or for a null source.
   */
  public static DataBean createDetachedCopy(DataBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedObject = cache.get(realmObject);
    DataBean unmanagedObject;
    if (cachedObject != null) {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (DataBean)cachedObject.object;
      } else {
        unmanagedObject = (DataBean)cachedObject.object;
        cachedObject.minDepth = currentDepth;
      }
    } else {
      unmanagedObject = new DataBean();
      // The entry is cached before the list is filled, so a cycle back to realmObject reuses this
      // copy instead of recursing without end.
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    ((DataBeanRealmProxyInterface) unmanagedObject).realmSet$shareUrl(((DataBeanRealmProxyInterface) realmObject).realmGet$shareUrl());
    ((DataBeanRealmProxyInterface) unmanagedObject).realmSet$shareVideoUrl(((DataBeanRealmProxyInterface) realmObject).realmGet$shareVideoUrl());

    // Deep copy of informations
    if (currentDepth == maxDepth) {
      ((DataBeanRealmProxyInterface) unmanagedObject).realmSet$informations(null);
    } else {
      // Below maxDepth the list is rebuilt item by item at depth + 1. At maxDepth, informations is
      // set null, so the copy holds no links past the limit. Example: maxDepth 0 gives the two
      // strings and a null list.
      RealmList<InformationBean> managedinformationsList = ((DataBeanRealmProxyInterface) realmObject).realmGet$informations();
      RealmList<InformationBean> unmanagedinformationsList = new RealmList<InformationBean>();
      ((DataBeanRealmProxyInterface) unmanagedObject).realmSet$informations(unmanagedinformationsList);
      int nextDepth = currentDepth + 1;
      // The size is read once before the loop, and each element is copied by
      // InformationBeanRealmProxy with the same cache.
      int size = managedinformationsList.size();
      for (int i = 0; i < size; i++) {
        InformationBean item = InformationBeanRealmProxy.createDetachedCopy(managedinformationsList.get(i), nextDepth, maxDepth, cache);
        unmanagedinformationsList.add(item);
      }
    }

    return unmanagedObject;
  }

  @Override
  @SuppressWarnings("cast")
  public String toString() {
    // A deleted or closed object is reported instead of being read, which would fail.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For a valid object the result looks like DataBean =
    // [{shareUrl:a},{shareVideoUrl:null},{informations:RealmList<InformationBean>[2]}]; the list
    // shows only its size.
    StringBuilder stringBuilder = new StringBuilder("DataBean = [");
    stringBuilder.append("{shareUrl:");
    // Null strings are printed as the text null.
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

  @Override
  public ProxyState realmGet$proxyState() {
    // May be null before realm$injectObjectContext has run.
    return proxyState;
  }

  /**
   * Built from the Realm path, table name and row index, the same values equals compares, so
   * proxies of the same row give the same hash.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm().getPath();
    String tableName = proxyState.getRow().getTable().getName();
    long rowIndex = proxyState.getRow().getIndex();

    // Standard 17/31 combination; the path and table name each add 0 when null.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the 64-bit row index into an int; for example, row index 5 adds 5, since its upper
    // bits are zero.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Only another DataBeanRealmProxy can be equal; a plain unmanaged DataBean never is.
    if (o == null || getClass() != o.getClass()) return false;

    DataBeanRealmProxy aDataBean = (DataBeanRealmProxy)o;

    // Two proxies are equal when they point at the same row index of the same table in a Realm
    // with the same path, whatever their field values.
    String path = proxyState.getRealm().getPath();
    String otherPath = aDataBean.proxyState.getRealm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow().getTable().getName();
    String otherTableName = aDataBean.proxyState.getRow().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    // Row indices are compared last, after path and table name have matched.
    if (proxyState.getRow().getIndex() != aDataBean.proxyState.getRow().getIndex()) return false;

    return true;
  }

}
