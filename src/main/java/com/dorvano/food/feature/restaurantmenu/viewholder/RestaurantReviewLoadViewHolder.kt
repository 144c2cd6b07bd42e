/*
 * Wraps a row holding a progress bar that callers can make visible.
 */
package com.dorvano.food.feature.restaurantmenu.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.getirfood.databinding.RowRestaurantReviewLoadBinding
import com.zaltario.extensions.setVisible

internal class RestaurantReviewLoadViewHolder(val binding: RowRestaurantReviewLoadBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * This only makes the bar visible. Nothing in this holder hides it again.
     */
    fun showProgress() {
        binding.progressBar.setVisible()
    }
}
