/*
 * Maps RecommendedreadBean objects onto a fourteen-column table. The static members build or check
 * the schema and table, turn JSON or plain objects into stored rows, and copy rows back out into
 * plain objects. Each instance is a live proxy whose getters and setters read and write one row
 * instead of the bean's own fields. ColumnInfo looks up every column index by field name, and all
 * accessors and bulk writers then address cells by those indices. An instance gets its columnInfo
 * and proxyState in realm$injectObjectContext, and the accessors, toString, hashCode and equals
 * all rely on both being set first.
 */
package io.realm;

import android.annotation.TargetApi;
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

import solrato.realm.bean.RecommendedreadBean;

/**
 * Extends the bean so a proxy can stand in wherever a RecommendedreadBean is expected. No
 * realmGet$ or realmSet$ override here calls super, so a proxy's values live only in its row,
 * never in the inherited bean state.
 */
@SuppressWarnings("all")
public class RecommendedreadBeanRealmProxy extends RecommendedreadBean
    implements RealmObjectProxy, RecommendedreadBeanRealmProxyInterface {

  /**
   * Holds one long column index per stored field, looked up by field name rather than by position.
   * The same indices are also gathered into a name-to-index map that is handed to the base class,
   * so lookups by field and by name give the same answer.
   */
  static final class RecommendedreadBeanColumnInfo extends ColumnInfo
      implements Cloneable {

    /**
     * Each index field holds the value resolved for the matching field name. They stay mutable
     * because b(ColumnInfo) overwrites all fourteen in place from another instance.
     */
    public long coverImgColumn;
    public long createTimeColumn;
    public long readCountColumn;
    public long likeCountColumn;
    public long idColumn;
    public long shareIconColumn;
    public long shareIdColumn;
    public long shareInfoColumn;
    public long shareTitleColumn;
    public long titleColumn;
    public long colectIdColumn;
    public long likeIdColumn;
    public long isCollectColumn;
    public long totalColumn;

    /**
     * Resolves every index through d(path, table, class name, field name) and records it under the
     * field name in a map presized for 14 entries. Adding a stored field means adding both the
     * assignment and the put; otherwise the map and the index fields stop matching.
     */
    RecommendedreadBeanColumnInfo(String path, Table table) {
      final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
      // The class name passed here is the bare name, while the table itself is reached through the
      // prefixed name that getTableName returns.
      this.coverImgColumn = d(path, table, "RecommendedreadBean", "coverImg");
      indicesMap.put("coverImg", this.coverImgColumn);
      this.createTimeColumn = d(path, table, "RecommendedreadBean", "createTime");
      indicesMap.put("createTime", this.createTimeColumn);
      this.readCountColumn = d(path, table, "RecommendedreadBean", "readCount");
      indicesMap.put("readCount", this.readCountColumn);
      this.likeCountColumn = d(path, table, "RecommendedreadBean", "likeCount");
      indicesMap.put("likeCount", this.likeCountColumn);
      this.idColumn = d(path, table, "RecommendedreadBean", "id");
      indicesMap.put("id", this.idColumn);
      this.shareIconColumn = d(path, table, "RecommendedreadBean", "shareIcon");
      indicesMap.put("shareIcon", this.shareIconColumn);
      this.shareIdColumn = d(path, table, "RecommendedreadBean", "shareId");
      indicesMap.put("shareId", this.shareIdColumn);
      this.shareInfoColumn = d(path, table, "RecommendedreadBean", "shareInfo");
      indicesMap.put("shareInfo", this.shareInfoColumn);
      this.shareTitleColumn = d(path, table, "RecommendedreadBean", "shareTitle");
      indicesMap.put("shareTitle", this.shareTitleColumn);
      this.titleColumn = d(path, table, "RecommendedreadBean", "title");
      indicesMap.put("title", this.titleColumn);
      this.colectIdColumn = d(path, table, "RecommendedreadBean", "colectId");
      indicesMap.put("colectId", this.colectIdColumn);
      this.likeIdColumn = d(path, table, "RecommendedreadBean", "likeId");
      indicesMap.put("likeId", this.likeIdColumn);
      this.isCollectColumn = d(path, table, "RecommendedreadBean", "isCollect");
      indicesMap.put("isCollect", this.isCollectColumn);
      this.totalColumn = d(path, table, "RecommendedreadBean", "total");
      indicesMap.put("total", this.totalColumn);

      // The map is handed over only after all fourteen puts, so e() always receives the complete
      // set.
      e(indicesMap);
    }

    /**
     * Copies every index from src, then passes src's c() result to e(), so this instance ends up
     * with the same index fields and the same map as src.
     */
    @Override
    public final void b(ColumnInfo src) {
      // The cast throws ClassCastException when src is the column info of any other class, before
      // any field is overwritten.
      final RecommendedreadBeanColumnInfo src2 = (RecommendedreadBeanColumnInfo) src;
      this.coverImgColumn = src2.coverImgColumn;
      this.createTimeColumn = src2.createTimeColumn;
      this.readCountColumn = src2.readCountColumn;
      this.likeCountColumn = src2.likeCountColumn;
      this.idColumn = src2.idColumn;
      this.shareIconColumn = src2.shareIconColumn;
      this.shareIdColumn = src2.shareIdColumn;
      this.shareInfoColumn = src2.shareInfoColumn;
      this.shareTitleColumn = src2.shareTitleColumn;
      this.titleColumn = src2.titleColumn;
      this.colectIdColumn = src2.colectIdColumn;
      this.likeIdColumn = src2.likeIdColumn;
      this.isCollectColumn = src2.isCollectColumn;
      this.totalColumn = src2.totalColumn;

      // The map is taken from src rather than rebuilt, so it matches the index values copied just
      // above.
      e(src2.c());
    }

    /**
     * Narrows super.clone() to this type so callers get the index fields without casting. The cast
     * succeeds only when super.clone() returns an object of this runtime class.
     */
    @Override
    public final RecommendedreadBeanColumnInfo clone() {
      return (RecommendedreadBeanColumnInfo) super.clone();
    }

  }
  /**
   * Set only in realm$injectObjectContext, from the context's c(). Every accessor reads its column
   * index from here, so an accessor called before injection fails on a null field.
   */
  private RecommendedreadBeanColumnInfo columnInfo;
  /**
   * Also set only in realm$injectObjectContext. The null test on it there is what lets injection
   * run once per instance.
   */
  private ProxyState<RecommendedreadBean> proxyState;
  /**
   * Field names in the same order as the columns in initTable and the properties in
   * createRealmObjectSchema. The list is built once in the static block below and shared by every
   * caller of getFieldNames.
   */
  private static final List<String> FIELD_NAMES;
  static {
    // Order matters to anyone reading the list positionally: coverImg first, total last.
    List<String> fieldNames = new ArrayList<String>();
    fieldNames.add("coverImg");
    fieldNames.add("createTime");
    fieldNames.add("readCount");
    fieldNames.add("likeCount");
    fieldNames.add("id");
    fieldNames.add("shareIcon");
    fieldNames.add("shareId");
    fieldNames.add("shareInfo");
    fieldNames.add("shareTitle");
    fieldNames.add("title");
    fieldNames.add("colectId");
    fieldNames.add("likeId");
    fieldNames.add("isCollect");
    fieldNames.add("total");
    // Wrapping makes add, remove and set on the shared list throw UnsupportedOperationException,
    // so no caller can change what later callers see.
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  RecommendedreadBeanRealmProxy() {
    proxyState.q();
  }

  /**
   * Binds this proxy to the current context exactly once. A second call returns at the null test
   * and keeps the first binding, even if the context has changed since.
   */
  @SuppressWarnings("cast")
  @Override
  public void realm$injectObjectContext() {
    // A non-null proxyState means injection already ran; everything below assumes a fresh
    // instance.
    if (proxyState != null) {
      return;
    }

      // Both columnInfo and the four ProxyState values come from this one context object, so they
      // always describe the same binding.
      final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
      this.columnInfo = (RecommendedreadBeanColumnInfo) context.c();
      // The ProxyState wraps this proxy and then receives e(), f(), b() and d() from the context
      // through s, t, p and r, in that order.
      this.proxyState = new ProxyState<RecommendedreadBean>(this);
      proxyState.s(context.e());
      proxyState.t(context.f());
      proxyState.p(context.b());
      proxyState.r(context.d());
  }

  /**
   * Calls g().j() on the proxy state before touching the row. It then reads the string at
   * coverImgColumn from the row that h() returns. Every getter in this class follows this two-step
   * pattern.
   */
  @Override
  public String realmGet$coverImg() {
    // This call runs before every read, so whatever it enforces applies to every getter.
    proxyState.g().j();
    return proxyState.h().getString(columnInfo.coverImgColumn);
  }

  /**
   * Chooses between two write paths on proxyState.j(). When j() is true, the call returns without
   * writing unless e() is true; otherwise the value goes through the row's Table, addressed by
   * column and row index. When j() is false, g().j() runs first and the row's own setters are
   * used. Every string setter below has this same shape.
   */
  @Override
  public void realmSet$coverImg(String value) {
    // The j() branch never calls g().j(); only the other branch does.
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      // In this branch the table-level calls take the row index from getIndex() instead of writing
      // through the Row, and each passes true as its last argument.
      final Row row = proxyState.h();
      // A null value goes to P0 and returns, so S0 only ever receives a non-null string.
      if (value == null) {
        row.getTable().P0(columnInfo.coverImgColumn, row.getIndex(), true);
        return;
      }
      row.getTable().S0(columnInfo.coverImgColumn, row.getIndex(), value, true);
    } else {
      // This path calls g().j() before the write, as the getters do before a read.
      proxyState.g().j();
      // Null is written with setNull rather than setString, matching the P0/S0 split in the other
      // branch.
      if (value == null) {
        proxyState.h().setNull(columnInfo.coverImgColumn);
        return;
      }
      proxyState.h().setString(columnInfo.coverImgColumn, value);
    }
  }

  /**
   * Reads createTime from its own string column. The value is kept as text, and nothing in this
   * class parses it or checks its format.
   */
  @Override
  public String realmGet$createTime() {
    proxyState.g().j();
    return proxyState.h().getString(columnInfo.createTimeColumn);
  }

  /**
   * Same two-path write as realmSet$coverImg, targeting createTimeColumn. A null value is stored
   * as a null cell, not as an empty string.
   */
  @Override
  public void realmSet$createTime(String value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      if (value == null) {
        row.getTable().P0(columnInfo.createTimeColumn, row.getIndex(), true);
        return;
      }
      row.getTable().S0(columnInfo.createTimeColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      if (value == null) {
        proxyState.h().setNull(columnInfo.createTimeColumn);
        return;
      }
      proxyState.h().setString(columnInfo.createTimeColumn, value);
    }
  }

  /**
   * Reads the cell as a long and narrows it with an int cast, which keeps only the low 32 bits.
   * For example, a stored 4294967301 (2^32 + 5) would come back as 5. Values written through the
   * int setter always round-trip unchanged.
   */
  @Override
  public int realmGet$readCount() {
    proxyState.g().j();
    // The cast is the only conversion, so no range check or exception happens on read.
    return (int)proxyState.h().getLong(columnInfo.readCountColumn);
  }

  /**
   * Int setters have no null case. The value widens to long and goes to the table's O0 when j() is
   * true, behind the same e() gate, or to the row's setLong otherwise.
   */
  @Override
  public void realmSet$readCount(int value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      // O0 takes the column index, the row index from getIndex() and the value, with true as the
      // last argument, like P0 and S0 in the string setters.
      row.getTable().O0(columnInfo.readCountColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      proxyState.h().setLong(columnInfo.readCountColumn, value);
    }
  }

  /**
   * likeCount is read exactly like readCount: a long narrowed to int.
   */
  @Override
  public int realmGet$likeCount() {
    proxyState.g().j();
    return (int)proxyState.h().getLong(columnInfo.likeCountColumn);
  }

  /**
   * Writes likeCount through O0 or setLong, with the same j()/e() gate as the other int setters.
   */
  @Override
  public void realmSet$likeCount(int value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      row.getTable().O0(columnInfo.likeCountColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      proxyState.h().setLong(columnInfo.likeCountColumn, value);
    }
  }

  /**
   * Reads id like the other int fields. The bulk writers below always append a new row instead of
   * finding one by this value, so several rows can hold the same id.
   */
  @Override
  public int realmGet$id() {
    proxyState.g().j();
    return (int)proxyState.h().getLong(columnInfo.idColumn);
  }

  /**
   * Stores id with no uniqueness check of its own. Two proxies can be given the same id, and both
   * rows keep it.
   */
  @Override
  public void realmSet$id(int value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      row.getTable().O0(columnInfo.idColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      proxyState.h().setLong(columnInfo.idColumn, value);
    }
  }

  /**
   * String getter for shareIcon, following the same g().j()-then-row-read order as
   * realmGet$coverImg.
   */
  @Override
  public String realmGet$shareIcon() {
    proxyState.g().j();
    return proxyState.h().getString(columnInfo.shareIconColumn);
  }

  /**
   * Same two-path write as realmSet$coverImg, targeting shareIconColumn.
   */
  @Override
  public void realmSet$shareIcon(String value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      if (value == null) {
        row.getTable().P0(columnInfo.shareIconColumn, row.getIndex(), true);
        return;
      }
      row.getTable().S0(columnInfo.shareIconColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      if (value == null) {
        proxyState.h().setNull(columnInfo.shareIconColumn);
        return;
      }
      proxyState.h().setString(columnInfo.shareIconColumn, value);
    }
  }

  /**
   * shareId is a string column, so getting it never converts a number, even if the value holds
   * only digits.
   */
  @Override
  public String realmGet$shareId() {
    proxyState.g().j();
    return proxyState.h().getString(columnInfo.shareIdColumn);
  }

  /**
   * Same two-path write as realmSet$coverImg; a null shareId becomes a null cell through P0 or
   * setNull.
   */
  @Override
  public void realmSet$shareId(String value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      if (value == null) {
        row.getTable().P0(columnInfo.shareIdColumn, row.getIndex(), true);
        return;
      }
      row.getTable().S0(columnInfo.shareIdColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      if (value == null) {
        proxyState.h().setNull(columnInfo.shareIdColumn);
        return;
      }
      proxyState.h().setString(columnInfo.shareIdColumn, value);
    }
  }

  /**
   * String getter for shareInfo, following the shared read pattern.
   */
  @Override
  public String realmGet$shareInfo() {
    proxyState.g().j();
    return proxyState.h().getString(columnInfo.shareInfoColumn);
  }

  /**
   * Same two-path write as realmSet$coverImg, targeting shareInfoColumn.
   */
  @Override
  public void realmSet$shareInfo(String value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      if (value == null) {
        row.getTable().P0(columnInfo.shareInfoColumn, row.getIndex(), true);
        return;
      }
      row.getTable().S0(columnInfo.shareInfoColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      if (value == null) {
        proxyState.h().setNull(columnInfo.shareInfoColumn);
        return;
      }
      proxyState.h().setString(columnInfo.shareInfoColumn, value);
    }
  }

  /**
   * String getter for shareTitle, following the shared read pattern.
   */
  @Override
  public String realmGet$shareTitle() {
    proxyState.g().j();
    return proxyState.h().getString(columnInfo.shareTitleColumn);
  }

  /**
   * Same two-path write as realmSet$coverImg, targeting shareTitleColumn.
   */
  @Override
  public void realmSet$shareTitle(String value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      if (value == null) {
        row.getTable().P0(columnInfo.shareTitleColumn, row.getIndex(), true);
        return;
      }
      row.getTable().S0(columnInfo.shareTitleColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      if (value == null) {
        proxyState.h().setNull(columnInfo.shareTitleColumn);
        return;
      }
      proxyState.h().setString(columnInfo.shareTitleColumn, value);
    }
  }

  /**
   * String getter for title, following the shared read pattern.
   */
  @Override
  public String realmGet$title() {
    proxyState.g().j();
    return proxyState.h().getString(columnInfo.titleColumn);
  }

  /**
   * Same two-path write as realmSet$coverImg, targeting titleColumn.
   */
  @Override
  public void realmSet$title(String value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      if (value == null) {
        row.getTable().P0(columnInfo.titleColumn, row.getIndex(), true);
        return;
      }
      row.getTable().S0(columnInfo.titleColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      if (value == null) {
        proxyState.h().setNull(columnInfo.titleColumn);
        return;
      }
      proxyState.h().setString(columnInfo.titleColumn, value);
    }
  }

  /**
   * Reads the field spelled colectId; the same spelling is used for the column name everywhere in
   * this class, so it must stay consistent with the stored column.
   */
  @Override
  public String realmGet$colectId() {
    proxyState.g().j();
    return proxyState.h().getString(columnInfo.colectIdColumn);
  }

  /**
   * Same two-path write as realmSet$coverImg, targeting colectIdColumn.
   */
  @Override
  public void realmSet$colectId(String value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      if (value == null) {
        row.getTable().P0(columnInfo.colectIdColumn, row.getIndex(), true);
        return;
      }
      row.getTable().S0(columnInfo.colectIdColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      if (value == null) {
        proxyState.h().setNull(columnInfo.colectIdColumn);
        return;
      }
      proxyState.h().setString(columnInfo.colectIdColumn, value);
    }
  }

  /**
   * String getter for likeId, following the shared read pattern.
   */
  @Override
  public String realmGet$likeId() {
    proxyState.g().j();
    return proxyState.h().getString(columnInfo.likeIdColumn);
  }

  /**
   * Same two-path write as realmSet$coverImg, targeting likeIdColumn.
   */
  @Override
  public void realmSet$likeId(String value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      if (value == null) {
        row.getTable().P0(columnInfo.likeIdColumn, row.getIndex(), true);
        return;
      }
      row.getTable().S0(columnInfo.likeIdColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      if (value == null) {
        proxyState.h().setNull(columnInfo.likeIdColumn);
        return;
      }
      proxyState.h().setString(columnInfo.likeIdColumn, value);
    }
  }

  /**
   * isCollect is stored as a full int column and read with the same long-to-int narrowing. Nothing
   * here limits it to 0 or 1.
   */
  @Override
  public int realmGet$isCollect() {
    proxyState.g().j();
    return (int)proxyState.h().getLong(columnInfo.isCollectColumn);
  }

  /**
   * Writes isCollect through O0 or setLong with no range check, so any int value is stored as
   * given.
   */
  @Override
  public void realmSet$isCollect(int value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      row.getTable().O0(columnInfo.isCollectColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      proxyState.h().setLong(columnInfo.isCollectColumn, value);
    }
  }

  /**
   * total is read with the same narrowing as the other int fields.
   */
  @Override
  public int realmGet$total() {
    proxyState.g().j();
    return (int)proxyState.h().getLong(columnInfo.totalColumn);
  }

  /**
   * Writes total through O0 or setLong, with the same j()/e() gate as the other int setters.
   */
  @Override
  public void realmSet$total(int value) {
    if (proxyState.j()) {
      if (!proxyState.e()) {
        return;
      }
      final Row row = proxyState.h();
      row.getTable().O0(columnInfo.totalColumn, row.getIndex(), value, true);
    } else {
      proxyState.g().j();
      proxyState.h().setLong(columnInfo.totalColumn, value);
    }
  }

  /**
   * When realmSchema.d(class name) is false, e() produces an object schema that gets one Property
   * per field, in FIELD_NAMES order, and that schema is returned. Otherwise the schema from f() is
   * returned untouched, so properties are never added twice to it.
   */
  public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
    // Only this false branch adds properties; the later branch neither compares nor repairs an
    // existing schema.
    if (!realmSchema.d("RecommendedreadBean")) {
      RealmObjectSchema realmObjectSchema = realmSchema.e("RecommendedreadBean");
      // Each Property gets the field name, its RealmFieldType and three flags. Only the last flag
      // varies: true for the five INTEGER fields and false for the nine STRING fields, the same
      // split that initTable and validateTable apply.
      realmObjectSchema.a(new Property("coverImg", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("createTime", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("readCount", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("likeCount", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("shareIcon", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("shareId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("shareInfo", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("shareTitle", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("title", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("colectId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("likeId", RealmFieldType.STRING, false, false, false));
      realmObjectSchema.a(new Property("isCollect", RealmFieldType.INTEGER, false, false, true));
      realmObjectSchema.a(new Property("total", RealmFieldType.INTEGER, false, false, true));
      return realmObjectSchema;
    }
    // An existing schema comes back as is, even if its properties differ from the fourteen listed
    // above.
    return realmSchema.f("RecommendedreadBean");
  }

  /**
   * Guarded by sharedRealm.K on the prefixed table name. When K is false, the table from G gets
   * all fourteen columns and then R0 is called on it. When K is true, G's table is returned with
   * no columns added or checked.
   */
  public static Table initTable(SharedRealm sharedRealm) {
    // Same literal as getTableName and validateTable; all three must change together.
    if (!sharedRealm.K("class_RecommendedreadBean")) {
      Table table = sharedRealm.G("class_RecommendedreadBean");
      // Strings get true as the third argument and integers false, the split that validateTable
      // later tests through h0. Column order here sets the positions in a new table, but nothing
      // reads by position, because ColumnInfo looks up each index by name.
      table.e(RealmFieldType.STRING, "coverImg", true);
      table.e(RealmFieldType.STRING, "createTime", true);
      table.e(RealmFieldType.INTEGER, "readCount", false);
      table.e(RealmFieldType.INTEGER, "likeCount", false);
      table.e(RealmFieldType.INTEGER, "id", false);
      table.e(RealmFieldType.STRING, "shareIcon", true);
      table.e(RealmFieldType.STRING, "shareId", true);
      table.e(RealmFieldType.STRING, "shareInfo", true);
      table.e(RealmFieldType.STRING, "shareTitle", true);
      table.e(RealmFieldType.STRING, "title", true);
      table.e(RealmFieldType.STRING, "colectId", true);
      table.e(RealmFieldType.STRING, "likeId", true);
      table.e(RealmFieldType.INTEGER, "isCollect", false);
      table.e(RealmFieldType.INTEGER, "total", false);
      table.R0("");
      return table;
    }
    return sharedRealm.G("class_RecommendedreadBean");
  }

  /**
   * Checks an existing table and returns its column indices, throwing
   * RealmMigrationNeededException with sharedRealm.D() for the first mismatch found. Checks run in
   * this order: table present, column count, name-to-type map, index lookup, the d0() test, then
   * presence, type and h0 for each field.
   */
  public static RecommendedreadBeanColumnInfo validateTable(SharedRealm sharedRealm,
      boolean allowExtraColumns) {
    // A missing table fails at once, before any column is read.
    if (!sharedRealm.K("class_RecommendedreadBean")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "The 'RecommendedreadBean' class is missing from the schema for this Realm.");
    }
    Table table = sharedRealm.G("class_RecommendedreadBean");
    // Exactly 14 columns passes silently. 13 or fewer always throws. 15 or more throws unless
    // allowExtraColumns is true, in which case the count goes to RealmLog.c and checking
    // continues.
    final long columnCount = table.K();
    // With extra columns allowed, the extra columns are then ignored, since every later check
    // finds fields by name, not by count or position.
    if (columnCount != 14) {
      if (columnCount < 14) {
        throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is less than expected - expected 14 but was " + columnCount);
      }
      // This flag only relaxes the too-many case; the too-few case has already thrown above.
      if (allowExtraColumns) {
        RealmLog.c("Field count is more than expected - expected 14 but was %1$d", columnCount);
      } else {
        throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is more than expected - expected 14 but was " + columnCount);
      }
    }
    // Records the name and type of every column, extras included, so the checks below find fields
    // wherever they sit. If two columns shared a name, the later one's type would win in the map.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0; i < columnCount; i++) {
      columnTypes.put(table.M(i), table.N(i));
    }

    // Indices are resolved before the per-field checks, so this object already exists when a later
    // check throws; it is simply dropped then.
    final RecommendedreadBeanColumnInfo columnInfo = new RecommendedreadBeanColumnInfo(sharedRealm.D(), table);

    // When d0() is true the method throws, naming the column found at W() through M(). Any table
    // that passes has d0() false.
    if (table.d0()) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
    }
    // String fields are checked in three steps: present, typed STRING, and h0 true for their
    // index. A column that passes the first two steps but fails h0 still aborts the whole
    // validation.
    if (!columnTypes.containsKey("coverImg")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'coverImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("coverImg") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'coverImg' in existing Realm file.");
    }
    // h0 is called with the index from columnInfo rather than a position from the loop above, so
    // it tests the column that the accessors will actually use.
    if (!table.h0(columnInfo.coverImgColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'coverImg' is required. Either set @Required to field 'coverImg' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("createTime")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("createTime") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
    }
    if (!table.h0(columnInfo.createTimeColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
    }
    // For int fields the h0 test is inverted: readCount is rejected when h0 reports true. This
    // matches the false flag that initTable passes for integer columns.
    if (!columnTypes.containsKey("readCount")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'readCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("readCount") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'readCount' in existing Realm file.");
    }
    // The same inverted test guards likeCount, id, isCollect and total below.
    if (table.h0(columnInfo.readCountColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'readCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'readCount' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("likeCount")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'likeCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("likeCount") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'likeCount' in existing Realm file.");
    }
    if (table.h0(columnInfo.likeCountColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'likeCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'likeCount' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("id")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("id") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'id' in existing Realm file.");
    }
    if (table.h0(columnInfo.idColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("shareIcon")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareIcon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("shareIcon") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareIcon' in existing Realm file.");
    }
    if (!table.h0(columnInfo.shareIconColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareIcon' is required. Either set @Required to field 'shareIcon' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("shareId")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("shareId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareId' in existing Realm file.");
    }
    if (!table.h0(columnInfo.shareIdColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareId' is required. Either set @Required to field 'shareId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("shareInfo")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("shareInfo") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareInfo' in existing Realm file.");
    }
    if (!table.h0(columnInfo.shareInfoColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareInfo' is required. Either set @Required to field 'shareInfo' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("shareTitle")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("shareTitle") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareTitle' in existing Realm file.");
    }
    if (!table.h0(columnInfo.shareTitleColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareTitle' is required. Either set @Required to field 'shareTitle' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("title")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("title") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'title' in existing Realm file.");
    }
    if (!table.h0(columnInfo.titleColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("colectId")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'colectId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("colectId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'colectId' in existing Realm file.");
    }
    if (!table.h0(columnInfo.colectIdColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'colectId' is required. Either set @Required to field 'colectId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("likeId")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'likeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("likeId") != RealmFieldType.STRING) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'likeId' in existing Realm file.");
    }
    if (!table.h0(columnInfo.likeIdColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'likeId' is required. Either set @Required to field 'likeId' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("isCollect")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'isCollect' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("isCollect") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'isCollect' in existing Realm file.");
    }
    if (table.h0(columnInfo.isCollectColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'isCollect' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCollect' or migrate using RealmObjectSchema.setNullable().");
    }
    if (!columnTypes.containsKey("total")) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'total' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    }
    if (columnTypes.get("total") != RealmFieldType.INTEGER) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'total' in existing Realm file.");
    }
    if (table.h0(columnInfo.totalColumn)) {
      throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'total' does support null values in the existing Realm file. Use corresponding boxed type for field 'total' or migrate using RealmObjectSchema.setNullable().");
    }
    // Reached only when all fourteen fields pass. The returned object carries the indices resolved
    // above, by name.
    return columnInfo;
  }

  /**
   * Returns the prefixed name passed to K and G in initTable and validateTable; the field name
   * stays unprefixed in FIELD_NAMES and the schema.
   */
  public static String getTableName() {
    return "class_RecommendedreadBean";
  }

  /**
   * Returns the shared unmodifiable list itself, not a copy, so every caller gets the same
   * instance.
   */
  public static List<String> getFieldNames() {
    return FIELD_NAMES;
  }

  /**
   * Creates one object with realm.c1(class, true, empty exclude list) and then applies only the
   * keys present in json. Absent keys leave the field as c1 produced it, and keys outside the
   * fourteen are ignored. Keys are applied in FIELD_NAMES order, not in the order they appear in
   * the JSON.
   */
  @SuppressWarnings("cast")
  public static RecommendedreadBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // An empty exclude list is passed, so c1 is not asked to leave out any field.
    final List<String> excludeFields = Collections.emptyList();
    RecommendedreadBean obj = realm.c1(RecommendedreadBean.class, true, excludeFields);
    // For string keys, an explicit JSON null sets the field to null, while any other value goes
    // through getString. has() is checked first, so a missing key and a null key are handled
    // differently.
    if (json.has("coverImg")) {
      if (json.isNull("coverImg")) {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$coverImg(null);
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$coverImg((String) json.getString("coverImg"));
      }
    }
    if (json.has("createTime")) {
      if (json.isNull("createTime")) {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$createTime(null);
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
      }
    }
    // Int keys reject an explicit null with IllegalArgumentException. Assignments already made
    // above are not undone here: {"title":"a","readCount":null} sets title before readCount
    // throws, because title comes after readCount only in FIELD_NAMES order while coverImg and
    // createTime come before it.
    if (json.has("readCount")) {
      if (json.isNull("readCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'readCount' to null.");
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$readCount((int) json.getInt("readCount"));
      }
    }
    if (json.has("likeCount")) {
      if (json.isNull("likeCount")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$likeCount((int) json.getInt("likeCount"));
      }
    }
    if (json.has("id")) {
      if (json.isNull("id")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
      }
    }
    if (json.has("shareIcon")) {
      if (json.isNull("shareIcon")) {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareIcon((String) json.getString("shareIcon"));
      }
    }
    if (json.has("shareId")) {
      if (json.isNull("shareId")) {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareId(null);
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareId((String) json.getString("shareId"));
      }
    }
    if (json.has("shareInfo")) {
      if (json.isNull("shareInfo")) {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareInfo((String) json.getString("shareInfo"));
      }
    }
    if (json.has("shareTitle")) {
      if (json.isNull("shareTitle")) {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareTitle((String) json.getString("shareTitle"));
      }
    }
    if (json.has("title")) {
      if (json.isNull("title")) {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$title(null);
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
      }
    }
    if (json.has("colectId")) {
      if (json.isNull("colectId")) {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$colectId(null);
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$colectId((String) json.getString("colectId"));
      }
    }
    if (json.has("likeId")) {
      if (json.isNull("likeId")) {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$likeId(null);
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$likeId((String) json.getString("likeId"));
      }
    }
    if (json.has("isCollect")) {
      if (json.isNull("isCollect")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$isCollect((int) json.getInt("isCollect"));
      }
    }
    if (json.has("total")) {
      if (json.isNull("total")) {
        throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
      } else {
        ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$total((int) json.getInt("total"));
      }
    }
    // Returns the object created at the start, even when json held none of the fourteen keys.
    return obj;
  }

  /**
   * Reads one JSON object into a new plain RecommendedreadBean, then hands it to realm.E0 and
   * returns E0's result. realm is used only in that final call, so all fields are collected before
   * the realm is involved. The reader must sit at the start of an object, or beginObject throws.
   */
  @SuppressWarnings("cast")
  @TargetApi(11)
  public static RecommendedreadBean createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    // A plain bean, not a proxy, collects the values. Its realmSet$ methods are reached through
    // the interface cast on each assignment.
    final RecommendedreadBean obj = new RecommendedreadBean();
    reader.beginObject();
    // Loops until the current object has no more names. Keys are applied in the order they arrive,
    // and a key seen twice keeps its last value.
    while (reader.hasNext()) {
      String name = reader.nextName();
      // Names are matched with equals, so matching is exact and case-sensitive. Each branch
      // consumes exactly one value, which keeps the reader aligned for the next nextName.
      if (name.equals("coverImg")) {
        // peek tells a JSON null apart before anything is read. skipValue then consumes it,
        // because nextString would throw on a null token.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$coverImg(null);
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$coverImg((String) reader.nextString());
        }
      } else if (name.equals("createTime")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$createTime(null);
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
        }
      } else if (name.equals("readCount")) {
        // A null readCount is consumed and then rejected. The object is left partly read, and
        // nothing is passed to E0.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'readCount' to null.");
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$readCount((int) reader.nextInt());
        }
      } else if (name.equals("likeCount")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$likeCount((int) reader.nextInt());
        }
      } else if (name.equals("id")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
        }
      } else if (name.equals("shareIcon")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareIcon((String) reader.nextString());
        }
      } else if (name.equals("shareId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareId(null);
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareId((String) reader.nextString());
        }
      } else if (name.equals("shareInfo")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareInfo((String) reader.nextString());
        }
      } else if (name.equals("shareTitle")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$shareTitle((String) reader.nextString());
        }
      } else if (name.equals("title")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$title(null);
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
        }
      } else if (name.equals("colectId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$colectId(null);
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$colectId((String) reader.nextString());
        }
      } else if (name.equals("likeId")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$likeId(null);
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$likeId((String) reader.nextString());
        }
      } else if (name.equals("isCollect")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$isCollect((int) reader.nextInt());
        }
      } else if (name.equals("total")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
        } else {
          ((RecommendedreadBeanRealmProxyInterface) obj).realmSet$total((int) reader.nextInt());
        }
      } else {
        // Unknown names have their value skipped, nested objects and arrays included, so extra
        // keys in the input are tolerated.
        reader.skipValue();
      }
    }
    // Consumes the closing brace, leaving the reader just after this object for any caller that
    // reads on.
    reader.endObject();
    // Only a fully read object reaches E0; every exception above leaves before this line.
    return realm.E0(obj);
  }

  /**
   * Decides whether object needs copying into realm. A proxy whose g() is non-null and whose g().a
   * differs from realm.a is refused. A proxy whose g().M() equals realm.M() is returned as is. A
   * source already in cache returns its earlier copy. Anything else goes to copy.
   */
  public static RecommendedreadBean copyOrUpdate(Realm realm, RecommendedreadBean object,
      boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // This test runs before the M() test, so a proxy failing it throws even when its M() would
    // match.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().g().a != realm.a) {
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }
    // A match here returns the very same instance; no cache entry is added for it.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
      return object;
    }
    final BaseRealm.RealmObjectContext threadContext = BaseRealm.m.get();
    // The cache maps each source object to its managed counterpart. Passing the same plain object
    // twice within one cache therefore gives one copy, not two.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (RecommendedreadBean) cachedRealmObject;
    }
    return copy(realm, object, update, cache);
  }

  /**
   * Creates a new object with realm.c1(class, false, empty list) and fills all fourteen fields
   * through the interface getters and setters. It works for any newObject that implements the
   * interface, whether it is a plain bean or another proxy.
   */
  public static RecommendedreadBean copy(Realm realm, RecommendedreadBean newObject,
      boolean update, Map<RealmModel, RealmObjectProxy> cache) {
    // Checked again here because copy can be reached without going through copyOrUpdate.
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (RecommendedreadBean) cachedRealmObject;
    }

    // c1 gets false here, where createOrUpdateUsingJsonObject passes true.
    RecommendedreadBean realmObject = realm.c1(RecommendedreadBean.class, false, Collections.<String>emptyList());
    // The new object enters the cache before its fields are set, so a lookup of newObject during
    // the copy already finds it.
    cache.put(newObject, (RealmObjectProxy) realmObject);

    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$coverImg(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$coverImg());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$createTime(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$createTime());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$readCount(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$readCount());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$likeCount(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$likeCount());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$id(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$id());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$shareIcon(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$shareIcon());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$shareId(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$shareId());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$shareInfo(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$shareInfo());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$shareTitle(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$shareTitle());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$title(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$title());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$colectId(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$colectId());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$likeId(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$likeId());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$isCollect(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$isCollect());
    ((RecommendedreadBeanRealmProxyInterface) realmObject).realmSet$total(((RecommendedreadBeanRealmProxyInterface) newObject).realmGet$total());
    // Each setter here takes the j()/e() or g().j() path described at realmSet$coverImg, depending
    // on the new object's proxy state.
    return realmObject;
  }

  /**
   * Writes one object as a new row straight through the native table handle and returns the row
   * index, without building a proxy object. For a proxy whose g().M() equals realm.M(), it returns
   * the current row index and writes nothing.
   */
  public static long insert(Realm realm, RecommendedreadBean object, Map<RealmModel,
      Long> cache) {
    // This early return also skips the cache, so such a proxy is not recorded in cache by this
    // method.
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
    }
    // V() on the table from J1 gives the native handle that every nativeSet call below takes.
    // columnInfo comes from realm.d.h for the same class.
    long tableNativePtr = realm.J1(RecommendedreadBean.class).V();
    RecommendedreadBeanColumnInfo columnInfo = (RecommendedreadBeanColumnInfo) realm.d.h(RecommendedreadBean.class);
    // Exactly one row is appended per call, with no lookup by id or any other field. Inserting the
    // same plain object in two calls with separate caches gives two rows.
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
    // The row index is cached against the source object before its fields are written.
    cache.put(object, rowIndex);

    // Null strings are skipped instead of written, so that cell keeps whatever nativeAddEmptyRow
    // left there. insertOrUpdate writes nativeSetNull in the same case.
    String realmGet$coverImg = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$coverImg();
    if (realmGet$coverImg != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.coverImgColumn, rowIndex, realmGet$coverImg, false);
    }

    String realmGet$createTime = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$createTime();
    if (realmGet$createTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createTimeColumn, rowIndex, realmGet$createTime, false);
    }
    // Int fields are always written. Each int widens to the long that nativeSetLong takes, and
    // every nativeSet call in this method passes false as its last argument.
    Table.nativeSetLong(tableNativePtr, columnInfo.readCountColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$readCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$id(), false);

    String realmGet$shareIcon = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareIcon();
    if (realmGet$shareIcon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareIconColumn, rowIndex, realmGet$shareIcon, false);
    }

    String realmGet$shareId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareId();
    if (realmGet$shareId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareIdColumn, rowIndex, realmGet$shareId, false);
    }

    String realmGet$shareInfo = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareInfo();
    if (realmGet$shareInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColumn, rowIndex, realmGet$shareInfo, false);
    }

    String realmGet$shareTitle = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareTitle();
    if (realmGet$shareTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColumn, rowIndex, realmGet$shareTitle, false);
    }

    String realmGet$title = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
    }

    String realmGet$colectId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$colectId();
    if (realmGet$colectId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colectIdColumn, rowIndex, realmGet$colectId, false);
    }

    String realmGet$likeId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeId();
    if (realmGet$likeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.likeIdColumn, rowIndex, realmGet$likeId, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.isCollectColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$isCollect(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.totalColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$total(), false);
    return rowIndex;
  }

  /**
   * Looks up the table handle and column info once, then handles each object not yet in cache. A
   * same-realm proxy only has its row index recorded; anything else gets a new row filled as in
   * the single-object insert. For example, iterating [a, b, a] with an empty cache appends two
   * rows, because the second a is already in cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    // Looked up once before the loop and reused for every row, since all objects go to the same
    // table.
    long tableNativePtr = realm.J1(RecommendedreadBean.class).V();
    RecommendedreadBeanColumnInfo columnInfo = (RecommendedreadBeanColumnInfo) realm.d.h(RecommendedreadBean.class);
    RealmModel object = null;
    while (objects.hasNext()) {
      // Every element is cast to RecommendedreadBean, so an iterator that mixes in other model
      // types fails with ClassCastException at that element. Rows appended before it remain.
      object = (RecommendedreadBean) objects.next();
      // The cache is shared with the caller, so objects cached by an earlier call are skipped here
      // too.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
          // A proxy already in this realm adds its row index to the cache but no new row.
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex());
          continue;
        }
        // Same write sequence as the single-object insert, including leaving null strings
        // unwritten.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);

        String realmGet$coverImg = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$coverImg();
        if (realmGet$coverImg != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.coverImgColumn, rowIndex, realmGet$coverImg, false);
        }

        String realmGet$createTime = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createTimeColumn, rowIndex, realmGet$createTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.readCountColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$readCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$id(), false);

        String realmGet$shareIcon = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareIconColumn, rowIndex, realmGet$shareIcon, false);
        }

        String realmGet$shareId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareId();
        if (realmGet$shareId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareIdColumn, rowIndex, realmGet$shareId, false);
        }

        String realmGet$shareInfo = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColumn, rowIndex, realmGet$shareInfo, false);
        }

        String realmGet$shareTitle = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColumn, rowIndex, realmGet$shareTitle, false);
        }

        String realmGet$title = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        }

        String realmGet$colectId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$colectId();
        if (realmGet$colectId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.colectIdColumn, rowIndex, realmGet$colectId, false);
        }

        String realmGet$likeId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeId();
        if (realmGet$likeId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.likeIdColumn, rowIndex, realmGet$likeId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$total(), false);
      }
    }
  }

  /**
   * Same flow as the single insert: it returns the existing row index for a same-realm proxy and
   * otherwise appends one row. The only difference is that a null string is written with
   * nativeSetNull instead of being skipped. No existing row is searched for, so each call with a
   * plain object appends a new row.
   */
  public static long insertOrUpdate(Realm realm, RecommendedreadBean object,
      Map<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
        && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
    }
    // Table handle and column info are looked up the same way as in insert.
    long tableNativePtr = realm.J1(RecommendedreadBean.class).V();
    RecommendedreadBeanColumnInfo columnInfo = (RecommendedreadBeanColumnInfo) realm.d.h(RecommendedreadBean.class);
    // Appended unconditionally, as in insert; this method updates only the row it has just added.
    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
    cache.put(object, rowIndex);

    String realmGet$coverImg = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$coverImg();
    if (realmGet$coverImg != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.coverImgColumn, rowIndex, realmGet$coverImg, false);
    } else {
      // With this explicit null write, every one of the fourteen cells in the new row is set by
      // this method.
      Table.nativeSetNull(tableNativePtr, columnInfo.coverImgColumn, rowIndex, false);
    }

    String realmGet$createTime = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$createTime();
    if (realmGet$createTime != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.createTimeColumn, rowIndex, realmGet$createTime, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColumn, rowIndex, false);
    }
    // Int cells are written the same way as in insert, since they have no null case.
    Table.nativeSetLong(tableNativePtr, columnInfo.readCountColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$readCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$id(), false);

    String realmGet$shareIcon = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareIcon();
    if (realmGet$shareIcon != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareIconColumn, rowIndex, realmGet$shareIcon, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareIconColumn, rowIndex, false);
    }

    String realmGet$shareId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareId();
    if (realmGet$shareId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareIdColumn, rowIndex, realmGet$shareId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareIdColumn, rowIndex, false);
    }

    String realmGet$shareInfo = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareInfo();
    if (realmGet$shareInfo != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColumn, rowIndex, realmGet$shareInfo, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoColumn, rowIndex, false);
    }

    String realmGet$shareTitle = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareTitle();
    if (realmGet$shareTitle != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColumn, rowIndex, realmGet$shareTitle, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleColumn, rowIndex, false);
    }

    String realmGet$title = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$title();
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
    }

    String realmGet$colectId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$colectId();
    if (realmGet$colectId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.colectIdColumn, rowIndex, realmGet$colectId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.colectIdColumn, rowIndex, false);
    }

    String realmGet$likeId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeId();
    if (realmGet$likeId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.likeIdColumn, rowIndex, realmGet$likeId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.likeIdColumn, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.isCollectColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$isCollect(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.totalColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$total(), false);
    return rowIndex;
  }

  /**
   * Bulk counterpart of insertOrUpdate. It skips already-cached objects and records same-realm
   * proxies like the bulk insert, but writes null strings explicitly.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel, Long> cache) {
    long tableNativePtr = realm.J1(RecommendedreadBean.class).V();
    RecommendedreadBeanColumnInfo columnInfo = (RecommendedreadBeanColumnInfo) realm.d.h(RecommendedreadBean.class);
    RealmModel object = null;
    while (objects.hasNext()) {
      object = (RecommendedreadBean) objects.next();
      // For example, [a, a] with an empty cache writes a once; the second a is found in cache.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
          cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex());
          continue;
        }
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);

        String realmGet$coverImg = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$coverImg();
        if (realmGet$coverImg != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.coverImgColumn, rowIndex, realmGet$coverImg, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.coverImgColumn, rowIndex, false);
        }

        String realmGet$createTime = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.createTimeColumn, rowIndex, realmGet$createTime, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.readCountColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$readCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$id(), false);

        String realmGet$shareIcon = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareIconColumn, rowIndex, realmGet$shareIcon, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shareIconColumn, rowIndex, false);
        }

        String realmGet$shareId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareId();
        if (realmGet$shareId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareIdColumn, rowIndex, realmGet$shareId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shareIdColumn, rowIndex, false);
        }

        String realmGet$shareInfo = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColumn, rowIndex, realmGet$shareInfo, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoColumn, rowIndex, false);
        }

        String realmGet$shareTitle = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColumn, rowIndex, realmGet$shareTitle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleColumn, rowIndex, false);
        }

        String realmGet$title = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.titleColumn, rowIndex, realmGet$title, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.titleColumn, rowIndex, false);
        }

        String realmGet$colectId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$colectId();
        if (realmGet$colectId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.colectIdColumn, rowIndex, realmGet$colectId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.colectIdColumn, rowIndex, false);
        }

        String realmGet$likeId = ((RecommendedreadBeanRealmProxyInterface) object).realmGet$likeId();
        if (realmGet$likeId != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.likeIdColumn, rowIndex, realmGet$likeId, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.likeIdColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalColumn, rowIndex, ((RecommendedreadBeanRealmProxyInterface) object).realmGet$total(), false);
      }
    }
  }

  /**
   * Builds a plain RecommendedreadBean holding the values read from realmObject. It returns null
   * when realmObject is null or currentDepth exceeds maxDepth: with maxDepth 0, depth 0 copies and
   * depth 1 returns null. The cache keys copies by source object and records the depth each was
   * made at.
   */
  public static RecommendedreadBean createDetachedCopy(RecommendedreadBean realmObject,
      int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    // The null test shares this line with the depth test, so a null source returns null at any
    // depth without touching the cache.
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    RecommendedreadBean unmanagedObject;
    if (cachedObject != null) {
      // A copy made at the same or a shallower depth can be reused as is
      if (currentDepth >= cachedObject.a) {
        return (RecommendedreadBean) cachedObject.b;
      }
      // A copy cached at a deeper level, say depth 2 when the request is at depth 1, is reused as
      // the same instance. Its recorded depth is lowered to the current one and its fields are
      // refilled below.
      unmanagedObject = (RecommendedreadBean) cachedObject.b;
      cachedObject.a = currentDepth;
    } else {
      // On a first visit the new object is cached with its depth before the fields are copied.
      unmanagedObject = new RecommendedreadBean();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$coverImg(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$coverImg());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$createTime(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$createTime());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$readCount(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$readCount());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$likeCount(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$likeCount());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$id(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$id());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$shareIcon(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$shareIcon());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$shareId(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$shareId());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$shareInfo(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$shareInfo());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$shareTitle(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$shareTitle());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$title(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$title());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$colectId(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$colectId());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$likeId(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$likeId());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$isCollect(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$isCollect());
    ((RecommendedreadBeanRealmProxyInterface) unmanagedObject).realmSet$total(((RecommendedreadBeanRealmProxyInterface) realmObject).realmGet$total());
    // Returns either the new copy or the refreshed cached one; both paths fill all fourteen
    // fields.
    return unmanagedObject;
  }

  /**
   * Returns "Invalid object" when RealmObject.isValid is false, before any getter runs. Otherwise
   * the output has the form RecommendedreadBean =
   * [{coverImg:null},{createTime:...},...,{total:0}], with fields in FIELD_NAMES order and
   * separated by commas.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    // This check keeps the getters below from reading a row for an object that isValid rejects.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each nullable string getter below is called twice, once for the null test and once for the
    // value, so the row is read twice per string field.
    StringBuilder stringBuilder = new StringBuilder("RecommendedreadBean = [");
    stringBuilder.append("{coverImg:");
    stringBuilder.append(realmGet$coverImg() != null ? realmGet$coverImg() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createTime:");
    stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{readCount:");
    stringBuilder.append(realmGet$readCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{likeCount:");
    stringBuilder.append(realmGet$likeCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shareIcon:");
    stringBuilder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shareId:");
    stringBuilder.append(realmGet$shareId() != null ? realmGet$shareId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shareInfo:");
    stringBuilder.append(realmGet$shareInfo() != null ? realmGet$shareInfo() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shareTitle:");
    stringBuilder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{colectId:");
    stringBuilder.append(realmGet$colectId() != null ? realmGet$colectId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{likeId:");
    stringBuilder.append(realmGet$likeId() != null ? realmGet$likeId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{isCollect:");
    stringBuilder.append(realmGet$isCollect());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{total:");
    stringBuilder.append(realmGet$total());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy state so static helpers can test another object's g() and row. It stays null
   * until realm$injectObjectContext has run.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hashes the row's location, not its field values: g().M(), the row table's U(), and the row
   * index. Two proxies for the same row hash alike even after a field changes.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.g().M();
    String tableName = proxyState.h().getTable().U();
    long rowIndex = proxyState.h().getIndex();

    // Uses 17 as the seed and 31 as the multiplier, with 0 standing in for a null string.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    // Folds the long index into an int. For rowIndex 5 the term is 5. For 4294967297 (2^32 + 1),
    // rowIndex ^ (rowIndex >>> 32) gives 4294967296, which the int cast turns into 0.
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Two proxies are equal when they are the same class and agree on g().M(), the row table's U()
   * and the row index. Field values are not compared, so equal objects point at the same stored
   * row, matching what hashCode hashes.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // getClass() is used rather than instanceof, so a plain RecommendedreadBean or any other
    // subclass never equals a proxy, and the relation stays symmetric.
    if (o == null || getClass() != o.getClass()) return false;

    RecommendedreadBeanRealmProxy aRecommendedreadBean = (RecommendedreadBeanRealmProxy)o;

    // Both path strings are compared null-safely: two nulls count as equal, while one null against
    // a non-null string returns false.
    String path = proxyState.g().M();
    String otherPath = aRecommendedreadBean.proxyState.g().M();
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.h().getTable().U();
    String otherTableName = aRecommendedreadBean.proxyState.h().getTable().U();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
    // The row index is checked last, and it separates rows within the same table and path.
    if (proxyState.h().getIndex() != aRecommendedreadBean.proxyState.h().getIndex()) return false;

    return true;
  }
}
