/*
 * Maps the ShoppingGoodsBean model onto a Realm table of sixteen nullable string and integer
 * columns. Each managed instance is backed by a proxy whose accessors read and write its native
 * row directly instead of Java fields. Column keys are looked up once per schema into
 * ShoppingGoodsBeanColumnInfo, and every proxy of that realm shares them. A proxy gets its keys,
 * row and realm through the thread-local object context, which newProxyInstance fills before
 * construction and clears afterwards. The static methods import JSON, copy unmanaged objects into
 * a realm, bulk-insert rows with native setters and build detached copies, using identity caches
 * so that an object reached twice maps to one row or copy.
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
import io.realm.internal.RealmObjectProxy.CacheData;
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

import solrato.realm.bean.ShoppingGoodsBean;

/**
 * Each instance stands for one table row. Every realmGet$ and realmSet$ override goes to
 * proxyState's row, so the values of a managed object live in the database file and not in the
 * inherited bean fields. Each getter, and each setter once construction has finished, first calls
 * checkIfValid on the owning realm.
 */
public class solrato_realm_bean_ShoppingGoodsBeanRealmProxy extends ShoppingGoodsBean
    implements RealmObjectProxy, solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface {

    /**
     * Holds the native column key of each of the sixteen properties, resolved by name from the
     * schema, so that accessors can address cells by key instead of by name. copy(boolean)
     * produces mutable or immutable twins that share the same key values.
     */
    static final class ShoppingGoodsBeanColumnInfo extends ColumnInfo {
        /**
         * One key per persisted property. The values come from the opened file's schema: the
         * schema constructor fills them or copy transfers them, and they are never written as
         * literals.
         */
        long idColumn;
        long goodsTypeColumn;
        long goodsNameColumn;
        long goodsHeaderImgColumn;
        long goodsImgColumn;
        long goodsInfoColumn;
        long goodsPledgeColumn;
        long goodsPledgeNormalColumn;
        long goodsPledgeDoctorColumn;
        long deliveryFeeColumn;
        long skuNumColumn;
        long useSignColumn;
        long serviceNameColumn;
        long servicePriceColumn;
        long serviceUrlColumn;
        long goodsRemarksColumn;

        /**
         * Resolves every key from the schema of the realm that is being opened.
         */
        ShoppingGoodsBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity of 16 matches the sixteen addColumnDetails calls below. A new property
            // needs this number, a new field, a line in copy and a raised builder capacity in
            // createExpectedObjectSchemaInfo.
            super(16);
            // Looks the table up by its internal class name, which must equal the name given to
            // the builder in createExpectedObjectSchemaInfo and the value returned by
            // getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShoppingGoodsBean");
            // Each call takes the Java field name and then the internal column name, which are
            // identical here, and returns the column key that is stored in the matching field.
            this.idColumn = addColumnDetails("id", "id", objectSchemaInfo);
            this.goodsTypeColumn = addColumnDetails("goodsType", "goodsType", objectSchemaInfo);
            this.goodsNameColumn = addColumnDetails("goodsName", "goodsName", objectSchemaInfo);
            this.goodsHeaderImgColumn = addColumnDetails("goodsHeaderImg", "goodsHeaderImg", objectSchemaInfo);
            this.goodsImgColumn = addColumnDetails("goodsImg", "goodsImg", objectSchemaInfo);
            this.goodsInfoColumn = addColumnDetails("goodsInfo", "goodsInfo", objectSchemaInfo);
            this.goodsPledgeColumn = addColumnDetails("goodsPledge", "goodsPledge", objectSchemaInfo);
            this.goodsPledgeNormalColumn = addColumnDetails("goodsPledgeNormal", "goodsPledgeNormal", objectSchemaInfo);
            this.goodsPledgeDoctorColumn = addColumnDetails("goodsPledgeDoctor", "goodsPledgeDoctor", objectSchemaInfo);
            this.deliveryFeeColumn = addColumnDetails("deliveryFee", "deliveryFee", objectSchemaInfo);
            this.skuNumColumn = addColumnDetails("skuNum", "skuNum", objectSchemaInfo);
            this.useSignColumn = addColumnDetails("useSign", "useSign", objectSchemaInfo);
            this.serviceNameColumn = addColumnDetails("serviceName", "serviceName", objectSchemaInfo);
            this.servicePriceColumn = addColumnDetails("servicePrice", "servicePrice", objectSchemaInfo);
            this.serviceUrlColumn = addColumnDetails("serviceUrl", "serviceUrl", objectSchemaInfo);
            this.goodsRemarksColumn = addColumnDetails("goodsRemarks", "goodsRemarks", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor copies its own state, then
         * copy(src, this) fills the sixteen keys. src must be a ShoppingGoodsBeanColumnInfo, or
         * the cast in copy throws.
         */
        ShoppingGoodsBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class make a copy with the requested mutability without knowing this
         * subclass's fields.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShoppingGoodsBeanColumnInfo(this, mutable);
        }

        /**
         * Transfers every key field one by one. A field left out here would keep its default of 0
         * in the copy and point accessors at the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if they are handed the column info of another
            // model class.
            final ShoppingGoodsBeanColumnInfo src = (ShoppingGoodsBeanColumnInfo) rawSrc;
            final ShoppingGoodsBeanColumnInfo dst = (ShoppingGoodsBeanColumnInfo) rawDst;
            dst.idColumn = src.idColumn;
            dst.goodsTypeColumn = src.goodsTypeColumn;
            dst.goodsNameColumn = src.goodsNameColumn;
            dst.goodsHeaderImgColumn = src.goodsHeaderImgColumn;
            dst.goodsImgColumn = src.goodsImgColumn;
            dst.goodsInfoColumn = src.goodsInfoColumn;
            dst.goodsPledgeColumn = src.goodsPledgeColumn;
            dst.goodsPledgeNormalColumn = src.goodsPledgeNormalColumn;
            dst.goodsPledgeDoctorColumn = src.goodsPledgeDoctorColumn;
            dst.deliveryFeeColumn = src.deliveryFeeColumn;
            dst.skuNumColumn = src.skuNumColumn;
            dst.useSignColumn = src.useSignColumn;
            dst.serviceNameColumn = src.serviceNameColumn;
            dst.servicePriceColumn = src.servicePriceColumn;
            dst.serviceUrlColumn = src.serviceUrlColumn;
            dst.goodsRemarksColumn = src.goodsRemarksColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Column keys for this proxy's realm, taken from the object context in
     * realm$injectObjectContext. Every accessor indexes the row with them.
     */
    private ShoppingGoodsBeanColumnInfo columnInfo;
    /**
     * The row, owning realm and construction flags for this instance. The field is null until
     * realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<ShoppingGoodsBean> proxyState;

    /**
     * Built once when the class is initialized and returned unchanged by every call to
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * newProxyInstance calls this after it has filled the thread-local object context. The body
     * needs proxyState to be set already, and realm$injectObjectContext is what sets it. The field
     * has no initializer, so a value assigned earlier in construction is not reset before this
     * line runs.
     */
    solrato_realm_bean_ShoppingGoodsBeanRealmProxy() {
        // Ends the construction phase. From now on setters check the realm and write through the
        // Row instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local context into this proxy exactly once. Later calls return early, so
     * the row and realm of a live proxy cannot be swapped out.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context belongs to the calling thread, so it must be filled on that same thread
        // before construction, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because newProxyInstance stores the column info fetched for
        // ShoppingGoodsBean.class.
        this.columnInfo = (ShoppingGoodsBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShoppingGoodsBean>(this);
        // Binds the row, realm, default-value acceptance and excluded fields before any accessor
        // can run. Acceptance decides whether setters called during construction are stored or
        // dropped.
        proxyState.setRow$realm(context.getRow());
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns the id cell of the bound row after checkIfValid has confirmed the realm. A null cell
     * comes back as null because the column was declared nullable.
     */
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColumn);
    }

    /**
     * Writes id in one of two ways. During construction the value goes straight to the table at
     * the row's object key, or is dropped when the context did not accept default values. After
     * construction the realm is checked and the Row setter is used. In both phases null becomes
     * setNull.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here discards the value and leaves the existing row data untouched.
            // newProxyInstance passes false, so assignments made while that proxy is being built
            // never reach the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The column is nullable, so clearing the cell with setNull is allowed. A null string
            // is never passed on to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.idColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColumn, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the realm is checked before every write, just as the getter checks
        // before every read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColumn, value);
    }

    /**
     * Integer cells are read as long and then narrowed. isNull is tested first because getLong has
     * no null result, so a cleared cell returns null rather than 0.
     */
    @Override
    public Integer realmGet$goodsType() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.goodsTypeColumn)) {
            return null;
        }
        // Narrowing keeps the low 32 bits. For example, a stored 4294967297 (2^32 + 1) comes back
        // as 1, while any value written through the setter, which only accepts an int range, reads
        // back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.goodsTypeColumn);
    }

    /**
     * Follows the same two-phase write as realmSet$id, but for an integer column. The Integer is
     * unboxed and widened to long, so 7 is stored as 7L and null goes to setNull.
     */
    @Override
    public void realmSet$goodsType(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsTypeColumn, row.getObjectKey(), true);
                return;
            }
            // Unboxing happens only after the null check above, so this call never receives a null
            // Integer.
            row.getTable().setLong(columnInfo.goodsTypeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsTypeColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.goodsTypeColumn, value);
    }

    /**
     * Returns the stored text as it is. An empty string and a null cell stay distinct, because
     * null is kept as a null cell and not converted to text.
     */
    @Override
    public String realmGet$goodsName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goodsNameColumn);
    }

    /**
     * A string setter with the construction and post-construction split. Null clears the cell in
     * either phase, while an empty string is stored as ordinary text.
     */
    @Override
    public void realmSet$goodsName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.goodsNameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsNameColumn);
            return;
        }
        // Replaces the whole cell value; there is no append or partial update.
        proxyState.getRow$realm().setString(columnInfo.goodsNameColumn, value);
    }

    /**
     * Reads by goodsHeaderImgColumn. Passing another field's key here would silently return that
     * column's text, because every string column has the same type.
     */
    @Override
    public String realmGet$goodsHeaderImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goodsHeaderImgColumn);
    }

    /**
     * Stores the value exactly as given, with no trimming, length check or format check in either
     * write path.
     */
    @Override
    public void realmSet$goodsHeaderImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsHeaderImgColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.goodsHeaderImgColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsHeaderImgColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.goodsHeaderImgColumn, value);
    }

    /**
     * The same nullable string read as the other text columns, keyed by goodsImgColumn. A deleted
     * row or a closed realm makes checkIfValid or the row access throw instead of returning stale
     * text.
     */
    @Override
    public String realmGet$goodsImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goodsImgColumn);
    }

    /**
     * A write made during construction while default values are refused is lost without an error,
     * so callers cannot detect it from the return value.
     */
    @Override
    public void realmSet$goodsImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsImgColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.goodsImgColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsImgColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.goodsImgColumn, value);
    }

    /**
     * Reads goodsInfo from the row on every call; nothing is cached in the proxy, so a change
     * committed to the same row is visible on the next read.
     */
    @Override
    public String realmGet$goodsInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goodsInfoColumn);
    }

    /**
     * After construction, a call such as realmSet$goodsInfo("x") goes to
     * Row.setString(goodsInfoColumn, "x") once checkIfValid has passed.
     */
    @Override
    public void realmSet$goodsInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsInfoColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.goodsInfoColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsInfoColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.goodsInfoColumn, value);
    }

    /**
     * Example: a cell holding 300 returns Integer 300, and a cell cleared with setNull returns
     * null.
     */
    @Override
    public Integer realmGet$goodsPledge() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.goodsPledgeColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.goodsPledgeColumn);
    }

    /**
     * realmSet$goodsPledge(0) stores 0, which reads back as 0 and not as null, since only setNull
     * marks the cell as empty.
     */
    @Override
    public void realmSet$goodsPledge(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsPledgeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.goodsPledgeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsPledgeColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.goodsPledgeColumn, value);
    }

    /**
     * Negative values round-trip: -5 is stored as -5L and cast back to -5.
     */
    @Override
    public Integer realmGet$goodsPledgeNormal() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.goodsPledgeNormalColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.goodsPledgeNormalColumn);
    }

    /**
     * During construction with default values accepted, a value of 12 goes to Table.setLong at the
     * row's object key. After construction it goes to Row.setLong instead.
     */
    @Override
    public void realmSet$goodsPledgeNormal(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsPledgeNormalColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.goodsPledgeNormalColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsPledgeNormalColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.goodsPledgeNormalColumn, value);
    }

    /**
     * Uses the same null-then-getLong order as the other integer getters. Swapping the two calls
     * would turn a null cell into whatever number getLong reports.
     */
    @Override
    public Integer realmGet$goodsPledgeDoctor() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.goodsPledgeDoctorColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.goodsPledgeDoctorColumn);
    }

    /**
     * Passing null during construction with default values accepted clears the cell through
     * Table.setNull before the proxy is finished.
     */
    @Override
    public void realmSet$goodsPledgeDoctor(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsPledgeDoctorColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.goodsPledgeDoctorColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsPledgeDoctorColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.goodsPledgeDoctorColumn, value);
    }

    /**
     * A cell with deliveryFee 15 yields Integer 15. Boxing creates the Integer on each call, so
     * compare results with equals and not with ==.
     */
    @Override
    public Integer realmGet$deliveryFee() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.deliveryFeeColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.deliveryFeeColumn);
    }

    /**
     * The long written is the exact int value, because widening from int never loses information.
     * Example: 2147483647 is stored as 2147483647L.
     */
    @Override
    public void realmSet$deliveryFee(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deliveryFeeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.deliveryFeeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deliveryFeeColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.deliveryFeeColumn, value);
    }

    /**
     * Reads skuNum. Any value outside the int range that reached the cell by other means is
     * reduced to its low 32 bits by the cast.
     */
    @Override
    public Integer realmGet$skuNum() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.skuNumColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.skuNumColumn);
    }

    /**
     * Writes skuNum. With setLong after construction, realmSet$skuNum(3) stores 3L. The
     * checkIfValid call before it throws once the realm has been closed.
     */
    @Override
    public void realmSet$skuNum(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.skuNumColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.skuNumColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.skuNumColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.skuNumColumn, value);
    }

    /**
     * Nullable text read for useSign. The value is returned as stored, with no interpretation of
     * its contents.
     */
    @Override
    public String realmGet$useSign() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useSignColumn);
    }

    /**
     * Text writes for useSign follow the same rule: the value is dropped only while construction
     * refuses default values, and is stored in every other case.
     */
    @Override
    public void realmSet$useSign(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useSignColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.useSignColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useSignColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useSignColumn, value);
    }

    /**
     * Reads serviceName through the key resolved at schema load. The key stays fixed for the
     * lifetime of this proxy's column info.
     */
    @Override
    public String realmGet$serviceName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceNameColumn);
    }

    /**
     * Writing null during construction clears the cell through the table. After construction,
     * Row.setNull does the same job.
     */
    @Override
    public void realmSet$serviceName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceNameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceNameColumn, value);
    }

    /**
     * A stored Integer.MAX_VALUE, 2147483647, reads back unchanged because it fits in an int.
     */
    @Override
    public Integer realmGet$servicePrice() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.servicePriceColumn)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.servicePriceColumn);
    }

    /**
     * Null and a number are the only two cases. Zero is an ordinary value stored through setLong,
     * not a null.
     */
    @Override
    public void realmSet$servicePrice(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.servicePriceColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.servicePriceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.servicePriceColumn);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.servicePriceColumn, value);
    }

    /**
     * Returns the stored serviceUrl text. The getter does not parse or check it.
     */
    @Override
    public String realmGet$serviceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.serviceUrlColumn);
    }

    /**
     * Writes serviceUrl in whichever phase the proxy is in. An invalid realm after construction
     * throws from checkIfValid before the row is touched.
     */
    @Override
    public void realmSet$serviceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.serviceUrlColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.serviceUrlColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.serviceUrlColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.serviceUrlColumn, value);
    }

    /**
     * Last property in column order. Reads goodsRemarks as nullable text, like the other string
     * columns.
     */
    @Override
    public String realmGet$goodsRemarks() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.goodsRemarksColumn);
    }

    /**
     * Writes goodsRemarks. Like every setter here it returns nothing, and a value dropped during
     * construction leaves no trace.
     */
    @Override
    public void realmSet$goodsRemarks(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.goodsRemarksColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.goodsRemarksColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.goodsRemarksColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.goodsRemarksColumn, value);
    }

    /**
     * Describes the table this class expects: one STRING or INTEGER property per model field, in
     * the same order as the ColumnInfo fields. The builder is sized for 16 persisted properties
     * and 0 computed ones. All three boolean flags of each property are false, so no property is a
     * primary key, indexed or required, which is why every accessor handles null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ShoppingGoodsBean", false, 16, 0);
        builder.addPersistedProperty("", "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "goodsType", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "goodsName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "goodsHeaderImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "goodsImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "goodsInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "goodsPledge", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "goodsPledgeNormal", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "goodsPledgeDoctor", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "deliveryFee", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "skuNum", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "useSign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "serviceName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "servicePrice", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("", "serviceUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "goodsRemarks", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built when the class was loaded; callers get the same object
     * every time.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates column info for the given schema. The ShoppingGoodsBean table must already exist in
     * it for the key lookups to succeed.
     */
    public static ShoppingGoodsBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShoppingGoodsBeanColumnInfo(schemaInfo);
    }

    /**
     * The same name is used for the schema table and in the toString output.
     */
    public static String getSimpleClassName() {
        return "ShoppingGoodsBean";
    }

    /**
     * Exposes the table name as a compile-time constant.
     */
    public static final class SchemaNames {
        public static final String CLASS_NAME = "ShoppingGoodsBean";
    }

    /**
     * Creates a new managed object in the realm before reading any field, then applies each JSON
     * key it finds. If a JSONException is thrown part-way, the object already exists with only the
     * earlier fields set.
     */
    public static ShoppingGoodsBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                  boolean update) throws JSONException {
        // Created through the realm rather than with new, so the setters below write straight into
        // the new row.
        ShoppingGoodsBean obj = realm.createObjectInternal(ShoppingGoodsBean.class, true, Collections.<String> emptyList());
        // A missing key leaves the column as the row was created, while a key whose value is JSON
        // null clears it. Example: {"id":null} stores null, and {} leaves id untouched.
        if (json.has("id")) {
            if (json.isNull("id")) {
                obj.realmSet$id(null);
            } else {
                obj.realmSet$id((String) json.getString("id"));
            }
        }
        // org.json's getInt coerces numbers and numeric strings, so both "3" and 3.9 yield 3. A
        // non-numeric value throws JSONException.
        if (json.has("goodsType")) {
            if (json.isNull("goodsType")) {
                obj.realmSet$goodsType(null);
            } else {
                obj.realmSet$goodsType((int) json.getInt("goodsType"));
            }
        }
        // getString also returns a text form of non-string values, so a JSON number 42 is stored
        // as the text "42".
        if (json.has("goodsName")) {
            if (json.isNull("goodsName")) {
                obj.realmSet$goodsName(null);
            } else {
                obj.realmSet$goodsName((String) json.getString("goodsName"));
            }
        }
        if (json.has("goodsHeaderImg")) {
            if (json.isNull("goodsHeaderImg")) {
                obj.realmSet$goodsHeaderImg(null);
            } else {
                obj.realmSet$goodsHeaderImg((String) json.getString("goodsHeaderImg"));
            }
        }
        if (json.has("goodsImg")) {
            if (json.isNull("goodsImg")) {
                obj.realmSet$goodsImg(null);
            } else {
                obj.realmSet$goodsImg((String) json.getString("goodsImg"));
            }
        }
        if (json.has("goodsInfo")) {
            if (json.isNull("goodsInfo")) {
                obj.realmSet$goodsInfo(null);
            } else {
                obj.realmSet$goodsInfo((String) json.getString("goodsInfo"));
            }
        }
        if (json.has("goodsPledge")) {
            if (json.isNull("goodsPledge")) {
                obj.realmSet$goodsPledge(null);
            } else {
                obj.realmSet$goodsPledge((int) json.getInt("goodsPledge"));
            }
        }
        if (json.has("goodsPledgeNormal")) {
            if (json.isNull("goodsPledgeNormal")) {
                obj.realmSet$goodsPledgeNormal(null);
            } else {
                obj.realmSet$goodsPledgeNormal((int) json.getInt("goodsPledgeNormal"));
            }
        }
        if (json.has("goodsPledgeDoctor")) {
            if (json.isNull("goodsPledgeDoctor")) {
                obj.realmSet$goodsPledgeDoctor(null);
            } else {
                obj.realmSet$goodsPledgeDoctor((int) json.getInt("goodsPledgeDoctor"));
            }
        }
        // Integer fields follow the goodsType pattern, so {"deliveryFee":"10"} stores 10.
        if (json.has("deliveryFee")) {
            if (json.isNull("deliveryFee")) {
                obj.realmSet$deliveryFee(null);
            } else {
                obj.realmSet$deliveryFee((int) json.getInt("deliveryFee"));
            }
        }
        if (json.has("skuNum")) {
            if (json.isNull("skuNum")) {
                obj.realmSet$skuNum(null);
            } else {
                obj.realmSet$skuNum((int) json.getInt("skuNum"));
            }
        }
        if (json.has("useSign")) {
            if (json.isNull("useSign")) {
                obj.realmSet$useSign(null);
            } else {
                obj.realmSet$useSign((String) json.getString("useSign"));
            }
        }
        if (json.has("serviceName")) {
            if (json.isNull("serviceName")) {
                obj.realmSet$serviceName(null);
            } else {
                obj.realmSet$serviceName((String) json.getString("serviceName"));
            }
        }
        if (json.has("servicePrice")) {
            if (json.isNull("servicePrice")) {
                obj.realmSet$servicePrice(null);
            } else {
                obj.realmSet$servicePrice((int) json.getInt("servicePrice"));
            }
        }
        if (json.has("serviceUrl")) {
            if (json.isNull("serviceUrl")) {
                obj.realmSet$serviceUrl(null);
            } else {
                obj.realmSet$serviceUrl((String) json.getString("serviceUrl"));
            }
        }
        if (json.has("goodsRemarks")) {
            if (json.isNull("goodsRemarks")) {
                obj.realmSet$goodsRemarks(null);
            } else {
                obj.realmSet$goodsRemarks((String) json.getString("goodsRemarks"));
            }
        }
        // Returns the managed object created at the start, not an unmanaged copy.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into an unmanaged bean and only then copies it into
     * the realm. A parse error thrown inside the loop therefore leaves the realm unchanged.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ShoppingGoodsBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // An unmanaged instance collects the values in memory until copyToRealm is called.
        ShoppingGoodsBean obj = new ShoppingGoodsBean();
        reader.beginObject();
        // Names may arrive in any order. A name that appears twice keeps the later value, because
        // each setter call overwrites the earlier one.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // peek tells a JSON null apart from a value. The null token must be consumed with
                // skipValue before the next name can be read.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$id(null);
                }
            } else if (name.equals("goodsType")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a value that is not a whole number
                    // within int range, such as 2.5 or 3000000000, which aborts the whole import.
                    obj.realmSet$goodsType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$goodsType(null);
                }
            } else if (name.equals("goodsName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goodsName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$goodsName(null);
                }
            } else if (name.equals("goodsHeaderImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goodsHeaderImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$goodsHeaderImg(null);
                }
            } else if (name.equals("goodsImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goodsImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$goodsImg(null);
                }
            } else if (name.equals("goodsInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goodsInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$goodsInfo(null);
                }
            } else if (name.equals("goodsPledge")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goodsPledge((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$goodsPledge(null);
                }
            } else if (name.equals("goodsPledgeNormal")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goodsPledgeNormal((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$goodsPledgeNormal(null);
                }
            } else if (name.equals("goodsPledgeDoctor")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goodsPledgeDoctor((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$goodsPledgeDoctor(null);
                }
            } else if (name.equals("deliveryFee")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deliveryFee((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$deliveryFee(null);
                }
            } else if (name.equals("skuNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$skuNum((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$skuNum(null);
                }
            } else if (name.equals("useSign")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$useSign((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$useSign(null);
                }
            } else if (name.equals("serviceName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceName(null);
                }
            } else if (name.equals("servicePrice")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$servicePrice((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    obj.realmSet$servicePrice(null);
                }
            } else if (name.equals("serviceUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$serviceUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$serviceUrl(null);
                }
            } else if (name.equals("goodsRemarks")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$goodsRemarks((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$goodsRemarks(null);
                }
            } else {
                // Names that match no property are skipped along with their values, including
                // nested objects and arrays, so extra fields do not stop parsing.
                reader.skipValue();
            }
        }
        // Must match beginObject above. It throws if the reader is not positioned at the end of
        // the object.
        reader.endObject();
        // copyToRealm stores the collected values and returns the managed object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an object managed by realm. That is the argument itself if it already belongs to a
     * realm at the same path, a cached copy if this operation already copied it, or otherwise a
     * new copy made by copy.
     */
    public static ShoppingGoodsBean copyOrUpdate(Realm realm, ShoppingGoodsBeanColumnInfo columnInfo,
                                                 ShoppingGoodsBean object, boolean update,
                                                 Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are copied even when they come from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A live object from another thread's realm is rejected before any of its data is
                // read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same file, so the object is already in place and is
                // returned as is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps input objects to managed copies made earlier in the same operation.
        // Reusing an entry keeps a single row per input object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingGoodsBean) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes every field of newObject, nulls included, into a fresh row that OsObjectBuilder
     * creates in one step, then wraps that row in a new proxy.
     */
    public static ShoppingGoodsBean copy(Realm realm, ShoppingGoodsBeanColumnInfo columnInfo,
                                         ShoppingGoodsBean newObject, boolean update,
                                         Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked here as well because copy is public and can be reached without copyOrUpdate's
        // check.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShoppingGoodsBean) cachedRealmObject;
        }

        Table table = realm.getTable(ShoppingGoodsBean.class);
        // flags go to the builder unchanged. The builder collects values and creates the row only
        // in createNewObject.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Values are read through the source's accessors, so newObject may be plain, frozen, or a
        // proxy from another file.
        builder.addString(columnInfo.idColumn, newObject.realmGet$id());
        builder.addInteger(columnInfo.goodsTypeColumn, newObject.realmGet$goodsType());
        builder.addString(columnInfo.goodsNameColumn, newObject.realmGet$goodsName());
        builder.addString(columnInfo.goodsHeaderImgColumn, newObject.realmGet$goodsHeaderImg());
        builder.addString(columnInfo.goodsImgColumn, newObject.realmGet$goodsImg());
        builder.addString(columnInfo.goodsInfoColumn, newObject.realmGet$goodsInfo());
        builder.addInteger(columnInfo.goodsPledgeColumn, newObject.realmGet$goodsPledge());
        builder.addInteger(columnInfo.goodsPledgeNormalColumn, newObject.realmGet$goodsPledgeNormal());
        builder.addInteger(columnInfo.goodsPledgeDoctorColumn, newObject.realmGet$goodsPledgeDoctor());
        builder.addInteger(columnInfo.deliveryFeeColumn, newObject.realmGet$deliveryFee());
        builder.addInteger(columnInfo.skuNumColumn, newObject.realmGet$skuNum());
        builder.addString(columnInfo.useSignColumn, newObject.realmGet$useSign());
        builder.addString(columnInfo.serviceNameColumn, newObject.realmGet$serviceName());
        builder.addInteger(columnInfo.servicePriceColumn, newObject.realmGet$servicePrice());
        builder.addString(columnInfo.serviceUrlColumn, newObject.realmGet$serviceUrl());
        builder.addString(columnInfo.goodsRemarksColumn, newObject.realmGet$goodsRemarks());

        // createNewObject inserts the row, and newProxyInstance binds a proxy to it using the
        // realm's column info.
        solrato_realm_bean_ShoppingGoodsBeanRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy means a later reference to the same input returns this proxy instead
        // of a second row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Adds one object as a new row without creating a proxy and returns its object key. An object
     * already managed in this realm's file returns its own key and nothing is written.
     */
    public static long insert(Realm realm, ShoppingGoodsBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(ShoppingGoodsBean.class);
        final long tableNativePtr = table.getNativePtr();
        final ShoppingGoodsBeanColumnInfo columnInfo = (ShoppingGoodsBeanColumnInfo) realm.getSchema().getColumnInfo(ShoppingGoodsBean.class);
        long objKey = OsObject.createRow(table);
        // The input is cached against its new key before any field is written, so callers can map
        // the object to its row.
        cache.put(object, objKey);
        String realmGet$id = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$id();
        // Null values are skipped rather than written, so such cells keep the value the new row
        // was created with.
        if (realmGet$id != null) {
            // Writes through the table's native pointer and the resolved column key. The Integer
            // fields below are unboxed and widened to long, as in the setters.
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
        }
        Integer realmGet$goodsType = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsType();
        if (realmGet$goodsType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsTypeColumn, objKey, realmGet$goodsType, false);
        }
        String realmGet$goodsName = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsName();
        if (realmGet$goodsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsNameColumn, objKey, realmGet$goodsName, false);
        }
        String realmGet$goodsHeaderImg = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsHeaderImg();
        if (realmGet$goodsHeaderImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsHeaderImgColumn, objKey, realmGet$goodsHeaderImg, false);
        }
        String realmGet$goodsImg = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsImg();
        if (realmGet$goodsImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsImgColumn, objKey, realmGet$goodsImg, false);
        }
        String realmGet$goodsInfo = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsInfo();
        if (realmGet$goodsInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsInfoColumn, objKey, realmGet$goodsInfo, false);
        }
        Integer realmGet$goodsPledge = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledge();
        if (realmGet$goodsPledge != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeColumn, objKey, realmGet$goodsPledge, false);
        }
        Integer realmGet$goodsPledgeNormal = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeNormal();
        if (realmGet$goodsPledgeNormal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeNormalColumn, objKey, realmGet$goodsPledgeNormal, false);
        }
        Integer realmGet$goodsPledgeDoctor = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeDoctor();
        if (realmGet$goodsPledgeDoctor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeDoctorColumn, objKey, realmGet$goodsPledgeDoctor, false);
        }
        Integer realmGet$deliveryFee = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$deliveryFee();
        if (realmGet$deliveryFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFeeColumn, objKey, realmGet$deliveryFee, false);
        }
        Integer realmGet$skuNum = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$skuNum();
        if (realmGet$skuNum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skuNumColumn, objKey, realmGet$skuNum, false);
        }
        String realmGet$useSign = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$useSign();
        if (realmGet$useSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useSignColumn, objKey, realmGet$useSign, false);
        }
        String realmGet$serviceName = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColumn, objKey, realmGet$serviceName, false);
        }
        Integer realmGet$servicePrice = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$servicePrice();
        if (realmGet$servicePrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.servicePriceColumn, objKey, realmGet$servicePrice, false);
        }
        String realmGet$serviceUrl = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceUrl();
        if (realmGet$serviceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlColumn, objKey, realmGet$serviceUrl, false);
        }
        String realmGet$goodsRemarks = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsRemarks();
        if (realmGet$goodsRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsRemarksColumn, objKey, realmGet$goodsRemarks, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert. The table pointer and column info are fetched once and reused for every
     * object. Objects already in the cache, whether added by this call or an earlier one sharing
     * the map, are skipped, so one instance appearing twice in the iterator yields one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(ShoppingGoodsBean.class);
        final long tableNativePtr = table.getNativePtr();
        final ShoppingGoodsBeanColumnInfo columnInfo = (ShoppingGoodsBeanColumnInfo) realm.getSchema().getColumnInfo(ShoppingGoodsBean.class);
        ShoppingGoodsBean object = null;
        while (objects.hasNext()) {
            // Every element must be a ShoppingGoodsBean, or the cast throws ClassCastException
            // part-way, after earlier rows are already written.
            object = (ShoppingGoodsBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of this same file is not copied. Its existing key is cached so that
            // later lookups still find it.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets a new row, filled like the single-object insert with null
            // fields skipped.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
            }
            Integer realmGet$goodsType = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsType();
            if (realmGet$goodsType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.goodsTypeColumn, objKey, realmGet$goodsType, false);
            }
            String realmGet$goodsName = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsName();
            if (realmGet$goodsName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodsNameColumn, objKey, realmGet$goodsName, false);
            }
            String realmGet$goodsHeaderImg = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsHeaderImg();
            if (realmGet$goodsHeaderImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodsHeaderImgColumn, objKey, realmGet$goodsHeaderImg, false);
            }
            String realmGet$goodsImg = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsImg();
            if (realmGet$goodsImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodsImgColumn, objKey, realmGet$goodsImg, false);
            }
            String realmGet$goodsInfo = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsInfo();
            if (realmGet$goodsInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodsInfoColumn, objKey, realmGet$goodsInfo, false);
            }
            Integer realmGet$goodsPledge = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledge();
            if (realmGet$goodsPledge != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeColumn, objKey, realmGet$goodsPledge, false);
            }
            Integer realmGet$goodsPledgeNormal = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeNormal();
            if (realmGet$goodsPledgeNormal != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeNormalColumn, objKey, realmGet$goodsPledgeNormal, false);
            }
            Integer realmGet$goodsPledgeDoctor = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeDoctor();
            if (realmGet$goodsPledgeDoctor != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeDoctorColumn, objKey, realmGet$goodsPledgeDoctor, false);
            }
            Integer realmGet$deliveryFee = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$deliveryFee();
            if (realmGet$deliveryFee != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFeeColumn, objKey, realmGet$deliveryFee, false);
            }
            Integer realmGet$skuNum = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$skuNum();
            if (realmGet$skuNum != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.skuNumColumn, objKey, realmGet$skuNum, false);
            }
            String realmGet$useSign = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$useSign();
            if (realmGet$useSign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useSignColumn, objKey, realmGet$useSign, false);
            }
            String realmGet$serviceName = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceName();
            if (realmGet$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColumn, objKey, realmGet$serviceName, false);
            }
            Integer realmGet$servicePrice = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$servicePrice();
            if (realmGet$servicePrice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.servicePriceColumn, objKey, realmGet$servicePrice, false);
            }
            String realmGet$serviceUrl = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceUrl();
            if (realmGet$serviceUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlColumn, objKey, realmGet$serviceUrl, false);
            }
            String realmGet$goodsRemarks = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsRemarks();
            if (realmGet$goodsRemarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodsRemarksColumn, objKey, realmGet$goodsRemarks, false);
            }
        }
    }

    /**
     * Unlike insert, every column is written, and nativeSetNull handles null values, so each cell
     * of the new row is set explicitly. A new row is created for every input that is not already
     * managed here; id is not used to look up an existing row.
     */
    public static long insertOrUpdate(Realm realm, ShoppingGoodsBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(ShoppingGoodsBean.class);
        final long tableNativePtr = table.getNativePtr();
        final ShoppingGoodsBeanColumnInfo columnInfo = (ShoppingGoodsBeanColumnInfo) realm.getSchema().getColumnInfo(ShoppingGoodsBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
        } else {
            // Explicit null write: the cell ends up null whatever value the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, objKey, false);
        }
        Integer realmGet$goodsType = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsType();
        if (realmGet$goodsType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsTypeColumn, objKey, realmGet$goodsType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsTypeColumn, objKey, false);
        }
        String realmGet$goodsName = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsName();
        if (realmGet$goodsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsNameColumn, objKey, realmGet$goodsName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsNameColumn, objKey, false);
        }
        String realmGet$goodsHeaderImg = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsHeaderImg();
        if (realmGet$goodsHeaderImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsHeaderImgColumn, objKey, realmGet$goodsHeaderImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsHeaderImgColumn, objKey, false);
        }
        String realmGet$goodsImg = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsImg();
        if (realmGet$goodsImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsImgColumn, objKey, realmGet$goodsImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsImgColumn, objKey, false);
        }
        String realmGet$goodsInfo = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsInfo();
        if (realmGet$goodsInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsInfoColumn, objKey, realmGet$goodsInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsInfoColumn, objKey, false);
        }
        Integer realmGet$goodsPledge = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledge();
        if (realmGet$goodsPledge != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeColumn, objKey, realmGet$goodsPledge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeColumn, objKey, false);
        }
        Integer realmGet$goodsPledgeNormal = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeNormal();
        if (realmGet$goodsPledgeNormal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeNormalColumn, objKey, realmGet$goodsPledgeNormal, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeNormalColumn, objKey, false);
        }
        Integer realmGet$goodsPledgeDoctor = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeDoctor();
        if (realmGet$goodsPledgeDoctor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeDoctorColumn, objKey, realmGet$goodsPledgeDoctor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeDoctorColumn, objKey, false);
        }
        Integer realmGet$deliveryFee = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$deliveryFee();
        if (realmGet$deliveryFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFeeColumn, objKey, realmGet$deliveryFee, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryFeeColumn, objKey, false);
        }
        Integer realmGet$skuNum = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$skuNum();
        if (realmGet$skuNum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skuNumColumn, objKey, realmGet$skuNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuNumColumn, objKey, false);
        }
        String realmGet$useSign = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$useSign();
        if (realmGet$useSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useSignColumn, objKey, realmGet$useSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useSignColumn, objKey, false);
        }
        String realmGet$serviceName = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColumn, objKey, realmGet$serviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameColumn, objKey, false);
        }
        Integer realmGet$servicePrice = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$servicePrice();
        if (realmGet$servicePrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.servicePriceColumn, objKey, realmGet$servicePrice, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicePriceColumn, objKey, false);
        }
        String realmGet$serviceUrl = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceUrl();
        if (realmGet$serviceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlColumn, objKey, realmGet$serviceUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlColumn, objKey, false);
        }
        String realmGet$goodsRemarks = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsRemarks();
        if (realmGet$goodsRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsRemarksColumn, objKey, realmGet$goodsRemarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsRemarksColumn, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form with the same skip rules as the bulk insert. Each new row gets all sixteen columns
     * written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        final Table table = realm.getTable(ShoppingGoodsBean.class);
        final long tableNativePtr = table.getNativePtr();
        final ShoppingGoodsBeanColumnInfo columnInfo = (ShoppingGoodsBeanColumnInfo) realm.getSchema().getColumnInfo(ShoppingGoodsBean.class);
        ShoppingGoodsBean object = null;
        while (objects.hasNext()) {
            object = (ShoppingGoodsBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                final RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // One new row per object that is neither cached nor already managed in this file.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$id = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$id();
            if (realmGet$id != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idColumn, objKey, realmGet$id, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idColumn, objKey, false);
            }
            Integer realmGet$goodsType = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsType();
            if (realmGet$goodsType != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.goodsTypeColumn, objKey, realmGet$goodsType, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodsTypeColumn, objKey, false);
            }
            String realmGet$goodsName = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsName();
            if (realmGet$goodsName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodsNameColumn, objKey, realmGet$goodsName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodsNameColumn, objKey, false);
            }
            String realmGet$goodsHeaderImg = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsHeaderImg();
            if (realmGet$goodsHeaderImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodsHeaderImgColumn, objKey, realmGet$goodsHeaderImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodsHeaderImgColumn, objKey, false);
            }
            String realmGet$goodsImg = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsImg();
            if (realmGet$goodsImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodsImgColumn, objKey, realmGet$goodsImg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodsImgColumn, objKey, false);
            }
            String realmGet$goodsInfo = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsInfo();
            if (realmGet$goodsInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodsInfoColumn, objKey, realmGet$goodsInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodsInfoColumn, objKey, false);
            }
            Integer realmGet$goodsPledge = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledge();
            if (realmGet$goodsPledge != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeColumn, objKey, realmGet$goodsPledge, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeColumn, objKey, false);
            }
            Integer realmGet$goodsPledgeNormal = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeNormal();
            if (realmGet$goodsPledgeNormal != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeNormalColumn, objKey, realmGet$goodsPledgeNormal, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeNormalColumn, objKey, false);
            }
            Integer realmGet$goodsPledgeDoctor = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsPledgeDoctor();
            if (realmGet$goodsPledgeDoctor != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeDoctorColumn, objKey, realmGet$goodsPledgeDoctor, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeDoctorColumn, objKey, false);
            }
            Integer realmGet$deliveryFee = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$deliveryFee();
            if (realmGet$deliveryFee != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFeeColumn, objKey, realmGet$deliveryFee, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.deliveryFeeColumn, objKey, false);
            }
            Integer realmGet$skuNum = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$skuNum();
            if (realmGet$skuNum != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.skuNumColumn, objKey, realmGet$skuNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.skuNumColumn, objKey, false);
            }
            String realmGet$useSign = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$useSign();
            if (realmGet$useSign != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.useSignColumn, objKey, realmGet$useSign, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.useSignColumn, objKey, false);
            }
            String realmGet$serviceName = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceName();
            if (realmGet$serviceName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceNameColumn, objKey, realmGet$serviceName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameColumn, objKey, false);
            }
            Integer realmGet$servicePrice = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$servicePrice();
            if (realmGet$servicePrice != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.servicePriceColumn, objKey, realmGet$servicePrice, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.servicePriceColumn, objKey, false);
            }
            String realmGet$serviceUrl = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$serviceUrl();
            if (realmGet$serviceUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlColumn, objKey, realmGet$serviceUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlColumn, objKey, false);
            }
            String realmGet$goodsRemarks = ((solrato_realm_bean_ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsRemarks();
            if (realmGet$goodsRemarks != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.goodsRemarksColumn, objKey, realmGet$goodsRemarks, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.goodsRemarksColumn, objKey, false);
            }
        }
    }

    /**
     * Creates the proxy for an existing row. The thread-local context carries the realm, row and
     * column info into realm$injectObjectContext during construction. Default values are refused,
     * so setter calls made before construction finishes do not overwrite the row. The context is
     * cleared afterwards so these values do not linger on the thread.
     */
    static solrato_realm_bean_ShoppingGoodsBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ShoppingGoodsBean.class), false, Collections.<String> emptyList());
        solrato_realm_bean_ShoppingGoodsBeanRealmProxy obj = new solrato_realm_bean_ShoppingGoodsBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Builds an unmanaged copy of a managed object and keeps one copy per source in cache. Returns
     * null for a null source or when currentDepth exceeds maxDepth. Example: with maxDepth 0, a
     * source at depth 0 is copied, but a call at depth 1 returns null.
     */
    public static ShoppingGoodsBean createDetachedCopy(ShoppingGoodsBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingGoodsBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShoppingGoodsBean();
            // The copy is registered before its fields are filled, so a repeated visit to the same
            // source finds it.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy made at the same or a shallower depth is reused as is. Example: with
            // cached minDepth 2, a visit at depth 3 returns it, while a visit at depth 1 lowers
            // minDepth to 1 and refills the fields.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShoppingGoodsBean) cachedObject.object;
            }
            unmanagedObject = (ShoppingGoodsBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        ShoppingGoodsBean unmanagedCopy = unmanagedObject;
        ShoppingGoodsBean realmSource = realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read from the source proxy once, with the usual validity check, and passed
        // to the copy's setter.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$goodsType(realmSource.realmGet$goodsType());
        unmanagedCopy.realmSet$goodsName(realmSource.realmGet$goodsName());
        unmanagedCopy.realmSet$goodsHeaderImg(realmSource.realmGet$goodsHeaderImg());
        unmanagedCopy.realmSet$goodsImg(realmSource.realmGet$goodsImg());
        unmanagedCopy.realmSet$goodsInfo(realmSource.realmGet$goodsInfo());
        unmanagedCopy.realmSet$goodsPledge(realmSource.realmGet$goodsPledge());
        unmanagedCopy.realmSet$goodsPledgeNormal(realmSource.realmGet$goodsPledgeNormal());
        unmanagedCopy.realmSet$goodsPledgeDoctor(realmSource.realmGet$goodsPledgeDoctor());
        unmanagedCopy.realmSet$deliveryFee(realmSource.realmGet$deliveryFee());
        unmanagedCopy.realmSet$skuNum(realmSource.realmGet$skuNum());
        unmanagedCopy.realmSet$useSign(realmSource.realmGet$useSign());
        unmanagedCopy.realmSet$serviceName(realmSource.realmGet$serviceName());
        unmanagedCopy.realmSet$servicePrice(realmSource.realmGet$servicePrice());
        unmanagedCopy.realmSet$serviceUrl(realmSource.realmGet$serviceUrl());
        unmanagedCopy.realmSet$goodsRemarks(realmSource.realmGet$goodsRemarks());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a proxy whose row or realm is no longer valid, instead of
     * letting the getters throw. Otherwise the output looks like ShoppingGoodsBean =
     * proxy[{id:a1},{goodsType:null},...,{goodsRemarks:x}], with null cells printed as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingGoodsBean = proxy[");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the test and once for the append, so every field
        // is read from the row twice.
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsType:");
        stringBuilder.append(realmGet$goodsType() != null ? realmGet$goodsType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsName:");
        stringBuilder.append(realmGet$goodsName() != null ? realmGet$goodsName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsHeaderImg:");
        stringBuilder.append(realmGet$goodsHeaderImg() != null ? realmGet$goodsHeaderImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsImg:");
        stringBuilder.append(realmGet$goodsImg() != null ? realmGet$goodsImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsInfo:");
        stringBuilder.append(realmGet$goodsInfo() != null ? realmGet$goodsInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsPledge:");
        stringBuilder.append(realmGet$goodsPledge() != null ? realmGet$goodsPledge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsPledgeNormal:");
        stringBuilder.append(realmGet$goodsPledgeNormal() != null ? realmGet$goodsPledgeNormal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsPledgeDoctor:");
        stringBuilder.append(realmGet$goodsPledgeDoctor() != null ? realmGet$goodsPledgeDoctor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryFee:");
        stringBuilder.append(realmGet$deliveryFee() != null ? realmGet$deliveryFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{skuNum:");
        stringBuilder.append(realmGet$skuNum() != null ? realmGet$skuNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useSign:");
        stringBuilder.append(realmGet$useSign() != null ? realmGet$useSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceName:");
        stringBuilder.append(realmGet$serviceName() != null ? realmGet$serviceName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{servicePrice:");
        stringBuilder.append(realmGet$servicePrice() != null ? realmGet$servicePrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{serviceUrl:");
        stringBuilder.append(realmGet$serviceUrl() != null ? realmGet$serviceUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{goodsRemarks:");
        stringBuilder.append(realmGet$goodsRemarks() != null ? realmGet$goodsRemarks() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives realm code access to this proxy's row and realm.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, table name and object key with the 17 and 31 scheme, so proxies
     * that are equal get the same hash. The key is folded to 32 bits by XOR-ing its halves: key 5
     * gives 5, and key 4294967297 (2^32 + 1) gives 4294967296, which the int cast turns into 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they share the file path, frozen state, snapshot version, table
     * name and object key. Two live proxies of one row at the same version compare equal, but a
     * frozen proxy never equals a live one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects unmanaged ShoppingGoodsBean instances, even when their
        // field values are identical.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_ShoppingGoodsBeanRealmProxy aShoppingGoodsBean = (solrato_realm_bean_ShoppingGoodsBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aShoppingGoodsBean.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version check makes proxies taken from different snapshots of the same row unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aShoppingGoodsBean.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;
        // Object keys are compared last, as plain longs.
        if (proxyState.getRow$realm().getObjectKey() != aShoppingGoodsBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
