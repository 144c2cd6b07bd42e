/*
 * Fills one RecyclerView badge row from a BrandProductBadgesUIModel, setting the icon, title,
 * title color and row tint on each bind call.
 */
package com.dorvano.water.temp.features.waterlist.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.parseColorOrDefault
import com.dorvano.water.temp.databinding.RowWaterBrandProductBadgesBinding
import com.dorvano.water.temp.domain.model.product.BrandProductBadgesUIModel
import com.zaltario.extensions.setBackgroundTintWithDefault
import com.zaltario.extensions.setImageUrl

/**
 * [WaterBrandProductBadgesViewHolder]
 * ViewHolder for displaying brand-specific product badges.
 */
class WaterBrandProductBadgesViewHolder(
    private val binding: RowWaterBrandProductBadgesBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Binds the badge data to the view.
     * @param product The [BrandProductBadgesUIModel] containing badge data.
     */
    fun bind(product: BrandProductBadgesUIModel) {
        // Every bind overwrites all four view properties, so a reused holder keeps nothing from
        // the item it showed before.
        binding.imageIcon.setImageUrl(product.icon, true)
        binding.titleText.text = product.title
        // The title color comes from the model's textColor, with the on-surface dark color from
        // the title view's context passed as the fallback.
        binding.titleText.setTextColor(
            parseColorOrDefault(
                product.textColor,
                binding.titleText.context.getOnSurfaceDarkColor()
            )
        )
        // The background tint is set on the whole row root, not only on the icon or title.
        binding.root.setBackgroundTintWithDefault(product.backgroundColor)
    }
}
