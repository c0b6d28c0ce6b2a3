/*
 * Maps the SlideshowListBean model onto one Realm table of twenty columns: thirteen nullable
 * strings and seven integers. SlideshowListBeanColumnInfo resolves each field's column key once,
 * by name, from the schema. Each proxy holds the lookup it was given and uses it to read and write
 * its bound Row through the realmGet$/realmSet$ accessors. Static helpers move data in and out:
 * JSON objects and streams become managed objects, unmanaged objects are copied or bulk-inserted
 * into the table, and managed objects are copied back out as detached beans. A proxy only works
 * after realm$injectObjectContext has filled proxyState and columnInfo from the thread-local
 * object context that newProxyInstance sets up.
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
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.SlideshowListBean;

/**
 * Subclasses the bean so each realmGet$/realmSet$ accessor reads or writes the bound database row
 * through column keys. None of the overrides here touch bean fields. Every instance method
 * dereferences proxyState, so an instance is only usable after realm$injectObjectContext has run.
 */
public class solrato_realm_bean_SlideshowListBeanRealmProxy extends SlideshowListBean
    implements RealmObjectProxy, solrato_realm_bean_SlideshowListBeanRealmProxyInterface {

    /**
     * Holds the column key of each of the twenty persisted fields. All accessors and bulk inserts
     * index rows through these values. Any field added here must also be added to copy(ColumnInfo,
     * ColumnInfo); otherwise copies carry the long default of zero for that key.
     */
    static final class SlideshowListBeanColumnInfo extends ColumnInfo {
        /**
         * Column keys, one per field. They are set only by the constructors below and carried over
         * one by one in copy.
         */
        long channelIndex;
        long createIdIndex;
        long deleteIdIndex;
        long gmtCreateIndex;
        long slideshowIdIndex;
        long isDeleteIndex;
        long isShareIndex;
        long isShowIndex;
        long linkUrlIndex;
        long picIndex;
        long remarkIndex;
        long shareCountIndex;
        long shareIconIndex;
        long shareInfoIndex;
        long shareTitleIndex;
        long shareUrlIndex;
        long sortIndex;
        long titleIndex;
        long updateIdIndex;
        long watchCountIndex;

        /**
         * Builds the lookup from a live schema. Each addColumnDetails call finds the named column
         * in the SlideshowListBean object schema and its result is kept as that field's key. The
         * Java field name and the column name are the same for every field here, so both arguments
         * repeat.
         */
        SlideshowListBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 20 passed up equals the number of addColumnDetails calls that follow; keep them
            // equal when adding or removing a field.
            super(20);
            // The object schema is looked up by the class name string, the same name that
            // getSimpleClassName and ClassNames report and that createExpectedObjectSchemaInfo
            // registers.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SlideshowListBean");
            this.channelIndex = addColumnDetails("channel", "channel", objectSchemaInfo);
            this.createIdIndex = addColumnDetails("createId", "createId", objectSchemaInfo);
            this.deleteIdIndex = addColumnDetails("deleteId", "deleteId", objectSchemaInfo);
            this.gmtCreateIndex = addColumnDetails("gmtCreate", "gmtCreate", objectSchemaInfo);
            this.slideshowIdIndex = addColumnDetails("slideshowId", "slideshowId", objectSchemaInfo);
            this.isDeleteIndex = addColumnDetails("isDelete", "isDelete", objectSchemaInfo);
            this.isShareIndex = addColumnDetails("isShare", "isShare", objectSchemaInfo);
            this.isShowIndex = addColumnDetails("isShow", "isShow", objectSchemaInfo);
            this.linkUrlIndex = addColumnDetails("linkUrl", "linkUrl", objectSchemaInfo);
            this.picIndex = addColumnDetails("pic", "pic", objectSchemaInfo);
            this.remarkIndex = addColumnDetails("remark", "remark", objectSchemaInfo);
            this.shareCountIndex = addColumnDetails("shareCount", "shareCount", objectSchemaInfo);
            this.shareIconIndex = addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
            this.shareInfoIndex = addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
            this.shareTitleIndex = addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
            this.shareUrlIndex = addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            this.sortIndex = addColumnDetails("sort", "sort", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.updateIdIndex = addColumnDetails("updateId", "updateId", objectSchemaInfo);
            this.watchCountIndex = addColumnDetails("watchCount", "watchCount", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class receives the mutability flag,
         * then copy(src, this) fills every column key from src.
         */
        SlideshowListBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new lookup holding the same keys. The flag only goes to the base class; the
         * keys are copied the same way either way.
         */
        @Override
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            return new SlideshowListBeanColumnInfo(this, mutableColumnInfo);
        }

        /**
         * Copies all twenty keys from src to dst. Both arguments are cast to
         * SlideshowListBeanColumnInfo, so column info of another model throws ClassCastException
         * here.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SlideshowListBeanColumnInfo srcInfo = (SlideshowListBeanColumnInfo) src;
            final SlideshowListBeanColumnInfo dstInfo = (SlideshowListBeanColumnInfo) dst;

            dstInfo.channelIndex = srcInfo.channelIndex;
            dstInfo.createIdIndex = srcInfo.createIdIndex;
            dstInfo.deleteIdIndex = srcInfo.deleteIdIndex;
            dstInfo.gmtCreateIndex = srcInfo.gmtCreateIndex;
            dstInfo.slideshowIdIndex = srcInfo.slideshowIdIndex;
            dstInfo.isDeleteIndex = srcInfo.isDeleteIndex;
            dstInfo.isShareIndex = srcInfo.isShareIndex;
            dstInfo.isShowIndex = srcInfo.isShowIndex;
            dstInfo.linkUrlIndex = srcInfo.linkUrlIndex;
            dstInfo.picIndex = srcInfo.picIndex;
            dstInfo.remarkIndex = srcInfo.remarkIndex;
            dstInfo.shareCountIndex = srcInfo.shareCountIndex;
            dstInfo.shareIconIndex = srcInfo.shareIconIndex;
            dstInfo.shareInfoIndex = srcInfo.shareInfoIndex;
            dstInfo.shareTitleIndex = srcInfo.shareTitleIndex;
            dstInfo.shareUrlIndex = srcInfo.shareUrlIndex;
            dstInfo.sortIndex = srcInfo.sortIndex;
            dstInfo.titleIndex = srcInfo.titleIndex;
            dstInfo.updateIdIndex = srcInfo.updateIdIndex;
            dstInfo.watchCountIndex = srcInfo.watchCountIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized. getExpectedObjectSchemaInfo returns this same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys for this proxy's table, taken from the thread-local object context in
     * realm$injectObjectContext; null until then.
     */
    private SlideshowListBeanColumnInfo columnInfo;
    /**
     * Realm, row and construction flags of this proxy. It is null until realm$injectObjectContext
     * runs, and every accessor dereferences it, so any accessor call before injection throws
     * NullPointerException.
     */
    private ProxyState<SlideshowListBean> proxyState;

    /**
     * Marks construction as finished; from then on, setters take the checked Row path instead of
     * the default-value path. proxyState must already be set by realm$injectObjectContext when
     * this line runs, or it throws NullPointerException.
     */
    solrato_realm_bean_SlideshowListBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the current thread's object context: the realm, the row
     * to bind, whether default values are accepted and the excluded field names. The context has
     * to be set beforehand, as newProxyInstance does; otherwise this binds to whatever the context
     * holds at that moment.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call cannot rebind the proxy to
        // another row.
        if (this.proxyState != null) {
            return;
        }
        // BaseRealm.objectContext is read on the calling thread, so injection has to run on the
        // same thread that filled the context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SlideshowListBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SlideshowListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid runs before the row is touched, so an unusable realm fails here rather than
     * inside the row read. A column null comes back as Java null.
     */
    @Override
    public String realmGet$channel() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.channelIndex);
    }

    /**
     * Has two write paths. While the proxy is still under construction, the value goes straight to
     * the table by object key, and only if the context accepted default values; otherwise it is
     * dropped. After construction, the realm is validated and the value is written through the
     * Row, with null stored as a column null. The same pattern repeats for every field below.
     */
    @Override
    public void realmSet$channel(String value) {
        // True only before the constructor calls setConstructionFinished.
        if (proxyState.isUnderConstruction()) {

            // newProxyInstance passes false for this flag, so for proxies made there any
            // assignment during construction is ignored and the row keeps its stored value.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Writes through the Table with the row's object key rather than through the Row,
            // passing true as the trailing argument of setNull and setString.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.channelIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.channelIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        // Normal path after construction. The realm is validated first, so a write on an unusable
        // realm throws before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        // channel is a nullable string column, so null is stored as a column null instead of being
        // rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.channelIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.channelIndex, value);
    }


    /**
     * Reads createId through the column key resolved at injection; returns null when the column
     * holds null.
     */
    @Override
    public String realmGet$createId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createIdIndex);
    }

    /**
     * Same two-path write as realmSet$channel. createId is nullable, so null clears the column.
     */
    @Override
    public void realmSet$createId(String value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createIdIndex, value);
    }

    /**
     * The column key comes from columnInfo, so this read depends on injection having set it.
     */
    @Override
    public String realmGet$deleteId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deleteIdIndex);
    }

    /**
     * During construction with defaults rejected, the call returns without writing; otherwise null
     * or the string is stored.
     */
    @Override
    public void realmSet$deleteId(String value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deleteIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.deleteIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deleteIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deleteIdIndex, value);
    }

    /**
     * Stored and returned as a string; no date parsing happens here.
     */
    @Override
    public String realmGet$gmtCreate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.gmtCreateIndex);
    }

    /**
     * gmtCreate is written exactly as given; no format is checked on either path.
     */
    @Override
    public void realmSet$gmtCreate(String value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.gmtCreateIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.gmtCreateIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.gmtCreateIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.gmtCreateIndex, value);
    }

    /**
     * The column holds a 64-bit integer and the cast keeps only the low 32 bits, so a stored
     * 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$slideshowId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.slideshowIdIndex);
    }

    /**
     * Integer fields have no null branch: the int widens to long and is stored directly, on the
     * default-value path or through the Row.
     */
    @Override
    public void realmSet$slideshowId(int value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.slideshowIdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.slideshowIdIndex, value);
    }

    /**
     * Read as an integer, not a boolean. Any stored value, not only 0 or 1, comes back through the
     * same long-to-int cast.
     */
    @Override
    public int realmGet$isDelete() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isDeleteIndex);
    }

    /**
     * Any int is accepted; nothing here limits it to 0 or 1.
     */
    @Override
    public void realmSet$isDelete(int value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isDeleteIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isDeleteIndex, value);
    }

    /**
     * Like isDelete, an integer column read through the long-to-int cast.
     */
    @Override
    public int realmGet$isShare() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShareIndex);
    }

    /**
     * Stored as a long; during construction it is written by object key only when defaults are
     * accepted.
     */
    @Override
    public void realmSet$isShare(int value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isShareIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isShareIndex, value);
    }

    /**
     * Integer column; the value is returned as stored, truncated to int.
     */
    @Override
    public int realmGet$isShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShowIndex);
    }

    /**
     * No null case: both paths store the int widened to long.
     */
    @Override
    public void realmSet$isShow(int value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isShowIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isShowIndex, value);
    }

    /**
     * The URL is a plain string column; nothing is checked on read or write.
     */
    @Override
    public String realmGet$linkUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkUrlIndex);
    }

    /**
     * Nullable string. Null clears the column after construction, and on the default-value path it
     * uses the table's setNull.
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
     * Returns the stored string for pic, or null.
     */
    @Override
    public String realmGet$pic() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.picIndex);
    }

    /**
     * Same write rules as the other string fields: dropped during construction unless defaults are
     * accepted, otherwise written or nulled through the Row.
     */
    @Override
    public void realmSet$pic(String value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.picIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.picIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.picIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.picIndex, value);
    }

    /**
     * Returns remark as stored, or null.
     */
    @Override
    public String realmGet$remark() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remarkIndex);
    }

    /**
     * remark accepts null on both paths; any string is stored unchanged.
     */
    @Override
    public void realmSet$remark(String value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remarkIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.remarkIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remarkIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remarkIndex, value);
    }

    /**
     * A count kept in a 64-bit column but returned as int, so stored values above 2147483647 wrap.
     */
    @Override
    public int realmGet$shareCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareCountIndex);
    }

    /**
     * Replaces the stored count; this setter does not add to the existing value.
     */
    @Override
    public void realmSet$shareCount(int value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shareCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shareCountIndex, value);
    }

    /**
     * Returns shareIcon as stored, or null.
     */
    @Override
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareIconIndex);
    }

    /**
     * Nullable string write; the realm is validated only on the after-construction path.
     */
    @Override
    public void realmSet$shareIcon(String value) {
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

    /**
     * Returns shareInfo as stored, or null.
     */
    @Override
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareInfoIndex);
    }

    /**
     * shareInfo follows the same null and default-value rules as channel.
     */
    @Override
    public void realmSet$shareInfo(String value) {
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

    /**
     * Returns shareTitle as stored, or null.
     */
    @Override
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    /**
     * Nullable string write through the shared two-path pattern.
     */
    @Override
    public void realmSet$shareTitle(String value) {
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

    /**
     * Returns shareUrl as stored, or null; the string is not validated.
     */
    @Override
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareUrlIndex);
    }

    /**
     * Stores the URL string unchanged, or a column null for null.
     */
    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {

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

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareUrlIndex, value);
    }

    /**
     * Returned as stored; this class does not order rows by it.
     */
    @Override
    public int realmGet$sort() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortIndex);
    }

    /**
     * Any int is stored; uniqueness or ordering is not enforced here.
     */
    @Override
    public void realmSet$sort(int value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortIndex, value);
    }

    /**
     * Returns title as stored, or null.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * title accepts null on both paths, like the other string fields.
     */
    @Override
    public void realmSet$title(String value) {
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

    /**
     * Returns updateId as stored, or null.
     */
    @Override
    public String realmGet$updateId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.updateIdIndex);
    }

    /**
     * Same two-path write as the other nullable strings.
     */
    @Override
    public void realmSet$updateId(String value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.updateIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.updateIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.updateIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.updateIdIndex, value);
    }

    /**
     * Integer column returned through the long-to-int cast.
     */
    @Override
    public int realmGet$watchCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.watchCountIndex);
    }

    /**
     * Replaces the stored count; during construction it is kept only if defaults are accepted.
     */
    @Override
    public void realmSet$watchCount(int value) {
        if (proxyState.isUnderConstruction()) {

            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.watchCountIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.watchCountIndex, value);
    }


    /**
     * Exposes proxyState so static helpers such as copyOrUpdate, insert and createDetachedCopy can
     * reach the realm and row of any proxy. It returns null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Describes the expected table: twenty persisted properties, thirteen STRING and seven
     * INTEGER. The last boolean is false for every string and true for every integer, matching the
     * JSON readers, which reject null only for the integer fields.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 20 here must match the number of addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SlideshowListBean", false, 20, 0);
        builder.addPersistedProperty("", "channel", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deleteId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gmtCreate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "slideshowId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isDelete", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isShare", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isShow", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "linkUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pic", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "remark", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shareIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sort", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "updateId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "watchCount", RealmFieldType.INTEGER, false, false, true);

        return builder.build();
    }

    /**
     * Returns the instance built once in the static initializer.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Delegates to the schema constructor, which looks up all twenty columns by name in the given
     * schema.
     */
    public static SlideshowListBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SlideshowListBeanColumnInfo(schemaInfo);
    }

    /**
     * The table name this model uses; it must stay the same as in createExpectedObjectSchemaInfo
     * and the column-info constructor.
     */
    public static String getSimpleClassName() {
        return "SlideshowListBean";
    }

    /**
     * The same class name as a constant.
     */
    public static final class ClassNames {
        public static final String className = "SlideshowListBean";
    }

    /**
     * Creates a new managed object first, then copies each JSON key that is present onto it
     * through the proxy setters, so every write lands in the realm immediately. A key missing from
     * json leaves the column at the value the new object started with. An explicit JSON null
     * clears a string field but throws IllegalArgumentException for an integer field.
     */
    public static SlideshowListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded, so every column of the new object is open to the setters below.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object exists in the realm from this point. An exception for a later key, such as a
        // null slideshowId, is thrown after it was created, and this method does not remove it.
        SlideshowListBean obj = realm.createObjectInternal(SlideshowListBean.class, true, excludeFields);

        // has and isNull are tested separately: an absent key is skipped, while a present JSON
        // null becomes a column null.
        if (json.has("channel")) {
            if (json.isNull("channel")) {
                obj.realmSet$channel(null);
            } else {
                obj.realmSet$channel((String) json.getString("channel"));
            }
        }
        if (json.has("createId")) {
            if (json.isNull("createId")) {
                obj.realmSet$createId(null);
            } else {
                obj.realmSet$createId((String) json.getString("createId"));
            }
        }
        if (json.has("deleteId")) {
            if (json.isNull("deleteId")) {
                obj.realmSet$deleteId(null);
            } else {
                obj.realmSet$deleteId((String) json.getString("deleteId"));
            }
        }
        if (json.has("gmtCreate")) {
            if (json.isNull("gmtCreate")) {
                obj.realmSet$gmtCreate(null);
            } else {
                obj.realmSet$gmtCreate((String) json.getString("gmtCreate"));
            }
        }
        // A JSON null cannot be stored in an integer field, so it becomes an
        // IllegalArgumentException naming the field.
        if (json.has("slideshowId")) {
            if (json.isNull("slideshowId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slideshowId' to null.");
            } else {
                // getInt throws JSONException if the value cannot be read as an int.
                obj.realmSet$slideshowId((int) json.getInt("slideshowId"));
            }
        }
        if (json.has("isDelete")) {
            if (json.isNull("isDelete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
            } else {
                obj.realmSet$isDelete((int) json.getInt("isDelete"));
            }
        }
        if (json.has("isShare")) {
            if (json.isNull("isShare")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
            } else {
                obj.realmSet$isShare((int) json.getInt("isShare"));
            }
        }
        if (json.has("isShow")) {
            if (json.isNull("isShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShow' to null.");
            } else {
                obj.realmSet$isShow((int) json.getInt("isShow"));
            }
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                obj.realmSet$linkUrl(null);
            } else {
                obj.realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        if (json.has("pic")) {
            if (json.isNull("pic")) {
                obj.realmSet$pic(null);
            } else {
                obj.realmSet$pic((String) json.getString("pic"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                obj.realmSet$remark(null);
            } else {
                obj.realmSet$remark((String) json.getString("remark"));
            }
        }
        if (json.has("shareCount")) {
            if (json.isNull("shareCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareCount' to null.");
            } else {
                obj.realmSet$shareCount((int) json.getInt("shareCount"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                obj.realmSet$shareIcon(null);
            } else {
                obj.realmSet$shareIcon((String) json.getString("shareIcon"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                obj.realmSet$shareInfo(null);
            } else {
                obj.realmSet$shareInfo((String) json.getString("shareInfo"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                obj.realmSet$shareTitle(null);
            } else {
                obj.realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                obj.realmSet$shareUrl(null);
            } else {
                obj.realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        // sort follows the integer rule: present and null throws, present and numeric is stored.
        if (json.has("sort")) {
            if (json.isNull("sort")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sort' to null.");
            } else {
                obj.realmSet$sort((int) json.getInt("sort"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("updateId")) {
            if (json.isNull("updateId")) {
                obj.realmSet$updateId(null);
            } else {
                obj.realmSet$updateId((String) json.getString("updateId"));
            }
        }
        if (json.has("watchCount")) {
            if (json.isNull("watchCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'watchCount' to null.");
            } else {
                obj.realmSet$watchCount((int) json.getInt("watchCount"));
            }
        }

        // Returns the managed object with every present key applied; absent integer keys keep the
        // new object's starting value.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged bean, then copies that bean into
     * the realm in one step at the end. Nothing in this method touches the realm before
     * copyToRealm, so a failure partway through the stream leaves the realm unchanged by this
     * call.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SlideshowListBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain bean rather than a proxy; nothing is written to the realm until copyToRealm at
        // the end.
        final SlideshowListBean obj = new SlideshowListBean();
        // The reader must be positioned at the start of an object, or beginObject throws;
        // endObject below consumes its closing brace.
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are matched exactly and case-sensitively. A repeated key is applied again, so
            // its last occurrence wins.
            String name = reader.nextName();
            if (name.equals("channel")) {
                // peek is tested before reading because nextString throws on a JSON null. For
                // strings, the null token is skipped and the field set to null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$channel((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$channel(null);
                }
            } else if (name.equals("createId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createId(null);
                }
            } else if (name.equals("deleteId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deleteId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deleteId(null);
                }
            } else if (name.equals("gmtCreate")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$gmtCreate((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$gmtCreate(null);
                }
            } else if (name.equals("slideshowId")) {
                // The null token is consumed with skipValue before throwing, leaving the reader
                // past that value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slideshowId' to null.");
                } else {
                    // nextInt also accepts a numeric string, and throws NumberFormatException when
                    // the value is not exactly an int, e.g. 3.5 or 3000000000.
                    obj.realmSet$slideshowId((int) reader.nextInt());
                }
            } else if (name.equals("isDelete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
                } else {
                    obj.realmSet$isDelete((int) reader.nextInt());
                }
            } else if (name.equals("isShare")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
                } else {
                    obj.realmSet$isShare((int) reader.nextInt());
                }
            } else if (name.equals("isShow")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShow' to null.");
                } else {
                    obj.realmSet$isShow((int) reader.nextInt());
                }
            } else if (name.equals("linkUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$linkUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$linkUrl(null);
                }
            } else if (name.equals("pic")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$pic((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$pic(null);
                }
            } else if (name.equals("remark")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$remark((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$remark(null);
                }
            } else if (name.equals("shareCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareCount' to null.");
                } else {
                    obj.realmSet$shareCount((int) reader.nextInt());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareIcon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareIcon(null);
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareInfo(null);
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareTitle(null);
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareUrl(null);
                }
            } else if (name.equals("sort")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sort' to null.");
                } else {
                    obj.realmSet$sort((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("updateId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$updateId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$updateId(null);
                }
            } else if (name.equals("watchCount")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'watchCount' to null.");
                } else {
                    obj.realmSet$watchCount((int) reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra fields do not break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row from the filled bean and its result is returned; the
        // bean itself is a separate, unmanaged object.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns an existing managed object unchanged when it belongs to a live realm at the same
     * path. It throws when the object belongs to a realm on another thread, and otherwise copies
     * it in. Frozen proxies skip the shortcut and are copied. The cache maps source objects to
     * their copies, so a source seen twice within one operation yields one row.
     */
    public static SlideshowListBean copyOrUpdate(Realm realm, SlideshowListBeanColumnInfo columnInfo, SlideshowListBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm realm$realm = objectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread is
                // rejected even when its realm has the same path.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the object already lives in this realm, so no copy is made
                // and the argument itself is returned.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this operation is returned from the cache instead of getting
        // a second row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SlideshowListBean) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row from all twenty field values of newObject through an OsObjectBuilder and
     * wraps it in a proxy. Values are read through newObject's getters, so a managed source is
     * read through its own proxy and an unmanaged one through the bean.
     */
    public static SlideshowListBean copy(Realm realm, SlideshowListBeanColumnInfo columnInfo, SlideshowListBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public and can be called without copyOrUpdate, so it checks the cache itself.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SlideshowListBean) cachedRealmObject;
        }

        // The table is resolved on every call rather than kept in a field.
        Table table = realm.getTable(SlideshowListBean.class);
        // The flags go to the builder unchanged; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.channelIndex, newObject.realmGet$channel());
        // Null strings are passed to the builder as they are.
        builder.addString(columnInfo.createIdIndex, newObject.realmGet$createId());
        builder.addString(columnInfo.deleteIdIndex, newObject.realmGet$deleteId());
        builder.addString(columnInfo.gmtCreateIndex, newObject.realmGet$gmtCreate());
        // Integers go through addInteger and cannot be null, so there is no null case to handle.
        builder.addInteger(columnInfo.slideshowIdIndex, newObject.realmGet$slideshowId());
        builder.addInteger(columnInfo.isDeleteIndex, newObject.realmGet$isDelete());
        builder.addInteger(columnInfo.isShareIndex, newObject.realmGet$isShare());
        builder.addInteger(columnInfo.isShowIndex, newObject.realmGet$isShow());
        builder.addString(columnInfo.linkUrlIndex, newObject.realmGet$linkUrl());
        builder.addString(columnInfo.picIndex, newObject.realmGet$pic());
        builder.addString(columnInfo.remarkIndex, newObject.realmGet$remark());
        builder.addInteger(columnInfo.shareCountIndex, newObject.realmGet$shareCount());
        builder.addString(columnInfo.shareIconIndex, newObject.realmGet$shareIcon());
        builder.addString(columnInfo.shareInfoIndex, newObject.realmGet$shareInfo());
        builder.addString(columnInfo.shareTitleIndex, newObject.realmGet$shareTitle());
        builder.addString(columnInfo.shareUrlIndex, newObject.realmGet$shareUrl());
        builder.addInteger(columnInfo.sortIndex, newObject.realmGet$sort());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.updateIdIndex, newObject.realmGet$updateId());
        builder.addInteger(columnInfo.watchCountIndex, newObject.realmGet$watchCount());

        // Create the underlying object and cache it
        solrato_realm_bean_SlideshowListBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Later references to the same source in this operation hit this entry and reuse the copy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds one object as a new row using direct native table writes and returns its object key. An
     * object that is already a live proxy of a realm at the same path is not inserted again; its
     * existing key is returned. Unlike copy, no proxy is created for the new row.
     */
    public static long insert(Realm realm, SlideshowListBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen proxies and proxies of realms at other paths fall through and get a fresh
            // row.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SlideshowListBean.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema rather than from a lookup passed in.
        SlideshowListBeanColumnInfo columnInfo = (SlideshowListBeanColumnInfo) realm.getSchema().getColumnInfo(SlideshowListBean.class);
        // createRow adds an empty row; its key serves as rowIndex for every write below.
        long rowIndex = OsObject.createRow(table);
        // The object is mapped to the new key before its fields are written.
        cache.put(object, rowIndex);
        String realmGet$channel = object.realmGet$channel();
        // Null strings are skipped, so the column keeps whatever the new row started with;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$channel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
        }
        String realmGet$createId = object.realmGet$createId();
        if (realmGet$createId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createIdIndex, rowIndex, realmGet$createId, false);
        }
        String realmGet$deleteId = object.realmGet$deleteId();
        if (realmGet$deleteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteIdIndex, rowIndex, realmGet$deleteId, false);
        }
        String realmGet$gmtCreate = object.realmGet$gmtCreate();
        if (realmGet$gmtCreate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gmtCreateIndex, rowIndex, realmGet$gmtCreate, false);
        }
        // Integer fields are written unconditionally; every native setter here receives false as
        // its trailing argument.
        Table.nativeSetLong(tableNativePtr, columnInfo.slideshowIdIndex, rowIndex, object.realmGet$slideshowId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, object.realmGet$isDelete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, object.realmGet$isShare(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowIndex, rowIndex, object.realmGet$isShow(), false);
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
        }
        String realmGet$pic = object.realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
        }
        String realmGet$remark = object.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, rowIndex, object.realmGet$shareCount(), false);
        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        }
        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        }
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortIndex, rowIndex, object.realmGet$sort(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$updateId = object.realmGet$updateId();
        if (realmGet$updateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateIdIndex, rowIndex, realmGet$updateId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, object.realmGet$watchCount(), false);
        // The returned key is the new row's key, the same value stored in the cache.
        return rowIndex;
    }

    /**
     * Bulk form of insert. It resolves the table, native pointer and column keys once, then walks
     * the iterator. Objects already in the cache are skipped, so a repeated object in the
     * iterator, or one already inserted with the same cache map, adds no second row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SlideshowListBean.class);
        long tableNativePtr = table.getNativePtr();
        SlideshowListBeanColumnInfo columnInfo = (SlideshowListBeanColumnInfo) realm.getSchema().getColumnInfo(SlideshowListBean.class);
        SlideshowListBean object = null;
        while (objects.hasNext()) {
            // The cast requires the iterator to yield only SlideshowListBean objects; any other
            // RealmModel throws ClassCastException.
            object = (SlideshowListBean) objects.next();
            // Cache membership is checked by key lookup, so an object already mapped is not
            // examined again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Already managed in this realm: its existing key is recorded and no row
                        // is created.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets one new row, cached before its fields are set.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // Same field writes as the single insert: null strings are left unwritten and
                // integers are always set.
                String realmGet$channel = object.realmGet$channel();
                if (realmGet$channel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
                }
                String realmGet$createId = object.realmGet$createId();
                if (realmGet$createId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createIdIndex, rowIndex, realmGet$createId, false);
                }
                String realmGet$deleteId = object.realmGet$deleteId();
                if (realmGet$deleteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteIdIndex, rowIndex, realmGet$deleteId, false);
                }
                String realmGet$gmtCreate = object.realmGet$gmtCreate();
                if (realmGet$gmtCreate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gmtCreateIndex, rowIndex, realmGet$gmtCreate, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slideshowIdIndex, rowIndex, object.realmGet$slideshowId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, object.realmGet$isDelete(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, object.realmGet$isShare(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowIndex, rowIndex, object.realmGet$isShow(), false);
                String realmGet$linkUrl = object.realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
                }
                String realmGet$pic = object.realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
                }
                String realmGet$remark = object.realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, rowIndex, object.realmGet$shareCount(), false);
                String realmGet$shareIcon = object.realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                }
                String realmGet$shareInfo = object.realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                }
                String realmGet$shareTitle = object.realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                }
                String realmGet$shareUrl = object.realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortIndex, rowIndex, object.realmGet$sort(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                }
                String realmGet$updateId = object.realmGet$updateId();
                if (realmGet$updateId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateIdIndex, rowIndex, realmGet$updateId, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, object.realmGet$watchCount(), false);

            }
        }
    }

    /**
     * Writes one object to a new row like insert, but every nullable string column is written even
     * when null, through nativeSetNull. A live proxy of a realm at the same path is returned by
     * its key without any write.
     */
    public static long insertOrUpdate(Realm realm, SlideshowListBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SlideshowListBean.class);
        long tableNativePtr = table.getNativePtr();
        SlideshowListBeanColumnInfo columnInfo = (SlideshowListBeanColumnInfo) realm.getSchema().getColumnInfo(SlideshowListBean.class);
        // A new row is created for any object that is not already managed in this realm.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$channel = object.realmGet$channel();
        if (realmGet$channel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
        } else {
            // Explicit null write, so the column ends up null rather than left untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.channelIndex, rowIndex, false);
        }
        String realmGet$createId = object.realmGet$createId();
        if (realmGet$createId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createIdIndex, rowIndex, realmGet$createId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createIdIndex, rowIndex, false);
        }
        String realmGet$deleteId = object.realmGet$deleteId();
        if (realmGet$deleteId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deleteIdIndex, rowIndex, realmGet$deleteId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deleteIdIndex, rowIndex, false);
        }
        String realmGet$gmtCreate = object.realmGet$gmtCreate();
        if (realmGet$gmtCreate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.gmtCreateIndex, rowIndex, realmGet$gmtCreate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.gmtCreateIndex, rowIndex, false);
        }
        // Integer fields are written the same way as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.slideshowIdIndex, rowIndex, object.realmGet$slideshowId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, object.realmGet$isDelete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, object.realmGet$isShare(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowIndex, rowIndex, object.realmGet$isShow(), false);
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, false);
        }
        String realmGet$pic = object.realmGet$pic();
        if (realmGet$pic != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
        }
        String realmGet$remark = object.realmGet$remark();
        if (realmGet$remark != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, rowIndex, object.realmGet$shareCount(), false);
        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
        }
        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
        }
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortIndex, rowIndex, object.realmGet$sort(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$updateId = object.realmGet$updateId();
        if (realmGet$updateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateIdIndex, rowIndex, realmGet$updateId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.updateIdIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, object.realmGet$watchCount(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: one schema lookup, then for each object the same skip rules as
     * the bulk insert and the same explicit null writes as the single insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SlideshowListBean.class);
        long tableNativePtr = table.getNativePtr();
        SlideshowListBeanColumnInfo columnInfo = (SlideshowListBeanColumnInfo) realm.getSchema().getColumnInfo(SlideshowListBean.class);
        SlideshowListBean object = null;
        while (objects.hasNext()) {
            object = (SlideshowListBean) objects.next();
            // Objects already in the cache, from this call or an earlier one sharing the map, are
            // skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm only gets its existing key recorded; no
                        // columns are written.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // The row is cached before its columns are filled, like the other insert paths.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$channel = object.realmGet$channel();
                if (realmGet$channel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.channelIndex, rowIndex, false);
                }
                String realmGet$createId = object.realmGet$createId();
                if (realmGet$createId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createIdIndex, rowIndex, realmGet$createId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createIdIndex, rowIndex, false);
                }
                String realmGet$deleteId = object.realmGet$deleteId();
                if (realmGet$deleteId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deleteIdIndex, rowIndex, realmGet$deleteId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deleteIdIndex, rowIndex, false);
                }
                String realmGet$gmtCreate = object.realmGet$gmtCreate();
                if (realmGet$gmtCreate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.gmtCreateIndex, rowIndex, realmGet$gmtCreate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.gmtCreateIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.slideshowIdIndex, rowIndex, object.realmGet$slideshowId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, object.realmGet$isDelete(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, object.realmGet$isShare(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowIndex, rowIndex, object.realmGet$isShow(), false);
                String realmGet$linkUrl = object.realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, false);
                }
                String realmGet$pic = object.realmGet$pic();
                if (realmGet$pic != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picIndex, rowIndex, realmGet$pic, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picIndex, rowIndex, false);
                }
                String realmGet$remark = object.realmGet$remark();
                if (realmGet$remark != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.remarkIndex, rowIndex, realmGet$remark, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.remarkIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, rowIndex, object.realmGet$shareCount(), false);
                String realmGet$shareIcon = object.realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
                }
                String realmGet$shareInfo = object.realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
                }
                String realmGet$shareTitle = object.realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
                }
                String realmGet$shareUrl = object.realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortIndex, rowIndex, object.realmGet$sort(), false);
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$updateId = object.realmGet$updateId();
                if (realmGet$updateId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.updateIdIndex, rowIndex, realmGet$updateId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.updateIdIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, object.realmGet$watchCount(), false);

            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled first because
     * realm$injectObjectContext reads the realm, row and column info from it. Defaults are
     * disabled (false) and no fields are excluded, so setter calls during construction are
     * dropped.
     */
    static solrato_realm_bean_SlideshowListBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the realm's schema, so every proxy made here uses that schema's
        // lookup.
        objectContext.set(realm,
                row,
                realm.getSchema().getColumnInfo(SlideshowListBean.class),
                false,
                Collections.<String> emptyList());
        solrato_realm_bean_SlideshowListBeanRealmProxy obj = new solrato_realm_bean_SlideshowListBeanRealmProxy();
        // Cleared right after construction so a later injection on this thread cannot bind to this
        // row.
        objectContext.clear();
        return obj;
    }

    /**
     * Makes an unmanaged SlideshowListBean holding the field values of a managed object. A null
     * source, or a depth above maxDepth, yields null. The cache records the shallowest depth at
     * which each source was copied, so one source maps to one unmanaged object per copy operation.
     */
    public static SlideshowListBean createDetachedCopy(SlideshowListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the top call at depth 0 copies, and a call at depth 1 returns
        // null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SlideshowListBean unmanagedObject;
        // First visit: a new bean is created and cached, keyed by the managed source, before its
        // fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new SlideshowListBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object cached at minDepth 2 and reached again at depth 3 is returned
                // as is; reached at depth 1, its fields are filled again below and its minDepth
                // becomes 1.
                return (SlideshowListBean) cachedObject.object;
            } else {
                unmanagedObject = (SlideshowListBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }

        // Copy of all fields.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // All twenty fields are plain values, so copying them needs no further depth handling.
        // Each getter reads the managed row and each setter fills the unmanaged bean.
        unmanagedObject.realmSet$channel(realmObject.realmGet$channel());
        unmanagedObject.realmSet$createId(realmObject.realmGet$createId());
        unmanagedObject.realmSet$deleteId(realmObject.realmGet$deleteId());
        unmanagedObject.realmSet$gmtCreate(realmObject.realmGet$gmtCreate());
        unmanagedObject.realmSet$slideshowId(realmObject.realmGet$slideshowId());
        unmanagedObject.realmSet$isDelete(realmObject.realmGet$isDelete());
        unmanagedObject.realmSet$isShare(realmObject.realmGet$isShare());
        unmanagedObject.realmSet$isShow(realmObject.realmGet$isShow());
        unmanagedObject.realmSet$linkUrl(realmObject.realmGet$linkUrl());
        unmanagedObject.realmSet$pic(realmObject.realmGet$pic());
        unmanagedObject.realmSet$remark(realmObject.realmGet$remark());
        unmanagedObject.realmSet$shareCount(realmObject.realmGet$shareCount());
        unmanagedObject.realmSet$shareIcon(realmObject.realmGet$shareIcon());
        unmanagedObject.realmSet$shareInfo(realmObject.realmGet$shareInfo());
        unmanagedObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());
        unmanagedObject.realmSet$shareUrl(realmObject.realmGet$shareUrl());
        unmanagedObject.realmSet$sort(realmObject.realmGet$sort());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$updateId(realmObject.realmGet$updateId());
        unmanagedObject.realmSet$watchCount(realmObject.realmGet$watchCount());
        return unmanagedObject;
    }

    /**
     * Two proxies are equal only when they refer to the same object key in the same table of a
     * realm with the same path, frozen state and version. Objects of any other class, including
     * unmanaged SlideshowListBean instances, are never equal to a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_SlideshowListBeanRealmProxy aSlideshowListBean = (solrato_realm_bean_SlideshowListBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSlideshowListBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of the same row read at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSlideshowListBean.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely, like the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs.
        if (proxyState.getRow$realm().getObjectKey() != aSlideshowListBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes only the path, table name and object key, a subset of what equals compares, so equal
     * proxies always hash alike. Proxies that differ only in version or frozen state share a hash.
     */
    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination: each part is folded in as result = 31 * result + part.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its halves: key 5 gives 5, while key
        // 4294967299 gives 4294967299 ^ 1 = 4294967298, which casts to 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Returns "Invalid object" for a proxy that RealmObject.isValid rejects, without reading the
     * row; otherwise it lists every field in schema order.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output has the form SlideshowListBean =
        // proxy[{channel:value},{createId:value},...,{watchCount:value}], with null strings
        // printed as the word null.
        StringBuilder stringBuilder = new StringBuilder("SlideshowListBean = proxy[");
        stringBuilder.append("{channel:");
        // Each string getter runs twice, once for the null test and once for the value, so each
        // string costs two row reads.
        stringBuilder.append(realmGet$channel() != null ? realmGet$channel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createId:");
        stringBuilder.append(realmGet$createId() != null ? realmGet$createId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deleteId:");
        stringBuilder.append(realmGet$deleteId() != null ? realmGet$deleteId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gmtCreate:");
        stringBuilder.append(realmGet$gmtCreate() != null ? realmGet$gmtCreate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slideshowId:");
        // Integer fields are appended directly because they cannot be null.
        stringBuilder.append(realmGet$slideshowId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDelete:");
        stringBuilder.append(realmGet$isDelete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShare:");
        stringBuilder.append(realmGet$isShare());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShow:");
        stringBuilder.append(realmGet$isShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl:");
        stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pic:");
        stringBuilder.append(realmGet$pic() != null ? realmGet$pic() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remark:");
        stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareCount:");
        stringBuilder.append(realmGet$shareCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareIcon:");
        stringBuilder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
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
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sort:");
        stringBuilder.append(realmGet$sort());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updateId:");
        stringBuilder.append(realmGet$updateId() != null ? realmGet$updateId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{watchCount:");
        stringBuilder.append(realmGet$watchCount());
        stringBuilder.append("}");
        // The closing bracket is appended only once, after the last field, which has no trailing
        // comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
