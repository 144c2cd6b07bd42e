/*
 * Shows a fixed list of filter options in a RecyclerView. Each row gets a
 * MarketFilterOptionsViewHolder, which is bound to the option at its position and to the one click
 * listener that every row shares.
 */
package com.dorvano.market.feature.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.ContentMarketFilterOptionBinding
import com.dorvano.market.ui.model.MarketFilterOptionUIModel

/**
 * The list is kept exactly as passed in, and nothing here can replace it. A changed option set
 * therefore needs a new adapter, which MarketFilterViewHolder creates on each bind.
 */
class MarketFilterOptionsAdapter(
    private val filterOptions: List<MarketFilterOptionUIModel>,
    private val optionClickListener: MarketFilterOptionClickListener
) : RecyclerView.Adapter<MarketFilterOptionsViewHolder>() {

    override fun getItemCount() = filterOptions.size
    override fun onBindViewHolder(holder: MarketFilterOptionsViewHolder, position: Int) {
        holder.bind(
            filterOption = filterOptions[position],
            clickListener = optionClickListener
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketFilterOptionsViewHolder {
        // The view is inflated with attachToParent set to false because the RecyclerView adds item
        // views itself.
        val binding = ContentMarketFilterOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MarketFilterOptionsViewHolder(binding)
    }
}
