/*
 * Maps the InformationBean model onto a Realm table of 38 columns and gives it managed accessors.
 * The string columns accept null and the integer columns do not. The static half declares the
 * expected schema and resolves column keys into InformationBeanColumnInfo. It also moves data into
 * the Realm (copy through OsObjectBuilder, direct native writes in insert and insertOrUpdate, and
 * JSON from a JSONObject or a streaming JsonReader) and out again through createDetachedCopy. The
 * instance half is a proxy bound to one row: newProxyInstance fills the thread-local object
 * context, realm$injectObjectContext copies it into proxyState and columnInfo, and every
 * realmGet$/realmSet$ then reads or writes that row through them. Setters act differently until
 * construction is marked finished, and identity depends on Realm path, table name and object key,
 * with frozen state and version also checked by equals.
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

import solrato.realm.bean.InformationBean;

/**
 * Proxy subclass of InformationBean in which one instance stands for one table row. The
 * realmGet$/realmSet$ overrides send each property to that row rather than to the superclass. The
 * static methods need no instance and work only from a Realm, a column-info object, caches and the
 * values handed to them.
 */
public class solrato_realm_bean_InformationBeanRealmProxy extends InformationBean
    implements RealmObjectProxy, solrato_realm_bean_InformationBeanRealmProxyInterface {

    /**
     * Holds, for each column of the InformationBean table, the key the schema reports for it, so
     * an accessor can address a column without a name lookup on every call. An instance is built
     * either from live schema info by name lookup or by copying another instance.
     */
    static final class InformationBeanColumnInfo extends ColumnInfo {
        /**
         * Each long below is filled by addColumnDetails in the schema constructor or by copy, and
         * stays 0 until then. The Index suffix is only a name: the value is whatever
         * addColumnDetails returned, and it is passed unchanged to Row and Table calls as the
         * column argument.
         */
        long coverImgIndex;
        long createTimeIndex;
        long optTimeIndex;
        long readCountIndex;
        long likeCountIndex;
        long idIndex;
        long infoHtmlIndex;
        long titleIndex;
        long shareTitleIndex;
        long shareInfoIndex;
        long shareIconIndex;
        long shareIdIndex;
        /**
         * Key for the colectId column, which is a different column from the one behind
         * collectIdIndex further down. Both names are real columns, and swapping the two keys
         * would read or write the wrong one.
         */
        long colectIdIndex;
        long likeIdIndex;
        long isCollectIndex;
        long totalIndex;
        long articleFromIndex;
        long articleUrlIndex;
        long informationTypeIndex;
        long shareUrlIndex;
        long videoLinkAddressIndex;
        long videoDurationIndex;
        long titleBarIndex;
        long commentShowIndex;
        long collectShowIndex;
        long likedShowIndex;
        long shareShowIndex;
        long isShareIndex;
        long fdsUrlIndex;
        long collectCountIndex;
        /**
         * Key for the collectId column, kept apart from colectIdIndex above; each of the two
         * accessor pairs uses only its own key.
         */
        long collectIdIndex;
        long commentCountIndex;
        long contentIntroductionIndex;
        long informationIdIndex;
        long isLikeIndex;
        long shareCountIndex;
        long shareVideoUrlIndex;
        long videoOrientationIndex;

        /**
         * Looks up every column of the InformationBean object schema in the given schema info and
         * keeps the returned keys, one per field above.
         */
        InformationBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 38 passed up matches the number of addColumnDetails calls below, the 38 key
            // fields and the 38 properties declared in createExpectedObjectSchemaInfo. A column
            // added in one of these places has to be added in all of them.
            super(38);
            // The class name looked up here must equal the name given to the schema builder and
            // ClassNames.CLASS_NAME, since all three refer to the same table.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("InformationBean");
            // The Java field name and the stored column name are the same string for every column,
            // so no property is stored under a different name. The returned key is what every
            // accessor later uses for this column.
            this.coverImgIndex = this.addColumnDetails("coverImg", "coverImg", objectSchemaInfo);
            this.createTimeIndex = this.addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.optTimeIndex = this.addColumnDetails("optTime", "optTime", objectSchemaInfo);
            this.readCountIndex = this.addColumnDetails("readCount", "readCount", objectSchemaInfo);
            this.likeCountIndex = this.addColumnDetails("likeCount", "likeCount", objectSchemaInfo);
            this.idIndex = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.infoHtmlIndex = this.addColumnDetails("infoHtml", "infoHtml", objectSchemaInfo);
            this.titleIndex = this.addColumnDetails("title", "title", objectSchemaInfo);
            this.shareTitleIndex = this.addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
            this.shareInfoIndex = this.addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
            this.shareIconIndex = this.addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
            this.shareIdIndex = this.addColumnDetails("shareId", "shareId", objectSchemaInfo);
            this.colectIdIndex = this.addColumnDetails("colectId", "colectId", objectSchemaInfo);
            this.likeIdIndex = this.addColumnDetails("likeId", "likeId", objectSchemaInfo);
            this.isCollectIndex = this.addColumnDetails("isCollect", "isCollect", objectSchemaInfo);
            this.totalIndex = this.addColumnDetails("total", "total", objectSchemaInfo);
            this.articleFromIndex = this.addColumnDetails("articleFrom", "articleFrom", objectSchemaInfo);
            this.articleUrlIndex = this.addColumnDetails("articleUrl", "articleUrl", objectSchemaInfo);
            this.informationTypeIndex = this.addColumnDetails("informationType", "informationType", objectSchemaInfo);
            this.shareUrlIndex = this.addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
            this.videoLinkAddressIndex = this.addColumnDetails("videoLinkAddress", "videoLinkAddress", objectSchemaInfo);
            this.videoDurationIndex = this.addColumnDetails("videoDuration", "videoDuration", objectSchemaInfo);
            this.titleBarIndex = this.addColumnDetails("titleBar", "titleBar", objectSchemaInfo);
            this.commentShowIndex = this.addColumnDetails("commentShow", "commentShow", objectSchemaInfo);
            this.collectShowIndex = this.addColumnDetails("collectShow", "collectShow", objectSchemaInfo);
            this.likedShowIndex = this.addColumnDetails("likedShow", "likedShow", objectSchemaInfo);
            this.shareShowIndex = this.addColumnDetails("shareShow", "shareShow", objectSchemaInfo);
            this.isShareIndex = this.addColumnDetails("isShare", "isShare", objectSchemaInfo);
            this.fdsUrlIndex = this.addColumnDetails("fdsUrl", "fdsUrl", objectSchemaInfo);
            this.collectCountIndex = this.addColumnDetails("collectCount", "collectCount", objectSchemaInfo);
            this.collectIdIndex = this.addColumnDetails("collectId", "collectId", objectSchemaInfo);
            this.commentCountIndex = this.addColumnDetails("commentCount", "commentCount", objectSchemaInfo);
            this.contentIntroductionIndex = this.addColumnDetails("contentIntroduction", "contentIntroduction", objectSchemaInfo);
            this.informationIdIndex = this.addColumnDetails("informationId", "informationId", objectSchemaInfo);
            this.isLikeIndex = this.addColumnDetails("isLike", "isLike", objectSchemaInfo);
            this.shareCountIndex = this.addColumnDetails("shareCount", "shareCount", objectSchemaInfo);
            this.shareVideoUrlIndex = this.addColumnDetails("shareVideoUrl", "shareVideoUrl", objectSchemaInfo);
            this.videoOrientationIndex = this.addColumnDetails("videoOrientation", "videoOrientation", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean). super receives the source and the
         * mutability flag, and copy(src, this) then fills the per-column keys, which would
         * otherwise all stay at Java's default of 0.
         */
        InformationBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Needed because the key fields belong to this subclass; without it a copied column
            // info would send every accessor to key 0.
            this.copy(src, this);
        }

        /**
         * Returns a new InformationBeanColumnInfo that carries the same column keys as this one
         * and is built with the requested mutability flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new InformationBeanColumnInfo(this, mutable);
        }

        /**
         * Copies every per-column key from one instance to another. Both arguments are cast, so
         * handing in any other ColumnInfo subtype throws ClassCastException. A key field missing
         * from this list would keep its earlier value in dst, and accessors using dst would then
         * hit the wrong column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The cast of src and the cast of dst each fail separately, so a mismatched
            // destination is detected even when the source is correct.
            final InformationBeanColumnInfo src = (InformationBeanColumnInfo) rawSrc;
            final InformationBeanColumnInfo dst = (InformationBeanColumnInfo) rawDst;
            dst.coverImgIndex = src.coverImgIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.optTimeIndex = src.optTimeIndex;
            dst.readCountIndex = src.readCountIndex;
            dst.likeCountIndex = src.likeCountIndex;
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
            dst.articleFromIndex = src.articleFromIndex;
            dst.articleUrlIndex = src.articleUrlIndex;
            dst.informationTypeIndex = src.informationTypeIndex;
            dst.shareUrlIndex = src.shareUrlIndex;
            dst.videoLinkAddressIndex = src.videoLinkAddressIndex;
            dst.videoDurationIndex = src.videoDurationIndex;
            dst.titleBarIndex = src.titleBarIndex;
            dst.commentShowIndex = src.commentShowIndex;
            dst.collectShowIndex = src.collectShowIndex;
            dst.likedShowIndex = src.likedShowIndex;
            dst.shareShowIndex = src.shareShowIndex;
            dst.isShareIndex = src.isShareIndex;
            dst.fdsUrlIndex = src.fdsUrlIndex;
            dst.collectCountIndex = src.collectCountIndex;
            dst.collectIdIndex = src.collectIdIndex;
            dst.commentCountIndex = src.commentCountIndex;
            dst.contentIntroductionIndex = src.contentIntroductionIndex;
            dst.informationIdIndex = src.informationIdIndex;
            dst.isLikeIndex = src.isLikeIndex;
            dst.shareCountIndex = src.shareCountIndex;
            dst.shareVideoUrlIndex = src.shareVideoUrlIndex;
            dst.videoOrientationIndex = src.videoOrientationIndex;
        }
    }

    /**
     * Built once when the class is initialised and returned by every call to
     * getExpectedObjectSchemaInfo. It describes the table this proxy expects, whereas
     * InformationBeanColumnInfo records the keys found in an actual schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";

    /**
     * Declares the InformationBean table as 38 persisted properties in a fixed order, each either
     * STRING or INTEGER. No property links to another object, which is why the copy, insert and
     * detach methods never recurse.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Besides the class name, the arguments mark the class as not embedded and reserve room
        // for 38 persisted and 0 computed properties. The 38 must match the addPersistedProperty
        // calls that follow.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "InformationBean", false, 38, 0);
        // String properties pass false for all three flags: not a primary key, not indexed and not
        // required. Such a column may hold null, which the string setters and both JSON readers
        // depend on when they write null.
        builder.addPersistedProperty("","coverImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","optTime", RealmFieldType.STRING, false, false, false);
        // Integer properties pass true as the last flag, which makes them required and rules out
        // null. The JSON readers therefore throw on a null for these names, and the int setters
        // have no null branch.
        builder.addPersistedProperty("","readCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","likeCount", RealmFieldType.INTEGER, false, false, true);
        // id is an ordinary required integer here, not a primary key, so the schema does not
        // prevent two rows from holding the same id.
        builder.addPersistedProperty("","id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","infoHtml", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","shareTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","shareInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","shareIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","shareId", RealmFieldType.INTEGER, false, false, true);
        // colectId and collectId further down are declared as two separate string columns; each is
        // copied, inserted and printed on its own.
        builder.addPersistedProperty("","colectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","likeId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","isCollect", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","total", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","articleFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","articleUrl", RealmFieldType.STRING, false, false, false);
        // informationType is declared as a plain required integer; the schema attaches no range or
        // set of allowed values to it.
        builder.addPersistedProperty("","informationType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","shareUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","videoLinkAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","videoDuration", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","titleBar", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","commentShow", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","collectShow", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","likedShow", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","shareShow", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","isShare", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","fdsUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","collectCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","collectId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","commentCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","contentIntroduction", RealmFieldType.STRING, false, false, false);
        // informationId is its own required integer column, separate from id; nothing here ties
        // the two together.
        builder.addPersistedProperty("","informationId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","isLike", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","shareCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("","shareVideoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("","videoOrientation", RealmFieldType.INTEGER, false, false, true);
        // The finished description becomes expectedObjectSchemaInfo through the static initialiser
        // above.
        return builder.build();
    }

    /**
     * Returns the same shared description on every call; nothing is rebuilt here.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates a new InformationBeanColumnInfo on every call by resolving all 38 columns against
     * schemaInfo; nothing is cached in this method.
     */
    public static InformationBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new InformationBeanColumnInfo(schemaInfo);
    }

    /**
     * Unmanaged copy of a managed InformationBean, field by field. An object met again at the same or
     * a deeper level reuses the copy already made; met at a shallower level, its copy is refilled.
     */
    public static InformationBean createDetachedCopy(InformationBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past the depth limit, or given nothing, the result is null. For example, currentDepth 3
        // with maxDepth 2 returns null, while currentDepth 2 with maxDepth 2 still copies.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache maps each managed source to its copy and to the shallowest depth at which it
        // was copied, so a row reached twice yields the same unmanaged instance.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        InformationBean unmanagedObject;
        // First visit: the unmanaged instance is created and recorded with the current depth
        // before any field is copied, so the cache entry already exists while this call fills it.
        if (cachedObject == null) {
            unmanagedObject = new InformationBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Already copied at depth d: at depth d or deeper nothing new can be reached, so the
            // cached copy is returned as is. For example, a copy cached at depth 1 and met again
            // at depth 2 comes back without any field being read.
            if (currentDepth >= cachedObject.minDepth) {
                return (InformationBean) cachedObject.object;
            }
            // Met shallower than before, for example cached at 3 and now at 1. The same instance
            // is reused, minDepth drops to 1, and the code falls through to overwrite its fields,
            // so existing references to the copy see the refilled values.
            unmanagedObject = (InformationBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both objects are viewed through solrato_realm_bean_InformationBeanRealmProxyInterface;
        // the casts rely on InformationBean implementing that interface, for the new copy as well
        // as for the managed source.
        solrato_realm_bean_InformationBeanRealmProxyInterface unmanagedCopy = (solrato_realm_bean_InformationBeanRealmProxyInterface) unmanagedObject;
        solrato_realm_bean_InformationBeanRealmProxyInterface realmSource = (solrato_realm_bean_InformationBeanRealmProxyInterface) realmObject;
        // Each value is read from the managed source (one row read per getter call) and stored on
        // the copy. Strings may be null, and integers are copied as read. No depth step follows
        // because no field refers to another object.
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
        unmanagedCopy.realmSet$collectCount(realmSource.realmGet$collectCount());
        unmanagedCopy.realmSet$collectId(realmSource.realmGet$collectId());
        unmanagedCopy.realmSet$commentCount(realmSource.realmGet$commentCount());
        unmanagedCopy.realmSet$contentIntroduction(realmSource.realmGet$contentIntroduction());
        unmanagedCopy.realmSet$informationId(realmSource.realmGet$informationId());
        unmanagedCopy.realmSet$isLike(realmSource.realmGet$isLike());
        unmanagedCopy.realmSet$shareCount(realmSource.realmGet$shareCount());
        unmanagedCopy.realmSet$shareVideoUrl(realmSource.realmGet$shareVideoUrl());
        unmanagedCopy.realmSet$videoOrientation(realmSource.realmGet$videoOrientation());
        // The result is a plain new InformationBean rather than a proxy, so later reads on it do
        // not go through checkIfValid.
        return unmanagedObject;
    }

    /**
     * Column keys for this proxy's Realm, taken from the object context by
     * realm$injectObjectContext; every accessor addresses its column through this object.
     */
    private InformationBeanColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm and row and records whether construction has finished. It is
     * null until realm$injectObjectContext runs.
     */
    private ProxyState<InformationBean> proxyState;

    /**
     * Visible only inside the package, and it sets no fields itself. proxyState must already be
     * non-null when the body runs, meaning realm$injectObjectContext has executed during
     * construction while the object context was set; otherwise this line throws
     * NullPointerException.
     */
    solrato_realm_bean_InformationBeanRealmProxy() {
        // Marking construction finished moves every realmSet$ from the default-value branch to the
        // checked row-write branch. Writes made before and after this line are therefore treated
        // differently.
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy. It takes effect once: a later
     * call finds proxyState already set and returns without changing the binding.
     */
    @Override
    public void realm$injectObjectContext() {
        // The early return keeps an existing binding in place; a second call can never rebind the
        // proxy to another row or Realm.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context is read here, not consumed. newProxyInstance fills it before
        // constructing and clears it afterwards, so only a call within that window sees the values
        // it put there.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to hold an InformationBeanColumnInfo, which
        // newProxyInstance arranges by passing getColumnInfo(InformationBean.class).
        this.columnInfo = (InformationBeanColumnInfo) context.getColumnInfo();
        // The state is created around this proxy first and then filled field by field from the
        // same context object.
        this.proxyState = new ProxyState<InformationBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called before construction finishes may write default values.
        // newProxyInstance passes false, so for the proxies it makes those early writes are
        // dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded-field names are carried over from the context; newProxyInstance passes an
        // empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$coverImg() {
        // checkIfValid raises an error once the Realm can no longer be used, for example after
        // close, so a read never reaches a released row. The value comes straight from the row on
        // each call, and nothing is cached on the proxy.
        proxyState.getRealm$realm().checkIfValid();
        // A null result means the nullable coverImg column currently holds null.
        return proxyState.getRow$realm().getString(columnInfo.coverImgIndex);
    }

    /**
     * Writes coverImg along one of two paths chosen by proxyState. While the proxy is under
     * construction, the write goes through the Table with the default flag set, and only if the
     * context accepts defaults. After construction it is a plain checked row write. A null value
     * clears the column in both paths, which the nullable column allows.
     */
    @Override
    public void realmSet$coverImg(String value) {
        if (proxyState.isUnderConstruction()) {
            // When defaults are not accepted (the case for proxies made by newProxyInstance), the
            // value is dropped, so an initial value cannot replace what the row already stores.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // This path skips checkIfValid and writes through the row's table by object key, not
            // through the Row itself.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                // The final true marks the write as a default value, unlike the row writes in the
                // finished-construction path further down.
                row.getTable().setNull(columnInfo.coverImgIndex, row.getObjectKey(), true);
                return;
            }
            // A non-null value is stored with the same default flag; the return keeps the code
            // from falling through into the second path.
            row.getTable().setString(columnInfo.coverImgIndex, row.getObjectKey(), value, true);
            return;
        }
        // After construction the Realm is checked first, so a write to a closed Realm fails before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // setNull is valid only because coverImg is declared nullable; the integer setters
            // have no counterpart to it.
            proxyState.getRow$realm().setNull(columnInfo.coverImgIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.coverImgIndex, value);
    }

    /**
     * Returns createTime exactly as stored text, or null. Nothing here parses it as a date, so its
     * format is whatever the writer stored.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    /**
     * Follows the same two-phase write as realmSet$coverImg: a default-flagged write while under
     * construction (if allowed), a checked row write afterwards, and null clears the column.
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
                return;
            }
            row.getTable().setString(columnInfo.createTimeIndex, row.getObjectKey(), value, true);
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
     * Returns optTime as stored text or null, read from the row on each call after the validity
     * check.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$optTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.optTimeIndex);
    }

    /**
     * Stores optTime as text without any parsing or checking; null is accepted because the column
     * is nullable.
     */
    @Override
    public void realmSet$optTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.optTimeIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.optTimeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.optTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.optTimeIndex, value);
    }

    /**
     * The column is read as a long and narrowed to int. Values written through the int setters
     * always fit, but a stored 4294967301 would come back as 5, because only the low 32 bits
     * survive the cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$readCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.readCountIndex);
    }

    /**
     * Integer form of the two-phase write. There is no null branch because the column is required,
     * and the int widens to long for the row without loss.
     */
    @Override
    public void realmSet$readCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Written with the default flag, as in the string setters; a required integer cannot
            // be cleared, so only this one write exists on the construction path.
            row.getTable().setLong(columnInfo.readCountIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction the int is widened to long and written through the Row, once the
        // Realm check has passed.
        proxyState.getRow$realm().setLong(columnInfo.readCountIndex, value);
    }

    /**
     * Reads likeCount and narrows it exactly as realmGet$readCount does; the int return type
     * bounds what callers see.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$likeCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.likeCountIndex);
    }

    /**
     * Writes likeCount. During construction the write is dropped unless defaults are accepted;
     * otherwise the Realm is checked and the row updated.
     */
    @Override
    public void realmSet$likeCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.likeCountIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.likeCountIndex, value);
    }

    /**
     * id is read like any other required integer. The schema gives it no primary-key role, so it
     * does not identify the row; equals and hashCode use the object key instead.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Changing id after construction only rewrites this column; the row keeps its object key and
     * so keeps its identity for equals and hashCode.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * Every call reads the infoHtml column again; nothing is kept on the proxy between calls.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$infoHtml() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.infoHtmlIndex);
    }

    /**
     * Stores infoHtml as given; neither write path escapes or checks the markup.
     */
    @Override
    public void realmSet$infoHtml(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infoHtmlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.infoHtmlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infoHtmlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infoHtmlIndex, value);
    }

    /**
     * Returns title or null, after the same validity check every getter performs.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Same flow as the other string setters; a null title clears the column rather than storing
     * some placeholder text.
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
                return;
            }
            row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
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
     * Returns shareTitle or null. Like every getter here, it throws rather than returns a value
     * once the Realm is unusable.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    /**
     * Writes shareTitle. Under construction, the accept-defaults flag decides whether the write
     * happens at all.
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
                return;
            }
            row.getTable().setString(columnInfo.shareTitleIndex, row.getObjectKey(), value, true);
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
     * Returns shareInfo as stored, or null when the column holds null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareInfoIndex);
    }

    /**
     * Writes shareInfo through the default-flagged table write during construction, or through the
     * checked row write afterwards.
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
                return;
            }
            row.getTable().setString(columnInfo.shareInfoIndex, row.getObjectKey(), value, true);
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
     * Returns shareIcon as stored text or null; the value is not interpreted here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareIconIndex);
    }

    /**
     * Writes shareIcon; a null value reaches setNull on whichever path is taken.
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
                return;
            }
            row.getTable().setString(columnInfo.shareIconIndex, row.getObjectKey(), value, true);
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
     * shareId is an integer column, although shareIcon and shareTitle beside it are strings; the
     * cast to int keeps the low 32 bits of the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$shareId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareIdIndex);
    }

    /**
     * Writes shareId as a required integer, with no null path on either branch.
     */
    @Override
    public void realmSet$shareId(int value) {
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

    /**
     * Reads the colectId column through colectIdIndex, not collectIdIndex; the two names differ by
     * one letter and refer to different columns.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$colectId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colectIdIndex);
    }

    /**
     * Writes only the colectId column; the collectId column is left untouched.
     */
    @Override
    public void realmSet$colectId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colectIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colectIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colectIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colectIdIndex, value);
    }

    /**
     * likeId is text, while isLike and likeCount are integers; this getter returns the string or
     * null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$likeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.likeIdIndex);
    }

    /**
     * Writes likeId; null clears the column on both paths.
     */
    @Override
    public void realmSet$likeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.likeIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.likeIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.likeIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.likeIdIndex, value);
    }

    /**
     * isCollect is stored as an integer rather than a boolean, so any int value round-trips. The
     * code attaches no meaning to particular values.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isCollect() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isCollectIndex);
    }

    /**
     * Writes isCollect as given; there is no check that the value lies in any range.
     */
    @Override
    public void realmSet$isCollect(int value) {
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

    /**
     * Returns total narrowed from the stored long, like the other count columns.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$total() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.totalIndex);
    }

    /**
     * total is written like the other counts: required, no null path, with the value widened to
     * long.
     */
    @Override
    public void realmSet$total(int value) {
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

    /**
     * Returns articleFrom as stored text or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$articleFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.articleFromIndex);
    }

    /**
     * Writes articleFrom through the default path during construction, or the checked row path
     * afterwards.
     */
    @Override
    public void realmSet$articleFrom(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleFromIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.articleFromIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleFromIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.articleFromIndex, value);
    }

    /**
     * Returns the stored text without checking that it is a well-formed URL.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$articleUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.articleUrlIndex);
    }

    /**
     * Accepts any string or null; neither path validates it as a URL.
     */
    @Override
    public void realmSet$articleUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.articleUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.articleUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.articleUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.articleUrlIndex, value);
    }

    /**
     * informationType is a plain integer. The code here neither checks it against a set of values
     * nor maps it to anything.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$informationType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.informationTypeIndex);
    }

    /**
     * Writes informationType as given; once the proxy is finished, any int reaches the row.
     */
    @Override
    public void realmSet$informationType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.informationTypeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.informationTypeIndex, value);
    }

    /**
     * Returns shareUrl as stored, or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareUrlIndex);
    }

    /**
     * Writes shareUrl with the same null handling as the other string setters.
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
                return;
            }
            row.getTable().setString(columnInfo.shareUrlIndex, row.getObjectKey(), value, true);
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
     * Returns videoLinkAddress as stored text or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoLinkAddress() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoLinkAddressIndex);
    }

    /**
     * Writes videoLinkAddress with no validation on either path.
     */
    @Override
    public void realmSet$videoLinkAddress(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoLinkAddressIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoLinkAddressIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoLinkAddressIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoLinkAddressIndex, value);
    }

    /**
     * videoDuration is stored as text, not a number, so any arithmetic on it needs parsing by the
     * caller; null means no value.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$videoDuration() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoDurationIndex);
    }

    /**
     * Writes videoDuration as text; a numeric-looking string is kept as a string.
     */
    @Override
    public void realmSet$videoDuration(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoDurationIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.videoDurationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoDurationIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.videoDurationIndex, value);
    }

    /**
     * Returns titleBar or null from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$titleBar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleBarIndex);
    }

    /**
     * Writes titleBar; null clears the column on both paths.
     */
    @Override
    public void realmSet$titleBar(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleBarIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleBarIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleBarIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleBarIndex, value);
    }

    /**
     * commentShow is an integer column. The four Show getters (commentShow, collectShow,
     * likedShow, shareShow) share this read path and this cast.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$commentShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentShowIndex);
    }

    /**
     * Writes commentShow as a required integer; there is no null branch.
     */
    @Override
    public void realmSet$commentShow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentShowIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commentShowIndex, value);
    }

    /**
     * Returns collectShow narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$collectShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.collectShowIndex);
    }

    /**
     * Writes collectShow through the same two branches as the other integer setters.
     */
    @Override
    public void realmSet$collectShow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.collectShowIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.collectShowIndex, value);
    }

    /**
     * Returns likedShow narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$likedShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.likedShowIndex);
    }

    /**
     * Writes likedShow; while under construction it is dropped unless defaults are accepted.
     */
    @Override
    public void realmSet$likedShow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.likedShowIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.likedShowIndex, value);
    }

    /**
     * Returns shareShow narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$shareShow() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareShowIndex);
    }

    /**
     * Writes shareShow as a required integer.
     */
    @Override
    public void realmSet$shareShow(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.shareShowIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.shareShowIndex, value);
    }

    /**
     * isShare is an integer column like isCollect and isLike, so no boolean conversion happens on
     * read.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isShare() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isShareIndex);
    }

    /**
     * Writes isShare as given; any int is accepted.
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
     * Returns fdsUrl as stored text or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$fdsUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fdsUrlIndex);
    }

    /**
     * Writes fdsUrl; a null value becomes a null column.
     */
    @Override
    public void realmSet$fdsUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fdsUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fdsUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fdsUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fdsUrlIndex, value);
    }

    /**
     * Returns collectCount, a count kept separately from the collectId and colectId string
     * columns.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$collectCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.collectCountIndex);
    }

    /**
     * Writes collectCount; the int is widened to long for the row.
     */
    @Override
    public void realmSet$collectCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.collectCountIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.collectCountIndex, value);
    }

    /**
     * Reads through collectIdIndex, the column key distinct from colectIdIndex.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$collectId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.collectIdIndex);
    }

    /**
     * Writes only the collectId column, leaving colectId as it was.
     */
    @Override
    public void realmSet$collectId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.collectIdIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.collectIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.collectIdIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.collectIdIndex, value);
    }

    /**
     * Returns commentCount narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$commentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.commentCountIndex);
    }

    /**
     * Writes commentCount as a required integer.
     */
    @Override
    public void realmSet$commentCount(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.commentCountIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.commentCountIndex, value);
    }

    /**
     * Returns contentIntroduction as stored text or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$contentIntroduction() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIntroductionIndex);
    }

    /**
     * Writes contentIntroduction with the usual null handling for string columns.
     */
    @Override
    public void realmSet$contentIntroduction(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIntroductionIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentIntroductionIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIntroductionIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIntroductionIndex, value);
    }

    /**
     * informationId is a separate integer column from id; writing one leaves the other unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$informationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.informationIdIndex);
    }

    /**
     * Writes informationId only; neither id nor the object key is affected.
     */
    @Override
    public void realmSet$informationId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.informationIdIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.informationIdIndex, value);
    }

    /**
     * Returns isLike as an integer; the code defines no meaning for particular values.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$isLike() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isLikeIndex);
    }

    /**
     * Writes isLike as given.
     */
    @Override
    public void realmSet$isLike(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isLikeIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isLikeIndex, value);
    }

    /**
     * Returns shareCount narrowed from the stored long.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$shareCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.shareCountIndex);
    }

    /**
     * Writes shareCount as a required integer.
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
     * Returns shareVideoUrl as stored text or null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$shareVideoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareVideoUrlIndex);
    }

    /**
     * Writes shareVideoUrl; null clears it.
     */
    @Override
    public void realmSet$shareVideoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareVideoUrlIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareVideoUrlIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareVideoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareVideoUrlIndex, value);
    }

    /**
     * Returns videoOrientation, a plain integer with no mapping applied here.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$videoOrientation() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.videoOrientationIndex);
    }

    /**
     * Writes videoOrientation as given; no range check is made on either path.
     */
    @Override
    public void realmSet$videoOrientation(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.videoOrientationIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.videoOrientationIndex, value);
    }

    /**
     * Wraps an existing row in a proxy. The thread-local context is filled with the Realm, the
     * row, this class's column info, no acceptance of defaults and no excluded fields. The
     * constructor runs while that context is available, and the context is cleared afterwards.
     */
    static solrato_realm_bean_InformationBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Passing false for default acceptance means setter calls made while the object is being
        // built are dropped, so the values already in the row survive construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(InformationBean.class), false, Collections.<String>emptyList());
        final solrato_realm_bean_InformationBeanRealmProxy obj = new solrato_realm_bean_InformationBeanRealmProxy();
        // Cleared right after construction, so a later proxy built on this thread does not pick up
        // this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Creates a new managed InformationBean and fills it from a JSONObject. Keys are visited in
     * the fixed order below, not in JSON order, and keys not listed are never read. A missing key
     * leaves its column as object creation left it, a JSON null clears a string column, and a JSON
     * null on an integer property throws IllegalArgumentException.
     */
    public static InformationBean createOrUpdateUsingJsonObject(Realm realm,
                                                                JSONObject json,
                                                                boolean update) throws JSONException {
        // Passing true lets setters write defaults while the object is under construction, unlike
        // newProxyInstance. The object exists in the Realm before any JSON value is read.
        final InformationBean obj = realm.createObjectInternal(InformationBean.class, true, Collections.<String>emptyList());
        // has() and isNull() are tested separately: an absent key writes nothing, while an
        // explicit null writes null.
        if (json.has("coverImg")) {
            if (json.isNull("coverImg")) {
                obj.realmSet$coverImg(null);
            } else {
                // getString returns a String, so the cast changes nothing; the value goes through
                // the checked row-write path of the setter.
                obj.realmSet$coverImg((String) json.getString("coverImg"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                obj.realmSet$createTime(null);
            } else {
                obj.realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("optTime")) {
            if (json.isNull("optTime")) {
                obj.realmSet$optTime(null);
            } else {
                obj.realmSet$optTime((String) json.getString("optTime"));
            }
        }
        // Required integer: an explicit null throws IllegalArgumentException. By then coverImg,
        // createTime and optTime may already be written to the new object, which keeps those
        // values.
        if (json.has("readCount")) {
            if (json.isNull("readCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'readCount' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int, again after
                // earlier fields have been written.
                obj.realmSet$readCount((int) json.getInt("readCount"));
            }
        }
        // Same rule as readCount: likeCount may be absent but not null.
        if (json.has("likeCount")) {
            if (json.isNull("likeCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
            } else {
                obj.realmSet$likeCount((int) json.getInt("likeCount"));
            }
        }
        // id gets no special treatment. A new object is created on every call, whatever id the
        // JSON holds.
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("infoHtml")) {
            if (json.isNull("infoHtml")) {
                obj.realmSet$infoHtml(null);
            } else {
                obj.realmSet$infoHtml((String) json.getString("infoHtml"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                obj.realmSet$shareTitle(null);
            } else {
                obj.realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                obj.realmSet$shareInfo(null);
            } else {
                obj.realmSet$shareInfo((String) json.getString("shareInfo"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                obj.realmSet$shareIcon(null);
            } else {
                obj.realmSet$shareIcon((String) json.getString("shareIcon"));
            }
        }
        // shareId may be absent but not null; its neighbours shareTitle, shareInfo and shareIcon
        // accept null.
        if (json.has("shareId")) {
            if (json.isNull("shareId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareId' to null.");
            } else {
                obj.realmSet$shareId((int) json.getInt("shareId"));
            }
        }
        // colectId and collectId are separate keys; JSON that carries only one of them fills only
        // that column.
        if (json.has("colectId")) {
            if (json.isNull("colectId")) {
                obj.realmSet$colectId(null);
            } else {
                obj.realmSet$colectId((String) json.getString("colectId"));
            }
        }
        if (json.has("likeId")) {
            if (json.isNull("likeId")) {
                obj.realmSet$likeId(null);
            } else {
                obj.realmSet$likeId((String) json.getString("likeId"));
            }
        }
        // isCollect follows the required-integer rule, so true or false in JSON only works if
        // getInt can turn it into an int.
        if (json.has("isCollect")) {
            if (json.isNull("isCollect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
            } else {
                obj.realmSet$isCollect((int) json.getInt("isCollect"));
            }
        }
        if (json.has("total")) {
            if (json.isNull("total")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
            } else {
                obj.realmSet$total((int) json.getInt("total"));
            }
        }
        if (json.has("articleFrom")) {
            if (json.isNull("articleFrom")) {
                obj.realmSet$articleFrom(null);
            } else {
                obj.realmSet$articleFrom((String) json.getString("articleFrom"));
            }
        }
        if (json.has("articleUrl")) {
            if (json.isNull("articleUrl")) {
                obj.realmSet$articleUrl(null);
            } else {
                obj.realmSet$articleUrl((String) json.getString("articleUrl"));
            }
        }
        // informationType is copied as whatever int the JSON gives; no value is rejected apart
        // from null or non-integers.
        if (json.has("informationType")) {
            if (json.isNull("informationType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'informationType' to null.");
            } else {
                obj.realmSet$informationType((int) json.getInt("informationType"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                obj.realmSet$shareUrl(null);
            } else {
                obj.realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("videoLinkAddress")) {
            if (json.isNull("videoLinkAddress")) {
                obj.realmSet$videoLinkAddress(null);
            } else {
                obj.realmSet$videoLinkAddress((String) json.getString("videoLinkAddress"));
            }
        }
        if (json.has("videoDuration")) {
            if (json.isNull("videoDuration")) {
                obj.realmSet$videoDuration(null);
            } else {
                obj.realmSet$videoDuration((String) json.getString("videoDuration"));
            }
        }
        if (json.has("titleBar")) {
            if (json.isNull("titleBar")) {
                obj.realmSet$titleBar(null);
            } else {
                obj.realmSet$titleBar((String) json.getString("titleBar"));
            }
        }
        // The four Show keys from here on each throw on null independently, so the first null one
        // met stops the import.
        if (json.has("commentShow")) {
            if (json.isNull("commentShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentShow' to null.");
            } else {
                obj.realmSet$commentShow((int) json.getInt("commentShow"));
            }
        }
        if (json.has("collectShow")) {
            if (json.isNull("collectShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'collectShow' to null.");
            } else {
                obj.realmSet$collectShow((int) json.getInt("collectShow"));
            }
        }
        if (json.has("likedShow")) {
            if (json.isNull("likedShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'likedShow' to null.");
            } else {
                obj.realmSet$likedShow((int) json.getInt("likedShow"));
            }
        }
        if (json.has("shareShow")) {
            if (json.isNull("shareShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareShow' to null.");
            } else {
                obj.realmSet$shareShow((int) json.getInt("shareShow"));
            }
        }
        if (json.has("isShare")) {
            if (json.isNull("isShare")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
            } else {
                obj.realmSet$isShare((int) json.getInt("isShare"));
            }
        }
        if (json.has("fdsUrl")) {
            if (json.isNull("fdsUrl")) {
                obj.realmSet$fdsUrl(null);
            } else {
                obj.realmSet$fdsUrl((String) json.getString("fdsUrl"));
            }
        }
        if (json.has("collectCount")) {
            if (json.isNull("collectCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'collectCount' to null.");
            } else {
                obj.realmSet$collectCount((int) json.getInt("collectCount"));
            }
        }
        // collectId is read only under its own spelling; a colectId key earlier fills the other
        // column.
        if (json.has("collectId")) {
            if (json.isNull("collectId")) {
                obj.realmSet$collectId(null);
            } else {
                obj.realmSet$collectId((String) json.getString("collectId"));
            }
        }
        if (json.has("commentCount")) {
            if (json.isNull("commentCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
            } else {
                obj.realmSet$commentCount((int) json.getInt("commentCount"));
            }
        }
        if (json.has("contentIntroduction")) {
            if (json.isNull("contentIntroduction")) {
                obj.realmSet$contentIntroduction(null);
            } else {
                obj.realmSet$contentIntroduction((String) json.getString("contentIntroduction"));
            }
        }
        // informationId is read separately from id; the JSON may carry either, both or neither.
        if (json.has("informationId")) {
            if (json.isNull("informationId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'informationId' to null.");
            } else {
                obj.realmSet$informationId((int) json.getInt("informationId"));
            }
        }
        if (json.has("isLike")) {
            if (json.isNull("isLike")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLike' to null.");
            } else {
                obj.realmSet$isLike((int) json.getInt("isLike"));
            }
        }
        if (json.has("shareCount")) {
            if (json.isNull("shareCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareCount' to null.");
            } else {
                obj.realmSet$shareCount((int) json.getInt("shareCount"));
            }
        }
        if (json.has("shareVideoUrl")) {
            if (json.isNull("shareVideoUrl")) {
                obj.realmSet$shareVideoUrl(null);
            } else {
                obj.realmSet$shareVideoUrl((String) json.getString("shareVideoUrl"));
            }
        }
        // videoOrientation is the last key tested, so a null here throws after all other present
        // keys have been written.
        if (json.has("videoOrientation")) {
            if (json.isNull("videoOrientation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'videoOrientation' to null.");
            } else {
                obj.realmSet$videoOrientation((int) json.getInt("videoOrientation"));
            }
        }
        // Returns the managed object created at the start, not a copy of it.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a plain InformationBean, then copies it into the
     * Realm in one step. Names are handled in stream order: an unknown name has its value skipped,
     * a null on a string property stores null, and a null on an integer property throws before
     * anything reaches the Realm. TargetApi(11) reflects that android.util.JsonReader needs API
     * level 11.
     */
    @SuppressWarnings("cast")
    @TargetApi(11)
    public static InformationBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged object, so no Realm row exists while the stream is being parsed.
        final InformationBean obj = new InformationBean();
        // beginObject requires the next token to open an object; any other token makes the reader
        // fail before any field is set.
        reader.beginObject();
        // Each pass consumes one name and its value; hasNext turns false at the closing brace.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("coverImg")) {
                // peek chooses the branch without consuming anything. nextString also accepts a
                // number token and returns its text, so a numeric coverImg is stored as that text.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$coverImg((String) reader.nextString());
                } else {
                    // The null token must be consumed before moving on; otherwise the next
                    // nextName call would find a value instead of a name.
                    reader.skipValue();
                    obj.realmSet$coverImg(null);
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$createTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$createTime(null);
                }
            } else if (name.equals("optTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$optTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$optTime(null);
                }
            } else if (name.equals("readCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a value that cannot be held exactly
                    // as an int, such as 1.5, and also parses a quoted 12 into 12.
                    obj.realmSet$readCount((int) reader.nextInt());
                } else {
                    // The null is consumed before throwing, but the object is left unfinished.
                    // Nothing has been written to the Realm, since copyToRealm runs only after the
                    // loop.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'readCount' to null.");
                }
            } else if (name.equals("likeCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$likeCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likeCount' to null.");
                }
            } else if (name.equals("id")) {
                // id is read like every other required integer; a repeated id name simply calls
                // the setter again with the later value.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("infoHtml")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$infoHtml((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$infoHtml(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$title(null);
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareTitle(null);
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareInfo(null);
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareIcon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareIcon(null);
                }
            } else if (name.equals("shareId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareId' to null.");
                }
            } else if (name.equals("colectId")) {
                // Only the exact name colectId lands here; collectId has its own branch further
                // down.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$colectId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$colectId(null);
                }
            } else if (name.equals("likeId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$likeId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$likeId(null);
                }
            } else if (name.equals("isCollect")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isCollect((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCollect' to null.");
                }
            } else if (name.equals("total")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$total((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'total' to null.");
                }
            } else if (name.equals("articleFrom")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$articleFrom((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$articleFrom(null);
                }
            } else if (name.equals("articleUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$articleUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$articleUrl(null);
                }
            } else if (name.equals("informationType")) {
                // informationType accepts any int the stream holds, with no check against
                // particular values.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$informationType((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'informationType' to null.");
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareUrl(null);
                }
            } else if (name.equals("videoLinkAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$videoLinkAddress((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$videoLinkAddress(null);
                }
            } else if (name.equals("videoDuration")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$videoDuration((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$videoDuration(null);
                }
            } else if (name.equals("titleBar")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$titleBar((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$titleBar(null);
                }
            } else if (name.equals("commentShow")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commentShow((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentShow' to null.");
                }
            } else if (name.equals("collectShow")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$collectShow((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'collectShow' to null.");
                }
            } else if (name.equals("likedShow")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$likedShow((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'likedShow' to null.");
                }
            } else if (name.equals("shareShow")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareShow((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareShow' to null.");
                }
            } else if (name.equals("isShare")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isShare((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
                }
            } else if (name.equals("fdsUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$fdsUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$fdsUrl(null);
                }
            } else if (name.equals("collectCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$collectCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'collectCount' to null.");
                }
            } else if (name.equals("collectId")) {
                // collectId is matched separately from colectId, so each fills its own column.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$collectId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$collectId(null);
                }
            } else if (name.equals("commentCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$commentCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'commentCount' to null.");
                }
            } else if (name.equals("contentIntroduction")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$contentIntroduction((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$contentIntroduction(null);
                }
            } else if (name.equals("informationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$informationId((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'informationId' to null.");
                }
            } else if (name.equals("isLike")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$isLike((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLike' to null.");
                }
            } else if (name.equals("shareCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareCount((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareCount' to null.");
                }
            } else if (name.equals("shareVideoUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareVideoUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareVideoUrl(null);
                }
            } else if (name.equals("videoOrientation")) {
                if (reader.peek() != JsonToken.NULL) {
                    // videoOrientation is the last known name; anything after it falls to the skip
                    // below.
                    obj.realmSet$videoOrientation((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'videoOrientation' to null.");
                }
            } else {
                // Any other name is skipped along with its whole value, nested objects or arrays
                // included.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace, leaving the reader after this object for whatever
        // the caller reads next.
        reader.endObject();
        // copyToRealm creates the managed row from the parsed values and returns the managed
        // instance, not obj itself.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed InformationBean for object in this Realm. A live proxy that already
     * belongs to a Realm at the same path on the same thread comes back unchanged, and one from
     * another thread is rejected. Anything else is looked up in the cache and otherwise handed to
     * copy.
     */
    public static InformationBean copyOrUpdate(Realm realm, InformationBeanColumnInfo columnInfo, InformationBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            // An unmanaged object has no Realm in its state and goes straight to the cache lookup
            // below.
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm realm$realm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so a proxy from another thread
                // fails even when it points at the same file.
                if (realm$realm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // Same thread and same path: the object is already in this Realm, so no row is
                // created.
                if (realm$realm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already seen in the same operation maps to the proxy created for it, so a
        // repeated object yields one row, not two.
        RealmObjectProxy cachedProxy = cache.get(object);
        if (cachedProxy != null) {
            return (InformationBean) cachedProxy;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row with every column taken from newObject and returns a proxy for it. All
     * 38 values are collected in an OsObjectBuilder first, and createNewObject then creates the
     * row in one step.
     */
    public static InformationBean copy(Realm realm, InformationBeanColumnInfo columnInfo, InformationBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here so that a caller entering copy directly still gets the earlier proxy
        // for a repeated object.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InformationBean) cachedRealmObject;
        }

        final Table table = realm.getTable(InformationBean.class);
        // The flags are handed to the builder as given; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.coverImgIndex, newObject.realmGet$coverImg());
        // Strings are added as read, null included, so a null on newObject becomes a null in the
        // new row.
        builder.addString(columnInfo.createTimeIndex, newObject.realmGet$createTime());
        builder.addString(columnInfo.optTimeIndex, newObject.realmGet$optTime());
        // Integers are added as the int values the getters return, for the INTEGER columns
        // declared in the schema.
        builder.addInteger(columnInfo.readCountIndex, newObject.realmGet$readCount());
        builder.addInteger(columnInfo.likeCountIndex, newObject.realmGet$likeCount());
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addString(columnInfo.infoHtmlIndex, newObject.realmGet$infoHtml());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.shareTitleIndex, newObject.realmGet$shareTitle());
        builder.addString(columnInfo.shareInfoIndex, newObject.realmGet$shareInfo());
        builder.addString(columnInfo.shareIconIndex, newObject.realmGet$shareIcon());
        builder.addInteger(columnInfo.shareIdIndex, newObject.realmGet$shareId());
        // colectId and collectId are added under their own keys, so the two columns keep separate
        // values in the copy.
        builder.addString(columnInfo.colectIdIndex, newObject.realmGet$colectId());
        builder.addString(columnInfo.likeIdIndex, newObject.realmGet$likeId());
        builder.addInteger(columnInfo.isCollectIndex, newObject.realmGet$isCollect());
        builder.addInteger(columnInfo.totalIndex, newObject.realmGet$total());
        builder.addString(columnInfo.articleFromIndex, newObject.realmGet$articleFrom());
        builder.addString(columnInfo.articleUrlIndex, newObject.realmGet$articleUrl());
        builder.addInteger(columnInfo.informationTypeIndex, newObject.realmGet$informationType());
        builder.addString(columnInfo.shareUrlIndex, newObject.realmGet$shareUrl());
        builder.addString(columnInfo.videoLinkAddressIndex, newObject.realmGet$videoLinkAddress());
        builder.addString(columnInfo.videoDurationIndex, newObject.realmGet$videoDuration());
        builder.addString(columnInfo.titleBarIndex, newObject.realmGet$titleBar());
        builder.addInteger(columnInfo.commentShowIndex, newObject.realmGet$commentShow());
        builder.addInteger(columnInfo.collectShowIndex, newObject.realmGet$collectShow());
        builder.addInteger(columnInfo.likedShowIndex, newObject.realmGet$likedShow());
        builder.addInteger(columnInfo.shareShowIndex, newObject.realmGet$shareShow());
        builder.addInteger(columnInfo.isShareIndex, newObject.realmGet$isShare());
        builder.addString(columnInfo.fdsUrlIndex, newObject.realmGet$fdsUrl());
        builder.addInteger(columnInfo.collectCountIndex, newObject.realmGet$collectCount());
        builder.addString(columnInfo.collectIdIndex, newObject.realmGet$collectId());
        builder.addInteger(columnInfo.commentCountIndex, newObject.realmGet$commentCount());
        builder.addString(columnInfo.contentIntroductionIndex, newObject.realmGet$contentIntroduction());
        builder.addInteger(columnInfo.informationIdIndex, newObject.realmGet$informationId());
        builder.addInteger(columnInfo.isLikeIndex, newObject.realmGet$isLike());
        builder.addInteger(columnInfo.shareCountIndex, newObject.realmGet$shareCount());
        builder.addString(columnInfo.shareVideoUrlIndex, newObject.realmGet$shareVideoUrl());
        builder.addInteger(columnInfo.videoOrientationIndex, newObject.realmGet$videoOrientation());

        // createNewObject writes the collected values as a new row. newProxyInstance then wraps
        // that row without accepting defaults, so construction cannot overwrite what the builder
        // stored.
        solrato_realm_bean_InformationBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recorded against the source object, so later lookups in the same operation return this
        // proxy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Adds object as a new row by writing straight into the native table, without creating a
     * proxy, and returns the new row's object key. A live proxy already in a Realm at the same
     * path is not copied; its existing key is returned instead.
     */
    public static long insert(Realm realm, InformationBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // This shortcut compares Realm paths only, and it is skipped for frozen objects.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InformationBean.class);
        // The native pointer and the column info are fetched once and reused for every column
        // write below.
        long tableNativePtr = table.getNativePtr();
        InformationBeanColumnInfo columnInfo = (InformationBeanColumnInfo) realm.getSchema().getColumnInfo(InformationBean.class);
        // The row is created first and is filled column by column afterwards.
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written, so the caller can map this object to its key; this
        // single-object insert does not look anything up in the cache itself.
        cache.put(object, objKey);
        // A null string is not written at all, so that column keeps the value the new row was
        // created with; insertOrUpdate writes null explicitly instead.
        String realmGet$coverImg = object.realmGet$coverImg();
        if (realmGet$coverImg != null) {
            // The final false marks an ordinary write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, objKey, realmGet$coverImg, false);
        }
        String realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
        }
        String realmGet$optTime = object.realmGet$optTime();
        if (realmGet$optTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optTimeIndex, objKey, realmGet$optTime, false);
        }
        // Integer columns are always written, since a required column has no null to skip.
        Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, objKey, object.realmGet$readCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, objKey, object.realmGet$likeCount(), false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, objKey, object.realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, objKey, object.realmGet$total(), false);
        String realmGet$articleFrom = object.realmGet$articleFrom();
        if (realmGet$articleFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleFromIndex, objKey, realmGet$articleFrom, false);
        }
        String realmGet$articleUrl = object.realmGet$articleUrl();
        if (realmGet$articleUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleUrlIndex, objKey, realmGet$articleUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.informationTypeIndex, objKey, object.realmGet$informationType(), false);
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
        }
        String realmGet$videoLinkAddress = object.realmGet$videoLinkAddress();
        if (realmGet$videoLinkAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoLinkAddressIndex, objKey, realmGet$videoLinkAddress, false);
        }
        String realmGet$videoDuration = object.realmGet$videoDuration();
        if (realmGet$videoDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoDurationIndex, objKey, realmGet$videoDuration, false);
        }
        String realmGet$titleBar = object.realmGet$titleBar();
        if (realmGet$titleBar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleBarIndex, objKey, realmGet$titleBar, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentShowIndex, objKey, object.realmGet$commentShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.collectShowIndex, objKey, object.realmGet$collectShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likedShowIndex, objKey, object.realmGet$likedShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shareShowIndex, objKey, object.realmGet$shareShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, objKey, object.realmGet$isShare(), false);
        String realmGet$fdsUrl = object.realmGet$fdsUrl();
        if (realmGet$fdsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlIndex, objKey, realmGet$fdsUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.collectCountIndex, objKey, object.realmGet$collectCount(), false);
        String realmGet$collectId = object.realmGet$collectId();
        if (realmGet$collectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectIdIndex, objKey, realmGet$collectId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, objKey, object.realmGet$commentCount(), false);
        String realmGet$contentIntroduction = object.realmGet$contentIntroduction();
        if (realmGet$contentIntroduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIntroductionIndex, objKey, realmGet$contentIntroduction, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.informationIdIndex, objKey, object.realmGet$informationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isLikeIndex, objKey, object.realmGet$isLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, objKey, object.realmGet$shareCount(), false);
        String realmGet$shareVideoUrl = object.realmGet$shareVideoUrl();
        if (realmGet$shareVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, objKey, realmGet$shareVideoUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoOrientationIndex, objKey, object.realmGet$videoOrientation(), false);
        // The returned key is the same value stored in the cache for object.
        return objKey;
    }

    /**
     * Inserts every object from the iterator, writing rows directly as the single insert does. The
     * cache also records what has been handled: an object already in it is skipped, so an iterator
     * that yields the same unmanaged object twice produces one row, not two.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its pointer and the column info are looked up once for the whole batch.
        Table table = realm.getTable(InformationBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationBeanColumnInfo columnInfo = (InformationBeanColumnInfo) realm.getSchema().getColumnInfo(InformationBean.class);
        InformationBean object = null;
        while (objects.hasNext()) {
            // The cast assumes the iterator yields only InformationBean objects; anything else
            // throws ClassCastException.
            object = (InformationBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A live proxy already in a Realm at this path gets no new row. Its existing key
                // is cached instead, so a later duplicate in the batch is skipped by the
                // containsKey check.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Every object that reaches this point gets a fresh row, and its key is cached before
            // the field writes.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            // Null strings are skipped, as in the single insert, leaving the new row's initial
            // value in place.
            String realmGet$coverImg = object.realmGet$coverImg();
            if (realmGet$coverImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, objKey, realmGet$coverImg, false);
            }
            String realmGet$createTime = object.realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
            }
            String realmGet$optTime = object.realmGet$optTime();
            if (realmGet$optTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optTimeIndex, objKey, realmGet$optTime, false);
            }
            // Required integers are written for every object, whatever their value.
            Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, objKey, object.realmGet$readCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, objKey, object.realmGet$likeCount(), false);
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
            Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, objKey, object.realmGet$isCollect(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, objKey, object.realmGet$total(), false);
            String realmGet$articleFrom = object.realmGet$articleFrom();
            if (realmGet$articleFrom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleFromIndex, objKey, realmGet$articleFrom, false);
            }
            String realmGet$articleUrl = object.realmGet$articleUrl();
            if (realmGet$articleUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleUrlIndex, objKey, realmGet$articleUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.informationTypeIndex, objKey, object.realmGet$informationType(), false);
            String realmGet$shareUrl = object.realmGet$shareUrl();
            if (realmGet$shareUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
            }
            String realmGet$videoLinkAddress = object.realmGet$videoLinkAddress();
            if (realmGet$videoLinkAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoLinkAddressIndex, objKey, realmGet$videoLinkAddress, false);
            }
            String realmGet$videoDuration = object.realmGet$videoDuration();
            if (realmGet$videoDuration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoDurationIndex, objKey, realmGet$videoDuration, false);
            }
            String realmGet$titleBar = object.realmGet$titleBar();
            if (realmGet$titleBar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleBarIndex, objKey, realmGet$titleBar, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commentShowIndex, objKey, object.realmGet$commentShow(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.collectShowIndex, objKey, object.realmGet$collectShow(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.likedShowIndex, objKey, object.realmGet$likedShow(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shareShowIndex, objKey, object.realmGet$shareShow(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, objKey, object.realmGet$isShare(), false);
            String realmGet$fdsUrl = object.realmGet$fdsUrl();
            if (realmGet$fdsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlIndex, objKey, realmGet$fdsUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.collectCountIndex, objKey, object.realmGet$collectCount(), false);
            String realmGet$collectId = object.realmGet$collectId();
            if (realmGet$collectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.collectIdIndex, objKey, realmGet$collectId, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, objKey, object.realmGet$commentCount(), false);
            String realmGet$contentIntroduction = object.realmGet$contentIntroduction();
            if (realmGet$contentIntroduction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIntroductionIndex, objKey, realmGet$contentIntroduction, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.informationIdIndex, objKey, object.realmGet$informationId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isLikeIndex, objKey, object.realmGet$isLike(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, objKey, object.realmGet$shareCount(), false);
            String realmGet$shareVideoUrl = object.realmGet$shareVideoUrl();
            if (realmGet$shareVideoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, objKey, realmGet$shareVideoUrl, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoOrientationIndex, objKey, object.realmGet$videoOrientation(), false);
        }
    }

    /**
     * Writes object into a new row as insert does, but every string column is written explicitly,
     * null included, instead of being skipped when null. A live proxy at the same path returns its
     * existing key unchanged.
     */
    public static long insertOrUpdate(Realm realm, InformationBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(InformationBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationBeanColumnInfo columnInfo = (InformationBeanColumnInfo) realm.getSchema().getColumnInfo(InformationBean.class);
        // A new row is created on every call that gets past the check above; no existing row is
        // looked up by id or by any other column.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$coverImg = object.realmGet$coverImg();
        if (realmGet$coverImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, objKey, realmGet$coverImg, false);
        } else {
            // An explicit null for a null string, where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, objKey, false);
        }
        String realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, objKey, false);
        }
        String realmGet$optTime = object.realmGet$optTime();
        if (realmGet$optTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.optTimeIndex, objKey, realmGet$optTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.optTimeIndex, objKey, false);
        }
        // Integer columns are written exactly as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, objKey, object.realmGet$readCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, objKey, object.realmGet$likeCount(), false);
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
        Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, objKey, object.realmGet$isCollect(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, objKey, object.realmGet$total(), false);
        String realmGet$articleFrom = object.realmGet$articleFrom();
        if (realmGet$articleFrom != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleFromIndex, objKey, realmGet$articleFrom, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleFromIndex, objKey, false);
        }
        String realmGet$articleUrl = object.realmGet$articleUrl();
        if (realmGet$articleUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.articleUrlIndex, objKey, realmGet$articleUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.articleUrlIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.informationTypeIndex, objKey, object.realmGet$informationType(), false);
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, objKey, false);
        }
        String realmGet$videoLinkAddress = object.realmGet$videoLinkAddress();
        if (realmGet$videoLinkAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoLinkAddressIndex, objKey, realmGet$videoLinkAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoLinkAddressIndex, objKey, false);
        }
        String realmGet$videoDuration = object.realmGet$videoDuration();
        if (realmGet$videoDuration != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoDurationIndex, objKey, realmGet$videoDuration, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoDurationIndex, objKey, false);
        }
        String realmGet$titleBar = object.realmGet$titleBar();
        if (realmGet$titleBar != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleBarIndex, objKey, realmGet$titleBar, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleBarIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentShowIndex, objKey, object.realmGet$commentShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.collectShowIndex, objKey, object.realmGet$collectShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.likedShowIndex, objKey, object.realmGet$likedShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shareShowIndex, objKey, object.realmGet$shareShow(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, objKey, object.realmGet$isShare(), false);
        String realmGet$fdsUrl = object.realmGet$fdsUrl();
        if (realmGet$fdsUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlIndex, objKey, realmGet$fdsUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fdsUrlIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.collectCountIndex, objKey, object.realmGet$collectCount(), false);
        String realmGet$collectId = object.realmGet$collectId();
        if (realmGet$collectId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.collectIdIndex, objKey, realmGet$collectId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.collectIdIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, objKey, object.realmGet$commentCount(), false);
        String realmGet$contentIntroduction = object.realmGet$contentIntroduction();
        if (realmGet$contentIntroduction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIntroductionIndex, objKey, realmGet$contentIntroduction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIntroductionIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.informationIdIndex, objKey, object.realmGet$informationId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isLikeIndex, objKey, object.realmGet$isLike(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, objKey, object.realmGet$shareCount(), false);
        String realmGet$shareVideoUrl = object.realmGet$shareVideoUrl();
        if (realmGet$shareVideoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, objKey, realmGet$shareVideoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareVideoUrlIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.videoOrientationIndex, objKey, object.realmGet$videoOrientation(), false);
        // The returned key is the one just cached for object.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate. Objects are handled in iterator order: cached ones are
     * skipped, live same-path proxies contribute their existing key, and every other object gets a
     * new row with nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(InformationBean.class);
        long tableNativePtr = table.getNativePtr();
        InformationBeanColumnInfo columnInfo = (InformationBeanColumnInfo) realm.getSchema().getColumnInfo(InformationBean.class);
        InformationBean object = null;
        while (objects.hasNext()) {
            object = (InformationBean) objects.next();
            // Objects repeated in the batch, or already handled by an earlier call that shared
            // this cache, are skipped here.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Same-path proxies are cached under their existing key, so no second row appears
                // for them later in the batch.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row for each remaining object; as in the single form, no existing row is
            // looked up or reused.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$coverImg = object.realmGet$coverImg();
            if (realmGet$coverImg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.coverImgIndex, objKey, realmGet$coverImg, false);
            } else {
                // Null strings are written as explicit nulls, on the same terms as the single
                // insertOrUpdate.
                Table.nativeSetNull(tableNativePtr, columnInfo.coverImgIndex, objKey, false);
            }
            String realmGet$createTime = object.realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, objKey, false);
            }
            String realmGet$optTime = object.realmGet$optTime();
            if (realmGet$optTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.optTimeIndex, objKey, realmGet$optTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.optTimeIndex, objKey, false);
            }
            // Integer columns are written unconditionally.
            Table.nativeSetLong(tableNativePtr, columnInfo.readCountIndex, objKey, object.realmGet$readCount(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.likeCountIndex, objKey, object.realmGet$likeCount(), false);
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
            Table.nativeSetLong(tableNativePtr, columnInfo.isCollectIndex, objKey, object.realmGet$isCollect(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.totalIndex, objKey, object.realmGet$total(), false);
            String realmGet$articleFrom = object.realmGet$articleFrom();
            if (realmGet$articleFrom != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleFromIndex, objKey, realmGet$articleFrom, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.articleFromIndex, objKey, false);
            }
            String realmGet$articleUrl = object.realmGet$articleUrl();
            if (realmGet$articleUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.articleUrlIndex, objKey, realmGet$articleUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.articleUrlIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.informationTypeIndex, objKey, object.realmGet$informationType(), false);
            String realmGet$shareUrl = object.realmGet$shareUrl();
            if (realmGet$shareUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareUrlIndex, objKey, realmGet$shareUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlIndex, objKey, false);
            }
            String realmGet$videoLinkAddress = object.realmGet$videoLinkAddress();
            if (realmGet$videoLinkAddress != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoLinkAddressIndex, objKey, realmGet$videoLinkAddress, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoLinkAddressIndex, objKey, false);
            }
            String realmGet$videoDuration = object.realmGet$videoDuration();
            if (realmGet$videoDuration != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.videoDurationIndex, objKey, realmGet$videoDuration, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.videoDurationIndex, objKey, false);
            }
            String realmGet$titleBar = object.realmGet$titleBar();
            if (realmGet$titleBar != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleBarIndex, objKey, realmGet$titleBar, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleBarIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commentShowIndex, objKey, object.realmGet$commentShow(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.collectShowIndex, objKey, object.realmGet$collectShow(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.likedShowIndex, objKey, object.realmGet$likedShow(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shareShowIndex, objKey, object.realmGet$shareShow(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, objKey, object.realmGet$isShare(), false);
            String realmGet$fdsUrl = object.realmGet$fdsUrl();
            if (realmGet$fdsUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.fdsUrlIndex, objKey, realmGet$fdsUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.fdsUrlIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.collectCountIndex, objKey, object.realmGet$collectCount(), false);
            String realmGet$collectId = object.realmGet$collectId();
            if (realmGet$collectId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.collectIdIndex, objKey, realmGet$collectId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.collectIdIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.commentCountIndex, objKey, object.realmGet$commentCount(), false);
            String realmGet$contentIntroduction = object.realmGet$contentIntroduction();
            if (realmGet$contentIntroduction != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIntroductionIndex, objKey, realmGet$contentIntroduction, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIntroductionIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.informationIdIndex, objKey, object.realmGet$informationId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.isLikeIndex, objKey, object.realmGet$isLike(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.shareCountIndex, objKey, object.realmGet$shareCount(), false);
            String realmGet$shareVideoUrl = object.realmGet$shareVideoUrl();
            if (realmGet$shareVideoUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareVideoUrlIndex, objKey, realmGet$shareVideoUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareVideoUrlIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.videoOrientationIndex, objKey, object.realmGet$videoOrientation(), false);
        }
    }

    /**
     * Builds a one-line dump of every column, such as InformationBean =
     * proxy[{coverImg:null},{createTime:...},...,{videoOrientation:0}]. An object that is no
     * longer valid (deleted, or its Realm closed) gives only the text Invalid object.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below runs checkIfValid and would otherwise fail
        // partway through building the string.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InformationBean = proxy[");
        stringBuilder.append("{coverImg:");
        // A non-null string is read twice, once for the test and once to append it; a null prints
        // as the word null.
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
        // Integers are appended as decimal text, with no null case.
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
        stringBuilder.append(",");
        stringBuilder.append("{collectCount:");
        stringBuilder.append(realmGet$collectCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{collectId:");
        stringBuilder.append(realmGet$collectId() != null ? realmGet$collectId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentCount:");
        stringBuilder.append(realmGet$commentCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentIntroduction:");
        stringBuilder.append(realmGet$contentIntroduction() != null ? realmGet$contentIntroduction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informationId:");
        stringBuilder.append(realmGet$informationId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isLike:");
        stringBuilder.append(realmGet$isLike());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareCount:");
        stringBuilder.append(realmGet$shareCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareVideoUrl:");
        stringBuilder.append(realmGet$shareVideoUrl() != null ? realmGet$shareVideoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{videoOrientation:");
        stringBuilder.append(realmGet$videoOrientation());
        stringBuilder.append("}");
        // Closing bracket; entries are joined by commas, with none after the last one.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the row binding to callers such as copyOrUpdate, insert and equals, which use it to
     * find this object's Realm and object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, table name and object key with the 17/31 scheme, so two proxies for
     * the same row of the same file hash alike. Column values never enter the hash, so editing a
     * field does not change it.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The object key is a long and is folded into an int below.
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key is folded by XOR with its own upper 32 bits. Key 5 gives 5, while key 4294967297
        // (2^32+1) gives 4294967297 ^ 1 = 4294967296, which narrows to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same class and refer to the same row, meaning the
     * same Realm path, frozen state, version, table name and object key. Column values are never
     * compared. Every equal pair also shares path, table and key, so their hash codes match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass means an unmanaged InformationBean is never equal to a proxy, even
        // with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_InformationBeanRealmProxy aInformationBean = (solrato_realm_bean_InformationBeanRealmProxy)o;

        BaseRealm otherRealm = aInformationBean.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared with a null-tolerant test, so two null paths count as equal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen snapshot and a live Realm at the same path differ, so the same row read from
        // each compares unequal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match too, so two frozen objects for the same row taken at different
        // versions are unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aInformationBean.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-tolerant way as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is compared last; the earlier checks establish that both keys belong to
        // the same table in the same snapshot.
        if (proxyState.getRow$realm().getObjectKey() != aInformationBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the table's class name as a constant; it matches the name used by the schema builder
     * and by the column-info lookup.
     */
    public static final class ClassNames {
        public static final String CLASS_NAME = "InformationBean";
    }
}
