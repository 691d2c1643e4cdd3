/*
 * Lists posts through PostsFragment.posts, keyed by categories when CATEGORY_ID is given and by
 * tags otherwise, with a label of all page titles below them.
 */
package screens

import androidx.lifecycle.lifecycleScope

import app.vaws.android.network.API
import app.vaws.android.network.response.GetAllPagesResponseList

import j.FunctionObserver

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The posts of the CATEGORY_ID or TAG_ID arguments, and the titles of all pages.
 */
class PostListFragment : PostsFragment() {
    override val sortMap: IntArray get() = PostSortingIndexMap.`$SwitchMap$app$vaws$android$network$APIData$SORTING`

    override fun toggle(callback: (Boolean) -> Boolean, selected: ArrayList<String>) = SortToggleResultHandler(callback, this, selected, 0)

    override fun bookmark(title: String, bookmarked: Boolean, callback: (Boolean) -> Unit) = BookmarkAction(this, title, bookmarked, callback)

    override fun content() = label("").let { pages ->
        val args = requireArguments()
        val categories = args.getStringArrayList(API.CATEGORY_ID)
        // Item.toString gives the title, so the label reads "Pages:" followed by the titles
        // separated by commas.
        viewModel().allPages.observe(viewLifecycleOwner, FunctionObserver({ all: GetAllPagesResponseList? -> pages.text = "Pages: " + all?.joinToString() }, 2))
        viewLifecycleOwner.lifecycleScope.launch {
            val response = home.adminInterface.getAllPages()
            @Suppress("UNCHECKED_CAST")
            launch(block = LoadAllPagesCoroutine(this@PostListFragment, response, null) as suspend CoroutineScope.() -> Unit)
        }
        // Without CATEGORY_ID, the TAG_ID list is required; the !! throws when both are missing.
        column(posts(if (categories != null) "categories" else "tags", categories ?: args.getStringArrayList(API.TAG_ID)!!, args.getString(API.POST_TITLE) ?: ""), pages)
    }
}
