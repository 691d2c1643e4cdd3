// Stand-in for the base UI library's tag list view: shows the tag type and the loaded tags.
package com.appmysite.baselibrary.tags

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.paging.compose.LazyPagingItems

class AMSTagsView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun createTagPagingListView(items: LazyPagingItems<*>, tagType: String) {
        text = "$tagType: " + (0 until items.itemCount).joinToString { "${items.peek(it)}" }
    }
}
