/*
 * Binds a closed-restaurant notice: the SubInfo text goes into the text view, and its icon is
 * loaded into the image view by Glide, using that image view's own context.
 */
package com.dorvano.food.restaurantdetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.food.restaurantdetail.common.model.SubInfo
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantDetailClosedInfoBinding

class RestaurantDetailClosedInfoViewHolder(val binding: RowRestaurantDetailClosedInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(infoText: SubInfo) {
        binding.closedInfoText.text = infoText.text
        Glide
            .with(binding.closedInfoImage.context)
            .load(infoText.icon)
            .into(binding.closedInfoImage)

    }

}
