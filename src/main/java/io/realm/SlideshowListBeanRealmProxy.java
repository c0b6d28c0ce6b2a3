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

import solrato.realm.bean.SlideshowListBean;

/**
 * Proxy subclass of SlideshowListBean whose overridden realmGet$ and realmSet$ accessors read and
 * write a table row held by proxyState. Its static methods serve the realm when it copies,
 * inserts, parses or validates this model.
 */
public class SlideshowListBeanRealmProxy extends SlideshowListBean
        implements RealmObjectProxy, SlideshowListBeanRealmProxyInterface {

    /**
     * Holds one long column index per model field. The constructor resolves each index by class
     * and field name, b overwrites all of them from another instance of this class, and clone
     * narrows the return type so callers keep the index fields without a cast.
     */
    static final class SlideshowListBeanColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each of the twenty index fields holds the column position that the accessors, the insert
         * methods and validateTable pass to row and table calls. They are public and non-final so
         * that b can overwrite them in place on an existing instance.
         */
        public long channelIndex;
        public long createIdIndex;
        public long deleteIdIndex;
        public long gmtCreateIndex;
        public long slideshowIdIndex;
        public long isDeleteIndex;
        public long isShareIndex;
        public long isShowIndex;
        public long linkUrlIndex;
        public long picIndex;
        public long remarkIndex;
        public long shareCountIndex;
        public long shareIconIndex;
        public long shareInfoIndex;
        public long shareTitleIndex;
        public long shareUrlIndex;
        public long sortIndex;
        public long titleIndex;
        public long updateIdIndex;
        public long watchCountIndex;

        /**
         * Resolves all twenty indices from the given path and table. The same names are used by
         * FIELD_NAMES, initTable and createRealmObjectSchema, so renaming a field means changing
         * every one of those lists together.
         */
        SlideshowListBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(20);
            // Each line stores the result of d in the matching index field and records the same
            // value in the map under the field's name, so a field and its map entry start out
            // equal.
            indicesMap.put("channel", channelIndex = d(path, table, "SlideshowListBean", "channel"));
            indicesMap.put("createId", createIdIndex = d(path, table, "SlideshowListBean", "createId"));
            indicesMap.put("deleteId", deleteIdIndex = d(path, table, "SlideshowListBean", "deleteId"));
            indicesMap.put("gmtCreate", gmtCreateIndex = d(path, table, "SlideshowListBean", "gmtCreate"));
            indicesMap.put("slideshowId", slideshowIdIndex = d(path, table, "SlideshowListBean", "slideshowId"));
            indicesMap.put("isDelete", isDeleteIndex = d(path, table, "SlideshowListBean", "isDelete"));
            indicesMap.put("isShare", isShareIndex = d(path, table, "SlideshowListBean", "isShare"));
            indicesMap.put("isShow", isShowIndex = d(path, table, "SlideshowListBean", "isShow"));
            indicesMap.put("linkUrl", linkUrlIndex = d(path, table, "SlideshowListBean", "linkUrl"));
            indicesMap.put("pic", picIndex = d(path, table, "SlideshowListBean", "pic"));
            indicesMap.put("remark", remarkIndex = d(path, table, "SlideshowListBean", "remark"));
            indicesMap.put("shareCount", shareCountIndex = d(path, table, "SlideshowListBean", "shareCount"));
            indicesMap.put("shareIcon", shareIconIndex = d(path, table, "SlideshowListBean", "shareIcon"));
            indicesMap.put("shareInfo", shareInfoIndex = d(path, table, "SlideshowListBean", "shareInfo"));
            indicesMap.put("shareTitle", shareTitleIndex = d(path, table, "SlideshowListBean", "shareTitle"));
            indicesMap.put("shareUrl", shareUrlIndex = d(path, table, "SlideshowListBean", "shareUrl"));
            indicesMap.put("sort", sortIndex = d(path, table, "SlideshowListBean", "sort"));
            indicesMap.put("title", titleIndex = d(path, table, "SlideshowListBean", "title"));
            indicesMap.put("updateId", updateIdIndex = d(path, table, "SlideshowListBean", "updateId"));
            indicesMap.put("watchCount", watchCountIndex = d(path, table, "SlideshowListBean", "watchCount"));

            // Runs only after all twenty entries are in the map, so e receives the complete
            // name-to-index table in one call.
            e(indicesMap);
        }

        /**
         * Copies every index from another column info so that this instance refers to the same
         * columns as the source.
         */
        @Override
        public final void b(ColumnInfo src) {
            // The cast requires the argument to be a SlideshowListBeanColumnInfo; any other
            // ColumnInfo subclass fails here with a ClassCastException before anything is
            // overwritten.
            final SlideshowListBeanColumnInfo source = (SlideshowListBeanColumnInfo) src;
            channelIndex = source.channelIndex;
            createIdIndex = source.createIdIndex;
            deleteIdIndex = source.deleteIdIndex;
            gmtCreateIndex = source.gmtCreateIndex;
            slideshowIdIndex = source.slideshowIdIndex;
            isDeleteIndex = source.isDeleteIndex;
            isShareIndex = source.isShareIndex;
            isShowIndex = source.isShowIndex;
            linkUrlIndex = source.linkUrlIndex;
            picIndex = source.picIndex;
            remarkIndex = source.remarkIndex;
            shareCountIndex = source.shareCountIndex;
            shareIconIndex = source.shareIconIndex;
            shareInfoIndex = source.shareInfoIndex;
            shareTitleIndex = source.shareTitleIndex;
            shareUrlIndex = source.shareUrlIndex;
            sortIndex = source.sortIndex;
            titleIndex = source.titleIndex;
            updateIdIndex = source.updateIdIndex;
            watchCountIndex = source.watchCountIndex;

            // After the twenty fields are copied, the source's c() result is handed to e, matching
            // the constructor, which passes its own map to e once every index is set.
            e(source.c());
        }

        /**
         * The cast narrows the inherited clone to this subclass, so code that clones column info
         * for this model reads the index fields directly.
         */
        @Override
        public final SlideshowListBeanColumnInfo clone() {
            return (SlideshowListBeanColumnInfo) super.clone();
        }

    }
    /**
     * Set only by realm$injectObjectContext from the context's c() value. Until then it is null,
     * and any accessor call would fail on the index lookup.
     */
    private SlideshowListBeanColumnInfo columnInfo;
    /**
     * Created once in realm$injectObjectContext. It supplies the row through h() and the realm
     * through g() to every accessor, and a non-null value makes a second injection return early.
     */
    private ProxyState<SlideshowListBean> proxyState;
    /**
     * Field names in the same order as the columns that initTable adds. getFieldNames returns this
     * list as it is, shared by every caller.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built in a temporary ArrayList and wrapped once at class load, so the published list
        // cannot gain or lose entries through add or remove.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("channel");
        fieldNames.add("createId");
        fieldNames.add("deleteId");
        fieldNames.add("gmtCreate");
        fieldNames.add("slideshowId");
        fieldNames.add("isDelete");
        fieldNames.add("isShare");
        fieldNames.add("isShow");
        fieldNames.add("linkUrl");
        fieldNames.add("pic");
        fieldNames.add("remark");
        fieldNames.add("shareCount");
        fieldNames.add("shareIcon");
        fieldNames.add("shareInfo");
        fieldNames.add("shareTitle");
        fieldNames.add("shareUrl");
        fieldNames.add("sort");
        fieldNames.add("title");
        fieldNames.add("updateId");
        fieldNames.add("watchCount");
        // Any attempt by a caller to modify the returned list throws
        // UnsupportedOperationException, so the twenty names stay fixed for the life of the class.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    SlideshowListBeanRealmProxy() {
        proxyState.q();
    }

    /**
     * Creates an object through the realm and copies every field of newObject into it. When the
     * cache already maps newObject to a proxy, that proxy is returned instead and nothing is
     * copied again.
     */
    public static SlideshowListBean copy(Realm realm, SlideshowListBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Looking up the cache first means that asking twice for the same source object within one
        // cache yields one result object, not two.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (SlideshowListBean) realmObject;
        }

        // The realm supplies the new object through c1, given the class, false and an empty list.
        // The result is cast to RealmObjectProxy when cached, so c1 must return a proxy.
        SlideshowListBean managedObject = realm.c1(SlideshowListBean.class, false, Collections.<String>emptyList());
        // Registering the new object before its fields are filled means any later lookup of
        // newObject in the same cache returns this object instead of creating a second one.
        cache.put(newObject, (RealmObjectProxy) managedObject);

        SlideshowListBean managedObjectLocal = managedObject;

        SlideshowListBean realmObjectSource = newObject;

        // Field values are moved through the accessors: reads use the source's getters, and writes
        // go through this proxy's setters into its row. All twenty fields are covered, in the same
        // order as FIELD_NAMES.
        managedObjectLocal.realmSet$channel(realmObjectSource.realmGet$channel());
        managedObjectLocal.realmSet$createId(realmObjectSource.realmGet$createId());
        managedObjectLocal.realmSet$deleteId(realmObjectSource.realmGet$deleteId());
        managedObjectLocal.realmSet$gmtCreate(realmObjectSource.realmGet$gmtCreate());
        managedObjectLocal.realmSet$slideshowId(realmObjectSource.realmGet$slideshowId());
        managedObjectLocal.realmSet$isDelete(realmObjectSource.realmGet$isDelete());
        managedObjectLocal.realmSet$isShare(realmObjectSource.realmGet$isShare());
        managedObjectLocal.realmSet$isShow(realmObjectSource.realmGet$isShow());
        managedObjectLocal.realmSet$linkUrl(realmObjectSource.realmGet$linkUrl());
        managedObjectLocal.realmSet$pic(realmObjectSource.realmGet$pic());
        managedObjectLocal.realmSet$remark(realmObjectSource.realmGet$remark());
        managedObjectLocal.realmSet$shareCount(realmObjectSource.realmGet$shareCount());
        managedObjectLocal.realmSet$shareIcon(realmObjectSource.realmGet$shareIcon());
        managedObjectLocal.realmSet$shareInfo(realmObjectSource.realmGet$shareInfo());
        managedObjectLocal.realmSet$shareTitle(realmObjectSource.realmGet$shareTitle());
        managedObjectLocal.realmSet$shareUrl(realmObjectSource.realmGet$shareUrl());
        managedObjectLocal.realmSet$sort(realmObjectSource.realmGet$sort());
        managedObjectLocal.realmSet$title(realmObjectSource.realmGet$title());
        managedObjectLocal.realmSet$updateId(realmObjectSource.realmGet$updateId());
        managedObjectLocal.realmSet$watchCount(realmObjectSource.realmGet$watchCount());
        return managedObject;
    }

    /**
     * Decides whether object can be returned as it is, is already in the cache, or must be copied.
     * It throws IllegalArgumentException when object is a proxy whose realm's a value differs from
     * this realm's a value.
     */
    public static SlideshowListBean copyOrUpdate(Realm realm, SlideshowListBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // The check applies only to proxies with a non-null g() result. Plain SlideshowListBean
        // instances skip straight to the cache lookup and copy.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null) {
            BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().g();
            // When the two a values differ, the call stops with the cross-thread message, before
            // any cache or copy work is done.
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // already managed by this Realm
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            // Returned unchanged: no copy is made and the cache is not touched for this object.
            return object;
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.m.get();
        // A cache hit returns the object already produced for this source. A miss falls through to
        // copy, which registers the new result in the same map.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (SlideshowListBean) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }
    /**
     * Builds a plain SlideshowListBean carrying the same field values as realmObject. It returns
     * null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 2, a call at
     * depth 3 returns null.
     */
    public static SlideshowListBean createDetachedCopy(SlideshowListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache pairs each source with the depth, in field a, at which its copy was last
        // filled and the copy itself, in field b.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SlideshowListBean unmanagedObject;
        if (cachedObject == null) {
            // A plain instance is created and cached before its fields are set, so a repeated
            // lookup of the same source returns this instance.
            unmanagedObject = new SlideshowListBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already filled at the same or a shallower depth is reused without refilling.
            // For example, cached at depth 1 and requested at depth 2, it is returned at once;
            // cached at 2 and requested at 1, the code falls to the else branch.
            if (currentDepth >= cachedObject.a) {
                return (SlideshowListBean) cachedObject.b;
            } else {
                // The cached copy is reused, but its depth drops to the current, shallower one,
                // and the field copy below runs again to refill it.
                unmanagedObject = (SlideshowListBean) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        SlideshowListBean realmObjectSource = realmObject;
        SlideshowListBean realmObjectCopy = unmanagedObject;

        // Reads go through the source's getters, which on a proxy reach its row, and writes land
        // on the plain copy. All twenty fields are copied each time this point is reached.
        realmObjectCopy.realmSet$channel(realmObjectSource.realmGet$channel());
        realmObjectCopy.realmSet$createId(realmObjectSource.realmGet$createId());
        realmObjectCopy.realmSet$deleteId(realmObjectSource.realmGet$deleteId());
        realmObjectCopy.realmSet$gmtCreate(realmObjectSource.realmGet$gmtCreate());
        realmObjectCopy.realmSet$slideshowId(realmObjectSource.realmGet$slideshowId());
        realmObjectCopy.realmSet$isDelete(realmObjectSource.realmGet$isDelete());
        realmObjectCopy.realmSet$isShare(realmObjectSource.realmGet$isShare());
        realmObjectCopy.realmSet$isShow(realmObjectSource.realmGet$isShow());
        realmObjectCopy.realmSet$linkUrl(realmObjectSource.realmGet$linkUrl());
        realmObjectCopy.realmSet$pic(realmObjectSource.realmGet$pic());
        realmObjectCopy.realmSet$remark(realmObjectSource.realmGet$remark());
        realmObjectCopy.realmSet$shareCount(realmObjectSource.realmGet$shareCount());
        realmObjectCopy.realmSet$shareIcon(realmObjectSource.realmGet$shareIcon());
        realmObjectCopy.realmSet$shareInfo(realmObjectSource.realmGet$shareInfo());
        realmObjectCopy.realmSet$shareTitle(realmObjectSource.realmGet$shareTitle());
        realmObjectCopy.realmSet$shareUrl(realmObjectSource.realmGet$shareUrl());
        realmObjectCopy.realmSet$sort(realmObjectSource.realmGet$sort());
        realmObjectCopy.realmSet$title(realmObjectSource.realmGet$title());
        realmObjectCopy.realmSet$updateId(realmObjectSource.realmGet$updateId());
        realmObjectCopy.realmSet$watchCount(realmObjectSource.realmGet$watchCount());
        return unmanagedObject;
    }

    /**
     * Creates an object through c1 with true and an empty list, then sets a field only for each
     * key that json contains. Keys that are absent leave the field as c1 produced it; keys set to
     * JSON null clear text fields and throw for integer fields.
     */
    public static SlideshowListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        SlideshowListBean obj = realm.c1(SlideshowListBean.class, true, Collections.<String>emptyList());
        // has and isNull are checked in that order, so {"channel": null} clears the field while an
        // object without "channel" leaves it untouched.
        if (json.has("channel")) {
            if (json.isNull("channel")) {
                obj.realmSet$channel(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                // getString can throw JSONException, which aborts the method after obj has been
                // created. Fields handled before this key keep their new values.
                objFinal.realmSet$channel((String) json.getString("channel"));
            }
        }
        if (json.has("createId")) {
            if (json.isNull("createId")) {
                obj.realmSet$createId(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                // Same three-way handling as channel: an absent key is skipped, null clears the
                // field, and any other value is stored as text.
                objFinal.realmSet$createId((String) json.getString("createId"));
            }
        }
        if (json.has("deleteId")) {
            if (json.isNull("deleteId")) {
                obj.realmSet$deleteId(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                // deleteId follows the text-field pattern: the value from getString is written
                // through the setter on the object created above.
                objFinal.realmSet$deleteId((String) json.getString("deleteId"));
            }
        }
        if (json.has("gmtCreate")) {
            if (json.isNull("gmtCreate")) {
                obj.realmSet$gmtCreate(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                // gmtCreate is stored as plain text; this method does not parse or check its
                // content.
                objFinal.realmSet$gmtCreate((String) json.getString("gmtCreate"));
            }
        }
        // Integer fields cannot hold null, so {"slideshowId": null} raises
        // IllegalArgumentException, while {"slideshowId": 7} stores 7.
        if (json.has("slideshowId")) {
            if (json.isNull("slideshowId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'slideshowId' to null.");
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                // getInt throws JSONException for a value it cannot turn into an int, which also
                // leaves obj partly filled.
                objFinal.realmSet$slideshowId((int) json.getInt("slideshowId"));
            }
        }
        if (json.has("isDelete")) {
            if (json.isNull("isDelete")) {
                // isDelete accepts any int; this method does not restrict it to 0 or 1.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$isDelete((int) json.getInt("isDelete"));
            }
        }
        if (json.has("isShare")) {
            if (json.isNull("isShare")) {
                // The same rule applies to isShare: an explicit null throws rather than defaulting
                // to 0.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$isShare((int) json.getInt("isShare"));
            }
        }
        if (json.has("isShow")) {
            if (json.isNull("isShow")) {
                // isShow follows the same non-null integer rule as the other six integer fields.
                throw new IllegalArgumentException("Trying to set non-nullable field 'isShow' to null.");
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$isShow((int) json.getInt("isShow"));
            }
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                // linkUrl is cleared on JSON null and otherwise stored unchanged as text.
                obj.realmSet$linkUrl(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        if (json.has("pic")) {
            if (json.isNull("pic")) {
                // pic is handled exactly like the other text fields; no format check is made on
                // the value.
                obj.realmSet$pic(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$pic((String) json.getString("pic"));
            }
        }
        if (json.has("remark")) {
            if (json.isNull("remark")) {
                // remark is cleared on null, so sending {"remark": null} removes any earlier text.
                obj.realmSet$remark(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$remark((String) json.getString("remark"));
            }
        }
        if (json.has("shareCount")) {
            if (json.isNull("shareCount")) {
                // shareCount rejects null. Numbers are read with getInt, so a count is limited to
                // the int range.
                throw new IllegalArgumentException("Trying to set non-nullable field 'shareCount' to null.");
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$shareCount((int) json.getInt("shareCount"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                // shareIcon follows the text pattern, with null allowed.
                obj.realmSet$shareIcon(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$shareIcon((String) json.getString("shareIcon"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                // shareInfo accepts null, which is stored as null.
                obj.realmSet$shareInfo(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$shareInfo((String) json.getString("shareInfo"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                // shareTitle follows the same nullable text handling.
                obj.realmSet$shareTitle(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                // shareUrl is the last of the four share text fields and is handled the same way.
                obj.realmSet$shareUrl(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        if (json.has("sort")) {
            if (json.isNull("sort")) {
                // sort is an integer field, so JSON null is an error here, not a reset.
                throw new IllegalArgumentException("Trying to set non-nullable field 'sort' to null.");
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$sort((int) json.getInt("sort"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                // title may be set to null.
                obj.realmSet$title(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("updateId")) {
            if (json.isNull("updateId")) {
                // updateId is treated as text, like createId and deleteId.
                obj.realmSet$updateId(null);
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$updateId((String) json.getString("updateId"));
            }
        }
        if (json.has("watchCount")) {
            if (json.isNull("watchCount")) {
                // watchCount is the last field; when it is present and null, the exception fires
                // after every earlier present key has been applied.
                throw new IllegalArgumentException("Trying to set non-nullable field 'watchCount' to null.");
            } else {
                SlideshowListBean objFinal = (SlideshowListBean) obj;
                objFinal.realmSet$watchCount((int) json.getInt("watchCount"));
            }
        }
        // Returns the object created at the start; an object with no matching keys comes back
        // exactly as c1 produced it.
        return obj;
    }

    /**
     * Adds the SlideshowListBean class with twenty properties when realmSchema.d reports false for
     * that name, otherwise returns the existing entry from realmSchema.f. For the seven integer
     * properties the last Property flag is true; for the thirteen text properties it is false.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("SlideshowListBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.e("SlideshowListBean");
            // fieldType is reassigned before each later property, but the first four text
            // properties share this single assignment.
            RealmFieldType fieldType = RealmFieldType.STRING;
            // Each Property receives the field name, its type and three flags; only the last flag
            // differs between text and integer properties.
            realmObjectSchema.a(new Property("channel", fieldType, false, false, false));
            realmObjectSchema.a(new Property("createId", fieldType, false, false, false));
            realmObjectSchema.a(new Property("deleteId", fieldType, false, false, false));
            realmObjectSchema.a(new Property("gmtCreate", fieldType, false, false, false));
            fieldType = RealmFieldType.INTEGER;
            // slideshowId is the first integer property, and the last Property flag switches to
            // true from here for integers.
            realmObjectSchema.a(new Property("slideshowId", fieldType, false, false, true));
            fieldType = RealmFieldType.INTEGER;
            realmObjectSchema.a(new Property("isDelete", fieldType, false, false, true));
            fieldType = RealmFieldType.INTEGER;
            realmObjectSchema.a(new Property("isShare", fieldType, false, false, true));
            fieldType = RealmFieldType.INTEGER;
            realmObjectSchema.a(new Property("isShow", fieldType, false, false, true));
            fieldType = RealmFieldType.STRING;
            realmObjectSchema.a(new Property("linkUrl", fieldType, false, false, false));
            fieldType = RealmFieldType.STRING;
            realmObjectSchema.a(new Property("pic", fieldType, false, false, false));
            fieldType = RealmFieldType.STRING;
            realmObjectSchema.a(new Property("remark", fieldType, false, false, false));
            fieldType = RealmFieldType.INTEGER;
            realmObjectSchema.a(new Property("shareCount", fieldType, false, false, true));
            fieldType = RealmFieldType.STRING;
            realmObjectSchema.a(new Property("shareIcon", fieldType, false, false, false));
            fieldType = RealmFieldType.STRING;
            realmObjectSchema.a(new Property("shareInfo", fieldType, false, false, false));
            fieldType = RealmFieldType.STRING;
            realmObjectSchema.a(new Property("shareTitle", fieldType, false, false, false));
            fieldType = RealmFieldType.STRING;
            realmObjectSchema.a(new Property("shareUrl", fieldType, false, false, false));
            fieldType = RealmFieldType.INTEGER;
            realmObjectSchema.a(new Property("sort", fieldType, false, false, true));
            fieldType = RealmFieldType.STRING;
            realmObjectSchema.a(new Property("title", fieldType, false, false, false));
            fieldType = RealmFieldType.STRING;
            realmObjectSchema.a(new Property("updateId", fieldType, false, false, false));
            fieldType = RealmFieldType.INTEGER;
            realmObjectSchema.a(new Property("watchCount", fieldType, false, false, true));
            return realmObjectSchema;
        }
        // When the class already exists, f returns it and no properties are added or checked.
        return realmSchema.f("SlideshowListBean");
    }

    /**
     * Reads one JSON object from the stream into a plain SlideshowListBean and passes the finished
     * object to realm.E0, returning its result. The TargetApi(11) annotation matches the API level
     * at which android.util.JsonReader became available.
     */
    @TargetApi(11)
    public static SlideshowListBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // The object starts as a plain bean, so no data reaches the realm until E0 runs at the
        // end.
        SlideshowListBean obj = new SlideshowListBean();
        // The reader must be positioned at the start of a JSON object, or beginObject fails before
        // anything is read.
        reader.beginObject();
        // Keys may arrive in any order; each name is matched against the twenty field names, and
        // later duplicates of a key overwrite earlier values.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("channel")) {
                // Peeking first lets a JSON null be consumed with skipValue; calling nextString on
                // a null token would throw instead of clearing the field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$channel(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$channel((String) reader.nextString());
                }
            } else if (name.equals("createId")) {
                // createId follows the same peek-then-read pattern as channel.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$createId(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$createId((String) reader.nextString());
                }
            } else if (name.equals("deleteId")) {
                // deleteId clears on null and otherwise takes the next string token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$deleteId(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$deleteId((String) reader.nextString());
                }
            } else if (name.equals("gmtCreate")) {
                // gmtCreate is read as a plain string.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$gmtCreate(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$gmtCreate((String) reader.nextString());
                }
            } else if (name.equals("slideshowId")) {
                // For integer fields a null token is still consumed before the exception, but the
                // exception then ends the whole parse and E0 is never reached.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'slideshowId' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$slideshowId((int) reader.nextInt());
                }
            } else if (name.equals("isDelete")) {
                // isDelete rejects null in the same way; any int token is accepted.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDelete' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$isDelete((int) reader.nextInt());
                }
            } else if (name.equals("isShare")) {
                // isShare uses nextInt, which fails on a token that cannot be read as an int.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShare' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$isShare((int) reader.nextInt());
                }
            } else if (name.equals("isShow")) {
                // isShow follows the same integer pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isShow' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$isShow((int) reader.nextInt());
                }
            } else if (name.equals("linkUrl")) {
                // linkUrl is read as a string or cleared on null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$linkUrl(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$linkUrl((String) reader.nextString());
                }
            } else if (name.equals("pic")) {
                // pic follows the nullable text pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$pic(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$pic((String) reader.nextString());
                }
            } else if (name.equals("remark")) {
                // remark follows the nullable text pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$remark(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$remark((String) reader.nextString());
                }
            } else if (name.equals("shareCount")) {
                // shareCount rejects null like the other integer fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'shareCount' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareCount((int) reader.nextInt());
                }
            } else if (name.equals("shareIcon")) {
                // shareIcon may be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareIcon(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareIcon((String) reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                // shareInfo may be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareInfo(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareInfo((String) reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                // shareTitle may be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareTitle(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareTitle((String) reader.nextString());
                }
            } else if (name.equals("shareUrl")) {
                // shareUrl may be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareUrl(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$shareUrl((String) reader.nextString());
                }
            } else if (name.equals("sort")) {
                // sort rejects null; a value outside the int range makes nextInt fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sort' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$sort((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                // title may be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("updateId")) {
                // updateId may be null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$updateId(null);
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$updateId((String) reader.nextString());
                }
            } else if (name.equals("watchCount")) {
                // watchCount is the last known key; null here aborts the parse like the other
                // integer fields.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'watchCount' to null.");
                } else {
                    ((SlideshowListBeanRealmProxyInterface) obj).realmSet$watchCount((int) reader.nextInt());
                }
            } else {
                // Any other key has its value skipped, including nested objects or arrays, so the
                // reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Closes the object; an input with extra tokens after it is not read here.
        reader.endObject();
        // The filled plain object is handed to E0 only after the whole object parsed without
        // error.
        return realm.E0(obj);
    }

    /**
     * Returns the shared unmodifiable list, the same instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * The table name is the model class name with a "class_" prefix, and the same literal is used
     * in initTable and validateTable.
     */
    public static String getTableName() {
        return "class_SlideshowListBean";
    }
    /**
     * When sharedRealm.K reports false for the table name, the table comes from G and gets twenty
     * columns in FIELD_NAMES order, with the flag true for each text column and false for each
     * integer column. Otherwise G's result is returned without adding columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.K("class_SlideshowListBean")) {
            Table table = sharedRealm.G("class_SlideshowListBean");
            // Column order here sets the initial column layout; the accessors do not assume it,
            // because they look up positions through columnInfo.
            table.e(RealmFieldType.STRING, "channel", true);
            table.e(RealmFieldType.STRING, "createId", true);
            table.e(RealmFieldType.STRING, "deleteId", true);
            table.e(RealmFieldType.STRING, "gmtCreate", true);
            table.e(RealmFieldType.INTEGER, "slideshowId", false);
            table.e(RealmFieldType.INTEGER, "isDelete", false);
            table.e(RealmFieldType.INTEGER, "isShare", false);
            table.e(RealmFieldType.INTEGER, "isShow", false);
            table.e(RealmFieldType.STRING, "linkUrl", true);
            table.e(RealmFieldType.STRING, "pic", true);
            table.e(RealmFieldType.STRING, "remark", true);
            table.e(RealmFieldType.INTEGER, "shareCount", false);
            table.e(RealmFieldType.STRING, "shareIcon", true);
            table.e(RealmFieldType.STRING, "shareInfo", true);
            table.e(RealmFieldType.STRING, "shareTitle", true);
            table.e(RealmFieldType.STRING, "shareUrl", true);
            table.e(RealmFieldType.INTEGER, "sort", false);
            table.e(RealmFieldType.STRING, "title", true);
            table.e(RealmFieldType.STRING, "updateId", true);
            table.e(RealmFieldType.INTEGER, "watchCount", false);
            // Runs once, after all twenty columns exist, and only on the path that added them.
            table.R0("");
            return table;
        }
        // An existing table is returned as it is, without checking its columns; that checking is
        // validateTable's job.
        return sharedRealm.G("class_SlideshowListBean");
    }

    /**
     * Checks an existing table against this model and returns column info for it, throwing
     * RealmMigrationNeededException at the first mismatch. It needs the table to exist, to have at
     * least twenty columns, and to pass three checks for each of the twenty fields.
     */
    public static SlideshowListBeanRealmProxy.SlideshowListBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.K("class_SlideshowListBean")) {
            // A missing table is reported through the exception, with sharedRealm.D() passed as
            // the first argument.
            throw new RealmMigrationNeededException(sharedRealm.D(), "The 'SlideshowListBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.G("class_SlideshowListBean");
        final long columnCount = table.K();
        // Only a count other than 20 enters this block: 19 always throws, while 22 is logged when
        // allowExtraColumns is true and throws when it is false.
        if (columnCount != 20) {
            if (columnCount < 20) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is less than expected - expected 20 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // The %1$d placeholder takes columnCount, so a table of 22 columns logs "expected
                // 20 but was 22" and validation continues.
                RealmLog.c("Field count is more than expected - expected 20 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is more than expected - expected 20 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Records the type of every column, including any extra ones, keyed by column name, so the
        // checks below look fields up by name and not by position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.M(i), table.N(i));
        }

        // Built before the per-field checks because the flag checks need each field's resolved
        // column index.
        final SlideshowListBeanColumnInfo columnInfo = new SlideshowListBeanColumnInfo(sharedRealm.D(), table);


        // A true result from d0 throws, and the message names the column at position W() through
        // M.
        if (table.d0()) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
        }
        // Each field gets three checks in turn: the name exists, the type matches, and the h0 flag
        // has the expected value. For example, a "channel" column of integer type fails at the
        // second check.
        if (!columnTypes.containsKey("channel")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'channel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("channel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'channel' in existing Realm file.");
        }
        // For text columns a false h0 result throws, so each of the thirteen text fields must
        // report true here.
        if (!table.h0(columnInfo.channelIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'channel' is required. Either set @Required to field 'channel' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createId")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'createId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'createId' in existing Realm file.");
        }
        // createId uses the same text rule: the name is present, its type is STRING and h0 is
        // true.
        if (!table.h0(columnInfo.createIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'createId' is required. Either set @Required to field 'createId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("deleteId")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'deleteId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deleteId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'deleteId' in existing Realm file.");
        }
        // deleteId follows the same three text checks.
        if (!table.h0(columnInfo.deleteIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'deleteId' is required. Either set @Required to field 'deleteId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("gmtCreate")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'gmtCreate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("gmtCreate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'gmtCreate' in existing Realm file.");
        }
        // gmtCreate must also report true from h0.
        if (!table.h0(columnInfo.gmtCreateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'gmtCreate' is required. Either set @Required to field 'gmtCreate' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("slideshowId")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'slideshowId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("slideshowId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'slideshowId' in existing Realm file.");
        }
        // For integer columns the rule is reversed: a true h0 result throws, so each of the seven
        // integer fields must report false.
        if (table.h0(columnInfo.slideshowIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'slideshowId' does support null values in the existing Realm file. Use corresponding boxed type for field 'slideshowId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isDelete")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'isDelete' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDelete") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'isDelete' in existing Realm file.");
        }
        // isDelete follows the integer rule: present, INTEGER type and h0 false.
        if (table.h0(columnInfo.isDeleteIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'isDelete' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDelete' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isShare")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'isShare' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isShare") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'isShare' in existing Realm file.");
        }
        // isShare follows the integer rule.
        if (table.h0(columnInfo.isShareIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'isShare' does support null values in the existing Realm file. Use corresponding boxed type for field 'isShare' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isShow")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'isShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isShow") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'isShow' in existing Realm file.");
        }
        // isShow follows the integer rule.
        if (table.h0(columnInfo.isShowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'isShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'isShow' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("linkUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'linkUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'linkUrl' in existing Realm file.");
        }
        // linkUrl is held to the text rule, which needs h0 to be true.
        if (!table.h0(columnInfo.linkUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'linkUrl' is required. Either set @Required to field 'linkUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pic")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'pic' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pic") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'pic' in existing Realm file.");
        }
        // pic is held to the text rule.
        if (!table.h0(columnInfo.picIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'pic' is required. Either set @Required to field 'pic' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("remark")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'remark' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("remark") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'remark' in existing Realm file.");
        }
        // remark is held to the text rule.
        if (!table.h0(columnInfo.remarkIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'remark' is required. Either set @Required to field 'remark' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareCount")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'shareCount' in existing Realm file.");
        }
        // shareCount is held to the integer rule, which needs h0 to be false.
        if (table.h0(columnInfo.shareCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'shareCount' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareIcon")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareIcon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareIcon") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareIcon' in existing Realm file.");
        }
        // shareIcon is held to the text rule.
        if (!table.h0(columnInfo.shareIconIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareIcon' is required. Either set @Required to field 'shareIcon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareInfo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareInfo' in existing Realm file.");
        }
        // shareInfo is held to the text rule.
        if (!table.h0(columnInfo.shareInfoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareInfo' is required. Either set @Required to field 'shareInfo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareTitle' in existing Realm file.");
        }
        // shareTitle is held to the text rule.
        if (!table.h0(columnInfo.shareTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareTitle' is required. Either set @Required to field 'shareTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareUrl' in existing Realm file.");
        }
        // shareUrl is held to the text rule.
        if (!table.h0(columnInfo.shareUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareUrl' is required. Either set @Required to field 'shareUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sort")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'sort' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sort") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'sort' in existing Realm file.");
        }
        // sort is held to the integer rule.
        if (table.h0(columnInfo.sortIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'sort' does support null values in the existing Realm file. Use corresponding boxed type for field 'sort' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("title")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("title") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'title' in existing Realm file.");
        }
        // title is held to the text rule.
        if (!table.h0(columnInfo.titleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updateId")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'updateId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updateId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'updateId' in existing Realm file.");
        }
        // updateId is held to the text rule.
        if (!table.h0(columnInfo.updateIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'updateId' is required. Either set @Required to field 'updateId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("watchCount")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'watchCount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("watchCount") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'watchCount' in existing Realm file.");
        }
        // watchCount is the last of the sixty checks, twenty fields times three.
        if (table.h0(columnInfo.watchCountIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'watchCount' does support null values in the existing Realm file. Use corresponding boxed type for field 'watchCount' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passed; the returned object carries the index for each
        // field as resolved from the table.
        return columnInfo;
    }

    /**
     * Writes one object as a new row and returns its row index. A proxy whose realm's M() equals
     * this realm's returns its existing row index without writing and without touching the cache.
     */
    public static long insert(Realm realm, SlideshowListBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
        }
        // The native pointer of this model's table is fetched once and passed to every nativeSet
        // call below.
        long tableNativePtr = realm.J1(SlideshowListBean.class).V();
        // The column info comes from realm.d.h and is cast to this model's type, so it must be the
        // instance resolved for SlideshowListBean.
        SlideshowListBeanColumnInfo columnInfo = (SlideshowListBeanColumnInfo) realm.d.h(SlideshowListBean.class);
        // Adds exactly one row, since the count argument is 1, and uses the returned index for
        // every write below.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The object is mapped to its row index before any field is written.
        cache.put(object, rowIndex);
        String realmGet$channel = object.realmGet$channel();
        // A null text value skips the write, leaving the column as the new row holds it;
        // insertOrUpdate writes null explicitly instead.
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
        // Integer values are written without a null check because the int getters cannot return
        // null; each int widens to long unchanged, so -5 is stored as -5.
        Table.nativeSetLong(tableNativePtr, columnInfo.slideshowIdIndex, rowIndex, object.realmGet$slideshowId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDeleteIndex, rowIndex, object.realmGet$isDelete(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShareIndex, rowIndex, object.realmGet$isShare(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isShowIndex, rowIndex, object.realmGet$isShow(), false);
        // linkUrl follows the same skip-on-null rule as the first four text fields.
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
        // shareCount is written unconditionally, like the other integer fields.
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
        // sort is written unconditionally, so a bean that never set it stores whatever its getter
        // returns.
        Table.nativeSetLong(tableNativePtr, columnInfo.sortIndex, rowIndex, object.realmGet$sort(), false);
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$updateId = object.realmGet$updateId();
        if (realmGet$updateId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.updateIdIndex, rowIndex, realmGet$updateId, false);
        }
        // watchCount is the final write, and the method then returns the index of the row it
        // filled.
        Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, object.realmGet$watchCount(), false);
        return rowIndex;
    }

    /**
     * Inserts every object from the iterator, fetching the table pointer and column info once for
     * the whole batch. An empty iterator writes nothing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.J1(SlideshowListBean.class).V();
        SlideshowListBeanColumnInfo columnInfo = (SlideshowListBeanColumnInfo) realm.d.h(SlideshowListBean.class);
        SlideshowListBean object = null;
        while (objects.hasNext()) {
            object = (SlideshowListBean) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding A, B, A adds two
            // rows and the second A is ignored.
            if(!cache.containsKey(object)) {
                // A proxy from this realm is cached under its existing row index and not
                // rewritten; continue moves on to the next object.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                // Each object that reaches this point adds one row, and the cache entry follows
                // immediately so later duplicates are skipped.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$channel = object.realmGet$channel();
                // Null text values are skipped as in the single-object insert.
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
                // The seven integer fields are written unconditionally for every inserted object.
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
     * Same flow as the single-object insert, except that a null text value is written as an
     * explicit null through nativeSetNull instead of being skipped. A new row is added for each
     * object that is not already a proxy of this realm.
     */
    public static long insertOrUpdate(Realm realm, SlideshowListBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
        }
        long tableNativePtr = realm.J1(SlideshowListBean.class).V();
        SlideshowListBeanColumnInfo columnInfo = (SlideshowListBeanColumnInfo) realm.d.h(SlideshowListBean.class);
        // One row is added per call, and its index is cached before the fields are written.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$channel = object.realmGet$channel();
        if (realmGet$channel != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
        } else {
            // The else branch makes every text column of the new row hold an explicit null
            // whenever the bean's value is null.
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
        // Integer writes are the same as in insert: unconditional, each int widened to long.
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
        // Returns the index of the row just filled.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache-based skipping as the batch insert and
     * explicit nulls for null text values.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.J1(SlideshowListBean.class).V();
        SlideshowListBeanColumnInfo columnInfo = (SlideshowListBeanColumnInfo) realm.d.h(SlideshowListBean.class);
        SlideshowListBean object = null;
        while (objects.hasNext()) {
            object = (SlideshowListBean) objects.next();
            // Duplicates in the iterator are handled once, because the first occurrence puts the
            // object into the cache.
            if(!cache.containsKey(object)) {
                // Proxies of this realm are cached under their existing row and not rewritten.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                // A new row is added for each remaining object before its fields are written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$channel = object.realmGet$channel();
                if (realmGet$channel != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.channelIndex, rowIndex, realmGet$channel, false);
                } else {
                    // Null text values become explicit nulls here, matching the single-object
                    // insertOrUpdate.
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
                // The last integer write for the object; the loop then moves to the next one.
                Table.nativeSetLong(tableNativePtr, columnInfo.watchCountIndex, rowIndex, object.realmGet$watchCount(), false);
            }
        }
    }

    /**
     * Sets up columnInfo and proxyState from the context returned by BaseRealm.m.get(). A second
     * call returns at once, so the first context stays bound to this instance.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // columnInfo must be assigned before any accessor runs, because every getter and setter
        // reads its column index from it.
        this.columnInfo = (SlideshowListBeanColumnInfo) context.c();
        // The ProxyState is tied to this instance, and four values from the context are then
        // copied into it through s, t, p and r.
        this.proxyState = new ProxyState<SlideshowListBean>(this);
        proxyState.s(context.e());
        proxyState.t(context.f());
        proxyState.p(context.b());
        proxyState.r(context.d());
    }

    /**
     * Returns the proxy state, which the static helpers use to test g() and read the row index; it
     * is null until injection.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Reads channel from the current row after calling g().j(); the string comes back as stored,
     * null included.
     */
    @Override
    public String realmGet$channel() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.channelIndex);
    }

    /**
     * Writes channel, taking one of two paths chosen by proxyState.j(). When j() is true the value
     * goes through the row's table with a final true flag; otherwise g().j() runs first and the
     * row is written directly.
     */
    @Override
    public void realmSet$channel(String value) {
        // while under construction, values are written straight into the table
        if (proxyState.j()) {
            // When e() reports false on that path, the value is dropped without any error.
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                // A null value goes through P0 instead of S0, and the method returns without
                // touching the string path.
                row.getTable().P0(columnInfo.channelIndex, row.getIndex(), true);
                return;
            }
            row.getTable().S0(columnInfo.channelIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        // On the normal path g().j() runs before any write, just as in the getter.
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.channelIndex);
            return;
        }
        proxyState.h().setString(columnInfo.channelIndex, (String) value);
    }

    /**
     * Same read pattern as channel: g().j() first, then getString at createIdIndex.
     */
    @Override
    public String realmGet$createId() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.createIdIndex);
    }

    /**
     * The createId setter follows the channel setter exactly, with createIdIndex in place of
     * channelIndex.
     */
    @Override
    public void realmSet$createId(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                // Null is routed to P0, as for every text setter.
                row.getTable().P0(columnInfo.createIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().S0(columnInfo.createIdIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        // Normal path: the realm call comes first, then setNull or setString on the row.
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.createIdIndex);
            return;
        }
        proxyState.h().setString(columnInfo.createIdIndex, (String) value);
    }

    /**
     * Returns deleteId from the row, or null when the column holds null.
     */
    @Override
    public String realmGet$deleteId() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.deleteIdIndex);
    }

    /**
     * The deleteId setter has the same two paths as the other text setters.
     */
    @Override
    public void realmSet$deleteId(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.deleteIdIndex, row.getIndex(), true);
                return;
            }
            // Non-null values pass through S0 with the row's index and a true flag.
            row.getTable().S0(columnInfo.deleteIdIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.deleteIdIndex);
            return;
        }
        proxyState.h().setString(columnInfo.deleteIdIndex, (String) value);
    }

    /**
     * gmtCreate is returned as stored text.
     */
    @Override
    public String realmGet$gmtCreate() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.gmtCreateIndex);
    }

    /**
     * The gmtCreate setter handles null with P0 or setNull depending on the path.
     */
    @Override
    public void realmSet$gmtCreate(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.gmtCreateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().S0(columnInfo.gmtCreateIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.gmtCreateIndex);
            return;
        }
        proxyState.h().setString(columnInfo.gmtCreateIndex, (String) value);
    }

    /**
     * The stored long is narrowed to int, so a stored value above the int range keeps only its low
     * 32 bits; 4294967297 reads back as 1.
     */
    @Override
    public int realmGet$slideshowId() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.slideshowIdIndex);
    }

    /**
     * Integer setters have no null branch; on the j() path the value goes to O0 with a true flag.
     */
    @Override
    public void realmSet$slideshowId(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            // O0 gets the int value along with the row's index.
            row.getTable().O0(columnInfo.slideshowIdIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        // The normal path widens the int to long before setLong, which keeps the value exactly.
        proxyState.h().setLong(columnInfo.slideshowIdIndex, (long) value);
    }

    /**
     * isDelete is read and narrowed to int in the same way as slideshowId.
     */
    @Override
    public int realmGet$isDelete() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.isDeleteIndex);
    }

    /**
     * The isDelete setter follows the integer pattern: O0 on the j() path, setLong otherwise.
     */
    @Override
    public void realmSet$isDelete(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            row.getTable().O0(columnInfo.isDeleteIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        proxyState.h().setLong(columnInfo.isDeleteIndex, (long) value);
    }

    /**
     * isShare is read and narrowed to int.
     */
    @Override
    public int realmGet$isShare() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.isShareIndex);
    }

    /**
     * The isShare setter follows the integer pattern and drops the value when e() is false.
     */
    @Override
    public void realmSet$isShare(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            row.getTable().O0(columnInfo.isShareIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        proxyState.h().setLong(columnInfo.isShareIndex, (long) value);
    }

    /**
     * isShow is read and narrowed to int.
     */
    @Override
    public int realmGet$isShow() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.isShowIndex);
    }

    /**
     * The isShow setter follows the integer pattern.
     */
    @Override
    public void realmSet$isShow(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            row.getTable().O0(columnInfo.isShowIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        proxyState.h().setLong(columnInfo.isShowIndex, (long) value);
    }

    /**
     * linkUrl is returned as stored text, or null.
     */
    @Override
    public String realmGet$linkUrl() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.linkUrlIndex);
    }

    /**
     * The linkUrl setter uses the nullable text pattern.
     */
    @Override
    public void realmSet$linkUrl(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.linkUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().S0(columnInfo.linkUrlIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.linkUrlIndex);
            return;
        }
        proxyState.h().setString(columnInfo.linkUrlIndex, (String) value);
    }

    /**
     * pic is returned as stored text, or null.
     */
    @Override
    public String realmGet$pic() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.picIndex);
    }

    /**
     * The pic setter uses the nullable text pattern.
     */
    @Override
    public void realmSet$pic(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.picIndex, row.getIndex(), true);
                return;
            }
            row.getTable().S0(columnInfo.picIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.picIndex);
            return;
        }
        proxyState.h().setString(columnInfo.picIndex, (String) value);
    }

    /**
     * remark is returned as stored text, or null.
     */
    @Override
    public String realmGet$remark() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.remarkIndex);
    }

    /**
     * The remark setter uses the nullable text pattern.
     */
    @Override
    public void realmSet$remark(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.remarkIndex, row.getIndex(), true);
                return;
            }
            row.getTable().S0(columnInfo.remarkIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.remarkIndex);
            return;
        }
        proxyState.h().setString(columnInfo.remarkIndex, (String) value);
    }

    /**
     * shareCount is narrowed from long to int on read.
     */
    @Override
    public int realmGet$shareCount() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.shareCountIndex);
    }

    /**
     * The shareCount setter follows the integer pattern.
     */
    @Override
    public void realmSet$shareCount(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            row.getTable().O0(columnInfo.shareCountIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        proxyState.h().setLong(columnInfo.shareCountIndex, (long) value);
    }

    /**
     * shareIcon is returned as stored text, or null.
     */
    @Override
    public String realmGet$shareIcon() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.shareIconIndex);
    }

    /**
     * The shareIcon setter uses the nullable text pattern.
     */
    @Override
    public void realmSet$shareIcon(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.shareIconIndex, row.getIndex(), true);
                return;
            }
            row.getTable().S0(columnInfo.shareIconIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.shareIconIndex);
            return;
        }
        proxyState.h().setString(columnInfo.shareIconIndex, (String) value);
    }

    /**
     * shareInfo is returned as stored text, or null.
     */
    @Override
    public String realmGet$shareInfo() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.shareInfoIndex);
    }

    /**
     * The shareInfo setter uses the nullable text pattern.
     */
    @Override
    public void realmSet$shareInfo(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.shareInfoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().S0(columnInfo.shareInfoIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.shareInfoIndex);
            return;
        }
        proxyState.h().setString(columnInfo.shareInfoIndex, (String) value);
    }

    /**
     * shareTitle is returned as stored text, or null.
     */
    @Override
    public String realmGet$shareTitle() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.shareTitleIndex);
    }

    /**
     * The shareTitle setter uses the nullable text pattern.
     */
    @Override
    public void realmSet$shareTitle(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.shareTitleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().S0(columnInfo.shareTitleIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.shareTitleIndex);
            return;
        }
        proxyState.h().setString(columnInfo.shareTitleIndex, (String) value);
    }

    /**
     * shareUrl is returned as stored text, or null.
     */
    @Override
    public String realmGet$shareUrl() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.shareUrlIndex);
    }

    /**
     * The shareUrl setter uses the nullable text pattern.
     */
    @Override
    public void realmSet$shareUrl(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.shareUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().S0(columnInfo.shareUrlIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.shareUrlIndex);
            return;
        }
        proxyState.h().setString(columnInfo.shareUrlIndex, (String) value);
    }

    /**
     * sort is narrowed from long to int on read.
     */
    @Override
    public int realmGet$sort() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.sortIndex);
    }

    /**
     * The sort setter follows the integer pattern.
     */
    @Override
    public void realmSet$sort(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            row.getTable().O0(columnInfo.sortIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        proxyState.h().setLong(columnInfo.sortIndex, (long) value);
    }

    /**
     * title is returned as stored text, or null.
     */
    @Override
    public String realmGet$title() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.titleIndex);
    }

    /**
     * The title setter uses the nullable text pattern.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.titleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().S0(columnInfo.titleIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.h().setString(columnInfo.titleIndex, (String) value);
    }

    /**
     * updateId is returned as stored text, or null.
     */
    @Override
    public String realmGet$updateId() {
        proxyState.g().j();
        return (java.lang.String) proxyState.h().getString(columnInfo.updateIdIndex);
    }

    /**
     * The updateId setter uses the nullable text pattern.
     */
    @Override
    public void realmSet$updateId(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.updateIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().S0(columnInfo.updateIdIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.updateIdIndex);
            return;
        }
        proxyState.h().setString(columnInfo.updateIdIndex, (String) value);
    }

    /**
     * watchCount is narrowed from long to int on read.
     */
    @Override
    public int realmGet$watchCount() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.watchCountIndex);
    }

    /**
     * The watchCount setter follows the integer pattern; a value dropped when e() is false leaves
     * the row unchanged.
     */
    @Override
    public void realmSet$watchCount(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            row.getTable().O0(columnInfo.watchCountIndex,
                    row.getIndex(),
                    value,
                    true);
            return;
        }
        proxyState.g().j();
        proxyState.h().setLong(columnInfo.watchCountIndex, (long) value);
    }
    /**
     * Lists all twenty fields in FIELD_NAMES order, for example "SlideshowListBean =
     * [{channel:news},{createId:null},...,{watchCount:3}]". It returns "Invalid object" when
     * RealmObject.isValid is false, without calling any getter.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SlideshowListBean = [");
        {
            stringBuilder.append("{channel:");
            // Each non-null text getter runs twice, once for the test and once for the value, and
            // a null value prints as the literal null.
            stringBuilder.append(realmGet$channel() != null ? realmGet$channel() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{createId:");
            stringBuilder.append(realmGet$createId() != null ? realmGet$createId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{deleteId:");
            stringBuilder.append(realmGet$deleteId() != null ? realmGet$deleteId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{gmtCreate:");
            stringBuilder.append(realmGet$gmtCreate() != null ? realmGet$gmtCreate() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{slideshowId:");
            // Integer fields are appended directly, so an unset slideshowId prints as 0 only if
            // the row stores 0.
            stringBuilder.append(realmGet$slideshowId());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isDelete:");
            stringBuilder.append(realmGet$isDelete());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isShare:");
            stringBuilder.append(realmGet$isShare());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{isShow:");
            stringBuilder.append(realmGet$isShow());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{linkUrl:");
            stringBuilder.append(realmGet$linkUrl() != null ? realmGet$linkUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{pic:");
            stringBuilder.append(realmGet$pic() != null ? realmGet$pic() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{remark:");
            stringBuilder.append(realmGet$remark() != null ? realmGet$remark() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{shareCount:");
            stringBuilder.append(realmGet$shareCount());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{shareIcon:");
            stringBuilder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{shareInfo:");
            stringBuilder.append(realmGet$shareInfo() != null ? realmGet$shareInfo() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{shareTitle:");
            stringBuilder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{shareUrl:");
            stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{sort:");
            stringBuilder.append(realmGet$sort());
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{title:");
            stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{updateId:");
            stringBuilder.append(realmGet$updateId() != null ? realmGet$updateId() : "null");
            stringBuilder.append("}");
        }
        stringBuilder.append(",");
        {
            stringBuilder.append("{watchCount:");
            stringBuilder.append(realmGet$watchCount());
            stringBuilder.append("}");
        }
        // The closing bracket follows the last field; no trailing comma is written.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the realm's M() string, the table's U() string and the row index with the usual 17
     * and 31 multipliers. These are the values equals compares, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.g().M();
        String tableName = proxyState.h().getTable().U();
        long rowIndex = proxyState.h().getIndex();

        int result = 17;
        // A null string contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR with its upper half; for index 5 the upper
        // half is 0, so the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same runtime class and share the realm's M()
     * string, the table's U() string and the row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a plain SlideshowListBean with identical values never
        // equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        SlideshowListBeanRealmProxy aSlideshowListBean = (SlideshowListBeanRealmProxy)o;

        String path = proxyState.g().M();
        String otherPath = aSlideshowListBean.proxyState.g().M();
        // Null-safe comparison: two null strings match, while one null and one non-null do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.h().getTable().U();
        String otherTableName = aSlideshowListBean.proxyState.h().getTable().U();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Different rows in the same table and realm are unequal even when every field holds the
        // same value.
        if (proxyState.h().getIndex() != aSlideshowListBean.proxyState.h().getIndex()) return false;

        return true;
    }

}
