/*
 * Pager calls invoke for every new paging generation, so each refresh builds a source from the
 * view model's current fields.
 */
package viewmodel;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import r.AdminPagingViewModel;

/**
 * Paging source factory: kind 16 searches the admin pages, any other kind lists the view model's
 * type with its query and selected filters.
 */
public final class ItemPagingSourceFactory implements Function0 {

    public final Object owner;
    public final int kind;

    public ItemPagingSourceFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 16:
                AdminPagingViewModel adminViewModel = (AdminPagingViewModel) this.owner;
                // Map.of rejects null, so searchQuery must be non-null here.
                return new ItemPagingSource(adminViewModel.adminApi, "pages", Map.of("search", adminViewModel.searchQuery));
            default:
                ListViewModel listViewModel = (ListViewModel) this.owner;
                // Copying the query keeps later edits from changing a source that is already in
                // use; selected filters ["a", "b"] are sent as "a,b".
                HashMap<String, String> query = new HashMap<>(listViewModel.query);
                query.put("filters", String.join(",", listViewModel.selectedFilters));
                return new ItemPagingSource(listViewModel.adminApi, listViewModel.type, query);
        }
    }
}
