/*
 * Backs the ShoppingData model with a Realm table row. The proxy subclass sends each of its eight
 * field accessors through a ProxyState that holds the Realm and the Row, and it uses column
 * positions cached in ColumnInfo. Static helpers define the schema and the table, check an
 * existing table against the eight expected columns, and build objects from JSONObject or
 * JsonReader input. Others copy unmanaged objects in, write rows directly through native table
 * calls, and make depth-limited unmanaged copies. The copy, insert and detach paths share an
 * identity cache, so an object reached twice maps to one row or one copy. Linked fields delegate
 * to their own types' proxy classes.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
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

import solrato.realm.bean.InformationTypesBean;
import solrato.realm.bean.ShoppingAdvertBean;
import solrato.realm.bean.ShoppingData;
import solrato.realm.bean.ShufflingBean1;
import solrato.realm.bean.SlideshowListBean;

/**
 * The constructor is package-private, so instances are only created from inside io.realm. Every
 * realmGet$ and realmSet$ override here works on the row held in proxyState. The static methods
 * take ShoppingData instances, JSON or streams and need no proxy instance.
 */
public class ShoppingDataRealmProxy extends ShoppingData
    implements RealmObjectProxy, ShoppingDataRealmProxyInterface {

    /**
     * Caches one long column index per field, so accessors never look a column up by name. An
     * instance can be refreshed in place with b or duplicated with clone.
     */
    static final class ColumnInfo extends io.realm.internal.c_2
            implements Cloneable {

        /**
         * One column index per persisted field. The constructor sets them from the live table, and
         * b replaces all of them at once. Every accessor and every static insert path reads them.
         */
        public long maxSearchIndex;
        public long advertisementIndex;
        public long informationTypesIndex;
        public long slideshowListIndex;
        public long isShowSlideIndex;
        public long shareUrlIndex;
        public long shufflingIndex;
        public long fdsUrlIndex;

        /**
         * Resolves each field's index by calling d with the realm path, the table, the class name
         * ShoppingData and the field name. It goes in the same order as FIELD_NAMES. Each result
         * is stored both in its own field and in a map sized for exactly the eight entries.
         */
        ColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.maxSearchIndex = d(path, table, "ShoppingData", "maxSearch");
            indicesMap.put("maxSearch", this.maxSearchIndex);
            this.advertisementIndex = d(path, table, "ShoppingData", "advertisement");
            indicesMap.put("advertisement", this.advertisementIndex);
            this.informationTypesIndex = d(path, table, "ShoppingData", "informationTypes");
            indicesMap.put("informationTypes", this.informationTypesIndex);
            this.slideshowListIndex = d(path, table, "ShoppingData", "slideshowList");
            indicesMap.put("slideshowList", this.slideshowListIndex);
            this.isShowSlideIndex = d(path, table, "ShoppingData", "isShowSlide");
            indicesMap.put("isShowSlide", this.isShowSlideIndex);
            this.shareUrlIndex = d(path, table, "ShoppingData", "shareUrl");
            indicesMap.put("shareUrl", this.shareUrlIndex);
            this.shufflingIndex = d(path, table, "ShoppingData", "shuffling");
            indicesMap.put("shuffling", this.shufflingIndex);
            this.fdsUrlIndex = d(path, table, "ShoppingData", "fdsUrl");
            indicesMap.put("fdsUrl", this.fdsUrlIndex);

            // Runs only after all eight names are in the map, so e receives the complete
            // name-to-index mapping.
            e(indicesMap);
        }

        /**
         * Overwrites all eight indices from another instance. The cast throws ClassCastException
         * if other is any other subclass, so only a ColumnInfo built for this model may be passed.
         */
        @Override
        public final void b(io.realm.internal.c_2 other) {
            final ColumnInfo otherInfo = (ColumnInfo) other;
            this.maxSearchIndex = otherInfo.maxSearchIndex;
            this.advertisementIndex = otherInfo.advertisementIndex;
            this.informationTypesIndex = otherInfo.informationTypesIndex;
            this.slideshowListIndex = otherInfo.slideshowListIndex;
            this.isShowSlideIndex = otherInfo.isShowSlideIndex;
            this.shareUrlIndex = otherInfo.shareUrlIndex;
            this.shufflingIndex = otherInfo.shufflingIndex;
            this.fdsUrlIndex = otherInfo.fdsUrlIndex;

            e(otherInfo.c());
        }

        /**
         * Narrows the superclass clone to ColumnInfo, so callers get the field-typed copy without
         * casting. The cast assumes the superclass returns an object of this runtime class.
         */
        @Override
        public final ColumnInfo clone() {
            return (ColumnInfo) super.clone();
        }

    }
    /**
     * Filled by realm$injectObjectContext from the object context. Accessors dereference it with
     * no null check, so it must be injected before any getter or setter runs.
     */
    private ColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. The null test at the top of that method means its
     * body runs at most once per instance, and the constructor relies on this field already being
     * set.
     */
    private ProxyState<ShoppingData> proxyState;
    /**
     * Wrappers over the row's three link lists, built lazily. Each is assigned only in its
     * matching getter and then returned unchanged, so every caller of one getter shares one
     * RealmList instance.
     */
    private RealmList<ShoppingAdvertBean> advertisementRealmList;
    private RealmList<InformationTypesBean> informationTypesRealmList;
    private RealmList<SlideshowListBean> slideshowListRealmList;
    /**
     * Declaration order of the eight persisted fields. The list is wrapped unmodifiable, so
     * getFieldNames can hand out the shared list without callers changing it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("maxSearch");
        fieldNames.add("advertisement");
        fieldNames.add("informationTypes");
        fieldNames.add("slideshowList");
        fieldNames.add("isShowSlide");
        fieldNames.add("shareUrl");
        fieldNames.add("shuffling");
        fieldNames.add("fdsUrl");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState has no initializer, so realm$injectObjectContext must already have run before
     * this body, or this line throws NullPointerException. Any setter called earlier, for example
     * from a superclass constructor, runs before construction is finished.
     */
    ShoppingDataRealmProxy() {
        proxyState.finishConstruction();
    }

    /**
     * Copies the Realm, the Row, the accept-default-value flag and the excluded field names from
     * BaseRealm.objectContext into a new ProxyState, and the column indices into columnInfo. The
     * early return keeps the first context, so any later call changes nothing.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is read at this moment, so BaseRealm.objectContext must already describe
        // this object when the method is called. Later changes to that context do not reach this
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShoppingData>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks the owning realm before touching the row. The result can be null, because
     * realmSet$maxSearch stores null through setNull.
     */
    @SuppressWarnings("cast")
    public String realmGet$maxSearch() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.maxSearchIndex);
    }

    /**
     * Has two paths. While the proxy is under construction it writes straight to the table, using
     * P0 for null and S0 otherwise, with this row's index and true, and it skips the realm check.
     * Once construction is finished it checks the realm and uses the Row's setNull or setString.
     */
    public void realmSet$maxSearch(String value) {
        if (proxyState.isUnderConstruction()) {
            // When the context does not accept default values, any value assigned during
            // construction is dropped and the row keeps what it already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().P0(columnInfo.maxSearchIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().S0(columnInfo.maxSearchIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.maxSearchIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.maxSearchIndex, value);
    }

    /**
     * Builds the RealmList over the row's link list on the first call and returns that same
     * instance afterwards. The realm check still runs on every call, cached or not.
     */
    public RealmList<ShoppingAdvertBean> realmGet$advertisement() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (advertisementRealmList != null) {
            return advertisementRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.advertisementIndex);
            advertisementRealmList = new RealmList<ShoppingAdvertBean>(ShoppingAdvertBean.class, linkView, proxyState.getRealm$realm());
            return advertisementRealmList;
        }
    }

    /**
     * Replaces the whole list. Under construction it returns early when defaults are not accepted
     * or when advertisement is among the excluded names. Otherwise it turns an unmanaged list into
     * one whose unmanaged items are managed copies. Both phases then share the realm check and the
     * rewrite of the link list.
     */
    public void realmSet$advertisement(RealmList<ShoppingAdvertBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Matches the key that createOrUpdateUsingJsonObject adds to its excludeFields when
            // the JSON has an advertisement entry.
            if (proxyState.getExcludeFields$realm().contains("advertisement")) {
                return;
            }
            // A managed list is used as it is. For an unmanaged list, null or already managed
            // items are kept, and every other item is replaced by its copyToRealm copy. For
            // example, [managedA, newB] becomes [managedA, copy of newB]. The caller's list is
            // only read, and the copies, not the originals, get linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ShoppingAdvertBean> original = value;
                value = new RealmList<ShoppingAdvertBean>();
                for (ShoppingAdvertBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.advertisementIndex);
        // Runs before the null test, so passing null leaves the link list in the same state as
        // passing an empty list.
        links.c();
        if (value == null) {
            return;
        }
        // The wildcard cast lets the checks treat items as RealmModel. An item that fails either
        // check throws IllegalArgumentException, and by then the items before it have already gone
        // to links.a.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new java.lang.IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Compared by reference, so an object from a different Realm instance is rejected even
            // when that instance opens the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new java.lang.IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the item's row index is stored, and items are appended in list order.
            links.a(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy caching and per-call realm check as realmGet$advertisement, applied to the
     * informationTypes column.
     */
    public RealmList<InformationTypesBean> realmGet$informationTypes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (informationTypesRealmList != null) {
            return informationTypesRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.informationTypesIndex);
            informationTypesRealmList = new RealmList<InformationTypesBean>(InformationTypesBean.class, linkView, proxyState.getRealm$realm());
            return informationTypesRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$advertisement. The construction-time early returns test
     * the name informationTypes, unmanaged items are copied in with copyToRealm, and null or an
     * empty list both end with nothing appended after c().
     */
    public void realmSet$informationTypes(RealmList<InformationTypesBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("informationTypes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<InformationTypesBean> original = value;
                value = new RealmList<InformationTypesBean>();
                for (InformationTypesBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.informationTypesIndex);
        links.c();
        if (value == null) {
            return;
        }
        // Each item must be managed, valid and from this same Realm instance. A failure throws
        // after the earlier items are already linked.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new java.lang.IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new java.lang.IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Same lazy caching and per-call realm check as realmGet$advertisement, applied to the
     * slideshowList column.
     */
    public RealmList<SlideshowListBean> realmGet$slideshowList() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (slideshowListRealmList != null) {
            return slideshowListRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.slideshowListIndex);
            slideshowListRealmList = new RealmList<SlideshowListBean>(SlideshowListBean.class, linkView, proxyState.getRealm$realm());
            return slideshowListRealmList;
        }
    }

    /**
     * Follows the same rules as realmSet$advertisement, keyed on the name slideshowList for the
     * excluded-field test during construction.
     */
    public void realmSet$slideshowList(RealmList<SlideshowListBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("slideshowList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<SlideshowListBean> original = value;
                value = new RealmList<SlideshowListBean>();
                for (SlideshowListBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.slideshowListIndex);
        links.c();
        if (value == null) {
            return;
        }
        // Each item must be managed, valid and from this same Realm instance. A failure throws
        // after the earlier items are already linked.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.isManaged(linkedObject) && RealmObject.isValid(linkedObject))) {
                throw new java.lang.IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new java.lang.IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Stored as a long. The int cast keeps only the low 32 bits, which loses nothing for values
     * written through realmSet$isShowSlide, since that setter takes an int.
     */
    public int realmGet$isShowSlide() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShowSlideIndex);
    }

    /**
     * Needs no null branch because the parameter is a primitive. Under construction, O0 writes the
     * value directly. Afterwards, the Row's setLong writes it once the realm check passes.
     */
    public void realmSet$isShowSlide(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().O0(columnInfo.isShowSlideIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isShowSlideIndex, value);
    }

    /**
     * Returns null when the column holds null, as realmSet$shareUrl stores it through setNull.
     */
    @SuppressWarnings("cast")
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shareUrlIndex);
    }

    /**
     * Follows the same two paths as realmSet$maxSearch, aimed at the shareUrl column.
     */
    public void realmSet$shareUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().P0(columnInfo.shareUrlIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().S0(columnInfo.shareUrlIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareUrlIndex, value);
    }

    /**
     * A null link returns null without asking the realm. Otherwise the realm builds the
     * ShufflingBean1 at the linked row index, with false and an empty exclusion list as its other
     * arguments.
     */
    public ShufflingBean1 realmGet$shuffling() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.shufflingIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ShufflingBean1.class, proxyState.getRow$realm().getLink(columnInfo.shufflingIndex), false, Collections.<String> emptyList());
    }

    /**
     * Under construction it has the same early returns as the list setters. An unmanaged object is
     * first copied in, null clears the link with nullifyLink, and N0 writes the link by the
     * target's row index. After construction the same checks run, and managed status is tested
     * too, since nothing was copied.
     */
    public void realmSet$shuffling(ShufflingBean1 value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("shuffling")) {
                return;
            }
            // Replaces the argument with its managed copy, so the checks below test the copy, and
            // the caller's object remains unmanaged.
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.shufflingIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new java.lang.IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Reference comparison of Realm instances, so an object from another instance of the
            // same file still throws.
            if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new java.lang.IllegalArgumentException("'value' belongs to a different Realm.");
            }
            row.getTable().N0(columnInfo.shufflingIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.shufflingIndex);
            return;
        }
        // After construction an unmanaged object is refused rather than copied in, unlike the
        // construction-time branch above.
        if (!(RealmObject.isManaged(value) && RealmObject.isValid(value))) {
            throw new java.lang.IllegalArgumentException("'value' is not a valid managed object.");
        }
        if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new java.lang.IllegalArgumentException("'value' belongs to a different Realm.");
        }
        proxyState.getRow$realm().setLink(columnInfo.shufflingIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Returns null when the column holds null, as realmSet$fdsUrl stores it through setNull.
     */
    @SuppressWarnings("cast")
    public String realmGet$fdsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.fdsUrlIndex);
    }

    /**
     * Follows the same two paths as realmSet$maxSearch, aimed at the fdsUrl column.
     */
    public void realmSet$fdsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().P0(columnInfo.fdsUrlIndex, row.getIndex(), true);
                return;
            } else {
                row.getTable().S0(columnInfo.fdsUrlIndex, row.getIndex(), value, true);
                return;
            }
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fdsUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fdsUrlIndex, value);
    }

    /**
     * Adds the ShoppingData class and its eight properties only when d is false for that name.
     * Otherwise it returns f's result for the name. The properties are added in FIELD_NAMES order.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("ShoppingData")) {
            RealmObjectSchema realmObjectSchema = realmSchema.e("ShoppingData");
            realmObjectSchema.a(new Property("maxSearch", RealmFieldType.STRING, false, false, false));
            // Builds ShoppingAdvertBean's schema first when d is false for it, so f can supply the
            // target for the LIST property below. Each other link target follows the same pattern.
            if (!realmSchema.d("ShoppingAdvertBean")) {
                ShoppingAdvertBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("advertisement", RealmFieldType.LIST, realmSchema.f("ShoppingAdvertBean")));
            if (!realmSchema.d("InformationTypesBean")) {
                InformationTypesBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("informationTypes", RealmFieldType.LIST, realmSchema.f("InformationTypesBean")));
            if (!realmSchema.d("SlideshowListBean")) {
                SlideshowListBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("slideshowList", RealmFieldType.LIST, realmSchema.f("SlideshowListBean")));
            // The only Property whose last flag is true. isShowSlide is also the only field whose
            // setter has no null branch.
            realmObjectSchema.a(new Property("isShowSlide", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("shareUrl", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.d("ShufflingBean1")) {
                ShufflingBean1RealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("shuffling", RealmFieldType.OBJECT, realmSchema.f("ShufflingBean1")));
            realmObjectSchema.a(new Property("fdsUrl", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.f("ShoppingData");
    }

    /**
     * Mirrors createRealmObjectSchema at the table level. Only when K is false for
     * class_ShoppingData is a table made with G and given its columns, and each link target's
     * table is initialized first when K is false for it. Otherwise G's table for that name is
     * returned. Columns are added in FIELD_NAMES order.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.K("class_ShoppingData")) {
            Table table = sharedRealm.G("class_ShoppingData");
            // The third argument is true for the three string columns and false only for the int
            // column isShowSlide. validateTable expects the same split through h0.
            table.e(RealmFieldType.STRING, "maxSearch", true);
            if (!sharedRealm.K("class_ShoppingAdvertBean")) {
                ShoppingAdvertBeanRealmProxy.initTable(sharedRealm);
            }
            table.f(RealmFieldType.LIST, "advertisement", sharedRealm.G("class_ShoppingAdvertBean"));
            if (!sharedRealm.K("class_InformationTypesBean")) {
                InformationTypesBeanRealmProxy.initTable(sharedRealm);
            }
            table.f(RealmFieldType.LIST, "informationTypes", sharedRealm.G("class_InformationTypesBean"));
            if (!sharedRealm.K("class_SlideshowListBean")) {
                SlideshowListBeanRealmProxy.initTable(sharedRealm);
            }
            table.f(RealmFieldType.LIST, "slideshowList", sharedRealm.G("class_SlideshowListBean"));
            table.e(RealmFieldType.INTEGER, "isShowSlide", false);
            table.e(RealmFieldType.STRING, "shareUrl", true);
            if (!sharedRealm.K("class_ShufflingBean1")) {
                ShufflingBean1RealmProxy.initTable(sharedRealm);
            }
            table.f(RealmFieldType.OBJECT, "shuffling", sharedRealm.G("class_ShufflingBean1"));
            table.e(RealmFieldType.STRING, "fdsUrl", true);
            table.R0("");
            return table;
        }
        return sharedRealm.G("class_ShoppingData");
    }

    /**
     * Checks an existing table against this model and returns its ColumnInfo. At the first
     * mismatch it throws RealmMigrationNeededException, with sharedRealm.D() and a message. The
     * order is table existence, column count, the d0 test, then each field in declaration order:
     * presence, type, the h0 flag, and for links the target class and the S(index).e0 match.
     */
    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.K("class_ShoppingData")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "The 'ShoppingData' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.G("class_ShoppingData");
        // Fewer than eight columns always fails. More than eight fails unless allowExtraColumns is
        // set, in which case the count is only logged. For example, nine columns with
        // allowExtraColumns true logs 9 and goes on, while seven columns throws either way.
        final long columnCount = table.K();
        if (columnCount != 8L) {
            if (columnCount < 8L) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (!allowExtraColumns) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
            RealmLog.c("Field count is more than expected - expected 8 but was %1$d", columnCount);
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Keys each column's M(i) string to its N(i) RealmFieldType across all columns, extras
        // included, so fields are checked by name wherever their column sits.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.M(i), table.N(i));
        }

        // Built before the per-field checks, so its d lookups run on the table even when a later
        // check throws.
        final ColumnInfo columnInfo = new ColumnInfo(sharedRealm.D(), table);

        // Tested ahead of every field, so this failure is reported before any field mismatch.
        if (table.d0()) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
        }

        // Each field is checked for presence first and type second, so a missing column gets the
        // missing-field message rather than a type error. The first failure stops validation.
        if (!columnTypes.containsKey("maxSearch")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'maxSearch' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxSearch") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'maxSearch' in existing Realm file.");
        }
        // String fields need h0 to be true, and isShowSlide needs it to be false. For example, a
        // maxSearch column of type STRING with h0 false passes the type check and then fails here.
        if (!table.h0(columnInfo.maxSearchIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'maxSearch' is required. Either set @Required to field 'maxSearch' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("advertisement")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'advertisement'");
        }
        if (columnTypes.get("advertisement") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'ShoppingAdvertBean' for field 'advertisement'");
        }
        // A link field also needs its target class to exist, and S at the field's column must
        // report e0 true against the target's table. The message quotes the U() string of both
        // tables.
        if (!sharedRealm.K("class_ShoppingAdvertBean")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing class 'class_ShoppingAdvertBean' for field 'advertisement'");
        }
        Table advertisementTable = sharedRealm.G("class_ShoppingAdvertBean");
        if (!table.S(columnInfo.advertisementIndex).e0(advertisementTable)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid RealmList type for field 'advertisement': '" + table.S(columnInfo.advertisementIndex).U() + "' expected - was '" + advertisementTable.U() + "'");
        }
        if (!columnTypes.containsKey("informationTypes")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'informationTypes'");
        }
        if (columnTypes.get("informationTypes") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'InformationTypesBean' for field 'informationTypes'");
        }
        if (!sharedRealm.K("class_InformationTypesBean")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing class 'class_InformationTypesBean' for field 'informationTypes'");
        }
        Table informationTypesTable = sharedRealm.G("class_InformationTypesBean");
        if (!table.S(columnInfo.informationTypesIndex).e0(informationTypesTable)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid RealmList type for field 'informationTypes': '" + table.S(columnInfo.informationTypesIndex).U() + "' expected - was '" + informationTypesTable.U() + "'");
        }
        if (!columnTypes.containsKey("slideshowList")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'slideshowList'");
        }
        if (columnTypes.get("slideshowList") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'SlideshowListBean' for field 'slideshowList'");
        }
        if (!sharedRealm.K("class_SlideshowListBean")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing class 'class_SlideshowListBean' for field 'slideshowList'");
        }
        Table slideshowListTable = sharedRealm.G("class_SlideshowListBean");
        if (!table.S(columnInfo.slideshowListIndex).e0(slideshowListTable)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid RealmList type for field 'slideshowList': '" + table.S(columnInfo.slideshowListIndex).U() + "' expected - was '" + slideshowListTable.U() + "'");
        }
        if (!columnTypes.containsKey("isShowSlide")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'isShowSlide' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isShowSlide") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'isShowSlide' in existing Realm file.");
        }
        // The inverse of the string checks: the int field fails when h0 is true.
        if (table.h0(columnInfo.isShowSlideIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'isShowSlide' does support null values in the existing Realm file. Use corresponding boxed type for field 'isShowSlide' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareUrl' in existing Realm file.");
        }
        if (!table.h0(columnInfo.shareUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareUrl' is required. Either set @Required to field 'shareUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shuffling")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shuffling' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shuffling") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'ShufflingBean1' for field 'shuffling'");
        }
        if (!sharedRealm.K("class_ShufflingBean1")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing class 'class_ShufflingBean1' for field 'shuffling'");
        }
        Table shufflingTable = sharedRealm.G("class_ShufflingBean1");
        if (!table.S(columnInfo.shufflingIndex).e0(shufflingTable)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid RealmObject for field 'shuffling': '" + table.S(columnInfo.shufflingIndex).U() + "' expected - was '" + shufflingTable.U() + "'");
        }
        if (!columnTypes.containsKey("fdsUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'fdsUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fdsUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'fdsUrl' in existing Realm file.");
        }
        if (!table.h0(columnInfo.fdsUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'fdsUrl' is required. Either set @Required to field 'fdsUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every check passes. The caller gets indices resolved against this
        // file's table.
        return columnInfo;
    }

    /**
     * The class name with a class_ prefix. It is the same literal used throughout initTable and
     * validateTable, so all three must change together.
     */
    public static String getTableName() {
        return "class_ShoppingData";
    }

    /**
     * Returns the shared unmodifiable list. A caller that tries to change it gets
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Gets obj from c1 and sets only the keys present in json, so absent fields stay as obtained.
     * A JSON null clears a string, a list or the link, but throws for isShowSlide, and by then the
     * fields handled earlier are already written. The update flag is only forwarded to the nested
     * createOrUpdateUsingJsonObject calls.
     */
    @SuppressWarnings("cast")
    public static ShoppingData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity four matches the four link fields. These are the names the link setters test
        // against getExcludeFields while the proxy is under construction.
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
        ShoppingData obj = realm.c1(ShoppingData.class, true, excludeFields);

        if (json.has("maxSearch")) {
            // getString coerces non-string values, so a JSON number 42 is stored as the string 42.
            if (json.isNull("maxSearch")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$maxSearch(null);
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$maxSearch((String) json.getString("maxSearch"));
            }
        }
        if (json.has("advertisement")) {
            if (json.isNull("advertisement")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$advertisement(null);
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmGet$advertisement().clear();
                // The list is cleared through its getter before filling, so it ends up holding
                // only this array's items, in array order. Each element goes through the linked
                // class's own JSON import with the same update flag.
                JSONArray array = json.getJSONArray("advertisement");
                for (int i = 0; i < array.length(); i++) {
                    ShoppingAdvertBean item = ShoppingAdvertBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ShoppingDataRealmProxyInterface) obj).realmGet$advertisement().add(item);
                }
            }
        }
        if (json.has("informationTypes")) {
            if (json.isNull("informationTypes")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$informationTypes(null);
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmGet$informationTypes().clear();
                JSONArray array = json.getJSONArray("informationTypes");
                for (int i = 0; i < array.length(); i++) {
                    InformationTypesBean item = InformationTypesBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ShoppingDataRealmProxyInterface) obj).realmGet$informationTypes().add(item);
                }
            }
        }
        if (json.has("slideshowList")) {
            if (json.isNull("slideshowList")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$slideshowList(null);
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmGet$slideshowList().clear();
                JSONArray array = json.getJSONArray("slideshowList");
                for (int i = 0; i < array.length(); i++) {
                    SlideshowListBean item = SlideshowListBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((ShoppingDataRealmProxyInterface) obj).realmGet$slideshowList().add(item);
                }
            }
        }
        // isShowSlide is a primitive, so a JSON null throws IllegalArgumentException instead of
        // clearing the field. getInt throws JSONException when the value cannot be read as an int.
        if (json.has("isShowSlide")) {
            if (json.isNull("isShowSlide")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShowSlide' to null.");
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$isShowSlide((int) json.getInt("isShowSlide"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$shareUrl(null);
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("shuffling")) {
            if (json.isNull("shuffling")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$shuffling(null);
            } else {
                // getJSONObject throws JSONException when shuffling holds something other than an
                // object, such as an array or a string.
                ShufflingBean1 shufflingObj = ShufflingBean1RealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("shuffling"), update);
                ((ShoppingDataRealmProxyInterface) obj).realmSet$shuffling(shufflingObj);
            }
        }
        if (json.has("fdsUrl")) {
            if (json.isNull("fdsUrl")) {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$fdsUrl(null);
            } else {
                ((ShoppingDataRealmProxyInterface) obj).realmSet$fdsUrl((String) json.getString("fdsUrl"));
            }
        }
        // Returned after every present key has been applied. Keys this method does not name are
        // ignored.
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static ShoppingData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final ShoppingData obj = new ShoppingData();
        reader.beginObject();
        // Loops until the object's last name. Each branch must consume exactly one value, or the
        // next nextName call fails.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("maxSearch")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token must be consumed before null is set, or the next nextName
                    // call would find a value where a name is expected.
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$maxSearch(null);
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$maxSearch((String) reader.nextString());
                }
            } else if (name.equals("advertisement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$advertisement(null);
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$advertisement(new RealmList<ShoppingAdvertBean>());
                    // The empty list set just before gives the getter a list to add into. Each
                    // element is read by the linked class's createUsingJsonStream, which must
                    // consume exactly that one element for hasNext to move on.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        ShoppingAdvertBean item = ShoppingAdvertBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((ShoppingDataRealmProxyInterface) obj).realmGet$advertisement().add(item);
                    }
                    // Closes the array so the outer loop resumes at the next name.
                    reader.endArray();
                }
            } else if (name.equals("informationTypes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$informationTypes(null);
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$informationTypes(new RealmList<InformationTypesBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        InformationTypesBean item = InformationTypesBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((ShoppingDataRealmProxyInterface) obj).realmGet$informationTypes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("slideshowList")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$slideshowList(null);
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$slideshowList(new RealmList<SlideshowListBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SlideshowListBean item = SlideshowListBeanRealmProxy.createUsingJsonStream(realm, reader);
                        ((ShoppingDataRealmProxyInterface) obj).realmGet$slideshowList().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("isShowSlide")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null is consumed before throwing, but the exception still ends the whole
                    // read. nextInt also accepts a numeric string, and it throws
                    // NumberFormatException for a number that is not an exact int, such as 1.5.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShowSlide' to null.");
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$isShowSlide((int) reader.nextInt());
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$shareUrl(null);
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$shareUrl((String) reader.nextString());
                }
            } else if (name.equals("shuffling")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$shuffling(null);
                } else {
                    ShufflingBean1 shufflingObj = ShufflingBean1RealmProxy.createUsingJsonStream(realm, reader);
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$shuffling(shufflingObj);
                }
            } else if (name.equals("fdsUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$fdsUrl(null);
                } else {
                    ((ShoppingDataRealmProxyInterface) obj).realmSet$fdsUrl((String) reader.nextString());
                }
            } else {
                // Skipping keeps the reader in step when the JSON carries keys the model does not
                // have.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only the result of copyToRealm is managed. The locally built obj remains unmanaged and
        // is dropped.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed ShoppingData for object. It throws when object belongs to a Realm on
     * another thread, and returns object itself when its Realm has the same path as realm. It
     * returns a proxy already in cache, and otherwise calls copy. The thread test comes first, so
     * a same-path object from another thread still throws.
     */
    public static ShoppingData copyOrUpdate(Realm realm, ShoppingData object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A plain ShoppingData, or a proxy whose state has no realm, fails both of the first two
        // tests and goes on to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingData) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the target with c1 and registers it in cache under newObject before copying any
     * link. A link chain that leads back to newObject therefore finds the target in cache instead
     * of being copied again. Scalars are copied directly. Each list item and the shuffling object
     * use a cached proxy when one exists, and otherwise the linked class's copyOrUpdate.
     */
    public static ShoppingData copy(Realm realm, ShoppingData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ShoppingData) realmObject;
        } else {
            ShoppingData realmObject1 = realm.c1(ShoppingData.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject1);
            ((ShoppingDataRealmProxyInterface) realmObject1).realmSet$maxSearch(((ShoppingDataRealmProxyInterface) newObject).realmGet$maxSearch());

            RealmList<ShoppingAdvertBean> advertisementList = ((ShoppingDataRealmProxyInterface) newObject).realmGet$advertisement();
            // A null source list leaves the target's list as c1 produced it. A non-null list is
            // appended to the target item by item, in source order.
            if (advertisementList != null) {
                RealmList<ShoppingAdvertBean> advertisementRealmList = ((ShoppingDataRealmProxyInterface) realmObject1).realmGet$advertisement();
                for (int i = 0; i < advertisementList.size(); i++) {
                    ShoppingAdvertBean advertisementItem = advertisementList.get(i);
                    ShoppingAdvertBean cacheadvertisement = (ShoppingAdvertBean) cache.get(advertisementItem);
                    if (cacheadvertisement != null) {
                        advertisementRealmList.add(cacheadvertisement);
                    } else {
                        advertisementRealmList.add(ShoppingAdvertBeanRealmProxy.copyOrUpdate(realm, advertisementList.get(i), update, cache));
                    }
                }
            }

            RealmList<InformationTypesBean> informationTypesList = ((ShoppingDataRealmProxyInterface) newObject).realmGet$informationTypes();
            if (informationTypesList != null) {
                RealmList<InformationTypesBean> informationTypesRealmList = ((ShoppingDataRealmProxyInterface) realmObject1).realmGet$informationTypes();
                for (int i = 0; i < informationTypesList.size(); i++) {
                    InformationTypesBean informationTypesItem = informationTypesList.get(i);
                    InformationTypesBean cacheinformationTypes = (InformationTypesBean) cache.get(informationTypesItem);
                    if (cacheinformationTypes != null) {
                        informationTypesRealmList.add(cacheinformationTypes);
                    } else {
                        informationTypesRealmList.add(InformationTypesBeanRealmProxy.copyOrUpdate(realm, informationTypesList.get(i), update, cache));
                    }
                }
            }

            RealmList<SlideshowListBean> slideshowListList = ((ShoppingDataRealmProxyInterface) newObject).realmGet$slideshowList();
            if (slideshowListList != null) {
                RealmList<SlideshowListBean> slideshowListRealmList = ((ShoppingDataRealmProxyInterface) realmObject1).realmGet$slideshowList();
                for (int i = 0; i < slideshowListList.size(); i++) {
                    SlideshowListBean slideshowListItem = slideshowListList.get(i);
                    SlideshowListBean cacheslideshowList = (SlideshowListBean) cache.get(slideshowListItem);
                    if (cacheslideshowList != null) {
                        slideshowListRealmList.add(cacheslideshowList);
                    } else {
                        slideshowListRealmList.add(SlideshowListBeanRealmProxy.copyOrUpdate(realm, slideshowListList.get(i), update, cache));
                    }
                }
            }

            ((ShoppingDataRealmProxyInterface) realmObject1).realmSet$isShowSlide(((ShoppingDataRealmProxyInterface) newObject).realmGet$isShowSlide());
            ((ShoppingDataRealmProxyInterface) realmObject1).realmSet$shareUrl(((ShoppingDataRealmProxyInterface) newObject).realmGet$shareUrl());

            ShufflingBean1 shufflingObj = ((ShoppingDataRealmProxyInterface) newObject).realmGet$shuffling();
            // A null source clears the target's link explicitly rather than leaving it unset.
            if (shufflingObj != null) {
                ShufflingBean1 cacheshuffling = (ShufflingBean1) cache.get(shufflingObj);
                if (cacheshuffling != null) {
                    ((ShoppingDataRealmProxyInterface) realmObject1).realmSet$shuffling(cacheshuffling);
                } else {
                    ((ShoppingDataRealmProxyInterface) realmObject1).realmSet$shuffling(ShufflingBean1RealmProxy.copyOrUpdate(realm, shufflingObj, update, cache));
                }
            } else {
                ((ShoppingDataRealmProxyInterface) realmObject1).realmSet$shuffling(null);
            }

            ((ShoppingDataRealmProxyInterface) realmObject1).realmSet$fdsUrl(((ShoppingDataRealmProxyInterface) newObject).realmGet$fdsUrl());
            return realmObject1;
        }
    }

    /**
     * Writes one object as a new row through native table calls and returns the row index. An
     * object already managed by a Realm with the same path is not written, and its existing row
     * index is returned.
     */
    public static long insert(Realm realm, ShoppingData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShoppingData.class);
        // The long from V() is the table handle passed as the first argument to every static
        // native call below.
        long tableNativePtr = table.V();
        ColumnInfo columnInfo = (ColumnInfo) realm.d.h(ShoppingData.class);
        // Appends exactly one row. Its index is both the value cached for object and the value
        // returned. It is cached before the links are written, so any cache lookup for object
        // during the nested inserts finds this row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$maxSearch = ((ShoppingDataRealmProxyInterface)object).realmGet$maxSearch();
        // Null strings are not written on this path, so the new row's column keeps whatever value
        // it was created with. insertOrUpdate writes the null explicitly instead.
        if (realmGet$maxSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxSearchIndex, rowIndex, realmGet$maxSearch, false);
        }

        RealmList<ShoppingAdvertBean> advertisementList = ((ShoppingDataRealmProxyInterface)object).realmGet$advertisement();
        if (advertisementList != null) {
            // The link view is fetched once per list, and each item's row index is appended in
            // iteration order. An item already in cache is linked by its cached index without
            // being inserted again.
            long advertisementNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.advertisementIndex, rowIndex);
            for (ShoppingAdvertBean advertisementItem : advertisementList) {
                Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                if (cacheItemIndexadvertisement == null) {
                    cacheItemIndexadvertisement = ShoppingAdvertBeanRealmProxy.insert(realm, advertisementItem, cache);
                }
                LinkView.nativeAdd(advertisementNativeLinkViewPtr, cacheItemIndexadvertisement);
            }
        }

        RealmList<InformationTypesBean> informationTypesList = ((ShoppingDataRealmProxyInterface)object).realmGet$informationTypes();
        if (informationTypesList != null) {
            long informationTypesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationTypesIndex, rowIndex);
            for (InformationTypesBean informationTypesItem : informationTypesList) {
                Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                if (cacheItemIndexinformationTypes == null) {
                    cacheItemIndexinformationTypes = InformationTypesBeanRealmProxy.insert(realm, informationTypesItem, cache);
                }
                LinkView.nativeAdd(informationTypesNativeLinkViewPtr, cacheItemIndexinformationTypes);
            }
        }

        RealmList<SlideshowListBean> slideshowListList = ((ShoppingDataRealmProxyInterface)object).realmGet$slideshowList();
        if (slideshowListList != null) {
            long slideshowListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.slideshowListIndex, rowIndex);
            for (SlideshowListBean slideshowListItem : slideshowListList) {
                Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                if (cacheItemIndexslideshowList == null) {
                    cacheItemIndexslideshowList = SlideshowListBeanRealmProxy.insert(realm, slideshowListItem, cache);
                }
                LinkView.nativeAdd(slideshowListNativeLinkViewPtr, cacheItemIndexslideshowList);
            }
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowSlideIndex, rowIndex, ((ShoppingDataRealmProxyInterface)object).realmGet$isShowSlide(), false);
        String realmGet$shareUrl = ((ShoppingDataRealmProxyInterface)object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        }

        ShufflingBean1 shufflingObj = ((ShoppingDataRealmProxyInterface)object).realmGet$shuffling();
        // A null link is left unwritten here, whereas insertOrUpdate calls nativeNullifyLink
        // instead.
        if (shufflingObj != null) {
            Long cacheshuffling = cache.get(shufflingObj);
            if (cacheshuffling == null) {
                cacheshuffling = ShufflingBean1RealmProxy.insert(realm, shufflingObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.shufflingIndex, rowIndex, cacheshuffling, false);
        }

        String realmGet$fdsUrl = ((ShoppingDataRealmProxyInterface)object).realmGet$fdsUrl();
        if (realmGet$fdsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlIndex, rowIndex, realmGet$fdsUrl, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table handle and column indices are fetched once for the whole
     * batch. Each object already in cache is skipped entirely, so an object yielded twice gets one
     * row. A managed object from a same-path Realm only has its existing index cached. Every
     * element is cast to ShoppingData, so an iterator that mixes model types throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingData.class);
        long tableNativePtr = table.V();
        ColumnInfo columnInfo = (ColumnInfo) realm.d.h(ShoppingData.class);
        ShoppingData object = null;
        while (objects.hasNext()) {
            object = (ShoppingData) objects.next();
            // The cache is shared across iterations and nested inserts, so a ShoppingData already
            // handled earlier in this batch is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                // Cached right after the row is made, so later objects in the batch, and any
                // lookup during this object's nested inserts, find it.
                cache.put(object, rowIndex);
                String realmGet$maxSearch = ((ShoppingDataRealmProxyInterface)object).realmGet$maxSearch();
                if (realmGet$maxSearch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxSearchIndex, rowIndex, realmGet$maxSearch, false);
                }

                RealmList<ShoppingAdvertBean> advertisementList = ((ShoppingDataRealmProxyInterface)object).realmGet$advertisement();
                if (advertisementList != null) {
                    long advertisementNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.advertisementIndex, rowIndex);
                    for (ShoppingAdvertBean advertisementItem : advertisementList) {
                        Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                        if (cacheItemIndexadvertisement == null) {
                            cacheItemIndexadvertisement = ShoppingAdvertBeanRealmProxy.insert(realm, advertisementItem, cache);
                        }
                        LinkView.nativeAdd(advertisementNativeLinkViewPtr, cacheItemIndexadvertisement);
                    }
                }

                RealmList<InformationTypesBean> informationTypesList = ((ShoppingDataRealmProxyInterface)object).realmGet$informationTypes();
                if (informationTypesList != null) {
                    long informationTypesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationTypesIndex, rowIndex);
                    for (InformationTypesBean informationTypesItem : informationTypesList) {
                        Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                        if (cacheItemIndexinformationTypes == null) {
                            cacheItemIndexinformationTypes = InformationTypesBeanRealmProxy.insert(realm, informationTypesItem, cache);
                        }
                        LinkView.nativeAdd(informationTypesNativeLinkViewPtr, cacheItemIndexinformationTypes);
                    }
                }

                RealmList<SlideshowListBean> slideshowListList = ((ShoppingDataRealmProxyInterface)object).realmGet$slideshowList();
                if (slideshowListList != null) {
                    long slideshowListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.slideshowListIndex, rowIndex);
                    for (SlideshowListBean slideshowListItem : slideshowListList) {
                        Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                        if (cacheItemIndexslideshowList == null) {
                            cacheItemIndexslideshowList = SlideshowListBeanRealmProxy.insert(realm, slideshowListItem, cache);
                        }
                        LinkView.nativeAdd(slideshowListNativeLinkViewPtr, cacheItemIndexslideshowList);
                    }
                }
                // isShowSlide always has a value, so it is written unconditionally, while the
                // string and link fields are written only when non-null.
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowSlideIndex, rowIndex, ((ShoppingDataRealmProxyInterface)object).realmGet$isShowSlide(), false);
                String realmGet$shareUrl = ((ShoppingDataRealmProxyInterface)object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                }

                ShufflingBean1 shufflingObj = ((ShoppingDataRealmProxyInterface)object).realmGet$shuffling();
                if (shufflingObj != null) {
                    Long cacheshuffling = cache.get(shufflingObj);
                    if (cacheshuffling == null) {
                        cacheshuffling = ShufflingBean1RealmProxy.insert(realm, shufflingObj, cache);
                    }
                    table.N0(columnInfo.shufflingIndex, rowIndex, cacheshuffling, false);
                }

                String realmGet$fdsUrl = ((ShoppingDataRealmProxyInterface)object).realmGet$fdsUrl();
                if (realmGet$fdsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlIndex, rowIndex, realmGet$fdsUrl, false);
                }
            }
        }
    }

    /**
     * Like insert, but it writes every field. Null strings become explicit nulls, each link view
     * is cleared with nativeClear before items are appended, and a null shuffling is unlinked with
     * nativeNullifyLink. Linked objects go through their own insertOrUpdate. A row is still
     * appended with nativeAddEmptyRow, and a same-path managed object returns its index without
     * being written.
     */
    public static long insertOrUpdate(Realm realm, ShoppingData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ShoppingData.class);
        long tableNativePtr = table.V();
        ColumnInfo columnInfo = (ColumnInfo) realm.d.h(ShoppingData.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$maxSearch = ((ShoppingDataRealmProxyInterface)object).realmGet$maxSearch();
        if (realmGet$maxSearch != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maxSearchIndex, rowIndex, realmGet$maxSearch, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maxSearchIndex, rowIndex, false);
        }

        // Cleared before the null test, so a null source list and an empty one both leave the link
        // view empty.
        long advertisementNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.advertisementIndex, rowIndex);
        LinkView.nativeClear(advertisementNativeLinkViewPtr);
        RealmList<ShoppingAdvertBean> advertisementList = ((ShoppingDataRealmProxyInterface)object).realmGet$advertisement();
        if (advertisementList != null) {
            for (ShoppingAdvertBean advertisementItem : advertisementList) {
                Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                if (cacheItemIndexadvertisement == null) {
                    cacheItemIndexadvertisement = ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, advertisementItem, cache);
                }
                LinkView.nativeAdd(advertisementNativeLinkViewPtr, cacheItemIndexadvertisement);
            }
        }

        long informationTypesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationTypesIndex, rowIndex);
        LinkView.nativeClear(informationTypesNativeLinkViewPtr);
        RealmList<InformationTypesBean> informationTypesList = ((ShoppingDataRealmProxyInterface)object).realmGet$informationTypes();
        if (informationTypesList != null) {
            for (InformationTypesBean informationTypesItem : informationTypesList) {
                Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                if (cacheItemIndexinformationTypes == null) {
                    cacheItemIndexinformationTypes = InformationTypesBeanRealmProxy.insertOrUpdate(realm, informationTypesItem, cache);
                }
                LinkView.nativeAdd(informationTypesNativeLinkViewPtr, cacheItemIndexinformationTypes);
            }
        }

        long slideshowListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.slideshowListIndex, rowIndex);
        LinkView.nativeClear(slideshowListNativeLinkViewPtr);
        RealmList<SlideshowListBean> slideshowListList = ((ShoppingDataRealmProxyInterface)object).realmGet$slideshowList();
        if (slideshowListList != null) {
            for (SlideshowListBean slideshowListItem : slideshowListList) {
                Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                if (cacheItemIndexslideshowList == null) {
                    cacheItemIndexslideshowList = SlideshowListBeanRealmProxy.insertOrUpdate(realm, slideshowListItem, cache);
                }
                LinkView.nativeAdd(slideshowListNativeLinkViewPtr, cacheItemIndexslideshowList);
            }
        }
        // The primitive field is written unconditionally, the same as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowSlideIndex, rowIndex, ((ShoppingDataRealmProxyInterface)object).realmGet$isShowSlide(), false);
        String realmGet$shareUrl = ((ShoppingDataRealmProxyInterface)object).realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
        }

        ShufflingBean1 shufflingObj = ((ShoppingDataRealmProxyInterface)object).realmGet$shuffling();
        if (shufflingObj != null) {
            Long cacheshuffling = cache.get(shufflingObj);
            if (cacheshuffling == null) {
                cacheshuffling = ShufflingBean1RealmProxy.insertOrUpdate(realm, shufflingObj, cache);
            }
            // A cached index is reused, so a ShufflingBean1 shared by several objects in one call
            // is linked by its single index.
            Table.nativeSetLink(tableNativePtr, columnInfo.shufflingIndex, rowIndex, cacheshuffling, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.shufflingIndex, rowIndex);
        }

        String realmGet$fdsUrl = ((ShoppingDataRealmProxyInterface)object).realmGet$fdsUrl();
        if (realmGet$fdsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlIndex, rowIndex, realmGet$fdsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fdsUrlIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate. It makes the same per-object writes, fetches the table handle
     * and column indices once per batch, and skips objects already in cache or already managed at
     * this path.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ShoppingData.class);
        long tableNativePtr = table.V();
        ColumnInfo columnInfo = (ColumnInfo) realm.d.h(ShoppingData.class);
        ShoppingData object = null;
        while (objects.hasNext()) {
            object = (ShoppingData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                // Cached right after the row is made, so later objects in the batch and lookups
                // during the nested insertOrUpdate calls find it.
                cache.put(object, rowIndex);
                String realmGet$maxSearch = ((ShoppingDataRealmProxyInterface)object).realmGet$maxSearch();
                if (realmGet$maxSearch != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maxSearchIndex, rowIndex, realmGet$maxSearch, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.maxSearchIndex, rowIndex, false);
                }

                long advertisementNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.advertisementIndex, rowIndex);
                LinkView.nativeClear(advertisementNativeLinkViewPtr);
                RealmList<ShoppingAdvertBean> advertisementList = ((ShoppingDataRealmProxyInterface)object).realmGet$advertisement();
                if (advertisementList != null) {
                    for (ShoppingAdvertBean advertisementItem : advertisementList) {
                        Long cacheItemIndexadvertisement = cache.get(advertisementItem);
                        if (cacheItemIndexadvertisement == null) {
                            cacheItemIndexadvertisement = ShoppingAdvertBeanRealmProxy.insertOrUpdate(realm, advertisementItem, cache);
                        }
                        LinkView.nativeAdd(advertisementNativeLinkViewPtr, cacheItemIndexadvertisement);
                    }
                }

                long informationTypesNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.informationTypesIndex, rowIndex);
                LinkView.nativeClear(informationTypesNativeLinkViewPtr);
                RealmList<InformationTypesBean> informationTypesList = ((ShoppingDataRealmProxyInterface)object).realmGet$informationTypes();
                if (informationTypesList != null) {
                    for (InformationTypesBean informationTypesItem : informationTypesList) {
                        Long cacheItemIndexinformationTypes = cache.get(informationTypesItem);
                        if (cacheItemIndexinformationTypes == null) {
                            cacheItemIndexinformationTypes = InformationTypesBeanRealmProxy.insertOrUpdate(realm, informationTypesItem, cache);
                        }
                        LinkView.nativeAdd(informationTypesNativeLinkViewPtr, cacheItemIndexinformationTypes);
                    }
                }

                long slideshowListNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.slideshowListIndex, rowIndex);
                LinkView.nativeClear(slideshowListNativeLinkViewPtr);
                RealmList<SlideshowListBean> slideshowListList = ((ShoppingDataRealmProxyInterface)object).realmGet$slideshowList();
                if (slideshowListList != null) {
                    for (SlideshowListBean slideshowListItem : slideshowListList) {
                        Long cacheItemIndexslideshowList = cache.get(slideshowListItem);
                        if (cacheItemIndexslideshowList == null) {
                            cacheItemIndexslideshowList = SlideshowListBeanRealmProxy.insertOrUpdate(realm, slideshowListItem, cache);
                        }
                        LinkView.nativeAdd(slideshowListNativeLinkViewPtr, cacheItemIndexslideshowList);
                    }
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isShowSlideIndex, rowIndex, ((ShoppingDataRealmProxyInterface)object).realmGet$isShowSlide(), false);
                String realmGet$shareUrl = ((ShoppingDataRealmProxyInterface)object).realmGet$shareUrl();
                if (realmGet$shareUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, realmGet$shareUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, rowIndex, false);
                }

                ShufflingBean1 shufflingObj = ((ShoppingDataRealmProxyInterface)object).realmGet$shuffling();
                if (shufflingObj != null) {
                    Long cacheshuffling = cache.get(shufflingObj);
                    if (cacheshuffling == null) {
                        cacheshuffling = ShufflingBean1RealmProxy.insertOrUpdate(realm, shufflingObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.shufflingIndex, rowIndex, cacheshuffling, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.shufflingIndex, rowIndex);
                }

                String realmGet$fdsUrl = ((ShoppingDataRealmProxyInterface)object).realmGet$fdsUrl();
                if (realmGet$fdsUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlIndex, rowIndex, realmGet$fdsUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fdsUrlIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Makes an unmanaged copy of a managed object down to maxDepth, and cache ensures one copy per
     * source object. Past maxDepth, or for a null input, it returns null. For example, with
     * currentDepth 2 and maxDepth 2 it copies the strings and isShowSlide but sets all three lists
     * to null, and with currentDepth 3 it returns null.
     */
    public static ShoppingData createDetachedCopy(ShoppingData realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingData unmanagedObject;
        if (cachedObject != null) {
            // Reuse the cached object, refilling it when it is now reached at a shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShoppingData) cachedObject.object;
            } else {
                // The cached copy is refilled in place, so every holder of it sees the deeper
                // content. For example, with maxDepth 2 a copy first reached at depth 2 got null
                // lists, and when it is reached again at depth 1 its lists are filled with depth-2
                // items.
                unmanagedObject = (ShoppingData) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new ShoppingData();
            // Cached before any link is copied, so a cycle that leads back to realmObject at a
            // deeper level returns this copy instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$maxSearch(((ShoppingDataRealmProxyInterface) realmObject).realmGet$maxSearch());

        // Deep copy of advertisement
        if (currentDepth == maxDepth) {
            ((ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$advertisement(null);
        } else {
            RealmList<ShoppingAdvertBean> managedadvertisementList = ((ShoppingDataRealmProxyInterface) realmObject).realmGet$advertisement();
            RealmList<ShoppingAdvertBean> unmanagedadvertisementList = new RealmList<ShoppingAdvertBean>();
            ((ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$advertisement(unmanagedadvertisementList);
            // nextDepth never exceeds maxDepth here, because this branch runs only when
            // currentDepth is below maxDepth. The earlier return covers anything above it, and the
            // branch above covers equality.
            int nextDepth = currentDepth + 1;
            // The managed list's size is read once, and items are copied in index order into the
            // fresh list already attached to the copy.
            int size = managedadvertisementList.size();
            for (int i = 0; i < size; i++) {
                ShoppingAdvertBean item = ShoppingAdvertBeanRealmProxy.createDetachedCopy(managedadvertisementList.get(i), nextDepth, maxDepth, cache);
                unmanagedadvertisementList.add(item);
            }
        }

        // Deep copy of informationTypes
        if (currentDepth == maxDepth) {
            ((ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$informationTypes(null);
        } else {
            RealmList<InformationTypesBean> managedinformationTypesList = ((ShoppingDataRealmProxyInterface) realmObject).realmGet$informationTypes();
            RealmList<InformationTypesBean> unmanagedinformationTypesList = new RealmList<InformationTypesBean>();
            ((ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$informationTypes(unmanagedinformationTypesList);
            int nextDepth = currentDepth + 1;
            int size = managedinformationTypesList.size();
            for (int i = 0; i < size; i++) {
                InformationTypesBean item = InformationTypesBeanRealmProxy.createDetachedCopy(managedinformationTypesList.get(i), nextDepth, maxDepth, cache);
                unmanagedinformationTypesList.add(item);
            }
        }

        // Deep copy of slideshowList
        if (currentDepth == maxDepth) {
            ((ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$slideshowList(null);
        } else {
            RealmList<SlideshowListBean> managedslideshowListList = ((ShoppingDataRealmProxyInterface) realmObject).realmGet$slideshowList();
            RealmList<SlideshowListBean> unmanagedslideshowListList = new RealmList<SlideshowListBean>();
            ((ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$slideshowList(unmanagedslideshowListList);
            int nextDepth = currentDepth + 1;
            int size = managedslideshowListList.size();
            for (int i = 0; i < size; i++) {
                SlideshowListBean item = SlideshowListBeanRealmProxy.createDetachedCopy(managedslideshowListList.get(i), nextDepth, maxDepth, cache);
                unmanagedslideshowListList.add(item);
            }
        }
        ((ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$isShowSlide(((ShoppingDataRealmProxyInterface) realmObject).realmGet$isShowSlide());
        ((ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$shareUrl(((ShoppingDataRealmProxyInterface) realmObject).realmGet$shareUrl());

        // Deep copy of shuffling
        ((ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$shuffling(ShufflingBean1RealmProxy.createDetachedCopy(((ShoppingDataRealmProxyInterface) realmObject).realmGet$shuffling(), currentDepth + 1, maxDepth, cache));
        ((ShoppingDataRealmProxyInterface) unmanagedObject).realmSet$fdsUrl(((ShoppingDataRealmProxyInterface) realmObject).realmGet$fdsUrl());
        // Returns the same object that cache holds for realmObject. Shuffling was passed
        // currentDepth + 1 without the equality test the lists use, so its cut-off is left to
        // ShufflingBean1RealmProxy.
        return unmanagedObject;
    }

    /**
     * Returns Invalid object when the row is no longer valid. Otherwise it prints each field in
     * braces. Lists show as their type and size, and shuffling shows only as its type name or
     * null, for example ShoppingData =
     * [{maxSearch:null},{advertisement:RealmList<ShoppingAdvertBean>[2]},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingData = [");
        stringBuilder.append("{maxSearch:");
        // A non-null string is read twice, once for the test and once for the append, and each
        // read runs the realm check again.
        stringBuilder.append(realmGet$maxSearch() != null ? realmGet$maxSearch() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{advertisement:");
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
        // Only presence is shown, so printing never walks into the linked object.
        stringBuilder.append(realmGet$shuffling() != null ? "ShufflingBean1" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fdsUrl:");
        stringBuilder.append(realmGet$fdsUrl() != null ? realmGet$fdsUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the realm path, the table's U() string and the row index with the 17/31 scheme.
     * These are the same three inputs equals compares, so equal proxies get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().U();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index by XOR of its two halves. Index 5 contributes 5, while 4294967299,
        // which is 2^32 + 3, gives (2^32 + 3) ^ 1 = 2^32 + 2, whose int cast is 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * True only for another instance of exactly this class with the same realm path, table U()
     * string and row index. A plain ShoppingData never equals a proxy, because getClass must
     * match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShoppingDataRealmProxy aShoppingData = (ShoppingDataRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aShoppingData.proxyState.getRealm$realm().getPath();
        // Null-safe comparison, so two null paths count as equal and a null against a non-null
        // path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().U();
        String otherTableName = aShoppingData.proxyState.getRow$realm().getTable().U();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Rows are compared by index alone, after the path and table name have already matched.
        if (proxyState.getRow$realm().getIndex() != aShoppingData.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
