/*
 * Limits appearance animations in a RecyclerView to suggestion list rows.
 */
package com.dorvano.food.basket

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.basket.viewholder.FoodSuggestionListViewHolder

class FoodBasketItemAnimator : DefaultItemAnimator() {
    override fun animateAppearance(
        viewHolder: RecyclerView.ViewHolder,
        preLayoutInfo: ItemHolderInfo?,
        postLayoutInfo: ItemHolderInfo
    ): Boolean {
        // Returning false for every other holder tells RecyclerView that no animation was
        // scheduled, so those rows appear at once.
        return if (viewHolder is FoodSuggestionListViewHolder) {
            super.animateAppearance(viewHolder, preLayoutInfo, postLayoutInfo)
        } else false
    }
}
