/*
 * Exposes a paged stream of items for an admin screen, loaded through the injected AdminInterface,
 * together with a search query that starts empty and a LiveData slot. The pager receives this view
 * model through its source factory, and its flow is cached for as long as the view model lives.
 */
package r;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import app.vaws.android.network.AdminInterface;

import kotlinx.coroutines.flow.Flow;

import screens.PagingAdapter;

import viewmodel.ItemPagingSourceFactory;

public final class AdminPagingViewModel extends ViewModel {
    public final AdminInterface adminApi;

    public final Flow pagingData;

    public String searchQuery;

    public final MutableLiveData liveData;
    public PagingAdapter adapter;

    public AdminPagingViewModel(AdminInterface adminInterface) {
        this.adminApi = adminInterface;
        this.searchQuery = "";
        // Pages hold 20 items each; cachedIn on viewModelScope lets every collector share the
        // loaded pages and stops them when the view model is cleared.
        this.pagingData = CachedPagingDataKt.cachedIn(new Pager(new PagingConfig(20), new ItemPagingSourceFactory(this, 16)).getFlow(), ViewModelKt.getViewModelScope(this));
        // Created and discarded without being stored
        new MutableLiveData<>();
        this.liveData = new MutableLiveData<>();
    }
}
