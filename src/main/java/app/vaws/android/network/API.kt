/*
 * Bundle argument keys that screens use to pass page, post, category, tag and title values to each
 * other.
 */
package app.vaws.android.network

object API {
    val PAGE_ID = "page_id"
    val POST_ID = "post_id"
    val FROM_POST = "from_post"
    val FROM_BOTTOM = "from_bottom"
    val POST_TITLE = "post_title"
    val CATEGORY_ID = "category_id"
    val TAG_ID = "tag_id"
}
