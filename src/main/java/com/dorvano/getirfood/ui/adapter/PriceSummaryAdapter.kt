/*
 * Shows price summary headers in a RecyclerView, each of which can expand to reveal a nested list
 * of rows built by PriceSummaryTextAdapter. The expanded flag lives on each PriceSummaryHeader, so
 * a header shows the same state again when it is rebound after scrolling. Tapping a header reports
 * its key to onItemClick and then flips that flag.
 */
package com.dorvano.getirfood.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ItemFoodPriceSummaryHeaderBinding
import com.dorvano.getirfood.domain.model.business.PriceSummaryHeader
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class PriceSummaryAdapter : RecyclerView.Adapter<PriceSummaryAdapter.HeaderViewHolder>() {
    /**
     * Replaced only through updateItems.
     */
    var items: List<PriceSummaryHeader> = emptyList()
        private set
    var onItemClick: ((String, Int) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder {
        return HeaderViewHolder(ItemFoodPriceSummaryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * An empty list is ignored, so the previous headers stay on screen; otherwise the whole list
     * is redrawn.
     */
    fun updateItems(newList: List<PriceSummaryHeader>) {
        if (newList.isNotEmpty()) {
            items = newList
            notifyDataSetChanged()
        }
    }

    inner class HeaderViewHolder(val binding: ItemFoodPriceSummaryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var subAdapter: PriceSummaryTextAdapter? = null

        fun bind(data: PriceSummaryHeader) {
            binding.headerTextView.text = data.priceSummaryTitle
            binding.priceSummaryHeaderAmountView.text = data.priceSummaryAmount

            binding.root.setOnClickListener {
                // Passes the key, or an empty string when it is null, with the total header count
                // rather than this position; it runs before the toggle.
                this@PriceSummaryAdapter.onItemClick?.invoke(data.priceSummaryKey.orEmpty(), this@PriceSummaryAdapter.items.size)
                data.isExpanded = !data.isExpanded
                updateExpandedState(data.isExpanded)
            }

            updateExpandedState(data.isExpanded)

            // The nested adapter is created once per view holder and reused when the holder is
            // recycled.
            if (binding.priceSummaryRecyclerView.adapter == null) {
                subAdapter = PriceSummaryTextAdapter()
                binding.priceSummaryRecyclerView.adapter = subAdapter
                binding.priceSummaryRecyclerView.itemAnimator = null
            }
            // Nested rows are replaced only when subList is non-null.
            data.subList?.let { subAdapter?.updateItems(it) }
        }

        /**
         * Expanded shows the nested list and hides the amount; collapsed does the reverse.
         */
        private fun updateExpandedState(isExpanded: Boolean) {
            if (isExpanded) {
                binding.arrowImageView.setImageResource(com.dorvano.R.drawable.chevron_up)
                binding.priceSummaryRecyclerView.setVisible()
                binding.priceSummaryHeaderAmountView.setGone()
            } else {
                binding.arrowImageView.setImageResource(com.dorvano.R.drawable.chevron_down)
                binding.priceSummaryRecyclerView.setGone()
                binding.priceSummaryHeaderAmountView.setVisible()
            }
        }
    }
}
