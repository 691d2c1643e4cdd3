/*
 * Sort choices for post lists; PostsFragment uses each ordinal as an index into its sortMap.
 */
package app.vaws.android.network

object APIData {
    enum class SORTING { ASC, DESC, FEATURE }
}
