/*
 * Checks pages, post lists, filters, sorting, bookmarks, fonts and the tags tab of the running app
 * against SiteServer's data. JUnit makes a new instance for each test, so each test gets its own
 * Home already on the guest browsing screen. open() puts Bundle arguments on a screen, shows it
 * and waits until its first posts load. titles() reads the loaded post titles of the shown
 * PostsFragment, so the assertions compare the server's order exactly.
 */
package screens

import android.os.Bundle
import android.widget.TextView

import app.vaws.android.base.AppDatabase
import app.vaws.android.network.API

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val home = Home().apply { until<GuestBrowsingFragment>() }

    private fun titles() = (home.shown as PostsFragment).pagingHelper().snapshot().items.map { it.title }

    private fun open(screen: FragmentHost, vararg args: Pair<String, Any>) {
        // String values go in as strings and any other value must be a List<String>; anything else
        // fails the cast.
        screen.arguments = Bundle().apply { for ((key, value) in args) if (value is String) putString(key, value) else putStringArrayList(key, ArrayList(value as List<String>)) }
        home.activity.showFragment(screen)
        home.waitFor { home.shown === screen && titles().isNotEmpty() }
    }

    @Test
    fun pageFromListOpensItsBlocksTargets() {
        home.click("Pages")
        home.waitFor { home.texts().contains("Contact") }
        home.click("Home")
        home.waitFor { home.texts().contains("About us") }
        home.click("About us")
        home.waitFor { home.texts().contains("About") }
        home.activity.goBack()
        home.waitFor { home.texts().contains("About us") }
        home.click("Summer sale")
        // The block opens a PageDetailFragment for post 13, and the wait also covers its posts
        // loading.
        home.waitFor { (home.shown as? PageDetailFragment)?.arguments?.getString(API.POST_ID) == "13" && titles().isNotEmpty() }
    }

    @Test
    fun filtersAndSortingChangeThePostsShown() {
        open(PageDetailFragment(), API.PAGE_ID to "1")
        assertEquals(listOf("Welcome", "Opening hours", "Summer sale", "Winter sale", "Goodbye"), titles())
        home.click("red")
        // The red filter leaves two of the five posts and names itself in the Filters line.
        home.waitFor { titles() == listOf("Welcome", "Summer sale") && home.texts().contains("Filters: red") }
        home.click("DESC")
        home.waitFor { titles() == listOf("Summer sale", "Welcome") }
        open(PostListFragment(), API.TAG_ID to listOf("1", "2"), API.POST_TITLE to "News")
        home.click("red")
        home.click("FEATURE")
        home.waitFor { titles() == listOf("Summer sale", "Welcome") }
        // Clicking red again on this screen turns the filter off, so the same sort now covers all
        // four posts of tags 1 and 2.
        home.click("red")
        home.waitFor { titles() == listOf("Summer sale", "Welcome", "New team", "Winter sale") }
    }

    @Test
    fun allPostsOpensThePostListOfThePageCategories() {
        open(PageDetailFragment(), API.PAGE_ID to "4")
        home.click("All posts")
        home.waitFor { home.shown is PostListFragment && titles().size == 8 }
        // All posts carries the page's category ids and title into the PostListFragment arguments.
        assertEquals(listOf("1", "2"), home.shown!!.requireArguments().getStringArrayList(API.CATEGORY_ID))
        assertEquals("Shop", home.shown!!.requireArguments().getString(API.POST_TITLE))
    }

    @Test
    fun bookmarkTogglesInTheDatabase() {
        // Both screens get all three arguments, so each finds what it reads, and both must toggle
        // the same title.
        for (screen in listOf(PageDetailFragment(), PostListFragment())) {
            open(screen, API.PAGE_ID to "2", API.CATEGORY_ID to listOf("2"), API.POST_TITLE to "About")
            home.click("Bookmark")
            home.waitFor { home.texts().contains("Bookmarked") }
            // The count runs on an IO thread while the test thread blocks until it returns.
            assertEquals(1, runBlocking(Dispatchers.IO) { AppDatabase.INSTANCE.bookmarkDao().count("About") })
            home.click("Bookmarked")
            home.waitFor { home.texts().contains("Bookmark") }
            assertEquals(0, runBlocking(Dispatchers.IO) { AppDatabase.INSTANCE.bookmarkDao().count("About") })
        }
    }

    @Test
    fun allPagesFromDetailAndPostList() {
        open(PostListFragment(), API.CATEGORY_ID to listOf("2"), API.POST_TITLE to "Blog")
        home.waitFor { home.texts().contains("Pages: Home, About, Contact, Shop, Blog") }
        open(PageDetailFragment(), API.PAGE_ID to "3")
        home.click("All pages")
        home.until<PagesListFragment>()
    }

    @Test
    fun fontScaleChangeRefreshesThePageFonts() {
        open(PageDetailFragment(), API.PAGE_ID to "1")
        // TextView.textSize is in pixels, so it only changes if the page sets its sp size again
        // under the doubled font scale after the configuration change.
        val block = home.views().first { it is TextView && it.text == "About us" } as TextView
        val size = block.textSize
        RuntimeEnvironment.setFontScale(2f)
        home.controller.configurationChange(home.activity.resources.configuration)
        assertNotEquals(size, block.textSize)
    }

    @Test
    fun tagsTabShowsTheTagsInCompose() {
        home.click("Tags")
        home.waitFor { home.texts().contains("tags: news, offers, stories, notes") }
    }
}
