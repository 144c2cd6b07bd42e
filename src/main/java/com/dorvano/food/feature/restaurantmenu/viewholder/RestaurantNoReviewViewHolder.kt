/*
 * Shows the review error message and shows the retry link only when that message is the generic
 * review-error string.
 */
package com.dorvano.food.feature.restaurantmenu.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.getirfood.databinding.RowRestaurantNoReviewBinding
import com.dorvano.getirfood.domain.model.business.RestaurantReviewErrorBO

internal class RestaurantNoReviewViewHolder(val binding: RowRestaurantNoReviewBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(restaurantErrorBO: RestaurantReviewErrorBO?, retryClickListener: () -> Unit) {
        // With a null error object, the message and retry visibility keep whatever an earlier bind
        // set.
        restaurantErrorBO?.let {
            val message = it.errorText
            binding.restaurantReviewView.setErrorMessage(message)
            // The comparison is case-sensitive, so text that differs only in case still hides the
            // retry link.
            binding.retryTextView.visibility = if (!message.equals(binding.root.context.resources.getString(R.string.restaurantMenu_reviewError), false)) View.GONE else View.VISIBLE
        }

        binding.retryTextView.setOnClickListener {
            retryClickListener()
        }
    }
}
