/*
 * Shows video file entries in a RecyclerView, with text filtering on each entry's event type,
 * optional checkbox selection and a scroll back to the top when the query changes. setItems
 * replaces the full list; if a query is active it re-runs the Filter, which on Android computes
 * results off the UI thread and publishes them on it, so visibleItems is replaced later. Otherwise
 * the full list is shown at once. The filterQuery and pendingScroll fields carry state from
 * performFiltering to publishResults. Checked state lives on the items themselves, and the
 * optional count listener receives the number checked across all items, not only the visible ones.
 */
package ui.videos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.afritrack.afritrack.R
import com.gurtam.wialon.domain.entities.NotificationType
import databinding.ItemVideoFileBinding
import listeners.OnItemClickListener
import model.VideoFilesItem
import utils.getNotificationTypeName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class VideoFilesAdapter(
    private val recyclerView: RecyclerView,
    private val onItemClickListener: OnItemClickListener<VideoFilesItem>,
    private val countListener: ((Int) -> Unit)? = null
) :
    RecyclerView.Adapter<VideoFilesAdapter.VideoFileViewHolder>(), Filterable {

    /**
     * Read in bind, so a change only shows on rows as they are bound again.
     */
    var selectionEnabled = false

    /**
     * Only setItems assigns this; it is the source for filtering and for the checked count.
     */
    var allItems = emptyList<VideoFilesItem>()
        private set
    var visibleItems = emptyList<VideoFilesItem>()

    /**
     * Last query seen by the filter; setItems uses it to decide whether new data must be filtered
     * again.
     */
    private var filterQuery: CharSequence? = null
    private var pendingScroll = false

    private val itemsFilter = object : Filter() {
        override fun performFiltering(sequence: CharSequence?): FilterResults {
            // Only a changed query asks for a scroll: typing "ov" after "o" sets the flag, but the
            // same query re-run from setItems does not, so a data refresh keeps the scroll
            // position.
            if (filterQuery != sequence) {
                pendingScroll = true
            }
            filterQuery = sequence
            val filterResults = FilterResults()
            if (sequence.isNullOrEmpty()) {
                filterResults.values = allItems
                filterResults.count = allItems.size
            } else {
                val filteredItems = mutableListOf<VideoFilesItem>()
                // Case-insensitive substring match on eventType, e.g. query "Speed" keeps an item
                // whose eventType is "overspeed".
                allItems.forEach { item ->
                    if (item.eventType.lowercase()
                            .contains(sequence.toString().lowercase())
                    ) {
                        filteredItems.add(item)
                    }
                }
                filterResults.values = filteredItems
                filterResults.count = filteredItems.size
            }
            return filterResults
        }

        override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
            // The cast holds because performFiltering always stores a List of items in values.
            @Suppress("UNCHECKED_CAST")
            visibleItems = filterResults.values as List<VideoFilesItem>
            notifyDataSetChanged()
            if (pendingScroll) {
                pendingScroll = false
                // Scrolls after the new list is published, so position 0 belongs to the filtered
                // list.
                recyclerView.scrollToPosition(0)
            }
        }
    }

    override fun getFilter(): Filter {
        return itemsFilter
    }

    fun setItems(items: List<VideoFilesItem>) {
        this.allItems = items
        // With a query active, the old visibleItems stay on screen until the asynchronous filter
        // publishes its result.
        if (!filterQuery.isNullOrEmpty()) itemsFilter.filter(filterQuery)
        else {
            visibleItems = items
            notifyDataSetChanged()
        }
    }

    override fun getItemCount() = visibleItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoFileViewHolder {
        val itemBinding = ItemVideoFileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoFileViewHolder(itemBinding, onItemClickListener)
    }

    override fun onBindViewHolder(holder: VideoFileViewHolder, position: Int) {
        holder.bind(visibleItems[position])
    }

    inner class VideoFileViewHolder(
        private val itemBinding: ItemVideoFileBinding,
        private val onItemClickListener: OnItemClickListener<VideoFilesItem>
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {


        fun bind(item: VideoFilesItem) {
            // Detach the listener of a previously bound item so it is not updated by the new state
            itemBinding.checkBox.setOnCheckedChangeListener(null)
            // Setting the state while no listener is attached also keeps countListener from firing
            // during binding.
            itemBinding.checkBox.isChecked = item.isChecked
            itemBinding.checkBox.visibility = if (selectionEnabled) View.VISIBLE else View.GONE

            itemBinding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                // Counts over allItems, so checked items hidden by the current filter are still
                // included.
                countListener?.invoke(allItems.count { it.isChecked })
            }

            itemBinding.root.setOnClickListener {
                // The click listener runs before the toggle below, so it sees the item's previous
                // checked state.
                onItemClickListener.onItemClick(item, it, bindingAdapterPosition)
                if (selectionEnabled) {
                    item.isChecked = !item.isChecked
                    // Setting the checkbox fires the checked-change listener set above, which
                    // stores the value again and reports the new count, so a row tap updates the
                    // count as a checkbox tap does.
                    itemBinding.checkBox.isChecked = item.isChecked
                }
            }

            itemBinding.nameText.text =
                item.name ?: itemBinding.root.context.getString(R.string.saved_manually)

            itemBinding.dateText.text = SimpleDateFormat(
                "MMM dd, yyyy HH:mm:ss",
                Locale.getDefault()
            ).run {
                item.timeZone?.let { timeZone = it }
                // item.time is in seconds and Date takes milliseconds, e.g. 60 becomes 60000; the
                // formatter's default zone is used unless the item carries a time zone.
                format(Date(item.time * 1000))
            }

            itemBinding.typeText.visibility =
                if (item.eventType.isNotBlank() && item.eventType != "unknown" && item.eventType != "none")
                    // The type label is hidden for blank, "unknown" and "none" event types.
                    View.VISIBLE else View.GONE

            val type =
                enumValues<NotificationType>().firstOrNull { it.type == item.eventType }

            itemBinding.typeText.text =
                type?.let { itemBinding.root.context.getNotificationTypeName(it) } ?: ""
        }
    }
}
