/*
 * Shows previous taxi trips as rows in a RecyclerView, where the last list entry can be drawn as a
 * loading footer instead of a trip. The footer is only a flag: showFooter makes the current last
 * item render as a loading row, and removeFooter clears the flag and deletes that last item, so
 * the footer takes up a real slot in items. Items arrive through updateList or addItem, and each
 * trip row passes its button and row taps to callbacks carried on its item.
 */
package com.dorvano.getirtaxi.ui.adapter.taxiprevioustriphistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirtaxi.databinding.RowPreviousTripHistoryBinding
import com.dorvano.getirtaxi.databinding.RowTaxiPreviousHistoryLoadingBinding
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.TaxiPreviousHistoryItem
import com.dorvano.getirtaxi.domain.model.taxiprevioustriphistory.TaxiPreviousTripHistory
import com.zaltario.extensions.setVisible

class PagerTaxiPreviousTripHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val tripViewType = 1
    /**
     * onCreateViewHolder picks the holder by comparing against these two values, and any other
     * view type throws.
     */
    private var loadingViewType = 0
    var items: MutableList<TaxiPreviousHistoryItem> = mutableListOf()
    private var footerVisible = false

    override fun getItemCount(): Int {
        return items.size
    }

    // While the footer is visible, the last position is rendered as the loading row.
    override fun getItemViewType(position: Int): Int {
        // Position 0 is always a trip row, so with one item and the footer on, that single item
        // still shows as a trip.
        return if (position == 0) {
            tripViewType
        } else if (position == items.size - 1 && footerVisible) {
            loadingViewType
        } else {
            tripViewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == tripViewType) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = RowPreviousTripHistoryBinding.inflate(layoutInflater, parent, false)
            TaxiPreviousTripHistoryViewHolder(binding)
        } else if (viewType == loadingViewType) {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = RowTaxiPreviousHistoryLoadingBinding.inflate(layoutInflater, parent, false)
            TaxiPreviousTripLoadingViewHolder(binding)
        } else {
            throw IllegalStateException("")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from the holder's adapter position, while the trip item is
        // read using the position passed in.
        val viewType = getItemViewType(holder.adapterPosition)
        if (viewType == tripViewType) {
            val viewHolder = holder as TaxiPreviousTripHistoryViewHolder
            val item = items[position]
            viewHolder.bind(item)
        } else if (viewType == loadingViewType) {
            val loadingViewHolder = holder as TaxiPreviousTripLoadingViewHolder
            // The loading indicator is made visible on every bind of the footer row.
            loadingViewHolder.binding.gtPreviousHistoryFooterLoading.setVisible()
        }
    }

    fun showFooter() {
        // No notify call is made, so the change shows only when the last row is next bound.
        footerVisible = true
    }

    fun removeFooter() {
        // With 5 items and the footer on, index 4 is removed and reported as removed. On an empty
        // list only the flag is cleared.
        footerVisible = false
        if (items.isNotEmpty()) {
            val position = items.size - 1
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * A null list leaves items unchanged but still triggers a full refresh. With
     * invalidatePreviousList set, the list is replaced instead of appended to.
     */
    fun updateList(itemList: List<TaxiPreviousHistoryItem>?, invalidatePreviousList: Boolean = false) {
        if (itemList != null) {
            if (invalidatePreviousList) {
                items.clear()
            }
            items.addAll(itemList)
        }
        notifyDataSetChanged()
    }

    fun addItem(item: TaxiPreviousHistoryItem) {
        items.add(item)
        // The new item sits at the last index, so that index is reported as inserted.
        notifyItemInserted(items.size - 1)
    }

    fun getItem(position: Int): TaxiPreviousHistoryItem {
        return items[position]
    }

    class TaxiPreviousTripHistoryViewHolder(val binding: RowPreviousTripHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TaxiPreviousHistoryItem) {
            with(binding) {
                txtPreviousTripHistoryDate.text = item.tripHistoryList?.date
                txtPreviousTripHistoryLocationExp.text = item.tripHistoryList?.arrivalAddress
                btnPreviousTripHistoryPayment.text = item.tripHistoryList?.amount
                // Listeners are set again on every bind, so a recycled holder sends taps for the
                // item it was most recently bound to.
                btnPreviousTripHistoryPayment.setOnClickListener { onButtonClick(item, it) }
                root.setOnClickListener { onItemClick(item, it) }
            }

        }

        private companion object {
            private fun onButtonClick(item: TaxiPreviousHistoryItem, view: View) {
                // Both callbacks run only when tripHistoryList is non-null, and they receive that
                // trip data rather than the whole item.
                item.tripHistoryList?.let {
                    item.buttonAction?.invoke(it)
                }
            }

            private fun onItemClick(item: TaxiPreviousHistoryItem, view: View) {
                item.tripHistoryList?.let {
                    item.itemDetailClickAction?.invoke(it)
                }
            }
        }
    }

    class TaxiPreviousTripLoadingViewHolder(val binding: RowTaxiPreviousHistoryLoadingBinding) : RecyclerView.ViewHolder(binding.root)
}
