/*
 * Shows saving entries in a RecyclerView, each drawn as one of four row kinds picked by the
 * entry's own viewType. getItemViewType reads that number, onCreateViewHolder turns it into a
 * holder with the matching inflated binding, and onBindViewHolder hands the entry at that position
 * to the holder's bind. All three read the shared items list, which replaceItems refills before
 * asking for a full redraw.
 */
package com.dorvano.subscription.ui.landing.savings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.subscription.domain.model.core.SavingDomainModel
import com.dorvano.subscription.ui.databinding.RowSubscriptionSavingsFooterBinding
import com.dorvano.subscription.ui.databinding.RowSubscriptionSavingsHeaderBinding
import com.dorvano.subscription.ui.databinding.RowSubscriptionSavingsSummaryBinding
import com.dorvano.subscription.ui.databinding.RowSubscriptionSavingsTableBinding

internal class SubscriptionLandingSavingsAdapter constructor() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every callback, indexed by adapter position; edits made directly here reach
     * the screen only after a notify call such as the one in replaceItems.
     */
    var items: MutableList<SavingDomainModel> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * The entry chooses its own row layout, so onCreateViewHolder must accept any number returned
     * here.
     */
    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on holder class rather than viewType, so each holder reads only the fields
        // its row shows.
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[position])
            is TableViewHolder -> holder.bind(items[position])
            is SummaryViewHolder -> holder.bind(items[position])
            is FooterViewHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        when (viewType) {
            0 -> HeaderViewHolder(
                RowSubscriptionSavingsHeaderBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            1 -> TableViewHolder(
                RowSubscriptionSavingsTableBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            2 -> SummaryViewHolder(
                RowSubscriptionSavingsSummaryBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
            else -> FooterViewHolder(
                RowSubscriptionSavingsFooterBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)
            )
        }


    /**
     * A null list leaves the adapter empty; old entries are dropped first, then every row is
     * redrawn because no diffing is done.
     */
    fun replaceItems(itemList: List<SavingDomainModel>?) {
        items.clear()
        itemList?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    class HeaderViewHolder constructor(private val binding: RowSubscriptionSavingsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bind(
            item: SavingDomainModel
        ) {
            binding.text.text = item.title
        }
    }

    class TableViewHolder constructor(private val binding: RowSubscriptionSavingsTableBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bind(
            item: SavingDomainModel
        ) {
            // Table rows show title, description and price; summary rows omit the description, and
            // footers show only it.
            binding.tableTitleText.text = item.title
            binding.tableDescriptionText.text = item.description
            binding.tablePriceText.text = item.price
        }
    }

    class SummaryViewHolder constructor(private val binding: RowSubscriptionSavingsSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bind(
            item: SavingDomainModel
        ) {
            binding.tableTitleText.text = item.title
            binding.tablePriceText.text = item.price
        }
    }

    class FooterViewHolder constructor(private val binding: RowSubscriptionSavingsFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        internal fun bind(
            item: SavingDomainModel
        ) {
            binding.savingsFooterText.text = item.description
        }
    }

}
