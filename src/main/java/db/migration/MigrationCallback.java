/*
 * Receives the database through onPostMigrate after migration.
 */
package db.migration;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

public interface MigrationCallback {
    void onPostMigrate(@NonNull SupportSQLiteDatabase db);

}
