/*
 * Maps the ShoppingAdvertBean model onto a Realm table with twelve columns. Each proxy instance is
 * bound to one stored row, and its realmGet$/realmSet$ accessors read and write that row through
 * column keys cached in ShoppingAdvertBeanColumnInfo. Static helpers describe the expected schema
 * and build managed rows from a JSON object, a JSON stream or a plain bean (copy, insert,
 * insertOrUpdate); createDetachedCopy turns a managed row back into a plain bean. Binding follows
 * a fixed order: newProxyInstance fills the thread-local object context, and
 * realm$injectObjectContext must copy it into the proxy before the constructor body marks
 * construction finished. The cache maps passed to the helpers make an object reached twice produce
 * one row, not two.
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
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.ShoppingAdvertBean;

/**
 * Extends the bean so a proxy can stand in wherever a ShoppingAdvertBean is expected. Every
 * overridden accessor goes to the bound row instead of the bean's own fields, so values set on the
 * bean's fields directly are not seen through a proxy.
 */
public class solrato_realm_bean_ShoppingAdvertBeanRealmProxy extends ShoppingAdvertBean
        implements RealmObjectProxy, solrato_realm_bean_ShoppingAdvertBeanRealmProxyInterface {

    /**
     * Holds the column key of each of the twelve persisted properties. The keys are resolved once
     * per schema, so the accessors can address columns by key instead of looking names up on every
     * read or write.
     */
    static final class ShoppingAdvertBeanColumnInfo extends io.realm.internal.ColumnInfo {
        /**
         * Each ...Index field below holds a column key found by property name, not a position. The
         * declaration order only mirrors createExpectedObjectSchemaInfo and carries no meaning of
         * its own.
         */
        long idIndex;
        long typeIndex;
        long picUrlIndex;
        long sortNumIndex;
        long createTimeIndex;
        long operaterTimeIndex;
        long operaterIndex;
        long guidePageTypeIndex;
        long linkUrlIndex;
        long linkPhoneIndex;
        long linkUserIndex;
        long useSignIndex;

        /**
         * Looks up each property of the stored "ShoppingAdvertBean" object schema by name and
         * records its key. super(12) passes the number of columns added below. A new property
         * needs a new field, a new line here, a new line in copy(ColumnInfo, ColumnInfo) and a
         * matching count.
         */
        ShoppingAdvertBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShoppingAdvertBean");
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.typeIndex = this.addColumnDetails("type", "type", objectSchemaInfo);
            this.picUrlIndex = this.addColumnDetails("picUrl", "picUrl", objectSchemaInfo);
            this.sortNumIndex = this.addColumnDetails("sortNum", "sortNum", objectSchemaInfo);
            this.createTimeIndex = this.addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.operaterTimeIndex = this.addColumnDetails("operaterTime", "operaterTime", objectSchemaInfo);
            this.operaterIndex = this.addColumnDetails("operater", "operater", objectSchemaInfo);
            this.guidePageTypeIndex = this.addColumnDetails("guidePageType", "guidePageType", objectSchemaInfo);
            this.linkUrlIndex = this.addColumnDetails("linkUrl", "linkUrl", objectSchemaInfo);
            this.linkPhoneIndex = this.addColumnDetails("linkPhone", "linkPhone", objectSchemaInfo);
            this.linkUserIndex = this.addColumnDetails("linkUser", "linkUser", objectSchemaInfo);
            this.useSignIndex = this.addColumnDetails("useSign", "useSign", objectSchemaInfo);
        }

        /**
         * Copy constructor. It passes mutable through to the base class unchanged, then fills all
         * twelve keys from src by calling copy(src, this).
         */
        ShoppingAdvertBeanColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new holder with the same twelve column keys as this one, built through the
         * copy constructor with the requested mutability.
         */
        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new ShoppingAdvertBeanColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key of dst with the key from src. Both arguments must really be
         * ShoppingAdvertBeanColumnInfo, or the casts throw ClassCastException. A column missing
         * from this list would keep a stale key in copies.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final ShoppingAdvertBeanColumnInfo src = (ShoppingAdvertBeanColumnInfo) rawSrc;
            final ShoppingAdvertBeanColumnInfo dst = (ShoppingAdvertBeanColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeIndex = src.typeIndex;
            dst.picUrlIndex = src.picUrlIndex;
            dst.sortNumIndex = src.sortNumIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.operaterTimeIndex = src.operaterTimeIndex;
            dst.operaterIndex = src.operaterIndex;
            dst.guidePageTypeIndex = src.guidePageTypeIndex;
            dst.linkUrlIndex = src.linkUrlIndex;
            dst.linkPhoneIndex = src.linkPhoneIndex;
            dst.linkUserIndex = src.linkUserIndex;
            dst.useSignIndex = src.useSignIndex;
        }
    }

    /**
     * An empty alias, so the class and every property keep their internal name as their public
     * name in the schema description.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. Every call to getExpectedObjectSchemaInfo returns this same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs. Every accessor dereferences it, so no accessor
     * may run on a proxy that was never injected.
     */
    private ShoppingAdvertBeanColumnInfo columnInfo;
    /**
     * Ties this proxy to its realm, its row and its construction flags. Like columnInfo, it stays
     * null until injection.
     */
    private ProxyState<ShoppingAdvertBean> proxyState;

    /**
     * Relies on realm$injectObjectContext having already filled proxyState; otherwise this line
     * throws NullPointerException. After setConstructionFinished, the setters stop taking the
     * default-value path and write through the validated row path instead.
     */
    solrato_realm_bean_ShoppingAdvertBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info and flags from the thread-local context that
     * newProxyInstance set. The early return makes any later call a no-op, so a proxy that is
     * already bound is never rebound to whatever the context holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context holds this proxy's values only between objectContext.set and
        // objectContext.clear in newProxyInstance. Outside that window it does not carry this
        // proxy's row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShoppingAdvertBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // When this flag is false, setters called before construction finishes are ignored, so
        // they cannot replace values already stored in the row.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of fields to exclude. newProxyInstance always passes an empty list here.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid first, so reading from a closed realm or from the wrong thread throws
     * instead of touching the row. A null stored in the column comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, it either does nothing (default values
     * not accepted) or writes straight to the table with the default flag set to true. After
     * construction, it validates the realm and writes through the row. Null is accepted because
     * the schema marks id as not required.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // This path goes through row.getTable() with the row's object key instead of the
                // Row setters. The trailing true marks the write as a default value rather than a
                // normal assignment.
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Runs only after construction has finished. The validity check comes before both the null
        // write and the string write, so a closed realm fails before anything is written.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idIndex, value);
    }

    /**
     * The column stores a 64-bit integer, which (int) narrows. A stored 4294967297 (2^32 + 1)
     * would come back as 1. Values written through realmSet$type always fit in an int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeIndex);
    }

    /**
     * Same two-path logic as realmSet$id, but with no null branch: an int argument cannot be null,
     * and the schema marks type as required.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The int widens to long without loss, so type -5 is stored as -5 and read back as -5.
            row.getTable().setLong(columnInfo.typeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.typeIndex, value);
        }
    }

    /**
     * Reads the nullable picUrl column as stored. No trimming or URL check is done here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$picUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.picUrlIndex);
    }

    /**
     * Under construction with default values accepted, a null goes to the table's setNull and any
     * other value to setString. Once construction has finished, checkIfValid runs first, and then
     * the row setters are used.
     */
    @Override
    public void realmSet$picUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.picUrlIndex, row.getObjectKey(), value, true);
            }
            // This return keeps a construction-time write from also falling through to the
            // validated write below. Without it, one call would write the column twice.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.picUrlIndex, value);
    }

    /**
     * Narrowed from long exactly like type. A stored 7 returns 7, but a value outside int range
     * would wrap around.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$sortNum() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortNumIndex);
    }

    /**
     * Writes sortNum through the same construction or validated path as the other integer setters.
     * No range or ordering rule is enforced on the number.
     */
    @Override
    public void realmSet$sortNum(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortNumIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sortNumIndex, value);
        }
    }

    /**
     * createTime is a plain string column. No date parsing happens here, so any text, including an
     * empty string, is returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    /**
     * An empty string is stored as an empty string, which stays distinct from null. Only null goes
     * through setNull.
     */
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

    /**
     * Same nullable string read as createTime. The two time columns are independent, and nothing
     * here keeps one after the other.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$operaterTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operaterTimeIndex);
    }

    /**
     * The null check comes before setString in both paths, so setString never receives a null
     * value.
     */
    @Override
    public void realmSet$operaterTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operaterTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.operaterTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operaterTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.operaterTimeIndex, value);
    }

    /**
     * Returns the operater column text exactly as stored, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$operater() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operaterIndex);
    }

    /**
     * The return inside the null branch stops a null from also reaching setString. Removing it
     * would pass null to the string write.
     */
    @Override
    public void realmSet$operater(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operaterIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.operaterIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operaterIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.operaterIndex, value);
    }

    /**
     * The third required integer column. Narrowing to int behaves as in realmGet$type.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$guidePageType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.guidePageTypeIndex);
    }

    /**
     * Only the path after construction calls checkIfValid. The construction path writes to the
     * table without that check.
     */
    @Override
    public void realmSet$guidePageType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.guidePageTypeIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.guidePageTypeIndex, value);
        }
    }

    /**
     * Reads the nullable linkUrl text without any URL check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkUrlIndex);
    }

    /**
     * Follows the same construction/default rules as realmSet$picUrl. Null clears the column in
     * either path.
     */
    @Override
    public void realmSet$linkUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.linkUrlIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkUrlIndex, value);
    }

    /**
     * Returned as stored. No format is enforced on the phone text here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkPhoneIndex);
    }

    /**
     * Setting an empty string stores "" rather than null, so a caller that wants to clear the
     * column must pass null.
     */
    @Override
    public void realmSet$linkPhone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkPhoneIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.linkPhoneIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkPhoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkPhoneIndex, value);
    }

    /**
     * Reads the nullable linkUser column.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$linkUser() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkUserIndex);
    }

    /**
     * While under construction with default values rejected, the value is dropped and the row
     * keeps what it already holds.
     */
    @Override
    public void realmSet$linkUser(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUserIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.linkUserIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUserIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkUserIndex, value);
    }

    /**
     * useSign is kept as a string column, not an integer or boolean, and is returned exactly as
     * stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$useSign() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useSignIndex);
    }

    /**
     * The last nullable string setter, with the same two paths and the same null-versus-string
     * split as the others.
     */
    @Override
    public void realmSet$useSign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useSignIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.useSignIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useSignIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useSignIndex, value);
    }

    /**
     * Describes the schema this proxy expects: not embedded, twelve persisted properties and zero
     * computed ones. The three booleans on each property are primary key, indexed and required.
     * Only type, sortNum and guidePageType set required, which is why JSON import rejects null for
     * exactly those three. No property is a primary key or indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ShoppingAdvertBean", false, 12, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "picUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sortNum", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "operaterTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "operater", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "guidePageType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "linkUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "linkPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "linkUser", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "useSign", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built at class load; no new object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the given schema. The keys are read once here and not
     * refreshed later.
     */
    public static ShoppingAdvertBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShoppingAdvertBeanColumnInfo(schemaInfo);
    }

    /**
     * The class name used for the table. It matches the name given to the schema builder and to
     * the column lookup in ShoppingAdvertBeanColumnInfo.
     */
    public static String getSimpleClassName() {
        return "ShoppingAdvertBean";
    }

    /**
     * Exposes the same class name as a compile-time constant.
     */
    public static final class Names {
        public static final String className = "ShoppingAdvertBean";
    }

    /**
     * First creates a new managed row, then applies each known key present in json through the
     * proxy setters. Absent keys leave the column as created, and keys not listed here are
     * ignored. A JSON null on a string key clears that column. On type, sortNum or guidePageType,
     * a JSON null throws IllegalArgumentException, after the row already exists.
     */
    public static ShoppingAdvertBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // true accepts default values and the empty list excludes no fields. The row is created
        // before any JSON value is read.
        ShoppingAdvertBean obj = realm.createObjectInternal(ShoppingAdvertBean.class, true, Collections.<String> emptyList());
        // has() tells an absent key, which is skipped, apart from an explicit JSON null, which
        // isNull reports.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                // getString also turns a non-string value into text, so a JSON number 42 is stored
                // as "42".
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                // By the time this throws, any id set earlier in this method is already on the new
                // row. Nothing here removes the row.
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                // getInt accepts a number or a numeric string and truncates fractions, so 3.9 or
                // "3.9" becomes 3. A non-numeric value throws JSONException.
                obj.realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("picUrl")) {
            if (json.isNull("picUrl")) {
                obj.realmSet$picUrl(null);
            } else {
                obj.realmSet$picUrl((String) json.getString("picUrl"));
            }
        }
        if (json.has("sortNum")) {
            if (json.isNull("sortNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortNum' to null.");
            } else {
                obj.realmSet$sortNum((int) json.getInt("sortNum"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                obj.realmSet$createTime(null);
            } else {
                obj.realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("operaterTime")) {
            if (json.isNull("operaterTime")) {
                obj.realmSet$operaterTime(null);
            } else {
                obj.realmSet$operaterTime((String) json.getString("operaterTime"));
            }
        }
        if (json.has("operater")) {
            if (json.isNull("operater")) {
                obj.realmSet$operater(null);
            } else {
                obj.realmSet$operater((String) json.getString("operater"));
            }
        }
        if (json.has("guidePageType")) {
            if (json.isNull("guidePageType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'guidePageType' to null.");
            } else {
                obj.realmSet$guidePageType((int) json.getInt("guidePageType"));
            }
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                obj.realmSet$linkUrl(null);
            } else {
                obj.realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        if (json.has("linkPhone")) {
            if (json.isNull("linkPhone")) {
                obj.realmSet$linkPhone(null);
            } else {
                obj.realmSet$linkPhone((String) json.getString("linkPhone"));
            }
        }
        if (json.has("linkUser")) {
            if (json.isNull("linkUser")) {
                obj.realmSet$linkUser(null);
            } else {
                obj.realmSet$linkUser((String) json.getString("linkUser"));
            }
        }
        if (json.has("useSign")) {
            if (json.isNull("useSign")) {
                obj.realmSet$useSign(null);
            } else {
                obj.realmSet$useSign((String) json.getString("useSign"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain bean, then copies it into the realm with
     * a single copyToRealm call. The copy happens only after endObject, so a parse error or a null
     * in a required field throws before any row exists.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ShoppingAdvertBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        ShoppingAdvertBean obj = new ShoppingAdvertBean();
        reader.beginObject();
        while (reader.hasNext()) {
            // Field order in the stream does not matter. A repeated name overwrites the earlier
            // value on the bean.
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader stays lined up with the next
                    // name.
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt accepts a number or numeric string only if it is exactly an int.
                    // 2.5, or a value above int range, throws NumberFormatException.
                    obj.realmSet$type((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // The null was consumed before throwing. The exception ends the parse, and the
                    // bean is never copied into the realm.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                }
            } else if (name.equals("picUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$picUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$picUrl(null);
                }
            } else if (name.equals("sortNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sortNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortNum' to null.");
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createTime(null);
                }
            } else if (name.equals("operaterTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$operaterTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$operaterTime(null);
                }
            } else if (name.equals("operater")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$operater((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$operater(null);
                }
            } else if (name.equals("guidePageType")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$guidePageType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guidePageType' to null.");
                }
            } else if (name.equals("linkUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$linkUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$linkUrl(null);
                }
            } else if (name.equals("linkPhone")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$linkPhone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$linkPhone(null);
                }
            } else if (name.equals("linkUser")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$linkUser((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$linkUser(null);
                }
            } else if (name.equals("useSign")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$useSign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$useSign(null);
                }
            } else {
                // For an unknown name, the whole value is skipped, including any nested object or
                // array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The context must be set before the constructor runs
     * and cleared after it, because construction reads the thread-local context; leaving it set
     * could hand this row to the next proxy built on this thread. acceptDefaultValue is false, so
     * setters called during construction leave the row untouched.
     */
    static solrato_realm_bean_ShoppingAdvertBeanRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Takes the column info from otherRealm's schema, so the keys match the realm the row
        // belongs to.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(ShoppingAdvertBean.class), false, Collections.<String> emptyList());
        solrato_realm_bean_ShoppingAdvertBeanRealmProxy obj = new solrato_realm_bean_ShoppingAdvertBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is already a live proxy of the same realm file on the same
     * thread. Throws when it is a live proxy of a realm on another thread. Frozen objects, plain
     * beans and proxies of other files fall through to be copied. A hit in cache returns the copy
     * already made in this operation, so an object met twice yields one row.
     */
    public static ShoppingAdvertBean copyOrUpdate(Realm realm, ShoppingAdvertBeanColumnInfo columnInfo, ShoppingAdvertBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even if it refers to the same file.
                if (otherRealm.threadId == realm.threadId) {
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        return object;
                    }
                } else {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (ShoppingAdvertBean) realmObject;
        }
        // Not already managed here and not in cache, so a new row is built from the object's
        // values.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads all twelve values through the getters, so it works for plain beans and proxies alike.
     * It hands the values to an OsObjectBuilder and creates the row in one step. The new proxy is
     * put in cache under the source object before returning, so later lookups for the same source
     * reuse it.
     */
    public static ShoppingAdvertBean copy(Realm realm, ShoppingAdvertBeanColumnInfo columnInfo, ShoppingAdvertBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and can be reached without passing through
        // copyOrUpdate.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (ShoppingAdvertBean) realmObjectProxy;
        }

        Table table = realm.getTable(ShoppingAdvertBean.class);
        // flags are handed to the builder; this method does not read them itself.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.typeIndex, newObject.realmGet$type());
        builder.addString(columnInfo.picUrlIndex, newObject.realmGet$picUrl());
        builder.addInteger(columnInfo.sortNumIndex, newObject.realmGet$sortNum());
        builder.addString(columnInfo.createTimeIndex, newObject.realmGet$createTime());
        builder.addString(columnInfo.operaterTimeIndex, newObject.realmGet$operaterTime());
        builder.addString(columnInfo.operaterIndex, newObject.realmGet$operater());
        builder.addInteger(columnInfo.guidePageTypeIndex, newObject.realmGet$guidePageType());
        builder.addString(columnInfo.linkUrlIndex, newObject.realmGet$linkUrl());
        builder.addString(columnInfo.linkPhoneIndex, newObject.realmGet$linkPhone());
        builder.addString(columnInfo.linkUserIndex, newObject.realmGet$linkUser());
        builder.addString(columnInfo.useSignIndex, newObject.realmGet$useSign());

        // createNewObject inserts the row with every value added above, and newProxyInstance then
        // binds a fresh proxy to that row.
        solrato_realm_bean_ShoppingAdvertBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object as a new row and returns the row's object key without creating a proxy. If
     * the object is already a live proxy of this realm's file, its existing key is returned and
     * nothing is written. Null strings are skipped rather than written, so those columns keep the
     * value the new row starts with.
     */
    public static long insert(Realm realm, ShoppingAdvertBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Whether a proxy counts as already stored is decided by the file path of its owning
            // realm.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ShoppingAdvertBean.class);
        // The raw native pointer lets the static Table.native setters write by column key and
        // object key without Row objects.
        long tableNativePtr = table.getNativePtr();
        ShoppingAdvertBeanColumnInfo columnInfo = (ShoppingAdvertBeanColumnInfo) realm.getSchema().getColumnInfo(ShoppingAdvertBean.class);
        // The row is created and its key cached before any field is read, so a later reference to
        // the same object in this operation maps to this row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        }
        // Integer columns are written unconditionally, since an int has no null. The final false
        // marks each write as a normal value, not a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
        String realmGet$picUrl = object.realmGet$picUrl();
        if (realmGet$picUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, objKey, realmGet$picUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, objKey, object.realmGet$sortNum(), false);
        String realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
        }
        String realmGet$operaterTime = object.realmGet$operaterTime();
        if (realmGet$operaterTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operaterTimeIndex, objKey, realmGet$operaterTime, false);
        }
        String realmGet$operater = object.realmGet$operater();
        if (realmGet$operater != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operaterIndex, objKey, realmGet$operater, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.guidePageTypeIndex, objKey, object.realmGet$guidePageType(), false);
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, objKey, realmGet$linkUrl, false);
        }
        String realmGet$linkPhone = object.realmGet$linkPhone();
        if (realmGet$linkPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneIndex, objKey, realmGet$linkPhone, false);
        }
        String realmGet$linkUser = object.realmGet$linkUser();
        if (realmGet$linkUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUserIndex, objKey, realmGet$linkUser, false);
        }
        String realmGet$useSign = object.realmGet$useSign();
        if (realmGet$useSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, objKey, realmGet$useSign, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. Resolves the table, native pointer and column info once, then handles
     * each object in turn. Objects already in cache are skipped, so duplicates in the iterator
     * give one row. A live proxy of this file has its existing key cached instead of being copied.
     * Keys are reported only through cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingAdvertBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingAdvertBeanColumnInfo columnInfo = (ShoppingAdvertBeanColumnInfo) realm.getSchema().getColumnInfo(ShoppingAdvertBean.class);
        ShoppingAdvertBean object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields any other model type.
            object = (ShoppingAdvertBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets its own row. With three distinct plain beans in the
            // iterator, three rows are created and cache gains three entries.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
            String realmGet$picUrl = object.realmGet$picUrl();
            if (realmGet$picUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, objKey, realmGet$picUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, objKey, object.realmGet$sortNum(), false);
            String realmGet$createTime = object.realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
            }
            String realmGet$operaterTime = object.realmGet$operaterTime();
            if (realmGet$operaterTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operaterTimeIndex, objKey, realmGet$operaterTime, false);
            }
            String realmGet$operater = object.realmGet$operater();
            if (realmGet$operater != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operaterIndex, objKey, realmGet$operater, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.guidePageTypeIndex, objKey, object.realmGet$guidePageType(), false);
            String realmGet$linkUrl = object.realmGet$linkUrl();
            if (realmGet$linkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, objKey, realmGet$linkUrl, false);
            }
            String realmGet$linkPhone = object.realmGet$linkPhone();
            if (realmGet$linkPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneIndex, objKey, realmGet$linkPhone, false);
            }
            String realmGet$linkUser = object.realmGet$linkUser();
            if (realmGet$linkUser != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkUserIndex, objKey, realmGet$linkUser, false);
            }
            String realmGet$useSign = object.realmGet$useSign();
            if (realmGet$useSign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, objKey, realmGet$useSign, false);
            }
        }
    }

    /**
     * Like insert, but writes every column. A null string is written with nativeSetNull instead of
     * being skipped, so each nullable column ends up holding exactly the object's value. The
     * schema has no primary key, so no existing row is looked up, and each object that is not
     * already stored gets a new row.
     */
    public static long insertOrUpdate(Realm realm, ShoppingAdvertBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ShoppingAdvertBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingAdvertBeanColumnInfo columnInfo = (ShoppingAdvertBeanColumnInfo) realm.getSchema().getColumnInfo(ShoppingAdvertBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            // The explicit null here is the difference from insert, which would leave this column
            // unwritten.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
        String realmGet$picUrl = object.realmGet$picUrl();
        if (realmGet$picUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, objKey, realmGet$picUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picUrlIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, objKey, object.realmGet$sortNum(), false);
        String realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, objKey, false);
        }
        String realmGet$operaterTime = object.realmGet$operaterTime();
        if (realmGet$operaterTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operaterTimeIndex, objKey, realmGet$operaterTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operaterTimeIndex, objKey, false);
        }
        String realmGet$operater = object.realmGet$operater();
        if (realmGet$operater != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operaterIndex, objKey, realmGet$operater, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operaterIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.guidePageTypeIndex, objKey, object.realmGet$guidePageType(), false);
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, objKey, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, objKey, false);
        }
        String realmGet$linkPhone = object.realmGet$linkPhone();
        if (realmGet$linkPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneIndex, objKey, realmGet$linkPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkPhoneIndex, objKey, false);
        }
        String realmGet$linkUser = object.realmGet$linkUser();
        if (realmGet$linkUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUserIndex, objKey, realmGet$linkUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUserIndex, objKey, false);
        }
        String realmGet$useSign = object.realmGet$useSign();
        if (realmGet$useSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, objKey, realmGet$useSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useSignIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache rules as the bulk insert: cached objects
     * are skipped, and live proxies of this file record their own key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingAdvertBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingAdvertBeanColumnInfo columnInfo = (ShoppingAdvertBeanColumnInfo) realm.getSchema().getColumnInfo(ShoppingAdvertBean.class);
        ShoppingAdvertBean object = null;
        while (objects.hasNext()) {
            object = (ShoppingAdvertBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row per remaining object, with its key cached before any column is written.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = object.realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
            } else {
                // Nulls are written explicitly for every string column in this loop, as in the
                // single-object insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, objKey, object.realmGet$type(), false);
            String realmGet$picUrl = object.realmGet$picUrl();
            if (realmGet$picUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, objKey, realmGet$picUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.picUrlIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, objKey, object.realmGet$sortNum(), false);
            String realmGet$createTime = object.realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, objKey, false);
            }
            String realmGet$operaterTime = object.realmGet$operaterTime();
            if (realmGet$operaterTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operaterTimeIndex, objKey, realmGet$operaterTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operaterTimeIndex, objKey, false);
            }
            String realmGet$operater = object.realmGet$operater();
            if (realmGet$operater != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.operaterIndex, objKey, realmGet$operater, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.operaterIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.guidePageTypeIndex, objKey, object.realmGet$guidePageType(), false);
            String realmGet$linkUrl = object.realmGet$linkUrl();
            if (realmGet$linkUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, objKey, realmGet$linkUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, objKey, false);
            }
            String realmGet$linkPhone = object.realmGet$linkPhone();
            if (realmGet$linkPhone != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneIndex, objKey, realmGet$linkPhone, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkPhoneIndex, objKey, false);
            }
            String realmGet$linkUser = object.realmGet$linkUser();
            if (realmGet$linkUser != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.linkUserIndex, objKey, realmGet$linkUser, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.linkUserIndex, objKey, false);
            }
            String realmGet$useSign = object.realmGet$useSign();
            if (realmGet$useSign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, objKey, realmGet$useSign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useSignIndex, objKey, false);
            }
        }
    }

    /**
     * Builds a plain ShoppingAdvertBean holding the values of a managed one. Returns null when
     * realmObject is null or currentDepth exceeds maxDepth, for example depth 2 with maxDepth 1.
     * The cache records each source's copy and the smallest depth at which it was reached. A
     * source seen again at the same or a greater depth returns the existing copy. One seen at a
     * smaller depth, say cached at 3 and met at 1, refills that same copy and lowers the recorded
     * depth to 1.
     */
    public static ShoppingAdvertBean createDetachedCopy(ShoppingAdvertBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingAdvertBean unmanagedObject;
        if (cachedObject == null) {
            // The copy is cached with currentDepth as its minimum depth before any field is
            // filled.
            unmanagedObject = new ShoppingAdvertBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (ShoppingAdvertBean) cachedObject.object;
            } else {
                unmanagedObject = (ShoppingAdvertBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Every value is read through the managed getters, so the source's realm must still be
        // open and on this thread, or checkIfValid throws.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$picUrl(realmObject.realmGet$picUrl());
        unmanagedObject.realmSet$sortNum(realmObject.realmGet$sortNum());
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$operaterTime(realmObject.realmGet$operaterTime());
        unmanagedObject.realmSet$operater(realmObject.realmGet$operater());
        unmanagedObject.realmSet$guidePageType(realmObject.realmGet$guidePageType());
        unmanagedObject.realmSet$linkUrl(realmObject.realmGet$linkUrl());
        unmanagedObject.realmSet$linkPhone(realmObject.realmGet$linkPhone());
        unmanagedObject.realmSet$linkUser(realmObject.realmGet$linkUser());
        unmanagedObject.realmSet$useSign(realmObject.realmGet$useSign());

        return unmanagedObject;
    }

    /**
     * Writes each field as {name:value} in schema order inside "ShoppingAdvertBean = proxy[...]".
     * With id "a1", type 2 and everything else null or zero, the text begins "ShoppingAdvertBean =
     * proxy[{id:a1},{type:2},{picUrl:null},{sortNum:0}". Returns "Invalid object" for a deleted
     * row or closed realm rather than letting the getters throw.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingAdvertBean = proxy[");
        stringBuilder.append("{id:");
        // Each string getter runs twice, once for the null test and once for the value. A null is
        // written as the text null.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{picUrl:");
        stringBuilder.append(realmGet$picUrl() != null ? realmGet$picUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortNum:");
        stringBuilder.append(realmGet$sortNum());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operaterTime:");
        stringBuilder.append(realmGet$operaterTime() != null ? realmGet$operaterTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operater:");
        stringBuilder.append(realmGet$operater() != null ? realmGet$operater() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{guidePageType:");
        stringBuilder.append(realmGet$guidePageType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkPhone:");
        stringBuilder.append(realmGet$linkPhone() != null ? realmGet$linkPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUser:");
        stringBuilder.append(realmGet$linkUser() != null ? realmGet$linkUser() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useSign:");
        stringBuilder.append(realmGet$useSign() != null ? realmGet$useSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the static helpers access to this proxy's binding, which they use to compare realm
     * paths and read row keys.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the usual 17/31 scheme. The key's
     * two 32-bit halves are XORed, so a key of 2^32 + 2 folds to 3. Frozen state and version,
     * which equals also compares, are left out; equal proxies therefore still get equal hashes.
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
     * Two proxies are equal when they share realm path, frozen state, realm version, table name
     * and object key; field values are not compared. A frozen and a live proxy of the same row are
     * therefore unequal, as are proxies whose realms are at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing with getClass() rather than instanceof means a plain ShoppingAdvertBean never
        // equals a proxy, even with the same values.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_ShoppingAdvertBeanRealmProxy aShoppingAdvertBean = (solrato_realm_bean_ShoppingAdvertBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aShoppingAdvertBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Even on the same file and row, proxies read at different realm versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShoppingAdvertBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Runs only after path, frozen state, version and table have all matched. The object key
        // alone then decides equality.
        return proxyState.getRow$realm().getObjectKey() == aShoppingAdvertBean.proxyState.getRow$realm().getObjectKey();
    }
}
