/*
 * Binds the score board by passing the rating score straight to its view; a null score is
 * forwarded as it is rather than skipped.
 */
package com.dorvano.food.feature.restaurantmenu.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.RowRestaurantScoreCardBinding
import com.dorvano.getirfood.domain.model.business.RestaurantRatingScoreBO

internal class RestaurantScoreViewHolder(val binding: RowRestaurantScoreCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(commentsRestaurantRate: RestaurantRatingScoreBO?) {
        binding.scoreBoardView.setData(commentsRestaurantRate)
    }
}
