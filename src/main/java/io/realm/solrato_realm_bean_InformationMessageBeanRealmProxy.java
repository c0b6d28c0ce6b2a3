/*
 * Maps the InformationMessageBean model onto a Realm table with fourteen persisted columns: ten
 * nullable strings and four required integers. A static schema description declares the columns,
 * and InformationMessageBeanColumnInfo resolves each property name to a column key once per
 * schema. Each proxy instance is bound to one Row through a ProxyState, and its accessors read and
 * write that row through the cached keys. Static helpers move data into the table by builder copy,
 * JSON object or stream parsing, and direct native inserts, and move it out as detached unmanaged
 * copies. newProxyInstance fills the thread-local object context before construction so that
 * realm$injectObjectContext can bind the new proxy.
 */
package io.realm;

import android.annotation.TargetApi;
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

import solrato.realm.bean.InformationMessageBean;

/**
 * Subclass of the model that replaces plain field storage with reads and writes against a Realm
 * row. Its instances are produced by newProxyInstance, which binds each one to an existing row.
 */
public class solrato_realm_bean_InformationMessageBeanRealmProxy extends InformationMessageBean
        implements RealmObjectProxy, solrato_realm_bean_InformationMessageBeanRealmProxyInterface {

    /**
     * Holds the table name used internally for this class. It matches the name passed to the
     * schema builder and to getObjectSchemaInfo in the column-info constructor.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "InformationMessageBean";
    }

    private static final String EMPTY_NAME = "";
    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * The builder runs before any instance exists.
     */
    private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 14 and 0 size the description for fourteen persisted properties and no computed
        // ones. They must match the number of addPersistedProperty calls below and the super(14)
        // in the column-info constructor.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_NAME, "InformationMessageBean", false, 14, 0);
        // The three trailing booleans are the Realm primary-key, indexed and required flags. No
        // column here is a primary key or indexed. Only the four INTEGER columns are required,
        // which is why the JSON readers reject null for exactly those fields.
        builder.addPersistedProperty(EMPTY_NAME, "shareUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_NAME, "coverImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_NAME, "createTime", RealmFieldType.STRING, false, false, false);
        // A Java int field is stored in an INTEGER column, which holds a 64-bit long. The
        // accessors widen on write and narrow with a cast on read.
        builder.addPersistedProperty(EMPTY_NAME, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_NAME, "infoHtml", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_NAME, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_NAME, "shareTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_NAME, "shareInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_NAME, "shareIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_NAME, "shareId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_NAME, "colectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_NAME, "likeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_NAME, "isCollect", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_NAME, "total", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    /**
     * Returns the same prebuilt instance on each call, so callers share one schema description.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    public static String getSimpleClassName() {
        return "InformationMessageBean";
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, toString,
     * hashCode and equals dereferences them, so an instance that was never injected fails on first
     * use.
     */
    private InformationMessageBeanColumnInfo columnInfo;
    private ProxyState<InformationMessageBean> proxyState;

    /**
     * Caches the column key of each property so that accessors never look columns up by name. Each
     * proxy reads its keys from the instance taken from the object context.
     */
    static final class InformationMessageBeanColumnInfo extends ColumnInfo {
        long shareUrlIndex;
        long coverImgIndex;
        long createTimeIndex;
        long idIndex;
        long infoHtmlIndex;
        long titleIndex;
        long shareTitleIndex;
        long shareInfoIndex;
        long shareIconIndex;
        long shareIdIndex;
        long colectIdIndex;
        long likeIdIndex;
        long isCollectIndex;
        long totalIndex;

        /**
         * super(14) reserves room for fourteen column entries. Each addColumnDetails call
         * registers a property under its public and internal name and returns the key stored in
         * the matching field.
         */
        InformationMessageBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InformationMessageBean");
            this.shareUrlIndex = addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            this.coverImgIndex = addColumnDetails("coverImg", "coverImg", objectSchemaInfo);
            this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.infoHtmlIndex = addColumnDetails("infoHtml", "infoHtml", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.shareTitleIndex = addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
            this.shareInfoIndex = addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
            this.shareIconIndex = addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
            this.shareIdIndex = addColumnDetails("shareId", "shareId", objectSchemaInfo);
            this.colectIdIndex = addColumnDetails("colectId", "colectId", objectSchemaInfo);
            this.likeIdIndex = addColumnDetails("likeId", "likeId", objectSchemaInfo);
            this.isCollectIndex = addColumnDetails("isCollect", "isCollect", objectSchemaInfo);
            this.totalIndex = addColumnDetails("total", "total", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state, and
         * copy(src, this) then transfers the fourteen keys.
         */
        InformationMessageBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InformationMessageBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final InformationMessageBeanColumnInfo src = (InformationMessageBeanColumnInfo) rawSrc;
            final InformationMessageBeanColumnInfo dst = (InformationMessageBeanColumnInfo) rawDst;
            dst.shareUrlIndex = src.shareUrlIndex;
            dst.coverImgIndex = src.coverImgIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.idIndex = src.idIndex;
            dst.infoHtmlIndex = src.infoHtmlIndex;
            dst.titleIndex = src.titleIndex;
            dst.shareTitleIndex = src.shareTitleIndex;
            dst.shareInfoIndex = src.shareInfoIndex;
            dst.shareIconIndex = src.shareIconIndex;
            dst.shareIdIndex = src.shareIdIndex;
            dst.colectIdIndex = src.colectIdIndex;
            dst.likeIdIndex = src.likeIdIndex;
            dst.isCollectIndex = src.isCollectIndex;
            dst.totalIndex = src.totalIndex;
        }
    }

    /**
     * Builds a fresh column-info object from the given schema, reading each column key by property
     * name.
     */
    public static InformationMessageBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InformationMessageBeanColumnInfo(schemaInfo);
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * in. Until setConstructionFinished runs, setters take their under-construction branch, which
     * writes only when default values are accepted.
     */
    solrato_realm_bean_InformationMessageBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection idempotent. A second call keeps the first binding instead of rebinding
        // the proxy to whatever the thread-local context now holds.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance set just before constructing this
        // object. The realm, row, column info and flags all come from that single snapshot.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (InformationMessageBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made during construction reach the row.
        // newProxyInstance passes false, so values assigned while the object is being built do not
        // overwrite the stored row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareUrl() {
        // Checks that the owning Realm can still be used from this thread before touching the row.
        // It throws instead of reading a closed or foreign instance.
        proxyState.getRealm$realm().checkIfValid();
        // A null stored in this nullable column comes back as a Java null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareUrlIndex);
    }

    @Override
    public void realmSet$shareUrl(String value) {
        // During construction the write goes through the Table using the row's object key. The
        // trailing true marks the value as a default rather than an explicit user write.
        if (proxyState.isUnderConstruction()) {
            // With defaults refused, the assignment is silently dropped and the row keeps its
            // current value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shareUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        // After construction every write checks validity first and then goes straight to the row.
        // Realm accepts such writes only inside an open write transaction.
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, so null becomes a stored null rather than an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareUrlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$coverImg() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the coverImg column by its cached key. A stored null returns null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.coverImgIndex);
    }

    @Override
    public void realmSet$coverImg(String value) {
        // Follows the same construction and default-value rules as realmSet$shareUrl, applied to
        // the coverImg column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverImgIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.coverImgIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.coverImgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coverImgIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        // createTime is kept as an ordinary string column. No date parsing or validation happens
        // on read or write.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrows the stored long with an int cast, which keeps only the low 32 bits. A stored
        // 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        // Required column, so there is no null branch. The int is widened to long for setLong.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Writes the id like any other integer. Nothing here enforces uniqueness, since the column
        // is neither a primary key nor indexed.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$infoHtml() {
        proxyState.getRealm$realm().checkIfValid();
        // infoHtml is returned exactly as stored. Nothing here escapes or checks the markup.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.infoHtmlIndex);
    }

    @Override
    public void realmSet$infoHtml(String value) {
        // Same two-phase write as the other string setters: the Table during construction, the Row
        // afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infoHtmlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.infoHtmlIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infoHtmlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infoHtmlIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the title column by its cached key. A stored null returns null.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        // During construction, a null title is written as a default null only if
        // acceptDefaultValue is set. Otherwise it is skipped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the shareTitle column by its cached key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    @Override
    public void realmSet$shareTitle(String value) {
        // Same guarded write pattern for the shareTitle column.
        if (proxyState.isUnderConstruction()) {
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the shareInfo column by its cached key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareInfoIndex);
    }

    @Override
    public void realmSet$shareInfo(String value) {
        // Same guarded write pattern for the shareInfo column.
        if (proxyState.isUnderConstruction()) {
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

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the shareIcon column by its cached key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareIconIndex);
    }

    @Override
    public void realmSet$shareIcon(String value) {
        // Same guarded write pattern for the shareIcon column.
        if (proxyState.isUnderConstruction()) {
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

    @Override
    @SuppressWarnings("cast")
    public int realmGet$shareId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads shareId the same way as id, casting the stored long down to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareIdIndex);
    }

    @Override
    public void realmSet$shareId(int value) {
        // Required integer column, so it takes no null branch. During construction it still
        // honours acceptDefaultValue.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shareIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shareIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$colectId() {
        proxyState.getRealm$realm().checkIfValid();
        // colectId is a nullable string column, read by its cached key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.colectIdIndex);
    }

    @Override
    public void realmSet$colectId(String value) {
        // Same guarded write pattern for the colectId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colectIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.colectIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colectIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colectIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$likeId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the likeId column by its cached key.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.likeIdIndex);
    }

    @Override
    public void realmSet$likeId(String value) {
        // Same guarded write pattern for the likeId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.likeIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.likeIdIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isCollect() {
        proxyState.getRealm$realm().checkIfValid();
        // isCollect is stored as a plain integer. Any int value round-trips; nothing here limits
        // it to particular values.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isCollectIndex);
    }

    @Override
    public void realmSet$isCollect(int value) {
        // Required integer column, written with the same construction guard as the other int
        // setters.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isCollectIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isCollectIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the total column and casts the stored long down to int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalIndex);
    }

    @Override
    public void realmSet$total(int value) {
        // Last of the four required integer setters. It follows the same two-phase write as
        // realmSet$id.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.totalIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.totalIndex, value);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returning a marker for a deleted or closed object keeps toString from throwing through
        // the getters' validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output looks like: InformationMessageBean =
        // proxy[{shareUrl:null},{coverImg:a.png},...,{total:3}]. Entries appear in schema order.
        StringBuilder stringBuilder = new StringBuilder("InformationMessageBean = proxy[");
        stringBuilder.append("{shareUrl:");
        // Each string getter is called twice, once for the null test and once for the value, so
        // each such field reads the row twice.
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverImg:");
        stringBuilder.append(realmGet$coverImg() != null ? realmGet$coverImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Integer fields are appended directly, because required columns never yield null.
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
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the binding so that static helpers can reach this proxy's realm and row without
        // casting to the concrete class.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash depends only on where the row lives (file path, table and object key), not on
        // field values. Editing a field therefore leaves the hash unchanged.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its high half into its low half. For example,
        // key 0x100000002 gives 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means a plain unmanaged InformationMessageBean never equals a
        // proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_InformationMessageBeanRealmProxy aInformationMessageBean = (solrato_realm_bean_InformationMessageBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aInformationMessageBean.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Both proxies must come from the same file, the same Realm version and the same
        // shared-realm version ID. The same row seen through two different snapshots compares
        // unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.getVersion() != otherRealm.getVersion()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) { return false; }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInformationMessageBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final test is the object key. Two proxies pass only if they point at the same row of
        // the same table.
        if (proxyState.getRow$realm().getObjectKey() != aInformationMessageBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    public static InformationMessageBean copyOrUpdate(Realm realm, InformationMessageBeanColumnInfo columnInfo,
                                                      InformationMessageBean object, boolean update,
                                                      Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, non-frozen managed object that belongs to this Realm file is returned as is,
        // with no copy. Frozen objects skip this branch and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Using an object owned by another thread's Realm is rejected outright rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                // Paths are compared instead of instances, so an object from another Realm
                // instance on the same file and thread counts as already stored.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it during this
        // operation, so the same source is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (InformationMessageBean) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static InformationMessageBean copy(Realm realm, InformationMessageBeanColumnInfo columnInfo,
                                              InformationMessageBean newObject, boolean update,
                                              Map<RealmModel,RealmObjectProxy> cache,
                                              Set<ImportFlag> flags) {
        // Checks the cache again because copy can also be entered directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InformationMessageBean) cachedRealmObject;
        }

        Table table = realm.getTable(InformationMessageBean.class);
        // Values are collected in the builder and written together when createNewObject makes the
        // row. The row never exists half-filled from this path.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // addString accepts null, so nullable string fields pass through unchanged.
        builder.addString(columnInfo.shareUrlIndex, newObject.realmGet$shareUrl());
        builder.addString(columnInfo.coverImgIndex, newObject.realmGet$coverImg());
        builder.addString(columnInfo.createTimeIndex, newObject.realmGet$createTime());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.infoHtmlIndex, newObject.realmGet$infoHtml());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.shareTitleIndex, newObject.realmGet$shareTitle());
        builder.addString(columnInfo.shareInfoIndex, newObject.realmGet$shareInfo());
        builder.addString(columnInfo.shareIconIndex, newObject.realmGet$shareIcon());
        builder.addInteger(columnInfo.shareIdIndex, newObject.realmGet$shareId());
        builder.addString(columnInfo.colectIdIndex, newObject.realmGet$colectId());
        builder.addString(columnInfo.likeIdIndex, newObject.realmGet$likeId());
        builder.addInteger(columnInfo.isCollectIndex, newObject.realmGet$isCollect());
        builder.addInteger(columnInfo.totalIndex, newObject.realmGet$total());

        // newProxyInstance binds a new proxy to the created row; the returned object is managed,
        // not the source.
        solrato_realm_bean_InformationMessageBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The source-to-copy mapping is recorded after creation, so later references to the same
        // source within this pass reuse this proxy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static InformationMessageBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Creates the managed row first with default values accepted, then applies JSON keys one
        // at a time. Keys absent from the JSON leave their column at the default.
        InformationMessageBean obj = realm.createObjectInternal(InformationMessageBean.class, true, Collections.<String>emptyList());
        if (json.has("shareUrl")) {
            // An explicit JSON null clears a nullable string column. This differs from an absent
            // key, which leaves the column untouched.
            if (json.isNull("shareUrl")) {
                obj.realmSet$shareUrl(null);
            } else {
                // getString on a non-string JSON value returns its text form. For example,
                // {"shareUrl": 12} stores "12".
                obj.realmSet$shareUrl(json.getString("shareUrl"));
            }
        }
        if (json.has("coverImg")) {
            if (json.isNull("coverImg")) {
                obj.realmSet$coverImg(null);
            } else {
                obj.realmSet$coverImg(json.getString("coverImg"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                obj.realmSet$createTime(null);
            } else {
                obj.realmSet$createTime(json.getString("createTime"));
            }
        }
        // For required integers a JSON null throws IllegalArgumentException. The row has already
        // been created at that point, so it stays in the open write transaction unless the caller
        // cancels it.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // getInt throws JSONException when the value cannot be read as a number.
            obj.realmSet$id(json.getInt("id"));
        }
        if (json.has("infoHtml")) {
            if (json.isNull("infoHtml")) {
                obj.realmSet$infoHtml(null);
            } else {
                obj.realmSet$infoHtml(json.getString("infoHtml"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                obj.realmSet$shareTitle(null);
            } else {
                obj.realmSet$shareTitle(json.getString("shareTitle"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                obj.realmSet$shareInfo(null);
            } else {
                obj.realmSet$shareInfo(json.getString("shareInfo"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                obj.realmSet$shareIcon(null);
            } else {
                obj.realmSet$shareIcon(json.getString("shareIcon"));
            }
        }
        // shareId follows the same rule as id: an absent key is ignored, null is rejected, and
        // numbers are read with getInt.
        if (json.has("shareId")) {
            if (json.isNull("shareId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareId' to null.");
            }
            obj.realmSet$shareId(json.getInt("shareId"));
        }
        if (json.has("colectId")) {
            if (json.isNull("colectId")) {
                obj.realmSet$colectId(null);
            } else {
                obj.realmSet$colectId(json.getString("colectId"));
            }
        }
        if (json.has("likeId")) {
            if (json.isNull("likeId")) {
                obj.realmSet$likeId(null);
            } else {
                obj.realmSet$likeId(json.getString("likeId"));
            }
        }
        // isCollect is handled exactly like the other required integers.
        if (json.has("isCollect")) {
            if (json.isNull("isCollect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
            }
            obj.realmSet$isCollect(json.getInt("isCollect"));
        }
        // total is the last required integer. The method returns obj once every present key has
        // been applied.
        if (json.has("total")) {
            if (json.isNull("total")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
            }
            obj.realmSet$total(json.getInt("total"));
        }
        return obj;
    }

    @TargetApi(11)
    public static InformationMessageBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The stream is parsed into an unmanaged object and stored only at the end. If parsing
        // fails partway, nothing reaches the Realm.
        final InformationMessageBean obj = new InformationMessageBean();
        // The stream must be positioned at the start of a JSON object; beginObject throws
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("shareUrl")) {
                // A null token must be consumed with skipValue, because nextString throws on NULL.
                // The field is then set to null explicitly.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareUrl(null);
                }
            } else if (name.equals("coverImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$coverImg(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$coverImg(null);
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createTime(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createTime(null);
                }
            } else if (name.equals("id")) {
                // Consumes the null token and then rejects it, since id is a required column.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
                // nextInt throws NumberFormatException for values that do not fit an int, such as
                // 1.5.
                obj.realmSet$id(reader.nextInt());
            } else if (name.equals("infoHtml")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$infoHtml(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$infoHtml(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareTitle(null);
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareInfo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareInfo(null);
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareIcon(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareIcon(null);
                }
            } else if (name.equals("shareId")) {
                // shareId handles null exactly as id does.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareId' to null.");
                }
                obj.realmSet$shareId(reader.nextInt());
            } else if (name.equals("colectId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$colectId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$colectId(null);
                }
            } else if (name.equals("likeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$likeId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$likeId(null);
                }
            } else if (name.equals("isCollect")) {
                // isCollect rejects null in the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
                }
                obj.realmSet$isCollect(reader.nextInt());
            } else if (name.equals("total")) {
                // total rejects null in the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
                }
                obj.realmSet$total(reader.nextInt());
            } else {
                // Unknown keys are skipped with their whole value, including nested objects or
                // arrays, so extra fields in the JSON are harmless.
                reader.skipValue();
            }
        }
        // endObject requires every member to have been consumed, which the loop guarantees.
        reader.endObject();
        // copyToRealm stores the parsed values as a new managed row and returns the managed
        // object. It must run inside a write transaction.
        return realm.copyToRealm(obj);
    }

    public static long insert(Realm realm, InformationMessageBean object, Map<RealmModel,Long> cache) {
        // A managed, non-frozen object already in this Realm file is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(InformationMessageBean.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        InformationMessageBeanColumnInfo columnInfo = (InformationMessageBeanColumnInfo) realm.getSchema().getColumnInfo(InformationMessageBean.class);
        // createRow adds an empty row and returns its object key. That key is what this method
        // returns.
        long objKey = OsObject.createRow(table);
        // The key is recorded before the fields are written, so the caller's map already links the
        // object to its row.
        cache.put(object, objKey);
         String realmGet$shareUrl = object.realmGet$shareUrl();
        // Null strings are skipped, leaving the freshly created row's column at its initial value.
        // The trailing false marks these writes as not default values.
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
        }
        String realmGet$coverImg = object.realmGet$coverImg();
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, objKey, realmGet$coverImg, false);
        }
        String realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
        }
        // Required integer columns are always written, since an int cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        String realmGet$infoHtml = object.realmGet$infoHtml();
        if (realmGet$infoHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, objKey, realmGet$infoHtml, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, realmGet$shareTitle, false);
        }
        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, realmGet$shareInfo, false);
        }
        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, realmGet$shareIcon, false);
        }
        // shareId is written unconditionally, like id.
        Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, objKey, object.realmGet$shareId(), false);
        String realmGet$colectId = object.realmGet$colectId();
        if (realmGet$colectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, objKey, realmGet$colectId, false);
        }
        String realmGet$likeId = object.realmGet$likeId();
        if (realmGet$likeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, objKey, realmGet$likeId, false);
        }
        // The last two required integers are written, completing all fourteen columns.
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, objKey, object.realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, objKey, object.realmGet$total(), false);
        return objKey;
    }

    /**
     * Batch form of insert: the table, pointer and column info are looked up once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InformationMessageBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationMessageBeanColumnInfo columnInfo = (InformationMessageBeanColumnInfo) realm.getSchema().getColumnInfo(InformationMessageBean.class);
        InformationMessageBean object = null;
        while (objects.hasNext()) {
            object = (InformationMessageBean) objects.next();
            // Objects already in the cache, including repeats within this batch, are skipped and
            // never get a second row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Objects already managed in this Realm are mapped to their existing key without
                // writing.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Each remaining object gets a new row, filled with the same skip-on-null rule as the
            // single-object insert.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
             String realmGet$shareUrl = object.realmGet$shareUrl();
            if (realmGet$shareUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
            }
            String realmGet$coverImg = object.realmGet$coverImg();
            if (realmGet$coverImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, objKey, realmGet$coverImg, false);
            }
            String realmGet$createTime = object.realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
            }
            // Required integers are written for every object in the batch.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
            String realmGet$infoHtml = object.realmGet$infoHtml();
            if (realmGet$infoHtml != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, objKey, realmGet$infoHtml, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            }
            String realmGet$shareTitle = object.realmGet$shareTitle();
            if (realmGet$shareTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, realmGet$shareTitle, false);
            }
            String realmGet$shareInfo = object.realmGet$shareInfo();
            if (realmGet$shareInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, realmGet$shareInfo, false);
            }
            String realmGet$shareIcon = object.realmGet$shareIcon();
            if (realmGet$shareIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, realmGet$shareIcon, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, objKey, object.realmGet$shareId(), false);
            String realmGet$colectId = object.realmGet$colectId();
            if (realmGet$colectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, objKey, realmGet$colectId, false);
            }
            String realmGet$likeId = object.realmGet$likeId();
            if (realmGet$likeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, objKey, realmGet$likeId, false);
            }
            // isCollect and total close out the row for this object before the loop moves on.
            Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, objKey, object.realmGet$isCollect(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, objKey, object.realmGet$total(), false);
        }
    }

    /**
     * Differs from insert in how it handles nulls: each null string is written as an explicit null
     * instead of being skipped, so every column is set.
     */
    public static long insertOrUpdate(Realm realm, InformationMessageBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(InformationMessageBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationMessageBeanColumnInfo columnInfo = (InformationMessageBeanColumnInfo) realm.getSchema().getColumnInfo(InformationMessageBean.class);
        // Like insert, this adds a new row and records its key in the cache before writing fields.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
         String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
        } else {
            // The explicit nativeSetNull means the stored column matches the object's null
            // exactly.
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, objKey, false);
        }
        String realmGet$coverImg = object.realmGet$coverImg();
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, objKey, realmGet$coverImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, objKey, false);
        }
        String realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, objKey, false);
        }
        // The id is written as an ordinary integer on the new row.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
        String realmGet$infoHtml = object.realmGet$infoHtml();
        if (realmGet$infoHtml != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, objKey, realmGet$infoHtml, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoHtmlIndex, objKey, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, objKey, false);
        }
        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, objKey, false);
        }
        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, objKey, false);
        }
        // shareId is always written, so every column of the new row is set.
        Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, objKey, object.realmGet$shareId(), false);
        String realmGet$colectId = object.realmGet$colectId();
        if (realmGet$colectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, objKey, realmGet$colectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.colectIdIndex, objKey, false);
        }
        String realmGet$likeId = object.realmGet$likeId();
        if (realmGet$likeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, objKey, realmGet$likeId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.likeIdIndex, objKey, false);
        }
        // isCollect and total finish the row, and the method returns the new key.
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, objKey, object.realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, objKey, object.realmGet$total(), false);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache and managed-object checks as the batch
     * insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InformationMessageBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationMessageBeanColumnInfo columnInfo = (InformationMessageBeanColumnInfo) realm.getSchema().getColumnInfo(InformationMessageBean.class);
        InformationMessageBean object = null;
        while (objects.hasNext()) {
            object = (InformationMessageBean) objects.next();
            // Cached objects, including duplicates earlier in this iterator, are skipped.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // Managed objects from this Realm are recorded with their existing key and left
                // unchanged.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // Every other object gets a new row, with nulls written explicitly for empty string
            // fields.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
             String realmGet$shareUrl = object.realmGet$shareUrl();
            if (realmGet$shareUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, objKey, false);
            }
            String realmGet$coverImg = object.realmGet$coverImg();
            if (realmGet$coverImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, objKey, realmGet$coverImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, objKey, false);
            }
            String realmGet$createTime = object.realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, objKey, false);
            }
            // Required integers are written unconditionally for each object.
            Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, objKey, object.realmGet$id(), false);
            String realmGet$infoHtml = object.realmGet$infoHtml();
            if (realmGet$infoHtml != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.infoHtmlIndex, objKey, realmGet$infoHtml, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.infoHtmlIndex, objKey, false);
            }
            String realmGet$title = object.realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String realmGet$shareTitle = object.realmGet$shareTitle();
            if (realmGet$shareTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, realmGet$shareTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, objKey, false);
            }
            String realmGet$shareInfo = object.realmGet$shareInfo();
            if (realmGet$shareInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, realmGet$shareInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, objKey, false);
            }
            String realmGet$shareIcon = object.realmGet$shareIcon();
            if (realmGet$shareIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, realmGet$shareIcon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.shareIdIndex, objKey, object.realmGet$shareId(), false);
            String realmGet$colectId = object.realmGet$colectId();
            if (realmGet$colectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.colectIdIndex, objKey, realmGet$colectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.colectIdIndex, objKey, false);
            }
            String realmGet$likeId = object.realmGet$likeId();
            if (realmGet$likeId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.likeIdIndex, objKey, realmGet$likeId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.likeIdIndex, objKey, false);
            }
            // The last two columns for this object; the loop then continues with the next element.
            Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, objKey, object.realmGet$isCollect(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, objKey, object.realmGet$total(), false);
        }
    }

    /**
     * Builds a proxy for an existing row by placing the realm, row and column info in the
     * thread-local context just long enough for the constructor to read them.
     */
    static solrato_realm_bean_InformationMessageBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so values assigned during construction are dropped and the
        // row's stored values remain.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InformationMessageBean.class), false, Collections.<String>emptyList());
        solrato_realm_bean_InformationMessageBeanRealmProxy obj = new solrato_realm_bean_InformationMessageBeanRealmProxy();
        // Clearing the context right after construction stops a later object on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    public static InformationMessageBean createDetachedCopy(InformationMessageBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond the allowed depth. With maxDepth 0, a call at depth 0 copies the
        // object and a call at depth 1 yields null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InformationMessageBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new InformationMessageBean();
            // The new copy is cached before its fields are filled, so any later encounter of the
            // same object reuses it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (InformationMessageBean)cachedObject.object;
            }
            // Example: an object first copied at depth 2 and now reached at depth 1 has its
            // existing copy refilled, and minDepth drops to 1.
            unmanagedObject = (InformationMessageBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read from the managed object and set on the unmanaged copy. Strings are
        // immutable, so sharing the references is harmless.
        unmanagedObject.realmSet$shareUrl(realmObject.realmGet$shareUrl());
        unmanagedObject.realmSet$coverImg(realmObject.realmGet$coverImg());
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$infoHtml(realmObject.realmGet$infoHtml());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());
        unmanagedObject.realmSet$shareInfo(realmObject.realmGet$shareInfo());
        unmanagedObject.realmSet$shareIcon(realmObject.realmGet$shareIcon());
        unmanagedObject.realmSet$shareId(realmObject.realmGet$shareId());
        unmanagedObject.realmSet$colectId(realmObject.realmGet$colectId());
        unmanagedObject.realmSet$likeId(realmObject.realmGet$likeId());
        unmanagedObject.realmSet$isCollect(realmObject.realmGet$isCollect());
        // After the last field the copy holds no link to the Realm and can be used after the Realm
        // is closed.
        unmanagedObject.realmSet$total(realmObject.realmGet$total());
        return unmanagedObject;
    }
}
