/*
 * Keeps a list of LocalRoleInfoEntity records in one SQLite table, flattening each entity and its
 * optional relationship into a single row of TEXT and INTEGER columns. insertRoles writes a batch
 * inside one transaction, and getAllRoles reads every row back into new entities.
 * deleteRoleByPrompt, clearRoles and updatePrompt change either the rows matched on the prompt
 * column or all rows. The same column names appear three times, in the CREATE TABLE text, the
 * ContentValues keys and the cursor lookups, and they must stay in step. Each data method opens
 * the database itself and closes it at the end, so callers hold no connection between calls.
 */
package localdb;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.log.AppLog2;
import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.LocalRoleRelationshipEntity;

public class LocalRoleDatabase extends SQLiteOpenHelper {

    /**
     * Schema version passed to SQLiteOpenHelper. When an existing file carries a lower version,
     * onUpgrade runs, and it drops the table with every stored row. Any schema change therefore
     * needs this number raised and means the local data is lost; for example, a file at version 5
     * opened with 6 calls onUpgrade(db, 5, 6).
     */
    private static final int DB_VERSION = 6;
    /**
     * File name of the database; changing it makes the helper open a new, empty file rather than
     * reading the existing one.
     */
    private static final String DB_NAME = "local_db";
    /**
     * The only table. It has no primary key or unique column, so several rows can share the same
     * prompt, and the prompt-based delete and update act on all of them.
     */
    private static final String TABLE_NAME = "local_role_info";

    /**
     * Only records the name, the version and a null cursor factory, so default cursors are used.
     * The file is not opened until the first getWritableDatabase or getReadableDatabase call, and
     * that call is when onCreate or onUpgrade runs.
     */
    public LocalRoleDatabase(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }


    // ==================== 增 ====================

    /**
     * 批量插入用户列表
     */
    public void insertRoles(List<LocalRoleInfoEntity> roles) {
        SQLiteDatabase db = getWritableDatabase();
        // The whole batch goes into one transaction, so an exception part way through leaves none
        // of it written: endTransaction without setTransactionSuccessful rolls back.
        db.beginTransaction();
        try {
            // A null list throws here, inside the try, so the finally block still ends the
            // transaction and closes the database. An empty list commits a transaction that writes
            // nothing.
            for (LocalRoleInfoEntity role : roles) {
                ContentValues values = new ContentValues();
                values.put("prompt", role.getPrompt());
                values.put("positioning", role.getPositioning());
                values.put("deviceId", role.getDeviceId());
                values.put("deviceVersion", role.getDeviceVersion());
                values.put("wearUserId", role.getWearUserId());
                values.put("nickName", role.getNickName());
                values.put("nickNameId", role.getNickNameId());
                values.put("headImg", role.getHeadImg());
                values.put("gender", role.getGender());
                values.put("coreId", role.getCoreId());
                values.put("username", role.getUsername());
                values.put("useDueTime", role.getUseDueTime());
                values.put("leaseDieTime", role.getLeaseDieTime());
                values.put("electricity", role.getElectricity());
                values.put("devicePhoneNum", role.getDevicePhoneNum());
                values.put("deviceStatus", role.getDeviceStatus());
                values.put("healthStatus", role.getHealthStatus());
                values.put("flag", role.getFlag());
                values.put("dateFlag", role.getDateFlag());
                values.put("vip", role.getVip());
                values.put("insurance", role.getInsurance());
                values.put("isSugar", role.getIsSugar());
                values.put("useDueSign", role.getUseDueSign());
                values.put("icon", role.getIcon());
                values.put("healthAnalysisStatus", role.getHealthAnalysisStatus());
                values.put("days", role.getDays());
                values.put("status", role.getStatus());
                // Booleans become 1 or 0 because the columns are INTEGER; getAllRoles turns them
                // back by comparing with 1.
                values.put("btFunction", role.isBtFunction() ? 1 : 0);
                values.put("removeConcerns", role.getRemoveConcerns());
                values.put("nextOwner", role.getNextOwner());
                values.put("phoneNum", role.getPhoneNum());
                values.put("provinceId", role.getProvinceId());
                values.put("cityId", role.getCityId());
                values.put("areaId", role.getAreaId());
                values.put("address", role.getAddress());
                values.put("btName", role.getBtName());
                values.put("btDeviceMac", role.getBtDeviceMac());
                values.put("isshowmsign", role.getIsshowmsign());
                values.put("today", role.getToday());
                values.put("xnAlarm", role.getXnAlarm());
                values.put("expressEdition", role.getExpressEdition());
                values.put("defaultVersion", role.getDefaultVersion());
                values.put("femaleVersion", role.isFemaleVersion() ? 1 : 0);
                values.put("pinned", role.isPinned() ? 1 : 0);
                values.put("promptTag", role.isPromptTag() ? 1 : 0);
                values.put("promptPoint", role.isPromptPoint() ? 1 : 0);
                // The relationship columns are filled only when the entity has a relationship.
                // Otherwise both stay NULL in that row, and getAllRoles still builds a
                // relationship object from them.
                if (role.getRoleRelationship() != null) {
                    values.put("relationshipName", role.getRoleRelationship().getRelationshipName());
                    values.put("relationshipId", role.getRoleRelationship().getRelationshipId());
                }
                // insert returns the new row id, or -1 when the row cannot be written. The result
                // is not checked, so one row that fails does not stop the others from committing.
                db.insert(TABLE_NAME, null, values);
            }
            // Marks the batch for commit. It has to come after the whole loop, because reaching
            // endTransaction without it rolls back every insert.
            db.setTransactionSuccessful();
        } finally {
            // endTransaction sits in finally so no exception leaves the transaction open, and it
            // runs before close releases the connection.
            db.endTransaction();
            db.close();
        }
    }

    // ==================== 删 ====================

    /**
     * 根据 prompt 删除指定用户
     */
    public void deleteRoleByPrompt(String prompt) {
        SQLiteDatabase db = getWritableDatabase();
        // Removes every row whose prompt equals the argument, duplicates included; when nothing
        // matches, nothing is deleted. The value is bound as a parameter, not joined into the SQL
        // text.
        db.delete(TABLE_NAME, "prompt=?", new String[]{prompt});
        db.close();
    }

    /**
     * 清空表数据
     */
    public void clearRoles() {
        SQLiteDatabase db = getWritableDatabase();
        // A null where clause deletes all rows but keeps the table and its schema, unlike
        // onUpgrade, which drops the table.
        db.delete(TABLE_NAME, null, null);
        db.close();
    }

    // ==================== 改 ====================

    /**
     * 把 prompt 为旧值的记录改为新值
     */
    public void updatePrompt(String oldPrompt, String newPrompt) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("prompt", newPrompt);
        // Changes only the prompt column, in every row that matches oldPrompt. If other rows
        // already hold newPrompt, both groups share it afterwards, since nothing enforces
        // uniqueness.
        db.update(TABLE_NAME, values, "prompt=?", new String[]{oldPrompt});
        db.close();
    }

    // ==================== 查 ====================

    /**
     * 查询所有用户
     */
    public List<LocalRoleInfoEntity> getAllRoles() {
        // A new list is built on each call and returned even when no rows exist, so an empty table
        // gives an empty list, not null.
        List<LocalRoleInfoEntity> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // With all arguments null, the query selects every column of every row and has no ORDER
        // BY, so this query does not fix the order of the list.
        Cursor cursor = db.query(TABLE_NAME, null, null, null, null, null, null);
        try {
            // moveToFirst is false for an empty result, which skips the loop. The do-while reads
            // the first row before moveToNext advances and stops after the last row.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    LocalRoleInfoEntity role = new LocalRoleInfoEntity();
                    // Each getColumnIndex looks up a name from the CREATE TABLE text and returns
                    // -1 for a name the table lacks. A new column therefore has to be added to
                    // onCreate, insertRoles and this block together.
                    role.setPrompt(cursor.getString(cursor.getColumnIndex("prompt")));
                    role.setPositioning(cursor.getInt(cursor.getColumnIndex("positioning")));
                    role.setDeviceId(cursor.getString(cursor.getColumnIndex("deviceId")));
                    role.setDeviceVersion(cursor.getString(cursor.getColumnIndex("deviceVersion")));
                    role.setWearUserId(cursor.getString(cursor.getColumnIndex("wearUserId")));
                    role.setNickName(cursor.getString(cursor.getColumnIndex("nickName")));
                    role.setNickNameId(cursor.getInt(cursor.getColumnIndex("nickNameId")));
                    role.setHeadImg(cursor.getString(cursor.getColumnIndex("headImg")));
                    role.setGender(cursor.getInt(cursor.getColumnIndex("gender")));
                    role.setCoreId(cursor.getInt(cursor.getColumnIndex("coreId")));
                    role.setUsername(cursor.getString(cursor.getColumnIndex("username")));
                    role.setUseDueTime(cursor.getString(cursor.getColumnIndex("useDueTime")));
                    role.setLeaseDieTime(cursor.getString(cursor.getColumnIndex("leaseDieTime")));
                    role.setElectricity(cursor.getString(cursor.getColumnIndex("electricity")));
                    role.setDevicePhoneNum(cursor.getString(cursor.getColumnIndex("devicePhoneNum")));
                    role.setDeviceStatus(cursor.getInt(cursor.getColumnIndex("deviceStatus")));
                    role.setHealthStatus(cursor.getInt(cursor.getColumnIndex("healthStatus")));
                    role.setFlag(cursor.getInt(cursor.getColumnIndex("flag")));
                    role.setDateFlag(cursor.getInt(cursor.getColumnIndex("dateFlag")));
                    role.setVip(cursor.getInt(cursor.getColumnIndex("vip")));
                    role.setInsurance(cursor.getInt(cursor.getColumnIndex("insurance")));
                    role.setIsSugar(cursor.getInt(cursor.getColumnIndex("isSugar")));
                    role.setUseDueSign(cursor.getInt(cursor.getColumnIndex("useDueSign")));
                    role.setIcon(cursor.getInt(cursor.getColumnIndex("icon")));
                    role.setHealthAnalysisStatus(cursor.getInt(cursor.getColumnIndex("healthAnalysisStatus")));
                    role.setDays(cursor.getInt(cursor.getColumnIndex("days")));
                    role.setStatus(cursor.getInt(cursor.getColumnIndex("status")));
                    // The INTEGER flags turn back into booleans by comparing with 1, so any stored
                    // value other than 1 reads as false.
                    role.setBtFunction(cursor.getInt(cursor.getColumnIndex("btFunction")) == 1);
                    role.setRemoveConcerns(cursor.getInt(cursor.getColumnIndex("removeConcerns")));
                    role.setNextOwner(cursor.getString(cursor.getColumnIndex("nextOwner")));
                    role.setPhoneNum(cursor.getString(cursor.getColumnIndex("phoneNum")));
                    role.setProvinceId(cursor.getInt(cursor.getColumnIndex("provinceId")));
                    role.setCityId(cursor.getInt(cursor.getColumnIndex("cityId")));
                    role.setAreaId(cursor.getInt(cursor.getColumnIndex("areaId")));
                    role.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                    role.setBtName(cursor.getString(cursor.getColumnIndex("btName")));
                    role.setBtDeviceMac(cursor.getString(cursor.getColumnIndex("btDeviceMac")));
                    role.setIsshowmsign(cursor.getInt(cursor.getColumnIndex("isshowmsign")));
                    role.setToday(cursor.getString(cursor.getColumnIndex("today")));
                    role.setXnAlarm(cursor.getInt(cursor.getColumnIndex("xnAlarm")));
                    role.setExpressEdition(cursor.getInt(cursor.getColumnIndex("expressEdition")));
                    role.setDefaultVersion(cursor.getInt(cursor.getColumnIndex("defaultVersion")));
                    role.setFemaleVersion(cursor.getInt(cursor.getColumnIndex("femaleVersion")) == 1);
                    role.setPinned(cursor.getInt(cursor.getColumnIndex("pinned")) == 1);
                    role.setPromptTag(cursor.getInt(cursor.getColumnIndex("promptTag")) == 1);
                    role.setPromptPoint(cursor.getInt(cursor.getColumnIndex("promptPoint")) == 1);

                    // 解析 roleRelationship
                    LocalRoleRelationshipEntity relationship = new LocalRoleRelationshipEntity();
                    // A relationship object is built for every row, so getRoleRelationship on a
                    // returned entity is never null, even for a row that was inserted without a
                    // relationship.
                    relationship.setRelationshipName(cursor.getString(cursor.getColumnIndex("relationshipName")));
                    relationship.setRelationshipId(cursor.getInt(cursor.getColumnIndex("relationshipId")));
                    role.setRoleRelationship(relationship);

                    list.add(role);
                } while (cursor.moveToNext());
            }
        } finally {
            // The cursor and the database are closed in finally, so an exception while reading
            // still releases both. The returned entities hold only values already read out of the
            // cursor.
            if (cursor != null) cursor.close();
            db.close();
        }
        return list;
    }

    // ==================== 建表 ====================

    @Override
    public void onCreate(SQLiteDatabase db) {
        AppLog2.log("数据库执行******************onCreate");
        // IF NOT EXISTS makes this statement harmless when the table is already there. The names
        // and types here are the ones insertRoles and getAllRoles use by name, and no column
        // carries a key or constraint.
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ("
                + "prompt TEXT,"
                + "positioning INTEGER,"
                + "deviceId TEXT,"
                + "deviceVersion TEXT,"
                + "wearUserId TEXT,"
                + "nickName TEXT,"
                + "nickNameId INTEGER,"
                + "headImg TEXT,"
                + "gender INTEGER,"
                + "coreId INTEGER,"
                + "username TEXT,"
                + "useDueTime TEXT,"
                + "leaseDieTime TEXT,"
                + "electricity TEXT,"
                + "devicePhoneNum TEXT,"
                + "deviceStatus INTEGER,"
                + "healthStatus INTEGER,"
                + "flag INTEGER,"
                + "dateFlag INTEGER,"
                + "vip INTEGER,"
                + "insurance INTEGER,"
                + "isSugar INTEGER,"
                + "useDueSign INTEGER,"
                + "icon INTEGER,"
                + "healthAnalysisStatus INTEGER,"
                + "days INTEGER,"
                + "status INTEGER,"
                + "btFunction INTEGER,"
                + "removeConcerns INTEGER,"
                + "nextOwner TEXT,"
                + "phoneNum TEXT,"
                + "provinceId INTEGER,"
                + "cityId INTEGER,"
                + "areaId INTEGER,"
                + "address TEXT,"
                + "btName TEXT,"
                + "btDeviceMac TEXT,"
                + "isshowmsign INTEGER,"
                + "today TEXT,"
                + "xnAlarm INTEGER,"
                + "expressEdition INTEGER,"
                + "defaultVersion INTEGER,"
                + "femaleVersion INTEGER,"
                + "pinned INTEGER,"
                + "promptTag INTEGER,"
                + "promptPoint INTEGER,"
                + "relationshipName TEXT,"
                + "relationshipId INTEGER"
                + ")";
        db.execSQL(createTable);
    }

    /**
     * Runs for any version increase, whatever oldVersion is. The table is dropped with all its
     * rows and rebuilt empty, so after going from 5 to 6 getAllRoles returns an empty list until
     * insertRoles runs again.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        AppLog2.log("数据库执行******************onUpgrade,旧版本" + oldVersion + "新版本" + newVersion);
        String dropOld = "DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(dropOld);
        // Rebuilding right after the DROP, within the transaction the helper opens for an upgrade,
        // keeps later queries from reaching a missing table.
        onCreate(db);
    }

}
