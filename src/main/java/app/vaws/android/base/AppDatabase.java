/*
 * Room database over the Bookmark table; Room generates bookmarkDao, and the volatile INSTANCE
 * field holds a shared copy.
 */
package app.vaws.android.base;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {Bookmark.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public static volatile AppDatabase INSTANCE;

    public abstract BookmarkDao bookmarkDao();
}
