/*
 * Screens extend this class and build their views in content, which onCreateView returns. It
 * registers a back-press callback when backType is set, reaches HomeActivity for navigation and
 * shared state, and offers helpers for view models, paged lists, simple layouts and Room
 * bookmarks.
 */
package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.vaws.android.base.Bookmark
import app.vaws.android.network.models.Item
import app.vaws.android.ui.activities.HomeActivity

import j.BackPressCallback
import j.DatabaseProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Base of the app's screens: its back handling, its place in HomeActivity and its bookmarks.
 */
open class FragmentHost(val backType: Int = -1) : Fragment() {
    @JvmField
    var bookmarkInProgress = false

    /**
     * Throws if the fragment is detached or if its activity is not a HomeActivity.
     */
    val home get() = requireActivity() as HomeActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default backType of -1 registers nothing; passing this as owner ties the callback to
        // the fragment's lifecycle.
        if (backType >= 0) requireActivity().onBackPressedDispatcher.addCallback(this, BackPressCallback(this, backType))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = content()

    open fun content(): View? = null

    fun openFragment(fragment: Fragment) = home.showFragment(fragment)

    fun bookmarks() = DatabaseProvider().getDatabase(requireContext()).bookmarkDao()

    /**
     * The DAO call runs on Dispatchers.IO because Room rejects queries on the main thread; the
     * callback then gets the new state, e.g. bookmarked true deletes the row and reports false.
     */
    fun onBookmarkClicked(title: String, bookmarked: Boolean, callback: (Boolean) -> Unit) {
        val dao = bookmarks()
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { if (bookmarked) dao.delete(title) else dao.insert(Bookmark(title)) }
            callback(!bookmarked)
        }
    }

    fun <VM : ViewModel> model(type: Class<VM>, make: () -> VM): VM =
        ViewModelProvider(this, viewModelFactory { addInitializer(type.kotlin) { make() } })[type]

    @Suppress("UNCHECKED_CAST")
    fun list(adapter: PagingAdapter, data: Flow<*>): RecyclerView {
        // Collection is tied to the view lifecycle, and collectLatest drops the previous
        // submitData when new PagingData arrives; data must emit PagingData of Item.
        viewLifecycleOwner.lifecycleScope.launch { (data as Flow<PagingData<Item>>).collectLatest(adapter::submitData) }
        return RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context); this.adapter = adapter }
    }

    fun column(vararg views: View) = LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        views.forEach { addView(it) }
    }

    fun button(label: String, action: () -> Any?) = Button(requireContext()).apply {
        text = label
        setOnClickListener { action() }
    }

    fun label(text: String) = TextView(requireContext()).apply { this.text = text }
}
