/*
 * Shows item titles in plain TextViews and reports taps through onClick.
 */
package screens

import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import app.vaws.android.network.models.Item

class PagingAdapter(val onClick: (Item) -> Unit) : PagingDataAdapter<Item, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Item>() {
    /**
     * Only id and title are compared, so an item whose other fields change is not rebound.
     */
    override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Item, newItem: Item) = oldItem.title == newItem.title
}) {
    @JvmField
    val liveData = MutableLiveData<Any>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item has not loaded yet, so the row is left as it is.
        val item = getItem(position) ?: return
        (holder.itemView as TextView).text = item.title
        holder.itemView.setOnClickListener { onClick(item) }
    }
}
