/*
 * Subclasses supply sortMap, toggle and bookmark, and posts builds the shared screen from them: a
 * bookmark button, sort buttons, attribute filter checkboxes, a chosen-filters label and a paged
 * list. Filter and sort choices are written into ListViewModel.query, and a refresh makes the next
 * paging source read them.
 */
package screens

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.lifecycle.lifecycleScope

import app.vaws.android.network.API
import app.vaws.android.network.APIData
import app.vaws.android.network.models.AttributeValues

import j.FunctionObserver

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import r.AttributesHolder

import viewmodel.ListViewModel

/**
 * A screen with a list of posts that can be filtered, sorted and bookmarked.
 */
abstract class PostsFragment : FragmentHost() {
    /**
     * Lazy, so one adapter per fragment instance survives view recreation; tapping a post opens
     * PageDetailFragment in post mode.
     */
    private val adapter by lazy {
        PagingAdapter { post ->
            openFragment(PageDetailFragment().apply {
                arguments = Bundle().apply { putString(API.POST_ID, "${post.id}"); putBoolean(API.FROM_POST, true) }
            })
        }
    }

    abstract val sortMap: IntArray

    abstract fun toggle(callback: (Boolean) -> Boolean, selected: ArrayList<String>): (Boolean) -> Any?

    abstract fun bookmark(title: String, bookmarked: Boolean, callback: (Boolean) -> Unit): () -> Any?

    fun viewModel() = model(ListViewModel::class.java) { ListViewModel(home.adminInterface, "posts") }

    fun pagingHelper() = adapter

    /** The posts whose field key holds any of ids, under title. */
    fun posts(key: String, ids: List<String>, title: String): View {
        // The ids are joined with commas, e.g. ["3", "8"] becomes "3,8".
        viewModel().query[key] = ids.joinToString(",")
        val selected = ArrayList<String>()
        val filters = column()
        val chosen = label("")
        model(AttributesHolder::class.java) { AttributesHolder(home.adminInterface) }.liveData.observe(viewLifecycleOwner, FunctionObserver({ values: AttributeValues? ->
            values?.values?.forEach { value ->
                filters.addView(CheckBox(requireContext()).apply {
                    text = value
                    // toggle wraps a lambda that adds or removes this value, and the function it
                    // returns is applied to the new checked state.
                    setOnCheckedChangeListener { _, on -> toggle({ if (it) selected.add(value) else selected.remove(value) }, selected)(on) }
                })
            }
        }, 0))
        pagingHelper().liveData.observe(viewLifecycleOwner, FunctionObserver({ _: Any? -> chosen.text = "Filters: " + selected.joinToString() }, 1))
        val sorts = LinearLayout(requireContext())
        APIData.SORTING.values().forEach { sort ->
            sorts.addView(button(sort.name) {
                // sortMap is indexed by ordinal; a mapped 1 sends asc, 2 sends desc, and any other
                // value sends featured.
                viewModel().query["order"] = when (sortMap[sort.ordinal]) { 1 -> "asc"; 2 -> "desc"; else -> "featured" }
                pagingHelper().refresh()
            })
        }
        var bookmarked = false
        val mark = button("Bookmark") {}
        val show = { on: Boolean -> bookmarked = on; mark.text = if (on) "Bookmarked" else "Bookmark" }
        val dao = bookmarks()
        // The initial state comes from a count run on the IO dispatcher; each click passes the
        // current state, and show receives the new one.
        viewLifecycleOwner.lifecycleScope.launch { show(withContext(Dispatchers.IO) { dao.count(title) } > 0) }
        mark.setOnClickListener { bookmark(title, bookmarked, show)() }
        return column(label(title), mark, sorts, filters, chosen, list(pagingHelper(), viewModel().pagingData))
    }
}
