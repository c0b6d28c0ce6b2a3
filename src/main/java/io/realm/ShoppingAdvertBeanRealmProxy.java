/*
 * Binds a twelve-field record (nine strings, three ints) to the table class_ShoppingAdvertBean and
 * moves its data between that table, ShoppingAdvertBean objects and JSON. Instance accessors read
 * and write the row held by proxyState, using column indexes from columnInfo. Both fields are set
 * by realm$injectObjectContext, which must run before any accessor is used. Static helpers copy
 * objects in (copyOrUpdate, then copy), write rows through native Table calls (insert,
 * insertOrUpdate), detach rows into plain beans, and parse JSON. FIELD_NAMES,
 * createRealmObjectSchema, initTable, validateTable and the nested column info class must all list
 * the same twelve fields.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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

import solrato.realm.bean.ShoppingAdvertBean;

/**
 * Subclasses the bean so that it can be handed out wherever a ShoppingAdvertBean is expected. It
 * overrides every realmGet$ and realmSet$ pair, so field access on an instance goes to the row
 * bound through proxyState rather than to values kept in the object. The interface it implements
 * is what the static insert and JSON helpers cast to when they read or set fields on an arbitrary
 * model object.
 */
public class ShoppingAdvertBeanRealmProxy extends ShoppingAdvertBean
    implements RealmObjectProxy, ShoppingAdvertBeanRealmProxyInterface {

    /**
     * Lists the field names in the same order in which initTable declares the columns and
     * createRealmObjectSchema adds the properties. Wrapping the list with
     * Collections.unmodifiableList means a caller of getFieldNames who tries to add or remove an
     * entry gets an UnsupportedOperationException, so the shared list keeps exactly twelve names.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The list is built in a local variable and published only after all twelve names have
        // been added.
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("type");
        fieldNames.add("picUrl");
        fieldNames.add("sortNum");
        fieldNames.add("createTime");
        fieldNames.add("operaterTime");
        fieldNames.add("operater");
        fieldNames.add("guidePageType");
        fieldNames.add("linkUrl");
        fieldNames.add("linkPhone");
        fieldNames.add("linkUser");
        fieldNames.add("useSign");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds one column index per field. Every instance getter and setter reads its index from
     * here, so it must be set by realm$injectObjectContext before the first accessor call.
     */
    private ShoppingAdvertBeanColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs. A non-null value is also what makes later
     * calls to that method return early, so the first context an instance receives is the one it
     * keeps.
     */
    private ProxyState<ShoppingAdvertBean> proxyState;

    ShoppingAdvertBeanRealmProxy() {
        proxyState.q();
    }

    /**
     * Wires this proxy to the context returned by BaseRealm.m.get(). The column info is taken from
     * context.c(), and the four values from context.e(), f(), b() and d() are handed to the new
     * ProxyState in that order. The proxy state is created before those four calls because each
     * call is made on it.
     */
    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Makes the method idempotent. A second call leaves both columnInfo and proxyState exactly
        // as the first call set them, even if the current context now holds different values.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // The cast assumes the context was prepared for this model. Column info built for another
        // type would raise a ClassCastException here, before proxyState is created.
        this.columnInfo = (ShoppingAdvertBeanColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.s(context.e());
        proxyState.t(context.f());
        proxyState.p(context.b());
        proxyState.r(context.d());
    }

    /**
     * Every getter in this class follows the same pattern: it calls proxyState.g().j() first, then
     * reads the cell at the field's column index from the Row that proxyState.h() returns. Nothing
     * is cached in the object, so each call reads the row again.
     */
    @Override
    public String realmGet$id() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.idIndex);
    }

    /**
     * Every string setter here takes one of two paths, chosen by proxyState.j(). If j() is true,
     * the write happens only when proxyState.e() is also true; it goes through the row's Table,
     * passing the column index, the row index and a final true. If e() is false, the call changes
     * nothing. If j() is false, the setter calls proxyState.g().j() and writes through the Row
     * itself.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                Row row = proxyState.h();
                // A null value is stored as a null cell (P0 on the table path, setNull on the row
                // path). Any other value is stored as a string. This is possible because initTable
                // creates every string column as nullable.
                if (value == null) {
                    row.getTable().P0(columnInfo.idIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.idIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.idIndex);
            } else {
                proxyState.h().setString(columnInfo.idIndex, value);
            }
        }
    }

    /**
     * The column is stored as a long and narrowed to int on the way out. A stored value outside
     * the int range wraps: for example 4294967297 (2^32 + 1) comes back as 1.
     */
    @Override
    public int realmGet$type() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.typeIndex);
    }

    /**
     * Same two-path structure as the string setters, but with no null branch, because the argument
     * is a primitive int and the column is created non-nullable. The int widens to long for both
     * O0 and setLong.
     */
    @Override
    public void realmSet$type(int value) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                Row row = proxyState.h();
                row.getTable().O0(columnInfo.typeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.g().j();
            proxyState.h().setLong(columnInfo.typeIndex, value);
        }
    }

    /**
     * Reads picUrl exactly as realmGet$id reads id: the g().j() call first, then the string at
     * picUrlIndex.
     */
    @Override
    public String realmGet$picUrl() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.picUrlIndex);
    }

    /**
     * Same branches as realmSet$id. Only the column index differs, so a null picUrl again becomes
     * a null cell.
     */
    @Override
    public void realmSet$picUrl(String value) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                Row row = proxyState.h();
                if (value == null) {
                    row.getTable().P0(columnInfo.picUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.picUrlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.picUrlIndex);
            } else {
                proxyState.h().setString(columnInfo.picUrlIndex, value);
            }
        }
    }

    /**
     * Reads sortNum from its long column and narrows it to int, with the same wrap-around as
     * realmGet$type for values outside the int range.
     */
    @Override
    public int realmGet$sortNum() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.sortNumIndex);
    }

    /**
     * Writes sortNum through O0 or setLong depending on proxyState.j(). There is no null case,
     * because the column is non-nullable.
     */
    @Override
    public void realmSet$sortNum(int value) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                Row row = proxyState.h();
                row.getTable().O0(columnInfo.sortNumIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.g().j();
            proxyState.h().setLong(columnInfo.sortNumIndex, value);
        }
    }

    /**
     * Reads createTime as a plain string. This code does not parse or check it as a time value.
     */
    @Override
    public String realmGet$createTime() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.createTimeIndex);
    }

    /**
     * Stores createTime as whatever string it is given, or as null. No format is checked or
     * enforced here.
     */
    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                Row row = proxyState.h();
                if (value == null) {
                    row.getTable().P0(columnInfo.createTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.createTimeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.createTimeIndex);
            } else {
                proxyState.h().setString(columnInfo.createTimeIndex, value);
            }
        }
    }

    /**
     * Reads operaterTime the same way as createTime, from its own column index.
     */
    @Override
    public String realmGet$operaterTime() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.operaterTimeIndex);
    }

    /**
     * Writes operaterTime with the same null-or-string choice as the other nullable string
     * setters.
     */
    @Override
    public void realmSet$operaterTime(String value) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                Row row = proxyState.h();
                if (value == null) {
                    row.getTable().P0(columnInfo.operaterTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.operaterTimeIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.operaterTimeIndex);
            } else {
                proxyState.h().setString(columnInfo.operaterTimeIndex, value);
            }
        }
    }

    /**
     * Reads the operater string from operaterIndex after the usual proxyState.g().j() call.
     */
    @Override
    public String realmGet$operater() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.operaterIndex);
    }

    /**
     * Same pattern as the other string setters, keyed on operaterIndex.
     */
    @Override
    public void realmSet$operater(String value) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                Row row = proxyState.h();
                if (value == null) {
                    row.getTable().P0(columnInfo.operaterIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.operaterIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.operaterIndex);
            } else {
                proxyState.h().setString(columnInfo.operaterIndex, value);
            }
        }
    }

    /**
     * Reads guidePageType, the third of the three int fields, with the same long-to-int narrowing
     * as type and sortNum.
     */
    @Override
    public int realmGet$guidePageType() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.guidePageTypeIndex);
    }

    /**
     * Writes guidePageType as a long via O0 or setLong. Its non-nullable column means no null
     * handling is needed.
     */
    @Override
    public void realmSet$guidePageType(int value) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                Row row = proxyState.h();
                row.getTable().O0(columnInfo.guidePageTypeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.g().j();
            proxyState.h().setLong(columnInfo.guidePageTypeIndex, value);
        }
    }

    /**
     * Reads linkUrl from linkUrlIndex. The value is returned as stored, without any validation.
     */
    @Override
    public String realmGet$linkUrl() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.linkUrlIndex);
    }

    /**
     * Same two-branch write as the other string setters, targeting linkUrlIndex.
     */
    @Override
    public void realmSet$linkUrl(String value) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                Row row = proxyState.h();
                if (value == null) {
                    row.getTable().P0(columnInfo.linkUrlIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.linkUrlIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.linkUrlIndex);
            } else {
                proxyState.h().setString(columnInfo.linkUrlIndex, value);
            }
        }
    }

    /**
     * Reads linkPhone as a string from its column.
     */
    @Override
    public String realmGet$linkPhone() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.linkPhoneIndex);
    }

    /**
     * Writes linkPhone, turning null into a null cell.
     */
    @Override
    public void realmSet$linkPhone(String value) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                Row row = proxyState.h();
                if (value == null) {
                    row.getTable().P0(columnInfo.linkPhoneIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.linkPhoneIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.linkPhoneIndex);
            } else {
                proxyState.h().setString(columnInfo.linkPhoneIndex, value);
            }
        }
    }

    /**
     * Reads linkUser from linkUserIndex.
     */
    @Override
    public String realmGet$linkUser() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.linkUserIndex);
    }

    /**
     * Writes linkUser, with the same proxyState.j() and proxyState.e() gating as every other
     * setter.
     */
    @Override
    public void realmSet$linkUser(String value) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                Row row = proxyState.h();
                if (value == null) {
                    row.getTable().P0(columnInfo.linkUserIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.linkUserIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.linkUserIndex);
            } else {
                proxyState.h().setString(columnInfo.linkUserIndex, value);
            }
        }
    }

    /**
     * Reads useSign as a string, even though the name might suggest a flag. The column type is
     * STRING in initTable and validateTable.
     */
    @Override
    public String realmGet$useSign() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.useSignIndex);
    }

    /**
     * The last of the nine string setters, with identical structure, targeting useSignIndex.
     */
    @Override
    public void realmSet$useSign(String value) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                Row row = proxyState.h();
                if (value == null) {
                    row.getTable().P0(columnInfo.useSignIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.useSignIndex, row.getIndex(), value, true);
                }
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.useSignIndex);
            } else {
                proxyState.h().setString(columnInfo.useSignIndex, value);
            }
        }
    }

    /**
     * Exposes the proxy state so that the static helpers can inspect it. copyOrUpdate, insert and
     * insertOrUpdate call g() and M() on it to decide whether an object already belongs to the
     * target realm, and insert reads h().getIndex() from it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Builds an unmanaged ShoppingAdvertBean holding the current field values. It returns null
     * when realmObject is null or currentDepth exceeds maxDepth; for example depth 2 with a
     * maximum of 1 yields null. The cache maps each source to one copy, so the same source
     * detached twice in one run gives back the same object. All twelve fields are plain values, so
     * the depth limit matters only for this top-level check.
     */
    public static ShoppingAdvertBean createDetachedCopy(ShoppingAdvertBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingAdvertBean unmanagedObject;
        // A new copy is registered in the cache before its fields are filled, together with the
        // current depth.
        if (cachedObject == null) {
            unmanagedObject = new ShoppingAdvertBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ShoppingAdvertBean) cachedObject.b;
            } else {
                unmanagedObject = (ShoppingAdvertBean) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        // Each getter on a managed source reads its row at this moment, so the copy holds the
        // values as they were during this call. Later changes to the row do not reach the copy.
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
     * Produces text such as "ShoppingAdvertBean = [{id:a1},{type:2},{picUrl:null},...]", with each
     * field wrapped in braces and separated by commas. A null string prints as the word null, and
     * an object that RealmObject.isValid rejects prints only "Invalid object".
     */
    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
        // This check comes first, so an invalid object never reaches the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingAdvertBean = [");
        stringBuilder.append("{id:");
        // Each nullable getter is called twice, once for the null test and once for the append, so
        // the row is read twice for that field.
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
     * Hashes only three things: the string from proxyState.g().M(), the table's U() string and the
     * row index. Field values are not used, so the hash follows row identity. With both strings
     * null and row index 5, the steps go 17, then 527, then 16337, then 31 × 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.g().M();
        String tableName = proxyState.h().getTable().U();
        long rowIndex = proxyState.h().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // XOR-ing the high 32 bits into the low 32 folds the long index into an int. For indexes
        // below 2^32 the high half is zero, so the index itself is added.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they have the same runtime class, the same proxyState.g().M()
     * string, the same table U() string and the same row index. Field contents are not compared.
     * These are the same three values hashCode mixes, so equal objects hash equally.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because of the getClass comparison, a plain ShoppingAdvertBean never equals a proxy,
        // even when all twelve field values match.
        if (o == null || getClass() != o.getClass()) return false;

        ShoppingAdvertBeanRealmProxy aShoppingAdvertBean = (ShoppingAdvertBeanRealmProxy)o;

        String path = proxyState.g().M();
        String otherPath = aShoppingAdvertBean.proxyState.g().M();
        // Null-safe string comparison: two null paths count as equal, while null against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.h().getTable().U();
        String otherTableName = aShoppingAdvertBean.proxyState.h().getTable().U();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.h().getIndex() != aShoppingAdvertBean.proxyState.h().getIndex()) return false;

        return true;
    }

    /**
     * Returns an object backed by the given realm. An object whose proxy already points at that
     * realm, judged by equal M() strings, is returned as is. An object already in the cache gets
     * its cached copy. Anything else goes through copy.
     */
    @SuppressWarnings("cast")
    public static ShoppingAdvertBean copyOrUpdate(Realm realm, ShoppingAdvertBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().g() != null) {
            // This check runs before the same-realm shortcut, so an object whose realm has a
            // different a value than realm.a throws IllegalArgumentException even if the M()
            // strings match.
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().g();
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }

        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            return object;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // A hit here means this object was already copied earlier in the same operation. Returning
        // the cached copy keeps one source from turning into two managed objects.
        RealmObjectProxy cachedRealmObject = cache.get(object);

        if (cachedRealmObject != null) {
            return (ShoppingAdvertBean) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed object with realm.c1 and copies the twelve fields into it through its
     * setters, so each value goes through the managed write path of this class. The result is cast
     * to RealmObjectProxy for the cache, which assumes c1 returns a proxy.
     */
    public static ShoppingAdvertBean copy(Realm realm, ShoppingAdvertBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ShoppingAdvertBean) realmObject;
        }

        ShoppingAdvertBean realmObjectSource = newObject;
        ShoppingAdvertBean realmObjectCopy = realm.c1(ShoppingAdvertBean.class, false, Collections.<String>emptyList());
        // The new copy is cached before any field is written, so a lookup for the same source made
        // later in this operation finds the copy.
        cache.put(newObject, (RealmObjectProxy) realmObjectCopy);

        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$type(realmObjectSource.realmGet$type());
        realmObjectCopy.realmSet$picUrl(realmObjectSource.realmGet$picUrl());
        realmObjectCopy.realmSet$sortNum(realmObjectSource.realmGet$sortNum());
        realmObjectCopy.realmSet$createTime(realmObjectSource.realmGet$createTime());
        realmObjectCopy.realmSet$operaterTime(realmObjectSource.realmGet$operaterTime());
        realmObjectCopy.realmSet$operater(realmObjectSource.realmGet$operater());
        realmObjectCopy.realmSet$guidePageType(realmObjectSource.realmGet$guidePageType());
        realmObjectCopy.realmSet$linkUrl(realmObjectSource.realmGet$linkUrl());
        realmObjectCopy.realmSet$linkPhone(realmObjectSource.realmGet$linkPhone());
        realmObjectCopy.realmSet$linkUser(realmObjectSource.realmGet$linkUser());
        realmObjectCopy.realmSet$useSign(realmObjectSource.realmGet$useSign());
        return realmObjectCopy;
    }

    /**
     * Writes an object straight into the table with static native Table calls, without creating a
     * proxy. It returns the new row's index. An object already managed by this realm
     * short-circuits and returns its existing row index without writing. Unlike the iterator form,
     * this method does not look in cache first, so two calls with the same object add two rows.
     */
    public static long insert(Realm realm, ShoppingAdvertBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
        }
        Table table = realm.J1(ShoppingAdvertBean.class);
        // The value from table.V() is fetched once and passed to every static Table.native call
        // below, instead of calling into the Table object for each field.
        long tableNativePtr = table.V();
        ShoppingAdvertBeanColumnInfo columnInfo = (ShoppingAdvertBeanColumnInfo) realm.d.h(ShoppingAdvertBean.class);
        // The returned value becomes the row index for every write that follows and is also the
        // method's result.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // The object is recorded with its new row index before any field is written.
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        // A null string is skipped rather than written, so that cell keeps whatever value the new
        // row started with. The three int fields are always written.
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        String realmGet$picUrl = object.realmGet$picUrl();
        if (realmGet$picUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, object.realmGet$sortNum(), false);
        String realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        String realmGet$operaterTime = object.realmGet$operaterTime();
        if (realmGet$operaterTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operaterTimeIndex, rowIndex, realmGet$operaterTime, false);
        }
        String realmGet$operater = object.realmGet$operater();
        if (realmGet$operater != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operaterIndex, rowIndex, realmGet$operater, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.guidePageTypeIndex, rowIndex, object.realmGet$guidePageType(), false);
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
        }
        String realmGet$linkPhone = object.realmGet$linkPhone();
        if (realmGet$linkPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneIndex, rowIndex, realmGet$linkPhone, false);
        }
        String realmGet$linkUser = object.realmGet$linkUser();
        if (realmGet$linkUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUserIndex, rowIndex, realmGet$linkUser, false);
        }
        String realmGet$useSign = object.realmGet$useSign();
        if (realmGet$useSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, rowIndex, realmGet$useSign, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insert. The table, the value from V() and the column info are looked up once
     * before the loop. Objects already in cache are skipped, so an object repeated in the iterator
     * is written once. An object managed by this realm is cached under its existing index and gets
     * no new row. Every other object gets a new row. With an empty iterator, only the initial
     * lookups happen.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(ShoppingAdvertBean.class);
        long tableNativePtr = table.V();
        ShoppingAdvertBeanColumnInfo columnInfo = (ShoppingAdvertBeanColumnInfo) realm.d.h(ShoppingAdvertBean.class);
        ShoppingAdvertBean object = null;
        while (objects.hasNext()) {
            // The cast throws ClassCastException if the iterator yields a model of another type,
            // which stops the loop at that element.
            object = (ShoppingAdvertBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    // Caching the existing index without writing keeps an object that already
                    // lives in this realm from being duplicated.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$id = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$picUrl = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$picUrl();
                if (realmGet$picUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$sortNum(), false);
                String realmGet$createTime = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                }
                String realmGet$operaterTime = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$operaterTime();
                if (realmGet$operaterTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operaterTimeIndex, rowIndex, realmGet$operaterTime, false);
                }
                String realmGet$operater = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$operater();
                if (realmGet$operater != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operaterIndex, rowIndex, realmGet$operater, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.guidePageTypeIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$guidePageType(), false);
                String realmGet$linkUrl = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
                }
                String realmGet$linkPhone = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$linkPhone();
                if (realmGet$linkPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneIndex, rowIndex, realmGet$linkPhone, false);
                }
                String realmGet$linkUser = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$linkUser();
                if (realmGet$linkUser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUserIndex, rowIndex, realmGet$linkUser, false);
                }
                String realmGet$useSign = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$useSign();
                if (realmGet$useSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, rowIndex, realmGet$useSign, false);
                }
            }
        }
    }

    /**
     * Same steps as the single insert, except that a null string is written as an explicit null
     * cell with nativeSetNull instead of being skipped. A non-managed object always gets a newly
     * added row; this method does not search for an existing row to update.
     */
    public static long insertOrUpdate(Realm realm, ShoppingAdvertBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
        }
        Table table = realm.J1(ShoppingAdvertBean.class);
        long tableNativePtr = table.V();
        ShoppingAdvertBeanColumnInfo columnInfo = (ShoppingAdvertBeanColumnInfo) realm.d.h(ShoppingAdvertBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
        } else {
            // Writing null explicitly makes the cell's final value depend only on the object, not
            // on what the new row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, object.realmGet$type(), false);
        String realmGet$picUrl = object.realmGet$picUrl();
        if (realmGet$picUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.picUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, object.realmGet$sortNum(), false);
        String realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        String realmGet$operaterTime = object.realmGet$operaterTime();
        if (realmGet$operaterTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operaterTimeIndex, rowIndex, realmGet$operaterTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operaterTimeIndex, rowIndex, false);
        }
        String realmGet$operater = object.realmGet$operater();
        if (realmGet$operater != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operaterIndex, rowIndex, realmGet$operater, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operaterIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.guidePageTypeIndex, rowIndex, object.realmGet$guidePageType(), false);
        String realmGet$linkUrl = object.realmGet$linkUrl();
        if (realmGet$linkUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, false);
        }
        String realmGet$linkPhone = object.realmGet$linkPhone();
        if (realmGet$linkPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneIndex, rowIndex, realmGet$linkPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkPhoneIndex, rowIndex, false);
        }
        String realmGet$linkUser = object.realmGet$linkUser();
        if (realmGet$linkUser != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUserIndex, rowIndex, realmGet$linkUser, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUserIndex, rowIndex, false);
        }
        String realmGet$useSign = object.realmGet$useSign();
        if (realmGet$useSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, rowIndex, realmGet$useSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useSignIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same skip rules as the batch insert: cached objects
     * are passed over, and objects of this realm are cached under their existing index. Null
     * strings are written as null cells.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(ShoppingAdvertBean.class);
        long tableNativePtr = table.V();
        ShoppingAdvertBeanColumnInfo columnInfo = (ShoppingAdvertBeanColumnInfo) realm.d.h(ShoppingAdvertBean.class);
        ShoppingAdvertBean object = null;
        while (objects.hasNext()) {
            object = (ShoppingAdvertBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                // Each remaining object gets its own new row, and that row's index is cached
                // before its fields are written.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                String realmGet$id = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$id();
                if (realmGet$id != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.idIndex, rowIndex, realmGet$id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.typeIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$type(), false);
                String realmGet$picUrl = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$picUrl();
                if (realmGet$picUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.picUrlIndex, rowIndex, realmGet$picUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.picUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sortNumIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$sortNum(), false);
                String realmGet$createTime = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
                }
                String realmGet$operaterTime = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$operaterTime();
                if (realmGet$operaterTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operaterTimeIndex, rowIndex, realmGet$operaterTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operaterTimeIndex, rowIndex, false);
                }
                String realmGet$operater = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$operater();
                if (realmGet$operater != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operaterIndex, rowIndex, realmGet$operater, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operaterIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.guidePageTypeIndex, rowIndex, ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$guidePageType(), false);
                String realmGet$linkUrl = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$linkUrl();
                if (realmGet$linkUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, realmGet$linkUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUrlIndex, rowIndex, false);
                }
                String realmGet$linkPhone = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$linkPhone();
                if (realmGet$linkPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkPhoneIndex, rowIndex, realmGet$linkPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkPhoneIndex, rowIndex, false);
                }
                String realmGet$linkUser = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$linkUser();
                if (realmGet$linkUser != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUserIndex, rowIndex, realmGet$linkUser, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUserIndex, rowIndex, false);
                }
                String realmGet$useSign = ((ShoppingAdvertBeanRealmProxyInterface) object).realmGet$useSign();
                if (realmGet$useSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useSignIndex, rowIndex, realmGet$useSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useSignIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Creates a managed object with realm.c1 first, then applies only the keys the JSON contains;
     * an absent key leaves that field as c1 created it. For strings, getString also turns a
     * non-string value into text, so {"id":42} stores "42". For ints, getInt accepts numeric
     * strings, so {"type":"3"} stores 3. A value that cannot be read as an int raises
     * JSONException.
     */
    public static ShoppingAdvertBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        ShoppingAdvertBean obj = realm.c1(ShoppingAdvertBean.class, true, Collections.<String>emptyList());
        if (json.has("id")) {
            // For a string field, isNull is true both for JSON null and for a missing key, but has
            // has already ruled out the missing case. A JSON null therefore sets the field to
            // null.
            if (json.isNull("id")) {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$id(null);
            } else {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                // The three int fields cannot hold null, so a JSON null for them throws. The
                // object from c1 already exists at this point, and fields handled earlier keep the
                // values they were given.
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            } else {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$type((int) json.getInt("type"));
            }
        }
        if (json.has("picUrl")) {
            if (json.isNull("picUrl")) {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$picUrl(null);
            } else {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$picUrl((String) json.getString("picUrl"));
            }
        }
        if (json.has("sortNum")) {
            // Same rule as type: null for sortNum throws IllegalArgumentException instead of
            // storing a default.
            if (json.isNull("sortNum")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortNum' to null.");
            } else {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$sortNum((int) json.getInt("sortNum"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("operaterTime")) {
            if (json.isNull("operaterTime")) {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$operaterTime(null);
            } else {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$operaterTime((String) json.getString("operaterTime"));
            }
        }
        if (json.has("operater")) {
            if (json.isNull("operater")) {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$operater(null);
            } else {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$operater((String) json.getString("operater"));
            }
        }
        if (json.has("guidePageType")) {
            if (json.isNull("guidePageType")) {
                // guidePageType follows the same non-null rule as type and sortNum.
                throw new IllegalArgumentException("Trying to set non-nullable field 'guidePageType' to null.");
            } else {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$guidePageType((int) json.getInt("guidePageType"));
            }
        }
        if (json.has("linkUrl")) {
            if (json.isNull("linkUrl")) {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$linkUrl(null);
            } else {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$linkUrl((String) json.getString("linkUrl"));
            }
        }
        if (json.has("linkPhone")) {
            if (json.isNull("linkPhone")) {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$linkPhone(null);
            } else {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$linkPhone((String) json.getString("linkPhone"));
            }
        }
        if (json.has("linkUser")) {
            if (json.isNull("linkUser")) {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$linkUser(null);
            } else {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$linkUser((String) json.getString("linkUser"));
            }
        }
        if (json.has("useSign")) {
            if (json.isNull("useSign")) {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$useSign(null);
            } else {
                ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$useSign((String) json.getString("useSign"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object from the stream into a plain ShoppingAdvertBean, then passes it to
     * realm.E0 and returns E0's result. The method makes no call on realm before E0, so a parse
     * error or null violation leaves nothing of this object in the realm. If a key appears twice,
     * its last value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ShoppingAdvertBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ShoppingAdvertBean obj = new ShoppingAdvertBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // A null token must be consumed with skipValue; otherwise the reader would still
                // be positioned on it when the next name is read.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$id(null);
                } else {
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$id((String) reader.nextString());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is skipped before the exception, so the reader has moved past it
                    // when the caller catches the error.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
                } else {
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$type((int) reader.nextInt());
                }
            } else if (name.equals("picUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$picUrl(null);
                } else {
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$picUrl((String) reader.nextString());
                }
            } else if (name.equals("sortNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sortNum' to null.");
                } else {
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$sortNum((int) reader.nextInt());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("operaterTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$operaterTime(null);
                } else {
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$operaterTime((String) reader.nextString());
                }
            } else if (name.equals("operater")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$operater(null);
                } else {
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$operater((String) reader.nextString());
                }
            } else if (name.equals("guidePageType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'guidePageType' to null.");
                } else {
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$guidePageType((int) reader.nextInt());
                }
            } else if (name.equals("linkUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$linkUrl(null);
                } else {
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$linkUrl((String) reader.nextString());
                }
            } else if (name.equals("linkPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$linkPhone(null);
                } else {
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$linkPhone((String) reader.nextString());
                }
            } else if (name.equals("linkUser")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$linkUser(null);
                } else {
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$linkUser((String) reader.nextString());
                }
            } else if (name.equals("useSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$useSign(null);
                } else {
                    ((ShoppingAdvertBeanRealmProxyInterface) obj).realmSet$useSign((String) reader.nextString());
                }
            } else {
                // Keys outside the twelve known names are skipped together with their whole value,
                // including nested objects or arrays, so extra keys in the input do no harm.
                reader.skipValue();
            }
        }
        // endObject is only reached after hasNext reports no more names. It consumes the closing
        // brace so the caller's reader is positioned after this object.
        reader.endObject();
        return realm.E0(obj);
    }

    /**
     * Returns the object schema for ShoppingAdvertBean. When realmSchema.d reports the name as
     * absent, the schema is built with e and all twelve properties are added through a. Otherwise
     * the existing schema from f is returned without change. Only type, sortNum and guidePageType
     * are marked required, matching the three columns that initTable creates as non-nullable.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("ShoppingAdvertBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.e("ShoppingAdvertBean");
            // Property arguments: name, type, primary key, indexed, required
            realmObjectSchema.a(new Property("id", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("type", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("picUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("sortNum", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("createTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("operaterTime", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("operater", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("guidePageType", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("linkUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("linkPhone", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("linkUser", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("useSign", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.f("ShoppingAdvertBean");
    }

    /**
     * Returns the class_ShoppingAdvertBean table, first creating it with its twelve columns when
     * sharedRealm.K reports the name absent. Columns are added in FIELD_NAMES order, with every
     * string column nullable and the three int columns not. If the table already exists, it is
     * returned without adding or checking any column.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.K("class_ShoppingAdvertBean")) {
            Table table = sharedRealm.G("class_ShoppingAdvertBean");
            // Last argument marks the column as nullable
            table.e(RealmFieldType.STRING, "id", true);
            table.e(RealmFieldType.INTEGER, "type", false);
            table.e(RealmFieldType.STRING, "picUrl", true);
            table.e(RealmFieldType.INTEGER, "sortNum", false);
            table.e(RealmFieldType.STRING, "createTime", true);
            table.e(RealmFieldType.STRING, "operaterTime", true);
            table.e(RealmFieldType.STRING, "operater", true);
            table.e(RealmFieldType.INTEGER, "guidePageType", false);
            table.e(RealmFieldType.STRING, "linkUrl", true);
            table.e(RealmFieldType.STRING, "linkPhone", true);
            table.e(RealmFieldType.STRING, "linkUser", true);
            table.e(RealmFieldType.STRING, "useSign", true);
            table.R0("");
            return table;
        }
        return sharedRealm.G("class_ShoppingAdvertBean");
    }

    /**
     * Checks an existing table against this model and returns its column indexes. Checks run in
     * order, and the first failure throws RealmMigrationNeededException. The table must exist and
     * must have at least twelve columns. It may have more only when allowExtraColumns is true: 13
     * columns with true logs and continues, while 11 always throws. Each field must then exist,
     * have the right type, and have the expected nullability.
     */
    public static ShoppingAdvertBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.K("class_ShoppingAdvertBean")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "The 'ShoppingAdvertBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.G("class_ShoppingAdvertBean");
        final long columnCount = table.K();
        if (columnCount != 12) {
            if (columnCount < 12) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is less than expected - expected 12 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.c("Field count is more than expected - expected 12 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is more than expected - expected 12 but was " + columnCount);
            }
        }
        // Types are indexed by column name, so the field checks below do not depend on column
        // order. Extra columns are included in the map but never checked.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.M(i), table.N(i));
        }

        // The column info is built before the per-field checks, because the nullability tests pass
        // its indexes to table.h0.
        final ShoppingAdvertBeanColumnInfo columnInfo = new ShoppingAdvertBeanColumnInfo(sharedRealm.D(), table);

        // A table for which d0 reports true fails validation outright, because this model declares
        // no primary key field.
        if (table.d0()) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        // String fields must be nullable: if h0 reports false for idIndex, validation stops here.
        // The same test repeats for the other eight string fields.
        if (!table.h0(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'id' is required. Either set @Required to field 'id' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        // Int fields take the opposite test: h0 reporting true means the column allows null, which
        // a primitive int field cannot represent, so validation throws.
        if (table.h0(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("picUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'picUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("picUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'picUrl' in existing Realm file.");
        }
        if (!table.h0(columnInfo.picUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'picUrl' is required. Either set @Required to field 'picUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("sortNum")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'sortNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sortNum") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'sortNum' in existing Realm file.");
        }
        if (table.h0(columnInfo.sortNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'sortNum' does support null values in the existing Realm file. Use corresponding boxed type for field 'sortNum' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("createTime")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("createTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
        }
        if (!table.h0(columnInfo.createTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("operaterTime")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'operaterTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("operaterTime") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'operaterTime' in existing Realm file.");
        }
        if (!table.h0(columnInfo.operaterTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'operaterTime' is required. Either set @Required to field 'operaterTime' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("operater")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'operater' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("operater") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'operater' in existing Realm file.");
        }
        if (!table.h0(columnInfo.operaterIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'operater' is required. Either set @Required to field 'operater' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("guidePageType")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'guidePageType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("guidePageType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'guidePageType' in existing Realm file.");
        }
        if (table.h0(columnInfo.guidePageTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'guidePageType' does support null values in the existing Realm file. Use corresponding boxed type for field 'guidePageType' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("linkUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'linkUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'linkUrl' in existing Realm file.");
        }
        if (!table.h0(columnInfo.linkUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'linkUrl' is required. Either set @Required to field 'linkUrl' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("linkPhone")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'linkPhone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkPhone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'linkPhone' in existing Realm file.");
        }
        if (!table.h0(columnInfo.linkPhoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'linkPhone' is required. Either set @Required to field 'linkPhone' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("linkUser")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'linkUser' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("linkUser") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'linkUser' in existing Realm file.");
        }
        if (!table.h0(columnInfo.linkUserIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'linkUser' is required. Either set @Required to field 'linkUser' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("useSign")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'useSign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("useSign") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'useSign' in existing Realm file.");
        }
        if (!table.h0(columnInfo.useSignIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'useSign' is required. Either set @Required to field 'useSign' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    /**
     * Returns the same name initTable and validateTable use, which is "class_" followed by the
     * model name. The three places must change together.
     */
    public static String getTableName() {
        return "class_ShoppingAdvertBean";
    }

    /**
     * Returns the shared read-only list, not a copy, so every caller sees the same twelve names in
     * declaration order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }


    /**
     * Holds one long column index per field, resolved once for a given table. The accessors and
     * native inserts use these indexes instead of looking columns up by name on each access.
     */
    @SuppressWarnings("all")
    static final class ShoppingAdvertBeanColumnInfo extends ColumnInfo implements Cloneable {

        public long idIndex;
        public long typeIndex;
        public long picUrlIndex;
        public long sortNumIndex;
        public long createTimeIndex;
        public long operaterTimeIndex;
        public long operaterIndex;
        public long guidePageTypeIndex;
        public long linkUrlIndex;
        public long linkPhoneIndex;
        public long linkUserIndex;
        public long useSignIndex;

        /**
         * Resolves each field's index by calling d with the string, the table, the model name and
         * the field name. It stores each result both in its own field and in a name-to-index map
         * that is passed to e at the end.
         */
        ShoppingAdvertBeanColumnInfo(String str, Table table) {
            // Initial capacity 12 rounds up to 16 buckets. With the default load factor of 0.75
            // the resize threshold is 12, so all twelve entries fit without rehashing.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(12);
            indicesMap.put("id", this.idIndex = d(str, table, "ShoppingAdvertBean", "id"));
            indicesMap.put("type", this.typeIndex = d(str, table, "ShoppingAdvertBean", "type"));
            indicesMap.put("picUrl", this.picUrlIndex = d(str, table, "ShoppingAdvertBean", "picUrl"));
            indicesMap.put("sortNum", this.sortNumIndex = d(str, table, "ShoppingAdvertBean", "sortNum"));
            indicesMap.put("createTime", this.createTimeIndex = d(str, table, "ShoppingAdvertBean", "createTime"));
            indicesMap.put("operaterTime", this.operaterTimeIndex = d(str, table, "ShoppingAdvertBean", "operaterTime"));
            indicesMap.put("operater", this.operaterIndex = d(str, table, "ShoppingAdvertBean", "operater"));
            indicesMap.put("guidePageType", this.guidePageTypeIndex = d(str, table, "ShoppingAdvertBean", "guidePageType"));
            indicesMap.put("linkUrl", this.linkUrlIndex = d(str, table, "ShoppingAdvertBean", "linkUrl"));
            indicesMap.put("linkPhone", this.linkPhoneIndex = d(str, table, "ShoppingAdvertBean", "linkPhone"));
            indicesMap.put("linkUser", this.linkUserIndex = d(str, table, "ShoppingAdvertBean", "linkUser"));
            indicesMap.put("useSign", this.useSignIndex = d(str, table, "ShoppingAdvertBean", "useSign"));

            e(indicesMap);
        }

        /**
         * Overwrites all twelve indexes with those of src, then passes src_.c() to e, the same
         * method the constructor hands its name-to-index map. src must be a
         * ShoppingAdvertBeanColumnInfo, or the cast throws ClassCastException.
         */
        @Override
        public final void b(ColumnInfo src) {
            final ShoppingAdvertBeanColumnInfo src_ = (ShoppingAdvertBeanColumnInfo) src;
            this.idIndex = src_.idIndex;
            this.typeIndex = src_.typeIndex;
            this.picUrlIndex = src_.picUrlIndex;
            this.sortNumIndex = src_.sortNumIndex;
            this.createTimeIndex = src_.createTimeIndex;
            this.operaterTimeIndex = src_.operaterTimeIndex;
            this.operaterIndex = src_.operaterIndex;
            this.guidePageTypeIndex = src_.guidePageTypeIndex;
            this.linkUrlIndex = src_.linkUrlIndex;
            this.linkPhoneIndex = src_.linkPhoneIndex;
            this.linkUserIndex = src_.linkUserIndex;
            this.useSignIndex = src_.useSignIndex;

            e(src_.c());
        }

        @Override
        public final ShoppingAdvertBeanColumnInfo clone() {
            return (ShoppingAdvertBeanColumnInfo) super.clone();
        }

    }
}
