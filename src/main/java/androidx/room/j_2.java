package androidx.room;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import r.AdminPagingViewModel;

import viewmodel.ItemPagingSource;
import viewmodel.ListViewModel;

/**
 * Paging source factory: kind 16 searches the admin pages, any other kind lists the view model's
 * type with its query and selected filters.
 */
public final class j_2 implements Function0 {

    public final Object owner;
    public final int kind;

    public j_2(Object obj, int i) {
        this.owner = obj;
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 16:
                AdminPagingViewModel adminViewModel = (AdminPagingViewModel) this.owner;
                return new ItemPagingSource(adminViewModel.adminApi, "pages", Map.of("search", adminViewModel.searchQuery));
            default:
                ListViewModel listViewModel = (ListViewModel) this.owner;
                HashMap<String, String> query = new HashMap<>(listViewModel.query);
                query.put("filters", String.join(",", listViewModel.selectedFilters));
                return new ItemPagingSource(listViewModel.adminApi, listViewModel.type, query);
        }
    }
}
