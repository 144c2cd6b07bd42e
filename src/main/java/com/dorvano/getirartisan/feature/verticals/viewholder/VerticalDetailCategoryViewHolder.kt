package com.dorvano.getirartisan.feature.verticals.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowArtisanVerticalCategoriesBinding
import com.dorvano.getirartisan.domain.model.business.SectionData
import com.dorvano.getirartisan.feature.verticals.adapter.ArtisanVerticalCategoriesAdapter
import com.dorvano.getirartisan.feature.verticals.adapter.ShopViewClickListener

/**
 * Horizontal row of the vertical detail page's categories. Each bind sets a new
 * ArtisanVerticalCategoriesAdapter over the given items, so a recycled row shows its own list.
 */
class VerticalDetailCategoryViewHolder(
    private val binding: RowArtisanVerticalCategoriesBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.categoriesRecyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
    }

    /**
     * The category tooltip animation is not part of this row yet: tooltipAnimationShown and
     * onTooltipAnimationShown are taken as the adapter passes them, and since no animation runs,
     * the callback is never called.
     */
    fun bind(
        items: List<SectionData>,
        clickListener: ShopViewClickListener?,
        tooltipAnimationShown: Boolean?,
        onTooltipAnimationShown: (Boolean) -> Unit
    ) {
        binding.categoriesRecyclerView.adapter = ArtisanVerticalCategoriesAdapter(items, clickListener)
    }

    companion object {
        fun create(parent: ViewGroup): VerticalDetailCategoryViewHolder {
            val binding = RowArtisanVerticalCategoriesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return VerticalDetailCategoryViewHolder(binding)
        }
    }
}
