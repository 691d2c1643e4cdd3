/*
 * Room row keyed by title, so the table holds at most one bookmark per title.
 */
package app.vaws.android.base;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Bookmark {
    @PrimaryKey
    @NonNull
    public String title;

    public Bookmark(@NonNull String title) {
        this.title = title;
    }
}
