/*
 * Blocking Room queries on bookmarks by title; the screens call them on Dispatchers.IO.
 */
package app.vaws.android.base;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

@Dao
public interface BookmarkDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Bookmark bookmark);

    @Query("DELETE FROM Bookmark WHERE title = :title")
    void delete(String title);

    /**
     * Returns 0 or 1, because title is the primary key.
     */
    @Query("SELECT COUNT(*) FROM Bookmark WHERE title = :title")
    int count(String title);
}
