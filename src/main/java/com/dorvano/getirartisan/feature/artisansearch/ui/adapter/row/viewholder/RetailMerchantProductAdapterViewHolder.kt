/*
 * Binds one retail-merchant product row in search results: name, price, amount, image, optional
 * struck-through old price, short description and a closed-shop overlay, plus a Compose vertical
 * stepper for the quantity. The parsed amount, unit, count and a loading flag are kept in Compose
 * state fields, so the stepper recomposes whenever bindHolder or updateCount rewrites them.
 * Stepper taps send Increase or Decrease actions, carrying this holder, to adapterClick and show
 * loading for a fixed delay. bindHolder records the position and this holder on the data item as
 * its countableItem.
 */
package com.dorvano.getirartisan.feature.artisansearch.ui.adapter.row.viewholder

import android.graphics.Paint
import android.view.View
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.atlas.ui.component.stepper.VerticalStepper
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.databinding.RowSearchProductByRetailMerchantItemBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.event.MerchantProductActions
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisibleOrGoneFlag
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RetailMerchantProductAdapterViewHolder(
    binding: RowSearchProductByRetailMerchantItemBinding,
    private val adapterClick: ((Any) -> Unit)?
) : ArtisanBaseViewHolder<ArtisanSearchShopProductAdapterData, RowSearchProductByRetailMerchantItemBinding>(binding), CountableItem {

    /**
     * True while a stepper tap is waiting; passed to the stepper as its expanded flag and cleared
     * when the delay ends or when updateCount runs.
     */
    private val isLoading = mutableStateOf(false)
    /**
     * Stepper value for items whose amountType is not "count".
     */
    private val amount = mutableStateOf(0f)
    private val unit = mutableStateOf<String?>("")
    /**
     * Mirrors productCount; it is the stepper value for "count" items and, when exactly 1, makes
     * the stepper removable.
     */
    private val progress = mutableFloatStateOf(0f)

    private fun bindState(data: ArtisanSearchShopProductAdapterData) {
        // The text holds the amount and its unit separated by a space
        val splitTotalAmount = data.selectedTotalAmountText?.split(" ")
        // For "1,5 kg" the first part "1,5" becomes "1.5" and then 1.5f; null text or an
        // unparsable first part gives 0f.
        amount.value = splitTotalAmount?.getOrNull(0)?.replace(",", ".")?.toFloatOrNull() ?: 0f
        // Null when the text is null or has no part after a space.
        unit.value = splitTotalAmount?.getOrNull(1)
        progress.floatValue = data.productCount.toFloat()
    }

    /**
     * Rewrites the Compose state from the new data and clears loading at once, so the stepper
     * stops showing loading before its delay ends; the button layout also gets the new count.
     */
    override fun updateCount(newCount: ArtisanSearchShopProductAdapterData) {
        bindState(newCount)
        isLoading.value = false
        binding.shopmenuButtonLayout.apply {
            setCount(newCount)
            resetButtons()
        }
    }

    override fun bindHolder(data: ArtisanSearchShopProductAdapterData, position: Int) {
        progress.floatValue = data.productCount.toFloat()
        bindState(data)
        // Stores the row position and this holder on the data item itself.
        data.position = position
        data.countableItem = this
        binding.oldPriceText.apply {
            setVisibleOrGoneFlag(data.struckPriceText.isPresent())
            data.struckPriceText?.let {
                setText(it)
                // Assigning replaces any other paint flags with strike-through alone.
                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        binding.productName.setText(data.name)
        binding.productPrice.setText(data.priceText)
        binding.productAmountText.setText(data.selectedAmountText)

        val imUrl = data.imageURL
        binding.productImage.setImageUrl(imUrl)

        binding.drawBorderView.apply {
            setBorderRadiusArtisan(16.dpToPx().toFloat())
            setBorderWidthArtisan(2.dpToPx().toFloat())
        }

        binding.productShortDescription.setTextOrHide(data.shortDescription)

        binding.shopmenuButtonLayout.apply {
            setGADrawBorderView(binding.drawBorderView)
            setCount(data)
        }

        binding.root.setOnClickListener { view ->
            adapterClick?.invoke(MerchantProductActions.ProductClicked(data))
        }

        // The content lambda captures this bind's data, but reads amount, unit, progress and
        // isLoading as state, so later updateCount calls recompose it without calling setContent
        // again.
        binding.composeStepperContainer.setContent {
            AtlasTheme {
                val scope = rememberCoroutineScope()
                val stepperAmount =
                    if (data.amountType == "count") progress.floatValue else amount.value
                val stepperUnit = unit.value
                // Exact float comparison: only a count of exactly 1 makes the stepper removable.
                val isThresholdCrossed = progress.floatValue == 1f
                // Uses productCount from the captured data rather than state, so updateCount does
                // not change this; it follows the data passed to the last bindHolder.
                val stepperState = if (data.productCount > 0) StepperState.EXPANDED else StepperState.COLLAPSED

                VerticalStepper(
                    modifier = Modifier,
                    value = stepperAmount,
                    label = stepperUnit,
                    minimumValue = 0f,
                    expanded = isLoading.value,
                    state = stepperState,
                    removable = isThresholdCrossed,
                    onIncrease = {
                        scope.launch {
                            // The action below is sent straight after this coroutine starts, not
                            // after the delay; loading lasts 1.5 s for "count" items and 3 s
                            // otherwise.
                            isLoading.value = true
                            if (data.amountType == "count") {
                                delay(1500)
                            } else {
                                delay(3000)
                            }
                            isLoading.value = false
                        }
                        adapterClick?.invoke(MerchantProductActions.Increase(data, this@RetailMerchantProductAdapterViewHolder))
                    },
                    onDecrease = {
                        scope.launch {
                            isLoading.value = true
                            if (data.amountType == "count") {
                                delay(1500)
                            } else {
                                delay(3000)
                            }
                            isLoading.value = false
                        }
                        adapterClick?.invoke(MerchantProductActions.Decrease(data, this@RetailMerchantProductAdapterViewHolder))
                    }
                )
            }
        }

        // Shows the overlay over the row when the shop is closed and hides it otherwise.
        binding.productMenuOverlayView.setVisibility(
            if (data.isShopClosed) View.VISIBLE else View.GONE
        )
    }
}
