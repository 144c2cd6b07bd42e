/*
 * Shows recommended water products in a RecyclerView, each row with an image, price, name and a
 * Compose stepper. submitList replaces the held products and redraws every row. updateBasketData
 * then changes those same product objects in place from a basket event and redraws again, so it
 * only affects products already submitted. Each bound row reports a row tap to onProductAdded and
 * a stepper increase to onProductClicked on the shared listener, both with the row's absolute
 * position read at the moment of the tap.
 */
package com.dorvano.water.temp.features.basket.recommendedlist

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.HorizontalStepper
import com.dorvano.atlas.ui.component.stepper.HorizontalStepperSize
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.commonlibrary.extensions.orDefault
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.common.listeners.WaterProductListener
import com.dorvano.water.temp.databinding.RowWaterBasketRecommendedBinding
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.zaltario.extensions.setImageUrl

class BasketRecommendedProductsAdapter(
    val waterProductListener: WaterProductListener
) : RecyclerView.Adapter<BasketRecommendedProductsAdapter.BasketRecommendedProductsViewHolder>() {

    /**
     * Holds the caller's product objects themselves, not copies of them, so changes made in
     * updateBasketData are also seen by any other holder of those objects.
     */
    private val items: ArrayList<WaterProductBO> = ArrayList()

    companion object {}

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BasketRecommendedProductsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasketRecommendedProductsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return BasketRecommendedProductsViewHolder(
            RowWaterBasketRecommendedBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(newList: List<WaterProductBO>) {
        // Clearing before adding replaces the contents instead of appending to them; an empty
        // newList leaves the adapter with no rows.
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    fun updateBasketData(basketData: WaterBasketEvent) {

        items.forEach { waterProductBO ->
            val basketItem: WaterBasketItemBO? = basketData.basketItems[waterProductBO.id]
            val productButtonsAreLoading = basketData.loadingProductIds.contains(waterProductBO.id)
            // The OR means this method can set the flag but never clear it. For example, false
            // becomes true while the id is loading and stays true after a later event where it is
            // no longer loading.
            waterProductBO.productButtonsDisabled =
                waterProductBO.productButtonsDisabled || productButtonsAreLoading
            // Prices are overwritten only for products found in the basket; the others keep their
            // submitted prices.
            if (basketItem != null) {
                waterProductBO.price = basketItem.price
                waterProductBO.priceText = basketItem.priceText
                waterProductBO.struckPrice = basketItem.crossedOutPrice
                waterProductBO.struckPriceText = basketItem.crossedOutPriceText
            }
        }
        // Redraws every row even if only one product changed.
        notifyDataSetChanged()
    }

    inner class BasketRecommendedProductsViewHolder(val binding: RowWaterBasketRecommendedBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(product: WaterProductBO) {
            with(binding) {
                handleProductButton(product)
                imageProduct.setImageUrl(url = product.imageURL)
                priceText.text = product.priceText
                // displayName is passed to orDefault with shortName as the fallback, and an empty
                // string is used when shortName is null.
                nameText.text = product.displayName.orDefault(product.shortName ?: "")

                root.setOnClickListener {
                    // The position is read when the click happens rather than at bind time, so it
                    // follows later moves of the row.
                    waterProductListener.onProductAdded(absoluteAdapterPosition, product)
                }
            }
        }

        private fun handleProductButton(product: WaterProductBO) {
            with(binding.composeStepper) {
                // Ties disposal of the composition to the destruction of the view tree lifecycle,
                // not to the view being detached.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // Runs on every bind and replaces the stepper content so its lambdas capture the
                // newly bound product.
                setContent {
                    AtlasTheme(false) {
                        // States are remembered outside the key so they survive position changes
                        val currentState = remember { mutableStateOf(StepperState.COLLAPSED) }
                        val isLoading   = remember { mutableStateOf(false) }
                        // Keyed on the position read during composition, so a change of position
                        // restarts this subtree.
                        key(absoluteAdapterPosition) {
                            // Nothing here writes to the remembered states, so the stepper stays
                            // collapsed at value 0 and never shows loading. Decrease does nothing.
                            HorizontalStepper(
                                modifier = Modifier,
                                value = 0f,
                                showRemove = false,
                                horizontalSize     = HorizontalStepperSize.SMALL,
                                isLoadingOverride    = isLoading.value,
                                stateOverride    = currentState.value,
                                onIncrease = {
                                    waterProductListener.onProductClicked(
                                        absoluteAdapterPosition,
                                        product
                                    )
                                },
                                onDecrease = { }
                            )
                        }
                    }
                }
            }
        }
    }
}
