/*
 * Fills a no-result row with a title and a button text from the given model, and routes taps on
 * the button to an optional callback.
 */
package com.dorvano.food.feature.foodsearchtab.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.RowFoodSearchFilterNoResultWithInfoTextBinding
import com.dorvano.getirfood.domain.model.business.SearchNoResultWithInfoTextBO

class SearchNoResultWithInfoTextViewHolder(val binding: RowFoodSearchFilterNoResultWithInfoTextBinding,
                                    private var listener: (() -> Unit)? = null): RecyclerView.ViewHolder(binding.root) {
    fun bind(infoText: SearchNoResultWithInfoTextBO){
        binding.restaurantlistNoResultTextView.text = infoText.infoTextTitleText
        binding.restaurantlistClearTextView.text = infoText.infoTextButtonText
        // The click handler is set again on every bind; when no listener was supplied, tapping the
        // button does nothing.
        binding.restaurantlistClearTextView.setOnClickListener {
            listener?.invoke()
        }
    }
}
