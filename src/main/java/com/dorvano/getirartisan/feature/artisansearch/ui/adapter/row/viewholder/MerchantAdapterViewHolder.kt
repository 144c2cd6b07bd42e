/*
 * Binds one merchant product row in a search list: texts, prices, image and a closed-shop overlay,
 * plus a Compose vertical stepper for changing the quantity. The stepper reads four Compose state
 * fields, so it recomposes when they change without a full rebind. Stepper taps show a timed
 * loading flag and send Increase or Decrease actions, carrying this holder, through adapterClick.
 * The holder registers itself on the data item during binding, so a later updateCount call
 * refreshes the state fields and the button layout.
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
import com.dorvano.databinding.RowSearchProductByMerchantItemBinding
import com.dorvano.getirartisan.feature.artisansearch.ui.adapter.data.ArtisanSearchShopProductAdapterData
import com.dorvano.getirartisan.feature.artisansearch.ui.event.MerchantProductActions
import com.dorvano.local.common.base.ArtisanBaseViewHolder
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisibleOrGoneFlag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MerchantAdapterViewHolder(
    binding: RowSearchProductByMerchantItemBinding, val adapterClick: ((Any) -> Unit)?
) : ArtisanBaseViewHolder<ArtisanSearchShopProductAdapterData, RowSearchProductByMerchantItemBinding>(
    binding
),
    CountableItem {

    /**
     * Passed to the stepper as its expanded flag. It is set by a tap and cleared either by
     * updateCount or when the tap's delay ends, whichever comes first.
     */
    private val loading = mutableStateOf(false)
    /**
     * Holds the numeric part of selectedTotalAmountText. The stepper shows it when amountType is
     * anything other than "count".
     */
    private val amount = mutableStateOf(0f)
    private val unit = mutableStateOf<String?>("")
    /**
     * Mirrors productCount. The stepper shows it for "count" items and lets the item be removed
     * only when it is exactly 1.
     */
    private val stepCount = mutableFloatStateOf(0f)

    private fun onRowClick(
        holder: MerchantAdapterViewHolder, data: ArtisanSearchShopProductAdapterData, view: View
    ) {
        holder.adapterClick?.invoke(MerchantProductActions.ProductClicked((data)))
    }


    /**
     * Called back with fresh data after an action. It clears loading at once instead of waiting
     * out the delay.
     */
    override fun updateCount(newCount: ArtisanSearchShopProductAdapterData) {
        loading.value = false
        applyProductData(newCount)
        val binding = binding
        with(binding) {
            shopmenuButtonLayout.apply {
                setCount(newCount)
                resetButtons()
            }
        }
    }

    /**
     * Bind data to the ViewHolder's views.
     *
     * This method is called when binding the data of the current item to the views
     * within the ViewHolder. Override this method to define how the data should be
     * displayed in the UI elements of the ViewHolder.
     *
     * @param data The data model object that contains the information to display.
     * @param position The position of the item in the dataset.
     */
    override fun bindHolder(
        data: ArtisanSearchShopProductAdapterData, position: Int
    ) {
        // Registers this holder so code holding only the data item can reach updateCount.
        data.countableItem = this
        stepCount.floatValue = data.productCount.toFloat()

        applyProductData(data)
        data.position = position
        val binding = binding
        with(binding) {
            // The old price is hidden when absent. The assignment below replaces every paint flag
            // with strike-through alone.
            oldPriceText.setVisibleOrGoneFlag(data.struckPriceText.isPresent())
            data.struckPriceText?.let {
                oldPriceText.apply {
                    text = it
                    paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

            productName.text = data.name
            productPrice.text = data.priceText
            productAmountText.text = data.selectedAmountText
            productImage.setImageUrl(data.imageURL)

            productShortDescription.setTextOrHide(data.shortDescription)
            root.setOnClickListener {
                onRowClick(this@MerchantAdapterViewHolder, data, it)
            }
            shopmenuButtonLayout.apply {
                drawBorderView.apply {
                    setBorderWidthArtisan(dpToPx(1).toFloat())
                    setBorderRadiusArtisan(dpToPx(15).toFloat())
                }
                setGADrawBorderView(drawBorderView)
                setCount(data)
            }
            // Each bind replaces the composition, so the stepper callbacks always capture the data
            // from the latest bind. The stepper is expanded only when productCount is above zero.
            composeStepperContainer.setContent {
                AtlasTheme(false) {
                    val scope = rememberCoroutineScope()
                    VerticalStepper(
                        modifier = Modifier,
                        value = if (data.amountType == "count") stepCount.floatValue else amount.value,
                        label = unit.value,
                        removable = stepCount.floatValue == 1f,
                        state = if (data.productCount > 0) StepperState.EXPANDED else StepperState.COLLAPSED,
                        expanded = loading.value,
                        onIncrease = { onIncrease(scope, this@MerchantAdapterViewHolder, data) },
                        onDecrease = { onDecrease(scope, this@MerchantAdapterViewHolder, data) })
                }

            }

            // The overlay shows only for an explicit true; a null or false value hides it.
            productMenuOverlayView.visibility = if (data.isShopClosed == true) {
                View.VISIBLE
            } else View.GONE

        }
    }

    /**
     * Splits on a space, for example "1,5 kg" gives amount 1.5 and unit "kg", and "2" gives amount
     * 2 and unit null. Null or unparseable text gives amount 0.
     */
    private fun applyProductData(data: ArtisanSearchShopProductAdapterData) {
        val parts = data.selectedTotalAmountText?.split(" ")
        amount.value = parts?.getOrNull(0)
            ?.replace(",", ".")
            ?.toFloatOrNull()
            ?: 0f
        unit.value = parts?.getOrNull(1)
        stepCount.floatValue = data.productCount.toFloat()
    }


    private fun onIncrease(
        scope: CoroutineScope,
        holder: MerchantAdapterViewHolder,
        data: ArtisanSearchShopProductAdapterData
    ) {
        // The scope comes from rememberCoroutineScope, so the timer stops if the composition is
        // disposed. Loading lasts 1500 ms for "count" items and 3000 ms otherwise.
        scope.launch {
            holder.loading.value = true
            delay(if (data.amountType == "count") 1500 else 3000)
            holder.loading.value = false
        }
        // The action is sent right away, without waiting for the delay. It carries the holder so
        // the handler can call updateCount.
        holder.adapterClick?.invoke(MerchantProductActions.Increase(data, holder))
    }

    private fun onDecrease(
        scope: CoroutineScope,
        holder: MerchantAdapterViewHolder,
        data: ArtisanSearchShopProductAdapterData
    ) {
        // Same timed loading as onIncrease, followed by an immediate Decrease action.
        scope.launch {
            holder.loading.value = true
            delay(if (data.amountType == "count") 1500 else 3000)
            holder.loading.value = false
        }
        holder.adapterClick?.invoke(MerchantProductActions.Decrease(data, holder))
    }
}
