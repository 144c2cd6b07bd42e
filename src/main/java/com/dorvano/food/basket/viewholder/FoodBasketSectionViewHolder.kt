/*
 * Holds a basket section header row and shows the given title text.
 */
package com.dorvano.food.basket.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowBasketSectionBinding

class FoodBasketSectionViewHolder(
    val binding: RowBasketSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(title: String) {
        binding.titleTextView.text = title
    }
}
