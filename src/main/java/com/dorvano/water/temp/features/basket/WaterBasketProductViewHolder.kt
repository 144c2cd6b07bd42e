/*
 * Binds one basket product row in a RecyclerView from a BasketProductViewItem: image, name,
 * prices, description and availability styling, plus a Compose HorizontalStepper for quantity. Row
 * taps and stepper taps are forwarded to the adapter's OnItemClickListener, stepper taps together
 * with the holder's absolute adapter position. onBindView must run before any tap is handled,
 * because every handler reads the lateinit item. The quantity state object is created once per
 * holder and read by the composed stepper, so each bind updates the stepper's value through it.
 */
package com.dorvano.water.temp.features.basket

import android.view.View
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.HorizontalStepper
import com.dorvano.atlas.ui.component.stepper.HorizontalStepperSize
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.getOnBackgroundColor
import com.dorvano.core.designsystem.extensions.getOnBackgroundLightColor
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.getPrimaryColor
import com.dorvano.water.temp.R
import com.dorvano.water.temp.databinding.ItemWaterBasketProductBinding
import com.dorvano.water.temp.features.basket.viewitem.BasketProductViewItem
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.updateVisibility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WaterBasketProductViewHolder(
    private val binding: ItemWaterBasketProductBinding
) : RecyclerView.ViewHolder(binding.root), View.OnClickListener,
    GAProductButtonLayout.GAProductButtonClickListener {

    /**
     * Set on every bind; a click delivered before the first bind would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var waterItemProduct: BasketProductViewItem
    /**
     * When null, every tap handler here does nothing.
     */
    private var itemClickListener: WaterBasketProductAdapter.OnItemClickListener? = null

    // Observable state so HorizontalStepper recomposes on change.
    private val quantity = mutableIntStateOf(1)

    /**
     * Whole-row tap reports only the bound item, without a position.
     */
    override fun onClick(view: View?) {
        itemClickListener?.onProductClicked(waterItemProduct)
    }

    override fun onIncreaseClick() {
        // absoluteAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder is not
        // bound to an adapter position.
        itemClickListener?.onProductIncremented(waterItemProduct, absoluteAdapterPosition)
    }

    override fun onDecreaseClick() {
        itemClickListener?.onProductDecremented(waterItemProduct, absoluteAdapterPosition)
    }

    fun onBindView(
        waterItemProduct: BasketProductViewItem,
        onItemClickListener: WaterBasketProductAdapter.OnItemClickListener?
    ) {
        itemClickListener = onItemClickListener
        this.waterItemProduct = waterItemProduct
        // Drives both the stepper value and showRemove, so an orderCount of 1 shows the remove
        // control and 2 or more does not.
        quantity.intValue = waterItemProduct.orderCount

        binding.includeLayoutWaterProduct.apply {
            waterBasketProductImageView.setImageUrl(waterItemProduct.productImageUrl, false)
            waterBasketProductNameTextView.text = waterItemProduct.shortName
            waterBasketProductPriceTextView.text = waterItemProduct.priceText
            waterBasketProductOldPriceTextView.apply {
                val priceOldString = waterItemProduct.struckPriceText
                // The struck-through old price is shown only when present, and its text is still
                // assigned either way.
                updateVisibility(priceOldString.isPresent())
                text = priceOldString
            }
            waterBasketProductInfoTextView.setTextOrHide(waterItemProduct.shortDescription)
            waterBasketProductStockInfoTextView.apply {
                // The stock notice is visible only for unavailable items.
                updateVisibility(waterItemProduct.isUnavailable)
                with(context) {
                    if (waterItemProduct.isUnavailable) {
                        text = getString(R.string.water_mp_basket_reorder_unavailable)
                        val unavailableColor = getOnBackgroundLightColor()
                        listOf(
                            waterBasketProductPriceTextView,
                            waterBasketProductNameTextView,
                            waterBasketProductInfoTextView
                        ).forEach { view ->
                            view.setTextColor(unavailableColor)
                        }
                    } else {
                        // Holders are recycled, so the normal colors must be restored here;
                        // otherwise a row that last showed an unavailable item would stay greyed.
                        waterBasketProductPriceTextView.setTextColor(getPrimaryColor())
                        waterBasketProductNameTextView.setTextColor(getOnSurfaceDarkColor())
                        waterBasketProductInfoTextView.setTextColor(getOnBackgroundColor())
                    }
                }
            }
        }
        // Stores the bound item on the root view as its tag.
        binding.root.tag = waterItemProduct
        binding.root.setOnClickListener(this)

        with(binding.composeStepperContainer) {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view leaves the window, so a recycled holder keeps it until then.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // Called on every bind, replacing the previous content of the compose container.
            setContent {
                AtlasTheme(false) {
                    // stepperState starts as EXPANDED and no shown callback changes it; isRemoving
                    // drives the stepper's loading override.
                    val stepperState = remember { mutableStateOf(StepperState.EXPANDED) }
                    val isRemoving = remember { mutableStateOf(false) }
                    val scope = rememberCoroutineScope()
                    // Keyed on the holder's adapter position.
                    key(absoluteAdapterPosition) {
                        HorizontalStepper(
                            modifier = Modifier,
                            value = quantity.intValue.toFloat(),
                            showRemove = quantity.intValue == 1,
                            horizontalSize = HorizontalStepperSize.SMALL,
                            isLoadingOverride = isRemoving.value,
                            stateOverride = stepperState.value,
                            onIncrease = {
                                isRemoving.value = true
                                scope.launch {
                                    // Every increase shows loading for 1500 ms, but the listener
                                    // is called right away, not after the delay.
                                    delay(1500)
                                    isRemoving.value = false
                                }
                                this@WaterBasketProductViewHolder.onIncreaseClick()
                            },
                            onDecrease = {
                                if (quantity.intValue == 1) {
                                    // Loading is shown only when decreasing from 1, the removal
                                    // step, and lasts 400 ms; decreasing from 3 shows none.
                                    isRemoving.value = true
                                    scope.launch {
                                        delay(400)
                                        isRemoving.value = false
                                    }
                                }
                                this@WaterBasketProductViewHolder.onDecreaseClick()
                            }
                        )
                    }
                }
            }
        }
    }

    companion object
}
