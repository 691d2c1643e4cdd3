/*
 * Returns one shared Room database, building it at most once per lock holder through
 * double-checked locking.
 */
package j

import android.content.Context

import androidx.room.Room

import app.vaws.android.base.AppDatabase

class DatabaseProvider {

    // Lazily builds the shared database and stores it on AppDatabase
    fun getDatabase(context: Context): AppDatabase {
        var instance = AppDatabase.INSTANCE
        if (instance == null) {
            // Rereading INSTANCE under the lock stops a second build when another thread finished
            // first.
            synchronized(this) {
                instance = AppDatabase.INSTANCE
                if (instance == null) {
                    // The application context avoids holding an activity; destructive fallback
                    // recreates tables when no migration exists.
                    instance = Room.databaseBuilder(
                            context.applicationContext,
                            AppDatabase::class.java,
                            "local-database")
                        .fallbackToDestructiveMigration()
                        .build()
                    AppDatabase.INSTANCE = instance
                }
            }
        }
        return instance!!
    }

}
