/*
 * Shows a fixed list of category SectionData entries, one VerticalDetailCategoryItemViewHolder per
 * entry. A tap on any entry becomes a ShopViewClickListener.onCategorySelected call that carries
 * the tapped entry, the whole list and the tapped position.
 */
package com.dorvano.getirartisan.feature.verticals.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.feature.verticals.viewholder.VerticalDetailCategoryItemViewHolder

class ArtisanVerticalCategoriesAdapter(
    private val items: List<SectionData>,
    private val clickListener: ShopViewClickListener?
) : RecyclerView.Adapter<VerticalDetailCategoryItemViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VerticalDetailCategoryItemViewHolder, position: Int) {
        // The holder gets onCategoryClick as its click callback, so the position forwarded is
        // whatever the holder reports back.
        holder.bind(items[position], ::onCategoryClick)
    }

    private fun onCategoryClick(
        item: SectionData,
        position: Int
    ) {
        // With a null listener, taps are ignored.
        clickListener?.onCategorySelected(
            selectedCategory = item,
            allCategories = items,
            position = position
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VerticalDetailCategoryItemViewHolder = VerticalDetailCategoryItemViewHolder.create(parent)

}
