/*
 * Maps the CancerProBean model onto a row of a Realm table. Typed accessors read and write nine
 * columns (two integers and seven nullable strings) through the column keys held in
 * CancerProBeanColumnInfo. A proxy gets its Realm, row and column keys from the thread-local
 * object context. newProxyInstance fills that context just before construction and clears it right
 * after, so the context must be set before any proxy is built. Static helpers move data in from a
 * JSONObject, from a JsonReader stream, by copying a bean through OsObjectBuilder, or by writing
 * straight to native rows in insert and insertOrUpdate, with identity maps stopping repeat work.
 * createDetachedCopy moves data back out into a plain bean.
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.CancerProBean;

/**
 * Subclasses the model so that code holding a CancerProBean reference can be handed this managed
 * version. Every realmGet$ and realmSet$ override below reads or writes the backing row through
 * proxyState and columnInfo, not fields of the superclass.
 */
@SuppressWarnings("all")
public class CancerProBeanRealmProxy extends CancerProBean
    implements RealmObjectProxy, CancerProBeanProxyInterface {

    /**
     * Holds the nine column keys of the CancerProBean table. They are looked up once from the
     * schema, so each accessor passes a long key to the row instead of resolving a column name on
     * every call.
     */
    static final class CancerProBeanColumnInfo extends ColumnInfo {
        /**
         * Key of the integer isTumour column. Each of the eight fields below holds the key of the
         * column with the matching name in the same way.
         */
        long isTumourIndex;
        long cancerStateIndex;
        long percentageIndex;
        long organIndex;
        long shareIconIndex;
        long shareInfoIndex;
        long shareTitleIndex;
        long titleIndex;
        long urlIndex;

        CancerProBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base class for nine entries, one for each addColumnDetails call below. If
            // a property is added, this count and the copy method must grow with it.
            super(9);
            // Every key comes from this object schema, so the keys follow the file that was
            // actually opened, not a fixed column order assumed here.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CancerProBean");
            // Each property's Java field name and column name are identical, which is why every
            // name is passed twice.
            this.isTumourIndex = addColumnDetails("isTumour", "isTumour", objectSchemaInfo);
            this.cancerStateIndex = addColumnDetails("cancerState", "cancerState", objectSchemaInfo);
            this.percentageIndex = addColumnDetails("percentage", "percentage", objectSchemaInfo);
            this.organIndex = addColumnDetails("organ", "organ", objectSchemaInfo);
            this.shareIconIndex = addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
            this.shareInfoIndex = addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
            this.shareTitleIndex = addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.urlIndex = addColumnDetails("url", "url", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor records mutability, then
         * copy(src, this) brings over all nine keys, so the new instance resolves exactly the same
         * columns as src.
         */
        CancerProBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a second ColumnInfo with the same keys and the requested mutability, by way of the
         * copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CancerProBeanColumnInfo(this, mutable);
        }

        /**
         * Overwrites every key in dst with the one from src. Both arguments must really be
         * CancerProBeanColumnInfo, or the casts below throw ClassCastException before anything is
         * copied.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CancerProBeanColumnInfo src = (CancerProBeanColumnInfo) rawSrc;
            final CancerProBeanColumnInfo dst = (CancerProBeanColumnInfo) rawDst;
            dst.isTumourIndex = src.isTumourIndex;
            dst.cancerStateIndex = src.cancerStateIndex;
            dst.percentageIndex = src.percentageIndex;
            dst.organIndex = src.organIndex;
            dst.shareIconIndex = src.shareIconIndex;
            dst.shareInfoIndex = src.shareInfoIndex;
            dst.shareTitleIndex = src.shareTitleIndex;
            dst.titleIndex = src.titleIndex;
            dst.urlIndex = src.urlIndex;
        }
    }

    /**
     * Assigned only in realm$injectObjectContext, from the context's column info. Every accessor
     * reads its column keys from here.
     */
    private CancerProBeanColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. After that it holds the Realm, the row, the
     * default-value flag and the construction flag that every accessor and setter consults.
     */
    private ProxyState<CancerProBean> proxyState;
    private static final String packageName = "";
    /**
     * Built once when the class is loaded, so getExpectedObjectSchemaInfo returns the same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * proxyState is used here with no null check, so it must already have been assigned, and
     * realm$injectObjectContext is where that happens. Marking construction finished switches each
     * setter from the default-value branch to the normal checked write.
     */
    CancerProBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // A proxy is bound once. A later call returns here and never replaces the row or the
        // column keys already bound.
        if (this.proxyState != null) {
            return;
        }
        // Relies on newProxyInstance having set this thread's context just before construction.
        // The Realm, row and column info below are all taken from that one context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CancerProBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CancerProBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setters called while construction is still under way may write at all;
        // see the isUnderConstruction branch in each setter.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The Realm is checked before every read, so a closed Realm fails here instead of reading the
     * row. The column is stored as a long and narrowed to int: a stored 4294967297 (0x100000001)
     * keeps only its low 32 bits and reads as 1.
     */
    @SuppressWarnings("cast")
    public int realmGet$isTumour() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isTumourIndex);
    }

    /**
     * Two write paths. While construction is under way a value is written only if default values
     * are accepted, and otherwise it is dropped silently. The table-level setter's final true
     * marks the write as a default value. After construction the Realm is checked and the row is
     * written directly.
     */
    public void realmSet$isTumour(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.isTumourIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isTumourIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$cancerState() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cancerStateIndex);
    }

    /**
     * Same two-path write as realmSet$isTumour. There is no null branch because a primitive int
     * cannot be null.
     */
    public void realmSet$cancerState(int value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                row.getTable().setLong(columnInfo.cancerStateIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.cancerStateIndex, value);
        }
    }

    /**
     * Returns null when the column holds null, which the nullable string column in the expected
     * schema allows.
     */
    public String realmGet$percentage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.percentageIndex);
    }

    /**
     * Null goes to setNull and non-null to setString. The split is made in both the construction
     * branch and the normal branch, so a null reaches the column the same way on either path.
     */
    public void realmSet$percentage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.percentageIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.percentageIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.percentageIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.percentageIndex, value);
            }
        }
    }

    /**
     * Reads organ with the same validity check and nullable result as realmGet$percentage.
     */
    public String realmGet$organ() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organIndex);
    }

    /**
     * Mirrors realmSet$percentage for the organ column: default-value writes during construction,
     * checked row writes afterwards, and null routed to setNull.
     */
    public void realmSet$organ(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.organIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.organIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.organIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.organIndex, value);
            }
        }
    }

    /**
     * Reads the shareIcon column. Null comes back as null, not as an empty string.
     */
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareIconIndex);
    }

    /**
     * Same pattern as the other string setters. Dropping the null split would send null into
     * setString instead of setNull.
     */
    public void realmSet$shareIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.shareIconIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.shareIconIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareIconIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareIconIndex, value);
            }
        }
    }

    /**
     * Reads shareInfo after the Realm check, like every getter in this class.
     */
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareInfoIndex);
    }

    /**
     * Writes shareInfo. During construction the value is kept only when default values are
     * accepted.
     */
    public void realmSet$shareInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.shareInfoIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.shareInfoIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareInfoIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareInfoIndex, value);
            }
        }
    }

    /**
     * Reads shareTitle; the result may be null.
     */
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareTitleIndex);
    }

    /**
     * Writes shareTitle with the same construction and null handling as the other string setters.
     */
    public void realmSet$shareTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.shareTitleIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.shareTitleIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareTitleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareTitleIndex, value);
            }
        }
    }

    /**
     * Reads title; the result may be null.
     */
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Writes title. Outside construction the Realm is checked first, so a write on a closed Realm
     * fails before touching the row.
     */
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Reads url, the last of the nine columns.
     */
    public String realmGet$url() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlIndex);
    }

    /**
     * Writes url, following the same rules as every other string setter above.
     */
    public void realmSet$url(String value) {
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                final Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.getTable().setNull(columnInfo.urlIndex, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(columnInfo.urlIndex, row.getObjectKey(), value, true);
                }
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.urlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.urlIndex, value);
            }
        }
    }

    /**
     * Describes the table this proxy expects: nine persisted properties, matching the capacity
     * passed to the builder. The last flag of addPersistedProperty is true for the two integer
     * columns and false for the seven string columns. That lines up with the integer setters
     * taking a primitive and the JSON readers rejecting null only for isTumour and cancerState.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CancerProBean", false, 9, 0);
        builder.addPersistedProperty("", "isTumour", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cancerState", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "percentage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organ", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "url", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built when the class was loaded, shared by every caller.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedSchemaInfo;
    }

    /**
     * Builds new column keys from the given schema. The keys are looked up again on every call,
     * not cached here.
     */
    public static CancerProBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CancerProBeanColumnInfo(schemaInfo);
    }

    /**
     * Returns the class name, the same text that names the table in the schema description above.
     */
    public static String getSimpleClassName() {
        return "CancerProBean";
    }

    public static final class ClassName {
        public static final String className = "CancerProBean";
    }

    /**
     * Creates a managed object first, then sets only the keys present in the JSON, so absent keys
     * keep whatever the new row starts with. Because obj is managed, each setter takes the checked
     * row-write path, and values go into the Realm as each key is handled.
     */
    @SuppressWarnings("cast")
    public static CancerProBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
            throws JSONException {
        final CancerProBean obj =
            ((CancerProBean) realm.createObjectInternal(CancerProBean.class, true, Collections.<String>emptyList()));

        // A key that is present but null throws before any later key is read, while keys already
        // handled stay written. For example, {"isTumour":null} fails with nothing set, but
        // {"isTumour":2,"cancerState":null} fails after isTumour is already 2.
        if (json.has("isTumour")) {
            if (json.isNull("isTumour")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTumour' to null.");
            } else {
                // getInt throws JSONException if the value cannot be read as a number. The cast is
                // a no-op, since getInt already returns an int.
                obj.realmSet$isTumour((int) json.getInt("isTumour"));
            }
        }
        if (json.has("cancerState")) {
            if (json.isNull("cancerState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cancerState' to null.");
            } else {
                obj.realmSet$cancerState((int) json.getInt("cancerState"));
            }
        }
        // String fields accept an explicit null, which clears the column. getString turns a
        // non-string value such as the number 5 into the text "5".
        if (json.has("percentage")) {
            if (json.isNull("percentage")) {
                obj.realmSet$percentage(null);
            } else {
                obj.realmSet$percentage((String) json.getString("percentage"));
            }
        }
        if (json.has("organ")) {
            if (json.isNull("organ")) {
                obj.realmSet$organ(null);
            } else {
                obj.realmSet$organ((String) json.getString("organ"));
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
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("url")) {
            if (json.isNull("url")) {
                obj.realmSet$url(null);
            } else {
                obj.realmSet$url((String) json.getString("url"));
            }
        }
        return obj;
    }

    /**
     * Unlike the JSONObject version, this fills an unmanaged bean and touches the Realm only at
     * the end, through copyToRealm. An exception part-way through therefore writes nothing to the
     * Realm from this call.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static CancerProBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final CancerProBean obj = new CancerProBean();
        // Expects the reader to be at the start of an object. Keys are applied in stream order, so
        // a key that appears twice ends with its later value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("isTumour")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is left just past
                    // the bad value, inside an object that was never finished.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTumour' to null.");
                } else {
                    // nextInt also accepts a quoted number such as "7". A value like 1.5 throws
                    // NumberFormatException because it has no exact int form.
                    obj.realmSet$isTumour((int) reader.nextInt());
                }
            } else if (name.equals("cancerState")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cancerState' to null.");
                } else {
                    obj.realmSet$cancerState((int) reader.nextInt());
                }
            } else if (name.equals("percentage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$percentage(null);
                } else {
                    // nextString also returns the text of a number token, so "percentage":12 is
                    // stored as "12".
                    obj.realmSet$percentage((String) reader.nextString());
                }
            } else if (name.equals("organ")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$organ(null);
                } else {
                    obj.realmSet$organ((String) reader.nextString());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareIcon(null);
                } else {
                    obj.realmSet$shareIcon((String) reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareInfo(null);
                } else {
                    obj.realmSet$shareInfo((String) reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareTitle(null);
                } else {
                    obj.realmSet$shareTitle((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("url")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$url(null);
                } else {
                    obj.realmSet$url((String) reader.nextString());
                }
            } else {
                // An unknown name is skipped together with its whole value, nested objects and
                // arrays included, so extra keys in the input do no harm.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy made by copyToRealm; obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    static CancerProBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Hand the row to the new proxy through the thread-local object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument turns off default-value writes, so any setter that runs while this
        // proxy is being built drops its value. The empty list means no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CancerProBean.class), false, Collections.<String>emptyList());
        // The constructor path picks up the context set above through realm$injectObjectContext.
        CancerProBeanRealmProxy proxy = new CancerProBeanRealmProxy();
        // Clearing right after construction keeps this row from being bound to an unrelated proxy
        // built later on the same thread.
        objectContext.clear();
        return proxy;
    }

    public static CancerProBean copyOrUpdate(Realm realm, CancerProBeanColumnInfo columnInfo, CancerProBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects that are not proxies skip these checks and are copied. A live
        // proxy of a Realm on another thread is rejected, and one from a Realm at the same path is
        // returned as it is, with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // A proxy whose state has no Realm also falls through to the copy.
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the copy already made in this operation, so a bean
        // reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CancerProBean) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static CancerProBean copy(Realm realm, CancerProBeanColumnInfo columnInfo, CancerProBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CancerProBean) cachedRealmObject;
        }

        Table table = realm.getTable(CancerProBean.class);
        // Values are gathered in the builder first, and the row is created with all of them in one
        // call below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.isTumourIndex, newObject.realmGet$isTumour());
        builder.addInteger(columnInfo.cancerStateIndex, newObject.realmGet$cancerState());
        builder.addString(columnInfo.percentageIndex, newObject.realmGet$percentage());
        builder.addString(columnInfo.organIndex, newObject.realmGet$organ());
        builder.addString(columnInfo.shareIconIndex, newObject.realmGet$shareIcon());
        builder.addString(columnInfo.shareInfoIndex, newObject.realmGet$shareInfo());
        builder.addString(columnInfo.shareTitleIndex, newObject.realmGet$shareTitle());
        builder.addString(columnInfo.titleIndex, newObject.realmGet$title());
        builder.addString(columnInfo.urlIndex, newObject.realmGet$url());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy through the thread-local context. Callers get this proxy,
        // not newObject.
        CancerProBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached before returning, so later references to newObject in the same operation reuse
        // this row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, CancerProBean object, Map<RealmModel,Long> cache) {
        // Returns the existing key without writing anything when the object is a live proxy of a
        // Realm at the same path. Frozen proxies and proxies from other files are inserted as new
        // rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CancerProBean.class);
        // The native pointer lets the static Table.native setters write each column without
        // wrapping the row in a proxy.
        long tableNativePtr = table.getNativePtr();
        CancerProBeanColumnInfo columnInfo = (CancerProBeanColumnInfo) realm.getSchema().getColumnInfo(CancerProBean.class);
        // The key is cached as soon as the row exists, mapping the source object to its new row
        // for the caller.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long realmGetterResult;
        // Both integers are always written, widened from int to long.
        realmGetterResult = ((CancerProBeanProxyInterface) object).realmGet$isTumour();
        Table.nativeSetLong(tableNativePtr, columnInfo.isTumourIndex, objKey, realmGetterResult, false);
        realmGetterResult = ((CancerProBeanProxyInterface) object).realmGet$cancerState();
        Table.nativeSetLong(tableNativePtr, columnInfo.cancerStateIndex, objKey, realmGetterResult, false);
        String realmGetterResult0;
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$percentage();
        // A null string is skipped, leaving that column as the new row created it.
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, objKey, realmGetterResult0, false);
        }
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$organ();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organIndex, objKey, realmGetterResult0, false);
        }
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$shareIcon();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, realmGetterResult0, false);
        }
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$shareInfo();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, realmGetterResult0, false);
        }
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$shareTitle();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, realmGetterResult0, false);
        }
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$title();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGetterResult0, false);
        }
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$url();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGetterResult0, false);
        }
        return objKey;
    }

    /**
     * Looks up the table, native pointer and column keys once for the whole batch. Each element is
     * cast to CancerProBeanProxyInterface, so the iterator is expected to yield only CancerProBean
     * objects, or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CancerProBean.class);
        long tableNativePtr = table.getNativePtr();
        CancerProBeanColumnInfo columnInfo = (CancerProBeanColumnInfo) realm.getSchema().getColumnInfo(CancerProBean.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // An object already in the map was handled earlier in this batch, or by an earlier
            // call that shared the map, so it is never written twice.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A live proxy of the same file records its existing key, not a new row, and later
                // duplicates of it are then skipped by the check above.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            // From here on each element is written exactly as in the single-object insert, with
            // null strings skipped.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            long realmGetterResult;
            realmGetterResult = ((CancerProBeanProxyInterface) object).realmGet$isTumour();
            Table.nativeSetLong(tableNativePtr, columnInfo.isTumourIndex, objKey, realmGetterResult, false);
            realmGetterResult = ((CancerProBeanProxyInterface) object).realmGet$cancerState();
            Table.nativeSetLong(tableNativePtr, columnInfo.cancerStateIndex, objKey, realmGetterResult, false);
            String realmGetterResult0;
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$percentage();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, objKey, realmGetterResult0, false);
            }
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$organ();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organIndex, objKey, realmGetterResult0, false);
            }
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$shareIcon();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, realmGetterResult0, false);
            }
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$shareInfo();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, realmGetterResult0, false);
            }
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$shareTitle();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, realmGetterResult0, false);
            }
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$title();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGetterResult0, false);
            }
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$url();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGetterResult0, false);
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that null strings are written explicitly as
     * null. A new row is created for every object that is not a live proxy of this file.
     */
    public static long insertOrUpdate(Realm realm, CancerProBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CancerProBean.class);
        long tableNativePtr = table.getNativePtr();
        CancerProBeanColumnInfo columnInfo = (CancerProBeanColumnInfo) realm.getSchema().getColumnInfo(CancerProBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long realmGetterResult;
        realmGetterResult = ((CancerProBeanProxyInterface) object).realmGet$isTumour();
        Table.nativeSetLong(tableNativePtr, columnInfo.isTumourIndex, objKey, realmGetterResult, false);
        realmGetterResult = ((CancerProBeanProxyInterface) object).realmGet$cancerState();
        Table.nativeSetLong(tableNativePtr, columnInfo.cancerStateIndex, objKey, realmGetterResult, false);
        String realmGetterResult0;
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$percentage();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, objKey, realmGetterResult0, false);
        } else {
            // The explicit null write makes the column's null value come from this call, not from
            // whatever the new row was created with.
            Table.nativeSetNull(tableNativePtr, columnInfo.percentageIndex, objKey, false);
        }
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$organ();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organIndex, objKey, realmGetterResult0, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organIndex, objKey, false);
        }
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$shareIcon();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, realmGetterResult0, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, objKey, false);
        }
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$shareInfo();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, realmGetterResult0, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, objKey, false);
        }
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$shareTitle();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, realmGetterResult0, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, objKey, false);
        }
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$title();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGetterResult0, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$url();
        if (realmGetterResult0 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGetterResult0, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: shared lookups once, a map check for repeats, the existing key
     * for same-file proxies, then per-field writes with explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CancerProBean.class);
        long tableNativePtr = table.getNativePtr();
        CancerProBeanColumnInfo columnInfo = (CancerProBeanColumnInfo) realm.getSchema().getColumnInfo(CancerProBean.class);
        RealmModel object = null;
        while (objects.hasNext()) {
            object = (RealmModel) objects.next();
            // Skips objects already mapped, so a bean listed twice gets one row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A same-file live proxy is only recorded, so its fields are not rewritten by this
                // loop.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            long realmGetterResult;
            realmGetterResult = ((CancerProBeanProxyInterface) object).realmGet$isTumour();
            Table.nativeSetLong(tableNativePtr, columnInfo.isTumourIndex, objKey, realmGetterResult, false);
            realmGetterResult = ((CancerProBeanProxyInterface) object).realmGet$cancerState();
            Table.nativeSetLong(tableNativePtr, columnInfo.cancerStateIndex, objKey, realmGetterResult, false);
            String realmGetterResult0;
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$percentage();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.percentageIndex, objKey, realmGetterResult0, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.percentageIndex, objKey, false);
            }
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$organ();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.organIndex, objKey, realmGetterResult0, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.organIndex, objKey, false);
            }
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$shareIcon();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, realmGetterResult0, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, objKey, false);
            }
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$shareInfo();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, realmGetterResult0, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, objKey, false);
            }
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$shareTitle();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, realmGetterResult0, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, objKey, false);
            }
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$title();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGetterResult0, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            realmGetterResult0 = ((CancerProBeanProxyInterface) object).realmGet$url();
            if (realmGetterResult0 != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, objKey, realmGetterResult0, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, objKey, false);
            }
        }
    }

    public static CancerProBean createDetachedCopy(CancerProBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source. With maxDepth 0, a call at
        // currentDepth 0 still copies, while one at depth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache remembers each copy together with the shallowest depth at which its source has
        // been reached.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CancerProBean unmanagedObject;
        if (cachedObject == null) {
            // Reference to an object we haven't cached yet
            unmanagedObject = new CancerProBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reference to an object we have cached already
            if (currentDepth >= cachedObject.minDepth) {
                return (CancerProBean) cachedObject.object;
            } else {
                // Reached at a shallower level, say cached at 2 and now reached at 1, the same
                // bean is reused and refilled, and minDepth drops to 1.
                unmanagedObject = (CancerProBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        CancerProBeanProxyInterface unmanagedCopy = (CancerProBeanProxyInterface) unmanagedObject;
        CancerProBeanProxyInterface realmSource = (CancerProBeanProxyInterface) realmObject;
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of isTumour
        unmanagedCopy.realmSet$isTumour(realmSource.realmGet$isTumour());

        // Deep copy of cancerState
        unmanagedCopy.realmSet$cancerState(realmSource.realmGet$cancerState());

        // Deep copy of percentage
        unmanagedCopy.realmSet$percentage(realmSource.realmGet$percentage());

        // Deep copy of organ
        unmanagedCopy.realmSet$organ(realmSource.realmGet$organ());

        // Deep copy of shareIcon
        unmanagedCopy.realmSet$shareIcon(realmSource.realmGet$shareIcon());

        // Deep copy of shareInfo
        unmanagedCopy.realmSet$shareInfo(realmSource.realmGet$shareInfo());

        // Deep copy of shareTitle
        unmanagedCopy.realmSet$shareTitle(realmSource.realmGet$shareTitle());

        // Deep copy of title
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());

        // Deep copy of url
        unmanagedCopy.realmSet$url(realmSource.realmGet$url());

        // Gives back the bean created with new CancerProBean(), filled by plain setter calls, so
        // later changes to it do not write to any row.
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A proxy that is no longer valid prints the fixed text and never calls the getters, which
        // check the Realm before reading. A valid one prints something like CancerProBean =
        // proxy[{isTumour:1},{cancerState:0},{percentage:null},...].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CancerProBean = proxy[");
        stringBuilder.append("{isTumour:");
        stringBuilder.append(realmGet$isTumour());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancerState:");
        stringBuilder.append(realmGet$cancerState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentage:");
        // A null column is printed as the word null, so a stored null and the text "null" look the
        // same here.
        stringBuilder.append(realmGet$percentage() != null ? realmGet$percentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organ:");
        stringBuilder.append(realmGet$organ() != null ? realmGet$organ() : "null");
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
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{url:");
        stringBuilder.append(realmGet$url() != null ? realmGet$url() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the bound state; it is null until realm$injectObjectContext has run.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash mixes the Realm file path, the table name and the object key, so two distinct
        // proxy instances for the same row of the same file hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name adds 0, so nulls are hashed without throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 4294967298 (0x100000002) xor its upper half 1
        // gives 0x100000003, which narrows to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a plain CancerProBean never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        CancerProBeanRealmProxy aCancerProBean = (CancerProBeanRealmProxy)o;

        final BaseRealm otherRealm = proxyState.getRealm$realm();
        final BaseRealm thisRealm = aCancerProBean.proxyState.getRealm$realm();
        String path1 = otherRealm.getPath();
        String path2 = thisRealm.getPath();
        // Two null paths count as equal; otherwise the paths must match exactly.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // Two proxies of one row still differ if one is frozen and the other live.
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) return false;
        // They must also see the same version of the file. hashCode leaves out the frozen state
        // and the version, so objects equal here always share a hash, while unequal ones may
        // collide.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCancerProBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Finally the object keys must match. Together with the path and table name, the key
        // identifies the row.
        if (proxyState.getRow$realm().getObjectKey() != aCancerProBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
