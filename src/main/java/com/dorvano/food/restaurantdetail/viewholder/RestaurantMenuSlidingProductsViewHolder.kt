/*
 * Shows a horizontal row of product cards inside one RecyclerView item, each card inflated from
 * the same layout as the holder and holding a Compose stepper for its basket count. The first
 * bindProducts call builds the cards and creates one observable count per product. Later calls
 * only write new counts into those states, so the steppers recompose without rebuilding any views.
 * Card clicks, overlays and closer views all depend on the closedText passed at construction.
 */
package com.dorvano.food.restaurantdetail.viewholder

import android.view.LayoutInflater
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.atlas.ui.component.stepper.VerticalStepper
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.databinding.ItemSlidingProductBinding
import com.zaltario.extensions.setGone
import com.zaltario.extensions.updateVisibility

class RestaurantMenuSlidingProductsViewHolder(
    private val binding: ItemSlidingProductBinding,
    private val closedText: String?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stays true until the first bindProducts call builds the cards; every later bind takes the
     * count-update path instead.
     */
    private var isFirstBind = true
    /**
     * Holds one state per card, read by position from each stepper's composition; the single
     * placeholder is replaced by the list built in the first bind.
     */
    private var countStates: List<MutableIntState> = listOf(mutableIntStateOf(0))

    private fun addProductToLinearLayout(
        product: Product,
        productClickListener: (Product) -> Unit,
        basketClickListener: (Product) -> Unit,
        isLoading: Boolean,
        decreaseClickListener: (Product) -> Unit,
        index: Int
    ) {
        val itemBinding =
            ItemSlidingProductBinding.inflate(
                LayoutInflater.from(binding.horizontalLinearLayout.context),
                binding.horizontalLinearLayout,
                false
            )
        itemBinding.horizontalLinearLayout.setOnClickListener {
            // Clicks are ignored while closedText holds text or the product is unavailable.
            if (closedText.isNullOrEmpty() && product.isAvailable) {
                productClickListener.invoke(product)
            }
        }

        // A non-empty closedText shows both the overlay and the closer view on each card.
        itemBinding.restaurantDetailSlidingProductsOverlayView.updateVisibility(closedText.isPresent())
        itemBinding.productNameText.text = product.name
        itemBinding.productFooter.setStruckPriceText(product.struckPriceText, product.isAvailable)

        itemBinding.stepperCloserView.updateVisibility(closedText.isPresent())

        if (isFirstBind) {
            itemBinding.composeStepperContainer.setContent {
                itemBinding.composeStepperContainer.setHasTransientState(true)
                // Disposing on the view tree lifecycle keeps the composition alive while the row
                // is detached, for example after scrolling off screen, so the count states stay
                // observed.
                itemBinding.composeStepperContainer.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                AtlasTheme(false) {
                    // The count drives the stepper: 0 gives COLLAPSED, 1 gives EXPANDED and
                    // removable, 3 gives EXPANDED but not removable. Keying remember on the
                    // listener and product keeps the same click lambdas across recompositions.
                    VerticalStepper(
                        modifier = Modifier,
                        value = countStates[index].intValue.toFloat(),

                        onIncrease = remember(basketClickListener, product) {
                            { basketClickListener.invoke(product) }
                        },

                        removable = countStates[index].intValue == 1,
                        onDecrease = remember(decreaseClickListener, product) {
                            { decreaseClickListener.invoke(product) }
                        },
                        state = if (countStates[index].intValue > 0) StepperState.EXPANDED else StepperState.COLLAPSED
                    )
                }
            }
        }

        itemBinding.productImageContainer.setProductImage(product.imageURL)
        itemBinding.productFooter.setPriceText(product.priceText, product.isAvailable)

        // Each card's own section title is hidden, so only the holder's title shows text.
        itemBinding.rowSectiontitleTextView.setGone()

        binding.horizontalLinearLayout.addView(itemBinding.root)
    }

    fun bindProducts(
        products: List<Product>,
        productClickListener: (Product) -> Unit,
        basketClickListener: (Product) -> Unit,
        decreaseClickListener: (Product) -> Unit,
        loadingProductId: String?,
        sectionText: String?
    ) {
        // States are collected in product order so that state i matches card i.
        val countStates = mutableListOf<MutableIntState>()
        // Later lists must keep the first list's order and have no more items than it, because
        // counts are written to states by position and an extra item would throw an index error.
        if (isFirstBind) {
            // Clears any cards before building, so the row holds exactly one card per product.
            binding.horizontalLinearLayout.removeAllViews()
            products.forEachIndexed { index, product ->
                addProductToLinearLayout(
                    product, productClickListener,
                    basketClickListener,
                    product.id == loadingProductId,
                    decreaseClickListener, index
                )
                countStates.add(mutableIntStateOf(product.count))
            }
            isFirstBind = false
            binding.rowSectiontitleTextView.text = sectionText
            // Published after the loop; the stepper compositions read this field by index.
            this.countStates = countStates
        } else {
            // Later binds only update the counts shown by the existing steppers.
            products.forEachIndexed { index, product ->
                this.countStates[index].intValue = product.count
            }
        }
    }

    companion object
}
