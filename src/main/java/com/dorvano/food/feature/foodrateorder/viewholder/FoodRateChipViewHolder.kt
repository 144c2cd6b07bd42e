/*
 * Binds one rating chip to a list row and reports its taps through an optional callback.
 */
package com.dorvano.food.feature.foodrateorder.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirfood.databinding.FoodRateChipviewBinding
import com.dorvano.getirfood.domain.model.business.FoodRateChipsBO

class FoodRateChipViewHolder(val binding: FoodRateChipviewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setChip(chip: FoodRateChipsBO?, chipClick: ((String, String) -> Unit)?) {
        binding.primaryChipView.addStyledChip(chip?.chipText, R.color.food_recentsearch_chip_text_color, R.drawable.food_rate_chipview_state)
        // Taps pass the chip's id and event name, not the view's arguments; a null chip or field
        // arrives as the string "null".
        binding.primaryChipView.setChipTextCallback { _, _ ->
            chipClick?.invoke(chip?.id.toString(), chip?.eventName.toString())
        }
    }
}
