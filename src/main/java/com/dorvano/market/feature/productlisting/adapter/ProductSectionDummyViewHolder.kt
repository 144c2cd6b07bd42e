/*
 * Shimmer placeholder row for a product section: binding starts the loading animation and tags the
 * row's view with the product it stands for.
 */
package com.dorvano.market.feature.productlisting.adapter

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.market.databinding.RowSectiontitleShimmerBinding

class ProductSectionDummyViewHolder(
  private val binding: RowSectiontitleShimmerBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(product: MarketProductBO) {
    binding.shimmerLayout.startShimmer()
    itemView.tag = product
  }
}
