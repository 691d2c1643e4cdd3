/*
 * A page or post from the API; toString gives the title, so joinToString on items lists their
 * titles.
 */
package app.vaws.android.network.models

import com.appmysite.baselibrary.custompages.AMSCustomPagesValue

class Item(
    val id: Int,
    val title: String,
    val categories: List<String>,
    val tags: List<String>,
    val blocks: List<AMSCustomPagesValue>?
) {
    override fun toString() = title
}
