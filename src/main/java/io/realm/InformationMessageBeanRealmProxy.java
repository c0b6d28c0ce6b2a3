/*
 * Backs the InformationMessageBean model with a table of fourteen columns, ten strings and four
 * ints, so that each managed instance reads and writes its fields through a row and not through
 * Java fields. A nested ColumnInfo type holds the column index of every field.
 * realm$injectObjectContext hands a proxy that index holder together with a ProxyState, and every
 * getter and setter then works through that pair. Static helpers build or check the table and the
 * schema, copy plain objects into a Realm, bulk-write them through native table calls, turn
 * managed objects back into plain ones, and read objects from org.json or android.util.JsonReader
 * input. The field names, their order, and which fields are strings or ints are repeated across
 * these helpers, so they must be changed together.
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

import solrato.realm.bean.InformationMessageBean;

/**
 * Subclasses the model and implements both proxy interfaces, so a managed instance can be used
 * anywhere an InformationMessageBean is expected while its state stays in proxyState and
 * columnInfo. The static helpers take plain model objects and cast them to
 * InformationMessageBeanRealmProxyInterface, so those objects must implement that interface too.
 */
public class InformationMessageBeanRealmProxy extends InformationMessageBean
    implements RealmObjectProxy, InformationMessageBeanRealmProxyInterface {

    /**
     * Holds one long column index per field of the table. The getters, setters, insert helpers and
     * validateTable read their indices only from an instance of this type, so a field without an
     * entry here cannot be read or written.
     */
    static final class InformationMessageBeanColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each index below is set once by the constructor, or overwritten as a group by b. A field
         * left out of the constructor keeps Java's default of 0. A field left out of b keeps its
         * old index after a copy.
         */
        public long shareUrlIndex;
        public long coverImgIndex;
        public long createTimeIndex;
        public long idIndex;
        public long infoHtmlIndex;
        public long titleIndex;
        public long shareTitleIndex;
        public long shareInfoIndex;
        public long shareIconIndex;
        public long shareIdIndex;
        public long colectIdIndex;
        public long likeIdIndex;
        public long isCollectIndex;
        public long totalIndex;

        /**
         * Fills every index by calling d with the path, the table, the class name and the field's
         * name. It records the same name and index pairs in a map, which goes to e once all
         * fourteen are in.
         */
        InformationMessageBeanColumnInfo(String path, Table table) {
            // The map receives exactly fourteen entries, one per field, keyed by the same names
            // that FIELD_NAMES lists.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(14);
            this.shareUrlIndex = d(path, table, "InformationMessageBean", "shareUrl");
            indicesMap.put("shareUrl", this.shareUrlIndex);

            this.coverImgIndex = d(path, table, "InformationMessageBean", "coverImg");
            indicesMap.put("coverImg", this.coverImgIndex);

            this.createTimeIndex = d(path, table, "InformationMessageBean", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);

            this.idIndex = d(path, table, "InformationMessageBean", "id");
            indicesMap.put("id", this.idIndex);

            this.infoHtmlIndex = d(path, table, "InformationMessageBean", "infoHtml");
            indicesMap.put("infoHtml", this.infoHtmlIndex);

            this.titleIndex = d(path, table, "InformationMessageBean", "title");
            indicesMap.put("title", this.titleIndex);

            this.shareTitleIndex = d(path, table, "InformationMessageBean", "shareTitle");
            indicesMap.put("shareTitle", this.shareTitleIndex);

            this.shareInfoIndex = d(path, table, "InformationMessageBean", "shareInfo");
            indicesMap.put("shareInfo", this.shareInfoIndex);

            this.shareIconIndex = d(path, table, "InformationMessageBean", "shareIcon");
            indicesMap.put("shareIcon", this.shareIconIndex);

            this.shareIdIndex = d(path, table, "InformationMessageBean", "shareId");
            indicesMap.put("shareId", this.shareIdIndex);

            this.colectIdIndex = d(path, table, "InformationMessageBean", "colectId");
            indicesMap.put("colectId", this.colectIdIndex);

            this.likeIdIndex = d(path, table, "InformationMessageBean", "likeId");
            indicesMap.put("likeId", this.likeIdIndex);

            this.isCollectIndex = d(path, table, "InformationMessageBean", "isCollect");
            indicesMap.put("isCollect", this.isCollectIndex);

            this.totalIndex = d(path, table, "InformationMessageBean", "total");
            indicesMap.put("total", this.totalIndex);

            // e gets the map only after the last put, so it sees the full set of fourteen pairs
            // and never a partial one.
            e(indicesMap);
        }

        /**
         * Overwrites this instance's indices with those of another instance of the same type.
         * Passing any other ColumnInfo subtype fails at the cast with ClassCastException before
         * any field changes.
         */
        @Override
        public final void b(ColumnInfo src) {
            InformationMessageBeanColumnInfo src1 = (InformationMessageBeanColumnInfo) src;

            this.shareUrlIndex = src1.shareUrlIndex;
            this.coverImgIndex = src1.coverImgIndex;
            this.createTimeIndex = src1.createTimeIndex;
            this.idIndex = src1.idIndex;
            this.infoHtmlIndex = src1.infoHtmlIndex;
            this.titleIndex = src1.titleIndex;
            this.shareTitleIndex = src1.shareTitleIndex;
            this.shareInfoIndex = src1.shareInfoIndex;
            this.shareIconIndex = src1.shareIconIndex;
            this.shareIdIndex = src1.shareIdIndex;
            this.colectIdIndex = src1.colectIdIndex;
            this.likeIdIndex = src1.likeIdIndex;
            this.isCollectIndex = src1.isCollectIndex;
            this.totalIndex = src1.totalIndex;
            // The value from src1.c() goes to e, just as the constructor's map did. This keeps
            // that side in step with the fourteen indices copied above; copying only the long
            // fields would leave the two disagreeing.
            e(src1.c());
        }

        /**
         * Narrows super.clone() to this type, so callers keep typed access to the index fields
         * without a cast of their own.
         */
        @Override
        public final InformationMessageBeanColumnInfo clone() {
            return (InformationMessageBeanColumnInfo) super.clone();
        }

    }
    /**
     * Set only by realm$injectObjectContext and null until then. Every getter and setter reads its
     * column index from it, so none of them may run before injection.
     */
    private InformationMessageBeanColumnInfo columnInfo;
    /**
     * Also set only in realm$injectObjectContext. Getters, setters, equals, hashCode and toString
     * all go through it, so injection must happen before any of them is called on a proxy.
     */
    private ProxyState<InformationMessageBean> proxyState;
    /**
     * The fourteen field names in the same order as the columns that initTable adds. The static
     * block wraps them once, so getFieldNames can hand out one shared list that callers cannot
     * change; add or remove throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("shareUrl");
        fieldNames.add("coverImg");
        fieldNames.add("createTime");
        fieldNames.add("id");
        fieldNames.add("infoHtml");
        fieldNames.add("title");
        fieldNames.add("shareTitle");
        fieldNames.add("shareInfo");
        fieldNames.add("shareIcon");
        fieldNames.add("shareId");
        fieldNames.add("colectId");
        fieldNames.add("likeId");
        fieldNames.add("isCollect");
        fieldNames.add("total");
        // The mutable list lives only in the local variable, so the wrapped view is the only
        // reference that remains after class initialisation.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    InformationMessageBeanRealmProxy() {
        proxyState.q();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Returns at once when proxyState is already set. A second call therefore keeps the first
        // context and replaces neither columnInfo nor the state object.
        if (this.proxyState != null) {
            return;
        }
        // The context is read from BaseRealm.m, and its c() value is cast to this proxy's
        // ColumnInfo type. That context must have been prepared for InformationMessageBean,
        // otherwise the cast throws ClassCastException.
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (InformationMessageBeanColumnInfo) context.c();
        // A new ProxyState is bound to this proxy. Four values from the context are then passed in
        // through s, t, p and r, in that order, before any accessor uses the state.
        this.proxyState = new ProxyState<InformationMessageBean>(this);
        proxyState.s(context.e());
        proxyState.t(context.f());
        proxyState.p(context.b());
        proxyState.r(context.d());
    }

    @SuppressWarnings("cast")
    public String realmGet$shareUrl() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.shareUrlIndex);
    }

    /**
     * Has two paths. When proxyState.j() is true, the write goes through the row's Table using the
     * row index, and is dropped when proxyState.e() is false. Otherwise g().j() runs first and the
     * Row itself is written.
     */
    public void realmSet$shareUrl(String value) {
        if (proxyState.j()) {
            // A false e() makes the setter return without writing anything and without raising an
            // error, so the caller gets no signal that the value was not stored.
            if (!proxyState.e()) {
                return;
            }
            // The Row is fetched once and used both for its Table and for its index, so both
            // arguments refer to the same row.
            final Row row = proxyState.h();
            // A null value goes to P0 with the column, the row index and a true flag. A non-null
            // string goes to S0 with the same column, row index and flag, plus the value.
            if (value == null) {
                row.getTable().P0(columnInfo.shareUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.shareUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        // On the direct path, null is stored with setNull and is never passed to setString;
        // non-null strings go to setString at shareUrlIndex.
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.shareUrlIndex);
        } else {
            proxyState.h().setString(columnInfo.shareUrlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$coverImg() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.coverImgIndex);
    }

    /**
     * Has the same two-path structure as realmSet$shareUrl and differs only in the column index. A
     * change to the logic of one string setter has to be repeated in all ten.
     */
    public void realmSet$coverImg(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.coverImgIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.coverImgIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.coverImgIndex);
        } else {
            proxyState.h().setString(columnInfo.coverImgIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.createTimeIndex);
    }

    /**
     * No format check is made on the way in, so any string, including an empty one, is accepted
     * and stored as given.
     */
    public void realmSet$createTime(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.createTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.createTimeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.createTimeIndex);
        } else {
            proxyState.h().setString(columnInfo.createTimeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.idIndex);
    }

    /**
     * Int setters have no null branch because the parameter is a primitive. Widening int to long
     * when writing loses nothing, so a value written here reads back unchanged through the
     * getter's narrowing.
     */
    public void realmSet$id(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            // O0 receives the column, the row index, the int value and a true flag, in the same
            // argument order that S0 uses for strings.
            row.getTable().O0(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        // As with the string setters, the direct path runs g().j() before setLong, so the check is
        // never skipped on this branch.
        proxyState.g().j();
        proxyState.h().setLong(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$infoHtml() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.infoHtmlIndex);
    }

    /**
     * Uses the same two paths as the other string setters; only infoHtmlIndex differs.
     */
    public void realmSet$infoHtml(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.infoHtmlIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.infoHtmlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.infoHtmlIndex);
        } else {
            proxyState.h().setString(columnInfo.infoHtmlIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.titleIndex);
    }

    /**
     * The title setter mirrors realmSet$shareUrl branch for branch, including the silent return
     * when e() is false.
     */
    public void realmSet$title(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.titleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.titleIndex);
        } else {
            proxyState.h().setString(columnInfo.titleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$shareTitle() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.shareTitleIndex);
    }

    /**
     * Uses the same two-path write as the other string setters, against shareTitleIndex.
     */
    public void realmSet$shareTitle(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.shareTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.shareTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.shareTitleIndex);
        } else {
            proxyState.h().setString(columnInfo.shareTitleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$shareInfo() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.shareInfoIndex);
    }

    /**
     * Uses the same two-path write as the other string setters, against shareInfoIndex.
     */
    public void realmSet$shareInfo(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.shareInfoIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.shareInfoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.shareInfoIndex);
        } else {
            proxyState.h().setString(columnInfo.shareInfoIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$shareIcon() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.shareIconIndex);
    }

    /**
     * Uses the same two-path write as the other string setters, against shareIconIndex.
     */
    public void realmSet$shareIcon(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.shareIconIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.shareIconIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.shareIconIndex);
        } else {
            proxyState.h().setString(columnInfo.shareIconIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$shareId() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.shareIdIndex);
    }

    /**
     * Uses the primitive int setter structure: no null branch, O0 on the first path, setLong on
     * the direct one.
     */
    public void realmSet$shareId(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.shareIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.g().j();
        proxyState.h().setLong(columnInfo.shareIdIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$colectId() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.colectIdIndex);
    }

    /**
     * Uses the same two-path write as the other string setters, against colectIdIndex.
     */
    public void realmSet$colectId(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.colectIdIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.colectIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.colectIdIndex);
        } else {
            proxyState.h().setString(columnInfo.colectIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$likeId() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.likeIdIndex);
    }

    /**
     * Uses the same two-path write as the other string setters, against likeIdIndex.
     */
    public void realmSet$likeId(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.likeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.likeIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.likeIdIndex);
        } else {
            proxyState.h().setString(columnInfo.likeIdIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$isCollect() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.isCollectIndex);
    }

    /**
     * Writes isCollect exactly as the other int setters do; nothing restricts the value to a
     * range.
     */
    public void realmSet$isCollect(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.isCollectIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.g().j();
        proxyState.h().setLong(columnInfo.isCollectIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$total() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.totalIndex);
    }

    /**
     * Writes total through the same two int-setter paths.
     */
    public void realmSet$total(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.totalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.g().j();
        proxyState.h().setLong(columnInfo.totalIndex, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that RealmObject.isValid rejects yields the fixed text at once, so no getter
        // runs for it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Builds text such as InformationMessageBean =
        // [{shareUrl:null},{coverImg:a.png},...,{total:3}]. A null string prints as null because
        // StringBuilder.append writes that text for a null String. Each value comes from a getter,
        // so each one runs g().j().
        StringBuilder stringBuilder = new StringBuilder("InformationMessageBean = [");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverImg:");
        stringBuilder.append(realmGet$coverImg());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{infoHtml:");
        stringBuilder.append(realmGet$infoHtml());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareTitle:");
        stringBuilder.append(realmGet$shareTitle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareInfo:");
        stringBuilder.append(realmGet$shareInfo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareIcon:");
        stringBuilder.append(realmGet$shareIcon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareId:");
        stringBuilder.append(realmGet$shareId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colectId:");
        stringBuilder.append(realmGet$colectId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeId:");
        stringBuilder.append(realmGet$likeId());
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
     * Returns the field as it is, so it is null for a proxy that realm$injectObjectContext has not
     * reached. copyOrUpdate and the insert helpers call this on any proxy they receive and then
     * call g() on the result.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the string from g().M(), the table's U() string and the row index. These are the
     * three values that equals compares, so equal proxies get equal hashes. For example, with both
     * strings null and row index 5, 17 becomes 527, then 16337, then 506447 plus 5, which is
     * 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.g().M();
        String tableName = proxyState.h().getTable().U();
        long rowIndex = proxyState.h().getIndex();

        int result = 17;
        // A null string adds 0 to the hash, which matches equals treating two null strings as
        // equal.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its high and low halves, the same
        // scheme as Long.hashCode. For index 5 the high half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass equality, not instanceof, so a plain InformationMessageBean never equals a
        // proxy, even when it holds the same values.
        if (o == null || getClass() != o.getClass()) return false;

        InformationMessageBeanRealmProxy aInformationMessageBean = (InformationMessageBeanRealmProxy)o;

        String path = proxyState.g().M();
        String otherPath = aInformationMessageBean.proxyState.g().M();
        // The comparison is null-safe: two nulls count as equal, while one null and one non-null
        // count as different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.h().getTable().U();
        String otherTableName = aInformationMessageBean.proxyState.h().getTable().U();
        // Uses the same null-safe pattern for the table strings.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Compares row indices last. For example, two proxies with matching strings at rows 3 and
        // 4 are unequal, while two at row 3 are equal.
        if (proxyState.h().getIndex() != aInformationMessageBean.proxyState.h().getIndex()) return false;

        return true;
    }

    /**
     * The table name is the class name with a class_ prefix. validateTable and initTable use the
     * same literal, so renaming the table means changing all three places.
     */
    public static String getTableName() {
        return "class_InformationMessageBean";
    }

    /**
     * Returns the shared unmodifiable list, in the same column order that initTable uses.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * When realmSchema.d returns false for the class name, a new object schema comes from e and
     * gets fourteen Property entries in FIELD_NAMES order. Otherwise the result of realmSchema.f
     * is returned and no property is added.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("InformationMessageBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.e("InformationMessageBean");
            // The last Property argument is false for every string and true for the four ints.
            // initTable's last flag is the reverse, and validateTable's h0 checks follow the same
            // split. Adding or retyping a field must keep all three consistent.
            realmObjectSchema.a(new Property("shareUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("coverImg", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("infoHtml", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("title", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("shareTitle", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("shareInfo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("shareIcon", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("shareId", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("colectId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("likeId", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("isCollect", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("total", RealmFieldType.INTEGER, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.f("InformationMessageBean");
    }

    @SuppressWarnings("cast")
    public static InformationMessageBean copyOrUpdate(Realm realm, InformationMessageBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose g() is null skips both checks and is handled like a plain object.
            if (proxy.realmGet$proxyState().g() != null) {
                // The check on a comes before the M() comparison, so a proxy whose a differs fails
                // even when the M() strings would match.
                if (proxy.realmGet$proxyState().g().a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // A proxy whose g().M() string equals realm.M() is returned without copying, so
                // the caller gets back the same instance it passed in.
                if (proxy.realmGet$proxyState().g().M().equals(realm.M())) {
                    return object;
                }
            }
        }
        BaseRealm.m.get();
        // Looks up the source in the caller's map. A hit returns the earlier copy, so passing the
        // same source twice with one map produces only one new object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (solrato.realm.bean.InformationMessageBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new object with realm.c1 and copies all fourteen values from newObject through the
     * proxy-interface getters and setters. A hit in the map returns the earlier copy without
     * creating a new one.
     */
    public static solrato.realm.bean.InformationMessageBean copy(Realm realm, InformationMessageBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InformationMessageBean) cachedRealmObject;
        } else {
            // The object from c1 is cast to RealmObjectProxy on the next line, so c1 must return a
            // proxy instance or the cast throws ClassCastException.
            InformationMessageBean realmObject = realm.c1(InformationMessageBean.class, false, Collections.<String>emptyList());
            // The new object is registered before any field is set. If a field copy throws
            // partway, the map already links the source to the partly filled copy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$shareUrl(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$shareUrl());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$coverImg(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$coverImg());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$createTime(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$createTime());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$id(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$id());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$infoHtml(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$infoHtml());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$title(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$title());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$shareTitle(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$shareTitle());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$shareInfo(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$shareInfo());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$shareIcon(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$shareIcon());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$shareId(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$shareId());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$colectId(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$colectId());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$likeId(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$likeId());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$isCollect(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$isCollect());
            ((InformationMessageBeanRealmProxyInterface)realmObject).realmSet$total(((InformationMessageBeanRealmProxyInterface)newObject).realmGet$total());
            return realmObject;
        }
    }

    /**
     * Writes one object straight into the table through native setters and returns its row index,
     * without creating a proxy. An object that is already a proxy with the same M() string as
     * realm is not written again; its current row index is returned instead.
     */
    public static long insert(Realm realm, InformationMessageBean object, Map<RealmModel,Long> cache) {
        // The three conditions are checked left to right, so g() is not dereferenced for a
        // non-proxy and M() is not called when g() is null.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex();
        }
        // Resolves the table, its native pointer and the ColumnInfo before adding the row. Every
        // native call below uses this pointer and these indices.
        Table table = realm.J1(InformationMessageBean.class);
        long tableNativePtr = table.V();
        InformationMessageBeanColumnInfo columnInfo = (InformationMessageBeanColumnInfo) realm.d.h(InformationMessageBean.class);
        // Adds exactly one empty row and keeps its index. Every later call in this method fills
        // that one row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Records the row index against the object in the caller's map, which is the same map that
        // the bulk insert checks to skip objects it has already written.
        cache.put(object, rowIndex);
        String realmGet$shareUrl = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareUrl();
        // A null string is skipped, so the column keeps whatever the new empty row holds.
        // insertOrUpdate writes an explicit null in this case instead.
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        }
        String realmGet$coverImg = ((InformationMessageBeanRealmProxyInterface)object).realmGet$coverImg();
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
        }
        String realmGet$createTime = ((InformationMessageBeanRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        // Int fields are written unconditionally, because their getters return a primitive int
        // that cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$id(), false);
        String realmGet$infoHtml = ((InformationMessageBeanRealmProxyInterface)object).realmGet$infoHtml();
        if (realmGet$infoHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
        }
        String realmGet$title = ((InformationMessageBeanRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$shareTitle = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        }
        String realmGet$shareInfo = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        }
        String realmGet$shareIcon = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        }
        // shareId is written right after shareIcon, so the writes follow the column order of
        // FIELD_NAMES.
        Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareId(), false);
        String realmGet$colectId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$colectId();
        if (realmGet$colectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
        }
        String realmGet$likeId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$likeId();
        if (realmGet$likeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
        }
        // The two remaining int fields finish the row; after this line all fourteen columns have
        // been handled, either written or, for null strings, left as they were.
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$total(), false);
        return rowIndex;
    }

    /**
     * Writes each object from the iterator into the table. The table, pointer and ColumnInfo are
     * resolved once before the loop. Objects already in the map are skipped, so an iterator a, b,
     * a over two plain objects adds two rows. An empty iterator adds no rows, but the table lookup
     * still happens.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(InformationMessageBean.class);
        long tableNativePtr = table.V();
        InformationMessageBeanColumnInfo columnInfo = (InformationMessageBeanColumnInfo) realm.d.h(InformationMessageBean.class);
        InformationMessageBean object = null;
        while (objects.hasNext()) {
            // Each element is cast to InformationMessageBean, so an element of another model type
            // fails with ClassCastException, after the earlier elements have already been written.
            object = (InformationMessageBean) objects.next();
            // This check covers duplicates within the iterator and objects written by earlier
            // calls that shared the same map.
            if(!cache.containsKey(object)) {
                // A proxy with the same M() string as realm is only recorded with its existing row
                // index, and no row is added, matching the early return in the single-object
                // insert.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                // Every other element gets its own new row, whose index is recorded before any
                // column is written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$shareUrl = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareUrl();
                // As in the single insert, null strings are left out of the row.
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                }
                String realmGet$coverImg = ((InformationMessageBeanRealmProxyInterface)object).realmGet$coverImg();
                if (realmGet$coverImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
                }
                String realmGet$createTime = ((InformationMessageBeanRealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                }
                // Int columns are always written for each new row.
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$id(), false);
                String realmGet$infoHtml = ((InformationMessageBeanRealmProxyInterface)object).realmGet$infoHtml();
                if (realmGet$infoHtml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
                }
                String realmGet$title = ((InformationMessageBeanRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$shareTitle = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                }
                String realmGet$shareInfo = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                }
                String realmGet$shareIcon = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareId(), false);
                String realmGet$colectId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$colectId();
                if (realmGet$colectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
                }
                String realmGet$likeId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$likeId();
                if (realmGet$likeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$isCollect(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$total(), false);
            }
        }
    }

    /**
     * Has the same shape as the single insert: it returns the row index of a proxy whose M()
     * matches realm, and otherwise adds one empty row, records it in the map and fills it. It
     * differs only in writing an explicit null for each null string instead of skipping it.
     */
    public static long insertOrUpdate(Realm realm, InformationMessageBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex();
        }
        Table table = realm.J1(InformationMessageBean.class);
        long tableNativePtr = table.V();
        InformationMessageBeanColumnInfo columnInfo = (InformationMessageBeanColumnInfo) realm.d.h(InformationMessageBean.class);
        // A new row is added here too, on the same path as insert.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$shareUrl = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
            // nativeSetNull sets the column to null in the new row, so the stored value does not
            // depend on what a freshly added row holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }
        String realmGet$coverImg = ((InformationMessageBeanRealmProxyInterface)object).realmGet$coverImg();
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, rowIndex, false);
        }
        String realmGet$createTime = ((InformationMessageBeanRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        // Int fields have no null branch here either; their values are written as they are.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$id(), false);
        String realmGet$infoHtml = ((InformationMessageBeanRealmProxyInterface)object).realmGet$infoHtml();
        if (realmGet$infoHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, false);
        }
        String realmGet$title = ((InformationMessageBeanRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$shareTitle = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
        }
        String realmGet$shareInfo = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
        }
        String realmGet$shareIcon = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
        }
        // shareId, isCollect and total below are written in the same way as id.
        Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareId(), false);
        String realmGet$colectId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$colectId();
        if (realmGet$colectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colectIdIndex, rowIndex, false);
        }
        String realmGet$likeId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$likeId();
        if (realmGet$likeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$total(), false);
        return rowIndex;
    }

    /**
     * The bulk counterpart of insertOrUpdate, with the same skip rules as the bulk insert.
     * Elements already in the map are skipped, proxies with a matching M() are recorded with their
     * row index, and every other element gets a new row with nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(InformationMessageBean.class);
        long tableNativePtr = table.V();
        InformationMessageBeanColumnInfo columnInfo = (InformationMessageBeanColumnInfo) realm.d.h(InformationMessageBean.class);
        InformationMessageBean object = null;
        while (objects.hasNext()) {
            // As in the bulk insert, an element of another model type fails at this cast after
            // earlier elements have been written.
            object = (InformationMessageBean) objects.next();
            // An element that appears twice in the iterator is written only the first time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                // The new row's index goes into the map before its columns are filled.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$shareUrl = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                } else {
                    // Null strings become explicit nulls, which is the only difference from the
                    // bulk insert loop.
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
                }
                String realmGet$coverImg = ((InformationMessageBeanRealmProxyInterface)object).realmGet$coverImg();
                if (realmGet$coverImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, rowIndex, false);
                }
                String realmGet$createTime = ((InformationMessageBeanRealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
                }
                // Int values are copied without any null check.
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$id(), false);
                String realmGet$infoHtml = ((InformationMessageBeanRealmProxyInterface)object).realmGet$infoHtml();
                if (realmGet$infoHtml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, false);
                }
                String realmGet$title = ((InformationMessageBeanRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$shareTitle = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
                }
                String realmGet$shareInfo = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
                }
                String realmGet$shareIcon = ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$shareId(), false);
                String realmGet$colectId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$colectId();
                if (realmGet$colectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colectIdIndex, rowIndex, false);
                }
                String realmGet$likeId = ((InformationMessageBeanRealmProxyInterface)object).realmGet$likeId();
                if (realmGet$likeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.likeIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$isCollect(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationMessageBeanRealmProxyInterface)object).realmGet$total(), false);
            }
        }
    }

    /**
     * Builds a plain InformationMessageBean holding the same fourteen values as realmObject, using
     * the map so that one source yields one copy. Returns null when realmObject is null or
     * currentDepth exceeds maxDepth; for example, maxDepth 0 allows currentDepth 0 and rejects 1.
     */
    public static solrato.realm.bean.InformationMessageBean createDetachedCopy(InformationMessageBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InformationMessageBean unmanagedObject;
        // On a first visit a new object is created and stored with currentDepth before any field
        // is copied.
        if (cachedObject == null) {
            unmanagedObject = new InformationMessageBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (InformationMessageBean)cachedObject.b;
            }
            unmanagedObject = (InformationMessageBean) cachedObject.b;
            // The lower depth is recorded, so a later visit at that depth or deeper returns the
            // cached copy directly.
            cachedObject.a = currentDepth;
        }
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$shareUrl(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$shareUrl());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$coverImg(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$coverImg());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$createTime(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$createTime());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$id(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$id());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$infoHtml(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$infoHtml());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$title(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$title());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$shareTitle(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$shareTitle());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$shareInfo(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$shareInfo());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$shareIcon(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$shareIcon());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$shareId(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$shareId());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$colectId(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$colectId());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$likeId(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$likeId());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$isCollect(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$isCollect());
        ((InformationMessageBeanRealmProxyInterface) unmanagedObject).realmSet$total(((InformationMessageBeanRealmProxyInterface) realmObject).realmGet$total());
        // The result is a plain object, so changing it later has no effect on realmObject's row.
        return unmanagedObject;
    }

    /**
     * Checks that the stored table matches this model and returns a ColumnInfo built from it. Each
     * mismatch throws RealmMigrationNeededException with sharedRealm.D() and a message naming the
     * problem. The checks run in a fixed order: the table is present, the column count, the d0()
     * check, and then each field's presence, type and h0 result.
     */
    public static InformationMessageBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A false K() for the table name stops validation before G is called.
        if (!sharedRealm.K("class_InformationMessageBean")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "The 'InformationMessageBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.G("class_InformationMessageBean");
        final long columnCount = table.K();
        // For example, 13 columns throw; 15 columns with allowExtraColumns are passed to
        // RealmLog.c and validation goes on; 15 without the flag throw. Extra columns only relax
        // the count, since each of the fourteen named fields must still be found below.
        if (columnCount != 14) {
            if (columnCount < 14) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is less than expected - expected 14 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // %1$d is a format placeholder filled with columnCount.
                RealmLog.c("Field count is more than expected - expected 14 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is more than expected - expected 14 but was " + columnCount);
            }
        }
        // Maps table.M(i) to table.N(i) for all columnCount columns, extras included. The checks
        // below look up field names and RealmFieldType values in it, so a field is found wherever
        // it sits.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.M(i), table.N(i));
        }

        // The ColumnInfo is built before the per-field checks, because the h0 checks need its
        // column indices.
        final InformationMessageBeanColumnInfo columnInfo = new InformationMessageBeanColumnInfo(sharedRealm.D(), table);

        // A true d0() stops validation before any field is checked; the message includes M(W()).
        if (table.d0()) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
        }
        // For each field, a missing name, a wrong type or the wrong h0 result throws. The three
        // checks repeat in this order for every field.
        if (!columnTypes.containsKey("shareUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareUrl' in existing Realm file.");
        }
        // String fields require h0 to return true for their column.
        if (!table.h0(columnInfo.shareUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareUrl' is required. Either set @Required to field 'shareUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("coverImg")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'coverImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coverImg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'coverImg' in existing Realm file.");
        }
        if (!table.h0(columnInfo.coverImgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'coverImg' is required. Either set @Required to field 'coverImg' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
        }
        if (!table.h0(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // Int fields require h0 to return false, which is the opposite of the string test.
        if (table.h0(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("infoHtml")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'infoHtml' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("infoHtml") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'infoHtml' in existing Realm file.");
        }
        if (!table.h0(columnInfo.infoHtmlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'infoHtml' is required. Either set @Required to field 'infoHtml' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.h0(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareTitle' in existing Realm file.");
        }
        if (!table.h0(columnInfo.shareTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareTitle' is required. Either set @Required to field 'shareTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareInfo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareInfo' in existing Realm file.");
        }
        if (!table.h0(columnInfo.shareInfoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareInfo' is required. Either set @Required to field 'shareInfo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareIcon")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareIcon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareIcon") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareIcon' in existing Realm file.");
        }
        if (!table.h0(columnInfo.shareIconIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareIcon' is required. Either set @Required to field 'shareIcon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareId")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'shareId' in existing Realm file.");
        }
        // shareId uses the int form of the h0 test, like id.
        if (table.h0(columnInfo.shareIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareId' does support null values in the existing Realm file. Use corresponding boxed type for field 'shareId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("colectId")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'colectId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("colectId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'colectId' in existing Realm file.");
        }
        if (!table.h0(columnInfo.colectIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'colectId' is required. Either set @Required to field 'colectId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("likeId")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'likeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'likeId' in existing Realm file.");
        }
        if (!table.h0(columnInfo.likeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'likeId' is required. Either set @Required to field 'likeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isCollect")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'isCollect' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCollect") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'isCollect' in existing Realm file.");
        }
        // isCollect is checked as an int column, so the h0 test is inverted here as well.
        if (table.h0(columnInfo.isCollectIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'isCollect' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCollect' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("total")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'total' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("total") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'total' in existing Realm file.");
        }
        if (table.h0(columnInfo.totalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'total' does support null values in the existing Realm file. Use corresponding boxed type for field 'total' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all fourteen fields pass, so the caller gets indices for this table.
        return columnInfo;
    }

    /**
     * When sharedRealm.K returns false for the table name, the table from G gets fourteen columns
     * in FIELD_NAMES order: ten strings with flag true and four ints with flag false. R0 is then
     * called and the table is returned. Otherwise G's table is returned with nothing added.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.K("class_InformationMessageBean")) {
            Table table = sharedRealm.G("class_InformationMessageBean");
            // This column order is the one that FIELD_NAMES and the ColumnInfo constructor follow,
            // so keep them in step when adding a field.
            table.e(RealmFieldType.STRING, "shareUrl", true);
            table.e(RealmFieldType.STRING, "coverImg", true);
            table.e(RealmFieldType.STRING, "createTime", true);
            // The int columns pass false as the last argument, while every string column passes
            // true.
            table.e(RealmFieldType.INTEGER, "id", false);
            table.e(RealmFieldType.STRING, "infoHtml", true);
            table.e(RealmFieldType.STRING, "title", true);
            table.e(RealmFieldType.STRING, "shareTitle", true);
            table.e(RealmFieldType.STRING, "shareInfo", true);
            table.e(RealmFieldType.STRING, "shareIcon", true);
            table.e(RealmFieldType.INTEGER, "shareId", false);
            table.e(RealmFieldType.STRING, "colectId", true);
            table.e(RealmFieldType.STRING, "likeId", true);
            table.e(RealmFieldType.INTEGER, "isCollect", false);
            table.e(RealmFieldType.INTEGER, "total", false);
            table.R0("");
            return table;
        }
        return sharedRealm.G("class_InformationMessageBean");
    }

    @SuppressWarnings("cast")
    public static solrato.realm.bean.InformationMessageBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object exists before any key is read, so if a later field throws, the object is
        // already created.
        solrato.realm.bean.InformationMessageBean obj = realm.c1(solrato.realm.bean.InformationMessageBean.class, true, excludeFields);
        // has checks whether the key is present and isNull checks for JSON null. A key with null
        // sets the string field to null, while a missing key leaves the field alone.
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("coverImg")) {
            if (json.isNull("coverImg")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$coverImg(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$coverImg((String) json.getString("coverImg"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        // For int fields, a JSON null throws IllegalArgumentException. The object created above
        // and the fields already set are not undone here.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("infoHtml")) {
            if (json.isNull("infoHtml")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$infoHtml(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$infoHtml((String) json.getString("infoHtml"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareInfo((String) json.getString("shareInfo"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareIcon((String) json.getString("shareIcon"));
            }
        }
        // shareId follows the same rule as id: null throws, and other values go through getInt,
        // which throws JSONException when the value cannot be read as a number.
        if (json.has("shareId")) {
            if (json.isNull("shareId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareId' to null.");
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareId((int) json.getInt("shareId"));
            }
        }
        if (json.has("colectId")) {
            if (json.isNull("colectId")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$colectId(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$colectId((String) json.getString("colectId"));
            }
        }
        if (json.has("likeId")) {
            if (json.isNull("likeId")) {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$likeId(null);
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$likeId((String) json.getString("likeId"));
            }
        }
        // isCollect also rejects null and is read with getInt.
        if (json.has("isCollect")) {
            if (json.isNull("isCollect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$isCollect((int) json.getInt("isCollect"));
            }
        }
        // total, the last field, is handled like the other ints.
        if (json.has("total")) {
            if (json.isNull("total")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
            } else {
                ((InformationMessageBeanRealmProxyInterface) obj).realmSet$total((int) json.getInt("total"));
            }
        }
        // The managed object is returned with every key that was present already applied.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static solrato.realm.bean.InformationMessageBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is built with new, so it is not tied to the realm while the loop fills it.
        final solrato.realm.bean.InformationMessageBean obj = new solrato.realm.bean.InformationMessageBean();
        reader.beginObject();
        // Keys may come in any order. A key seen twice keeps its last value because each setter
        // overwrites; for example, title a then title b leaves b.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("shareUrl")) {
                // peek detects a null token without consuming it. skipValue then consumes it
                // before null is stored, which keeps the reader in step.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareUrl((String) reader.nextString());
                }
            } else if (name.equals("coverImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$coverImg(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$coverImg((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("id")) {
                // For int fields the null token is consumed and IllegalArgumentException is
                // thrown, which leaves the reader past that value but still inside the object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("infoHtml")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$infoHtml(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$infoHtml((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareTitle((String) reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareInfo((String) reader.nextString());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareIcon((String) reader.nextString());
                }
            } else if (name.equals("shareId")) {
                // For shareId, nextInt throws when the token cannot be read as an int, for example
                // a fractional number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareId' to null.");
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$shareId((int) reader.nextInt());
                }
            } else if (name.equals("colectId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$colectId(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$colectId((String) reader.nextString());
                }
            } else if (name.equals("likeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$likeId(null);
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$likeId((String) reader.nextString());
                }
            } else if (name.equals("isCollect")) {
                // isCollect follows the same null and nextInt rules as the other ints.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$isCollect((int) reader.nextInt());
                }
            } else if (name.equals("total")) {
                // total, the last known key, is handled like the other ints.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
                } else {
                    ((InformationMessageBeanRealmProxyInterface) obj).realmSet$total((int) reader.nextInt());
                }
            } else {
                // The value of any unknown key is skipped, including nested objects or arrays, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        // endObject expects every value in the object to have been consumed, and each branch above
        // consumes its value.
        reader.endObject();
        // E0's result is returned in place of obj, so the caller gets whatever E0 produces from
        // the plain object.
        return realm.E0(obj);
    }
}
