/*
 * Maps the ShoppingData model onto a Realm table row: each accessor reads or writes one column
 * through the ProxyState's Row, using the column keys held in ShoppingDataColumnInfo. Three list
 * columns link to ShoppingAdvertBean, InformationTypesBean and SlideshowListBean rows, and one
 * object column links to a ShufflingBean1 row. Static helpers move data into the table from JSON
 * objects, JSON streams and unmanaged objects (copy, insert, insertOrUpdate), and back out as
 * detached unmanaged copies. For linked items they call the matching proxy class of the linked
 * type. Those helpers pass identity caches along so that an object reached twice, or through a
 * cycle, maps to a single row or copy. A proxy is only usable after newProxyInstance has set the
 * thread-local context that realm$injectObjectContext reads.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.InformationTypesBean;
import solrato.realm.bean.ShoppingAdvertBean;
import solrato.realm.bean.ShoppingData;
import solrato.realm.bean.ShufflingBean1;
import solrato.realm.bean.SlideshowListBean;

/**
 * Every setter has two modes. While ProxyState reports the object as under construction, the
 * setter writes through Table with the default flag set, or returns early when the context does
 * not accept default values. After construction it checks that the Realm is usable and writes
 * through the Row.
 */
public class solrato_realm_bean_ShoppingDataRealmProxy extends ShoppingData
    implements RealmObjectProxy, solrato_realm_bean_ShoppingDataRealmProxyInterface {

    /**
     * Holds one column key for each of the eight ShoppingData columns. The keys are looked up by
     * name in the schema, so the accessors never depend on a column's position.
     */
    static final class ShoppingDataColumnInfo extends ColumnInfo {
        /**
         * Each long here is the key returned by addColumnDetails and is passed unchanged to Row,
         * Table and OsList calls. A key left at its default 0 would address the wrong column.
         */
        long maxSearchColumnInfo;
        long advertisementColumnInfo;
        long informationTypesColumnInfo;
        long slideshowListColumnInfo;
        long isShowSlideColumnInfo;
        long shareUrlColumnInfo;
        long shufflingColumnInfo;
        long fdsUrlColumnInfo;

        /**
         * super(8) matches the eight addColumnDetails calls below, so adding a column means
         * changing both. The public name and the internal name are passed as the same string for
         * every column.
         */
        ShoppingDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShoppingData");
            this.maxSearchColumnInfo = addColumnDetails("maxSearch", "maxSearch", objectSchemaInfo);
            this.advertisementColumnInfo = addColumnDetails("advertisement", "advertisement", objectSchemaInfo);
            this.informationTypesColumnInfo = addColumnDetails("informationTypes", "informationTypes", objectSchemaInfo);
            this.slideshowListColumnInfo = addColumnDetails("slideshowList", "slideshowList", objectSchemaInfo);
            this.isShowSlideColumnInfo = addColumnDetails("isShowSlide", "isShowSlide", objectSchemaInfo);
            this.shareUrlColumnInfo = addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            this.shufflingColumnInfo = addColumnDetails("shuffling", "shuffling", objectSchemaInfo);
            this.fdsUrlColumnInfo = addColumnDetails("fdsUrl", "fdsUrl", objectSchemaInfo);
        }

        /**
         * The base constructor cannot set these subclass fields, so copy(src, this) fills in the
         * eight keys afterwards. Without that call the copy would carry only zero keys.
         */
        ShoppingDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a copy with the requested mutability, built by the copying constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShoppingDataColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to ShoppingDataColumnInfo, so passing another ColumnInfo subtype
         * throws ClassCastException. Every key field must be listed here, or copies keep that
         * field at 0.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            ShoppingDataColumnInfo src = (ShoppingDataColumnInfo) rawSrc;
            ShoppingDataColumnInfo dst = (ShoppingDataColumnInfo) rawDst;
            dst.maxSearchColumnInfo = src.maxSearchColumnInfo;
            dst.advertisementColumnInfo = src.advertisementColumnInfo;
            dst.informationTypesColumnInfo = src.informationTypesColumnInfo;
            dst.slideshowListColumnInfo = src.slideshowListColumnInfo;
            dst.isShowSlideColumnInfo = src.isShowSlideColumnInfo;
            dst.shareUrlColumnInfo = src.shareUrlColumnInfo;
            dst.shufflingColumnInfo = src.shufflingColumnInfo;
            dst.fdsUrlColumnInfo = src.fdsUrlColumnInfo;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is loaded, by createExpectedObjectSchemaInfo, and returned as is
     * by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set together with proxyState in realm$injectObjectContext. Every accessor in this proxy
     * takes its column keys from this object.
     */
    private ShoppingDataColumnInfo columnInfo;
    /**
     * Carries the Realm, the Row, the construction flag, the default-value flag and the excluded
     * field names. The setters branch on these values.
     */
    private ProxyState<ShoppingData> proxyState;
    /**
     * Lazily built wrappers, one per list column. Each getter creates its wrapper on the first
     * call and returns the same instance afterwards.
     */
    private RealmList<ShoppingAdvertBean> advertisementRealmList;
    private RealmList<InformationTypesBean> informationTypesRealmList;
    private RealmList<SlideshowListBean> slideshowListRealmList;

    /**
     * Until this call, setter calls take their under-construction branch. After it they validate
     * the Realm and write through the Row.
     */
    solrato_realm_bean_ShoppingDataRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance sets. The early return stops a proxy that is
     * already bound from being rebound to whatever context is current.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is a ThreadLocal, so it only holds data set earlier on this same thread.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShoppingDataColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The owning Realm is checked before every read. The Row returns the column's string, and a
     * stored null comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$maxSearch() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maxSearchColumnInfo);
    }

    /**
     * Under construction, the final true marks the write as a default value, and the call is
     * dropped entirely if the context refuses defaults. Passing null clears the column instead of
     * writing a string.
     */
    @Override
    public void realmSet$maxSearch(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The write goes through Table with the row's object key, because the proxy's checked
            // Row path is only taken after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.maxSearchColumnInfo, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.maxSearchColumnInfo, row.getObjectKey(), value, true);
            }
            return;
        }
        // Outside construction, validity is checked first, so a write to an unusable Realm fails
        // before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxSearchColumnInfo);
        } else {
            proxyState.getRow$realm().setString(columnInfo.maxSearchColumnInfo, value);
        }
    }

    /**
     * Wraps the row's list column once and caches the wrapper. The wrapper stays bound to this
     * row, so later calls see the current contents without rebuilding it.
     */
    @Override
    public RealmList<ShoppingAdvertBean> realmGet$advertisement() {
        proxyState.getRealm$realm().checkIfValid();
        if (advertisementRealmList != null) {
            return advertisementRealmList;
        }
        OsList osList =
                proxyState.getRow$realm().getModelList(columnInfo.advertisementColumnInfo);
        advertisementRealmList = new RealmList<>(ShoppingAdvertBean.class, osList, proxyState.getRealm$realm());
        return advertisementRealmList;
    }

    /**
     * Replaces the stored advertisement list with the contents of value, keeping element order.
     * Null empties the stored list.
     */
    @Override
    public void realmSet$advertisement(RealmList<ShoppingAdvertBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed as excluded, such as one the JSON reader fills itself, is skipped
            // during construction.
            if (proxyState.getExcludeFields$realm().contains("advertisement")) {
                return;
            }
            // During construction an unmanaged list becomes a managed one. Null entries and
            // managed objects are kept as they are, and every other element is copied into this
            // Realm with copyToRealm. The write below then finds row keys on the elements it can
            // read them from.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<ShoppingAdvertBean> managedList = new RealmList<ShoppingAdvertBean>();
                Iterator<ShoppingAdvertBean> listIteratotr = value.iterator();
                while (listIteratotr.hasNext()) {
                    ShoppingAdvertBean linkedObject = listIteratotr.next();
                    if (linkedObject == null || RealmObject.isManaged(linkedObject)) {
                        managedList.add(linkedObject);
                    } else {
                        managedList.add(realm.copyToRealm(linkedObject));
                    }
                }
                // From here on value refers to the managed copy, not the caller's list. The
                // caller's list and its objects are not changed.
                value = managedList;
            }
        }

        // When both sizes match, each slot is overwritten in place with setRow; otherwise the
        // stored list is emptied and refilled. Example: a stored list of 3 and a new list of 3
        // give three setRow calls. A stored 3 and a new 2 give removeAll and then two addRow
        // calls.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.advertisementColumnInfo);
        if (value != null && value.size() == osList.size()) {
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                // Each element passes checkValidObject before the cast to RealmObjectProxy reads
                // its row key.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // Null is handled after removeAll, so assigning null leaves an empty list rather than
            // keeping the old entries.
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the informationTypes list column, in the same way as
     * realmGet$advertisement.
     */
    @Override
    public RealmList<InformationTypesBean> realmGet$informationTypes() {
        proxyState.getRealm$realm().checkIfValid();
        if (informationTypesRealmList != null) {
            return informationTypesRealmList;
        }
        OsList osList =
                proxyState.getRow$realm().getModelList(columnInfo.informationTypesColumnInfo);
        informationTypesRealmList = new RealmList<>(InformationTypesBean.class, osList, proxyState.getRealm$realm());
        return informationTypesRealmList;
    }

    /**
     * Replaces the stored informationTypes list. It follows the same steps as
     * realmSet$advertisement: the exclude check, converting an unmanaged list, then setRow in
     * place on equal sizes, or removeAll and addRow otherwise.
     */
    @Override
    public void realmSet$informationTypes(RealmList<InformationTypesBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("informationTypes")) {
                return;
            }
            // Unmanaged InformationTypesBean elements are copied into the Realm, while null
            // entries and managed elements are kept as they are.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<InformationTypesBean> managedList = new RealmList<InformationTypesBean>();
                Iterator<InformationTypesBean> listIteratotr = value.iterator();
                while (listIteratotr.hasNext()) {
                    InformationTypesBean linkedObject = listIteratotr.next();
                    if (linkedObject == null || RealmObject.isManaged(linkedObject)) {
                        managedList.add(linkedObject);
                    } else {
                        managedList.add(realm.copyToRealm(linkedObject));
                    }
                }
                value = managedList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.informationTypesColumnInfo);
        // Example: a stored list of 2 and a new list of 2 overwrite both slots, while a new list
        // of 0 clears the stored list.
        if (value != null && value.size() == osList.size()) {
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Lazily wraps and caches the slideshowList list column, in the same way as the other list
     * getters.
     */
    @Override
    public RealmList<SlideshowListBean> realmGet$slideshowList() {
        proxyState.getRealm$realm().checkIfValid();
        if (slideshowListRealmList != null) {
            return slideshowListRealmList;
        }
        OsList osList =
                proxyState.getRow$realm().getModelList(columnInfo.slideshowListColumnInfo);
        slideshowListRealmList = new RealmList<>(SlideshowListBean.class, osList, proxyState.getRealm$realm());
        return slideshowListRealmList;
    }

    /**
     * Replaces the stored slideshowList with the same conversion and write rules as the other two
     * list setters, addressing slideshowListColumnInfo.
     */
    @Override
    public void realmSet$slideshowList(RealmList<SlideshowListBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("slideshowList")) {
                return;
            }
            // Unmanaged SlideshowListBean elements are copied with copyToRealm, so only managed
            // objects or nulls reach the key-reading loop.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                RealmList<SlideshowListBean> managedList = new RealmList<SlideshowListBean>();
                Iterator<SlideshowListBean> listIteratotr = value.iterator();
                while (listIteratotr.hasNext()) {
                    SlideshowListBean linkedObject = listIteratotr.next();
                    if (linkedObject == null || RealmObject.isManaged(linkedObject)) {
                        managedList.add(linkedObject);
                    } else {
                        managedList.add(realm.copyToRealm(linkedObject));
                    }
                }
                value = managedList;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.slideshowListColumnInfo);
        // With equal sizes no entries are removed, only replaced slot by slot.
        if (value != null && value.size() == osList.size()) {
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objCount = value.size();
            for (int i = 0; i < objCount; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The column stores a long, and the cast keeps only its low 32 bits as an int.
     */
    @SuppressWarnings("cast")
    @Override
    public int realmGet$isShowSlide() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShowSlideColumnInfo);
    }

    /**
     * There is no null branch because the field is a primitive int. The value is widened to long
     * for storage.
     */
    @Override
    public void realmSet$isShowSlide(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The final true marks this as a default-value write during construction.
            row.getTable().setLong(columnInfo.isShowSlideColumnInfo, row.getObjectKey(), (long) value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isShowSlideColumnInfo, (long) value);
    }

    /**
     * Reads shareUrl after the validity check. A stored null is returned as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareUrlColumnInfo);
    }

    /**
     * Uses the same two-mode pattern as realmSet$maxSearch: a default write during construction,
     * then a checked Row write. Null clears the column.
     */
    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareUrlColumnInfo, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shareUrlColumnInfo, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareUrlColumnInfo);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shareUrlColumnInfo, value);
        }
    }

    /**
     * Returns null for an empty link. Nothing is cached here, so every call asks the Realm for the
     * ShufflingBean1 at the linked key again.
     */
    @Override
    public ShufflingBean1 realmGet$shuffling() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shufflingColumnInfo)) {
            return null;
        }
        // The false and the empty list request a plain object with no default values and no
        // excluded fields.
        return proxyState.getRealm$realm().get(ShufflingBean1.class, proxyState.getRow$realm().getLink(columnInfo.shufflingColumnInfo), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast before the branch because the under-construction path may need copyToRealm
     * for an unmanaged value.
     */
    @Override
    public void realmSet$shuffling(ShufflingBean1 value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Skipped during construction when the JSON reader has taken charge of this field.
            if (proxyState.getExcludeFields$realm().contains("shuffling")) {
                return;
            }
            // An unmanaged value is copied into the Realm first so that it has a row key to link
            // to. A managed value is linked directly.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = proxyState.getRow$realm();
            if (value == null) {
                // Null clears the link instead of pointing it at a row.
                row.nullifyLink(columnInfo.shufflingColumnInfo);
            } else {
                proxyState.checkValidObject(value);
                // setLink with true records the link as a default value. The target's key is read
                // through its proxy state.
                row.getTable().setLink(columnInfo.shufflingColumnInfo, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // After construction: null clears the link with nullifyLink, and any other value is
        // checked with checkValidObject and linked by its row key.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shufflingColumnInfo);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.shufflingColumnInfo, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Reads fdsUrl after the validity check. A stored null comes back as null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$fdsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fdsUrlColumnInfo);
    }

    /**
     * Uses the same pattern as the other string setters: a default write during construction when
     * accepted, then a checked write. Null clears fdsUrl.
     */
    @Override
    public void realmSet$fdsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fdsUrlColumnInfo, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.fdsUrlColumnInfo, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fdsUrlColumnInfo);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fdsUrlColumnInfo, value);
        }
    }

    /**
     * Describes the table this proxy expects: the class name ShoppingData with 8 persisted and 0
     * computed properties. The property list must stay in step with ShoppingDataColumnInfo and the
     * accessors.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ShoppingData", false, 8, 0);
        // The three false flags leave maxSearch without a primary key, without an index and
        // optional, so it may hold null. shareUrl and fdsUrl are declared the same way.
        builder.addPersistedProperty("", "maxSearch", RealmFieldType.STRING, false, false, false);
        // LIST link properties store ordered object keys of the named target class. advertisement,
        // informationTypes and slideshowList are declared this way.
        builder.addPersistedLinkProperty("", "advertisement", RealmFieldType.LIST, "ShoppingAdvertBean");
        builder.addPersistedLinkProperty("", "informationTypes", RealmFieldType.LIST, "InformationTypesBean");
        builder.addPersistedLinkProperty("", "slideshowList", RealmFieldType.LIST, "SlideshowListBean");
        // The last flag true makes isShowSlide required, which matches both JSON readers throwing
        // on a null for it.
        builder.addPersistedProperty("", "isShowSlide", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "shareUrl", RealmFieldType.STRING, false, false, false);
        // An OBJECT link holds at most one ShufflingBean1 key, and it may be empty.
        builder.addPersistedLinkProperty("", "shuffling", RealmFieldType.OBJECT, "ShufflingBean1");
        builder.addPersistedProperty("", "fdsUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the schema built when the class was loaded rather than building a new one.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the schema of the Realm being opened, so the keys match that
     * file.
     */
    public static ShoppingDataColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new ShoppingDataColumnInfo(osSchemaInfo);
    }

    /**
     * Returns the same class name that the schema builder and the column info lookup use.
     */
    public static String getSimpleClassName() {
        return "ShoppingData";
    }

    public static final class ClassNameConstants {
        public static final String CLASS_NAME = "ShoppingData";
    }

    /**
     * Keys missing from the JSON leave the fields as they were when the object was created. Keys
     * present with a JSON null clear the field, except isShowSlide, which throws. The update flag
     * is only passed on to the readers of the linked types.
     */
    @SuppressWarnings("cast")
    public static ShoppingData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Link fields present in the JSON are added to the exclude list, so the setters'
        // under-construction branch skips them while the object is created. The JSON values below
        // then fill those fields. The capacity of 4 matches the four link fields.
        final List<String> excludeFields = new ArrayList<String>(4);
        if (json.has("advertisement")) {
            excludeFields.add("advertisement");
        }
        if (json.has("informationTypes")) {
            excludeFields.add("informationTypes");
        }
        if (json.has("slideshowList")) {
            excludeFields.add("slideshowList");
        }
        if (json.has("shuffling")) {
            excludeFields.add("shuffling");
        }
        // Creates a managed row at once, so every setter call below writes straight into the
        // Realm.
        ShoppingData obj = realm.createObjectInternal(ShoppingData.class, true, excludeFields);

        if (json.has("maxSearch")) {
            // A JSON null clears maxSearch, and any other value is read with getString.
            if (json.isNull("maxSearch")) {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$maxSearch(null);
            } else {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$maxSearch((java.lang.String) json.getString("maxSearch"));
            }
        }
        if (json.has("advertisement")) {
            // A JSON null empties the list. Otherwise the list is cleared and refilled in array
            // order. Example: an array of 3 objects gives 3 calls to ShoppingAdvertBean's reader
            // and 3 appends.
            if (json.isNull("advertisement")) {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$advertisement(null);
            } else {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmGet$advertisement().clear();
                JSONArray array = json.getJSONArray("advertisement");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element must be a JSON object, because getJSONObject is used to
                    // read it.
                    ShoppingAdvertBean item = solrato_realm_bean_ShoppingAdvertBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmGet$advertisement().add(item);
                }
            }
        }
        if (json.has("informationTypes")) {
            // Same as advertisement: null empties the list, and an array clears it and then
            // appends each InformationTypesBean read from its element.
            if (json.isNull("informationTypes")) {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$informationTypes(null);
            } else {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmGet$informationTypes().clear();
                JSONArray array = json.getJSONArray("informationTypes");
                for (int i = 0; i < array.length(); i++) {
                    InformationTypesBean item = solrato_realm_bean_InformationTypesBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmGet$informationTypes().add(item);
                }
            }
        }
        if (json.has("slideshowList")) {
            // Same pattern for slideshowList, using SlideshowListBean's JSON reader for each
            // element.
            if (json.isNull("slideshowList")) {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$slideshowList(null);
            } else {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmGet$slideshowList().clear();
                JSONArray array = json.getJSONArray("slideshowList");
                for (int i = 0; i < array.length(); i++) {
                    SlideshowListBean item = solrato_realm_bean_SlideshowListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmGet$slideshowList().add(item);
                }
            }
        }
        if (json.has("isShowSlide")) {
            // isShowSlide cannot hold null, so a JSON null is rejected with
            // IllegalArgumentException.
            if (json.isNull("isShowSlide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShowSlide' to null.");
            } else {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$isShowSlide((int) json.getInt("isShowSlide"));
            }
        }
        if (json.has("shareUrl")) {
            // A JSON null clears shareUrl, and any other value is stored as a string.
            if (json.isNull("shareUrl")) {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$shareUrl(null);
            } else {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$shareUrl((java.lang.String) json.getString("shareUrl"));
            }
        }
        if (json.has("shuffling")) {
            // A JSON null clears the link. A nested object is built by ShufflingBean1's reader and
            // then linked.
            if (json.isNull("shuffling")) {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$shuffling(null);
            } else {
                ShufflingBean1 shufflingObj = solrato_realm_bean_ShufflingBean1RealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shuffling"), update);
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$shuffling(shufflingObj);
            }
        }
        if (json.has("fdsUrl")) {
            // A JSON null clears fdsUrl, and any other value is stored as a string.
            if (json.isNull("fdsUrl")) {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$fdsUrl(null);
            } else {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$fdsUrl((java.lang.String) json.getString("fdsUrl"));
            }
        }
        // The returned object is the managed proxy created above.
        return obj;
    }

    /**
     * Reads into a plain unmanaged ShoppingData, and its row is created only at the end by
     * copyToRealm. Unknown names are skipped, and names absent from the stream leave whatever the
     * unmanaged object starts with.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ShoppingData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Setter calls on this unmanaged object only assign fields and do not touch the Realm.
        final ShoppingData obj = new ShoppingData();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("maxSearch")) {
                // peek chooses between reading a string and consuming the JSON null. skipValue is
                // needed so that the reader moves past the null token.
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$maxSearch((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$maxSearch(null);
                }
            } else if (name.equals("advertisement")) {
                // A JSON null is consumed and the list set to null. An array sets a new empty list
                // and fills it in order with items read by the linked type's stream reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$advertisement(null);
                } else {
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$advertisement(new RealmList<ShoppingAdvertBean>());
                    // beginArray and endArray must enclose the item loop. Otherwise the next
                    // nextName call would find the array tokens instead of a name.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ShoppingAdvertBean item = solrato_realm_bean_ShoppingAdvertBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmGet$advertisement().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("informationTypes")) {
                // Same handling as advertisement, using InformationTypesBean's stream reader for
                // each array item.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$informationTypes(null);
                } else {
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$informationTypes(new RealmList<InformationTypesBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InformationTypesBean item = solrato_realm_bean_InformationTypesBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmGet$informationTypes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("slideshowList")) {
                // Same handling for slideshowList, using SlideshowListBean's stream reader for
                // each array item.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$slideshowList(null);
                } else {
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$slideshowList(new RealmList<SlideshowListBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SlideshowListBean item = solrato_realm_bean_SlideshowListBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmGet$slideshowList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isShowSlide")) {
                // skipValue consumes the null before the exception is thrown for the required
                // isShowSlide field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShowSlide' to null.");
                } else {
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$isShowSlide((int) reader.nextInt());
                }
            } else if (name.equals("shareUrl")) {
                // A string value is stored, and a JSON null is consumed and stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$shareUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$shareUrl(null);
                }
            } else if (name.equals("shuffling")) {
                // A JSON null clears the link. Otherwise the nested object is read by
                // ShufflingBean1's stream reader and assigned.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$shuffling(null);
                } else {
                    ShufflingBean1 shufflingObj = solrato_realm_bean_ShufflingBean1RealmProxy.createUsingJsonStream(realm, reader);
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$shuffling(shufflingObj);
                }
            } else if (name.equals("fdsUrl")) {
                // fdsUrl uses the same null-or-string handling as the other string fields.
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$fdsUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_ShoppingDataRealmProxyInterface) obj).realmSet$fdsUrl(null);
                }
            } else {
                // Unknown names are skipped together with their value, so extra keys do not break
                // parsing.
                reader.skipValue();
            }
        }
        // Closes the object so the reader is left after it, ready for the caller's next token.
        reader.endObject();
        // copyToRealm writes the unmanaged object, including its lists and its link, into rows and
        // returns the managed result.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already managed by a Realm at the same path. A
     * managed object from a Realm on another thread is refused with IllegalArgumentException.
     * Frozen objects skip this check and are copied. Otherwise the cache is checked before copy
     * runs.
     */
    public static ShoppingData copyOrUpdate(Realm realm, ShoppingDataColumnInfo columnInfo, ShoppingData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                io.realm.BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so a cross-thread object is refused even
                // if it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the existing managed object can be
                // returned as it is.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        io.realm.BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already copied earlier in this same operation maps to that same copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingData) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the four scalar columns through OsObjectBuilder in one step, wraps the new row in a
     * proxy, then fills the lists and the link through its setters. Construction is finished at
     * that point, so the setters take the managed branch.
     */
    public static ShoppingData copy(Realm realm, ShoppingDataColumnInfo columnInfo, ShoppingData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be called directly, not only from
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShoppingData) cachedRealmObject;
        }

        Table table = realm.getTable(ShoppingData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Scalar values are read through the interface accessors, so this works for both unmanaged
        // and managed sources.
        builder.addString(columnInfo.maxSearchColumnInfo, ((solrato_realm_bean_ShoppingDataRealmProxyInterface) newObject).realmGet$maxSearch());
        builder.addInteger(columnInfo.isShowSlideColumnInfo, ((solrato_realm_bean_ShoppingDataRealmProxyInterface) newObject).realmGet$isShowSlide());
        builder.addString(columnInfo.shareUrlColumnInfo, ((solrato_realm_bean_ShoppingDataRealmProxyInterface) newObject).realmGet$shareUrl());
        builder.addString(columnInfo.fdsUrlColumnInfo, ((solrato_realm_bean_ShoppingDataRealmProxyInterface) newObject).realmGet$fdsUrl());

        solrato_realm_bean_ShoppingDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is registered before its links are copied. A linked object that points back to
        // newObject then resolves to this copy from the cache instead of recursing without end.
        cache.put(newObject, realmObjectCopy);

        RealmList<ShoppingAdvertBean> advertisementList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) newObject).realmGet$advertisement();
        // A null source list leaves the new row's list empty. Otherwise the list is cleared and
        // each element is taken from the cache or copied by ShoppingAdvertBean's copyOrUpdate,
        // keeping the source order.
        if (advertisementList != null) {
            RealmList<ShoppingAdvertBean> advertisementRealmList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObjectCopy).realmGet$advertisement();
            advertisementRealmList.clear();
            for (int i = 0; i < advertisementList.size(); i++) {
                ShoppingAdvertBean advertisementItem = advertisementList.get(i);
                ShoppingAdvertBean cacheadvertisementItem = (ShoppingAdvertBean) cache.get(advertisementItem);
                if (cacheadvertisementItem != null) {
                    advertisementRealmList.add(cacheadvertisementItem);
                } else {
                    advertisementRealmList.add(solrato_realm_bean_ShoppingAdvertBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_ShoppingAdvertBeanRealmProxy.ShoppingAdvertBeanColumnInfo) realm.getSchema().getColumnInfo(ShoppingAdvertBean.class), advertisementItem, update, cache, flags));
                }
            }
        }

        // Copies the informationTypes elements in the same way: a cached copy when one exists,
        // otherwise copyOrUpdate of the linked type.
        RealmList<InformationTypesBean> informationTypesList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) newObject).realmGet$informationTypes();
        if (informationTypesList != null) {
            RealmList<InformationTypesBean> informationTypesRealmList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObjectCopy).realmGet$informationTypes();
            informationTypesRealmList.clear();
            for (int i = 0; i < informationTypesList.size(); i++) {
                InformationTypesBean informationTypesItem = informationTypesList.get(i);
                InformationTypesBean cacheinformationTypesItem = (InformationTypesBean) cache.get(informationTypesItem);
                if (cacheinformationTypesItem != null) {
                    informationTypesRealmList.add(cacheinformationTypesItem);
                } else {
                    informationTypesRealmList.add(solrato_realm_bean_InformationTypesBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_InformationTypesBeanRealmProxy.ColumnInfo) realm.getSchema().getColumnInfo(InformationTypesBean.class), informationTypesItem, update, cache, flags));
                }
            }
        }

        // Copies the slideshowList elements in the same way, keeping the source order.
        RealmList<SlideshowListBean> slideshowListList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) newObject).realmGet$slideshowList();
        if (slideshowListList != null) {
            RealmList<SlideshowListBean> slideshowListRealmList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObjectCopy).realmGet$slideshowList();
            slideshowListRealmList.clear();
            for (int i = 0; i < slideshowListList.size(); i++) {
                SlideshowListBean slideshowListItem = slideshowListList.get(i);
                SlideshowListBean cacheslideshowListItem = (SlideshowListBean) cache.get(slideshowListItem);
                if (cacheslideshowListItem != null) {
                    slideshowListRealmList.add(cacheslideshowListItem);
                } else {
                    slideshowListRealmList.add(solrato_realm_bean_SlideshowListBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_SlideshowListBeanRealmProxy.SlideshowListBeanColumnInfo) realm.getSchema().getColumnInfo(SlideshowListBean.class), slideshowListItem, update, cache, flags));
                }
            }
        }

        // A null link is written as null. Otherwise the cached copy, or the result of a fresh
        // copyOrUpdate, is linked.
        ShufflingBean1 shufflingObj = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) newObject).realmGet$shuffling();
        if (shufflingObj == null) {
            ((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObjectCopy).realmSet$shuffling(null);
        } else {
            ShufflingBean1 cacheshuffling = (ShufflingBean1) cache.get(shufflingObj);
            if (cacheshuffling != null) {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObjectCopy).realmSet$shuffling(cacheshuffling);
            } else {
                ((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObjectCopy).realmSet$shuffling(solrato_realm_bean_ShufflingBean1RealmProxy.copyOrUpdate(realm, (solrato_realm_bean_ShufflingBean1RealmProxy.ShufflingBean1ColumnInfo) realm.getSchema().getColumnInfo(ShufflingBean1.class), shufflingObj, update, cache, flags));
            }
        }

        // Returns the proxy over the new row, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes the object's fields straight into a new row with native Table calls, without building
     * a proxy, and returns the row key. An object already managed by a Realm at the same path is
     * not inserted again; its existing key is returned.
     */
    public static long insert(Realm realm, ShoppingData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ShoppingData.class);
        // The native pointer is fetched once and reused for every field write below.
        long tableNativePtr = table.getNativePtr();
        ShoppingDataColumnInfo columnInfo = (ShoppingDataColumnInfo) realm.getSchema().getColumnInfo(ShoppingData.class);
        long objKey = OsObject.createRow(table);
        // Caching the key before the children are inserted lets a child that links back to this
        // object reuse objKey.
        cache.put(object, objKey);

        // Null strings are skipped, leaving the new row's column at its initial value. The final
        // false marks these as ordinary writes, not default values.
        String realmGetmaxSearch = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$maxSearch();
        if (realmGetmaxSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxSearchColumnInfo, objKey, realmGetmaxSearch, false);
        }

        RealmList<ShoppingAdvertBean> advertisementList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$advertisement();
        if (advertisementList != null) {
            // The OsList is bound to the new row's list column. Each element's key comes from the
            // cache or from the linked type's insert, and the keys are appended in source order.
            OsList advertisementOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.advertisementColumnInfo);
            for (ShoppingAdvertBean advertisementItem : advertisementList) {
                Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                if (cacheItemIndexadvertisement == null) {
                    cacheItemIndexadvertisement = solrato_realm_bean_ShoppingAdvertBeanRealmProxy.insert(realm, advertisementItem, cache);
                }
                advertisementOsList.addRow(cacheItemIndexadvertisement);
            }
        }

        // Appends the informationTypes keys to the new row in the same way: cached key first,
        // otherwise the result of InformationTypesBean's insert.
        RealmList<InformationTypesBean> informationTypesList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$informationTypes();
        if (informationTypesList != null) {
            OsList informationTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.informationTypesColumnInfo);
            for (InformationTypesBean informationTypesItem : informationTypesList) {
                Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                if (cacheItemIndexinformationTypes == null) {
                    cacheItemIndexinformationTypes = solrato_realm_bean_InformationTypesBeanRealmProxy.insert(realm, informationTypesItem, cache);
                }
                informationTypesOsList.addRow(cacheItemIndexinformationTypes);
            }
        }

        // Appends the slideshowList keys in the same way, using SlideshowListBean's insert for
        // elements not yet cached.
        RealmList<SlideshowListBean> slideshowListList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$slideshowList();
        if (slideshowListList != null) {
            OsList slideshowListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.slideshowListColumnInfo);
            for (SlideshowListBean slideshowListItem : slideshowListList) {
                Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                if (cacheItemIndexslideshowList == null) {
                    cacheItemIndexslideshowList = solrato_realm_bean_SlideshowListBeanRealmProxy.insert(realm, slideshowListItem, cache);
                }
                slideshowListOsList.addRow(cacheItemIndexslideshowList);
            }
        }

        // The int is always written because it has no null state.
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowSlideColumnInfo, objKey, ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$isShowSlide(), false);

        String realmGetshareUrl = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$shareUrl();
        if (realmGetshareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColumnInfo, objKey, realmGetshareUrl, false);
        }

        // The link is written only when present. The target's key comes from the cache or from
        // inserting the target.
        ShufflingBean1 shufflingObj = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$shuffling();
        if (shufflingObj != null) {
            Long cacheshuffling = cache.get(shufflingObj);
            if (cacheshuffling == null) {
                cacheshuffling = solrato_realm_bean_ShufflingBean1RealmProxy.insert(realm, shufflingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shufflingColumnInfo, objKey, cacheshuffling, false);
        }

        String realmGetfdsUrl = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$fdsUrl();
        if (realmGetfdsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlColumnInfo, objKey, realmGetfdsUrl, false);
        }

        // Returns the key of the row created here, which the caller can use to link to it.
        return objKey;
    }

    /**
     * Inserts each object from the iterator and reuses the table, the pointer and the column info
     * across the loop. The per-field steps are the same as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingData.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingDataColumnInfo columnInfo = (ShoppingDataColumnInfo) realm.getSchema().getColumnInfo(ShoppingData.class);
        ShoppingData object = null;
        while (objects.hasNext()) {
            object = (ShoppingData) objects.next();
            // An object already in the cache, whether repeated in the iterator or inserted as a
            // link, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    // A managed object of the same Realm path only has its existing key recorded,
                    // and no row is created for it.
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey =  OsObject.createRow(table);
                // The key is cached before the fields are written, so links back to this object
                // resolve to this row.
                cache.put(object, objKey);

                String realmGetmaxSearch = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$maxSearch();
                if (realmGetmaxSearch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxSearchColumnInfo, objKey, realmGetmaxSearch, false);
                }

                // Appends list keys in source order, inserting any element the cache does not hold
                // yet.
                RealmList<ShoppingAdvertBean> advertisementList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$advertisement();
                if (advertisementList != null) {
                    OsList advertisementOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.advertisementColumnInfo);
                    for (ShoppingAdvertBean advertisementItem : advertisementList) {
                        Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                        if (cacheItemIndexadvertisement == null) {
                            cacheItemIndexadvertisement = solrato_realm_bean_ShoppingAdvertBeanRealmProxy.insert(realm, advertisementItem, cache);
                        }
                        advertisementOsList.addRow(cacheItemIndexadvertisement);
                    }
                }

                RealmList<InformationTypesBean> informationTypesList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$informationTypes();
                if (informationTypesList != null) {
                    OsList informationTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.informationTypesColumnInfo);
                    for (InformationTypesBean informationTypesItem : informationTypesList) {
                        Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                        if (cacheItemIndexinformationTypes == null) {
                            cacheItemIndexinformationTypes = solrato_realm_bean_InformationTypesBeanRealmProxy.insert(realm, informationTypesItem, cache);
                        }
                        informationTypesOsList.addRow(cacheItemIndexinformationTypes);
                    }
                }

                RealmList<SlideshowListBean> slideshowListList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$slideshowList();
                if (slideshowListList != null) {
                    OsList slideshowListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.slideshowListColumnInfo);
                    for (SlideshowListBean slideshowListItem : slideshowListList) {
                        Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                        if (cacheItemIndexslideshowList == null) {
                            cacheItemIndexslideshowList = solrato_realm_bean_SlideshowListBeanRealmProxy.insert(realm, slideshowListItem, cache);
                        }
                        slideshowListOsList.addRow(cacheItemIndexslideshowList);
                    }
                }

                // isShowSlide is written for every new row, because an int has no null state to
                // skip.
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowSlideColumnInfo, objKey, ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$isShowSlide(), false);

                String realmGetshareUrl = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$shareUrl();
                if (realmGetshareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColumnInfo, objKey, realmGetshareUrl, false);
                }

                // Links to the cached or newly inserted ShufflingBean1 key when the source has
                // one.
                ShufflingBean1 shufflingObj = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$shuffling();
                if (shufflingObj != null) {
                    Long cacheshuffling = cache.get(shufflingObj);
                    if (cacheshuffling == null) {
                        cacheshuffling = solrato_realm_bean_ShufflingBean1RealmProxy.insert(realm, shufflingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shufflingColumnInfo, objKey, cacheshuffling, false);
                }

                String realmGetfdsUrl = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$fdsUrl();
                if (realmGetfdsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlColumnInfo, objKey, realmGetfdsUrl, false);
                }

            }
        }
    }

    /**
     * Like insert, it creates a new row with OsObject.createRow and caches the key first. Unlike
     * insert, it writes explicit nulls for null strings and clears an empty link, and it rebuilds
     * each list from the source.
     */
    public static long insertOrUpdate(Realm realm, ShoppingData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ShoppingData.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingDataColumnInfo columnInfo = (ShoppingDataColumnInfo) realm.getSchema().getColumnInfo(ShoppingData.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        String realmGetmaxSearch = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$maxSearch();
        if (realmGetmaxSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxSearchColumnInfo, objKey, realmGetmaxSearch, false);
        } else {
            // Writes an explicit null, where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.maxSearchColumnInfo, objKey, false);
        }

        // The OsList is bound before the source list is read, so its current size can be compared
        // with the source size.
        OsList advertisementOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.advertisementColumnInfo);
        RealmList<ShoppingAdvertBean> advertisementList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$advertisement();
        // A freshly created row starts with an empty list, so the in-place setRow branch only
        // matches an empty source list. Example: a source of 2 against a stored 0 goes through
        // removeAll and then two addRow calls.
        if (advertisementList != null && advertisementList.size() == advertisementOsList.size()) {
            int objects = advertisementList.size();
            for (int i = 0; i < objects; i++) {
                ShoppingAdvertBean advertisementItem = advertisementList.get(i);
                Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                if (cacheItemIndexadvertisement == null) {
                    // Linked elements go through their own type's insertOrUpdate, so they are
                    // written with the same null-writing rules.
                    cacheItemIndexadvertisement = solrato_realm_bean_ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, advertisementItem, cache);
                }
                advertisementOsList.setRow(i, cacheItemIndexadvertisement);
            }
        } else {
            advertisementOsList.removeAll();
            if (advertisementList != null) {
                for (ShoppingAdvertBean advertisementItem : advertisementList) {
                    Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                    if (cacheItemIndexadvertisement == null) {
                        cacheItemIndexadvertisement = solrato_realm_bean_ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, advertisementItem, cache);
                    }
                    advertisementOsList.addRow(cacheItemIndexadvertisement);
                }
            }
        }

        // informationTypes follows the advertisement steps: setRow when the sizes match, otherwise
        // removeAll and addRow, with keys from the cache or from insertOrUpdate.
        OsList informationTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.informationTypesColumnInfo);
        RealmList<InformationTypesBean> informationTypesList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$informationTypes();
        if (informationTypesList != null && informationTypesList.size() == informationTypesOsList.size()) {
            int objects = informationTypesList.size();
            for (int i = 0; i < objects; i++) {
                InformationTypesBean informationTypesItem = informationTypesList.get(i);
                Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                if (cacheItemIndexinformationTypes == null) {
                    cacheItemIndexinformationTypes = solrato_realm_bean_InformationTypesBeanRealmProxy.insertOrUpdate(realm, informationTypesItem, cache);
                }
                informationTypesOsList.setRow(i, cacheItemIndexinformationTypes);
            }
        } else {
            informationTypesOsList.removeAll();
            if (informationTypesList != null) {
                for (InformationTypesBean informationTypesItem : informationTypesList) {
                    Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                    if (cacheItemIndexinformationTypes == null) {
                        cacheItemIndexinformationTypes = solrato_realm_bean_InformationTypesBeanRealmProxy.insertOrUpdate(realm, informationTypesItem, cache);
                    }
                    informationTypesOsList.addRow(cacheItemIndexinformationTypes);
                }
            }
        }

        // slideshowList follows the same steps, using SlideshowListBean's insertOrUpdate for
        // elements that are not cached.
        OsList slideshowListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.slideshowListColumnInfo);
        RealmList<SlideshowListBean> slideshowListList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$slideshowList();
        if (slideshowListList != null && slideshowListList.size() == slideshowListOsList.size()) {
            int objects = slideshowListList.size();
            for (int i = 0; i < objects; i++) {
                SlideshowListBean slideshowListItem = slideshowListList.get(i);
                Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                if (cacheItemIndexslideshowList == null) {
                    cacheItemIndexslideshowList = solrato_realm_bean_SlideshowListBeanRealmProxy.insertOrUpdate(realm, slideshowListItem, cache);
                }
                slideshowListOsList.setRow(i, cacheItemIndexslideshowList);
            }
        } else {
            slideshowListOsList.removeAll();
            if (slideshowListList != null) {
                for (SlideshowListBean slideshowListItem : slideshowListList) {
                    Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                    if (cacheItemIndexslideshowList == null) {
                        cacheItemIndexslideshowList = solrato_realm_bean_SlideshowListBeanRealmProxy.insertOrUpdate(realm, slideshowListItem, cache);
                    }
                    slideshowListOsList.addRow(cacheItemIndexslideshowList);
                }
            }
        }

        // Always written, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowSlideColumnInfo, objKey, ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$isShowSlide(), false);

        String realmGetshareUrl = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$shareUrl();
        if (realmGetshareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColumnInfo, objKey, realmGetshareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColumnInfo, objKey, false);
        }

        ShufflingBean1 shufflingObj = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$shuffling();
        if (shufflingObj != null) {
            Long cacheshuffling = cache.get(shufflingObj);
            if (cacheshuffling == null) {
                cacheshuffling = solrato_realm_bean_ShufflingBean1RealmProxy.insertOrUpdate(realm, shufflingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shufflingColumnInfo, objKey, cacheshuffling, false);
        } else {
            // Clears the link when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shufflingColumnInfo, objKey);
        }

        String realmGetfdsUrl = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$fdsUrl();
        if (realmGetfdsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlColumnInfo, objKey, realmGetfdsUrl, false);
        } else {
            // A null fdsUrl is stored as an explicit null.
            Table.nativeSetNull(tableNativePtr, columnInfo.fdsUrlColumnInfo, objKey, false);
        }

        return objKey;
    }

    /**
     * Applies the single-object insertOrUpdate steps to each object from the iterator. One cache
     * is shared, so an object repeated in the iterator or across links gets one row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingData.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingDataColumnInfo columnInfo = (ShoppingDataColumnInfo) realm.getSchema().getColumnInfo(ShoppingData.class);
        ShoppingData object = null;
        while (objects.hasNext()) {
            object = (ShoppingData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    // A managed object of the same Realm path only has its existing key recorded.
                    if (((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long objKey = OsObject.createRow(table);
                // The key is cached before the child rows are written, so cycles back to this
                // object resolve to this row.
                cache.put(object, objKey);

                String realmGetmaxSearch = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$maxSearch();
                if (realmGetmaxSearch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxSearchColumnInfo, objKey, realmGetmaxSearch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxSearchColumnInfo, objKey, false);
                }

                OsList advertisementOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.advertisementColumnInfo);
                RealmList<ShoppingAdvertBean> advertisementList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$advertisement();
                if (advertisementList != null && advertisementList.size() == advertisementOsList.size()) {
                    // The count gets a name per column because the parameter called objects
                    // already names the iterator here.
                    int objectsadvertisement = advertisementList.size();
                    for (int i = 0; i < objectsadvertisement; i++) {
                        ShoppingAdvertBean advertisementItem = advertisementList.get(i);
                        Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                        if (cacheItemIndexadvertisement == null) {
                            cacheItemIndexadvertisement = solrato_realm_bean_ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, advertisementItem, cache);
                        }
                        advertisementOsList.setRow(i, cacheItemIndexadvertisement);
                    }
                } else {
                    advertisementOsList.removeAll();
                    if (advertisementList != null) {
                        for (ShoppingAdvertBean advertisementItem : advertisementList) {
                            Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                            if (cacheItemIndexadvertisement == null) {
                                cacheItemIndexadvertisement = solrato_realm_bean_ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, advertisementItem, cache);
                            }
                            advertisementOsList.addRow(cacheItemIndexadvertisement);
                        }
                    }
                }

                // informationTypes is rebuilt with the same setRow or removeAll and addRow choice
                // as advertisement.
                OsList informationTypesOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.informationTypesColumnInfo);
                RealmList<InformationTypesBean> informationTypesList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$informationTypes();
                if (informationTypesList != null && informationTypesList.size() == informationTypesOsList.size()) {
                    int objectsinformationTypes = informationTypesList.size();
                    for (int i = 0; i < objectsinformationTypes; i++) {
                        InformationTypesBean informationTypesItem = informationTypesList.get(i);
                        Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                        if (cacheItemIndexinformationTypes == null) {
                            cacheItemIndexinformationTypes = solrato_realm_bean_InformationTypesBeanRealmProxy.insertOrUpdate(realm, informationTypesItem, cache);
                        }
                        informationTypesOsList.setRow(i, cacheItemIndexinformationTypes);
                    }
                } else {
                    informationTypesOsList.removeAll();
                    if (informationTypesList != null) {
                        for (InformationTypesBean informationTypesItem : informationTypesList) {
                            Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                            if (cacheItemIndexinformationTypes == null) {
                                cacheItemIndexinformationTypes = solrato_realm_bean_InformationTypesBeanRealmProxy.insertOrUpdate(realm, informationTypesItem, cache);
                            }
                            informationTypesOsList.addRow(cacheItemIndexinformationTypes);
                        }
                    }
                }

                // slideshowList is rebuilt with the same setRow or removeAll and addRow choice.
                OsList slideshowListOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.slideshowListColumnInfo);
                RealmList<SlideshowListBean> slideshowListList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$slideshowList();
                if (slideshowListList != null && slideshowListList.size() == slideshowListOsList.size()) {
                    int objectsslideshowList = slideshowListList.size();
                    for (int i = 0; i < objectsslideshowList; i++) {
                        SlideshowListBean slideshowListItem = slideshowListList.get(i);
                        Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                        if (cacheItemIndexslideshowList == null) {
                            cacheItemIndexslideshowList = solrato_realm_bean_SlideshowListBeanRealmProxy.insertOrUpdate(realm, slideshowListItem, cache);
                        }
                        slideshowListOsList.setRow(i, cacheItemIndexslideshowList);
                    }
                } else {
                    slideshowListOsList.removeAll();
                    if (slideshowListList != null) {
                        for (SlideshowListBean slideshowListItem : slideshowListList) {
                            Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                            if (cacheItemIndexslideshowList == null) {
                                cacheItemIndexslideshowList = solrato_realm_bean_SlideshowListBeanRealmProxy.insertOrUpdate(realm, slideshowListItem, cache);
                            }
                            slideshowListOsList.addRow(cacheItemIndexslideshowList);
                        }
                    }
                }

                // Writes isShowSlide unconditionally; the string fields that follow get explicit
                // nulls when unset.
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowSlideColumnInfo, objKey, ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$isShowSlide(), false);

                String realmGetshareUrl = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$shareUrl();
                if (realmGetshareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColumnInfo, objKey, realmGetshareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColumnInfo, objKey, false);
                }

                ShufflingBean1 shufflingObj = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$shuffling();
                if (shufflingObj != null) {
                    Long cacheshuffling = cache.get(shufflingObj);
                    if (cacheshuffling == null) {
                        cacheshuffling = solrato_realm_bean_ShufflingBean1RealmProxy.insertOrUpdate(realm, shufflingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shufflingColumnInfo, objKey, cacheshuffling, false);
                } else {
                    // Clears the link when the source object has no ShufflingBean1.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shufflingColumnInfo, objKey);
                }

                String realmGetfdsUrl = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) object).realmGet$fdsUrl();
                if (realmGetfdsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlColumnInfo, objKey, realmGetfdsUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fdsUrlColumnInfo, objKey, false);
                }

            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, following links down to maxDepth. Returns null
     * past maxDepth or for a null input. Example: with maxDepth 1 at depth 0, the three lists are
     * copied, and their items are detached at depth 1, which equals the limit.
     */
    public static ShoppingData createDetachedCopy(ShoppingData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache holds the detached copy together with the smallest depth at which it was
        // filled.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingData unmanagedObject;
        if (cachedObject != null) {
            // A cached copy made at the same or a shallower depth is reused as it is. One made
            // deeper is refilled from this shallower depth, so more of its graph gets copied.
            // Example: a copy cached at depth 2 and met again at depth 1 is refilled, and its
            // minDepth becomes 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShoppingData) cachedObject.object;
            } else {
                unmanagedObject = (ShoppingData) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ShoppingData();
            // The new copy is cached before its links are followed, so a cycle back to realmObject
            // returns this copy.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((solrato_realm_bean_ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$maxSearch(((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObject).realmGet$maxSearch());

        // At the depth limit the list is set to null rather than to an empty list.
        if (currentDepth == maxDepth) {
            ((solrato_realm_bean_ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$advertisement(null);
        } else {
            // Below the limit, a fresh unmanaged list is assigned, then filled with detached
            // copies of the items made at the next depth.
            RealmList<ShoppingAdvertBean> managedadvertisementList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObject).realmGet$advertisement();
            RealmList<ShoppingAdvertBean> unmanagedadvertisementList = new RealmList<ShoppingAdvertBean>();
            ((solrato_realm_bean_ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$advertisement(unmanagedadvertisementList);
            int nextDepth = currentDepth + 1;
            int size = managedadvertisementList.size();
            for (int i = 0; i < size; i++) {
                ShoppingAdvertBean item = solrato_realm_bean_ShoppingAdvertBeanRealmProxy.createDetachedCopy(managedadvertisementList.get(i), nextDepth, maxDepth, cache);
                unmanagedadvertisementList.add(item);
            }
        }

        // informationTypes is handled like advertisement: null at the limit, otherwise detached
        // items at currentDepth + 1.
        if (currentDepth == maxDepth) {
            ((solrato_realm_bean_ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$informationTypes(null);
        } else {
            RealmList<InformationTypesBean> managedinformationTypesList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObject).realmGet$informationTypes();
            RealmList<InformationTypesBean> unmanagedinformationTypesList = new RealmList<InformationTypesBean>();
            ((solrato_realm_bean_ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$informationTypes(unmanagedinformationTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedinformationTypesList.size();
            for (int i = 0; i < size; i++) {
                InformationTypesBean item = solrato_realm_bean_InformationTypesBeanRealmProxy.createDetachedCopy(managedinformationTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedinformationTypesList.add(item);
            }
        }

        // slideshowList is handled the same way, using SlideshowListBean's createDetachedCopy for
        // each item.
        if (currentDepth == maxDepth) {
            ((solrato_realm_bean_ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$slideshowList(null);
        } else {
            RealmList<SlideshowListBean> managedslideshowListList = ((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObject).realmGet$slideshowList();
            RealmList<SlideshowListBean> unmanagedslideshowListList = new RealmList<SlideshowListBean>();
            ((solrato_realm_bean_ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$slideshowList(unmanagedslideshowListList);
            int nextDepth = currentDepth + 1;
            int size = managedslideshowListList.size();
            for (int i = 0; i < size; i++) {
                SlideshowListBean item = solrato_realm_bean_SlideshowListBeanRealmProxy.createDetachedCopy(managedslideshowListList.get(i), nextDepth, maxDepth, cache);
                unmanagedslideshowListList.add(item);
            }
        }
        ((solrato_realm_bean_ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$isShowSlide(((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObject).realmGet$isShowSlide());
        ((solrato_realm_bean_ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$shareUrl(((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObject).realmGet$shareUrl());

        ((solrato_realm_bean_ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$shuffling(solrato_realm_bean_ShufflingBean1RealmProxy.createDetachedCopy(((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObject).realmGet$shuffling(), currentDepth + 1, maxDepth, cache));

        ((solrato_realm_bean_ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$fdsUrl(((solrato_realm_bean_ShoppingDataRealmProxyInterface) realmObject).realmGet$fdsUrl());

        // The shuffling link set above is detached at currentDepth + 1 even when currentDepth
        // equals maxDepth. What it yields at the limit depends on ShufflingBean1's own
        // createDetachedCopy.
        return unmanagedObject;
    }

    /**
     * Sets the thread-local object context, constructs the proxy so realm$injectObjectContext can
     * pick the context up, and clears the context right away. This stops a later construction on
     * this thread from binding to this row. Default values are refused (false) and no fields are
     * excluded.
     */
    static solrato_realm_bean_ShoppingDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ShoppingData.class), false, Collections.<String>emptyList());
        solrato_realm_bean_ShoppingDataRealmProxy realmObject = new solrato_realm_bean_ShoppingDataRealmProxy();
        objectContext.clear();
        return realmObject;
    }

    /**
     * Exposes the proxy state so other code can reach this object's Realm and row. The setters
     * here read linked objects' row keys this way.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Two proxies are equal only when they use the same Realm file, have the same frozen state and
     * transaction version, and address the same table and object key. Field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than instanceof, so only proxies of exactly this class can
        // be equal.
        if (o == null || getClass() != o.getClass()) return false;

        final io.realm.solrato_realm_bean_ShoppingDataRealmProxy aShoppingData = (io.realm.solrato_realm_bean_ShoppingDataRealmProxy)o;

        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aShoppingData.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies from different versions are not equal, even when they address the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aShoppingData.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key identifies the row within the table whose name was compared above.
        if (proxyState.getRow$realm().getObjectKey() != aShoppingData.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines the path, the table name and the object key with the usual 31 multiplier. Objects
     * that equals accepts share all three, so they hash alike. The key folds its high half into
     * its low half: objKey 5 gives 5, and objKey 4294967297 gives 4294967297 ^ 1 = 4294967296,
     * whose int cast is 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Returns Invalid object for an object that is no longer valid. Otherwise lists print only
     * their sizes, and the link prints only its type name or null, so printing never reads the
     * fields of linked objects.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingData = proxy[");
        stringBuilder.append("{maxSearch:");
        // A null string prints as the text null.
        stringBuilder.append(realmGet$maxSearch() != null ? realmGet$maxSearch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advertisement:");
        // Example: two advertisement items print as RealmList<ShoppingAdvertBean>[2].
        stringBuilder.append("RealmList<ShoppingAdvertBean>[").append(realmGet$advertisement().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informationTypes:");
        stringBuilder.append("RealmList<InformationTypesBean>[").append(realmGet$informationTypes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slideshowList:");
        stringBuilder.append("RealmList<SlideshowListBean>[").append(realmGet$slideshowList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isShowSlide:");
        stringBuilder.append(realmGet$isShowSlide());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shuffling:");
        // Only whether the link is set is shown; the linked object's own fields are not printed.
        stringBuilder.append(realmGet$shuffling() != null ? "ShufflingBean1" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fdsUrl:");
        stringBuilder.append(realmGet$fdsUrl() != null ? realmGet$fdsUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

}
