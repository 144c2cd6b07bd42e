/*
 * Binds one payment row: SubInfo text and icon, with a tap on the row running the supplied about
 * callback.
 */
package com.dorvano.food.restaurantdetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.restaurantdetail.common.model.SubInfo
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantDetailPaymentBinding
import com.zaltario.extensions.setImageUrl

class RestaurantDetailPaymentInfoVewHolder(private val binding: RowRestaurantDetailPaymentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        subInfoItem: SubInfo,
        aboutClickListener: () -> Unit,
    ) {

        binding.paymentTextView.setText(subInfoItem.text)
        binding.paymentImageView.setImageUrl(subInfoItem.icon)

        // The listener is set again on every bind, so a recycled row calls the latest
        // aboutClickListener.
        binding.root.setOnClickListener {
            aboutClickListener()
        }
    }
}
