/*
 * Binds one recommended water product row in a RecyclerView, putting image, price and name into
 * views and hosting a Compose VerticalStepper that changes the product's count. bind stores the
 * listener before drawing the row, so every click handler reads the listener from the latest bind.
 * A tap on the row, a stepper increase and a stepper decrease each report the product and its
 * absoluteAdapterPosition to that listener. The stepper's look comes from product.count: 0 shows
 * it collapsed, 1 shows it expanded and removable, and more than 1 shows it expanded but not
 * removable.
 */
package com.dorvano.water.temp.features.home.viewholders

import android.view.View
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.atlas.ui.component.stepper.VerticalStepper
import com.dorvano.water.temp.common.listeners.WaterProductListener
import com.dorvano.water.temp.databinding.RowWaterHomeRecommendedProductsBinding
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.zaltario.extensions.setImageUrl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WaterHomeRecommendedProductsViewHolder(val binding: RowWaterHomeRecommendedProductsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var productListener: WaterProductListener? = null
    /**
     * Written by onAddClick and read by the composition through rememberUpdatedState, where it
     * becomes the stepper's expanded flag.
     */
    private var isAddInProgress: Boolean = false

    private fun handleView(product: WaterProductBO) {
        with(binding) {
            imageProduct.setImageUrl(product.imageURL)
            textPrice.text = product.priceText
            textName.text = product.displayName
            binding.root.setOnClickListener {
                handleProductClick(product, it)
            }

            // setContent runs again on every bind, so a reused holder replaces the previous
            // stepper content with one built for the new product.
            composeStepperContainer.setContent {
                AtlasTheme {
                    composeStepperContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    val addInProgress by rememberUpdatedState(isAddInProgress)
                    // This scope is tied to this composition, so the delayed reset that onAddClick
                    // launches in it is cancelled when the composition is disposed.
                    val scope = rememberCoroutineScope()
                    VerticalStepper(
                        modifier = Modifier,
                        value = product.count.toFloat(),
                        removable = product.count == 1,
                        expanded = addInProgress,
                        state = if (product.count > 0) StepperState.EXPANDED else StepperState.COLLAPSED,
                        onIncrease = {
                            onAddClick(product, scope)
                        },
                        onDecrease = {
                            onRemoveClick(product)
                        }
                    )
                }
            }

        }
    }

    fun bind(product: WaterProductBO, productListener: WaterProductListener?) {
        this.productListener = productListener
        handleView(product)
    }

    private fun handleProductClick(bo: WaterProductBO, view: View) {
        productListener?.onProductAdded(absoluteAdapterPosition, bo)
    }

    // Marks an add as in progress and clears the flag again after 1.5 seconds
    private fun onAddClick(bo: WaterProductBO, scope: CoroutineScope) {
        isAddInProgress = true
        scope.launch {
            delay(1500)
            isAddInProgress = false
        }
        productListener?.onProductClicked(absoluteAdapterPosition, bo)

    }

    private fun onRemoveClick(bo: WaterProductBO) {
        productListener?.onProductRemoved(absoluteAdapterPosition, bo)
    }

    companion object {
        val maxVisibleProducts = 8
    }

}
