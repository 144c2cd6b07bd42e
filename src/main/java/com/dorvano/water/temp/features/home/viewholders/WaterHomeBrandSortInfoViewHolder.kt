/*
 * Shows a short brand sort info row and passes taps on its info icon back to the caller along with
 * the bound model.
 */
package com.dorvano.water.temp.features.home.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirwater.models.BrandSortInfoUIModel
import com.dorvano.water.temp.databinding.RowWaterHomeBrandSortInfoBinding

class WaterHomeBrandSortInfoViewHolder(val binding: RowWaterHomeBrandSortInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: BrandSortInfoUIModel?, onIconClick: (BrandSortInfoUIModel) -> Unit) {

        // A null item changes nothing, so a recycled holder keeps its earlier title and icon
        // listener.
        item?.let { model ->
            binding.titleText.text = model.text ?: ""

            binding.infoIcon.setOnClickListener {
                onIconClick(model)
            }
        }

    }
}
