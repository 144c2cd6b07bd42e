/*
 * Rebuilds one chip view from a list of filter options, one chip per option, and reports the
 * option the user taps back to the caller. Each bind adds the chips in list order, so a tapped
 * chip's position is the index of its option in the same list.
 */
package com.dorvano.food.feature.restaurantmenu.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.customview.GAFoodChipView
import com.dorvano.getirfood.databinding.RestaurantChipFilterChipviewBinding
import com.dorvano.getirfood.domain.model.business.RestaurantChipsFilterOptionsBO
import com.dorvano.getirfood.domain.model.business.RestaurantChipsFilterOptionsListBO

internal class RestaurantChipFilterViewHolder(val binding: RestaurantChipFilterChipviewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(chipList: RestaurantChipsFilterOptionsListBO, listener: ((RestaurantChipsFilterOptionsBO) -> Unit)?) {
        binding.chipView.run {
            // Clearing first keeps a recycled holder from showing chips left over from an earlier
            // bind. A null filter list leaves the view with no chips.
            clearChips()
            chipList.chipFilterList?.forEachIndexed { index, chip ->
                addChip(buildString {
                    append(chip.chipText)
                    append(" (")
                    append(chip.totalCount)
                    append(")")
                })
                setSelectedChip(index, chip.isSelected)
                setChipTextCallback(object : GAFoodChipView.ChipTextCallback {
                    override fun onChipSelected(chipText: String, chipPosition: Int) {
                        // The tapped position maps back to an option because chips were added in
                        // list order. A null listener makes the tap do nothing.
                        chipList.chipFilterList?.get(chipPosition)?.let { bo ->
                            listener?.invoke(bo)
                        }
                    }
                })
            }
        }
    }
}
