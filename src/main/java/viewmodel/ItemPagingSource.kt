/*
 * Each load asks the API for loadSize items starting at the offset, and paging only moves forward.
 */
package viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.vaws.android.network.AdminInterface
import app.vaws.android.network.models.Item

/**
 * Pages through one item type; the key is the offset of the page's first item.
 */
class ItemPagingSource(
    val api: AdminInterface,
    val type: String,
    val query: Map<String, String>
) : PagingSource<Int, Item>() {

    /**
     * With no refresh key, a refresh restarts from offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Item>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Item> {
        val offset = params.key ?: 0
        return try {
            val items = api.getItems(type, query + mapOf("offset" to "$offset", "per_page" to "${params.loadSize}"))
            // Offset 0 with loadSize 20 and 20 items back gives next key 20; 7 items back ends
            // paging. Later map entries override query keys of the same name.
            LoadResult.Page(items, null, if (items.size < params.loadSize) null else offset + items.size)
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
