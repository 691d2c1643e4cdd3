/*
 * Starts HomeActivity under Robolectric, with SiteServer on port 8080 and a FakeAppUpdateManager
 * set before onCreate, and lets tests wait for, read and click its screen. waitFor steps the
 * paused main looper until a condition holds. views, texts and click walk the window's view tree
 * depth first, parent before children.
 */
package screens

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.vaws.android.base.AppDatabase
import app.vaws.android.ui.activities.HomeActivity

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

import java.time.Duration

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import server.SiteServer

/** Starts the app as its launcher does, on the stand-in server, and drives its screen. */
class Home(val update: FakeAppUpdateManager = FakeAppUpdateManager(RuntimeEnvironment.getApplication())) {
    val controller = Robolectric.buildActivity(HomeActivity::class.java)
    val activity: HomeActivity = controller.get()

    init {
        // A server that an earlier Home started in this JVM already holds the port, so a failing
        // start is ignored and that server answers.
        runCatching { SiteServer.start(8080) }
        AppDatabase.INSTANCE = null
        activity.appUpdateManager = update
        controller.setup()
    }

    val shown get() = activity.shown()

    fun waitFor(done: () -> Boolean) {
        // Up to 500 rounds of 10 ms looper time and 5 ms real sleep, about 5 s in all, which gives
        // work on other threads time to deliver.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(5)
        }
        throw AssertionError("timed out on ${texts()}")
    }

    inline fun <reified F> until() = waitFor { shown is F }

    fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: listOf())

    fun texts() = views().filterIsInstance<TextView>().map { it.text.toString() }

    fun click(label: String) {
        waitFor { texts().contains(label) }
        views().first { it is TextView && it.text.toString() == label }.performClick()
    }

    /**
     * Goes through the dispatcher, so the activity's registered back callbacks run as on a system
     * back.
     */
    fun back() = activity.onBackPressedDispatcher.onBackPressed()
}
