/*
 * Binds one loyalty catalog item: a thumbnail, a progress view seeded from the same model, and a
 * click area. The click callback is fixed when create builds the holder, and every bind routes it
 * to the model it was last given.
 */
package com.dorvano.getirartisan.feature.promotab.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ItemArtisanLoyaltyCatalogBinding
import com.dorvano.getirartisan.ui.customview.loyalty.ArtisanLoyaltyUIModel
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible

class ArtisanLoyaltyCatalogViewHolder(
    val binding: ItemArtisanLoyaltyCatalogBinding,
    private val onItemClickListener: ((loyaltyUIModel: ArtisanLoyaltyUIModel) -> Unit)
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            onItemClickListener: ((loyaltyUIModel: ArtisanLoyaltyUIModel) -> Unit)
        ) = ArtisanLoyaltyCatalogViewHolder(
            ItemArtisanLoyaltyCatalogBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), onItemClickListener
        )
    }

    fun bind(loyaltyUIModel: ArtisanLoyaltyUIModel) {
        binding.loyaltyThumbnail.setImageUrl(loyaltyUIModel.thumbnailUrl)
        // The progress view is made visible on every bind, whatever state a recycled holder left
        // it in.
        binding.loyaltyProgressView.setVisible()
        binding.loyaltyProgressView.setInitialData(loyaltyUIModel, true)

        // The listener is reassigned on each bind, so a tap reports the model currently shown
        // rather than one bound earlier to this recycled holder.
        binding.clickableFrameLayout.setOnClickListener { onItemClickListener(loyaltyUIModel) }
    }
}
