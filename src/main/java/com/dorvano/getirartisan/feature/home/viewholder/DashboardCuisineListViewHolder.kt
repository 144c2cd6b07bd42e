/*
 * Draws one cuisine tile with its name and first image, and reports taps through the callback
 * given at construction, along with the position captured at bind time.
 */
package com.dorvano.getirartisan.feature.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.ItemArtisanCuisineItemBinding
import com.dorvano.local.common.model.product.ArtisanProductBO
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.spamProtectedClick

class DashboardCuisineListViewHolder(
    val binding: ItemArtisanCuisineItemBinding,
    private val onCuisineClicked: (product: ArtisanProductBO, position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: ArtisanProductBO, position: Int) {
        binding.cuisineText.text = item.name
        // A null URL list passes a null URL, but an empty list throws, because get(0) is called
        // with no bounds check.
        binding.cuisineImage.setImageUrl(item.imageURLs?.get(0))
        // The position is the one at bind time, so it can be out of date if items move without a
        // rebind.
        binding.root.spamProtectedClick {
            onCuisineItemClick(item, position)
        }
    }

    private fun onCuisineItemClick(item: ArtisanProductBO, position: Int) {
        onCuisineClicked(item, position)
    }
}
