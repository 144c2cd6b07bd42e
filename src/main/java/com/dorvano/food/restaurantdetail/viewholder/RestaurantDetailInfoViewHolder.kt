/*
 * Binds the restaurant name and the rating block of the details header. The rating view fills
 * itself from the Info through bindInfo and sends taps to onReviewClick.
 */
package com.dorvano.food.restaurantdetail.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.restaurantdetail.common.model.Info
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantDetailInfoBinding

class RestaurantDetailInfoViewHolder(val binding: RowRestaurantDetailInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        infoItem: Info,
        commentsViewCreatedListener: ((View) -> Unit),
        onReviewClick: () -> Unit
    ) {
        binding.restaurantNameTextView.text = infoItem.name
        binding.ratingLayoutView.apply {
            bindInfo(infoItem)
            setOnClickListener {
                onReviewClick.invoke()
            }
        }
        // The listener receives the rating view on every bind, not just once.
        commentsViewCreatedListener.invoke(binding.ratingLayoutView)

    }

}
