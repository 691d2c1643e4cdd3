/*
 * Supplies view models to a ViewModelProvider, passing its AdminInterface into
 * AdminPagingViewModel and rejecting every other requested class.
 */
package j

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.vaws.android.network.AdminInterface

import r.AdminPagingViewModel

class AdminViewModelFactory(
    val adminInterface: AdminInterface
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes, so asking for ViewModel itself yields the
        // paging model.
        if (modelClass.isAssignableFrom(AdminPagingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AdminPagingViewModel(adminInterface) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
