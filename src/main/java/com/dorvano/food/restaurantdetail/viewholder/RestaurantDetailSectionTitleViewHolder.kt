/*
 * Binds a section heading row by passing the given title to the binding's sectionTitle view
 * through setSectionTitle.
 */
package com.dorvano.food.restaurantdetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantDetailSectionTitleBinding

class RestaurantDetailSectionTitleViewHolder(
    val binding: RowRestaurantDetailSectionTitleBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindTitle(title: String) {
        binding.sectionTitle.setSectionTitle(title)
    }
}
