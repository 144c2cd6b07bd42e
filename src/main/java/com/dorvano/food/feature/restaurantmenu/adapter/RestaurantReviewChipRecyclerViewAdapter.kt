/*
 * Shows review chips in a RecyclerView. Callers pass a list to submitList, and the ListAdapter
 * base diffs it against the current list with DIFF_UTIL off the main thread. Each row then gets a
 * chip binding inflated in onCreateViewHolder and filled by the view holder's bind in
 * onBindViewHolder.
 */
package com.dorvano.food.feature.restaurantmenu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.dorvano.food.feature.restaurantmenu.viewholder.RestaurantReviewChipViewHolder
import com.dorvano.getirfood.databinding.FoodRestaurantreviewChipviewBinding
import com.dorvano.getirfood.domain.model.business.FoodRestaurantReviewChipsBO

class RestaurantReviewChipRecyclerViewAdapter : ListAdapter<FoodRestaurantReviewChipsBO, RestaurantReviewChipViewHolder>(
    DIFF_UTIL
) {

    companion object {
        /**
         * Rows are matched by id, and a matched row is rebound only when equals reports a
         * difference. For example, a chip with the same id but new text stays in place and is
         * redrawn.
         */
        val DIFF_UTIL: DiffUtil.ItemCallback<FoodRestaurantReviewChipsBO> = object : DiffUtil.ItemCallback<FoodRestaurantReviewChipsBO>() {
            override fun areItemsTheSame(oldItem: FoodRestaurantReviewChipsBO, newItem: FoodRestaurantReviewChipsBO): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FoodRestaurantReviewChipsBO, newItem: FoodRestaurantReviewChipsBO): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: RestaurantReviewChipViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantReviewChipViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = FoodRestaurantreviewChipviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RestaurantReviewChipViewHolder(binding)
    }
}
