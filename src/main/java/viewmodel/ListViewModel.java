/*
 * Holds the paged list for one item type, together with the mutable query and filters that its
 * paging sources read and the allPages LiveData.
 */
package viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.Pager;
import androidx.paging.PagingConfig;

import app.vaws.android.network.AdminInterface;
import app.vaws.android.network.response.GetAllPagesResponseList;

import java.util.ArrayList;
import java.util.HashMap;

import kotlinx.coroutines.flow.Flow;

public final class ListViewModel extends ViewModel {
    public final AdminInterface adminApi;
    public final String type;
    /**
     * Edited by PostsFragment; changes reach the list only when a refresh makes a new source.
     */
    public final HashMap<String, String> query = new HashMap<>();
    public ArrayList<String> selectedFilters = new ArrayList<>();
    public final MutableLiveData<GetAllPagesResponseList> allPages = new MutableLiveData<>();
    public final Flow pagingData;

    public ListViewModel(AdminInterface adminInterface, String type) {
        this.adminApi = adminInterface;
        this.type = type;
        // Page size is 20, and kind 17 takes the factory's default branch. cachedIn keeps the flow
        // in viewModelScope, so it survives view recreation.
        this.pagingData = CachedPagingDataKt.cachedIn(new Pager(new PagingConfig(20), new ItemPagingSourceFactory(this, 17)).getFlow(), ViewModelKt.getViewModelScope(this));
    }
}
