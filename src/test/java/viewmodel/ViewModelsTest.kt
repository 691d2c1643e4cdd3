/*
 * Checks the pages list search, ItemPagingSource paging over the posts endpoint,
 * AdminViewModelFactory refusing other classes, and FunctionObserver equality, all on a Home
 * already on the guest browsing screen.
 */
package viewmodel

import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult

import j.AdminViewModelFactory
import j.FunctionObserver

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import screens.GuestBrowsingFragment
import screens.Home
import screens.PagesListFragment

@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    private val home = Home().apply { until<GuestBrowsingFragment>() }

    @Test
    fun pagesListSearches() {
        home.click("Pages")
        home.waitFor { (home.shown as? PagesListFragment)?.viewModel?.adapter?.itemCount == 5 }
        val search = home.views().first { it is EditText } as EditText
        search.setText("sho")
        // The search action on the field runs the search, narrowing the five pages to Shop.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        home.waitFor { (home.shown as PagesListFragment).viewModel.adapter.snapshot().items.map { it.title } == listOf("Shop") }
    }

    @Test
    fun pagingSourceContinuesAtTheOffsetUntilTheEnd() = runBlocking {
        val source = ItemPagingSource(home.activity.adminInterface, "posts", mapOf())
        // A refresh of 5 from no key gives ids 11 to 15 and a next key. Appending from that key
        // gives 16 to 18, and this second page, only 3 of 5, ends with a null key.
        val first = source.load(LoadParams.Refresh(null, 5, false)) as LoadResult.Page
        val second = source.load(LoadParams.Append(first.nextKey!!, 5, false)) as LoadResult.Page
        assertEquals(listOf(11, 12, 13, 14, 15, 16, 17, 18), (first.data + second.data).map { it.id })
        assertEquals(null, second.nextKey)
    }

    @Test(expected = IllegalArgumentException::class)
    fun factoryRefusesAnotherClass() {
        AdminViewModelFactory(home.activity.adminInterface).create(ListViewModel::class.java)
    }

    @Test
    fun newObserverWrapperRemovesTheRegisteredOne() {
        val data = MutableLiveData<String>()
        val show = { _: String? -> }
        data.observeForever(FunctionObserver(show, 0))
        // A wrapper made with the same function but another second argument still removes the
        // registered observer, so the two compare equal.
        data.removeObserver(FunctionObserver(show, 1))
        assertFalse(data.hasObservers())
    }
}
