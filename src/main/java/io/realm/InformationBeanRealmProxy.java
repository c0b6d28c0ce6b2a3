/*
 * Maps the InformationBean model onto a 29-column table named class_InformationBean. A proxy
 * subclass overrides every realmGet$/realmSet$ accessor so reads and writes go to a Row held by
 * proxyState, at column indexes kept in InformationBeanColumnInfo. Static methods cover the rest
 * of the model's life: declaring the schema, creating the table, checking an existing table's
 * names, types and null flags, building objects from a JSONObject or a streamed JsonReader,
 * copying unmanaged objects in, bulk inserting rows through the static Table native setters, and
 * making detached copies. realm$injectObjectContext must run before any accessor, because it is
 * the only shown code that assigns columnInfo and proxyState. The 29 field names appear in the
 * same order in the field list, column info, schema, table creation, validation, JSON parsing,
 * copying, inserting and toString, so adding or removing a field means editing each of those
 * places together.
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

import solrato.realm.bean.InformationBean;

/**
 * Subclasses the model so a proxy can be used wherever an InformationBean is expected, with all 29
 * accessors redirected to a stored row. Two proxies compare and hash by where their row lives (the
 * BaseRealm's M() string, the table's U() name and the row index), not by field contents; see
 * equals and hashCode.
 */
public class InformationBeanRealmProxy extends solrato.realm.bean.InformationBean implements RealmObjectProxy, InformationBeanRealmProxyInterface {

    /**
     * Holds one long column index per model field, computed once per table in the constructor and
     * then read by every accessor, by the insert methods and by validateTable. Being Cloneable
     * lets callers take an independent copy through clone instead of recomputing the indexes.
     */
    static final class InformationBeanColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each xxxIndex field holds the long that d returned for the column of the same name;
         * accessors pass it to Row and Table calls, so a wrong value here reads or writes a
         * different column than the one named.
         */
        public long coverImgIndex;
        public long createTimeIndex;
        public long optTimeIndex;
        public long readCountIndex;
        public long likeCountIndex;
        /**
         * id is stored and read exactly like the other int columns; nothing in this class looks a
         * row up by it, and the insert methods add a new row for an unmanaged object whatever its
         * id is.
         */
        public long idIndex;
        public long infoHtmlIndex;
        public long titleIndex;
        public long shareTitleIndex;
        public long shareInfoIndex;
        public long shareIconIndex;
        public long shareIdIndex;
        /**
         * The name colectId appears identically in FIELD_NAMES, the schema, initTable,
         * validateTable and both JSON parsers; any rename has to reach all of them at once or the
         * column will not be found.
         */
        public long colectIdIndex;
        public long likeIdIndex;
        public long isCollectIndex;
        public long totalIndex;
        public long articleFromIndex;
        public long articleUrlIndex;
        public long informationTypeIndex;
        public long shareUrlIndex;
        public long videoLinkAddressIndex;
        public long videoDurationIndex;
        public long titleBarIndex;
        public long commentShowIndex;
        public long collectShowIndex;
        public long likedShowIndex;
        public long shareShowIndex;
        public long isShareIndex;
        /**
         * Last of the 29 index fields; b copies the same 29 fields one by one, so a new field
         * needs a line in the constructor, in b and in this list.
         */
        public long fdsUrlIndex;

        /**
         * For each of the 29 fields, calls d with the path, the table, the model name and the
         * field name, stores the returned long in the matching field and also puts it into
         * indicesMap under that field name. e is called once, after every put, so it always
         * receives all 29 entries.
         */
        InformationBeanColumnInfo(String path, Table table) {
            // The 29 matches the number of puts that follow; HashMap treats it only as a capacity
            // hint and rounds it up to a power of two, 32.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(29);
            // The third argument is the model name "InformationBean", not the
            // "class_InformationBean" table name used by initTable, validateTable and
            // getTableName.
            this.coverImgIndex = d(path, table, "InformationBean", "coverImg");
            indicesMap.put("coverImg", this.coverImgIndex);
            this.createTimeIndex = d(path, table, "InformationBean", "createTime");
            indicesMap.put("createTime", this.createTimeIndex);
            this.optTimeIndex = d(path, table, "InformationBean", "optTime");
            indicesMap.put("optTime", this.optTimeIndex);
            this.readCountIndex = d(path, table, "InformationBean", "readCount");
            indicesMap.put("readCount", this.readCountIndex);
            this.likeCountIndex = d(path, table, "InformationBean", "likeCount");
            indicesMap.put("likeCount", this.likeCountIndex);
            this.idIndex = d(path, table, "InformationBean", "id");
            indicesMap.put("id", this.idIndex);
            this.infoHtmlIndex = d(path, table, "InformationBean", "infoHtml");
            indicesMap.put("infoHtml", this.infoHtmlIndex);
            this.titleIndex = d(path, table, "InformationBean", "title");
            indicesMap.put("title", this.titleIndex);
            this.shareTitleIndex = d(path, table, "InformationBean", "shareTitle");
            indicesMap.put("shareTitle", this.shareTitleIndex);
            this.shareInfoIndex = d(path, table, "InformationBean", "shareInfo");
            indicesMap.put("shareInfo", this.shareInfoIndex);
            this.shareIconIndex = d(path, table, "InformationBean", "shareIcon");
            indicesMap.put("shareIcon", this.shareIconIndex);
            this.shareIdIndex = d(path, table, "InformationBean", "shareId");
            indicesMap.put("shareId", this.shareIdIndex);
            this.colectIdIndex = d(path, table, "InformationBean", "colectId");
            indicesMap.put("colectId", this.colectIdIndex);
            this.likeIdIndex = d(path, table, "InformationBean", "likeId");
            indicesMap.put("likeId", this.likeIdIndex);
            this.isCollectIndex = d(path, table, "InformationBean", "isCollect");
            indicesMap.put("isCollect", this.isCollectIndex);
            this.totalIndex = d(path, table, "InformationBean", "total");
            indicesMap.put("total", this.totalIndex);
            this.articleFromIndex = d(path, table, "InformationBean", "articleFrom");
            indicesMap.put("articleFrom", this.articleFromIndex);
            this.articleUrlIndex = d(path, table, "InformationBean", "articleUrl");
            indicesMap.put("articleUrl", this.articleUrlIndex);
            this.informationTypeIndex = d(path, table, "InformationBean", "informationType");
            indicesMap.put("informationType", this.informationTypeIndex);
            this.shareUrlIndex = d(path, table, "InformationBean", "shareUrl");
            indicesMap.put("shareUrl", this.shareUrlIndex);
            this.videoLinkAddressIndex = d(path, table, "InformationBean", "videoLinkAddress");
            indicesMap.put("videoLinkAddress", this.videoLinkAddressIndex);
            this.videoDurationIndex = d(path, table, "InformationBean", "videoDuration");
            indicesMap.put("videoDuration", this.videoDurationIndex);
            this.titleBarIndex = d(path, table, "InformationBean", "titleBar");
            indicesMap.put("titleBar", this.titleBarIndex);
            this.commentShowIndex = d(path, table, "InformationBean", "commentShow");
            indicesMap.put("commentShow", this.commentShowIndex);
            this.collectShowIndex = d(path, table, "InformationBean", "collectShow");
            indicesMap.put("collectShow", this.collectShowIndex);
            this.likedShowIndex = d(path, table, "InformationBean", "likedShow");
            indicesMap.put("likedShow", this.likedShowIndex);
            this.shareShowIndex = d(path, table, "InformationBean", "shareShow");
            indicesMap.put("shareShow", this.shareShowIndex);
            this.isShareIndex = d(path, table, "InformationBean", "isShare");
            indicesMap.put("isShare", this.isShareIndex);
            this.fdsUrlIndex = d(path, table, "InformationBean", "fdsUrl");
            indicesMap.put("fdsUrl", this.fdsUrlIndex);

            // Must stay after the last put; moving it up would hand e a map missing the later
            // fields.
            e(indicesMap);
        }

        /**
         * Overwrites all 29 indexes with the values from other and then passes other's c() result
         * to e, so this instance ends up matching other. other must be an
         * InformationBeanColumnInfo, otherwise the cast throws ClassCastException before anything
         * is copied.
         */
        @Override
        public final void b(ColumnInfo other) {
            final InformationBeanColumnInfo otherInfo = (InformationBeanColumnInfo) other;
            this.coverImgIndex = otherInfo.coverImgIndex;
            this.createTimeIndex = otherInfo.createTimeIndex;
            this.optTimeIndex = otherInfo.optTimeIndex;
            this.readCountIndex = otherInfo.readCountIndex;
            this.likeCountIndex = otherInfo.likeCountIndex;
            this.idIndex = otherInfo.idIndex;
            this.infoHtmlIndex = otherInfo.infoHtmlIndex;
            this.titleIndex = otherInfo.titleIndex;
            this.shareTitleIndex = otherInfo.shareTitleIndex;
            this.shareInfoIndex = otherInfo.shareInfoIndex;
            this.shareIconIndex = otherInfo.shareIconIndex;
            this.shareIdIndex = otherInfo.shareIdIndex;
            this.colectIdIndex = otherInfo.colectIdIndex;
            this.likeIdIndex = otherInfo.likeIdIndex;
            this.isCollectIndex = otherInfo.isCollectIndex;
            this.totalIndex = otherInfo.totalIndex;
            this.articleFromIndex = otherInfo.articleFromIndex;
            this.articleUrlIndex = otherInfo.articleUrlIndex;
            this.informationTypeIndex = otherInfo.informationTypeIndex;
            this.shareUrlIndex = otherInfo.shareUrlIndex;
            this.videoLinkAddressIndex = otherInfo.videoLinkAddressIndex;
            this.videoDurationIndex = otherInfo.videoDurationIndex;
            this.titleBarIndex = otherInfo.titleBarIndex;
            this.commentShowIndex = otherInfo.commentShowIndex;
            this.collectShowIndex = otherInfo.collectShowIndex;
            this.likedShowIndex = otherInfo.likedShowIndex;
            this.shareShowIndex = otherInfo.shareShowIndex;
            this.isShareIndex = otherInfo.isShareIndex;
            this.fdsUrlIndex = otherInfo.fdsUrlIndex;

            // The map given to e comes from other, not from a map rebuilt out of the fields just
            // copied.
            e(otherInfo.c());
        }

        /**
         * Covariant override so callers get an InformationBeanColumnInfo without a cast of their
         * own; the cast here holds as long as super.clone returns an object of this runtime class.
         */
        @Override
        public final InformationBeanColumnInfo clone() {
            return (InformationBeanColumnInfo) super.clone();
        }

    }
    /**
     * Assigned only in realm$injectObjectContext from the context's c(); every getter and setter
     * reads an index from it, so it must be set before the first accessor call.
     */
    private InformationBeanColumnInfo columnInfo;
    /**
     * Created in realm$injectObjectContext; its h() Row and g() BaseRealm back every accessor, and
     * equals, hashCode and the insert shortcuts read them as well.
     */
    private ProxyState<InformationBean> proxyState;

    /**
     * Unmodifiable, so a caller of getFieldNames that tries to add or remove a name gets
     * UnsupportedOperationException; the order matches the order of fields in the column info,
     * schema and table creation.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled as a local list and only then wrapped, so the mutable list is never reachable
        // through FIELD_NAMES.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("coverImg");
        fieldNames.add("createTime");
        fieldNames.add("optTime");
        fieldNames.add("readCount");
        fieldNames.add("likeCount");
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
        fieldNames.add("articleFrom");
        fieldNames.add("articleUrl");
        fieldNames.add("informationType");
        fieldNames.add("shareUrl");
        fieldNames.add("videoLinkAddress");
        fieldNames.add("videoDuration");
        fieldNames.add("titleBar");
        fieldNames.add("commentShow");
        fieldNames.add("collectShow");
        fieldNames.add("likedShow");
        fieldNames.add("shareShow");
        fieldNames.add("isShare");
        fieldNames.add("fdsUrl");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    InformationBeanRealmProxy() {
        proxyState.q();
    }

    /**
     * Runs its body at most once per instance: when proxyState is already set it returns at once.
     * Otherwise it takes the context from BaseRealm.m.get(), casts its c() value to
     * InformationBeanColumnInfo, builds a ProxyState for this proxy and copies the context's e(),
     * f(), b() and d() into it through s, t, p and r, in that order.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes repeated injection a no-op, so the first columnInfo and ProxyState stay in place
        // for the life of the object.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // The cast assumes the context carries the column info of this model; a ColumnInfo of
        // another class throws ClassCastException here.
        this.columnInfo = (InformationBeanColumnInfo) context.c();
        this.proxyState = new ProxyState<InformationBean>(this);
        // The four transfers run only after proxyState has been assigned, since each is a call on
        // the new ProxyState.
        proxyState.s(context.e());
        proxyState.t(context.f());
        proxyState.p(context.b());
        proxyState.r(context.d());
    }

    /**
     * Like every getter in this class, first calls proxyState.g().j() and then reads through
     * proxyState.h(), so both fields must have been set by realm$injectObjectContext; coverImg
     * comes from the column at coverImgIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$coverImg() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.coverImgIndex);
    }

    /**
     * Writes along one of two paths chosen by proxyState.j(). When j() is true the value goes
     * straight to the row's Table, through P0 for null or S0 for a string, each given the column
     * index, row.getIndex() and true; nothing is written if proxyState.e() is false. When j() is
     * false, proxyState.g().j() runs first and the row's own setNull or setString does the write.
     */
    public void realmSet$coverImg(String value) {
        if (proxyState.j()) {
            // With j() true and e() false the call returns without writing and without raising
            // anything, so the value is silently dropped.
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            // Null goes to P0, which takes no value argument, while a real string goes to S0
            // together with the value.
            if (value == null) {
                row.getTable().P0(columnInfo.coverImgIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.coverImgIndex, row.getIndex(), value, true);
            }

            // The return keeps the j() branch from falling through into the Row-based write below.
            return;
        }

        // The same proxyState.g().j() call every getter makes comes before the row is touched on
        // this path.
        proxyState.g().j();
        // No check against the schema happens here; a null is simply passed to setNull and the
        // table's response decides the outcome.
        if (value == null) {
            proxyState.h().setNull(columnInfo.coverImgIndex);
            return;
        }
        proxyState.h().setString(columnInfo.coverImgIndex, value);
    }

    /**
     * Returns createTime as the stored text at createTimeIndex; nothing here parses it as a date
     * or time.
     */
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.createTimeIndex);
    }

    /**
     * Same two-path write as realmSet$coverImg, at createTimeIndex. The text is stored verbatim,
     * so any string in any format is accepted, and null is routed through P0 or setNull.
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
            return;
        }
        proxyState.h().setString(columnInfo.createTimeIndex, value);
    }

    /**
     * Reads optTime from optTimeIndex after the proxyState.g().j() call; like createTime it is
     * plain text, not a time value.
     */
    @SuppressWarnings("cast")
    public String realmGet$optTime() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.optTimeIndex);
    }

    /**
     * Stores optTime through P0/S0 when proxyState.j() is true (skipped entirely if e() is false)
     * or through setNull/setString otherwise.
     */
    public void realmSet$optTime(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.optTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.optTimeIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.optTimeIndex);
            return;
        }
        proxyState.h().setString(columnInfo.optTimeIndex, value);
    }

    /**
     * getLong returns a long that is narrowed with (int), which keeps only the low 32 bits: a
     * stored 4294967298 (2^32 + 2) reads back as 2, while anything written by realmSet$readCount
     * round-trips unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$readCount() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.readCountIndex);
    }

    /**
     * The int parameter cannot be null, so unlike the String setters there is a single call per
     * path: O0 on the table when proxyState.j() is true, setLong on the row otherwise; the int is
     * widened to long for both.
     */
    public void realmSet$readCount(int value) {
        if (proxyState.j()) {
            // As in every setter, e() being false under j() makes the call a silent no-op.
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.readCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.g().j();
        proxyState.h().setLong(columnInfo.readCountIndex, value);
    }

    /**
     * Same int narrowing as readCount: a stored 2147483648 comes back as -2147483648 because only
     * the low 32 bits survive the cast.
     */
    @SuppressWarnings("cast")
    public int realmGet$likeCount() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.likeCountIndex);
    }

    /**
     * Writes likeCount with O0 or setLong; negative values such as -1 are stored as given, since
     * nothing here enforces a range.
     */
    public void realmSet$likeCount(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.likeCountIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.g().j();
        proxyState.h().setLong(columnInfo.likeCountIndex, value);
    }

    /**
     * id is read like any int column; the (int) cast makes a stored -1 read back as -1 and a value
     * beyond int range wrap.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.idIndex);
    }

    /**
     * Writes id through O0 or setLong like the other int fields; nothing here checks uniqueness,
     * so two rows can hold the same id.
     */
    public void realmSet$id(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.g().j();
        proxyState.h().setLong(columnInfo.idIndex, value);
    }

    /**
     * Returns the infoHtml text at infoHtmlIndex exactly as stored; no escaping or decoding
     * happens on the way out.
     */
    @SuppressWarnings("cast")
    public String realmGet$infoHtml() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.infoHtmlIndex);
    }

    /**
     * Stores infoHtml without escaping, trimming or length checks; null takes the P0 or setNull
     * path, any other string the S0 or setString path.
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
            return;
        }
        proxyState.h().setString(columnInfo.infoHtmlIndex, value);
    }

    /**
     * Reads title from titleIndex; toString and the insert methods call this getter and test its
     * result against null.
     */
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.titleIndex);
    }

    /**
     * Writes title; when proxyState.j() is true the target row index comes from row.getIndex() and
     * is passed together with titleIndex to P0 or S0.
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
            return;
        }
        proxyState.h().setString(columnInfo.titleIndex, value);
    }

    /**
     * Reads shareTitle from shareTitleIndex after proxyState.g().j().
     */
    @SuppressWarnings("cast")
    public String realmGet$shareTitle() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.shareTitleIndex);
    }

    /**
     * Two-path write for shareTitle; a null value never reaches S0 or setString, it always goes
     * through P0 or setNull.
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
            return;
        }
        proxyState.h().setString(columnInfo.shareTitleIndex, value);
    }

    /**
     * Reads shareInfo from its column; the result feeds copy, createDetachedCopy and the insert
     * methods, which copy it field by field.
     */
    @SuppressWarnings("cast")
    public String realmGet$shareInfo() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.shareInfoIndex);
    }

    /**
     * Writes shareInfo through the same branch structure as the other String setters; the early
     * return under j() with e() false applies here too.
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
            return;
        }
        proxyState.h().setString(columnInfo.shareInfoIndex, value);
    }

    /**
     * Reads shareIcon at shareIconIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$shareIcon() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.shareIconIndex);
    }

    /**
     * Stores shareIcon; the value is treated as opaque text, nothing here checks its form.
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
            return;
        }
        proxyState.h().setString(columnInfo.shareIconIndex, value);
    }

    /**
     * shareId is an int column even though shareTitle, shareInfo and shareIcon next to it are
     * text; the read narrows getLong's result to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$shareId() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.shareIdIndex);
    }

    /**
     * Writes shareId with O0 (j() true) or setLong (j() false); the int is widened to long without
     * change, so 7 is stored as 7.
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

    /**
     * Reads colectId as text; compare likeId below, which is also a String, while isCollect is an
     * int.
     */
    @SuppressWarnings("cast")
    public String realmGet$colectId() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.colectIdIndex);
    }

    /**
     * Writes colectId; null is accepted here and stored through P0 or setNull, unlike the int
     * columns which have no null path.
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
            return;
        }
        proxyState.h().setString(columnInfo.colectIdIndex, value);
    }

    /**
     * Reads likeId as text from likeIdIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$likeId() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.likeIdIndex);
    }

    /**
     * Stores likeId along the same two paths as every String setter.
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
            return;
        }
        proxyState.h().setString(columnInfo.likeIdIndex, value);
    }

    /**
     * isCollect is held as an int, not a boolean: the getter returns whatever int was stored, for
     * example 2 reads back as 2, with no mapping to true or false.
     */
    @SuppressWarnings("cast")
    public int realmGet$isCollect() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.isCollectIndex);
    }

    /**
     * Any int is accepted, so values outside 0 and 1 are stored unchanged; the JSON parsers reject
     * a JSON true or false for this key because getInt and nextInt do not convert booleans.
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

    /**
     * Reads total with the same getLong-then-(int) narrowing as the other counters.
     */
    @SuppressWarnings("cast")
    public int realmGet$total() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.totalIndex);
    }

    /**
     * Writes total; no relation to any other column is enforced, so it can disagree with readCount
     * or likeCount.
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

    /**
     * Reads articleFrom as text at articleFromIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$articleFrom() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.articleFromIndex);
    }

    /**
     * Writes articleFrom through P0/S0 or setNull/setString depending on proxyState.j().
     */
    public void realmSet$articleFrom(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.articleFromIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.articleFromIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.articleFromIndex);
            return;
        }
        proxyState.h().setString(columnInfo.articleFromIndex, value);
    }

    /**
     * Reads articleUrl exactly as stored; it is not validated as a URL on read.
     */
    @SuppressWarnings("cast")
    public String realmGet$articleUrl() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.articleUrlIndex);
    }

    /**
     * Stores articleUrl without URL parsing or validation, so any text, including malformed
     * addresses, is kept.
     */
    public void realmSet$articleUrl(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.articleUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.articleUrlIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.articleUrlIndex);
            return;
        }
        proxyState.h().setString(columnInfo.articleUrlIndex, value);
    }

    /**
     * informationType is an int column; this class attaches no meaning to particular values and
     * returns the stored number narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$informationType() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.informationTypeIndex);
    }

    /**
     * Writes informationType; every int value is accepted since nothing here limits the range.
     */
    public void realmSet$informationType(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.informationTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.g().j();
        proxyState.h().setLong(columnInfo.informationTypeIndex, value);
    }

    /**
     * Reads shareUrl from shareUrlIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$shareUrl() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.shareUrlIndex);
    }

    /**
     * Stores shareUrl as plain text; null clears the column through P0 or setNull.
     */
    public void realmSet$shareUrl(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.shareUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.shareUrlIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.shareUrlIndex);
            return;
        }
        proxyState.h().setString(columnInfo.shareUrlIndex, value);
    }

    /**
     * Reads videoLinkAddress as text after proxyState.g().j().
     */
    @SuppressWarnings("cast")
    public String realmGet$videoLinkAddress() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.videoLinkAddressIndex);
    }

    /**
     * Writes videoLinkAddress through the shared two-path pattern; its index is
     * videoLinkAddressIndex.
     */
    public void realmSet$videoLinkAddress(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.videoLinkAddressIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.videoLinkAddressIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.videoLinkAddressIndex);
            return;
        }
        proxyState.h().setString(columnInfo.videoLinkAddressIndex, value);
    }

    /**
     * videoDuration is a STRING column, so a duration is returned as text, not as a number.
     */
    @SuppressWarnings("cast")
    public String realmGet$videoDuration() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.videoDurationIndex);
    }

    /**
     * Stores videoDuration as text; a JSON number 90 reaches this setter as the string "90",
     * because both parsers read this key with getString or nextString.
     */
    public void realmSet$videoDuration(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.videoDurationIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.videoDurationIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.videoDurationIndex);
            return;
        }
        proxyState.h().setString(columnInfo.videoDurationIndex, value);
    }

    /**
     * Reads titleBar from titleBarIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$titleBar() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.titleBarIndex);
    }

    /**
     * Writes titleBar; same null routing and same silent return under j() with e() false as the
     * other String setters.
     */
    public void realmSet$titleBar(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.titleBarIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.titleBarIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.titleBarIndex);
            return;
        }
        proxyState.h().setString(columnInfo.titleBarIndex, value);
    }

    /**
     * commentShow is an int column read through getLong and narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$commentShow() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.commentShowIndex);
    }

    /**
     * Writes commentShow with O0 or setLong; any int is stored as given.
     */
    public void realmSet$commentShow(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.commentShowIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.g().j();
        proxyState.h().setLong(columnInfo.commentShowIndex, value);
    }

    /**
     * Reads collectShow from collectShowIndex as an int.
     */
    @SuppressWarnings("cast")
    public int realmGet$collectShow() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.collectShowIndex);
    }

    /**
     * Writes collectShow; nothing ties it to isCollect or colectId.
     */
    public void realmSet$collectShow(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.collectShowIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.g().j();
        proxyState.h().setLong(columnInfo.collectShowIndex, value);
    }

    /**
     * Reads likedShow, narrowing the stored long to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$likedShow() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.likedShowIndex);
    }

    /**
     * Writes likedShow through O0 or setLong depending on proxyState.j().
     */
    public void realmSet$likedShow(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.likedShowIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.g().j();
        proxyState.h().setLong(columnInfo.likedShowIndex, value);
    }

    /**
     * Reads shareShow as an int from shareShowIndex.
     */
    @SuppressWarnings("cast")
    public int realmGet$shareShow() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.shareShowIndex);
    }

    /**
     * Writes shareShow; like the other int setters it has no null branch because the parameter is
     * primitive.
     */
    public void realmSet$shareShow(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.shareShowIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.g().j();
        proxyState.h().setLong(columnInfo.shareShowIndex, value);
    }

    /**
     * isShare, like isCollect, is an int rather than a boolean; the stored number is returned as
     * is after narrowing.
     */
    @SuppressWarnings("cast")
    public int realmGet$isShare() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.isShareIndex);
    }

    /**
     * Any int is stored for isShare, for example 5 stays 5; no mapping to 0 or 1 takes place.
     */
    public void realmSet$isShare(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.isShareIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.g().j();
        proxyState.h().setLong(columnInfo.isShareIndex, value);
    }

    /**
     * Reads fdsUrl, the last of the 29 columns, at fdsUrlIndex.
     */
    @SuppressWarnings("cast")
    public String realmGet$fdsUrl() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.fdsUrlIndex);
    }

    /**
     * Writes fdsUrl with the same null routing as every other String setter: P0 or setNull for
     * null, S0 or setString otherwise.
     */
    public void realmSet$fdsUrl(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }

            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.fdsUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.fdsUrlIndex, row.getIndex(), value, true);
            }

            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.fdsUrlIndex);
            return;
        }
        proxyState.h().setString(columnInfo.fdsUrlIndex, value);
    }

    /**
     * Returns the schema object for "InformationBean". When realmSchema.d("InformationBean") is
     * false it takes a new object from e and adds the 29 properties in field order; otherwise it
     * returns f("InformationBean") and adds nothing, so an existing entry is never altered here.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("InformationBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.e("InformationBean");
            // Each Property gets the field name, a RealmFieldType and three booleans; across the
            // 29 calls the third boolean is true for exactly the 12 INTEGER fields and false for
            // the 17 STRING fields, and the first two are always false.
            realmObjectSchema.a(new Property("coverImg", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("optTime", RealmFieldType.STRING, false, false, false));
            // First INTEGER property; note the last argument flips to true here, matching false as
            // the third argument to table.e for the same column in initTable.
            realmObjectSchema.a(new Property("readCount", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("likeCount", RealmFieldType.INTEGER, false, false, true));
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
            realmObjectSchema.a(new Property("articleFrom", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("articleUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("informationType", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("shareUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("videoLinkAddress", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("videoDuration", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("titleBar", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("commentShow", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("collectShow", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("likedShow", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("shareShow", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("isShare", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("fdsUrl", RealmFieldType.STRING, false, false, false));
            // Only the newly built schema is returned from this branch; the existing-entry case
            // falls through to f below.
            return realmObjectSchema;
        }
        // Reached when d reports an entry already present; its properties are returned as they
        // are, whether or not they match the 29 above.
        return realmSchema.f("InformationBean");
    }

    // Creates the table with all columns when it does not exist yet.
    public static Table initTable(SharedRealm sharedRealm) {
        // Uses the same "class_InformationBean" name that getTableName returns; changing one
        // without the others would make initTable, validateTable and callers of getTableName
        // disagree.
        if (!sharedRealm.K("class_InformationBean")) {
            Table table = sharedRealm.G("class_InformationBean");
            // Columns are added in field order with table.e; the third argument is true for the 17
            // STRING columns and false for the 12 INTEGER ones, the inverse of the Property flags
            // in createRealmObjectSchema.
            table.e(RealmFieldType.STRING, "coverImg", true);
            table.e(RealmFieldType.STRING, "createTime", true);
            table.e(RealmFieldType.STRING, "optTime", true);
            // First INTEGER column, and the first with false as the third argument; validateTable
            // later demands h0 to be false for exactly these columns.
            table.e(RealmFieldType.INTEGER, "readCount", false);
            table.e(RealmFieldType.INTEGER, "likeCount", false);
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
            table.e(RealmFieldType.STRING, "articleFrom", true);
            table.e(RealmFieldType.STRING, "articleUrl", true);
            table.e(RealmFieldType.INTEGER, "informationType", false);
            table.e(RealmFieldType.STRING, "shareUrl", true);
            table.e(RealmFieldType.STRING, "videoLinkAddress", true);
            table.e(RealmFieldType.STRING, "videoDuration", true);
            table.e(RealmFieldType.STRING, "titleBar", true);
            table.e(RealmFieldType.INTEGER, "commentShow", false);
            table.e(RealmFieldType.INTEGER, "collectShow", false);
            table.e(RealmFieldType.INTEGER, "likedShow", false);
            table.e(RealmFieldType.INTEGER, "shareShow", false);
            table.e(RealmFieldType.INTEGER, "isShare", false);
            table.e(RealmFieldType.STRING, "fdsUrl", true);
            table.R0("");
            return table;
        }
        // When K already reports the table, it is returned from G untouched: no columns are added
        // or checked, which is left to validateTable.
        return sharedRealm.G("class_InformationBean");
    }

    // Checks that the stored table matches the fields, types and nullability of this model.
    public static InformationBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is reported as a migration problem, not created; initTable is the place
        // that creates it.
        if (!sharedRealm.K("class_InformationBean")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "The 'InformationBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.G("class_InformationBean");
        // Number of columns actually present; compared below against the 29 fields this model
        // expects.
        final long columnCount = table.K();
        if (columnCount != 29) {
            // Fewer than 29 columns always fails. More than 29 fails too unless allowExtraColumns
            // is true, in which case the extra count is only logged: for 30 columns and
            // allowExtraColumns true the message reads "expected 29 but was 30" and checking
            // continues.
            if (columnCount < 29) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is less than expected - expected 29 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.c("Field count is more than expected - expected 29 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is more than expected - expected 29 but was " + columnCount);
            }
        }
        // Maps every present column name (M(i)) to its type (N(i)), including extra columns; the
        // per-field checks below look names up here, so column order plays no part in them.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.M(i), table.N(i));
        }

        // Indexes are resolved by the InformationBeanColumnInfo constructor before the per-field
        // presence checks run; the h0 checks below use these indexes.
        final InformationBeanColumnInfo columnInfo = new InformationBeanColumnInfo(sharedRealm.D(), table);

        // Any table for which d0() is true is rejected, with the message naming the field at index
        // W().
        if (table.d0()) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
        }

        // Each field is checked in three steps that throw RealmMigrationNeededException at the
        // first failure: the name must be in columnTypes, its type must match, and h0 on its index
        // must return the expected result. For STRING fields such as coverImg, h0 must return
        // true.
        if (!columnTypes.containsKey("coverImg")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'coverImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coverImg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'coverImg' in existing Realm file.");
        }
        if (!table.h0(columnInfo.coverImgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'coverImg' is required. Either set @Required to field 'coverImg' or migrate using RealmObjectSchema.setNullable().");
        }
        // createTime: must exist, be STRING and have h0 true, same as coverImg.
        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
        }
        if (!table.h0(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // optTime: STRING with h0 true required.
        if (!columnTypes.containsKey("optTime")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'optTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("optTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'optTime' in existing Realm file.");
        }
        if (!table.h0(columnInfo.optTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'optTime' is required. Either set @Required to field 'optTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // INTEGER fields reverse the last step: readCount must exist and be INTEGER, and h0 must
        // return false, otherwise the "does support null values" message is thrown.
        if (!columnTypes.containsKey("readCount")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'readCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("readCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'readCount' in existing Realm file.");
        }
        if (table.h0(columnInfo.readCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'readCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'readCount' or migrate using RealmObjectSchema.setNullable().");
        }
        // likeCount: INTEGER with h0 false, like readCount.
        if (!columnTypes.containsKey("likeCount")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'likeCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likeCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'likeCount' in existing Realm file.");
        }
        if (table.h0(columnInfo.likeCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'likeCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'likeCount' or migrate using RealmObjectSchema.setNullable().");
        }
        // id: INTEGER with h0 false; nothing beyond the d0 check above treats it differently from
        // the other int columns.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.h0(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // infoHtml: STRING with h0 true.
        if (!columnTypes.containsKey("infoHtml")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'infoHtml' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("infoHtml") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'infoHtml' in existing Realm file.");
        }
        if (!table.h0(columnInfo.infoHtmlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'infoHtml' is required. Either set @Required to field 'infoHtml' or migrate using RealmObjectSchema.setNullable().");
        }
        // title: STRING with h0 true.
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        if (!table.h0(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        // shareTitle: STRING with h0 true.
        if (!columnTypes.containsKey("shareTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareTitle' in existing Realm file.");
        }
        if (!table.h0(columnInfo.shareTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareTitle' is required. Either set @Required to field 'shareTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        // shareInfo: STRING with h0 true.
        if (!columnTypes.containsKey("shareInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareInfo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareInfo' in existing Realm file.");
        }
        if (!table.h0(columnInfo.shareInfoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareInfo' is required. Either set @Required to field 'shareInfo' or migrate using RealmObjectSchema.setNullable().");
        }
        // shareIcon: STRING with h0 true.
        if (!columnTypes.containsKey("shareIcon")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareIcon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareIcon") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareIcon' in existing Realm file.");
        }
        if (!table.h0(columnInfo.shareIconIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareIcon' is required. Either set @Required to field 'shareIcon' or migrate using RealmObjectSchema.setNullable().");
        }
        // shareId: INTEGER with h0 false, unlike the neighbouring share* text columns.
        if (!columnTypes.containsKey("shareId")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'shareId' in existing Realm file.");
        }
        if (table.h0(columnInfo.shareIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareId' does support null values in the existing Realm file. Use corresponding boxed type for field 'shareId' or migrate using RealmObjectSchema.setNullable().");
        }
        // colectId: STRING with h0 true.
        if (!columnTypes.containsKey("colectId")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'colectId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("colectId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'colectId' in existing Realm file.");
        }
        if (!table.h0(columnInfo.colectIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'colectId' is required. Either set @Required to field 'colectId' or migrate using RealmObjectSchema.setNullable().");
        }
        // likeId: STRING with h0 true.
        if (!columnTypes.containsKey("likeId")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'likeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'likeId' in existing Realm file.");
        }
        if (!table.h0(columnInfo.likeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'likeId' is required. Either set @Required to field 'likeId' or migrate using RealmObjectSchema.setNullable().");
        }
        // isCollect: INTEGER with h0 false; a BOOLEAN column of that name fails the type step.
        if (!columnTypes.containsKey("isCollect")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'isCollect' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCollect") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'isCollect' in existing Realm file.");
        }
        if (table.h0(columnInfo.isCollectIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'isCollect' does support null values in the existing Realm file. Use corresponding boxed type for field 'isCollect' or migrate using RealmObjectSchema.setNullable().");
        }
        // total: INTEGER with h0 false.
        if (!columnTypes.containsKey("total")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'total' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("total") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'total' in existing Realm file.");
        }
        if (table.h0(columnInfo.totalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'total' does support null values in the existing Realm file. Use corresponding boxed type for field 'total' or migrate using RealmObjectSchema.setNullable().");
        }
        // articleFrom: STRING with h0 true.
        if (!columnTypes.containsKey("articleFrom")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'articleFrom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("articleFrom") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'articleFrom' in existing Realm file.");
        }
        if (!table.h0(columnInfo.articleFromIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'articleFrom' is required. Either set @Required to field 'articleFrom' or migrate using RealmObjectSchema.setNullable().");
        }
        // articleUrl: STRING with h0 true.
        if (!columnTypes.containsKey("articleUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'articleUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("articleUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'articleUrl' in existing Realm file.");
        }
        if (!table.h0(columnInfo.articleUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'articleUrl' is required. Either set @Required to field 'articleUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // informationType: INTEGER with h0 false.
        if (!columnTypes.containsKey("informationType")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'informationType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("informationType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'informationType' in existing Realm file.");
        }
        if (table.h0(columnInfo.informationTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'informationType' does support null values in the existing Realm file. Use corresponding boxed type for field 'informationType' or migrate using RealmObjectSchema.setNullable().");
        }
        // shareUrl: STRING with h0 true.
        if (!columnTypes.containsKey("shareUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareUrl' in existing Realm file.");
        }
        if (!table.h0(columnInfo.shareUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareUrl' is required. Either set @Required to field 'shareUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // videoLinkAddress: STRING with h0 true.
        if (!columnTypes.containsKey("videoLinkAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'videoLinkAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoLinkAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'videoLinkAddress' in existing Realm file.");
        }
        if (!table.h0(columnInfo.videoLinkAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'videoLinkAddress' is required. Either set @Required to field 'videoLinkAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        // videoDuration: STRING with h0 true; an INTEGER column of that name fails the type step.
        if (!columnTypes.containsKey("videoDuration")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'videoDuration' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoDuration") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'videoDuration' in existing Realm file.");
        }
        if (!table.h0(columnInfo.videoDurationIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'videoDuration' is required. Either set @Required to field 'videoDuration' or migrate using RealmObjectSchema.setNullable().");
        }
        // titleBar: STRING with h0 true.
        if (!columnTypes.containsKey("titleBar")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'titleBar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("titleBar") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'titleBar' in existing Realm file.");
        }
        if (!table.h0(columnInfo.titleBarIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'titleBar' is required. Either set @Required to field 'titleBar' or migrate using RealmObjectSchema.setNullable().");
        }
        // commentShow: INTEGER with h0 false.
        if (!columnTypes.containsKey("commentShow")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'commentShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("commentShow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'commentShow' in existing Realm file.");
        }
        if (table.h0(columnInfo.commentShowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'commentShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'commentShow' or migrate using RealmObjectSchema.setNullable().");
        }
        // collectShow: INTEGER with h0 false.
        if (!columnTypes.containsKey("collectShow")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'collectShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("collectShow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'collectShow' in existing Realm file.");
        }
        if (table.h0(columnInfo.collectShowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'collectShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'collectShow' or migrate using RealmObjectSchema.setNullable().");
        }
        // likedShow: INTEGER with h0 false.
        if (!columnTypes.containsKey("likedShow")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'likedShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("likedShow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'likedShow' in existing Realm file.");
        }
        if (table.h0(columnInfo.likedShowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'likedShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'likedShow' or migrate using RealmObjectSchema.setNullable().");
        }
        // shareShow: INTEGER with h0 false.
        if (!columnTypes.containsKey("shareShow")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareShow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'shareShow' in existing Realm file.");
        }
        if (table.h0(columnInfo.shareShowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'shareShow' or migrate using RealmObjectSchema.setNullable().");
        }
        // isShare: INTEGER with h0 false, like isCollect.
        if (!columnTypes.containsKey("isShare")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'isShare' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isShare") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'isShare' in existing Realm file.");
        }
        if (table.h0(columnInfo.isShareIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'isShare' does support null values in the existing Realm file. Use corresponding boxed type for field 'isShare' or migrate using RealmObjectSchema.setNullable().");
        }
        // fdsUrl: last STRING check, h0 must be true.
        if (!columnTypes.containsKey("fdsUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'fdsUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fdsUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'fdsUrl' in existing Realm file.");
        }
        if (!table.h0(columnInfo.fdsUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'fdsUrl' is required. Either set @Required to field 'fdsUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        // Only reached when all 29 fields passed; the returned indexes are the ones the accessors
        // and insert methods later use.
        return columnInfo;
    }

    /**
     * Must equal the name used by initTable and validateTable for K and G.
     */
    public static String getTableName() {
        return "class_InformationBean";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy, so every caller sees the same
     * instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new object with realm.c1 and then, for each of the 29 keys present in json,
     * applies the value through the matching realmSet$. Absent keys are left untouched. A JSON
     * null clears a String field but throws IllegalArgumentException for an int field; values that
     * cannot be read as the needed type make getString or getInt throw JSONException.
     */
    @SuppressWarnings("cast")
    public static InformationBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // c1 is given an empty list, so no field is excluded.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object exists before any key is read, so if a later key throws, the values set by
        // earlier keys remain on obj.
        InformationBean obj = realm.c1(InformationBean.class, true, excludeFields);

        // has checks presence only; isNull then tells a JSON null (or a missing key) apart from a
        // value. Android's getString coerces non-string values, so a number 42 becomes "42".
        if (json.has("coverImg")) {
            if (json.isNull("coverImg")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$coverImg(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$coverImg((String) json.getString("coverImg"));
            }
        }
        // createTime follows the same has/isNull pattern; any JSON string is accepted since
        // nothing parses it.
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        // optTime: null clears the field, anything else is coerced to text by getString.
        if (json.has("optTime")) {
            if (json.isNull("optTime")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$optTime(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$optTime((String) json.getString("optTime"));
            }
        }
        // Int fields have no null form: an explicit null throws IllegalArgumentException, while
        // getInt coerces numbers and numeric strings, so 3.9 becomes 3 and "12" becomes 12.
        if (json.has("readCount")) {
            if (json.isNull("readCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readCount' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$readCount((int) json.getInt("readCount"));
            }
        }
        // likeCount: null throws; a boolean or non-numeric string makes getInt throw
        // JSONException.
        if (json.has("likeCount")) {
            if (json.isNull("likeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$likeCount((int) json.getInt("likeCount"));
            }
        }
        // id: null throws; otherwise the coerced int is stored, with no uniqueness check.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        // infoHtml: null clears, otherwise the string is stored without escaping.
        if (json.has("infoHtml")) {
            if (json.isNull("infoHtml")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$infoHtml(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$infoHtml((String) json.getString("infoHtml"));
            }
        }
        // title: null clears the field, a present value is coerced to text.
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        // shareTitle: same handling as title.
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        // shareInfo: same string handling.
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareInfo((String) json.getString("shareInfo"));
            }
        }
        // shareIcon: same string handling.
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareIcon((String) json.getString("shareIcon"));
            }
        }
        // shareId: int field, so null throws before any value is set for it.
        if (json.has("shareId")) {
            if (json.isNull("shareId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareId' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareId((int) json.getInt("shareId"));
            }
        }
        // colectId: string field, null allowed.
        if (json.has("colectId")) {
            if (json.isNull("colectId")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$colectId(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$colectId((String) json.getString("colectId"));
            }
        }
        // likeId: string field, null allowed.
        if (json.has("likeId")) {
            if (json.isNull("likeId")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$likeId(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$likeId((String) json.getString("likeId"));
            }
        }
        // isCollect: JSON true or false is not coerced by getInt and throws JSONException; a
        // number such as 1 is stored as 1.
        if (json.has("isCollect")) {
            if (json.isNull("isCollect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$isCollect((int) json.getInt("isCollect"));
            }
        }
        // total: null throws, numbers are coerced with getInt.
        if (json.has("total")) {
            if (json.isNull("total")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$total((int) json.getInt("total"));
            }
        }
        // articleFrom: string field, null clears it.
        if (json.has("articleFrom")) {
            if (json.isNull("articleFrom")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$articleFrom(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$articleFrom((String) json.getString("articleFrom"));
            }
        }
        // articleUrl: string field, stored without URL validation.
        if (json.has("articleUrl")) {
            if (json.isNull("articleUrl")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$articleUrl(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$articleUrl((String) json.getString("articleUrl"));
            }
        }
        // informationType: null throws; 2.5 would be stored as 2 after getInt's coercion.
        if (json.has("informationType")) {
            if (json.isNull("informationType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'informationType' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$informationType((int) json.getInt("informationType"));
            }
        }
        // shareUrl: string field, null clears it.
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        // videoLinkAddress: string field, null clears it.
        if (json.has("videoLinkAddress")) {
            if (json.isNull("videoLinkAddress")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$videoLinkAddress(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$videoLinkAddress((String) json.getString("videoLinkAddress"));
            }
        }
        // videoDuration: a JSON number is turned into text here, so 90 is stored as "90".
        if (json.has("videoDuration")) {
            if (json.isNull("videoDuration")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$videoDuration(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$videoDuration((String) json.getString("videoDuration"));
            }
        }
        // titleBar: string field, null clears it.
        if (json.has("titleBar")) {
            if (json.isNull("titleBar")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$titleBar(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$titleBar((String) json.getString("titleBar"));
            }
        }
        // commentShow: int field, null throws.
        if (json.has("commentShow")) {
            if (json.isNull("commentShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentShow' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$commentShow((int) json.getInt("commentShow"));
            }
        }
        // collectShow: int field, null throws.
        if (json.has("collectShow")) {
            if (json.isNull("collectShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'collectShow' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$collectShow((int) json.getInt("collectShow"));
            }
        }
        // likedShow: int field, null throws.
        if (json.has("likedShow")) {
            if (json.isNull("likedShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likedShow' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$likedShow((int) json.getInt("likedShow"));
            }
        }
        // shareShow: int field, null throws.
        if (json.has("shareShow")) {
            if (json.isNull("shareShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareShow' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$shareShow((int) json.getInt("shareShow"));
            }
        }
        // isShare: like isCollect, booleans are rejected by getInt.
        if (json.has("isShare")) {
            if (json.isNull("isShare")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$isShare((int) json.getInt("isShare"));
            }
        }
        // fdsUrl: last key; null clears, any other value is coerced to text.
        if (json.has("fdsUrl")) {
            if (json.isNull("fdsUrl")) {
                ((InformationBeanRealmProxyInterface) obj).realmSet$fdsUrl(null);
            } else {
                ((InformationBeanRealmProxyInterface) obj).realmSet$fdsUrl((String) json.getString("fdsUrl"));
            }
        }
        // Keys json has but this model does not know are never read, so they are ignored.
        return obj;
    }

    /**
     * Reads one JSON object from reader into a fresh unmanaged InformationBean, then passes it to
     * realm.E0 and returns that result. The TargetApi annotation marks the dependency on
     * android.util.JsonReader, available from API 11. Unlike the JSONObject path, nextInt throws
     * NumberFormatException for a value such as 3.9 that is not an exact int, and unknown keys are
     * skipped explicitly.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static InformationBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Filled through realmSet$ calls on the model itself, which is possible because it is cast
        // to InformationBeanRealmProxyInterface; no realm call is made until the whole object has
        // been read.
        final InformationBean obj = new InformationBean();
        // beginObject throws if the next token is not the start of an object, so reader must be
        // positioned just before one.
        reader.beginObject();
        // Keys are handled in the order the stream delivers them; if a key appears twice, the
        // later value wins because the setter simply runs again.
        while (reader.hasNext()) {
            // Names are compared case-sensitively, so "CoverImg" falls through to the final
            // skipValue branch.
            String name = reader.nextName();
            if (name.equals("coverImg")) {
                // peek lets the null token be consumed with skipValue before the setter runs;
                // nextString would not accept a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$coverImg(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$coverImg((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                // createTime: null is consumed and clears the field; a number is returned by
                // nextString in its text form.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("optTime")) {
                // optTime: same null handling as createTime.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$optTime(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$optTime((String) reader.nextString());
                }
            } else if (name.equals("readCount")) {
                // For an int field a null token is consumed and then rejected with
                // IllegalArgumentException; skipping first leaves the reader past the null when
                // the exception leaves the method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'readCount' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$readCount((int) reader.nextInt());
                }
            } else if (name.equals("likeCount")) {
                // likeCount: null rejected; nextInt also accepts a quoted "12" and parses it to
                // 12.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$likeCount((int) reader.nextInt());
                }
            } else if (name.equals("id")) {
                // id: null rejected; a value outside int range or with a fraction makes nextInt
                // throw NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("infoHtml")) {
                // infoHtml: null consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$infoHtml(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$infoHtml((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                // title: null consumed and stored as null; otherwise the text is stored.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                // shareTitle: same string handling as title.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareTitle((String) reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                // shareInfo: same string handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareInfo((String) reader.nextString());
                }
            } else if (name.equals("shareIcon")) {
                // shareIcon: same string handling.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareIcon((String) reader.nextString());
                }
            } else if (name.equals("shareId")) {
                // shareId: int field, null rejected after being consumed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareId' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareId((int) reader.nextInt());
                }
            } else if (name.equals("colectId")) {
                // colectId: string field, null allowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$colectId(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$colectId((String) reader.nextString());
                }
            } else if (name.equals("likeId")) {
                // likeId: string field, null allowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$likeId(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$likeId((String) reader.nextString());
                }
            } else if (name.equals("isCollect")) {
                // isCollect: nextInt does not accept true or false, so a boolean here throws
                // IllegalStateException from the reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$isCollect((int) reader.nextInt());
                }
            } else if (name.equals("total")) {
                // total: null rejected, otherwise read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$total((int) reader.nextInt());
                }
            } else if (name.equals("articleFrom")) {
                // articleFrom: null allowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$articleFrom(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$articleFrom((String) reader.nextString());
                }
            } else if (name.equals("articleUrl")) {
                // articleUrl: null allowed, value stored as text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$articleUrl(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$articleUrl((String) reader.nextString());
                }
            } else if (name.equals("informationType")) {
                // informationType: null rejected, value read with nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'informationType' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$informationType((int) reader.nextInt());
                }
            } else if (name.equals("shareUrl")) {
                // shareUrl: null allowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareUrl((String) reader.nextString());
                }
            } else if (name.equals("videoLinkAddress")) {
                // videoLinkAddress: null allowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$videoLinkAddress(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$videoLinkAddress((String) reader.nextString());
                }
            } else if (name.equals("videoDuration")) {
                // videoDuration: a numeric token 90 arrives through nextString as "90".
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$videoDuration(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$videoDuration((String) reader.nextString());
                }
            } else if (name.equals("titleBar")) {
                // titleBar: null allowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$titleBar(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$titleBar((String) reader.nextString());
                }
            } else if (name.equals("commentShow")) {
                // commentShow: null rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentShow' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$commentShow((int) reader.nextInt());
                }
            } else if (name.equals("collectShow")) {
                // collectShow: null rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'collectShow' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$collectShow((int) reader.nextInt());
                }
            } else if (name.equals("likedShow")) {
                // likedShow: null rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likedShow' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$likedShow((int) reader.nextInt());
                }
            } else if (name.equals("shareShow")) {
                // shareShow: null rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareShow' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$shareShow((int) reader.nextInt());
                }
            } else if (name.equals("isShare")) {
                // isShare: null rejected; booleans are not accepted by nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$isShare((int) reader.nextInt());
                }
            } else if (name.equals("fdsUrl")) {
                // fdsUrl: null allowed.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((InformationBeanRealmProxyInterface) obj).realmSet$fdsUrl(null);
                } else {
                    ((InformationBeanRealmProxyInterface) obj).realmSet$fdsUrl((String) reader.nextString());
                }
            } else {
                // Skips the whole value of an unknown key, including nested objects or arrays, so
                // the loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just after this object, for example
        // ready for the next element of an array.
        reader.endObject();
        // Only here does the parsed object reach the realm; any exception thrown earlier leaves
        // the realm without a call from this method.
        return realm.E0(obj);
    }

    /**
     * Returns object itself when it is already bound to a Realm with the same M() string; throws
     * if that Realm's a field differs from this realm's a; otherwise returns the cached copy for
     * object if there is one, or makes a new one through copy.
     */
    public static InformationBean copyOrUpdate(Realm realm, InformationBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only objects that are proxies and whose proxy state has a non-null BaseRealm take part
        // in the comparison; plain unmanaged objects go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().g();
            // The check on a comes before the M() comparison, so a mismatch on a throws even when
            // the two M() strings are equal.
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Equal M() strings mean the object is already in this Realm, so no copy is made and
            // the same instance is returned.
            if (otherRealm.M().equals(realm.M())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // The cache maps a source object to the proxy already made for it, so copying the same
        // source twice in one operation yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InformationBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a managed InformationBean with realm.c1 (no excluded fields) and copies all 29
     * values from newObject into it through the interface accessors. A cache hit returns the
     * earlier copy instead, so no second row is created for the same source.
     */
    public static InformationBean copy(Realm realm, InformationBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InformationBean) cachedRealmObject;
        } else {
            InformationBean realmObject = realm.c1(InformationBean.class, false, Collections.<String>emptyList());
            // Registered before any field is copied, so a lookup of the same source during the
            // rest of this copy returns this object rather than starting another.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            // Both source and copy are used through InformationBeanRealmProxyInterface, so the
            // source may be an unmanaged model or a proxy from another Realm; in the latter case
            // its getters read from its own row.
            InformationBeanRealmProxyInterface realmObjectSource = (InformationBeanRealmProxyInterface) newObject;
            InformationBeanRealmProxyInterface realmObjectCopy = (InformationBeanRealmProxyInterface) realmObject;

            // Values move one field at a time in the usual field order; String nulls are passed on
            // and stored as null by the copy's setter.
            realmObjectCopy.realmSet$coverImg(realmObjectSource.realmGet$coverImg());
            realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
            realmObjectCopy.realmSet$optTime(realmObjectSource.realmGet$optTime());
            // Int fields are copied as plain ints; nothing can be null on this path.
            realmObjectCopy.realmSet$readCount(realmObjectSource.realmGet$readCount());
            realmObjectCopy.realmSet$likeCount(realmObjectSource.realmGet$likeCount());
            realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
            realmObjectCopy.realmSet$infoHtml(realmObjectSource.realmGet$infoHtml());
            realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
            realmObjectCopy.realmSet$shareTitle(realmObjectSource.realmGet$shareTitle());
            realmObjectCopy.realmSet$shareInfo(realmObjectSource.realmGet$shareInfo());
            realmObjectCopy.realmSet$shareIcon(realmObjectSource.realmGet$shareIcon());
            realmObjectCopy.realmSet$shareId(realmObjectSource.realmGet$shareId());
            realmObjectCopy.realmSet$colectId(realmObjectSource.realmGet$colectId());
            realmObjectCopy.realmSet$likeId(realmObjectSource.realmGet$likeId());
            realmObjectCopy.realmSet$isCollect(realmObjectSource.realmGet$isCollect());
            realmObjectCopy.realmSet$total(realmObjectSource.realmGet$total());
            realmObjectCopy.realmSet$articleFrom(realmObjectSource.realmGet$articleFrom());
            realmObjectCopy.realmSet$articleUrl(realmObjectSource.realmGet$articleUrl());
            realmObjectCopy.realmSet$informationType(realmObjectSource.realmGet$informationType());
            realmObjectCopy.realmSet$shareUrl(realmObjectSource.realmGet$shareUrl());
            realmObjectCopy.realmSet$videoLinkAddress(realmObjectSource.realmGet$videoLinkAddress());
            realmObjectCopy.realmSet$videoDuration(realmObjectSource.realmGet$videoDuration());
            realmObjectCopy.realmSet$titleBar(realmObjectSource.realmGet$titleBar());
            realmObjectCopy.realmSet$commentShow(realmObjectSource.realmGet$commentShow());
            realmObjectCopy.realmSet$collectShow(realmObjectSource.realmGet$collectShow());
            realmObjectCopy.realmSet$likedShow(realmObjectSource.realmGet$likedShow());
            realmObjectCopy.realmSet$shareShow(realmObjectSource.realmGet$shareShow());
            realmObjectCopy.realmSet$isShare(realmObjectSource.realmGet$isShare());
            realmObjectCopy.realmSet$fdsUrl(realmObjectSource.realmGet$fdsUrl());
            return realmObject;
        }
    }

    /**
     * Adds one row for object through the static Table native setters and returns its row index,
     * also recording it in cache. If object is already bound to a Realm with the same M() string,
     * its existing row index is returned and nothing is written. Unlike the iterator form, cache
     * is not consulted first, so calling this twice for one unmanaged object adds two rows.
     */
    public static long insert(Realm realm, InformationBean object, Map<RealmModel,Long> cache) {
        // A proxy from a Realm with a different M() string fails this test and is inserted as a
        // new row here, its values read through its own getters.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex();
        }
        // A single table handle taken from realm.J1(...).V() is reused by every native setter
        // below.
        long tableNativePtr = realm.J1(InformationBean.class).V();
        // Indexes come from realm.d.h rather than from a proxy, so the same index fields serve
        // objects that have no column info of their own.
        InformationBeanColumnInfo columnInfo = (InformationBeanColumnInfo) realm.d.h(InformationBean.class);
        // Exactly one empty row is added; its index is the target of every setter below and the
        // method's result.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // Recorded before any value is written, keyed by the source object.
        cache.put(object, rowIndex);
        // For String fields only non-null values are written; a null leaves the new row's column
        // at whatever the empty row was created with, in contrast to insertOrUpdate, which writes
        // null explicitly.
        String realmGet$coverImg = ((InformationBeanRealmProxyInterface)object).realmGet$coverImg();
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
        }
        String realmGet$createTime = ((InformationBeanRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        String realmGet$optTime = ((InformationBeanRealmProxyInterface)object).realmGet$optTime();
        if (realmGet$optTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optTimeIndex, rowIndex, realmGet$optTime, false);
        }
        // Int fields are always written, since an int getter cannot return null; here readCount,
        // likeCount and id follow one another.
        Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$readCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$id(), false);
        String realmGet$infoHtml = ((InformationBeanRealmProxyInterface)object).realmGet$infoHtml();
        if (realmGet$infoHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
        }
        String realmGet$title = ((InformationBeanRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$shareTitle = ((InformationBeanRealmProxyInterface)object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        }
        String realmGet$shareInfo = ((InformationBeanRealmProxyInterface)object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        }
        String realmGet$shareIcon = ((InformationBeanRealmProxyInterface)object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        }
        // shareId sits among the String fields but is written unconditionally because it is an
        // int.
        Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$shareId(), false);
        String realmGet$colectId = ((InformationBeanRealmProxyInterface)object).realmGet$colectId();
        if (realmGet$colectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
        }
        String realmGet$likeId = ((InformationBeanRealmProxyInterface)object).realmGet$likeId();
        if (realmGet$likeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
        }
        // isCollect and total, both ints, are written without a null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$total(), false);
        String realmGet$articleFrom = ((InformationBeanRealmProxyInterface)object).realmGet$articleFrom();
        if (realmGet$articleFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleFromIndex, rowIndex, realmGet$articleFrom, false);
        }
        String realmGet$articleUrl = ((InformationBeanRealmProxyInterface)object).realmGet$articleUrl();
        if (realmGet$articleUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleUrlIndex, rowIndex, realmGet$articleUrl, false);
        }
        // informationType is written unconditionally like every int field.
        Table.nativeSetLong(tableNativePtr, columnInfo.informationTypeIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$informationType(), false);
        String realmGet$shareUrl = ((InformationBeanRealmProxyInterface)object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        }
        String realmGet$videoLinkAddress = ((InformationBeanRealmProxyInterface)object).realmGet$videoLinkAddress();
        if (realmGet$videoLinkAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoLinkAddressIndex, rowIndex, realmGet$videoLinkAddress, false);
        }
        String realmGet$videoDuration = ((InformationBeanRealmProxyInterface)object).realmGet$videoDuration();
        if (realmGet$videoDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoDurationIndex, rowIndex, realmGet$videoDuration, false);
        }
        String realmGet$titleBar = ((InformationBeanRealmProxyInterface)object).realmGet$titleBar();
        if (realmGet$titleBar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleBarIndex, rowIndex, realmGet$titleBar, false);
        }
        // The five int columns from commentShow to isShare are written in a row, each
        // unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$commentShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.collectShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$collectShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likedShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$likedShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shareShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$shareShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$isShare(), false);
        // fdsUrl, the last column, follows the same skip-on-null rule as every String field in
        // this method.
        String realmGet$fdsUrl = ((InformationBeanRealmProxyInterface)object).realmGet$fdsUrl();
        if (realmGet$fdsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlIndex, rowIndex, realmGet$fdsUrl, false);
        }
        // The returned index is the same value stored in cache for object.
        return rowIndex;
    }

    /**
     * Inserts every object the iterator yields, using one table handle and one column info for all
     * of them. Objects already present in cache are skipped, so duplicates in the iterator produce
     * a single row, and objects already bound to a Realm with the same M() string only have their
     * existing row index recorded. Nothing is returned; callers read the row indexes from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.J1(InformationBean.class).V();
        InformationBeanColumnInfo columnInfo = (InformationBeanColumnInfo) realm.d.h(InformationBean.class);
        // One variable is reused for each element; the cast to InformationBean throws
        // ClassCastException for any other model in the iterator.
        InformationBean object = null;
        while (objects.hasNext()) {
            object = (InformationBean) objects.next();
            // A key already in cache means this object was handled earlier in this call or before
            // it, so nothing is added for it again.
            if(!cache.containsKey(object)) {
                // Objects already in this Realm are recorded with their existing row index and
                // skipped with continue, so later duplicates also hit the cache check above.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                // Each new object gets its own single empty row, added before its values are
                // written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                // Per-field writes follow the same rules as the single-object insert: Strings only
                // when non-null, ints always.
                String realmGet$coverImg = ((InformationBeanRealmProxyInterface)object).realmGet$coverImg();
                if (realmGet$coverImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
                }
                String realmGet$createTime = ((InformationBeanRealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                }
                String realmGet$optTime = ((InformationBeanRealmProxyInterface)object).realmGet$optTime();
                if (realmGet$optTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optTimeIndex, rowIndex, realmGet$optTime, false);
                }
                // readCount, likeCount and id are written for every inserted row without a null
                // check.
                Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$readCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$likeCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$id(), false);
                String realmGet$infoHtml = ((InformationBeanRealmProxyInterface)object).realmGet$infoHtml();
                if (realmGet$infoHtml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
                }
                String realmGet$title = ((InformationBeanRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$shareTitle = ((InformationBeanRealmProxyInterface)object).realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                }
                String realmGet$shareInfo = ((InformationBeanRealmProxyInterface)object).realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                }
                String realmGet$shareIcon = ((InformationBeanRealmProxyInterface)object).realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                }
                // shareId is an int column and is written unconditionally.
                Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$shareId(), false);
                String realmGet$colectId = ((InformationBeanRealmProxyInterface)object).realmGet$colectId();
                if (realmGet$colectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
                }
                String realmGet$likeId = ((InformationBeanRealmProxyInterface)object).realmGet$likeId();
                if (realmGet$likeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
                }
                // isCollect and total are written as ints for each row.
                Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$isCollect(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$total(), false);
                String realmGet$articleFrom = ((InformationBeanRealmProxyInterface)object).realmGet$articleFrom();
                if (realmGet$articleFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleFromIndex, rowIndex, realmGet$articleFrom, false);
                }
                String realmGet$articleUrl = ((InformationBeanRealmProxyInterface)object).realmGet$articleUrl();
                if (realmGet$articleUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleUrlIndex, rowIndex, realmGet$articleUrl, false);
                }
                // informationType is always written.
                Table.nativeSetLong(tableNativePtr, columnInfo.informationTypeIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$informationType(), false);
                String realmGet$shareUrl = ((InformationBeanRealmProxyInterface)object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                }
                String realmGet$videoLinkAddress = ((InformationBeanRealmProxyInterface)object).realmGet$videoLinkAddress();
                if (realmGet$videoLinkAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoLinkAddressIndex, rowIndex, realmGet$videoLinkAddress, false);
                }
                String realmGet$videoDuration = ((InformationBeanRealmProxyInterface)object).realmGet$videoDuration();
                if (realmGet$videoDuration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoDurationIndex, rowIndex, realmGet$videoDuration, false);
                }
                String realmGet$titleBar = ((InformationBeanRealmProxyInterface)object).realmGet$titleBar();
                if (realmGet$titleBar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleBarIndex, rowIndex, realmGet$titleBar, false);
                }
                // The five trailing int columns are written one after another for each row.
                Table.nativeSetLong(tableNativePtr, columnInfo.commentShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$commentShow(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.collectShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$collectShow(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.likedShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$likedShow(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.shareShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$shareShow(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$isShare(), false);
                // fdsUrl is written only when non-null, same as in the single-object insert.
                String realmGet$fdsUrl = ((InformationBeanRealmProxyInterface)object).realmGet$fdsUrl();
                if (realmGet$fdsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlIndex, rowIndex, realmGet$fdsUrl, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, returning the new row index and recording it in
     * cache, with one difference: a null String is written as null through nativeSetNull instead
     * of being skipped. No existing row is looked up, so an unmanaged object always gets a fresh
     * row; only an object already bound to a Realm with the same M() string keeps its row.
     */
    public static long insertOrUpdate(Realm realm, InformationBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex();
        }
        long tableNativePtr = realm.J1(InformationBean.class).V();
        InformationBeanColumnInfo columnInfo = (InformationBeanColumnInfo) realm.d.h(InformationBean.class);
        // A new row is added for every object that reaches this point; nothing here searches for a
        // row to update.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        // For each String field the value or an explicit null is written, so every column of the
        // new row is set by this method.
        String realmGet$coverImg = ((InformationBeanRealmProxyInterface)object).realmGet$coverImg();
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
        } else {
            // Writing null explicitly is what separates this method from insert, which leaves the
            // column untouched for a null value.
            Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, rowIndex, false);
        }
        String realmGet$createTime = ((InformationBeanRealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        String realmGet$optTime = ((InformationBeanRealmProxyInterface)object).realmGet$optTime();
        if (realmGet$optTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optTimeIndex, rowIndex, realmGet$optTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optTimeIndex, rowIndex, false);
        }
        // Int fields are written the same way as in insert, unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$readCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$id(), false);
        String realmGet$infoHtml = ((InformationBeanRealmProxyInterface)object).realmGet$infoHtml();
        if (realmGet$infoHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, false);
        }
        String realmGet$title = ((InformationBeanRealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$shareTitle = ((InformationBeanRealmProxyInterface)object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
        }
        String realmGet$shareInfo = ((InformationBeanRealmProxyInterface)object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
        }
        String realmGet$shareIcon = ((InformationBeanRealmProxyInterface)object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
        }
        // shareId, an int, has no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$shareId(), false);
        String realmGet$colectId = ((InformationBeanRealmProxyInterface)object).realmGet$colectId();
        if (realmGet$colectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colectIdIndex, rowIndex, false);
        }
        String realmGet$likeId = ((InformationBeanRealmProxyInterface)object).realmGet$likeId();
        if (realmGet$likeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeIdIndex, rowIndex, false);
        }
        // isCollect and total, ints, are always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$total(), false);
        String realmGet$articleFrom = ((InformationBeanRealmProxyInterface)object).realmGet$articleFrom();
        if (realmGet$articleFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleFromIndex, rowIndex, realmGet$articleFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleFromIndex, rowIndex, false);
        }
        String realmGet$articleUrl = ((InformationBeanRealmProxyInterface)object).realmGet$articleUrl();
        if (realmGet$articleUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleUrlIndex, rowIndex, realmGet$articleUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleUrlIndex, rowIndex, false);
        }
        // informationType is always written.
        Table.nativeSetLong(tableNativePtr, columnInfo.informationTypeIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$informationType(), false);
        String realmGet$shareUrl = ((InformationBeanRealmProxyInterface)object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }
        String realmGet$videoLinkAddress = ((InformationBeanRealmProxyInterface)object).realmGet$videoLinkAddress();
        if (realmGet$videoLinkAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoLinkAddressIndex, rowIndex, realmGet$videoLinkAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoLinkAddressIndex, rowIndex, false);
        }
        String realmGet$videoDuration = ((InformationBeanRealmProxyInterface)object).realmGet$videoDuration();
        if (realmGet$videoDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoDurationIndex, rowIndex, realmGet$videoDuration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoDurationIndex, rowIndex, false);
        }
        String realmGet$titleBar = ((InformationBeanRealmProxyInterface)object).realmGet$titleBar();
        if (realmGet$titleBar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleBarIndex, rowIndex, realmGet$titleBar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleBarIndex, rowIndex, false);
        }
        // The five trailing int columns are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.commentShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$commentShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.collectShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$collectShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likedShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$likedShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shareShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$shareShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$isShare(), false);
        // fdsUrl gets either its value or an explicit null, so it is never left as the empty row
        // had it.
        String realmGet$fdsUrl = ((InformationBeanRealmProxyInterface)object).realmGet$fdsUrl();
        if (realmGet$fdsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlIndex, rowIndex, realmGet$fdsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fdsUrlIndex, rowIndex, false);
        }
        // Same value as the one stored in cache for object.
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate: the cache and same-Realm rules of the iterator insert,
     * combined with explicit null writes for String fields. Each object not yet in cache and not
     * already in this Realm gets one new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        long tableNativePtr = realm.J1(InformationBean.class).V();
        InformationBeanColumnInfo columnInfo = (InformationBeanColumnInfo) realm.d.h(InformationBean.class);
        InformationBean object = null;
        while (objects.hasNext()) {
            object = (InformationBean) objects.next();
            // Skipping cached objects means an object repeated in the iterator is written only the
            // first time.
            if(!cache.containsKey(object)) {
                // Already-managed objects of this Realm contribute their existing row index and
                // nothing else.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                // A fresh row for each remaining object; no existing row is reused even when field
                // values match.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                // Every String column gets either the value or an explicit null through
                // nativeSetNull.
                String realmGet$coverImg = ((InformationBeanRealmProxyInterface)object).realmGet$coverImg();
                if (realmGet$coverImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, rowIndex, realmGet$coverImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, rowIndex, false);
                }
                String realmGet$createTime = ((InformationBeanRealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
                }
                String realmGet$optTime = ((InformationBeanRealmProxyInterface)object).realmGet$optTime();
                if (realmGet$optTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.optTimeIndex, rowIndex, realmGet$optTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.optTimeIndex, rowIndex, false);
                }
                // Int fields are written unconditionally for every row.
                Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$readCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$likeCount(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$id(), false);
                String realmGet$infoHtml = ((InformationBeanRealmProxyInterface)object).realmGet$infoHtml();
                if (realmGet$infoHtml != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, realmGet$infoHtml, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.infoHtmlIndex, rowIndex, false);
                }
                String realmGet$title = ((InformationBeanRealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$shareTitle = ((InformationBeanRealmProxyInterface)object).realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
                }
                String realmGet$shareInfo = ((InformationBeanRealmProxyInterface)object).realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
                }
                String realmGet$shareIcon = ((InformationBeanRealmProxyInterface)object).realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
                }
                // shareId, an int, is written without a null check.
                Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$shareId(), false);
                String realmGet$colectId = ((InformationBeanRealmProxyInterface)object).realmGet$colectId();
                if (realmGet$colectId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, rowIndex, realmGet$colectId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.colectIdIndex, rowIndex, false);
                }
                String realmGet$likeId = ((InformationBeanRealmProxyInterface)object).realmGet$likeId();
                if (realmGet$likeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, rowIndex, realmGet$likeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.likeIdIndex, rowIndex, false);
                }
                // isCollect and total are written for every row.
                Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$isCollect(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$total(), false);
                String realmGet$articleFrom = ((InformationBeanRealmProxyInterface)object).realmGet$articleFrom();
                if (realmGet$articleFrom != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleFromIndex, rowIndex, realmGet$articleFrom, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleFromIndex, rowIndex, false);
                }
                String realmGet$articleUrl = ((InformationBeanRealmProxyInterface)object).realmGet$articleUrl();
                if (realmGet$articleUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.articleUrlIndex, rowIndex, realmGet$articleUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.articleUrlIndex, rowIndex, false);
                }
                // informationType is written for every row.
                Table.nativeSetLong(tableNativePtr, columnInfo.informationTypeIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$informationType(), false);
                String realmGet$shareUrl = ((InformationBeanRealmProxyInterface)object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
                }
                String realmGet$videoLinkAddress = ((InformationBeanRealmProxyInterface)object).realmGet$videoLinkAddress();
                if (realmGet$videoLinkAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoLinkAddressIndex, rowIndex, realmGet$videoLinkAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoLinkAddressIndex, rowIndex, false);
                }
                String realmGet$videoDuration = ((InformationBeanRealmProxyInterface)object).realmGet$videoDuration();
                if (realmGet$videoDuration != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoDurationIndex, rowIndex, realmGet$videoDuration, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoDurationIndex, rowIndex, false);
                }
                String realmGet$titleBar = ((InformationBeanRealmProxyInterface)object).realmGet$titleBar();
                if (realmGet$titleBar != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleBarIndex, rowIndex, realmGet$titleBar, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleBarIndex, rowIndex, false);
                }
                // The five trailing int columns are written for every row.
                Table.nativeSetLong(tableNativePtr, columnInfo.commentShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$commentShow(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.collectShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$collectShow(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.likedShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$likedShow(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.shareShowIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$shareShow(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, ((InformationBeanRealmProxyInterface)object).realmGet$isShare(), false);
                // fdsUrl receives its value or an explicit null, completing all 29 columns of the
                // row.
                String realmGet$fdsUrl = ((InformationBeanRealmProxyInterface)object).realmGet$fdsUrl();
                if (realmGet$fdsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlIndex, rowIndex, realmGet$fdsUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fdsUrlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged InformationBean holding the 29 values of realmObject. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth; for example currentDepth 2 with
     * maxDepth 1 yields null. The cache lets one source map to one unmanaged copy across a whole
     * detach operation.
     */
    public static InformationBean createDetachedCopy(InformationBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The depth limit is checked before the cache, so even a cached object is not returned
        // beyond maxDepth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InformationBean unmanagedObject;
        // cachedObject.a is compared with, and may be overwritten by, currentDepth. If the object
        // was cached at depth 2 and is reached again at depth 1, the same unmanaged object gets
        // its a set to 1 and its fields copied again; reached at depth 3 instead, it is returned
        // as is.
        if (cachedObject != null) {
            // Reuse the cached object unless it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (InformationBean)cachedObject.b;
            }
            // The earlier instance is reused, so references handed out before stay valid and see
            // the refreshed values.
            unmanagedObject = (InformationBean)cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // A new unmanaged object is put into cache before any field is copied, together with
            // the depth at which it was first reached.
            unmanagedObject = new InformationBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // Fields are copied through the model's own setters on the unmanaged copy and the proxy
        // getters on the source, so each value is read from the row exactly once.
        InformationBeanRealmProxyInterface unmanagedCopy = (InformationBeanRealmProxyInterface) unmanagedObject;
        InformationBeanRealmProxyInterface realmSource = (InformationBeanRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$coverImg(realmSource.realmGet$coverImg());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$optTime(realmSource.realmGet$optTime());
        unmanagedCopy.realmSet$readCount(realmSource.realmGet$readCount());
        unmanagedCopy.realmSet$likeCount(realmSource.realmGet$likeCount());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$infoHtml(realmSource.realmGet$infoHtml());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$shareTitle(realmSource.realmGet$shareTitle());
        unmanagedCopy.realmSet$shareInfo(realmSource.realmGet$shareInfo());
        unmanagedCopy.realmSet$shareIcon(realmSource.realmGet$shareIcon());
        unmanagedCopy.realmSet$shareId(realmSource.realmGet$shareId());
        unmanagedCopy.realmSet$colectId(realmSource.realmGet$colectId());
        unmanagedCopy.realmSet$likeId(realmSource.realmGet$likeId());
        unmanagedCopy.realmSet$isCollect(realmSource.realmGet$isCollect());
        unmanagedCopy.realmSet$total(realmSource.realmGet$total());
        unmanagedCopy.realmSet$articleFrom(realmSource.realmGet$articleFrom());
        unmanagedCopy.realmSet$articleUrl(realmSource.realmGet$articleUrl());
        unmanagedCopy.realmSet$informationType(realmSource.realmGet$informationType());
        unmanagedCopy.realmSet$shareUrl(realmSource.realmGet$shareUrl());
        unmanagedCopy.realmSet$videoLinkAddress(realmSource.realmGet$videoLinkAddress());
        unmanagedCopy.realmSet$videoDuration(realmSource.realmGet$videoDuration());
        unmanagedCopy.realmSet$titleBar(realmSource.realmGet$titleBar());
        unmanagedCopy.realmSet$commentShow(realmSource.realmGet$commentShow());
        unmanagedCopy.realmSet$collectShow(realmSource.realmGet$collectShow());
        unmanagedCopy.realmSet$likedShow(realmSource.realmGet$likedShow());
        unmanagedCopy.realmSet$shareShow(realmSource.realmGet$shareShow());
        unmanagedCopy.realmSet$isShare(realmSource.realmGet$isShare());
        unmanagedCopy.realmSet$fdsUrl(realmSource.realmGet$fdsUrl());

        // The copy holds plain values and stays usable after the source row or Realm is gone, as
        // far as the fields of this class go.
        return unmanagedObject;
    }

    /**
     * Renders the fields as "InformationBean = [{coverImg:...},{createTime:...},...,{fdsUrl:...}]"
     * in field order, with commas only between entries. A null String prints as the word null, and
     * each String getter is called twice, once for the test and once for the value.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // RealmObject.isValid is checked first, so a deleted or closed object prints "Invalid
        // object" instead of reaching the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The opening bracket is closed by the final append after fdsUrl; entries in between carry
        // their own braces.
        StringBuilder stringBuilder = new StringBuilder("InformationBean = [");
        stringBuilder.append("{coverImg:");
        // The ternary replaces a null with the literal text null; a non-null value is appended
        // unquoted, so a title containing a comma or brace is not escaped.
        stringBuilder.append(realmGet$coverImg() != null ? realmGet$coverImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{optTime:");
        stringBuilder.append(realmGet$optTime() != null ? realmGet$optTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{readCount:");
        // Int fields are appended directly; there is no null case for them.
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
        stringBuilder.append("{infoHtml:");
        stringBuilder.append(realmGet$infoHtml() != null ? realmGet$infoHtml() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareTitle:");
        stringBuilder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareInfo:");
        stringBuilder.append(realmGet$shareInfo() != null ? realmGet$shareInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareIcon:");
        stringBuilder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareId:");
        stringBuilder.append(realmGet$shareId());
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
        stringBuilder.append(",");
        stringBuilder.append("{articleFrom:");
        stringBuilder.append(realmGet$articleFrom() != null ? realmGet$articleFrom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{articleUrl:");
        stringBuilder.append(realmGet$articleUrl() != null ? realmGet$articleUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informationType:");
        stringBuilder.append(realmGet$informationType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoLinkAddress:");
        stringBuilder.append(realmGet$videoLinkAddress() != null ? realmGet$videoLinkAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoDuration:");
        stringBuilder.append(realmGet$videoDuration() != null ? realmGet$videoDuration() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{titleBar:");
        stringBuilder.append(realmGet$titleBar() != null ? realmGet$titleBar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentShow:");
        stringBuilder.append(realmGet$commentShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collectShow:");
        stringBuilder.append(realmGet$collectShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likedShow:");
        stringBuilder.append(realmGet$likedShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareShow:");
        stringBuilder.append(realmGet$shareShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShare:");
        stringBuilder.append(realmGet$isShare());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fdsUrl:");
        stringBuilder.append(realmGet$fdsUrl() != null ? realmGet$fdsUrl() : "null");
        stringBuilder.append("}");
        // Closes the list after the last entry, which has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState so copyOrUpdate, insert and insertOrUpdate can inspect another
     * object's BaseRealm and row.
     */
    @Override
    public ProxyState<InformationBean> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the same three values equals compares: the BaseRealm's M() string, the table's U()
     * name and the row index. With both strings null and row index 5 the result is ((17 * 31) *
     * 31) * 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.g().M();
        String tableName = proxyState.h().getTable().U();
        long rowIndex = proxyState.h().getIndex();

        // Starts from 17 and folds in each part with a multiplier of 31, so swapping the two
        // strings changes the result.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR with its upper half: for 4294967299 (2^32
        // + 3), 4294967299 ^ 1 = 4294967298, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they sit on the same row index of the same table in a BaseRealm
     * with the same M() string; field values are never compared, so two separate rows with
     * identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass equality means an unmanaged InformationBean is never equal to a proxy, even
        // with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        InformationBeanRealmProxy aInformationBean = (InformationBeanRealmProxy)o;

        String path = proxyState.g().M();
        String otherPath = aInformationBean.proxyState.g().M();
        // Null-safe comparison of the M() strings: both null counts as a match, one null as a
        // mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.h().getTable().U();
        String otherTableName = aInformationBean.proxyState.h().getTable().U();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row index is compared last, after the cheaper checks that two objects live in the same
        // Realm and table.
        if (proxyState.h().getIndex() != aInformationBean.proxyState.h().getIndex()) return false;

        return true;
    }

}
