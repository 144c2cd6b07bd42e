/*
 * Binds a Product into a menu row: name, description, image, footer prices and a Compose stepper
 * for basket counts. A non-null closedText or an unavailable product dims the row with an overlay,
 * uses the "not available" theme colours and blocks row clicks. The stepper is recomposed through
 * setContent on every bind. setLoadingPosition is called separately to turn on the footer loading
 * state for the holder at one adapter position.
 */
package com.dorvano.food.restaurantdetail.viewholder

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.atlas.ui.component.stepper.verticalStepper
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.common.model.Product
import com.dorvano.food.restaurantdetail.databinding.RowProductListItemBinding
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.updateVisibility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * closedText is fixed for the holder's lifetime and applies the same closed handling to every
 * product it binds.
 */
class RestaurantDetailProductListItemViewHolder(
    private val binding: RowProductListItemBinding,
    private val closedText: String?
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Disposing only when the view tree lifecycle is destroyed keeps the composition alive
        // while the row is detached and reattached during recycling.
        binding.stepperContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(
        product: Product,
        productClickListener: (Product) -> Unit,
        basketClickListener: (Product) -> Unit,
        decreaseClickListener: (Product) -> Unit
    ) {
        // Clears any listener left from an earlier bind. If the clickable check below fails, the
        // row then has no click handler.
        binding.root.setOnClickListener(null)

        binding.overlayView.updateVisibility(closedText.isPresent() || product.isAvailable.not())

        with(binding) {
            bindName(productName = product.name, isAvailable = product.isAvailable)
            bindDescription(productDescription = product.description, isAvailable = product.isAvailable)
            bindImage(image = product.imageURL, isAvailable = product.isAvailable)

            productFooter.run {
                setStruckPriceText(structPrice = product.struckPriceText, product.isAvailable)
                setPriceText(price = product.priceText, product.isAvailable)
                showSoldOut(
                    isAvailable = product.isAvailable,
                    availabilityText = product.availabilityText
                )
                bindProduct(product = product, clickListener = basketClickListener)
                setButtonColor(isAvailable = product.isAvailable)
            }
        }
        // The row becomes clickable only when closedText is null or empty and the product is
        // available. Otherwise the null listener set above stays.
        if (closedText.isNullOrEmpty() && product.isAvailable) {
            binding.root.setOnClickListener {
                productClickListener(product)
            }
        }
        // setContent is called on each bind, so the stepper reads the current product's count and
        // listeners.
        binding.stepperContainer.setContent {
            AtlasTheme(false) {
                val coroutineScope = rememberCoroutineScope()
                // Temporary expansion flag for products with option categories. It starts false
                // and is reset by the delayed coroutine below.
                val isExpanded = rememberSaveable { mutableStateOf(false) }
                val value = product.count.toFloat()
                val expanded = isExpanded.value

                // The stepper size comes only from the count: 0 gives COLLAPSED, 2 gives EXPANDED.
                // A count of exactly 1 also switches the decrease button to a delete icon.
                val stepperState = if (product.count > 0) {
                    StepperState.EXPANDED
                } else {
                    StepperState.COLLAPSED
                }

                // Remembered per product, scope, listener and state, so the lambda is rebuilt only
                // when one of these changes.
                val onBasketClick = remember(product, coroutineScope, basketClickListener, isExpanded) {
                    {
                        // For products with options the stepper expands briefly, then collapses
                        // after 1500 ms. The coroutine runs in the composition's scope, so it is
                        // cancelled if the composition leaves. The basket listener runs in both
                        // cases.
                        if (product.optionCategoryExists) {
                            isExpanded.value = true
                            coroutineScope.launch {
                                delay(1500)
                                isExpanded.value = false
                            }
                        }
                        basketClickListener(product)
                    }
                }

                val onDecreaseClick = remember(decreaseClickListener, product) { { decreaseClickListener(product) } }
                verticalStepper(
                    modifier = Modifier,
                    increaseClick = onBasketClick,
                    decreaseClick = onDecreaseClick,
                    value = value,
                    size = stepperState,
                    isExpanded = expanded,
                    isDeleteIcon = product.count == 1
                )
            }
        }
    }

    /**
     * The description takes its colour from availability and is hidden when productDescription is
     * not present.
     */
    private fun RowProductListItemBinding.bindDescription(productDescription: String?, isAvailable: Boolean) {
        with(productListSubTextView) {
            val color = pickColor(
                isAvailable = isAvailable,
                availableColor = R.attr.colorOnSecondaryContainer,
                notAvailableColor = R.attr.colorOnSurfaceLight,
            )
            setTextWithColor(productDescription, color)
            updateVisibility(productDescription.isPresent())
        }
    }

    private fun RowProductListItemBinding.bindImage(image: String?, isAvailable: Boolean) {
        with(listImage) {
            setImageUrl(image, cornerRadiusAsDp = true)
            clipToOutline = true
            // Unavailable products get saturation 0.0; available ones get 1.0.
            saturation = if (isAvailable) 1.0f else 0.0f
        }
    }

    /**
     * Unlike the description, the name view's visibility is never changed here.
     */
    private fun RowProductListItemBinding.bindName(productName: String?, isAvailable: Boolean) {
        with(productListTextView) {
            val color = pickColor(
                isAvailable = isAvailable,
                availableColor = R.attr.colorOnSurfaceDark,
                notAvailableColor = R.attr.colorOnSurface
            )
            setTextWithColor(productName, color)
        }
    }

    /**
     * Returns a theme attribute id, not a colour. setTextWithColor resolves it against the view's
     * context.
     */
    private fun pickColor(isAvailable: Boolean, @AttrRes availableColor: Int, @AttrRes notAvailableColor: Int): Int {
        return if (isAvailable.not()) notAvailableColor else availableColor
    }

    fun setLoadingPosition(loadingPosition: Int?) {
        // Only the holder whose absoluteAdapterPosition equals loadingPosition shows loading, e.g.
        // 3 affects just the row at position 3. A null never matches, so it clears loading on
        // every holder it is called on.
        binding.productFooter.setLoading(loadingPosition == absoluteAdapterPosition)
    }

    private fun TextView.setTextWithColor(text: String?, @AttrRes color: Int) {
        this.text = text
        setTextColor(context.resolveColorAttribute(color))
    }

    companion object
}
