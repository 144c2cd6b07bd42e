/*
 * Binds one shelf product row. It fills the image, texts and prices from an ArtisanProductUIModel,
 * shows a closed-shop overlay and wires the row click to the listener. It also hosts a Compose
 * VerticalStepper whose add and remove callbacks go to the same listener, and it refreshes the
 * older button layout through updateStepper. The isLoading state is shared by bind, which resets
 * it from productButtonsDisabled, and by the stepper callbacks, which raise it for a fixed delay.
 * updateStepper can be called alone for a partial refresh; bind calls it last.
 */
package com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.viewholder

import android.graphics.Paint
import android.view.View
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.atlas.ui.component.stepper.VerticalStepper
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.databinding.RowShelfProductBinding
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.getirartisan.feature.shopdetail.ui.fragment.productlist.adapter.ShelfProductAdapter
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The shop, funnel source and listener stay fixed for the holder's lifetime and are passed with
 * every callback; with a null listener, clicks and stepper taps do nothing beyond the local
 * loading toggle.
 */
class ShelfProductViewHolder(
    val shop: ArtisanDashboardItemBO,
    val productBinding: RowShelfProductBinding,
    val funnelStartedFrom: String?,
    val artisanProductClickListener: ShelfProductAdapter.ArtisanProductClickListener?
) : RecyclerView.ViewHolder(productBinding.root) {
    /**
     * Compose state read by the stepper as its expanded flag, so each write recomposes the
     * stepper.
     */
    private val isLoading = mutableStateOf(false)


    init {
        // The composition is disposed when the row view leaves the window, which also cancels the
        // remembered coroutine scope and any pending loading delay.
        productBinding.composeStepperContainer.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
    }

    companion object {
        private const val hiddenVisibility = View.GONE
    }

    /**
     * A product in the basket gets the primary color as background and the primary-container color
     * for the lower price text; otherwise it gets the variant-container background and the alt
     * on-surface text color, all resolved from the view's theme.
     */
    private fun applyBasketColors(artisanProduct: ArtisanProductUIModel) {
        val discountedPriceViewDrawableBackground: Int = if (artisanProduct.isInBasket) {
            productBinding.discountedPriceGroup.context.resolveColorAttribute(R.attr.colorPrimary)
        } else {
            productBinding.discountedPriceGroup.context.resolveColorAttribute(R.attr.colorPrimaryVariantContainer)
        }
        val lowerPriceTextColor: Int = if (artisanProduct.isInBasket) {
            productBinding.discountedPriceGroup.context.resolveColorAttribute(R.attr.colorPrimaryContainer)
        } else {
            productBinding.discountedPriceGroup.context.resolveColorAttribute(R.attr.colorOnSurfaceAlt)
        }
        productBinding.discountedPriceView.setBackgroundColor(discountedPriceViewDrawableBackground)
        productBinding.lowerPriceText.setTextColor(lowerPriceTextColor)
    }

    fun bind(
        product: ArtisanProductUIModel,
        position: Int,
        mainCategoryId: String?,
    ) {

        isLoading.value = product.productButtonsDisabled

        // Sets a 1dp border and a 15dp corner radius, converted to pixels, and hands the border
        // view to the button layout.
        productBinding.gaDrawBorderView.setBorderWidthArtisan(1.dpToPx().toFloat())
        productBinding.gaDrawBorderView.setBorderRadiusArtisan(15.dpToPx().toFloat())
        productBinding.gaProductButtonLayout.setGADrawBorderView(productBinding.gaDrawBorderView)
        // The overlay covers the row only while the shop is closed.
        productBinding.menuOverlayView.setVisibility(if (shop.isClosed) View.VISIBLE else hiddenVisibility)

        // Glide loads an image only when the first URL exists and is not empty.
        product.imageURLs?.firstOrNull().ifNotEmptyOrNull {
            Glide.with(productBinding.productImage.context).load(this).into(productBinding.productImage)
        }
        productBinding.nameText.setTextOrHide(product.shortName)
        productBinding.descriptionText.setTextOrHide(product.shortDescription)
        productBinding.struckPriceText.setTextOrHide(product.struckPriceText)

        productBinding.amountText.setTextOrHide(product.amountText)
        // The strike-through flag is set or cleared on every bind because a recycled view keeps
        // the paint flags of the product it showed before.
        if (product.struckPriceText?.isNotEmpty() == true) {
            productBinding.struckPriceText.setPaintFlags(productBinding.struckPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
        } else {
            productBinding.struckPriceText.setPaintFlags(productBinding.struckPriceText.paintFlags and (Paint.STRIKE_THRU_TEXT_FLAG.inv()))
        }
        productBinding.priceText.setTextOrHide(product.priceText)

        // With discount info, the discounted group is shown with its text; without it, the group
        // is hidden.
        product.discountDisplayInfo?.also { discountInfoModel ->
            productBinding.discountedPriceGroup.setVisible()
            productBinding.lowerPriceText.text = discountInfoModel.text
        } ?: run {
            productBinding.discountedPriceGroup.setGone()
        }
        // Row clicks report the product with no search row index and as not discounted.
        productBinding.clickableFrameLayout.setOnClickListener {
            artisanProductClickListener?.onProductClicked(
                shopId = shop.id,
                isRetail = shop.isRetail,
                artisanProduct = product,
                funnelStartedFrom = funnelStartedFrom,
                searchRowIndex = null,
                isDiscountedProduct = false
            )
        }
        // Each bind replaces the stepper composition with one built from this product.
        productBinding.composeStepperContainer.setContent {
            AtlasTheme(false) {
                // Keying on the product id resets remembered values, including the coroutine
                // scope, when a different product is shown.
                key(product.id) {
                    val scope = rememberCoroutineScope()

                    // Selected total is "<amount> <unit>"; the amount may use a decimal comma
                    val splitValues = product.selectedTotalAmountText?.split(" ")
                    // For example, "1,5 kg" splits into "1,5" and "kg", giving 1.5f and label
                    // "kg". A null, missing or unparseable amount gives 0f, and a missing unit
                    // gives a null label.
                    val amountValue =
                        splitValues?.getOrNull(0)?.replace(",", ".")?.toFloatOrNull() ?: 0f
                    val amountUnit = splitValues?.getOrNull(1)

                    // Count-type products show their count and other types show the parsed amount.
                    // The stepper offers removal only when the count is exactly 1 and is expanded
                    // while the count is above zero.
                    VerticalStepper(
                        modifier = Modifier,
                        value = if (product.amountType == "count") product.count.toFloat() else amountValue,
                        label = amountUnit,
                        removable = product.count == 1,
                        state = if (product.count > 0) StepperState.EXPANDED else StepperState.COLLAPSED,
                        expanded = isLoading.value,
                        onDecrease = {
                            // Keep the stepper in its loading state for a short while
                            scope.launch {
                                isLoading.value = true
                                if (product.amountType == "count") {
                                    // The delay is 1500 ms for count-type products and 300 ms for
                                    // other types.
                                    delay(1500)
                                } else {
                                    delay(300)
                                }
                                isLoading.value = false
                            }
                            artisanProductClickListener?.onProductRemoveClicked(
                                shopId = shop.id,
                                isRetail = shop.isRetail,
                                artisanProduct = product,
                                position = position,
                                mainCategoryId = mainCategoryId,
                                funnelStartedFrom = funnelStartedFrom,
                                isDiscountedProduct = false,
                            )
                        },
                        onIncrease = {
                            // Keep the stepper in its loading state for a short while
                            scope.launch {
                                isLoading.value = true
                                if (product.amountType == "count") {
                                    delay(1500)
                                } else {
                                    delay(300)
                                }
                                isLoading.value = false
                            }
                            artisanProductClickListener?.onProductAddClicked(
                                shopId = shop.id,
                                isRetail = shop.isRetail,
                                artisanProduct = product,
                                position = position,
                                mainCategoryId = mainCategoryId,
                                funnelStartedFrom = funnelStartedFrom,
                                isDiscountedProduct = false,
                            )
                        }
                    )
                }
            }
        }
        // Runs after the stepper is set so the button layout and colors match the same product.
        updateStepper(product)
        // The root view's tag keeps the last bound product.
        productBinding.root.tag = product
    }

    /**
     * Pushes the count to the button layout and reapplies the basket colors. If buttons are
     * disabled and the list allows changes, the loading state is updated with the count. If
     * buttons are disabled and changes are not allowed, it is only refreshed. Otherwise the
     * buttons are reset.
     */
    fun updateStepper(artisanProduct: ArtisanProductUIModel) {
        productBinding.gaProductButtonLayout.setCount(artisanProduct, true)
        applyBasketColors(artisanProduct)
        // Product buttons are disabled and the product can be changed from the list.
        if (artisanProduct.productButtonsDisabled && artisanProduct.canIncreaseOrDecreaseFromList()) {
            productBinding.gaProductButtonLayout.updateLoadingState(artisanProduct.count, artisanProduct.productCellAnimated)
        }
        // Product buttons are disabled and the product cannot be changed from the list.
        else if (artisanProduct.productButtonsDisabled && !artisanProduct.canIncreaseOrDecreaseFromList()) {
            productBinding.gaProductButtonLayout.refreshLoadingState(artisanProduct.productCellAnimated)
        }
        // Product buttons are enabled.
        else {
            productBinding.gaProductButtonLayout.resetButtons()
        }
    }

}
