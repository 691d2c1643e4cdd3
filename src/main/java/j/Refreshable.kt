/*
 * Lets a screen reload its data on request; PagesListFragment refreshes its paging adapter.
 */
package j

interface Refreshable {
    fun refresh()
}
