/*
 * Wraps one featured row of a shop section for a RecyclerView. create inflates the row without
 * attaching it to the parent, and bindShopView passes a SectionData to bindSectionItem on the
 * binding's itemView. An anonymous ShopItemClickListener turns that view's shop, product and
 * favorite callbacks into calls on the adapter's ShopViewClickListener.
 */
package com.dorvano.getirartisan.feature.verticals.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanFeaturedItemBinding
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.feature.verticals.adapter.ShopViewClickListener
import com.dorvano.getirartisan.ui.customview.shopview.ShopItemClickListener

class ArtisanVerticalFeaturedItemViewHolder(
    private val binding: RowArtisanFeaturedItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ArtisanVerticalFeaturedItemViewHolder {
            val binding = RowArtisanFeaturedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ArtisanVerticalFeaturedItemViewHolder(binding)
        }
    }

    fun bindShopView(data: SectionData?, listener: ShopViewClickListener?, position: Int) {
        // A null section returns before any view is touched, so the row keeps the content from its
        // previous bind.
        val shopData = data ?: return

        binding.itemView.bindSectionItem(shopData, object : ShopItemClickListener {
            override fun onShopClick(id: String, position: Int) {
                // Shop clicks report the whole captured SectionData rather than the id the view
                // passes.
                listener?.onSectionItemClick(shopData, position)
            }

            override fun onProductClick(shopId: String, productId: String?, masterProductId: Int?, position: Int, shelfId: String?) {
                // A missing master product id is sent on as 0 because the adapter listener takes a
                // non-null Int; null becomes 0, and 57 stays 57.
                listener?.onProductClick(shopId, productId, masterProductId ?: 0, position, shelfId)
            }

            override fun onFavoriteClick(id: String, name: String, isFavorite: Boolean, position: Int) {
                // Only the id and the new favorite state go on; the view's name and position are
                // dropped.
                listener?.onFavoriteToggled(id, isFavorite)
            }
        }, position)
    }
}
