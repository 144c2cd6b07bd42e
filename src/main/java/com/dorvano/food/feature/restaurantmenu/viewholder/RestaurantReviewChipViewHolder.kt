/*
 * Adds the chip's text to the primary chip view, and skips a null chip or null text.
 */
package com.dorvano.food.feature.restaurantmenu.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.FoodRestaurantreviewChipviewBinding
import com.dorvano.getirfood.domain.model.business.FoodRestaurantReviewChipsBO

class RestaurantReviewChipViewHolder(val binding: FoodRestaurantreviewChipviewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(chip: FoodRestaurantReviewChipsBO?) {
        chip?.let {
            // Nothing is cleared first, so the view keeps any chips it already held and this one
            // is added to them.
            it.chipText?.let { chipText -> binding.primaryChipView.addChip(chipText) }
        }
    }
}
