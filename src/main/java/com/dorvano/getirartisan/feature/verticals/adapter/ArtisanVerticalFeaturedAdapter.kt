/*
 * Backs a list of featured SectionData entries, one ArtisanVerticalFeaturedItemViewHolder per
 * entry. Each holder is bound with its entry, the shared optional click listener and its adapter
 * position.
 */
package com.dorvano.getirartisan.feature.verticals.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.feature.verticals.viewholder.ArtisanVerticalFeaturedItemViewHolder

class ArtisanVerticalFeaturedAdapter(
    private val items: List<SectionData>,
    private val itemsClickListener: ShopViewClickListener?
) : RecyclerView.Adapter<ArtisanVerticalFeaturedItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ArtisanVerticalFeaturedItemViewHolder, position: Int) {
        // The holder receives the listener as is, so all click handling, including the case of a
        // null listener, is left to the holder.
        holder.bindShopView(items[position], itemsClickListener, position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArtisanVerticalFeaturedItemViewHolder = ArtisanVerticalFeaturedItemViewHolder.create(parent)
}
