/*
 * Shows an order's price summary as a list of collapsible header rows. Each row holds a nested
 * list of detail lines drawn by FoodOrderDetailPriceSummaryTextAdapter. A tap on a header flips
 * the isExpanded flag stored on its PriceSummaryHeader, so the state survives rebinding and view
 * recycling. The holder then swaps the arrow icon and shows either the nested list or the header
 * amount. Callers learn of taps through headerClickListener and of each expand or collapse redraw
 * through onExpandedChanged.
 */
package com.dorvano.food.feature.foodorderlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.util.VerticalSpaceItemDecoration
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.ItemFoodOrderDetailPriceSummaryHeaderBinding
import com.dorvano.getirfood.domain.model.business.PriceSummaryHeader
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class FoodOrderDetailPriceSummaryAdapter :
    RecyclerView.Adapter<FoodOrderDetailPriceSummaryAdapter.HeaderViewHolder>() {

    /**
     * Receives the tapped header's priceSummaryKey (an empty string when it is null) and the
     * current number of headers; it fires before the expanded flag flips.
     */
    var headerClickListener: ((String, Int) -> Unit)? = null
    /**
     * Called at the end of every updateExpandedState, so it fires on each bind as well as on each
     * tap.
     */
    var onExpandedChanged: (() -> Unit)? = null
    var summaryHeaders: List<PriceSummaryHeader> = emptyList()
        private set

    override fun getItemCount() = summaryHeaders.size

    /**
     * An empty list is ignored and the previous headers stay shown; any other list replaces them
     * and redraws every row.
     */
    fun updateSummaryHeaders(newList: List<PriceSummaryHeader>) {
        if (newList.isEmpty()) return
        summaryHeaders = newList
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) = holder.bind(summaryHeaders[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HeaderViewHolder(
        ItemFoodOrderDetailPriceSummaryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    inner class HeaderViewHolder(val binding: ItemFoodOrderDetailPriceSummaryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var summaryAdapter: FoodOrderDetailPriceSummaryTextAdapter? = null

        private fun onHeaderClicked(adapter: FoodOrderDetailPriceSummaryAdapter, data: PriceSummaryHeader, holder: HeaderViewHolder, view: View) {
            adapter.headerClickListener?.invoke(data.priceSummaryKey.orEmpty(), adapter.summaryHeaders.size)
            // The flag lives on the shared model object, so bind reapplies it whenever this row is
            // recycled or redrawn.
            data.isExpanded = data.isExpanded.not()
            holder.updateExpandedState(data.isExpanded)
        }

        // Expanded: show the detail list and hide the header amount; collapsed: the opposite.
        private fun updateExpandedState(isExpanded: Boolean) {
            if (isExpanded) {
                binding.priceSummaryArrowImageView.setImageResource(R.drawable.food_order_detail_arrow_up)
                binding.priceSummaryRecyclerView.setVisible()
                binding.priceSummaryHeaderAmountView.setGone()
            } else {
                binding.priceSummaryArrowImageView.setImageResource(R.drawable.food_order_detail_arrow_down)
                binding.priceSummaryRecyclerView.setGone()
                binding.priceSummaryHeaderAmountView.setVisible()
            }
            onExpandedChanged?.invoke()
        }

        fun bind(data: PriceSummaryHeader) {
            binding.priceSummaryHeaderTextView.text = data.priceSummaryTitle
            binding.priceSummaryHeaderAmountView.text = data.priceSummaryAmount
            binding.root.setOnClickListener { onHeaderClicked(this@FoodOrderDetailPriceSummaryAdapter, data, this, it) }

            updateExpandedState(data.isExpanded)

            // The nested adapter, its spacing decoration and the null animator are set up only on
            // this holder's first bind; later binds reuse them, so the decoration with spacing 12
            // is not stacked again on every bind.
            if (binding.priceSummaryRecyclerView.adapter == null) {
                summaryAdapter = FoodOrderDetailPriceSummaryTextAdapter()
                binding.priceSummaryRecyclerView.adapter = summaryAdapter
                binding.priceSummaryRecyclerView.addItemDecoration(VerticalSpaceItemDecoration(12))
                binding.priceSummaryRecyclerView.itemAnimator = null
            }
            // Detail lines are pushed only when present; a null subList leaves the nested
            // adapter's current lines as they are, and the nested adapter also ignores an empty
            // list.
            val subList = data.subList
            if (subList != null) {
                summaryAdapter?.updateSummaries(subList)
            }
        }
    }
}
