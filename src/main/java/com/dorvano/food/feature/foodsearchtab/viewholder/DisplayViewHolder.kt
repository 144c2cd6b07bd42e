/*
 * Fills an empty-state row with an optional icon and optional text. Each part becomes visible,
 * along with the shared displayHolderView, only when it is present.
 */
package com.dorvano.food.feature.foodsearchtab.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowFoodSearchFilterNoResultBinding
import com.zaltario.extensions.setVisible

class DisplayViewHolder(var binding: RowFoodSearchFilterNoResultBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(displayViewHolderType: DisplayViewHolderType){
        // iconRes is a drawable resource id, resolved against the item view's context.
        displayViewHolderType.iconRes?.let {
            binding.displayIcon.setImageDrawable(ContextCompat.getDrawable(itemView.context, it))
            binding.displayIcon.setVisible()
            binding.displayHolderView.setVisible()
        }

        displayViewHolderType.text?.let {
            // Blank text, such as "   ", is treated like null, so the text view stays as it was.
            if(!it.isBlank()) {
                binding.displayText.text = it
                binding.displayText.setVisible()
                binding.displayHolderView.setVisible()
            }
        }
    }

    data class DisplayViewHolderType(val iconRes: Int?, val text: String?)
}
