/*
 * Renders one product row in the food global search list. It fills in the name and price text,
 * chooses the card background from the adapter's background type, shows or hides an optional
 * description subtitle, and shows or hides a struck-through second price. Taps on the card call
 * the optional callback with the restaurant id, the product id and the holder's adapter position.
 * `bind` is the entry point and calls the three helper binders in turn.
 */
package com.dorvano.core.feature.globalsearch.food.viewholder

import android.graphics.Paint
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.feature.globalsearch.food.adapter.FoodGlobalSearchAdapter
import com.dorvano.core.feature.globalsearch.food.viewmodel.FoodSearchProductViewModel
import com.dorvano.databinding.RowSearchProductViewBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

@StabilityInferred(parameters = 0)
class FoodSearchGlobalProductViewHolder(val binding: RowSearchProductViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * When `function` is null, a tap does nothing. The position is read through
         * `absoluteAdapterPosition` when the tap happens, not when the row is bound, so the
         * callback gets the row's current position.
         */
        private fun dispatchClick(
            function: ((String, String, Int) -> Unit)?,
            model: FoodSearchProductViewModel,
            holder: FoodSearchGlobalProductViewHolder,
            v: View
        ) {
            function?.invoke(
                model.getRestaurantIdValue(),
                model.getIdValue(),
                holder.absoluteAdapterPosition
            )
        }
    }

    fun bind(
        product: FoodSearchProductViewModel,
        clickListener: ((String, String, Int) -> Unit)?,
        backgroundType: Int
    ) {
        binding.run {
            textView.text = product.getNameValue()
            amountTextView.text = product.getPriceTextValue()
            bindBackground(product, clickListener, backgroundType)
            bindSubtitle(product)
            bindDiscount(product)
        }
    }

    /**
     * Only BOTTOM_ROUNDED gets the bottom-rounded drawable; every other value falls through to the
     * mid-rounded one. The click listener is replaced on every bind, so a recycled holder sends
     * the newly bound product's ids, not the previous one's.
     */
    fun bindBackground(
        product: FoodSearchProductViewModel,
        clickListener: ((String, String, Int) -> Unit)?,
        backgroundType: Int
    ) {
        binding.cardView.run {
            background = ContextCompat.getDrawable(
                binding.root.context,
                if (backgroundType == FoodGlobalSearchAdapter.BackgroundType.BOTTOM_ROUNDED.type)
                    R.drawable.bg_card_bottom_rounded
                else
                    R.drawable.bg_card_mid_rounded
            )
            setOnClickListener {
                dispatchClick(clickListener, product, this@FoodSearchGlobalProductViewHolder, it)
            }
        }
    }

    fun bindSubtitle(product: FoodSearchProductViewModel) {
        // Both branches set the padding, so a recycled row never keeps the padding from its last
        // use. With a subtitle the padding is zero; without one, 4dp is added at the top and
        // bottom.
        if (product.getDescriptionText().isNullOrBlank().not()) {
            binding.subTextView.text = product.getDescriptionText()
            binding.constraintLayout.setPadding(0, 0, 0, 0)
            binding.subTextView.setVisible()
        } else {
            binding.subTextView.setGone()
            binding.constraintLayout.setPadding(0, dpToPx(4), 0, dpToPx(4))
        }
    }

    fun bindDiscount(product: FoodSearchProductViewModel) {
        if (product.getStructPriceTextValue().isNullOrBlank().not()) {
            binding.discountedTextView.run {
                setVisible()
                // OR-ing the flag adds strike-through and keeps any other paint flags. The flag is
                // never cleared, but the view is visible only on this branch.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = product.getStructPriceTextValue()
            }
        } else {
            binding.discountedTextView.setGone()
        }
    }
}
