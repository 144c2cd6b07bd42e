/*
 * Row holder for the basket's view-all entry; a tap anywhere on the row calls the supplied
 * no-argument callback.
 */
package com.dorvano.market.feature.basket.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.RowBasketViewAllBinding

class ViewAllRecommendationViewHolder(
    val binding: RowBasketViewAllBinding,
    private val onItemClickListener: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            onItemClickListener()
        }
    }
}
