/*
 * Checks that DatabaseProvider hands out one shared AppDatabase, also to a second provider on
 * another thread, and that a bookmark inserted there is counted.
 */
package j

import app.vaws.android.base.AppDatabase
import app.vaws.android.base.Bookmark

import kotlin.concurrent.thread

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseProviderTest {
    @Test
    fun oneDatabaseKeepsBookmarks() {
        // Clears the shared instance so the first call builds the database afresh.
        AppDatabase.INSTANCE = null
        val context = RuntimeEnvironment.getApplication()
        val database = DatabaseProvider().getDatabase(context)
        assertSame(database, DatabaseProvider().getDatabase(context))
        var count = 0
        // join() waits for the thread, so count holds its result before the assertion.
        thread {
            database.bookmarkDao().insert(Bookmark("Home"))
            count = DatabaseProvider().getDatabase(context).bookmarkDao().count("Home")
        }.join()
        assertEquals(1, count)
    }
}
