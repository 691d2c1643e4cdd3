/*
 * Fetches the item named in its arguments and adds each block to the custom pages view with an
 * action that opens its target. It then appends buttons and the related-posts list built by
 * PostsFragment.posts.
 */
package screens

import android.content.res.Configuration

import androidx.lifecycle.lifecycleScope

import app.vaws.android.databinding.FragmentPagesDetailBinding
import app.vaws.android.network.API

import kotlinx.coroutines.launch

/**
 * One page, or one post when FROM_POST is set: its blocks, then the posts that share its
 * categories or tags.
 */
class PageDetailFragment : PostsFragment() {
    private lateinit var binding: FragmentPagesDetailBinding

    override val sortMap: IntArray get() = PageSortingIndexMap.`$SwitchMap$app$vaws$android$network$APIData$SORTING`

    override fun toggle(callback: (Boolean) -> Boolean, selected: ArrayList<String>) = ToggleResultHandler(callback, this, selected, 0)

    override fun bookmark(title: String, bookmarked: Boolean, callback: (Boolean) -> Unit) = BookmarkAction(this, title, bookmarked, callback)

    fun binding() = binding

    override fun content() = FragmentPagesDetailBinding.inflate(layoutInflater, null, false).let { binding ->
        this.binding = binding
        val args = requireArguments()
        val fromPost = args.getBoolean(API.FROM_POST)
        viewLifecycleOwner.lifecycleScope.launch {
            val id = args.getString(if (fromPost) API.POST_ID else API.PAGE_ID)!!
            // first() throws if the API returns no item for that id.
            val item = home.adminInterface.getItems(if (fromPost) "posts" else "pages", mapOf("include" to id)).first()
            // Blocks of type page get 0 as the third argument and all others get 1; a null block
            // list adds nothing.
            item.blocks?.forEach { binding.custPagesView.addBlock(it, OpenTargetAction(it, this@PageDetailFragment, if (it.type == "page") 0 else 1)) }
            val byCategory = item.categories.isNotEmpty()
            // Categories win when present: categories ["3"] with tags ["7"] give the key
            // categories and ids ["3"]; otherwise the tags are used, even when empty.
            val ids = ArrayList(if (byCategory) item.categories else item.tags)
            binding.root.addView(column(button("All posts", BookmarkAction(byCategory, ids, item.title, this@PageDetailFragment)),
                button("All pages", PageFragmentAction(this@PageDetailFragment, 0)), posts(if (byCategory) "categories" else "tags", ids, item.title)))
        }
        binding.root
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        PageFragmentAction(this, 1).invoke()
    }
}
