/*
 * Checks the activity shell: the in-app update check at start, the home menu's screens, the path
 * from guest to login, and what back does on each screen and tab. CountingUpdates wraps
 * FakeAppUpdateManager to count how often an update flow is started. guest() gives a Home already
 * on the guest browsing screen. Several tests build more than one Home in turn, each a new
 * activity served by the same server.
 */
package screens

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

import android.widget.TextView

import com.appmysite.baselibrary.order.AMSIapOrderDetailsValue
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    /**
     * Counts the update flows the activity starts, after the library fake has handled each one.
     */
    class CountingUpdates : FakeAppUpdateManager(RuntimeEnvironment.getApplication()) {
        var starts = 0

        override fun startUpdateFlowForResult(info: AppUpdateInfo, launcher: ActivityResultLauncher<IntentSenderRequest>, options: AppUpdateOptions) =
            super.startUpdateFlowForResult(info, launcher, options).also { starts++ }
    }

    private fun guest() = Home().apply { until<GuestBrowsingFragment>() }

    @Test
    fun startChecksForUpdate() {
        guest()
        // An available version 2 with no type given allows both update types, so the activity can
        // start an immediate flow.
        val updates = CountingUpdates().apply { setUpdateAvailable(2) }
        val available = Home(updates)
        available.waitFor { updates.isImmediateFlowVisible }
        assertTrue(available.shown is AppUpdateFragment)
        assertEquals(1, updates.starts)
        updates.userAcceptsUpdate()
        updates.downloadStarts()
        // With the immediate download under way, pausing and resuming makes the activity check
        // again and start the flow a second time.
        available.controller.pause().resume()
        available.waitFor { updates.starts == 2 }
        // Only a flexible update is offered, so no flow starts and the app goes on to guest
        // browsing.
        val flexibleOnly = CountingUpdates().apply { setUpdateAvailable(2, AppUpdateType.FLEXIBLE) }
        Home(flexibleOnly).until<GuestBrowsingFragment>()
        assertEquals(0, flexibleOnly.starts)
    }

    @Test
    fun homeMenuOpensItsScreens() {
        val home = guest()
        home.click("Home")
        home.waitFor { (home.shown as? MainFragment)?.postTitle == "Goodbye" }
        for ((label, screen) in listOf("Settings" to SettingsFragment::class, "Help" to HelpFragment::class)) {
            home.click(label)
            home.waitFor { screen.isInstance(home.shown) }
            home.activity.goBack()
            home.until<MainFragment>()
        }
        home.click("Chat")
        home.waitFor { (home.shown as? ChatFragment)?.chatView?.text == "Goodbye" }
        home.activity.goBack()
        home.click("Restore purchases")
        // Restore purchases shows order details; the wait matches a response code and an empty
        // order list.
        home.waitFor { home.texts().any { it.startsWith("Response code") && it.endsWith("orders []") } }
        assertTrue(home.shown is DetailFragment)
    }

    @Test
    fun guestBrowsesThenLogsIn() {
        val home = guest()
        home.click("Pages")
        home.until<PagesListFragment>()
        home.activity.goBack()
        home.until<GuestBrowsingFragment>()
        home.click("Chat")
        home.until<ChatFragment>()
        home.back()
        home.until<GuestBrowsingFragment>()
        // Log in on the guest screen opens the landing screen, and that screen's own Log in
        // reaches MainFragment.
        home.click("Log in")
        home.until<LandingFragment>()
        home.click("Log in")
        home.until<MainFragment>()
        assertTrue(home.activity.isLoggedIn)
    }

    @Test
    fun backClosesTheAppFromStartHomeLoginAndOrderDetails() {
        val start = Home(CountingUpdates().apply { setUpdateAvailable(2) })
        start.until<AppUpdateFragment>()
        start.back()
        assertTrue(start.activity.isFinishing)
        // An order details screen needs a value; an empty order list with code 0 is enough.
        val details = DetailFragment().apply { value = AMSIapOrderDetailsValue(listOf(), 0) }
        // Each of these screens, like the update prompt, closes the activity on back.
        for (screen in listOf(MainFragment(), LandingFragment(), details)) {
            val home = guest()
            home.activity.showFragment(screen)
            home.waitFor { home.shown === screen }
            home.back()
            assertTrue(home.activity.isFinishing)
        }
    }

    @Test
    fun backOnEachTabAndScreen() {
        val home = guest()
        // Back from guest browsing goes to the landing screen rather than closing the app.
        home.back()
        home.until<LandingFragment>()
        home.click("Pages")
        home.until<PagesListFragment>()
        val pages = (home.shown as PagesListFragment).viewModel
        pages.searchQuery = "sho"
        // Back on the pages list with a query set leaves the list filtered by that query, showing
        // only Shop.
        home.back()
        home.waitFor { pages.adapter.snapshot().items.map { it.title } == listOf("Shop") }
        home.activity.showFragment(HelpFragment())
        home.until<HelpFragment>()
        home.back()
        home.until<PagesListFragment>()
        home.click("Chat")
        home.until<ChatFragment>()
        home.back()
        home.until<PagesListFragment>()
        home.click("Tags")
        home.until<PostTagsComposeFragment>()
        // Back on the tags tab stays on it.
        home.back()
        home.until<PostTagsComposeFragment>()
        home.click("Home")
        home.until<MainFragment>()
        home.click("Settings")
        home.until<SettingsFragment>()
        home.back()
        // Back on settings leaves settings shown and only clears the selected tab.
        home.waitFor { home.views().none { it.isSelected } }
        assertTrue(home.shown is SettingsFragment)
        home.activity.isLoggedIn = true
        home.click("Chat")
        home.until<ChatFragment>()
        home.back()
        // Once logged in, back on chat selects the Home tab while chat stays shown.
        home.waitFor { home.views().first { it is TextView && it.text == "Home" }.isSelected }
        assertTrue(home.shown is ChatFragment)
    }
}
