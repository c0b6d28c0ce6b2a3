package db.migration;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * 数据库迁移Helper
 */
public final class MigrationHelper {

    // 默认实现，不做任何处理
    public static void dispatchPostMigrate(final MigrationCallback callback, @NonNull SupportSQLiteDatabase db) {
    }

}
