/*
 * Fills the review header with its title text and with an info button that is visible only when
 * rating information is present.
 */
package com.dorvano.food.feature.restaurantmenu.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.RowRestaurantReviewHeaderBinding
import com.dorvano.getirfood.domain.model.business.RestaurantHeaderBO
import com.zaltario.extensions.updateVisibility

internal class RestaurantReviewTitleViewHolder(val binding: RowRestaurantReviewHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(restaurantHeaderBO: RestaurantHeaderBO?, commentTitle: String?) {
        // A null header leaves the text, button visibility and click handler from any earlier bind
        // in place.
        restaurantHeaderBO?.let { restaurantHeaderBO ->
            binding.headerTextView.text = if (restaurantHeaderBO.reviewCount == null) restaurantHeaderBO.headerText else commentTitle
            binding.infoButton.updateVisibility(restaurantHeaderBO.ratingInformationBO != null)

            // The listener is attached even when the button is hidden. A null infoClickListener
            // makes the click do nothing.
            binding.infoButton.setOnClickListener {
                restaurantHeaderBO.infoClickListener?.invoke()
            }
        }
    }
}
