/*
 * Maps the ShoppingGoodsBean model onto a 16-column table named class_ShoppingGoodsBean. It
 * declares and checks that table's layout, reads and writes single columns of a bound row, and
 * moves whole objects between plain instances, JSON and the store. A nested ColumnInfo subclass
 * resolves each field's column index once, and the accessors and bulk writers use those numbers
 * rather than names. A proxy instance must have realm$injectObjectContext run before any getter,
 * setter, hashCode or equals, because those dereference the columnInfo and proxyState fields it
 * fills. The static methods set up and validate the schema, import objects (JSON object, JSON
 * stream, copy, insert, insertOrUpdate) and export them (createDetachedCopy), and several of them
 * share a caller-supplied cache map so a repeated source object is handled once.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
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

import solrato.realm.bean.ShoppingGoodsBean;

/**
 * Realm proxy that backs {@link ShoppingGoodsBean} with the "class_ShoppingGoodsBean" table.
 */
@SuppressWarnings("all")
public class ShoppingGoodsBeanRealmProxy extends ShoppingGoodsBean
        implements RealmObjectProxy, ShoppingGoodsBeanRealmProxyInterface {

    /**
     * Holds the table position of each of the 16 fields, resolved once per table so that accessors
     * work with numeric indexes instead of field names. Because b overwrites an existing instance
     * in place, any code that already holds this instance sees the new indexes without being
     * handed a new object.
     */
    static final class ShoppingGoodsBeanColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Column index of the id field in the table given to the constructor. This field and the
         * 15 below are valid only for that table's layout, so indexes from two ColumnInfo
         * instances built for different tables must not be mixed on one row.
         */
        public long idIndex;
        /**
         * Index of an INTEGER column that the goodsType accessors read and write as a nullable
         * Integer through long values.
         */
        public long goodsTypeIndex;
        /**
         * Index of a STRING column; the goodsName accessors pass it straight to getString and
         * setString.
         */
        public long goodsNameIndex;
        public long goodsHeaderImgIndex;
        public long goodsImgIndex;
        public long goodsInfoIndex;
        public long goodsPledgeIndex;
        public long goodsPledgeNormalIndex;
        public long goodsPledgeDoctorIndex;
        public long deliveryFeeIndex;
        public long skuNumIndex;
        public long useSignIndex;
        public long serviceNameIndex;
        public long servicePriceIndex;
        public long serviceUrlIndex;
        public long goodsRemarksIndex;

        /**
         * Resolves every field's index by calling d with the path, the table, the class name and
         * the field name, in the same order as FIELD_NAMES. Each result goes into both the typed
         * field and indicesMap under the field's name, and the finished map is then handed to e.
         */
        ShoppingGoodsBeanColumnInfo(String path, Table table) {
            // Sized at 16, the number of entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(16);
            // Each pair of lines keeps a typed field and its map entry in step. A new model field
            // needs both a new index field and a new put here, or the typed fields and the map
            // passed to e would disagree.
            this.idIndex = d(path, table, "ShoppingGoodsBean", "id");
            indicesMap.put("id", this.idIndex);

            this.goodsTypeIndex = d(path, table, "ShoppingGoodsBean", "goodsType");
            indicesMap.put("goodsType", this.goodsTypeIndex);

            this.goodsNameIndex = d(path, table, "ShoppingGoodsBean", "goodsName");
            indicesMap.put("goodsName", this.goodsNameIndex);

            this.goodsHeaderImgIndex = d(path, table, "ShoppingGoodsBean", "goodsHeaderImg");
            indicesMap.put("goodsHeaderImg", this.goodsHeaderImgIndex);

            this.goodsImgIndex = d(path, table, "ShoppingGoodsBean", "goodsImg");
            indicesMap.put("goodsImg", this.goodsImgIndex);

            this.goodsInfoIndex = d(path, table, "ShoppingGoodsBean", "goodsInfo");
            indicesMap.put("goodsInfo", this.goodsInfoIndex);

            this.goodsPledgeIndex = d(path, table, "ShoppingGoodsBean", "goodsPledge");
            indicesMap.put("goodsPledge", this.goodsPledgeIndex);

            this.goodsPledgeNormalIndex = d(path, table, "ShoppingGoodsBean", "goodsPledgeNormal");
            indicesMap.put("goodsPledgeNormal", this.goodsPledgeNormalIndex);

            this.goodsPledgeDoctorIndex = d(path, table, "ShoppingGoodsBean", "goodsPledgeDoctor");
            indicesMap.put("goodsPledgeDoctor", this.goodsPledgeDoctorIndex);

            this.deliveryFeeIndex = d(path, table, "ShoppingGoodsBean", "deliveryFee");
            indicesMap.put("deliveryFee", this.deliveryFeeIndex);

            this.skuNumIndex = d(path, table, "ShoppingGoodsBean", "skuNum");
            indicesMap.put("skuNum", this.skuNumIndex);

            this.useSignIndex = d(path, table, "ShoppingGoodsBean", "useSign");
            indicesMap.put("useSign", this.useSignIndex);

            this.serviceNameIndex = d(path, table, "ShoppingGoodsBean", "serviceName");
            indicesMap.put("serviceName", this.serviceNameIndex);

            this.servicePriceIndex = d(path, table, "ShoppingGoodsBean", "servicePrice");
            indicesMap.put("servicePrice", this.servicePriceIndex);

            this.serviceUrlIndex = d(path, table, "ShoppingGoodsBean", "serviceUrl");
            indicesMap.put("serviceUrl", this.serviceUrlIndex);

            this.goodsRemarksIndex = d(path, table, "ShoppingGoodsBean", "goodsRemarks");
            indicesMap.put("goodsRemarks", this.goodsRemarksIndex);

            // Called last, after every index field is set, so the map it receives carries all 16
            // names.
            e(indicesMap);
        }

        /**
         * Overwrites this instance's 16 indexes with those of other, then passes other's
         * name-to-index map, taken from c, to e. Used to refresh an existing instance rather than
         * replace it.
         */
        @Override
        public final void b(ColumnInfo other) {
            // The cast throws ClassCastException when other is column info for a different model.
            final ShoppingGoodsBeanColumnInfo src = (ShoppingGoodsBeanColumnInfo) other;
            this.idIndex = src.idIndex;
            this.goodsTypeIndex = src.goodsTypeIndex;
            this.goodsNameIndex = src.goodsNameIndex;
            this.goodsHeaderImgIndex = src.goodsHeaderImgIndex;
            this.goodsImgIndex = src.goodsImgIndex;
            this.goodsInfoIndex = src.goodsInfoIndex;
            this.goodsPledgeIndex = src.goodsPledgeIndex;
            this.goodsPledgeNormalIndex = src.goodsPledgeNormalIndex;
            this.goodsPledgeDoctorIndex = src.goodsPledgeDoctorIndex;
            this.deliveryFeeIndex = src.deliveryFeeIndex;
            this.skuNumIndex = src.skuNumIndex;
            this.useSignIndex = src.useSignIndex;
            this.serviceNameIndex = src.serviceNameIndex;
            this.servicePriceIndex = src.servicePriceIndex;
            this.serviceUrlIndex = src.serviceUrlIndex;
            this.goodsRemarksIndex = src.goodsRemarksIndex;

            // The map is copied after the typed fields, mirroring the constructor's order of
            // fields first, map last.
            e(src.c());
        }

        /**
         * Narrows the superclass clone's return type to this class, so callers get a
         * ShoppingGoodsBeanColumnInfo without casting.
         */
        @Override
        public final ShoppingGoodsBeanColumnInfo clone() {
            return (ShoppingGoodsBeanColumnInfo) super.clone();
        }

    }
    /**
     * Column indexes for this proxy's table. Null until realm$injectObjectContext assigns it, and
     * every getter and setter dereferences it, so calling one earlier throws NullPointerException.
     */
    private ShoppingGoodsBeanColumnInfo columnInfo;
    /**
     * Binds this proxy to its row and store. It stays null until realm$injectObjectContext runs,
     * and that method uses the null test to run its setup once per instance.
     */
    private ProxyState<ShoppingGoodsBean> proxyState;
    /**
     * Field names in column order, built once in the static block and shared by every caller of
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Filled in the same order as the ColumnInfo constructor and the schema builders below,
        // then wrapped unmodifiable, so a caller that tries to add or remove a name gets
        // UnsupportedOperationException.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("goodsType");
        fieldNames.add("goodsName");
        fieldNames.add("goodsHeaderImg");
        fieldNames.add("goodsImg");
        fieldNames.add("goodsInfo");
        fieldNames.add("goodsPledge");
        fieldNames.add("goodsPledgeNormal");
        fieldNames.add("goodsPledgeDoctor");
        fieldNames.add("deliveryFee");
        fieldNames.add("skuNum");
        fieldNames.add("useSign");
        fieldNames.add("serviceName");
        fieldNames.add("servicePrice");
        fieldNames.add("serviceUrl");
        fieldNames.add("goodsRemarks");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ShoppingGoodsBeanRealmProxy() {
        proxyState.q();
    }

    /**
     * Binds this proxy to the context read from BaseRealm.m: the context's column info, cast to
     * this class's ColumnInfo, and a new ProxyState given four values from that context. It must
     * run before any accessor. Calls after the first return at once, so a proxy keeps the context
     * it was first bound with.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Guard that makes the setup below happen only once per instance.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // The cast throws ClassCastException if the context carries column info for another model.
        this.columnInfo = (ShoppingGoodsBeanColumnInfo) context.c();
        this.proxyState = new ProxyState<ShoppingGoodsBean>(this);
        proxyState.s(context.e());
        proxyState.t(context.f());
        proxyState.p(context.b());
        proxyState.r(context.d());
    }

    /**
     * String getters do no null test of their own and return getString's result directly, unlike
     * the Integer getters below, which test isNull first.
     */
    @Override
    public String realmGet$id() {
        // Every getter, and the setters' branch where j() is false, call g().j() before touching
        // the row. A new accessor should keep that order.
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.idIndex);
    }

    /**
     * Writes id by one of two paths, chosen by proxyState.j(). When j() is true, writing happens
     * only if e() is also true, and then goes through the row's table with the row's index and a
     * final true flag. Otherwise g().j() runs first and the row is written directly. In both paths
     * a null value selects the null-writing call rather than the string setter.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.j()) {
            // When j() holds but e() does not, the value is dropped without an exception, so the
            // caller cannot tell that nothing was stored.
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            // Null goes to P0 and non-null to S0; both take the column index, the row index and
            // true.
            if (value == null) {
                row.getTable().P0(columnInfo.idIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.idIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        // The null test must come first: setNull clears the cell, and only a non-null string
        // reaches setString.
        if (value == null) {
            proxyState.h().setNull(columnInfo.idIndex);
        } else {
            proxyState.h().setString(columnInfo.idIndex, value);
        }
    }

    /**
     * Integer fields live in long columns. isNull is tested first so an empty cell yields null;
     * otherwise the long is narrowed to int. The cast keeps only the low 32 bits, so a stored
     * 2147483648 would read back as -2147483648, while values written through the setters stay in
     * int range.
     */
    @Override
    public Integer realmGet$goodsType() {
        proxyState.g().j();
        if (proxyState.h().isNull(columnInfo.goodsTypeIndex)) {
            return null;
        }
        return (int) proxyState.h().getLong(columnInfo.goodsTypeIndex);
    }

    /**
     * Same two-path write as realmSet$id, with O0 and setLong in place of S0 and setString. The
     * Integer is unboxed and widened, so 7 is stored as 7L.
     */
    @Override
    public void realmSet$goodsType(Integer value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            // Null is routed away before O0 is reached, because unboxing a null Integer for a long
            // argument would throw NullPointerException.
            if (value == null) {
                row.getTable().P0(columnInfo.goodsTypeIndex, row.getIndex(), true);
            } else {
                row.getTable().O0(columnInfo.goodsTypeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        // The null check must precede setLong for the same reason: a null Integer cannot be
        // unboxed.
        if (value == null) {
            proxyState.h().setNull(columnInfo.goodsTypeIndex);
        } else {
            proxyState.h().setLong(columnInfo.goodsTypeIndex, value);
        }
    }

    /**
     * Same read sequence as realmGet$id. goodsName is a STRING column in both initTable and
     * createRealmObjectSchema.
     */
    @Override
    public String realmGet$goodsName() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.goodsNameIndex);
    }

    /**
     * Same write paths as realmSet$id, applied to the goodsName column.
     */
    @Override
    public void realmSet$goodsName(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.goodsNameIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.goodsNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.goodsNameIndex);
        } else {
            proxyState.h().setString(columnInfo.goodsNameIndex, value);
        }
    }

    /**
     * Reads goodsHeaderImg with no conversion; the string is returned as the row gives it.
     */
    @Override
    public String realmGet$goodsHeaderImg() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.goodsHeaderImgIndex);
    }

    /**
     * Same write rules as realmSet$id: null clears the cell, and when j() is true with e() false
     * the write is skipped.
     */
    @Override
    public void realmSet$goodsHeaderImg(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.goodsHeaderImgIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.goodsHeaderImgIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.goodsHeaderImgIndex);
        } else {
            proxyState.h().setString(columnInfo.goodsHeaderImgIndex, value);
        }
    }

    /**
     * Plain string read of the goodsImg column after g().j().
     */
    @Override
    public String realmGet$goodsImg() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.goodsImgIndex);
    }

    /**
     * Stores goodsImg by the same two paths as the other string setters.
     */
    @Override
    public void realmSet$goodsImg(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.goodsImgIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.goodsImgIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.goodsImgIndex);
        } else {
            proxyState.h().setString(columnInfo.goodsImgIndex, value);
        }
    }

    /**
     * Plain string read of goodsInfo; any text is returned as stored.
     */
    @Override
    public String realmGet$goodsInfo() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.goodsInfoIndex);
    }

    /**
     * Writes goodsInfo by the same two-path rule as realmSet$id.
     */
    @Override
    public void realmSet$goodsInfo(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.goodsInfoIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.goodsInfoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.goodsInfoIndex);
        } else {
            proxyState.h().setString(columnInfo.goodsInfoIndex, value);
        }
    }

    /**
     * Zero and null stay distinct: a cell holding 0 returns Integer 0, and an empty one returns
     * null.
     */
    @Override
    public Integer realmGet$goodsPledge() {
        proxyState.g().j();
        if (proxyState.h().isNull(columnInfo.goodsPledgeIndex)) {
            return null;
        }
        return (int) proxyState.h().getLong(columnInfo.goodsPledgeIndex);
    }

    /**
     * A value such as -3 is widened to -3L before it reaches O0 or setLong; null clears the cell
     * instead.
     */
    @Override
    public void realmSet$goodsPledge(Integer value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.goodsPledgeIndex, row.getIndex(), true);
            } else {
                row.getTable().O0(columnInfo.goodsPledgeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.goodsPledgeIndex);
        } else {
            proxyState.h().setLong(columnInfo.goodsPledgeIndex, value);
        }
    }

    /**
     * Same isNull-then-narrow read as realmGet$goodsType, for the goodsPledgeNormal column.
     */
    @Override
    public Integer realmGet$goodsPledgeNormal() {
        proxyState.g().j();
        if (proxyState.h().isNull(columnInfo.goodsPledgeNormalIndex)) {
            return null;
        }
        return (int) proxyState.h().getLong(columnInfo.goodsPledgeNormalIndex);
    }

    /**
     * Same two-path write as realmSet$goodsType; the unboxing rules for null apply in the same
     * way.
     */
    @Override
    public void realmSet$goodsPledgeNormal(Integer value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.goodsPledgeNormalIndex, row.getIndex(), true);
            } else {
                row.getTable().O0(columnInfo.goodsPledgeNormalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.goodsPledgeNormalIndex);
        } else {
            proxyState.h().setLong(columnInfo.goodsPledgeNormalIndex, value);
        }
    }

    /**
     * Reads goodsPledgeDoctor as a nullable Integer; a stored 250 comes back as Integer 250.
     */
    @Override
    public Integer realmGet$goodsPledgeDoctor() {
        proxyState.g().j();
        if (proxyState.h().isNull(columnInfo.goodsPledgeDoctorIndex)) {
            return null;
        }
        return (int) proxyState.h().getLong(columnInfo.goodsPledgeDoctorIndex);
    }

    /**
     * Writes goodsPledgeDoctor as a long, or clears it for null, by the same rules as the other
     * Integer setters.
     */
    @Override
    public void realmSet$goodsPledgeDoctor(Integer value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.goodsPledgeDoctorIndex, row.getIndex(), true);
            } else {
                row.getTable().O0(columnInfo.goodsPledgeDoctorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.goodsPledgeDoctorIndex);
        } else {
            proxyState.h().setLong(columnInfo.goodsPledgeDoctorIndex, value);
        }
    }

    /**
     * An unset deliveryFee reads as null rather than 0, so callers that need a number must handle
     * null themselves.
     */
    @Override
    public Integer realmGet$deliveryFee() {
        proxyState.g().j();
        if (proxyState.h().isNull(columnInfo.deliveryFeeIndex)) {
            return null;
        }
        return (int) proxyState.h().getLong(columnInfo.deliveryFeeIndex);
    }

    /**
     * Stores deliveryFee as a long; 500 becomes 500L, and null clears the cell.
     */
    @Override
    public void realmSet$deliveryFee(Integer value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.deliveryFeeIndex, row.getIndex(), true);
            } else {
                row.getTable().O0(columnInfo.deliveryFeeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.deliveryFeeIndex);
        } else {
            proxyState.h().setLong(columnInfo.deliveryFeeIndex, value);
        }
    }

    /**
     * skuNum reads back through the same int narrowing as the other Integer columns.
     */
    @Override
    public Integer realmGet$skuNum() {
        proxyState.g().j();
        if (proxyState.h().isNull(columnInfo.skuNumIndex)) {
            return null;
        }
        return (int) proxyState.h().getLong(columnInfo.skuNumIndex);
    }

    /**
     * Writes skuNum; when j() is true and e() false, the value is discarded without any error.
     */
    @Override
    public void realmSet$skuNum(Integer value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.skuNumIndex, row.getIndex(), true);
            } else {
                row.getTable().O0(columnInfo.skuNumIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.skuNumIndex);
        } else {
            proxyState.h().setLong(columnInfo.skuNumIndex, value);
        }
    }

    /**
     * Plain string read of the useSign column.
     */
    @Override
    public String realmGet$useSign() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.useSignIndex);
    }

    /**
     * Writes useSign by the same two-path rule as realmSet$id.
     */
    @Override
    public void realmSet$useSign(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.useSignIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.useSignIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.useSignIndex);
        } else {
            proxyState.h().setString(columnInfo.useSignIndex, value);
        }
    }

    /**
     * Plain string read of the serviceName column.
     */
    @Override
    public String realmGet$serviceName() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.serviceNameIndex);
    }

    /**
     * Writes serviceName; a null value clears the cell in either path.
     */
    @Override
    public void realmSet$serviceName(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.serviceNameIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.serviceNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.serviceNameIndex);
        } else {
            proxyState.h().setString(columnInfo.serviceNameIndex, value);
        }
    }

    /**
     * servicePrice is an INTEGER column, so a stored 1999 reads as Integer 1999 and an empty cell
     * as null.
     */
    @Override
    public Integer realmGet$servicePrice() {
        proxyState.g().j();
        if (proxyState.h().isNull(columnInfo.servicePriceIndex)) {
            return null;
        }
        return (int) proxyState.h().getLong(columnInfo.servicePriceIndex);
    }

    /**
     * Writes servicePrice widened to long, or clears it for null.
     */
    @Override
    public void realmSet$servicePrice(Integer value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.servicePriceIndex, row.getIndex(), true);
            } else {
                row.getTable().O0(columnInfo.servicePriceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.servicePriceIndex);
        } else {
            proxyState.h().setLong(columnInfo.servicePriceIndex, value);
        }
    }

    /**
     * Plain string read of the serviceUrl column; the value is not parsed or checked here.
     */
    @Override
    public String realmGet$serviceUrl() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.serviceUrlIndex);
    }

    /**
     * Writes serviceUrl by the same rules as the other string setters.
     */
    @Override
    public void realmSet$serviceUrl(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.serviceUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.serviceUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.serviceUrlIndex);
        } else {
            proxyState.h().setString(columnInfo.serviceUrlIndex, value);
        }
    }

    /**
     * Plain string read of goodsRemarks, the last of the 16 columns.
     */
    @Override
    public String realmGet$goodsRemarks() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.goodsRemarksIndex);
    }

    /**
     * Writes goodsRemarks by the same two-path rule as realmSet$id.
     */
    @Override
    public void realmSet$goodsRemarks(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.goodsRemarksIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.goodsRemarksIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.goodsRemarksIndex);
        } else {
            proxyState.h().setString(columnInfo.goodsRemarksIndex, value);
        }
    }

    /**
     * Exposes the state set by realm$injectObjectContext, and returns null before that.
     * copyOrUpdate, insert and insertOrUpdate call it on incoming proxies to tell whether they
     * already belong to the target store.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }


    /**
     * Returns the existing entry when realmSchema.d reports the class name, without checking its
     * properties. Otherwise it creates one with e and adds the 16 properties in FIELD_NAMES order:
     * String fields as STRING and Integer fields as INTEGER, each with the same three false flags.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // The early return means a second call never adds the properties twice.
        if (realmSchema.d("ShoppingGoodsBean")) {
            return realmSchema.f("ShoppingGoodsBean");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.e("ShoppingGoodsBean");

        // Property order and names match initTable and the ColumnInfo constructor; keep all three
        // in step when adding a field.
        realmObjectSchema.a(new Property("id", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.a(new Property("goodsType", RealmFieldType.INTEGER, false, false, false));
        realmObjectSchema.a(new Property("goodsName", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.a(new Property("goodsHeaderImg", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.a(new Property("goodsImg", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.a(new Property("goodsInfo", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.a(new Property("goodsPledge", RealmFieldType.INTEGER, false, false, false));
        realmObjectSchema.a(new Property("goodsPledgeNormal", RealmFieldType.INTEGER, false, false, false));
        realmObjectSchema.a(new Property("goodsPledgeDoctor", RealmFieldType.INTEGER, false, false, false));
        realmObjectSchema.a(new Property("deliveryFee", RealmFieldType.INTEGER, false, false, false));
        realmObjectSchema.a(new Property("skuNum", RealmFieldType.INTEGER, false, false, false));
        realmObjectSchema.a(new Property("useSign", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.a(new Property("serviceName", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.a(new Property("servicePrice", RealmFieldType.INTEGER, false, false, false));
        realmObjectSchema.a(new Property("serviceUrl", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.a(new Property("goodsRemarks", RealmFieldType.STRING, false, false, false));
        return realmObjectSchema;
    }

    /**
     * Creates the class_ShoppingGoodsBean table with 16 columns when sharedRealm.K reports it
     * absent; otherwise returns the table from G unchanged. An existing table is returned without
     * any column checks, which are made in validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.K("class_ShoppingGoodsBean")) {
            // G serves both the new and the existing case; here its result receives the columns.
            Table table = sharedRealm.G("class_ShoppingGoodsBean");
            // Every column is added with true as its third argument, for string and integer types
            // alike. The names used here must match those that ColumnInfo passes to d and that
            // validateTable looks up.
            table.e(RealmFieldType.STRING, "id", true);
            table.e(RealmFieldType.INTEGER, "goodsType", true);
            table.e(RealmFieldType.STRING, "goodsName", true);
            table.e(RealmFieldType.STRING, "goodsHeaderImg", true);
            table.e(RealmFieldType.STRING, "goodsImg", true);
            table.e(RealmFieldType.STRING, "goodsInfo", true);
            table.e(RealmFieldType.INTEGER, "goodsPledge", true);
            table.e(RealmFieldType.INTEGER, "goodsPledgeNormal", true);
            table.e(RealmFieldType.INTEGER, "goodsPledgeDoctor", true);
            table.e(RealmFieldType.INTEGER, "deliveryFee", true);
            table.e(RealmFieldType.INTEGER, "skuNum", true);
            table.e(RealmFieldType.STRING, "useSign", true);
            table.e(RealmFieldType.STRING, "serviceName", true);
            table.e(RealmFieldType.INTEGER, "servicePrice", true);
            table.e(RealmFieldType.STRING, "serviceUrl", true);
            table.e(RealmFieldType.STRING, "goodsRemarks", true);
            table.R0("");
            // Returned only after all 16 columns have been added.
            return table;
        }
        return sharedRealm.G("class_ShoppingGoodsBean");
    }

    /**
     * Checks an existing table against the 16 fields and returns the resolved ColumnInfo. At the
     * first mismatch it throws RealmMigrationNeededException, passing sharedRealm.D(), the same
     * value ColumnInfo receives as path. The checks run in this order: the table exists, the
     * column count, ColumnInfo is built, the d0 test, then presence, type and h0 for each field.
     * allowExtraColumns only relaxes the count check; all 16 fields are still required.
     */
    public static ShoppingGoodsBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table fails at once, before any column is inspected.
        if (!sharedRealm.K("class_ShoppingGoodsBean")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "The 'ShoppingGoodsBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.G("class_ShoppingGoodsBean");
        final long columnCount = table.K();
        // Count rules by example: 15 columns always throws; 17 columns passes the message to
        // RealmLog.c when allowExtraColumns is true and throws when it is false; exactly 16 skips
        // this block.
        if (columnCount != 16) {
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.c("Field count is more than expected - expected 16 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps every column, extras included. The lookups below test only the 16 expected names,
        // so an extra column is recorded here but never checked.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.M(i), table.N(i));
        }

        // Built before the per-field checks, so d runs for every field name even when a later
        // check rejects the table.
        final ShoppingGoodsBeanColumnInfo columnInfo = new ShoppingGoodsBeanColumnInfo(sharedRealm.D(), table);

        // Throws when table.d0() is true; the message names the column the table reports at the
        // index W() returns.
        if (table.d0()) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
        }

        // Presence, then type, then h0 on the field's index: each field must pass all three in
        // this order, and the first failure ends validation with its own message.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.h0(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        // goodsType must be an INTEGER column for which h0 is true. Every Integer field gets this
        // same test; only the type compared and the message wording differ from the String fields.
        if (!columnTypes.containsKey("goodsType")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'goodsType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'Integer' for field 'goodsType' in existing Realm file.");
        }
        if (!table.h0(columnInfo.goodsTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'goodsType' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'goodsType' or migrate using RealmObjectSchema.setNullable().");
        }

        // Same three checks for goodsName, against STRING.
        if (!columnTypes.containsKey("goodsName")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'goodsName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'goodsName' in existing Realm file.");
        }
        if (!table.h0(columnInfo.goodsNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'goodsName' is required. Either set @Required to field 'goodsName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("goodsHeaderImg")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'goodsHeaderImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsHeaderImg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'goodsHeaderImg' in existing Realm file.");
        }
        if (!table.h0(columnInfo.goodsHeaderImgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'goodsHeaderImg' is required. Either set @Required to field 'goodsHeaderImg' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("goodsImg")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'goodsImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsImg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'goodsImg' in existing Realm file.");
        }
        if (!table.h0(columnInfo.goodsImgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'goodsImg' is required. Either set @Required to field 'goodsImg' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("goodsInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'goodsInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsInfo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'goodsInfo' in existing Realm file.");
        }
        if (!table.h0(columnInfo.goodsInfoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'goodsInfo' is required. Either set @Required to field 'goodsInfo' or migrate using RealmObjectSchema.setNullable().");
        }

        // goodsPledge must exist, be INTEGER and pass h0, like goodsType.
        if (!columnTypes.containsKey("goodsPledge")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'goodsPledge' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsPledge") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'Integer' for field 'goodsPledge' in existing Realm file.");
        }
        if (!table.h0(columnInfo.goodsPledgeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'goodsPledge' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'goodsPledge' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("goodsPledgeNormal")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'goodsPledgeNormal' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsPledgeNormal") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'Integer' for field 'goodsPledgeNormal' in existing Realm file.");
        }
        if (!table.h0(columnInfo.goodsPledgeNormalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'goodsPledgeNormal' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'goodsPledgeNormal' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("goodsPledgeDoctor")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'goodsPledgeDoctor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsPledgeDoctor") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'Integer' for field 'goodsPledgeDoctor' in existing Realm file.");
        }
        if (!table.h0(columnInfo.goodsPledgeDoctorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'goodsPledgeDoctor' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'goodsPledgeDoctor' or migrate using RealmObjectSchema.setNullable().");
        }

        // deliveryFee is checked as INTEGER, the type createRealmObjectSchema and initTable
        // declare for it.
        if (!columnTypes.containsKey("deliveryFee")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'deliveryFee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deliveryFee") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'Integer' for field 'deliveryFee' in existing Realm file.");
        }
        if (!table.h0(columnInfo.deliveryFeeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'deliveryFee' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'deliveryFee' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("skuNum")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'skuNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("skuNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'Integer' for field 'skuNum' in existing Realm file.");
        }
        if (!table.h0(columnInfo.skuNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'skuNum' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'skuNum' or migrate using RealmObjectSchema.setNullable().");
        }

        // useSign is checked as STRING.
        if (!columnTypes.containsKey("useSign")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'useSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("useSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'useSign' in existing Realm file.");
        }
        if (!table.h0(columnInfo.useSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'useSign' is required. Either set @Required to field 'useSign' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("serviceName")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'serviceName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("serviceName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'serviceName' in existing Realm file.");
        }
        if (!table.h0(columnInfo.serviceNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'serviceName' is required. Either set @Required to field 'serviceName' or migrate using RealmObjectSchema.setNullable().");
        }

        // servicePrice is checked as INTEGER.
        if (!columnTypes.containsKey("servicePrice")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'servicePrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("servicePrice") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'Integer' for field 'servicePrice' in existing Realm file.");
        }
        if (!table.h0(columnInfo.servicePriceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'servicePrice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'servicePrice' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("serviceUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'serviceUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("serviceUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'serviceUrl' in existing Realm file.");
        }
        if (!table.h0(columnInfo.serviceUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'serviceUrl' is required. Either set @Required to field 'serviceUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        // goodsRemarks is the last field checked; passing it means all 16 fields matched.
        if (!columnTypes.containsKey("goodsRemarks")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'goodsRemarks' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("goodsRemarks") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'goodsRemarks' in existing Realm file.");
        }
        if (!table.h0(columnInfo.goodsRemarksIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'goodsRemarks' is required. Either set @Required to field 'goodsRemarks' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check passed; the returned object carries the indexes resolved
        // above.
        return columnInfo;
    }

    /**
     * Must equal the name used in initTable and validateTable, which is the model name with a
     * class_ prefix.
     */
    public static String getTableName() {
        return "class_ShoppingGoodsBean";
    }

    /**
     * Returns the shared unmodifiable list, not a copy, so every caller sees the same instance.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates an object with realm.c1 (true flag, empty exclusion list) and sets only the fields
     * whose keys appear in json. A key with a JSON null sets the field to null; a missing key
     * leaves the field as c1 produced it.
     */
    @SuppressWarnings("cast")
    public static ShoppingGoodsBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // No fields are excluded, so c1 receives an empty immutable list.
        final List<String> excludeFields = Collections.emptyList();
        ShoppingGoodsBean obj = realm.c1(ShoppingGoodsBean.class, true, excludeFields);
        // has and isNull are separate tests: {"id":null} passes has and then isNull, clearing id,
        // while {} fails has and writes nothing.
        if (json.has("id")) {
            if (json.isNull("id")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        // getInt coerces numeric JSON, so 2.9 is stored as 2 and the string "2" as 2. A value it
        // cannot coerce makes getInt throw JSONException, and the fields set before it stay set on
        // obj.
        if (json.has("goodsType")) {
            if (json.isNull("goodsType")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsType(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsType((int) json.getInt("goodsType"));
            }
        }
        // getString also coerces, so a JSON number 5 arrives as the string "5".
        if (json.has("goodsName")) {
            if (json.isNull("goodsName")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsName(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsName((String) json.getString("goodsName"));
            }
        }
        if (json.has("goodsHeaderImg")) {
            if (json.isNull("goodsHeaderImg")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsHeaderImg(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsHeaderImg((String) json.getString("goodsHeaderImg"));
            }
        }
        if (json.has("goodsImg")) {
            if (json.isNull("goodsImg")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsImg(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsImg((String) json.getString("goodsImg"));
            }
        }
        if (json.has("goodsInfo")) {
            if (json.isNull("goodsInfo")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsInfo(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsInfo((String) json.getString("goodsInfo"));
            }
        }
        // goodsPledge and the other Integer keys below follow the same getInt coercion as
        // goodsType.
        if (json.has("goodsPledge")) {
            if (json.isNull("goodsPledge")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledge(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledge((int) json.getInt("goodsPledge"));
            }
        }
        if (json.has("goodsPledgeNormal")) {
            if (json.isNull("goodsPledgeNormal")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledgeNormal(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledgeNormal((int) json.getInt("goodsPledgeNormal"));
            }
        }
        if (json.has("goodsPledgeDoctor")) {
            if (json.isNull("goodsPledgeDoctor")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledgeDoctor(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledgeDoctor((int) json.getInt("goodsPledgeDoctor"));
            }
        }
        if (json.has("deliveryFee")) {
            if (json.isNull("deliveryFee")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$deliveryFee(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$deliveryFee((int) json.getInt("deliveryFee"));
            }
        }
        if (json.has("skuNum")) {
            if (json.isNull("skuNum")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$skuNum(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$skuNum((int) json.getInt("skuNum"));
            }
        }
        // String keys from here on use the same getString handling as goodsName.
        if (json.has("useSign")) {
            if (json.isNull("useSign")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$useSign(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$useSign((String) json.getString("useSign"));
            }
        }
        if (json.has("serviceName")) {
            if (json.isNull("serviceName")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$serviceName(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$serviceName((String) json.getString("serviceName"));
            }
        }
        if (json.has("servicePrice")) {
            if (json.isNull("servicePrice")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$servicePrice(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$servicePrice((int) json.getInt("servicePrice"));
            }
        }
        if (json.has("serviceUrl")) {
            if (json.isNull("serviceUrl")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$serviceUrl(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$serviceUrl((String) json.getString("serviceUrl"));
            }
        }
        if (json.has("goodsRemarks")) {
            if (json.isNull("goodsRemarks")) {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsRemarks(null);
            } else {
                ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsRemarks((String) json.getString("goodsRemarks"));
            }
        }
        // The returned object has had its setters run for each key present; fields with absent
        // keys keep what c1 gave them.
        return obj;
    }

    /**
     * Reads one JSON object from reader into a fresh plain ShoppingGoodsBean, then passes it to
     * realm.E0 and returns that call's result. Unlike the JSONObject variant, it starts from a new
     * instance, so fields missing from the stream keep whatever the no-argument constructor
     * leaves.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ShoppingGoodsBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Nothing is stored while parsing; all setters below act on this plain instance.
        ShoppingGoodsBean obj = new ShoppingGoodsBean();
        // reader must be positioned at the start of an object.
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may come in any order. A repeated key is applied again, so its last occurrence
            // wins.
            String name = reader.nextName();
            if (name.equals("id")) {
                // A JSON null has to be consumed with skipValue, or the reader would still be on
                // the value when the next nextName runs.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("goodsType")) {
                // nextInt accepts a value that is exactly an int, so 4 works but 4.5 throws
                // NumberFormatException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsType(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsType((int) reader.nextInt());
                }
            } else if (name.equals("goodsName")) {
                // nextString is used only after peek has ruled out a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsName(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsName((String) reader.nextString());
                }
            } else if (name.equals("goodsHeaderImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsHeaderImg(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsHeaderImg((String) reader.nextString());
                }
            } else if (name.equals("goodsImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsImg(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsImg((String) reader.nextString());
                }
            } else if (name.equals("goodsInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsInfo(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsInfo((String) reader.nextString());
                }
            } else if (name.equals("goodsPledge")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledge(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledge((int) reader.nextInt());
                }
            } else if (name.equals("goodsPledgeNormal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledgeNormal(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledgeNormal((int) reader.nextInt());
                }
            } else if (name.equals("goodsPledgeDoctor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledgeDoctor(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsPledgeDoctor((int) reader.nextInt());
                }
            } else if (name.equals("deliveryFee")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$deliveryFee(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$deliveryFee((int) reader.nextInt());
                }
            } else if (name.equals("skuNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$skuNum(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$skuNum((int) reader.nextInt());
                }
            } else if (name.equals("useSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$useSign(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$useSign((String) reader.nextString());
                }
            } else if (name.equals("serviceName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$serviceName(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$serviceName((String) reader.nextString());
                }
            } else if (name.equals("servicePrice")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$servicePrice(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$servicePrice((int) reader.nextInt());
                }
            } else if (name.equals("serviceUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$serviceUrl(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$serviceUrl((String) reader.nextString());
                }
            } else if (name.equals("goodsRemarks")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsRemarks(null);
                } else {
                    ((ShoppingGoodsBeanRealmProxyInterface) obj).realmSet$goodsRemarks((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped along with their whole value, including nested objects
                // or arrays, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, which leaves the reader just past this object for the
        // caller.
        reader.endObject();
        // The result of E0, not obj itself, is what the caller receives.
        return realm.E0(obj);
    }

    /**
     * Returns object itself if it is already bound to this store, a cached copy if cache holds
     * one, and otherwise a new copy from copy. Before any of that, it throws
     * IllegalArgumentException when object is bound to a store whose a value differs from realm.a.
     */
    public static ShoppingGoodsBean copyOrUpdate(Realm realm, ShoppingGoodsBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().g();
            // A null g() means the proxy has no store yet and passes this check; only a bound
            // proxy with a different a is rejected.
            if (otherRealm != null && otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // Stores match by the string M() returns on both sides; on a match no copy is made and
            // the caller gets the same instance back.
            if (realmObjectProxy.realmGet$proxyState().g() != null && realmObjectProxy.realmGet$proxyState().g().M().equals(realm.M())) {
                return object;
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // Cache keys are source objects, so a hit returns the copy made earlier in the same
        // operation instead of creating a second one.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingGoodsBean)cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates one object through realm.c1 with a false flag and copies all 16 fields from
     * newObject through the accessor interface, nulls included. The new object is put in cache
     * before any field is copied, so the source already maps to it if a setter throws partway
     * through.
     */
    public static ShoppingGoodsBean copy(Realm realm, ShoppingGoodsBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // copy is public and can be reached without copyOrUpdate's lookup, so it checks the cache
        // itself.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShoppingGoodsBean) cachedRealmObject;
        } else {
            // The empty list means no field is excluded from creation.
            ShoppingGoodsBean realmObject = realm.c1(ShoppingGoodsBean.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$id(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$id());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$goodsType(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$goodsType());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$goodsName(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$goodsName());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$goodsHeaderImg(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$goodsHeaderImg());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$goodsImg(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$goodsImg());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$goodsInfo(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$goodsInfo());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$goodsPledge(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$goodsPledge());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$goodsPledgeNormal(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$goodsPledgeNormal());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$goodsPledgeDoctor(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$goodsPledgeDoctor());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$deliveryFee(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$deliveryFee());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$skuNum(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$skuNum());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$useSign(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$useSign());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$serviceName(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$serviceName());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$servicePrice(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$servicePrice());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$serviceUrl(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$serviceUrl());
            ((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmSet$goodsRemarks(((ShoppingGoodsBeanRealmProxyInterface) newObject).realmGet$goodsRemarks());
            // Returns the new object, not newObject; later edits to newObject do not reach it.
            return realmObject;
        }
    }

    /**
     * Appends one row for object and returns its index. A proxy already bound to this store (same
     * M()) returns its existing row index with nothing written. Only non-null fields are written,
     * and cache records object against the new index before any field is set.
     */
    public static long insert(Realm realm, ShoppingGoodsBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
        }
        // The table pointer and column indexes are fetched on every call; the iterator version
        // fetches them once for the whole batch.
        long tableNativePtr = realm.J1(ShoppingGoodsBean.class).V();
        ShoppingGoodsBeanColumnInfo columnInfo = (ShoppingGoodsBeanColumnInfo) realm.d.h(ShoppingGoodsBean.class);
        // Adds exactly one row; the returned value serves as that row's index for every write
        // below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$id = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$id();
        // A null id is not written at all, so the cell keeps whatever nativeAddEmptyRow put there.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        // The Integer is read as a Number and written with longValue, so 12 becomes 12L.
        Number realmGet$goodsType = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsType();
        if (realmGet$goodsType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsTypeIndex, rowIndex, realmGet$goodsType.longValue(), false);
        }
        String realmGet$goodsName = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsName();
        if (realmGet$goodsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsNameIndex, rowIndex, realmGet$goodsName, false);
        }
        String realmGet$goodsHeaderImg = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsHeaderImg();
        if (realmGet$goodsHeaderImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsHeaderImgIndex, rowIndex, realmGet$goodsHeaderImg, false);
        }
        String realmGet$goodsImg = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsImg();
        if (realmGet$goodsImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsImgIndex, rowIndex, realmGet$goodsImg, false);
        }
        String realmGet$goodsInfo = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsInfo();
        if (realmGet$goodsInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsInfoIndex, rowIndex, realmGet$goodsInfo, false);
        }
        Number realmGet$goodsPledge = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsPledge();
        if (realmGet$goodsPledge != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeIndex, rowIndex, realmGet$goodsPledge.longValue(), false);
        }
        Number realmGet$goodsPledgeNormal = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsPledgeNormal();
        if (realmGet$goodsPledgeNormal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeNormalIndex, rowIndex, realmGet$goodsPledgeNormal.longValue(), false);
        }
        Number realmGet$goodsPledgeDoctor = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsPledgeDoctor();
        if (realmGet$goodsPledgeDoctor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeDoctorIndex, rowIndex, realmGet$goodsPledgeDoctor.longValue(), false);
        }
        Number realmGet$deliveryFee = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$deliveryFee();
        if (realmGet$deliveryFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFeeIndex, rowIndex, realmGet$deliveryFee.longValue(), false);
        }
        Number realmGet$skuNum = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$skuNum();
        if (realmGet$skuNum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skuNumIndex, rowIndex, realmGet$skuNum.longValue(), false);
        }
        String realmGet$useSign = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$useSign();
        if (realmGet$useSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, rowIndex, realmGet$useSign, false);
        }
        String realmGet$serviceName = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
        }
        Number realmGet$servicePrice = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$servicePrice();
        if (realmGet$servicePrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.servicePriceIndex, rowIndex, realmGet$servicePrice.longValue(), false);
        }
        String realmGet$serviceUrl = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$serviceUrl();
        if (realmGet$serviceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlIndex, rowIndex, realmGet$serviceUrl, false);
        }
        String realmGet$goodsRemarks = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsRemarks();
        if (realmGet$goodsRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsRemarksIndex, rowIndex, realmGet$goodsRemarks, false);
        }
        // The index of the row added above, also stored in cache under object.
        return rowIndex;
    }

    /**
     * Writes each object from objects as a new row, using one table pointer and one column info
     * for the whole batch. Objects already in cache are skipped, so a duplicate in the iterator,
     * or an object handled by an earlier call with the same cache, produces no second row. Each
     * element is cast to ShoppingGoodsBean, so another model type in the iterator throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.J1(ShoppingGoodsBean.class).V();
        ShoppingGoodsBeanColumnInfo columnInfo = (ShoppingGoodsBeanColumnInfo) realm.d.h(ShoppingGoodsBean.class);
        ShoppingGoodsBean object = null;
        while (objects.hasNext()) {
            object = (ShoppingGoodsBean) objects.next();
            // Example: iterating a, b, a adds two rows; the second a finds its key and is passed
            // over.
            if(!cache.containsKey(object)) {
                // A proxy bound to this store is recorded with its own row index and skipped via
                // continue, so later repeats of it are also caught by the cache test.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                // Recorded before the field writes, as in the single-object insert.
                cache.put(object, rowIndex);
                // The same null-skipping rule as the single insert applies to all 16 fields here.
                String realmGet$id = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                Number realmGet$goodsType = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsType();
                if (realmGet$goodsType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsTypeIndex, rowIndex, realmGet$goodsType.longValue(), false);
                }
                String realmGet$goodsName = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsName();
                if (realmGet$goodsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsNameIndex, rowIndex, realmGet$goodsName, false);
                }
                String realmGet$goodsHeaderImg = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsHeaderImg();
                if (realmGet$goodsHeaderImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsHeaderImgIndex, rowIndex, realmGet$goodsHeaderImg, false);
                }
                String realmGet$goodsImg = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsImg();
                if (realmGet$goodsImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsImgIndex, rowIndex, realmGet$goodsImg, false);
                }
                String realmGet$goodsInfo = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsInfo();
                if (realmGet$goodsInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsInfoIndex, rowIndex, realmGet$goodsInfo, false);
                }
                Number realmGet$goodsPledge = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsPledge();
                if (realmGet$goodsPledge != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeIndex, rowIndex, realmGet$goodsPledge.longValue(), false);
                }
                Number realmGet$goodsPledgeNormal = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsPledgeNormal();
                if (realmGet$goodsPledgeNormal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeNormalIndex, rowIndex, realmGet$goodsPledgeNormal.longValue(), false);
                }
                Number realmGet$goodsPledgeDoctor = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsPledgeDoctor();
                if (realmGet$goodsPledgeDoctor != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeDoctorIndex, rowIndex, realmGet$goodsPledgeDoctor.longValue(), false);
                }
                Number realmGet$deliveryFee = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$deliveryFee();
                if (realmGet$deliveryFee != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFeeIndex, rowIndex, realmGet$deliveryFee.longValue(), false);
                }
                Number realmGet$skuNum = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$skuNum();
                if (realmGet$skuNum != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.skuNumIndex, rowIndex, realmGet$skuNum.longValue(), false);
                }
                String realmGet$useSign = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$useSign();
                if (realmGet$useSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, rowIndex, realmGet$useSign, false);
                }
                String realmGet$serviceName = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$serviceName();
                if (realmGet$serviceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
                }
                Number realmGet$servicePrice = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$servicePrice();
                if (realmGet$servicePrice != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.servicePriceIndex, rowIndex, realmGet$servicePrice.longValue(), false);
                }
                String realmGet$serviceUrl = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$serviceUrl();
                if (realmGet$serviceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlIndex, rowIndex, realmGet$serviceUrl, false);
                }
                String realmGet$goodsRemarks = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsRemarks();
                if (realmGet$goodsRemarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsRemarksIndex, rowIndex, realmGet$goodsRemarks, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, with one difference: a null field is written as null through
     * nativeSetNull instead of being skipped, so all 16 cells of the new row are set explicitly.
     * Each unbound object still gets a newly appended row.
     */
    public static long insertOrUpdate(Realm realm, ShoppingGoodsBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
        }
        long tableNativePtr = realm.J1(ShoppingGoodsBean.class).V();
        ShoppingGoodsBeanColumnInfo columnInfo = (ShoppingGoodsBeanColumnInfo) realm.d.h(ShoppingGoodsBean.class);
        // A new row is appended here; no earlier row is searched for.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        String realmGet$id = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // This else branch is what separates this method from insert: null is stored rather
            // than left as the new row holds it.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Number realmGet$goodsType = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsType();
        if (realmGet$goodsType != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsTypeIndex, rowIndex, realmGet$goodsType.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsTypeIndex, rowIndex, false);
        }
        String realmGet$goodsName = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsName();
        if (realmGet$goodsName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsNameIndex, rowIndex, realmGet$goodsName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsNameIndex, rowIndex, false);
        }
        String realmGet$goodsHeaderImg = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsHeaderImg();
        if (realmGet$goodsHeaderImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsHeaderImgIndex, rowIndex, realmGet$goodsHeaderImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsHeaderImgIndex, rowIndex, false);
        }
        String realmGet$goodsImg = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsImg();
        if (realmGet$goodsImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsImgIndex, rowIndex, realmGet$goodsImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsImgIndex, rowIndex, false);
        }
        String realmGet$goodsInfo = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsInfo();
        if (realmGet$goodsInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsInfoIndex, rowIndex, realmGet$goodsInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsInfoIndex, rowIndex, false);
        }
        Number realmGet$goodsPledge = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsPledge();
        if (realmGet$goodsPledge != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeIndex, rowIndex, realmGet$goodsPledge.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeIndex, rowIndex, false);
        }
        Number realmGet$goodsPledgeNormal = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsPledgeNormal();
        if (realmGet$goodsPledgeNormal != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeNormalIndex, rowIndex, realmGet$goodsPledgeNormal.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeNormalIndex, rowIndex, false);
        }
        Number realmGet$goodsPledgeDoctor = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsPledgeDoctor();
        if (realmGet$goodsPledgeDoctor != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeDoctorIndex, rowIndex, realmGet$goodsPledgeDoctor.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeDoctorIndex, rowIndex, false);
        }
        Number realmGet$deliveryFee = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$deliveryFee();
        if (realmGet$deliveryFee != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFeeIndex, rowIndex, realmGet$deliveryFee.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deliveryFeeIndex, rowIndex, false);
        }
        Number realmGet$skuNum = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$skuNum();
        if (realmGet$skuNum != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.skuNumIndex, rowIndex, realmGet$skuNum.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.skuNumIndex, rowIndex, false);
        }
        String realmGet$useSign = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$useSign();
        if (realmGet$useSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, rowIndex, realmGet$useSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useSignIndex, rowIndex, false);
        }
        String realmGet$serviceName = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$serviceName();
        if (realmGet$serviceName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, false);
        }
        Number realmGet$servicePrice = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$servicePrice();
        if (realmGet$servicePrice != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.servicePriceIndex, rowIndex, realmGet$servicePrice.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.servicePriceIndex, rowIndex, false);
        }
        String realmGet$serviceUrl = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$serviceUrl();
        if (realmGet$serviceUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlIndex, rowIndex, realmGet$serviceUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlIndex, rowIndex, false);
        }
        String realmGet$goodsRemarks = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsRemarks();
        if (realmGet$goodsRemarks != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.goodsRemarksIndex, rowIndex, realmGet$goodsRemarks, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.goodsRemarksIndex, rowIndex, false);
        }
        // Index of the appended row; a proxy bound to this store returned earlier with its own
        // index instead.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table pointer and column info, the same cache-based
     * skipping of repeats and bound proxies as the iterator insert, and explicit nulls for absent
     * values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.J1(ShoppingGoodsBean.class).V();
        ShoppingGoodsBeanColumnInfo columnInfo = (ShoppingGoodsBeanColumnInfo) realm.d.h(ShoppingGoodsBean.class);
        ShoppingGoodsBean object = null;
        while (objects.hasNext()) {
            object = (ShoppingGoodsBean) objects.next();
            // An object already in cache, from this call or an earlier one with the same map, gets
            // no new row and no writes.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                String realmGet$id = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    // Because nulls are written explicitly, each cell's final value depends only
                    // on object, not on the new row's initial contents.
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                Number realmGet$goodsType = ((ShoppingGoodsBeanRealmProxyInterface) object).realmGet$goodsType();
                if (realmGet$goodsType != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsTypeIndex, rowIndex, realmGet$goodsType.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsTypeIndex, rowIndex, false);
                }
                String realmGet$goodsName = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsName();
                if (realmGet$goodsName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsNameIndex, rowIndex, realmGet$goodsName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsNameIndex, rowIndex, false);
                }
                String realmGet$goodsHeaderImg = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsHeaderImg();
                if (realmGet$goodsHeaderImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsHeaderImgIndex, rowIndex, realmGet$goodsHeaderImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsHeaderImgIndex, rowIndex, false);
                }
                String realmGet$goodsImg = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsImg();
                if (realmGet$goodsImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsImgIndex, rowIndex, realmGet$goodsImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsImgIndex, rowIndex, false);
                }
                String realmGet$goodsInfo = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsInfo();
                if (realmGet$goodsInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsInfoIndex, rowIndex, realmGet$goodsInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsInfoIndex, rowIndex, false);
                }
                Number realmGet$goodsPledge = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsPledge();
                if (realmGet$goodsPledge != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeIndex, rowIndex, realmGet$goodsPledge.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeIndex, rowIndex, false);
                }
                Number realmGet$goodsPledgeNormal = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsPledgeNormal();
                if (realmGet$goodsPledgeNormal != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeNormalIndex, rowIndex, realmGet$goodsPledgeNormal.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeNormalIndex, rowIndex, false);
                }
                Number realmGet$goodsPledgeDoctor = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsPledgeDoctor();
                if (realmGet$goodsPledgeDoctor != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.goodsPledgeDoctorIndex, rowIndex, realmGet$goodsPledgeDoctor.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsPledgeDoctorIndex, rowIndex, false);
                }
                Number realmGet$deliveryFee = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$deliveryFee();
                if (realmGet$deliveryFee != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.deliveryFeeIndex, rowIndex, realmGet$deliveryFee.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deliveryFeeIndex, rowIndex, false);
                }
                Number realmGet$skuNum = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$skuNum();
                if (realmGet$skuNum != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.skuNumIndex, rowIndex, realmGet$skuNum.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.skuNumIndex, rowIndex, false);
                }
                String realmGet$useSign = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$useSign();
                if (realmGet$useSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, rowIndex, realmGet$useSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useSignIndex, rowIndex, false);
                }
                String realmGet$serviceName = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$serviceName();
                if (realmGet$serviceName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, realmGet$serviceName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceNameIndex, rowIndex, false);
                }
                Number realmGet$servicePrice = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$servicePrice();
                if (realmGet$servicePrice != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.servicePriceIndex, rowIndex, realmGet$servicePrice.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.servicePriceIndex, rowIndex, false);
                }
                String realmGet$serviceUrl = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$serviceUrl();
                if (realmGet$serviceUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.serviceUrlIndex, rowIndex, realmGet$serviceUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.serviceUrlIndex, rowIndex, false);
                }
                String realmGet$goodsRemarks = ((ShoppingGoodsBeanRealmProxyInterface)object).realmGet$goodsRemarks();
                if (realmGet$goodsRemarks != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.goodsRemarksIndex, rowIndex, realmGet$goodsRemarks, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.goodsRemarksIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds a plain ShoppingGoodsBean holding the 16 values of realmObject, returning null for a
     * null input or when currentDepth exceeds maxDepth. cache keeps, per source, the copy and the
     * shallowest depth at which it was filled. A source met again at the same or a deeper level
     * returns the existing copy, while one met at a shallower level refills it.
     */
    public static ShoppingGoodsBean createDetachedCopy(ShoppingGoodsBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: currentDepth 3 with maxDepth 2 returns null, while currentDepth 2 with maxDepth
        // 2 proceeds.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        final ShoppingGoodsBean standaloneObject;
        if (cachedObject != null) {
            // Example: a copy cached at depth 2 and reached again at depth 2 or 4 is returned
            // unchanged; reached at depth 1, it falls to the else branch.
            if (currentDepth >= cachedObject.a) {
                return (ShoppingGoodsBean) cachedObject.b;
            } else {
                standaloneObject = (ShoppingGoodsBean) cachedObject.b;
                // Records the shallower depth, so later visits at depth 1 or deeper stop at the
                // check above.
                cachedObject.a = currentDepth;
            }
        } else {
            standaloneObject = new ShoppingGoodsBean();
            // Cached with this first visit's depth before the fields are filled.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$id(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$id());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$goodsType(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$goodsType());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$goodsName(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$goodsName());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$goodsHeaderImg(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$goodsHeaderImg());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$goodsImg(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$goodsImg());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$goodsInfo(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$goodsInfo());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$goodsPledge(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$goodsPledge());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$goodsPledgeNormal(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$goodsPledgeNormal());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$goodsPledgeDoctor(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$goodsPledgeDoctor());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$deliveryFee(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$deliveryFee());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$skuNum(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$skuNum());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$useSign(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$useSign());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$serviceName(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$serviceName());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$servicePrice(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$servicePrice());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$serviceUrl(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$serviceUrl());
        ((ShoppingGoodsBeanRealmProxyInterface)standaloneObject).realmSet$goodsRemarks(((ShoppingGoodsBeanRealmProxyInterface) realmObject).realmGet$goodsRemarks());
        // The fields of the returned object are values copied at this moment; they do not follow
        // later changes to realmObject.
        return standaloneObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid(this) is false. Otherwise it lists each
     * field in column order as {name:value}, comma-separated inside "ShoppingGoodsBean = [" and
     * "]". Example: id "a1", goodsType 3 and the rest null give ShoppingGoodsBean =
     * [{id:a1},{goodsType:3},{goodsName:null},...]. Each getter is called twice per field, once
     * for the null test and once for the value.
     */
    @Override
    public String toString() {
        // Checked first, so no getter runs on an object for which isValid is false.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingGoodsBean = [");
        stringBuilder.append("{id:");
        // A null value is written as the text null, so it reads the same as a string field that
        // holds that text.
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
        // The closing bracket follows the last field's brace with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares: the string from proxyState.g().M(), the
     * table's U() string and the row index, combined with the seed 17 and multiplier 31. It
     * dereferences proxyState, so it needs realm$injectObjectContext to have run.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.g().M();
        String tableName = proxyState.h().getTable().U();
        long index = proxyState.h().getIndex();

        int result = 17;
        // A null string contributes 0 rather than throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index to 32 bits: index 5 contributes 5, while index 4294967297 (high
        // word 1, low word 1) XORs to a low word of 0 and contributes 0.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and match on their store's M() string,
     * their table's U() string and their row index. Field contents are never compared, so two rows
     * holding identical values are still unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain ShoppingGoodsBean never equals a proxy, even one
        // made from it.
        if (o == null || getClass() != o.getClass()) return false;

        ShoppingGoodsBeanRealmProxy aShoppingGoodsBean = (ShoppingGoodsBeanRealmProxy)o;

        String path = proxyState.g().M();
        String otherPath = aShoppingGoodsBean.proxyState.g().M();
        // Null-aware comparison: both null counts as a match, and only one null as a mismatch.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.h().getTable().U();
        String otherTableName = aShoppingGoodsBean.proxyState.h().getTable().U();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Checked last, because the row index alone would not separate rows of different tables or
        // stores.
        if (proxyState.h().getIndex() != aShoppingGoodsBean.proxyState.h().getIndex()) return false;

        return true;
    }

}
