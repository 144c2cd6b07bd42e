/*
 * Shows one option row with its text and icon, and runs the item's clickAction when the row is
 * tapped.
 */
package com.dorvano.food.restaurantdetail.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.food.restaurantdetail.databinding.RowRestaurantOptionItemBinding
import com.dorvano.food.restaurantdetail.model.OptionItem

class OptionViewHolder(private val binding: RowRestaurantOptionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(optionItem: OptionItem) {
        bindContent(optionItem)
        // The listener is set again on every bind, so a recycled row fires the action of the item
        // it now shows.
        binding.root.setOnClickListener { optionItem.clickAction.invoke() }
    }

    private fun bindContent(optionItem: OptionItem) {
        binding.restaurantOptionItemTextView.text = optionItem.textContent
        binding.restaurantOptionItemImageView.setImageResource(optionItem.iconRes)
    }
}
