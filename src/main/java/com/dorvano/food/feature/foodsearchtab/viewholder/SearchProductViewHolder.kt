/*
 * Binds one product row of the food search list: its name, its price, an optional description and
 * an optional struck-through old price, plus the card background and two tap targets. bind is the
 * entry point. It fills the text views first, then the card, the subtitle and the discount
 * sections in turn. A tap on the card reports the product's restaurant id, id, position and
 * product position to the row click callback. The plus button of a Compose stepper hands the whole
 * product to the product-detail callback.
 */
package com.dorvano.food.feature.foodsearchtab.viewholder

import android.graphics.Paint
import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.HorizontalStepper
import com.dorvano.atlas.ui.component.stepper.HorizontalStepperSize
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.food.feature.foodsearchtab.adapter.FoodSearchRecyclerViewAdapter
import com.dorvano.food.feature.foodsearchtab.model.FoodSearchProduct
import com.dorvano.getirfood.R
import com.dorvano.getirfood.databinding.RowSearchProductViewBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchProductViewHolder(val binding: RowSearchProductViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Both callbacks are nullable. A null callback makes the matching tap do nothing, and whether
     * productDetailClickListener is null also sets the visibility of the stepper closer view.
     */
    fun bind(
        product: FoodSearchProduct,
        clickListener: ((restaurantId: String?, productId: String?, position: Int?, productPosition: Int?) -> Unit)?,
        backgroundType: Int,
        productDetailClickListener: ((product: FoodSearchProduct) -> Unit)?,
    ) {
        binding.textView.text = product.name
        binding.searchProductAmountTextView.text = product.priceText
        bindCardView(product, clickListener, backgroundType, productDetailClickListener)
        bindSubtitle(product)
        bindDiscount(product)
    }

    /**
     * With a description the layout gets zero padding. Without one, the subtitle is hidden and the
     * layout is padded top and bottom by 4 dp (paddingUnit 8 / 2), which dpToPx converts to
     * pixels.
     */
    private fun bindSubtitle(foodSearchProductModel: FoodSearchProduct) {
        if (!foodSearchProductModel.description.isNullOrBlank()) {
            binding.searchProductSubTextView.text = foodSearchProductModel.description
            binding.searchProductConstraintLayout.setPadding(0, 0, 0, 0)
            binding.searchProductSubTextView.setVisible()
        } else {
            binding.searchProductSubTextView.setGone()
            binding.searchProductConstraintLayout.setPadding(0, dpToPx(paddingUnit / 2), 0, dpToPx(paddingUnit / 2))
        }
    }

    private fun bindDiscount(foodSearchProductModel: FoodSearchProduct) {
        if (!foodSearchProductModel.structPriceText.isNullOrBlank()) {
            binding.searchProductDiscountedTextView.apply {
                setVisible()
                // OR-ing in the strike-through flag keeps the view's other paint flags and draws
                // the old price crossed out.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = foodSearchProductModel.structPriceText
            }
        } else {
            binding.searchProductDiscountedTextView.setGone()
        }
    }

    private fun bindCardView(
        foodSearchProductModel: FoodSearchProduct,
        clickListener: ((restaurantId: String?, productId: String?, position: Int?, productPosition: Int?) -> Unit)?,
        backgroundType: Int,
        productDetailClickListener: ((FoodSearchProduct) -> Unit)?,
    ) {
        binding.searchProductCardView.apply {
            // Only BOTTOM_ROUNDED gets the bottom-rounded card. Every other background type falls
            // back to the mid-rounded drawable.
            background = ContextCompat.getDrawable(
                binding.root.context,
                if (backgroundType == FoodSearchRecyclerViewAdapter.BackgroundType.BOTTOM_ROUNDED.type) R.drawable.bg_card_bottom_rounded else R.drawable.bg_card_mid_rounded
            )
            setOnClickListener { invokeClickListener(clickListener, foodSearchProductModel, it) }
        }
        // setContent runs on every bind and replaces the stepper content with one for the current
        // product. The stepper stays collapsed at quantity 0, and its minus action does nothing.
        binding.composeStepperContainer.setContent {
            AtlasTheme(false) {
                // Set on a plus tap and cleared again after a short delay
                var isClickDebounce by remember { mutableStateOf(false) }
                val coroutineScope = rememberCoroutineScope()
                HorizontalStepper(
                    modifier = Modifier,
                    quantity = 0f,
                    isExpanded = false,
                    size = HorizontalStepperSize.SMALL,
                    value = isClickDebounce,
                    onPlusPress = remember(coroutineScope, productDetailClickListener, foodSearchProductModel) {
                        {
                            // Each plus press sets the flag, which goes to the stepper as value,
                            // and a coroutine clears it after clickDebounceTime (250 ms). The
                            // detail callback still runs on every press.
                            isClickDebounce = true
                            coroutineScope.launch {
                                delay(clickDebounceTime)
                                isClickDebounce = false
                            }
                            productDetailClickListener?.invoke(foodSearchProductModel)
                        }
                    },
                    onMinusPress = remember {
                        {
                            // Only the plus action is handled here
                        }
                    }
                )
            }
        }
        // updateVisibility receives true only when no product-detail callback was given.
        binding.stepperCloserView.updateVisibility(productDetailClickListener == null)
    }

    private fun invokeClickListener(
        clickListener: ((String?, String?, Int?, Int?) -> Unit)?,
        foodSearchProductModel: FoodSearchProduct,
        view: View,
    ) {
        // The values come from the product captured when bindCardView last set this listener, so
        // they match the latest bind.
        clickListener?.invoke(foodSearchProductModel.restaurantId, foodSearchProductModel.id, foodSearchProductModel.position, foodSearchProductModel.productPosition)
    }

    companion object {
        /**
         * Base spacing in dp, halved for the top and bottom padding of rows without a description.
         */
        private const val paddingUnit = 8
        /**
         * Milliseconds that the plus-press flag stays set.
         */
        private const val clickDebounceTime = 250L
    }
}
