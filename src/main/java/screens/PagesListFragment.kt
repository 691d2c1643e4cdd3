/*
 * Page list with a search box: submitting a query stores it in the AdminPagingViewModel and
 * refreshes the adapter, so the next paging source uses it.
 */
package screens

import android.os.Bundle
import android.widget.EditText

import androidx.lifecycle.ViewModelProvider

import app.vaws.android.network.API

import j.AdminViewModelFactory
import j.Refreshable

import r.AdminPagingViewModel

/**
 * The searchable list of the site's pages.
 */
class PagesListFragment : FragmentHost(0), Refreshable {
    /**
     * Each access builds a new provider, but it returns the same view model stored for this
     * fragment.
     */
    val viewModel get() = ViewModelProvider(this, AdminViewModelFactory(home.adminInterface))[AdminPagingViewModel::class.java]

    override fun content() = viewModel.let { vm ->
        vm.adapter = PagingAdapter { page ->
            openFragment(PageDetailFragment().apply { arguments = Bundle().apply { putString(API.PAGE_ID, "${page.id}") } })
        }
        val search = EditText(requireContext()).apply {
            hint = "Search"
            setOnEditorActionListener { field, _, _ ->
                vm.searchQuery = field.text.toString()
                refresh()
                true
            }
        }
        column(search, list(vm.adapter, vm.pagingData))
    }

    override fun refresh() = viewModel.adapter.refresh()
}
