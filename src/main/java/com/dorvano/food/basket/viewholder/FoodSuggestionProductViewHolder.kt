/*
 * Binds one suggested food product into a RecyclerView row, setting the name, the price, a
 * struck-through old price, a loading indicator, a Compose stepper and a Glide image. bind sets
 * every view from the FoodProductBO each time a row is reused, so each branch sets visibility both
 * ways. User actions go back through the adapter's OnItemClickListener. Row taps reach onItemClick
 * only for products with option categories. Stepper presses call onIncreaseClick or
 * onDecreaseClick with the holder's absolute adapter position at click time.
 */
package com.dorvano.food.basket.viewholder

import android.graphics.Paint
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.HorizontalStepper
import com.dorvano.atlas.ui.component.stepper.HorizontalStepperSize
import com.dorvano.databinding.RowSuggestionProductBinding
import com.dorvano.food.basket.adapter.FoodProductBasketRecyclerViewAdapter
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FoodSuggestionProductViewHolder(val binding: RowSuggestionProductBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(product: FoodProductBO, itemClickListener: FoodProductBasketRecyclerViewAdapter.OnItemClickListener?) {
        binding.productNameTextView.text = product.name
        binding.productPriceTextView.text = product.priceText
        binding.parentConstraintLayout.clipToOutline = true
        // A null isLoadingShowed counts as false, so the add image is shown.
        if (product.isLoadingShowed == true) {
            binding.progressView.setVisible()
            binding.productAddImageView.setGone()
        } else {
            binding.progressView.setGone()
            binding.productAddImageView.setVisible()
        }
        // The old price shows only when it is non-null and not blank; null or blank hides it, so a
        // recycled row never keeps the previous product's struck price.
        product.struckPriceText?.let {
            if (it.isNotBlank()) {
                binding.productOldPriceTextView.run {
                    visibility = View.VISIBLE
                    // The OR adds the strike-through flag and keeps the paint flags already set.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = it
                }
            } else {
                binding.productOldPriceTextView.visibility = View.GONE
            }
        } ?: run { binding.productOldPriceTextView.visibility = View.GONE }
        binding.parentConstraintLayout.setOnClickListener {
            handleItemClick(product, itemClickListener, it)
        }
        //draw plus and minus
        binding.composeStepperContainer.setContent {
            AtlasTheme(false) {
                val scope = rememberCoroutineScope()
                // This remembered state starts false and is passed to the stepper as its loading
                // flag, not as an enabled flag.
                val isPlusButtonEnable = remember { mutableStateOf(false) }
                // The stepper's value is the product count as a Float, for example a count of 2
                // becomes 2.0.
                HorizontalStepper(modifier = Modifier, value = product.count.toFloat(), enabled = product.count == 1, size = HorizontalStepperSize.SMALL, loading = isPlusButtonEnable.value, onAddClick = {
                    onAddClick(product, scope, itemClickListener, this@FoodSuggestionProductViewHolder, isPlusButtonEnable)
                }, onRemoveClick = { onRemoveClick(itemClickListener, product, this@FoodSuggestionProductViewHolder) })
            }
        }
        //load image
        Glide.with(itemView.context).load(product.imageURL).into(binding.productImageView)
    }

    private fun onRemoveClick(
        itemClickListener: FoodProductBasketRecyclerViewAdapter.OnItemClickListener?,
        product: FoodProductBO,
        viewHolder: FoodSuggestionProductViewHolder
    ) {
        // The position is read when the click happens, not at bind time, so it follows any moves
        // made since binding.
        itemClickListener?.onDecreaseClick(product, viewHolder.absoluteAdapterPosition)
    }

    private fun onAddClick(
        product: FoodProductBO,
        scope: CoroutineScope,
        itemClickListener: FoodProductBasketRecyclerViewAdapter.OnItemClickListener?,
        viewHolder: FoodSuggestionProductViewHolder,
        isPlusButtonEnable: MutableState<Boolean>
    ) {
        // For products with option categories, the stepper shows loading for 300 ms; the coroutine
        // runs in the composition's scope and resets the flag afterwards. onIncreaseClick is
        // called in every case.
        if (product.optionCategoryExists == true) {
            isPlusButtonEnable.value = true
            scope.launch {
                delay(300)
                isPlusButtonEnable.value = false
            }
        }
        itemClickListener?.onIncreaseClick(product, add = true, position = viewHolder.absoluteAdapterPosition)
    }

    private fun handleItemClick(product: FoodProductBO, itemClickListener: FoodProductBasketRecyclerViewAdapter.OnItemClickListener?, view: View?) {
        // Both a non-empty optionCategories and a listener are needed; otherwise a tap on the row
        // does nothing.
        if (product.optionCategories?.isNotEmpty() == true && itemClickListener != null)
            itemClickListener.onItemClick(product, product.product, product.optionCategories, product.count, note = product.note)
    }
}
