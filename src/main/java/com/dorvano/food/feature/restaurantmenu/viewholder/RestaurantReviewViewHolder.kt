/*
 * Shows one review in a card by handing the whole review object to the card view; a null review
 * leaves the card unchanged.
 */
package com.dorvano.food.feature.restaurantmenu.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.RowRestaurantReviewCardBinding
import com.dorvano.getirfood.domain.model.business.RestaurantReviewBO

internal class RestaurantReviewViewHolder(val binding: RowRestaurantReviewCardBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(restaurantReview: RestaurantReviewBO?, maxCount: Int) {
        restaurantReview?.let {
            binding.reviewView.setCommentDetail(it)
        }
    }
}
