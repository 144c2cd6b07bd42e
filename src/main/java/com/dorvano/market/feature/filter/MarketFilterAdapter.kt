/*
 * Shows a fixed list of filter groups in a RecyclerView, one row per entry. Each row gets a view
 * holder over a fresh ContentMarketFilterBinding, then is bound with the shared option listener,
 * button labels and mini-bottom-sheet flag given at construction.
 */
package com.dorvano.market.feature.filter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvano.market.databinding.ContentMarketFilterBinding
import com.dorvano.market.ui.model.MarketFilterUIModel

class MarketFilterAdapter(
    private val filters: List<MarketFilterUIModel>,
    private val showMoreButtonText: String,
    private val showLessButtonText: String,
    private val isMiniBottomSheet: Boolean,
    private val optionClickListener: MarketFilterOptionClickListener
) : RecyclerView.Adapter<MarketFilterViewHolder>() {

    override fun getItemCount(): Int = filters.size

    override fun onBindViewHolder(holder: MarketFilterViewHolder, position: Int) {
        holder.bind(
            filters[position],
            optionClickListener,
            showMoreButtonText,
            showLessButtonText,
            position != filters.size - 1,
            isMiniBottomSheet
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketFilterViewHolder {
        return MarketFilterViewHolder(
            ContentMarketFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
