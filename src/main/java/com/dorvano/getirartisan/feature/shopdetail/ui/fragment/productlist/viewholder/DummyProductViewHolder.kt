/*
 * Shows a loading placeholder row. bind starts the layout's shimmer and stores the bound item as
 * the root view's tag.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.GridArtisanCategoryDummyBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel

class DummyProductViewHolder(private val binding: GridArtisanCategoryDummyBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(product: ArtisanProductUIModel, position: Int) {
        // Runs on every bind, so a recycled holder shimmers again each time it is reused.
        binding.rootShimmerLayout.startShimmer()
        binding.root.tag = product
    }
}
